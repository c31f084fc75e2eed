/*
 * Forwards only focusGained events to txtPasswortNeu2_focusGained on the DialogEinstellungen it
 * holds; focusLost keeps FocusAdapter's empty default.
 */
package pririmex;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Dialog_Einstellungen_txtPasswortNeu2_focusAdapter extends FocusAdapter
{
  private DialogEinstellungen adaptee;

  Dialog_Einstellungen_txtPasswortNeu2_focusAdapter(DialogEinstellungen adaptee)
  {
    this.adaptee = adaptee;
  }

  public void focusGained(FocusEvent focusEvent)
  {
    adaptee.txtPasswortNeu2_focusGained(focusEvent);
  }
}
