/*
 * Forwards every action event it receives to butDrucken_actionPerformed on the
 * DialogDruckenMitarbeitVerhalten given at construction, passing the event on unchanged.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_DruckenMitarbeitVerhalten_butDrucken_actionAdapter implements ActionListener
{
  private DialogDruckenMitarbeitVerhalten adaptee;

  Dialog_DruckenMitarbeitVerhalten_butDrucken_actionAdapter(DialogDruckenMitarbeitVerhalten adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butDrucken_actionPerformed(actionEvent);
  }
}
