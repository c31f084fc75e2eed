/*
 * Forwards only keyPressed events to txtTitel_keyPressed on the DialogKorrekturliste; keyTyped and
 * keyReleased do nothing.
 */
package pririmex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Dialog_Korrekturliste_txtTitel_keyAdapter extends KeyAdapter
{
  private DialogKorrekturliste adaptee;

  Dialog_Korrekturliste_txtTitel_keyAdapter(DialogKorrekturliste adaptee)
  {
    this.adaptee = adaptee;
  }

  public void keyPressed(KeyEvent keyEvent)
  {
    adaptee.txtTitel_keyPressed(keyEvent);
  }
}
