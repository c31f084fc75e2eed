/*
 * Hands every ActionEvent unchanged to butExportieren_actionPerformed on the
 * DialogExportierenAuswertung given at construction; the adapter keeps only that reference and
 * adds nothing.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_ExportierenAuswertung_butExportieren_actionAdapter implements ActionListener
{
  private DialogExportierenAuswertung adaptee;

  Dialog_ExportierenAuswertung_butExportieren_actionAdapter(DialogExportierenAuswertung adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butExportieren_actionPerformed(actionEvent);
  }
}
