/*
 * Forwards each action event from the component it listens to to
 * Mainframe.tb_Korrekturliste_actionPerformed on the frame given at construction.
 */
package pririmex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Mainframe_tb_Korrekturliste_actionAdapter implements
ActionListener
{
	private Mainframe adaptee;

	Mainframe_tb_Korrekturliste_actionAdapter(Mainframe adaptee)
		{
		this.adaptee = adaptee;
		}

	public void actionPerformed(ActionEvent e)
		{
		adaptee.tb_Korrekturliste_actionPerformed(e);
	}
}
