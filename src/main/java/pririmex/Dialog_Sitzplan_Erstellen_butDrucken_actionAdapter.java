/*
 * Passes every ActionEvent unchanged to butDrucken_actionPerformed of the DialogSitzplanErstellen
 * given at construction, and keeps no other state.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Sitzplan_Erstellen_butDrucken_actionAdapter implements ActionListener
{
  private DialogSitzplanErstellen adaptee;

  Dialog_Sitzplan_Erstellen_butDrucken_actionAdapter(DialogSitzplanErstellen adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butDrucken_actionPerformed(actionEvent);
  }
}
