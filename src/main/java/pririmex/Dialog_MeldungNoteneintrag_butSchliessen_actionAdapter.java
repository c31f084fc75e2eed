/*
 * Hands every ActionEvent unchanged to butSchliessen_actionPerformed of the
 * DialogMeldungNoteneintrag supplied at construction, keeping no state besides that reference.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_MeldungNoteneintrag_butSchliessen_actionAdapter implements ActionListener
{
  private DialogMeldungNoteneintrag adaptee;

  Dialog_MeldungNoteneintrag_butSchliessen_actionAdapter(DialogMeldungNoteneintrag adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butSchliessen_actionPerformed(actionEvent);
  }
}
