/*
 * Keeps one DialogNoteAendern reference and does no work itself; a null reference would surface as
 * a NullPointerException only when the first event is dispatched.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on butUebernehmen to DialogNoteAendern.butUebernehmen_actionPerformed.
 */
class Dialog_NoteAendern_butUebernehmen_actionAdapter implements ActionListener
{
  private DialogNoteAendern adaptee;

  Dialog_NoteAendern_butUebernehmen_actionAdapter(DialogNoteAendern adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butUebernehmen_actionPerformed(actionEvent);
  }
}
