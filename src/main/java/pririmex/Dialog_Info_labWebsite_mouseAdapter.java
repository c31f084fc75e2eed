/*
 * Routes clicked, entered and exited mouse events to the matching labWebsite_ handlers on the
 * DialogInfo it holds; pressed, released, wheel, drag and move callbacks keep MouseAdapter's empty
 * defaults.
 */
package pririmex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Dialog_Info_labWebsite_mouseAdapter extends MouseAdapter
{
  private DialogInfo adaptee;

  Dialog_Info_labWebsite_mouseAdapter(DialogInfo adaptee)
  {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent mouseEvent)
  {
    adaptee.labWebsite_mouseClicked(mouseEvent);
  }

  public void mouseEntered(MouseEvent mouseEvent)
  {
    adaptee.labWebsite_mouseEntered(mouseEvent);
  }

  public void mouseExited(MouseEvent mouseEvent)
  {
    adaptee.labWebsite_mouseExited(mouseEvent);
  }
}
