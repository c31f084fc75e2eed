/*
 * Passes every action event unchanged to mKurse_Bearbeiten_actionPerformed on the Mainframe given
 * at construction; no other state exists.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Mainframe_mKurse_Bearbeiten_actionAdapter implements ActionListener
{
  private Mainframe adaptee;

  Mainframe_mKurse_Bearbeiten_actionAdapter(Mainframe adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.mKurse_Bearbeiten_actionPerformed(actionEvent);
  }
}
