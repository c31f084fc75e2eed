/*
 * Forwards mouse-move events to PanelKalender.labMontag_mouseMoved. Mouse drags keep the empty
 * default of MouseMotionAdapter and are ignored.
 */
package pririmex;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Panel_Kalender_labMontag_mouseMotionAdapter extends MouseMotionAdapter
{
	private PanelKalender	adaptee;

	Panel_Kalender_labMontag_mouseMotionAdapter(PanelKalender adaptee)
	{
		this.adaptee	= adaptee;
	}

	@Override
        public void mouseMoved(MouseEvent mouseEvent)
	{
		adaptee.labMontag_mouseMoved(mouseEvent);
	}
}
