/*
 * Passes every ActionEvent it receives, unchanged, to butKursAnlegen_actionPerformed of the
 * DialogKursEinstellungenAendern given to the constructor, and keeps no other state.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_KursEinstellungenAendern_butKursAnlegen_actionAdapter implements ActionListener
{
  private DialogKursEinstellungenAendern adaptee;

  Dialog_KursEinstellungenAendern_butKursAnlegen_actionAdapter(DialogKursEinstellungenAendern adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butKursAnlegen_actionPerformed(actionEvent);
  }
}
