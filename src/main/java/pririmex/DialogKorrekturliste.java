/*
 * Draws a course list onto a white A4-sized panel and can print the same drawing. With a class
 * test it is a marking sheet with subtask columns, totals, grades and a grade key or point table;
 * without one it is a name list with optional empty grid columns. zeichnenKorrekturliste collects
 * DruckObjekt cells, measured in millimetres times a factor, in a Vector and draws them in order.
 * paint uses factor 4, the inner Print2DGraphics factor 10 with scaling, and the shared drucken
 * flag marks the target. Callers set the course and layout array before the window opens; every
 * control change ends in a full redraw.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.beans.PropertyChangeEvent;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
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
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerListModel;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;

/** Erstellen der Korrekturliste fuer den Kurs
 *
 */
public class DialogKorrekturliste extends JDialog implements Konstanten
{
	public int mfX = 200;
	public int mfY = 100;
	public int mfBreite = 800;
	public int mfHoehe = 600;

 // Vollversion (true) oder Demoversion (false)
  boolean vollversion = false;

  /**
   * Last size passed to setDialogMasse. getDialogBreite and getDialogHoehe read the live window
   * size instead, so these values may lag behind a user resize.
   */
  private int dialogBreite;
  private int dialogHoehe;
  /**
   * Window layout exchanged with the caller: 0 and 1 hold the location, 2 and 3 the size, 4 the
   * colour flag and 5 the grey flag, where 1 means ticked. It stays null until setlisteMasse is
   * called, so getlisteMasse needs that call first.
   */
  private int[] listeMasse ;

  /**
   * setKurs replaces this object. The selection box and every drawing read from whatever course is
   * set at that moment.
   */
  Kurs kurs = new Kurs();

  /**
   * The length follows LISTE_LNW. setListeArbeiten swaps in the caller's array by reference.
   */
  int[] listeAnzahlLnw = new int[LISTE_LNW.length];		// merkt sich die Anzahl Leistungsnachweise eines Typs
	/**
	 * setArbeitenInAuswahlbox sets this to the category of the last test it adds.
	 * datumFuerArbeitEingeben opens its date dialog only while index is below 11.
	 */
	int index = 0;
	int nummer = 0;
  /**
   * Runs parallel to the entries of cboKlassenarbeit. Slot 0 holds null for the empty entry, so a
   * selected combobox index reads the matching test directly.
   */
  Vector listeKlassenarbeiten = new Vector(14,4);

	int[][] verwaltungIndexNummer = new int[14][2];		//merkt sich die Zuordnung index-nummer der Klassenarbeit

  /**
   * Null means course-list mode while drawing. The date, half-point and standard-key handlers use
   * it without a null check, so their controls are enabled only while a test is selected.
   */
  private Klassenarbeit aktuelleKlassenarbeit;       // vom Konstruktor oder aus der Auswahlbox uebergeben
  String bezeichnungKlassenarbeit = "";    // aus der Auswahlbox uebernommen
  String nameSchule = "";
  String nameLehrer = "";
  String titelLehrkraft = "";
  boolean titelDrucken = true;
  boolean dirty = false;

  /**
   * Today's date is read once, when the dialog is built. heuteTag, heuteMonat and heuteJahr preset
   * the date dialog when a test has no date yet.
   */
  Calendar c = Calendar.getInstance();
  DateFormat formater = new SimpleDateFormat("dd.MM.yy");
  String heute = formater.format(c.getTime());

  DateFormat formatTag = new SimpleDateFormat("dd");            //Tag
  String heuteTag = formatTag.format(c.getTime());

  DateFormat formatMonat = new SimpleDateFormat("M");            //Monat (ohne fuehrende Null)
  String heuteMonat = formatMonat.format(c.getTime());

  DateFormat formatJahr = new SimpleDateFormat("yyyy");          //Jahr
  String heuteJahr = formatJahr.format(c.getTime());

  /**
   * Width of the subtask columns in millimetres, from 6 to 20. It is installed on spiSpaltenbreite
   * only in this_windowOpened.
   */
  SpinnerModel spinModelSpaltenbreite = new SpinnerNumberModel(10,6,20,1);    // current value, min, max, step
  /**
   * Number of empty grid columns in the course list, from 1 to 25. This model is also installed in
   * this_windowOpened.
   */
  SpinnerModel spinModelAnzahlSpalten = new SpinnerNumberModel(10,1,25,1);    // current value, min, max, step

  /**
   * Screen drawing uses 4 units per millimetre, so the A4 page is 840 by 1188 pixels.
   */
  int faktor = 4;				// Faktor fuer Layout auf Bildschirm
  /**
   * The printer graphics are scaled by 1/3.75 while drawing with factor 10. One millimetre
   * therefore becomes 10/3.75, about 2.67 printer units, and the 210 mm page width becomes 560
   * units.
   */
  double skalierfaktor = 3.75;  // Faktor fuer Layout beim Drucken

  /**
   * Page size and margins in millimetres. zeichnenKorrekturliste multiplies them by its own factor
   * on every call and writes the results back into the fields below.
   */
  int seiteB = 210;
  int seiteH = 297;
  int randL = 5;
  int randR = 10;
  int randO = 5;
  int randU = 15;
  int zeileH = 6;

  /**
   * Font sizes before scaling. The drawing multiplies each by the factor, and font2 additionally
   * by 5/4.
   */
  int font1 = 5;				// Schriftgroessen
  int font2 = 2;
  int font3 = 3;
  int font4 = 4;
  Color schwarz = Color.BLACK;   // Schriftfarben
  Color rot = Color.red;
  Color hellgrau = new Color(220,220,220);
  Color grau = Color.lightGray;
  Color weiss = new Color(255,255,255);
  Color ohne = Color.white;
  String schriftart = "Times New Roman";

  // true und false als Kontrollvariablen fuer Zeichnen oder Drucken
  boolean normal = false;
  /**
   * fett and normal feed the bold argument of DruckObjekt; the three ints feed its alignment
   * argument.
   */
  boolean fett = true;
	int linksbuendig = 0;
	int zentriert = 1;
	int rechtsbuendig = 2;
  /**
   * Set true only while Print2DGraphics.print draws, and set false again by paint. Every
   * DruckObjekt receives the current value when it is built.
   */
  boolean  drucken = false;

  // Masse in mm, multipliziert mit dem Faktor
  int seitenbreite = seiteB * faktor;
  int seitenhoehe = seiteH * faktor;
  int randLinks = randL * faktor;
  int randRechts = randR * faktor;
  int randOben = randO * faktor;
  int randUnten = randU * faktor;
  int zeilenHoehe = zeileH * faktor;
  /**
   * Usable width on screen is 840 - 20 - 40 = 780 units.
   */
  int breiteMax = seitenbreite - randLinks - randRechts;
  int hoeheMax = seitenhoehe - randOben - randUnten;
  /**
   * Default widths in millimetres for the number, name, group and grid-field columns.
   */
  int bNummerDefault = 6;
  int bNameDefault = 40;
  int bGruppeDefault = 8;
  int bFeldDefault = 8;
  int bFeld = bFeldDefault * faktor;
  int breiteSpalte = bFeld;
  int bNummer = bNummerDefault * faktor;
  int bName = bNameDefault * faktor;
  int bGruppen = bGruppeDefault * faktor;
  int anzahlSpalten = 18;
  /**
   * Extra width of the total column in raw units, not multiplied by the factor. It adds 10 pixels
   * on screen but only 1 mm in print.
   */
  int bGesamt = 10;

  /**
   * Background panel that carries the settings strip at the top and the scrolling drawing in the
   * centre.
   */
  private JPanel panInhalt = new BackgroundPanel("images/hintergrund2a.png");
  private BorderLayout borderLayout1 = new BorderLayout();

  private JPanel panButtons = new JPanel();
  private JPanel panElemente = new JPanel();

  private JLabel lblTitel = new JLabel();
  private JTextField txtTitel = new JTextField();
  private JComboBox cboKlassenarbeit = new JComboBox();
  private JLabel lblKlassenarbeit = new JLabel();
  private JLabel labAufgaben = new JLabel();
  private JLabel lblVom = new JLabel();
  private JLabel labDatum = new JLabel();
  private JButton butDatum = new JButton();
  private JPanel panEinstellungen = new JPanel();
  private JButton butSchliessen = new JButton();
  private JCheckBox chbGitter = new JCheckBox();
  private JScrollPane panZeichnung = new JScrollPane();
  /**
   * White drawing surface inside the scroll pane. paint draws onto its Graphics directly instead
   * of the surface painting itself.
   */
  private JPanel panAusgabe = new JPanel();

  private FlowLayout flowLayout1 = new FlowLayout();
  private JButton butDrucken = new JButton();
  private JLabel labMaxPunkte = new JLabel();
  private JSpinner spiMaxPunkte = new JSpinner(  );
  private JButton butPunkteschluessel = new JButton();

  private JPanel panListenboxen = new JPanel();
  private FlowLayout flowLayout6 = new FlowLayout();
  private VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
  private VerticalFlowLayout verticalFlowLayout4 = new VerticalFlowLayout();
  private JPanel panDatum = new JPanel();
  private JPanel panSpinner = new JPanel();

  private JCheckBox chbGruppen = new JCheckBox();
  private JCheckBox chbGrauton = new JCheckBox();
  /**
   * Replaced by setMaximaleBwe with a 1 to 120 model before a test's maximum is shown.
   */
  SpinnerModel spinModel = new SpinnerNumberModel(1,1,3,1);    // current value, min, max, step
  private JCheckBox chbHalbePunkte = new JCheckBox();
  private JButton butStandardSchluessel = new JButton();
  private JLabel labNotenschluessel = new JLabel();
  private JPanel panSchluessel = new JPanel();
  private FlowLayout flowLayout2 = new FlowLayout();
  private JPanel panGitterAnzahl = new JPanel();
  private FlowLayout flowLayout3 = new FlowLayout();
  private FlowLayout flowLayout4 = new FlowLayout();
  private JPanel panTitel = new JPanel();
  private FlowLayout flowLayout5 = new FlowLayout();

