/*
 * Forwards each action event, unchanged, to cobSitzplaene_actionPerformed on the
 * DialogSitzplanErstellen held in adaptee, which only the constructor sets; the adapter keeps no
 * other state.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Sitzplan_Erstellen_cobSitzplaene_actionAdapter implements ActionListener
{
  private DialogSitzplanErstellen adaptee;
  Dialog_Sitzplan_Erstellen_cobSitzplaene_actionAdapter(DialogSitzplanErstellen adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.cobSitzplaene_actionPerformed(actionEvent);
  }
}
