/*
 * Forwards each mouse click on the component it is registered with to
 * Mainframe.tabKurse_mouseClicked, passing the event unchanged.
 */
package pririmex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Mainframe_tabKurse_mouseAdapter extends MouseAdapter
{
	private Mainframe adaptee;

	Mainframe_tabKurse_mouseAdapter(Mainframe adaptee)
		{
		this.adaptee = adaptee;
		}

	public void mouseClicked(MouseEvent e)
		{
		adaptee.tabKurse_mouseClicked(e);
		}
}
