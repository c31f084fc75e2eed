/*
 * Shows a preview of the grade list for one class test of a course and prints it. A single
 * routine, zeichnenNotenliste, lays out the whole page as a list of DruckObjekt entries and then
 * has each entry draw itself in list order. The list holds a header, one row per student, and
 * beside the rows either a grade key or a points key with counts and averages. paint() calls the
 * routine with factor 4 on the preview panel, and the inner Print2DGraphics calls it with factor
 * 10 on the printer graphics while the shared flag drucken is true. setKurs must supply a course
 * and a test before anything below the title is drawn. The option controls change fields such as
 * zeilenFuellen and druckformatA4 and then call repaint; the adapter classes at the end pass each
 * Swing event to the matching handler.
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
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

/**
 * Klasse zum Drucken der Notenliste einer Klassenarbeit
 */

public class DialogDruckenNotenliste extends JDialog implements Konstanten
{
  /**
   * Read only in jbInit, where it sets whether the scroll pane that holds the drawing surface is
   * visible.
   */
  boolean panelAnzeigen                          = true;
  private int dialogBreite                       ;
  private int dialogHoehe                        ;
  /**
   * When true, each student row gets a dotted filler between the name column and the grade. It is
   * set by the checkbox or by setZeilenFuellen.
   */
  private boolean zeilenFuellen                  = false;
  /**
   * True selects the portrait DIN A4 layout and portrait print orientation. False selects the
   * landscape layout with a 142 mm left margin and landscape print orientation.
   */
  private boolean druckformatA4                  = true;
  /**
   * While false, zeichnenNotenliste adds a large "Demoversion" text over the list.
   */
  private boolean vollversion                    = false;
  private boolean anteilNoten56                  = true; 

  /**
   * Starts as an empty course and is replaced by setKurs. Its course type (getKursart) decides the
   * labels, the grade alignment and which key is drawn.
   */
  Kurs kurs                                      = new Kurs();
  int listeAnzahlLnw[]                           = new int[LISTE_LNW.length];
  int index                                      = 0;
  int nummer                                     = 0;
  Vector listeKlassenarbeiten                    = new Vector(14,4);
  int verwaltungIndexNummer[][]                  = new int[14][2];
  /**
   * Stays null until setKurs. zeichnenNotenliste draws everything below the title line only when
   * it is set.
   */
  private Klassenarbeit aktuelleKlassenarbeit    ; //Klassenarbeit
  /**
   * Filled by setKurs as test number plus one, a dot and the test name, for example "2.
   * Klassenarbeit" for number 1.
   */
  String bezeichnungKlassenarbeit                = "";
  String nameLehrer                              = "";
  String nameSchule                              = "";
  String titelLehrkraft                          = "";
  /**
   * When true, the teacher line puts titelLehrkraft between the label and the name.
   */
  boolean titelDrucken                           = true;
  Image image; 
  
  // Angaben in mm
  int faktor                                     = 4;             //Skalierung
  /**
   * print() shrinks the printer graphics by 1/3.75 and then draws with factor 10. One millimetre
   * therefore becomes 10 / 3.75 ≈ 2.67 points, slightly less than the 2.83 points of a real
   * millimetre, so the page prints a little smaller than its nominal size.
   */
  double skalierfaktor                           = 3.75;
  /**
   * The page, margin, row and font values in mm below are only starting values. zeichnenNotenliste
   * sets them again on every call, according to druckformatA4.
   */
  int seiteB                                     = 210;  // DIN A4 Breite
  int seiteH                                     = 297;  // DIN A4 Höhe
  int randL                                      = 5;    // Rand links 
  int randR                                      = 15;   // Rand rechts
  int randO                                      = 5;    // Rand oben
  int randU                                      = 15;   // Rand unten
  int zeileH                                     = 6;    // Zeilenhöhe
  /**
   * Font sizes in mm. They are multiplied by the drawing factor before use, so font4 = 4 becomes
   * 16 units in the preview and 40 when printing.
   */
  int font1                                      = 5;    // Schriftgrößen
  int font2                                      = 2;
  int font3                                      = 3;
  int font4                                      = 4;
  int font10                                     = 8;
  int font6                                      = 6;
  Color schwarz                                  = Color.BLACK;
  Color rot                                      = Color.red;
  Color hellgrau                                 = new Color(220,220,220);
  Color grau                                     = Color.lightGray;
  Color weiss                                    = new Color(255,255,255);
  /**
   * ohne has the same RGB value as weiss.
   */
  Color ohne                                     = Color.white;
  String schriftart                              = "Times New Roman";   
  /**
   * Passed to DruckObjekt as the bold flag: normal means regular text, fett means bold.
   */
  boolean normal                                 = false;
  boolean fett                                   = true;
  /**
   * Alignment codes 0, 1 and 2 that are passed to DruckObjekt.
   */
  int linksbuendig                               = 0;
  int zentriert                                  = 1;
  int rechtsbuendig                              = 2;
  
  /**
   * Passed to every DruckObjekt that zeichnenNotenliste creates. print() sets it to true for the
   * duration of one page; paint() sets it to false.
   */
  boolean drucken                                = false;

  /**
   * Derived sizes in drawing units, using the initial factor 4; for example, the page width 210 *
   * 4 gives 840. zeichnenNotenliste recomputes all of them with the factor it is given.
   */
  int seitenbreite                               = seiteB*faktor;
  int seitenhoehe                                = seiteH*faktor;
  int randLinks                                  = randL*faktor;
  int randRechts                                 = randR*faktor;
  int randOben                                   = randO*faktor;
  int randUnten                                  = randU*faktor;
  int zeilenHoehe                                = zeileH*faktor;

  /**
   * With the starting values, the width is 840 - 20 - 60 = 760 and the height is 1188 - 20 - 60 =
   * 1108.
   */
  int breiteMax                                  = seitenbreite - randLinks - randRechts ;
  int hoeheMax                                   = seitenhoehe - randOben - randUnten;

  /**
   * Column widths in mm for the number, the name, the group field and each of the remaining grid
   * fields.
   */
  int bNummerDefault                             = 6;    // Breite Nummer Schüler
  int bNameDefault                               = 40;    // Breite Name Schüler
  int bGruppeDefault                             = 8;    // Breite Gruppenfeld
  int bFeldDefault                               = 8;    

  /**
   * Stays 0 until the first call of zeichnenNotenliste sets it from bNummerDefault.
   */
  int bNummer                                    = 0;
  int bName                                      = bNameDefault*faktor;
  int bGruppen                                   = bGruppeDefault*faktor;
  int bFeld                                      = bFeldDefault*faktor;
  /**
   * zeichnenNotenliste resets this to 18 and uses it for the right grid edge s5 = s4 + 17 * bFeld.
   */
  int anzahlSpalten                              = 18;

