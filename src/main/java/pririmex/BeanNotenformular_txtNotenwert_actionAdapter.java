/*
 * Implements ActionListener by passing every action event unchanged to
 * txtNotenwert_actionPerformed of the BeanNotenformular given at construction.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("all")
class BeanNotenformular_txtNotenwert_actionAdapter
        implements ActionListener {
    private BeanNotenformular adaptee;
    BeanNotenformular_txtNotenwert_actionAdapter(BeanNotenformular adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.txtNotenwert_actionPerformed(e);
    }
}
