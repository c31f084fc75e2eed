/*
 * Passes every ActionEvent to chbVerhaeltnis1_1_actionPerformed on the
 * DialogKursEinstellungenAendern supplied at construction, calling it once per event and changing
 * nothing in the event.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_KursEinstellungenAendern_chbVerhaeltnis1_1_actionAdapter implements ActionListener
{
  private DialogKursEinstellungenAendern adaptee;

  Dialog_KursEinstellungenAendern_chbVerhaeltnis1_1_actionAdapter(DialogKursEinstellungenAendern adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.chbVerhaeltnis1_1_actionPerformed(actionEvent);
  }
}
