/*
 * Routes only window-opened and window-closed events to this_windowOpened and this_windowClosed on
 * the DialogKorrekturliste; every other WindowAdapter callback keeps its empty default and does
 * nothing.
 */
package pririmex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Dialog_Korrekturliste_this_windowAdapter extends WindowAdapter
{
  private DialogKorrekturliste adaptee;

  Dialog_Korrekturliste_this_windowAdapter(DialogKorrekturliste adaptee)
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
