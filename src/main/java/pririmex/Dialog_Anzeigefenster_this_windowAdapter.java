/*
 * Passes the window-opened event to this_windowOpened of the DialogAnzeigefenster it wraps.
 */
package pririmex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Dialog_Anzeigefenster_this_windowAdapter extends WindowAdapter {
  private DialogAnzeigefenster adaptee;
  Dialog_Anzeigefenster_this_windowAdapter(DialogAnzeigefenster adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Only this callback is overridden, so all other window events reach WindowAdapter's empty
   * defaults.
   */
  public void windowOpened(WindowEvent windowEvent) {
    adaptee.this_windowOpened(windowEvent);
  }
}
