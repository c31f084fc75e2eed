/*
 * Routes each incoming ActionEvent to chbBerechnung3_actionPerformed of the
 * DialogKursEinstellungenAendern held since construction; any exception from that method
 * propagates to the event dispatcher.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_KursEinstellungenAendern_chbBerechnung3_actionAdapter implements ActionListener
{
  private DialogKursEinstellungenAendern adaptee;

  Dialog_KursEinstellungenAendern_chbBerechnung3_actionAdapter(DialogKursEinstellungenAendern adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.chbBerechnung3_actionPerformed(actionEvent);
  }
}