  /**
   * The content root; it paints a background image and carries the options row and the scrolling
   * drawing area.
   */
  private JPanel panInhalt                       = new BackgroundPanel("images/hintergrund2a.png");
  private BorderLayout borderLayout1             = new BorderLayout();
  private JPanel panElement                      = new JPanel();
  private JPanel panButtons                      = new JPanel();
  private JButton butAbbrechen                   = new JButton();
  private JButton butDrucken                     = new JButton();
  /**
   * Scrolls panAusgabe, the white panel on whose graphics paint() draws the list.
   */
  private JScrollPane panZeichnung               = new JScrollPane();
  private JPanel panAusgabe                      = new JPanel();
  private JCheckBox chbZeileFuellen              = new JCheckBox();
  private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
  private JPanel panOptionen                     = new JPanel();
  private JRadioButton radStandarddruck          = new JRadioButton();
  private JRadioButton radUmschlag               = new JRadioButton();
  private VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
  private ButtonGroup grpDruckformat             = new ButtonGroup();
  private FlowLayout flowLayout2                 = new FlowLayout();
  private FlowLayout flowLayout3                 = new FlowLayout();
  private FlowLayout flowLayout1                 = new FlowLayout();
  private JCheckBox chbAnteil56                  = new JCheckBox();
  
  /**
   * Builds the dialog with the given owner and modality, and keeps the image. A failure while
   * building the components is only printed.
   */
  public DialogDruckenNotenliste(JDialog frame, String titel, boolean modal, Image img)
  {
    super(frame, titel, modal);
    image                  = img ;
    try
    {
      this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    }
    catch(Exception exception)
    {
      exception.printStackTrace();
    }
  }

  /**
   * Same as the other constructor, but without an image.
   */
  public DialogDruckenNotenliste(JDialog frame, String titel, boolean modal)
  {
    super(frame, titel, modal);
    try
    {
      this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    }
    catch(Exception exception)
    {
      exception.printStackTrace();
    }
  }

  /**
   * Creates a non-modal dialog with a new, separate JDialog as owner. The image is stored after
   * this() has finished building the components.
   */
  public DialogDruckenNotenliste(Image img)
  {
    this(new JDialog(), "Dialog_DruckenNotenliste", false);
    image                  = img ;
  }

