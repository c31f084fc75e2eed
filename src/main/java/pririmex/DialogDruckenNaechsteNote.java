/*
 * Shows a one-page list of a course's students with their current grade and the grade they would
 * next improve to, first as an on-screen preview and then on a printer. zeichnenBlatt builds the
 * whole sheet as an ordered list of DruckObjekt cells measured in millimetres times a pixel
 * factor, then draws them in that order. paint calls it with factor 4 on the preview panel, and
 * Print2DGraphics.print calls it with factor 10 on a scaled printer context. The course, the list
 * of TupelDouble entries and the date must be set before the dialog is painted or printed. The
 * drucken flag and the layout fields are shared by both paths.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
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
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

public class DialogDruckenNaechsteNote extends JDialog implements Konstanten
{
  // VARIABLEN
  boolean panelAnzeigen = true;
  // Dialogfenster-Maße
  private int dialogBreite;
  private int dialogHoehe;
  /**
   * When true, each student row gets a dotted leader across the grade area. No code shown here
   * sets it to true.
   */
  private boolean zeilenFuellen = false;
  /**
   * Chooses portrait (true) or landscape (false) when printing. It also sets the preview panel
   * size, but only once, in jbInit.
   */
  private boolean druckformatA4 = true;

  /**
   * Holds one TupelDouble per student, read by position in zeichnenBlatt. It must have at least as
   * many entries as the course has students.
   */
  private Vector listeNaechsteNote = new Vector();
  /**
   * Printed after "Stand: ". If it is null, string concatenation prints "Stand: null".
   */
  private String datum;
  Kurs kurs = new Kurs();

  int[] listeAnzahlLnw = new int[LISTE_LNW.length];
  int index = 0;
  int nummer = 0;

  Vector listeKlassenarbeiten = new Vector(14,4);
  int[][] verwaltungIndexNummer = new int[14][2];

  private Klassenarbeit aktuelleKlassenarbeit;
  String bezeichnungKlassenarbeit = "";
  String nameLehrer = "";
  String nameSchule = "";
  String titelLehrkraft = "";
  boolean titelDrucken = true;

  int faktor = 4;    // ein Millimeter auf einem DIN-A4-Blatt (210x297mm) entspricht 4 Pixel auf dem Bildschirm
  /**
   * Divisor applied to the printer graphics in print(). The sheet is drawn there at factor 10, so
   * 10/3.75 ≈ 2.67 points per millimetre, against about 2.83 points in a real millimetre. The
   * printed sheet is therefore roughly 94 % of true size.
   */
  double skalierfaktor = 3.75;

  /**
   * Page, margin and row sizes in millimetres. zeichnenBlatt resets them to these same values on
   * every call.
   */
  int seiteB = 210;
  int seiteH = 297;
  int randL = 5;
  int randR = 15;
  int randO = 5;
  int randU = 15;
  int zeileH = 6;

  /**
   * Font sizes in millimetre units. zeichnenBlatt multiplies them by the current factor.
   */
  int font1 = 5;
  int font2 = 2;
  int font3 = 3;
  int font4 = 4;
  int font10 = 8;
  int font6 = 6;

  Color schwarz    = Color.BLACK;
  Color rot        = Color.red;
  Color hellgrau   = new Color(220,220,220);
  Color grau       = Color.lightGray;
  Color weiss      = new Color(255,255,255);
  Color ohne       = Color.white;

  String schriftart = "Times New Roman";

  boolean normal = false;
  boolean fett   = true;

  int linksbuendig  = 0;
  int zentriert     = 1;
  int rechtsbuendig = 2;

  /**
   * Passed to every DruckObjekt. print() sets it to true only while it draws, and paint sets it
   * back to false.
   */
  boolean drucken = false;

  /**
   * Start values at factor 4, for example 840 × 1188 pixels for the sheet. zeichnenBlatt
   * overwrites them for whichever factor it was called with, so after printing they hold factor-10
   * values until the next paint.
   */
  int seitenbreite = seiteB*faktor;
  int seitenhoehe = seiteH*faktor;
  int randLinks   = randL*faktor;
  int randRechts  = randR*faktor;
  int randOben    = randO*faktor;
  int randUnten   = randU*faktor;
  int zeilenHoehe = zeileH*faktor;

  /**
   * At factor 4 this gives 840 − 20 − 60 = 760 wide and 1188 − 20 − 60 = 1108 high.
   */
  int breiteMax  = seitenbreite - randLinks - randRechts;
  int hoeheMax   = seitenhoehe  - randOben  - randUnten;

  // Spaltenbreiten
  int bNummerDefault = 6;
  int bNameDefault   = 40;
  int bGruppeDefault = 8;
  int bFeldDefault   = 8;

  int bNummer = 0;
  int bName   = bNameDefault    * faktor;
  int bGruppen= bGruppeDefault  * faktor;
  int bFeld   = bFeldDefault    * faktor;

  /**
   * Makes the table's right edge lie 17 field widths after s4.
   */
  int anzahlSpalten = 18;

  // ----------------------------------------------------------------------------------
  // VARIABLEN DER BENUTZERSCHNITTSTELLE
  private JPanel panInhalt = new BackgroundPanel("images/hintergrund2a.png");
  private BorderLayout borderLayout1 = new BorderLayout();
  private JPanel panElement = new JPanel();
  private JPanel panButtons = new JPanel();
  private JButton butAbbrechen = new JButton();
  private JButton butDrucken = new JButton();
  // --------------------------------
  private JScrollPane panZeichnung = new JScrollPane();
  private JPanel panAusgabe = new JPanel();
  // --------------------------------
  private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
  private VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
  private FlowLayout flowLayout2 = new FlowLayout();
  private FlowLayout flowLayout3 = new FlowLayout();
  private FlowLayout flowLayout1 = new FlowLayout();


  // KONSTRUKTOR
  public DialogDruckenNaechsteNote(JDialog frame, String titel, boolean modal)
  {
    // Exceptions from jbInit or pack are only printed. The dialog still exists afterwards,
    // possibly without its components.
    super(frame, titel, modal);
    try
    {
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    }
    catch(Exception exception)
    {
      exception.printStackTrace();
    }
  }

  public DialogDruckenNaechsteNote()
  {
    // Uses a fresh, invisible JDialog as owner and opens the dialog non-modal.
    this(new JDialog(), "Dialog_DruckenNaechsteNote", false);
  }

  // INITIALISIERUNG
  private void jbInit() throws Exception
  {
    // -----------------------------------------------------------------------------------------
    panInhalt.setLayout(borderLayout1);
    panElement.setLayout(flowLayout1);
    // -----------------------------------------------------------------------------------------
    butAbbrechen.setIcon(new ImageIcon(DialogDruckenNaechsteNote.class.getResource("images/beenden24.png")));
    butAbbrechen.setText("Abbrechen");
    butAbbrechen.addActionListener(new Dialog_DruckenNaechsteNote_butAbbrechen_actionAdapter(this));
    // -----------------------------------------------------------------------------------------
    butDrucken.setMaximumSize(new Dimension(115, 33));
    butDrucken.setMinimumSize(new Dimension(115, 33));
    butDrucken.setPreferredSize(new Dimension(115, 33));
    butDrucken.setIcon(new ImageIcon(DialogDruckenNaechsteNote.class.getResource("images/drucken24.png")));
    butDrucken.setText("Drucken");
    butDrucken.addActionListener(new Dialog_DruckenNaechsteNote_butDrucken_actionAdapter(this));
    // -----------------------------------------------------------------------------------------
    addWindowListener(new Dialog_DruckenNaechsteNote_this_windowAdapter(this));
    panAusgabe.setBackground(Color.white);
    // Dimensionen Ausgabefenster
    if (druckformatA4)
    {
      // Both sides use seiteH, so the portrait preview is a 1188 × 1188 square. Landscape gives
      // 1188 wide by 840 high.
      panAusgabe.setPreferredSize(new Dimension((seiteH+0)*faktor, (seiteH+0)*faktor));
    }
    else
    {
      panAusgabe.setPreferredSize(new Dimension((seiteH+0)*faktor, (seiteB+0)*faktor));
    }
    panElement.setOpaque(false);
    // Top strip that holds the button row.
    panElement.setPreferredSize(new Dimension(900, 80));
    panButtons.setOpaque(false);
    this.addComponentListener(new Dialog_DruckenNaechsteNote_this_componentAdapter(this));
    panButtons.setLayout(flowLayout3);
    verticalFlowLayout2.setVerticalFill(true);
    verticalFlowLayout3.setHgap(10);
    verticalFlowLayout3.setVgap(1);
    verticalFlowLayout3.setHorizontalFill(true);
    flowLayout2.setAlignment(FlowLayout.LEFT);
    flowLayout2.setHgap(2);
    // -----------------------------------------------------------------------------------------
    getContentPane().add(panInhalt);
    panButtons.add(butDrucken);
    panButtons.add(butAbbrechen);
    panInhalt.add(panZeichnung, java.awt.BorderLayout.CENTER);
    panZeichnung.getViewport().add(panAusgabe);
    panInhalt.add(panElement, java.awt.BorderLayout.NORTH);
    // -----------------------------------------------------------------------------------------
    // Bildlaufleistenanzeige
    panZeichnung.setVisible(panelAnzeigen);
    // Keeps both scroll bars visible at all times. Scrolling then fires the adjustment listeners,
    // which repaint the preview.
    panZeichnung.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    panZeichnung.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    JScrollBar hsb = panZeichnung.getHorizontalScrollBar();
    JScrollBar vsb = panZeichnung.getVerticalScrollBar();
    hsb.addAdjustmentListener(new Dialog_DruckenNaechsteNote_hsb_adjustmentAdapter(this));
    vsb.addAdjustmentListener(new Dialog_DruckenNaechsteNote_vsb_adjustmentAdapter(this));
    // Moves 8 pixels per arrow click, which is 2 mm of sheet at factor 4.
    vsb.setUnitIncrement(8);
    panZeichnung.setAutoscrolls(false);
    panZeichnung.setDebugGraphicsOptions(0);
    panZeichnung.setDoubleBuffered(true);
    // -----------------------------------------------------------------------------------------
    panElement.add(panButtons);
    // -----------------------------------------------------------------------------------------
  }

  // METHODEN
  public void setDialogMasse(int breite, int hoehe)
  {
    // Stores the requested size. The getters below report the window's real size instead, which
    // this_componentResized may have clamped.
    dialogBreite = breite;
    dialogHoehe = hoehe;
    setSize(new Dimension(dialogBreite, dialogHoehe));
  }

  public int getDialogBreite()
  {
    return this.getWidth();
  }

  public int getDialogHoehe()
  {
    return this.getHeight();
  }

  public void butAbbrechen_actionPerformed(ActionEvent actionEvent)
  {
    dispose();
  }

  public void butDrucken_actionPerformed(ActionEvent actionEvent)
  {
    // Opens printer selection and printing, then closes this dialog. This happens even when no
    // printer was chosen.
    drucken();
  }

  public void drucken()
  {
    // The whole print run happens inside the Print2DGraphics constructor. The dialog is disposed
    // only after that constructor returns.
    new Print2DGraphics(this);
    dispose();
  }

  // ERZEUGEN EINES ANZEIGEFENSTERS
  public void oeffneAnzeigenfenster(String text1, String text2, String text3, int xMitte, int yMitte)
  {
    DialogAnzeigefenster dlg = new DialogAnzeigefenster();
    // Modal, so show() blocks until the message window is closed.
    dlg.setModal(true);
    dlg.setResizable(false);
    dlg.setAnzeige(text1, text2, text3);
    //Höhe und Breite der neuen Dialogbox ermitteln
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    //positionieren in der Mitte der beiden Komponenten
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    //Dialog anzeigen
    dlg.show();
  }

  // Setzen von Schulname, Lehrername, Titel und ob der Titel gedruckt wird
  public void setNamen(String schule, String lehrer, String titel, boolean titelDrucken)
  {
    this.nameSchule     = schule;
    this.nameLehrer     = lehrer;
    this.titelLehrkraft = titel;
    this.titelDrucken   = titelDrucken;
  }

  /**
   * Builds every cell of the sheet into druckliste at the given pixels-per-millimetre factor, then
   * draws the list in insertion order on g. Later cells paint over earlier ones. Each call
   * overwrites the shared layout fields for this factor.
   */
  public void zeichnenBlatt(int faktor, Graphics g)
  {
    int zeilenZusaetzlich = 2;

    // DIN-A4 – Blatt im Panel
    seiteB = 210;
    seiteH = 297;
    // Seitenrand
    randL = 5;
    randR = 15;
    randO = 5;
    randU = 15;

    // Zeilenhöhe
    zeileH = 6;
    // Schriftgrößen
    font1  = 5;
    font2  = 2;
    font3  = 3;
    font4  = 4;
    font10 = 8;
    font6  = 6;

    // Spaltenbreiten
    bNummerDefault = 6;
    bNameDefault   = 40;
    bGruppeDefault = 8;
    bFeldDefault   = 8;

    // Folgende Werte werden in Pixel berechnet (Millimeter * faktor)
    // Blattbreite
    seitenbreite = seiteB*faktor;
    // Blatthoehe
    seitenhoehe = seiteH*faktor;
    // Linker Rand
    randLinks   = randL*faktor;
    // Rechter Rand
    randRechts  = randR*faktor;
    // Oberer Rand
    randOben    = randO*faktor;
    // Unterer Rand
    randUnten   = randU*faktor;
    // Zeilenhöhe
    zeilenHoehe = zeileH*faktor;

    // Verbleibende Breite
    breiteMax  = seitenbreite - randLinks - randRechts;
    // Verbleibende Höhe
    hoeheMax   = seitenhoehe  - randOben  - randUnten;
    // Spaltenbreiten auf Vergrößerungsfaktor bezogen
    bNummer = bNummerDefault * faktor;     // Breite der Nummernspalte * Vergrößerungsfaktor
    // At factor 4: bNummer 24, bName 160, bGruppen 32 and bFeld 32 pixels.
    bName   = bNameDefault   * faktor;     // Breite der Namensspalte * Vergrößerungsfaktor
    bGruppen= bGruppeDefault * faktor;     // Breite der Gruppenspalte * Vergrößerungsfaktor
    bFeld   = bFeldDefault   * faktor;     // Breite eines Feldes * Vergrößerungsfaktor

    // Schriftgrößen festlegen --------------------------------------------------
    int f1 = font1*faktor;
    int f2 = font2*faktor * 5/4;
    int f3 = font3*faktor;
    int f4 = font4*faktor;
    int f10 = font10*faktor;
    int f6 = font6*faktor;


    // Spaltenkoordinaten festlegen --------------------------------------------------------------
    int z1 = randOben;
    // At factor 4 these come out as s1 = 20, s2 = 44, s3 = 204 and s4 = 236.
    int s1 = randLinks;               // Beginn Nummernspalte
    int s2 = s1 + bNummer;            // Beginn Namensspalte
    int s3 = s2 + bName;              // Ende Namensspalte
    int s4 = s3 + bGruppen;
    int s5 = 0;                       // rechtes Ende der Tabelle
    anzahlSpalten = 18;
    // 236 + 17 × 32 = 780 at factor 4. That equals sheet width minus right margin (840 − 60), so
    // the table fills the usable width.
    s5 = s4  + (anzahlSpalten-1)*bFeld;


    // -----------------------------------------

    Vector druckliste = new Vector(50,5);
    Color hintergrund = weiss;
    int linkerRand    = -1;
    int rechterRand   = -1;
    int obererRand    = 0;
    int untererRand   = -1;
    int zeile = 0;

    int von  = 0;
    int bis  = s5*2;
    String text   = "";
    // First cell covers the whole sheet in white (0 to twice s5 wide, full page high). Drawn
    // first, it clears whatever lies beneath.
    DruckObjekt d = new DruckObjekt(von, zeile, bis, seitenhoehe, text, schwarz, f1, fett, this.zentriert, weiss, weiss, -1, -1, -1, -1, ohne, g, drucken);
    druckliste.add(d);

    // The title row starts two row heights down, at y = 48 at factor 4.
    zeile += zeilenHoehe*2;
    von  = s1;
    bis  = s5;
    text = "Nächste Note ... verbessert auf ...";
    d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f6, fett, this.zentriert, weiss, ohne, -1, -1, -1, -1, ohne, g, drucken);
    druckliste.add(d);

    zeile += zeilenHoehe;
    zeile += zeilenHoehe;
    von  = s1;
    bis  = s3;
    // "Klasse:" is the default. Course types 4, 3 and 2 replace it with their own label plus the
    // LISTE_ABA entry chosen by getKursABA.
    text = "Klasse: "+kurs.getKursname();
    if (kurs.getKursart() == 4) text = "LK: "+kurs.getKursname()+" - "+LISTE_ABA[kurs.getKursABA()];
    if (kurs.getKursart() == 3) text = "GK: "+kurs.getKursname()+" - "+LISTE_ABA[kurs.getKursABA()];
    if (kurs.getKursart() == 2) text = "Seminar: "+kurs.getKursname()+" - "+LISTE_ABA[kurs.getKursABA()];
    d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, false, this.linksbuendig, ohne, ohne, -1, -1, -1, -1, ohne, g, drucken);
    druckliste.add(d);

    // Right-aligned date on the same row, in the span from s4 to s5.
    d = new DruckObjekt(s4, zeile, s5, zeilenHoehe, "Stand: "+datum, schwarz, f4, false, this.rechtsbuendig, ohne, ohne, -1, -1, -1, -1, ohne, g, drucken);
    druckliste.add(d);

    zeile += zeilenHoehe;
    von  = s1;
    bis  = s5;
    text = "";
    // A strip two pixels high at every factor, in black, from s1 to s5 below the header row.
    d = new DruckObjekt(von, zeile, bis, 2, text, schwarz, f4, this.normal, this.rechtsbuendig, schwarz, schwarz, -1, -1, 2, -1, ohne, g, drucken);
    druckliste.add(d);

    // At factor 4 the rule sits at y = 120 and zeile becomes 100. The first student row, after its
    // own += zeilenHoehe, then starts at 124, four pixels below the rule.
    zeile = zeile - zeilenHoehe +4;
    int zeileBWE = zeile + zeilenHoehe*2-4;

    hintergrund = weiss;
    obererRand  = -1;
    untererRand = -1;
    linkerRand  = -1;
    von  = bis;
    // Each student s is paired with entry s of listeNaechsteNote. A shorter list makes elementAt
    // throw, and an entry that is not a TupelDouble makes the cast fail.
    for (int s = 0; s < kurs.getAnzahlSchueler(); s++)
    {
      Schueler schueler = (Schueler)kurs.getSchueler(s);
      TupelDouble td = (TupelDouble)listeNaechsteNote.elementAt(s);
      zeile += zeilenHoehe;
      von  = s1;
      bis  = s5;
      text = "";
      // Framed row background across the full table width, added before the row's text cells so
      // they draw over it.
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f3, false, this.rechtsbuendig, hintergrund, hintergrund, linkerRand, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
      druckliste.add(d);

      von  = s1;
      bis  = von + bNummer;
      text = " "+(s+1);
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, false, this.rechtsbuendig, hintergrund, hintergrund, -1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
      druckliste.add(d);

      von  = bis;
      // Grade area starts one field after the name column. Because bGruppen equals bFeld, this is
      // s4, which is 236 at factor 4. The area's right end is the table's middle, 20 + 760/2 =
      // 400.
      int vonNote = s1+bNummer+bName+bFeld;
      int bisNote = s1 + (s5-s1)/2;
      text = "";
      if (zeilenFuellen)
      {
        text = "..............................................................";
      }
      d = new DruckObjekt(vonNote, zeile, bisNote, zeilenHoehe, text, schwarz, f4, false, this.rechtsbuendig, hintergrund, hintergrund, -1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
      druckliste.add(d);

      von  = s1+bNummer;
      bis  = von + bName;
      text = "  "+schueler.getName();
      int len = text.length()*faktor;
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, false, this.linksbuendig, weiss, hintergrund, -1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
      druckliste.add(d);

      // Current-grade cell, four fields wide: 236 to 364 at factor 4. Values of −1 or below leave
      // it empty.
      von  = vonNote;
      bis  = von + bFeld*4;
      text = "";
      int wert = td.getGanzZahl1();
      if (wert > -1)
      {
        text = "aktuell:  "+wert;
      }
      // Course type 0 takes the double field through formatieren and shows a decimal comma. Every
      // other type takes the integer field.
      if (kurs.getKursart() == 0)
      {
        text = "";
        if (td.getZahl1() > -1.0)
        {
          text = "aktuell:  " + formatieren(td.getZahl1());
          text = text.replace('.',',');
        }
      }

      int ausrichtung = this.linksbuendig;
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, false, ausrichtung, hintergrund, hintergrund, -1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
      druckliste.add(d);

      von  = bis;
      bis  = von + bFeld*3;
      text = "";
      // GanzZahl3 fills the middle "Note" cell, from 364 to 460 at factor 4. Under course type 0
      // the cell is left-aligned with a "Note" prefix.
      wert = td.getGanzZahl3();
      if (wert > -1)
      {
        text = wert+"";
        if (wert == 1)
        {
          text = wert+"";
        }
      }
      ausrichtung = this.zentriert;
      if (kurs.getKursart() == 0)
      {
        ausrichtung = this.linksbuendig;
        if (wert > -1)
        {
          text = "Note   " + wert;
        }
      }
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, false, ausrichtung, hintergrund, hintergrund, -1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
      druckliste.add(d);

      von  = bis;

      von  = bis;
      bis  = von + bFeld*3;
      text = "";
      // Still tests the GanzZahl3 value, so "verbessert auf" appears only for rows that show a
      // grade in the previous cell.
      if (wert > -1)
      {
        text = "verbessert auf";
      }
      ausrichtung = this.zentriert;
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, false, ausrichtung, hintergrund, hintergrund, -1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
      druckliste.add(d);

      von  = bis;

      von  = bis;
      // Target-grade cell, two fields wide: 556 to 620 at factor 4. GanzZahl4 is used, or Zahl4
      // for course type 0, formatted like the current grade.
      bis  = von + bFeld*2;
      text = "";
      wert = td.getGanzZahl4();
      if (wert > -1)
      {
        text = ""+wert;
      }
      if (kurs.getKursart() == 0)
      {
        text = "";
        if (td.getZahl4() > -1.0)
        {
          text = "" + formatieren(td.getZahl4());
          text = text.replace('.',',');
        }
      }

      ausrichtung = this.zentriert;
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, false, ausrichtung, hintergrund, hintergrund, -1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
      druckliste.add(d);

      von  = bis;
    }

    // Drawing happens only after the whole list is built. Insertion order decides which cells
    // paint over which.
    for (int index = 0; index < druckliste.size(); index++)
    {
      d = (DruckObjekt)druckliste.elementAt(index);
      d.zeichneDruckObjekt();
    }
  }

  private String formatierenSchnittKlassenarbeit(double d)
  {
    DecimalFormat df = new DecimalFormat("#0.00");
    String s = "";
    if (d > 0.0)
    {
      s = df.format(d);
    }
    return s;
  }

  /**
   * Type 0 formats only values above 0.0 with DEZIMAL2. Other types cut the plain double string at
   * its point, so 12.0 becomes "12". Values at or below −1.0 give an empty string either way.
   */
  private String formatieren(double d)
  {
    String s = "";
    if (kurs.getKursart() == 0)
    {
      if (d > 0.0)
      {
        s = DEZIMAL2.format(d);
      }
    }
    else
    {
      if (d > -1.0)
      {
        s = d+"";
        int n = s.indexOf('.');
        s = s.substring(0,n);
      }
    }
    return s;
  }


  public void paint(Graphics g)
  {
    // Draws the normal dialog first, then the sheet at factor 4 straight onto the preview panel's
    // graphics, outside the panel's own painting.
    super.paint(g);
    drucken = false;
    zeichnenBlatt(faktor,panAusgabe.getGraphics());
  }

  public int getZeilenFuellen()
  {
    // Reports the dot-leader setting as 1 for on and 0 for off.
    int wert = 0;
    if (zeilenFuellen)
    {
      wert = 1;
    }
    return wert;
  }

  public Kurs getKurs()
  {
    return kurs;
  }

  public Vector getListeNaechsteNote()
  {
    return listeNaechsteNote;
  }

  public String getDatum()
  {
    return datum;
  }

  /**
   * Only swaps the reference. The preview changes at the next paint.
   */
  public void setKurs(Kurs k)
  {
    kurs = k;
  }

  public void setListeNaechsteNote(Vector v)
  {
    listeNaechsteNote = v;
  }

  public void setDatum(String datum)
  {
    this.datum = datum;
  }


  public void this_windowOpened(WindowEvent windowEvent)
  {
  }





  // Klasse zum Zeichnen der Noten (wird bei der Durchführung des Ausgabeprozesses ausgeführt)
  public class Print2DGraphics implements Printable
  {

    /**
     * Requests A4 with a 10 mm margin on every side (190 × 277 mm printable) and the orientation
     * from druckformatA4. It then asks for a printer through the modal DialogDrucken. getSize and
     * getLocation here belong to the outer dialog, which is used to centre the chooser. Nothing is
     * printed unless the chooser reports isDrucken.
     */
    public Print2DGraphics(JDialog dlg)
    {
      // Druckattribute festlegen
      MediaSize mediaSize = MediaSize.ISO.A4;
      float mediaWidth = mediaSize.getX(MediaSize.MM);
      float mediaHeight = mediaSize.getY(MediaSize.MM);
      float printableX = 10;
      float printableY = 10;
      float printableWidth = mediaWidth - 2 * printableX;
      float printableHeight = mediaHeight - 2 * printableY;
      MediaPrintableArea printArea = new MediaPrintableArea(printableX, printableY, printableWidth, printableHeight, MediaPrintableArea.MM);
      DocFlavor flavor = DocFlavor.SERVICE_FORMATTED.PRINTABLE;
      PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
      if (druckformatA4)
      {
        aset.add(OrientationRequested.PORTRAIT);
      }
      else
      {
        aset.add(OrientationRequested.LANDSCAPE);
      }
      aset.add(new JobName("Notenliste", null));
      aset.add(printArea);

      // Möglichkeit zur Auswahl des Druckers
      DialogDrucken dlgDrucker = new DialogDrucken(dlg, "Druckerauswahl", true);
      //Höhe und Breite der neuen Dialogbox ermitteln
      Dimension dlgSize = dlgDrucker.getPreferredSize();
      Dimension frmSize = getSize();
      Point loc = getLocation();
      //positionieren in der Mitte der beiden Komponenten
      dlgDrucker.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      //Dialog anzeigen
      dlgDrucker.show();
      if (dlgDrucker.isDrucken())
      {
        PrintService ausgewaehlterDrucker = dlgDrucker.getAusgewaehlterDrucker();
        DocPrintJob pj = ausgewaehlterDrucker.createPrintJob();
        try
        {
          // The document wraps this Printable. The print service calls print() back to render it,
          // and a PrintException is only written to standard error.
          Doc doc = new SimpleDoc(this, flavor, null);
          System.out.println("Drucken auf " + ausgewaehlterDrucker.getName());
          pj.print(doc, aset);
        }
        catch (PrintException e)
        {
          System.err.println(e);
        }
      }
    }

    // Zeichenmethode für den 2DGraphics-Enhanced-Printing-Mode
    public int print(Graphics g, PageFormat pf, int pageIndex)
    {
      // Returns 0 (PAGE_EXISTS) for page 0 and 1 (NO_SUCH_PAGE) for any other page. The job is
      // therefore always a single page, however many students there are.
      if (pageIndex == 0)
      {
        // Skalierung und Bedruckung der Seite
        drucken = true;

        Graphics2D g2d = (Graphics2D)g;
        // Ursprung verschieben um Druckränder zu berücksichtigen
        g2d.translate(pf.getImageableX(),pf.getImageableY() );
        // Combined with the factor 10 passed below, one millimetre of layout becomes 10/3.75 ≈
        // 2.67 printer points.
        g2d.scale(1/skalierfaktor, 1/skalierfaktor);
        int yd = (int)(3 * skalierfaktor);
        yd = 10;
        zeichnenBlatt(yd,g2d);
        drucken = false;
        return 0;
      }
      else
      {
        // Abbruch, da alles gedruckt
        return 1;
      }
    }

    // Hilfsmethoden ---------------------------------------------------------------------------

    private void jbInit() throws Exception
    {
    }

  }

  public void hsb_adjustmentValueChanged(AdjustmentEvent e)
  {
    // Redraws the preview after scrolling, because it is painted straight onto the panel's
    // graphics.
    repaint();
  }

  public void vsb_adjustmentValueChanged(AdjustmentEvent e)
  {
    repaint();
  }

  /**
   * Keeps the dialog between 700 and 850 pixels wide and between 600 and 1000 high. Each setSize
   * fires another resize event, which then falls inside the limits and changes nothing.
   */
  public void this_componentResized(ComponentEvent componentEvent)
  {
    if (this.getWidth() > 850)
    {
      this.setSize(850,this.getHeight());
    }
    if (this.getWidth() < 700)
    {
      this.setSize(700,this.getHeight());
    }
    if (this.getHeight() < 600)
    {
      this.setSize(this.getWidth(),600);
    }
    if (this.getHeight() > 1000)
    {
      this.setSize(this.getWidth(),1000);
    }
  }

  public void radStandarddruck_actionPerformed(ActionEvent actionEvent)
  {
    // Sets the orientation used by the next print run and repaints. The preview panel keeps the
    // size it got in jbInit.
    druckformatA4 = true;
    repaint();
  }

  public void radUmschlag_actionPerformed(ActionEvent actionEvent)
  {
    druckformatA4 = false;
    repaint();
  }

}

