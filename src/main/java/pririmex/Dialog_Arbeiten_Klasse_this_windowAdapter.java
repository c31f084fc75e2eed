/*
 * Passes the window-opened event to this_windowOpened of the DialogArbeitenProKlasse it wraps.
 */
package pririmex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Dialog_Arbeiten_Klasse_this_windowAdapter extends WindowAdapter {
  private DialogArbeitenProKlasse adaptee;
  Dialog_Arbeiten_Klasse_this_windowAdapter(DialogArbeitenProKlasse adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Closing, activation and other window events are ignored through WindowAdapter's empty
   * defaults.
   */
  public void windowOpened(WindowEvent e) {
    adaptee.this_windowOpened(e);
  }
}
