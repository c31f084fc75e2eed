package pririmex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks on the combo to box_mouseClicked. Other mouse events fall to the empty
 * defaults of MouseAdapter.
 */
class BeanListenbox_box_mouseAdapter extends MouseAdapter {
  private BeanListenbox adaptee;
  BeanListenbox_box_mouseAdapter(BeanListenbox adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent mouseEvent) {
    adaptee.box_mouseClicked(mouseEvent);
  }
}
