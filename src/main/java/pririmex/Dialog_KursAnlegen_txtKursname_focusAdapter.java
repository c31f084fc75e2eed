/*
 * Forwards only focusGained events to txtKursname_focusGained on the DialogKursNeu it holds;
 * focusLost keeps FocusAdapter's empty default.
 */
package pririmex;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Dialog_KursAnlegen_txtKursname_focusAdapter extends FocusAdapter
{
  private DialogKursNeu adaptee;

  Dialog_KursAnlegen_txtKursname_focusAdapter(DialogKursNeu adaptee)
  {
    this.adaptee = adaptee;
  }

  public void focusGained(FocusEvent focusEvent)
  {
    adaptee.txtKursname_focusGained(focusEvent);
  }
}
