/*
 * Forwards every action event of the checkbox it listens to to chbZeileFuellen_actionPerformed on
 * the DialogDruckenMitarbeitVerhalten given at construction.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_DruckenMitarbeitVerhalten_chbZeileFuellen_actionAdapter implements ActionListener
{
  private DialogDruckenMitarbeitVerhalten adaptee;

  Dialog_DruckenMitarbeitVerhalten_chbZeileFuellen_actionAdapter(DialogDruckenMitarbeitVerhalten adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.chbZeileFuellen_actionPerformed(actionEvent);
  }
}
