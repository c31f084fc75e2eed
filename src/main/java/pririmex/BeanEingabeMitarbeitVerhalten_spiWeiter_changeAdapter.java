/*
 * Relays each change event to spiWeiter_stateChanged on the adaptee given at construction; the
 * listener keeps no other state.
 */
package pririmex;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class BeanEingabeMitarbeitVerhalten_spiWeiter_changeAdapter implements
		ChangeListener {
	private BeanEingabeMitarbeitVerhalten adaptee;

	BeanEingabeMitarbeitVerhalten_spiWeiter_changeAdapter(
			BeanEingabeMitarbeitVerhalten adaptee) {
		this.adaptee = adaptee;
	}

	public void stateChanged(ChangeEvent e) {
		adaptee.spiWeiter_stateChanged(e);
	}
}
