/*
 * Forwards each change event unchanged to sliScale_stateChanged of the DialogBildbearbeitung
 * passed to the constructor.
 */
package pririmex;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class Dialog_Bildbearbeitung_sliScale_changeAdapter implements ChangeListener {
  private DialogBildbearbeitung adaptee;
  Dialog_Bildbearbeitung_sliScale_changeAdapter(DialogBildbearbeitung adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Invoked for every state change of the component it is registered on, with no filtering here.
   */
  public void stateChanged(ChangeEvent changeEvent) {
    adaptee.sliScale_stateChanged(changeEvent);
  }
}
