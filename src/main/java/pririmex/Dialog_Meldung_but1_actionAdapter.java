/*
 * Relays each ActionEvent to but1_actionPerformed on the DialogMeldung stored at construction,
 * passing the event through as received.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Meldung_but1_actionAdapter implements ActionListener
{
  private DialogMeldung adaptee;

  Dialog_Meldung_but1_actionAdapter(DialogMeldung adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.but1_actionPerformed(actionEvent);
  }
}
