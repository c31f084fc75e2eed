/*
 * Passes oral-scheme combo actions to cboSchema_Mdl_actionPerformed, which updates the explanation
 * label and the oral scheme number.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BeanKursAnlegen_cboSchema_Mdl_actionAdapter implements ActionListener {
  private BeanKursAnlegen adaptee;
  BeanKursAnlegen_cboSchema_Mdl_actionAdapter(BeanKursAnlegen adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cboSchema_Mdl_actionPerformed(e);
  }
}
