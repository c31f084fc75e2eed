/*
 * Passes each ActionEvent unchanged to butAbbrechen_actionPerformed on the DialogInput supplied to
 * the constructor, with no logic of its own.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Input_butAbbrechen_actionAdapter implements ActionListener
{
  private DialogInput adaptee;

  Dialog_Input_butAbbrechen_actionAdapter(DialogInput adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butAbbrechen_actionPerformed(actionEvent);
  }
}
