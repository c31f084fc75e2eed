/*
 * Passes each ActionEvent on, unchanged, to cboNotenschluessel_actionPerformed of the
 * DialogEinstellungen supplied at construction; the adapter itself adds no logic.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Einstellungen_cboNotenschluessel_actionAdapter implements ActionListener
{
  private DialogEinstellungen adaptee;

  Dialog_Einstellungen_cboNotenschluessel_actionAdapter(DialogEinstellungen adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.cboNotenschluessel_actionPerformed(actionEvent);
  }
}
