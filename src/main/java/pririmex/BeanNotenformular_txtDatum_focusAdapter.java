/*
 * Relays focus gained and focus lost events to txtDatum_focusGained and txtDatum_focusLost of the
 * stored BeanNotenformular, passing the event on unchanged.
 */
package pririmex;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

@SuppressWarnings("all")
class BeanNotenformular_txtDatum_focusAdapter
        extends FocusAdapter {
    private BeanNotenformular adaptee;
    BeanNotenformular_txtDatum_focusAdapter(BeanNotenformular adaptee) {
        this.adaptee = adaptee;
    }

    public void focusGained(FocusEvent e) {
        adaptee.txtDatum_focusGained(e);
    }

    public void focusLost(FocusEvent e) {
        adaptee.txtDatum_focusLost(e);
    }
}
