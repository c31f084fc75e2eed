/*
 * Shows a list of Termin entries as an A4 page preview and prints the same page. The number of
 * entries picks the layout: one for a single day, seven for a week grid, more than seven for a
 * month grid. zeichnenTerminliste first collects a DruckObjekt for every heading, cell line and
 * note line, and then draws them all. paint calls it for the screen at factor 4 with drucken
 * false. Pressing Drucken builds Print2DGraphics, whose print callback calls it again at factor 10
 * on a scaled Graphics2D with drucken true. The layout fields, the drucken flag and the
 * chbZweifarbig state are shared between these two paths.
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
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;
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
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

public class DialogDruckenTermin extends JDialog implements Konstanten{
  public int mfX = 200;
  public int mfY = 100;
  public int mfBreite = 800;
  public int mfHoehe = 600;
  /**
   * Set from the list size in the constructor and used as the layout switch: 7 selects the week
   * grid and anything above 7 the month grid.
   */
  int anzahlFelder = 1;
  private Vector listeTermine = new Vector();
  /**
   * Holds a 1-based month, because it indexes MONATSNAMEN with aktuellerMonat - 1 and is compared
   * with Datum.getMonat().
   */
  private int aktuellerMonat;
  Kurs kurs = new Kurs();
  int[] listeAnzahlLnw = new int[LISTE_LNW.length];
  int index = 0;
  int nummer = 0;
  Vector listeKlassenarbeiten = new Vector(14,4);
  int[][] verwaltungIndexNummer = new int[14][2];
  
  Klassenarbeit aktuelleKlassenarbeit;
  
  String bezeichnungKlassenarbeit = "";
  
  String nameSchule = "";
  String nameLehrer = "";
  String titelLehrkraft = "";
  boolean titelDrucken = true;
  boolean dirty = false;
  Calendar c = Calendar.getInstance();
  DateFormat formater = new SimpleDateFormat("dd.MM.yy");
  String heute = formater.format(c.getTime());
  DateFormat formatTag = new SimpleDateFormat("dd");
  String heuteTag = formatTag.format(c.getTime());
  DateFormat formatMonat = new SimpleDateFormat("M");
  String heuteMonat = formatMonat.format(c.getTime());
  DateFormat formatJahr = new SimpleDateFormat("yyyy");
  String heuteJahr = formatJahr.format(c.getTime());

  /**
   * Screen scale in pixels per millimetre: a 210 mm page becomes 840 pixels wide.
   */
  int faktor = 4;
  /**
   * Divisor for the print scale; print() shrinks the graphics by 1/3.75 and then draws at factor
   * 10.
   */
  double skalierfaktor = 3.75;
  /**
   * Page sizes, margins and row height are in millimetres and only become pixels when multiplied
   * by a factor.
   */
  int seiteB = 210;
  int seiteH = 297;
  int randL = 5;
  int randR = 10;
  int randO = 5;
  int randU = 15;
  int zeileH = 6;
  Color schwarz = Color.BLACK;
  Color rot = Color.red;
  Color hellgrau = new Color(220, 220, 220);
  Color grau = Color.lightGray;
  Color weiss = new Color(255, 255, 255);
  Color ohne = Color.white;
  String schriftart = "Times New Roman";
  boolean normal = false;
  boolean fett = true;
  int linksbuendig = 0;
  int zentriert = 1;
  int rechtsbuendig = 2;
  /**
   * Handed to every DruckObjekt; print() sets it to true only while it draws, and paint() sets it
   * back to false.
   */
  boolean drucken  = false;

  /**
   * Derived at field initialisation with faktor 4, for example breiteMax = 840 - 20 - 40 = 780;
   * zeichnenTerminliste later overwrites the first six of these for its own factor.
   */
  int seitenbreite = seiteB*faktor;
  int seitenhoehe = seiteH*faktor;
  int randLinks = randL*faktor;
  int randRechts = randR*faktor;
  int randOben = randO*faktor;
  int randUnten = randU*faktor;
  int breiteMax = seitenbreite - randLinks - randRechts;
  int hoeheMax = seitenhoehe - randOben - randUnten;
  private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
  private BorderLayout borderLayout1 = new BorderLayout();
  private JPanel panButtons = new JPanel();
  private JPanel panElemente = new JPanel();
  private JButton butSchliessen = new JButton();
  private JScrollPane panZeichnung = new JScrollPane();
  private JPanel panAusgabe = new JPanel();
  private FlowLayout flowLayout1 = new FlowLayout();
  private JButton butDrucken = new JButton();
  private JCheckBox chbZweifarbig = new JCheckBox();
  private FlowLayout flowLayout4 = new FlowLayout();
  private FlowLayout flowLayout7 = new FlowLayout();

  /**
   * Keeps the given Vector itself rather than a copy. If jbInit throws, the stack trace is printed
   * and the dialog is still created.
   */
  public DialogDruckenTermin(JDialog owner, String title, boolean modal, Vector liste, int aktMonat) {
    super(owner, title, modal);
    listeTermine = liste;
    anzahlFelder = liste.size();
    aktuellerMonat = aktMonat;
    try {
      this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      jbInit();
      this.pack();

    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
 }

  /**
   * Uses a new ownerless JDialog, an empty entry list and month 0.
   */
  public DialogDruckenTermin() {
    this(new JDialog(), "Termin(e) drucken", false, new Vector(), 0);
  }

  /**
   * The drawing is not done by panAusgabe's own painting but by drawing straight onto its Graphics
   * from paint(). That is why both scroll bars and the colour checkbox only trigger repaint().
   */
  private void jbInit() throws Exception {
    panContent.setLayout(borderLayout1);
    panElemente.setLayout(flowLayout4);
    butSchliessen.setIcon(new ImageIcon(DialogDruckenTermin.class.getResource("images/beenden24.png")));
    butSchliessen.setText("Schlie\u00dfen");
    butSchliessen.addActionListener(new Dialog_DruckenTermin_butSchliessen_actionAdapter(this));
    panAusgabe.setBackground(Color.white);
    panAusgabe.setPreferredSize(new Dimension(800, 1200));
    flowLayout1.setVgap(2);
    butDrucken.setIcon(new ImageIcon(DialogDruckenTermin.class.getResource("images/drucken24.png")));
    butDrucken.setText("Drucken");
    butDrucken.addActionListener(new Dialog_DruckenTermin_butDrucken_actionAdapter(this));
    panButtons.setOpaque(false);
    panButtons.setLayout(flowLayout7);
    chbZweifarbig.setOpaque(false);
    chbZweifarbig.setSelected(true);
    chbZweifarbig.setText("Farbig drucken");
    chbZweifarbig.addActionListener(new Dialog_DruckenTermin_chbZweifarbig_actionAdapter(this));
    panElemente.setOpaque(false);
    panZeichnung.setOpaque(false);
    this.getContentPane().add(panContent);
    panContent.setPreferredSize(new Dimension(850, 650));
    panButtons.add(chbZweifarbig);
    panButtons.add(butDrucken);
    panButtons.add(butSchliessen);
    panZeichnung.getViewport().add(panAusgabe);
    panElemente.add(panButtons);
    panContent.add(panZeichnung,  BorderLayout.CENTER);
    JScrollBar hsb = panZeichnung.getHorizontalScrollBar();
    JScrollBar vsb = panZeichnung.getVerticalScrollBar();
    hsb.addAdjustmentListener(new Dialog_DruckenTermin_hsb_adjustmentAdapter(this));
    vsb.addAdjustmentListener(new Dialog_DruckenTermin_vsb_adjustmentAdapter(this));
    vsb.setUnitIncrement(8);
    hsb.setUnitIncrement(8);
    // Viewport sized to the screen page, 210*4 by 297*4 = 840 by 1188 pixels; there is no
    // horizontal scroll bar, so only vertical scrolling happens.
    panZeichnung.setPreferredSize(new Dimension(seiteB*faktor, seiteH*faktor));
    panZeichnung.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    panZeichnung.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    panContent.add(panElemente,  BorderLayout.NORTH);
  }

  public void setNamen(String schule, String lehrer, String titel, boolean titelDrucken) {
    this.nameSchule = schule;
    this.nameLehrer = lehrer;
    this.titelLehrkraft = titel;
    this.titelDrucken = titelDrucken;
  }

  public String getDatumAusTermin(int index) {
    Datum date = getDateAusTermin(index);
    String datum = date.anzeigenDatumKurz();
    return datum;
  }
  
  public Datum getDateAusTermin(int index) {
    Termin t = (Termin) listeTermine.elementAt(index);
    return t.getDatum();
  }

  public String getArtTagAusTermin(int index) {
    Termin t = (Termin) listeTermine.elementAt(index);
    String artTag = t.getArtTag();
    return artTag;
  }

  public String getNotizAusTermin(int index) {
    Termin t = (Termin) listeTermine.elementAt(index);
    String notiz = t.getNotiz();
    return notiz;
  }

  /**
   * Chooses a cell background in priority order: default colour, then a weekend colour by layout,
   * then category 0 (Ferientag) or 1 (Feiertag), which override the weekend colour. In the week
   * grid the cells run row by row (0,1 / 2,3 / 4,5 / 6), so row 2 column 1 is entry 5 and row 3 is
   * entry 6. In the month grid columns 5 and 6, the two half-width columns, count as weekend. A
   * single day counts as weekend when its weekday name starts with "S".
   */
  public Color getFarbeKategorieAusTermin(int index, int anzahlFelder, int zeile, int spalte, Datum date) {
    Termin t = (Termin) listeTermine.elementAt(index);
    int kat = t.getKategorie();
    Color farbe = kalenderHintergund1;
    if(anzahlFelder == 1){
      String wochentag = getWochentag(date, 1);
      if (wochentag.startsWith("S")) {
        farbe = kalenderWochenende;
      }
    }
    if(anzahlFelder == 7 && ((zeile == 2 && spalte == 1) || zeile == 3)){
      farbe = kalenderWochenende;
    }
    if(anzahlFelder > 7 && spalte > 4){
      farbe = kalenderWochenende;
    }
    if(kat == 0) farbe = kalenderFerientag;
    if(kat == 1) farbe = kalenderFeiertag;
    return farbe;
  }
  
  /**
   * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 Saturday, to the German day name. Any other
   * value gives an empty string.
   */
  public String getWochentag(GregorianCalendar cal){
    int value = cal.get(Calendar.DAY_OF_WEEK);
    GregorianCalendar c = new GregorianCalendar();
    String wochentag = ""; 
    switch( value ) { 
      case 1: wochentag = "Sonntag"; break; 
      case 2: wochentag = "Montag"; break; 
      case 3: wochentag = "Dienstag"; break; 
      case 4: wochentag = "Mittwoch"; break; 
      case 5: wochentag = "Donnerstag"; break; 
      case 6: wochentag = "Freitag"; break; 
      case 7: wochentag = "Samstag"; break; 
    } 
    return wochentag;
  }
  
  /**
   * The "#0" pattern adds no leading zeros, so tag 5 and monat 3 give "5.3." followed by the full
   * year.
   */
  public String formatierenDatum(int tag, int monat, int jahr){
    DecimalFormat ganz = new DecimalFormat("#0");
    String datum = ganz.format(tag) + "." + ganz.format(monat) + "." + jahr;
    return datum;
  }           

  /**
   * Datum months are 1-based while GregorianCalendar months start at 0, hence the - 1. Month cells
   * (anzahl > 7) get only the day number because a 32 mm column has no room for the full text.
   */
  public String getWochentag(Datum datum, int anzahl){
    GregorianCalendar d = new GregorianCalendar(datum.getJahr(), datum.getMonat() - 1, datum.getTag());
    String textTag = getWochentag(d) + ", " + formatierenDatum(datum.getTag(), datum.getMonat(), datum.getJahr());
    if(anzahl > 7) textTag = datum.getTag() + "";
    return textTag;
  }
  
  /**
   * Works in millimetre units multiplied by faktor. Printing uses factor 10 on graphics scaled by
   * 1/3.75, which is about 2.67 units per millimetre against the 72-per-inch printing space of
   * about 2.83 per millimetre.
   */
  public void zeichnenTerminliste(int faktor, Graphics g) {
    // Re-derives the margins for the factor of this call, so screen and print share one layout.
    seitenbreite = seiteB*faktor;
    seitenhoehe = seiteH*faktor;
    randLinks = randL*faktor;
    randRechts = randR*faktor;
    randOben = randO*faktor;
    randUnten = randU*faktor;


    int anzahlZeilen = 1;
    int zHoehe0 = 10;
    int zHoehe1 = 8;
    int zHoehe2 = 5;
    int zHoehe3 = 4;
    int anzahlSpalten = 1;
    int sBreite = 200;
    int anzahlTextZeilen = 20;
    int font0 = 8;
    int font1 = 5;
    int font2 = 4;
    int font3 = 3;
    int font4 = 3;
    // Week grid: 2 columns of 100 mm in 4 rows, and the last row is cut to a single cell below,
    // giving 2+2+2+1 = 7 cells.
    if(anzahlFelder == 7){
      anzahlSpalten = 2;
      sBreite = 100;
      anzahlZeilen = 4;
      zHoehe1 = 8;
      zHoehe2 = 5;
      zHoehe3 = 4;
      anzahlTextZeilen = 10;
      font2 = 4;
      font3 = 3;
      font4 = 3;
    }
    // Month grid: 7 columns in 6 rows = 42 cells. The last two columns are half width, so the grid
    // is 5*32 + 2*16 = 192 mm wide.
    if(anzahlFelder > 7){
      anzahlSpalten = 7;
      sBreite = 32;
      anzahlZeilen = 6;
      zHoehe1 = 6;
      zHoehe2 = 3;
      zHoehe3 = 4;
      anzahlTextZeilen = 9;
      font2 = 5;
      font3 = 3;
      font4 = 3;
    }
    int sb = sBreite*faktor;
    int zh0 = zHoehe0*faktor;
    int zh1 = zHoehe1*faktor;
    int zh2 = zHoehe2*faktor;
    int zh3 = zHoehe3*faktor;
    int f0 = font0*faktor;
    int f1 = font1*faktor;
    // Only the day heading font gets an extra 5/4; in the week layout at factor 4 that is 4*4*5/4
    // = 20.
    int f2 = font2*faktor*5/4;
    int f3 = font3*faktor;
    int f4 = font4*faktor;
    
    int s1 = randLinks;
    Vector druckliste = new Vector(50,5);
    DruckObjekt d = new DruckObjekt();
    int zeile = 0;
    int zeile1 = 0;
    zeile = zeile1;
    // The month heading takes its year from entry 10, so a month list must hold at least 11
    // entries.
    if(anzahlFelder > 7){
      int spL = s1;
        // The heading spans 6 full column widths, 6*32 = 192 mm, which equals the real width of
        // five full and two half columns.
        int spR = spL+(anzahlSpalten-1)*sb;
        Color textFarbe = schwarz;
        if(chbZweifarbig.isSelected()) textFarbe = Color.BLUE;
        Datum date = getDateAusTermin(10);
        String text = MONATSNAMEN[aktuellerMonat - 1] + " " + date.getJahr();
      d = new DruckObjekt(spL, zeile, spR,  zh0, text,       
          textFarbe, f0, fett, zentriert, 
          weiss, ohne, -1, -1, -1, -1, 
          schwarz, 
          g, drucken);
      druckliste.add(d);
      zeile = zeile + zh0;
    
      spL = s1;
      for(int s = 0; s < anzahlSpalten; s++){
        spR = spL+sb;
        // Columns 5 and 6 are drawn half as wide, both in the weekday row and in the cells below.
        if(s > 4) spR = spL+sb/2;
        Color hintergrundfarbe = weiss;
        text = TAGNAMEN2[s];
          d = new DruckObjekt(spL, zeile, spR,  zh1, text,         
                  schwarz, f1, fett, zentriert, 
                  hintergrundfarbe, ohne, 
                  -1, -1, -1, 2, 
                  schwarz, 
                  g, drucken);
          druckliste.add(d);
          spL = spR;
        }
        // Grid rows start below the title and the weekday row: (10 + 6) * 4 = 64 pixels on screen.
        zeile1 = zeile1 + zh0 + zh1;
      }
    zeile = zeile1;
    // Runs through the entries row by row, one per cell, independently of the field of the same
    // name.
    int index = 0;
    for(int z = 0; z < anzahlZeilen; z++){
      int spL = s1;
      // Only the week layout has 4 rows; its last row shows just the seventh entry.
      if(anzahlZeilen == 4 && z == anzahlZeilen-1){
        anzahlSpalten = 1;
      }
      for(int s = 0; s < anzahlSpalten; s++){
        int spR = spL+sb;
        if(s > 4) spR = spL+sb/2;
        Color textFarbe = schwarz;
        Color hintergrundfarbe = weiss;
        Datum date = getDateAusTermin(index);
        if(chbZweifarbig.isSelected()) hintergrundfarbe = getFarbeKategorieAusTermin(index, anzahlFelder, z, s, date);
            // Cells whose date lies outside the shown month still use up an entry but stay empty.
            if(date.getMonat() == aktuellerMonat) {
            String text = getWochentag(date, anzahlFelder);
              d = new DruckObjekt(spL, zeile, spR,  zh1, text,     
                  textFarbe, f2, fett, linksbuendig, 
                  hintergrundfarbe, hintergrundfarbe, 
                  0, 0, 0, -1, 
                  schwarz, 
                  g, drucken);
              druckliste.add(d);
            zeile = zeile + zh1;
            
            text = getArtTagAusTermin(index);
            d = new DruckObjekt(spL, zeile, spR,  zh2, text,
                  textFarbe, f3, fett, linksbuendig, 
                  hintergrundfarbe, hintergrundfarbe, 
                  0, 0, -1, -1,
                  schwarz,
                  g, drucken);
              druckliste.add(d);
              zeile = zeile + zh2;
              
              String[] liste;
              text = getNotizAusTermin(index);
              // The note fills exactly anzahlTextZeilen lines. Extra lines are dropped and missing
              // ones are drawn empty, so every cell has the same height.
              liste = zerlegeTextInZeile(text);

              // The note area stays white whatever the category colour of the heading lines.
              hintergrundfarbe = weiss;

              for(int n=0; n<anzahlTextZeilen; n++){
                if(n < liste.length) text = liste[n];
                else text = "";
                d = new DruckObjekt(spL, zeile, spR,  zh3, text,
                    textFarbe, f4, normal, linksbuendig, 
                    hintergrundfarbe, ohne,
                    0, 0, -1, 0,
                    schwarz,
                    g, drucken);
                druckliste.add(d);
                zeile = zeile + zh3;
                }
              }
              index++;
              spL=spR;
              // Each column starts again at the top of the current row.
              zeile = zeile1;
            } 
          // Moves to the next row by one cell height; in the month grid at factor 4 that is (6 + 3
          // + 4*9) * 4 = 180 pixels.
          zeile1 = zeile1 + zh1 + zh2 + zh3*anzahlTextZeilen;
          zeile = zeile1;
        }
      
      // Drawing happens only after every object is built, in the order they were added, so later
      // objects paint over earlier ones where they overlap.
      for (int i = 0; i < druckliste.size(); i++){
        d = (DruckObjekt) druckliste.elementAt(i);
        d.zeichneDruckObjekt();
        }
      
      }


  /**
   * StringTokenizer skips empty tokens, so blank lines in a note disappear, and each remaining
   * line is trimmed. An empty text gives an empty array.
   */
  public String[] zerlegeTextInZeile(String text){
    StringTokenizer st = new StringTokenizer(text, "\n");
    String[] liste = new String[st.countTokens()];
    int i = 0;
    while (st.hasMoreTokens()) {
    liste[i] = st.nextToken().trim();
    i++;
    }
    return liste;
  }

  
  public void this_windowClosed(WindowEvent e) {
  }
  
  /**
   * Draws the preview onto panAusgabe after the normal painting. Nothing is kept between calls, so
   * each scroll or checkbox change must draw everything again.
   */
  public void paint(Graphics g) {
    super.paint(g);
    drucken = false;
    zeichnenTerminliste(faktor, panAusgabe.getGraphics());
  }
  
  public void this_windowOpened(WindowEvent e) {
  }
  
  public void hsb_adjustmentValueChanged(AdjustmentEvent e) {
    repaint();
  }

  public void vsb_adjustmentValueChanged(AdjustmentEvent e) {
    repaint();
  }

  public void chbZweifarbig_actionPerformed(ActionEvent actionEvent) {
    repaint();
  }


  /**
   * Becomes true once Drucken is pressed, even if the printer choice is then cancelled.
   */
  public boolean getDirty() {
    return dirty;
  }

  /**
   * Centres a modal message dialog over this dialog using this dialog's size and location; show()
   * waits until the message dialog is closed.
   */
  public void oeffneAnzeigenfenster(String titel, String text, String zusatz, int xMitte, int yMitte) {
    DialogAnzeigefenster dlg = new DialogAnzeigefenster();
    dlg.setModal(true);
    dlg.setResizable(false);
    dlg.setAnzeige(titel, text, zusatz);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.show();
  }

  /**
   * The whole print run, from printer choice to job submission, happens inside the Print2DGraphics
   * constructor, so disposal follows only once it returns.
   */
  public void butDrucken_actionPerformed(ActionEvent actionEvent) {
    dirty = true;
    Print2DGraphics print2D = new Print2DGraphics(this);
    this.dispose();
    
  }

  public void butSchliessen_actionPerformed(ActionEvent actionEvent) {
    this.dispose();
  }


  /**
   * Acts as the Printable passed to the print service. Its constructor asks for a printer and
   * submits the job, and the service then calls print() for the page.
   */
  public class Print2DGraphics implements Printable {
  
    public Print2DGraphics(JDialog dlg) {
  
      // A4 sizes read in millimetres (unit 1000), minus a 10 mm border on every side for the
      // printable area.
      MediaSize mediaSize = MediaSize.ISO.A4;
      float mediaWidth = mediaSize.getX(1000);
      float mediaHeight = mediaSize.getY(1000);
      
      float printableX = 10.0F;
      float printableY = 10.0F;
      float printableWidth = mediaWidth-2*printableX;
      float printableHeight = mediaHeight-2*printableY;
      
      
      MediaPrintableArea printArea =
      new MediaPrintableArea(printableX,
                                    printableY,
                                    printableWidth,
                                    printableHeight,
                                    1000
        );

        // A service-formatted Printable document makes the print service call this object's print
        // method to render the page.
        DocFlavor flavor = DocFlavor.SERVICE_FORMATTED.PRINTABLE;

      PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
      aset.add(OrientationRequested.PORTRAIT);
      aset.add(new JobName("Kalender", null));
      aset.add(printArea);
      DialogDrucken dlgDrucker = new DialogDrucken(dlg, "Druckerauswahl", true);
      Dimension dlgSize = dlgDrucker.getPreferredSize();
      Dimension frmSize = DialogDruckenTermin.this.getSize();
      Point loc = DialogDruckenTermin.this.getLocation();
      dlgDrucker.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,  (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlgDrucker.show();
      // A job is created only if the printer dialog reports a confirmed choice; otherwise nothing
      // is printed.
      if(dlgDrucker.isDrucken()) {
        PrintService ausgewaehlterDrucker = dlgDrucker.getAusgewaehlterDrucker();
        DocPrintJob pj = ausgewaehlterDrucker.createPrintJob();
        try {
        Doc doc = new SimpleDoc(this, flavor, null);
        System.out.println("Drucken auf "+ ausgewaehlterDrucker.getName());
          pj.print(doc, aset);
      } catch (PrintException e) {
        System.err.println(e);
      }
      }
    }
      
      

    public int print(Graphics g, PageFormat pf, int pageIndex) {
      
      Paper paper = pf.getPaper();
      double paperW = paper.getImageableWidth() * 1.2;
      int sres = DialogDruckenTermin.this.getToolkit().getScreenResolution();
      Dimension d = new Dimension((int) (150/25.4 * sres), (int) (272/25.4 * sres));
        
      int xpos;
      int ypos;
      // Only page 0 exists, so every list prints on one page.
      if (pageIndex == 0) {
        drucken = true;
        Graphics2D g2d = (Graphics2D) g;
        // Moves the origin to the printable area and shrinks by 3.75, so factor 10 in
        // zeichnenTerminliste gives the printed size.
        g2d.translate(pf.getImageableX(), pf.getImageableY());
          
        g2d.scale(1/skalierfaktor, 1/skalierfaktor);
        xpos = (int) ((pf.getImageableX() + 3)*skalierfaktor);
        ypos = (int) ((pf.getImageableY() + 3)*skalierfaktor);
        int yd = (int) (3*skalierfaktor);
        yd = 10;
        zeichnenTerminliste(yd, g2d);
        // Switches back to screen mode so later preview paints draw with drucken false.
        drucken = false;
        return Printable.PAGE_EXISTS;
      }   
      else {
        return Printable.NO_SUCH_PAGE;
        }
    }
    private void jbInit() throws Exception {
    }
  }
  
}
