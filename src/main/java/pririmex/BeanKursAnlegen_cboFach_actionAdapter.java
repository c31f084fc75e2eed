/*
 * Passes each action event of the subject combo, unchanged, to
 * BeanKursAnlegen.cboFach_actionPerformed.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BeanKursAnlegen_cboFach_actionAdapter implements ActionListener {
  private BeanKursAnlegen adaptee;
  BeanKursAnlegen_cboFach_actionAdapter(BeanKursAnlegen adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cboFach_actionPerformed(e);
  }
}
