/*
 * Sends each ActionEvent to butErzeugen_actionPerformed of the DialogRegistration held since
 * construction, making one call per event.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Registration_butErzeugen_actionAdapter implements ActionListener
{
  private DialogRegistration adaptee;

  Dialog_Registration_butErzeugen_actionAdapter(DialogRegistration adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butErzeugen_actionPerformed(actionEvent);
  }
}
