/*
 * Forwards key-pressed events to txtRaum_keyPressed on the DialogSitzplanErstellen given to the
 * constructor; key-typed and key-released events keep KeyAdapter's empty defaults.
 */
package pririmex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Dialog_Sitzplan_Erstellen_txtRaum_keyAdapter extends KeyAdapter
{
  private DialogSitzplanErstellen adaptee;

  Dialog_Sitzplan_Erstellen_txtRaum_keyAdapter(DialogSitzplanErstellen adaptee)
  {
    this.adaptee = adaptee;
  }

  public void keyPressed(KeyEvent keyEvent)
  {
    adaptee.txtRaum_keyPressed(keyEvent);
  }
}
