/*
 * Relays each action event to rbV2_actionPerformed on the adaptee given at construction; the
 * listener keeps no other state.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BeanEingabeMitarbeitVerhalten_rbV2_actionAdapter implements
		ActionListener {
	private BeanEingabeMitarbeitVerhalten adaptee;

	BeanEingabeMitarbeitVerhalten_rbV2_actionAdapter(
			BeanEingabeMitarbeitVerhalten adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.rbV2_actionPerformed(e);
	}
}
