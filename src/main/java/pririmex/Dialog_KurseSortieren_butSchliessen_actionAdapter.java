/*
 * Stores a single DialogKurseSortieren reference and does nothing itself, so any change in what
 * happens on this event belongs in the dialog method, not here.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on butSchliessen to DialogKurseSortieren.butSchliessen_actionPerformed.
 */
class Dialog_KurseSortieren_butSchliessen_actionAdapter implements ActionListener
{
  private DialogKurseSortieren adaptee;

  Dialog_KurseSortieren_butSchliessen_actionAdapter(DialogKurseSortieren adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butSchliessen_actionPerformed(actionEvent);
  }
}
