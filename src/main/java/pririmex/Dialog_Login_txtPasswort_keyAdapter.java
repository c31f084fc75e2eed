/*
 * Passes key presses to txtPasswort_keyPressed of the stored DialogLogin; keyReleased and keyTyped
 * keep KeyAdapter's empty bodies.
 */
package pririmex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Dialog_Login_txtPasswort_keyAdapter extends KeyAdapter
{
  private DialogLogin adaptee;

  Dialog_Login_txtPasswort_keyAdapter(DialogLogin adaptee)
  {
    this.adaptee = adaptee;
  }

  public void keyPressed(KeyEvent keyEvent)
  {
    adaptee.txtPasswort_keyPressed(keyEvent);
  }
}
