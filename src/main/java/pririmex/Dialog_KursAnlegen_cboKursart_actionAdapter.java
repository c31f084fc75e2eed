/*
 * Passes each ActionEvent unchanged to cboKursart_actionPerformed on the DialogKursNeu it was
 * constructed with, adding no logic.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_KursAnlegen_cboKursart_actionAdapter implements ActionListener
{
  private DialogKursNeu adaptee;

  Dialog_KursAnlegen_cboKursart_actionAdapter(DialogKursNeu adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.cboKursart_actionPerformed(actionEvent);
  }
}
