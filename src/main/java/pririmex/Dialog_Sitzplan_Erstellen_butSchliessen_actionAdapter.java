/*
 * Sends every ActionEvent unchanged to butSchliessen_actionPerformed of the
 * DialogSitzplanErstellen set at construction, and holds nothing else.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Sitzplan_Erstellen_butSchliessen_actionAdapter implements ActionListener
{
  private DialogSitzplanErstellen adaptee;

  Dialog_Sitzplan_Erstellen_butSchliessen_actionAdapter(DialogSitzplanErstellen adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butSchliessen_actionPerformed(actionEvent);
  }
}
