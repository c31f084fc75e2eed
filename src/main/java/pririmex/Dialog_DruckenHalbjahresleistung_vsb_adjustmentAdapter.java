/*
 * Calls vsb_adjustmentValueChanged on the DialogDruckenHalbjahresleistung given at construction
 * for each adjustment event, that is each value change of the scroll bar.
 */
package pririmex;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class Dialog_DruckenHalbjahresleistung_vsb_adjustmentAdapter implements AdjustmentListener
{
  private DialogDruckenHalbjahresleistung adaptee;

  Dialog_DruckenHalbjahresleistung_vsb_adjustmentAdapter(DialogDruckenHalbjahresleistung adaptee)
  {
    this.adaptee = adaptee;
  }

  public void adjustmentValueChanged(AdjustmentEvent adjustmentEvent)
  {
    adaptee.vsb_adjustmentValueChanged(adjustmentEvent);
  }
}
