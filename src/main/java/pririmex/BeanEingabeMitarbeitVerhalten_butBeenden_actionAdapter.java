package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p> Die Klasse leitet den Klick auf "Beenden" an die Bean EingabeMitarbeitVerhalten weiter.</p>
 */
class BeanEingabeMitarbeitVerhalten_butBeenden_actionAdapter
implements ActionListener {
  /**
   * Forwards the click to the panel so the handler can reach its private state without the panel
   * itself implementing ActionListener.
   */
  private BeanEingabeMitarbeitVerhalten adaptee;
  BeanEingabeMitarbeitVerhalten_butBeenden_actionAdapter(BeanEingabeMitarbeitVerhalten adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent actionEvent) {
    adaptee.butBeenden_actionPerformed(actionEvent);
  }
}
