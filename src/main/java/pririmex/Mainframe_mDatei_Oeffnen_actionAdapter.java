/*
 * Forwards each ActionEvent as received to mDatei_Oeffnen_actionPerformed of the Mainframe held
 * since construction.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Mainframe_mDatei_Oeffnen_actionAdapter implements ActionListener
{
  private Mainframe adaptee;

  Mainframe_mDatei_Oeffnen_actionAdapter(Mainframe adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.mDatei_Oeffnen_actionPerformed(actionEvent);
  }
}
