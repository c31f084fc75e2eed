/*
 * Passes every PropertyChangeEvent, whatever property name it carries, to
 * panSpinner_propertyChange on the DialogKorrekturliste; any filtering by property must happen
 * there.
 */
package pririmex;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class Dialog_Korrekturliste_panSpinner_propertyChangeAdapter implements PropertyChangeListener
{
  private DialogKorrekturliste adaptee;

  Dialog_Korrekturliste_panSpinner_propertyChangeAdapter(DialogKorrekturliste adaptee)
  {
    this.adaptee = adaptee;
  }

  public void propertyChange(PropertyChangeEvent propertyChangeEvent)
  {
    adaptee.panSpinner_propertyChange(propertyChangeEvent);
  }
}
