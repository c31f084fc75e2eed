/*
 * Forwards each mouse click on the component it is registered with to
 * Mainframe.panNoten_mouseClicked, passing the event unchanged.
 */
package pririmex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Mainframe_panNoten_mouseAdapter extends MouseAdapter
{
	private Mainframe adaptee;

	Mainframe_panNoten_mouseAdapter(Mainframe adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
		{
		adaptee.panNoten_mouseClicked(e);
		}
}
