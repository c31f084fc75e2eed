/*
 * Relays each ActionEvent, unchanged, to chbVerhaeltnis1_2_actionPerformed on the DialogKursNeu it
 * was built with; the adapter adds nothing.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_KursAnlegen_chbVerhaeltnis1_2_actionAdapter implements ActionListener
{
  private DialogKursNeu adaptee;

  Dialog_KursAnlegen_chbVerhaeltnis1_2_actionAdapter(DialogKursNeu adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.chbVerhaeltnis1_2_actionPerformed(actionEvent);
  }
}
