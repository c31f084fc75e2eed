/*
 * Forwards each action event, unchanged, to butDrucken_actionPerformed on the DialogTermine that
 * the constructor stores in adaptee; no other state is kept.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Termine_butDrucken_actionAdapter implements ActionListener
{
  private DialogTermine adaptee;

  Dialog_Termine_butDrucken_actionAdapter(DialogTermine adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butDrucken_actionPerformed(actionEvent);
  }
}
