/*
 * Hands each action event as is to mKurse_Notizen_actionPerformed on the Mainframe given at
 * construction; it keeps no other state.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Mainframe_mKurse_Notizen_actionAdapter implements ActionListener
{
  private Mainframe adaptee;

  Mainframe_mKurse_Notizen_actionAdapter(Mainframe adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.mKurse_Notizen_actionPerformed(actionEvent);
  }
}
