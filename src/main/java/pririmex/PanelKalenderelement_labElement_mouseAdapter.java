/*
 * Forwards clicks, mouse entry and mouse exit on a day label to the matching handler of the
 * PanelKalenderelement it was created for; only the click handler does anything.
 */
package pririmex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PanelKalenderelement_labElement_mouseAdapter extends MouseAdapter {
    private PanelKalenderelement adaptee;

    PanelKalenderelement_labElement_mouseAdapter(PanelKalenderelement adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent mouseEvent) {
        adaptee.labElement_mouseClicked(mouseEvent);
    }

    public void mouseEntered(MouseEvent mouseEvent) {
        adaptee.labElement_mouseEntered(mouseEvent);
    }

    public void mouseExited(MouseEvent mouseEvent) {
        adaptee.labElement_mouseExited(mouseEvent);
    }
}
