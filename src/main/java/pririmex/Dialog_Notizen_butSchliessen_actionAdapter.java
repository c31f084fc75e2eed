/*
 * Relays every ActionEvent to butSchliessen_actionPerformed on the stored DialogNotizen, making
 * exactly one call per event.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Notizen_butSchliessen_actionAdapter implements ActionListener
{
  private DialogNotizen adaptee;

  Dialog_Notizen_butSchliessen_actionAdapter(DialogNotizen adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butSchliessen_actionPerformed(actionEvent);
  }
}
