/*
 * Forwards each change event from the source it listens to to
 * Mainframe.spiNoteneingabe_stateChanged on the frame given at construction.
 */
package pririmex;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class Mainframe_spiNoteneingabe_changeAdapter implements ChangeListener
{
	private Mainframe adaptee;

	Mainframe_spiNoteneingabe_changeAdapter(Mainframe adaptee)
	{
		this.adaptee = adaptee;
	}

	public void stateChanged(ChangeEvent changeEvent)
	{
		adaptee.spiNoteneingabe_stateChanged(changeEvent);
	}

}
