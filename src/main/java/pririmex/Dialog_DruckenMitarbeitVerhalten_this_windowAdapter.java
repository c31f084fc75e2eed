/*
 * Forwards only windowOpened, which AWT sends the first time the window is made visible, to
 * this_windowOpened on the DialogDruckenMitarbeitVerhalten.
 */
package pririmex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Dialog_DruckenMitarbeitVerhalten_this_windowAdapter extends WindowAdapter
{
  private DialogDruckenMitarbeitVerhalten adaptee;

  Dialog_DruckenMitarbeitVerhalten_this_windowAdapter(DialogDruckenMitarbeitVerhalten adaptee)
  {
    this.adaptee = adaptee;
  }

  public void windowOpened(WindowEvent windowEvent)
  {
    adaptee.this_windowOpened(windowEvent);
  }
}
