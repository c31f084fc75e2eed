/*
 * Hands each action event unchanged to mStatistik_EingabeBwe_actionPerformed on the Mainframe
 * passed at construction, which is all the state it keeps.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Mainframe_mStatistik_EingabeBwe_actionAdapter implements ActionListener
{
  private Mainframe adaptee;

  Mainframe_mStatistik_EingabeBwe_actionAdapter(Mainframe adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.mStatistik_EingabeBwe_actionPerformed(actionEvent);
  }
}
