/*
 * Forwards every action event unchanged to mHilfe_Website_actionPerformed on the Mainframe given
 * at construction, its sole stored reference.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Mainframe_mHilfe_Website_actionAdapter implements ActionListener
{
  private Mainframe adaptee;

  Mainframe_mHilfe_Website_actionAdapter(Mainframe adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.mHilfe_Website_actionPerformed(actionEvent);
  }
}
