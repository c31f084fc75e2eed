package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>Beschreibung: leitet den Menuepunkt "Hilfe - Info" an den Mainframe weiter.</p>
 */
class Mainframe_jMenuHelpAbout_ActionAdapter  implements ActionListener {
  private Mainframe adaptee;
  Mainframe_jMenuHelpAbout_ActionAdapter(Mainframe adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.mHilfe_Info_actionPerformed(e);
  }//Methode
}//Klasse
