/*
 * Relays each ActionEvent directly to butSchliessen_actionPerformed of the DialogExportieren
 * passed in; the adapter keeps just that one reference.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Exportieren_butSchliessen_actionAdapter implements ActionListener
{
  private DialogExportieren adaptee;

  Dialog_Exportieren_butSchliessen_actionAdapter(DialogExportieren adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butSchliessen_actionPerformed(actionEvent);
  }
}
