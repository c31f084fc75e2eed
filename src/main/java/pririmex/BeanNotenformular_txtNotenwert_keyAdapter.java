/*
 * Passes each key press to txtNotenwert_keyPressed of the stored BeanNotenformular; key releases
 * and typed keys use the empty KeyAdapter methods.
 */
package pririmex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

@SuppressWarnings("all")
class BeanNotenformular_txtNotenwert_keyAdapter
        extends KeyAdapter {
    private BeanNotenformular adaptee;
    BeanNotenformular_txtNotenwert_keyAdapter(BeanNotenformular adaptee) {
        this.adaptee = adaptee;
    }

    public void keyPressed(KeyEvent e) {
        adaptee.txtNotenwert_keyPressed(e);
    }
}
