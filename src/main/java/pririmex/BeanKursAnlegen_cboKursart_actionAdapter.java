/*
 * Passes each action event of the course-type combo to cboKursart_actionPerformed, which switches
 * the AbA controls.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BeanKursAnlegen_cboKursart_actionAdapter implements ActionListener {
  private BeanKursAnlegen adaptee;
  BeanKursAnlegen_cboKursart_actionAdapter(BeanKursAnlegen adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cboKursart_actionPerformed(e);
  }
}