/**
 * Passes the Abbrechen button's click on to the dialog, which disposes it.
 */
class Dialog_DruckenNaechsteNote_butAbbrechen_actionAdapter implements java.awt.event.ActionListener
{
  DialogDruckenNaechsteNote adaptee;

  Dialog_DruckenNaechsteNote_butAbbrechen_actionAdapter(DialogDruckenNaechsteNote adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butAbbrechen_actionPerformed(actionEvent);
  }
}

/**
 * Passes only the window-opened event on to the dialog.
 */
class Dialog_DruckenNaechsteNote_this_windowAdapter extends java.awt.event.WindowAdapter
{
  DialogDruckenNaechsteNote adaptee;

  Dialog_DruckenNaechsteNote_this_windowAdapter(DialogDruckenNaechsteNote adaptee)
  {
    this.adaptee = adaptee;
  }

  public void windowOpened(WindowEvent windowEvent)
  {
    adaptee.this_windowOpened(windowEvent);
  }
}

/**
 * Passes horizontal scroll changes on to the dialog so the preview is repainted.
 */
class Dialog_DruckenNaechsteNote_hsb_adjustmentAdapter implements java.awt.event.AdjustmentListener
{
  DialogDruckenNaechsteNote adaptee;

  Dialog_DruckenNaechsteNote_hsb_adjustmentAdapter(DialogDruckenNaechsteNote adaptee)
  {
    this.adaptee = adaptee;
  }

