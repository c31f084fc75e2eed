/*
 * Passes the mouse entering the Monday label to the owning PanelKalender's labMontag_mouseEntered;
 * other mouse events are ignored.
 */
package pririmex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Panel_Kalender_labMontag_mouseAdapter extends MouseAdapter {
  private PanelKalender adaptee;
  Panel_Kalender_labMontag_mouseAdapter(PanelKalender adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseEntered(MouseEvent mouseEvent) {
    adaptee.labMontag_mouseEntered(mouseEvent);
  }
}
