/*
 * Forwards every action event of the item it is attached to to
 * Mainframe.mDatei_Beenden_actionPerformed, using the frame passed at construction.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Mainframe_mDatei_Beenden_ActionAdapter implements ActionListener {
  private Mainframe adaptee;
  Mainframe_mDatei_Beenden_ActionAdapter(Mainframe adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent actionEvent) {
    adaptee.mDatei_Beenden_actionPerformed(actionEvent);
  }
}
