/*
 * Hands each action event unchanged to mKurse_NaechsteNote_actionPerformed on the Mainframe given
 * at construction; nothing else is stored.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Mainframe_mKurse_NaechsteNote_actionAdapter implements ActionListener
{
  private Mainframe adaptee;

  Mainframe_mKurse_NaechsteNote_actionAdapter(Mainframe adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.mKurse_NaechsteNote_actionPerformed(actionEvent);
  }
}
