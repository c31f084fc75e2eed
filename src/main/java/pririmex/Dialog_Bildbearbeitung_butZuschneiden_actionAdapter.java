/*
 * Forwards each action event unchanged to butZuschneiden_actionPerformed of the
 * DialogBildbearbeitung passed to the constructor.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Bildbearbeitung_butZuschneiden_actionAdapter implements ActionListener {
  private DialogBildbearbeitung adaptee;
  Dialog_Bildbearbeitung_butZuschneiden_actionAdapter(DialogBildbearbeitung adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Any exception thrown by the handler propagates out of this call back to the event source.
   */
  public void actionPerformed(ActionEvent actionEvent) {
    adaptee.butZuschneiden_actionPerformed(actionEvent);
  }
}
