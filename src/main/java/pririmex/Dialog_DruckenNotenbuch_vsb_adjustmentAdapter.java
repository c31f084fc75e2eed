/*
 * Calls vsb_adjustmentValueChanged on the DialogDruckenNotenbuch given at construction for each
 * adjustment event, that is each value change of the scroll bar.
 */
package pririmex;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class Dialog_DruckenNotenbuch_vsb_adjustmentAdapter implements AdjustmentListener
{
  private DialogDruckenNotenbuch adaptee;

  Dialog_DruckenNotenbuch_vsb_adjustmentAdapter(DialogDruckenNotenbuch adaptee)
  {
    this.adaptee = adaptee;
  }

  public void adjustmentValueChanged(AdjustmentEvent adjustmentEvent)
  {
    adaptee.vsb_adjustmentValueChanged(adjustmentEvent);
  }
}
