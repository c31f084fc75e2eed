/*
 * Sends each ActionEvent unchanged to but3_actionPerformed on the DialogMeldung given to the
 * constructor, leaving all handling to that method.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Meldung_but3_actionAdapter implements ActionListener
{
  private DialogMeldung adaptee;

  Dialog_Meldung_but3_actionAdapter(DialogMeldung adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.but3_actionPerformed(actionEvent);
  }
}
