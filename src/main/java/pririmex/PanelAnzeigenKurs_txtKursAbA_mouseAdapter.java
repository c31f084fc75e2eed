/*
 * Forwards each mouse click on its component to txtKursAbA_mouseClicked of the
 * PanelAnzeigenKursAlt passed to the constructor, passing the event unchanged.
 */
package pririmex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PanelAnzeigenKurs_txtKursAbA_mouseAdapter extends MouseAdapter {

    private PanelAnzeigenKursAlt adaptee;

    PanelAnzeigenKurs_txtKursAbA_mouseAdapter(PanelAnzeigenKursAlt adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void mouseClicked(MouseEvent mouseEvent) {
        adaptee.txtKursAbA_mouseClicked(mouseEvent);
    }
}
