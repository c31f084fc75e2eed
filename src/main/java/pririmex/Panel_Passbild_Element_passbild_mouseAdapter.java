/*
 * Forwards mouse presses and mouse releases to PanelPassbildElement, so any click handling must be
 * built from those two calls. mouseClicked is overridden to do nothing.
 */
package pririmex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Panel_Passbild_Element_passbild_mouseAdapter extends MouseAdapter
{
	private PanelPassbildElement	adaptee;

	Panel_Passbild_Element_passbild_mouseAdapter(PanelPassbildElement adaptee)
	{
		this.adaptee	= adaptee;
	}

	@Override
        public void mouseClicked(MouseEvent mouseEvent)
	{
	}

	@Override
        public void mouseReleased(MouseEvent mouseEvent)
	{
		adaptee.passbild_mouseReleased(mouseEvent);
	}

	@Override
        public void mousePressed(MouseEvent mouseEvent)
	{
		adaptee.passbild_mousePressed(mouseEvent);
	}
}
