/*
 * Holds only the DialogKursLoeschen reference set by its package-private constructor, so each
 * event reaches the dialog method untouched and triggers exactly one call.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on butAbbrechen to DialogKursLoeschen.butAbbrechen_actionPerformed.
 */
class Dialog_KursLoeschen_butAbbrechen_actionAdapter implements ActionListener
{
  private DialogKursLoeschen adaptee;

  Dialog_KursLoeschen_butAbbrechen_actionAdapter(DialogKursLoeschen adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butAbbrechen_actionPerformed(actionEvent);
  }
}
