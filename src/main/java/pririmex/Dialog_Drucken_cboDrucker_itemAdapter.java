/*
 * Sends every ItemEvent, both selection and deselection alike, to cboDrucker_itemStateChanged on
 * the DialogDrucken it wraps.
 */
package pririmex;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Dialog_Drucken_cboDrucker_itemAdapter implements ItemListener
{
  private DialogDrucken adaptee;

  Dialog_Drucken_cboDrucker_itemAdapter(DialogDrucken adaptee)
  {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent itemEvent)
  {
    adaptee.cboDrucker_itemStateChanged(itemEvent);
  }
}
