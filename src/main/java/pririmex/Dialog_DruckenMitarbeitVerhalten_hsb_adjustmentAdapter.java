/*
 * Calls hsb_adjustmentValueChanged on the DialogDruckenMitarbeitVerhalten given at construction
 * for each adjustment event, that is each value change of the scroll bar.
 */
package pririmex;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class Dialog_DruckenMitarbeitVerhalten_hsb_adjustmentAdapter implements AdjustmentListener
{
  private DialogDruckenMitarbeitVerhalten adaptee;

  Dialog_DruckenMitarbeitVerhalten_hsb_adjustmentAdapter(DialogDruckenMitarbeitVerhalten adaptee)
  {
    this.adaptee = adaptee;
  }

  public void adjustmentValueChanged(AdjustmentEvent adjustmentEvent)
  {
    adaptee.hsb_adjustmentValueChanged(adjustmentEvent);
  }
}
