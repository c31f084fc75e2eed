package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p> Die Klasse leitet die Auswahl eines Mitarbeit-Symbols (2. Halbjahr) an die Bean weiter.</p>
 */
class BeanEingabeMitarbeitVerhalten_rbM2_actionAdapter
implements ActionListener {
  /**
   * One instance is created per second-half Mitarbeit button; the panel handles both columns with
   * the same logic.
   */
  private BeanEingabeMitarbeitVerhalten adaptee;
  BeanEingabeMitarbeitVerhalten_rbM2_actionAdapter(BeanEingabeMitarbeitVerhalten adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent actionEvent) {
    adaptee.rbM2_actionPerformed(actionEvent);
  }
}
