/*
 * Builds one row with a label, a count box and a weighting box for the LISTE_LNW row chosen by
 * nummerAuswahlbox, taking label text, count range and preselections from that row's columns. An
 * item listener on the count box is attached in jbInit before any items are added. Adding the
 * first item and preselecting can therefore already run cboAnzahl_itemStateChanged, which pushes
 * the count into the stored dialog's schema.
 */
package pririmex;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class BeanFormularLnw extends JPanel implements Konstanten {
	private JLabel labBezeichnung = new JLabel();
	private JComboBox cboWertigkeit = new JComboBox();
	private JComboBox cboAnzahl = new JComboBox();
	private FlowLayout flowLayout1 = new FlowLayout();
	/**
	 * Row index into LISTE_LNW; only row 0 forwards count changes to a dialog.
	 */
	private int nummerAuswahlbox;
	private DialogKursNeu dlg = null; // zur Veränderung des Schemas nach
										// Änderung der Eingabe
	private DialogKursEinstellungenAendern dlg2 = null; // zur Veränderung des
														// Schemas nach
														// Änderung der Eingabe

	public BeanFormularLnw() {
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * The dialog and row index are stored before jbInit and the combo setup, because filling the
	 * count box can already trigger the listener that reads them.
	 */
	public BeanFormularLnw(int nummerAuswahlbox, DialogKursNeu dlg) {
		this.dlg = dlg;
		this.nummerAuswahlbox = nummerAuswahlbox;
		try {
			jbInit();
			setLabBezeichnung(nummerAuswahlbox);
			setComboAnzahl(nummerAuswahlbox);
			setComboWertigkeit(nummerAuswahlbox);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public BeanFormularLnw(int nummerAuswahlbox,
			DialogKursEinstellungenAendern dlg) {
		dlg2 = dlg;
		this.nummerAuswahlbox = nummerAuswahlbox;
		try {
			jbInit();
			setLabBezeichnung(nummerAuswahlbox);
			setComboAnzahl(nummerAuswahlbox);
			setComboWertigkeit(nummerAuswahlbox);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Selects the caller's count instead of the table default and disables the weighting box.
	 */
	public BeanFormularLnw(int nummerAuswahlbox, int anzahl,
			DialogKursEinstellungenAendern dlg) {
		dlg2 = dlg;
		this.nummerAuswahlbox = nummerAuswahlbox;
		try {
			jbInit();
			setLabBezeichnung(nummerAuswahlbox);
			setComboAnzahl(nummerAuswahlbox, anzahl);
			setComboWertigkeit(nummerAuswahlbox, anzahl);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		this.setLayout(flowLayout1);
		labBezeichnung.setPreferredSize(new Dimension(145, 15));
		labBezeichnung.setText("Bezeichnung");
		cboAnzahl.setPreferredSize(new Dimension(40, 19));
		cboAnzahl
				.addItemListener(new BeanFormularLnw_cboAnzahl_itemAdapter(this));
		cboWertigkeit.setPreferredSize(new Dimension(48, 19));
		flowLayout1.setHgap(1);
		flowLayout1.setVgap(1);
		this.setOpaque(false);
		this.setPreferredSize(new Dimension(200, 21));
		this.add(labBezeichnung, null);
		this.add(cboAnzahl);
		this.add(cboWertigkeit);
	}

	/**
	 * Column 3 holds the largest count, so the box offers 0 up to that value, e.g. a 2 there gives
	 * items 0, 1, 2; column 5 is the preselected index and must lie within that range.
	 */
	public void setComboAnzahl(int index) {
		int maxAnzahl = Integer.valueOf(LISTE_LNW[index][3]).intValue() + 1;
		int selection = Integer.valueOf(LISTE_LNW[index][5])
				.intValue();
		for (int i = 0; i < maxAnzahl; i++)
			cboAnzahl.addItem(String.valueOf(i));
		cboAnzahl.setSelectedIndex(selection);
	}

	public void setComboAnzahl(int index, int anzahl) {
		int maxAnzahl = Integer.valueOf(LISTE_LNW[index][3]).intValue() + 1;
		for (int i = 0; i < maxAnzahl; i++)
			cboAnzahl.addItem(String.valueOf(i));
		cboAnzahl.setSelectedIndex(anzahl);
		cboAnzahl.setEnabled(true);
	}

	/**
	 * Column 6 is the index into LNW_WERTIGKEIT to preselect.
	 */
	public void setComboWertigkeit(int index) {
		int selection = Integer.valueOf(LISTE_LNW[index][6])
				.intValue();
		for (int i = 0; i < LNW_WERTIGKEIT.length; i++)
			cboWertigkeit.addItem(LNW_WERTIGKEIT[i]);
		cboWertigkeit.setSelectedIndex(selection);
	}

	public void setComboWertigkeit(int index, int anzahl) {
		int selection = Integer.valueOf(LISTE_LNW[index][6])
				.intValue();
		for (int i = 0; i < LNW_WERTIGKEIT.length; i++)
			cboWertigkeit.addItem(LNW_WERTIGKEIT[i]);
		cboWertigkeit.setSelectedIndex(selection);
		cboWertigkeit.setEnabled(false);
	}

	public void setLabBezeichnung(int index) {
		String selection = LISTE_LNW[index][1];
		labBezeichnung.setText(selection);
	}

	/**
	 * The selected index equals the count shown, since items are 0..n in order; it goes to
	 * setSchema_Ges only for row 0 and only when the first dialog reports Kursart 0.
	 */
	public void cboAnzahl_itemStateChanged(ItemEvent e) {
		if (nummerAuswahlbox == 0) {
			if (dlg != null && dlg.getKursart() == 0)
				dlg.setSchema_Ges(cboAnzahl.getSelectedIndex());
			if (dlg2 != null && dlg2.getKursart() == 0) {
			}
		}
	}
}
