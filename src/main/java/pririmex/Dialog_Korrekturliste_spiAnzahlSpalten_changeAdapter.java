/*
 * Sends every Swing ChangeEvent unchanged to spiAnzahlSpalten_stateChanged on the
 * DialogKorrekturliste supplied at construction, with no logic of its own.
 */
package pririmex;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class Dialog_Korrekturliste_spiAnzahlSpalten_changeAdapter implements ChangeListener
{
  private DialogKorrekturliste adaptee;

  Dialog_Korrekturliste_spiAnzahlSpalten_changeAdapter(DialogKorrekturliste adaptee)
  {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent changeEvent)
  {
    adaptee.spiAnzahlSpalten_stateChanged(changeEvent);
  }
}
