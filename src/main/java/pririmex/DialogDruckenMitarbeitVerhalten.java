/*
 * Shows and prints a one-page class sheet listing each student with Mitarbeit and Verhalten marks
 * for the first and second half-year. zeichnen lays out the page in millimetres, multiplies every
 * measure by a scale factor, fills a list of DruckObjekt entries and then draws them in order onto
 * a given Graphics. paint calls it with factor 4 on the preview panel inside the scroll pane,
 * while the inner Print2DGraphics calls it with factor 10 on a scaled printer Graphics. Both paths
 * share the layout fields, which zeichnen reassigns on each call, and the drucken flag that tells
 * the DruckObjekt entries which target they draw to. setKurs and setNamen supply the course and
 * header texts that zeichnen reads, and the checkbox switches the dotted signature lines.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * Implementing Konstanten is what lets LISTE_LNW and LISTE_ABA be used here without qualification.
 */
public class DialogDruckenMitarbeitVerhalten extends JDialog implements Konstanten {
	/**
	 * Read only once, in jbInit, to set the visibility of the scroll pane, so changing it
	 * afterwards has no effect on the shown dialog.
	 */
	boolean panelAnzeigen = true;
	private int dialogBreite;
	private int dialogHoehe;
	/**
	 * When true, each student row gets a dotted line in the gap between the name column and the
	 * first mark column; the checkbox toggles it.
	 */
	private boolean zeilenFuellen = false;
	/**
	 * true selects the portrait A4 measurements in zeichnen; false switches to a landscape page
	 * with a 142 mm left margin, so the table fills only the right 155 mm.
	 */
	private boolean druckformatA4 = true;
	/**
	 * While false, zeichnen adds a large "Demoversion" text over the table.
	 */
	private boolean vollversion = false;
	/**
	 * 0 puts Mitarbeit before Verhalten in each half-year; any other value swaps the two, both in
	 * the header row and in every student row.
	 */
	private int reihenfolgeMitarbeitVerhalten = 0;
	
	Kurs kurs = new Kurs();
	int[] listeAnzahlLnw = new int[LISTE_LNW.length];
	int index = 0;
	int nummer = 0;
	String bezeichnungKlassenarbeit = "";
	String nameLehrer = "";
	String nameSchule = "";
	String titelLehrkraft = "";
	boolean titelDrucken = true;
	Image image;
	
	/**
	 * Pixels per millimetre for the screen preview; paint passes it to zeichnen, while printing
	 * uses 10 instead.
	 */
	int faktor = 4;								//Standard 4
	/**
	 * The printer Graphics is scaled by 1/3.75, so with layout factor 10 one millimetre becomes
	 * 10/3.75 ≈ 2.67 points; the 210 mm A4 width thus prints as 2100/3.75 = 560 points, about
	 * 197.6 mm.
	 */
	double skalierfaktor = 3.75;
	int seiteB = 210;							//Papiergrösse Breite
	int seiteH = 297;							//Papiergrösse Höhe
	int randL = 5;								//Rand links in mm
	int randR = 15;								//Rand rechts in mm
	int randO = 5;								//Rand oben in mm
	int randU = 15;								//Rand unten in mm
	int zeileH = 6;								//besondere Linien, Kopf, Trennung
	int font1 = 5;								//Überschrift
	int font2 = 2;								//nicht mehr verwendet
	int font3 = 3;								//kleine Überschrift
	int font4 = 4;								//normal
	int font10 = 8;								//Notizen
	int font6 = 6;								//kleinere Überschrift
	Color schwarz = Color.BLACK;
	Color rot = Color.red;
	Color hellgrau = new Color(220, 220, 220);
	Color grau = Color.lightGray;
	Color weiss = new Color(255, 255, 255);
	Color ohne = Color.white;
	String schriftart = "Times New Roman";
	
	//Wortattribute, Ausrichtungen
	boolean normal = false;
	boolean fett = true;
	int linksbuendig = 0;
	int zentriert = 1;
	int rechtsbuendig = 2;
	
	boolean drucken = false;
	/**
	 * These pixel values come from the defaults at construction time only; zeichnen recomputes all
	 * of them on each call, e.g. 210*4 = 840 wide and breiteMax = 840-20-60 = 760.
	 */
	int seitenbreite = seiteB*faktor;
	int seitenhoehe = seiteH*faktor;
	int randLinks = randL*faktor;
	int randRechts = randR*faktor;
	int randOben = randO*faktor;
	int randUnten = randU*faktor;
	int zeilenHoehe = zeileH*faktor;
	int breiteMax = seitenbreite-randLinks-randRechts;
	int hoeheMax = seitenhoehe-randOben-randUnten;
							
