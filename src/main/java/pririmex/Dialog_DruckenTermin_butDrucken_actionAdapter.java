/*
 * Passes each ActionEvent straight to butDrucken_actionPerformed on the DialogDruckenTermin it was
 * built with; the adapter itself holds only that one reference.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_DruckenTermin_butDrucken_actionAdapter implements ActionListener
{
  private DialogDruckenTermin adaptee;

  Dialog_DruckenTermin_butDrucken_actionAdapter(DialogDruckenTermin adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butDrucken_actionPerformed(actionEvent);
  }
}
