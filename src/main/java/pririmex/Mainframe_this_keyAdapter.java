/*
 * Forwards each key press to Mainframe.this_keyPressed; key releases and typed keys are ignored.
 */
package pririmex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Mainframe_this_keyAdapter extends KeyAdapter
{
	private Mainframe adaptee;

	Mainframe_this_keyAdapter(Mainframe adaptee)
	{
		this.adaptee = adaptee;
	}

	public void keyPressed(KeyEvent keyEvent)
	{
		adaptee.this_keyPressed(keyEvent);
	}

}
