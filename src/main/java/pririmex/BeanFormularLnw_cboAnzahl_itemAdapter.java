/*
 * Relays item changes on the count box to cboAnzahl_itemStateChanged of the adaptee given at
 * construction.
 */
package pririmex;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class BeanFormularLnw_cboAnzahl_itemAdapter implements ItemListener {
	private BeanFormularLnw adaptee;

	BeanFormularLnw_cboAnzahl_itemAdapter(BeanFormularLnw adaptee) {
		this.adaptee = adaptee;
	}

	public void itemStateChanged(ItemEvent e) {
		adaptee.cboAnzahl_itemStateChanged(e);
	}
}