  private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  private JPanel panGitter = new JPanel();
  private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
  private FlowLayout flowLayout7 = new FlowLayout();
  private JPanel panSteuerung = new JPanel();
  private VerticalFlowLayout verticalFlowLayout5 = new VerticalFlowLayout();
  private JCheckBox chbFarbe = new JCheckBox();
  private JPanel panSpaltenbreite = new JPanel();
  private VerticalFlowLayout verticalFlowLayout6 = new VerticalFlowLayout();
  private JSpinner spiSpaltenbreite = new JSpinner();
  private JLabel jLabel1 = new JLabel();
  private JSpinner spiAnzahlSpalten = new JSpinner();
  private JLabel labAnzahlLinien = new JLabel();

/** Konstruktor der Klasse
 *
 * @param owner
 * @param title
 * @param modal
 * @param ka
 */
  public DialogKorrekturliste(Frame owner, String title, boolean modal,Klassenarbeit ka)
  {
    // The components are built and packed first. The test is stored afterwards, and
    // getKorrekturlisteDruck then chooses list or marking-sheet controls from it. Any exception
    // from these steps is only printed, leaving a partly built dialog.
    super(owner, title, modal);
    try
    {
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

		jbInit();
      	pack();
	  	aktuelleKlassenarbeit = ka;
	  	getKorrekturlisteDruck(ka);
    }
    catch (Exception exception)
    {
		exception.printStackTrace();
    }
  }


  public DialogKorrekturliste()
  {
    // Ownerless, non-modal dialog with no test, so it runs in course-list mode.
    this(new Frame(), "Korrekturliste erstellen", false,null);
  }


  /**
   * Configures every component and builds the container tree. The settings strip (title, grid,
   * column width, colour and grey options, print and close buttons) goes NORTH; the scroll pane
   * with the drawing surface goes CENTER.
   */
  private void jbInit() throws Exception
  {
    panInhalt.setOpaque(false);
    panInhalt.setLayout(borderLayout1);
    labAnzahlLinien.setText("Anzahl Gitterlinien");
    lblTitel.setFont(new Font("Dialog", 1, 11));
    lblTitel.setPreferredSize(new Dimension(72, 15));
    lblTitel.setText("Titel der Liste:");
    txtTitel.setText("Kursliste");
    txtTitel.setHorizontalAlignment(JTextField.LEFT);
    txtTitel.addKeyListener(new Dialog_Korrekturliste_txtTitel_keyAdapter(this));
    cboKlassenarbeit.setOpaque(false);
    cboKlassenarbeit.setPreferredSize(new Dimension(100, 19));
	cboKlassenarbeit.addActionListener(new Dialog_Korrekturliste_cboKlassenarbeit_actionAdapter(this));
    lblKlassenarbeit.setFont(new Font("Dialog", 1, 11));
    lblKlassenarbeit.setPreferredSize(new Dimension(72, 15));
    lblKlassenarbeit.setText("Klassenarbeit: ");
    labAufgaben.setEnabled(false);
    labAufgaben.setFont(new Font("Dialog", 1, 11));
    labAufgaben.setPreferredSize(new Dimension(72, 15));
    labAufgaben.setText("Aufgaben:");
    panElemente.setLayout(flowLayout4);
    lblVom.setEnabled(false);
    lblVom.setText("vom");
    labDatum.setEnabled(false);
    labDatum.setFont(new Font("Dialog", 1, 11));
    labDatum.setForeground(Color.black);
    labDatum.setPreferredSize(new Dimension(55, 15));
    labDatum.setHorizontalAlignment(JLabel.CENTER);
    labDatum.setText("12.12.07");
    butDatum.setEnabled(false);
    butDatum.setText("Datum setzen");
    butDatum.addActionListener(new Dialog_Korrekturliste_butDatum_actionAdapter(this));
    panEinstellungen.setLayout(flowLayout5);

	butSchliessen.setIcon(new ImageIcon(DialogKorrekturliste.class.getResource("images/beenden24.png")));
    butSchliessen.setText("Schließen");
    butSchliessen.addActionListener(new Dialog_Korrekturliste_butSchliessen_actionAdapter(this));
    chbGitter.setOpaque(false);
    chbGitter.setPreferredSize(new Dimension(75, 15));
    chbGitter.setSelected(true);
    chbGitter.setText("Gitterlinien");
    chbGitter.addActionListener(new Dialog_Korrekturliste_chbGitter_actionAdapter(this));
    panAusgabe.setBackground(Color.white);
    flowLayout1.setVgap(2);
    butDrucken.setIcon(new ImageIcon(DialogKorrekturliste.class.getResource("images/drucken24.png")));
    butDrucken.setText("Drucken");
    butDrucken.addActionListener(new Dialog_Korrekturliste_butDrucken_actionAdapter(this));
    labMaxPunkte.setEnabled(false);
    labMaxPunkte.setFont(new Font("Dialog", 1, 11));
    labMaxPunkte.setPreferredSize(new Dimension(72, 15));
    labMaxPunkte.setText("Max. Punkte:");
    spiMaxPunkte.setEnabled(false);
    spiMaxPunkte.setPreferredSize(new Dimension(40, 30));
    spiMaxPunkte.addChangeListener(new Dialog_Korrekturliste_spiMaxPunkte_changeAdapter(this));
    butPunkteschluessel.setEnabled(false);
    butPunkteschluessel.setOpaque(false);
    butPunkteschluessel.setPreferredSize(new Dimension(81, 23));
    butPunkteschluessel.setText("Ändern");
    butPunkteschluessel.addActionListener(new Dialog_Korrekturliste_butPunkteschluessel_actionAdapter(this));
  addWindowListener(new Dialog_Korrekturliste_this_windowAdapter(this));
    panListenboxen.setLayout(flowLayout6);
    flowLayout6.setAlignment(FlowLayout.CENTER);
    flowLayout6.setHgap(1);
    flowLayout6.setVgap(1);
    panListenboxen.setOpaque(false);
    panListenboxen.setPreferredSize(new Dimension(100, 80));
    panEinstellungen.setBorder(null);
    panEinstellungen.setOpaque(false);
    panAusgabe.setDebugGraphicsOptions(0);
    panButtons.setOpaque(false);
    panButtons.setLayout(flowLayout7);
    panDatum.setOpaque(false);
    panDatum.setPreferredSize(new Dimension(100, 80));
    verticalFlowLayout4.setVgap(1);
    verticalFlowLayout4.setVerticalFill(true);
    chbGruppen.setEnabled(false);
    chbGruppen.setOpaque(false);
    chbGruppen.setText("Gruppen A/B");
    chbGruppen.addActionListener(new Dialog_Korrekturliste_chbGruppen_actionAdapter(this));
    chbGrauton.setOpaque(false);
    chbGrauton.setPreferredSize(new Dimension(199, 15));
    chbGrauton.setSelected(true);
    chbGrauton.setText("Beim Drucken Grautöne verwenden");
    chbGrauton.addActionListener(new Dialog_Korrekturliste_chbGrauton_actionAdapter(this));
    verticalFlowLayout3.setHgap(1);
    verticalFlowLayout3.setVgap(0);
    panSpinner.addPropertyChangeListener(new Dialog_Korrekturliste_panSpinner_propertyChangeAdapter(this));
    chbHalbePunkte.setOpaque(false);
    chbHalbePunkte.setText("Halbe Punkte");
    chbHalbePunkte.addActionListener(new Dialog_Korrekturliste_chbHalbePunkte_actionAdapter(this));
    chbHalbePunkte.addChangeListener(new Dialog_Korrekturliste_chbHalbePunkte_changeAdapter(this));
    butStandardSchluessel.setText("Standard");
    butStandardSchluessel.setPreferredSize(new Dimension(81, 23));
    butStandardSchluessel.addActionListener(new Dialog_Korrekturliste_butStandardSchluessel_actionAdapter(this));
    labNotenschluessel.setEnabled(false);
    labNotenschluessel.setFont(new Font("Dialog", 1, 11));
    labNotenschluessel.setPreferredSize(new Dimension(72, 15));
    labNotenschluessel.setText("Notenschlüssel:");
    panSchluessel.setLayout(flowLayout2);
    flowLayout2.setVgap(1);
    panGitterAnzahl.setLayout(flowLayout3);
    flowLayout3.setHgap(0);
    flowLayout3.setVgap(0);
    panElemente.setOpaque(false);
    labAnzahlLinien.setOpaque(false);
    labAnzahlLinien.setPreferredSize(new Dimension(96, 15));
    panGitterAnzahl.setOpaque(false);
    panSpinner.setOpaque(false);
    panSchluessel.setOpaque(false);
    panZeichnung.setOpaque(false);
    panZeichnung.setDebugGraphicsOptions(0);
    panZeichnung.setDoubleBuffered(true);
    // The surface gets the full page size at screen factor 4, 840 by 1188, so the scroll pane can
    // move over the whole page.
    panAusgabe.setPreferredSize(new Dimension(seiteB * faktor, seiteH * faktor));
    panTitel.setLayout(verticalFlowLayout1);
    panTitel.setOpaque(false);
    panTitel.setPreferredSize(new Dimension(160, 50));
    panGitter.setLayout(verticalFlowLayout2);
    panGitter.setOpaque(false);
    panGitter.setPreferredSize(new Dimension(150, 50));
  addComponentListener(new Dialog_Korrekturliste_this_componentAdapter(this));
    panSteuerung.setOpaque(false);
    panSteuerung.setLayout(verticalFlowLayout5);
    chbFarbe.setOpaque(false);
    chbFarbe.setPreferredSize(new Dimension(181, 15));
    chbFarbe.setText("Beim Drucken Farbe verwenden");
    chbFarbe.addActionListener(new Dialog_Korrekturliste_chbFarbe_actionAdapter(this));
    panSpaltenbreite.setLayout(verticalFlowLayout6);
    jLabel1.setText("Spaltenbreite");
    panSpaltenbreite.setOpaque(false);
    spiSpaltenbreite.addChangeListener(new Dialog_Korrekturliste_spiSpaltenbreite_changeAdapter(this));
	spiAnzahlSpalten.addChangeListener(new Dialog_Korrekturliste_spiAnzahlSpalten_changeAdapter(this));
    getContentPane().add(panInhalt);
    panButtons.add(butDrucken);
    panButtons.add(butSchliessen);
    panZeichnung.getViewport().add(panAusgabe);
    panElemente.add(panEinstellungen);
    panElemente.add(panSteuerung);
    panElemente.add(panButtons);
    panSchluessel.add(butPunkteschluessel);
    panSchluessel.add(butStandardSchluessel);
    panSchluessel.add(chbHalbePunkte);
    panSpinner.add(spiMaxPunkte);
    panGitterAnzahl.add(labAnzahlLinien);
    panGitterAnzahl.add(spiAnzahlSpalten);
    panSteuerung.add(chbFarbe);
    panSteuerung.add(chbGrauton);
    panEinstellungen.add(panTitel);
    panEinstellungen.add(panGitter);
    panEinstellungen.add(panSpaltenbreite);
	panSpaltenbreite.add(jLabel1);
	panSpaltenbreite.add(spiSpaltenbreite);
    panGitter.add(chbGitter);
    panGitter.add(panGitterAnzahl);
    panTitel.add(lblTitel);
    panTitel.add(txtTitel);
    panDatum.add(lblVom);
    panDatum.add(labDatum);
    panDatum.add(butDatum);
    panDatum.add(chbGruppen);
    panInhalt.add(panZeichnung, BorderLayout.CENTER);

	// Scrolling must trigger a redraw, because the list is drawn onto the surface's Graphics from
	// paint and not by the surface itself.
	JScrollBar hsb = panZeichnung.getHorizontalScrollBar();
	JScrollBar vsb = panZeichnung.getVerticalScrollBar();
	hsb.addAdjustmentListener(new Dialog_Korrekturliste_hsb_adjustmentAdapter(this));
	vsb.addAdjustmentListener(new Dialog_Korrekturliste_vsb_adjustmentAdapter(this));

	// Each arrow click moves 8 pixels, about 2 mm at factor 4.
	vsb.setUnitIncrement(8);
	hsb.setUnitIncrement(8);

	// this_componentResized keeps the width within fixed limits, so only vertical scrolling is
	// offered.
	panZeichnung.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	panZeichnung.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

		panInhalt.add(panElemente, BorderLayout.NORTH);
  }


//vollversion oder demoversion
public void setVollversion(boolean status)
{
	// Without the full version, the drawing ends with a large Demoversion overlay across the list.
	vollversion = status;
}

// je nach Anforderung .. Korrekturliste oder Kursliste
public void getKorrekturlisteDruck(Klassenarbeit ka)
{
	// Chooses the mode from the constructor's test. List mode hides the column-width control;
	// marking-sheet mode hides the grid controls and renames the title. Selecting a test later in
	// the combobox does not call this again.
	if (ka == null)				//wird eine Klassenarbeit uebergeben
    {
		panSpaltenbreite.setVisible(false);						//wenn keine Arbeit dann Kursliste drucken
    }
    else
    {
    	panGitter.setVisible(false);							//Gitteranzeige weg
		chbGitter.setVisible(false);
		panGitterAnzahl.setVisible(false);

		txtTitel.setText("Korrekturliste");						// und den Text fuer den Titel anpassen
		panSpaltenbreite.setVisible(true);
    };
}


/**
 * titelDrucken decides whether the teacher's title is put in front of the name in the
 * marking-sheet header.
 */
public void setNamen(String schule, String lehrer, String titel, boolean titelDrucken)
{
	nameSchule = schule;
	nameLehrer = lehrer;
	titelLehrkraft = titel;
	this.titelDrucken = titelDrucken;
}

/**
 * Installs a fresh 1 to 120 model starting at 1.0, then sets the value. A w above 0 is shown as
 * is; a w of 0 or below shows 10. When the value differs from 1.0, setting it fires the spinner's
 * change listeners.
 */
public void setMaximaleBwe(double w)
{
 	int maximum = 120;
	double value = 10;
	if (w > 0) value = w;
	spinModel = new SpinnerNumberModel(1.0,1.0,maximum,1.0);
	spiMaxPunkte.setModel(spinModel);
	spiMaxPunkte.setValue(value);
}

//	Korrekturliste: Zeichnen im Anzeigefenster oder Druckerausgabe
public void zeichnenKorrekturliste(int faktor, Graphics g)
{
  // The parameter faktor shadows the field: paint passes 4 and print passes 10. The size fields
  // below are rewritten from it, so after printing they hold print values until the next screen
  // paint.
  int  zeilenZusaetzlich = 2;								// zusaetzliche Leerzeilen unter der Schuelerliste
  // Fonts at factor 4 are f1 20, f2 2*4*5/4 = 10, f3 12 and f4 16. At factor 10, f2 is 25.
  int f1 = font1 * faktor;									// Faktor fuer Schriftgroesse
  int f2 = font2 * faktor * 5/4;
  int f3 = font3 * faktor;
  int f4 = font4 * faktor;
  // z1 reads randOben before it is recomputed below, so it carries the value left by the previous
  // drawing, 20 after a screen paint. The title row and the Demoversion overlay use it.
  int z1 = randOben;										// Startwert fuer Zeilen-Nummer
  int linienbreite = 2;
  int linStark = 2;

  // Masse mit dem Faktor fuer Bildschirm oder Ausdruck umrechnen
  seitenbreite = seiteB * faktor;
  seitenhoehe = seiteH * faktor;
  randLinks = randL * faktor;
  randRechts = randR * faktor;
  randOben = randO * faktor;
  randUnten = randU * faktor;
  zeilenHoehe = zeileH * faktor;

  bNummer = bNummerDefault * faktor;
  bName = bNameDefault * faktor;
  bGruppen = bGruppeDefault * faktor;

  bFeld = bFeldDefault * faktor;
  // The spinner value is a width in millimetres: 10 gives 40 units on screen.
  breiteSpalte = ((Integer)spiSpaltenbreite.getValue()).intValue()  * faktor;	// Breite der Aufgabenspalten

  // Column edges at factor 4: s1 20, s2 44, s3 204, s4 equal to s3, and s5 = 204 + 18*32 = 780,
  // the right edge of the whole table.
  int s1 = randLinks;
  int s2 = s1 + bNummer;
  int s3 = s2 + bName;
  int s4 = s3;
  int s5 = 0;
  anzahlSpalten = 18;
  s5 = s4 + anzahlSpalten * bFeld;
  // Keeps the table's right edge for the Demoversion overlay, because the upper-level table later
  // reuses s5 for its own columns.
  int randRDemo = s5;

  // Cells are drawn in insertion order at the end. Each full-width row stripe added first is
  // therefore painted over by the cells added after it.
  Vector druckliste = new Vector(50,5);					// Objekte in Abhaengigkeit vom Inhalt

  Color hintergrund = weiss;
  int linkerRand = -1;
  int linksStark = 3;
  int rechterRand = -1;
  int obererRand = 0;
  int untererRand = -1;
  Color farbRechts = ohne;
  Color farbeText = schwarz;
  Color farbig = schwarz;
  // With colour ticked, highlighted elements use red; otherwise they stay black.
  if (chbFarbe.isSelected()) farbig = rot;
  Color grauton1 = ohne;
  Color grauton2 = ohne;

  if (chbGrauton.isSelected())
  {
    grauton1 = hellgrau;
	grauton2 = grau;
  }

  // ---------------------------------------------------------- 1.  Seitenhintergrund ---------
  int zeile = 0;
  int von = 0;
  // Width 2*s5 and full page height let the white sheet, drawn first, cover whatever was drawn on
  // the surface before.
  int bis = s5 * 2;
  String text = "";
  DruckObjekt d = new DruckObjekt(von,zeile,bis,seitenhoehe,text,schwarz,f1,fett,zentriert,weiss,weiss,-1,-1,-1,-1,ohne,g,drucken);
  druckliste.add(d);

	// ---------------------------------------------------------- 2.  Titel Liste ---------
  zeile = z1;
  von = s1;
  bis = s5;
  text = txtTitel.getText();
  d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f1,fett,zentriert,weiss,ohne,-1,-1,-1,-1,ohne,g,drucken);
  druckliste.add(d);

