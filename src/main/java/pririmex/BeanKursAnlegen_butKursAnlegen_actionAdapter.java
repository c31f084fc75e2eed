/*
 * Forwards Kurs anlegen button clicks to butKursAnlegen_actionPerformed, which sets kursAnlegen to
 * true and then disposes the dialog.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BeanKursAnlegen_butKursAnlegen_actionAdapter implements ActionListener {
  private BeanKursAnlegen adaptee;
  BeanKursAnlegen_butKursAnlegen_actionAdapter(BeanKursAnlegen adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.butKursAnlegen_actionPerformed(e);
  }
}
