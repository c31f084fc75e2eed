/*
 * Forwards only keyPressed events to txtPasswortNeu1_keyPressed on the DialogEinstellungen;
 * keyTyped and keyReleased keep their empty defaults.
 */
package pririmex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Dialog_Einstellungen_txtPasswortNeu1_keyAdapter extends KeyAdapter
{
  private DialogEinstellungen adaptee;

  Dialog_Einstellungen_txtPasswortNeu1_keyAdapter(DialogEinstellungen adaptee)
  {
    this.adaptee = adaptee;
  }

  public void keyPressed(KeyEvent keyEvent)
  {
    adaptee.txtPasswortNeu1_keyPressed(keyEvent);
  }
}
