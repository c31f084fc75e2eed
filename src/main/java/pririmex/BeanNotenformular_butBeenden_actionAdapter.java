/*
 * Forwards each action event unchanged to the butBeenden_actionPerformed method of the stored
 * BeanNotenformular instance.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BeanNotenformular_butBeenden_actionAdapter implements ActionListener {
  private BeanNotenformular adaptee;
  BeanNotenformular_butBeenden_actionAdapter(BeanNotenformular adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent actionEvent) {
    adaptee.butBeenden_actionPerformed(actionEvent);
  }
}
