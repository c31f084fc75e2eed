/*
 * Swing panel that shows one course's header data and the currently selected student's number,
 * passport photo, name, averages and a note button, with a spinner to step through the student
 * list. setKurs fills the course row and picks which result labels are shown by course type;
 * setSchuelerdaten then fills the student row, pushes every assessment into the grade panels given
 * by setPanel, computes and colours the averages and loads the photo. A spinner change maps the
 * spinner value back to a list index and calls setSchuelerdaten again, and a right click on the
 * photo opens a popup to choose or remove the image file. setPanel, setMainframe and setKurs must
 * run before setSchuelerdaten, the spinner or the popup actions are used, because those paths
 * dereference panNoten, mf and kurs.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.filechooser.FileFilter;

/**
 * Verwaltet die Bildschirmanzeigen und -bereiche für die Kursdaten bzw.
 * für die Daten zum aktuellen Schüler im Notenbuch
 */
public class PanelAnzeigenKursAlt extends JPanel implements Konstanten
{
	/**
	 * Background panel that carries the course row in its NORTH area and the student row in its
	 * CENTER area; the image path is relative, so it is resolved by BackgroundPanel.
	 */
	private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png"); 
	/**
	 * Shows the passport photo; a mouse adapter on it opens the photo popup on a right click.
	 */
	PanelPassbild panBildAnzeige = new PanelPassbild(); 
	/**
	 * Placeholder until setPanel supplies the real grade area; while it is still this empty panel,
	 * setNoteVonLNW fails on getComponent and silently skips every grade.
	 */
	JPanel panNoten = new JPanel(); 
	Kurs kurs;
	/**
	 * Weighting of written against oral marks, copied from the course in setKurs and passed to
	 * berechnenDurchschnittGesamt.
	 */
	int gewichtungSchrMdl = 1;
	Schueler aktuellerSchueler;
	/**
	 * Zero-based index of the shown student in the course's student list; the number field shows
	 * it plus one.
	 */
	int nummerSchueler;
	/**
	 * Scaled copy of the photo, kept for getPassbild.
	 */
	private Image passbild;
	/**
	 * Start path for the file chooser, set in oeffnenPfadeingabe from the student's file or the
	 * course path.
	 */
	private String pfadPassbild;
	/**
	 * Photo file of the shown student; reset to null at the start of every setSchuelerdaten.
	 */
	private File filePassbild;
	private JPopupMenu popupPassbild = new JPopupMenu();
	private JMenuItem popupPassbildAendern = new JMenuItem();
	private JMenuItem popupPassbildLoeschen = new JMenuItem();
	private JMenuItem popupPassbildAbbrechen = new JMenuItem();
	
	/**
	 * Main window used to centre the notes dialog, to return focus and to flag unsaved changes;
	 * the spinner, notes and popup handlers fail with a NullPointerException until it is set.
	 */
	Mainframe mf;
	// ---- Frame
	private static int mfX = 200;
	private static int mfY = 100;
	private static int mfBreite = 800;
	private static int mfHoehe = 600;
	
