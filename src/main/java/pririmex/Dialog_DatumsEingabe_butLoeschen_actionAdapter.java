/*
 * Forwards every action event it receives to butLoeschen_actionPerformed on the DialogDatumEingabe
 * given at construction; it keeps no other state.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_DatumsEingabe_butLoeschen_actionAdapter implements ActionListener
{
  private DialogDatumEingabe adaptee;

  Dialog_DatumsEingabe_butLoeschen_actionAdapter(DialogDatumEingabe adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butLoeschen_actionPerformed(actionEvent);
  }
}
