/*
 * Relays every AdjustmentEvent, unchanged, to vsb_adjustmentValueChanged on the
 * DialogKorrekturliste given at construction, adding no logic of its own.
 */
package pririmex;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class Dialog_Korrekturliste_vsb_adjustmentAdapter implements AdjustmentListener
{
  private DialogKorrekturliste adaptee;

  Dialog_Korrekturliste_vsb_adjustmentAdapter(DialogKorrekturliste adaptee)
  {
    this.adaptee = adaptee;
  }

  public void adjustmentValueChanged(AdjustmentEvent adjustmentEvent)
  {
    adaptee.vsb_adjustmentValueChanged(adjustmentEvent);
  }
}
