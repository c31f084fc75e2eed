package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>Description: leitet den Klick auf "Neuer Kurs" an den Mainframe weiter.</p>
 */
class Mainframe_tb_NeuerKurs_actionAdapter implements ActionListener {
  private Mainframe adaptee;

  //constructor=have a reference to the Mainframe object
  Mainframe_tb_NeuerKurs_actionAdapter(Mainframe adaptee) {
    this.adaptee = adaptee;
  }

  /**
   * The toolbar button and any menu item may share this handler; the event is passed through
   * unchanged.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.tb_NeuerKurs_actionPerformed(e);
  }
}
