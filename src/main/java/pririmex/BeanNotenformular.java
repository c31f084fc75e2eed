/*
 * Shows one grade cell of a course's grade table (label, grade, oral type, date and weight) and
 * runs grade entry from it. A click on the label or the grade field starts entry: it loads the
 * course's students, builds an entry panel in the main frame, and hands keystrokes to handlers
 * that check each grade, write it to the student's Leistungsnachweis and move to the next student.
 * Written work (index below 11) needs a date first and walks every student through a spinner that
 * counts down. Oral work (index 11 and up) writes into the first free slot of each student with
 * room. The handlers share the static main frame, the course, the current student number and the
 * highlighted target cell, so setMainframe and setKurs must run before any mouse handler fires.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerListModel;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;

public class BeanNotenformular extends JPanel implements Konstanten {

	/**
	 * Values passed to the long constructor replace these placeholders.
	 */
	String note_wert    = "2+";
	String note_mdl     = "U";
	String note_datum   = "06.10.07";
	String note_art     = "S1";
    String note_gewichtung = "1";
	/**
	 * Layout type given to the long constructor: 1 shows the oral-type field, 0 and 2 hide it and
	 * show the empty spacer in its place.
	 */
	int    note_typ     = 0;
	/**
	 * Assessment category. Below 11 is written work with one shared date. 11 and above is oral
	 * work with a date per grade. 13 edits an existing oral grade instead of adding one.
	 */
	int    index        = 0;
	/**
	 * Column of this cell within its category, used with index to look up the Klassenarbeit and
	 * each student's Leistungsnachweis.
	 */
	int    nummer       = 0;
	/** Die Stelle, in die die mündliche Eingabe gerade schreibt; nummer bleibt die eigene Spalte. */
	int    freieStelle  = 0;

	/**
	 * Position and size of the main frame, set through setMainframeSize and used to centre the
	 * date dialog in datumFuerArbeitEingeben.
	 */
	static int mfX = 200;
	static int mfY = 10;
	static int mfBreite = 800;
	static int mfHoehe = 600;
	/**
	 * Shared by every cell. Nearly every handler calls it, so it must be set before the first
	 * click.
	 */
	static Mainframe mf;

	/**
	 * Filled from the course when entry starts. anzeigenSchuelerNoten and the spinner checks index
	 * into it.
	 */
	Vector    listeSchueler;
	Schueler  schueler;
	/**
	 * Zero-based position of the student being edited.
	 */
	int       nrSchueler;
	PanelKurs pak;
	boolean   istMuendlich;
	Kurs      kurs;
	Klassenarbeit ka;
	/**
	 * Cell that receives the typed grade and the highlight. During oral entry this can be a
	 * different column from this one, namely the free slot.
	 */
	BeanNotenformular aktuellesNotenformular;

	/** Daten für Datumsanzeige */
	Calendar c       = Calendar.getInstance();
	DateFormat formater = new SimpleDateFormat("dd.MM.yy");
	String heute     = formater.format(c.getTime()); // aktuelles Datum
	DateFormat formatTag = new SimpleDateFormat("dd");
	String heuteTag  = formatTag.format(c.getTime()); // aktueller Tag
	/**
	 * Pattern "M" has no leading zero, e.g. March gives "3", which is parsed as an integer below.
	 */
	DateFormat formatMonat = new SimpleDateFormat("M");
	String heuteMonat= formatMonat.format(c.getTime()); // aktueller Monat
	DateFormat formatJahr  = new SimpleDateFormat("yyyy");
	String heuteJahr = formatJahr.format(c.getTime()); // aktuelles Jahr

	JTextField txtFeld_Notenwert = new JTextField();
	JTextField txtFeld_Datum = new JTextField();

	private JLabel labLNW_Name = new JLabel();
	private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();

	private JDialog jDialog1 = new JDialog();
	private JTextField jTextField1 = new JTextField();
	private JButton jButton1 = new JButton();
	private JTextField txtFeld_Mdl = new JTextField();
	private JPanel panLeer = new JPanel();
	/**
	 * Class-wide student count set by setAnzahlSchueler. setNaechsterSchueler uses it as its upper
	 * bound, so it has to match the current course.
	 */
	private static int anzahlSchueler = 0;
	Leistungsnachweis lnw;
	private JLabel labLnwIndex = new JLabel();

	private JPanel panNoteneingabe = new JPanel();
	private JButton butBeenden = new JButton();

	JTextField txtNotenwert = new JTextField();
	JTextField txtArtMuendlich = new JTextField();
	JTextField txtDatum = new JTextField();
	JLabel lblArtNote = new JLabel();
	JLabel lblNotenwert = new JLabel();
	JLabel lblDatumNote = new JLabel();
	JLabel labHinweis = new JLabel();
	JPanel panEast = new JPanel();
	JLabel labTendenz1 = new JLabel();
	JLabel labTendenz2 = new JLabel();
	JLabel labNachschrift1 = new JLabel();
	JLabel labNachschrift2 = new JLabel();
	JLabel labArtMdl0 = new JLabel();
	JLabel labArtMdl1 = new JLabel();
	JLabel labArtMdl2 = new JLabel();
	JLabel labArtMdl3 = new JLabel();
	JLabel labArtMdl4 = new JLabel();
	JLabel labArtMdl5 = new JLabel();
	JLabel labArtMdl6 = new JLabel();
	JLabel labArtMdl7 = new JLabel();
	JLabel labDatum1 = new JLabel();
	JLabel labDatum2 = new JLabel();
	JPanel pan1 = new JPanel();
	JPanel pan2 = new JPanel();
	JPanel pan3 = new JPanel();
	JPanel pan4 = new JPanel();
	JPanel panTendenz = new JPanel();
	JPanel panNachschrift = new JPanel();
	JPanel panArtMdl = new JPanel();
	JPanel panDatum = new JPanel();
	/**
	 * Counts down: its value equals the student count minus nrSchueler. With 25 students, value 25
	 * is the first student and value 1 the last.
	 */
	JSpinner spiWeiter = new JSpinner();
	int value=1;
	int minValue=1;
	int maxValue=1;
	/**
	 * Placeholder range 1..1. setSpinnermodel replaces it with the real count when entry starts.
	 */
	SpinnerNumberModel spiModelWeiter = new SpinnerNumberModel(value, minValue, maxValue, 1);
	private JTextField txtGewichtung = new JTextField();

	/**
	 * Last click position inside the date field, recorded on each click.
	 */
	int xDatum = 0;
	int yDatum = 0;

	/**
	 * Builds the cell with placeholder texts only. Exceptions from the layout setup are printed,
	 * not rethrown.
	 */
	public BeanNotenformular() {
		try {
			jbInit();
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
	}

/**
 * Setzt den aktuellen Kurs.
 */
	public void setKurs( Kurs k) {
		kurs = k;
	}

/**
 * Speichert den Zeiger auf das Mainframe.
 */
	public static void setMainframe( Mainframe main) {
		mf = main;
	}

	/**
	 * Fills the cell for one column. Typed gewichtung is shown with a decimal point here (1.0
	 * gives "1.0"), unlike the comma form of setNoteGewichtung.
	 */
	public BeanNotenformular( String note_art, String note_wert, String note_datum, int typ, int index, int nummer, double gewichtung) {
		try {
			jbInit();
			this.note_wert    = note_wert;
			this.note_datum   = note_datum;
			this.note_art     = note_art;
			this.note_mdl     = "";
			this.index        = index;
			this.nummer       = nummer;

			labLNW_Name.setText( note_art);
			txtFeld_Notenwert.setText( note_wert);
			txtFeld_Datum.setText( note_datum);
			txtFeld_Mdl.setText( "");
			txtGewichtung.setText( "" + gewichtung);

			// Stored only after jbInit, so if jbInit throws, the cell keeps type 0.
			note_typ = typ;
//			Typ 1 zeigt zusätzlich die Art der mündlichen Note an
			if (typ == 0) {
				txtFeld_Mdl.setVisible(false);
				panLeer.setVisible(true);
			}
			if (typ == 1) {
				txtFeld_Mdl.setVisible(true);
				panLeer.setVisible(false);
			}

//			Typ 2 zeigt nur Notenwert und Datum an
			if (typ == 2) {
				txtFeld_Mdl.setVisible(false);
				panLeer.setVisible(true);
			}
		}
		catch ( Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Lays the cell out vertically and wires listeners. The cell's own fields are read-only and
	 * react only to clicks. The entry fields (txtNotenwert, txtArtMuendlich, txtDatum) get
	 * listeners here but are placed on screen only by setPanNoteneingabe.
	 */
	private void jbInit() throws Exception {
		butBeenden.setIcon( new ImageIcon( DialogTermine.class.getResource( "images/beenden24.png")));
		this.setLayout(verticalFlowLayout1);

		// Notenwert
		txtFeld_Notenwert.setPreferredSize(new Dimension(56, 24));
		txtFeld_Notenwert.setToolTipText("Linke Maustaste: Datums- und Noteneingabe - Linke Maustaste + Strg: Notiz zum Leistungsnachweise eingeben - Rechte Maustaste: Note ändern");
		txtFeld_Notenwert.setDisabledTextColor(Color.white);
		txtFeld_Notenwert.setEditable(false);
		txtFeld_Notenwert.setBackground(SystemColor.controlHighlight);
		txtFeld_Notenwert.setFont(new Font("Dialog", 1, 14));
		txtFeld_Notenwert.setText("1-N");
		txtFeld_Notenwert.setHorizontalAlignment(SwingConstants.CENTER);
		txtFeld_Notenwert.addMouseListener(new BeanNotenformular_txtFeld_Notenwert_mouseAdapter(this));
		// Datum
		txtFeld_Datum.setBackground(SystemColor.controlHighlight);
		txtFeld_Datum.setPreferredSize(new Dimension(56, 20));
		txtFeld_Datum.setEditable(false);
		txtFeld_Datum.setText("05.12.07");
		txtFeld_Datum.setToolTipText("Linke Maustaste: Datum ändern");
		txtFeld_Datum.setHorizontalAlignment(SwingConstants.CENTER);
		txtFeld_Datum.addMouseListener(new BeanNotenformular_txtFeld_Datum_mouseAdapter(this));
		// Notenbezeichnung Leistungsnachweis
		labLNW_Name.setBackground(UIManager.getColor("info"));
		labLNW_Name.setFont(new Font("Dialog", 1, 12));
		labLNW_Name.setForeground(Color.black);
		labLNW_Name.setBorder(BorderFactory.createLineBorder(Color.black));
		labLNW_Name.setOpaque(true);
		labLNW_Name.setPreferredSize(new Dimension(56, 15));
		labLNW_Name.setToolTipText("Linke Maustaste: Datums- und Noteneingabe  -  Rechte Maustaste: Bezeichnung ändern");
		labLNW_Name.setHorizontalAlignment(SwingConstants.CENTER);
		labLNW_Name.setText("S1");
		labLNW_Name.addMouseListener(new BeanNotenformular_labLNW_Name_mouseAdapter(this));
		// LayoutMananger
		verticalFlowLayout1.setHgap(1);
		verticalFlowLayout1.setVgap(0);
		verticalFlowLayout1.setHorizontalFill(false);
		verticalFlowLayout1.setVerticalFill(false);
		jTextField1.setText("1");
		jButton1.setText("jButton1");
		// Art der mündlichen Note
		txtFeld_Mdl.setBackground(SystemColor.controlHighlight);
		txtFeld_Mdl.setPreferredSize(new Dimension(56, 20));
		txtFeld_Mdl.setEditable(false);
		txtFeld_Mdl.setText("A");
		txtFeld_Mdl.setHorizontalAlignment(SwingConstants.CENTER);

		panLeer.setOpaque(false);
		panLeer.setPreferredSize(new Dimension(56, 15));

		labLnwIndex.setText("Index");
		this.setOpaque(false);
		// Clears the "A" placeholder set just above, so a fresh cell shows no oral type.
		setNoteArtMdl("");
		butBeenden.setText("Beenden");
		butBeenden.addActionListener(new BeanNotenformular_butBeenden_actionAdapter(this));
		spiWeiter.addChangeListener(new BeanNotenformular_spiWeiter_changeAdapter(this));
		txtNotenwert.addFocusListener(new BeanNotenformular_txtNotenwert_focusAdapter(this));
		txtNotenwert.addActionListener(new BeanNotenformular_txtNotenwert_actionAdapter(this));
		txtNotenwert.addKeyListener(new BeanNotenformular_txtNotenwert_keyAdapter(this));
		txtArtMuendlich.addFocusListener(new BeanNotenformular_txtArtMuendlich_focusAdapter(this));
		txtArtMuendlich.addKeyListener(new BeanNotenformular_txtArtMuendlich_keyAdapter(this));
		txtDatum.addFocusListener(new BeanNotenformular_txtDatum_focusAdapter(this));
		txtDatum.addKeyListener(new BeanNotenformular_txtDatum_keyAdapter(this));
		panNoteneingabe.setOpaque(false);
		txtGewichtung.setBackground(SystemColor.controlHighlight);
		txtGewichtung.setPreferredSize(new Dimension(56, 16));
		txtGewichtung.setToolTipText("Linke Maustaste: Datum ändern");
		txtGewichtung.setEditable(false);
		txtGewichtung.setText("1");
		txtGewichtung.setHorizontalAlignment(SwingConstants.CENTER);
		txtGewichtung.addMouseListener(new BeanNotenformular_txtGewichtung_mouseAdapter(this));
		this.add(labLNW_Name, null);
		this.add(txtFeld_Notenwert, null);
		this.add(txtFeld_Mdl, null);
		this.add(txtFeld_Datum, null);
		this.add(txtGewichtung, null);
		this.add(panLeer, null);
		this.add(labLnwIndex, null);
		jDialog1.getContentPane().add(jTextField1, BorderLayout.NORTH);
		jDialog1.getContentPane().add(jButton1, BorderLayout.CENTER);
		// The index label is added but hidden, so it takes no visible space.
		labLnwIndex.setVisible( false);
	}

	public static void setMainframeSize( int x, int y, int b, int h) {
		mfX = x;
		mfY = y;
		mfBreite = b;
		mfHoehe = h;
	}

/**
 * Dieser Dialog ermöglicht die Eingabe des Datums einer Klassenarbeit.
 */
	public String datumFuerArbeitEingeben( String datum) {
		String t,m,j;
		String d = "";
		if (note_typ == 0) {
			DialogDatumEingabe dlg = new DialogDatumEingabe();
			Dimension frameSize = dlg.getSize();
			dlg.setLocation( (( mfBreite - frameSize.width)/2) + mfX, (( mfHoehe - frameSize.height)/2) + mfY);
			dlg.setTitle( "Datum eingeben");
			String datumVorher = datum;
			int anzeigeTag   = 0;
			int anzeigeMonat = 0;
			int anzeigeJahr  = 0;
			int aktuellesJahr= Integer.valueOf( heuteJahr).intValue();
			if (datum.equals( "")) {
				dlg.lblHinweis.setVisible( false);
				anzeigeTag   = Integer.valueOf( heuteTag).intValue();
				anzeigeMonat = Integer.valueOf( heuteMonat).intValue();
				anzeigeJahr  = Integer.valueOf( heuteJahr).intValue();
			}
			else {
				dlg.lblHinweis.setVisible( true);
				String tag = datum.substring( 0, 2);
				anzeigeTag = Integer.valueOf( tag).intValue();
				String monat = datum.substring( 3, 5);
				anzeigeMonat = Integer.valueOf( monat).intValue();
				String jahr = datum.substring( 6, 8);
				anzeigeJahr = Integer.valueOf( jahr).intValue() + 2000;
			}
			SpinnerModel spmDatumTage = new SpinnerListModel( TAGE);
			dlg.spiTag.setModel( spmDatumTage);
			// Day and month are used as 1-based positions in TAGE and MONATE, so day 6 selects
			// TAGE[5].
			dlg.spiTag.setValue( TAGE[ anzeigeTag - 1]);
			SpinnerModel spmDatumMonate = new SpinnerListModel( MONATE);
			dlg.spiMonat.setModel( spmDatumMonate);
			dlg.spiMonat.setValue( MONATE[ anzeigeMonat - 1]);
			dlg.setJahre( anzeigeJahr, aktuellesJahr);
			dlg.pack();
			dlg.show();
			d = "";
			// Result 0 accepts the dialog: day and month are padded to two digits and the year cut
			// to two, e.g. 5, 3, 2024 gives "05.03.24". Result 1 clears the date, and result 2
			// keeps the date held before the dialog.
			if (dlg.ergebnis == 0) {
				t  = String.valueOf( dlg.spiTag.getValue());
			    m  = String.valueOf( dlg.spiMonat.getValue());
				j  = String.valueOf( dlg.spiJahr.getValue());
				if ( t.length() < 2) {
					t = "0" + t;
				}
				if ( m.length() < 2) {
					m = "0" + m;
				}
				j = j.substring( 2, 4);
				d = t + "." + m + "." + j;
			}
			if (dlg.ergebnis == 1) {
				d = "";
			}
			if (dlg.ergebnis == 2) {
				d = datumVorher;
			}
		}
		else {
			d = datum;
		}
		return d;
	}

	public static void setAnzahlSchueler( int anzahl) {
		anzahlSchueler = anzahl;
	}

/**
 * Diese Methode setzt die Spinnervariablen.
 */
	public void setSpinnermodel( int max) {
		SpinnerNumberModel spin = new SpinnerNumberModel( max, 1, max, 1);
		spiWeiter.setModel( spin);
		spiWeiter.setFont(new java.awt.Font("Dialog", 1, 14));
	}

	/**
	 * Works only when the course has students. A right click (meta) renames the cell label and the
	 * Klassenarbeit's label. Cancelling the input yields null, whose exception is swallowed, so
	 * nothing is renamed. Any other click starts grade entry.
	 */
	public void labLNW_Name_mouseClicked(MouseEvent e) {
		if (kurs.getAnzahlSchueler() > 0) {
			mf.setDirty();
			if (e.isMetaDown()) {
				String anzeige = "Feld umbenennen in:";
				String antwort = JOptionPane.showInputDialog(anzeige, labLNW_Name.getText());
				try {
					if (!antwort.equals("")) {
						labLNW_Name.setText(antwort);
						ka = kurs.getKlassenarbeit(index, nummer);
						ka.setBezeichnungLabel(antwort);
						mf.setDirty();
					}
				}
				catch (Exception ex) {}
			}
			else {
				beginnNoteneingabe();
			}
			txtNotenwert.requestFocus();
		}
	}

	/**
	 * Starting point of entry. Needs mf and kurs. It sets pak and listeSchueler, which later steps
	 * rely on. With no students it only explains which list is missing: Klassenliste for kursart
	 * 0, Teilnehmerliste for 3, Kursliste otherwise.
	 */
	private void beginnNoteneingabe() {
		pak = mf.getPanelAnzeigenKurs();
		listeSchueler = kurs.getSchuelerliste();
		if (listeSchueler.size() == 0) {
			String text = "Klassenliste";
			if (kurs.getKursart() > 0) {
				text = "Kursliste";
			}
			if (kurs.getKursart() == 3) {
				text = "Teilnehmerliste";
			}
			String titel = "Noten eingeben";
			String s1 = "";
			String s2 = "";
			String s3 = "Bitte zuerst eine " + text + " anlegen!";
			String s4 = "";
			DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 5);
			dlg.anzeigenMeldung(mf.getLocation(), mf.getSize());
		}
		else {
			mf.setDirty();
			setSpinnermodel(kurs.getAnzahlSchueler());
			aktuellesNotenformular = mf.getNotenformular(index, nummer);
			// Written work always starts at the first student and needs a date. Cancelling the
			// date box leaves the date empty and aborts entry with the cell un-highlighted.
			if (index < 11) {
				istMuendlich = false;
				boolean abbrechen = false;
				nrSchueler = 0;
				schueler = kurs.getSchueler(nrSchueler);
				anzeigenSchuelerNoten(nrSchueler);
				ka = kurs.getKlassenarbeit(index, nummer);
				String datum = ka.getDatum();
				if (datum.equals("")) {
					datum = eingebenDatum();
					if (datum.equals("")) {
						abbrechen = true;
						setHintergrundfarbeNotenformular(false);
					}
				}
				if (!abbrechen) {
					setHintergrundfarbeNotenformular(true);
					pruefenEingabeLnw(index, nummer);
				}
			}
			else {
				// Oral entry starts at the student the main frame has selected, then moves forward
				// to the first one who still has room.
				istMuendlich = true;
				nrSchueler = mf.getNummerSchueler();
				schueler = kurs.getSchueler(nrSchueler);
				anzeigenSchuelerNoten(nrSchueler);
			}
			if (istMuendlich) {
				kurs = mf.getAktuellerKurs();
				nrSchueler = getNummerSchuelerFuerEingabe(nrSchueler);
				if (nrSchueler > -1) {
					schueler = kurs.getSchueler(nrSchueler);
					getAktuellesNotenformular(schueler, index);
					// Setting the value fires spiWeiter_stateChanged when it changes. With the
					// spinner still at its maximum, e.g. 25 students and student 3, the result is
					// 22, which the countdown maps back to 3.
					spiWeiter.setValue( ((Integer)spiWeiter.getValue()).intValue() - nrSchueler);
					setPanNoteneingabe();
					txtNotenwert.requestFocus();
				}
				else {
					String titel = "Eingabe mündliche Leistungsnachweise";
					String s1 = "";
					String s2 = "Es können keine weiteren";
					String s3 = "mündlichen Leistungsnachweise";
					String s4 = "eingegeben werden!";
					DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 5);
					dlg.anzeigenMeldung(mf.getLocation(), mf.getSize());
					beendenNoteneingabe(false);
				}
			}
		}
	}

	/**
	 * Linear search from nr upward for the first student whose oral grade count for index is below
	 * their maximum. Returns -1 when none is found, e.g. starting at 2 with student 2 full and
	 * student 3 at 1 of 3 gives 3.
	 */
	private int getNummerSchuelerFuerEingabe(int nr) {
		int erg = -1;
		for (int i = nr; i < listeSchueler.size(); i++) {
			Schueler s = kurs.getSchueler(i);
			lnw = s.getLnwAusListe(index, nummer);
			int anzahlMdlNoten    = s.getAnzahlMuendlicheLnwMitIndex(index);
			int maxAnzahlMdlNoten = s.getMaxAnzahlLnwMitIndex(index);
			if (anzahlMdlNoten < maxAnzahlMdlNoten) {
				erg = i;
				break;
			}
		}
		return erg;
	}

	/**
	 * Chooses and highlights the target cell for the current student. For oral entry it also
	 * registers this cell with the main frame as the active one, so clicks and keys are routed
	 * here.
	 */
	private void getAktuellesNotenformular(Schueler schueler, int index) throws HeadlessException {
		mf.setNotenformularAngeklickt(false);
		setHintergrundfarbeNotenformular(false);
		// Index 13 ändert den vorhandenen Eintrag und füllt Note und Datum vor. Jeder andere
		// mündliche Index trägt eine neue Note in die erste freie Stelle ein.
		if (istMuendlich) {
			lnw = schueler.getLnwAusListe(index, nummer);
			int maxAnzahlMdlNoten = schueler.getMaxAnzahlLnwMitIndex(index);
			// Editing mode: the existing grade and date of column nummer are copied into the entry
			// fields, so the user changes them instead of retyping.
			if (index == 13) {
				aktuellesNotenformular = mf.getNotenformular(index, nummer);
				mf.setNotenformularAngeklickt(true);
				mf.setAktuellesNotenformular(this);
				setHintergrundfarbeNotenformular(true);
				aktuellesNotenformular.txtNotenwert.setText(lnw.getNotenwert());
				aktuellesNotenformular.txtDatum.setText(lnw.getDatum());
				txtNotenwert.requestFocus();
			}
			else {
				// Die neue Note kommt in die erste freie Stelle (nach dem Löschen einer Note
				// kann das eine Lücke vor vorhandenen Noten sein).
				freieStelle = 0;
				while (freieStelle < maxAnzahlMdlNoten && !schueler.getLnwAusListe(index, freieStelle).getNotenwert().equals("")) freieStelle++;
				// All slots are taken: freieStelle is pulled back to the last valid slot so the
				// lookup below stays in range. The user is told, and the search moves on to the
				// next student with room or ends entry.
				if (freieStelle == maxAnzahlMdlNoten) {
					freieStelle--;
					String titel = "Anzahl mündliche Noten";
					String s1 = "";
					String s2 = "Für den ausgewählten Schüler können";
					String s3 = "keine weiteren mündlichen Noten";
					String s4 = "eingegeben werden!";
					DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 5);
					dlg.anzeigenMeldung(mf.getLocation(), mf.getSize());
					nrSchueler++;
					nrSchueler = getNummerSchuelerFuerEingabe(nrSchueler);
					if (nrSchueler > -1) {
						setNaechstenSchueler(nrSchueler);
					}
					else {
						beendenNoteneingabe(false);
					}
				}
				aktuellesNotenformular = mf.getNotenformular(index, freieStelle);
				mf.setNotenformularAngeklickt(true);
				mf.setAktuellesNotenformular(this);
				setHintergrundfarbeNotenformular(true);
				// Clears the target cell so typed characters build up the new grade from an empty
				// start.
				aktuellesNotenformular.txtNotenwert.setText("");
				txtNotenwert.requestFocus();
			}
		}
		else {
			setHintergrundfarbeNotenformular(true);
			txtNotenwert.requestFocus();
		}
	}

	/**
	 * Colours the grade field of the target cell, not necessarily this cell, so
	 * aktuellesNotenformular must be set first.
	 */
	public void setHintergrundfarbeNotenformular(boolean status) {
		if (status) {
			aktuellesNotenformular.txtFeld_Notenwert.setBackground(hellgruen);
		}
		else {
			aktuellesNotenformular.txtFeld_Notenwert.setBackground(SystemColor.controlHighlight);
		}
	}

	/**
	 * Registers the target cell with the main frame. Written work that is already entered goes to
	 * the delete prompt, and in that case the entry panel is not opened, whatever the answer.
	 * Otherwise the panel is shown.
	 */
	private void pruefenEingabeLnw(int index, int nummer) {
		mf.setNotenformularAngeklickt(true);
		kurs = mf.getAktuellerKurs();
		mf.setAktuellesNotenformular( aktuellesNotenformular);
		boolean istLnwEingetragen = false;
		if (!istMuendlich) {
			istLnwEingetragen = ka.getLnwEingetragen();
		}
		if (istLnwEingetragen && !istMuendlich) {
			loeschenEingetragenerLnw(index, nummer, kurs, ka);
		}
		if (!istLnwEingetragen) {
			setPanNoteneingabe();
			txtNotenwert.requestFocus();
		}
	}

	/**
	 * Adds the entry panel to the main frame and fills it on each call. beendenNoteneingabe
	 * empties the panels again, so repeated entries do not pile up components. The hint lines
	 * depend on the kind of work: written work shows grade tendencies (plus re-sit marks for index
	 * below 4), oral work shows type and date hints.
	 */
	private void setPanNoteneingabe() {
		mf.addPanelNoteneingabe( panNoteneingabe);
		int b1 = 50;
		int h1 = 19;
		int h2 = 25;
		this.lblNotenwert.setFont(new Font("Dialog", 1, 12));
		this.lblNotenwert.setHorizontalAlignment(SwingConstants.CENTER);
		this.lblNotenwert.setText("Note");
		this.lblNotenwert.setPreferredSize(new Dimension(b1, h1));
		this.lblArtNote.setFont(new Font("Dialog", 1, 12));
		this.lblArtNote.setHorizontalAlignment(SwingConstants.CENTER);
		this.lblArtNote.setText("Art");
		this.lblArtNote.setPreferredSize(new Dimension(b1, h1));
		this.lblDatumNote.setFont(new Font("Dialog", 1, 12));
		this.lblDatumNote.setHorizontalAlignment(SwingConstants.CENTER);
		this.lblDatumNote.setText("Datum");
		this.lblDatumNote.setPreferredSize(new Dimension(b1, h1));
		this.txtNotenwert.setBackground(leichtesGelb);
		this.txtNotenwert.setFont(new Font("Dialog", 1, 14));
		this.txtNotenwert.setPreferredSize(new Dimension(b1, h2));
		this.txtNotenwert.setHorizontalAlignment(SwingConstants.CENTER);
		// For index 11 neither branch runs, and the type field keeps whatever visibility it last
		// had.
		if (index > 11) {
			this.lblArtNote.setVisible(true);
			this.txtArtMuendlich.setVisible(true);
		}
		if (index == 13) {
			this.lblArtNote.setVisible(false);
			this.txtArtMuendlich.setVisible(false);
		}
		this.txtArtMuendlich.setBackground(leichtesGelb);
		this.txtArtMuendlich.setFont(new Font("Dialog", 1, 14));
		this.txtArtMuendlich.setText("");
		this.txtArtMuendlich.setPreferredSize(new Dimension(b1, h2));
		this.txtArtMuendlich.setHorizontalAlignment(SwingConstants.CENTER);
		this.txtDatum.setBackground(leichtesGelb);
		this.txtDatum.setFont(new Font("Dialog", 1, 14));
		this.txtDatum.setPreferredSize(new Dimension(b1, h2));
		this.txtDatum.setHorizontalAlignment(SwingConstants.CENTER);
		JPanel p0 = new JPanel();
		p0.setPreferredSize(new Dimension(6, h2));
		JPanel p1 = new JPanel();
		p1.setPreferredSize(new Dimension(6, h2));
		this.spiWeiter.setPreferredSize(new Dimension(18, h2));
		// One FlowLayout instance is shared by several panels. It keeps no per-container state, so
		// sharing is possible.
		FlowLayout flowLayout1 = new FlowLayout();
		flowLayout1.setHgap(0);
		flowLayout1.setVgap(0);
		flowLayout1.setAlignment(FlowLayout.LEFT);
		VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
		verticalFlowLayout2.setHgap(0);
		verticalFlowLayout2.setVgap(0);
		VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
		verticalFlowLayout3.setVgap(1);
		labHinweis.setFont(new Font("Dialog", 1, 12));
		labHinweis.setForeground(Color.blue);
		labHinweis.setText("Hinweise zur Noteneingabe");
		labTendenz1.setForeground(Color.blue);
		labTendenz1.setText("Tendenzen: ");
		labTendenz2.setText("den Zahlen nachstellen, z.B. 2-, 3+");
		labNachschrift1.setForeground(Color.blue);
		labNachschrift1.setText("Nachschriften: ");
		labNachschrift2.setText("N nachstellen, z.B. 2-N");
		labArtMdl0.setForeground(Color.blue);
		labArtMdl0.setText("Art mündliche Noten: ");
		labArtMdl1.setText("1=Abfrage(A);  ");
		labArtMdl2.setText("2=Tafelarbeit(T);  ");
		labArtMdl3.setText("3=Unterrichtsbeitrag(U);  ");
		labArtMdl4.setText("4=Referat(R);  ");
		labArtMdl5.setText("5=sonstige Art(S)");
		labArtMdl6.setText("*=Informatik, z.B. 3*       ");
		labArtMdl7.setText("Zusatz bei Natur und Technik: ");
		labArtMdl7.setForeground(Color.blue);
		labDatum1.setText("Datum: ");
		labDatum1.setForeground(Color.blue);
		labDatum2.setText("ohne Jahreszahl eingeben, z.B. 13.7 ");
		pan1.setBorder(BorderFactory.createRaisedBevelBorder());
		pan1.setBackground(farbeNoteneingabe);
		pan2.setBackground(farbeNoteneingabe);
		pan3.setBackground(farbeNoteneingabe);
		pan4.setBackground(farbeNoteneingabe);
		panTendenz.setBackground(farbeNoteneingabe);
		panNachschrift.setBackground(farbeNoteneingabe);
		panArtMdl.setBackground(farbeNoteneingabe);
		panDatum.setBackground(farbeNoteneingabe);
		p0.setBackground(farbeNoteneingabe);
		p1.setBackground(farbeNoteneingabe);
		pan1.setLayout(verticalFlowLayout3);
		pan2.setLayout(flowLayout1);
		pan3.setLayout(flowLayout1);
		pan4.setLayout(verticalFlowLayout3);
		panTendenz.setLayout(flowLayout1);
		panNachschrift.setLayout(flowLayout1);
		panArtMdl.setLayout(flowLayout1);
		panDatum.setLayout(flowLayout1);
		pan1.add(pan2, null);
		pan1.add(pan3, null);
		pan1.add(pan4, null);
		pan2.add(lblNotenwert, null);
		pan3.add(txtNotenwert, null);
		pan4.add(labHinweis, null);
		panTendenz.add(labTendenz1, null);
		panTendenz.add(labTendenz2, null);
		panNachschrift.add(labNachschrift1, null);
		panNachschrift.add(labNachschrift2, null);
		panArtMdl.add(labArtMdl0, null);
		panArtMdl.add(labArtMdl1, null);
		panArtMdl.add(labArtMdl2, null);
		panArtMdl.add(labArtMdl3, null);
		panArtMdl.add(labArtMdl4, null);
		panArtMdl.add(labArtMdl5, null);
		// The star suffix hint appears only for this subject, matching the extra '*' that
		// pruefeCharArtMdl accepts.
		if(kurs.getFachname().equals("Natur und Technik")) {
			panDatum.add(labArtMdl7, null);
			panDatum.add(labArtMdl6, null);
		}
		panDatum.add(labDatum1, null);
		panDatum.add(labDatum2, null);
		if (!istMuendlich) {
			pan4.add(panTendenz, null);
			if (index < 4) {
				pan4.add(panNachschrift, null);
			}
		}
		if (istMuendlich) {
			pan2.add(lblArtNote, null);
			pan2.add(lblDatumNote, null);
			pan3.add(txtArtMuendlich, null);
			pan3.add(txtDatum, null);
			pan4.add(panArtMdl, null);
			pan4.add(panDatum, null);
		}
		pan3.add(p0, null);
		pan3.add(spiWeiter, null);
		pan3.add(p1, null);
		pan3.add(butBeenden, null);
		panNoteneingabe.add(pan1, null);
	}

	/**
	 * Answer 0 (yes) clears the entered flag, deletes every student's grade for this work and
	 * redraws the course. Either answer ends with no active cell. nummer is shown 1-based, e.g.
	 * nummer 0 prints "1. ".
	 */
	private void loeschenEingetragenerLnw(int index, int nummer, Kurs kurs, Klassenarbeit ka) throws HeadlessException {
		String titel = "Leistungsnachweise eingeben";
		String s1 = "Die Leistungsnachweise für";
		String s2 = (nummer + 1) + ". " + ka.getBezeichnung();
		String s3 = "sind bereits eingetragen.";
		String s4 = "Sollen die Leistungsnachweise gelöscht werden?";
		DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4, 0, 2, 2);
		dlg.anzeigenMeldung(mf.getLocation(), mf.getSize());
		if (dlg.getAntwort() == 0) {
			setHintergrundfarbeNotenformular(false);
			ka.setLnwEingetragen(false);
			kurs.loescheAlleLnweDerKlassenarbeit(index, nummer, ka.getDatum());
			mf.anzeigenKurs(kurs);
			mf.setNotenformularAngeklickt(false);
		}
		else {
			setHintergrundfarbeNotenformular(false);
			mf.setNotenformularAngeklickt(false);
		}
	}

