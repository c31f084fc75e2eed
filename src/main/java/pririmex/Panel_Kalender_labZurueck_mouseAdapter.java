/*
 * Forwards mouse clicks to PanelKalender.labZurueck_mouseClicked. All other mouse events keep the
 * empty defaults of MouseAdapter.
 */
package pririmex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Panel_Kalender_labZurueck_mouseAdapter extends MouseAdapter
{
	private PanelKalender	adaptee;

	Panel_Kalender_labZurueck_mouseAdapter(PanelKalender adaptee)
	{
		this.adaptee	= adaptee;
	}

	@Override
        public void mouseClicked(MouseEvent mouseEvent)
	{
		adaptee.labZurueck_mouseClicked(mouseEvent);
	}
}
