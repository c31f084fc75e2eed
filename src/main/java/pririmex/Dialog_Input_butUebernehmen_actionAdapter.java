/*
 * Passes each ActionEvent unchanged to butUebernehmen_actionPerformed on the DialogInput supplied
 * to the constructor, with no logic of its own.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Input_butUebernehmen_actionAdapter implements ActionListener
{
  private DialogInput adaptee;

  Dialog_Input_butUebernehmen_actionAdapter(DialogInput adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butUebernehmen_actionPerformed(actionEvent);
  }
}
