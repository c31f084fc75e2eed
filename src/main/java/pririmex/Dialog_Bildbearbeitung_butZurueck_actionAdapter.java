/*
 * Forwards each action event unchanged to butZurueck_actionPerformed of the DialogBildbearbeitung
 * passed to the constructor.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Bildbearbeitung_butZurueck_actionAdapter implements ActionListener {
  private DialogBildbearbeitung adaptee;
  Dialog_Bildbearbeitung_butZurueck_actionAdapter(DialogBildbearbeitung adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * The handler receives the original event object and runs before this call returns.
   */
  public void actionPerformed(ActionEvent actionEvent) {
    adaptee.butZurueck_actionPerformed(actionEvent);
  }
}
