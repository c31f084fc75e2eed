/*
 * Relays each ActionEvent directly to butExportieren_actionPerformed of the DialogExportieren
 * passed in; the adapter keeps just that one reference.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Exportieren_butExportieren_actionAdapter implements ActionListener
{
  private DialogExportieren adaptee;

  Dialog_Exportieren_butExportieren_actionAdapter(DialogExportieren adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butExportieren_actionPerformed(actionEvent);
  }
}
