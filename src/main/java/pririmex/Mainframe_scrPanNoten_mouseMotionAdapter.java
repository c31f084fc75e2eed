/*
 * Forwards each mouse move over the component it is registered with to
 * Mainframe.scrPanNoten_mouseMoved, passing the event unchanged; drags are ignored.
 */
package pririmex;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Mainframe_scrPanNoten_mouseMotionAdapter extends MouseMotionAdapter
{
	private Mainframe adaptee;

	Mainframe_scrPanNoten_mouseMotionAdapter(Mainframe adaptee)
	{
		this.adaptee = adaptee;
	}
	
	public void mouseMoved(MouseEvent mouseEvent)
	{
		adaptee.scrPanNoten_mouseMoved(mouseEvent);
	}
}
