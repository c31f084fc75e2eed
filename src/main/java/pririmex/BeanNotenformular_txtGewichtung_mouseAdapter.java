/*
 * Hands each mouse click on its component to txtGewichtung_mouseClicked of the stored
 * BeanNotenformular and leaves other mouse events to the empty MouseAdapter defaults.
 */
package pririmex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

@SuppressWarnings("all")
class BeanNotenformular_txtGewichtung_mouseAdapter
        extends MouseAdapter {
    private BeanNotenformular adaptee;

    BeanNotenformular_txtGewichtung_mouseAdapter(BeanNotenformular adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.txtGewichtung_mouseClicked(e);
    }
}