  // ------------------------------------------------------------ 3.  Klassenarbeit / Kursinformationen ---------
  if (aktuelleKlassenarbeit != null)							//Korrekturliste fuer eine Klassenarbeit
  {
 	// Adds five extra units of spacing below the title. The test heading, the class line and the
 	// teacher line all share this row with different alignments.
 	zeile = zeile + zeilenHoehe + 5;
	von = s1;
  	bis = s5;
    text = "";
    // getNummer() + 1 is added as numbers before the string is joined, so number 0 prints as 1.
    text = aktuelleKlassenarbeit.getNummer() + 1 + ". " + aktuelleKlassenarbeit.getBezeichnung() + " vom " + aktuelleKlassenarbeit.getDatum();
  	d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,weiss,ohne,-1,-1,-1,-1,ohne,g,drucken);
  	druckliste.add(d);

 	von = s1;
  	bis = s3;
  	//Klasse bei normalem Kurs, LK/GK/Seminar bei Oberstufenkursen
  	text = "Klasse: " + kurs.getKursname() + " " + kurs.getFachname();
    // Kursart 4, 3 and 2 label LK, GK and Seminar with the course's LISTE_ABA entry. Any other
    // value keeps the plain Klasse text.
    if (kurs.getKursart() == 4) text = "LK: " + kurs.getKursname() + " " + kurs.getFachname() + " - " + LISTE_ABA[kurs.getKursABA()];
    if (kurs.getKursart() == 3) text = "GK: " + kurs.getKursname() + " " + kurs.getFachname() + " - " + LISTE_ABA[kurs.getKursABA()];
	if (kurs.getKursart() == 2) text = "Seminar: " + kurs.getKursname() + " " + kurs.getFachname()  + " - " + LISTE_ABA[kurs.getKursABA()];

