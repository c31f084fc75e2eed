/*
 * Relays each key press to txtDatum_keyPressed of the stored BeanNotenformular; released and typed
 * keys fall back to the empty KeyAdapter methods.
 */
package pririmex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

@SuppressWarnings("all")
class BeanNotenformular_txtDatum_keyAdapter
        extends KeyAdapter {
    private BeanNotenformular adaptee;
    BeanNotenformular_txtDatum_keyAdapter(BeanNotenformular adaptee) {
        this.adaptee = adaptee;
    }

    public void keyPressed(KeyEvent e) {
        adaptee.txtDatum_keyPressed(e);
    }
}
