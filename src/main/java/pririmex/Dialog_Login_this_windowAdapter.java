/*
 * Forwards only window-opened events to this_windowOpened of the stored DialogLogin; the other
 * WindowAdapter callbacks stay empty.
 */
package pririmex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Dialog_Login_this_windowAdapter extends WindowAdapter
{
  private DialogLogin adaptee;

  Dialog_Login_this_windowAdapter(DialogLogin adaptee)
  {
    this.adaptee = adaptee;
  }

  public void windowOpened(WindowEvent windowEvent)
  {
    adaptee.this_windowOpened(windowEvent);
  }
}
