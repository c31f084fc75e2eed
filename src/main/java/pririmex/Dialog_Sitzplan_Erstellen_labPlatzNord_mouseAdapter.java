/*
 * Relays mouse presses and releases to labPlatzLeer_mousePressed and labPlatzLeer_mouseReleased on
 * the DialogSitzplanErstellen given to the constructor; every other mouse callback keeps
 * MouseAdapter's empty default.
 */
package pririmex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Dialog_Sitzplan_Erstellen_labPlatzNord_mouseAdapter extends MouseAdapter
{
  private DialogSitzplanErstellen adaptee;
  Dialog_Sitzplan_Erstellen_labPlatzNord_mouseAdapter(DialogSitzplanErstellen adaptee)
  {
    this.adaptee = adaptee;
  }

  public void mouseReleased(MouseEvent mouseEvent)
  {
    adaptee.labPlatzLeer_mouseReleased(mouseEvent);
  }

  public void mousePressed(MouseEvent mouseEvent)
  {
    adaptee.labPlatzLeer_mousePressed(mouseEvent);
  }

}
