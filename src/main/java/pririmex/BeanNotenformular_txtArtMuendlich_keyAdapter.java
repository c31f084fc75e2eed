/*
 * Passes each key press to txtArtMuendlich_keyPressed of the BeanNotenformular given at
 * construction; key releases and typed keys keep the empty KeyAdapter defaults.
 */
package pririmex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

@SuppressWarnings("all")
class BeanNotenformular_txtArtMuendlich_keyAdapter
        extends KeyAdapter {
    private BeanNotenformular adaptee;
    BeanNotenformular_txtArtMuendlich_keyAdapter(BeanNotenformular adaptee) {
        this.adaptee = adaptee;
    }

    public void keyPressed(KeyEvent e) {
        adaptee.txtArtMuendlich_keyPressed(e);
    }
}
