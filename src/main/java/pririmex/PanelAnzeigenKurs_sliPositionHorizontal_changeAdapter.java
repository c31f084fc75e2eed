/*
 * Forwards each change event from its slider to sliPositionHorizontal_stateChanged of the
 * PanelAnzeigenKursAlt passed to the constructor, passing the event unchanged.
 */
package pririmex;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class PanelAnzeigenKurs_sliPositionHorizontal_changeAdapter implements ChangeListener {

    private PanelAnzeigenKursAlt adaptee;

    PanelAnzeigenKurs_sliPositionHorizontal_changeAdapter(PanelAnzeigenKursAlt adaptee) {
        this.adaptee = adaptee;
    }

    public void stateChanged(ChangeEvent changeEvent) {
        adaptee.sliPositionHorizontal_stateChanged(changeEvent);
    }
}
