/*
 * Forwards every action event untouched to mKurse_MitarbeitVerhaltenEinstellungen_actionPerformed
 * of the Mainframe passed to the constructor, which is the only reference this class keeps.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Mainframe_mKurse_MitarbeitVerhaltenEinstellungen_actionAdapter implements ActionListener
{
  private Mainframe adaptee;

  Mainframe_mKurse_MitarbeitVerhaltenEinstellungen_actionAdapter(Mainframe adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.mKurse_MitarbeitVerhaltenEinstellungen_actionPerformed(actionEvent);
  }
}
