/*
 * Calls spiBlattnummer_stateChanged on the DialogDruckenNotenbuch given at construction for each
 * change event, such as a changed spinner value.
 */
package pririmex;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class Dialog_DruckenNotenbuch_spiBlattnummer_changeAdapter implements ChangeListener
{
  private DialogDruckenNotenbuch adaptee;

  Dialog_DruckenNotenbuch_spiBlattnummer_changeAdapter(DialogDruckenNotenbuch adaptee)
  {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent changeEvent)
  {
    adaptee.spiBlattnummer_stateChanged(changeEvent);
  }
}
