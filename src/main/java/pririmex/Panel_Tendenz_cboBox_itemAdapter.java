/*
 * Forwards each item state change to PanelTendenz.cboBox_itemStateChanged. It holds only the
 * target panel passed to its constructor.
 */
package pririmex;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Panel_Tendenz_cboBox_itemAdapter implements ItemListener
{
	private PanelTendenz	adaptee;

	Panel_Tendenz_cboBox_itemAdapter(PanelTendenz adaptee)
	{
		this.adaptee	= adaptee;
	}

	@Override
        public void itemStateChanged(ItemEvent itemEvent)
	{
		adaptee.cboBox_itemStateChanged(itemEvent);
	}
}
