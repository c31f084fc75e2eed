/*
 * Forwards each change event from its slider to sliPositionVertical_stateChanged of the
 * PanelAnzeigenKursAlt passed to the constructor, passing the event unchanged.
 */
package pririmex;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class PanelAnzeigenKurs_sliPositionVertical_changeAdapter implements ChangeListener {

    private PanelAnzeigenKursAlt adaptee;

    PanelAnzeigenKurs_sliPositionVertical_changeAdapter(PanelAnzeigenKursAlt adaptee) {
        this.adaptee = adaptee;
    }

    public void stateChanged(ChangeEvent changeEvent) {
        adaptee.sliPositionVertical_stateChanged(changeEvent);
    }
}
