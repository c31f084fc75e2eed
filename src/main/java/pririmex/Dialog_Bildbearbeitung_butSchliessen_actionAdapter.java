/*
 * Forwards each action event unchanged to butSchliessen_actionPerformed of the
 * DialogBildbearbeitung passed to the constructor.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Bildbearbeitung_butSchliessen_actionAdapter implements ActionListener {
  private DialogBildbearbeitung adaptee;
  /**
   * No null check here, so a null adaptee fails only when the first event arrives.
   */
  Dialog_Bildbearbeitung_butSchliessen_actionAdapter(DialogBildbearbeitung adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent actionEvent) {
    adaptee.butSchliessen_actionPerformed(actionEvent);
  }
}
