/*
 * Forwards each action event to PanelTendenz.cboBox_actionPerformed. It holds only the target
 * panel passed to its constructor.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Panel_Tendenz_cboBox_actionAdapter implements ActionListener
{
	private PanelTendenz	adaptee;

	Panel_Tendenz_cboBox_actionAdapter(PanelTendenz adaptee)
	{
		this.adaptee	= adaptee;
	}

	@Override
        public void actionPerformed(ActionEvent actionEvent)
	{
		adaptee.cboBox_actionPerformed(actionEvent);
	}
}
