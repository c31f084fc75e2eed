/*
 * Hands every ActionEvent directly to chbBerechnung1_actionPerformed on the DialogKursNeu held
 * since construction, with no processing of its own.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_KursAnlegen_chbBerechnung1_actionAdapter implements ActionListener
{
  private DialogKursNeu adaptee;

  Dialog_KursAnlegen_chbBerechnung1_actionAdapter(DialogKursNeu adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.chbBerechnung1_actionPerformed(actionEvent);
  }
}
