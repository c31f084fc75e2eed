/*
 * Calls hsb_adjustmentValueChanged on the DialogDruckenNotiz given at construction for each
 * adjustment event, that is each value change of the scroll bar.
 */
package pririmex;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class Dialog_DruckenNotiz_hsb_adjustmentAdapter implements AdjustmentListener
{
  private DialogDruckenNotiz adaptee;

  Dialog_DruckenNotiz_hsb_adjustmentAdapter(DialogDruckenNotiz adaptee)
  {
    this.adaptee = adaptee;
  }

  public void adjustmentValueChanged(AdjustmentEvent adjustmentEvent)
  {
    adaptee.hsb_adjustmentValueChanged(adjustmentEvent);
  }
}
