/*
 * Forwards each action event unchanged to butSchliessen_actionPerformed of the
 * DialogAuswertungKlassenarbeit passed to the constructor.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_AuswertungKlassenarbeit_butSchliessen_actionAdapter implements ActionListener {
    /**
     * Fixed at construction and never reassigned, so this adapter only ever serves one dialog.
     */
    private DialogAuswertungKlassenarbeit adaptee;
    Dialog_AuswertungKlassenarbeit_butSchliessen_actionAdapter(DialogAuswertungKlassenarbeit adaptee) {
      this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent actionEvent) {
      adaptee.butSchliessen_actionPerformed(actionEvent);
    }
  }