  /**
   * Builds the component tree and links each button, checkbox, radio button, scroll bar and window
   * event to its handler through the adapter classes below.
   */
  private void jbInit() throws Exception
  {
    panInhalt.setLayout(borderLayout1);
    panElement.setLayout(flowLayout1);
    butAbbrechen.setIcon(new ImageIcon(DialogDruckenNotenliste.class.getResource("images/beenden24.png")));
    butAbbrechen.setText("Abbrechen");
    butAbbrechen.addActionListener(new Dialog_DruckenNotenliste_butAbbrechen_actionAdapter(this));
    butDrucken.setMaximumSize(new Dimension(115, 33));
    butDrucken.setMinimumSize(new Dimension(115, 33));
    butDrucken.setPreferredSize(new Dimension(115, 33));
    butDrucken.setIcon(new ImageIcon(DialogDruckenNotenliste.class.getResource("images/drucken24.png")));
    butDrucken.setText("Drucken");
    butDrucken.addActionListener(new Dialog_DruckenNotenliste_butDrucken_actionAdapter(this));
    this.addWindowListener(new Dialog_DruckenNotenliste_this_windowAdapter(this));
    panAusgabe.setBackground(Color.white);
    // This runs inside the constructor, when druckformatA4 still has its initial value true, so
    // the surface gets 297 * 4 = 1188 by 1188 pixels. The size is not changed when the format
    // radio button changes.
    if (druckformatA4) 
      panAusgabe.setPreferredSize(new Dimension(seiteH*faktor, seiteH*faktor));
    else
      panAusgabe.setPreferredSize(new Dimension(seiteH*faktor, seiteB*faktor));
    panElement.setOpaque(false);
    panElement.setPreferredSize(new Dimension(900, 100));
    panButtons.setOpaque(false);
    this.addComponentListener(new Dialog_DruckenNotenliste_this_componentAdapter(this));
    chbAnteil56.setOpaque(false);
    chbAnteil56.setText("Anteil Noten 5-6");
    chbAnteil56.addActionListener(new Dialog_DruckenNotenliste_chbAnteil56_actionAdapter(this));
    chbZeileFuellen.setOpaque(false);
    chbZeileFuellen.setText("Zeilen füllen");
    chbZeileFuellen.addActionListener(new Dialog_DruckenNotenliste_chbZeileFuellen_actionAdapter(this));
    panButtons.setLayout(flowLayout3);
    verticalFlowLayout2.setVerticalFill(true);
    radStandarddruck.setMaximumSize(new Dimension(93, 18));
    radStandarddruck.setPreferredSize(new Dimension(93, 18));
    radStandarddruck.setSelected(true);
    radStandarddruck.setText("Normal DIN A4");
    radStandarddruck.setOpaque(false);
    radStandarddruck.addActionListener(new Dialog_DruckenNotenliste_radStandarddruck_actionAdapter(this));
    radUmschlag.setPreferredSize(new Dimension(120, 18));
    radUmschlag.setText("Umschlag DIN A5");
    radUmschlag.setOpaque(false);
    radUmschlag.addActionListener(new Dialog_DruckenNotenliste_radUmschlag_actionAdapter(this));
    panOptionen.setLayout(verticalFlowLayout3);
    panOptionen.setOpaque(false);
    verticalFlowLayout3.setHgap(10);
    verticalFlowLayout3.setVgap(1);
    verticalFlowLayout3.setHorizontalFill(true);
    flowLayout2.setAlignment(FlowLayout.LEFT);
    flowLayout2.setHgap(2);
    getContentPane().add(panInhalt);
    panOptionen.add(radStandarddruck, null);
    panOptionen.add(radUmschlag, null);
    panOptionen.add(chbZeileFuellen, null);
    panOptionen.add(chbAnteil56, null);
    panButtons.add(butDrucken, null);
    panButtons.add(butAbbrechen, null);
    panInhalt.add(panZeichnung, BorderLayout.CENTER);
    panZeichnung.getViewport().add(panAusgabe);
    panInhalt.add(panElement, BorderLayout.NORTH);
    panZeichnung.setVisible(panelAnzeigen);
    // The scroll bars are always shown, so the viewport size does not change when content
    // overflows.
    panZeichnung.setHorizontalScrollBarPolicy (JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    panZeichnung.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    JScrollBar hsb = panZeichnung.getHorizontalScrollBar();
    JScrollBar vsb = panZeichnung.getVerticalScrollBar();
    // Every scroll step repaints the whole dialog. This is needed because the list is drawn from
    // the dialog's paint() and not by the panel itself, so it must be drawn again at the new
    // scroll offset.
    hsb.addAdjustmentListener(new Dialog_DruckenNotenliste_hsb_adjustmentAdapter(this));
    vsb.addAdjustmentListener(new Dialog_DruckenNotenliste_vsb_adjustmentAdapter(this));
    // Moves 8 pixels for each arrow click on the vertical bar.
    vsb.setUnitIncrement(8);
    panZeichnung.setAutoscrolls(false);
    panZeichnung.setDebugGraphicsOptions(0);
    panZeichnung.setDoubleBuffered(true); 
    // The button group makes the A4 and A5 choices exclude each other.
    grpDruckformat.add(radStandarddruck);
    grpDruckformat.add(radUmschlag);
    panElement.add(panOptionen, null);
    panElement.add(panButtons, null);
  }

  /**
   * Stores the requested size and applies it. The resize handler then clamps the result, so a call
   * with 1200 by 500 ends at 850 by 600.
   */
  public void setDialogMasse(int breite, int hoehe)
  {
    dialogBreite = breite;
    dialogHoehe  = hoehe;
    setSize(new Dimension(dialogBreite, dialogHoehe));
  }

  /**
   * Returns the current window width, which can differ from dialogBreite after clamping or after
   * the user resizes the dialog.
   */
  public int getDialogBreite()
  {
    return getWidth();
  }

  public int getDialogHoehe()
  {
    return getHeight();
  }

  public void butAbbrechen_actionPerformed(ActionEvent actionEvent)
  {
    dispose();
  }

  /**
   * The Print2DGraphics constructor runs the whole printer choice and print job. The dialog is
   * disposed afterwards, whether or not the user printed.
   */
  public void butDrucken_actionPerformed(ActionEvent actionEvent)
  {
    new Print2DGraphics(this);      
    dispose();
  }

  /**
   * Opens a modal message dialog with three text lines, centred on this dialog. For a dialog of
   * 800 by 700 at (100, 50) and a message of 300 by 100, x = (800 - 300) / 2 + 100 = 350 and y =
   * (700 - 100) / 2 + 50 = 350.
   */
  public void oeffneAnzeigenfenster(String s1, String s2, String s3, int xMitte, int yMitte)
  {
    DialogAnzeigefenster dlg = new DialogAnzeigefenster();
    dlg.setModal(true);
    dlg.setResizable(false);
    dlg.setAnzeige(s1, s2, s3);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    // The message dialog is modal, so this call returns only after it is closed.
    dlg.show();
  }
  
  /**
   * Sets the school name, the teacher name, the teacher title and whether the title is printed.
   * The new values take effect the next time the list is drawn.
   */
  public void setNamen(String schule, String lehrer, String titel, boolean titelDrucken)
  {
    nameSchule          = schule;
    nameLehrer          = lehrer;
    titelLehrkraft      = titel;
    this.titelDrucken   = titelDrucken;
  }
  
  
  /**
   * Draws the complete list with faktor units per mm onto g. Each element becomes a DruckObjekt
   * holding its box from von to bis at row zeile, with height, text, font size, bold flag,
   * alignment, colours and edge values. The elements are collected in druckliste and drawn at the
   * end in the order they were added, so later entries draw over earlier ones. The grade counters
   * are filled during the student loop and read in the share row.
   */
  public void zeichnenNotenliste(int faktor, Graphics g)
  {
    int zeilenZusaetzlich = 2;

    // Counters for the grades 5 and 6 and for all entered grades. They are filled in the student
    // loop and used for the "Anteil Noten 5-6" row.
    int anzahl5u6                = 0;
    int anzahlNoten              = 0;
    
    // The layout values are set on every call, so a change of druckformatA4 takes effect on the
    // next repaint or print.
    if (druckformatA4)
    {      
      seiteB                         = 210;
      seiteH                         = 297;
      randL                          = 5; 
      randR                          = 15;
      randO                          = 5; 
      randU                          = 15; 
      zeileH                         = 6;  
      font1                          = 5;  
      font2                          = 2;
      font3                          = 3;
      font4                          = 4;
      font10                         = 8;
      font6                          = 6;   
      bNummerDefault                 = 6; 
      bNameDefault                   = 40;  
      bGruppeDefault                 = 8; 
      bFeldDefault                   = 8; 
    }
    else
    {
      // Landscape layout: a 142 mm left margin and narrower columns place the grid in the right
      // part of the 297 mm width. The grid then ends at 142 + 3 + 20 + 5 + 17 * 6 = 272 mm.
      seiteB                         = 297;
      seiteH                         = 210;
      randL                          = 142; 
      randR                          = 0;
      randO                          = 5; 
      randU                          = 15; 
      zeileH                         = 4;  
      font1                          = 3;  
      font2                          = 2;
      font3                          = 2;
      font4                          = 3;
      font10                         = 4;
      font6                          = 3;   
      bNummerDefault                 = 3; 
      bNameDefault                   = 20;  
      bGruppeDefault                 = 5; 
      bFeldDefault                   = 6; 
    }
    // Converts the mm values into drawing units. In A4 with factor 4, the row height is 6 * 4 = 24
    // and the name column is 40 * 4 = 160.
    seitenbreite                   = seiteB*faktor;
    seitenhoehe                    = seiteH*faktor;
    randLinks                      = randL*faktor;
    randRechts                     = randR*faktor;
    randOben                       = randO*faktor;
    randUnten                      = randU*faktor;  
    zeilenHoehe                    = zeileH*faktor;
                                     
    breiteMax                      = seitenbreite - randLinks - randRechts ;  
    hoeheMax                       = seitenhoehe - randOben - randUnten; 
    
    bNummer                        = bNummerDefault*faktor;    
    bName                          = bNameDefault*faktor;    
    bGruppen                       = bGruppeDefault*faktor;  
    bFeld                          = bFeldDefault*faktor;  
    
    int f1              = font1 * faktor;
    int f2              = font2 * faktor*5/4;
    int f3              = font3 * faktor;
    int f4              = font4 * faktor;
    int f10             = font10 * faktor;
    int f6              = font6 * faktor;
    
    // Column edges from left to right: number, name, group and then 17 grid fields. In A4 with
    // factor 4: s1 = 20, s2 = 44, s3 = 204, s4 = 236 and s5 = 236 + 17 * 32 = 780.
    int z1             = randOben;    // Zeile obere Begrenzung
    int s1             = randLinks;  // Spalte linke Begrenzung
    int s2             = s1+ bNummer;
    int s3             = s2+ bName;
    int s4             = s3+ bGruppen;
    int s5             = 0;
    anzahlSpalten      = 18;
    s5                 = s4+ (anzahlSpalten-1)* bFeld;
    
    // Holds every element of the page in drawing order until the final loop draws them.
    Vector druckliste = new Vector(50,5);
    Color hintergrund                    = weiss;
    int linkerRand  = -1;
    int rechterRand = -1;
    int obererRand  =  0;
    int untererRand = -1;
    
    int zeile        = 0; 
    int von          = 0;
    int bis          = s5*2;
    String text      = "";
    
    // The first entry is blank, with white colours, and spans from x 0 to 2 * s5 over the full
    // page height. As the first element in the list, it is drawn before everything else.
    DruckObjekt d = new DruckObjekt(von, zeile, bis, seitenhoehe, text, schwarz, f1, fett, 
                                                  zentriert, weiss, weiss, 
                                                  -1,-1,-1,-1,ohne, 
                                                  g, drucken);
    druckliste.add(d);
    zeile =z1;
    von          = s1;
    bis          = s5;
    text         = nameSchule;
    // The school name, centred over the grid width in the largest font.
    d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f10, fett, 
                                                 zentriert, weiss, ohne, 
                                                 -1,-1,-1,-1,ohne, 
                                                 g, drucken);
    druckliste.add(d);
    
    // Leaves one empty row between the school name and the title.
    zeile+=zeilenHoehe*2;
    von          = s1;
    bis          = s5;
    text         = "Notenliste";
    d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f6, fett, 
                                                 zentriert, weiss, ohne, 
                                                 -1,-1,-1,-1,ohne, 
                                                 g, drucken);
    druckliste.add(d);
    zeile+=zeilenHoehe;
    
