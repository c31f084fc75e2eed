/*
 * Forwards the window-opened and window-closing events to the Mainframe's this_windowOpened and
 * this_windowClosing; every other window event keeps WindowAdapter's empty default.
 */
package pririmex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Mainframe_this_windowAdapter extends WindowAdapter
{
  private Mainframe adaptee;

  Mainframe_this_windowAdapter(Mainframe adaptee)
  {
    this.adaptee = adaptee;
  }

  public void windowOpened(WindowEvent windowEvent)
  {
    adaptee.this_windowOpened(windowEvent);
  }

  public void windowClosing(WindowEvent windowEvent)
  {
    adaptee.this_windowClosing(windowEvent);
  }
}
