/*
 * Passes each ActionEvent unchanged to butKursAnlegen_actionPerformed on the DialogKursNeu it was
 * constructed with; it adds no logic itself.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_KursAnlegen_butKursAnlegen_actionAdapter implements ActionListener
{
  private DialogKursNeu adaptee;

  Dialog_KursAnlegen_butKursAnlegen_actionAdapter(DialogKursNeu adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butKursAnlegen_actionPerformed(actionEvent);
  }
}
