/*
 * Forwards each ActionEvent to butAbbrechen_actionPerformed of the DialogNotenImportieren given at
 * construction, passing the event as received.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_NotenImportieren_butAbbrechen_actionAdapter implements ActionListener
{
  private DialogNotenImportieren adaptee;

  Dialog_NotenImportieren_butAbbrechen_actionAdapter(DialogNotenImportieren adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butAbbrechen_actionPerformed(actionEvent);
  }
}
