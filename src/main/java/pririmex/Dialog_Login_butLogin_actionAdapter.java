/*
 * Relays every ActionEvent to butLogin_actionPerformed on the stored DialogLogin, one call per
 * event, with no filtering of its own.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Login_butLogin_actionAdapter implements ActionListener
{
  private DialogLogin adaptee;

  Dialog_Login_butLogin_actionAdapter(DialogLogin adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butLogin_actionPerformed(actionEvent);
  }
}
