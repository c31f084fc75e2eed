/*
 * Forwards each action event unchanged to butAbbrechen_actionPerformed of the wrapped
 * DialogAuswahlLeistungsnachweis.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_AuswahlLeistungsnachweis_butAbbrechen_actionAdapter implements
        ActionListener {
  private DialogAuswahlLeistungsnachweis adaptee;
  /**
   * No null check here, so a null adaptee shows up as a NullPointerException on the first event.
   */
  Dialog_AuswahlLeistungsnachweis_butAbbrechen_actionAdapter(DialogAuswahlLeistungsnachweis adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent actionEvent) {
    adaptee.butAbbrechen_actionPerformed(actionEvent);
  }
}
