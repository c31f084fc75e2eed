/*
 * Hands every ActionEvent unchanged to butEingabe_actionPerformed on the stored
 * DialogRegistration, and adds no state or filtering.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Registration_butEingabe_actionAdapter implements ActionListener
{
  private DialogRegistration adaptee;

  Dialog_Registration_butEingabe_actionAdapter(DialogRegistration adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butEingabe_actionPerformed(actionEvent);
  }
}
