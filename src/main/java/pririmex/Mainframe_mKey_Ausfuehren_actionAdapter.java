/*
 * Relays each action event unchanged to mKey_Ausfuehren_actionPerformed of the Mainframe passed in
 * at construction, its only field.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Mainframe_mKey_Ausfuehren_actionAdapter implements ActionListener
{
  private Mainframe adaptee;

  Mainframe_mKey_Ausfuehren_actionAdapter(Mainframe adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.mKey_Ausfuehren_actionPerformed(actionEvent);
  }
}
