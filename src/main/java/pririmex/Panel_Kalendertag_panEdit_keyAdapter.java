/*
 * Forwards key presses and key releases to the matching panEdit methods of PanelKalendertag.
 * Typed-key events keep the empty default of KeyAdapter.
 */
package pririmex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Panel_Kalendertag_panEdit_keyAdapter extends KeyAdapter
{
	private PanelKalendertag	adaptee;

	Panel_Kalendertag_panEdit_keyAdapter(PanelKalendertag adaptee)
	{
		this.adaptee	= adaptee;
	}

	@Override
        public void keyPressed(KeyEvent keyEvent)
	{
		adaptee.panEdit_keyPressed(keyEvent);
	}

	@Override
        public void keyReleased(KeyEvent keyEvent)
	{
		adaptee.panEdit_keyReleased(keyEvent);
	}
}
