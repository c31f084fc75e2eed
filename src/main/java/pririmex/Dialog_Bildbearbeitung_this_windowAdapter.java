/*
 * Window listener for a DialogBildbearbeitung that passes the closing event on to the dialog's
 * this_windowClosing; any other window event gets WindowAdapter's empty defaults.
 */
package pririmex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Reacts only to windowClosing, calling DialogBildbearbeitung.this_windowClosing.
 */
class Dialog_Bildbearbeitung_this_windowAdapter extends WindowAdapter {
  private DialogBildbearbeitung adaptee;
  Dialog_Bildbearbeitung_this_windowAdapter(DialogBildbearbeitung adaptee) {
    this.adaptee = adaptee;
  }
  public void windowClosing(WindowEvent e) {
    adaptee.this_windowClosing(e);
  }
}
