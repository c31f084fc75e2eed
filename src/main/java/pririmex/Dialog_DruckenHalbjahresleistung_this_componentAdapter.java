/*
 * Forwards only componentResized to this_componentResized on the DialogDruckenHalbjahresleistung;
 * moves, shows and hides fall to ComponentAdapter's empty bodies.
 */
package pririmex;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class Dialog_DruckenHalbjahresleistung_this_componentAdapter extends ComponentAdapter
{
  private DialogDruckenHalbjahresleistung adaptee;

  Dialog_DruckenHalbjahresleistung_this_componentAdapter(DialogDruckenHalbjahresleistung adaptee)
  {
    this.adaptee = adaptee;
  }

  public void componentResized(ComponentEvent componentEvent)
  {
    adaptee.this_componentResized(componentEvent);
  }
}