	// Angaben in mm für die Spaltenbreite ...
	int bNummerDefault = 6; 				// Breite Spalte Nummer
	int bNameDefault = 40;					// Breite Spalte Namen
	int bGruppeDefault = 8;					// Breite der Spalten Gruppe 1, Gruppe 2 und . Arbeit
	int bFeldDefault = 8;					// Breite der Spalten für die Notenfelder
									
	// ... und dann Umrechnen in Pixel
	int bNummer = 0; 						// Breite Spalte Nummer
	int bName = bNameDefault*faktor;		// Breite Spalte Namen
	int bGruppen = bGruppeDefault*faktor;	// Breite der Spalten Gruppe 1, Gruppe 2 und . Arbeit
	int bFeld = bFeldDefault*faktor;		// Breite der Spalten für die Notenfelder
									
	// Lageplan für die Spaltenränder der Notenblätter
	// Lage der Spaltenränder im Seitenlayout
	// s1 bis s5 sind von Links nach Rechts durchnummerierte Spalten der Haupttabelle
	int anzahlSpalten = 3*6;				//Spaltenzahl bei Breite = Standard
	
	//GUI Variablen
	private JPanel panInhalt = new BackgroundPanel("images/hintergrund2a.png");
	private BorderLayout borderLayout1 = new BorderLayout();
	private JPanel panElement = new JPanel();
	private JPanel panButtons = new JPanel();
	private JButton butAbbrechen = new JButton();
	private JButton butDrucken = new JButton();
	/**
	 * The viewport holds panAusgabe, and the preview is drawn onto panAusgabe's Graphics from the
	 * dialog's paint method.
	 */
	private JScrollPane panZeichnung = new JScrollPane();
	private JPanel panAusgabe = new JPanel();
	private JCheckBox chbZeileFuellen = new JCheckBox();
	private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
	private JPanel panOptionen = new JPanel();
	private VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
	private FlowLayout flowLayout2 = new FlowLayout();
	private FlowLayout flowLayout3 = new FlowLayout();
	private FlowLayout flowLayout1 = new FlowLayout();
	
    
    /**
     * Stores the image and the Mitarbeit/Verhalten order before building the GUI; any exception
     * during setup is only printed, so the dialog may then be left partly built.
     */
    public DialogDruckenMitarbeitVerhalten(JFrame frame, String titel, boolean modal, Image img, int reihenfolge){
        super(frame, titel, modal);
        image = img;
        reihenfolgeMitarbeitVerhalten = reihenfolge;
        try {
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        } catch(Exception exception) {
            exception.printStackTrace();
        }
    }
	
	/**
	 * Leaves the image unset and the order at 0, meaning Mitarbeit first.
	 */
	public DialogDruckenMitarbeitVerhalten(JFrame frame, String titel, boolean modal){
        super(frame, titel, modal);
		try {
			setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			jbInit();
			pack();
		}
		catch(Exception exception) {
			exception.printStackTrace();
		}
	}
	
	/**
	 * Creates a fresh, never shown JFrame as owner, makes the dialog non-modal, and assigns the
	 * image only after the GUI is built.
	 */
	public DialogDruckenMitarbeitVerhalten(Image img){
		this(new JFrame(), "Dialog_DruckenMitarbeitVerhalten", false);
		image = img;
	}
	
