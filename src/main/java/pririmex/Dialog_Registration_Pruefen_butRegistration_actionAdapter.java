/*
 * Relays every ActionEvent to butRegistration_actionPerformed on the stored
 * DialogRegistrationPruefen, one call per event, without inspecting the event.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Registration_Pruefen_butRegistration_actionAdapter implements ActionListener
{
  private DialogRegistrationPruefen adaptee;

  Dialog_Registration_Pruefen_butRegistration_actionAdapter(DialogRegistrationPruefen adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butRegistration_actionPerformed(actionEvent);
  }
}