  public void adjustmentValueChanged(AdjustmentEvent e)
  {
    adaptee.hsb_adjustmentValueChanged(e);
  }
}

/**
 * Passes vertical scroll changes on to the dialog so the preview is repainted.
 */
class Dialog_DruckenNaechsteNote_vsb_adjustmentAdapter implements java.awt.event.AdjustmentListener
{
  DialogDruckenNaechsteNote adaptee;

  Dialog_DruckenNaechsteNote_vsb_adjustmentAdapter(DialogDruckenNaechsteNote adaptee)
  {
    this.adaptee = adaptee;
  }

  public void adjustmentValueChanged(AdjustmentEvent e)
  {
    adaptee.vsb_adjustmentValueChanged(e);
  }
}

/**
 * Passes resize events on to the dialog so its size limits are applied.
 */
class Dialog_DruckenNaechsteNote_this_componentAdapter extends java.awt.event.ComponentAdapter
{
  DialogDruckenNaechsteNote adaptee;

  Dialog_DruckenNaechsteNote_this_componentAdapter(DialogDruckenNaechsteNote adaptee)
  {
    this.adaptee = adaptee;
  }

  public void componentResized(ComponentEvent componentEvent)
  {
    adaptee.this_componentResized(componentEvent);
  }
}

/**
 * Passes the Drucken button's click on to the dialog, which starts printing.
 */
class Dialog_DruckenNaechsteNote_butDrucken_actionAdapter implements java.awt.event.ActionListener
{
  DialogDruckenNaechsteNote adaptee;

  Dialog_DruckenNaechsteNote_butDrucken_actionAdapter(DialogDruckenNaechsteNote adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butDrucken_actionPerformed(actionEvent);
  }
}