    // Everything from the test description to the keys needs a test that was set by setKurs.
    if (aktuelleKlassenarbeit != null)
    {                             
    
    zeile+=zeilenHoehe;
    von          = s1;
    bis          = s5;
    text         = "";
    // Builds the description line from the test's label, name, subject and date.
    text         =  aktuelleKlassenarbeit.getBezeichnungLabel() + ". " + aktuelleKlassenarbeit.getBezeichnung() + " im Fach "+ kurs.getFachname()  +" vom "+ aktuelleKlassenarbeit.getDatum();
    
    d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, 
                                                 zentriert, ohne, ohne, 
                                                 -1,-1,-1,-1,ohne, 
                                                 g, drucken);
    druckliste.add(d);
    von          = s1;
    bis          = s3;
    text = "Klasse: "+ kurs.getKursname();
    // Course type 4 gives "LK", 3 gives "GK" and 2 gives "Seminar", each followed by the entry of
    // LISTE_ABA at getKursABA(). Every other type keeps "Klasse: " and the course name.
    if (kurs.getKursart() == 4)
      text = "LK: "+ kurs.getKursname()  +" - "+ LISTE_ABA[kurs.getKursABA()];    
    if (kurs.getKursart() == 3)
      text = "GK: "+ kurs.getKursname()  +" - "+ LISTE_ABA[kurs.getKursABA()];    
    if (kurs.getKursart() == 2)
      text = "Seminar: "+ kurs.getKursname()  +" - "+ LISTE_ABA[kurs.getKursABA()];    
 
