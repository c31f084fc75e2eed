/*
 * Forwards only the window-opened event to this_windowOpened on the DialogTermine given to the
 * constructor; other window callbacks stay empty.
 */
package pririmex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Dialog_Termine_this_windowAdapter extends WindowAdapter
{
  private DialogTermine adaptee;

  Dialog_Termine_this_windowAdapter(DialogTermine adaptee)
  {
    this.adaptee = adaptee;
  }

  public void windowOpened(WindowEvent windowEvent)
  {
    adaptee.this_windowOpened(windowEvent);
  }
}
