/*
 * Forwards each action event from the component it listens to to
 * Mainframe.tb_Datum_actionPerformed, passing the event unchanged.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Mainframe_tb_Datum_actionAdapter implements ActionListener
{
	private Mainframe adaptee;

	Mainframe_tb_Datum_actionAdapter(Mainframe adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent actionEvent)
	{
		adaptee.tb_Datum_actionPerformed(actionEvent);
	}
}
