/*
 * Routes only window-opened and window-closed events to this_windowOpened and this_windowClosed on
 * the DialogEinstellungen; all other WindowAdapter callbacks stay empty and do nothing.
 */
package pririmex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Dialog_Einstellungen_this_windowAdapter extends WindowAdapter
{
  private DialogEinstellungen adaptee;

  Dialog_Einstellungen_this_windowAdapter(DialogEinstellungen adaptee)
  {
    this.adaptee = adaptee;
  }

  public void windowOpened(WindowEvent windowEvent)
  {
    adaptee.this_windowOpened(windowEvent);
  }

  public void windowClosed(WindowEvent windowEvent)
  {
    adaptee.this_windowClosed(windowEvent);
  }
}
