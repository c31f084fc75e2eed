/*
 * Forwards mouse clicks to the stored BeanNotenformular's labLNW_Name_mouseClicked. Other mouse
 * events use the empty defaults of MouseAdapter.
 */
package pririmex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class BeanNotenformular_labLNW_Name_mouseAdapter extends MouseAdapter {
  private BeanNotenformular adaptee;
  BeanNotenformular_labLNW_Name_mouseAdapter(BeanNotenformular adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.labLNW_Name_mouseClicked(e);
  }
}
