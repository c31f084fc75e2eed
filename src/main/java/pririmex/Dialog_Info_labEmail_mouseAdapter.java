/*
 * Routes clicked, entered and exited mouse events to the matching labEmail_ handlers on the
 * DialogInfo it holds; pressed, released, wheel, drag and move callbacks keep MouseAdapter's empty
 * defaults.
 */
package pririmex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Dialog_Info_labEmail_mouseAdapter extends MouseAdapter
{
  private DialogInfo adaptee;

  Dialog_Info_labEmail_mouseAdapter(DialogInfo adaptee)
  {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent mouseEvent)
  {
    adaptee.labEmail_mouseClicked(mouseEvent);
  }

  public void mouseEntered(MouseEvent mouseEvent)
  {
    adaptee.labEmail_mouseEntered(mouseEvent);
  }

  public void mouseExited(MouseEvent mouseEvent)
  {
    adaptee.labEmail_mouseExited(mouseEvent);
  }
}