    d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, 
                                                 linksbuendig, ohne, ohne, 
                                                 -1,-1,-1,-1,ohne, 
                                                 g, drucken);
    druckliste.add(d);    
    // The teacher label takes the last six field widths and is right-aligned on the same row as
    // the class label; in A4 with factor 4 it spans 780 - 192 = 588 to 780.
    von             = s5 - 6*bFeld;
    bis             = s5;
    text            = "";
    String lehrkraft = "Lehrkraft: ";
    // Any course type above 0 uses the label "Kursleiter" instead of "Lehrkraft".
    if (kurs.getKursart() > 0)
      lehrkraft = "Kursleiter: ";
    text             = lehrkraft + nameLehrer;
    if (titelDrucken) text             = lehrkraft + titelLehrkraft +" "+ nameLehrer;

    d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, 
                                                 rechtsbuendig, ohne, ohne, 
                                                 -1,-1,-1,-1,ohne, 
                                                 g, drucken);
    druckliste.add(d);

    zeile+=zeilenHoehe;
    von          = s1;
    bis          = s5;
    text         = "";

    // An entry only 2 units high, with black colours and a top edge value of 2, placed across the
    // full grid width under the header.
    d = new DruckObjekt(von, zeile, bis, 2, text, schwarz, f4, normal, 
                                                 rechtsbuendig, schwarz, schwarz, 
                                                 -1,-1,2,-1,ohne, 
                                                 g, drucken);
    druckliste.add(d);

    // Moves back by one row so that the first student row, after the loop adds zeilenHoehe, starts
    // 4 units below the separator. zeileBWE then works out to the separator row plus one row
    // height; the key drawn next to the student rows starts there.
    zeile = zeile - zeilenHoehe + 4; 
    int zeileBWE = zeile + zeilenHoehe*2 - 4;
      
    hintergrund                    = weiss;
    obererRand  =  -1;
    untererRand = -1;
    linkerRand  = -1;

    von = bis;
    // Each student gets one row. The row holds a frame over the full grid width, the running
    // number, an optional dotted filler, the name and the grade for this test.
    for (int s = 0;s < kurs.getAnzahlSchueler();s++)
    {
      Schueler schueler                    = kurs.getSchueler(s);

      // Ausgabe zeile 
      zeile += zeilenHoehe;
      
      von             = s1;
      bis             = s5;
      text            = "";
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f3, normal, 
                                                  rechtsbuendig, hintergrund,hintergrund, 
                                                  linkerRand,-1,obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                  g, drucken);
      druckliste.add(d);
      
      von             = s1;
      bis             = von+bNummer;
      // The number counts from 1 and has a leading space, so student index 0 shows " 1".
      text            = " " + (s + 1);
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, 
                                                  rechtsbuendig, hintergrund,hintergrund, 
                                                  -1,-1,obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                  g, drucken);
      druckliste.add(d);


      von             = bis;
      // The filler runs from the end of the name column (s3) to the middle of the grid. In A4 with
      // factor 4 that is from 204 to 20 + 760 / 2 = 400, and the grade then takes half a field,
      // from 400 to 416.
      int vonNote     = s1+ bNummer + bName;
      int bisNote     = s1+ (s5 - s1)/2;
      
      text            = "";
      if (zeilenFuellen)
      {
        text            = "..............................................................";
      }
      d = new DruckObjekt(vonNote, zeile, bisNote, zeilenHoehe, text, schwarz, f4, normal, 
                                                  rechtsbuendig, hintergrund,hintergrund, 
                                                  -1,-1,obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                  g, drucken);
      druckliste.add(d);
      
      von          = s1 + bNummer;
      bis          = von + bName;        
      text         = "  " + schueler.getName(); 
      int len = text.length()*faktor;
      // The name is added after the filler, so it is drawn on top of the filler's start area.
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, 
                                                  linksbuendig, weiss, hintergrund, 
                                                  -1,-1,obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                  g, drucken);
      druckliste.add(d);
      von          = bisNote; 
      bis          = von + bFeld/2;
      // These locals have the same names as the fields index and nummer, so the fields keep their
      // values. They select the entry for this test in the student's list of assessments.
      int index    = aktuelleKlassenarbeit.getIndex();
      int nummer   = aktuelleKlassenarbeit.getNummer();
      Leistungsnachweis l = schueler.getLnwAusListe(index, nummer);
      text         = l.getNotenwert(); 
      // Zählt die Noten, die mit "5" oder "6" beginnen, und alle eingetragenen Noten, beide ohne
      // die mit "N" wie Notenschlüssel und Durchschnitt; daraus folgt unten der "Anteil Noten 5-6".
      if (text.indexOf("N") < 0 && (text.startsWith("5") || (text.startsWith("6")))) anzahl5u6++;
      if (!text.equals("") && text.indexOf("N") < 0) anzahlNoten++;
      int ausrichtung = rechtsbuendig; 
      // Grades are left-aligned for course type 0 and right-aligned for every other type.
      if (kurs.getKursart() == 0) ausrichtung = linksbuendig;
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, 
                                                  ausrichtung, hintergrund, hintergrund, 
                                                  -1,-1,obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                  g, drucken);
      druckliste.add(d);
      von = bis;
    }

    // Returns to the row below the header, so the key is drawn on the right side next to the
    // student rows.
    zeile = zeileBWE;
    
    // Course type 0 gets a grade key for the grades 1 to 6 with their score ranges, counts,
    // average and an optional share of grades 5 and 6.
    if (kurs.getKursart() == 0)
    {
    obererRand  =  0;
    untererRand = 0;
    rechterRand = 0;
    linkerRand  = 0;
    
    // In A4 with factor 4 the key starts at 780 - 192 - 12 = 576. sRechts is replaced in every
    // pass of the loop that follows.
    int sLinks = s5 - 6*bFeld - 12;
    int sRechts = bis;
    
    von             = sLinks;
    bis             = s5;
    text            = "Notenschlüssel";
    d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal,
                                                  zentriert, hintergrund, hintergrund,
                                                  linkerRand, rechterRand,obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                  g, drucken);
    druckliste.add(d);
    // One row per grade 1 to 6. Each row holds the grade, the upper bound, a dash, the lower bound
    // and the number of tests with that grade, where getErreichteNote takes the zero-based index
    // z. In A4 with factor 4 the cells span 576–608, 608–656, 656–672, 672–720 and 720–780, which
    // leaves sRechts at 720.
    for (int z = 0;z < 6; z++)
    {
      zeile+=zeilenHoehe;
      von             = sLinks;
      bis             = von + bFeld; 
      text         = z+1 + "";
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, fett,
                                                    zentriert, hintergrund, hintergrund,
                                                    linkerRand, rechterRand,obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                    g, drucken);
      druckliste.add(d);
      von          = bis; 
      bis             = bis + bFeld + 4*faktor; 
      double wert  = kurs.getOberGrenzeFuerNotenstufe(aktuelleKlassenarbeit, z+1);
      text = kurs.formatierenGrenzenFuerNotenstufen(aktuelleKlassenarbeit,wert);
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal,
                                                    zentriert, hintergrund, hintergrund,
                                                    linkerRand, -1,obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                    g, drucken);
      druckliste.add(d);
      von          = bis; 
      bis          += 4*faktor; 
      text = "-";
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal,
                                                    zentriert, hintergrund, hintergrund,
                                                    -1, -1,obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                    g, drucken);
      druckliste.add(d);

      von          = bis; 
      bis          = bis + bFeld + 4*faktor; 
      sRechts = bis;
      wert      = kurs.getUnterGrenzeFuerNotenstufe(aktuelleKlassenarbeit, z+1);
      text      = kurs.formatierenGrenzenFuerNotenstufen(aktuelleKlassenarbeit,wert);
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal,
                                                    zentriert, hintergrund, hintergrund,
                                                    -1,rechterRand,obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                    g, drucken);
      druckliste.add(d);
      von          = bis; 
      bis          = s5; 
      text         = "";
      int anz      = aktuelleKlassenarbeit.getErreichteNote(z);
      // A count of zero leaves the cell empty instead of printing 0.
      if (anz > 0) text         = anz + "";
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, fett,
                                                    zentriert, hintergrund, hintergrund,
                                                    linkerRand,rechterRand,obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                    g, drucken);
      druckliste.add(d);
    }
    // The average row keeps the grade column empty and stretches the label up to sRechts, so its
    // value lines up under the counts.
    zeile+=zeilenHoehe;
    von             = sLinks;
    bis             = von + bFeld;
    text         = "";
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal,
                                                    zentriert, hintergrund, hintergrund,
                                                    linkerRand,-1,obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                    g, drucken);
      druckliste.add(d);
      von             = bis;
      bis             = sRechts;
      text         = "Durchschnitt:";
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal,
                                                    zentriert, hintergrund, hintergrund,
                                                    -1, rechterRand,obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                    g, drucken);
      druckliste.add(d);
      von          = bis; 
      bis          = s5; 
      // An average of 0 or below gives an empty cell; see formatierenSchnittKlassenarbeit.
      text         = formatierenSchnittKlassenarbeit(aktuelleKlassenarbeit.getDurchschnittNote());
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, fett,
                                                    zentriert, hintergrund, hintergrund,
                                                    linkerRand,rechterRand,obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                    g, drucken);
      druckliste.add(d);
      // The state is read straight from the checkbox at drawing time, so the same choice applies
      // to the preview and to the printout.
      if (chbAnteil56.isSelected())
      {
        zeile+=zeilenHoehe;
        von          = sLinks;
        bis          = von + bFeld;
        text         = "";
          d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal,
                                                        zentriert, hintergrund, hintergrund,
                                                        linkerRand,-1,obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                        g, drucken);
          druckliste.add(d);
          von             = bis;
          bis             = sRechts;
          text         = "Anteil Noten 5-6:";
          d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal,
                                                        zentriert, hintergrund, hintergrund,
                                                        -1, rechterRand,obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                        g, drucken);
          druckliste.add(d);
          von          = bis; 
          bis          = s5; 
          // Ohne eingetragene Note ist der Anteil 0 %.
          double anteil = anzahlNoten == 0 ? 0 : (double) anzahl5u6/ (double) anzahlNoten * 100;
          // Uses one decimal place and the default locale's separator; for example, 3 grades of 5
          // or 6 out of 24 entered grades give 12.5 and the text "12.5%".
          DecimalFormat df = new DecimalFormat("#0.0");
          text         = df.format(anteil) + "%";
          d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, fett,
                                                        zentriert, hintergrund, hintergrund,
                                                        linkerRand,rechterRand,obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                        g, drucken);
          druckliste.add(d);          
      }
    }
    // Ausgabe Punkteschlüssel, wenn Kursart >0
    if (kurs.getKursart() > 0)
    {
      // Course types above 0 get a points key for 15 down to 0 points, followed by averages for
      // points and for grades.
      obererRand  =  0;
      untererRand = 0;
      rechterRand = 0;
      linkerRand  = 0;
      
      // The points key has one more column than the grade key, so in A4 with factor 4 it starts at
      // 780 - 224 - 12 = 544.
      int sLinks = s5 - 7*bFeld - 12;
      int sRechts = bis;
      
      von             = sLinks;
      bis             = s5;
      text            = "Punkteschlüssel";
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal,
                                                    zentriert, hintergrund, hintergrund,
                                                    2, 2,2,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                    g, drucken);
      druckliste.add(d);
      // Sixteen rows, from 15 points down to 0. The grade label is written only at 14, 11, 8, 5, 2
      // and 0, so grades 1 to 5 each sit in the middle row of a three-row band (15–13, 12–10, …,
      // 3–1), and 6 stands alone at 0.
      for (int z = 15;z >= 0; z--)
      {
        zeile+=zeilenHoehe;
        von             = sLinks;
        bis             = von + bFeld; 
        text         = "";
        if (z==14) text = "1";
        if (z==11) text = "2";
        if (z==8)  text = "3";
        if (z==5)  text = "4";
        if (z==2)  text = "5";
        if (z==0)  text = "6";
        obererRand   = -1;
        // Rows where z is a multiple of 3 (15, 12, 9, 6, 3, 0) are the first rows of the bands.
        // They get the top edge value 2, the same value used for the outer frame of the key.
        if (z%3 == 0) obererRand = 2;
        d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, fett,
                                                      zentriert, hintergrund, hintergrund,
                                                      2, rechterRand, obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                      g, drucken);
        druckliste.add(d);
        von          = bis; 
        bis          = von + bFeld; 
        obererRand   = 0;
        if (z%3 == 0) obererRand = 2;
        text = z + "";
        d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, fett,
                                                      zentriert, hintergrund, hintergrund,
                                                      linkerRand, rechterRand, obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                      g, drucken);
        druckliste.add(d);
        von          = bis; 
        bis          = bis + bFeld + 4*faktor; 
        obererRand   = 0;
        if (z%3 == 0) obererRand = 2;
        // The points key asks for the bounds with the point value z itself, while the grade key
        // uses the grade z + 1.
        double wert  = kurs.getOberGrenzeFuerNotenstufe(aktuelleKlassenarbeit, z);
        text = kurs.formatierenGrenzenFuerNotenstufen(aktuelleKlassenarbeit,wert);
        d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal,
                                                      zentriert, hintergrund, hintergrund,
                                                      linkerRand, -1, obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                      g, drucken);
        druckliste.add(d);
        von          = bis; 
        bis          += 4*faktor; 
        obererRand   = 0; 
        if (z%3 == 0) obererRand = 2;
        text = "-";
        d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal,
                                                      zentriert, hintergrund, hintergrund,
                                                      -1, -1, obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                      g, drucken);
        druckliste.add(d);
  
        von          = bis; 
        bis          = bis + bFeld + 4*faktor; 
        sRechts      = bis;
        obererRand   = 0;
        if (z%3 == 0) obererRand = 2;
        wert      = kurs.getUnterGrenzeFuerNotenstufe(aktuelleKlassenarbeit, z);
        text      = kurs.formatierenGrenzenFuerNotenstufen(aktuelleKlassenarbeit, wert);
        d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal,
                                                      zentriert, hintergrund, hintergrund,
                                                      -1, rechterRand, obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                      g, drucken);
        druckliste.add(d);
        von          = bis; 
        bis          = s5; 
        obererRand   = 0;
        if (z%3 == 0) obererRand = 2;
        text         = "";
        // The count of tests that reached exactly z points; 0 leaves the cell empty.
        int anz      = aktuelleKlassenarbeit.getErreichtePunkte(z);
        if (anz > 0) text         = anz + "";
        d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, fett,
                                                      zentriert, hintergrund, hintergrund,
                                                       linkerRand, 2,obererRand,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                      g, drucken);
        druckliste.add(d);
      }
      // Two closing rows follow, first the points average and then the grade average. The last row
      // has the bottom edge value 2, the same as the frame.
      zeile+=zeilenHoehe;
      von          = sLinks;
      bis          = sRechts;
      text         = "Durchschnitt - Punkte:";
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal,
                                                    zentriert, hintergrund, hintergrund,
                                                    2, rechterRand, 2,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                    g, drucken);
      druckliste.add(d);
      von          = bis; 
      bis          = s5; 
      text         = formatierenSchnittKlassenarbeit(aktuelleKlassenarbeit.getDurchschnittPunkte());
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, fett,
                                                    zentriert, hintergrund, hintergrund,
                                                    linkerRand,2, 2,untererRand, schwarz, schwarz, schwarz, schwarz,
                                                    g, drucken);
      druckliste.add(d);
      
      
      zeile+=zeilenHoehe;
      von          = sLinks;
      bis          = sRechts;
      text         = "Durchschnitt - Noten:";
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal,
                                                    zentriert, hintergrund, hintergrund,
                                                    2, rechterRand, 0,2, schwarz, schwarz, schwarz, schwarz,
                                                    g, drucken);
      druckliste.add(d);
      von          = bis; 
      bis          = s5; 
      text         = formatierenSchnittKlassenarbeit(aktuelleKlassenarbeit.getDurchschnittNote());
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, fett,
                                                    zentriert, hintergrund, hintergrund,
                                                    linkerRand,2, 0,2, schwarz, schwarz, schwarz, schwarz,
                                                    g, drucken);
      druckliste.add(d);
    }
    }
    // Adds a "Demoversion" entry that starts at seven times the top margin and is seven rows high,
    // with seven times font f3. In A4 with factor 4 that is y 140, height 168 and font 84. It uses
    // the shorter DruckObjekt constructor.
    if (!vollversion) 
    {
      text = "Demoversion";
      d = new DruckObjekt(s1, z1*7, s5, zeilenHoehe*7, text, f3*7, 
                                                    g, drucken);
      druckliste.add(d);
    }
    // The list is drawn in the order it was built; the loop variable has the same name as the
    // field index.
    for (int index = 0;index < druckliste.size(); index++)
    {
      d = (DruckObjekt) druckliste.elementAt(index);
      d.zeichneDruckObjekt();
    }
  }
  
  /**
   * Formats an average with two decimals in the default locale, so 2.456 becomes "2.46". A value
   * of 0 or below, meaning no average yet, gives an empty string.
   */
  private String formatierenSchnittKlassenarbeit(double wert)
  {
    DecimalFormat df = new DecimalFormat("#0.00");
    String ergebnis = "";
    if (wert > 0) ergebnis = df.format(wert);
    return ergebnis;
    
  }
  
  /**
   * Paints the dialog and its children first, including the white drawing panel, and then draws
   * the list at factor 4 on the panel's graphics, so the list ends up on top.
   */
  public void paint(Graphics g)
  {
    super.paint(g) ;
    drucken = false;
    zeichnenNotenliste(faktor, panAusgabe.getGraphics());
  }
  
  
  /**
   * Returns the filler option as 1 for on and 0 for off.
   */
  public int getZeilenFuellen()
  {
    int wert = 0;
    if (zeilenFuellen) wert = 1;
    return wert;
  }
 
  /**
   * Takes the same encoding as getZeilenFuellen, where every value other than 1 means off. It also
   * updates the checkbox so the control matches the field.
   */
  public void setZeilenFuellen(int status)
  {
    zeilenFuellen = false;
    if (status == 1) zeilenFuellen = true;
    chbZeileFuellen.setSelected(zeilenFuellen);    
  }
 
  public Kurs getKurs()
  {
    return kurs;
  }

  public boolean isVollversion()
  {
    return vollversion;
  }

  /**
   * Sets the course and the test to draw. neueKlassenarbeit must not be null, because its number
   * and name are read here.
   */
  public void setKurs(Kurs neuerKurs, Klassenarbeit neueKlassenarbeit)
  {
    kurs                      = neuerKurs;
    aktuelleKlassenarbeit     = neueKlassenarbeit; // Klassenarbeit
    bezeichnungKlassenarbeit  = (neueKlassenarbeit.getNummer()+1) + ". "
                              + neueKlassenarbeit.getBezeichnung();
  }

  public void setVollversion(boolean s)
  {
    vollversion = s;
  }

  /**
   * Called through the window adapter when the dialog opens; it does nothing.
   */
  public void this_windowOpened(WindowEvent windowEvent)
  {
    
  }
  

  /**
   * Runs a print job for the list. The constructor configures the job and asks the user for a
   * printer; print() draws the only page.
   */
  public class  Print2DGraphics implements Printable
  {
    
    public Print2DGraphics(javax.swing.JDialog dlg) 
    {

      // Hole Standard-Seiteneinstellungen
      MediaSize mediaSize = MediaSize.ISO.A4;
      float mediaWidth    = mediaSize.getX(MediaSize.MM);
      float mediaHeight   = mediaSize.getY(MediaSize.MM);
      
      // Versuche die Standardeinstellungen des Druckers zu überschreiben
      float printableX = 10;
      float printableY = 10;
      float printableWidth  = mediaWidth  - 2 * printableX;
      float printableHeight = mediaHeight - 2 * printableY;
      MediaPrintableArea printArea = new MediaPrintableArea(printableX, printableY, printableWidth, printableHeight, MediaPrintableArea.MM);
      
      
      // Der Inhalt des Druckauftrages wird über die Klasse DocFlavor spezifiziert.
      DocFlavor flavor = DocFlavor.SERVICE_FORMATTED.PRINTABLE;
      
      // Beschreibe den Druckauftrag in einem PrintRequestAttributeSet
      PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
      // The print orientation follows the format chosen in the dialog.
      if (druckformatA4) 
        aset.add(OrientationRequested.PORTRAIT);
      else
        aset.add(OrientationRequested.LANDSCAPE);
      aset.add(new JobName("Notenliste", null));   // Name des Dokuments
      aset.add(printArea);
      
      // Führe den Druckauftrag aus
      
      DialogDrucken dlgDrucker = new DialogDrucken(dlg, "Druckerauswahl",true);
      Dimension dlgSize = dlgDrucker.getPreferredSize();
      Dimension frmSize = getSize();
      Point loc = getLocation();
      dlgDrucker.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlgDrucker.show();
      // The job is created only if the printer dialog reports that the user confirmed printing.
      if (dlgDrucker.isDrucken())
      {  
        PrintService ausgewaehlterDrucker = dlgDrucker.getAusgewaehlterDrucker();
        DocPrintJob pj = ausgewaehlterDrucker.createPrintJob();       
        try 
        {
          // Wraps this Printable as the document. The print service calls print() for the page,
          // and a PrintException is only written to standard error.
          Doc doc = new SimpleDoc(this,flavor, null);
          System.out.println("Drucken auf "+ausgewaehlterDrucker.getName());
          pj.print(doc, aset);
        } 
        catch (PrintException e) 
        {
          System.err.println(e);
        }
      }
    }
    
    /**
     * Prints only page index 0 and reports every other index as missing, so the job has exactly
     * one page. It moves the origin to the printable area, shrinks by skalierfaktor and draws at
     * factor 10.
     */
    public int print(Graphics g, PageFormat pageFormat, int pageIndex)
    { 
      if (pageIndex == 0) 
      { 
        // Seite darf überhaupt gedruckt werden.  
        
        drucken = true;
        Graphics2D g2d = (Graphics2D) g;
        g2d.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
        g2d.scale( 1.0/skalierfaktor, 1.0/skalierfaktor);

        int yd = (int) (skalierfaktor*3);
        // Factor 10 means 10 drawing units per mm before the 1/3.75 scale; the A4 grid edge s5
        // therefore lies at 1950 units, or 520 points.
        yd = 10;
        zeichnenNotenliste(yd,g2d) ;
        
        // Wieder zurück (kein Drucken)
        drucken = false;
        return PAGE_EXISTS; 
      } 
      else 
      { 
        // Nur eine Seite wird gedruckt  
        return NO_SUCH_PAGE; 
      } 
    }
    private void jbInit() throws Exception
    {
    }
  }
  
  /**
   * Scrolling has to redraw the list, because it is painted only from the dialog's paint().
   */
  public void hsb_adjustmentValueChanged(AdjustmentEvent e)
  {
    repaint();
  }
  
  /**
   * Same reason as for the horizontal bar: the list is drawn only from paint().
   */
  public void vsb_adjustmentValueChanged(AdjustmentEvent e)
  {
    repaint();
  }
 

  /**
   * Keeps the width between 700 and 850 and the height between 600 and 1000. Each setSize fires
   * this handler again, and the second call finds the values in range.
   */
  public void this_componentResized(ComponentEvent componentEvent)
  {
    if (getWidth() > 850) setSize(850, getHeight());
    if (getWidth() < 700) setSize(700, getHeight());
    if (getHeight() < 600) setSize(getWidth(), 600);
    if (getHeight() > 1000) setSize(getWidth(), 1000);
  }
  
  /**
   * Copies the checkbox state into zeilenFuellen and redraws with or without the dotted fillers.
   */
  public void chbZeileFuellen_actionPerformed(ActionEvent actionEvent)
  {
    zeilenFuellen = chbZeileFuellen.isSelected(); 
    repaint();
  }
  
  /**
   * The share row reads the checkbox directly while drawing, so a repaint is all that is needed.
   */
  public void chbAnteil56_actionPerformed(ActionEvent actionEvent)
  {
    repaint();
  }
  

  /**
   * Switches to the A4 layout. The next paint sets all page values for portrait.
   */
  public void radStandarddruck_actionPerformed(ActionEvent actionEvent)
  {
    druckformatA4 = true;
    repaint();
  }

  /**
   * Switches to the landscape layout with the wide left margin. A later print also requests
   * landscape orientation.
   */
  public void radUmschlag_actionPerformed(ActionEvent actionEvent)
  {
    druckformatA4 = false;
    repaint();
  }
}


