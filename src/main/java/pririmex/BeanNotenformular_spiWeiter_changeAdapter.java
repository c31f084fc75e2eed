/*
 * Forwards each change event of the spinner it listens to, unchanged, to the stored
 * BeanNotenformular's spiWeiter_stateChanged.
 */
package pririmex;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class BeanNotenformular_spiWeiter_changeAdapter implements ChangeListener {
  private BeanNotenformular adaptee;
  BeanNotenformular_spiWeiter_changeAdapter(BeanNotenformular adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent changeEvent) {
    adaptee.spiWeiter_stateChanged(changeEvent);
  }
}
