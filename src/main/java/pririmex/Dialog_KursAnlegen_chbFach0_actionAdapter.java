/*
 * Forwards each ActionEvent unchanged to chbFach0_actionPerformed on the DialogKursNeu supplied at
 * construction, with no logic here.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_KursAnlegen_chbFach0_actionAdapter implements ActionListener
{
  private DialogKursNeu adaptee;

  Dialog_KursAnlegen_chbFach0_actionAdapter(DialogKursNeu adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.chbFach0_actionPerformed(actionEvent);
  }
}
