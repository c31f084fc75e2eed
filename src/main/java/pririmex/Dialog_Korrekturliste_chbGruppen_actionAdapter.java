/*
 * Hands each ActionEvent to chbGruppen_actionPerformed on the DialogKorrekturliste it wraps,
 * unchanged and with no other processing here.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Korrekturliste_chbGruppen_actionAdapter implements ActionListener
{
  private DialogKorrekturliste adaptee;

  Dialog_Korrekturliste_chbGruppen_actionAdapter(DialogKorrekturliste adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.chbGruppen_actionPerformed(actionEvent);
  }
}
