/*
 * Forwards each action event unchanged to butAbbrechen_actionPerformed of the wrapped
 * DialogDatumEingabe.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_DatumsEingabe_butAbbrechen_actionAdapter implements
        ActionListener {
  private DialogDatumEingabe adaptee;
  /**
   * No null check here, so a null adaptee fails only when the first event arrives.
   */
  Dialog_DatumsEingabe_butAbbrechen_actionAdapter(DialogDatumEingabe adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.butAbbrechen_actionPerformed(e);
  }
}
