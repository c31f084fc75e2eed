/*
 * Forwards each change event from its spinner to spiSchuelernummer_stateChanged of the
 * PanelAnzeigenKursAlt passed to the constructor, passing the event unchanged.
 */
package pririmex;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class PanelAnzeigenKurs_spiSchuelernummer_changeAdapter implements ChangeListener {

    private PanelAnzeigenKursAlt adaptee;

    PanelAnzeigenKurs_spiSchuelernummer_changeAdapter(PanelAnzeigenKursAlt adaptee) {
        this.adaptee = adaptee;
    }

    public void stateChanged(ChangeEvent e) {
        adaptee.spiSchuelernummer_stateChanged(e);
    }
}
