/*
 * Lays out one label per pupil of a course on an A4 grid, shows the grid as a scrollable on-screen
 * preview and sends a chosen page to a printer. The grid settings live in the shared nine-entry
 * etikettenmasse array; each spinner handler writes its value back into that array and repaints,
 * and paint redraws the preview by calling druckenSeite on the preview panel's graphics. Printing
 * goes through the inner Print2DGraphics class, whose constructor asks for a printer and whose
 * print callback calls the same druckenSeite with print scaling. Callers set course, test, test
 * index and label type first and then call setEtikettenmasse, which builds the page and
 * start-label spinner models the handlers rely on. The adapter classes at the end only forward
 * Swing events to the dialog's handler methods.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;

//***********************************************************
public class DialogDruckenEtiketten extends JDialog implements Konstanten {
  /**
   * Seven integers held for the caller: the setter stores the given array itself and the getter
   * returns that same reference.
   */
  int[] listeMasseEtikettenNotizen = {10, 10, -1, -1, 1, 1, 10};  
  // Kurs
  Kurs kurs=new Kurs();
  /**
   * Taken from the default course when the dialog is built; setKurs refreshes it. druckenSeite
   * uses this cached count to decide how many labels fill a page, while the pupils themselves are
   * fetched from kurs.
   */
  int anzahlSchueler=kurs.getAnzahlSchueler();
  // Klassenarbeit
  Klassenarbeit ka;
  /**
   * Select which result of each pupil is shown; both are passed unchanged to getLnwAusListe in
   * druckenSeite and are set together by setLeistungsnachweis.
   */
  int indexArbeit, nummerArbeit;    
  /**
   * Zero-based page shown and printed. The page spinner sets it to its value minus one, so spinner
   * page 3 gives 2 and the first pupil on that page has index 2 * labels per page.
   */
  int nummerSeite=0;
  /**
   * Zero-based grid position where the first pupil goes, counted row by row; set from the
   * start-label spinner minus one.
   */
  int nummerEtikett=0;
  /**
   * Zero-based pupil index from the start-pupil spinner, whose panel is hidden at startup.
   */
  int nummerSchueler=0;
  /**
   * Created only in setEtikettenmasse, so the column and row handlers that reset and re-limit
   * these models need that call to have happened first.
   */
  SpinnerNumberModel modelNummerSeite,modelNummerEtikett; 
  /**
   * 0 selects grade labels with task columns, 1 selects note slips with a title line; druckenSeite
   * builds no labels for any other value.
   */
  int etikettentyp=0;  
  // Masse
  double[] etikettenmasse=new double[9]; 
  /**
   * Set together with titelDrucken by setNamen.
   */
  String nameLehrer="",nameSchule="",titelLehrkraft="";
  boolean titelDrucken=true;
  Image image;
  /**
   * faktor is the preview scale of 2 screen pixels per millimetre; skalierfaktor divides all
   * coordinates when printing.
   */
  double faktor=2,skalierfaktor=3.54;
  /**
   * Sheet size in millimetres, used to size the preview page below.
   */
  int seiteB=210,seiteH=297;// DIN A4
  Color schwarz=Color.BLACK;
  String schriftart="Times New Roman";
  int fontsize9=9;  
  int fontsize10=10;
  boolean normal=false,fett=true;
  /**
   * Whether drawing goes to paper: print sets it true around its call of druckenSeite, and
   * zeichneSeite sets it false for the preview.
   */
  boolean drucken=false;
  /**
   * Preview page size in pixels: 210 * 2 = 420 wide and 297 * 2 = 594 high; only the width is
   * used, for the preview panel.
   */
  int seitenbreite= (int)( (double) seiteB * faktor);
  int seitenhoehe=(int)( (double) seiteH * faktor);
  
  /**
   * Keeps the caller's array itself rather than a copy.
   */
  public void setlisteMasseEtikettenNotizen(int[] liste){
    listeMasseEtikettenNotizen=liste;
  }
  
  public int[] getlisteMasseEtikettenNotizen(){
    return listeMasseEtikettenNotizen;
  }
  
  /**
   * Builds the component tree in jbInit and sizes the dialog with pack; closing the window
   * disposes it. An exception during setup is only printed, which leaves a partly built dialog.
   * The spinners get their real models only later, from setEtikettenmasse.
   */
  public DialogDruckenEtiketten(Frame frame, String title, boolean modal) {
    super(frame, title, modal);
    try  {
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  
  /**
   * The three panels that carry a background image; these and the layouts, labels and spinners
   * below are wired together in jbInit.
   */
  private JPanel panInhalt=new BackgroundPanel("images/hintergrund2a.png");
  private BorderLayout borderLayout1 = new BorderLayout();
  private JPanel panElement=new BackgroundPanel("images/hintergrund2a.png");
  private JPanel panButtons=new BackgroundPanel("images/hintergrund2a.png");
  private JButton butAbbrechen = new JButton();
  private JButton butDrucken = new JButton();
  /**
   * Scroll pane showing panAusgabe, the white panel that the preview is drawn on.
   */
  private JScrollPane panZeichnung = new JScrollPane();
  private JPanel panAusgabe=new JPanel();
  private JPanel panMasse=new JPanel();
  private JPanel panAnzahl=new JPanel();
  private JLabel labSpalten = new JLabel();
  private JLabel labZeilen = new JLabel();
  private JPanel panAbstand=new JPanel();
  private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
  private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  private FlowLayout flowLayout1 = new FlowLayout();
  private FlowLayout flowLayout2 = new FlowLayout();
  private JLabel labBreiteFeld = new JLabel();
  private JLabel labAbstandHorizontal = new JLabel();
  private JPanel panGroesse=new JPanel();
  private FlowLayout flowLayout3 = new FlowLayout();
  private JLabel labHoehe = new JLabel();
  private JLabel labAbstandVertikal = new JLabel();
  private JPanel panRaender=new JPanel();
  private FlowLayout flowLayout4 = new FlowLayout();
  private JLabel labRandLinks = new JLabel();
  private JLabel labRandOben = new JLabel();
  private JSpinner spiAnzahlSpalten = new JSpinner();
  private JSpinner spiAnzahlZeilen = new JSpinner();
  private JSpinner spiRandLinks = new JSpinner();
  private JSpinner spiRandOben = new JSpinner();
  private JSpinner spiEtikettBreite = new JSpinner();
  private JSpinner spiAbstandHorizontal = new JSpinner();
  private JSpinner spiEtikettHoehe = new JSpinner();
  private JSpinner spiAbstandVertikal = new JSpinner();
  private JPanel panBild = new JPanel();
  private JLabel jLabel2 = new JLabel();
  private BorderLayout borderLayout2 = new BorderLayout();
  private BorderLayout borderLayout3 = new BorderLayout();
  private JLabel labRand = new JLabel();
  private JLabel labAnzahl = new JLabel();
  private JLabel labGroesse = new JLabel();
  private JLabel labAbstand = new JLabel();
  private JPanel jPanel1 = new JPanel();
  private JPanel jPanel2 = new JPanel();
  private JPanel jPanel3 = new JPanel();
  private JPanel jPanel4 = new JPanel();
  private JPanel panAnzahlSeiten = new JPanel();
  private JSpinner spiAnzahlSeiten = new JSpinner();
  private JLabel labZuDruckendeSeite = new JLabel();
  private JLabel labBeginneMitEtikettNummer = new JLabel();
  private JSpinner spiBeginneMitEtikettNummer = new JSpinner();
  private JPanel panNummerSeite=new JPanel();
  private JPanel panNummerEtikett=new JPanel();
  private JPanel panMaxBWE=new JPanel();
  private JLabel labNummerSeite = new JLabel();
  private JLabel labAnzahlSeiten = new JLabel();
  private JLabel labAnzahlEtiketten = new JLabel();
  private FlowLayout flowLayout6 = new FlowLayout();
  private FlowLayout flowLayout7 = new FlowLayout();
  private JLabel labAnzahlSchueler = new JLabel();
  private JPanel panNummerSchueler=new JPanel();
  private JSpinner spiBeginneMitSchuelerNummer = new JSpinner();
  private JLabel labBeginneMitSchuelerNummer = new JLabel();
  private FlowLayout flowLayout5 = new FlowLayout();
  private JLabel labSchriftgroesse = new JLabel();
  private JPanel panSchriftgroesse=new JPanel();
  private JSpinner spiSchriftgroesse = new JSpinner();
  private JLabel labLeer3 = new JLabel();
  private FlowLayout flowLayout8 = new FlowLayout();
  private JLabel labSchriftgroesse2 = new JLabel();
  /**
   * Scroll pane holding all settings and the buttons, placed at the east side of the dialog.
   */
  private JScrollPane panObjekte = new JScrollPane();
  
  /**
   * Its state is passed to every grade label together with the test's maximum values, and toggling
   * it repaints the preview.
   */
  private JCheckBox chbMaxBWE = new JCheckBox();
  
  // Initialisieren *************************************************
  private void jbInit() throws Exception  {
    // Builds the layout: panInhalt holds the preview scroll pane in the centre and the settings
    // scroll pane at the east. The settings column panMasse lists the picture, counts, gaps,
    // margins, font size, label size and the print section, with the buttons below. Each spinner,
    // button and scroll bar gets an adapter that forwards to a handler method of this dialog.
    chbMaxBWE.setOpaque(false);
    // This caption is replaced further down before the dialog is shown.
    chbMaxBWE.setText("Anteil Noten 5-6");
    chbMaxBWE.addActionListener(new Dialog_DruckenEtiketten_chbMaxBWE_actionAdapter(this));
    
    // The start-pupil row is built and added but stays hidden.
    panNummerSchueler.setVisible(false);
    panZeichnung.setVisible(true);
    panZeichnung.setOpaque(false);
    panInhalt.setLayout(borderLayout1);
    panElement.setLayout(borderLayout2);
    // The image paths resolve relative to the package of the class named here, which is the same
    // pririmex package as this dialog.
    butAbbrechen.setIcon(new ImageIcon( DialogDruckenHalbjahresleistung.class.getResource("images/beenden24.png")));
    butAbbrechen.setText("Schließen");
    butAbbrechen.addActionListener(new Dialog_DruckenEtiketten_butAbbrechen_actionAdapter(this));
    butDrucken.setEnabled(true);
    butDrucken.setIcon(new ImageIcon( DialogDruckenHalbjahresleistung.class.getResource("images/drucken24.png")));
    // The page number in this caption follows the page spinner; the column, row and page handlers
    // rewrite it.
    butDrucken.setText("Drucken der Seite 1");
    butDrucken.addActionListener(new Dialog_DruckenEtiketten_butDrucken_actionAdapter(this));
    panAusgabe.setBackground(Color.white);
    // panel zum Zeichnen
    
    panAusgabe.setPreferredSize(new Dimension(seitenbreite, 600));
   
    panElement.setOpaque(false);
    panButtons.setOpaque(false);
    labSpalten.setPreferredSize(new Dimension(50, 15));
    labSpalten.setText("Spalten");
    labZeilen.setPreferredSize(new Dimension(40, 15));
    labZeilen.setText("Zeilen");
    panMasse.setLayout(verticalFlowLayout2);
    panAnzahl.setLayout(flowLayout1);
    flowLayout1.setHgap(5);
    flowLayout1.setVgap(1);
    panAbstand.setLayout(flowLayout2);
    flowLayout2.setVgap(1);
    labBreiteFeld.setPreferredSize(new Dimension(50, 15));
    labBreiteFeld.setText("Breite");
    labAbstandHorizontal.setPreferredSize(new Dimension(50, 15));
    labAbstandHorizontal.setText("horizontal");
    panGroesse.setLayout(flowLayout3);
    flowLayout3.setVgap(1);
    labHoehe.setPreferredSize(new Dimension(40, 15));
    labHoehe.setText("Höhe");
    labAbstandVertikal.setPreferredSize(new Dimension(40, 15));
    labAbstandVertikal.setText("vertikal");
    panRaender.setLayout(flowLayout4);
    flowLayout4.setVgap(1);
    labRandLinks.setPreferredSize(new Dimension(50, 15));
    labRandLinks.setText("links");
    labRandOben.setPreferredSize(new Dimension(40, 15));
    labRandOben.setText("oben");
    spiAnzahlSpalten.setPreferredSize(new Dimension(50, 18));
    spiAnzahlSpalten.addChangeListener(new Dialog_DruckenEtiketten_spiAnzahlSpalten_changeAdapter(this));
    spiAnzahlZeilen.setPreferredSize(new Dimension(50, 18));
    spiAnzahlZeilen.addChangeListener(new Dialog_DruckenEtiketten_spiAnzahlZeilen_changeAdapter(this));
    spiRandLinks.setPreferredSize(new Dimension(50, 18));
    spiRandLinks.addChangeListener(new Dialog_DruckenEtiketten_spiRandLinks_changeAdapter(this));
    spiRandOben.setPreferredSize(new Dimension(50, 18));
    spiRandOben.addChangeListener(new Dialog_DruckenEtiketten_spiRandOben_changeAdapter(this));
    spiEtikettBreite.setPreferredSize(new Dimension(50, 18));
    spiEtikettBreite.addChangeListener(new Dialog_DruckenEtiketten_spiEtikettBreite_changeAdapter(this));
    spiAbstandHorizontal.setPreferredSize(new Dimension(50, 18));
    spiAbstandHorizontal.addChangeListener(new Dialog_DruckenEtiketten_spiAbstandHorizontal_changeAdapter(this));
    spiEtikettHoehe.setPreferredSize(new Dimension(50, 18));
    spiEtikettHoehe.addChangeListener(new Dialog_DruckenEtiketten_spiEtikettHoehe_changeAdapter(this));
    spiAbstandVertikal.setPreferredSize(new Dimension(50, 18));
    spiAbstandVertikal.addChangeListener(new Dialog_DruckenEtiketten_spiAbstandVertikal_changeAdapter(this));
    // Picture shown at the top of the settings column.
    jLabel2.setIcon(new ImageIcon(DialogDruckenEtiketten.class.getResource("images/Etikett1.jpg")));
    jLabel2.setText("");
    panBild.setLayout(borderLayout3);
    labRand.setFont(new java.awt.Font("Dialog", 1, 14));
    labRand.setForeground(Color.blue);
    labRand.setText("Rand [mm]:");
    labAnzahl.setFont(new java.awt.Font("Dialog", 1, 14));
    labAnzahl.setForeground(Color.blue);
    labAnzahl.setText("Anzahl");
    labGroesse.setFont(new java.awt.Font("Dialog", 1, 14));
    labGroesse.setForeground(Color.blue);
    labGroesse.setText("Etikettengröße [mm]:");
    labAbstand.setFont(new java.awt.Font("Dialog", 1, 14));
    labAbstand.setForeground(Color.blue);
    labAbstand.setText("Abstand [mm]:");
    panAnzahl.setOpaque(false);
    panRaender.setOpaque(false);
   
    panAbstand.setOpaque(false);
    jPanel1.setOpaque(false);
    jPanel2.setOpaque(false);
    jPanel3.setOpaque(false);
    jPanel4.setOpaque(false);
    // The window-opened handler this forwards to has an empty body.
    this.addWindowListener(new Dialog_DruckenEtiketten_this_windowAdapter(this));
    panMasse.setOpaque(false);
    labZuDruckendeSeite.setPreferredSize(new Dimension(115, 15));
    labZuDruckendeSeite.setText("Zu druckende Seite:");
    labBeginneMitEtikettNummer.setPreferredSize(new Dimension(115, 15));
    labBeginneMitEtikettNummer.setText("Beginne mit Etikett Nr:");
    spiAnzahlSeiten.setPreferredSize(new Dimension(36, 18));
    spiAnzahlSeiten.addChangeListener(new Dialog_DruckenEtiketten_spiAnzahlSeiten_changeAdapter(this));
    spiBeginneMitEtikettNummer.setPreferredSize(new Dimension(36, 18));
    spiBeginneMitEtikettNummer.addChangeListener(new Dialog_DruckenEtiketten_spiBeginneMitEtikettNummer_changeAdapter(this));
    panAnzahlSeiten.setOpaque(false);
    panAnzahlSeiten.setLayout(verticalFlowLayout1);
    labNummerSeite.setFont(new java.awt.Font("Dialog", 1, 14));
    labNummerSeite.setForeground(Color.blue);
    labNummerSeite.setText("Drucken");
    panNummerEtikett.setOpaque(false);
    panNummerEtikett.setLayout(flowLayout7);
    panNummerSeite.setOpaque(false);
    panNummerSeite.setLayout(flowLayout6);
    panGroesse.setOpaque(false);
    labAnzahlSeiten.setPreferredSize(new Dimension(35, 15));
    labAnzahlSeiten.setText("von");
    labAnzahlEtiketten.setPreferredSize(new Dimension(35, 15));
    labAnzahlEtiketten.setText(" ");
    flowLayout6.setVgap(2);
    flowLayout7.setVgap(2);
    verticalFlowLayout1.setVgap(1);
    labAnzahlSchueler.setPreferredSize(new Dimension(35, 15));
    // Placeholder caption; setEtikettenmasse replaces it with the real pupil count.
    labAnzahlSchueler.setText("von 33");
    panNummerSchueler.setOpaque(false);
    panNummerSchueler.setLayout(flowLayout5);
    spiBeginneMitSchuelerNummer.setPreferredSize(new Dimension(36, 18));
    spiBeginneMitSchuelerNummer.addChangeListener(new Dialog_DruckenEtiketten_spiBeginneMitSchuelerNummer_changeAdapter(this));
    labBeginneMitSchuelerNummer.setPreferredSize(new Dimension(120, 15));
    labBeginneMitSchuelerNummer.setText("Beginne mit Schüler Nr:");
    flowLayout5.setVgap(2);
    labSchriftgroesse.setFont(new java.awt.Font("Dialog", 1, 14));
    labSchriftgroesse.setForeground(Color.blue);
    labSchriftgroesse.setPreferredSize(new Dimension(120, 15));
    labSchriftgroesse.setText("Schriftgröße");
    panSchriftgroesse.setOpaque(false);
    panSchriftgroesse.setLayout(flowLayout8);
    spiSchriftgroesse.setPreferredSize(new Dimension(50, 18));
    spiSchriftgroesse.addChangeListener(new Dialog_DruckenEtiketten_spiSchriftgroesse_changeAdapter(this));
    labLeer3.setPreferredSize(new Dimension(21, 15));
    labLeer3.setText(" ");
    labSchriftgroesse2.setPreferredSize(new Dimension(105, 15));
    labSchriftgroesse2.setText("Schriftgröße");
    flowLayout8.setVgap(1);
    
     // Resizing the content repaints the dialog, which redraws the preview.
     panInhalt.addComponentListener(new Dialog_DruckenEtiketten_panInhalt_componentAdapter(this));
    this.getContentPane().add(panInhalt);
    panMasse.add(panBild);
    panBild.add(jLabel2, BorderLayout.CENTER);
    panMasse.add(labAnzahl);
    panMasse.add(panAnzahl);
    panRaender.add(labRandLinks);
    panRaender.add(spiRandLinks);
   
    panRaender.add(jPanel3);
    panRaender.add(labRandOben);
    panRaender.add(spiRandOben);
    
    panMasse.add(labAbstand);
    panMasse.add(panAbstand);
    panGroesse.add(labBreiteFeld);
    panGroesse.add(spiEtikettBreite);
  
    panGroesse.add(jPanel2);
    panGroesse.add(labHoehe);
    panGroesse.add(spiEtikettHoehe);
    panMasse.add(labRand);
    panMasse.add(panRaender);
    panAbstand.add(labAbstandHorizontal);
    panAbstand.add(spiAbstandHorizontal);
    
    panAbstand.add(jPanel4);
    panAbstand.add(labAbstandVertikal);
    panAbstand.add(spiAbstandVertikal);
    panMasse.add(labSchriftgroesse);
    panMasse.add(panSchriftgroesse);
    panAnzahl.add(labSpalten);
    panAnzahl.add(spiAnzahlSpalten);
  
    panAnzahl.add(jPanel1);
    panAnzahl.add(labZeilen);
    panAnzahl.add(spiAnzahlZeilen);
    panMasse.add(labGroesse);
    panMasse.add(panGroesse);
    panSchriftgroesse.add(labSchriftgroesse2);
    panSchriftgroesse.add(spiSchriftgroesse);
    panSchriftgroesse.add(labLeer3);
    panMasse.add(labNummerSeite);
    panMasse.add(panAnzahlSeiten);
    panAnzahlSeiten.add(panMaxBWE);
    panAnzahlSeiten.add(panNummerSeite);
    
    // The check box sits alone in panMaxBWE at the top of the print section; this caption is the
    // one the user sees.
    panMaxBWE.add(chbMaxBWE);
    chbMaxBWE.setText("Maximale BWE drucken");
    panMaxBWE.setOpaque(false);
    chbMaxBWE.setOpaque(false);
    chbMaxBWE.setPreferredSize(new Dimension(140, 14));
    panNummerSchueler.add(labBeginneMitSchuelerNummer);
    panNummerSchueler.add(spiBeginneMitSchuelerNummer);
    panNummerSchueler.add(labAnzahlSchueler);
    panNummerEtikett.add(labBeginneMitEtikettNummer);
    panNummerEtikett.add(spiBeginneMitEtikettNummer);
    panNummerEtikett.add(labAnzahlEtiketten);
    panAnzahlSeiten.add(panNummerSchueler);
    
    panButtons.add(butDrucken);
    panButtons.add(butAbbrechen);
    panElement.add(panMasse, BorderLayout.CENTER);
    
    panInhalt.add(panZeichnung, BorderLayout.CENTER);
    
    // Settings go into the east scroll pane and the drawing panel into the centre one, so each
    // scrolls on its own.
    panObjekte.getViewport().add(panElement);
    panZeichnung.getViewport().add(panAusgabe);
            
    panElement.add(panButtons, BorderLayout.SOUTH);

    panNummerSeite.add(labZuDruckendeSeite, null);
    panNummerSeite.add(spiAnzahlSeiten, null);
    panNummerSeite.add(labAnzahlSeiten, null);
    panAnzahlSeiten.add(panNummerEtikett);
    panInhalt.add(panObjekte, BorderLayout.EAST);
    
    // The preview is drawn straight onto panAusgabe's graphics during the dialog's paint rather
    // than by the panel itself, so scrolling repaints the dialog to draw the labels again at the
    // new position.
    JScrollBar hsb = panZeichnung.getHorizontalScrollBar();
    JScrollBar vsb = panZeichnung.getVerticalScrollBar();
    hsb.addAdjustmentListener(new Dialog_DruckenEtiketten_hsb_adjustmentAdapter(this));
    vsb.addAdjustmentListener(new Dialog_DruckenEtiketten_vsb_adjustmentAdapter(this));
    // Ten pixels per arrow click, which is five millimetres of preview at faktor 2.
    vsb.setUnitIncrement(10);
    
  }
  
  // Dialog schließen
  public void butAbbrechen_actionPerformed(ActionEvent e) {
    // Disposes the dialog; any settings changed so far remain in the shared etikettenmasse array.
    dispose();
  }
  
  //**************************************************************************
  public class Print2DGraphics implements Printable {
    /**
     * Runs the whole print job in the constructor: it requests an A4 portrait job named Etiketten
     * with a printable area 10 mm in from the left and top edges and 210 - 20 = 190 by 297 - 20 =
     * 277 mm, shows the modal printer choice dialog centred over the outer dialog, and only if
     * that dialog reports printing submits this object as a Printable to the chosen printer.
     * getSize and getLocation here are the outer dialog's methods, since this class has none of
     * its own.
     */
    public Print2DGraphics(JDialog dlg) {
      MediaSize mediaSize=MediaSize.ISO.A4;
      float mediaWidth = mediaSize.getX(MediaPrintableArea.MM);
      float mediaHeight = mediaSize.getY(MediaPrintableArea.MM);    
      float printableX=10.0f;
      float printableY=10.0f;
      float printableWidth = mediaWidth-2*printableX;
      float printableHeight = mediaHeight-2*printableY;
      
      MediaPrintableArea printArea= new MediaPrintableArea(
          printableX, printableY, printableWidth, printableHeight, MediaPrintableArea.MM);
      
      DocFlavor flavor = DocFlavor.SERVICE_FORMATTED.PRINTABLE;
      PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
      aset.add(OrientationRequested.PORTRAIT);
      aset.add(new JobName("Etiketten", null));
      aset.add(printArea);
      // show blocks until the modal printer dialog is closed, so isDrucken and the chosen printer
      // are read only after the user's choice.
      DialogDrucken dlgDrucker =new DialogDrucken(dlg, "Druckerauswahl",true);
      Dimension dlgSize = dlgDrucker.getPreferredSize();
      Dimension frmSize = getSize();
      Point loc = getLocation();
      dlgDrucker.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlgDrucker.show();
      if(dlgDrucker.isDrucken()==true){
        PrintService ausgewaehlterDrucker=dlgDrucker.getAusgewaehlterDrucker();
        // The print service calls print below for page 0, 1 and so on until it returns
        // NO_SUCH_PAGE; a PrintException is only written to standard error.
        DocPrintJob pj = ausgewaehlterDrucker.createPrintJob();
        try {
          Doc doc = new SimpleDoc(this, flavor, null);
          System.out.println("Drucken auf "+ausgewaehlterDrucker.getName());
          pj.print(doc, aset);
        }
        catch (PrintException e) { System.err.println(e); }
      }
    }
    public int print(Graphics g, PageFormat pf, int pageIndex) {
      // Ein Auftrag druckt die im Seiten-Spinner gewählte Seite (pageIndex 0); Schüler dieser
      // Seite, die hinter dem Startetikett keinen Platz mehr fanden, folgen auf einem zweiten
      // Blatt (pageIndex 1) ab Etikett 1, das es nur mit solchen Schülern gibt.
      if (pageIndex <= 1) {
        // Shifts the origin to the printable area and shrinks by skalierfaktor, then draws with 10
        // units per millimetre: 10 / 3.54 is about 2.82 printer units per millimetre, close to the
        // 2.835 of 1/72-inch units.
        drucken=true;
        Graphics2D g2 = (Graphics2D) g;
        g2.translate(pf.getImageableX(), pf.getImageableY());
        // Skalieren ohne Bildschirm
        g2.scale(1.0/skalierfaktor,1.0/skalierfaktor);
        // yd is the per-millimetre factor handed to druckenSeite as its faktor; the value used is
        // 10.
        int yd=(int)(3.0*skalierfaktor);
        yd=10;
        // The shared drucken flag is true only for the duration of this call; druckenSeite itself
        // receives the flag as a parameter.
        int anzahl=druckenSeite(yd, g2,drucken,pageIndex);
        drucken=false;
        // Sheet 0 always exists; sheet 1 exists only when druckenSeite placed at least one label
        // on it, which happens only when a start label after the first pushed pupils off sheet 0.
        return pageIndex == 0 || anzahl > 0 ? PAGE_EXISTS : NO_SUCH_PAGE;
      }
      else {
        return NO_SUCH_PAGE;
      }
    }
  } // Ende Print2DGraphics
  
  // Drucken Knopf
  public void butDrucken_actionPerformed(ActionEvent e) {
    // The Print2DGraphics constructor runs the printer dialog and the job; the object is not kept
    // afterwards.
    new Print2DGraphics(this);
  }
  
  //**********************************
  public double[] getEtikettenmasse(){
    // Returns the same array the spinner handlers write into.
    return etikettenmasse;
  }
  //**********************************
  public void setEtikettenmasse(double[] liste){
    // Keeps the given array, so later spinner changes are visible to whoever passed it in. Index
    // meanings: 0 columns, 1 rows, 2 width, 3 height, 4 left margin, 5 top margin, 6 horizontal
    // gap, 7 vertical gap, 8 font size, lengths in millimetres. Each entry becomes a spinner model
    // whose start value is raised to its minimum if smaller; the array entry itself is not changed
    // by that.
    etikettenmasse=liste;
    int value=(int) etikettenmasse[0];
    int min=1; if(value < min) value=min;
    int max=10;
    int step=1;
    SpinnerNumberModel modelSpalten=new SpinnerNumberModel(value,min,max,step);
    spiAnzahlSpalten.setModel(modelSpalten);
    
    value=(int) etikettenmasse[1];
    min=1; if(value < min) value=min;
    max=20;
    step=1;
    SpinnerNumberModel modelZeilen=new SpinnerNumberModel(value,min,max,step);
    spiAnzahlZeilen.setModel(modelZeilen);
    
    double valueD;
    double minD;
    double maxD;
    double stepD;
    
    valueD=etikettenmasse[2];
    minD=1.0; if(valueD < minD) valueD=minD;
    maxD=200.0;
    stepD=0.5;
    SpinnerNumberModel modelBreite=new SpinnerNumberModel(valueD,minD,maxD,stepD);
    spiEtikettBreite.setModel(modelBreite);
    
    valueD=etikettenmasse[3];
    minD=1.0; if(valueD < minD) valueD=minD;
    maxD=270.0;
    stepD=0.5;
    SpinnerNumberModel modelHoehe=new SpinnerNumberModel(valueD,minD,maxD,stepD);
    spiEtikettHoehe.setModel(modelHoehe);
    
    valueD=etikettenmasse[4];
    minD=0.0; if(valueD < minD) valueD=minD;
    maxD=50.0;
    stepD=0.05;
    SpinnerNumberModel modelRandLinks=new SpinnerNumberModel(valueD,minD,maxD,stepD);
    spiRandLinks.setModel(modelRandLinks);
    
    valueD=etikettenmasse[5];
    minD=0.0; if(valueD < minD) valueD=minD;
    maxD=50.0;
    stepD=0.05;
    SpinnerNumberModel modelRandOben=new SpinnerNumberModel(valueD,minD,maxD,stepD);
    spiRandOben.setModel(modelRandOben);
    
    valueD=etikettenmasse[6];
    minD=0.0; if(valueD < minD) valueD=minD;
    maxD=50.0;
    stepD=0.05;
    SpinnerNumberModel modelAbstandHorizontal=new SpinnerNumberModel(valueD,minD,maxD,stepD);
    spiAbstandHorizontal.setModel(modelAbstandHorizontal);
    
    valueD=etikettenmasse[7];
    minD=0.0; if(valueD < minD) valueD=minD;
    maxD=50.0;
    stepD=0.05;
    SpinnerNumberModel modelAbstandVertikal=new SpinnerNumberModel(valueD,minD,maxD,stepD);
    spiAbstandVertikal.setModel(modelAbstandVertikal);
    
    valueD=etikettenmasse[8];
    minD=8.0; if(valueD < minD) valueD=minD;
    maxD=20.0;
    stepD=0.5;
    SpinnerNumberModel modelSchriftgroesse=new SpinnerNumberModel(valueD,minD,maxD,stepD);
    spiSchriftgroesse.setModel(modelSchriftgroesse);
    
    
    value=1;
    min=1;
    // Page count is pupils divided by labels per page, rounded up: 33 pupils on 3 columns by 4
    // rows give 33 / 12 = 2.75, cut to 2, and the remainder 9 adds one page, so 3.
    max=(int) (kurs.getAnzahlSchueler()/(etikettenmasse[0]*etikettenmasse[1]));
    if((kurs.getAnzahlSchueler()%(etikettenmasse[0]*etikettenmasse[1]))>0) max++;
    step=1;
    modelNummerSeite=new SpinnerNumberModel(value,min,max,step);
    spiAnzahlSeiten.setModel(modelNummerSeite);
    labAnzahlSeiten.setText("von "+max);
    
    value=1;
    min=1;
    // The start label can be any position on a page, from 1 to columns * rows.
    max=(int)(etikettenmasse[0]*etikettenmasse[1]);
    if(max < min) max=1;
    step=1;
    modelNummerEtikett=new SpinnerNumberModel(value,min,max,step);
    spiBeginneMitEtikettNummer.setModel(modelNummerEtikett);
    labAnzahlEtiketten.setText("von "+max);
    
    // The start-pupil spinner ranges over all pupils of the course.
    value=1;
    min=1;
    max=kurs.getAnzahlSchueler();
    step=1;
    SpinnerNumberModel modelNummerSchueler=new SpinnerNumberModel(value,min,max,step);
    spiBeginneMitSchuelerNummer.setModel(modelNummerSchueler);
    labAnzahlSchueler.setText("von "+max);
  }
  //********************************************************************
  public void oeffneAnzeigenfenster(String dateiname, String titel, String hilfetext, int xMitte, int yMitte){
    // Shows a modal, non-resizable display dialog centred over this one; show returns only when it
    // is closed.
    DialogAnzeigefenster dlg=new DialogAnzeigefenster();
    dlg.setModal(true);
    dlg.setResizable(false);
    dlg.setAnzeige(dateiname, titel, hilfetext);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.show();
  }
  //********************************************************************
  public void setNamen(String schule, String lehrer, String titel,  boolean titelDrucken){
    // Stores school, teacher and title strings and whether the title is to be printed.
    nameSchule=schule;
    nameLehrer=lehrer;
    titelLehrkraft=titel;
    this.titelDrucken=titelDrucken;
  }
  // ********************************************************************
  public int druckenSeite (double faktor,Graphics g,boolean drucken,int blatt){
    int  i, maxAnzahlZuDruckendeEtiketten;
    // Vector für die Etiketten
    Vector druckliste=new Vector(50,5);
    int anzahlSpalten=(int)etikettenmasse[0];
    int anzahlZeilen=(int)etikettenmasse[1];
    int anzahlEtikettenProSeite=anzahlSpalten*anzahlZeilen;
    // Sizes, margins and gaps are scaled by faktor; the font size at index 8 is passed on
    // unscaled.
    double eBreite=(double)etikettenmasse[2]*(double)faktor;
    double eHoehe=(double)etikettenmasse[3]*(double)faktor;
    double randL=(double)etikettenmasse[4]*(double)faktor;
    double randO=(double)etikettenmasse[5]*(double)faktor;
    double abstandH=(double)etikettenmasse[6]*(double)faktor;
    double abstandV=(double)etikettenmasse[7]*(double)faktor;
    double schriftgroesse=(double)etikettenmasse[8];
    
    double x;
    double y;
    Etikett e=new Etikett();
    int nr=0;
    int s,s1,z;
    maxAnzahlZuDruckendeEtiketten=0;
    

    int nrSchueler;
    
    // Labels to fill on this page: a full page while at least a page of pupils remains from here
    // on, otherwise the leftover. With 33 pupils and 12 per page, pages 0 and 1 get 12 and page 2
    // gets 33 % 12 = 9.
    if(anzahlSchueler-nummerSeite*anzahlEtikettenProSeite>=anzahlEtikettenProSeite)
      maxAnzahlZuDruckendeEtiketten=anzahlEtikettenProSeite;
    else
      maxAnzahlZuDruckendeEtiketten=anzahlSchueler%anzahlEtikettenProSeite;
    y=randO;
    
    if(anzahlSpalten==0) anzahlSpalten=1;
    
    // The start label is zero-based and counted row by row. Example with 3 columns and start label
    // 5 (nummerEtikett 4): row z1 = 1, and within that row the first column is s1 = 4 - 3 = 1.
    // Later rows start again at column 0.
    // Das zweite Blatt (blatt 1) beginnt mit Etikett 1 und dem ersten Schüler, der auf dem
    // ersten Blatt keinen Platz mehr fand.
    int erstesEtikett=nummerEtikett;
    // On the overflow sheet nr continues from the pupils already placed on sheet 0: with 12 per
    // page and start label 5 (nummerEtikett 4), sheet 0 holds positions 4 to 11, eight pupils, so
    // sheet 1 starts at nr 12 - 4 = 8 and fills the remaining four. With start label 1, nr starts
    // at 12 and nothing is drawn.
    if(blatt==1){ erstesEtikett=0; nr=anzahlEtikettenProSeite-nummerEtikett; }
    int z1=erstesEtikett/anzahlSpalten;
    // Notenetiketten
    if(etikettentyp==0){
      
      // Column headings shared by every grade label on the page: task numbers, then ges, then Note
      // or Pkte.
      String[] liste1=getListeAufgaben();
      for(z=z1;z<anzahlZeilen;z++){
        s1=0;
        if(z==z1) s1=erstesEtikett-z1*anzahlSpalten;
        for(s=s1;s<anzahlSpalten;s++){
          // Top-left corner of grid cell (z, s): with a 1 mm left margin, 70 mm width and no gap
          // at faktor 2, column 2 starts at 2 + (140 + 0) * 2 = 282.
          x=randL+(eBreite+abstandH)*s;
          y=randO+(eHoehe+abstandV)*z;
          // nr counts only filled positions, so cells skipped before the start label use up no
          // pupil.
          nrSchueler=nummerSeite*anzahlEtikettenProSeite+nr;
          // Positions after the last pupil of the page stay empty.
          if(nr<maxAnzahlZuDruckendeEtiketten){
            Schueler schueler=kurs.getSchueler(nrSchueler);
            String name=schueler.getName();
            // Namensetikett
            String[] liste2=new String[liste1.length];
            // The pupil's result for the test selected by indexArbeit and nummerArbeit.
            Leistungsnachweis lnw=schueler.getLnwAusListe(indexArbeit, nummerArbeit);
            
            // Achieved values are paired with the headings by position; a null entry becomes an
            // empty cell and an empty list gives a row of empty cells.
            Vector listeBWE=lnw.getListeErreichteBewertungseinheiten();
            if(listeBWE.size()>0){
              for(i=0;i<liste1.length;i++){
                Object obj=listeBWE.elementAt(i);
                if(obj!=null) liste2[i]=(String)listeBWE.elementAt(i);
                else liste2[i]="";
              }
            }
            else{
              for(i=0;i<liste1.length;i++) liste2[i]="";
            }
            
            // Besides the geometry and texts, a grade label also gets the test's maximum values
            // and the check box state.
            e=new Etikett(x,y,eBreite,eHoehe,name,liste1, liste2,g,faktor,drucken, etikettentyp,schriftgroesse, ka.getMaximalBwe(), chbMaxBWE.isSelected());
            druckliste.add(e);
            
            // Advanced only when a label was built, so it also equals the number of pupils placed,
            // which the overflow sheet relies on.
            nr++;
          }
        }
      }
    }
    // Notizzettel
    if(etikettentyp==1){
      
      for(z=z1;z<anzahlZeilen;z++){
        s1=0;
        if(z==z1) s1=erstesEtikett-z1*anzahlSpalten;
        for(s=s1;s<anzahlSpalten;s++){
          x=randL+(eBreite+abstandH)*s;
          y=randO+(eHoehe+abstandV)*z;
          nrSchueler=nummerSeite*anzahlEtikettenProSeite+nr;
          // Note slips additionally stop once nr reaches the course size.
          if(nr<maxAnzahlZuDruckendeEtiketten && nr<kurs.getAnzahlSchueler()){
            Schueler schueler=kurs.getSchueler(nrSchueler);
            String name=schueler.getName();
            // Namensetikett
            Leistungsnachweis lnw=schueler.getLnwAusListe(indexArbeit, nummerArbeit);
            // The slip body is the pupil's note followed by a comma; the title names the course,
            // the test label and name, the subject and the test date.
            String text=lnw.getLnwNotiz()+", ";
            String titel=kurs.getKursname()+", "+ ka.getBezeichnungLabel()+". "+ka.getBezeichnung()+" im Fach "+kurs.getFachname()+" vom "+ka.getDatum();
            e=new Etikett(x,y,eBreite,eHoehe,name,titel, text,g,faktor,drucken, etikettentyp, schriftgroesse);
            druckliste.add(e);
            nr++;
          }
        }
      }
    }
    
    // Etiketten zeichnen
    for(i=0;i<druckliste.size();i++){
      // Each label draws itself with the graphics, scale and print flag it was built with.
      e=(Etikett)druckliste.elementAt(i);
      e.zeichneEtikett();
    }
    return druckliste.size();
  }
  //******************************************************************
  private String[] getListeAufgaben(){
    // Liste der Aufgabenbezeichnungen holen für Etiketten erzeugen
    Vector listeAufgaben=new Vector(10,2);
    // Entry k gives the number of sub-tasks of task k+1: a count of 1 yields just the number, a
    // larger count yields the number followed by BUCHSTABEN[j] for each part, and 0 yields
    // nothing. For [1, 2] the list is 1, then 2 with the first letter, 2 with the second, then ges
    // and the result column: three task entries plus two.
    int[] listeAufgabeneinteilung= ka.getListeAufgaben();
    for(int k=0; k<listeAufgabeneinteilung.length;k++){
      int anzTeilaufgaben=listeAufgabeneinteilung[k];
      
      for(int j=0; j<anzTeilaufgaben;j++){
        String text=(k+1)+"";
        if(anzTeilaufgaben>1)  text=(k+1)+BUCHSTABEN[j];
        listeAufgaben.add(text);
      }
    }
    listeAufgaben.add("ges");
    // Kursart 0 labels the result column Note, any other kind Pkte.
    if(kurs.getKursart()==0)
      listeAufgaben.add("Note");
    else
      listeAufgaben.add("Pkte");
    String[] liste1=new String[listeAufgaben.size()];
    for(int i=0;i<listeAufgaben.size();i++){
      liste1[i]=(String)listeAufgaben.elementAt(i);
    }
    return liste1;
  }
  // ********************************************************************************
  @Override
  public void paint(Graphics g){
    // After normal painting the preview is drawn on top, so every repaint of the dialog redraws
    // the labels for page nummerSeite.
    super.paint(g);
    this.zeichneSeite();
  }
  //*************************************************************************            **
  private void zeichneSeite(){
    drucken=false;
    // The preview always shows sheet 0 of the chosen page at 2 pixels per millimetre; overflow
    // labels appear only in print.
    druckenSeite(faktor,panAusgabe.getGraphics(),drucken,0);
  }
  //****************************************************************************************
  public void chbMaxBWE_actionPerformed(ActionEvent e) {
    // Only a repaint is needed, since druckenSeite reads the check box each time it builds labels.
    repaint();
  }
  
  //**************************************************************************************
  // Getter und Setter
  public Kurs getKurs(){
    return kurs;
  }
  public void setKurs(Kurs k){
    // The cached pupil count must follow the course, since druckenSeite uses it to decide how many
    // labels fill each page.
    this.kurs=k;
    this.anzahlSchueler=kurs.getAnzahlSchueler();
  }
  public int getEtikettentyp(){
    return etikettentyp;
  }
  public void setEtikettentyp(int typ){
    this.etikettentyp=typ;
  }
  public Klassenarbeit getKlassenarbeit(){
    return ka;
  }
  public void setKlassenarbeit(Klassenarbeit k){
    this.ka=k;
  }
  public void setLeistungsnachweis(int indexArbeit,int nummerArbeit){
    this.indexArbeit=indexArbeit;
    this.nummerArbeit=nummerArbeit;
  }
  //**************************************************************************************
  
  public void this_windowOpened(WindowEvent e) {
    
  }
  /*************************************/
  public void spiAnzahlSpalten_stateChanged(ChangeEvent e) {
    // Resets page and start label to 1 before changing their maxima, so the current values stay in
    // range, then recomputes the page count as setEtikettenmasse does. Setting the page value also
    // runs spiAnzahlSeiten_stateChanged when the value actually changes, which resets nummerSeite.
    etikettenmasse[0]=(int)((Integer)spiAnzahlSpalten.getValue()).intValue();
    modelNummerSeite.setValue(1);
    int max=(int) (kurs.getAnzahlSchueler()/(etikettenmasse[0]*etikettenmasse[1]));
    if((kurs.getAnzahlSchueler()%(etikettenmasse[0]*etikettenmasse[1]))>0) max++;
    modelNummerSeite.setMaximum(max);
    labAnzahlSeiten.setText("von "+max);
    labAnzahlEtiketten.setText("von "+(int)(etikettenmasse[0]*etikettenmasse[1]));
    modelNummerEtikett.setValue(1);
    butDrucken.setText("Drucken der Seite 1");
    max=(int) (etikettenmasse[0]*etikettenmasse[1]);
    
    modelNummerEtikett.setMaximum(max);
    repaint();
  }
  /*****************************************/
  public void spiAnzahlZeilen_stateChanged(ChangeEvent e) {
    // Same steps as the column handler, for the row count: page and start label go back to 1 and
    // both maxima and captions follow the new labels per page.
    etikettenmasse[1]=(int)((Integer)spiAnzahlZeilen.getValue()).intValue();
    modelNummerSeite.setValue(1);
    int max=(int) (kurs.getAnzahlSchueler()/(etikettenmasse[0]*etikettenmasse[1]));
    if((kurs.getAnzahlSchueler()%(etikettenmasse[0]*etikettenmasse[1]))>0) max++;
    modelNummerSeite.setMaximum(max);
    labAnzahlSeiten.setText("von "+max);
    labAnzahlEtiketten.setText("von "+(int)(etikettenmasse[0]*etikettenmasse[1]));
    butDrucken.setText("Drucken der Seite 1");
    modelNummerEtikett.setValue(1);
    max=(int) (etikettenmasse[0]*etikettenmasse[1]);
    modelNummerEtikett.setMaximum(max);
    
    repaint();
  }
  /*************************************/
  public void hsb_adjustmentValueChanged(AdjustmentEvent e) {
    // Scrolling sideways redraws the preview at its new offset.
    repaint();
  }
  
  /*************************************/
  public void vsb_adjustmentValueChanged(AdjustmentEvent e) {
    // Scrolling up or down redraws the preview at its new offset.
    repaint();
  }
  /*************************************/
  public void spiEtikettBreite_stateChanged(ChangeEvent e) {
    // This and the other size, margin and gap handlers only store the new millimetre value and
    // repaint; page count and start-label range depend on columns and rows alone.
    etikettenmasse[2]=(double)((Double)spiEtikettBreite.getValue()).doubleValue();
    repaint();
  }
  /*************************************/
  public void spiEtikettHoehe_stateChanged(ChangeEvent e) {
    etikettenmasse[3]=(double)((Double)spiEtikettHoehe.getValue()).doubleValue();
    repaint();
  }
  /*************************************/
  public void spiRandLinks_stateChanged(ChangeEvent e) {
    etikettenmasse[4]=(double)((Double)spiRandLinks.getValue()).doubleValue();
    repaint();
  }
  /*************************************/
  public void spiRandOben_stateChanged(ChangeEvent e) {
    etikettenmasse[5]=(double)((Double)spiRandOben.getValue()).doubleValue();
    repaint();
  }
  /*************************************/
  public void spiAbstandHorizontal_stateChanged(ChangeEvent e) {
    etikettenmasse[6]=(double)((Double)spiAbstandHorizontal.getValue()).doubleValue();
    repaint();
  }
  /************************************/
  public void spiAbstandVertikal_stateChanged(ChangeEvent e) {
    etikettenmasse[7]=(double)((Double)spiAbstandVertikal.getValue()).doubleValue();
    repaint();
  }
  /***********************************/
  public void spiAnzahlSeiten_stateChanged(ChangeEvent e) {
    // Zero-based page; the start label goes back to 1 and the button caption shows the one-based
    // page number.
    nummerSeite=(int)((Integer)spiAnzahlSeiten.getValue()).intValue()-1;
    modelNummerEtikett.setValue(1);
    butDrucken.setText("Drucken der Seite "+(nummerSeite+1));
    repaint();
  }
  /*************************************/
  public void spiBeginneMitEtikettNummer_stateChanged(ChangeEvent e) {
    // Zero-based start position: spinner value 1 gives 0, the top-left cell.
    nummerEtikett=(int)((Integer)spiBeginneMitEtikettNummer.getValue()).intValue()-1;
    repaint();
  }
  /**********************************************/
  public void spiBeginneMitSchuelerNummer_stateChanged(ChangeEvent e) {
    nummerSchueler=(int)((Integer)spiBeginneMitSchuelerNummer.getValue()).intValue()-1;
    repaint();
  }
  /******************************/
  public void spiSchriftgroesse_stateChanged(ChangeEvent e) {
    // The font size is stored unscaled, unlike the lengths.
    etikettenmasse[8]=(double)((Double)spiSchriftgroesse.getValue()).doubleValue();
    repaint();
  }
  /**************************************/
  public void panInhalt_componentResized(ComponentEvent e) {
    // Redraws the preview after the content area changes size.
    repaint();
  }
}

//***************************************************************************


/**************************************************************************************/

///// Eventadapter

/***********************************/
class Dialog_DruckenEtiketten_this_windowAdapter extends java.awt.event.WindowAdapter {
  /**
   * Forwards window events to the dialog's window-opened handler.
   */
  DialogDruckenEtiketten adaptee;
  
  Dialog_DruckenEtiketten_this_windowAdapter(DialogDruckenEtiketten adaptee) {
    this.adaptee = adaptee;
  }
  public void windowOpened(WindowEvent e) {
    adaptee.this_windowOpened(e);
  }
}
/***************************/
class Dialog_DruckenEtiketten_panInhalt_componentAdapter extends java.awt.event.ComponentAdapter {
  /**
   * Forwards resizing of the content panel to the dialog.
   */
  DialogDruckenEtiketten adaptee;
  
  Dialog_DruckenEtiketten_panInhalt_componentAdapter(DialogDruckenEtiketten adaptee) {
    this.adaptee = adaptee;
  }
  public void componentResized(ComponentEvent e) {
    adaptee.panInhalt_componentResized(e);
  }
}
/************************************/
class Dialog_DruckenEtiketten_butDrucken_actionAdapter implements java.awt.event.ActionListener {
  /**
   * Forwards the print button to the dialog, which starts a print run.
   */
  DialogDruckenEtiketten adaptee;
  
  Dialog_DruckenEtiketten_butDrucken_actionAdapter(DialogDruckenEtiketten adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.butDrucken_actionPerformed(e);
  }
}
/*********************************/
class Dialog_DruckenEtiketten_butAbbrechen_actionAdapter implements java.awt.event.ActionListener {
  /**
   * Forwards the close button to the dialog, which disposes itself.
   */
  DialogDruckenEtiketten adaptee;
  
  Dialog_DruckenEtiketten_butAbbrechen_actionAdapter(DialogDruckenEtiketten adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.butAbbrechen_actionPerformed(e);
  }
}
/**********************************/
class Dialog_DruckenEtiketten_spiAnzahlSpalten_changeAdapter implements javax.swing.event.ChangeListener {
  /**
   * Forwards column spinner changes to the dialog.
   */
  DialogDruckenEtiketten adaptee;
  
  Dialog_DruckenEtiketten_spiAnzahlSpalten_changeAdapter(DialogDruckenEtiketten adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e) {
    adaptee.spiAnzahlSpalten_stateChanged(e);
  }
}
/**********************************/
class Dialog_DruckenEtiketten_spiAnzahlZeilen_changeAdapter implements javax.swing.event.ChangeListener {
  /**
   * Forwards row spinner changes to the dialog.
   */
  DialogDruckenEtiketten adaptee;
  
  Dialog_DruckenEtiketten_spiAnzahlZeilen_changeAdapter(DialogDruckenEtiketten adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e) {
    adaptee.spiAnzahlZeilen_stateChanged(e);
  }
}
/**********************************/
class Dialog_DruckenEtiketten_hsb_adjustmentAdapter implements java.awt.event.AdjustmentListener {
  /**
   * Forwards horizontal scrolling of the preview to the dialog.
   */
  DialogDruckenEtiketten adaptee;
  
  Dialog_DruckenEtiketten_hsb_adjustmentAdapter(DialogDruckenEtiketten adaptee) {
    this.adaptee = adaptee;
  }
  public void adjustmentValueChanged(AdjustmentEvent e) {
    adaptee.hsb_adjustmentValueChanged(e);
  }
}

/*****************************************************************/
class Dialog_DruckenEtiketten_vsb_adjustmentAdapter implements java.awt.event.AdjustmentListener {
  /**
   * Forwards vertical scrolling of the preview to the dialog.
   */
  DialogDruckenEtiketten adaptee;
  
  Dialog_DruckenEtiketten_vsb_adjustmentAdapter(DialogDruckenEtiketten adaptee) {
    this.adaptee = adaptee;
  }
  public void adjustmentValueChanged(AdjustmentEvent e) {
    adaptee.vsb_adjustmentValueChanged(e);
  }
}

/*************************************************************************/
class Dialog_DruckenEtiketten_spiEtikettBreite_changeAdapter implements javax.swing.event.ChangeListener {
  /**
   * Forwards label width changes to the dialog.
   */
  DialogDruckenEtiketten adaptee;
  
  Dialog_DruckenEtiketten_spiEtikettBreite_changeAdapter(DialogDruckenEtiketten adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e) {
    adaptee.spiEtikettBreite_stateChanged(e);
  }
}

/*************************************************************************/
class Dialog_DruckenEtiketten_spiEtikettHoehe_changeAdapter implements javax.swing.event.ChangeListener {
  /**
   * Forwards label height changes to the dialog.
   */
  DialogDruckenEtiketten adaptee;
  
  Dialog_DruckenEtiketten_spiEtikettHoehe_changeAdapter(DialogDruckenEtiketten adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e) {
    adaptee.spiEtikettHoehe_stateChanged(e);
  }
}

/*************************************************************************/
class Dialog_DruckenEtiketten_spiRandLinks_changeAdapter implements javax.swing.event.ChangeListener {
  /**
   * Forwards left margin changes to the dialog.
   */
  DialogDruckenEtiketten adaptee;
  
  Dialog_DruckenEtiketten_spiRandLinks_changeAdapter(DialogDruckenEtiketten adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e) {
    adaptee.spiRandLinks_stateChanged(e);
  }
}

/*************************************************************************/
class Dialog_DruckenEtiketten_spiRandOben_changeAdapter implements javax.swing.event.ChangeListener {
  /**
   * Forwards top margin changes to the dialog.
   */
  DialogDruckenEtiketten adaptee;
  
  Dialog_DruckenEtiketten_spiRandOben_changeAdapter(DialogDruckenEtiketten adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e) {
    adaptee.spiRandOben_stateChanged(e);
  }
}

/************************************************************************/
class Dialog_DruckenEtiketten_spiAbstandHorizontal_changeAdapter implements javax.swing.event.ChangeListener {
  /**
   * Forwards horizontal gap changes to the dialog.
   */
  DialogDruckenEtiketten adaptee;
  
  Dialog_DruckenEtiketten_spiAbstandHorizontal_changeAdapter(DialogDruckenEtiketten adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e) {
    adaptee.spiAbstandHorizontal_stateChanged(e);
  }
}

class Dialog_DruckenEtiketten_spiAbstandVertikal_changeAdapter implements javax.swing.event.ChangeListener {
  /**
   * Forwards vertical gap changes to the dialog.
   */
  DialogDruckenEtiketten adaptee;
  
  Dialog_DruckenEtiketten_spiAbstandVertikal_changeAdapter(DialogDruckenEtiketten adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e) {
    adaptee.spiAbstandVertikal_stateChanged(e);
  }
}
/***********************************************************************/
class Dialog_DruckenEtiketten_spiAnzahlSeiten_changeAdapter implements javax.swing.event.ChangeListener {
  /**
   * Forwards page spinner changes to the dialog.
   */
  DialogDruckenEtiketten adaptee;
  
  Dialog_DruckenEtiketten_spiAnzahlSeiten_changeAdapter(DialogDruckenEtiketten adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e) {
    adaptee.spiAnzahlSeiten_stateChanged(e);
  }
}
/*****************************************************************************/

class Dialog_DruckenEtiketten_spiBeginneMitEtikettNummer_changeAdapter implements javax.swing.event.ChangeListener {
  /**
   * Forwards start-label spinner changes to the dialog.
   */
  DialogDruckenEtiketten adaptee;
  
  Dialog_DruckenEtiketten_spiBeginneMitEtikettNummer_changeAdapter(DialogDruckenEtiketten adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e) {
    adaptee.spiBeginneMitEtikettNummer_stateChanged(e);
  }
}
/**************************************************************************/
class Dialog_DruckenEtiketten_spiBeginneMitSchuelerNummer_changeAdapter implements javax.swing.event.ChangeListener {
  /**
   * Forwards start-pupil spinner changes to the dialog.
   */
  DialogDruckenEtiketten adaptee;
  
  Dialog_DruckenEtiketten_spiBeginneMitSchuelerNummer_changeAdapter(DialogDruckenEtiketten adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e) {
    adaptee.spiBeginneMitSchuelerNummer_stateChanged(e);
  }
}
/************************************************************************/
class Dialog_DruckenEtiketten_spiSchriftgroesse_changeAdapter implements javax.swing.event.ChangeListener {
  /**
   * Forwards font size changes to the dialog.
   */
  DialogDruckenEtiketten adaptee;
  
  Dialog_DruckenEtiketten_spiSchriftgroesse_changeAdapter(DialogDruckenEtiketten adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e) {
    adaptee.spiSchriftgroesse_stateChanged(e);
  }
}
//**********************************
class Dialog_DruckenEtiketten_chbMaxBWE_actionAdapter implements java.awt.event.ActionListener {
  /**
   * Forwards check box clicks to the dialog, which repaints the preview.
   */
  DialogDruckenEtiketten adaptee;
  
  Dialog_DruckenEtiketten_chbMaxBWE_actionAdapter(DialogDruckenEtiketten adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.chbMaxBWE_actionPerformed(e);
  }
}
//**********************************
