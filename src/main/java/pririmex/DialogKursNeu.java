/*
 * Lets the user define a new course in a modal dialog: a name, a subject taken from four preset
 * boxes or from a full subject list, a course type with its AbA, how many assessments of each kind
 * there are and their weights, the ratio of large to small assessments, a rounding rule, half
 * points and a default grading key. The caller passes in existing courses and grading keys through
 * the setters. When the window opens, setFormulare builds one BeanFormularLnw row per LISTE_LNW
 * entry and fills the combos. Pressing create checks the composed course key against existing
 * courses, copies counts and weights into two arrays and disposes the dialog, leaving the results
 * in fields and getters.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Implementing Konstanten makes the constant tables such as LISTE_LNW, FAECHERLISTE, LISTE_ABA and
 * KURSARTEN usable without qualification.
 */
public class DialogKursNeu extends JDialog implements Konstanten {

	/**
	 * Has one slot per LISTE_LNW row. It is filled from the row forms through getAnzahlLnw and
	 * getWertigkeitLnw with the same row index, and only when a course is accepted.
	 */
	int[] listeAnzahlLnw = new int[LISTE_LNW.length];
	double[] listeWertigkeitLNW = new double[LISTE_LNW.length];
	
	/**
	 * Grown by erzeugeListeLnw, which on each call appends copies of one LISTE_LNW row followed by
	 * null padding up to that row's maximum.
	 */
	Vector 		listeLnwe=new Vector(10,5);
	Hashtable	listeAngelegteLnwe=new Hashtable(30);
	
	/**
	 * Subject of the course. It is set by the subject handlers and by the create button, read
	 * through getFachname, and used to choose the default grading key.
	 */
	private String namefach="";

	/**
	 * Holds String arrays whose first entry is the display name. cboNotenschluessel holds those
	 * names at the same positions, so its selected index addresses this list.
	 */
	private Vector listeNotenschluessel;
	/**
	 * Existing Kurs objects. isKursVorhanden loops over this list, so it must be set before the
	 * create button is pressed.
	 */
	private Vector listeKurse;

	private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
	JPanel panKursdaten = new JPanel();
	JLabel jLabel1 = new JLabel();
	JComboBox cboKursart = new JComboBox();
	JComboBox cboFach = new JComboBox();
	JLabel labTitel = new JLabel();
	JLabel jLabel3 = new JLabel();
	JTextField txtKursname = new JTextField();
	VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
	JPanel panArbeitenDaten = new JPanel();
	JLabel labLNW = new JLabel();
	JButton butKursAnlegen = new JButton();
	JButton butAbbrechen = new JButton();

	JPanel panButton = new JPanel();
	BorderLayout borderLayout1 = new BorderLayout();
	VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
	GridLayout gridLayout1 = new GridLayout();
	JLabel labKursname = new JLabel();
	JPanel panDaten = new JPanel();
	FlowLayout flowLayout1 = new FlowLayout();
	ButtonGroup grpKursNeuBeenden = new ButtonGroup();
	/**
	 * Becomes true only when a course passes the duplicate check, and is cleared by the cancel
	 * button. It therefore shows whether the dialog ended by creating a course.
	 */
	Boolean kursAnlegen = false;
	JLabel lblAba = new JLabel();
	JComboBox cboAba = new JComboBox();
	JPanel panBewertung = new JPanel();
	JLabel labNotenberechnung = new JLabel();
	JLabel labSchr_Mdl = new JLabel();
	private JCheckBox chbBerechnung1 = new JCheckBox();
	private JCheckBox chbBerechnung2 = new JCheckBox();
	private JCheckBox chbBerechnung3 = new JCheckBox();
	private JCheckBox chbBerechnung4 = new JCheckBox();
	private ButtonGroup gruppeBerechnung = new ButtonGroup();
	
	int schemaBerechnungDurchschnittSchriftlich=1;
	int schemaBerechnungDurchschnittMuendlich=1;
	/**
	 * Ratio code set by the three ratio boxes and by the course type: 2 stands for 2:1, 1 for 1:1
	 * and 0 for 1:2.
	 */
	int gewichtungGrossKlein=2;
	/**
	 * Index of the chosen rounding rule, from 0 to 3. It matches RUNDUNGSREGELN and the boxes
	 * chbBerechnung1 to chbBerechnung4.
	 */
	int rundungsregel=0;

	private BorderLayout borderLayout2 = new BorderLayout();
	private BorderLayout borderLayout3 = new BorderLayout();
	private VerticalFlowLayout verticalFlowLayout4 = new VerticalFlowLayout();
	private VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
	private JLabel labLNW_Klein = new JLabel();
	private JLabel labLNW_Gross = new JLabel();
	private VerticalFlowLayout verticalFlowLayout5 = new VerticalFlowLayout();
	private FlowLayout flowLayout2 = new FlowLayout();
	private JLabel labKorrektur = new JLabel();
	private JCheckBox chbHalbePunkte = new JCheckBox();
	private BorderLayout borderLayout4 = new BorderLayout();
	private JLabel labLeer = new JLabel();
	private JLabel labLeer2 = new JLabel();
	private JLabel labLeer3 = new JLabel();
	private JLabel labRundungsregeln = new JLabel();
	
