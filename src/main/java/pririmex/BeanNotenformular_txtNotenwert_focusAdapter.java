/*
 * Relays focus gained and focus lost events to txtNotenwert_focusGained and txtNotenwert_focusLost
 * of the stored BeanNotenformular, so the form can react when its field gains or loses focus.
 */
package pririmex;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

@SuppressWarnings("all")
class BeanNotenformular_txtNotenwert_focusAdapter
        extends FocusAdapter {
    private BeanNotenformular adaptee;
    BeanNotenformular_txtNotenwert_focusAdapter(BeanNotenformular adaptee) {
        this.adaptee = adaptee;
    }

    public void focusGained(FocusEvent e) {
        adaptee.txtNotenwert_focusGained(e);
    }

    public void focusLost(FocusEvent e) {
        adaptee.txtNotenwert_focusLost(e);
    }
}