	/**
	 * Builds the dialog: panElement in the north holds the option checkbox and the two buttons,
	 * and the scroll pane with the drawing panel fills the centre. Each listener object is handed
	 * this dialog, and the handlers below (butDrucken_actionPerformed, the scrollbar and resize
	 * handlers) are the methods those events end in.
	 */
	private void jbInit() throws Exception {
		panInhalt.setLayout(borderLayout1);
		panElement.setLayout(flowLayout1);
		butAbbrechen.setIcon(new ImageIcon(DialogDruckenMitarbeitVerhalten.class.getResource("images/beenden24.png")));
		butAbbrechen.setText("Abbrechen");
		butAbbrechen.addActionListener(new Dialog_DruckenMitarbeitVerhalten_butAbbrechen_actionAdapter(this));
		butDrucken.setMaximumSize(new Dimension(115, 33));
		butDrucken.setMinimumSize(new Dimension(115, 33));
		butDrucken.setPreferredSize(new Dimension(115, 33));
		butDrucken.setIcon(new ImageIcon(DialogDruckenMitarbeitVerhalten.class.getResource("images/drucken24.png")));
		butDrucken.setText("Drucken");
		butDrucken.addActionListener(new Dialog_DruckenMitarbeitVerhalten_butDrucken_actionAdapter(this));
		addWindowListener(new Dialog_DruckenMitarbeitVerhalten_this_windowAdapter(this));
		panAusgabe.setBackground(Color.white);
		// The panel is square with side seiteH*faktor (297*4 = 1188 px), large enough for the
		// portrait page height as well as the landscape page width.
		panAusgabe.setPreferredSize(new Dimension(seiteH*faktor, seiteH*faktor));
		panElement.setOpaque(false);
		panElement.setPreferredSize(new Dimension(900, 80));
		panButtons.setOpaque(false);
		addComponentListener(new Dialog_DruckenMitarbeitVerhalten_this_componentAdapter(this));
		chbZeileFuellen.setOpaque(false);
		chbZeileFuellen.setText("Zeilen füllen");
		chbZeileFuellen.addActionListener(new Dialog_DruckenMitarbeitVerhalten_chbZeileFuellen_actionAdapter(this));
		panButtons.setLayout(flowLayout3);
		verticalFlowLayout2.setVerticalFill(true);
		panOptionen.setLayout(verticalFlowLayout3);
		panOptionen.setOpaque(false);
		verticalFlowLayout3.setHgap(10);
		verticalFlowLayout3.setVgap(1);
		verticalFlowLayout3.setHorizontalFill(true);
		flowLayout2.setAlignment(FlowLayout.LEFT);
		flowLayout2.setHgap(2);
		getContentPane().add(panInhalt);
		panOptionen.add(chbZeileFuellen);
		panButtons.add(butDrucken);
		panButtons.add(butAbbrechen);
        panInhalt.add(panZeichnung, BorderLayout.CENTER);
        panZeichnung.getViewport().add(panAusgabe);
		panInhalt.add(panElement, BorderLayout.NORTH);
		panZeichnung.setVisible(panelAnzeigen);
		// Both scrollbars are always shown, so the viewport size does not change when content size
		// changes.
		panZeichnung.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		panZeichnung.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		
		JScrollBar hsb = panZeichnung.getHorizontalScrollBar();
		JScrollBar vsb = panZeichnung.getVerticalScrollBar();
		// Scrolling triggers repaint of the whole dialog, so that paint draws the preview again at
		// the new viewport position.
		hsb.addAdjustmentListener(new Dialog_DruckenMitarbeitVerhalten_hsb_adjustmentAdapter(this));
		vsb.addAdjustmentListener(new Dialog_DruckenMitarbeitVerhalten_vsb_adjustmentAdapter(this));
		// One click on a vertical arrow scrolls 8 pixels.
		vsb.setUnitIncrement(8);

		panZeichnung.setAutoscrolls(false);
		panZeichnung.setDebugGraphicsOptions(0);
		panZeichnung.setDoubleBuffered(true);

		panElement.add(panOptionen);
		panElement.add(panButtons);
	}

	/**
	 * The stored sizes are used only here; componentResized then clamps the result to 700–850 by
	 * 600–1000 pixels.
	 */
	public void setDialogMasse(int breite, int hoehe){
		dialogBreite = breite;
		dialogHoehe = hoehe;
		setSize(new Dimension(dialogBreite, dialogHoehe));
	}
	
	/**
	 * Returns the current window width, which can differ from dialogBreite after resizing or
	 * clamping.
	 */
	public int getDialogBreite(){
		return getWidth();
	}

	public int getDialogHoehe(){
		return getHeight();
	}

	public void butAbbrechen_actionPerformed(ActionEvent actionEvent) {
		dispose();
	}

	/**
	 * The Print2DGraphics constructor runs printer selection and the print job synchronously; the
	 * dialog is disposed afterwards whether the user printed, cancelled or the job failed.
	 */
	public void butDrucken_actionPerformed(ActionEvent actionEvent) {
		new Print2DGraphics(this);
		dispose();
	}

	/**
	 * Shows a modal message window centred over this dialog: with this dialog 800 px wide at x =
	 * 100 and the message 300 px wide, its x becomes (800-300)/2+100 = 350.
	 */
	public void oeffneAnzeigenfenster(String s1, String s2, String s3, int xMitte, int yMitte){
		DialogAnzeigefenster dlg = new DialogAnzeigefenster();
		dlg.setModal(true);
		dlg.setResizable(false);
		dlg.setAnzeige(s1, s2, s3);
		// Dialog zentrieren
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = this.getSize();
		Point loc = this.getLocation();
		dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg.show();
	}
	
    /**
     * Supplies the school name and teacher texts for the page header; with titelDrucken true the
     * title is placed between the label and the teacher's name.
     */
    public void setNamen(String schule, String lehrer, String titel, boolean titelDrucken){
    	nameSchule = schule;
    	nameLehrer = lehrer;
    	titelLehrkraft = titel;
    	this.titelDrucken = titelDrucken;
    }
    
