/*
 * Passes written-scheme combo actions to cboSchema_Schr_actionPerformed, which updates the
 * explanation label and the written scheme number.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BeanKursAnlegen_cboSchema_Schr_actionAdapter implements ActionListener {
  private BeanKursAnlegen adaptee;
  BeanKursAnlegen_cboSchema_Schr_actionAdapter(BeanKursAnlegen adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cboSchema_Schr_actionPerformed(e);
  }
}