  	d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,linksbuendig,weiss,ohne,-1,-1,-1,-1,ohne,g,drucken);
  	druckliste.add(d);

    // The teacher cell spans the last six grid fields, 192 units left of s5 on screen, and is
    // right-aligned.
    von = s5 - 6 * bFeld;
    bis = s5;
    text = "";
    String lehrkraft = "Lehrkraft: ";
    if (kurs.getKursart() > 0) lehrkraft = "Kursleiter: ";
    text = lehrkraft + nameLehrer;
    if (titelDrucken) text = lehrkraft + titelLehrkraft + " " + nameLehrer;
    d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,rechtsbuendig,weiss,ohne,-1,-1,-1,-1,ohne,g,drucken);
  	druckliste.add(d);

  // ------------------------------------------------------------ Zeile: Aufgabennummern, Gesamt, Note ------

  	zeile = zeile + zeilenHoehe;
	hintergrund = weiss;
	if (chbGrauton.isSelected()) hintergrund = hellgrau;
    von = s1;
	bis = s5;
	text ="";
  	// Full-width header stripe with a heavier top border, drawn before the cells that sit on it.
  	d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f3,normal,rechtsbuendig,hintergrund,hintergrund,-1,-1,2,-1,schwarz,schwarz,schwarz,schwarz,g,drucken);
  	druckliste.add(d);

	von = s1;
  	// The label cell ends at s4, so the subtask columns start exactly there.
  	bis = s4;
  	text = "Aufgabe ";
  	d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,rechtsbuendig,hintergrund,hintergrund,-1,-1,2,-1,schwarz,schwarz,schwarz,schwarz,g,drucken);
  	druckliste.add(d);

    // Each entry is the number of subtasks of one task, laid out left to right. For example, {2,1}
    // gives two columns labelled 1 plus a BUCHSTABEN suffix, then one column labelled 2.
    int[] listeAufgabeneinteilung = aktuelleKlassenarbeit.getListeAufgaben();
    for (int nr = 0; nr < listeAufgabeneinteilung.length; nr++)
    {
    	int anzTeilaufgaben = listeAufgabeneinteilung[nr];
    	for (int j = 0; j < anzTeilaufgaben; j++)
    	{
			von = bis;
	  		bis = bis + breiteSpalte;
	  		linkerRand = 0;
	  		// The first subtask of each task gets the heavy left border 3, so tasks stand apart;
	  		// later subtasks get 0.
	  		if (j == 0) linkerRand = linksStark;

	  		text = (nr+1) + "";
	  		if (anzTeilaufgaben > 1) text = (nr+1)+ BUCHSTABEN[j];

	  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,hintergrund,hintergrund,linkerRand,-1,obererRand,untererRand,farbig,schwarz,schwarz,schwarz,g,drucken);
	  		druckliste.add(d);
    	 	von = bis;
		};
    };

	// The total column is one column width plus bGesamt, 40 + 10 = 50 units on screen. With no
	// tasks at all, von is still s1, so this cell starts under the label.
	bis = bis + breiteSpalte + bGesamt;
	linkerRand = linksStark;

  	text = "ges";
  	d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,hintergrund,hintergrund,linkerRand,-1,obererRand,untererRand,farbig,schwarz,schwarz,schwarz,g,drucken);
  	druckliste.add(d);

	von = bis;
	bis = bis + breiteSpalte;

  	text = " Note";
  	d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,linksbuendig,hintergrund,hintergrund,linkerRand,-1,obererRand,untererRand,farbig,schwarz,schwarz,schwarz,g,drucken);
  	druckliste.add(d);
	von = bis;

 	// Zeile: maximale Punkte je Aufgabe
  	hintergrund = weiss;
	if (chbGrauton.isSelected()) hintergrund = hellgrau;
	obererRand = 0;
	untererRand = -1;
	linkerRand = -1;

	zeile = zeile + zeilenHoehe;
    von = s1;
	bis = s5;
	text = "";
  	d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f3,normal,rechtsbuendig,hintergrund,hintergrund,linkerRand,-1,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
  	druckliste.add(d);

	von = s1;
  	bis = s4;
  	text = "Punkte ";
  	d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,rechtsbuendig,hintergrund,hintergrund,-1,-1,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
  	druckliste.add(d);

	// Maximum points as Strings: one per subtask in column order, then one for the whole test. A
	// missing or non-String entry leaves its cell empty because the exception is swallowed.
	Vector listeBweInKlassenarbeit = aktuelleKlassenarbeit.getListeBweProTeilaufgabe();
	// ta walks the flat list across all tasks, independent of nr and j.
	int  ta = 0;
	for (int nr = 0; nr < listeAufgabeneinteilung.length; nr++)
    {
    	int anzTeilaufgaben = listeAufgabeneinteilung[nr];
    	for (int j = 0; j < anzTeilaufgaben; j++)
    	{
			von = bis;
      		bis += breiteSpalte;
      		linkerRand = 0;
      		farbeText = schwarz;
      		if (j == 0) linkerRand = linksStark;

      		// festgelegte max. Bwe
      		text = "";
      		try
      		{
				text = (String)listeBweInKlassenarbeit.elementAt(ta);
      		}
      		catch (Exception ex1)
      		{
			};
      		ta++;

	  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,farbig,f4,fett,zentriert,hintergrund,hintergrund,linkerRand,-1,obererRand,untererRand,farbig,schwarz,schwarz,schwarz,g,drucken);
      		druckliste.add(d);
      		von = bis;
		};
    };
       	// Ganze Aufgabe
	bis += breiteSpalte + bGesamt;
	linkerRand = linksStark;
	farbeText = schwarz;
  	text = "";
	try
  	{
		text = (String)listeBweInKlassenarbeit.elementAt(ta);
  	}
  	catch (Exception ex1)
  	{
	};

	d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,farbig,f4,fett,zentriert,hintergrund,hintergrund,linkerRand,-1,obererRand,untererRand,farbig,schwarz,schwarz,schwarz,g,drucken);
  	druckliste.add(d);
    von = bis;

  	// Note
  	bis += breiteSpalte;
  	text = "";
  	// The grade column has no maximum, only an empty cell in the smaller font f2.
  	d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f2,normal,zentriert,hintergrund,hintergrund,linkerRand,-1,obererRand,untererRand,farbig,schwarz,schwarz,schwarz,g,drucken);
 	druckliste.add(d);
	von = bis;

	// ----------------------------------- Schuelerzeilen: Namen, bwe und Note
    int anzahlZeilen = kurs.getAnzahlSchueler() + zeilenZusaetzlich;

  	for (int s = 0; s < kurs.getAnzahlSchueler()+2; s++)
  	{
      	// Blank rows borrow student 0 so the lookups below have an object. Its values never show,
      	// because the name, points and grade texts are each guarded by s < getAnzahlSchueler().
      	Schueler schueler = kurs.getSchueler(0);
      	if (s < kurs.getAnzahlSchueler()) schueler = kurs.getSchueler(s);		// Daten direkt aus den Schuelerdaten entnehmen

  		hintergrund = weiss;
      	// Odd rows (the second, fourth and so on) get light grey when grey tones are on.
      	if ((s % 2) == 1) 					//ungerade Zeilen grau
        {
			if (chbGrauton.isSelected())  hintergrund = hellgrau;
        };

    	// Rahmen der Zeile
    	obererRand = 0;
    	// The first student row gets a heavy top border, and the last blank row gets bottom border
    	// 0.
    	if (s == 0) obererRand = 2;

		if (s == anzahlZeilen - 1) untererRand = 0;

		linkerRand = -1;
		zeile += zeilenHoehe;

		von = s1;
		bis = s5;
		text = "";
  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f3,normal,rechtsbuendig,hintergrund,hintergrund,linkerRand,-1,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
  		druckliste.add(d);

  		von = s1;
  		bis = von + bNummer;
  		text = " " + (s+1);

  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,rechtsbuendig,hintergrund,hintergrund,-1,-1,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
  		druckliste.add(d);
  		von = bis;

  		text = " ";
  		if (s < kurs.getAnzahlSchueler()) text = text + schueler.getName();
  		bis = von + bName;

  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,linksbuendig,hintergrund,hintergrund,-1,-1,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
  		druckliste.add(d);
  		von = bis;

 	  	// s4 equals s3, so this group cell has no width. Ticking Gruppen only changes its left
 	  	// border to the heavy value.
 	  	von = s3;
      	bis = s4;
      	linkerRand = -1;
      	if (chbGruppen.isSelected()) linkerRand = linksStark; 			// bei Gruppen den linken Rand verstaerken
      	text = "";
  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f3,normal,linksbuendig,hintergrund,hintergrund,linkerRand,-1,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
  		druckliste.add(d);

    	// Results are looked up on each student by the test's category index and number.
    	int indexArbeit = aktuelleKlassenarbeit.getIndex();
    	int nummerArbeit = aktuelleKlassenarbeit.getNummer();

    	Leistungsnachweis lnw = schueler.getLnwAusListe(indexArbeit,nummerArbeit);
    	// Achieved points follow the same order as the maximum list: subtasks, then the total,
    	// then the grade.
    	Vector listeBwe = lnw.getListeErreichteBewertungseinheiten();

    	//bewertungseinheiten einfuegen
		ta = 0;
		for (int nr = 0; nr < listeAufgabeneinteilung.length; nr++)
    	{
    		int anzTeilaufgaben = listeAufgabeneinteilung[nr];
    		for (int j = 0; j < anzTeilaufgaben; j++)
    		{
				von = bis;
	      		bis += breiteSpalte;
	      		linkerRand = 0;
	      		farbeText = schwarz;
	      		if (j == 0) linkerRand = linksStark;

	      		// erreichte Bwe
	      		text = "";
	      		if (s < kurs.getAnzahlSchueler())
	      		{
	      			try
      				{
						text = (String)listeBwe.elementAt(ta);
      				}
      				catch (Exception ex2)
      				{
					};
	      		};
      			ta++;

	  			d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,farbeText,f4,normal,zentriert,hintergrund,hintergrund,linkerRand,-1,obererRand,untererRand,farbig,schwarz,schwarz,schwarz,g,drucken);
      			druckliste.add(d);
      			von = bis;
			};
    	};
       	// Ganze Aufgabe
		bis += breiteSpalte + bGesamt;
		linkerRand = linksStark;
		farbeText = schwarz;
  		text = "";
		if (s < kurs.getAnzahlSchueler())
	    {
			try
  			{
				text = (String)listeBwe.elementAt(ta);
  			}
  			catch (Exception ex2)
  			{
			};
		};
      	ta++;
		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,farbeText,f4,normal,zentriert,hintergrund,hintergrund,linkerRand,-1,obererRand,untererRand,farbig,schwarz,schwarz,schwarz,g,drucken);
  		druckliste.add(d);
    	von = bis;

  		// Note
  		bis += breiteSpalte;
  		linkerRand = linksStark;
	  	text = "";
	  	double value = -1;
		if (s < kurs.getAnzahlSchueler())
	    {
	  		try
	  		{
				// Reads the grade string at the next index. If it parses as a number, value holds
				// it for highlighting; otherwise value stays -1.
				text = (String)listeBwe.elementAt(ta);
				value = Double.parseDouble(text);
	  		}
	  		catch (Exception ex2)
	  		{
			};
		};

	  	// Commas become dots, and a trailing + or - is dropped before parsing. For example, "4.5-"
	  	// fails the first parse, then 4.5 is read here. The cell still shows the text in its dot
	  	// form.
	  	text = text.replace(',','.');							// Notenlevel 5.3 oder 4.5- muss umgerechnet werden
	  	if (text.endsWith("+") || text.endsWith("-"))			// pluszeichen und minuszeichen entfernen: gut plus = gut!
	  	{
      		String text2 = text.substring(0,text.length()-1);
	    	value = Double.parseDouble(text2);
      	};

		farbeText = schwarz;                 //ungenuegende Note farbig hervorheben
    	// Kursart 0 uses grades, where a value above 4 (for example 4.5 or 5) is poor. Other
    	// course types use points, where a value below 4 is poor. Highlighting also needs the
    	// colour box ticked.
    	if (kurs.getKursart() == 0)
      	{
        	if ((value > 4) && (chbFarbe.isSelected())) farbeText = farbig;
      	}
      	else
      	{
      		if ((value < 4) && (chbFarbe.isSelected())) farbeText = farbig;
      	};

    	ta++;
      	d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,farbeText,f4,fett,zentriert,hintergrund,hintergrund,linkerRand,-1,obererRand,untererRand,farbig,schwarz,schwarz,schwarz,g,drucken);
      	druckliste.add(d);
      	von = bis;
	}; // for s

		// -------------------------------------- Klasse: Notenschluessel mit Notenverteilung -------------------

	zeile = zeile + zeilenHoehe;
	int zeileBWE = zeile;

	// Kursart 0 gets a six-row grade key. Each row shows the grade, the upper and lower point
	// bounds, and how many students reached that grade.
	if (kurs.getKursart() == 0)
	{
		obererRand = 0;
	 	untererRand = 0;
		rechterRand = 0;
		linkerRand = 0;

		for (int z = 0; z < 6; z++)
		{
	  	// Zeile plus Abstand
			zeile = zeile + zeilenHoehe;

	  		hintergrund = weiss;
	  		if ((z % 2) == 0)                 //iZ 0,2,4
			{
				if (chbGrauton.isSelected())  hintergrund = hellgrau;
			};

			untererRand = 0;
			if (z == 5)
			{
				untererRand = 1;
			};

			if (z == 0)
			{
	  			von = s1;
	  			// s2 moves to s3 minus two fields, 204 - 64 = 140 on screen, and keeps that value
	  			// for the later rows. The label spans s1 to s2, and the grade column starts there.
	  			s2 = s3 - (bFeld * 2);
	  			bis = s2;

	  			text = "Notenschlüssel";
		  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,hintergrund,hintergrund,linkerRand,rechterRand,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
		  		druckliste.add(d);
			};

			von = s2;
			bis = s2 + bFeld;

	  		text = (z+1)+ "";
	  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,hintergrund,hintergrund,linkerRand,rechterRand,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
	  		druckliste.add(d);
			von = bis;

		// Obergrenze
			bis = bis + bFeld + (4*faktor);

			double wert = kurs.getOberGrenzeFuerNotenstufe(aktuelleKlassenarbeit,z+1);
			text = kurs.formatierenGrenzenFuerNotenstufen(aktuelleKlassenarbeit,wert);
	  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,hintergrund,hintergrund,linkerRand,-1,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
	  		druckliste.add(d);

			von = bis;
	  		bis = bis + 4*faktor;
	  		text = "-";
	  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,hintergrund,hintergrund,-1,-1,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
	  		druckliste.add(d);

	// Untergrenze
			von = bis;
	  		bis = bis + bFeld + (4*faktor);

			wert = kurs.getUnterGrenzeFuerNotenstufe(aktuelleKlassenarbeit,z+1);
			text = kurs.formatierenGrenzenFuerNotenstufen(aktuelleKlassenarbeit,wert);

	  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,hintergrund,hintergrund,-1,rechterRand,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
	  		druckliste.add(d);
	  		von = bis;
	  		bis = bis + bFeld * 2 + (4*faktor);

			text = "";
			// getErreichteNote takes the 0-based row z for grade z+1, while the bound queries take
			// z+1. A count of 0 leaves the cell empty.
			int anz = aktuelleKlassenarbeit.getErreichteNote(z);
			if (anz > 0) text = anz + "";
	  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,fett,zentriert,hintergrund,hintergrund,linkerRand,rechterRand,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
	  		druckliste.add(d);
		};
    	// Durchschnitt Note

   		hintergrund = weiss;
      	if (chbGrauton.isSelected()) hintergrund = hellgrau;
      	zeile += zeilenHoehe;
	  	von = s2;
	  	// The label ends at 204 + 64 + 16 = 284 on screen. The value cell adds 80 and ends at 364,
	  	// the same right edge as the count column (140 + 224).
	  	bis = s3 + bFeld * 2 + (4*faktor);
	  	text = "Durchschnitt ";
	  	d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,rechtsbuendig,hintergrund,hintergrund,linkerRand,rechterRand,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
	  	druckliste.add(d);
	  	von = bis;
	  	bis = bis + bFeld * 2 + (4*faktor);

	  	text = "";
	  	// formatierenSchnittKlassenarbeit returns an empty string for an average of 0 or below.
	  	text = formatierenSchnittKlassenarbeit(aktuelleKlassenarbeit.getDurchschnittNote());
	  	d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,fett,zentriert,hintergrund,hintergrund,linkerRand,rechterRand,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
	  	druckliste.add(d);
   }; //kursart = 0

  // -------------------------------------- Oberstufe: Tabelle zur Umrechnung der BWE in Notenpunkte -------------------

    //BWE in Noten umrechnen
   if (kurs.getKursart() > 0)
   {
		obererRand = 0;
	 	untererRand = 0;
		rechterRand = 0;
		linkerRand = 0;

		// The table starts two rows below the last student row, because zeileBWE is already one
		// row down.
		zeile = zeileBWE + zeilenHoehe;

		int b2 = 4;

		// Edges at factor 4: s2 52, s3 84, s4 132, s5 136, s6 184, s7 280, s8 312, s9 344, s10
		// 376, s11 424, s12 428, s13 476, s14 572. The dash columns s4 to s5 and s11 to s12 use b2
		// = 4 raw units, not scaled by the factor.
		s2 = s1 + bFeld;
		s3 = s2 + bFeld;
		s4 = s3 + (int)(bFeld*1.5);
		s5 = s4 + b2;
		int s6 = s5 + (int)(bFeld*1.5);
		int s7 = s6 + 3*bFeld;
		int s8 = s7 + bFeld;
		int s9 = s8 + bFeld;
		int s10 = s9 + bFeld;
		int s11 = s10 + (int)(bFeld*1.5);
		int s12 = s11 + b2;
		int s13 = s12 + (int)(bFeld*1.5);
		int s14 = s13 + 3*bFeld;

	  	hintergrund = weiss;
	  	if (chbGrauton.isSelected()) hintergrund = hellgrau;


		// Titel Punkte/Notentabelle
  		von = s1;
	  	bis = s14;
	  	text = "Umrechnung der BWE";
	  	d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,hintergrund,hintergrund,2,2,2,2,schwarz,schwarz,schwarz,schwarz,g,drucken);
	  	druckliste.add(d);

		// There are nine rows. Row z shows points 15-z on the left and, for z below 7, points 6-z
		// on the right, so every value from 15 to 0 appears once.
		for (int z = 0; z < 9; z++)
		{
			zeile = zeile + zeilenHoehe;

  			hintergrund = weiss;
  			// Rows 3 to 5, points 12 to 10, form the grey middle band.
  			if (((z > 2) && (z < 6)) &&  (chbGrauton.isSelected()))
			{
				hintergrund = hellgrau;
			};

			obererRand = -1;
			// Every third row opens a new block of three with a heavy top border.
			if ((z % 3) == 0) obererRand = 2;				// Trennung oben
			untererRand = -1;
			if (z == 8) untererRand = 2;					// Trennung beim letzten Feld

			von = s1;
			bis = s2;
			text = "";
			// Each grade number labels the middle row of its block: 1 beside 14 points, 2 beside
			// 11, 3 beside 8.
			if (z == 1) text = "1";
			if (z == 4) text = "2";
			if (z == 7) text = "3";
			rechterRand = 2;

	  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,hintergrund,hintergrund,2,rechterRand,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
			druckliste.add(d);

			von = s7;
			bis = s8;
			text = "";
			obererRand = -1;
			if (z == 0) obererRand = 2;
			// Gap column between the two halves, drawn with only a left border and closed at the
			// top in the first row.
			d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,weiss,hintergrund,2,-1,obererRand,-1,schwarz,schwarz,schwarz,schwarz,g,drucken);
			druckliste.add(d);

	  		von = s2;
	  		bis = s3;

			obererRand = 0;
			if ((z % 3) == 0) obererRand = 2;		// Trennung oben

			text = (15 - z) + "";
	  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,hintergrund,hintergrund,2,rechterRand,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
	  		druckliste.add(d);
	  		von = bis;
	  		bis = s4;

	  // Obergrenze
			double wert = kurs.getOberGrenzeFuerNotenstufe(aktuelleKlassenarbeit,15-z);
			text = kurs.formatierenGrenzenFuerNotenstufen(aktuelleKlassenarbeit,wert);
	  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,hintergrund,hintergrund,2,-1,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
	  		druckliste.add(d);
	  		von = s4;
	  		bis = s5;
	  		text = "-";
		  	d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,hintergrund,hintergrund,-1,-1,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
		  	druckliste.add(d);

	// Untergrenze
			von = s5;
	  		bis = s6;
			wert = kurs.getUnterGrenzeFuerNotenstufe(aktuelleKlassenarbeit,15-z);
			text = kurs.formatierenGrenzenFuerNotenstufen(aktuelleKlassenarbeit,wert);

	  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,hintergrund,hintergrund,-1,rechterRand,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
	  		druckliste.add(d);

	// Anzahl erreichter Punkte
	  		von = s6;
	  		bis = s7;

			text = "";
			// Counts are looked up by the point value itself; a count of zero stays blank.
			int anz = aktuelleKlassenarbeit.getErreichtePunkte(15-z);
			if (anz > 0) text = anz + "";
	  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,hintergrund,hintergrund,linkerRand,rechterRand,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
	  		druckliste.add(d);

	// rechte Spalte mit den Punkten
			if (z < 7)
			{
				untererRand = -1;
				// The right half ends at row 6 (0 points), so its bottom border goes there rather
				// than on row 8.
				if (z == 6) untererRand = 2;

	  			von = s8;
	  			bis = s9;
	  	  		obererRand = -1;
				if ((z % 3) == 0) obererRand = 2;		// Trennung oben
				text = "";
				// Grade labels 4, 5 and 6 sit beside 5, 2 and 0 points.
				if (z == 1) text = "4";
				if (z == 4) text = "5";
				if (z == 6) text = "6";

		  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,hintergrund,hintergrund,2,rechterRand,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
				druckliste.add(d);

	  			von = s9;
	  			bis = s10;

				obererRand = 0;
				if ((z % 3) == 0) obererRand = 2;		// Trennung oben

				text = (6 - z) + "";
	  			d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,hintergrund,hintergrund,2,rechterRand,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
	  			druckliste.add(d);
	  			von = bis;
	  			bis = s11;


	  // Obergrenze
				wert = kurs.getOberGrenzeFuerNotenstufe(aktuelleKlassenarbeit,6-z);
				text = kurs.formatierenGrenzenFuerNotenstufen(aktuelleKlassenarbeit,wert);
	  			d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,hintergrund,hintergrund,2,-1,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
	  			druckliste.add(d);
	  			von = s11;
	  			bis = s12;

	  			text = "-";
		  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,hintergrund,hintergrund,-1,-1,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
		  		druckliste.add(d);

	// Untergrenze
				von = s12;
	  			bis = s13;
				wert = kurs.getUnterGrenzeFuerNotenstufe(aktuelleKlassenarbeit,6-z);
				text = kurs.formatierenGrenzenFuerNotenstufen(aktuelleKlassenarbeit,wert);

	  			d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,hintergrund,hintergrund,-1,rechterRand,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
	  			druckliste.add(d);

	// Anzahl erreichter Punkte
	  			von = s13;
	  			bis = s14;

				text = "";
				anz = aktuelleKlassenarbeit.getErreichtePunkte(6-z);
				if (anz > 0) text = anz + "";
	  			d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,zentriert,hintergrund,hintergrund,linkerRand,rechterRand,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
	  			druckliste.add(d);
			};


	  // Durchschnitt Punkte
	  		linkerRand = 2;
	  		// The two right-half rows left free at z 7 and 8 hold the point average and the grade
	  		// average.
	  		if (z == 7)
	  		{
	   			hintergrund = weiss;
      			if (chbGrauton.isSelected()) hintergrund = hellgrau;

	  			von = s8;
	  			bis = s13;
	  			obererRand = 2;
	  			untererRand = -1;
	  			text = "Durchschnitt-Punkte: ";
	  			d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,rechtsbuendig,hintergrund,hintergrund,linkerRand,rechterRand,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
	  			druckliste.add(d);
	  			von = bis;
	  			bis = s14;
	  			text = "";
	  			text = formatierenSchnittKlassenarbeit(aktuelleKlassenarbeit.getDurchschnittPunkte());
	  			d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,fett,zentriert,hintergrund,hintergrund,linkerRand,rechterRand,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
	  			druckliste.add(d);
	  			};

    	// Durchschnitt Note
	  		if (z == 8)
	  		{
	  			hintergrund = weiss;
      			if (chbGrauton.isSelected()) hintergrund = hellgrau;
	  			obererRand = 0;
	  			untererRand = 2;

	  			von = s8;
	  			bis = s13;
	  			text = "Durchschnitt-Note: ";
	  			d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,rechtsbuendig,hintergrund,hintergrund,linkerRand,rechterRand,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
	  			druckliste.add(d);

	  			von = bis;
	  			bis = s14;

	  			text = "";
	  			text = formatierenSchnittKlassenarbeit(aktuelleKlassenarbeit.getDurchschnittNote());
	  			d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,fett,zentriert,hintergrund,hintergrund,linkerRand,rechterRand,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
	  			druckliste.add(d);
	  		};

		};//z
	}
  }
  else             //nur bei Kursliste
  {

    // In the course list, grid cells get left border 0 when the grid is ticked; otherwise they
    // keep the -1 set at the start of the method.
    if (chbGitter.isSelected()) linkerRand = 0;

    zeile += zeilenHoehe;

   	von  = s1;
    bis = s3;
	//Klasse bei normalem Kurs, LK/GK/Seminar bei Oberstufenkursen
	text = "Klasse: " + kurs.getKursname() + " " + kurs.getFachname();
	if (kurs.getKursart() == 4) text = "LK: " + kurs.getKursname() + " " + kurs.getFachname() + " - " + LISTE_ABA[kurs.getKursABA()];
	if (kurs.getKursart() == 3) text = "GK: " + kurs.getKursname() + " " + kurs.getFachname() + " - " + LISTE_ABA[kurs.getKursABA()];
	if (kurs.getKursart() == 2) text = "Seminar: " + kurs.getKursname() + " " + kurs.getFachname()  + " - " + LISTE_ABA[kurs.getKursABA()];

   	d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,linksbuendig,weiss,ohne,-1,-1,-1,-1,ohne,g,drucken);
   	druckliste.add(d);

    von = s5 - 6 * bFeld;
    bis = s5;
    text = "";
    // Only upper-level courses name a course leader here; other lists leave this cell empty.
    if (kurs.getKursart() > 0) text = "Kursleiter: " + nameLehrer;
    d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,rechtsbuendig,weiss,ohne,-1,-1,-1,-1,ohne,g,drucken);
  	druckliste.add(d);

    int anzahlZeilen = kurs.getAnzahlSchueler() + zeilenZusaetzlich;

  	for (int s = 0; s < kurs.getAnzahlSchueler()+2; s++)
  	{
      	Schueler schueler = kurs.getSchueler(0);
      	if (s < kurs.getAnzahlSchueler()) schueler = kurs.getSchueler(s);		// Daten direkt aus den Schuelerdaten entnehmen

  		hintergrund = weiss;
      	if ((s % 2) == 1) 					//ungerade Zeilen grau
        {
			if (chbGrauton.isSelected())  hintergrund = hellgrau;
        };

		// Uses the same first-row and last-row borders as the marking sheet.
		obererRand = 0;
    	if (s == 0) obererRand = 2;

		if (s == anzahlZeilen - 1) untererRand = 0;

		zeile += zeilenHoehe;
		von = s1;
  		bis = von + bNummer;
  		text = " " + (s+1);

  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,rechtsbuendig,hintergrund,hintergrund,-1,-1,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
  		druckliste.add(d);
  		von = bis;

  		text = " ";
  		if (s < kurs.getAnzahlSchueler()) text = text + schueler.getName();
  		bis = von + bName;

  		d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,linksbuendig,hintergrund,hintergrund,-1,-1,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
  		druckliste.add(d);


		// The spinner value overrides the field for this call only; the next call resets it to 18
		// first.
		anzahlSpalten = ((Integer)spiAnzahlSpalten.getValue()).intValue();

		// The width left after the number and name columns is split with integer division. On
		// screen 780 - 204 = 576, so 10 columns get 57 units each and 6 units stay unused at the
		// right.
		double breiteFuerSpalten = s5 - bis;
		int bSpalte = (int)(breiteFuerSpalten / anzahlSpalten);

		for (int n = 0; n < anzahlSpalten; n++)
		{
			rechterRand = -1;
			// Only the last grid column gets a right border, which closes the grid.
			if (chbGitter.isSelected() && (n == anzahlSpalten-1))  rechterRand = 0;

			von = bis;
  			bis += bSpalte;
  			text = "";

  			d = new DruckObjekt(von,zeile,bis,zeilenHoehe,text,schwarz,f4,normal,linksbuendig,hintergrund,hintergrund,linkerRand,rechterRand,obererRand,untererRand,schwarz,schwarz,schwarz,schwarz,g,drucken);
  			druckliste.add(d);
		};
    }; // schueler
  }; // Kursliste oder Klassenarbeit

	// Without the full version, a Demoversion text in seven times font f3 covers the list. It
	// spans from s1 to the saved right edge and is seven rows high, starting at z1*5.
	if (!vollversion)
	{
		text = "Demoversion";
      		d = new DruckObjekt(s1,z1*5,randRDemo,zeilenHoehe*7,text,f3*7,g,drucken);
      		druckliste.add(d);
	};

  	// The local index shadows the field. Each cell draws itself on the Graphics and with the
  	// drucken value it received.
  	for (int index = 0; index < druckliste.size(); index++)
	{
		d = (DruckObjekt)druckliste.elementAt(index);
	  	d.zeichneDruckObjekt();
  	};

}


