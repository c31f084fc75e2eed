/*
 * Forwards every ActionEvent to but2_actionPerformed of the stored DialogMeldung, making one call
 * per event and nothing else.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Meldung_but2_actionAdapter implements ActionListener
{
  private DialogMeldung adaptee;

  Dialog_Meldung_but2_actionAdapter(DialogMeldung adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.but2_actionPerformed(actionEvent);
  }
}
