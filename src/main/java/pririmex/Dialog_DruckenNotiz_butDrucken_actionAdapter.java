/*
 * Forwards every action event it receives to butDrucken_actionPerformed on the DialogDruckenNotiz
 * given at construction, passing the event on unchanged.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_DruckenNotiz_butDrucken_actionAdapter implements ActionListener
{
  private DialogDruckenNotiz adaptee;

  Dialog_DruckenNotiz_butDrucken_actionAdapter(DialogDruckenNotiz adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butDrucken_actionPerformed(actionEvent);
  }
}
