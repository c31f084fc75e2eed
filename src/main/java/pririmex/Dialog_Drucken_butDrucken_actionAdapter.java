/*
 * Hands each ActionEvent directly to butDrucken_actionPerformed on the DialogDrucken held since
 * construction; the adapter makes no decisions of its own.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Drucken_butDrucken_actionAdapter implements ActionListener
{
  private DialogDrucken adaptee;

  Dialog_Drucken_butDrucken_actionAdapter(DialogDrucken adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butDrucken_actionPerformed(actionEvent);
  }
}
