/*
 * Forwards Abbrechen button clicks to butAbbrechen_actionPerformed, which clears kursAnlegen and
 * then disposes the dialog.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BeanKursAnlegen_butAbbrechen_actionAdapter implements ActionListener {
  private BeanKursAnlegen adaptee;
  BeanKursAnlegen_butAbbrechen_actionAdapter(BeanKursAnlegen adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.butAbbrechen_actionPerformed(e);
  }
}
