/*
 * Forwards mouse clicks to txtFeld_Notenwert_mouseClicked of the BeanNotenformular passed to the
 * constructor; other mouse events keep the empty MouseAdapter behaviour.
 */
package pririmex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

@SuppressWarnings("all")
class BeanNotenformular_txtFeld_Notenwert_mouseAdapter
        extends MouseAdapter {
    private BeanNotenformular adaptee;
    BeanNotenformular_txtFeld_Notenwert_mouseAdapter(BeanNotenformular
            adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.txtFeld_Notenwert_mouseClicked(e);
    }
}
