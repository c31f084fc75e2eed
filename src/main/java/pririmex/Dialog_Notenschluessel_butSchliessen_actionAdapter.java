/*
 * Forwards every ActionEvent to butSchliessen_actionPerformed on the stored DialogNotenschluessel,
 * one call per event, with no filtering.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Notenschluessel_butSchliessen_actionAdapter implements ActionListener
{
  private DialogNotenschluessel adaptee;

  Dialog_Notenschluessel_butSchliessen_actionAdapter(DialogNotenschluessel adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butSchliessen_actionPerformed(actionEvent);
  }
}
