/*
 * Has no state apart from the DialogKurseSortieren set at construction; repeated events lead to
 * repeated calls, and any repetition limits are left to the dialog method.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on butNachUnten to DialogKurseSortieren.butNachUnten_actionPerformed.
 */
class Dialog_KurseSortieren_butNachUnten_actionAdapter implements ActionListener
{
  private DialogKurseSortieren adaptee;

  Dialog_KurseSortieren_butNachUnten_actionAdapter(DialogKurseSortieren adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butNachUnten_actionPerformed(actionEvent);
  }
}
