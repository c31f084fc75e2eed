/*
 * Forwards each action event unchanged to butReset_actionPerformed of the DialogBildbearbeitung
 * passed to the constructor.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Bildbearbeitung_butReset_actionAdapter implements ActionListener {
  private DialogBildbearbeitung adaptee;
  Dialog_Bildbearbeitung_butReset_actionAdapter(DialogBildbearbeitung adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * The handler runs synchronously inside this call, with no filtering or extra work done here.
   */
  public void actionPerformed(ActionEvent actionEvent) {
    adaptee.butReset_actionPerformed(actionEvent);
  }
}
