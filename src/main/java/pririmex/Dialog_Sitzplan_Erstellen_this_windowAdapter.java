/*
 * Forwards only the window-opened event to this_windowOpened on the DialogSitzplanErstellen given
 * to the constructor; all other window callbacks keep WindowAdapter's empty defaults.
 */
package pririmex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Dialog_Sitzplan_Erstellen_this_windowAdapter extends WindowAdapter
{
  private DialogSitzplanErstellen adaptee;

  Dialog_Sitzplan_Erstellen_this_windowAdapter(DialogSitzplanErstellen adaptee)
  {
    this.adaptee = adaptee;
  }

  public void windowOpened(WindowEvent windowEvent)
  {
    adaptee.this_windowOpened(windowEvent);
  }
}
