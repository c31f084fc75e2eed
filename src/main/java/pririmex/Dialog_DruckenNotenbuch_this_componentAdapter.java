/*
 * Forwards only componentResized to this_componentResized on the DialogDruckenNotenbuch; moves,
 * shows and hides fall to ComponentAdapter's empty bodies.
 */
package pririmex;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class Dialog_DruckenNotenbuch_this_componentAdapter extends ComponentAdapter
{
  private DialogDruckenNotenbuch adaptee;

  Dialog_DruckenNotenbuch_this_componentAdapter(DialogDruckenNotenbuch adaptee)
  {
    this.adaptee = adaptee;
  }

  public void componentResized(ComponentEvent componentEvent)
  {
    adaptee.this_componentResized(componentEvent);
  }
}