	/** Konstruktor */
	public PanelAnzeigenKursAlt()
	{
		// Any exception while building the layout is only printed, so the panel may be left partly
		// built.
		try
		{
			jbInit();
			// The spinner gets spinModel here, after the layout is built; spinModel starts as 1..3
			// with value 1 until setSpinnerMaximum replaces it.
			spiSchuelernummer.setModel(spinModel);
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
	}

	/**
	 * Veränderbares Panel zur Darstellung der Daten von Schüler bzw. Kurs
	 * 
	 * @throws Exception
	 */
	private void jbInit() throws Exception
	{
		// Each popup item and slider is wired through an adapter object that forwards the event to
		// the matching handler method of this panel.
		popupPassbildAendern.setText("Passbild  ändern / hinzufügen"); 
		popupPassbildAendern.addActionListener(new PanelAnzeigenKurs_popupPassbildAendern_actionAdapter(this)); 
		popupPassbildLoeschen.setText("Passbild entfernen"); 
		popupPassbildLoeschen.addActionListener(new PanelAnzeigenKurs_popupPassbildLoeschen_actionAdapter(this)); 
		popupPassbildAbbrechen.setText("Abbrechen"); 
		popupPassbildAbbrechen.addActionListener(new PanelAnzeigenKurs_popupPassbildAbbrechen_actionAdapter(this)); 
		popupPassbildPosition.setText("Bildposition ändern"); 
		popupPassbildPosition.addActionListener(new PanelAnzeigenKurs_popupPassbildPosition_actionAdapter(this)); 
		sliPositionHorizontal.addChangeListener(new PanelAnzeigenKurs_sliPositionHorizontal_changeAdapter(this)); 
		// Photo area uses a BorderLayout so the vertical slider can sit WEST and the horizontal
		// slider SOUTH of the image.
		panPassbild.setLayout(borderLayout3); 
		sliPositionVertical.setOrientation(JSlider.VERTICAL); 
		sliPositionVertical.setPreferredSize(new Dimension(24, 120)); 
		sliPositionVertical.addChangeListener(new PanelAnzeigenKurs_sliPositionVertical_changeAdapter(this)); 
		sliPositionHorizontal.setPreferredSize(new Dimension(114, 24)); 
		popupPassbild.add(popupPassbildAendern);
		popupPassbild.add(popupPassbildLoeschen);
		popupPassbild.add(popupPassbildAbbrechen);
		txtKursDatum.setEditable(false);
		txtKursBlattnummer.setEditable(false);
		flowLayout2.setVgap(-2);
		borderLayout1.setVgap(0);
		this.setLayout(borderLayout1);
		// Font style 1 is Font.BOLD; the same bold Dialog font is used for all labels and fields
		// below.
		labKursname.setFont(new java.awt.Font("Dialog", 1, 12));
		labKursname.setForeground(Color.black);
		labKursname.setText("Klasse/Kurs");
		//
		labKursfach.setFont(new java.awt.Font("Dialog", 1, 12));
		labKursfach.setForeground(Color.black);
		labKursfach.setText("Fach");

		txtKursname.setFont(new java.awt.Font("Dialog", 1, 14));
		txtKursname.setForeground(Color.red);
		txtKursname.setPreferredSize(new Dimension(100, 25));
		txtKursname.setEditable(false);
		txtKursname.setText("");
		// Keeps the course name red even if the field is disabled.
		txtKursname.setDisabledTextColor(Color.red);
		//
		txtKursfach.setFont(new java.awt.Font("Dialog", 1, 14));
		txtKursfach.setForeground(Color.red);
		txtKursfach.setPreferredSize(new Dimension(160, 25));
		txtKursfach.setEditable(false);
		txtKursfach.setText("");
		txtKursfach.setDisabledTextColor(Color.red);
		//
		panKursname.setLayout(verticalFlowLayout1);
		panKursfach.setLayout(verticalFlowLayout2);
		panSchuelerNummer.setLayout(verticalFlowLayout4);
		labSchuelerNummer1.setFont(new java.awt.Font("Dialog", 1, 11));
		labSchuelerNummer1.setForeground(Color.black);
		labSchuelerNummer1.setText("Nr");
		panSchuelerName.setLayout(verticalFlowLayout5);
		//
		txtSchuelerName.setBackground(leichtesBlau);
		txtSchuelerName.setFont(new java.awt.Font("Dialog", 1, 20));
		txtSchuelerName.setForeground(Color.red);
		txtSchuelerName.setPreferredSize(new Dimension(250, 28));
		txtSchuelerName.setEditable(false);
		txtSchuelerName.setText("");
		txtSchuelerName.setHorizontalAlignment(SwingConstants.LEFT);
		//
		labSchuelerName.setFont(new java.awt.Font("Dialog", 1, 11));
		labSchuelerName.setForeground(Color.black);
		labSchuelerName.setText("Name, Vorname");
		panAbA.setLayout(verticalFlowLayout3);
		txtKursAbA.setPreferredSize(new Dimension(40, 25));
		txtKursAbA.setEditable(false);
		txtKursAbA.setText("");
		txtKursAbA.setHorizontalAlignment(SwingConstants.CENTER);
		// Mouse clicks on the AbA field and label are routed to txtKursAbA_mouseClicked and
		// labKursAbA_mouseClicked.
		txtKursAbA.addMouseListener(new PanelAnzeigenKurs_txtKursAbA_mouseAdapter(this));
		txtKursAbA.setFont(new java.awt.Font("Dialog", 1, 12));
		//
		labKursAbA.setFont(new java.awt.Font("Dialog", 1, 11));
		labKursAbA.setForeground(Color.black);
		labKursAbA.setText("AbA");
		labKursAbA.addMouseListener(new PanelAnzeigenKurs_labKursAbA_mouseAdapter(this));
		//
		txtKursBlattnummer.setPreferredSize(new Dimension(40, 25));
		txtKursBlattnummer.setText("0");
		//
		txtKursBlattnummer.setHorizontalAlignment(SwingConstants.CENTER);
		txtKursBlattnummer.setFont(new java.awt.Font("Dialog", 1, 12));
		panBlattnummer.setLayout(verticalFlowLayout6);
		labKursBlattnummer.setFont(new java.awt.Font("Dialog", 1, 11));
		labKursBlattnummer.setForeground(Color.black);
		labKursBlattnummer.setText("Blattnr.");
		// Fixed start text that setDatum replaces; the date panel is hidden further down anyway.
		txtKursDatum.setText("12.12.07");
		txtKursDatum.setPreferredSize(new Dimension(60, 25));
		txtKursDatum.setHorizontalAlignment(SwingConstants.CENTER);
		labKursDatum.setFont(new java.awt.Font("Dialog", 1, 11));
		labKursDatum.setText("Stand vom:");
		panDatum.setLayout(verticalFlowLayout7);
		panKursdaten.setLayout(flowLayout1);
		flowLayout1.setAlignment(FlowLayout.LEFT);
		flowLayout1.setHgap(0);
		flowLayout1.setVgap(0);
		borderLayout1.setHgap(0);
		borderLayout1.setVgap(0);
		//
		panSchuelerSchriftlich.setLayout(verticalFlowLayout8);
		//
		txtSchuelerSchriftlich.setBackground(leichtesGelb);
		txtSchuelerSchriftlich.setFont(new java.awt.Font("Dialog", 1, 18));
		txtSchuelerSchriftlich.setPreferredSize(new Dimension(60, 28));
		txtSchuelerSchriftlich.setEditable(false);
		txtSchuelerSchriftlich.setText("");
		txtSchuelerSchriftlich.setHorizontalAlignment(SwingConstants.CENTER);
		labSchuelerSchriftlich.setFont(new java.awt.Font("Dialog", 1, 11));
		labSchuelerSchriftlich.setForeground(Color.black);
		labSchuelerSchriftlich.setText("groß");
		panSchuelerZeugnis.setLayout(verticalFlowLayout9);
		panSchuelerGesamt.setLayout(verticalFlowLayout10);
		panSchuelerMuendlich.setLayout(verticalFlowLayout11);
		//
		txtSchuelerZeugnis.setBackground(leichtesGelb);
		txtSchuelerZeugnis.setFont(new java.awt.Font("Dialog", 1, 18));
		txtSchuelerZeugnis.setPreferredSize(new Dimension(60, 28));
		txtSchuelerZeugnis.setForeground(Color.red);
		txtSchuelerZeugnis.setEditable(false);
		txtSchuelerZeugnis.setText("");
		txtSchuelerZeugnis.setHorizontalAlignment(SwingConstants.CENTER);
		labSchuelerZeugnis.setFont(new java.awt.Font("Dialog", 1, 11));
		labSchuelerZeugnis.setForeground(Color.red);
		labSchuelerZeugnis.setText("Zeugnis");
		//
		txtSchuelerGesamt.setBackground(leichtesGelb);
		txtSchuelerGesamt.setFont(new java.awt.Font("Dialog", 1, 18));
		txtSchuelerGesamt.setPreferredSize(new Dimension(60, 28));
		txtSchuelerGesamt.setEditable(false);
		txtSchuelerGesamt.setText("");
		txtSchuelerGesamt.setHorizontalAlignment(SwingConstants.CENTER);
		labSchuelerGesamt.setFont(new java.awt.Font("Dialog", 1, 11));
		labSchuelerGesamt.setForeground(Color.black);
		labSchuelerGesamt.setText("gesamt");
		//
		txtSchuelerMuendlich.setBackground(leichtesGelb);
		txtSchuelerMuendlich.setFont(new java.awt.Font("Dialog", 1, 18));
		txtSchuelerMuendlich.setPreferredSize(new Dimension(60, 28));
		txtSchuelerMuendlich.setEditable(false);
		txtSchuelerMuendlich.setText("");
		txtSchuelerMuendlich.setHorizontalAlignment(SwingConstants.CENTER);
		labSchuelerMuendlich.setFont(new java.awt.Font("Dialog", 1, 11));
		labSchuelerMuendlich.setForeground(Color.black);
		labSchuelerMuendlich.setText("klein");
		txtKursAnzahl.setFont(new java.awt.Font("Dialog", 1, 12));
		txtKursAnzahl.setDisabledTextColor(Color.black);
		txtKursAnzahl.setEditable(false);
		txtKursAnzahl.setText("");
		txtKursAnzahl.setHorizontalAlignment(SwingConstants.CENTER);
		txtKursAnzahl.setPreferredSize(new Dimension(40, 25));
		txtKursAnzahl.setFont(new java.awt.Font("Dialog", 1, 12));
		panKursAnzahl.setLayout(verticalFlowLayout12);
		labKursAnzahl.setFont(new java.awt.Font("Dialog", 1, 11));
		labKursAnzahl.setForeground(Color.black);
		labKursAnzahl.setText("Anzahl Schüler");
		// The spinner is only 18 pixels wide, so it shows little more than its arrows next to the
		// number field.
		spiSchuelernummer.setForeground(SystemColor.info);
		spiSchuelernummer.setPreferredSize(new Dimension(18, 28));
		// Every change of the spinner value, by the user or by setValue in setSchuelerdaten, runs
		// spiSchuelernummer_stateChanged.
		spiSchuelernummer.addChangeListener(new PanelAnzeigenKurs_spiSchuelernummer_changeAdapter(this));
		panSchuelerdaten.setLayout(flowLayout2);
		flowLayout2.setAlignment(FlowLayout.LEFT);
		flowLayout2.setHgap(5);
		flowLayout2.setVgap(1);
		panLeer.setOpaque(false);
		panLeer.setPreferredSize(new Dimension(45, 10));
		butNotiz.setOpaque(false);
		butNotiz.setPreferredSize(new Dimension(72, 28));
		butNotiz.setText("zeigen");
		butNotiz.addActionListener(new PanelAnzeigenKurs_butNotiz_actionAdapter(this));
		jLabel1.setFont(new java.awt.Font("Dialog", 1, 11));
		jLabel1.setText(" Notiz");
		panNotiz.setLayout(verticalFlowLayout13);
		panSchuelerName.setOpaque(false);
		panSchuelerSchriftlich.setOpaque(false);
		panSchuelerMuendlich.setOpaque(false);
		panSchuelerGesamt.setOpaque(false);
		panSchuelerZeugnis.setOpaque(false);
		panSchuelerNummer.setOpaque(false);
		panSchuelerNummer.setPreferredSize(new Dimension(30, 130));
		panNotiz.setOpaque(false);
		panNotiz.setPreferredSize(new Dimension(82, 130));
		panKursdaten.setOpaque(false);
		panKursname.setOpaque(false);
		panKursfach.setOpaque(false);
		panKursAnzahl.setOpaque(false);
		panAbA.setOpaque(false);
		panBlattnummer.setOpaque(false);
		panDatum.setOpaque(false);
		// The date group is created and filled but kept invisible.
		panDatum.setVisible(false);
		panSchuelerdaten.setBorder(BorderFactory.createRaisedBevelBorder());
		panSchuelerdaten.setOpaque(false);
		//
		panContent.setLayout(borderLayout2);
		txtSchuelerNummer.setFont(new java.awt.Font("Dialog", 1, 14));
		txtSchuelerNummer.setOpaque(true);
		txtSchuelerNummer.setPreferredSize(new Dimension(28,28));
		txtSchuelerNummer.setHorizontalAlignment(SwingConstants.CENTER);
		txtSchuelerNummer.setText("");
		txtSchuelerNummer.setBackground(leichtesGelb);
		panSchuelerWeiter.setOpaque(false);
		panSchuelerWeiter.setPreferredSize(new Dimension(28, 130));
		panSchuelerWeiter.setLayout(verticalFlowLayout14);
		jLabel2.setText(" ");
		// Right clicks on the photo are handled in panBildAnzeige_mouseClicked.
		panBildAnzeige.addMouseListener(new PanelAnzeigenKurs_panBildAnzeige_mouseAdapter(this));
		panDaten.setLayout(verticalFlowLayout15);
		verticalFlowLayout15.setHgap(1);
		verticalFlowLayout15.setVgap(1);
		// Vertical fill lets the name row and the averages row stretch over the height of the data
		// column.
		verticalFlowLayout15.setVerticalFill(true);
		verticalFlowLayout5.setHgap(1);
		verticalFlowLayout5.setVgap(1);
		verticalFlowLayout4.setHgap(1);
		verticalFlowLayout4.setVgap(1);
		panSchuelerDurchschnitte.setLayout(flowLayout3);
		panSchuelerNameNummer.setLayout(flowLayout4);
		flowLayout4.setAlignment(FlowLayout.LEFT);
		flowLayout4.setHgap(1);
		flowLayout4.setVgap(1);
		flowLayout3.setAlignment(FlowLayout.LEFT);
		flowLayout3.setHgap(1);
		flowLayout3.setVgap(1);
		verticalFlowLayout8.setHgap(1);
		verticalFlowLayout8.setVgap(1);
		verticalFlowLayout11.setHgap(1);
		verticalFlowLayout11.setVgap(1);
		verticalFlowLayout10.setHgap(1);
		verticalFlowLayout10.setVgap(1);
		verticalFlowLayout9.setHgap(1);
		verticalFlowLayout9.setVgap(1);
		jTextField1.setText("jTextField1");
		panDaten.setOpaque(false);
		panDaten.setPreferredSize(new Dimension(270,130));
		verticalFlowLayout13.setHgap(1);
		verticalFlowLayout13.setVgap(1);
		verticalFlowLayout14.setVgap(1);
		panSchuelerNameNummer.setOpaque(false);
		panSchuelerNameNummer.setPreferredSize(new Dimension(260,48));
		panSchuelerDurchschnitte.setOpaque(false);
		panPassbild.setOpaque(false);
		
		// Eigentlichen Aufbau hinzufügen:
		//
		panKursfach.add(labKursfach, null);
		panKursfach.add(txtKursfach, null);
		//
		panKursname.add(labKursname, null);
		panKursname.add(txtKursname, null);
		//
		panKursAnzahl.add(labKursAnzahl, null);
		panKursAnzahl.add(txtKursAnzahl, null);
		//
		panAbA.add(labKursAbA, null);
		panAbA.add(txtKursAbA, null);
		//
		panBlattnummer.add(labKursBlattnummer, null);
		panBlattnummer.add(txtKursBlattnummer, null);
		//
		panDatum.add(labKursDatum, null);
		panDatum.add(txtKursDatum, null);
		//
		panKursdaten.add(panKursname, null);
		panKursdaten.add(panKursfach, null);
		panKursdaten.add(panLeer, null);
		panKursdaten.add(panKursAnzahl, null);
		panKursdaten.add(panAbA, null);
		panKursdaten.add(panBlattnummer, null);
		panKursdaten.add(panDatum, null);
		//
		panSchuelerName.add(labSchuelerName, null);
		panSchuelerName.add(txtSchuelerName, null);
		panSchuelerNameNummer.add(panSchuelerName, null);
		//
		panNotiz.add(jLabel1, null);
		panNotiz.add(butNotiz, null);
		//
		panSchuelerWeiter.add(jLabel2, null);
		panSchuelerWeiter.add(spiSchuelernummer, null);
		//
		panSchuelerdaten.add(panSchuelerNummer, null);
		panSchuelerdaten.add(panPassbild, null);
		panSchuelerdaten.add(panDaten, null);
		panDaten.add(panSchuelerNameNummer, null);
		panDaten.add(panSchuelerDurchschnitte, null);
		panSchuelerDurchschnitte.add(panSchuelerSchriftlich, null);
		panSchuelerDurchschnitte.add(panSchuelerMuendlich, null);
		panSchuelerDurchschnitte.add(panSchuelerGesamt, null);
		panSchuelerDurchschnitte.add(panSchuelerZeugnis, null);
		panSchuelerdaten.add(panNotiz, null);
		panSchuelerdaten.add(panSchuelerWeiter, null);
		// The averages row holds written, oral, total and report-card values in that order, each
		// as label above field.
		panSchuelerZeugnis.add(labSchuelerZeugnis, null);
		panSchuelerZeugnis.add(txtSchuelerZeugnis, null);
		panSchuelerGesamt.add(labSchuelerGesamt, null);
		panSchuelerGesamt.add(txtSchuelerGesamt, null);
		panSchuelerMuendlich.add(labSchuelerMuendlich, null);
		panSchuelerMuendlich.add(txtSchuelerMuendlich, null);
		//
		panSchuelerNummer.add(labSchuelerNummer1, null);
		panSchuelerNummer.add(txtSchuelerNummer, null);
		panSchuelerSchriftlich.add(labSchuelerSchriftlich, null);
		panSchuelerSchriftlich.add(txtSchuelerSchriftlich, null);
		//
		this.add(panContent, BorderLayout.CENTER);
		panContent.add(panSchuelerdaten, BorderLayout.CENTER);
		panContent.add(panKursdaten, BorderLayout.NORTH);
		// The sliders start hidden and only appear after the photo position menu action.
		panPassbild.add(panBildAnzeige, java.awt.BorderLayout.CENTER);
		panPassbild.add(sliPositionHorizontal, java.awt.BorderLayout.SOUTH);
		panPassbild.add(sliPositionVertical, java.awt.BorderLayout.WEST);
		sliPositionHorizontal.setVisible(false);
		sliPositionVertical.setVisible(false);
	}
	
	/**
	 * @param pan der Noten-Basis-Bereich in der Anzeige
	 */
	public void setPanel(JPanel pan)
	{
		// Replaces the grade area that setNoteVonLNW searches; its children must be
		// PanelLeistungsnachweis panels in the same order as the course's assessment lists.
		panNoten = pan;
	}
	
	/**
	 * @param s aktueller Schüler
	 */
	public void setAktuellerSchueler(Schueler s)
	{
		aktuellerSchueler = s;
	}
	
	/**
	 * @param m Mainframe
	 */
	public void setMainframe(Mainframe m)
	{
		// Must be called before any event handler that uses mf runs.
		mf = m;
	}
	
	/**
	 * @param x X-Koordinate Mainframe links oben am Bildschirm
	 * @param y Y-Koordinate Mainframe links oben am Bildschirm
	 * @param b Breite Mainframe
	 * @param h Höhe Mainframe
	 */
	public static void setMainframeSize(int x, int y, int b, int h)
	{
		// Only stores the values in the static fields; no component is resized here.
		mfX = x;
		mfY = y;
		mfBreite = b;
		mfHoehe = h;
	}
	
	/**
	 * @param k Kursdaten als Kurs-Objekt
	 */
	public void setKurs(Kurs k)
	{
		// Stores the course and refreshes the course row; KURSARTEN and LISTE_ABA are indexed
		// directly by the course values, so a value outside those arrays throws.
		kurs = k;
		Schueler s = new Schueler();
		s.setKurs(kurs);
		labKursname.setText(KURSARTEN[kurs.getKursart()]);
		txtKursname.setText(kurs.getKursname());
		txtKursfach.setText(kurs.getFachname());
		txtKursAnzahl.setText(kurs.getAnzahlSchueler()+"");
		txtKursBlattnummer.setText(kurs.getBlattnummer()+"");
		// The weighting is read once here, so a later change in the course is only picked up by
		// the next setKurs call.
		gewichtungSchrMdl = kurs.getGewichtungGrossKlein();
		// Report-card field is first made visible again, because a previous course of type 1 to 3
		// may have hidden it.
		labSchuelerZeugnis.setVisible(true);
		txtSchuelerZeugnis.setVisible(true);
		txtKursAbA.setText(LISTE_ABA[kurs.getKursABA()]);
		//
		if (kurs.getKursart() == 0)	// Klasse
		{
			txtKursAbA.setEnabled(false);
			labKursAbA.setEnabled(false);
			//
			labSchuelerGesamt.setText("gesamt");
			labSchuelerZeugnis.setText("Zeugnis");
		}
		else // Kurs
		{
			labKursAbA.setEnabled(true);
			txtKursAbA.setEnabled(true);
			// Types 1, 2 and 3 hide the report-card value; only the total is shown.
			if (kurs.getKursart() == 1 || kurs.getKursart() == 2 || kurs.getKursart() == 3) // überbetrieblich, berufsbezogen oder LZK
			{
				labSchuelerGesamt.setText("gesamt");
				labSchuelerZeugnis.setText("Zeugnis");
				labSchuelerZeugnis.setVisible(false);
				txtSchuelerZeugnis.setVisible(false);
			}
			// Type 4 relabels total and report card as single and double weighting.
			if (kurs.getKursart() == 4) // SF
			{
				labSchuelerGesamt.setText("einfach");
				labSchuelerZeugnis.setText("doppelt");
			}
		}
	}
	
	/**
	 * Only stores the image; it is not drawn from here.
	 */
	public void setPassbild(Image passbild)
	{
		this.passbild = passbild;
	}
	
	public void setPfadPassbild(String pfadPassbild)
	{
		this.pfadPassbild = pfadPassbild;
	}
	
	/**
	 * @param filePassbild Datei mit vollem Pfad 
	 */
	public void setFilePassbild(File filePassbild)
	{
		this.filePassbild = filePassbild;
	}
	
	/**
	 * @param anzeigenPassbild ja/nein
	 */
	public void setAnzeigenPassbild(boolean anzeigenPassbild)
	{
		// Hides or shows the whole photo area including the sliders.
		panPassbild.setVisible(anzeigenPassbild);
	}
	
	private JLabel labKursname = new JLabel(); 
	private JLabel labKursfach = new JLabel(); 
	private JTextField txtKursname = new JTextField(); 
	private JTextField txtKursfach = new JTextField(); 
	private JPanel panKursname = new JPanel(); 
	private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout(); 
	private JPanel panKursfach = new JPanel(); 
	private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout(); 
	private JPanel panKursdaten = new JPanel(); 
	private JPanel panSchuelerdaten = new JPanel(); 
	private JPanel panSchuelerNummer = new JPanel(); 
	private VerticalFlowLayout verticalFlowLayout4 = new VerticalFlowLayout(); 
	private JLabel labSchuelerNummer1 = new JLabel(); 
	private JPanel panSchuelerSchriftlich = new JPanel(); 
	private JPanel panSchuelerName = new JPanel(); 
	private VerticalFlowLayout verticalFlowLayout5 = new VerticalFlowLayout(); 
	private JTextField txtSchuelerName = new JTextField(); 
	private JLabel labSchuelerName = new JLabel(); 
	private BorderLayout borderLayout1 = new BorderLayout(); 
	private JPanel panAbA = new JPanel(); 
	private JPanel panDatum = new JPanel(); 
	private JPanel panBlattnummer = new JPanel(); 
	private VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout(); 
	private JTextField txtKursAbA = new JTextField(); 
	private JLabel labKursAbA = new JLabel(); 
	private JTextField txtKursBlattnummer = new JTextField(); 
	private VerticalFlowLayout verticalFlowLayout6 = new VerticalFlowLayout(); 
	private JLabel labKursBlattnummer = new JLabel(); 
	private JTextField txtKursDatum = new JTextField(); 
	private JLabel labKursDatum = new JLabel(); 
	private VerticalFlowLayout verticalFlowLayout7 = new VerticalFlowLayout(); 
	private JPanel panLeer = new JPanel(); 
	private FlowLayout flowLayout1 = new FlowLayout(); 
	private VerticalFlowLayout verticalFlowLayout8 = new VerticalFlowLayout(); 
	private JTextField txtSchuelerSchriftlich = new JTextField(); 
	private JLabel labSchuelerSchriftlich = new JLabel(); 
	private JPanel panSchuelerMuendlich = new JPanel(); 
	private JPanel panSchuelerGesamt = new JPanel(); 
	private JPanel panSchuelerZeugnis = new JPanel(); 
	private VerticalFlowLayout verticalFlowLayout9 = new VerticalFlowLayout(); 
	private VerticalFlowLayout verticalFlowLayout10 = new VerticalFlowLayout(); 
	private VerticalFlowLayout verticalFlowLayout11 = new VerticalFlowLayout(); 
	private JTextField txtSchuelerZeugnis = new JTextField(); 
	private JLabel labSchuelerZeugnis = new JLabel(); 
	private JTextField txtSchuelerGesamt = new JTextField(); 
	private JLabel labSchuelerGesamt = new JLabel(); 
	private JTextField txtSchuelerMuendlich = new JTextField(); 
	private JLabel labSchuelerMuendlich = new JLabel(); 
	private JPanel panKursAnzahl = new JPanel(); 
	private JTextField txtKursAnzahl = new JTextField(); 
	private VerticalFlowLayout verticalFlowLayout12 = new VerticalFlowLayout(); 
	private JLabel labKursAnzahl = new JLabel(); 
	private JSpinner spiSchuelernummer = new JSpinner(); 
	private FlowLayout flowLayout2 = new FlowLayout(); 
	/**
	 * Starts at 1 with range 1 to 3; setSpinnerMaximum replaces it with a model sized to the
	 * student count.
	 */
	SpinnerModel spinModel = new SpinnerNumberModel(1,1,3,1); 
	private JButton butNotiz = new JButton(); 
	private JPanel panNotiz = new JPanel(); 
	private JLabel jLabel1 = new JLabel(); 
	private VerticalFlowLayout verticalFlowLayout13 = new VerticalFlowLayout(); 
	private BorderLayout borderLayout2 = new BorderLayout(); 
	private JTextField txtSchuelerNummer = new JTextField(); 
	private JPanel panSchuelerWeiter = new JPanel(); 
	private VerticalFlowLayout verticalFlowLayout14 = new VerticalFlowLayout(); 
	private JLabel jLabel2 = new JLabel(); 
	private JPanel panPassbild = new JPanel(); 
	private JPanel panSchuelerNameNummer = new JPanel(); 
	private JPanel panSchuelerDurchschnitte = new JPanel(); 
	private JPanel panDaten = new JPanel(); 
	private VerticalFlowLayout verticalFlowLayout15 = new VerticalFlowLayout(); 
	private FlowLayout flowLayout3 = new FlowLayout(); 
	private FlowLayout flowLayout4 = new FlowLayout(); 
	private JTextField jTextField1 = new JTextField(); 
	private JSlider sliPositionHorizontal = new JSlider(); 
	private JMenuItem popupPassbildPosition = new JMenuItem(); 
	private BorderLayout borderLayout3 = new BorderLayout(); 
	private JSlider sliPositionVertical = new JSlider(); 
	
	/**
	 * Setzt den aktuellen Wert des Spinners
	 * @param value Wert
	 */
	public void setSpinnerValue(int value)
	{
		
		// SpinnerNumberModel does not check the bounds here; if the value differs from the current
		// one the spinner fires a change and the handler switches the shown student.
		spinModel.setValue(value);
	}
	
	/**
	 * Setzt den Maximalwert des Spinners
	 * @param max Maximalwert
	 */
	public void setSpinnerMaximum(int max)
	{
		// A maximum of zero or below is raised to 1 so the model always has a valid range.
		int maximum = 1;
		if (max > 0)
			maximum = max;
		// The value starts at the maximum, which the reversed mapping in the change handler turns
		// into list index 0; for 25 students the value 25 means the first student.
		spinModel = new SpinnerNumberModel(maximum, 1, maximum, 1);
		spiSchuelernummer.setModel(spinModel);
	}
	
	/**
	 * Liest den aktuellen Wert vom Spinner
	 * @return Wert des Spinners 
	 */
	public int getSpinnerValue()
	{
		// Reads the current model, which is the same object the spinner uses after
		// setSpinnerMaximum; the values are stored as Integer because they are always set from
		// int.
		return ((Integer)spinModel.getValue()).intValue();
	}
	
	public void setDatum(String datum)
	{
		txtKursDatum.setText(datum);
	}
	
	/**
	 * @param status ja/nein
	 */
	public void setEnabledSpiSchuelernummer(boolean status)
	{
		spiSchuelernummer.setEnabled(status);
	}

	/**
	 * @param s Schüler
	 * @param nrSchueler Nummer des Schülers in der Liste
	 */
	public void setSchuelerdaten(Schueler s, int nrSchueler)
	{
		// Stores the index before anything else, because the spinner change below reads and
		// redisplays by this index.
		nummerSchueler = nrSchueler;
		txtSchuelerNummer.setText((nummerSchueler+1)+"");
		setAktuellerSchueler(s);
		String name = "";
		String schr = "";
		String mdl = "";
		String ges = "";
		String zeug = "";
		// Fields start disabled and empty so that a null student, as with an empty list, leaves a
		// greyed, blank row.
		setSchuelerdatenEnabled(false);
		filePassbild = null;
		if (s != null) // falls Panel mit leerer Liste aufgerufen wird:
		{
			// The spinner runs in reverse: with 25 students index 0 gives value 25 and index 24
			// gives value 1. If the value changes, the change handler maps it back to the same
			// index and calls setSchuelerdaten once more; in that nested call the value is
			// unchanged, so no further event fires.
			spiSchuelernummer.setValue(kurs.getAnzahlSchueler()-nummerSchueler);
			setSchuelerdatenEnabled(true);
			name = s.getName();
			// The assessment list is a Vector of Vectors: the outer index selects the grade panel,
			// the inner index the form inside it.
			Vector listeLnwe = kurs.getListeKlassenarbeiten();
			for (int i = 0; i < listeLnwe.size(); i++)
			{
				Vector unterliste = (Vector) listeLnwe.elementAt(i);
				for (int j = 0; j < unterliste.size(); j++)
				{
					Leistungsnachweis lnw = s.getLnwAusListe(i, j);
					String notenwert = lnw.getNotenwert();
					String datum = lnw.getDatum();
					String artMdl = lnw.getArtMdlNote();
					double gewichtung = lnw.getGewichtung();
					// The form number is j + 1 because component 0 of each grade panel's inner
					// panel is not a form, so the forms start at position 1.
					setNoteVonLNW(i, j + 1, notenwert, datum, artMdl, gewichtung); 
				}
			}
			// Type 0 gives the written average and type 1 the oral average, both calculated under
			// the course's rounding rule.
			double schrWert = s.berechnenDurchschnittsNote(0, kurs.getKursart(), kurs.getRundungsregel());
			schr = formatieren(schrWert, 0);
			double mdlWert  = s.berechnenDurchschnittsNote(1, kurs.getKursart(), kurs.getRundungsregel());
			mdl = formatieren(mdlWert, 1);
			double gesamt = s.berechnenDurchschnittGesamt(gewichtungSchrMdl, kurs.getRundungsregel());
			// -1 tells formatieren not to distinguish written and oral for the total.
			ges = formatieren(gesamt, -1);
			int zeugnisnote = s.berechnenZeugnisnote();
			zeug = formatierenZeugnis(zeugnisnote);
			// formatierenZeugnis leaves the field empty for a report-card mark of 0 or below.
			txtSchuelerZeugnis.setText(zeug);
			// For course type 4 the report-card value is shown whenever it is above -1, so a 0 is
			// displayed here, while formatierenZeugnis would leave it empty.
			if (kurs.getKursart() == 4) 
			{
				schrWert = s.berechnenDurchschnittsNote(0, kurs.getKursart(), kurs.getRundungsregel());
				schr = formatieren(schrWert,-1);
				zeugnisnote = s.berechnenZeugnisnote();
				String t="";
				if (zeugnisnote > -1)
					t = t + zeugnisnote;
				txtSchuelerZeugnis.setText(t);
			}
			// Colours are chosen from the unformatted numbers, so rounding in the text does not
			// affect them.
			formatierenTextfeld(schrWert, mdlWert, gesamt);
		}
		// These fields are set outside the null check, so a null student clears them.
		txtSchuelerName.setText(name);
		txtSchuelerSchriftlich.setText(schr);
		txtSchuelerMuendlich.setText(mdl);
		txtSchuelerGesamt.setText(ges);
		
		try
		{
			// With a null student this throws, and the catch shows the photo for the filePassbild
			// that was reset to null above.
			filePassbild = aktuellerSchueler.getFilePassbild();
			// Concatenating the File turns it into its path string; a null file becomes the text
			// "null".
			Image image = Toolkit.getDefaultToolkit().getImage( filePassbild+"" );
			
			// Scales the photo to 90 by 120 pixels; the panel itself receives the File through
			// setImage.
			Image scale = image.getScaledInstance( 90, 120, Image.SCALE_SMOOTH );
			setPassbild(scale);
			setImage(filePassbild);
		}
		catch(Exception ex)
		{
			setImage(filePassbild);
		}
	}

	/**
	 * Setzt die Elemente des Panels mit den Schülerdaten auf eingegrauten Modus (für leere Kursliste)
	 * bzw. wieder in den Anfangszustand:
	 * 
	 * @param status ja/nein
	 */
	private void setSchuelerdatenEnabled(boolean status)
	{
		// The spinner is disabled together with the data, so an empty list cannot be browsed.
		panSchuelerdaten.setEnabled(status);
		txtSchuelerName.setEnabled(status);
		txtSchuelerSchriftlich.setEnabled(status);
		txtSchuelerMuendlich.setEnabled(status);
		txtSchuelerGesamt.setEnabled(status);
		txtSchuelerZeugnis.setEnabled(status);
		spiSchuelernummer.setEnabled(status);
		butNotiz.setEnabled(status);
	}
	
	public void setImage(File file)
	{
		// Hands the file, possibly null, to the photo panel, which decides how to draw it.
		panBildAnzeige.setImage(file);
	}
	
	/**
	 * Testet, ob der String ein Nachschrift-Datum enthält
	 * @param s String
	 * @return <b>false</b> - es ist keine Nachschrift, <b>true</b> - Nachschrift
	 */
	public boolean sucheNachschrift(String s)
	{
		// Only a capital N after the first character counts: "12.03.N" gives true, while "N12.03."
		// and "12.03." give false; a null string throws.
		boolean antwort = false;
		int n = s.indexOf("N");
		if (n > 0)
			antwort = true;
		return antwort;
	}
	
	/**
	 * @param d double-Wert
	 * @param artLnw <b>-1</b> - nicht unterscheiden (Endnote), <b>0</b> - schriftlich, <b>1</b> - mündlich
	 * @return String
	 */
	private String formatieren(double d, int artLnw)
	{
		String s = "";
		// Classes, and the oral part in course type 1, are shown with decimals; everything else is
		// cut to its whole part.
		if (kurs.getKursart() == 0 || (kurs.getKursart() == 1 && artLnw == 1)) // Klasse bzw. mdl-Teil mit Nachkommastellen
		{
			// A value of 0 or below stays empty in this branch.
			if (d > 0) 
			{
				// Rounding rules below 2 use DEZIMAL2, all others DEZIMAL1.
				if (kurs.getRundungsregel() < 2)
					s = DEZIMAL2.format(d);
				else
					s = DEZIMAL1.format(d);
			}
		}
		else if (d > -1)
		{
			// Cuts the decimal text at the point, so 2.7 gives "2" and 13.0 gives "13"; the value
			// is truncated, not rounded, and 0 is shown as "0".
			s = d + "";
			int n = s.indexOf('.');
			s = s.substring(0, n);
		}
		return s;
	}

	/**
	 * @param d Zeugnisnote
	 * @return String
	 */
	private String formatierenZeugnis(int d)
	{
		String s = "";
		// A mark of 0 or below gives an empty text.
		if (d > 0 ) 
			s = d + "";
		return s;
	}
	
	/**
	 * Farben für Noten-Anzeige in TextFeldern; Prüft, ob Noten >= 4 bzw. jeweils <= 4,24.
	 * @param s schriftlicher Notenwert
	 * @param m mündlicher Notenwert
	 * @param g Gesamtnote 
	 */
	private void formatierenTextfeld(double s, double m, double g)
	{
		// All colours are reset first so a red mark of the previous student does not stay red.
		txtSchuelerSchriftlich.setForeground(Color.BLACK);
		txtSchuelerMuendlich.setForeground(Color.BLACK);
		txtSchuelerGesamt.setForeground(Color.BLACK);
		txtSchuelerZeugnis.setForeground(Color.BLUE);
		
		// In a class a higher number is worse: 4.3 turns red, 4.24 stays black.
		if (kurs.getKursart() == 0) // Klasse
		{
			if (s > 4.24)
				txtSchuelerSchriftlich.setForeground(Color.red);
			if (m > 4.24)
				txtSchuelerMuendlich.setForeground(Color.red);
			if (g > 4.24)
			{
				txtSchuelerGesamt.setForeground(Color.red);
				txtSchuelerZeugnis.setForeground(Color.red);				
			}
		}
		else
		{
			// In other course types a lower number is worse: 3 turns red, 4 stays black.
			if (s < 4)
				txtSchuelerSchriftlich.setForeground(Color.red);
			if (m < 4)
				txtSchuelerMuendlich.setForeground(Color.red);
			// The report-card field follows the total, so both turn red together.
			if (g < 4)
			{
				txtSchuelerGesamt.setForeground(Color.red);
				txtSchuelerZeugnis.setForeground(Color.red);				
			}
		}
	}
	
	/**
	 * @param index Index des Notenpanels
	 * @param nummer Nummer des Notenformulars im Panel
	 * @param notenwert Notenwert
	 * @param datum
	 * @param artMdl Art der mündlichen Note
	 * @param gewichtung
	 */
	public void setNoteVonLNW(int index, int nummer, String notenwert, String datum, String artMdl, double gewichtung)
	{
		try
		{
			// Path to one grade form: child index of the grade area, then component 0 of that
			// panel (its background panel), then component 0 of that (the form panel), then the
			// form at position nummer.
			PanelLeistungsnachweis lnw = (PanelLeistungsnachweis) panNoten.getComponent(index);
			JPanel panContent = (BackgroundPanel) lnw.getComponent(0);
			JPanel pan = (JPanel) panContent.getComponent(0);
			BeanNotenformular nf = (BeanNotenformular) pan.getComponent(nummer);
			// The form receives value, date, oral type, panel index and weight.
			nf.setNoteWert(notenwert);
			nf.setNoteDatum(datum);
			nf.setNoteArtMdl(artMdl);
			nf.setNoteIndex(index);
			nf.setNoteGewichtung(gewichtung);
			// Relays out the form panel so the changed form values are shown.
			pan.revalidate();
		}
		catch(Exception ex)
		{
		}
	}

	/**
	 * @return Nummer des aktuellen Schülers
	 */
	public int getNummerSchueler()
	{
		return nummerSchueler;
	}
	
	public Image getPassbild() {
		return passbild;
	}


	public String getPfadPassbild() {
		return pfadPassbild;
	}


	public File getFilePassbild() {
		return filePassbild;
	}
	
	/**
	 * @param e ChangeEvent
	 */
	public void spiSchuelernummer_stateChanged(ChangeEvent e)
	{
		// Reverse of the mapping in setSchuelerdaten: with 25 students value 25 gives index 0 and
		// value 1 gives index 24.
		nummerSchueler = kurs.getAnzahlSchueler() - ((Integer)spiSchuelernummer.getValue()).intValue();
		setSchuelerNummer(nummerSchueler);
		// Daten der ausgewählten Schülernummer zeigen:
		weiterschaltenSchueler(nummerSchueler);
		// Returns keyboard focus to the main window after each spinner step.
		mf.setFocusAufContentPane();
	}
	
	/**
	 * Zeigt die Nummer des aktuellen Schülers an.
	 * <p>
	 * <i>Hinweis!</i> Die Liste wird von <b>0</b> an gezählt,
	 * es wird hier aber für die Anzeige immer <b>nr + 1</b> verwendet.
	 * 
	 * @param nr Nummer
	 */
	private void setSchuelerNummer(int nr)
	{
		// The list counts from 0, the display from 1.
		txtSchuelerNummer.setText((nr+1)+"");
	}
	
	/**
	 * Schaltet in der Anzeige zum nächsten bzw. vorigen Schüler
	 * 
	 * @param index der Schüler-Nummer
	 */
	private void weiterschaltenSchueler(int index)
	{
		// An index outside the student list throws from elementAt.
		Schueler s = (Schueler) kurs.getSchuelerliste().elementAt(index);
		setSchuelerdaten(s, index);
	}
	
	/**
	 * Opens a modal notes dialog for the shown student and writes back the text only if it
	 * changed.
	 */
	public void butNotiz_actionPerformed(ActionEvent actionEvent)
	{
		//
		DialogNotizen dlg = new DialogNotizen(1);
		dlg.setModal(true);
		dlg.setTitle("Notizen zum Schüler");
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = mf.getSize();
		Point loc = mf.getLocation();
		// Centres the dialog over the main window: frame 800 by 600 at (200, 100) and dialog 300
		// by 200 give (450, 300).
		dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		String notizVorher = aktuellerSchueler.getNotiz();
		dlg.setNotizen(aktuellerSchueler.getNotiz());
		dlg.setLabel(aktuellerSchueler.getName());
		dlg.setResizable(false);
		//
    dlg.setSchueler(aktuellerSchueler);
		dlg.setKurs(kurs);
		//
		dlg.pack();
		// The dialog is modal, so this call blocks until it closes and the text read below is the
		// final one.
		dlg.show();
		// Notiz wieder auslesen:
		String notizNachher = dlg.getNotizen();
		// und auf den Schüler übertragen:
		if (!notizNachher.equals(notizVorher))
		{
			aktuellerSchueler.setNotiz(notizNachher);
			mf.setDirty();
		}
		mf.setFocusAufContentPane();
	}
	
	/**
	 * @param m MouseEvent
	 */
	public void labKursAbA_mouseClicked(MouseEvent m)
	{
		// Only reads the button; the click has no other effect.
		m.getButton();
	}
	
	/**
	 * @param e MouseEvent
	 */
	public void txtKursAbA_mouseClicked(MouseEvent e)
	{
		
	}
	
	/**
	 * @param e MouseEvent
	 */
	public void panBildAnzeige_mouseClicked(MouseEvent e)
	{
		// isMetaDown is true for the right mouse button, so only a right click opens the popup, at
		// the click position.
		if (e.isMetaDown())
		{
			popupPassbild.show(panBildAnzeige, e.getX(), e.getY());
		}	
	}
	
	/**
	 * Zum Einfügen des OrdnerFilters zur Auswahl
	 */
	private void oeffnenPfadeingabe() throws HeadlessException
	{
		// The chooser starts in the working directory and is then moved to the best known photo
		// location.
		JFileChooser fileDlg = new JFileChooser(".");
		
		// zunächst Schülerdatei probieren, falls bekannt:
		if (filePassbild != null)
		{
			pfadPassbild = filePassbild.getAbsolutePath();
			System.out.println("1 "+pfadPassbild);
		}
		else if (kurs.getPfadPassbild() != null) // dann der allgemeine Kurspfad
		{
			try
			{
				pfadPassbild = kurs.getPfadPassbild();
				System.out.println("2 "+pfadPassbild);
			}
			catch(Exception ex)
			{
				System.out.println("3 "+pfadPassbild);
			}
		}
		else
		{
			pfadPassbild = "";
			System.out.println("4 "+pfadPassbild);
		}
		File datei = new File(pfadPassbild);
		// If the path names a file, JFileChooser uses its parent directory, and it walks further
		// up until it finds a usable directory.
		fileDlg.setCurrentDirectory(datei);
    
		fileDlg.setFileFilter(new FileFilter() 
		{	
			public boolean accept(File f) 
			{
				// Folders stay visible for navigation; files are accepted only by the ending
				// ".jpg", in any letter case.
				return f.isDirectory() || f.getName().toLowerCase().endsWith(".jpg");
			}
			
			public String getDescription() 
			{
				return "Passbild (*.jpg)";
			}	
		});

		// Öffnen-Dialog ausführen;
		int erg = fileDlg.showOpenDialog(this);		
		// Only a confirmed choice is stored on the student and shown; cancelling leaves the
		// current photo as it is.
		if (erg == JFileChooser.APPROVE_OPTION) 
		{
			filePassbild = fileDlg.getSelectedFile();
			aktuellerSchueler.setFilePassbild(filePassbild);
			setImage(filePassbild);
		}
	}

	public void popupPassbildAbbrechen_actionPerformed(ActionEvent actionEvent)
	{
		// Hides both position sliders again.
		sliPositionHorizontal.setVisible(false);
		sliPositionVertical.setVisible(false);
	}

	public void popupPassbildAendern_actionPerformed(ActionEvent actionEvent)
	{
		// The main window is flagged as dirty after the dialog closes, whether or not a file was
		// chosen.
		oeffnenPfadeingabe();
		mf.setDirty();
	}

	public void popupPassbildLoeschen_actionPerformed(ActionEvent actionEvent)
	{
		// Removes the photo from the student and clears the display, then flags the data as
		// changed.
		aktuellerSchueler.setFilePassbild(null);
		setImage(null);
		mf.setDirty();
	}

	public void popupPassbildPosition_actionPerformed(ActionEvent actionEvent)
	{
		// Shows the sliders around the photo.
		sliPositionHorizontal.setVisible(true);
		sliPositionVertical.setVisible(true);
	}

	public void sliPositionHorizontal_stateChanged(ChangeEvent changeEvent)
	{
		
	}

	public void sliPositionVertical_stateChanged(ChangeEvent changeEvent)
	{
		
	}
		
}
