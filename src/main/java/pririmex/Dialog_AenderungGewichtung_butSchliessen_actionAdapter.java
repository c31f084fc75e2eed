/*
 * Forwards each action event unchanged to butSchliessen_actionPerformed of the
 * DialogGewichtungAendern passed to the constructor.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_AenderungGewichtung_butSchliessen_actionAdapter implements
        ActionListener {
  private DialogGewichtungAendern adaptee;
  /**
   * No null check here, so a null adaptee fails only when the first event arrives.
   */
  Dialog_AenderungGewichtung_butSchliessen_actionAdapter(DialogGewichtungAendern adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent actionEvent) {
    adaptee.butSchliessen_actionPerformed(actionEvent);
  }
}
