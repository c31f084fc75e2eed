/*
 * Hands every ActionEvent unchanged to mDatei_Sortieren_actionPerformed on the stored Mainframe,
 * with no filtering of its own.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Mainframe_mDatei_Sortieren_actionAdapter implements ActionListener
{
  private Mainframe adaptee;

  Mainframe_mDatei_Sortieren_actionAdapter(Mainframe adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.mDatei_Sortieren_actionPerformed(actionEvent);
  }
}