/**
 * Formats with two decimals and at least one integer digit, for example 2.5 gives 2.50, using the
 * default locale's separator. An average of 0 or below returns an empty string, so a test without
 * results shows no average.
 */
private String formatierenSchnittKlassenarbeit(double d)
{
	DecimalFormat df = new DecimalFormat("#0.00");
	String s = "";
	if (d > 0) s = df.format(d);
	return s;
}


//Anfang ***** Ab hier Buttons, Steuerung usw. ************************
public void butSchliessen_actionPerformed(ActionEvent e)
{
	// Closes without setting dirty, so getDirty stays false.
	dispose();
}

public Kurs getKurs()
{
	return kurs;
}

public void setKurs(Kurs k)
{
	kurs = k;
}


/**
 * Stores the size and applies it. this_componentResized then pulls any value outside its limits
 * back in.
 */
public void setDialogMasse(int b, int h)
{
	dialogBreite = b;
	dialogHoehe = h;
	setSize(new Dimension(dialogBreite,dialogHoehe));
}

/**
 * Returns the live window size, not the value given to setDialogMasse.
 */
public int getDialogBreite()
{
	return getWidth();
}

public int getDialogHoehe()
{
	return getHeight();
}

public int[] getListeArbeiten()
{
	return listeAnzahlLnw;
}

