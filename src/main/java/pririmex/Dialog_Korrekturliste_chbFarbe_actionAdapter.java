/*
 * Hands each ActionEvent to chbFarbe_actionPerformed on the DialogKorrekturliste it wraps,
 * unchanged and with no other processing here.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Korrekturliste_chbFarbe_actionAdapter implements ActionListener
{
  private DialogKorrekturliste adaptee;

  Dialog_Korrekturliste_chbFarbe_actionAdapter(DialogKorrekturliste adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.chbFarbe_actionPerformed(actionEvent);
  }
}
