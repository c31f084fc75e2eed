package pririmex;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * <p>Description: mouseWheelAdapter to listen mouse</p>
 */

class Mainframe_contentPane_mouseWheelAdapter implements MouseWheelListener  {

  private Mainframe adaptee;

  //constructor=have a reference to the Mainframe object
  Mainframe_contentPane_mouseWheelAdapter(Mainframe adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseWheelMoved(MouseWheelEvent mouseWheelEvent) {
    adaptee.contentPane_mouseWheelMoved(mouseWheelEvent);
    }

}