public void setListeArbeiten(int[] liste)
{
	listeAnzahlLnw = liste;
}

//Anbindung an den Kurs: Klassenarbeiten
public void setArbeitenInAuswahlbox()
{
	// The empty first entry and the null slot keep combobox and vector indices aligned. Adding the
	// first item to an empty box selects it and fires the action handler with index 0.
	cboKlassenarbeit.addItem("");
	listeKlassenarbeiten.add(null);
	Vector listeKl = kurs.getListeKlassenarbeiten();

	// Walks the first 11 categories of the course's test list, so that list needs at least 11
	// entries. Labels restart at 1 in each category. Calling this twice appends every entry again.
	for (int i = 0; i < 11;i++)
  {
 		Vector unterliste = (Vector)listeKl.elementAt(i);
    for (int j = 0; j < unterliste.size();j++)
    {
    	Klassenarbeit ka = kurs.getKlassenarbeit(i,j);
 			String text = (j+1) + ". " + ka.getBezeichnung();
      index = i;
      nummer = j;
  		cboKlassenarbeit.addItem(text);
  		listeKlassenarbeiten.add(ka);
    }
  }
}


public void cboNeu_itemStateChanged(ItemEvent e)
{
}

public BeanListenbox getListenbox(int index)
{
	// Throws if index is outside the boxes added in this_windowOpened, or if the component is not
	// a BeanListenbox.
	return ((BeanListenbox)panListenboxen.getComponent(index));
}

public void this_windowClosed(WindowEvent e)
{
}

	@Override
	public void paint(Graphics g)
	{
		super.paint(g);

          // Screen drawing always uses factor 4 and clears the print flag first. The list is drawn
          // after the child components, so it lands on top of the drawing surface.
          drucken = false;
          zeichnenKorrekturliste(faktor,panAusgabe.getGraphics());
	}