/**
 * Registered on the print button in jbInit; it passes each click to butDrucken_actionPerformed.
 */
class Dialog_DruckenNotenliste_butDrucken_actionAdapter implements java.awt.event.ActionListener
{
  DialogDruckenNotenliste adaptee;

  Dialog_DruckenNotenliste_butDrucken_actionAdapter(DialogDruckenNotenliste adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butDrucken_actionPerformed(actionEvent);
  }
}


/**
 * Registered on the cancel button; it passes each click to butAbbrechen_actionPerformed, which
 * closes the dialog.
 */
class Dialog_DruckenNotenliste_butAbbrechen_actionAdapter implements java.awt.event.ActionListener
{
  DialogDruckenNotenliste adaptee;

  Dialog_DruckenNotenliste_butAbbrechen_actionAdapter(DialogDruckenNotenliste adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butAbbrechen_actionPerformed(actionEvent);
  }
}


/**
 * Registered on the dialog itself, so every resize goes through this_componentResized and its size
 * limits.
 */
class Dialog_DruckenNotenliste_this_componentAdapter extends java.awt.event.ComponentAdapter
{
  DialogDruckenNotenliste adaptee;

  Dialog_DruckenNotenliste_this_componentAdapter(DialogDruckenNotenliste adaptee)
  {
    this.adaptee = adaptee;
  }

