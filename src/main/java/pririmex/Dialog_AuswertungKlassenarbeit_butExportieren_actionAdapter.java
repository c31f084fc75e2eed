/*
 * Forwards each action event unchanged to butExportieren_actionPerformed of the
 * DialogAuswertungKlassenarbeit passed to the constructor.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_AuswertungKlassenarbeit_butExportieren_actionAdapter implements
        ActionListener {
    private DialogAuswertungKlassenarbeit adaptee;
    Dialog_AuswertungKlassenarbeit_butExportieren_actionAdapter(DialogAuswertungKlassenarbeit adaptee) {
        this.adaptee = adaptee;
    }
    /**
     * Any exception thrown by the handler propagates out of this call back to the event source.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        adaptee.butExportieren_actionPerformed(actionEvent);
    }
}
