/*
 * Passes each action event straight to mDrucken_Notenliste_actionPerformed on the Mainframe given
 * at construction; it holds nothing else.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Mainframe_mDrucken_Notenliste_actionAdapter implements ActionListener
{
  private Mainframe adaptee;

  Mainframe_mDrucken_Notenliste_actionAdapter(Mainframe adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.mDrucken_Notenliste_actionPerformed(actionEvent);
  }
}