public void this_windowOpened(WindowEvent e)
{
	// Fills the selection box, adds eight disabled task boxes and disables the test form. Only
	// then are the spinner models installed, so any drawing before this point reads the spinners'
	// default models.
	setArbeitenInAuswahlbox();

	for (int i = 0; i < 8;i++)
	{
 		BeanListenbox box = new BeanListenbox(i);
  		panListenboxen.add(box);
  		box.setBoxEnabled(false,0);
	}

  	setFormulare(false);
  	BeanListenbox box = new BeanListenbox();

	spiSpaltenbreite.setModel(spinModelSpaltenbreite);
	spiAnzahlSpalten.setModel(spinModelAnzahlSpalten);

	repaint();

}


/**
 * Enables or disables all test-specific controls together; it is called with true only after a
 * test is chosen.
 */
private void setFormulare(boolean wert)
{
	lblVom.setEnabled(wert);
  	labDatum.setEnabled(wert);
  	butDatum.setEnabled(wert);
  	labAufgaben.setEnabled(wert);

  	labMaxPunkte.setEnabled(wert);
  	spiMaxPunkte.setEnabled(wert);
  	butPunkteschluessel.setEnabled(wert);
  
  	chbGruppen.setEnabled(wert);
  	labNotenschluessel.setEnabled(wert);
  	chbHalbePunkte.setEnabled(wert);
  	butStandardSchluessel.setEnabled(wert);

}



/**
 * Enables or disables the grid controls, which only affect the course list.
 */
public void setGitterAnzeige(boolean status)
{
   	labAnzahlLinien.setEnabled(status);
    chbGitter.setEnabled(status);
	spiAnzahlSpalten.setEnabled(status);
}



public void cboKlassenarbeit_actionPerformed(ActionEvent e)

{
	// Index 0 is the empty entry; any higher index maps directly into listeKlassenarbeiten.
	int index = cboKlassenarbeit.getSelectedIndex();
  	if (index > 0)
  	{

    	setGitterAnzeige(false);

	  	bezeichnungKlassenarbeit = (String)cboKlassenarbeit.getSelectedItem();
	  	Klassenarbeit ka = (Klassenarbeit)listeKlassenarbeiten.elementAt(index);
	  	aktuelleKlassenarbeit = ka;

	  	//dialog-Box aktualisieren
	  	chbHalbePunkte.setSelected(ka.getHalbePunkte());
	  	labDatum.setText(ka.getDatum());
	  	setFormulare(true);
	  	// Through the spinner's change listeners, this can store a maximum of 10 in a test that
	  	// had none.
	  	setMaximaleBwe(ka.getMaximalBwe());

	  	String schluesselText = "";
	  	if (kurs.getKursart() == 0) schluesselText = "Notenschlüssel:";
	  	if (kurs.getKursart() > 0) schluesselText = "Punkteschlüssel:";

	  	labNotenschluessel.setText(schluesselText);

	  	// Disables box 1 onward. Each task whose value is above -1 then re-enables its box with
	  	// that count. Tasks beyond the available boxes are skipped, because setBoxEnabled swallows
	  	// the exception.
	  	setBoxenDisabledAbIndex(0);

	  	for (int i = 0;i < aktuelleKlassenarbeit.getListeAufgaben().length;i++)
	  	{
		  	int z = aktuelleKlassenarbeit.getAufgabeAusListeAufgaben(i);
		  	if (z > -1)
		  	{
			  	setBoxEnabled(i,z);
			};
		}
	}
  	else
  	{
  		// For the empty entry, the grid controls come back and the test form is disabled.
  		setGitterAnzeige(true);

    	// Beim Füllen der Auswahlbox (nur der leere Eintrag) bleibt die übergebene Arbeit erhalten.
    	if (cboKlassenarbeit.getItemCount() > 1) aktuelleKlassenarbeit = null;

    	setFormulare(false);

    	setDisabledAlleComboBoxen();
	}
}

/**
 * Needs a selected test.
 */
public void setAufgabeInListe(int index, int anzahl)
{
	 aktuelleKlassenarbeit.setAufgabeInListeAufgaben(index,anzahl);
}

/**
 * Hands the current test to the box and enables it with the given count. A missing box is ignored.
 */
public void setBoxEnabled(int index, int anzahl)
{
	try
	{
		BeanListenbox box = getListenbox(index);
		box.setKlassenarbeit(aktuelleKlassenarbeit);
		box.setBoxEnabled(true, anzahl);
	}
	catch (Exception ex)
	{
	}
}

/**
 * Starts at index + 1, so the box at index itself keeps its state.
 */
public void setBoxenDisabledAbIndex(int index)
{
	try
	{
		for (int i = index + 1; i < panListenboxen.getComponentCount();i++)
		{
      		BeanListenbox box = getListenbox(i);
	  		box.setBoxEnabled(false,0);
		}
	}
	catch (Exception ex)
	{
	}
}


/**
 * Unlike setBoxenDisabledAbIndex, this includes box 0 and does not catch exceptions.
 */
private void setDisabledAlleComboBoxen()
{
	for (int i = 0;i < panListenboxen.getComponentCount();i++)
  	{
	  	BeanListenbox box = getListenbox(i);
	  	box.setBoxEnabled(false);
	}
}

/**
 * Same lookup as getListenbox, but returns null for a missing or non-BeanListenbox component
 * instead of throwing.
 */
public BeanListenbox getListenbox2(int indexListe)
{
	try
  	{
	  	BeanListenbox box = (BeanListenbox)panListenboxen.getComponent(indexListe);
	  	return box;
	}
  	catch (Exception ex)
	{
		return null;
  	}
}

/**
 * The replacement must keep slot 0 as the empty entry to stay aligned with the combobox.
 */
public void setListeKlassenarbeiten(Vector liste)
{
	listeKlassenarbeiten = liste;
}

/**
 * Returns the current test vector.
 */
public Vector setListeKlassenarbeiten()
{
	return listeKlassenarbeiten;
}

public void butDatum_actionPerformed(ActionEvent actionEvent)
{
	eingebenDatum();
}

	/**
	 * Asks for a date seeded with the test's current one. The result goes to the label, then to
	 * every student's entry for this test, and finally to the test itself; an empty result clears
	 * all three.
	 */
	private String eingebenDatum()

	{
			String datum = aktuelleKlassenarbeit.getDatum();
			datum = datumFuerArbeitEingeben(datum);
			labDatum.setText(datum);
			eintragenDatumFuerAlleSchueler(datum);
			aktuelleKlassenarbeit.setDatum(datum);

	    return datum;
	}

	/**
	 * Sets the date on each student's entry, addressed by the current test's index and number.
	 * Needs a selected test.
	 */
	public void eintragenDatumFuerAlleSchueler(String datum)
	{
		Vector listeSchueler = kurs.getSchuelerliste();

		for (int i = 0; i < listeSchueler.size();i++)
		{
			Schueler s = (Schueler)listeSchueler.elementAt(i);
			s.setLnwDatum(aktuelleKlassenarbeit.getIndex(),aktuelleKlassenarbeit.getNummer(),datum);
		}
	}


/**
 * Returns the new date as dd.MM.yy, an empty string when the dialog reports 1, or the old date
 * when it reports 2. This class sets index only to values 0 to 10, so the dialog branch is taken
 * unless index is changed from outside.
 */
public String datumFuerArbeitEingeben(String datum)
{
	String d = "";
	if (index < 11)
  {
  	//Dialogbox aufrufen
			DialogDatumEingabe dlg = new DialogDatumEingabe();
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension frameSize = dlg.getSize();
			// Clamps the dialog size to the screen before centring it.
			if (frameSize.height > screenSize.height)
			{
				 frameSize.height = screenSize.height;
			}
  		if (frameSize.width > screenSize.width)
			{
      			frameSize.width = screenSize.width;
			}
  		dlg.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
			dlg.setTitle("Datum eingeben");

			//Vorbelegen der Controls, falls schon Datumwerte vorhanden. Wenn nicht aktuelles Datum vorgeben
			String datumVorher = datum;
			int anzeigeTag = 0;
			int anzeigeMonat = 0;
      int anzeigeJahr = 0;
      int aktuellesJahr = Integer.valueOf(heuteJahr).intValue();

			// An empty date presets today and hides the hint. Otherwise the stored date is read by
			// character position, so it must be dd.MM.yy, and its two-digit year is placed in the
			// 2000s.
			if (datum.equals(""))
			{
        dlg.lblHinweis.setVisible(false);
				anzeigeTag = Integer.valueOf(heuteTag).intValue();
				anzeigeMonat = Integer.valueOf(heuteMonat).intValue();
        anzeigeJahr = Integer.valueOf(heuteJahr).intValue();
  		}
    else
    {
  		dlg.lblHinweis.setVisible(true);
  		String tag = datum.substring(0,2);
  		anzeigeTag = Integer.valueOf(tag).intValue();
  		String monat = datum.substring(3,5);
  		anzeigeMonat = Integer.valueOf(monat).intValue();

  		String jahr = datum.substring(6,8);
  		anzeigeJahr = Integer.valueOf(jahr).intValue() + 2000;
    };

		//ListModel fuer Tage
		SpinnerModel spmDatumTage = new SpinnerListModel(TAGE);
		dlg.spiTag.setModel(spmDatumTage);
		// Spinner values come from TAGE and MONATE, indexed from 0, so day 1 selects TAGE[0].
		dlg.spiTag.setValue(TAGE[anzeigeTag-1]);

    //ListModel fuer Monate
    SpinnerModel spmDatumMonate = new SpinnerListModel(MONATE);
    dlg.spiMonat.setModel(spmDatumMonate);
    dlg.spiMonat.setValue(MONATE[anzeigeMonat-1]);

    //ListModel fuer Jahre
    dlg.setJahre(anzeigeJahr, aktuellesJahr);

    dlg.show();

    d = "";
    // For result 0, the spinners are read, day and month are padded to two digits, and only the
    // last two digits of the year are kept; for example, month 3 becomes 03.
    if (dlg.ergebnis == 0)
    {
  		String t = String.valueOf(dlg.spiTag.getValue());
  		String m = String.valueOf(dlg.spiMonat.getValue());
  		String j = String.valueOf(dlg.spiJahr.getValue());
  		if(t.length() < 2) t = "0" + t;
  		if(m.length() < 2) m = "0" + m;

      j = j.substring(2,4);
  		d = t + "." + m + "." + j;
    };

		if (dlg.ergebnis == 1)
    {
  		d = "";
    };

		if (dlg.ergebnis == 2)
    {
  		d = datumVorher;
    };
  }
  else
  {
  	d = datum;
  }

  return d;
}

/**
 * Scrolling moves the surface, so the list drawn onto it is redrawn.
 */
public void hsb_adjustmentValueChanged(AdjustmentEvent e)
{
	repaint();
}

