/*
 * Forwards each action event from the component it listens to to butNotiz_actionPerformed on the
 * PanelAnzeigenKursAlt given at construction.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelAnzeigenKurs_butNotiz_actionAdapter implements ActionListener
{

	private PanelAnzeigenKursAlt adaptee;

	PanelAnzeigenKurs_butNotiz_actionAdapter(PanelAnzeigenKursAlt adaptee)
		{
		this.adaptee = adaptee;
		}

	public void actionPerformed(ActionEvent e)
		{
		adaptee.butNotiz_actionPerformed(e);
		}
}
