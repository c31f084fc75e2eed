/*
 * Forwards only keyPressed events to butPasswortBestaetigen_keyPressed on the DialogEinstellungen;
 * keyTyped and keyReleased keep KeyAdapter's empty defaults.
 */
package pririmex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Dialog_Einstellungen_butPasswortBestaetigen_keyAdapter extends KeyAdapter
{
  private DialogEinstellungen adaptee;

  Dialog_Einstellungen_butPasswortBestaetigen_keyAdapter(DialogEinstellungen adaptee)
  {
    this.adaptee = adaptee;
  }

  public void keyPressed(KeyEvent keyEvent)
  {
    adaptee.butPasswortBestaetigen_keyPressed(keyEvent);
  }
}
