/*
 * Passes mouse clicks on the calendar-week label to the owning PanelKalender's labKW_mouseClicked;
 * other mouse events are ignored.
 */
package pririmex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Panel_Kalender_labKW_mouseAdapter extends MouseAdapter {
  private PanelKalender adaptee;
  Panel_Kalender_labKW_mouseAdapter(PanelKalender adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent mouseEvent) {
    adaptee.labKW_mouseClicked(mouseEvent);
  }
}
