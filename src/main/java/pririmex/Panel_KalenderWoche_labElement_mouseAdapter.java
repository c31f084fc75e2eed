/*
 * Forwards mouse clicks on a calendar-week element to the owning PanelKalenderWoche's
 * labElement_mouseClicked; all other mouse events are ignored.
 */
package pririmex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Panel_KalenderWoche_labElement_mouseAdapter extends MouseAdapter {
  private PanelKalenderWoche adaptee;
  Panel_KalenderWoche_labElement_mouseAdapter(PanelKalenderWoche adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent mouseEvent) {
    adaptee.labElement_mouseClicked(mouseEvent);
  }
}
