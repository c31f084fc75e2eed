/*
 * Lays out one row of a test overview as a strip of fixed-width labels in panContent: a header row
 * when status is 0, otherwise the values of one Klassenarbeit. Kursart 0 gives six grade columns,
 * higher values sixteen point columns from 15 down to 0; both end with a total and averages.
 * setNotenfelder chooses texts and widths, and setLabel styles and appends each label, so column
 * order is call order.
 */
package pririmex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class BeanKlassenarbeitUebersicht extends JPanel implements Konstanten {
	Kurs kurs;
	Klassenarbeit ka;
	boolean ueberschrift;
	Color hintergrundFarbe1;
	Color hintergrundFarbe3;
	Color hintergrundFarbe2;

	/**
	 * Widths also act as markers: setLabel enlarges the font for breite2 header cells and borders
	 * data cells narrower than 100.
	 */
	int breite1 = 210; // Breite der Spalte Bezeichnung
	int breite2 = 25; // Breite der Spalte für eine Note
	int breite3 = 30; // Breite der Spalte Summe
	int breite4 = 60; // Breite der Spalte für den Durchschnitt und Punkte

	private FlowLayout flowLayout1 = new FlowLayout();
	private JPanel panContent = new JPanel();
	private FlowLayout flowLayout2 = new FlowLayout();

	public BeanKlassenarbeitUebersicht() {
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * kurs must be set before setNotenfelder reads its Kursart; filling panContent before jbInit
	 * works because panContent exists from field initialisation, and jbInit only sets layouts and
	 * adds it.
	 */
	public BeanKlassenarbeitUebersicht(Kurs k, Klassenarbeit ka, int status) {
		try {
			kurs = k;
			setNotenfelder(ka, status);
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		this.setLayout(flowLayout1);
		panContent.setLayout(flowLayout2);
		flowLayout1.setHgap(2);
		flowLayout1.setVgap(0);
		flowLayout2.setHgap(1);
		flowLayout2.setVgap(1);
		this.setOpaque(false);
		panContent.setOpaque(false);
		this.add(panContent);
	}

	public void setNotenfelder(Klassenarbeit ka, int status) {
		String text;
		// A 20-pixel spacer opens the row, matching the one setLabel appends after the last
		// column.
		JPanel p = new JPanel();
		p.setPreferredSize(new Dimension(20, 5));
		p.setOpaque(false);
		panContent.add(p);

		if (kurs.getKursart() == 0) {
			int anzahlNoten = 6;
			if (status == 0) {
				JLabel l = new JLabel();
				l.setOpaque(false);
				setLabel(l, "Arbeit", status, breite1, true, false, false);
				for (int i = 0; i < anzahlNoten; i++) {
					l = new JLabel();
					l.setOpaque(false);
					setLabel(l, i + 1 + "", status, breite2, true, false, false);
				}
				l = new JLabel();
				l.setOpaque(false);
				setLabel(l, "ges.", status, breite3, true, false, false);
				l = new JLabel();
				l.setOpaque(false);
				setLabel(l, "Schnitt", status, breite4, true, true, true);
			} else {
				JLabel l = new JLabel();
				l.setOpaque(false);
				// getNummer is zero-based, so 1 gives " 2. " before the title, and " vom " plus
				// the date is appended only when the date is not empty.
				text = " " + (ka.getNummer() + 1) + ". " + ka.getBezeichnung();
				if (!ka.getDatum().equals(""))
					text = text + " vom " + ka.getDatum();
				setLabel(l, text, status, breite1, false, false, false);
				for (int i = 0; i < anzahlNoten; i++) {
					l = new JLabel();
					l.setOpaque(false);
					text = "";
					// Counts of zero or less stay blank; index i is grade i+1, so
					// getErreichteNote(0) fills the column headed 1.
					if (ka.getErreichteNote(i) > 0)
						text = text + ka.getErreichteNote(i);
					setLabel(l, text, status, breite2, true, false, false);
				}
				l = new JLabel();
				l.setOpaque(false);
				text = "";
				// Index 6, one past the six grades, holds the total shown under ges.
				if (ka.getErreichteNote(anzahlNoten) > 0)
					text = text + ka.getErreichteNote(anzahlNoten);
				setLabel(l, text, status, breite3, true, false, false);
				l = new JLabel();
				l.setOpaque(false);
				text = "";
				if (ka.getDurchschnittNote() > 0)
					text = text + DEZIMAL2.format(ka.getDurchschnittNote());
				setLabel(l, text, status, breite4, true, true, true);
				if (ka.getDurchschnittNote() > 4.24)
					l.setForeground(Color.red);
			}
		}
		// A negative Kursart matches neither branch and leaves only the opening spacer.
		if (kurs.getKursart() > 0) {
			int anzahlNoten = 15;
			if (status == 0) {
				JLabel l = new JLabel();
				l.setOpaque(false);
				setLabel(l, "Arbeit", status, breite1, true, false, false);
				// Header columns run from 15 down to 0, so the data loop below uses the same
				// descending order to line up.
				for (int i = anzahlNoten; i >= 0; i--) {
					l = new JLabel();
					l.setOpaque(false);
					setLabel(l, i + "", status, breite2, true, false, false);
				}
				l = new JLabel();
				l.setOpaque(false);
				setLabel(l, "ges.", status, breite3, true, false, false);
				l = new JLabel();
				l.setOpaque(false);
				setLabel(l, "Punkte", status, breite4, true, false, false);
				l = new JLabel();
				l.setOpaque(false);
				setLabel(l, "Note", status, breite4, true, false, true);
			} else {
				JLabel l = new JLabel();
				l.setOpaque(false);
				text = " " + (ka.getNummer() + 1) + ". " + ka.getBezeichnung();
				if (!ka.getDatum().equals(""))
					text = text + " vom " + ka.getDatum();
				setLabel(l, text, status, breite1, false, false, false);
				for (int i = anzahlNoten; i >= 0; i--) {
					l = new JLabel();
					l.setOpaque(false);
					text = "";
					if (ka.getErreichtePunkte(i) > 0)
						text = text + ka.getErreichtePunkte(i);
					setLabel(l, text, status, breite2, true, false, false);
				}
				l = new JLabel();
				l.setOpaque(false);
				text = "";
				// Index 16, after the points 0 to 15, holds the total.
				if (ka.getErreichtePunkte(16) > 0)
					text = text + ka.getErreichtePunkte(16);
				setLabel(l, text, status, breite3, true, false, false);
				l = new JLabel();
				l.setOpaque(false);
				text = "";
				if (ka.getDurchschnittPunkte() > 0)
					text = text + DEZIMAL2.format(ka.getDurchschnittPunkte());
				setLabel(l, text, status, breite4, true, true, false);
				if (ka.getDurchschnittPunkte() < 4)
					l.setForeground(Color.red);
				l = new JLabel();
				l.setOpaque(false);
				text = "";
				if (ka.getDurchschnittNote() > 0)
					text = text + DEZIMAL2.format(ka.getDurchschnittNote());
				setLabel(l, text, status, breite4, true, true, true);
				if (ka.getDurchschnittNote() > 4.24)
					l.setForeground(Color.red);
			}
		}
	}

	/**
	 * The status arrives as ueberschrift: 0 styles a header cell, anything else a data cell.
	 * Header cells stay transparent, so their light-blue background is not painted; data cells
	 * narrower than 100 get a black border and turn opaque to show yellow, while the wide title
	 * cell stays plain. hervorheben then replaces background and sets red text, and istLetztes
	 * appends the closing spacer.
	 */
	private void setLabel(JLabel lab, String text, int ueberschrift,
			int breite, boolean zentriert, boolean hervorheben,
			boolean istLetztes) {
		lab.setFont(new Font("Dialog", 1, 12));
		if (ueberschrift == 0) {
			lab.setOpaque(false);
			lab.setBackground(leichtesBlau);
			lab.setForeground(Color.blue);
			lab.setBorder(null);
			if (breite == breite2)
				lab.setFont(new Font("Dialog", 1, 14));
		} else {
			lab.setOpaque(false);
			lab.setBackground(leichtesGelb);
			lab.setForeground(Color.black);
			if (breite < 100) {
				lab.setBorder(BorderFactory.createLineBorder(Color.black));
				lab.setOpaque(true);
			}
		}
		lab.setPreferredSize(new Dimension(breite, 20));
		if (zentriert)
			lab.setHorizontalAlignment(SwingConstants.CENTER);
		lab.setText(text);
		if (breite == breite3) {
		}
		panContent.add(lab);
		if (hervorheben) {
			lab.setBackground(leichtesBlau);
			lab.setForeground(Color.red);
		}
		if (istLetztes) {
			JPanel p = new JPanel();
			p.setPreferredSize(new Dimension(20, 5));
			p.setOpaque(false);
			panContent.add(p);
		}
	}

}