/**
 * Notenwert der Leistung setzen
 */
	public void setNoteWert( String notenwert) {
		txtFeld_Notenwert.setText( notenwert);
	}

/**
 * Notenwert der Leistung abfragen
 */
	public String getNoteWert() {
		return txtFeld_Notenwert.getText();
	}

/**
 * Datum der Leistung setzen
 */
	public void setNoteDatum( String notendatum) {
		txtFeld_Datum.setText( notendatum);
	}

/**
 * Datum der Leistung abfragen
 */
	public String getNoteDatum() {
		return txtFeld_Datum.getText();
	}

/**
 * Art der mündlichen Note einstellen
 */
	public void setNoteArtMdl( String art) {
		txtFeld_Mdl.setText( art);
	}

/**
 * Index des jeweiligen Notenformulars setzen (0,1,2...)
 */
	public void setNoteIndex( int i) {
		labLnwIndex.setText( i + "");
	}

/**
 * Gewichtung der Leistung mit Dezimalkomma anzeigen
 */
	public void setNoteGewichtung( double g) {
		String wert = g + "";
		wert = wert.replace('.', ',');
		txtGewichtung.setText( wert);
	}

	/**
	 * Left button (1) opens the date box. Any other button asks to delete the date. Deleting
	 * clears it in every student and in the Klassenarbeit only for written work. For oral columns
	 * only the displayed text is cleared.
	 */
	public void txtFeld_Datum_mouseClicked(MouseEvent e) {
		xDatum = e.getX();
		yDatum = e.getY();
		if (kurs.getAnzahlSchueler() > 0) {
			mf.setDirty();
			if (e.getButton() == 1) {
				eingebenDatum();
			}
			else {
				String titel = "Datum löschen";
				String s1 = "";
				String s2 = "";
				String s3 = "Soll das Datum gelöscht werden?";
				String s4 = "";
				DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4, 0, 2, 5);
				dlg.anzeigenMeldung(mf.getLocation(), mf.getSize());
				if (dlg.getAntwort() == 0) {
					ka = kurs.getKlassenarbeit(index, nummer);
					if (index < 11) {
						eintragenDatumFuerAlleSchueler("");
						ka.setDatum( "");
					}
					txtFeld_Datum.setText( "");
				}
			}
			mf.setFocusAufContentPane();
		}
	}

	/**
	 * Modal date picker placed at x, y. When a date is picked it is also written into this cell's
	 * date field and returned in long form. Closing without a pick, or a null date, returns "".
	 */
	public String datumsBox( String aktDatum, int x, int y) {
		DialogDatumsBox dlg = new DialogDatumsBox(null, true);
		Datum vorgabe = new Datum( aktDatum);
		dlg.setVorgabe( vorgabe);
		dlg.setBounds( x, y, 172, 200);
		dlg.pack();
		dlg.show();
		String erg = "";
		if ( dlg.isAngeklickt()) {
			Datum datum = dlg.getDatum();
			if (datum != null) {
				txtFeld_Datum.setText( datum.anzeigenDatumLang());
				erg = datum.anzeigenDatumLang();
			}
			dlg.datumBoxSchliessen();
		}
		return erg;
	}

	/**
	 * Only written work (index below 11) opens the box. An empty date is offered as today. A chosen
	 * date is written to every student and to the work; the result is "" when the box is closed
	 * without a selection, and the stored date then stays.
	 */
	private String eingebenDatum() {
		String datum = txtFeld_Datum.getText();
		ka = kurs.getKlassenarbeit(index, nummer);
		if (index < 11) {
			if (datum.equals(""))
				datum = heute;
			// Places the box 20 px left of and 60 px above the pointer, converted from
			// frame-relative to screen coordinates by adding the frame origin.
			int x = (int)( mf.getX() + mf.getMousePosition().getX() - 20);
			int y = (int)( mf.getY() + mf.getMousePosition().getY() - 60);
			datum = datumsBox( datum, x, y);
			// ohne Auswahl bleibt das gespeicherte Datum
			if (!datum.equals("")) {
				eintragenDatumFuerAlleSchueler(datum);
				ka.setDatum(datum);
			}
		}
		return datum;
	}

	/**
	 * Writes the same date to column (index, nummer) of every student, so written work keeps one
	 * date for the whole class. Passing "" clears it.
	 */
	public void eintragenDatumFuerAlleSchueler(String datum) {
		listeSchueler = kurs.getSchuelerliste();
		for (int i = 0; i < listeSchueler.size(); i++) {
			Schueler s = (Schueler)listeSchueler.elementAt(i);
			s.setLnwDatum(index, nummer, datum);
		}
	}

	public void butBeenden_actionPerformed(ActionEvent actionEvent) {
		beendenNoteneingabe( false);
	}

	/**
	 * Closes entry. Clearing all panels lets setPanNoteneingabe rebuild them next time, and the
	 * course view returns to the first student. Written work is flagged as entered, which later
	 * makes a new entry on it offer deletion. The status flag only controls whether the work
	 * overview is shown.
	 */
	private void beendenNoteneingabe( boolean status) {
		setHintergrundfarbeNotenformular(false);
		mf.beendenNoteneingabe();
		pan1.removeAll();
		pan2.removeAll();
		pan3.removeAll();
		pan4.removeAll();
		panNoteneingabe.removeAll();
		anzeigenSchuelerNoten( 0);
		if (!istMuendlich) {
			// ka comes from beginnNoteneingabe, so closing written entry requires that entry was
			// started.
			ka.setLnwEingetragen(true);
		}
		kurs.berechneDurchschnittDerKlassenarbeit( index, nummer);
		if (status)
			mf.anzeigenKlassenarbeitenUebersicht( ka);
		mf.setFocusAufContentPane();
	}

	/**
	 * Follows the countdown spinner: the student number is the count minus the value, e.g. 25
	 * students at value 22 gives student 3. A full student leaves the cell un-highlighted.
	 * Otherwise a new target cell is chosen.
	 */
	public void spiWeiter_stateChanged(ChangeEvent changeEvent) {
		nrSchueler = kurs.getAnzahlSchueler() - ((Integer)spiWeiter.getValue()).intValue();
		if (nrSchueler < listeSchueler.size() || nrSchueler > 0) {
			anzeigenSchuelerNoten( nrSchueler);
			if (!istEingabeMoeglich()) {
				setHintergrundfarbeNotenformular( false);
			}
			else {
				schueler = kurs.getSchueler( nrSchueler);
				getAktuellesNotenformular( schueler, index);
			}
			txtNotenwert.requestFocus();
		}
	}

	/**
	 * Reads the student from the spinner, not from nrSchueler. Entry is refused only when the oral
	 * count for index has reached the maximum.
	 */
	private boolean istEingabeMoeglich() {
		boolean eingabeMoeglich = true;
		schueler = kurs.getSchueler(kurs.getAnzahlSchueler() - ((Integer)spiWeiter.getValue()).intValue());
		lnw = schueler.getLnwAusListe(index, nummer);
		int anzahlMdlNoten = schueler.getAnzahlMuendlicheLnwMitIndex(index);
		int maxAnzahlMdlNoten = schueler.getMaxAnzahlLnwMitIndex(index);
		if (anzahlMdlNoten == maxAnzahlMdlNoten) {
			eingabeMoeglich = false;
		}
		return eingabeMoeglich;
	}

	/**
	 * Shows the student's grades in the course panel and keeps that panel's own spinner on the
	 * same student. It needs listeSchueler and pak, which are set when entry starts.
	 */
	private void anzeigenSchuelerNoten(int nrSch) {
		schueler = (Schueler)listeSchueler.elementAt( nrSch);
		pak.setSchuelerdaten( schueler, nrSch);
		pak.setSpinnerValue( nrSch);
	}

	/**
	 * Empties the field for a new grade. For index 13 it keeps the prefilled value being edited.
	 */
	public void txtNotenwert_focusGained(FocusEvent focusEvent) {
		txtNotenwert.setBackground( hellgruen);
		if ( index != 13) {
			txtNotenwert.setText("");
		}
	}

	public void txtNotenwert_focusLost(FocusEvent focusEvent) {
		txtNotenwert.setBackground( leichtesGelb);
	}

	/**
	 * Filters single keystrokes. Classes (kursart 0) allow 1-6 plus '+', '-' and 'N'. Courses
	 * allow digits 0-9 plus 'N'. For example '7' is refused for a class but allowed for a course.
	 */
	public boolean pruefeCharNotenwert(char c) {
		boolean status = false;
		if (kurs.getKursart() == 0) {
//			Klassen: Noten 1 bis 6 mit Tendenz oder Nachschrift
			if (c > '0' && c < '7') {
				status = true;
			}
			if (c == '+' || c == '-' || c == 'N') {
				status = true;
			}
		}
		else {
//			Kurse: Punktzahlen
			if (c >= '0' && c <= '9') {
				status = true;
			}
			if (c == 'N') {
				status = true;
			}
		}
		return status;
	}

	/**
	 * Exact match against 20 accepted spellings, so "3" and "U*" pass but "u" or "33" do not.
	 */
	public boolean pruefeEingabeArtMdl(String s) {
		boolean status = false;
		String[] liste = { "1", "2", "3", "4", "5", "1*", "2*", "3*", "4*", "5*", "A","T","U","R","S", "A*","T*","U*","R*","S*" };
		for (int i = 0; i < liste.length; i++) {
			if (s.equals(liste[i])) {
				status = true;
			}
		}
		return status;
	}

	/**
	 * Accepts 1-5 and the letters A, T, U, R, S in either case. '*' is accepted only for the
	 * subject Natur und Technik.
	 */
	public boolean pruefeCharArtMdl(char c) {
		boolean status = false;
		if (c > '0' && c < '6') {
			status = true;
		}
		if (c == 'a' || c == 't' || c == 'u' || c == 'r' || c == 's') {
			status = true;
		}
		if (c == 'A' || c == 'T' || c == 'U' || c == 'R' || c == 'S') {
			status = true;
		}
		if (kurs.getFachname().equals("Natur und Technik")) {
			if (c == '*') {
				status = true;
			}
		}
		return status;
	}

