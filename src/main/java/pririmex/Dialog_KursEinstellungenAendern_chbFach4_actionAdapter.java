/*
 * Delivers each ActionEvent unchanged to chbFach4_actionPerformed of the stored
 * DialogKursEinstellungenAendern, and keeps no state besides that dialog reference.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_KursEinstellungenAendern_chbFach4_actionAdapter implements ActionListener
{
  private DialogKursEinstellungenAendern adaptee;

  Dialog_KursEinstellungenAendern_chbFach4_actionAdapter(DialogKursEinstellungenAendern adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.chbFach4_actionPerformed(actionEvent);
  }
}
