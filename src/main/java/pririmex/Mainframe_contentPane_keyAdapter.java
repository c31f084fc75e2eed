/*
 * Forwards each key press on the content pane to Mainframe.contentPane_keyPressed; only keyPressed
 * is overridden, so releases and typed keys are ignored.
 */
package pririmex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * <p>Description: keyAdapter to listen keyboard
 */
class Mainframe_contentPane_keyAdapter extends KeyAdapter
{
  private Mainframe adaptee;
  Mainframe_contentPane_keyAdapter(Mainframe adaptee)
  {
    this.adaptee = adaptee;
  }
  @Override
  public void keyPressed(KeyEvent keyEvent)
  {
    adaptee.contentPane_keyPressed(keyEvent);
  }
}
