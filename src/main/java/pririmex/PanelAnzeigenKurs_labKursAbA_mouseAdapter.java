/*
 * Forwards each mouse click on its component to labKursAbA_mouseClicked of the
 * PanelAnzeigenKursAlt passed to the constructor, passing the event unchanged.
 */
package pririmex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PanelAnzeigenKurs_labKursAbA_mouseAdapter extends MouseAdapter {

    private PanelAnzeigenKursAlt adaptee;

    PanelAnzeigenKurs_labKursAbA_mouseAdapter(PanelAnzeigenKursAlt adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void mouseClicked(MouseEvent mouseEvent) {
        adaptee.labKursAbA_mouseClicked(mouseEvent);
    }
}
