/*
 * Forwards every action event it receives to chbFarbe_actionPerformed on the
 * DialogDruckenNotenbuch given at construction, passing the event on unchanged.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_DruckenNotenbuch_chbFarbe_actionAdapter implements ActionListener
{
  private DialogDruckenNotenbuch adaptee;

  Dialog_DruckenNotenbuch_chbFarbe_actionAdapter(DialogDruckenNotenbuch adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.chbFarbe_actionPerformed(actionEvent);
  }
}