  public void componentResized(ComponentEvent componentEvent)
  {
    adaptee.this_componentResized(componentEvent);
  }
}


/**
 * Passes clicks on the "Anteil Noten 5-6" checkbox to the dialog, which repaints.
 */
class Dialog_DruckenNotenliste_chbAnteil56_actionAdapter implements java.awt.event.ActionListener
{
  DialogDruckenNotenliste adaptee;

  Dialog_DruckenNotenliste_chbAnteil56_actionAdapter(DialogDruckenNotenliste adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.chbAnteil56_actionPerformed(actionEvent);
  }
}


/**
 * Passes clicks on the filler checkbox to the dialog, which updates zeilenFuellen and repaints.
 */
class Dialog_DruckenNotenliste_chbZeileFuellen_actionAdapter implements java.awt.event.ActionListener
{
  DialogDruckenNotenliste adaptee;

  Dialog_DruckenNotenliste_chbZeileFuellen_actionAdapter(DialogDruckenNotenliste adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.chbZeileFuellen_actionPerformed(actionEvent);
  }
}


/**
 * Passes selection of the A4 radio button to the dialog.
 */
class Dialog_DruckenNotenliste_radStandarddruck_actionAdapter implements java.awt.event.ActionListener
{
  DialogDruckenNotenliste adaptee;

