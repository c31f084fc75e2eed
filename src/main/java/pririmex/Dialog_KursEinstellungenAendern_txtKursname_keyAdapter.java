/*
 * Passes key-release events to txtKursname_keyReleased of the stored dialog; keyPressed and
 * keyTyped keep KeyAdapter's empty bodies, so only releases get through.
 */
package pririmex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Dialog_KursEinstellungenAendern_txtKursname_keyAdapter extends KeyAdapter
{
  private DialogKursEinstellungenAendern adaptee;

  Dialog_KursEinstellungenAendern_txtKursname_keyAdapter(DialogKursEinstellungenAendern adaptee)
  {
    this.adaptee = adaptee;
  }

  public void keyReleased(KeyEvent keyEvent)
  {
    adaptee.txtKursname_keyReleased(keyEvent);
  }
}
