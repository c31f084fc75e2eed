package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>Description: leitet den Klick auf "Noteneingabe beenden" an den Mainframe weiter.</p>
 */

class Mainframe_butNoteneingabeBeenden_actionAdapter
           implements ActionListener {

  private Mainframe adaptee;

  //constructor=have a reference to the Mainframe object
  Mainframe_butNoteneingabeBeenden_actionAdapter(Mainframe adaptee) {
    this.adaptee = adaptee;}

  public void actionPerformed(ActionEvent actionEvent) {
    adaptee.butNoteneingabeBeenden_actionPerformed(actionEvent);}}
