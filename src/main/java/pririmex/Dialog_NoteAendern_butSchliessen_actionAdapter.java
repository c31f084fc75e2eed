/*
 * Holds only the DialogNoteAendern reference fixed by its constructor, so the event object passes
 * through untouched and each event causes exactly one dialog call.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on butSchliessen to DialogNoteAendern.butSchliessen_actionPerformed.
 */
class Dialog_NoteAendern_butSchliessen_actionAdapter implements ActionListener
{
  private DialogNoteAendern adaptee;

  Dialog_NoteAendern_butSchliessen_actionAdapter(DialogNoteAendern adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butSchliessen_actionPerformed(actionEvent);
  }
}
