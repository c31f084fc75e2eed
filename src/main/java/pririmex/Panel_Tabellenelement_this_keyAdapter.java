/*
 * Forwards key presses to PanelTabellenelement.this_keyPressed. Key releases and typed keys keep
 * the empty defaults of KeyAdapter.
 */
package pririmex;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class Panel_Tabellenelement_this_keyAdapter extends KeyAdapter
{
	private PanelTabellenelement	adaptee;

	Panel_Tabellenelement_this_keyAdapter(PanelTabellenelement adaptee)
	{
		this.adaptee	= adaptee;
	}

	@Override
        public void keyPressed(KeyEvent keyEvent)
	{
		adaptee.this_keyPressed(keyEvent);
	}
}
