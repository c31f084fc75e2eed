/*
 * Passes overall-scheme combo actions to cboSchema_Ges_actionPerformed, which stores the one-based
 * overall scheme number.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BeanKursAnlegen_cboSchema_Ges_actionAdapter implements ActionListener {
  private BeanKursAnlegen adaptee;
  BeanKursAnlegen_cboSchema_Ges_actionAdapter(BeanKursAnlegen adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cboSchema_Ges_actionPerformed(e);
  }
}
