/*
 * Forwards mouse-move events to this_mouseMoved on the DialogTermine given to the constructor;
 * drag events keep MouseMotionAdapter's empty default.
 */
package pririmex;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Dialog_Termine_this_mouseMotionAdapter extends MouseMotionAdapter
{
  private DialogTermine adaptee;

  Dialog_Termine_this_mouseMotionAdapter(DialogTermine adaptee)
  {
    this.adaptee = adaptee;
  }

  public void mouseMoved(MouseEvent mouseEvent)
  {
    adaptee.this_mouseMoved(mouseEvent);
  }
}
