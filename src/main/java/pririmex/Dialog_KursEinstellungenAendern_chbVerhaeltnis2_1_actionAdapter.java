/*
 * Sends each ActionEvent, unaltered, to chbVerhaeltnis2_1_actionPerformed on the
 * DialogKursEinstellungenAendern held since construction, with no work of its own.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_KursEinstellungenAendern_chbVerhaeltnis2_1_actionAdapter implements ActionListener
{
  private DialogKursEinstellungenAendern adaptee;

  Dialog_KursEinstellungenAendern_chbVerhaeltnis2_1_actionAdapter(DialogKursEinstellungenAendern adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.chbVerhaeltnis2_1_actionPerformed(actionEvent);
  }
}
