/*
 * Forwards focus gained and focus lost events of its component to the matching txtArtMuendlich
 * handlers of the BeanNotenformular given to the constructor, with one call per event.
 */
package pririmex;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

@SuppressWarnings("all")
class BeanNotenformular_txtArtMuendlich_focusAdapter
        extends FocusAdapter {
    private BeanNotenformular adaptee;
    BeanNotenformular_txtArtMuendlich_focusAdapter(BeanNotenformular adaptee) {
        this.adaptee = adaptee;
    }

    public void focusGained(FocusEvent e) {
        adaptee.txtArtMuendlich_focusGained(e);
    }

    public void focusLost(FocusEvent e) {
        adaptee.txtArtMuendlich_focusLost(e);
    }
}
