/*
 * Forwards each ActionEvent unchanged to butPasswortBestaetigen_actionPerformed on the
 * DialogEinstellungen passed to the constructor; the adapter keeps only that reference and adds
 * nothing.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dialog_Einstellungen_butPasswortBestaetigen_actionAdapter implements ActionListener
{
  private DialogEinstellungen adaptee;

  Dialog_Einstellungen_butPasswortBestaetigen_actionAdapter(DialogEinstellungen adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butPasswortBestaetigen_actionPerformed(actionEvent);
  }
}