	/**
	 * Builds the whole page for the given scale factor and draws it onto g: it chooses millimetre
	 * measures by paper format, converts them to pixels, derives the column edges, collects every
	 * text cell and line as a DruckObjekt in druckliste and finally draws them in insertion order,
	 * so later entries paint over earlier ones. Because all layout fields are reassigned here, the
	 * same method serves the preview at factor 4 and the printout at factor 10.
	 */
	public void zeichnen(int faktor, Graphics g) {
		
		int zeilenZusaetzlich = 2;
		if (druckformatA4) {
			seiteB = 210;							//Papiergröðe Breite
			seiteH = 297;							//Papiergröðe Höhe
			randL = 5;								//Rand links in mm
			randR = 15;								//Rand rechts in mm
			randO = 5;								//Rand oben in mm
			randU = 15;								//Rand unten in mm
			zeileH = 6;								//besondere Linien, Kopf, Trennung
			font1 = 5;								//Überschrift
			font2 = 2;								//entfällt
			font3 = 3;								//kleine Überschrift
			font4 = 4;								//normal
			font10 = 8;								//Notizen
			font6 = 6; 								//kleinere Überschrift
									
			// Angaben in mm für die Spaltenbreite ...
			bNummerDefault = 6; 					//Breite Spalte Nummer
			bNameDefault = 40;						//Breite Spalte Namen
			bGruppeDefault = 8;						//Breite der Spalten Gruppe 1, Gruppe 2 und . Arbeit
			bFeldDefault = 8;						//Breite der Spalten für die Notenfelder
		} else {
			seiteB = 297;							//Papiergröðe Breite
			seiteH = 210;							//Papiergröðe Höhe
			randL = 142;							//Rand links in mm
			randR = 0;								//Rand rechts in mm
			randO = 5;								//Rand oben in mm
			randU = 15;								//Rand unten in mm
			zeileH = 4;								//besondere Linien, Kopf, Trennung
			font1 = 3;								//Überschrift
			font2 = 2;								//entfällt
			font3 = 2;								//kleine Überschrift
			font4 = 3;								//normal
			font10 = 4;								//Notizen
			font6 = 3; 								//kleinere Überschrift
									
			// Angaben in mm für die Spaltenbreite ...
			bNummerDefault = 3; 					//Breite Spalte Nummer
			bNameDefault = 20;						//Breite Spalte Namen
			bGruppeDefault = 5;						//Breite der Spalten Gruppe 1, Gruppe 2 und . Arbeit
			bFeldDefault = 6;						//Breite der Spalten für die Notenfelder
		}
        
		// Umrechung in pixel
		seitenbreite = seiteB*faktor;
		seitenhoehe = seiteH*faktor;
		randLinks = randL*faktor;
		randRechts = randR*faktor;
		randOben = randO*faktor;
		randUnten = randU*faktor;
		zeilenHoehe = zeileH*faktor;
		breiteMax = seitenbreite-randLinks-randRechts;
		hoeheMax = seitenhoehe-randOben-randUnten;
										
		// ...dann Umrechnen in Pixel
		bNummer = bNummerDefault*faktor; 	// Breite Spalte Nummer
		bName = bNameDefault*faktor;			// Breite Spalte Namen
		bGruppen = bGruppeDefault*faktor;		// Breite der Spalten Gruppe 1, Gruppe 2 und . Arbeit
		bFeld = bFeldDefault*faktor;			// Breite der Spalten für die Notenfelder
		
		// Schriftarten, umgerechnet in Pixel
		int f1 = font1*faktor;									//Überschriften
		int f2 = font2*faktor*5/4;									//nicht mehr verwendet
		int f3 = font3*faktor;									//kleine Überschrift tabelle
		int f4 = font4*faktor;									//normale Schriftgröðe tabelle
		int f10 = font10*faktor;								//Schriftgöðe für Termine, privat
		int f6 = font6*faktor;									//kleine Überschrift

		// Lage der Spaltenränder im Seitenlayout
		// s1 bis s5 sind von Links nach Rechts durchnummerierte Spalten der Haupttabelle
		
		int z1 = randOben;		// y-Koordinate der vordersten Zeile
		
		// Column edges on A4 at factor 4: s1 = 20, s2 = 44, s3 = 204, s4 = 236 and s5 = 236 +
		// 17*32 = 780, which equals the left margin plus the usable width of 760.
		int s1 = randLinks;							// x-Koordinate vom Rand der ersten Spalte
		int s2 = s1 + bNummer;								// x-Koordinate vom Rand der zweiten Spalte
		int s3 = s2 + bName;
		int s4 = s3 + bGruppen;
		int s5 = 0;
		anzahlSpalten = 6 + (4 * 3);					//Spaltenzahl für Breite = Standard
		s5 = s4 + ((anzahlSpalten-1) * bFeld);

		// Für den Druck wird eine "druckliste" angelegt, die alle auszudruckenden Objekte enthält.
		// Jedes Objekt wird erzeugt, in die Druckliste gelegt und bei Bedarf auf dem Bildschirm Panel
		// und/oder auf dem Drucker gezeichnet.

		Vector druckliste = new Vector(50, 5);
		
		Color hintergrund = weiss;
		int linkerRand = -1;
		int rechterRand = -1;
		int obererRand = 0;
		int untererRand = -1;
		
		// Weitere Spalten
		int breiteBemerkung = bFeld*2+10;
		int vonS0 = s1 + bNummer + bName;
		int vonS1 = s1 + (s5-s1)/2 - 50;
		int vonS2 = vonS1 + breiteBemerkung;
		int vonS3 = vonS2 + breiteBemerkung;
		int vonS4 = vonS3 + breiteBemerkung;
		int vonS5 = vonS4 + breiteBemerkung;
		int vonS6 = vonS5 + breiteBemerkung;
		
		int zeile = 0;
		int von = 0;
		// The first object spans twice the table width and the full page height with white colours
		// and is drawn before everything else.
		int bis = s5*2;
		String text = "";
		DruckObjekt d = new DruckObjekt(von, zeile, bis, seitenhoehe, text, schwarz, f1, fett, zentriert, weiss, weiss, -1, -1, -1, -1, ohne, g, drucken);
		druckliste.add(d);

		
		//*********************************
		// Zeile Titel
		//*********************************
		zeile = z1;
		// School name, centred over the full table width in the notes font.
		von = s1;
		bis = s5;
		text = nameSchule;
		d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f10, fett, zentriert, weiss, ohne, -1, -1, -1, -1, ohne, g, drucken);
		druckliste.add(d);
		