public void vsb_adjustmentValueChanged(AdjustmentEvent e)
{
	repaint();
}

public void txtTitel_mousePressed(MouseEvent mouseEvent)
{
}

public void txtTitel_keyPressed(KeyEvent keyEvent)
{
	repaint();
}

public void chbGruppen_actionPerformed(ActionEvent actionEvent)
{
	repaint();
}

/**
 * The grid-count spinner and its label follow the checkbox.
 */
public void chbGitter_actionPerformed(ActionEvent actionEvent)
{
	labAnzahlLinien.setEnabled(chbGitter.isSelected());
	spiAnzahlSpalten.setEnabled(chbGitter.isSelected());

	repaint();
}

public void chbGrauton_actionPerformed(ActionEvent actionEvent)
{
   repaint();
}

/**
 * Marks the dialog dirty for getDirty and runs the printer dialog and print request inside the
 * Print2DGraphics constructor. The dialog is then closed.
 */
public void butDrucken_actionPerformed(ActionEvent actionEvent)

{
	dirty = true;

	Print2DGraphics druckeGraph = new Print2DGraphics(this);
	this.dispose();
}

public boolean getDirty()
{
	return dirty;
}

/**
 * Shows a modal message box with three lines, centred over this dialog.
 */
public void oeffneAnzeigenfenster(String anzeige1, String anzeige2, String anzeige3, int xMitte, int yMitte)
{
	DialogAnzeigefenster dlg = new DialogAnzeigefenster();
	dlg.setModal(true);
	dlg.setResizable(false);
	dlg.setAnzeige(anzeige1,anzeige2,anzeige3);


	Dimension dlgSize = dlg.getPreferredSize();
	Dimension frmSize = this.getSize();

	Point loc = this.getLocation();

	dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

	dlg.show();

}

public void panSpinner_propertyChange(PropertyChangeEvent propertyChangeEvent)
{

}

/**
 * Writes the spinner value into the current test as its maximum and redraws. With no test, only
 * the redraw happens.
 */
public void spiMaxPunkte_stateChanged(ChangeEvent changeEvent)
{
	double index = ((Number)spiMaxPunkte.getValue()).doubleValue();
  if (aktuelleKlassenarbeit != null) aktuelleKlassenarbeit.setMaximalBwe(index);

	repaint();
}

public void chbHalbePunkte_stateChanged(ChangeEvent changeEvent)
{
}

/**
 * Needs a selected test; the checkbox is enabled only while setFormulare(true) is in effect.
 */
public void chbHalbePunkte_actionPerformed(ActionEvent actionEvent)
{
	 aktuelleKlassenarbeit.setHalbePunkte(chbHalbePunkte.isSelected());
	 repaint();
}

/**
 * Opens the key dialog for the current test, centred on this dialog. The list is redrawn after
 * show returns, so changed bounds appear in the table.
 */
public void butPunkteschluessel_actionPerformed(ActionEvent actionEvent)
{
	//Dialog fuer den Notenschluessel aufrufen
		DialogNotenschluessel dlg = new DialogNotenschluessel(kurs);
		dlg.setFormulare(aktuelleKlassenarbeit);
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = this.getSize();
		Point loc = this.getLocation();
   		dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg.setResizable(false);
		dlg.show();

		repaint();
}

/**
 * Colour is allowed only in marking-sheet mode. The flags at index 4 and 5 set the colour and grey
 * checkboxes. The array needs at least 6 entries and is kept by reference for getlisteMasse.
 */
public void setlisteMasse(int[] liste)
{
	chbFarbe.setEnabled(true);
	if (aktuelleKlassenarbeit == null) chbFarbe.setEnabled(false);

	listeMasse = liste;
	//farbe
	if (listeMasse[4] == 1)
	{
		chbFarbe.setSelected(true);
	}
	else
	{
		chbFarbe.setSelected(false);
	};
 	if (listeMasse[5] == 1)
	{
		chbGrauton.setSelected(true);
	}
	else
	{
		chbGrauton.setSelected(false);
	};
}

/**
 * Refills the kept array in place with the current position, size and checkbox flags, then returns
 * that same array.
 */
public int[] getlisteMasse()
{
	listeMasse[0] = getX();
	listeMasse[1] = getY();
	listeMasse[2] = getDialogBreite();
	listeMasse[3] = getDialogHoehe();
	listeMasse[4] = 0;
	if (chbFarbe.isSelected()) listeMasse[4] = 1;
	listeMasse[5] = 0;
	if (chbGrauton.isSelected()) listeMasse[5] = 1;

	return listeMasse;
}

/**
 * Replaces the current test's key with a new default Notenschluessel and redraws. Needs a selected
 * test.
 */
public void setKollegstufenschluessel()
{

	 aktuelleKlassenarbeit.setNotenschluessel(new Notenschluessel());
	 repaint();
}

public void butStandardSchluessel_actionPerformed(ActionEvent actionEvent)
{
	setKollegstufenschluessel();
}

public void radGitterAnzahl2_actionPerformed(ActionEvent actionEvent)
{
	repaint();
}

public void radGitterAnzahl1_actionPerformed(ActionEvent actionEvent)
{
	repaint();
}

public void radGitterAnzahl3_actionPerformed(ActionEvent actionEvent)
{
	repaint();
}

/**
 * Clamps the width to 780 to 860 in course-list mode and 700 to 860 with a test, and the height to
 * 600 to 1000 in both. Each setSize fires another resize, which then finds the size inside the
 * limits.
 */
public void this_componentResized(ComponentEvent componentEvent)
{
	if (aktuelleKlassenarbeit == null) //Kursliste
	{
    		if (getWidth() > 860) setSize(860,getHeight());
    		if (getWidth() < 780) setSize(780,getHeight());
    		if (getHeight() < 600) setSize(getWidth(),600);
    		if (getHeight() > 1000) setSize(getWidth(),1000);
	}
  	else
  	{
    		if (getWidth() > 860) setSize(860,getHeight());
    		if (getWidth() < 700) setSize(700,getHeight());
    		if (getHeight() < 600) setSize(getWidth(),600);
    		if (getHeight() > 1000) setSize(getWidth(),1000);
	}
}

public void chbFarbe_actionPerformed(ActionEvent actionEvent)
{
	repaint();
}

/**
 * The drawing recomputes breiteSpalte anyway; the redraw is what makes the new width visible.
 */
public void spiSpaltenbreite_stateChanged(ChangeEvent changeEvent)
{
	breiteSpalte = ((Integer)spiSpaltenbreite.getValue()).intValue()  * faktor;
	repaint();
}

public void spiAnzahlSpalten_stateChanged(ChangeEvent changeEvent)
{
	repaint();
}

/* --------------------------------------------------------------------------------- */

public class Print2DGraphics   implements Printable
{
	/**
	 * Builds the print request: portrait A4 with 10 mm on each side, leaving 190 by 277 mm
	 * printable. It asks for a printer in DialogDrucken and, if the user confirms, submits this
	 * Printable. getSize and getLocation resolve to the enclosing dialog, because this class has
	 * no such methods.
	 */
	public Print2DGraphics(JDialog dlg)
	{
		MediaSize mediaSize = MediaSize.ISO.A4;
    	float mediaWidth = mediaSize.getX(MediaSize.MM);
    	float mediaHeight = mediaSize.getY(MediaSize.MM);

    	//Linker Rand, oberer Rand, Papierbreite, Papierhoehe
    	float printableX = 10.0f;
    	float printableY = 10.0f;
    	float printableWidth = mediaWidth - (2.0f * printableX);
    	float printableHeight = mediaHeight - (2.0f * printableY);

    	MediaPrintableArea printArea =
      		new MediaPrintableArea(printableX, printableY, printableWidth, printableHeight, MediaPrintableArea.MM);

    	DocFlavor flavor = DocFlavor.SERVICE_FORMATTED.PRINTABLE;
    	PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
    	aset.add(OrientationRequested.PORTRAIT);
    	aset.add(new JobName("Kurs-Korrekturliste", null));
    	aset.add(printArea);

		DialogDrucken dlgDrucker = new DialogDrucken(dlg, "Druckerauswahl", true);
		Dimension dlgSize = dlgDrucker.getPreferredSize();
		Dimension frmSize = getSize();
  		Point loc = getLocation();
  		dlgDrucker.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
  		dlgDrucker.show();

		// Nothing is printed when the printer dialog is not confirmed. A PrintException is only
		// written to standard error.
		if (dlgDrucker.isDrucken())			// wurde auf "drucken" gedrueckt?
    	{
    		PrintService ausgewaehlterDrucker = dlgDrucker.getAusgewaehlterDrucker();
    		DocPrintJob pj = ausgewaehlterDrucker.createPrintJob();

    		try
    		{
       	 		Doc doc = new SimpleDoc(this,flavor,null);
        		System.out.println("Drucken auf " + ausgewaehlterDrucker.getName());
        		pj.print(doc, aset);
    		}
    		catch (PrintException e)
    		{
      			System.err.println(e);
    		};
  		};		//drucken
  	}

  /**
   * Draws only page 0. It moves the origin to the printable area, scales by 1/3.75 and draws the
   * list with factor 10, so one millimetre becomes about 2.67 units. The print flag is true only
   * for the duration of that call.
   */
  public int print(Graphics g, PageFormat pf, int pageIndex)
  {
  	Paper paper = pf.getPaper();
    double paperW = paper.getImageableWidth() * 1.2;
    int sres = getToolkit().getScreenResolution();
    Dimension d = new Dimension(
                    (int)(5.905511811023622 * sres),
                    (int)(10.708661417322833 * sres));

    if (pageIndex == 0)
    {
    	drucken = true;
      	Graphics2D g2d = (Graphics2D)g;                 //java 2D Graphics erzeugen
      	g2d.translate(pf.getImageableX(),pf.getImageableY());      //Zeichnen beginnt links und oben
      	g2d.scale(1.0/skalierfaktor, 1.0/skalierfaktor);									//Skalieren

      	int xpos = (int)((pf.getImageableX() + 3) * skalierfaktor);
      	int ypos = (int)((pf.getImageableY() + 3) * skalierfaktor);

			//Anzeigelayout "vergroessern", damit beim Ausdrucken alles passt
		int yd = (int)(3*skalierfaktor);
		// The layout is always drawn at 10 units per millimetre for printing.
		yd = 10;
      	zeichnenKorrekturliste(yd, g2d);
		drucken = false;
      	return Printable.PAGE_EXISTS;
    }
	else
	{
      	return Printable.NO_SUCH_PAGE;
    }
 }

	private void jbInit() throws Exception
	{
	}
}

}     // Klasse zu Ende
