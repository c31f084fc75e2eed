package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p> Die Klasse leitet die Auswahl eines Mitarbeit-Symbols (1. Halbjahr) an die Bean weiter.</p>
 */
class BeanEingabeMitarbeitVerhalten_rbM1_actionAdapter
implements ActionListener {
  /**
   * One instance is created per first-half Mitarbeit button, each forwarding to the same panel.
   */
  private BeanEingabeMitarbeitVerhalten adaptee;
  BeanEingabeMitarbeitVerhalten_rbM1_actionAdapter(BeanEingabeMitarbeitVerhalten adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent actionEvent) {
    adaptee.rbM1_actionPerformed(actionEvent);
  }
}
