/*
 * Forwards only componentResized to this_componentResized on the DialogDruckenMitarbeitVerhalten;
 * moves, shows and hides fall to ComponentAdapter's empty bodies.
 */
package pririmex;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class Dialog_DruckenMitarbeitVerhalten_this_componentAdapter extends ComponentAdapter
{
  private DialogDruckenMitarbeitVerhalten adaptee;

  Dialog_DruckenMitarbeitVerhalten_this_componentAdapter(DialogDruckenMitarbeitVerhalten adaptee)
  {
    this.adaptee = adaptee;
  }

  public void componentResized(ComponentEvent componentEvent)
  {
    adaptee.this_componentResized(componentEvent);
  }
}