		// Advances two rows, leaving an empty row between school name and subtitle.
		zeile = zeile+zeilenHoehe*2;
		von = s1;
		bis = s5;
		text = "Mitarbeit / Verhalten";
		d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f6, fett, zentriert, weiss, ohne, -1, -1, -1, -1, ohne, g, drucken);
		druckliste.add(d);
		
		// Together with the next advance, this leaves one empty row before the class and teacher
		// line.
		zeile = zeile+zeilenHoehe;
		
		//*********************************
		// Zeileninhalt Überschriften
		//*********************************
		zeile = zeile+zeilenHoehe;
		/*
		 * Klasse, Lehrer
		 */
		von = s1;
		bis = s3;
		// Default label is "Klasse:"; course types 4, 3 and 2 replace it with LK, GK or Seminar
		// plus the LISTE_ABA entry for getKursABA(), which must be a valid index into that array.
		text = "Klasse: " + kurs.getKursname();
		if (kurs.getKursart() == 4) text = "LK: " + kurs.getKursname()+ " - " + LISTE_ABA[kurs.getKursABA()];
		if (kurs.getKursart() == 3) text = "GK: " + kurs.getKursname() + " - " + LISTE_ABA[kurs.getKursABA()];
		if (kurs.getKursart() == 2) text = "Seminar: " + kurs.getKursname() + " - " + LISTE_ABA[kurs.getKursABA()];
		d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, linksbuendig, ohne, ohne, -1, -1, -1, -1, ohne, g, drucken);
		druckliste.add(d);
	
		// The teacher text is right-aligned within the last six field widths, at factor 4 from
		// 780-192 = 588 to 780.
		von = s5-6*bFeld;
		bis = s5;
		text = "";
		String lehrkraft = "Lehrkraft: ";
		// Any positive course type changes the label from Lehrkraft to Kursleiter.
		if (kurs.getKursart() > 0) lehrkraft = "Kursleiter: ";
		text = lehrkraft + nameLehrer;
		if (titelDrucken) text = lehrkraft + titelLehrkraft + " " + nameLehrer;
		d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, rechtsbuendig, ohne, ohne, -1, -1, -1, -1, ohne, g, drucken);
		druckliste.add(d);
		
		//********************
		// Zeile zeichnen
		//********************
		zeile = zeile+zeilenHoehe;
		von = s1;
		bis = s5;
		text = "";
		// A 2-pixel-high object with black colours across the full width forms the rule under the
		// header line.
		d = new DruckObjekt(von, zeile, bis, 2, text, schwarz, f4, normal, rechtsbuendig, schwarz, schwarz, -1, -1, 2, -1, ohne, g, drucken);
		druckliste.add(d);
		
		// Moves back up so that the next row starts only 4 px below the rule: at factor 4 the rule
		// lies at y = 140 and the half-year headers at y = 144.
		zeile = zeile-zeilenHoehe+4;
		int zeileBWE = zeile+zeilenHoehe*2-4;
		
		//*********************************
		// Zeileninhalt (Erhebungen)
		//*********************************
		zeile = zeile+zeilenHoehe;
		/*
		 * Schüler, Noten 1. Halbjahr, Noten 2. Halbjahr
		 */
		
		hintergrund = weiss;
		obererRand = -1;
		untererRand = -1;
		linkerRand = -1;
		von = bis;
		
		//1. Halbjahr über beide Spalten
		von = vonS1;
		bis = vonS3;
		int ausrichtung = zentriert;
		text = "1. Halbjahr";
		d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, ausrichtung, hintergrund, hintergrund, -1, -1, obererRand,
		untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
		druckliste.add(d);
		
		//2. Halbjahr über beide Spalten
		von = vonS4;
		bis = vonS6;
		text = "2. Halbjahr";
		d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, ausrichtung, hintergrund, hintergrund,
			-1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
		druckliste.add(d);

		zeile = zeile+zeilenHoehe;
		
		//reihenfolgeMitarbeitVerhalten
		if (reihenfolgeMitarbeitVerhalten == 0) {
			//Mitarbeit
			von = vonS1;
			bis = vonS2;
			text = "Mitarbeit";
			d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, ausrichtung, hintergrund, hintergrund,
				-1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
			druckliste.add(d);
			//Verhalten
			von = bis;
			bis = vonS3;
			text = "Verhalten";
			d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, ausrichtung, hintergrund, hintergrund,
				-1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
			druckliste.add(d);
			//Mitarbeit
			von = vonS4;
			bis = vonS5;
			text = "Mitarbeit";
			d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, ausrichtung, hintergrund, hintergrund,
				-1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
			druckliste.add(d);
			//Verhalten
			von = bis;
			bis = vonS6;
			text = "Verhalten";
			d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, ausrichtung, hintergrund, hintergrund,
				-1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
			druckliste.add(d);
		} else {
			//Verhalten
			von = vonS1;
			bis = vonS2;
			text = "Verhalten";
			d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, ausrichtung, hintergrund, hintergrund,
				-1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
			druckliste.add(d);
			//Mitarbeit
			von = bis;
			bis = vonS3;
			text = "Mitarbeit";
			d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, ausrichtung, hintergrund, hintergrund,
				-1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
			druckliste.add(d);
			//Verhalten
			von = vonS4;
			bis = vonS5;
			text = "Verhalten";
			d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, ausrichtung, hintergrund, hintergrund,
				-1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
			druckliste.add(d);
			//Mitarbeit
			von = bis;
			bis = vonS6;
			text = "Mitarbeit";
			d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, ausrichtung, hintergrund, hintergrund,
				-1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
			druckliste.add(d);
		}
		
		//*********************************
		//Zeile für jeden Schüler
		//*********************************

		for (int s = 0; s < kurs.getAnzahlSchueler(); s++) {
			Schueler schueler = kurs.getSchueler(s);

			zeile = zeile+zeilenHoehe;
			von = s1;
			bis = s5;
			text = "";
			// A full-width cell drawn first forms the row frame; the number, name and mark cells
			// are then drawn over it.
			d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f3, normal, rechtsbuendig, hintergrund, hintergrund, linkerRand, -1, obererRand,
								untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
			druckliste.add(d);
			/*
			 * Nummer
			 */
			von = s1;
			bis = von + bNummer;
			// Student numbers count from 1 and get a leading space.
			text = " " + (s+1);
			d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, rechtsbuendig, hintergrund, hintergrund,
								-1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
			druckliste.add(d);

			/*
			 * Unterschrift Schüler
			 */
			von = bis;
			text = "";
			// The dotted text fills the cell between the end of the name column (vonS0) and the
			// first mark column (vonS1).
			if (zeilenFuellen) text = "..............................................................";
			d = new DruckObjekt(vonS0, zeile, vonS1, zeilenHoehe, text, schwarz, f4, normal, rechtsbuendig, hintergrund, hintergrund,
								-1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
			druckliste.add(d);
			/*
			 * Name
			 */
			von = s1+bNummer;
			bis = von+bName;
			// The name gets two leading spaces as padding inside its left-aligned cell.
			text = "  " + schueler.getName();
			int len = text.length()*faktor;
			d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, linksbuendig, weiss, hintergrund,
								-1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
			druckliste.add(d);
			
			/*
			 * Mitarbeit / Verhalten
			 */
			String m1 = schueler.getMitarbeit1();
			String v1 = schueler.getVerhalten1();
			String m2 = schueler.getMitarbeit2();
			String v2 = schueler.getVerhalten2();
			
			// Non-zero order puts Verhalten first, matching the heading branch above.
			if (reihenfolgeMitarbeitVerhalten != 0){
				//Verhalten
				von = vonS1;
				bis = vonS2;
				text = "";
				if (v1 != null) text = v1;
				d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, ausrichtung, hintergrund, hintergrund,
					-1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
				druckliste.add(d);
				//Mitarbeit
				von = bis;
				bis = vonS3;
				text = "";
				if (m1 != null) text = m1;
				d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, ausrichtung, hintergrund, hintergrund,
					-1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
				druckliste.add(d);
				//Verhalten
				von = vonS4;
				bis = vonS5;
				text = "";
				if (v2 != null) text = v2;
				d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, ausrichtung, hintergrund, hintergrund,
					-1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
				druckliste.add(d);
				//Mitarbeit
				von = bis;
				bis = vonS6;
				text = "";
				if (m2 != null) text = m2;
				d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, ausrichtung, hintergrund, hintergrund,
					-1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
				druckliste.add(d);
				von = bis;
			} else {
               //Mitarbeit
				von = vonS1;
				bis = vonS2;
				text = "";
				if (m1 != null) text = m1;
				d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, ausrichtung, hintergrund, hintergrund,
					-1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
				druckliste.add(d);
				//Verhalten
				von = bis;
				bis = vonS3;
				text = "";
				if (v1 != null) text = v1;
				d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, ausrichtung, hintergrund, hintergrund,
					-1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
				druckliste.add(d);
				//Mitarbeit
				von = vonS4;
				bis = vonS5;
				text = "";
				if (m2 != null) text = m2;
				d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, ausrichtung, hintergrund, hintergrund,
					-1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
				druckliste.add(d);
				//Verhalten
				von = bis;
				von = bis;
				bis = vonS6;
				text = "";
				if (v2 != null) text = v2;
				d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, ausrichtung, hintergrund, hintergrund,
					-1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
				druckliste.add(d);
				}
			}

		zeile = zeileBWE;
		//*********************************
		//Druckinhalt
		//*********************************

		if(!vollversion){
			text = "Demoversion";
			d = new DruckObjekt(s1, z1 * 7, s5, zeilenHoehe * 7, text, f3 * 7, g, drucken);
			druckliste.add(d);
		}

        // Draws in insertion order; the loop variable shadows the field named index.
        for (int index = 0; index < druckliste.size(); index++) {
			d = (DruckObjekt)druckliste.elementAt(index);
            d.zeichneDruckObjekt();
        }
    }

	
	/**
	 * Formats positive values with two decimals, e.g. 2.5 becomes "2.50" with the default locale's
	 * decimal separator; zero and negative values yield an empty string.
	 */
	private String formatierenSchnittKlassenarbeit(double d){
		DecimalFormat df = new DecimalFormat("#0.00");
		String s = "";
		if (d > 0)	s = df.format(d);
		return s;
	}

	/**
	 * super.paint draws the Swing components first, then the preview is drawn on top using
	 * panAusgabe's Graphics; drucken is set false so the DruckObjekt entries draw for the screen.
	 */
	public void paint(Graphics g) {
		super.paint(g);
		drucken = false;
		zeichnen(faktor, panAusgabe.getGraphics());
	}
    
	/**
	 * Encodes the option as 1 or 0.
	 */
	public int getZeilenFuellen(){
		int wert = 0;
		if (zeilenFuellen) wert = 1;
		return wert;
	}

	/**
	 * Only status 1 switches the lines on; setSelected fires no ActionEvent, so no repaint follows
	 * from this call.
	 */
	public void setZeilenFuellen(int status){
		zeilenFuellen = false;
		if (status == 1) zeilenFuellen = true;
		chbZeileFuellen.setSelected(zeilenFuellen);
	}
    
	public Kurs getKurs(){
		return kurs;
	}
    
	public boolean isVollversion(){
		return vollversion;
	}
    
	/**
	 * Replaces the course whose students zeichnen lists; no repaint is triggered here.
	 */
	public void setKurs(Kurs neuerKurs){
		kurs = neuerKurs;
	}
    
	public void setVollversion(boolean neueVollversion){
		vollversion = neueVollversion;
	}
    
	public void this_windowOpened(WindowEvent windowEvent) {

	}

	/**
	 * Printable whose constructor performs the whole print job; the print service calls back print
	 * to render the page.
	 */
	public class Print2DGraphics implements Printable {
        
		public Print2DGraphics(JDialog dlg) {

			// Seitenformat wählen
			MediaSize mediaSize = MediaSize.ISO.A4;
			float mediaWidth = mediaSize.getX(1000);
			float mediaHeight = mediaSize.getY(1000);
			float printableX = 10f;
			float printableY = 10f;
			float printableWidth = mediaWidth - 2f * printableX;
			float printableHeight = mediaHeight - 2f * printableY;
			MediaPrintableArea printArea = new MediaPrintableArea(printableX, printableY,
                                        printableWidth, printableHeight, 1000);
			
			// SERVICE_FORMATTED.PRINTABLE means the printer service renders by calling this
			// object's print method rather than sending raw data.
			DocFlavor flavor = DocFlavor.SERVICE_FORMATTED.PRINTABLE;
			PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
			aset.add(OrientationRequested.PORTRAIT);
			aset.add(new JobName("Mitarbeit-Verhalten", null));
			aset.add(printArea);
			
			//Drucken
			//*****************
			boolean eigenerDialog = true;
			
			// With eigenerDialog true, the application's DialogDrucken picks the printer; the else
			// branch uses the system print dialog instead.
			if (eigenerDialog){
				DialogDrucken dlgDrucker = new DialogDrucken(dlg, "Druckerauswahl", true);
				Dimension dlgSize = dlgDrucker.getPreferredSize();
				Dimension frmSize = DialogDruckenMitarbeitVerhalten.this.getSize();
				Point loc = DialogDruckenMitarbeitVerhalten.this.getLocation();
				// Centres the printer dialog over this dialog with the same arithmetic as
				// oeffneAnzeigenfenster.
				dlgDrucker.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
				dlgDrucker.show();
		
				//Drucken
				//*****************
				if (dlgDrucker.isDrucken()) {
					PrintService ausgewaehlterDrucker = dlgDrucker.getAusgewaehlterDrucker();
					DocPrintJob pj = ausgewaehlterDrucker.createPrintJob();
					try {
						// SimpleDoc wraps this Printable; a PrintException is only written to
						// standard error and the constructor returns normally.
						Doc doc = new SimpleDoc(this, flavor, null);
						System.out.println("Drucken auf " + ausgewaehlterDrucker.getName());
						pj.print(doc, aset);
					} catch (PrintException e) {
						System.err.println(e);
					}
				}
			} else {
				PrinterJob pjob = PrinterJob.getPrinterJob();
				// Cancelling the system dialog ends the constructor without printing.
				if (!pjob.printDialog()) return;
				PrintService service = pjob.getPrintService();
				DocPrintJob pj = service.createPrintJob();
				try {
					Doc doc = new SimpleDoc(this, flavor, null);
					System.out.println("Drucken auf " + service.getName());
					pj.print(doc, aset);
				} catch (PrintException e) {
					System.err.println(e);
				}				
			}
		}

		/**
		 * Only page index 0 exists. The origin is moved to the imageable area, the scale of 1/3.75
		 * is applied, and zeichnen runs with drucken set true so the DruckObjekt entries draw for
		 * the printer; the flag is reset afterwards for later screen painting. The print system
		 * may call this more than once for page 0, which is why all state is reset on each call.
		 */
		public int print(Graphics g, PageFormat pf, int pageIndex) {
			if (pageIndex == 0) {
				drucken = true;
				Graphics2D g2d = (Graphics2D) g;
				g2d.translate(pf.getImageableX(), pf.getImageableY());
				g2d.scale(1/skalierfaktor, 1/skalierfaktor);
				int yd = (int) (3 * skalierfaktor);
				yd = 10;
				// Layout factor 10 here means 10 units per millimetre before the 1/3.75 scale.
				zeichnen(yd, g2d);
				drucken = false;
				return PAGE_EXISTS;
			} else {
				return NO_SUCH_PAGE;
			}
		}
	}

	/**
	 * Horizontal scrolling redraws the preview.
	 */
	public void hsb_adjustmentValueChanged(AdjustmentEvent e) {
		repaint();
	}
	
	/**
	 * Vertical scrolling redraws the preview.
	 */
	public void vsb_adjustmentValueChanged(AdjustmentEvent e) {
		repaint();
	}
	
	/**
	 * Keeps the dialog between 700 and 850 pixels wide and 600 and 1000 pixels high; each setSize
	 * fires another resize event, which then passes all four checks.
	 */
	public void this_componentResized(ComponentEvent componentEvent) {
		if (getWidth() > 850) setSize(850, getHeight());
		if (getWidth() < 700) setSize(700, getHeight());
		if (getHeight() < 600) setSize(getWidth(), 600);
		if (getHeight() > 1000) setSize(getWidth(), 1000);
	}
	
	/**
	 * Takes the checkbox state and repaints so the dotted lines appear or vanish in the preview.
	 */
	public void chbZeileFuellen_actionPerformed(ActionEvent actionEvent) {
		zeilenFuellen = chbZeileFuellen.isSelected();
		repaint();
	}
}
