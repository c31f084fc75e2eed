/*
 * Forwards each action event from its menu item to popupPassbildAendern_actionPerformed of the
 * PanelAnzeigenKursAlt passed to the constructor, passing the event unchanged.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelAnzeigenKurs_popupPassbildAendern_actionAdapter implements ActionListener {

    private PanelAnzeigenKursAlt adaptee;

    PanelAnzeigenKurs_popupPassbildAendern_actionAdapter(PanelAnzeigenKursAlt adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        adaptee.popupPassbildAendern_actionPerformed(actionEvent);
    }
}