	private JCheckBox chbVerhaeltnis1_1=new JCheckBox();
	private JCheckBox chbVerhaeltnis2_1=new JCheckBox();
	private ButtonGroup gruppeGrossKlein = new ButtonGroup();
	private JPanel panFaecherfavoriten = new JPanel();
	private VerticalFlowLayout verticalFlowLayout6 = new VerticalFlowLayout();
	private JCheckBox chbFach0 = new JCheckBox();
	private ButtonGroup gruppeFaecher=new ButtonGroup();
	private JCheckBox chbFach4 = new JCheckBox();
	private JCheckBox chbFach3 = new JCheckBox();
	private JCheckBox chbFach2 = new JCheckBox();
	private JCheckBox chbFach1 = new JCheckBox();
	private JLabel labNotenschluessel=new JLabel();
	private JComboBox cboNotenschluessel = new JComboBox();
	private JCheckBox chbVerhaeltnis1_2 = new JCheckBox();


	/**
	 * Exceptions from jbInit are printed and not rethrown, so the constructor can return a partly
	 * built dialog.
	 */
	public DialogKursNeu(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		try {
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			jbInit();
			pack();
		}
		catch(Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Opens modal and uses a new Frame as owner.
	 */
	public DialogKursNeu() {
		this(new Frame(), "KursAnlegen", true);
	}

	//Component initialization
	private void jbInit() throws Exception {
		


		// Builds and wires only the fixed widgets. The assessment rows and the combo items are
		// added later in setFormulare, when the window opens.
		panKursdaten.setBorder(BorderFactory.createEtchedBorder());
		panKursdaten.setOpaque(false);
		panKursdaten.setLayout(verticalFlowLayout4);
	
		jLabel1.setFont(new Font("Dialog", Font.BOLD, 11));
		jLabel1.setText("Fach:");
		cboKursart.addActionListener(new Dialog_KursAnlegen_cboKursart_actionAdapter(this));
		cboFach.addActionListener(new Dialog_KursAnlegen_cboFach_actionAdapter(this));
		labTitel.setFont(new Font("Dialog", Font.BOLD, 12));
		labTitel.setForeground(Color.blue);
		labTitel.setText("Kursbezeichnung:");
		jLabel3.setFont(new Font("Dialog", Font.BOLD, 11));
		jLabel3.setText("Kursart:");
		txtKursname.setPreferredSize(new Dimension(80, 20));
		txtKursname.setText("");
		txtKursname.addFocusListener(new Dialog_KursAnlegen_txtKursname_focusAdapter(this));
		txtKursname.addKeyListener(new Dialog_KursAnlegen_txtKursname_keyAdapter(this));
	
		panArbeitenDaten.setBorder(BorderFactory.createEtchedBorder());
		panArbeitenDaten.setOpaque(false);
		panArbeitenDaten.setLayout(verticalFlowLayout5);

		labLNW.setFont(new Font("Dialog", Font.BOLD, 12));

		labLNW.setForeground(Color.blue);
		labLNW.setPreferredSize(new Dimension(130, 16));
		labLNW.setText("Leistungsnachweise");



		// Stays disabled until a key release shows a non-empty course name.
		butKursAnlegen.setEnabled(false);
		butKursAnlegen.setIcon(new ImageIcon(DialogKursNeu.class.getResource("images/ok24.png")));
		butKursAnlegen.setText("Kurs anlegen");
		butKursAnlegen.addActionListener(new Dialog_KursAnlegen_butKursAnlegen_actionAdapter(this));

		butAbbrechen.setIcon(new ImageIcon(DialogKursNeu.class.getResource("images/beenden24.png")));
		butAbbrechen.setText("Abbrechen");
		butAbbrechen.addActionListener(new Dialog_KursAnlegen_butAbbrechen_actionAdapter(this));

		panButton.setBorder(null);
		panButton.setMinimumSize(new Dimension(190, 33));
		panButton.setOpaque(false);
		panButton.setLayout(flowLayout1);

		labKursname.setFont(new Font("Dialog", Font.BOLD, 11));
		labKursname.setText("Kursname:");
		panDaten.setBorder(null);
		panDaten.setOpaque(false);
		panDaten.setLayout(borderLayout3);

		
		this.getContentPane().setLayout(borderLayout2);
		// Forces modality, whatever flag was passed to the constructor.
		this.setModal(true);
		this.setResizable(false);
		this.setTitle("Kurs anlegen");
		// The window-opened event from this listener runs setFormulare and sets the initial
		// subject.
		this.addWindowListener(new Dialog_KursAnlegen_this_windowAdapter(this));
		// The AbA widgets start disabled. cboKursart_actionPerformed enables them for any course
		// type above position 0.
		lblAba.setEnabled(false);
		lblAba.setFont(new Font("Dialog", Font.BOLD, 11));
		lblAba.setText("AbA:");
		cboAba.setEnabled(false);

		panBewertung.setBorder(BorderFactory.createEtchedBorder());

		panBewertung.setOpaque(false);
		panBewertung.setLayout(verticalFlowLayout3);
		labNotenberechnung.setFont(new Font("Dialog", Font.BOLD, 12));
		labNotenberechnung.setForeground(Color.blue);
		labNotenberechnung.setPreferredSize(new Dimension(120, 16));
		labNotenberechnung.setText("Berechnungsschema");
		labSchr_Mdl.setFont(new Font("Dialog", Font.BOLD, 11));
		labSchr_Mdl.setPreferredSize(new Dimension(102, 15));
		labSchr_Mdl.setText("LNW gro\u00df : LNW klein");
		cboFach.setPreferredSize(new Dimension(120, 19));


		verticalFlowLayout4.setHgap(5);
		verticalFlowLayout4.setVgap(3);
		labLNW_Klein.setFont(new Font("Dialog", Font.BOLD, 11));
		labLNW_Klein.setPreferredSize(new Dimension(120, 15));
		labLNW_Klein.setText("kleine LNWe");
		labLNW_Gross.setFont(new Font("Dialog", Font.BOLD, 11));
		labLNW_Gross.setPreferredSize(new Dimension(230, 15));
		labLNW_Gross.setText("gro\u00dfe LNWe                       Anzahl  Wertigkeit");

		borderLayout2.setHgap(5);
		borderLayout2.setVgap(5);
		borderLayout3.setHgap(5);
		borderLayout3.setVgap(2);
		verticalFlowLayout3.setVgap(3);
		verticalFlowLayout3.setHorizontalFill(true);
		verticalFlowLayout5.setVgap(3);
		labKorrektur.setFont(new Font("Dialog", Font.BOLD, 12));
		labKorrektur.setForeground(Color.blue);
		labKorrektur.setPreferredSize(new Dimension(120, 16));
		labKorrektur.setText("Korrektur");
		chbHalbePunkte.setOpaque(false);
		chbHalbePunkte.setSelected(false);
		chbHalbePunkte.setText("Halbe Punkte verwenden");
		panContent.setLayout(borderLayout4);
		labLeer.setPreferredSize(new Dimension(100, 15));
		labLeer.setText(" ");

		labLeer2.setPreferredSize(new Dimension(147, 15));
		labLeer2.setText(" ");
		labLeer3.setPreferredSize(new Dimension(147, 15));
		labLeer3.setText(" ");
		labRundungsregeln.setFont(new Font("Dialog", Font.BOLD, 12));
		labRundungsregeln.setForeground(Color.blue);
		labRundungsregeln.setPreferredSize(new Dimension(147, 16));
		labRundungsregeln.setText("Rundungsregeln");
		chbVerhaeltnis1_1.setOpaque(false);
		chbVerhaeltnis1_1.setText("1 : 1");
		chbVerhaeltnis1_1.addActionListener(new Dialog_KursAnlegen_chbVerhaeltnis1_1_actionAdapter(this));
		chbVerhaeltnis2_1.setOpaque(false);
		chbVerhaeltnis2_1.setText("2 : 1 (NuT: Schwerpunktfach 1-st\u00fcndig)");
		chbVerhaeltnis2_1.addActionListener(new Dialog_KursAnlegen_chbVerhaeltnis2_1_actionAdapter(this));
		chbBerechnung1.addActionListener(new Dialog_KursAnlegen_chbBerechnung1_actionAdapter(this));
		chbBerechnung2.addActionListener(new Dialog_KursAnlegen_chbBerechnung2_actionAdapter(this));
		chbBerechnung3.addActionListener(new Dialog_KursAnlegen_chbBerechnung3_actionAdapter(this));
		chbBerechnung4.addActionListener(new Dialog_KursAnlegen_chbBerechnung4_actionAdapter(this));
		panFaecherfavoriten.setLayout(verticalFlowLayout6);
		verticalFlowLayout6.setVgap(0);
		panFaecherfavoriten.setOpaque(false);
		chbFach0.setOpaque(false);
		// chbFach0 is preselected, which matches this_windowOpened taking its text as the first
		// subject.
		chbFach0.setSelected(true);
		chbFach0.setText("Fach 1");
		chbFach0.addActionListener(new Dialog_KursAnlegen_chbFach0_actionAdapter(this));
		chbFach4.setText("sonstiges Fach");
		chbFach4.addActionListener(new Dialog_KursAnlegen_chbFach4_actionAdapter(this));
		chbFach4.setOpaque(false);
		chbFach3.setText("Fach 1");
		chbFach3.addActionListener(new Dialog_KursAnlegen_chbFach3_actionAdapter(this));
		chbFach3.setOpaque(false);
		chbFach2.setText("Fach 1");
		chbFach2.addActionListener(new Dialog_KursAnlegen_chbFach2_actionAdapter(this));
		chbFach2.setOpaque(false);
		chbFach1.setText("Fach 1");
		chbFach1.addActionListener(new Dialog_KursAnlegen_chbFach1_actionAdapter(this));
		chbFach1.setOpaque(false);
		labNotenschluessel.setFont(new Font("Dialog", Font.BOLD, 12));
		labNotenschluessel.setForeground(Color.blue);
		labNotenschluessel.setText("Standardnotenschl\u00fcssel");
		cboNotenschluessel.addActionListener(new Dialog_KursAnlegen_cboNotenschluessel_actionAdapter(this));
		chbVerhaeltnis1_2.setOpaque(false);
		chbVerhaeltnis1_2.setText("1 : 2 (NuT: Schwerpunktfach 2-st\u00fcndig)");
		chbVerhaeltnis1_2.addActionListener(new Dialog_KursAnlegen_chbVerhaeltnis1_2_actionAdapter(this));
		panFaecherfavoriten.add(chbFach0, null);
		panFaecherfavoriten.add(chbFach1, null);
		panFaecherfavoriten.add(chbFach2, null);
		panFaecherfavoriten.add(chbFach3, null);
		panFaecherfavoriten.add(chbFach4, null);
		panFaecherfavoriten.add(cboFach, null);
		panKursdaten.add(labTitel, null);
		panKursdaten.add(labKursname, null);
		panKursdaten.add(txtKursname, null);
		panKursdaten.add(jLabel1, null);
		panKursdaten.add(panFaecherfavoriten, null);
		panKursdaten.add(jLabel3, null);
		panKursdaten.add(cboKursart, null);
		panKursdaten.add(lblAba, null);
		panKursdaten.add(cboAba, null);
		// labLNW and labLNW_Gross take positions 0 and 1 in panArbeitenDaten, so the first row
		// form added later sits at position 2. getAnzahlLnw, getWertigkeitLnw and
		// cboKursart_actionPerformed all depend on these positions.
		panArbeitenDaten.add(labLNW, null);
		panArbeitenDaten.add(labLNW_Gross, null);
		panDaten.add(panBewertung, BorderLayout.EAST);
		panDaten.add(panArbeitenDaten, BorderLayout.CENTER);
		panArbeitenDaten.setPreferredSize(new Dimension(250, 400));
		chbBerechnung1.setOpaque(false);
		// Rule 0 is preselected, which matches the initial value of rundungsregel.
		chbBerechnung1.setSelected(true);
		chbBerechnung1.setText(RUNDUNGSREGELN[0]);
		chbBerechnung2.setOpaque(false);
		chbBerechnung2.setText(RUNDUNGSREGELN[1]);
		chbBerechnung3.setOpaque(false);
		chbBerechnung3.setText(RUNDUNGSREGELN[2]);
		chbBerechnung4.setOpaque(false);
		chbBerechnung4.setText(RUNDUNGSREGELN[3]);
		gruppeBerechnung.add(chbBerechnung1);
		gruppeBerechnung.add(chbBerechnung2);
		gruppeBerechnung.add(chbBerechnung3);
		gruppeBerechnung.add(chbBerechnung4);
		panButton.add(butKursAnlegen, null);
		panButton.add(butAbbrechen, null);
		panBewertung.add(labNotenberechnung, null);
		panBewertung.add(labSchr_Mdl, null);
		panBewertung.add(chbVerhaeltnis2_1, null);
		panBewertung.add(chbVerhaeltnis1_1, null);
		panBewertung.add(chbVerhaeltnis1_2, null);
		panBewertung.add(labLeer2, null);
		panBewertung.add(labRundungsregeln, null);
		panBewertung.add(chbBerechnung1, null);
		panBewertung.add(chbBerechnung2, null);
		panBewertung.add(chbBerechnung3, null);
		panBewertung.add(chbBerechnung4, null);
		panBewertung.add(labLeer, null);
		panBewertung.add(labKorrektur, null);
		panBewertung.add(chbHalbePunkte, null);
		panBewertung.add(labLeer3, null);
		panBewertung.add(labNotenschluessel, null);
		panBewertung.add(cboNotenschluessel, null);
		panDaten.add(panKursdaten, BorderLayout.WEST);
		getContentPane().add(panContent, BorderLayout.CENTER);
		panContent.add(panDaten, BorderLayout.CENTER);
		panContent.add(panButton, BorderLayout.SOUTH);
		// Putting the three ratio boxes and the five subject boxes into button groups lets at most
		// one box of each set be selected, like radio buttons.
		gruppeGrossKlein.add(chbVerhaeltnis2_1);
		gruppeGrossKlein.add(chbVerhaeltnis1_1);
		gruppeGrossKlein.add(chbVerhaeltnis1_2);
		
		gruppeFaecher.add(chbFach0);
		gruppeFaecher.add(chbFach1);
		gruppeFaecher.add(chbFach2);
		gruppeFaecher.add(chbFach3);
		gruppeFaecher.add(chbFach4);

	}


	/**
	 * Clears kursAnlegen and closes the dialog. Closing through the window frame disposes the
	 * dialog too, but leaves the flag unchanged.
	 */
	public void butAbbrechen_actionPerformed(ActionEvent e) {
		kursAnlegen = false;
		dispose();
	}

	/**
	 * Picks the ratio from a count: below 3 gives 1:1 (code 1), and 3 or more gives 2:1 (code 2).
	 * For example, anzahl 2 selects chbVerhaeltnis1_1 and sets the code to 1.
	 */
	public void setSchema_Ges(int anzahl) {
		if (anzahl < 3) {
			chbVerhaeltnis1_1.setSelected(true);
			gewichtungGrossKlein = 1;
		} else {
			gewichtungGrossKlein = 2;
			chbVerhaeltnis2_1.setSelected(true);
		}
	}

	public void setListeKurse(Vector liste) {
		listeKurse = liste;
	}
	
	/**
	 * Must run before the window opens, because the first subject selection then sets a grading
	 * key index. With an empty list, setSelectedIndex(0) throws IllegalArgumentException. Calling
	 * it a second time appends the names again.
	 */
	public void setListeNotenschluessel(Vector liste) {
		listeNotenschluessel=liste;
		for (int i=0;i<listeNotenschluessel.size();i++) {
			String [] ns=(String [])listeNotenschluessel.elementAt(i);
			cboNotenschluessel.addItem(ns[0]);
		}
		cboNotenschluessel.setSelectedIndex(0);
	}

	/**
	 * Builds the key "name subject AbA-text" for each existing course and compares it with
	 * schluessel. The loop does not stop at the first match, and the result is false when the list
	 * is empty.
	 */
	private boolean isKursVorhanden(String schluessel) {
		boolean antwort = false;
		for (int i = 0; i < listeKurse.size(); i++) {
			Kurs k = (Kurs) listeKurse.elementAt(i);
			String name =
				k.getKursname() + " " + k.getFachname() + " " + LISTE_ABA[k.getKursABA()];
			if (name.equals(schluessel))
				antwort = true;
		}
		return antwort;
	}
	
	/**
	 * Appends anzahl references to the row, then nulls up to the maximum parsed from column 3.
	 * With a maximum of 4 and anzahl 2 it adds row, row, null, null. If anzahl exceeds the
	 * maximum, no nulls are added.
	 */
	public void erzeugeListeLnw(int index, int anzahl) {
		int max = Integer.valueOf(LISTE_LNW[index][3]).intValue();
		for (int j = 0; j < anzahl; j++)
			listeLnwe.add(LISTE_LNW[index]);

		for (int j = anzahl; j < max; j++)
			listeLnwe.add(null);
	}

	/**
	 * Builds a fresh table keyed by column 1 of the row plus a running number starting at 1. With
	 * prefix P and anzahl 2 the keys are P1 and P2, and both map to the same row. anzahl 0 gives
	 * an empty table.
	 */
	public Hashtable erzeugeListeAngelegteLnw(int index, int anzahl) {
		String schluessel = "";
		Hashtable liste = new Hashtable(30);
		for (int j = 0; j < anzahl; j++) {
			schluessel = LISTE_LNW[index][1] + (j + 1);
			liste.put(schluessel, LISTE_LNW[index]);
		}
		return liste;
	}

	public boolean getHalbePunkteVerwenden() {
		return chbHalbePunkte.isSelected();
	}

	public String getFachname() {
		return namefach;
	}


	/**
	 * The button group leaves one subject box selected, so exactly one of these assignments takes
	 * effect.
	 */
	public void butKursAnlegen_actionPerformed(ActionEvent e) {

		if (chbFach0.isSelected())
			namefach=chbFach0.getText();
		if (chbFach1.isSelected())
			namefach=chbFach1.getText();
		if (chbFach2.isSelected())
			namefach=chbFach2.getText();
		if (chbFach3.isSelected())
			namefach=chbFach3.getText();
		// The combo lists FAECHERLISTE from row 1 on, which is why 1 is added to its index.
		if (chbFach4.isSelected())
			namefach=FAECHERLISTE[cboFach.getSelectedIndex()+1][0];

			
		// Maps cboAba positions to LISTE_ABA indices in the order setFormulare added them: 0 to 2,
		// 1 to 3, 2 to 5 and 3 to 6.
		int index = 2;
		if (cboAba.getSelectedIndex() == 1)
			index = 3;
		if (cboAba.getSelectedIndex() == 2)
			index = 5;
		if (cboAba.getSelectedIndex() == 3)
			index = 6;
		// Eine Klasse wird ohne AbA gespeichert (Index 0, wie in Mainframe), der Schlüssel ebenso.
		if (cboKursart.getSelectedIndex() == 0)
			index = 0;

		// Der Schlüssel aus Name, Fach und AbA-Text muss so gebildet werden wie in isKursVorhanden.
		String schluessel = txtKursname.getText() + " " + namefach + " " + LISTE_ABA[index];

		// For example, with name K1, subject F, course type 1 and AbA position 2, index becomes 5
		// and the key is "K1 F " followed by LISTE_ABA[5]. With course type 0 the key ends in
		// LISTE_ABA[0] instead.
		if (!isKursVorhanden(schluessel)) {

			kursAnlegen = true;

			// Counts and weights are read only on success. After a duplicate, both arrays keep
			// their earlier contents.
			for (int i = 0; i < listeAnzahlLnw.length; i++) {
				listeAnzahlLnw[i] = getAnzahlLnw(i);
				listeWertigkeitLNW[i] = getWertigkeitLnw(i);
			}

			dispose();
		} else {

			String titel = "Kurs anlegen";
			String s1 = "Die Kursbezeichnung";
			String s2 = schluessel;
			String s3 = "ist schon vorhanden.";
			String s4 = "Bitte eine neue Bezeichnung wählen.";
			// Shows the duplicate message positioned against this dialog, then selects the name so
			// it can be typed over. The dialog stays open.
			DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 2);
			dlg.anzeigenMeldung(getLocation(), getSize());
			txtKursname.selectAll();
		}

	}

	/**
	 * Anlegen ist nur möglich, solange der Kursname nicht leer ist.
	 */
	public void txtKursname_keyReleased(KeyEvent e) {
		// Only key releases update the button, so text set in code does not change whether it is
		// enabled.
		butKursAnlegen.setEnabled(!txtKursname.getText().equals(""));
	}



	/**
	 * This also runs when setFormulare adds the first subject to the empty combo, because adding
	 * that item selects it. this_windowOpened then resets namefach.
	 */
	public void cboFach_actionPerformed(ActionEvent e) {
		namefach=FAECHERLISTE[cboFach.getSelectedIndex()+1][0];
		setStandardNotenschluesselAusFachname();
	}
	
	/**
	 * This also runs when setFormulare adds the first course type, which is why the row forms are
	 * added before the types there. The branches preset counts in the forms at positions 2, 7, 14
	 * and 15 and set the ratio code with its box.
	 */
	public void cboKursart_actionPerformed(ActionEvent e) {
		
		cboAba.setEnabled(false);
		lblAba.setEnabled(false);
		// For any type above 0, the AbA combo is enabled and reset to its first entry.
		if (cboKursart.getSelectedIndex()>0) {
			cboAba.setEnabled(true);
			lblAba.setEnabled(true);
			cboAba.setSelectedIndex(0);
			if (cboKursart.getSelectedIndex()>2)
				cboAba.setSelectedIndex(5);
		}
		
		
		
		// Keeps the current selected index of the count combo at position 2 and derives the ratio
		// from it through setSchema_Ges; an index of 3 gives 2:1. The form at position 15 is shown
		// with index 3, and the one at position 7 gets index 4.
		if (cboKursart.getSelectedIndex() == 0) {
			BeanFormularLnw formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(2);
			JComboBox cbo = (JComboBox) formLnw.getComponent(1);
			int anzahl = cbo.getSelectedIndex();
			cbo.setSelectedIndex(anzahl);
			setSchema_Ges(anzahl);

			formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(14);
			JLabel lab = (JLabel) formLnw.getComponent(0);
			lab.setText("Mdl. Leistung 1. Hj");

			formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(15);
			formLnw.setVisible(true);
			cbo=(JComboBox)formLnw.getComponent(1);
			cbo.setSelectedIndex(3);

			formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(7);
			cbo=(JComboBox)formLnw.getComponent(1);
			cbo.setSelectedIndex(4);

		}
		if (cboKursart.getSelectedIndex() == 4) {
			BeanFormularLnw formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(2);
			JComboBox cbo = (JComboBox) formLnw.getComponent(1);
			cbo.setSelectedIndex(2);
			gewichtungGrossKlein = 2;
			chbVerhaeltnis2_1.setSelected(true);

			formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(14);
			JLabel lab = (JLabel) formLnw.getComponent(0);
			lab.setText("Mündliche Leistung");

			formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(15);
			formLnw.setVisible(false);
			cbo=(JComboBox)formLnw.getComponent(1);
			cbo.setSelectedIndex(0);

			formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(7);
			cbo=(JComboBox)formLnw.getComponent(1);
			cbo.setSelectedIndex(1);


		}
		if (cboKursart.getSelectedIndex() == 3) {
			BeanFormularLnw formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(2);
			JComboBox cbo = (JComboBox) formLnw.getComponent(1);
			cbo.setSelectedIndex(1);
			this.gewichtungGrossKlein = 2;
			chbVerhaeltnis2_1.setSelected(true);

			formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(14);
			JLabel lab = (JLabel) formLnw.getComponent(0);
			lab.setText("Mündliche Leistung");

			formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(15);
			formLnw.setVisible(false);
			cbo=(JComboBox)formLnw.getComponent(1);
			cbo.setSelectedIndex(0);

			formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(7);
			cbo=(JComboBox)formLnw.getComponent(1);
			cbo.setSelectedIndex(1);

		}
		// Types 1 and 2 both use ratio 1:1, hide the form at position 15 with its count combo
		// reset to index 0, and set index 1 at position 7. They differ only in the index chosen at
		// position 2: 1 for type 1, 0 for type 2.
		if (cboKursart.getSelectedIndex() == 1) {
			BeanFormularLnw formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(2);
			JComboBox cbo = (JComboBox) formLnw.getComponent(1);
			cbo.setSelectedIndex(1);
			this.gewichtungGrossKlein = 1;
			chbVerhaeltnis1_1.setSelected(true);

			formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(14);
			JLabel lab = (JLabel) formLnw.getComponent(0);
			lab.setText("Mündliche Leistung");

			formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(15);
			formLnw.setVisible(false);
			cbo=(JComboBox)formLnw.getComponent(1);
			cbo.setSelectedIndex(0);
			
			formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(7);
			cbo=(JComboBox)formLnw.getComponent(1);
			cbo.setSelectedIndex(1);

		}
		if (cboKursart.getSelectedIndex() == 2) {
			BeanFormularLnw formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(2);
			JComboBox cbo = (JComboBox) formLnw.getComponent(1);
			cbo.setSelectedIndex(0);
			this.gewichtungGrossKlein = 1;
			chbVerhaeltnis1_1.setSelected(true);

			formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(14);
			JLabel lab = (JLabel) formLnw.getComponent(0);
			lab.setText("Mündliche Leistung");

			formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(15);
			formLnw.setVisible(false);
			cbo=(JComboBox)formLnw.getComponent(1);
			cbo.setSelectedIndex(0);

			formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(7);
			cbo=(JComboBox)formLnw.getComponent(1);
			cbo.setSelectedIndex(1);

		}
		
	}
	
	/**
	 * Finds the form at position 2 plus the row index, or 3 plus the row index for rows whose
	 * column 4 is "1", because labLNW_Klein sits in front of them. It parses the selected count
	 * text as an integer, so text that is not a number throws NumberFormatException.
	 */
	public int getAnzahlLnw(int index) {
		int anzahl=0;
		int n=2+index;
		if (LISTE_LNW[index][4].equals("1"))
			n=3+index;
			BeanFormularLnw formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(n);
			JComboBox cboAnz=(JComboBox)formLnw.getComponent(1);
			String t=(String)cboAnz.getSelectedItem();
			anzahl=Integer.valueOf(t).intValue();
		return anzahl;
	}

	/**
	 * Maps the selected index of the form's weight combo to a factor: 0 gives 1.0, 1 gives 0.5, 2
	 * gives 1.5 and 3 gives 2.0. Any other index keeps 1.0. The form lookup uses the same position
	 * rule as getAnzahlLnw.
	 */
	public double getWertigkeitLnw(int index) {
		double wert=1;
		int n=2+index;
		if (LISTE_LNW[index][4].equals("1"))
			n=3+index;

		BeanFormularLnw formLnw = (BeanFormularLnw) panArbeitenDaten.getComponent(n);
			JComboBox cboAnz=(JComboBox)formLnw.getComponent(2);
			int zahl=cboAnz.getSelectedIndex();
			if (zahl ==1)wert=0.5;
			if (zahl ==2)wert=1.5;
			if (zahl ==3)wert=2.0;
		return wert;
	}

	/**
	 * Runs from this_windowOpened. A second call would add duplicate rows and combo items. cboFach
	 * is filled from FAECHERLISTE row 1 on and stays disabled until the last subject box is
	 * chosen.
	 */
	public void setFormulare() {
		int len=FAECHERLISTE.length-1;
		for (int i=0;i<len;i++){
			cboFach.addItem(FAECHERLISTE[i+1][0]);
		}
		cboFach.setEnabled(false);
		
		len = GES_SCHEMATA.length;
		for (int i = 0; i < len; i++);

		boolean isLnwKlein=false;
		// labLNW_Klein is inserted just before the first row whose column 4 is "1". This shifts
		// that row and every later row down by one position.
		for (int i = 0; i < LISTE_LNW.length; i++) {
			String art=LISTE_LNW[i][4];
			if (!isLnwKlein) {
				if (art.equals("1")) {
					panArbeitenDaten.add(labLNW_Klein);
					isLnwKlein=true;
				}
			}
			BeanFormularLnw formLnw = new BeanFormularLnw(i, this);
			panArbeitenDaten.add(formLnw);
		}
		// Only the first three course types are offered, so getKursart returns 0, 1 or 2.
		len = 3;
		for (int i = 0; i < len; i++)
			cboKursart.addItem(KURSARTEN[i]);

		// These four AbA entries fix the position-to-index mapping used in
		// butKursAnlegen_actionPerformed.
		cboAba.addItem(LISTE_ABA[2]);
		cboAba.addItem(LISTE_ABA[3]);
		cboAba.addItem(LISTE_ABA[5]);
		cboAba.addItem(LISTE_ABA[6]);
		
	}

	public int getKursart() {
		return cboKursart.getSelectedIndex();
	}

	/**
	 * namefach is set after setFormulare because adding items there fires the subject combo's
	 * handler. Taking chbFach0's text afterwards makes the preselected box the starting subject,
	 * and then its grading key is chosen.
	 */
	public void this_windowOpened(WindowEvent e) {
		setFormulare();
		namefach=chbFach0.getText();
		setStandardNotenschluesselAusFachname();
	}

	public void txtKursname_focusGained(FocusEvent e) {
		txtKursname.selectAll();
	}

	public void chbVerhaeltnis2_1_actionPerformed(ActionEvent actionEvent) {
		gewichtungGrossKlein=2;
	}

	public void chbVerhaeltnis1_1_actionPerformed(ActionEvent actionEvent) {
		gewichtungGrossKlein=1;
	}

	/**
	 * Each rounding box n stores n-1, so the code matches the RUNDUNGSREGELN index shown as that
	 * box's text.
	 */
	public void chbBerechnung1_actionPerformed(ActionEvent actionEvent) {
		rundungsregel=0;
	}

	public void chbBerechnung2_actionPerformed(ActionEvent actionEvent) {
		rundungsregel=1;
	}

	public void chbBerechnung3_actionPerformed(ActionEvent actionEvent) {
		rundungsregel=2;
	}

	public void chbBerechnung4_actionPerformed(ActionEvent actionEvent) {
		rundungsregel=3;
	}

	/**
	 * Looks for a FAECHERLISTE row whose column 0 equals namefach and parses column 1 as the
	 * grading-key position; the last matching row wins. With no match it falls back to position 0,
	 * and a position outside the combo's range throws IllegalArgumentException.
	 */
	public void  setStandardNotenschluesselAusFachname() {
		int index=0;
		for (int i=0;i<FAECHERLISTE.length;i++) {
			String name=FAECHERLISTE[i][0];
			if (name.equals(namefach)) index= Integer.valueOf(FAECHERLISTE[i][1]);
		}
		cboNotenschluessel.setSelectedIndex(index);
	}
	
	/**
	 * Each of the four preset boxes disables the subject combo, takes its own text as the subject
	 * and reselects the grading key that belongs to it.
	 */
	public void chbFach0_actionPerformed(ActionEvent actionEvent) {
		cboFach.setEnabled(false);
		chbFach0.setSelected(true);
		namefach=chbFach0.getText();
		setStandardNotenschluesselAusFachname();
	}

	public void chbFach1_actionPerformed(ActionEvent actionEvent) {
		cboFach.setEnabled(false);
		chbFach1.setSelected(true);
		namefach=chbFach1.getText();
		setStandardNotenschluesselAusFachname();
	}

	public void chbFach2_actionPerformed(ActionEvent actionEvent) {
		cboFach.setEnabled(false);
		chbFach2.setSelected(true);
		namefach=chbFach2.getText();
		setStandardNotenschluesselAusFachname();
	}

	public void chbFach3_actionPerformed(ActionEvent actionEvent) {
		cboFach.setEnabled(false);
		chbFach3.setSelected(true);
		namefach=chbFach3.getText();
		setStandardNotenschluesselAusFachname();
	}

	/**
	 * Enables the subject combo and takes its current selection as the subject. Later combo
	 * changes update the subject through cboFach_actionPerformed.
	 */
	public void chbFach4_actionPerformed(ActionEvent actionEvent) {
		cboFach.setEnabled(true);
		chbFach4.setSelected(true);
		// cboFach lists FAECHERLISTE from index 1 on
		namefach=FAECHERLISTE[cboFach.getSelectedIndex()+1][0];
		setStandardNotenschluesselAusFachname();
	}

	/**
	 * liste needs at least four entries, each a row index into FAECHERLISTE; chbFach4 keeps its
	 * own text. this_windowOpened reads chbFach0's text as the initial subject, so texts set
	 * before opening take effect there.
	 */
	public void setFaecherInBox(int [] liste) {
		chbFach0.setText(FAECHERLISTE[liste[0]][0]);
		chbFach1.setText(FAECHERLISTE[liste[1]][0]);
		chbFach2.setText(FAECHERLISTE[liste[2]][0]);
		chbFach3.setText(FAECHERLISTE[liste[3]][0]);
	}

	public void cboNotenschluessel_actionPerformed(ActionEvent actionEvent) {
	}
	
	/**
	 * Returns the list element at the combo's selected position. This relies on
	 * setListeNotenschluessel having added the names in list order.
	 */
	public String [] getStandardNotenschluessel() {
		return (String [])(String [])listeNotenschluessel.elementAt(cboNotenschluessel.getSelectedIndex());
	}

	public int getIndexStandardNotenschluessel() {
		return cboNotenschluessel.getSelectedIndex();
	}

	/**
	 * Code 0 marks the 1:2 ratio, next to 1 for 1:1 and 2 for 2:1.
	 */
	public void chbVerhaeltnis1_2_actionPerformed(ActionEvent actionEvent) {
		gewichtungGrossKlein=0;
	}

}
