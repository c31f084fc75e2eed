/*
 * Forwards mouse clicks to txtFeld_Datum_mouseClicked of the stored BeanNotenformular; presses,
 * releases and moves keep the empty MouseAdapter defaults.
 */
package pririmex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

@SuppressWarnings("all")
class BeanNotenformular_txtFeld_Datum_mouseAdapter
        extends MouseAdapter {
    private BeanNotenformular adaptee;
    BeanNotenformular_txtFeld_Datum_mouseAdapter(BeanNotenformular adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.txtFeld_Datum_mouseClicked(e);
    }
}
