/*
 * Forwards each action event unchanged to butUebernehmen_actionPerformed of the
 * DialogGewichtungAendern passed to the constructor.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_AenderungGewichtung_butUebernehmen_actionAdapter implements
        ActionListener {
    private DialogGewichtungAendern adaptee;
    Dialog_AenderungGewichtung_butUebernehmen_actionAdapter(DialogGewichtungAendern adaptee) {
        this.adaptee = adaptee;
    }
    /**
     * The handler runs synchronously inside this call and receives the original event object.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        adaptee.butUebernehmen_actionPerformed(actionEvent);
    }
}
