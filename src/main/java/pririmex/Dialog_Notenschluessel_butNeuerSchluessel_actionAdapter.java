/*
 * Sends each ActionEvent unchanged to butNeuerSchluessel_actionPerformed of the
 * DialogNotenschluessel supplied at construction, and keeps no other state.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Notenschluessel_butNeuerSchluessel_actionAdapter implements ActionListener
{
  private DialogNotenschluessel adaptee;

  Dialog_Notenschluessel_butNeuerSchluessel_actionAdapter(DialogNotenschluessel adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butNeuerSchluessel_actionPerformed(actionEvent);
  }
}
