/*
 * Sends every Swing ChangeEvent unchanged to spiSpaltenbreite_stateChanged on the
 * DialogKorrekturliste supplied at construction, with no logic of its own.
 */
package pririmex;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class Dialog_Korrekturliste_spiSpaltenbreite_changeAdapter implements ChangeListener
{
  private DialogKorrekturliste adaptee;

  Dialog_Korrekturliste_spiSpaltenbreite_changeAdapter(DialogKorrekturliste adaptee)
  {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent changeEvent)
  {
    adaptee.spiSpaltenbreite_stateChanged(changeEvent);
  }
}
