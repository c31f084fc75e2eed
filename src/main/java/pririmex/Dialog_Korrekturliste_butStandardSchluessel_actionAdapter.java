/*
 * Forwards every ActionEvent, unchanged, to butStandardSchluessel_actionPerformed on the
 * DialogKorrekturliste held since construction; the adapter itself does no further work at all.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Korrekturliste_butStandardSchluessel_actionAdapter implements ActionListener
{
  private DialogKorrekturliste adaptee;

  Dialog_Korrekturliste_butStandardSchluessel_actionAdapter(DialogKorrekturliste adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butStandardSchluessel_actionPerformed(actionEvent);
  }
}
