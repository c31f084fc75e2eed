/*
 * Hands each action event as is to mKeyGenerator_actionPerformed on the Mainframe supplied at
 * construction; nothing else is kept.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Mainframe_mKeyGenerator_actionAdapter implements ActionListener
{
  private Mainframe adaptee;

  Mainframe_mKeyGenerator_actionAdapter(Mainframe adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.mKeyGenerator_actionPerformed(actionEvent);
  }
}
