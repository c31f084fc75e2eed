/*
 * Forwards only componentResized to this_componentResized on the DialogKorrekturliste; moved,
 * shown and hidden keep ComponentAdapter's empty defaults.
 */
package pririmex;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class Dialog_Korrekturliste_this_componentAdapter extends ComponentAdapter
{
  private DialogKorrekturliste adaptee;

  Dialog_Korrekturliste_this_componentAdapter(DialogKorrekturliste adaptee)
  {
    this.adaptee = adaptee;
  }

  public void componentResized(ComponentEvent componentEvent)
  {
    adaptee.this_componentResized(componentEvent);
  }
}
