/*
 * Relays every ActionEvent to chbFach1_actionPerformed on the DialogKursEinstellungenAendern given
 * at construction, one call per event, with no filtering.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_KursEinstellungenAendern_chbFach1_actionAdapter implements ActionListener
{
  private DialogKursEinstellungenAendern adaptee;

  Dialog_KursEinstellungenAendern_chbFach1_actionAdapter(DialogKursEinstellungenAendern adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.chbFach1_actionPerformed(actionEvent);
  }
}