/**
 * Prüfen der eingegebenen Datum
 */
	public boolean pruefeDatumseingabe( String datum) {
		boolean eingabe = true;
		int wert;
		int n = datum.indexOf( ".");
		if (n < 1) {
			eingabe = false;
		}
		if (n > 0) {
			String vorne = datum.substring( 0, n);
			wert = 0;
			try {
				wert = Integer.valueOf( vorne).intValue();
			}
			catch ( NumberFormatException ex) {
				eingabe = false;
			}
			if (wert < 1 || wert > 31) {
				eingabe = false;
			}
			String hinten = datum.substring( n + 1, datum.length());
			try {
				wert = Integer.valueOf( hinten).intValue();
			}
			catch ( NumberFormatException ex) {
				eingabe = false;
			}
			if (wert < 1 || wert > 12) {
				eingabe = false;
			}
		}
		if (!eingabe) {
			String titel = "Datumseingabe";
			String s1 = "";
			String s2 = "Das Datum ist falsch eingegeben!";
			String s3 = "";
			String s4 = "";
			DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 5);
			dlg.anzeigenMeldung(mf.getLocation(), mf.getSize());
		}
		return eingabe;
	}

/**
 * Prüfen der eingegebenen Note
 */
	public boolean pruefeNotenwert( String notenwert) {
		boolean eingabe = true;
		int wert;
		if ( kurs.getKursart() == 0) {
			if (notenwert.length() > 0) {
				char c = notenwert.charAt(0);
				if (c <= '0' || c >= '7') {
					eingabe = false;
				}
				if (notenwert.length() > 1) {
					c = notenwert.charAt(1);
					if (index < 11) {
						if ( c != '+' && c != '-' && c != 'N') {
							eingabe = false;
						}
					}
					else {
						if ( c != '+' && c != '-') {
							eingabe = false;
						}
					}
				}
			}
		}
		else {
//			Punktzahlen 0 bis 15 für Kurse
			if (notenwert.length() > 0) {
				char c = notenwert.charAt(0);
				if (c < '0' || c > '9') {
					eingabe = false;
				}
				if (notenwert.length() > 1) {
					c = notenwert.charAt(1);
					if (c < '0' || c > '5') {
						eingabe = false;
					}
				}
				if (eingabe) {
					try {
						wert = Integer.valueOf( notenwert).intValue();
						if (wert < 0 || wert > 15) {
							eingabe = false;
						}
					}
					catch ( NumberFormatException ex) {
						eingabe = false;
					}
				}
			}
		}
		if (!eingabe) {
			String titel = "Noteneingabe";
			String s1 = "";
			String s2 = "Der Notenwert ist falsch eingegeben!";
			String s3 = "";
			String s4 = "";
			DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 5);
			dlg.anzeigenMeldung(mf.getLocation(), mf.getSize());
			txtFeld_Notenwert.setText("");
		}
		return eingabe;
	}

	/**
	 * The column comes from the target cell, so oral grades land in the free slot found earlier.
	 * An empty grade only clears the value. Otherwise the date is the column date for written work
	 * and the typed date for oral work, and the grade is flagged as entered.
	 */
	public void setNote() {
//		Dem Leistungsnachweis des aktuellen Schülers wird die Note zugewiesen
		lnw = schueler.getLnwAusListe(index, aktuellesNotenformular.nummer);
		String notenwert = txtNotenwert.getText();
		lnw.setNotenwert( notenwert);
		if ( !notenwert.equals( "")) {
			if (index < 11) {
				lnw.setDatum(txtFeld_Datum.getText());
			}
			else {
				lnw.setDatum(txtDatum.getText());
			}
			lnw.setArtMdlNote(txtArtMuendlich.getText());
			lnw.setLnwEingetragen( true);
		}
	}

	/**
	 * Advances by one and lowers the spinner, which fires spiWeiter_stateChanged. On the last
	 * student it still returns i + 1, e.g. 25 students at student 24 gives 25, which callers
	 * compare with the count to end entry.
	 */
	private int setNaechsterSchueler() {
		int i = kurs.getAnzahlSchueler() - ((Integer)spiWeiter.getValue()).intValue();
		if (i < anzahlSchueler - 1) {
			i++;
			schueler = kurs.getSchueler(i);
			spiWeiter.setValue( ((Integer)spiWeiter.getValue()).intValue()-1);
		}
		else {
			i++;
		}
		return i;
	}

	/**
	 * Moves back one student and raises the spinner. At the first student it stays at 0.
	 */
	private int setVorherigerSchueler() {
		int i = kurs.getAnzahlSchueler() - ((Integer)spiWeiter.getValue()).intValue();
		if (i > 0) {
			i--;
			schueler = kurs.getSchueler(i);
			spiWeiter.setValue( ((Integer)spiWeiter.getValue()).intValue() + 1);
		}
		return i;
	}

	public void txtNotenwert_actionPerformed(ActionEvent actionEvent) {
	}

	/**
	 * keyPressed runs before the field inserts the key, so notenwert holds the text typed before
	 * this key. Accepted characters are also appended to the target cell so the grade shows there
	 * as it is typed. Arrow keys move between students. Enter checks the grade: written work
	 * stores it and advances, and passing the last student ends entry with the work overview. Oral
	 * work goes on to the type field, or straight to the date for index 13.
	 */
	public void txtNotenwert_keyPressed(KeyEvent keyEvent) {
		String notenwert = txtNotenwert.getText();
		char c = keyEvent.getKeyChar();
		if (kurs.getAnzahlSchueler() > 0 && istMuendlich == true && istEingabeMoeglich() == false) {
			setHintergrundfarbeNotenformular( false);
			String titel = "Eingabe mündlicher Leistungsnachweise";
			String s1 = "";
			String s2 = "Keine weitere Eingabe";
			String s3 = "mündlicher Leistungsnachweise";
			String s4 = "möglich!";
			DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 5);
			dlg.anzeigenMeldung(mf.getLocation(), mf.getSize());
		}
		else {
			if (pruefeCharNotenwert( c)) {
				String text = aktuellesNotenformular.txtFeld_Notenwert.getText();
				text = text + c;
				aktuellesNotenformular.txtFeld_Notenwert.setText(text);
			}
			int key = keyEvent.getKeyCode();
			if (key == KeyEvent.VK_UP) {
				nrSchueler = setVorherigerSchueler();
			}
			if (key == KeyEvent.VK_DOWN) {
				nrSchueler = setNaechsterSchueler();
			}
			if (key == KeyEvent.VK_ENTER) {
				boolean antwort = pruefeNotenwert( notenwert);
				if (istMuendlich == false && antwort == true) {
					setNote();
					nrSchueler = setNaechsterSchueler();
					if (nrSchueler == kurs.getAnzahlSchueler()) {
						beendenNoteneingabe(true);
					}
					else {
						anzeigenSchuelerNoten(nrSchueler);
						txtNotenwert.requestFocus();
						txtNotenwert.setText("");
					}
				}
				if (istMuendlich == true) {
					if (antwort == true) {
						if (index < 13) {
							txtArtMuendlich.requestFocus();
						}
						else {
							txtDatum.requestFocus();
						}
					}
					else {
						anzeigenSchuelerNoten(nrSchueler);
						txtNotenwert.requestFocus();
						if (index < 13)
						txtNotenwert.setText("");
					}
				}
			}
		}
	}

	public void txtArtMuendlich_focusGained(FocusEvent focusEvent) {
		txtArtMuendlich.setBackground( hellgruen);
		txtArtMuendlich.selectAll();
	}

	public void txtArtMuendlich_focusLost(FocusEvent focusEvent) {
		txtArtMuendlich.setBackground( leichtesGelb);
	}

	/**
	 * Maps digits to letters, e.g. "3*" becomes "U*". Lowercase letters are not converted, so "u"
	 * is rejected. A rejected value shows a message and returns "".
	 */
	public String bestimmeArtMuendlicheNote(String art) {
		art = art.replace('1', 'A');
		art = art.replace('2', 'T');
		art = art.replace('3', 'U');
		art = art.replace('4', 'R');
		art = art.replace('5', 'S');
		if (!art.equals("A") && !art.equals("T") && !art.equals("U") && !art.equals("R") && !art.equals("S") &&
			!art.equals("A*") && !art.equals("T*") && !art.equals("U*") && !art.equals("R*") && !art.equals("S*")) {
			String titel = "Eingabe mündlicher Leistungsnachweise";
			String s1 = "";
			String s2 = "Falsche Eingabe für die Art";
			String s3 = "des mündlichen Leistungsnachweises!";
			String s4 = "";
			DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 5);
			dlg.anzeigenMeldung(mf.getLocation(), mf.getSize());
			art = "";
		}
		return art;
	}

	/**
	 * Reads the text before this key is inserted. On Enter the mapped type goes into the entry
	 * field and the target cell. A rejected type clears both and keeps focus here.
	 */
	public void txtArtMuendlich_keyPressed(KeyEvent keyEvent) {
		String wert = txtArtMuendlich.getText();
		if (wert.equals( "")) {
			char c = keyEvent.getKeyChar();
			if (pruefeEingabeArtMdl(wert)) {
			}
		}
		int key = keyEvent.getKeyCode();
		if (key == KeyEvent.VK_UP) {
			nrSchueler = setVorherigerSchueler();
		}
		if (key == KeyEvent.VK_DOWN) {
			nrSchueler = setNaechsterSchueler();
		}
		if (key == KeyEvent.VK_ENTER) {
			note_mdl = bestimmeArtMuendlicheNote( wert);
			txtArtMuendlich.setText( note_mdl);
			aktuellesNotenformular.txtFeld_Mdl.setText(note_mdl);
			// Compares references, which matches the "" literal returned on rejection, since equal
			// string literals share one instance.
			if (note_mdl != "") {
				txtDatum.requestFocus();
			}
			else {
				txtArtMuendlich.setText( "");
				aktuellesNotenformular.txtFeld_Mdl.setText( "");
				txtArtMuendlich.requestFocus();
			}
		}
	}

	public void txtDatum_focusGained(FocusEvent focusEvent) {
		txtDatum.setBackground( hellgruen);
		txtDatum.selectAll();
	}

	public void txtDatum_focusLost(FocusEvent focusEvent) {
		txtDatum.setBackground( leichtesGelb);
	}

	/**
	 * Lets a comma stand for the dot, e.g. "13,7" becomes "13.7".
	 */
	public String getDatumseingabe( String datum) {
		datum = datum.replace(',','.');
		return datum;
	}

	/**
	 * Enter on a valid date stores the whole oral grade and moves to the next student after this
	 * one who still has room, or ends entry when none is left. An invalid date is cleared for
	 * retyping.
	 */
	public void txtDatum_keyPressed(KeyEvent keyEvent) {
		if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER) {
			String datum = txtDatum.getText();
			datum = getDatumseingabe( datum);
			txtDatum.setText( datum);
			boolean antwort = pruefeDatumseingabe( datum);
			if (antwort == false) {
				txtDatum.setText("");
			}
			else {
				setNote();
				nrSchueler++;
				nrSchueler = getNummerSchuelerFuerEingabe(nrSchueler);
				if (nrSchueler > -1) {
					setNaechstenSchueler(nrSchueler);
				}
				else {
					beendenNoteneingabe(false);
				}
			}
		}
	}

	/**
	 * Makes student nr current, shows their grades, picks the target cell and returns focus to
	 * grade input.
	 */
	public void setNaechstenSchueler(int nr) {
		schueler = kurs.getSchueler(nr);
		anzeigenSchuelerNoten( nr);
		// Stellt den abwärts zählenden Spinner auf den Schüler nr, auch wenn volle übersprungen wurden.
		spiWeiter.setValue( kurs.getAnzahlSchueler() - nr);
		getAktuellesNotenformular( schueler, index);
		setHintergrundfarbeNotenformular(true);
		txtNotenwert.requestFocus();
	}

	/**
	 * Needs at least one student. A right click edits the grade of the student selected in the
	 * course panel, whose spinner text is used as the student's position. Ctrl plus left click
	 * edits the note for this grade. A plain left click starts entry. The dialogs are modal, so
	 * the code after show() runs only once they close.
	 */
	public void txtFeld_Notenwert_mouseClicked(MouseEvent e) {
		if (kurs.getAnzahlSchueler() > 0) {
			if (e.isMetaDown()) {
				aktuellesNotenformular = mf.getNotenformular(index, nummer);
				setHintergrundfarbeNotenformular(true);
				DialogNoteAendern dlg = new DialogNoteAendern();
				Dimension dlgSize = dlg.getPreferredSize();
				dlg.setResizable(false);
				// Centres the dialog on a fixed width of 910 px from the frame's left edge, 80 px
				// below its top.
				dlg.setLocation( mf.getX() + (910 - dlgSize.width) / 2, mf.getY() + 80);
				dlg.setModal(true);
				dlg.setKurs( kurs);
				dlg.setIndex( index);
				dlg.setNummer( nummer);
				pak = mf.getPanelAnzeigenKurs();
				listeSchueler = kurs.getSchuelerliste();
				nrSchueler = Integer.valueOf( pak.getSpinnerValue()).intValue();
				schueler = kurs.getSchueler(nrSchueler);
				Leistungsnachweis l = schueler.getLnwAusListe( index, nummer);
				String notenwert = l.getNotenwert();
				String artMdl    = l.getArtMdlNote();
				String datum     = l.getDatum();
				dlg.setWerte( notenwert, artMdl, datum);
				if (index < 11) {
					// Written work hides the oral type part of the dialog.
					dlg.setPanelVisible(false);
				}
				dlg.pack();
				dlg.show();
				if (dlg.aenderungUebernehmen) {
					l.setNotenwert( dlg.getNotenwert());
					l.setArtMdlNote( dlg.getArtMdl());
					l.setDatum(dlg.getDatum());
					mf.setDirty();
					kurs.berechneDurchschnittDerKlassenarbeit( index, nummer);
				}
				// auch ohne Übernahme: eine abgewiesene Note (pruefeNotenwert) leert das Notenfeld
				anzeigenSchuelerNoten( nrSchueler);
				setHintergrundfarbeNotenformular(false);
				mf.setFocusAufContentPane();
			}
			if (!e.isMetaDown()) {
				if (!e.isControlDown()) {
					beginnNoteneingabe();
				}
				else {
					DialogNotizen dlg = new DialogNotizen( 1);
					dlg.setModal(true);
					dlg.setResizable(false);
					dlg.setTitle( "Notiz zum Leistungsnachweis");
					Dimension dlgSize = dlg.getPreferredSize();
					Dimension frmSize = mf.getSize();
					Point loc = mf.getLocation();
					dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
					listeSchueler = kurs.getSchuelerliste();
					pak        = mf.getPanelAnzeigenKurs();
					nrSchueler = Integer.valueOf( pak.getSpinnerValue()).intValue();
					schueler   = kurs.getSchueler(nrSchueler);
					Leistungsnachweis l = schueler.getLnwAusListe( index, nummer);
					ka = kurs.getKlassenarbeit(index, nummer);
					String strLeistungsnachweis = ", " + ka.getBezeichnungLabel() + ". " + ka.getBezeichnung() + ", Note: " + l.getNotenwert();
					String notizVorher = l.getLnwNotiz();
					dlg.setNotizen( notizVorher);
					dlg.setLabel( schueler.getName() + strLeistungsnachweis);
					dlg.setResizable(false);
					dlg.setSchueler( schueler);
					dlg.setKurs( kurs);
					dlg.show();
					String notizNachher = dlg.getNotizen();
					// The note is stored and the file marked changed only when the text differs
					// from before.
					if (!notizNachher.equals( notizVorher)) {
						l.setLnwNotiz( notizNachher);
						mf.setDirty();
                    }
					mf.setFocusAufContentPane();
				}
			}
		}
	}

	/**
	 * Right click only. It changes the weight of the selected student or, when the dialog asks for
	 * all, of every student's grade in this column, then recomputes the work's average.
	 */
	public void txtGewichtung_mouseClicked(MouseEvent e) {
		if (kurs.getAnzahlSchueler() > 0) {
			if (e.isMetaDown()) {
				aktuellesNotenformular = mf.getNotenformular(index, nummer);
				setHintergrundfarbeNotenformular( true);
				DialogGewichtungAendern dlg = new DialogGewichtungAendern();
				Dimension dlgSize = dlg.getPreferredSize();
				dlg.setResizable( false);
				dlg.setLocation( mf.getX() + (910 - dlgSize.width) / 2, mf.getY() + 80);
				dlg.setModal( true);
				pak        = mf.getPanelAnzeigenKurs();
				listeSchueler = kurs.getSchuelerliste();
				nrSchueler = Integer.valueOf( pak.getSpinnerValue()).intValue();
				schueler   = kurs.getSchueler(nrSchueler);
				Leistungsnachweis l = schueler.getLnwAusListe( index, nummer);
				dlg.setGewichtung( l.getGewichtung());
				dlg.pack();
				dlg.show();
				if (dlg.aenderungUebernehmen) {
					if ( dlg.isGewichtungAlle() == false) {
						l.setGewichtung( dlg.getGewichtung());
						anzeigenSchuelerNoten( nrSchueler);
					}
					else {
						for (int i = 0; i < listeSchueler.size(); i++) {
							Schueler s = kurs.getSchueler(i);
							Leistungsnachweis lnw = s.getLnwAusListe( index, nummer);
							lnw.setGewichtung( dlg.getGewichtung());
						}
						anzeigenSchuelerNoten( 0);
					}
					mf.setDirty();
					kurs.berechneDurchschnittDerKlassenarbeit( index, nummer);
				}
				setHintergrundfarbeNotenformular(false);
				mf.setFocusAufContentPane();
			}
		}
	}
}
