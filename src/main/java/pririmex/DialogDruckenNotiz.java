/*
 * Previews a list of note texts as labels on a scaled A4 page and prints them on a printer the
 * user picks. Callers pass in the notes, the course and, for a student note, the student through
 * the setters. paint() redraws the preview by calling zeichnenNotiz, which builds one Etikett per
 * note and then draws each one. The print button runs Print2DGraphics, which asks for a printer
 * and hands itself to the print service as a Printable. Its print method calls zeichnenNotiz again
 * with a larger factor and sets the shared drucken flag for the duration of that call.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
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
import javax.print.attribute.Size2DSyntax;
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

public class DialogDruckenNotiz extends JDialog implements Konstanten {
	public int mfX = 200;
	public int mfY = 100;
	public int mfBreite = 800;
	public int mfHoehe = 600;
	/**
	 * Each element is cast to String in zeichnenNotiz and becomes one label; an empty list draws
	 * nothing.
	 */
	private Vector listeNotizen = new Vector();
	double schriftgroesse = 12.0;
	Kurs kurs = new Kurs();
	/**
	 * Only read when aufruf is not 0, so it must be set before the dialog paints in that mode.
	 */
	Schueler schueler;
	int[] listeAnzahlLnw = new int[LISTE_LNW.length];
	int index = 0;
	int nummer = 0;
	Vector listeKlassenarbeiten = new Vector(14, 4);
	int[][] verwaltungIndexNummer = new int[14][2];
	Klassenarbeit aktuelleKlassenarbeit;
	String bezeichnungKlassenarbeit = "";
	String nameSchule = "";
	String nameLehrer = "";
	String titelLehrkraft = "";
	boolean titelDrucken = true;
	boolean dirty = false;
	/**
	 * 0 selects the class or course heading; any other value selects the student heading.
	 */
	int aufruf = 0;
	
	Calendar c = Calendar.getInstance();
    DateFormat formater = new SimpleDateFormat ("dd.MM.yy");
    String heute = formater.format (c.getTime());
    DateFormat formatTag = new SimpleDateFormat ("dd");
    String heuteTag = formatTag.format (c.getTime());
    DateFormat formatMonat = new SimpleDateFormat ("M");
    String heuteMonat = formatMonat.format (c.getTime());
    DateFormat formatJahr = new SimpleDateFormat ("yyyy");
    String heuteJahr = formatJahr.format (c.getTime());
		
	/**
	 * Preview pixels per millimetre: the 210 mm page width becomes 840 px.
	 */
	int faktor = 4;
	/**
	 * print() scales the printer graphics by 1/3.75 before drawing.
	 */
	double skalierfaktor = 3.75;	// fuer drucken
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
	 * True only while print() draws page 0; each Etikett receives it.
	 */
	boolean drucken = false;
	
	/**
	 * Computed once with faktor 4: 840 x 1188 px page, margins 20/40/20/60 px, so breiteMax is 780
	 * and hoeheMax is 1108; zeichnenNotiz recomputes the page and margin fields but not these two.
	 */
	int seitenbreite = seiteB * faktor;
	int seitenhoehe = seiteH * faktor;
	int randLinks = randL * faktor;
	int randRechts = randR * faktor;
	int randOben = randO * faktor;
	int randUnten = randU * faktor;
	
	int breiteMax = seitenbreite - randLinks - randRechts;
	int hoeheMax = seitenhoehe - randOben - randUnten;

  private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
  private BorderLayout borderLayout1 = new BorderLayout();
  private JPanel panButtons = new BackgroundPanel("images/hintergrund2a.png");
  private JPanel panElemente = new BackgroundPanel("images/hintergrund2a.png");
  private JButton butSchliessen = new JButton();
  private JScrollPane panZeichnung = new JScrollPane();
  private JPanel panAusgabe = new JPanel();
  private FlowLayout flowLayout1 = new FlowLayout();
  private JButton butDrucken = new JButton();
  private JCheckBox chbZweifarbig = new JCheckBox();
  private FlowLayout flowLayout4 = new FlowLayout();
  private FlowLayout flowLayout7 = new FlowLayout();

  /**
   * aufruf is stored before jbInit so it is set for the first paint; exceptions from building the
   * UI are printed, not rethrown.
   */
  public DialogDruckenNotiz(JDialog parent, String title, boolean modal, int aufruf) {
    super(parent, title, modal);
    this.aufruf = aufruf;
    try {
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Non-modal dialog with a fresh empty JDialog as parent, in class or course mode (aufruf 0).
   */
  public DialogDruckenNotiz() {
    this(new JDialog(), "Termin(e) drucken", false, 0);
  }

  private void jbInit() throws Exception {
    panContent.setOpaque(true);
    panContent.setLayout(borderLayout1);
    panElemente.setLayout(flowLayout4);
    butSchliessen.setIcon(new ImageIcon(DialogDruckenNotiz.class.getResource("images/beenden24.png")));
    butSchliessen.setText("Schlie\u00DFen");
    butSchliessen.addActionListener(new Dialog_DruckenNotiz_butSchliessen_actionAdapter(this));
    panAusgabe.setBackground(Color.white);
    panAusgabe.setPreferredSize(new Dimension(800, 1200));
    flowLayout1.setVgap(2);
    butDrucken.setIcon(new ImageIcon(DialogDruckenNotiz.class.getResource("images/drucken24.png")));
    butDrucken.setText("Drucken");
    butDrucken.addActionListener(new Dialog_DruckenNotiz_butDrucken_actionAdapter(this));
    panButtons.setOpaque(true);
    panButtons.setLayout(flowLayout7);
    // The checkbox is disabled and preselected; its action only repaints.
    chbZweifarbig.setEnabled(false);
    chbZweifarbig.setOpaque(false);
    chbZweifarbig.setSelected(true);
    chbZweifarbig.setText("Farbig drucken");
    chbZweifarbig.addActionListener(new Dialog_DruckenNotiz_chbZweifarbig_actionAdapter(this));
    panElemente.setOpaque(true);
    panZeichnung.setOpaque(false);
    this.getContentPane().add(panContent);
    panContent.setPreferredSize(new Dimension(850, 650));
    panButtons.add(chbZweifarbig);
    panButtons.add(butDrucken);
    panButtons.add(butSchliessen);
    panZeichnung.getViewport().add(panAusgabe);
    panElemente.add(panButtons);
    panContent.add(panZeichnung, BorderLayout.CENTER);
		JScrollBar hsb = panZeichnung.getHorizontalScrollBar();
		JScrollBar vsb = panZeichnung.getVerticalScrollBar();
		// The scroll bar listeners repaint, because the preview is drawn directly on panAusgabe's
		// Graphics and is not kept between paints.
		hsb.addAdjustmentListener(new Dialog_DruckenNotiz_hsb_adjustmentAdapter(this));
		vsb.addAdjustmentListener(new Dialog_DruckenNotiz_vsb_adjustmentAdapter(this));
		vsb.setUnitIncrement(8);
		hsb.setUnitIncrement(8);
    // Sized to the page in millimetres times faktor, i.e. 840 x 1188 px.
    panZeichnung.setPreferredSize(new Dimension(seiteB * faktor, seiteH * faktor));
    panZeichnung.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    panZeichnung.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    panContent.add(panElemente, BorderLayout.NORTH);
  }
  
  
  public void setNamen(String schule, String lehrer, String titel, boolean titelDrucken) {
  	nameSchule = schule;
  	nameLehrer = lehrer;
  	titelLehrkraft = titel;
  	this.titelDrucken = titelDrucken;
  }

  public void setListeNotizen(Vector liste) {
  	listeNotizen = liste;
  }
  
  public void setKurs(Kurs k) {
  	kurs = k;
  }
  
  public void setSchueler(Schueler s) {
  	schueler = s;
  }

  
  /**
   * Overwrites the shared page and margin fields for the given factor, so after printing with 10
   * they keep print values until the next paint sets them back with 4.
   */
  public void zeichnenNotiz(int faktor, Graphics g) {
  	seitenbreite = seiteB * faktor;
  	seitenhoehe = seiteH * faktor;
  	randLinks = randL * faktor;
  	randRechts = randR * faktor;
  	randOben = randO * faktor;
  	randUnten = randU * faktor;
  	int zHoehe0 = 10;
  	int zHoehe1 = 8;
  	int zHoehe2 = 5;
  	int zHoehe3 = 4;
  	int sBreite = 180;
  	int font0 = 8;
  	int font1 = 5;
  	int font2 = 4;
  	int font3 = 4;
  	int font4 = 3;
  	int sb = sBreite * faktor;
  	int zh0 = zHoehe0 * faktor;
  	int zh1 = zHoehe1 * faktor;
  	int zh2 = zHoehe2 * faktor;
  	int zh3 = zHoehe3 * faktor;
  	int f0 = font0 * faktor;
  	int f1 = font1 * faktor;
  	int f2 = font2 * faktor * 5 / 4;
  	int f3 = font3 * faktor;
  	int f4 = font4 * faktor;
  	// Labels start at the left margin; their width is the page width minus three margins, e.g. 840
  	// - 60 = 780 at factor 4 or 2100 - 150 = 1950 at factor 10.
  	int sL = randLinks;
  	int sR = randLinks + sb;
  	Vector druckliste = new Vector(50, 5);
  	DruckObjekt obj = new DruckObjekt();
  	Etikett e = new Etikett();
  	int zeile = 0;
  	int zeile1 = 0;
  	zeile = zeile1;
  	String name = "";
  	String text = "";
  	String titel = "";

  	// Class or course mode: the label name is course plus subject. A positive Kursart switches the
  	// title to the course wording and appends the LISTE_ABA entry picked by getKursABA.
  	if (aufruf == 0) {
  		name = kurs.getKursname() + " " + kurs.getFachname();
  		titel = "Notiz zur Klasse:";
  		if (kurs.getKursart() > 0) {
  			titel = "Notiz zum Kurs:";
  			name = kurs.getKursname() + " " + kurs.getFachname() + ", " + LISTE_ABA[kurs.getKursABA()];
  		}
  	}
  	else {
  		// Student mode: the student name becomes the label name and the course line becomes the
  		// title.
  		name = "zu Sch\u00FCler(in): " + schueler.getName();
  		titel = kurs.getKursname() + " " + kurs.getFachname();
  		if (kurs.getKursart() > 0) {
  			titel = kurs.getKursname() + " " + kurs.getFachname() + ", " + LISTE_ABA[kurs.getKursABA()];
  		}

  	}
  	// The first label starts zHoehe1 = 8 mm down, 32 px at factor 4.
  	zeile += zh1;


  	// zeile does not change in the loop, so every label gets the same origin and the page height
  	// left below it.
  	for (int i=0; i<listeNotizen.size(); i++) {
  		text = (String)listeNotizen.elementAt(i);
    	e = new Etikett(sL, zeile, seitenbreite - 3 * sL, seitenhoehe - zeile, name, titel, text, getHeute(), g, faktor, drucken, 2, schriftgroesse);
    	druckliste.add(e);
    }

  	// All labels are built first and then drawn in list order.
  	for (int i=0; i<druckliste.size(); i++) {
  		e = (Etikett)druckliste.elementAt(i);
  		e.zeichneEtikett();
    }

}

  /**
   * Calendar.MONTH counts from 0, so 1 is added; the output format comes from
   * Datum.anzeigenDatumKurz.
   */
  public String getHeute() {
    GregorianCalendar cal = new GregorianCalendar();
		int tag = cal.get(Calendar.DAY_OF_MONTH);
		int monat = cal.get(Calendar.MONTH) + 1;
		int jahr = cal.get(Calendar.YEAR);
		Datum datum = new Datum(tag, monat, jahr);

    return datum.anzeigenDatumKurz();
  }
  
  /**
   * StringTokenizer drops empty tokens, so blank lines disappear, e.g. "a\n\n b" gives ["a", "b"];
   * the array size is taken from countTokens before any token is read.
   */
  public String[] zerlegeTextInZeile(String text) {
    StringTokenizer st = new StringTokenizer(text, "\n");
    String[] liste = new String[st.countTokens()];
    int i = 0;
    while (st.hasMoreTokens()) {
      liste[i] = st.nextToken().trim();
      i++;
    }
    return liste; 
  }
  
  /**
   * Word wrap: the delimiters come back as tokens, a newline token returns x to l and moves y down
   * one line, and the method returns the last baseline so the caller can continue below it.
   */
  private int formatiereText(Graphics2D g, int b, int hZeile, int xd, double l, int links, FontMetrics fm, int textbreite, int leer, int yText, String text) {
  	StringTokenizer st = new StringTokenizer(text, " \n", true);
  	String wort = "";
  	int breiteGesamt = 0;
  	
  	while(st.hasMoreTokens()) {
  		wort = st.nextToken();
  		if (wort.equals("\n")) {
  			links = (int)l;
  			yText += hZeile;
  			breiteGesamt = 0;
  		}
  		else {
  			// Tokens of length one, including every single-space delimiter, are not drawn.
  			if (wort.length()>1) {
  				wort = wort.trim();
  	    	textbreite = fm.stringWidth(wort);
  	    	breiteGesamt += textbreite;

  		    // A word stays on the line while the running width is below b - 2*xd and x is left of
  		    // l + b - 4*xd; with b = 700 and xd = 10 those limits are 680 and l + 660. Otherwise
  		    // it wraps to the next line.
  		    if ((breiteGesamt < b-xd*2) && (links < (int)l + b - xd * 4)) {
  		    	breiteGesamt += leer;
  		    	g.drawString(wort, links, yText);
  		    }
  		    else {
  		    	links = (int)l;
  		    	yText += hZeile;
  		    	breiteGesamt = 0;
  		    	g.drawString(wort, links, yText);
  		    }

  	    	// Both branches advance x by the word width plus the gap leer.
  	    	links = links + textbreite + leer;
  			}
  		}
  		
  	}
  	return yText;
  }


  
  public void this_windowClosed(WindowEvent e) {
  }

  /**
   * drucken is reset first so the labels draw in preview mode, at faktor 4, into panAusgabe rather
   * than the dialog's own Graphics.
   */
  public void paint(Graphics g) {
    super.paint(g);
    drucken = false;
    zeichnenNotiz(faktor, panAusgabe.getGraphics());
  }

  public void this_windowOpened(WindowEvent e) {
    this.setResizable(false);
  }
  
  // Beim Scrollen die Vorschau neu zeichnen
  
  public void hsb_adjustmentValueChanged(AdjustmentEvent e) {
    repaint();
  }
	
	public void vsb_adjustmentValueChanged(AdjustmentEvent e) {
		repaint();
	}
  
  /**
   * The checkbox state is never read; toggling it only redraws.
   */
  public void chbZweifarbig_actionPerformed(ActionEvent actionEvent) {
    repaint();
  }

  /**
   * True once starteDrucken has run, even if the printer dialog was cancelled.
   */
  public boolean getDirty() {
    return dirty;
  }

  /**
   * Centres the modal dialog on this one; a 850 px wide frame and a 300 px dialog give an x offset
   * of 275 plus the frame's x.
   */
  public void oeffneAnzeigenfenster(String s1, String s2, String s3, int xMitte, int yMitte) {
    DialogAnzeigefenster dlg = new DialogAnzeigefenster();
    dlg.setModal(true);
    dlg.setResizable(false);
    dlg.setAnzeige(s1, s2, s3);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.show();
  }

  public void butDrucken_actionPerformed(ActionEvent actionEvent) {
    starteDrucken();
  }

	/**
	 * The Print2DGraphics constructor runs the whole flow synchronously, printer choice and print
	 * call included, before this dialog is disposed.
	 */
	public void starteDrucken() {
		dirty = true;
       new Print2DGraphics(this);
       this.dispose();
	}
	
	public void butSchliessen_actionPerformed(ActionEvent actionEvent) 
  {
    this.dispose();
  }

  /**
   * An inner class, so print() can use the outer dialog's drucken flag and zeichnenNotiz.
   */
  public class Print2DGraphics implements Printable {
  	
  
    public Print2DGraphics(JDialog dlg) {
     	// A4 is 210 x 297 mm; 10 mm margins on each side leave a 190 x 277 mm area at (10, 10).
     	MediaSize mediaSize = MediaSize.ISO.A4;
     	float mediaWidth = mediaSize.getX(Size2DSyntax.MM);
    	float mediaHeight = mediaSize.getY(Size2DSyntax.MM);
    	float printableX = 10;
    	float printableY = 10;
    	float printableWidth = mediaWidth - (printableX * 2);
    	float printableHeight = mediaHeight - (printableY * 2);
    	MediaPrintableArea printArea = new MediaPrintableArea(printableX, printableY, printableWidth, printableHeight, Size2DSyntax.MM);
    	DocFlavor flavor = DocFlavor.SERVICE_FORMATTED.PRINTABLE;
    	PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
    	aset.add(OrientationRequested.PORTRAIT);
    	aset.add(new JobName("Notiz", null));
    	aset.add(printArea);

      // show() blocks because the printer dialog is modal; printing starts only if isDrucken
      // reports a confirmed choice.
      DialogDrucken dlgDrucker = new DialogDrucken(dlg, "Druckerauswahl", true);
      Dimension dlgSize = dlgDrucker.getPreferredSize();
      Dimension frmSize = DialogDruckenNotiz.this.getSize();
      Point loc = DialogDruckenNotiz.this.getLocation();
      dlgDrucker.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlgDrucker.show();

     	if (dlgDrucker.isDrucken()) {
    		PrintService ausgewaehlterDrucker = dlgDrucker.getAusgewaehlterDrucker();
    		DocPrintJob pj = ausgewaehlterDrucker.createPrintJob();

        try {
          // The service-formatted flavor makes the print service call back print(); a
          // PrintException is only written to stderr.
          Doc doc = new SimpleDoc(this, flavor, null);
          System.out.println("Drucken auf " + ausgewaehlterDrucker.getName());
          pj.print(doc, aset);
        }
        catch(PrintException e) {
        	System.err.println(e);
        }
    	}
    }

    /**
     * Only pageIndex 0 draws, so every job has exactly one page. The graphics are moved to the
     * imageable origin and scaled by 1/3.75.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) {
      Paper paper = pf.getPaper();
      double paperW = paper.getImageableWidth()*1.2;

      int sres = getToolkit().getScreenResolution();
      Dimension dPapier = new Dimension((int)(5.905511811023622 * sres), (int)(10.708661417322833 * sres));
      if (pageIndex == 0) {
      	drucken = true;
        Graphics2D g2d = (Graphics2D)g;
        g2d.translate(pf.getImageableX(), pf.getImageableY());
        g2d.scale(1/skalierfaktor, 1/skalierfaktor);
        int xpos = (int)((pf.getImageableX()+3)*skalierfaktor);
        int ypos = (int)((pf.getImageableY()+3)*skalierfaktor);
        int yd = (int)(3*skalierfaktor);
        yd = 10;
      	// The factor is fixed at 10, so one millimetre becomes 10 / 3.75 ≈ 2.67 printer units,
      	// close to the 2.83 units per mm of the 72-per-inch print space.
      	zeichnenNotiz(yd, g2d);
      	drucken = false;
        return Printable.PAGE_EXISTS;
      }
      return Printable.NO_SUCH_PAGE;
    }

    private void jbInit() throws Exception {
    }

  }
}
