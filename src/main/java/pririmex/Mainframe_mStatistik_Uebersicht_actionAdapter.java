/*
 * Relays every action event untouched to mStatistik_Uebersicht_actionPerformed of the Mainframe
 * given at construction, the only field this class holds.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Mainframe_mStatistik_Uebersicht_actionAdapter implements ActionListener
{
  private Mainframe adaptee;

  Mainframe_mStatistik_Uebersicht_actionAdapter(Mainframe adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.mStatistik_Uebersicht_actionPerformed(actionEvent);
  }
}
