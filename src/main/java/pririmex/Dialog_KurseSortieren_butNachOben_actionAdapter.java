/*
 * Stores just the DialogKurseSortieren reference from its constructor and makes exactly one call
 * per event, passing the event object on without changing it.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on butNachOben to DialogKurseSortieren.butNachOben_actionPerformed.
 */
class Dialog_KurseSortieren_butNachOben_actionAdapter implements ActionListener
{
  private DialogKurseSortieren adaptee;

  Dialog_KurseSortieren_butNachOben_actionAdapter(DialogKurseSortieren adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butNachOben_actionPerformed(actionEvent);
  }
}
