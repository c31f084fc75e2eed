/*
 * Extends KeyAdapter so that only key releases in the name field reach txtKursname_keyReleased,
 * which enables the create button.
 */
package pririmex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class BeanKursAnlegen_txtKursname_keyAdapter extends KeyAdapter {
  private BeanKursAnlegen adaptee;
  BeanKursAnlegen_txtKursname_keyAdapter(BeanKursAnlegen adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.txtKursname_keyReleased(e);
  }
}
