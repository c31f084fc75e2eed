/*
 * Forwards every action event it receives to butUebernehmen_actionPerformed on the
 * DialogDatumEingabe given at construction, passing the event unchanged.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_DatumsEingabe_butUebernehmen_actionAdapter implements ActionListener
{
  private DialogDatumEingabe adaptee;

  Dialog_DatumsEingabe_butUebernehmen_actionAdapter(DialogDatumEingabe adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butUebernehmen_actionPerformed(actionEvent);
  }
}
