/*
 * Forwards mouse-move events to this_mouseMoved on the DialogSitzplanErstellen given to the
 * constructor; drag events keep MouseMotionAdapter's empty default and reach nothing.
 */
package pririmex;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Dialog_Sitzplan_Erstellen_this_mouseMotionAdapter extends MouseMotionAdapter
{
  private DialogSitzplanErstellen adaptee;
  Dialog_Sitzplan_Erstellen_this_mouseMotionAdapter(DialogSitzplanErstellen adaptee)
  {
    this.adaptee = adaptee;
  }

  public void mouseMoved(MouseEvent mouseEvent)
  {
    adaptee.this_mouseMoved(mouseEvent);
  }
}
