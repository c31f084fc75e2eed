/*
 * Hands every ActionEvent directly to chbBerechnung2_actionPerformed on the DialogKursNeu held
 * since construction, with no processing of its own.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_KursAnlegen_chbBerechnung2_actionAdapter implements ActionListener
{
  private DialogKursNeu adaptee;

  Dialog_KursAnlegen_chbBerechnung2_actionAdapter(DialogKursNeu adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.chbBerechnung2_actionPerformed(actionEvent);
  }
}
