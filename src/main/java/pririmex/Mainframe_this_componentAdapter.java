/*
 * Forwards each resize of the component it is registered with to Mainframe.this_componentResized;
 * moves, shows and hides are ignored.
 */
package pririmex;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class Mainframe_this_componentAdapter extends ComponentAdapter
{
	private Mainframe adaptee;

	Mainframe_this_componentAdapter(Mainframe adaptee)
	{
		this.adaptee = adaptee;
	}

	public void componentResized(ComponentEvent componentEvent)
	{
		adaptee.this_componentResized(componentEvent);
	}
}
