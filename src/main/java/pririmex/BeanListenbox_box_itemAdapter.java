package pririmex;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards selection changes of the combo box to box_itemStateChanged, which records the choice in
 * the shared dialog.
 */
class BeanListenbox_box_itemAdapter implements ItemListener {
  private BeanListenbox adaptee;
  BeanListenbox_box_itemAdapter(BeanListenbox adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent itemEvent) {
    adaptee.box_itemStateChanged(itemEvent);
  }
}
