/*
 * Forwards each action event unchanged to butSchliessen_actionPerformed of the wrapped
 * DialogArbeitenProKlasse.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Arbeiten_Klasse_butSchliessen_actionAdapter implements ActionListener {
  /**
   * Set once in the constructor and never reassigned, so one adapter serves exactly one dialog.
   */
  private DialogArbeitenProKlasse adaptee;
  Dialog_Arbeiten_Klasse_butSchliessen_actionAdapter(DialogArbeitenProKlasse adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.butSchliessen_actionPerformed(e);
  }
}
