/*
 * Keeps only the DialogTest reference given to its package-private constructor, so each event is
 * passed on untouched and causes a single dialog call, with nothing done before or after.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on butSchliessen to DialogTest.butSchliessen_actionPerformed.
 */
class Dialog_Test_butSchliessen_actionAdapter implements ActionListener
{
  private DialogTest adaptee;

  Dialog_Test_butSchliessen_actionAdapter(DialogTest adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butSchliessen_actionPerformed(actionEvent);
  }
}