  Dialog_DruckenNotenliste_radStandarddruck_actionAdapter(DialogDruckenNotenliste adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.radStandarddruck_actionPerformed(actionEvent);
  }
}


/**
 * Passes selection of the A5 radio button to the dialog.
 */
class Dialog_DruckenNotenliste_radUmschlag_actionAdapter implements java.awt.event.ActionListener
{
  DialogDruckenNotenliste adaptee;

  Dialog_DruckenNotenliste_radUmschlag_actionAdapter(DialogDruckenNotenliste adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.radUmschlag_actionPerformed(actionEvent);
  }
}


/**
 * Added to the horizontal scroll bar of the drawing area; every value change causes a repaint.
 */
class Dialog_DruckenNotenliste_hsb_adjustmentAdapter implements java.awt.event.AdjustmentListener
{
  DialogDruckenNotenliste adaptee;

  Dialog_DruckenNotenliste_hsb_adjustmentAdapter(DialogDruckenNotenliste adaptee)
  {
    this.adaptee = adaptee;
  }

  public void adjustmentValueChanged(AdjustmentEvent e)
  {
    adaptee.hsb_adjustmentValueChanged(e);
  }
}


/**
 * Added to the vertical scroll bar of the drawing area; every value change causes a repaint.
 */
class Dialog_DruckenNotenliste_vsb_adjustmentAdapter implements java.awt.event.AdjustmentListener
{
  DialogDruckenNotenliste adaptee;

  Dialog_DruckenNotenliste_vsb_adjustmentAdapter(DialogDruckenNotenliste adaptee)
  {
    this.adaptee = adaptee;
  }

  public void adjustmentValueChanged(AdjustmentEvent e)
  {
    adaptee.vsb_adjustmentValueChanged(e);
  }
}


/**
 * Passes only the window-opened event on to the dialog.
 */
class Dialog_DruckenNotenliste_this_windowAdapter extends java.awt.event.WindowAdapter
{
  DialogDruckenNotenliste adaptee;

  Dialog_DruckenNotenliste_this_windowAdapter(DialogDruckenNotenliste adaptee)
  {
    this.adaptee = adaptee;
  }

  public void windowOpened(WindowEvent windowEvent)
  {
    adaptee.this_windowOpened(windowEvent);
  }
}
