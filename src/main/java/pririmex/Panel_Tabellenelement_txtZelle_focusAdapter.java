/*
 * Forwards gaining focus to PanelTabellenelement.txtZelle_focusGained. Losing focus is explicitly
 * overridden to do nothing, so the panel never learns when focus leaves.
 */
package pririmex;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class Panel_Tabellenelement_txtZelle_focusAdapter extends FocusAdapter
{
	private PanelTabellenelement	adaptee;

	Panel_Tabellenelement_txtZelle_focusAdapter(PanelTabellenelement adaptee)
	{
		this.adaptee	= adaptee;
	}

	@Override
        public void focusGained(FocusEvent focusEvent)
	{
		adaptee.txtZelle_focusGained(focusEvent);
	}
	@Override
        public void focusLost(FocusEvent focusEvent)
	{
	}
}
