/*
 * Relays every AdjustmentEvent, unchanged, to hsb_adjustmentValueChanged on the
 * DialogDruckenTermin given at construction; a null adaptee would throw only when an event
 * arrives.
 */
package pririmex;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class Dialog_DruckenTermin_hsb_adjustmentAdapter implements AdjustmentListener
{
  private DialogDruckenTermin adaptee;

  Dialog_DruckenTermin_hsb_adjustmentAdapter(DialogDruckenTermin adaptee)
  {
    this.adaptee = adaptee;
  }

  public void adjustmentValueChanged(AdjustmentEvent adjustmentEvent)
  {
    adaptee.hsb_adjustmentValueChanged(adjustmentEvent);
  }
}
