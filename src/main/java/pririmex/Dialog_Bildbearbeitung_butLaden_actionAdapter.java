/*
 * Forwards each action event unchanged to butLaden_actionPerformed of the DialogBildbearbeitung
 * passed to the constructor.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Bildbearbeitung_butLaden_actionAdapter implements ActionListener {
  private DialogBildbearbeitung adaptee;
  Dialog_Bildbearbeitung_butLaden_actionAdapter(DialogBildbearbeitung adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * The handler receives the same event object, so its source and command stay available there.
   */
  public void actionPerformed(ActionEvent actionEvent) {
    adaptee.butLaden_actionPerformed(actionEvent);
  }
}
