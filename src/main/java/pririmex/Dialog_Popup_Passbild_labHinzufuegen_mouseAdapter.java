/*
 * Forwards clicks to labHinzufuegen_mouseClicked and entries to labHinzufuegen_mouseEntered on the
 * DialogPopupPassbild set at construction; the remaining MouseAdapter methods stay empty.
 */
package pririmex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Dialog_Popup_Passbild_labHinzufuegen_mouseAdapter extends MouseAdapter
{
  private DialogPopupPassbild adaptee;

  Dialog_Popup_Passbild_labHinzufuegen_mouseAdapter(DialogPopupPassbild adaptee)
  {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent mouseEvent)
  {
    adaptee.labHinzufuegen_mouseClicked(mouseEvent);
  }

  public void mouseEntered(MouseEvent mouseEvent)
  {
    adaptee.labHinzufuegen_mouseEntered(mouseEvent);
  }
}
