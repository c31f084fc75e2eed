/*
 * Routes only window-opened events to this_windowOpened on the DialogKursNeu; closing and all
 * other window callbacks do nothing here.
 */
package pririmex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Dialog_KursAnlegen_this_windowAdapter extends WindowAdapter
{
  private DialogKursNeu adaptee;

  Dialog_KursAnlegen_this_windowAdapter(DialogKursNeu adaptee)
  {
    this.adaptee = adaptee;
  }

  public void windowOpened(WindowEvent windowEvent)
  {
    adaptee.this_windowOpened(windowEvent);
  }
}
