/*
 * Calls this_windowOpened on the stored DialogNotenschluessel for window-opened events only; the
 * other WindowAdapter callbacks stay empty.
 */
package pririmex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Dialog_Notenschluessel_this_windowAdapter extends WindowAdapter
{
  private DialogNotenschluessel adaptee;

  Dialog_Notenschluessel_this_windowAdapter(DialogNotenschluessel adaptee)
  {
    this.adaptee = adaptee;
  }

  public void windowOpened(WindowEvent windowEvent)
  {
    adaptee.this_windowOpened(windowEvent);
  }
}
