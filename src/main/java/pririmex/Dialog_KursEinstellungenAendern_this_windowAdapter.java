/*
 * Calls this_windowOpened on the stored DialogKursEinstellungenAendern when a window-opened event
 * arrives; every other WindowAdapter callback keeps its empty inherited body.
 */
package pririmex;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Dialog_KursEinstellungenAendern_this_windowAdapter extends WindowAdapter
{
  private DialogKursEinstellungenAendern adaptee;

  Dialog_KursEinstellungenAendern_this_windowAdapter(DialogKursEinstellungenAendern adaptee)
  {
    this.adaptee = adaptee;
  }

  public void windowOpened(WindowEvent windowEvent)
  {
    adaptee.this_windowOpened(windowEvent);
  }
}
