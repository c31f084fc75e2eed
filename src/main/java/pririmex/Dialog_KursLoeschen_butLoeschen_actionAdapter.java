/*
 * Keeps a single DialogKursLoeschen reference fixed at construction and adds no checks; a null
 * dialog would throw a NullPointerException only when an event is dispatched.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on butLoeschen to DialogKursLoeschen.butLoeschen_actionPerformed.
 */
class Dialog_KursLoeschen_butLoeschen_actionAdapter implements ActionListener
{
  private DialogKursLoeschen adaptee;

  Dialog_KursLoeschen_butLoeschen_actionAdapter(DialogKursLoeschen adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butLoeschen_actionPerformed(actionEvent);
  }
}
