/*
 * Relays every ActionEvent unchanged to butNeuesNotenbuch_actionPerformed on the stored
 * DialogNeuesNotenbuch, making one call per event.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_NeuesNotenbuch_butNeuesNotenbuch_actionAdapter implements ActionListener
{
  private DialogNeuesNotenbuch adaptee;

  Dialog_NeuesNotenbuch_butNeuesNotenbuch_actionAdapter(DialogNeuesNotenbuch adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butNeuesNotenbuch_actionPerformed(actionEvent);
  }
}
