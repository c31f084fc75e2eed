/*
 * Reacts only to focus gain, passing the FocusEvent to txtKursname_focusGained of the stored
 * dialog; focusLost keeps FocusAdapter's empty default.
 */
package pririmex;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Dialog_KursEinstellungenAendern_txtKursname_focusAdapter extends FocusAdapter
{
  private DialogKursEinstellungenAendern adaptee;

  Dialog_KursEinstellungenAendern_txtKursname_focusAdapter(DialogKursEinstellungenAendern adaptee)
  {
    this.adaptee = adaptee;
  }

  public void focusGained(FocusEvent focusEvent)
  {
    adaptee.txtKursname_focusGained(focusEvent);
  }
}
