/*
 * Forwards only keyReleased, not keyPressed, to txtKursname_keyReleased on the DialogKursNeu; the
 * other two key callbacks do nothing.
 */
package pririmex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Dialog_KursAnlegen_txtKursname_keyAdapter extends KeyAdapter
{
  private DialogKursNeu adaptee;

  Dialog_KursAnlegen_txtKursname_keyAdapter(DialogKursNeu adaptee)
  {
    this.adaptee = adaptee;
  }

  public void keyReleased(KeyEvent keyEvent)
  {
    adaptee.txtKursname_keyReleased(keyEvent);
  }
}
