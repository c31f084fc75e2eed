/*
 * Passes each action event unchanged to mTest_actionPerformed on the Mainframe supplied at
 * construction; it stores nothing else.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Mainframe_mTest_actionAdapter implements ActionListener
{
  private Mainframe adaptee;

  Mainframe_mTest_actionAdapter(Mainframe adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.mTest_actionPerformed(actionEvent);
  }
}
