/*
 * Relays each ActionEvent to cboFach_actionPerformed on the stored DialogKursEinstellungenAendern,
 * so the dialog method, not this listener, decides what the event means.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_KursEinstellungenAendern_cboFach_actionAdapter implements ActionListener
{
  private DialogKursEinstellungenAendern adaptee;

  Dialog_KursEinstellungenAendern_cboFach_actionAdapter(DialogKursEinstellungenAendern adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.cboFach_actionPerformed(actionEvent);
  }
}
