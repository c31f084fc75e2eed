/*
 * Passes the window-opened event to this_windowOpened of the wrapped
 * DialogAuswertungKlassenarbeit.
 */
package pririmex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Dialog_AuswertungKlassenarbeit_this_windowAdapter extends WindowAdapter{
    private DialogAuswertungKlassenarbeit adaptee;
    Dialog_AuswertungKlassenarbeit_this_windowAdapter(DialogAuswertungKlassenarbeit adaptee) {
        this.adaptee = adaptee;
    }
    /**
     * Only the opened event is relayed, and every other window event falls to WindowAdapter's
     * empty defaults.
     */
    public void windowOpened(WindowEvent windowEvent) {
        adaptee.this_windowOpened(windowEvent);
    }
}
