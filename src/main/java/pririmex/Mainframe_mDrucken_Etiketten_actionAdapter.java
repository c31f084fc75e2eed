/*
 * Passes each action event it receives unchanged to mDrucken_Etiketten_actionPerformed on the
 * Mainframe given at construction, its only state.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Mainframe_mDrucken_Etiketten_actionAdapter implements ActionListener
{
  private Mainframe adaptee;

  Mainframe_mDrucken_Etiketten_actionAdapter(Mainframe adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.mDrucken_Etiketten_actionPerformed(actionEvent);
  }
}
