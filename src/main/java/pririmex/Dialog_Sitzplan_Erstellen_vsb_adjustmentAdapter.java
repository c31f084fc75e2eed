/*
 * Forwards every adjustment value change, passing the same event object, to
 * vsb_adjustmentValueChanged on the DialogSitzplanErstellen that the constructor stores in
 * adaptee.
 */
package pririmex;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class Dialog_Sitzplan_Erstellen_vsb_adjustmentAdapter implements AdjustmentListener
{
  private DialogSitzplanErstellen	adaptee;

  Dialog_Sitzplan_Erstellen_vsb_adjustmentAdapter(DialogSitzplanErstellen adaptee)
  {
    this.adaptee = adaptee;
  }

  public void adjustmentValueChanged(AdjustmentEvent e)
  {
    adaptee.vsb_adjustmentValueChanged(e);
  }
}
