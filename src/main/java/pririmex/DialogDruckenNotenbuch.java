/*
 * Shows an on-screen preview of one course's grade-book sheet and prints it as a single A4 page.
 * zeichnen builds every table cell as a DruckObjekt in a list and then draws the list. The cells
 * are a header block, one row per student plus two empty rows, a column for each assessment and
 * four average columns, then an overview of the class tests and the report-grade counts. paint
 * calls zeichnen with factor 4 on the preview panel; Print2DGraphics.print calls it with factor 10
 * on scaled printer graphics and sets the shared drucken flag only for that call. Callers set the
 * course, names, school year, date and layout array before the dialog opens. windowOpened then
 * offers the next sheet number, and a confirmed print stores it back in the course and sets dirty.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.util.Vector;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;

/**
 * LISTE_ABA, LISTE_LNW, DEZIMAL1 and DEZIMAL2 are used unqualified below and come from the
 * implemented Konstanten interface.
 */
public class DialogDruckenNotenbuch
    extends JDialog
    implements Konstanten
{
  /**
   * Written only by setDialogMasse; getDialogBreite and getDialogHoehe report the live window size
   * instead of these fields.
   */
  private int dialogBreite, dialogHoehe;
  /**
   * Layout array shared with the caller: indexes 0 to 3 hold x, y, width and height, and 4 and 5
   * are 1/0 flags for the colour and grey checkboxes. getlisteMasse writes into this same array,
   * so setlisteMasse must have been called first.
   */
  private int[] listeMasse;
  Image image;

  /**
   * When false, zeichnen adds a large "Demoversion" text cell over the sheet.
   */
  boolean vollversion = true;
  String nameSchule = "";
  String nameLehrkraft = "";
  String titelLehrkraft = ""; //Titel der Lehrkraft
  /**
   * Decides whether the teacher's title is put in front of the name in the first header row.
   */
  boolean titelDrucken = true;
  String schuljahr = "";
  /**
   * Printed in the second header row after "Stand:".
   */
  String datum = "";

  /**
   * Main data source for zeichnen; replaced by setKurs, so this empty default is only what the
   * dialog has before a course is set.
   */
  Kurs kurs = new Kurs();
  Vector listeSchueler = new Vector(35);
  Schueler schueler = new Schueler();
  Vector listeLnwe = new Vector(35);
  Leistungsnachweis lnw = new Leistungsnachweis();
  /**
   * Stored and returned only; zeichnen reads the course type from kurs.getKursart() instead.
   */
  int artKurs = 0;

  /**
   * Screen scale: every page unit becomes 4 pixels in the preview, so the 210 x 297 page gives a
   * panel of 840 x 1188 pixels.
   */
  int faktor = 4;
  /**
   * Printer graphics are scaled by 1/3.75 before zeichnen runs with factor 10, so one page unit
   * ends up as 10/3.75, about 2.67 units of printer space.
   */
  double skalierfaktor = 3.75;
  /**
   * Page size, margins and row height in page units; zeichnen multiplies each by its faktor
   * argument.
   */
  int seiteB = 210;
  int seiteH = 297;
  int randL = 5;
  int randR = 10;
  int randO = 5;
  int randU = 15;
  int zeileH = 5;
  /**
   * Font sizes in page units; zeichnen multiplies them by faktor, and the small font gets an extra
   * 5/4.
   */
  int font2 = 2;
  int font3 = 3;
  int font4 = 4;

  Color schwarz = Color.BLACK;
  Color rot = Color.red;
  Color hellgrau = new Color(220,220,220);
  Color grau = Color.lightGray;
  Color weiss = Color.white;
  /**
   * Used as the "no shading" colour: the shading variables stay white unless the grey-tone
   * checkbox is ticked.
   */
  Color ohne = Color.white;

  String schriftart = "Times New Roman";//Arial,Courier,Times New Roman
  /**
   * Values passed as the bold flag of each DruckObjekt.
   */
  boolean normal = false;
  boolean fett = true;
  /**
   * Alignment codes passed to DruckObjekt: 0 left, 1 centred, 2 right.
   */
  int linksbuendig = 0;
  int zentriert = 1;
  int rechtsbuendig = 2;

  /**
   * Passed into every DruckObjekt. Print2DGraphics.print sets it to true only around its zeichnen
   * call, and paint sets it to false before each preview draw.
   */
  boolean drucken = false;
  /**
   * Becomes true only after a print that the printer dialog confirmed; the caller reads it through
   * getDirty.
   */
  boolean dirty = false;

  /**
   * Content panel that paints the given background image behind the controls.
   */
  private JPanel panInhalt = new BackgroundPanel("images/hintergrund2a.png");
  private BorderLayout borderLayout1 = new BorderLayout();
  private JPanel panNorth = new JPanel();
  private JScrollPane panZeichnung = new JScrollPane();
  private JPanel panAusgabe = new JPanel();
  private JLabel labLabel1 = new JLabel();
  private JLabel labKurs = new JLabel();
  private JLabel jLabel1 = new JLabel();
  private JSpinner spiBlattnummer = new JSpinner();
  private JButton butDrucken = new JButton();
  private JButton butSchliessen = new JButton();
  /**
   * Spinner range 0 to 20 in steps of 1. It is only attached to the spinner in this_windowOpened,
   * after its value has been set.
   */
  SpinnerModel spinModel = new SpinnerNumberModel(0, 0, 20, 1);
  private JPanel panSteuerung = new JPanel();
  private JCheckBox chbGrauton = new JCheckBox();
  private JCheckBox chbFarbe = new JCheckBox();
  private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  private JPanel panKurs = new JPanel();
  private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
  private JPanel panBlattnummer = new JPanel();
  private VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();

  /**
   * Same as the other constructor but also keeps the given image. Layout errors from jbInit are
   * printed and the dialog is still created.
   */
  public DialogDruckenNotenbuch(Frame owner, String title, boolean modal, Image img)
  {
    super(owner, title, modal);
    image = img;
    try
    {
      this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * Builds the controls through jbInit and packs the dialog. Data has to be supplied through the
   * setters before the dialog opens.
   */
  public DialogDruckenNotenbuch(Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
    try
    {
      this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * Header data for the first row; titelDrucken decides whether the title appears before the name.
   */
  public void setNamen(String schule, String lehrer, String titel, boolean titelDrucken)
  {
    nameSchule = schule;
    nameLehrkraft = lehrer;
    titelLehrkraft = titel;
    this.titelDrucken = titelDrucken;
  }

  /**
   * Keeps a reference to the caller's array and only applies the two checkbox flags. The position
   * and size entries are not applied here; the caller does that, for example through
   * setDialogMasse.
   */
  public void setlisteMasse(int[] liste)
  {
    listeMasse = liste;
    if (listeMasse[4] == 1)
      chbFarbe.setSelected(true);
    else
      chbFarbe.setSelected(false);

    if (listeMasse[5] == 1)
      chbGrauton.setSelected(true);
    else
      chbGrauton.setSelected(false);

  }

  /**
   * Refreshes the shared array with the current position, size and checkbox states and returns the
   * same array object. Example: a dialog at (120, 40), 800 x 900, with only colour ticked gives
   * {120, 40, 800, 900, 1, 0}.
   */
  public int[] getlisteMasse()
  {
    listeMasse[0] = this.getX();
    listeMasse[1] = this.getY();
    listeMasse[2] = getDialogBreite();
    listeMasse[3] = getDialogHoehe();
    listeMasse[4] = 0;
    if (chbFarbe.isSelected())
      listeMasse[4] = 1;
    listeMasse[5] = 0;
    if (chbGrauton.isSelected())
      listeMasse[5] = 1;

    return listeMasse;
  }

  /**
   * Builds the control bar: course label, sheet spinner, the two print option checkboxes and the
   * buttons in the north; the scrollable preview panel fills the centre. Every event listener
   * added here forwards to a method of this dialog, and most of those only call repaint.
   */
  private void jbInit() throws Exception
  {
    panInhalt.setLayout(borderLayout1);
    labLabel1.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
    labLabel1.setForeground(Color.black);
    labLabel1.setPreferredSize(new Dimension(81, 23));
    labLabel1.setText("Klasse / Kurs: ");
    panAusgabe.setBackground(Color.white);
    panAusgabe.setBorder(BorderFactory.createLineBorder(Color.black));
    panAusgabe.setDebugGraphicsOptions(0);
    labKurs.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
    labKurs.setForeground(Color.red);
    labKurs.setPreferredSize(new Dimension(150, 23));
    labKurs.setText("6c Mathematik");
    jLabel1.setPreferredSize(new Dimension(70, 23));
    jLabel1.setText("Blattnummer: ");
    spiBlattnummer.setPreferredSize(new Dimension(50, 23));
    spiBlattnummer.addChangeListener(new
        Dialog_DruckenNotenbuch_spiBlattnummer_changeAdapter(this));
    butDrucken.setIcon(new ImageIcon(DialogDruckenNotenbuch.class.getResource(
        "images/drucken24.png")));
    butDrucken.setText("Drucken");
    butDrucken.addActionListener(new
                                 Dialog_DruckenNotenbuch_butDrucken_actionAdapter(this));
    butSchliessen.setIcon(new ImageIcon(DialogDruckenNotenbuch.class.getResource(
        "images/beenden24.png")));
    butSchliessen.setText("Schließen");
    butSchliessen.addActionListener(new
                                    Dialog_DruckenNotenbuch_butSchliessen_actionAdapter(this));
    addWindowListener(new Dialog_DruckenNotenbuch_this_windowAdapter(this));
    panZeichnung.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.
                                              HORIZONTAL_SCROLLBAR_AS_NEEDED);
    panZeichnung.setVerticalScrollBarPolicy(javax.swing.JScrollPane.
                                            VERTICAL_SCROLLBAR_AS_NEEDED);
    panZeichnung.setAutoscrolls(false);
    panZeichnung.setDebugGraphicsOptions(0);
    panZeichnung.setDoubleBuffered(true);
    // The preview panel gets the full page size at screen scale, which lets the scroll pane scroll
    // over a page larger than the dialog.
    panAusgabe.setPreferredSize(new Dimension(seiteB * faktor,
                                              seiteH * faktor));
    JScrollBar hsb = panZeichnung.getHorizontalScrollBar();
    JScrollBar vsb = panZeichnung.getVerticalScrollBar();
    // The preview is painted directly onto the panel's Graphics in paint, so every scroll step
    // triggers a full repaint to redraw it at the new view position.
    hsb.addAdjustmentListener(new
        Dialog_DruckenNotenbuch_hsb_adjustmentAdapter(this));
    vsb.addAdjustmentListener(new
        Dialog_DruckenNotenbuch_vsb_adjustmentAdapter(this));
    // Each arrow click on the vertical scroll bar moves the view by 10 pixels.
    vsb.setUnitIncrement(10);
    panNorth.setOpaque(false);
    addComponentListener(new
        Dialog_DruckenNotenbuch_this_componentAdapter(this));
    chbGrauton.setOpaque(false);
    chbGrauton.setText("Beim Drucken Grautöne verwenden");
    chbGrauton.addActionListener(new
        Dialog_DruckenNotenbuch_chbGrauton_actionAdapter(this));
    chbFarbe.setOpaque(false);
    chbFarbe.setText("Beim Drucken Farbe verwenden");
    chbFarbe.addActionListener(new
        Dialog_DruckenNotenbuch_chbFarbe_actionAdapter(this));
    panSteuerung.setOpaque(false);
    panSteuerung.setLayout(verticalFlowLayout1);
    verticalFlowLayout1.setHgap(5);
    verticalFlowLayout1.setVgap(0);
    panKurs.setOpaque(false);
    panKurs.setLayout(verticalFlowLayout2);
    verticalFlowLayout2.setVgap(0);
    panBlattnummer.setLayout(verticalFlowLayout3);
    panBlattnummer.setOpaque(false);
    verticalFlowLayout3.setVgap(0);
    this.getContentPane().add(panInhalt);
    panInhalt.add(panZeichnung, BorderLayout.CENTER);
    panInhalt.add(panNorth, BorderLayout.NORTH);
    panBlattnummer.add(jLabel1);
    panBlattnummer.add(spiBlattnummer);
    panNorth.add(panKurs);
    panNorth.add(panBlattnummer);
    panKurs.add(labLabel1);
    panKurs.add(labKurs);
    panNorth.add(panSteuerung);
    panSteuerung.add(chbFarbe);
    panSteuerung.add(chbGrauton);
    panNorth.add(butDrucken);
    panNorth.add(butSchliessen);
    // The page panel is the viewport's view, so the scroll bars follow its preferred size of 840 x
    // 1188.
    panZeichnung.getViewport().add(panAusgabe);
    panZeichnung.setDoubleBuffered(true);
  }

   /**
    * After Swing paints the components, the grade sheet is drawn again onto the preview panel's
    * own Graphics at screen scale. drucken is reset to make sure the preview is always drawn in
    * screen mode.
    */
   public void paint(Graphics g)
  {
    super.paint(g);
    drucken = false;
    zeichnen(faktor, panAusgabe.getGraphics());
  }

  /**
   * Opens a modal message window with three text lines, centred over this dialog. Example: this
   * dialog 800 x 700 at (100, 50) and a message window of 300 x 150 gives the position (350, 325).
   */
  public void oeffneAnzeigenfenster(String s1, String s2, String s3, int xMitte,
                           int yMitte)
  {
    DialogAnzeigefenster dlg = new DialogAnzeigefenster();
    dlg.setModal(true);
    dlg.setResizable(false);
    dlg.setAnzeige(s1, s2, s3);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                     (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.show();
  }

  /**
   * True once a sheet has actually been sent to the printer, which means the course's sheet number
   * has changed.
   */
  public boolean getDirty()
  {
    return dirty;
  }

  /**
   * Stores the size and applies it at once; componentResized may then clamp it to its allowed
   * range.
   */
  public void setDialogMasse(int b, int h)
  {
    dialogBreite = b;
    dialogHoehe = h;
    setSize(new Dimension(dialogBreite,dialogHoehe));
  }


  /**
   * Returns the current window width, not the value stored by setDialogMasse.
   */
  public int getDialogBreite()
  {
    return getWidth();
  }

  public int getDialogHoehe()
  {
    return getHeight();
  }


  /**
   * Lays out the whole sheet in page units multiplied by faktor and draws it on g. Every cell is
   * first created as a DruckObjekt with its rectangle, text, font, colours and thick edges and
   * collected in druckliste; nothing is drawn until the final loop. The four ints after the border
   * colour are the thick edges in the order left, right, top, bottom, as the variables randStarkL,
   * randStarkR, randObenStark and randUntenStark show. Course type 0 uses grades 1 to 6; types
   * above 0 use points 15 to 0.
   */
  public void zeichnen(int faktor, Graphics g)
  {
    int zeilenZusaetzlich =2; //Zusätzliche Zeilen für Leerzeile und Durchschnitt

    // All page measures are scaled here once. Example with faktor 4: page 840 x 1188, left margin
    // 20, right margin 40, row height 20.
    int seitenbreite = seiteB * faktor;
    int seitenhoehe = seiteH * faktor;
    int randLinks = randL * faktor;
    int randRechts = randR * faktor;
    int randOben = randO * faktor;
    int randUnten = randU * faktor;
    int zeilenHoehe = zeileH * faktor;
    // Usable width between the margins; with faktor 4 this is 840 - 20 - 40 = 780.
    int breiteMax = seitenbreite - randLinks - randRechts;
    int hoeheMax = seitenhoehe - randOben - randUnten;

    // With faktor 4 the three font sizes are 10, 12 and 16; with the print factor 10 they are 25,
    // 30 and 40.
    int f2 = (font2 * faktor *5)/4;
    int f3 = font3 * faktor;
    int f4 = font4 * faktor;

    // Highlight colour for the course name and for averages past the limits; it stays black unless
    // colour printing is ticked.
    Color farbig = schwarz;
    if (chbFarbe.isSelected())
      farbig = rot;

    // grauton1 shades every second student row and the top header rows, and grauton2 shades the
    // column headings. Both stay white when the grey option is off.
    Color grauton1 = ohne;
    Color grauton2 = ohne;
    if (chbGrauton.isSelected())
    {
      grauton1 = hellgrau;
      grauton2 = grau;
    }

    // Top edge of the first header row.
    int z1 = randOben;

    int linienstaerke = 0;

    int breiteKurzbezeichnung = 30*faktor;  // Unterhalb dieser Breite wird die Kurzbezeichnung der Klassenarbeiten verwendet

    // Any typ other than 0 returns the oral count, so the 11 passed here selects the groups from
    // index 11 on.
    int gesamtZahlLnwNichtMdl = getGesamtZahlLnw(0); // Anzahl der Lnw ohne ME
    int gesamtZahlLnwMdl = getGesamtZahlLnw(11); // Anzahl der Lnw für die ME

    int breiteNr = 5* faktor;
    int breiteName = 33* faktor;
    int breiteDurchschnitte = 7* faktor;
    int breiteMdlNote = 7* faktor;
    int breiteMdlArt = 11* faktor;
    // With more than four oral entries the oral cells shrink, and with more than six they shrink
    // again. Example: 5 oral entries give 4 + 9 = 13 page units each instead of 18.
    if (gesamtZahlLnwMdl>4)
    {
      breiteMdlNote = 4*faktor;
      breiteMdlArt = 9*faktor;
    }
    if (gesamtZahlLnwMdl>6)
    {
      breiteMdlNote = 3*faktor;
      breiteMdlArt = 7*faktor;
    }
    // Each oral entry takes two cells: the grade and a wider cell for its kind and date.
    int breiteMdl = breiteMdlNote+breiteMdlArt;

    // Width left for all grade columns after the number, name and four average columns. With
    // faktor 4: 780 - (20 + 132 + 112) = 516.
    int breiteNotenbereich = breiteMax -(breiteNr+breiteName+4*breiteDurchschnitte);
    int breiteMdlGesamt = breiteMdl*gesamtZahlLnwMdl;
    //Breite für alle nicht ME zusammen
    int breiteNichtMdlGesamt = breiteNotenbereich - breiteMdlGesamt;

    // Breite je nicht mündlicher Spalte; ein Kurs nur mit mündlichen Noten hat keine (Breite 0),
    // dort teilen sich die Felder für Art und Datum der mündlichen Noten den übrigen Notenbereich,
    // so behält das Blatt seine volle Breite. Der Rest der ganzzahligen Division ist der Grund,
    // warum die Breite des Notenbereichs gleich darunter aus den Spaltenbreiten neu berechnet wird.
    int breiteNichtMdl = gesamtZahlLnwNichtMdl == 0 ? 0 : breiteNichtMdlGesamt / gesamtZahlLnwNichtMdl;
    // Example with faktor 4 and two oral entries only: 516 - 2 * 72 = 372 is left over. Each
    // kind-and-date cell grows by 186 to 230, so each entry is 28 + 230 = 258 wide and the grade
    // area stays 516. With no entries at all, every width here is zero.
    if (gesamtZahlLnwNichtMdl == 0 && gesamtZahlLnwMdl > 0)
    {
      breiteMdlArt += breiteNichtMdlGesamt / gesamtZahlLnwMdl;
      breiteMdl = breiteMdlNote + breiteMdlArt;
    }
    // Example with faktor 4, 7 written and 3 oral entries: the oral entries take 3 * 72 = 216, and
    // the written ones get (516 - 216) / 7 = 42 each. The grade area becomes 7 * 42 + 216 = 510,
    // so 6 pixels of remainder are dropped.
    breiteNotenbereich = breiteNichtMdl * gesamtZahlLnwNichtMdl
        + breiteMdl * gesamtZahlLnwMdl;

    // Column boundaries: s1 is the left margin, s2 follows the number and name, s4 ends the grade
    // area, s5 is the right edge, and s3 sits four average widths left of s4. Example from the 510
    // case: s1 = 20, s2 = 172, s4 = 682, s3 = 570, s5 = 794.
    int s1 = randLinks;
    int s2 = s1 + breiteNr + breiteName;
    int s4 = s2 + breiteNotenbereich;
    int s3 = s4 - 4 * breiteDurchschnitte;
    int s5 = s4 + 4*breiteDurchschnitte;

    int von, bis, i;
    int breite;
    DruckObjekt d;
    // Collects the cells in creation order; it starts with room for 50 and grows by 5.
    Vector druckliste = new Vector(50, 5); //Liste aller Druckobjekte


    // First header row: school from s1 to s3, teacher from s3 to s5, both with a thick left and
    // top edge.
    int zeile = z1;
    d = new DruckObjekt(s1, zeile, s3, zeilenHoehe, " Schule: " + nameSchule, schwarz,
                        f3,
                        fett, linksbuendig, grauton1, schwarz, 2, 0, 2, 0,
                        schwarz, g, drucken);
    druckliste.add(d);
    String text = " Lehrkraft: "+nameLehrkraft;
    // With titelDrucken the title is put between the label and the name.
    if (titelDrucken)
      text = " Lehrkraft: "+titelLehrkraft+ " "+nameLehrkraft;
    d = new DruckObjekt(s3, zeile, s5, zeilenHoehe, text, schwarz,
                        f3,
                        fett, linksbuendig, grauton1, schwarz, 2, 2, 2, 0,
                        schwarz, g, drucken);
    druckliste.add(d);

    zeile += zeilenHoehe;
    d = new DruckObjekt(s1, zeile, s2, zeilenHoehe,
                        "Schuljahr "+schuljahr, schwarz,
                        f3,
                        fett, zentriert, grauton1, schwarz, 2, 0, 2, 0,
                        schwarz, g, drucken);
    druckliste.add(d);
    // Course cell between the name column and s3. It shows the dialog's label text in the larger
    // font and the highlight colour.
    d = new DruckObjekt(s2, zeile, s3, zeilenHoehe,
                        labKurs.getText(), farbig,
                        f4,
                        fett, zentriert, grauton1, schwarz, 2, 0, 2, 0,
                        schwarz, g, drucken);
    druckliste.add(d);
    d = new DruckObjekt(s3, zeile, s4, zeilenHoehe, "Stand: "+getDatum(),
                             schwarz, f3,
                             normal, zentriert, grauton1, schwarz, 2, 0, 2, 0,
                             schwarz, g, drucken);
    druckliste.add(d);
    // The sheet number is read live from the spinner, so changing the spinner changes the preview
    // at the next repaint.
    d = new DruckObjekt(s4, zeile, s5, zeilenHoehe,
                             "Blatt-Nr: "+spiBlattnummer.getValue(),
                             schwarz, f3,
                             normal, zentriert, grauton1, schwarz, 2, 2, 2, 0,
                             schwarz, g, drucken);
    druckliste.add(d);

    zeile += zeilenHoehe;
    String a = "";
    // Only courses of type above 0 get the AbA entry, looked up in LISTE_ABA through the course's
    // ABA index.
    if (kurs.getKursart() > 0)
      a = "AbA "+LISTE_ABA[kurs.getKursABA()];
    d = new DruckObjekt(s1, zeile, s2, zeilenHoehe, a,
                             schwarz, f3,
                             fett, zentriert, grauton2, schwarz, 2, 0, 0, 0,
                             schwarz, g, drucken);
    druckliste.add(d);


    //Kopfzeilen für Teileinheiten der Klassenarbeiten
    von = s2;
    i = 0;
    // Group heading row: each non-empty group of tests gets one cell spanning all its tests.
    // Groups 0 to 10 use the written width and the others use the oral width, so these cells line
    // up with the test columns in the next row.
    Vector listeKlassenarbeiten = kurs.getListeKlassenarbeiten();
    for (i = 0; i < listeKlassenarbeiten.size(); i++)
    {
      Vector unterliste = (Vector) listeKlassenarbeiten.elementAt(i);

      breite = breiteMdl;
      if (i<11)
        breite = breiteNichtMdl;

      int n = unterliste.size();
      if (n > 0) //springe weg, falls keine Klassenarbeiten

      {
        Klassenarbeit ka = kurs.getKlassenarbeit(i, 0);
        text = ka.getBezeichnung();
        // The short name is used when the span is under 30 page units. Example with faktor 4 and
        // width 42: one test spans 42 < 120 and gets the short name, three tests span 126 and get
        // the full name.
        if ((breite*n) < breiteKurzbezeichnung)
          text = ka.getBezeichnungKurz();

        bis = von + breite * n;
        d = new DruckObjekt(von, zeile, bis, zeilenHoehe,
                            text, schwarz,
                            f3,
                            normal, zentriert, grauton2, schwarz, 2, 0, 0, 0,
                            schwarz, g, drucken);
        druckliste.add(d);
        von = bis;
      }
    }
    // One heading spans all four average columns, from s4 to s5.
    von = s4;
    bis = s5;
    d = new DruckObjekt(von, zeile, bis, zeilenHoehe, "Durchschnitte",
                        schwarz,
                        f3,
                        normal, zentriert, grauton2, schwarz, 2, 2, 0, 0,
                        schwarz, g, drucken);
    druckliste.add(d);

    zeile += zeilenHoehe;
    // The "Name, Vorname" cell also covers the number column, from s1 to s2.
    d = new DruckObjekt(s1, zeile, s2, zeilenHoehe,
                        "Name, Vorname", schwarz,
                        f3,
                        normal, zentriert, grauton2, schwarz, 2, 0, 0, 2,
                        schwarz, g, drucken);
    druckliste.add(d);
    //Kopfzeilen für Klassenarbeiten
    von = s2;
    i = 0;
    // Second heading row: one labelled cell per test, with the same widths and order as the group
    // row above.
    for (i = 0; i < listeKlassenarbeiten.size(); i++)
    {
      Vector unterliste = (Vector) listeKlassenarbeiten.elementAt(i);

      breite = breiteMdl;
      if (i<11)
        breite = breiteNichtMdl;

      int n = unterliste.size();
      if (n > 0) //springe weg, falls keine Klassenarbeiten

      {
        for (int j = 0; j < n; j++)
        {
          Klassenarbeit ka = kurs.getKlassenarbeit(i, j);
          text = ka.getBezeichnungLabel();
          bis = von + breite;
          int randStark = 0;
          // The first test of each group gets a thick left edge, which marks the group borders
          // down the whole table.
          if (j==0)
            randStark = 2;
          d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                              schwarz,
                              f3,
                              fett, zentriert, grauton2, schwarz, randStark, 0, 0,
                              2, schwarz, g, drucken);
          druckliste.add(d);
          von = bis;

        }
      }
    }
    //Kopfzeile der Durchschnitte
    von = s4;

    // Four average headings. Type 4 courses show "1x" and "2x" in the last two columns, and types
    // 1 to 3 leave the fourth heading empty.
    for (i=0; i<4; i++)
    {
      bis = von + breiteDurchschnitte;
      int randStarkL = 0;
      if (i==0)
        randStarkL = 2;
      int randStarkR = 0;
      if (i==3)
        randStarkR = 2;
      text = "";
      if (i==0)
        text = "Groß";
      if (i==1)
        text = "Klein";
      if (i==2)
      {
        text = "Ges";
        if (kurs.getKursart()==4)
          text = "1x";
      }
      if (i==3)
      {
        text = "Zg";
        if (kurs.getKursart()==1 ||
            kurs.getKursart()==2 ||
            kurs.getKursart()==3)
          text = "";
        if (kurs.getKursart()==4)
          text = "2x";
      }
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                          schwarz,
                          f2,
                          fett, zentriert, grauton2, schwarz, randStarkL, randStarkR, 0, 2,
                          schwarz, g, drucken);
      druckliste.add(d);
      von = bis;
    }

    zeile += zeilenHoehe;
    von = s1;

    // The two extra rows are empty rows after the last student.
    int anzahlZeilen = kurs.getAnzahlSchueler() + zeilenZusaetzlich;
    for (int s = 0; s < anzahlZeilen; s++)
    {
      int randUntenStark = 2;

      // For the empty rows the first student is used only as a template for the group structure,
      // so the empty cells get the same widths as the real ones.
      Schueler schueler = kurs.getSchueler(0); //Dummy für Schüler
      if (s < kurs.getAnzahlSchueler())
        schueler = kurs.getSchueler(s);

      // Odd rows (s = 1, 3, ...) get grauton1, so with the grey option on the rows alternate white
      // and light grey.
      Color hintergrund = weiss;
      if (s % 2 == 1)
        hintergrund = grauton1;
      // Only the last row, which is the second empty row, gets a thick bottom edge that closes the
      // table.
      if (s < anzahlZeilen-1)
        randUntenStark = 0;

/// Spalte 1
      text = "" + (s+1);

      bis = von + breiteNr;
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe,
                          text, schwarz,
                          f3,
                          normal, zentriert, hintergrund, schwarz, 2, 0, 0,
                          randUntenStark, schwarz, g, drucken);
      druckliste.add(d);
      von = bis;
/// Spalte 2
      text = " ";

      // Empty rows keep just the leading space and show no name.
      if (s<kurs.getAnzahlSchueler())
        text = text + schueler.getName();
      bis = von + breiteName;
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe,
                          text, schwarz,
                          f3,
                          normal, linksbuendig, hintergrund, schwarz, 0, 0, 0,
                          randUntenStark, schwarz, g, drucken);
      druckliste.add(d);
      von = bis;

      //Jede Liste gehörend ist sortiert nach Klassenarbeitsordnung - wie oben
      // definiert
      //Elemente sind Listen der entsprechenden Arbeiten vom Schüler
      //Leer sind damit die Gruppen nicht besetzten Lnwe

      if (s < kurs.getAnzahlSchueler())
      {
        von = s2;

        // The student's assessments are grouped in the same order as the course's test groups.
        // Groups 0 to 10 are written and get one cell each; the others are oral and get a grade
        // cell plus a kind-and-date cell.
        Vector listeLnwe = schueler.getListeLnwe();
        for (i = 0; i < listeLnwe.size(); i++) // jede Gruppe durchgehen
        {
          Vector unterliste = (Vector) listeLnwe.elementAt(i);

          breite = breiteMdl;
          if (i<11)
            breite = breiteNichtMdl;



          int n = unterliste.size();
          if (n > 0) //springe weg, falls keine Klassenarbeiten
          {
            for (int j = 0; j < n; j++)
            {
              Leistungsnachweis l = schueler.getLnwAusListe(i,j);
              if (i<11)//Normale Noten, nicht ME
              {
                text = l.getNotenwert();
                bis = von + breite;
                int randStark = 0;
                if (j == 0)
                  randStark = 2;

                d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                                    schwarz,
                                    f3,
                                    normal, zentriert, hintergrund, schwarz,
                                    randStark, 0, 0, randUntenStark, schwarz,
                                    g, drucken);
                druckliste.add(d);
                von = bis;

              }
              else
              {
                //Note für ME
                bis = von + breiteMdlNote;
                int randStark = 0;
                if (j == 0)
                  randStark = 2;
                // The oral grade cell is only breiteMdlNote wide; the rest of the oral entry goes
                // to the kind-and-date cell after it.
                text = l.getNotenwert();

                d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                                    schwarz,
                                    f3,
                                    normal, zentriert, hintergrund, schwarz,
                                    randStark, 0, 0, randUntenStark, schwarz,
                                    g, drucken);
                druckliste.add(d);
                von = bis;
                //Art der MDL Note und Datum
                bis = von + breiteMdlArt;
                randStark = 0;
                // Kind and date share one cell in the smaller font f2.
                text = l.getArtMdlNote() + " " + l.getDatum();
                d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                                    schwarz,
                                    f2,
                                    normal, zentriert, hintergrund, schwarz,
                                    randStark, 0, 0, randUntenStark, schwarz,
                                    g, drucken);
                druckliste.add(d);
                von = bis;

              }

            }
          }
        }
      }
      else                     //Leerer Schüler
      {
        // Empty row: the same loops over the template student's groups, but every cell text stays
        // empty, so only borders and shading appear.
        von = s2;

        Vector listeLnwe = schueler.getListeLnwe();
        for (i = 0; i < listeLnwe.size(); i++) // jede Gruppe durchgehen
        {
          Vector unterliste = (Vector) listeLnwe.elementAt(i);

          breite = breiteMdl;
          if (i<11)
            breite = breiteNichtMdl;


          int n = unterliste.size();
          if (n > 0) //springe weg, falls keine Klassenarbeiten
          {
            for (int j = 0; j < n; j++)
            {
              Leistungsnachweis l = schueler.getLnwAusListe(i,j);
              if (i<11)//Normale Noten, nicht ME
              {
                text = "";
                bis = von + breite;
                int randStark = 0;
                if (j == 0)
                  randStark = 2;

                d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                                    schwarz,
                                    f3,
                                    normal, zentriert, hintergrund, schwarz,
                                    randStark, 0, 0, randUntenStark, schwarz,
                                    g, drucken);
                druckliste.add(d);
                von = bis;
              }
              else
              {
                //Note für ME
                bis = von + breiteMdlNote;
                int randStark = 0;
                if (j == 0)
                  randStark = 2;
                text = "";

                d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                                    schwarz,
                                    f3,
                                    normal, zentriert, hintergrund, schwarz,
                                    randStark, 0, 0, randUntenStark, schwarz,
                                    g, drucken);
                druckliste.add(d);
                von = bis;
                //Art der MDL Note und Datum
                bis = von + breiteMdlArt;
                randStark = 0;
                text = "";
                d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                                    schwarz,
                                    f2,
                                    normal, zentriert, hintergrund, schwarz,
                                    randStark, 0, 0, randUntenStark, schwarz,
                                    g, drucken);
                druckliste.add(d);
                von = bis;
              }

            }
          }
        }
      }
      von = s4;

      //Durchschnitt Groß
      text = "";
      bis = von + breiteDurchschnitte;
      // erg starts at -1 so that empty rows have a value for the colour check; their text stays
      // empty either way.
      double erg = -1;
      if (s<kurs.getAnzahlSchueler())
      {
        // Average of the first category (index 0, shown as "Groß"), computed by the student from
        // the course type and rounding rule.
        erg = schueler.berechnenDurchschnittsNote(0, kurs.getKursart(), kurs.getRundungsregel());
        text = formatieren(erg, 0);
      }
      Color textfarbe = schwarz;
      int f = f3;
      // Type 0 marks averages from 4.2 up, types 1 to 3 mark averages below 4.0, and type 4 marks
      // averages below 7.0. Example: 4.25 in a type 0 course is drawn in red when colour printing
      // is ticked, and in black otherwise.
      if ( kurs.getKursart()==0)
      {
        if (erg>=4.2) //Schnitt liegt bei 4.2 nicht gerundet
          textfarbe = farbig;
      }
      else
      {
        if ( kurs.getKursart()==1 ||kurs.getKursart()==2 ||kurs.getKursart()==3){
          if (erg < 4.0) //Schnitt liegt bei 4.0 nicht gerundet
            textfarbe = farbig;
        }
        if (kurs.getKursart()==4)//Abitur-Nebenfach
            if (erg<7.0)
              textfarbe = farbig;

      }
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                          textfarbe,
                          f,
                          normal, zentriert, hintergrund, schwarz, 2, 0, 0,
                          randUntenStark, schwarz, g, drucken);
      druckliste.add(d);
      von = bis;

      //Durchschnitt Klein
      text = "";
      bis = von + breiteDurchschnitte;
      if (s<kurs.getAnzahlSchueler())
      {
        // Second category, shown as "Klein". For every course type above 0 the mark here is below
        // 4.0.
        erg = schueler.berechnenDurchschnittsNote(1, kurs.getKursart(), kurs.getRundungsregel());
        text = formatieren(erg, 1);
      }
      textfarbe = schwarz;
      if ( kurs.getKursart()==0)
      {
        if (erg>=4.2)
          textfarbe = farbig;
      }
      else
      {
        if (erg<4.0)
          textfarbe = farbig;
      }

      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                          textfarbe,
                          f,
                          normal, zentriert, hintergrund, schwarz, 0, 0, 0,
                          randUntenStark, schwarz, g, drucken);
      druckliste.add(d);
      von = bis;

       //Durchschnitt Gesamt
      text = "";
      bis = von + breiteDurchschnitte;
      if (s<kurs.getAnzahlSchueler())
      {
        // The overall average uses the course's weighting of the two categories; formatieren with
        // -1 shows decimals only for type 0 courses.
        erg = schueler.berechnenDurchschnittGesamt(kurs.getGewichtungGrossKlein(), kurs.getRundungsregel());
        text = formatieren(erg, -1);
      }
      textfarbe = schwarz;
      if ( kurs.getKursart()==0)
      {
        if (erg>=4.2)
          textfarbe = farbig;
      }
      else
      {
        if (erg<4.0)
          textfarbe = farbig;
      }
      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                          textfarbe,
                          f,
                          normal, zentriert, hintergrund, schwarz, 0, 0, 0,
                          randUntenStark, schwarz, g, drucken);
      druckliste.add(d);
      von = bis;

 //Zeugnisnote
      text = "";
      bis = von + breiteDurchschnitte;
      // -1 stands for "no report grade" and is shown as an empty cell.
      int zeugnisnote = -1;
      if (s<kurs.getAnzahlSchueler())
      {
        zeugnisnote = schueler.berechnenZeugnisnote();
        text = zeugnisnote+"";
        if (zeugnisnote==-1)
          text = "";
      }
      // Types 1 to 3 never show this column, which matches their empty "Zg" heading.
      if (kurs.getKursart()==1 ||kurs.getKursart()==2 ||kurs.getKursart()==3)
          text = "";
      textfarbe = schwarz;
      // Type 0 marks report grades worse than 4. For types 1 to 4 the colour follows erg, the
      // overall average computed just before, not the report grade.
      if ( kurs.getKursart()==0)
      {
        if (zeugnisnote>4)
          textfarbe = farbig;
      }
      else
      {
        //Abitur Fachkurse
        if ( kurs.getKursart()==1 ||kurs.getKursart()==2 ||kurs.getKursart()==3){
          if (erg < 4.0) //Schnitt liegt bei 4.0 nicht gerundet
          textfarbe = farbig;
        }
        //Abitur Nebenkurse
        if (kurs.getKursart()==4) //Abitur Nebenfach
        {
          if (erg < 7.0)
            textfarbe = farbig;
        }
      }

      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                          textfarbe,
                          f3,
                          fett, zentriert, hintergrund, schwarz, 0, 2, 0,
                          randUntenStark, schwarz, g, drucken);
      druckliste.add(d);
      von = bis;

      zeile += zeilenHoehe;
      von = s1;
    } //Ende der Schleife über alle Schüler

    // Overview table widths in page units. Type 0 has six grade columns of 6 units (36); other
    // types have sixteen point columns of 5 units (80).
    int breiteBezeichnung = 30*faktor;
    int breiteDatum = 15*faktor;
    int breiteNote = 6*faktor;
    int breiteNoteAlle = 6* breiteNote;
    if (kurs.getKursart()>0)
    {
      breiteNote = 5*faktor;
      breiteNoteAlle = 16* breiteNote;

    }
    int breiteAnzahlSchueler = 10*faktor;
    int breiteSchnitt = 10*faktor;

    // Type 0 totals 30 + 15 + 36 + 10 + 10 = 101 page units. Other types add a second average
    // column: 30 + 15 + 80 + 10 + 10 + 10 = 155.
    int breiteGesamt = breiteBezeichnung+breiteDatum+breiteNoteAlle+breiteAnzahlSchueler+breiteSchnitt;
    if (kurs.getKursart()>0)
    {
      breiteGesamt += breiteSchnitt;
    }
    // The overview starts at the left margin; s2 is reused as its left edge from here on.
    s2 = s1;
    // The extra row step leaves one blank row between the student table and the overview.
    zeile += zeilenHoehe;
    von = s2;
    bis = von + breiteGesamt;
    // Title row across the full overview width, unshaded.
    d = new DruckObjekt(von, zeile, bis, zeilenHoehe, "Übersicht - Klassenarbeiten", schwarz,
                        f4,
                        fett, zentriert, weiss, schwarz, 2, 2, 2, 0,
                        schwarz, g, drucken);
    druckliste.add(d);

    zeile += zeilenHoehe;
    von = s2;
    bis = von + breiteBezeichnung;
    // Empty heading cell above the test names.
    d = new DruckObjekt(von, zeile, bis, zeilenHoehe, "", schwarz,
                        f3,
                        fett, zentriert, weiss, schwarz, 2, 0, 0, 2,
                        schwarz, g, drucken);
    druckliste.add(d);
    von = bis;
    bis = von + breiteDatum;
    d = new DruckObjekt(von, zeile, bis, zeilenHoehe, "Datum", schwarz,
                        f3,
                        fett, zentriert, weiss, schwarz, 0, 0, 0, 0,
                        schwarz, g, drucken);
    druckliste.add(d);
    von = bis;
    // Type 0 headings count grades 1 to 6; other types count down from 15 to 0 points. The
    // decrement sits at the end of the loop body.
    if (kurs.getKursart() == 0)
    {
      for (int n = 0; n < 6; n++)
      {
        bis = von + breiteNote;
        d = new DruckObjekt(von, zeile, bis, zeilenHoehe, "" + (n + 1),
                            schwarz,
                            f3,
                            fett, zentriert, weiss, schwarz, 0, 0, 0, 0,
                            schwarz, g, drucken);
        druckliste.add(d);
        von = bis;
      }
    }
    else
    {
      for (int n = 15; n >= 0; )
      {
        bis = von + breiteNote;
        d = new DruckObjekt(von, zeile, bis, zeilenHoehe, "" + n, schwarz,
                            f3,
                            fett, zentriert, weiss, schwarz, 0, 0, 0, 0,
                            schwarz, g, drucken);
        druckliste.add(d);
        von = bis;
        n--;

      }
    }
    von = bis;
    bis = von + breiteAnzahlSchueler;
    d = new DruckObjekt(von, zeile, bis, zeilenHoehe, "Anzahl",
                        schwarz,
                        f3,
                        normal, zentriert, weiss, schwarz, 0, 0, 0, 0,
                        schwarz, g, drucken);
    druckliste.add(d);
    von = bis;
    bis = von + breiteSchnitt;
    text = "Punkte";
    // The margin value is no longer needed after breiteMax, so randRechts is reused here as the
    // right edge width. Only the last heading cell gets the thick right edge.
    randRechts =0;
    if (kurs.getKursart() == 0)
    {
      text = "Schnitt";
      randRechts = 2;

    }
    d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                        schwarz,
                        f3,
                        normal, zentriert, weiss, schwarz, 0, randRechts, 0, 0,
                        schwarz, g, drucken);
    druckliste.add(d);

    // Types above 0 get a second average column, headed "Noten", after "Punkte".
    if (kurs.getKursart()>0)
    {
      von = bis;
      bis = von + breiteSchnitt;
      text = "Noten";
      randRechts = 2;

      d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                       schwarz,
                       f3,
                       normal, zentriert, weiss, schwarz, 0, randRechts, 0, 0,
                       schwarz, g, drucken);
      druckliste.add(d);
    }
    //Übersicht über die Klassenarbeiten

    for (i = 0; i < kurs.getListeKlassenarbeiten().size(); i++)
    {
      Vector unterliste = (Vector) kurs.getListeKlassenarbeiten().elementAt(i);
      // Only written groups (index below 11) are listed in the overview; oral entries are left
      // out.
      if (i<11)
      {
        for (int j = 0; j < unterliste.size(); j++)
        {
          // The first test of each group gets a thick top edge, which separates the groups in the
          // overview.
          int randObenStark = 0;
          if (j == 0)
            randObenStark = 2;

          von = s2;
          bis = von + breiteBezeichnung;
          zeile += zeilenHoehe;
          Klassenarbeit ka = kurs.getKlassenarbeit(i, j);
          // Each row shows the test's number within its group and its full name, for example " 2.
          // " followed by the name.
          text = " " + (j+1) + ". "+ ka.getBezeichnung();
          d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                              schwarz,
                              f3,
                              normal, linksbuendig, weiss, schwarz, 2, 0,
                              randObenStark, 0,
                              schwarz, g, drucken);
          druckliste.add(d);
          von = bis;
          bis = von + breiteDatum;
          text = ka.getDatum();
          d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                              schwarz,
                              f3,
                              normal, zentriert, weiss, schwarz, 0, 0,
                              randObenStark, 0,
                              schwarz, g, drucken);
          druckliste.add(d);
          von = bis;

          if (kurs.getKursart()==0)
          {
            for (int n = 0; n < 6; n++)
            {
              bis = von + breiteNote;
              text = "";
              // Count of results per grade, index 0 to 5 for grades 1 to 6; a count of zero is
              // left blank.
              int anz = ka.getErreichteNote(n);
              if (anz > 0)
                text = anz + "";
              d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                                  schwarz,
                                  f3,
                                  normal, zentriert, weiss, schwarz, 0, 0,
                                  randObenStark, 0,
                                  schwarz, g, drucken);
              druckliste.add(d);
              von = bis;
            }

            bis = von + breiteAnzahlSchueler;
            text = "";
            // Index 6 of the same counts fills the "Anzahl" column.
            int anz = ka.getErreichteNote(6);
            if (anz > 0)
              text = anz + "";
            d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                                schwarz,
                                f3,
                                normal, zentriert, weiss, schwarz, 0, 0,
                                randObenStark, 0,
                                schwarz, g, drucken);
            druckliste.add(d);
            von = bis;
            bis = von + breiteSchnitt;
            // formatieren with -1 shows the average with decimals for type 0; 0 or less gives an
            // empty cell.
            text = formatieren(ka.getDurchschnittNote(),-1);

            d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                                schwarz,
                                f3,
                                normal, zentriert, weiss, schwarz, 0, 2,
                                randObenStark, 0,
                                schwarz, g, drucken);
            druckliste.add(d);

          }
          else
          {
            for (int n = 15; n >= 0; )
            {
              bis = von + breiteNote;
              text = "";
              // Point counts from 15 down to 0; index 16 fills the "Anzahl" column below.
              int anz = ka.getErreichtePunkte(n);
              if (anz > 0)
                text = anz + "";
              d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                                  schwarz,
                                  f3,
                                  normal, zentriert, weiss, schwarz, 0, 0,
                                  randObenStark, 0,
                                  schwarz, g, drucken);
              druckliste.add(d);
              von = bis;
              n--;

            }
            bis = von + breiteAnzahlSchueler;
            text = "";
            int anz = ka.getErreichtePunkte(16);
            if (anz > 0)
              text = anz + "";
            d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                                schwarz,
                                f3,
                                normal, zentriert, weiss, schwarz, 0, 0,
                                randObenStark, 0,
                                schwarz, g, drucken);
            druckliste.add(d);
            von = bis;
            bis = von + breiteSchnitt;
            // Both averages, points and grades, always use DEZIMAL2, and a value of 0 or less is
            // left empty.
            text = formatierenSchnittKlassenarbeit(ka.getDurchschnittPunkte());

            d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                                schwarz,
                                f3,
                                normal, zentriert, weiss, schwarz, 0, 0,
                                randObenStark, 0,
                                schwarz, g, drucken);
            druckliste.add(d);
            von = bis;
            bis = von + breiteSchnitt;
            text = formatierenSchnittKlassenarbeit(ka.getDurchschnittNote());

            d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                                schwarz,
                                f3,
                                normal, zentriert, weiss, schwarz, 0, 2,
                                randObenStark, 0,
                                schwarz, g, drucken);
            druckliste.add(d);
          }

        }
      }
    }

        zeile += zeilenHoehe;
        von = s2;
    // The label spans the name and date columns and is right-aligned, so it ends next to the
    // counts.
    bis = von + breiteBezeichnung+breiteDatum;
    // The label depends on the course type: type 0 shows "Zeugnisnoten" and other types show
    // "Halbjahresleistungen".
    text = "Zeugnisnoten ";
    if (kurs.getKursart()>0)
      text = "Halbjahresleistungen ";
    d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                        schwarz,
                        f3,
                        normal, rechtsbuendig, weiss, schwarz, 2, 0, 2, 2,
                        schwarz, g, drucken);
    druckliste.add(d);
    von = bis;

        if (kurs.getKursart() == 0)
        {
          for (int n = 0; n < 6; n++)
          {
            bis = von + breiteNote;
            text = "";
            // Number of students with each report grade 1 to 6; zero counts are left blank.
            if (kurs.zaehlenZeugnisNote(n+1)>0)
              text =""+kurs.zaehlenZeugnisNote(n+1);
            d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                                schwarz,
                                f3,
                                normal, zentriert, weiss, schwarz, 0, 0, 2, 2,
                                schwarz, g, drucken);
            druckliste.add(d);
            von = bis;
          }
        }else
        {
          for (int n = 15; n >= 0; )
          {
            bis = von + breiteNote;
            text = "";
            // For point courses the counts run from 15 down to 0 points, in the same column order
            // as the headings.
            if (kurs.zaehlenZeugnisNote(n)>0)
              text =""+kurs.zaehlenZeugnisNote(n);
            d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                                schwarz,
                                f3,
                                normal, zentriert, weiss, schwarz, 0, 0, 2, 2,
                                schwarz, g, drucken);
            druckliste.add(d);
            von = bis;
            n--;

          }
        }
        von = bis;
        bis = von + breiteAnzahlSchueler;
        // The "Anzahl" cell shows the course's student count, not a count of report grades.
        text = ""+kurs.getAnzahlSchueler();
        d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                            schwarz,
                            f3,
                            normal, zentriert, weiss, schwarz, 0, 0, 2, 2,
                            schwarz, g, drucken);
        druckliste.add(d);
        von = bis;
        bis = von + breiteSchnitt;
        // Type 0 ends this row here with a thick right edge; other types close it on the extra
        // grade column instead.
        randRechts = 2;
        if (kurs.getKursart()>0)
          randRechts = 0;
        text = formatierenSchnittKlassenarbeit(kurs.berechneDurchschnittZeugnisnoten());
        d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                            schwarz,
                            f3,
                            normal, zentriert, weiss, schwarz,
                            0, randRechts, 2, 2,
                            schwarz, g, drucken);
        druckliste.add(d);
        if (kurs.getKursart()>0)
        {
          von = bis;
          bis = von + breiteSchnitt;
          text = "Noten";
          randRechts = 2;
          // The "Noten" text is overwritten at once; the cell shows the course's average in
          // grades.
          text = formatierenSchnittKlassenarbeit(kurs.berechneDurchschnittZeugnisnotenNoten());
          d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text,
                              schwarz,
                              f3,
                              normal, zentriert, weiss, schwarz,
                              0, randRechts, 2, 2,
                              schwarz, g, drucken);
          druckliste.add(d);
        }

    // The demo text uses another DruckObjekt constructor. With faktor 4 it starts at y = 100, is
    // 140 high and uses font size 84; it is added last, so it is drawn after all table cells.
    if (!vollversion)
    {
      text = "Demoversion";
      d = new DruckObjekt(s1, z1*5, s5, zeilenHoehe*7, text,
                          f3*7, g, drucken);
      druckliste.add(d);
    }

    //Durchführen der Zeichnaktionen mit g
    for (int index = 0; index < druckliste.size(); index++)
    {
      // Cells are drawn in the order they were added, all on the Graphics given to zeichnen.
      d = (DruckObjekt) druckliste.elementAt(index);
      d.zeichneDruckObjekt();
    }
  }

  /**
   * Formats an average for the student table. artLnw 0 and 1 are the two categories and -1 is the
   * overall average.
   */
  private String formatieren(double d, int artLnw){
    String s = "";
    // Decimal display applies to type 0 courses, and to the second category of type 1 courses. A
    // value of 0 or less gives an empty string.
    if (kurs.getKursart() == 0 || (kurs.getKursart() == 1 && artLnw == 1) )
      //Fall Schnitt - Anzeige nach Rundungsregel
    {
      if (d > 0)
      {
        // Rounding rules 0 and 1 use DEZIMAL2 and higher rules use DEZIMAL1.
        if (kurs.getRundungsregel()<2)
          s = DEZIMAL2.format(d);
        else
          s = DEZIMAL1.format(d);
      }
    }
    else
    {
      //Fall: ganzzahlige Noten
      if (d > -1)
      {
        // Integer display cuts the double's text at the decimal point, so it truncates: 11.0 gives
        // "11" and 7.6 gives "7". Here 0 is still shown, and only -1 or less stays empty.
        s = d + "";
        int n = s.indexOf('.');
        s = s.substring(0, n);
      }
    }
    return s;
  }

  /**
   * Two-decimal display for test and report averages; 0 or less, meaning no value, gives an empty
   * string.
   */
  private String formatierenSchnittKlassenarbeit(double d){
    String s = "";
    if (d > 0)
      {
        s = DEZIMAL2.format(d);
      }
    return s;
   }

  /**
   * Returns the second entry of the LISTE_LNW row for this index.
   */
  public String getNameLnw(int index)
  {
    return LISTE_LNW[index][1];

  }

  /**
   * Groups 0 to 10 of the course's test list are written and every later group is oral. typ 0
   * returns the written total and any other value the oral total. The list must have at least 11
   * groups.
   */
  public int getGesamtZahlLnw(int typ)
  {
    Vector listeKlassenarbeiten = kurs.getListeKlassenarbeiten();

    //Anzahl der Lnwe NICHT Mdl
    int nNichtMdl=0;
    for (int i=0;i<11;i++)
    {
      Vector unterliste = (Vector)listeKlassenarbeiten.elementAt(i);
      nNichtMdl += unterliste.size();
    }

    //Anzahl der MDL-Lnwe
    int nMdl=0;
    for (int i=11;i<listeKlassenarbeiten.size();i++)
    {
      Vector unterliste = (Vector)listeKlassenarbeiten.elementAt(i);
      nMdl += unterliste.size();
    }

    if (typ==0)
      return nNichtMdl;
    else
      return nMdl;

  }

  /**
   * Number of tests in one group of the course's test list.
   */
  public int getAnzahlLnweProArt(int index)
  {
    Vector listeKlassenarbeiten = kurs.getListeKlassenarbeiten();
    Vector unterliste = (Vector) listeKlassenarbeiten.elementAt(index);
    return unterliste.size();
  }

  public void setDatum(String s)
  {
    datum = s;
  }

  public String getDatum()
  {
    return datum;
  }

  /**
   * The sheet number last stored in the course; the spinner offers the next one.
   */
  public int getBlattnummer()
  {
    return kurs.getBlattnummer();
  }

  /**
   * Converts the spinner value to an int through its text and stores it in the course as the sheet
   * just printed.
   */
  public void setBlattnummer()
  {
    String bn = spiBlattnummer.getValue()+"";
    int n = Integer.valueOf(bn);
    kurs.setBlattnummer(n);
  }

  /**
   * Runs once, when the window first opens, after the course has been set.
   */
  public void this_windowOpened(WindowEvent e)
  {
    // The value is set before the model is attached, so the spinner starts at the stored sheet
    // number plus one.
    spinModel.setValue(getBlattnummer() + 1);
    spiBlattnummer.setModel(spinModel);

    // The header shows the course name and subject, for example "6c - Mathematik", replacing the
    // placeholder text from jbInit.
    setLabel(kurs.getKursname() + " - " + kurs.getFachname());
    repaint();

  }

  /**
   * Closes without printing; dirty and the sheet number stay unchanged.
   */
  public void butSchliessen_actionPerformed(ActionEvent e)
  {
    dispose();
  }

  public void setLabel(String text)
  {
    labKurs.setText(text);
  }

  /**
   * Creating Print2DGraphics runs the whole print process, including the modal printer choice,
   * before gedruckt is checked.
   */
  public void butDrucken_actionPerformed(ActionEvent e)
  {
    // Die Blattnummer wird nur gespeichert und dirty nur gesetzt, wenn in der Druckerauswahl
    // gedruckt wurde.
    if (new Print2DGraphics(this).gedruckt)
    {
      setBlattnummer();
      dirty = true;
    }
    // The dialog closes whether or not anything was printed.
    dispose();
  }

  /**
   * Its constructor runs the whole print process, and gedruckt tells the dialog whether printing
   * was confirmed. As a Printable it renders the sheet through the outer dialog's zeichnen.
   */
  public class Print2DGraphics
      implements Printable
  {
    /**
     * True only if the printer dialog was confirmed.
     */
    boolean gedruckt;

    /**
     * Konstruktor - druckt die Zeichnung auf dem ausgewählten Drucker
     */
    public Print2DGraphics(JDialog dlg)
    {

      // A4 is 210 x 297 mm, and the 10 mm margins on each side give a printable area of 190 x 277
      // mm.
      MediaSize mediaSize = MediaSize.ISO.A4;
      float mediaWidth = mediaSize.getX(MediaSize.MM);
      float mediaHeight = mediaSize.getY(MediaSize.MM);
      float printableX = 10f;
      float printableY = 10f;
      float printableWidth = mediaWidth - 2 * printableX;
      float printableHeight = mediaHeight - 2 * printableY;
      MediaPrintableArea printArea
          = new MediaPrintableArea
          (printableX, printableY, printableWidth, printableHeight,
           MediaPrintableArea.MM);
      // Festlegen des Dokumentenformates
      DocFlavor flavor = DocFlavor.SERVICE_FORMATTED.PRINTABLE;

// Festlegen der Eigenschaften des Druckjobs
      PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
      // Portrait A4, one copy, with a fixed job name and the printable area from above.
      aset.add(OrientationRequested.PORTRAIT);
      aset.add(MediaSizeName.ISO_A4);
      aset.add(new Copies(1));
      aset.add(new JobName("Notenbuch", null));
      aset.add(printArea);

      boolean eigenerDialog = true;
      if (eigenerDialog)
      {
// Drucken auf den ausgewählten Drucker
        DialogDrucken dlgDrucker = new DialogDrucken(dlg,
            "Druckerauswahl", true);
        // The printer choice dialog is centred over the grade book dialog in the same way as
        // oeffneAnzeigenfenster.
        Dimension dlgSize = dlgDrucker.getPreferredSize();
        Dimension frmSize = DialogDruckenNotenbuch.this.getSize();
        Point loc = DialogDruckenNotenbuch.this.getLocation();
        dlgDrucker.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                               (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlgDrucker.show();

        // If the choice is cancelled, nothing is sent and gedruckt stays false.
        gedruckt = dlgDrucker.isDrucken();
        if (gedruckt)
        {
          // A print job is created on the chosen printer.
          PrintService ausgewaehlterDrucker = dlgDrucker.getAusgewaehlterDrucker();
          DocPrintJob pj = ausgewaehlterDrucker.createPrintJob();
          try
          {
            // The document wraps this Printable, so the print service calls print below for each
            // page.
            Doc doc = new SimpleDoc(this,
                                    flavor,
                                    null);
            System.out.println("Drucken auf "+ausgewaehlterDrucker.getName()+"");
            pj.print(doc, aset);
          }
          catch (PrintException e)
          {
            // Print errors are only written to the error stream; gedruckt stays true in that case.
            System.err.println(e);
          }
        }
      }
      else
      {
// Dialog anzeigen und Drucker auswählen
        PrinterJob pjob = PrinterJob.getPrinterJob();

        // Cancelling the system dialog returns with gedruckt false.
        if (pjob.printDialog() == false)
          return;

        PrintService service = pjob.getPrintService();

// Drucken
        DocPrintJob pj = service.createPrintJob();
        try
        {
          Doc doc = new SimpleDoc(this,
                                  flavor,
                                  null);
          System.out.println("Drucken auf "+service.getName()+"");
          pj.print(doc, aset);
        }
        catch (PrintException e)
        {
          System.err.println(e);
        }

      }
    }

    /**
     * Methode print()
     *
     * @param g Graphics
     * @param pf PageFormat
     * @param pageIndex int
     * @return int
     */
    public int print(Graphics g, PageFormat pf, int pageIndex)
    {
      // The sheet is one page; any later page index returns NO_SUCH_PAGE, which ends the job.
      if (pageIndex == 0)
      {
        // drucken is true only while this page is drawn, so every DruckObjekt created by zeichnen
        // gets the print mode.
        drucken = true;

        Graphics2D g2d = (Graphics2D) g;
        // The origin moves to the printable area and the graphics are scaled by 1/3.75. Example:
        // the 210-unit page width becomes 2100 at factor 10 and 560 after scaling.
        g2d.translate(pf.getImageableX(), pf.getImageableY());
        g2d.scale(1/skalierfaktor,1/skalierfaktor);
        int yd = (int)(3*skalierfaktor);
        yd = 10;

        // The sheet is drawn with factor 10 on the scaled printer graphics.
        DialogDruckenNotenbuch.this.zeichnen(yd, g2d);
        // Reset so that later screen paints are not drawn in print mode.
        drucken = false;
        return Printable.PAGE_EXISTS;
      }
      else
      {
        return Printable.NO_SUCH_PAGE;
      }
    }


  }

  /**
   * Forwards the print button click to butDrucken_actionPerformed.
   */
  class Dialog_DruckenNotenbuch_butDrucken_actionAdapter
      implements ActionListener
  {
    private DialogDruckenNotenbuch adaptee;
    Dialog_DruckenNotenbuch_butDrucken_actionAdapter(DialogDruckenNotenbuch
        adaptee)
    {
      this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
      adaptee.butDrucken_actionPerformed(e);
    }
  }

  /**
   * Forwards the close button click to butSchliessen_actionPerformed.
   */
  class Dialog_DruckenNotenbuch_butSchliessen_actionAdapter
      implements ActionListener
  {
    private DialogDruckenNotenbuch adaptee;
    Dialog_DruckenNotenbuch_butSchliessen_actionAdapter(DialogDruckenNotenbuch
        adaptee)
    {
      this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
      adaptee.butSchliessen_actionPerformed(e);
    }
  }

  /**
   * Only the window-opened event is forwarded; it sets up the spinner and the course label.
   */
  class Dialog_DruckenNotenbuch_this_windowAdapter
      extends WindowAdapter
  {
    private DialogDruckenNotenbuch adaptee;
    Dialog_DruckenNotenbuch_this_windowAdapter(DialogDruckenNotenbuch adaptee)
    {
      this.adaptee = adaptee;
    }

    public void windowOpened(WindowEvent e)
    {
      adaptee.this_windowOpened(e);
    }
  }

  /**
   * Shown in the second header row after "Schuljahr".
   */
  public void setSchuljahr(String s)
  {
    schuljahr = s;
  }

  /**
   * Must be called before the dialog opens, because this_windowOpened and every draw read the
   * course.
   */
  public void setKurs(Kurs k)
  {
    kurs = k;
  }

  public Kurs getKurs()
  {
    return kurs;
  }

  public void setArtKurs(int art)
  {
    artKurs = art;
  }

  public int getArtKurs()
  {
    return artKurs;
  }

  /**
   * Stores a student object; zeichnen takes its students from the course instead.
   */
  public void setSchueler(Schueler s)
  {
    schueler = s;
  }

  public void setVollversion(boolean s)
  {
    vollversion = s;
  }

  /**
   * Reads the student directly from the course's list by index.
   */
  public Schueler getSchueler(int index)
  {
    return (Schueler) kurs.listeSchueler.elementAt(index);
  }

  public String getNameSchueler(Schueler s)
  {
    return (s.getName());
  }

  /**
   * Returns an entry of the student's assessment list by index.
   */
  public Leistungsnachweis getLnw(Schueler s, int index)
  {
    return (Leistungsnachweis) s.getListeLnwe().elementAt(index);
  }

  public double getDurchschnittLnwGross(Schueler s)
  {
    return s.getDurchschnittLnwGross();

  }

  public double getDurchschnittLnwKlein(Schueler s)
  {
    return s.getDurchschnittLnwKlein();
  }

  public double getDurchschnittLnwGesamt(Schueler s)
  {
    return s.getDurchschnittLnwGesamt();
  }

  public int getZeugnisnote(Schueler s)
  {
    return s.getZeugnisnote();
  }


  /**
   * Scrolling needs a full repaint because the preview is drawn in paint directly onto the panel.
   */
  public void hsb_adjustmentValueChanged(AdjustmentEvent e)
  {
    repaint();
  }

  public void vsb_adjustmentValueChanged(AdjustmentEvent e)
  {
    repaint();
  }

  /**
   * A new sheet number changes the header cell, so the preview is redrawn.
   */
  public void spiBlattnummer_stateChanged(ChangeEvent e)
  {
    repaint();
  }

  /**
   * Keeps the width between 700 and 880 and the height between 600 and 1000. Example: 950 x 550
   * becomes 880 x 550 and then 880 x 600. The further resize event caused by setSize finds the
   * size in range and changes nothing.
   */
  public void this_componentResized(ComponentEvent componentEvent) {
    if (getWidth()>880)
    {
      this.setSize(880, this.getHeight());
    }
    if (getWidth()<700)
    {
      this.setSize(700, this.getHeight());
    }

    //Hoehe
    if (getHeight()<600)
    {
      this.setSize(this.getWidth(), 600);
    }

    if (getHeight()>1000)
    {
      this.setSize(this.getWidth(), 1000);
    }

  }

  /**
   * Toggling colour printing changes the highlight colour, and the preview is redrawn with it;
   * printing reads the checkbox state again when it draws.
   */
  public void chbFarbe_actionPerformed(ActionEvent actionEvent) {
    repaint();
  }

  public void chbGrauton_actionPerformed(ActionEvent actionEvent) {
    repaint();
  }
}
