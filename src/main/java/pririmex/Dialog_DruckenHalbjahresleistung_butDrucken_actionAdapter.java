/*
 * Forwards every action event it receives to butDrucken_actionPerformed on the
 * DialogDruckenHalbjahresleistung given at construction, passing the event on unchanged.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_DruckenHalbjahresleistung_butDrucken_actionAdapter implements ActionListener
{
  private DialogDruckenHalbjahresleistung adaptee;

  Dialog_DruckenHalbjahresleistung_butDrucken_actionAdapter(DialogDruckenHalbjahresleistung adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butDrucken_actionPerformed(actionEvent);
  }
}
