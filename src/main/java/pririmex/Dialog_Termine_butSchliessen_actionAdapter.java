/*
 * Forwards each action event, unchanged, to butSchliessen_actionPerformed on the DialogTermine
 * that the constructor stores in adaptee; no other state is kept.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Termine_butSchliessen_actionAdapter implements ActionListener
{
  private DialogTermine adaptee;

  Dialog_Termine_butSchliessen_actionAdapter(DialogTermine adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butSchliessen_actionPerformed(actionEvent);
  }
}
