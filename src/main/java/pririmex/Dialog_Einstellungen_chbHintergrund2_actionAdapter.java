/*
 * Passes each ActionEvent on, unchanged, to chbHintergrund2_actionPerformed of the
 * DialogEinstellungen supplied at construction; the adapter itself adds no logic.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Einstellungen_chbHintergrund2_actionAdapter implements ActionListener
{
  private DialogEinstellungen adaptee;

  Dialog_Einstellungen_chbHintergrund2_actionAdapter(DialogEinstellungen adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.chbHintergrund2_actionPerformed(actionEvent);
  }
}
