/*
 * Forwards every change event to PanelNotenschluessel.spiBis_stateChanged. It holds the target
 * panel passed to its constructor and has no state of its own.
 */
package pririmex;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class Panel_Notenschluessel_spiBis_changeAdapter implements ChangeListener
{
	private PanelNotenschluessel	adaptee;

	Panel_Notenschluessel_spiBis_changeAdapter(PanelNotenschluessel adaptee)
	{ 	
		this.adaptee	= adaptee;
	}

	@Override
        public void stateChanged(ChangeEvent changeEvent)
	{
		adaptee.spiBis_stateChanged(changeEvent);
	}
}
