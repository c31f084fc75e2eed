/*
 * Dialog for entering the BWE each subtask of a class test is worth and the BWE each student
 * reached, with totals and grades derived from them. setKurs must be called first: it stores the
 * course and the test, builds one list box per task and the tendency controls, and calls
 * erstelleTabelle. erstelleTabelle lays out a header table (headings plus a key row of maximum
 * points) and a scrolling table with one row per student, filled from the stored lists. setSumme
 * rewrites the stored point list of the key row or of one student, then derives the total and,
 * through setNote, the grade. Buttons copy grades into each student's record, clear or recompute
 * entries, pick a grading key, set the date and open print dialogs through the shared main frame,
 * and the package-level adapter classes only forward Swing events to the matching handler methods.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SpinnerListModel;
import javax.swing.SpinnerModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Implements Konstanten so that TENDENZEN, BUCHSTABEN, DEZIMAL0, DEZIMAL1, farbeDialog and the key
 * lists can be used unqualified.
 */
public class DialogEingabeBwe extends JDialog implements Konstanten {
	/**
	 * Last size passed to setDialogMasse; the getters report the live size instead, which differs
	 * once the user resizes the window.
	 */
	private int dialogBreite, dialogHoehe;
	
	int zaehler = 0;
	/**
	 * Settings of the label dialog: indices 0 to 3 hold its x, y, width and height, and index 6
	 * holds the input direction (0 row-wise, 1 column-wise). It must be set through
	 * setListeMasseEtikettenBWE before closing or printing labels, because both handlers write
	 * into it.
	 */
	private int[] listeMasseEtikettenBWE;
	/**
	 * Set together by setKurs; almost every handler dereferences both kurs and
	 * aktuelleKlassenarbeit.
	 */
	private Kurs kurs;
		private Klassenarbeit aktuelleKlassenarbeit = null;	
	String bezeichnungKlassenarbeit = "";
		Vector listeKlassenarbeiten = new Vector();
		/**
		 * Only read by datumFuerArbeitEingeben, which shows its date dialog only while this is
		 * below 11.
		 */
		int index = 0;
		int nummer = 0;
		int anzahlAufgaben = 0;
		int nrZeile, nrSpalte;
		/**
		 * Scratch references reused by several methods. Each loop reassigns them per student, so
		 * after a call they hold the last student handled.
		 */
		Schueler schueler;
	/**
	 * indexArbeit and nummerArbeit select this test's record in each student's list through
	 * getLnwAusListe; elementeErzeugen copies them from the test.
	 */
	int indexArbeit;
	int nummerArbeit;
	Leistungsnachweis lnw;
	Vector listeBwe, listeBweInKlassenarbeit;
	/**
	 * False while elementeErzeugen loads a test, so the first table build keeps the stored points.
	 * It is true afterwards, so any later rebuild clears the key list and each student's point
	 * list.
	 */
	boolean statusManuelleAuswahl = false;
	int indexKlassenarbeit = -1;
	/**
	 * Last action, reported to callers through getStatus: 0 after closing, 1 after printing the
	 * correction list.
	 */
	private int status = 0;
	/**
	 * Tendency selectors: art 0 is the plus side and art 1 the minus side, matching setTendenz;
	 * getTendenzbox(0) and getTendenzbox(1) find them after the label in panTendenzen.
	 */
	PanelTendenz tendenzPlus = new PanelTendenz(0, "+");
	PanelTendenz tendenzMinus = new PanelTendenz(1, "-");
	/**
	 * Static, so one main frame reference is shared by all instances; it must be set through
	 * setMainframe before printing or showing results.
	 */
	private static Mainframe mf;
	/**
	 * Only set, to true, when a test is loaded; it is not reset anywhere in this class, and
	 * callers read it through getDirty.
	 */
	boolean dirty = false;
	/**
	 * Label measurements handed to the label print dialog and read back from it after each
	 * opening.
	 */
	double[] etikettenmasse = new double[8];
		private Vector listeNotenschluessel;

	/**
	 * Today's date, taken once at construction: the full dd.MM.yy form plus day, month without a
	 * leading zero and four-digit year, which the spinner dialog uses as defaults.
	 */
	Calendar c = Calendar.getInstance();
	DateFormat formater = new SimpleDateFormat("dd.MM.yy");
	String heute = formater.format(c.getTime());
	DateFormat formatTag = new SimpleDateFormat("dd");
	String heuteTag = formatTag.format(c.getTime());
	DateFormat formatMonat = new SimpleDateFormat("M");
	String heuteMonat = formatMonat.format(c.getTime());
	DateFormat formatJahr = new SimpleDateFormat("yyyy");
	String heuteJahr = formatJahr.format(c.getTime());
		
		private JPanel panContent = new JPanel();
	private JPanel panTabelle1 = new JPanel();
	private JPanel panTabelle2 = new JPanel();
    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel panNorth = new JPanel();
    private JLabel labKlassenarbeit = new JLabel();
    private JLabel labNotenschluessel = new JLabel();
    private JButton butPunkteschluessel = new JButton();
    private JButton butStandardSchluessel = new JButton();
    private JPanel panAuswahlKA = new JPanel();
    private VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
    private JPanel panSchluessel = new JPanel();
    private VerticalFlowLayout verticalFlowLayout4 = new VerticalFlowLayout();
    private FlowLayout flowLayout1 = new FlowLayout();
	DefaultTableModel model1;
	DefaultTableModel model2;
	/**
	 * Scroll pane holding the student table; its preferred size is recomputed after each table
	 * build and after each resize.
	 */
	private JScrollPane panCenter2 = new JScrollPane();
    private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
    private JButton butDatum = new JButton();
    private JPanel panDatum = new JPanel();
    private FlowLayout flowLayout2 = new FlowLayout();
    /**
     * Clicking this field opens the date box; its initial text is replaced by the test's date in
     * elementeErzeugen.
     */
    private JTextField txtDatum = new JTextField();
    private JLabel labVom = new JLabel();
    private JPanel panNordUnten = new JPanel();
    private JLabel labAufgaben = new JLabel();
    /**
     * Holds one BeanListenbox per task, in task order, so getListenbox(i) returns the box of task
     * i.
     */
    private JPanel panListenboxen = new JPanel();
    private FlowLayout flowLayout6 = new FlowLayout();
    private VerticalFlowLayout verticalFlowLayout5 = new VerticalFlowLayout();
    private JCheckBox chbHalbePunkte = new JCheckBox();
    /**
     * Background panel holding panTabelle1 first, as component 0, which setSumme relies on, and
     * then the scroll pane.
     */
    private JPanel panCenter = new BackgroundPanel("images/hintergrund2a.png");
    private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    private VerticalFlowLayout verticalFlowLayout6 = new VerticalFlowLayout();
    private JPanel panDrucken = new JPanel();
    private VerticalFlowLayout verticalFlowLayout7 = new VerticalFlowLayout();
    private JButton butSchliessen = new JButton();
    private JButton butDrucken = new JButton();
    private JPanel panTendenzen = new JPanel();
    private VerticalFlowLayout verticalFlowLayout8 = new VerticalFlowLayout();
    private JLabel labTendenz = new JLabel();
    private JPanel panNotenuebernahme = new JPanel();
    private VerticalFlowLayout verticalFlowLayout9 = new VerticalFlowLayout();
    private JButton butUebernehmen = new JButton();
    private JButton butLoeschen = new JButton();
    private JLabel labNotenuebernahme = new JLabel();
    private JButton butBerechnen = new JButton();
    private JButton butErgebnis = new JButton();
    private JButton butEtikettenDrucken = new JButton();
    private JPanel panSchliessen = new JPanel();
    private JLabel labDrucken = new JLabel();
    private VerticalFlowLayout verticalFlowLayout10 = new VerticalFlowLayout();
    private JLabel jLabel1 = new JLabel();
  /**
   * The group makes the two input-direction buttons mutually exclusive.
   */
  private ButtonGroup grpEingabeBwe = new ButtonGroup();
  private JRadioButton radEingabeZeile = new JRadioButton();
  private JRadioButton radEingabeSpalte = new JRadioButton();
    private JLabel labAuswahl = new JLabel();
    private JLabel labSchliessen = new JLabel();
    private JPanel panNordOben = new JPanel();
    private JPanel panAuswahlKA2 = new JPanel();
    private FlowLayout flowLayout3 = new FlowLayout();
    private FlowLayout flowLayout4 = new FlowLayout();
    private VerticalFlowLayout verticalFlowLayout11 = new VerticalFlowLayout();
    private JPanel panLeer = new JPanel();
		private int z = 0;
		
    /**
     * Exceptions while building the layout are only printed, which leaves a partly built dialog;
     * closing it disposes it.
     */
    public DialogEingabeBwe(JDialog frame, String titel, boolean modal) {
        super(frame, titel, modal);
        try {
           setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            jbInit();
			pack();
        } catch(Exception exception) {
            exception.printStackTrace();
        }
    }
    
    /**
     * Uses a new JDialog without an owner of its own as the owner, and is non-modal.
     */
    public DialogEingabeBwe() {
       this(new JDialog(), "Dialog_EingabeBwe", false);
    }
    
    /**
     * Clicks on the date field are the way date entry starts, since the Datum button is hidden and
     * its handler is empty.
     */
    private void txtDatumMouseClicked(MouseEvent evt) {
        eingebenDatum();
    }
		
		/**
		 * Opens a DialogDatumsBox preset to aktDatum at (x, y) and returns the chosen date in long
		 * display form, also writing it into txtDatum. It returns an empty string if the box was
		 * not confirmed or gave no date.
		 */
		public String datumsBox(String aktDatum, int x, int y) {
			DialogDatumsBox dlg = new  DialogDatumsBox(this, true);
      Datum vorgabe = new Datum(aktDatum);
      dlg.setVorgabe(vorgabe);
      dlg.setBounds(x, y, 172, 200);
			
      // pack replaces the 172 by 200 size from setBounds with the preferred size, so only the
      // location from setBounds is kept.
      dlg.pack();
      dlg.show();
      String erg = "";
      if (dlg.isAngeklickt()) {
        Datum datum = dlg.getDatum();
        if (datum != null) {
          txtDatum.setText(datum.anzeigenDatumLang());
					erg = datum.anzeigenDatumLang();
        }
        dlg.datumBoxSchliessen();
      }
			return erg;
		}
		
    /**
     * Builds the fixed part of the layout, that is the top bar of option panels and the centre
     * area; the tables themselves are filled later by erstelleTabelle.
     */
    private void jbInit() throws Exception  {
        txtDatum.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                txtDatumMouseClicked(evt);
            }
        });
        // Hidden; dates are chosen through clicks on txtDatum.
        butDatum.setVisible(false);
		// Common height of the option panels in the top bar.
		int hoehe = 105;
		panNorth.setPreferredSize(new Dimension(600, 170));
		panAuswahlKA.setPreferredSize(new Dimension(120, hoehe));
		panSchluessel.setPreferredSize(new Dimension(110, hoehe));
		panTendenzen.setPreferredSize(new Dimension(80, hoehe));
		panNotenuebernahme.setPreferredSize(new Dimension(110, hoehe));
		panDrucken.setPreferredSize(new Dimension(100, hoehe));
		panSchliessen.setPreferredSize(new Dimension(100, hoehe));
		panLeer.setPreferredSize(new Dimension(800, hoehe));
		
			panNordUnten.setOpaque(false);
			panNordOben.setOpaque(false);
    	panAuswahlKA.setOpaque(false);
    	panTendenzen.setOpaque(false);
    	panSchluessel.setOpaque(false);
    	panNotenuebernahme.setOpaque(false);

			panLeer.setOpaque(false);
		
    	panContent.setLayout(borderLayout1);
    	panListenboxen.setLayout(flowLayout6);
		flowLayout6.setAlignment(FlowLayout.LEFT);
    	flowLayout6.setHgap(1);
    	flowLayout6.setVgap(1);
	
		labKlassenarbeit.setFont(new java.awt.Font("Dialog", 1, 12));
		labKlassenarbeit.setPreferredSize(new Dimension(85, 16));
		labKlassenarbeit.setText("Klassenarbeit:");
	
    
		labNotenschluessel.setFont(new java.awt.Font("Dialog", 1, 12));
		labNotenschluessel.setText("Notenschl\u00fcssel:");
    
		butPunkteschluessel.setOpaque(true);
		butPunkteschluessel.setMargin(new Insets(2, 2, 2, 2));
		butPunkteschluessel.setText("\u00c4ndern");
		butPunkteschluessel.addActionListener(new Dialog_EingabeBwe_butPunkteschluessel_actionAdapter(this));
		butStandardSchluessel.setOpaque(true);
		butStandardSchluessel.setMargin(new Insets(2, 2, 2, 2));
		butStandardSchluessel.setText("Standard");
		butStandardSchluessel.addActionListener(new Dialog_EingabeBwe_butStandardSchluessel_actionAdapter(this));
		
    panNorth.setFont(new java.awt.Font("Dialog", 1, 12));
    panNorth.setBorder(BorderFactory.createEtchedBorder());
			panNorth.setOpaque(false);
    panNorth.setLayout(flowLayout1);

    panTabelle1.setLayout(verticalFlowLayout2);
		
		panAuswahlKA.setLayout(verticalFlowLayout3);
    verticalFlowLayout3.setHgap(2);
    verticalFlowLayout3.setVgap(1);
    	panSchluessel.setLayout(verticalFlowLayout4);
    verticalFlowLayout4.setVgap(1);
    flowLayout1.setAlignment(FlowLayout.LEFT);
		flowLayout1.setHgap(3);
    flowLayout1.setVgap(2);

		panCenter2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		panCenter2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		panCenter2.setAutoscrolls(true);
		panCenter2.setBorder(null);
		panCenter2.setOpaque(true);

    verticalFlowLayout2.setHgap(0);
    verticalFlowLayout2.setVgap(0);
    verticalFlowLayout2.setHorizontalFill(false);
		
		butDatum.setOpaque(true);
		butDatum.setPreferredSize(new Dimension(45, 25));
    butDatum.setMargin(new Insets(2, 2, 2, 2));
    butDatum.setText("Datum");
		butDatum.addActionListener(new Dialog_EingabeBwe_butDatum_actionAdapter(this));
   	panDatum.setLayout(flowLayout2);
    flowLayout2.setAlignment(FlowLayout.LEFT);
    flowLayout2.setVgap(1);
	txtDatum.setFont(new java.awt.Font("Dialog", 1, 11));
	txtDatum.setForeground(Color.black);
	txtDatum.setPreferredSize(new Dimension(50, 25));
	txtDatum.setHorizontalAlignment(SwingConstants.CENTER);
    txtDatum.setText("12.08.08");
		labVom.setPreferredSize(new Dimension(20, 25));
    labVom.setText("vom");
	panNordUnten.setLayout(verticalFlowLayout5);
    verticalFlowLayout5.setVgap(1);
		
		chbHalbePunkte.setOpaque(false);
		chbHalbePunkte.setText("Halbe Punkte");
		chbHalbePunkte.addActionListener(new Dialog_EingabeBwe_chbHalbePunkte_actionAdapter(this));
		panCenter.setLayout(verticalFlowLayout1);
		verticalFlowLayout1.setHgap(2);
		verticalFlowLayout1.setVgap(2);
		panTabelle2.setLayout(verticalFlowLayout6);
		verticalFlowLayout6.setHgap(0);
		verticalFlowLayout6.setVgap(0);
		verticalFlowLayout6.setHorizontalFill(false);
		panCenter.setBorder(null);
		panCenter.setOpaque(true);
		panTabelle1.setBorder(null);
		panTabelle2.setBorder(null);
			panDrucken.setLayout(verticalFlowLayout7);
			verticalFlowLayout7.setAlignment(0);
			verticalFlowLayout7.setVgap(1);
			verticalFlowLayout7.setVerticalFill(false);
			
			butSchliessen.setOpaque(true);
			butSchliessen.setPreferredSize(new Dimension(20, 36));
			butSchliessen.setHorizontalAlignment(SwingConstants.CENTER);
			butSchliessen.setIcon(new ImageIcon(DialogEingabeBwe.class.getResource("images/beenden24.png")));
			butSchliessen.setMargin(new Insets(2, 2, 2, 2));
			butSchliessen.setText("Schlie\u00dfen");
			butSchliessen.addActionListener(new Dialog_EingabeBwe_butSchliessen_actionAdapter(this));
			
			butDrucken.setOpaque(true);
			butDrucken.setHorizontalAlignment(SwingConstants.LEFT);
			butDrucken.setPreferredSize(new Dimension(20, 36));
			butDrucken.setIcon(new ImageIcon(DialogEingabeBwe.class.getResource("images/drucken24.png")));
			butDrucken.setMargin(new Insets(2, 2, 2, 2));
			butDrucken.setText("Liste");
			butDrucken.addActionListener(new Dialog_EingabeBwe_butDrucken_actionAdapter(this));

		
		panTendenzen.setLayout(verticalFlowLayout8);
		verticalFlowLayout8.setVgap(1);
		labTendenz.setFont(new java.awt.Font("Dialog", 1, 12));
		labTendenz.setText("Tendenzen:");
			panNotenuebernahme.setLayout(verticalFlowLayout9);
			verticalFlowLayout9.setVgap(1);
			butUebernehmen.setOpaque(true);
			butUebernehmen.setText("Noten \u00fcbernehmen");
			butUebernehmen.addActionListener(new Dialog_EingabeBwe_butUebernehmen_actionAdapter(this));
			butLoeschen.setOpaque(true);
			butLoeschen.setMargin(new Insets(2, 2, 2, 2));
			butLoeschen.setText("Eingaben l\u00f6schen");
			butLoeschen.addActionListener(new Dialog_EingabeBwe_butLoeschen_actionAdapter(this));
			labNotenuebernahme.setFont(new java.awt.Font("Dialog", 1, 12));
			labNotenuebernahme.setText("Eingabe BWE:");
			panDatum.setOpaque(false);
			panDatum.setPreferredSize(new Dimension(110, 50));
			tendenzPlus.setOpaque(false);
			tendenzMinus.setOpaque(false);
			panDrucken.setOpaque(false);
			butBerechnen.setOpaque(true);
			butBerechnen.setMargin(new Insets(2, 2, 2, 2));
			butBerechnen.setText("Noten berechnen");
			butBerechnen.addActionListener(new Dialog_EingabeBwe_butBerechnen_actionAdapter(this));
			butErgebnis.setText("Ergebnis");
			butErgebnis.addActionListener(new Dialog_EingabeBwe_butErgebnis_actionAdapter(this));
			butEtikettenDrucken.setOpaque(true);
			butEtikettenDrucken.setHorizontalAlignment(SwingConstants.LEFT);
			butEtikettenDrucken.setPreferredSize(new Dimension(20, 36));
			butEtikettenDrucken.setIcon(new ImageIcon(DialogEingabeBwe.class.getResource("images/etikett24.png")));
			butEtikettenDrucken.setMargin(new Insets(2, 2, 2, 2));
			butEtikettenDrucken.setText("Etiketten");
			butEtikettenDrucken.addActionListener(new Dialog_EingabeBwe_butEtikettenDrucken_actionAdapter(this));
			labDrucken.setFont(new java.awt.Font("Dialog", 1, 12));
			labDrucken.setText("Drucken:");
	    labSchliessen.setFont(new java.awt.Font("Dialog", 1, 12));
	    labSchliessen.setText(" ");
    panSchliessen.setOpaque(false);
    panSchliessen.setLayout(verticalFlowLayout10);
    verticalFlowLayout10.setAlignment(0);
    verticalFlowLayout10.setVgap(1);
    jLabel1.setFont(new java.awt.Font("Dialog", 1, 12));
    jLabel1.setText(" ");
    // Resize events go to this_componentResized, which clamps the window size and refits the
    // scroll pane.
    this.addComponentListener(new Dialog_EingabeBwe_this_componentAdapter(this));

		radEingabeZeile.setOpaque(false);
		radEingabeZeile.setPreferredSize(new Dimension(83, 16));
		// Row-wise input is the default; setListeMasseEtikettenBWE may switch it to column-wise.
		radEingabeZeile.setSelected(true);
		radEingabeZeile.setText("zeilenweise");
		radEingabeZeile.addActionListener(new Dialog_EingabeBwe_radEingabeZeile_actionAdapter(this));
		radEingabeSpalte.setOpaque(false);
		radEingabeSpalte.setPreferredSize(new Dimension(91, 16));
		radEingabeSpalte.setText("spaltenweise");
		radEingabeSpalte.addActionListener(new Dialog_EingabeBwe_radEingabeSpalte_actionAdapter(this));

		labAuswahl.setFont(new java.awt.Font("Dialog", 1, 12));
		labAuswahl.setForeground(Color.red);
		labAuswahl.setText("Klassenarbeit:");
		flowLayout3.setHgap(1);
		flowLayout3.setVgap(0);
		panTabelle1.setBackground(farbeDialog);
		panTabelle2.setBackground(farbeDialog);

		this.addWindowListener(new Dialog_EingabeBwe_this_windowAdapter(this));
			
    this.getContentPane().add(panContent);

		panDrucken.add(labDrucken);
		panDrucken.add(butEtikettenDrucken);
		panDrucken.add(butDrucken);
		panNotenuebernahme.add(labNotenuebernahme);
		panNotenuebernahme.add(butLoeschen);
		panNotenuebernahme.add(butBerechnen);
		panNotenuebernahme.add(radEingabeZeile);
		panNotenuebernahme.add(radEingabeSpalte);
			
		panNordOben.add(panAuswahlKA);
		panNordOben.add(panSchluessel);
			panNordOben.add(panTendenzen);
			panNordOben.add(panNotenuebernahme);
		panNordOben.add(panDrucken);
			panNordOben.add(panSchliessen);
		panNordOben.add(panLeer);
		panNordOben.setLayout(flowLayout4);
			
			panNorth.add(panNordOben);
			panNorth.add(panNordUnten);
		panTendenzen.add(labTendenz);
			panTendenzen.add(tendenzPlus);
			panTendenzen.add(tendenzMinus);
		panSchluessel.add(labNotenschluessel);
			panSchluessel.add(butPunkteschluessel);
			panSchluessel.add(butStandardSchluessel);
			panSchluessel.add(chbHalbePunkte);
    panAuswahlKA2.setLayout(verticalFlowLayout11);
    flowLayout3.setAlignment(FlowLayout.LEFT);
    panAuswahlKA.add(labKlassenarbeit);
    panAuswahlKA.add(labAuswahl);
    panAuswahlKA.add(panDatum);
		panSchliessen.add(labSchliessen);
		panSchliessen.add(butSchliessen);
		panDatum.add(labVom);
			panDatum.add(txtDatum);
			panDatum.add(butDatum);
    labAufgaben.setEnabled(false);
    labAufgaben.setFont(new java.awt.Font("Dialog", 1, 12));
    labAufgaben.setText("Teilaufgaben (max. 12):");
    panListenboxen.setOpaque(false);
    panNordUnten.add(labAufgaben);
    panNordUnten.add(panListenboxen);
    // panCenter must receive panTabelle1 before the scroll pane, because setSumme reaches the key
    // table as component 0.
    panContent.add(panCenter, BorderLayout.CENTER);
			panCenter.add(panTabelle1);
			panCenter.add(panCenter2);
				panCenter2.getViewport().add(panTabelle2);
    panContent.add(panNorth, BorderLayout.NORTH);
		grpEingabeBwe.add(radEingabeZeile);
		grpEingabeBwe.add(radEingabeSpalte);
			
			// Every scroll movement triggers a relayout and repaint of the scroll pane through the
			// two adjustment adapters; the vertical step per unit is 10 px.
			JScrollBar hsb = panCenter2.getHorizontalScrollBar();
			JScrollBar vsb = panCenter2.getVerticalScrollBar();
			hsb.addAdjustmentListener(new Dialog_EingabeBwe_hsb_adjustmentAdapter(this));
			vsb.addAdjustmentListener(new Dialog_EingabeBwe_vsb_adjustmentAdapter(this));
			vsb.setUnitIncrement(10);
	}



	/**
	 * List of all grading keys shown by the key dialog; a newly created key is appended to it.
	 */
	public void setListeNotenschluessel(Vector liste) {
		listeNotenschluessel = liste;
	}
	public Vector getListeNotenschluessel() {
		return listeNotenschluessel;
	}

	/**
	 * Requires an array with at least 7 entries. Selecting row-wise first and then column-wise
	 * when index 6 is 1 restores the saved direction, and the button group deselects the other
	 * button.
	 */
	public void setListeMasseEtikettenBWE(int[] liste) {
		listeMasseEtikettenBWE = liste;
		radEingabeZeile.setSelected(true);
		if (listeMasseEtikettenBWE[6] == 1) {
			radEingabeSpalte.setSelected(true);
		}
	}

	public int[] getListeMasseEtikettenBWE() {
		return listeMasseEtikettenBWE;
	}


    /**
     * The getters below report the live window size, not these stored values.
     */
    public void setDialogMasse(int b, int h) {
        dialogBreite = b;
        dialogHoehe = h;
		setSize(new Dimension(dialogBreite, dialogHoehe));
    }
	public int getDialogBreite() {
		return getWidth();
	}
	public int getDialogHoehe() {
		return getHeight();
	}

	
	public void setEtikettenmasse(double[] liste) {
		etikettenmasse = liste;
	}

	public double[] getEtikettenmasse() {
		return etikettenmasse;
	}

	public void setNummerZeile(int nr) {
		nrZeile = nr;
	}
	public void setNummerSpalte(int nr) {
		nrSpalte = nr;
	}

	/**
	 * Sets the static frame reference, so the change affects every instance.
	 */
	public void setMainframe(Mainframe m) {
		mf = m;
	}
	
		public int getStatus() {
			return status;
		}
	public boolean getDirty() {
		return dirty;
	}

	/**
	 * Maps a point total to a grade string using the test's grading limits from kurs. A tendency
	 * index above 0 selects a TENDENZEN entry, read as a decimal after its comma is turned into a
	 * point; index 0 leaves that margin at 0.0, so no sign is added on that side. If the total
	 * lies above every upper limit, the result stays empty.
	 */
	public String setNote(double summe, int indexPlus, int indexMinus) {
			String wert = "";
			String tendenz = "";
			double plus = 0.0, minus = 0.0, untergrenze, obergrenze;
			
				if (indexPlus > 0) {
					tendenz = TENDENZEN[indexPlus];
					tendenz = tendenz.replace(',','.');
					plus = Double.parseDouble(tendenz);
				}
				if (indexMinus > 0) {
					tendenz = TENDENZEN[indexMinus];
					tendenz = tendenz.replace(',','.');
					minus = Double.parseDouble(tendenz);
				}
			
			// For Kursart 0, grades 1 to 6 are tried in order and each match overwrites wert, so
			// the last grade whose upper limit is still at or above the total wins. Example with
			// upper limits 46, 39, 32, 25, 18 and 11 and a total of 35: grades 1 and 2 match, 3 to
			// 6 do not, so the result is based on "2".
			if (kurs.getKursart() == 0)	{
					wert = "";
					for (int i = 1; i < 7; i++) {
						obergrenze = kurs.getOberGrenzeFuerNotenstufe(aktuelleKlassenarbeit, i);
						untergrenze = kurs.getUnterGrenzeFuerNotenstufe(aktuelleKlassenarbeit, i);
						// Example of the margins, with grade 2 spanning 33 to 39 and both margins
						// 1.5: a total of 34 lies below 34.5 and gives "2-", 38 lies above 37.5
						// and gives "2+", and 35 stays "2".
						if (summe <= obergrenze) {
							wert = i + "";
							// A sum within "minus" above the lower limit gets "-", and one within
							// "plus" below the upper limit gets "+". Überlappen sich beide Bereiche,
							// gilt nur die zuerst geprüfte Tendenz "-" (höchstens eine je Note).
							if (summe < untergrenze+minus) {
								wert = wert + "-";
							}
							else if (summe > obergrenze - plus) {
									wert = wert + "+";
							}
						}
					}
			} else {
					// Other course types use point levels 15 down to 0. Again each match
					// overwrites, so the lowest level whose upper limit is at or above the total
					// wins, and no tendency is added. Example: if level 10 ends at 40 and level 9
					// at 37, a total of 38 matches level 10 and every level above it but not level
					// 9, giving "10".
					for (int i = 15; i >= 0; i--) {
						obergrenze = kurs.getOberGrenzeFuerNotenstufe(aktuelleKlassenarbeit, i);
						if (summe <= obergrenze) {
							wert = i + "";
						}
					}
					
			}
			return wert;
	}

	/**
	 * tabelle 1 addresses the header table and tabelle 2 the student table; z is the row panel
	 * index and s the component index within that row, where 0 and 1 are the number and name
	 * columns. Any other tabelle value does nothing.
	 */
	public void setFocusAufZelle(int tabelle, int z, int s) {
		PanelTabellenelement zelle;
		JPanel zeile;
			if (tabelle == 1) {
				zeile = (JPanel)panTabelle1.getComponent(z);
				zelle = (PanelTabellenelement)zeile.getComponent(s);

				zelle.setFocusAufZelle();
			}
			if (tabelle == 2) {
				zeile = (JPanel)panTabelle2.getComponent(z);
				zelle = (PanelTabellenelement)zeile.getComponent(s);

				zelle.setFocusAufZelle();
			}
	}
	
	/**
	 * Recomputes one row's total. For the key row (tabelle 1, row 1) it rebuilds the test's
	 * per-subtask maximum list and sets the maximum BWE; for a student row (tabelle 2) it rebuilds
	 * that student's point list and fills the total and grade cells. Other combinations do
	 * nothing.
	 */
	public void setSumme(int tabelle, int nrZeile) {
		PanelTabellenelement zelle;
		JPanel tab1, zeile;
		int nr = 0;
		String text, gesamt;
		double summe = 0.0, value;
			
		// panTabelle1 is component 0 of panCenter.
		tab1 = (JPanel)panCenter.getComponent(nr);
		if (tabelle == 1 && nrZeile == 1) {
			aktuelleKlassenarbeit.loeschenListeBweProTeilaufgabe();
			zeile = (JPanel)tab1.getComponent(nrZeile);
					// Subtask cells run from column 2 up to the count minus 3, because the last
					// two columns are the total and the grade.
					for (int s = 2; s < zeile.getComponentCount()-2; s++) {
						zelle = (PanelTabellenelement)zeile.getComponent(s);
						text = zelle.getZelleninhalt();
							// Blank key cells count as zero, stored as "0", or "0,0" with half
							// points, so the list keeps one entry per subtask.
							if (text.equals("")) {
								text = "0";
								if (aktuelleKlassenarbeit.getHalbePunkte()) {
									text = "0,0";
								}
							}
						aktuelleKlassenarbeit.setBewertungseinheitInListe(text);
							text = text.replace(',','.');
							value = Double.parseDouble(text);
							summe = summe + value;
					}
					// The formatted total goes into the ges cell and is appended after the subtask
					// entries, giving the layout (subtasks, then total) that erstelleTabelle reads
					// back at index column minus 2.
					zelle = (PanelTabellenelement)zeile.getComponent(zeile.getComponentCount()-2);
						text = DEZIMAL0.format(summe);
						// The format depends on the half-points flag, and the decimal point
						// becomes a comma to match the notation in the cells.
						if (aktuelleKlassenarbeit.getHalbePunkte()) {
							text = DEZIMAL1.format(summe);
						}
						text = text.replace('.',',');
					zelle.setZelleninhalt(text);
					aktuelleKlassenarbeit.setBewertungseinheitInListe(text);
					// Printing and key editing are blocked while the maximum is 0.
					aktuelleKlassenarbeit.setMaximalBwe(summe);
		}
		if (tabelle == 2) {
				gesamt = "";
				schueler = kurs.getSchueler(nrZeile);
				lnw = schueler.getLnwAusListe(indexArbeit, nummerArbeit);
				listeBwe = lnw.getListeErreichteBewertungseinheiten();
				// The student's list is rebuilt in column order: each subtask text, then the
				// total, then the grade.
				listeBwe.clear();
				zeile = (JPanel)panTabelle2.getComponent(nrZeile);
				// zelleLeer is set false by each cell that parses and true by each cell found
				// empty; unparsable text leaves it unchanged and adds nothing to the sum. The
				// total and the grade are written only if zelleLeer ends false and some cell had
				// text; otherwise both cells are emptied.
				boolean zelleLeer = true;
					// Example with half points: cells "3" and "2,5" parse as 3.0 and 2.5, giving a
					// sum of 5.5 before formatting.
					for (int s = 2; s < zeile.getComponentCount()-2; s++) {
						zelle = (PanelTabellenelement)zeile.getComponent(s);
						text = zelle.getZelleninhalt();
						listeBwe.add(text);
							if (text != "") {
								gesamt = text;
								text = text.replace(',','.');
								try {
									value = Double.parseDouble(text);
									summe = summe + value;
									zelleLeer = false;
								} catch (NumberFormatException ex) {}
							} else {
								zelleLeer = true;
							}
					}
					zelle = (PanelTabellenelement)zeile.getComponent(zeile.getComponentCount()-2);
						text = "";
					if (zelleLeer == false && gesamt != "") {
						text = DEZIMAL0.format(summe);
						if (aktuelleKlassenarbeit.getHalbePunkte()) {
							text = DEZIMAL1.format(summe);
						}
						text = text.replace('.',',');
					}
					zelle.setZelleninhalt(text);
					listeBwe.add(text);
					zelle = (PanelTabellenelement)zeile.getComponent(zeile.getComponentCount()-1);
					text = "";
					if (zelleLeer == false && gesamt != "") {
						// The grade comes from setNote with the test's stored tendency indexes.
						text = setNote(summe, aktuelleKlassenarbeit.getIndexTendenzPlus(),
									aktuelleKlassenarbeit.getIndexTendenzMinus());
					}
					zelle.setZelleninhalt(text);
					listeBwe.add(text);
		}
	}
		public void setStatusManuelleAuswahl(boolean status) {
			statusManuelleAuswahl = status;
		}

		private void setTendenzEnabled(boolean status) {
			tendenzPlus.setBoxEnabled(status);
			tendenzMinus.setBoxEnabled(status);
		}
		
		/**
		 * Enables or disables all option controls together. The tendency controls follow the flag
		 * only for Kursart 0 and stay disabled for any other course type.
		 */
		private void setFormulare(boolean wert) {
				labVom.setEnabled(wert);
				txtDatum.setEnabled(wert);
				butDatum.setEnabled(wert);
			labAufgaben.setEnabled(wert);
				butPunkteschluessel.setEnabled(wert);
				labNotenschluessel.setEnabled(wert);
				chbHalbePunkte.setEnabled(wert);
				butStandardSchluessel.setEnabled(wert);			
			butDrucken.setEnabled(wert);
			labDrucken.setEnabled(wert);
			if (kurs.getKursart() == 0) {
				labTendenz.setEnabled(wert);
				setTendenzEnabled(wert);
			}
			if (kurs.getKursart() > 0) {
				labTendenz.setEnabled(false);
				setTendenzEnabled(false);
			}
				labNotenuebernahme.setEnabled(wert);
				butLoeschen.setEnabled(wert);
				butUebernehmen.setEnabled(wert);
				butBerechnen.setEnabled(wert);
				butErgebnis.setEnabled(wert);
			butEtikettenDrucken.setEnabled(wert);
			radEingabeZeile.setEnabled(wert);
			radEingabeSpalte.setEnabled(wert);
		}
	/**
	 * Rebuilds both tables from the current test: a heading row and a key row in panTabelle1, and
	 * one row per student in panTabelle2. Each row holds a number, a name, one cell per subtask,
	 * the total and the grade. kurs and aktuelleKlassenarbeit must be set first.
	 */
	public void erstelleTabelle() {
		PanelTabellenelement zelle = new PanelTabellenelement(this);
		JPanel zeile;
		int[] listeAufgabeneinteilung;
		int z, s, breiteNr, breiteName, breiteAufgabe, breiteGes, breiteNote, typ, len;
		String text;

		panTabelle1.removeAll();
		panTabelle2.removeAll();
				if (statusManuelleAuswahl) {
					aktuelleKlassenarbeit.loeschenListeBweProTeilaufgabe();
				}

		// Each entry of the task layout is the number of subtasks of that task, so len is their
		// sum. Example: {2, 1, 3} gives len 6 and rows of 10 cells. Subtask headings of a task
		// with several subtasks get a BUCHSTABEN suffix, while a single subtask shows only its
		// task number.
		listeAufgabeneinteilung = aktuelleKlassenarbeit.getListeAufgaben();
				len = 0;
				for (int i = 0; i < listeAufgabeneinteilung.length; i++) {
					int index = listeAufgabeneinteilung[i];
						for (z = 0; z < index; z++) {
							len++;
						}
				}
						anzahlAufgaben = len;
		String[] tabellenUeberschrift = new String[len+4];
		tabellenUeberschrift[0] = "";
		tabellenUeberschrift[1] = "Aufgabe";
		int n = 2;
				for (int i = 0; i < listeAufgabeneinteilung.length; i++) {
					int index = listeAufgabeneinteilung[i];
					for (z = 0; z < index; z++) {
						tabellenUeberschrift[n] = (i+1) + BUCHSTABEN[z];
						n++;
					}
				}
		tabellenUeberschrift[n] = "ges";
		tabellenUeberschrift[n+1] = "Note";

		FlowLayout layout = new FlowLayout();
		layout.setHgap(0);
		layout.setVgap(0);
		zeile = new JPanel();
			zeile.setLayout(layout);
			panTabelle1.add(zeile);
			breiteNr = 30;
			breiteName = 120;
			breiteAufgabe = 34;
			breiteGes = 40;
			breiteNote = 50;
			
			z = 0;
			s = 0;
		zelle = new PanelTabellenelement(z, s, tabellenUeberschrift[s], breiteNr, 0, false, 1, 1);
				zeile.add(zelle);
			s++;
		zelle = new PanelTabellenelement(z, s, tabellenUeberschrift[s], breiteName, 0, false, 2, 1);	
				zeile.add(zelle);
			s++;
					for (int i = 0; i < listeAufgabeneinteilung.length; i++) {
						int index = listeAufgabeneinteilung[i];
							for (int j = 0; j < index; j++) {
								String text2 = (i+1) + "";
								if (index > 1) {
									text2 = (i+1) + "" + BUCHSTABEN[j];
								}
								typ = 1;
									if (j > 0) {
										typ = 0;
									}
							
							zelle = new PanelTabellenelement(z, s, text2, breiteAufgabe, typ, false, 1, 1);
									zeile.add(zelle);
								s++;
							}
					}
		zelle = new PanelTabellenelement(z, s, "ges", breiteGes, 1, false, 1, 1);	
				zeile.add(zelle);
			s++;
		zelle = new PanelTabellenelement(z, s, "Note", breiteNote, 1, false, 1, 1);	
				zeile.add(zelle);
			
			zeile = new JPanel();
				zeile.setLayout(layout);
				panTabelle1.add(zeile);
			z = 1;
			s = 0;
		zelle = new PanelTabellenelement(z, s, "", breiteNr, 0, false, 1, 1);
				zeile.add(zelle);
			s++;
		zelle = new PanelTabellenelement(z, s, "Name              Punkte", breiteName, 0, false, 1, 1);
				zeile.add(zelle);
			s++;
			// The stored maximum points per subtask are read back at index column minus 2, since
			// the list has no entries for the number and name columns. A missing entry, in a short
			// or cleared list, throws and leaves the cell blank.
			listeBweInKlassenarbeit = aktuelleKlassenarbeit.getListeBweProTeilaufgabe();
		
					for (int i = 0; i < listeAufgabeneinteilung.length; i++) {
						int index = listeAufgabeneinteilung[i];
						for (int j = 0; j < index; j++) {
							text = "";
							try {
								text = (String)listeBweInKlassenarbeit.elementAt(s-2);
							}
							catch (Exception ex) {}
							typ = 1;
							if (j > 0) {
								typ = 0;
							}
							zelle = new PanelTabellenelement(z, s, text, breiteAufgabe, typ, true, 1, 1);
							zeile.add(zelle);
						s++;
						}
					}
					text = "";
					try {
						text = (String)listeBweInKlassenarbeit.elementAt(s-2);
					}
					catch (Exception ex) {}
			zelle = new PanelTabellenelement(z, s, text, breiteGes, 1, false, 1, 1);
				zeile.add(zelle);
			s++;
		zelle = new PanelTabellenelement(z, s, "", breiteNote, 1, false, 1, 1);
				zeile.add(zelle);
				
				
				new PanelTabellenelement(aktuelleKlassenarbeit, 1);

		// Rows are added in student order, so row z of panTabelle2 belongs to kurs.getSchueler(z);
		// the button handlers rely on this.
		for(z = 0; z < kurs.getAnzahlSchueler(); z++) {
				schueler = kurs.getSchueler(z);
			zeile = new JPanel();
				zeile.setLayout(layout);
				panTabelle2.add(zeile);
				s = 0;
		
			zelle = new PanelTabellenelement(z, s, (z+1)+"", breiteNr, 0, false, 1, 2);
					zeile.add(zelle);
				s++;
			zelle = new PanelTabellenelement(z, s, schueler.getName(), breiteName, 0, false, 0, 2);
					zeile.add(zelle);
				s++;
			
			lnw = schueler.getLnwAusListe(indexArbeit, nummerArbeit);
				listeBwe = lnw.getListeErreichteBewertungseinheiten();
				// On any rebuild after loading, each student's stored points are cleared, so the
				// new table starts blank.
				if (statusManuelleAuswahl) {
					listeBwe.clear();
				}
	
				for (int i = 0; i < listeAufgabeneinteilung.length; i++) {
					for (int j = 0; j < listeAufgabeneinteilung[i]; j++) {
					text = "";
					try {
						text = (String)listeBwe.elementAt(s-2);
					}
					catch (Exception ex) {}
					typ = 1;
					if (j > 0) {
						typ = 0;
					}

					zelle = new PanelTabellenelement(z, s, text, breiteAufgabe, typ, true, 1, 2);
					zeile.add(zelle);
					s++;
					}
				}
				// The stored list holds the total and the grade right after the subtask entries,
				// so the same column minus 2 index finds them.
				text = "";
			try {
				text = (String)listeBwe.elementAt(s-2);
			}
			catch (Exception ex) {}

			zelle = new PanelTabellenelement(z, s, text, breiteGes, 1, false, 1, 2);
					zeile.add(zelle);
				s++;
				text = "";
			try {
				text = (String)listeBwe.elementAt(s-2);
			}
			catch (Exception ex) {}

			zelle = new PanelTabellenelement(z, s, text, breiteNote, 1, false, 1, 2);
					zeile.add(zelle);
			}
				
		// The grid size (students and subtasks) and the input direction are passed through the
		// last cell created.
		zelle.setMaxZeilen(kurs.getAnzahlSchueler());
		zelle.setMaxSpalten(anzahlAufgaben);
		zelle.setEingabeZeilenweise(radEingabeZeile.isSelected());
		
		// The scroll pane gets the table's width plus 25 and the height left below the header
		// table minus 20, the same rule as in this_componentResized.
		panTabelle2.validate();
		panCenter2.setPreferredSize(new Dimension(panTabelle2.getWidth() + 25,
																	panCenter.getHeight()
																	- panTabelle1.getHeight() - 20));
		panCenter2.validate();
		panCenter2.repaint();
	}
	


	/**
	 * Paints only the child components through paintComponents instead of the dialog's full paint.
	 */
	public void paint(Graphics g) {
	  super.paintComponents(g);
	}

	public Kurs getKurs() {
		return kurs;
	}
	/**
	 * Entry point after construction: stores the course and the test, shows the test as its number
	 * plus one and its name, and builds all controls and tables. Example: number 0 and name Test
	 * give "1. Test".
	 */
	public void setKurs(Kurs k, Klassenarbeit ka) {
		kurs = k;
		aktuelleKlassenarbeit = ka;
		String bezeichnungKlassenarbeit = ka.getNummer() + 1 + ". " +
																				ka.getBezeichnung();
		labAuswahl.setText(bezeichnungKlassenarbeit);
		elementeErzeugen();
	}

	public void setAktuelleKlassenarbeit(Klassenarbeit k) {
		aktuelleKlassenarbeit = k;
	}
	public Klassenarbeit getAktuelleKlassenarbeit() {
		return aktuelleKlassenarbeit;
	}
	
		/**
		 * Prepares the controls for the loaded test: the key label by course type, all controls
		 * enabled, one list box per task set to its stored subtask count, the tendency indexes
		 * restored, then the first table build with the stored values kept.
		 */
		private void elementeErzeugen() {
			BeanListenbox box;
			PanelTendenz tend;
			String str = "";
			
			if (kurs.getKursart() == 0) {
				str = "Notenschl\u00fcssel:";
			}
			if (kurs.getKursart() > 0) {
				str = "Punkteschl\u00fcssel:";
			}
			labNotenschluessel.setText(str);
			setFormulare(true);
			statusManuelleAuswahl = false;
			dirty = true;
	
			chbHalbePunkte.setSelected(aktuelleKlassenarbeit.getHalbePunkte());
			txtDatum.setText(aktuelleKlassenarbeit.getDatum());
			indexArbeit = aktuelleKlassenarbeit.getIndex();
			nummerArbeit = aktuelleKlassenarbeit.getNummer();
			
						for(int i = 0; i < aktuelleKlassenarbeit.getListeAufgaben().length; i++) {
			
					box = new BeanListenbox(i);
					panListenboxen.add(box);
					box.setBoxEnabled(false, 0);
				}				
				BeanListenbox b = new BeanListenbox();
				b.setDialog_EingabeBwe(this);
				setBoxenDisabledAbIndex(0);
			for(int i = 0; i < aktuelleKlassenarbeit.getListeAufgaben().length; i++) {
			       int z = aktuelleKlassenarbeit.getAufgabeAusListeAufgaben(i);
					// A stored count of -1 or less leaves that task's box disabled.
					if (z > -1) {
				    setBoxEnabled(i, z);
			       }
			}
			box = new BeanListenbox();
			box.setKlassenarbeit(aktuelleKlassenarbeit);		
			tend = new PanelTendenz();
			tend.setDlg(this);
			tend = new PanelTendenz();
			tend.setKlassenarbeit(aktuelleKlassenarbeit);		

		if (kurs.getKursart() == 0) {
			setTendenzEnabled(true);
		} else {
			setTendenzEnabled(false);
		}
		tendenzPlus.setIndex(aktuelleKlassenarbeit.getIndexTendenzPlus());
		tendenzMinus.setIndex(aktuelleKlassenarbeit.getIndexTendenzMinus());

			erstelleTabelle();
		statusManuelleAuswahl = true;
		}
	
	public void setAufgabeInListe(int index, int anzahl) {
		aktuelleKlassenarbeit.setAufgabeInListeAufgaben(index, anzahl);
	}
	
		public BeanListenbox getListenbox(int index) {
			return (BeanListenbox)panListenboxen.getComponent(index);
		}
		/**
		 * Offset by one because component 0 of panTendenzen is the label.
		 */
		public PanelTendenz getTendenzbox(int index) {
			return (PanelTendenz)panTendenzen.getComponent(index+1);
		}
	/**
	 * An index without a list box throws inside and is ignored.
	 */
	public void setBoxEnabled(int index, int anzahl) {
		try {
			BeanListenbox box = getListenbox(index);
			box.setBoxEnabled(true, anzahl);
		} catch (Exception ex) {}
	}

	/**
	 * Disables every box after index, not including index itself; errors are ignored.
	 */
	public void setBoxenDisabledAbIndex(int index) {
		try {
			for (int i = index + 1; i < panListenboxen.getComponentCount(); i++) {
				BeanListenbox box = getListenbox(i);
				box.setBoxEnabled(false, 0);
			}
		} catch (Exception ex) {}
	}
		private void setDisabledAlleComboBoxen() {

				for(int i = 0; i < panListenboxen.getComponentCount(); i++) {
					BeanListenbox box = getListenbox(i);
					box.setBoxEnabled(false);
				}
		}
    /**
     * Replaces the test's grading key with a standard one: STR_NOTENSCHLUESSEL_KOLLEGSTUFE_NATURW
     * when the course's standard key index is 1, otherwise
     * STR_NOTENSCHLUESSEL_KOLLEGSTUFE_SPRACHEN.
     */
    public void butStandardSchluessel_actionPerformed(ActionEvent actionEvent) {
    	
				String[] listeNotenschl = STR_NOTENSCHLUESSEL_KOLLEGSTUFE_SPRACHEN;
					if (kurs.getIndexStandardNotenschluessel() == 1) {
						listeNotenschl = STR_NOTENSCHLUESSEL_KOLLEGSTUFE_NATURW;
					}
				Notenschluessel ns = new Notenschluessel(listeNotenschl);
				aktuelleKlassenarbeit.setNotenschluessel(ns);
    }

    /**
     * Opens the key dialog, centred over this dialog, only with a maximum BWE above 0; otherwise
     * it shows a message asking for the maximum points first. Centring example: a dialog 800 px
     * wide at x 100 and a key dialog 400 px wide give x 300.
     */
    public void butPunkteschluessel_actionPerformed(ActionEvent actionEvent) {
			if (aktuelleKlassenarbeit.getMaximalBwe() > 0) {
				DialogNotenschluessel dlg = new DialogNotenschluessel(kurs);
					dlg.setListeAlleNotenschluessel(listeNotenschluessel);
					dlg.setIndexNotenschluessel(aktuelleKlassenarbeit.getIndexNotenschluessel());
					dlg.setFormulare(aktuelleKlassenarbeit);
		      Dimension dlgSize = dlg.getPreferredSize();
		      Dimension frmSize = getSize();
		      Point loc = getLocation();
		      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
			          (frmSize.height - dlgSize.height) / 2 + loc.y);
		      dlg.setResizable(false);
					dlg.show();
					
		      // When the key dialog asked for a new key, a standard key from the course gets the
		      // entered name, is marked as changeable and is appended to the shared key list.
		      if (dlg.getNeuenNotenschluesselAnlegen() == true) {
						Notenschluessel neuerNotenschluessel = kurs.getStandardNotenschluessel();
							neuerNotenschluessel.setName(dlg.getNamenNeuerNotenschluessel());
							neuerNotenschluessel.setAendernErlaubt(true);
		        listeNotenschluessel.add(neuerNotenschluessel);
		      }
			} else {
				String titel = "Eingaben l\u00f6schen";
				String s1 = "";
				String s2 = "Bitte zuerst die erreichbaren";
				String s3 = "Bewertungseinheiten eingeben und die";
				String s4 = "maximale Anzahl der BWE berechnen.";
				DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 5);
				dlg.anzeigenMeldung(getLocation(), getSize());
			}
    }

    public void butDatum_actionPerformed(ActionEvent actionEvent) {
    }
    
    /**
     * Öffnet die Datumsbox (ab heute, wenn die Arbeit kein Datum hat) und schreibt das gewählte
     * Datum bei allen Schülern und der Arbeit ein. Ohne gewähltes Datum bleibt das bisherige.
     */
    private String eingebenDatum() {
			// Without a stored date the box starts at today. It is placed by adding the field's
			// position within its parent, plus 10 and 40 px, to the dialog's position.
			String datum = aktuelleKlassenarbeit.getDatum();
			if (datum.equals("")) {
				datum = heute;
			}
			int x = getX() + txtDatum.getX() + 10;
			int y = getY() + txtDatum.getY() + 40;
      datum = datumsBox(datum, x, y);
      // An empty result means nothing was chosen, so the students and the test keep their date.
      if (datum.equals("")) return aktuelleKlassenarbeit.getDatum();
			eintragenDatumFuerAlleSchueler(datum);
				aktuelleKlassenarbeit.setDatum(datum);
			return datum;
    }
	/**
	 * Writes the date into this test's record for every student in the course.
	 */
	public void eintragenDatumFuerAlleSchueler(String datum) {
			Schueler s;
			Vector listeSchueler;

			listeSchueler = kurs.getSchuelerliste();
			for (int i = 0; i < listeSchueler.size(); i++) {
				s = (Schueler)listeSchueler.elementAt(i);
					s.setLnwDatum(aktuelleKlassenarbeit.getIndex(), aktuelleKlassenarbeit.getNummer(), datum); 
			}
	}
   /**
    * Reads a "dd.MM.yy" string at fixed positions, so the input must be exactly that format. The
    * years run from the previous year to the next year and reach a stored year outside them.
    */
   public String datumFuerArbeitEingeben(String datum) {
   	String d = "";
        // The dialog appears only while the index field is below 11; otherwise the given date is
        // returned unchanged.
        if (index < 11) {
           DialogDatumEingabe dlg = new DialogDatumEingabe();
           // Centres the dialog on the screen, after first shrinking the size used for this to the
           // screen size.
           Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
           Dimension frameSize = dlg.getSize();
           if (frameSize.height > screenSize.height)
           frameSize.height = screenSize.height;
           if (frameSize.width > screenSize.width)
           frameSize.width = screenSize.width;
           dlg.setLocation((screenSize.width - frameSize.width) / 2,
           (screenSize.height - frameSize.height) / 2);
           dlg.setTitle("Datum eingeben");
           String datumVorher = datum;
           int anzeigeTag = 0;
           int anzeigeMonat = 0;
           int anzeigeJahr = 0;
           int aktuellesJahr = Integer.valueOf(heuteJahr).intValue();

           if (datum.equals("")) {
             dlg.lblHinweis.setVisible(false);
             anzeigeTag = Integer.valueOf(heuteTag).intValue();
             anzeigeMonat = Integer.valueOf(heuteMonat).intValue();
             anzeigeJahr = Integer.valueOf(heuteJahr).intValue();
           } else {
             dlg.lblHinweis.setVisible(true);
             // Fixed positions of dd.MM.yy: characters 0-1 are the day, 3-4 the month and 6-7 the
             // two-digit year, which gets 2000 added.
             String tag = datum.substring(0,2);
             anzeigeTag = Integer.valueOf(tag).intValue();
             String monat = datum.substring(3,5);
             anzeigeMonat = Integer.valueOf(monat).intValue();
             String jahr = datum.substring(6,8);
             anzeigeJahr = Integer.valueOf(jahr).intValue() + 2000;
           }
           SpinnerModel spmDatumTage = new SpinnerListModel(TAGE);
           dlg.spiTag.setModel(spmDatumTage);
           // TAGE and MONATE are zero-based, so day d is TAGE[d-1] and month m is MONATE[m-1].
           dlg.spiTag.setValue(TAGE[anzeigeTag - 1]);
           SpinnerModel spmDatumMonate = new SpinnerListModel(MONATE);
           dlg.spiMonat.setModel(spmDatumMonate);
           dlg.spiMonat.setValue(MONATE[anzeigeMonat - 1]);
           dlg.setJahre(anzeigeJahr, aktuellesJahr);
           dlg.show();
					d = "";
           // ergebnis 0 builds dd.MM.yy from the spinners: a one-digit day or month gets a leading
           // zero (day "7" becomes "07") and the four-digit year keeps its last two digits.
           // ergebnis 1 gives an empty string, 2 the previous date, and any other value an empty
           // string.
           if (dlg.ergebnis == 0) {
             String t = String.valueOf(dlg.spiTag.getValue());
             String m = String.valueOf(dlg.spiMonat.getValue());
             String j = String.valueOf(dlg.spiJahr.getValue());
	    if (t.length() < 2) {
	             	t = "0" + t;
	    }
	    if (m.length() < 2) {
	             	m = "0" + m;
	    }
	    j = j.substring(2,4);
           	    d = t + "." + m + "." + j;
   	   }
           if (dlg.ergebnis == 1) {
                  d = "";
           }
           if (dlg.ergebnis == 2) {
		d = datumVorher;
           }
        }
        else {
        	d = datum;
        }
        return d;
    }
    /**
     * Stored on the test at once; totals use the new setting the next time setSumme runs.
     */
    public void chbHalbePunkte_actionPerformed(ActionEvent actionEvent) {
		aktuelleKlassenarbeit.setHalbePunkte(chbHalbePunkte.isSelected());
    }

	/**
	 * Saves the input direction into index 6 of the label settings before disposing, so
	 * setListeMasseEtikettenBWE can restore it on the next opening.
	 */
	public void butSchliessen_actionPerformed(ActionEvent actionEvent) {
			status = 0;
			listeMasseEtikettenBWE[6] = 0;
			if (radEingabeZeile.isSelected() != true) {
				listeMasseEtikettenBWE[6] = 1;
			}
			dispose();
	}

	/**
	 * status is set to 1 in both branches. The correction list is built through the main frame
	 * only when the maximum BWE is above 0, and failures are printed, not shown to the user.
	 */
	public void butDrucken_actionPerformed(ActionEvent actionEvent) {
			status = 1;
			if (aktuelleKlassenarbeit.getMaximalBwe() > 0) {
				try {
					mf.erstellenKorrekturliste(aktuelleKlassenarbeit);
				} catch (Exception ex) {
					System.out.println(ex.getMessage());
				}
			} else {
				String titel = "Korrekturliste erstellen";
				String s1 = "";
				String s2 = "Die maximale Anzahl der Bewertungseinheiten ist 0.";
				String s3 = "";
				String s4 = "Bitte die Bewertungseinheiten pro Teilaufgabe eingeben.";
				DialogMeldung dlg2 = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 4);
				dlg2.anzeigenMeldung(getLocation(), getSize());
			}
	}
	

		/**
		 * art 0 sets the plus index and art 1 the minus index; other values change nothing.
		 */
		public void setTendenz(Klassenarbeit ka, int art, int index) {
			if (art == 0) {
				ka.setIndexTendenzPlus(index);
			}
			if (art == 1) {
				ka.setIndexTendenzMinus(index);
			}
		}
		
    public void butUebernehmen_actionPerformed(ActionEvent actionEvent) {
			notenUebernehmen();
    }
	/**
	 * After confirmation (answer 0), copies each row's grade into that student's record with the
	 * date from txtDatum and marks the record as entered, then recomputes the test average and
	 * shows the overview.
	 */
	private void notenUebernehmen() {
		String titel = "Noten \u00fcbernehmen";
		String s1 = "";
		String s2 = "Sollen alle Notenwerte";
		String s3 = "\u00fcbernommen werden?";
		String s4 = "";
		DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4, 0, 2, 5);
		dlg.anzeigenMeldung(getLocation(), getSize());

		if (dlg.getAntwort() == 0) {
			for (int z = 0; z < kurs.getAnzahlSchueler(); z++) {
						schueler = kurs.getSchueler(z);
					lnw = schueler.getLnwAusListe(indexArbeit, nummerArbeit);
					JPanel zeile = (JPanel)panTabelle2.getComponent(z);
					// The component count minus 1 is the grade column.
					int anzahl = zeile.getComponentCount() - 1;
					PanelTabellenelement el = (PanelTabellenelement)zeile.getComponent(anzahl);
							lnw.setNotenwert(el.getZelleninhalt());
					lnw.setDatum(txtDatum.getText());
					lnw.setLnwEingetragen(true);
			}
			uebernehmenergebnis();
		}
    }
   
    /**
     * After confirmation, empties every cell from column 2 on (subtasks, total, grade) for each
     * student and clears the stored points. The grade is set to the emptied text, the date from
     * txtDatum is stamped and the record is marked as entered, then the average is recomputed.
     */
    public void butLoeschen_actionPerformed(ActionEvent actionEvent) {
			String titel = "Eingaben l\u00f6schen";
			String s1 = "";
			String s2 = "Sollen alle eingegebenen";
			String s3 = "Bewertungseinheiten wirklich";
			String s4 = "gel\u00f6scht werden?";
			DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4, 0, 2, 5);
			dlg.anzeigenMeldung(getLocation(), getSize());
			if (dlg.getAntwort() == 0) {
						for (int z = 0; z < kurs.getAnzahlSchueler(); z++) {
							schueler = kurs.getSchueler(z);
							lnw = schueler.getLnwAusListe(indexArbeit, nummerArbeit);
							listeBwe = lnw.getListeErreichteBewertungseinheiten();
							listeBwe.clear();
							JPanel zeile = (JPanel)panTabelle2.getComponent(z);
							int anzahl = zeile.getComponentCount();
							for (int s = 2; s < anzahl; s++) {
									PanelTabellenelement el = (PanelTabellenelement)zeile.getComponent(s);
										el.setZelleninhalt("");
											lnw.setNotenwert(el.getZelleninhalt());
										lnw.setDatum(txtDatum.getText());
										lnw.setLnwEingetragen(true);
								}
						}
								
						kurs.berechneDurchschnittDerKlassenarbeit(aktuelleKlassenarbeit.getIndex(),
																									aktuelleKlassenarbeit.getNummer());
			}
    }
	
    /**
     * After confirmation, rebuilds each student's points, total and grade from the current cells
     * through setSumme, then asks a second time before notenUebernehmen takes the grades over.
     */
    public void butBerechnen_actionPerformed(ActionEvent actionEvent) {
			String titel = "Eingaben l\u00f6schen";
			String s1 = "";
			String s2 = "Sollen die Noten";
			String s3 = "neu berechnet werden?";
			String s4 = "";
			DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4, 0, 2, 5);
			dlg.anzeigenMeldung(getLocation(), getSize());
				
			if (dlg.getAntwort() == 0) {
						for (int z = 0; z < kurs.getAnzahlSchueler(); z++) {
							schueler = kurs.getSchueler(z);
							lnw = schueler.getLnwAusListe(indexArbeit, nummerArbeit);
							listeBwe = lnw.getListeErreichteBewertungseinheiten();
							listeBwe.clear();
							setSumme(2, z);
						}
						notenUebernehmen();
			}
    }

  /**
   * Relayout and repaint on every horizontal scroll step.
   */
  public void hsb_adjustmentValueChanged(AdjustmentEvent e) {
  	panCenter2.validate();
  	panCenter2.repaint();
  }

  public void vsb_adjustmentValueChanged(AdjustmentEvent e) {
  	panCenter2.validate();
  	panCenter2.repaint();
  }

  public void butErgebnis_actionPerformed(ActionEvent actionEvent) {
		uebernehmenergebnis();
  }
	/**
	 * Recomputes the test average in the course, then has the main frame show the test overview;
	 * mf must be set.
	 */
	private void uebernehmenergebnis() {
		kurs.berechneDurchschnittDerKlassenarbeit(aktuelleKlassenarbeit.getIndex(), 
																									aktuelleKlassenarbeit.getNummer());
		mf.anzeigenKlassenarbeitenUebersicht(aktuelleKlassenarbeit);
	}


  /**
   * Opens the label dialog at the saved position and size. After show returns, it saves the
   * dialog's position, size and label measurements for the next opening.
   */
  public void butEtikettenDrucken_actionPerformed(ActionEvent actionEvent) {
    DialogDruckenEtiketten dlg = new DialogDruckenEtiketten(null, "Etiketten drucken", true);
    dlg.setLocation(listeMasseEtikettenBWE[0], listeMasseEtikettenBWE[1]);
    dlg.setSize(listeMasseEtikettenBWE[2], listeMasseEtikettenBWE[3]);
    dlg.setResizable(true);
    dlg.setEtikettentyp(0);
    dlg.setKurs(kurs);
    dlg.setEtikettenmasse(etikettenmasse);
    dlg.setKlassenarbeit(aktuelleKlassenarbeit);
    dlg.setLeistungsnachweis(indexArbeit, nummerArbeit);

    dlg.show();
      etikettenmasse = dlg.getEtikettenmasse();
      listeMasseEtikettenBWE[0] = dlg.getX();
      listeMasseEtikettenBWE[1] = dlg.getY();
      listeMasseEtikettenBWE[2] = dlg.getWidth();
      listeMasseEtikettenBWE[3] = dlg.getHeight();
  }

  /**
   * Clamps the window to a width of 680 to 1200 and a height of 200 to 1000; each setSize can fire
   * another resize event, which then finds the size in range. Example: 1300 by 150 is first cut to
   * 1200 wide, then raised to 200 high. The table refit waits until a course is set.
   */
  public void this_componentResized(ComponentEvent componentEvent) {
  	if (getWidth() > 1200) {
  		setSize(1200, getHeight());
  	}
  	if (getWidth() < 680) {
  		setSize(680, getHeight());
  	}
  	if (getHeight() < 200) {
  		setSize(getWidth(), 200);
  	}
  	if (getHeight() > 1000) {
  		setSize(getWidth(), 1000);
  	}
  	if (kurs != null) {
      panCenter2.setPreferredSize(new Dimension(panTabelle2.getWidth() + 25,
   										panCenter.getHeight()
   										- panTabelle1.getHeight() - 20));
      panCenter2.validate();
      panCenter2.repaint();
		}
  }

  /**
   * The direction is passed through a new PanelTabellenelement, the same way erstelleTabelle
   * passes it through its last cell.
   */
  public void radEingabeZeile_actionPerformed(ActionEvent actionEvent) {
  	PanelTabellenelement el = new PanelTabellenelement(this);
  	el.setEingabeZeilenweise(true);
  }
  public void radEingabeSpalte_actionPerformed(ActionEvent actionEvent) {
  	PanelTabellenelement el = new PanelTabellenelement(this);
  	el.setEingabeZeilenweise(false);
  }
  public void this_windowOpened(WindowEvent windowEvent) {
  }
}

/**
 * Each adapter class below forwards one Swing event to the matching handler of the dialog it was
 * built with in jbInit.
 */
class Dialog_EingabeBwe_radEingabeSpalte_actionAdapter implements java.awt.event.ActionListener {
  DialogEingabeBwe adaptee;

  Dialog_EingabeBwe_radEingabeSpalte_actionAdapter(DialogEingabeBwe adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.radEingabeSpalte_actionPerformed(e);
  }
}

class Dialog_EingabeBwe_radEingabeZeile_actionAdapter implements java.awt.event.ActionListener {
  DialogEingabeBwe adaptee;

  Dialog_EingabeBwe_radEingabeZeile_actionAdapter(DialogEingabeBwe adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.radEingabeZeile_actionPerformed(e);
  }
}

/**
 * Forwards only resize events.
 */
class Dialog_EingabeBwe_this_componentAdapter extends java.awt.event.ComponentAdapter {
  DialogEingabeBwe adaptee;

  Dialog_EingabeBwe_this_componentAdapter(DialogEingabeBwe adaptee) {
    this.adaptee = adaptee;
  }

  public void componentResized(ComponentEvent e) {
    adaptee.this_componentResized(e);
  }
}

/**
 * Registered on the scroll pane's vertical scroll bar.
 */
class Dialog_EingabeBwe_vsb_adjustmentAdapter implements java.awt.event.AdjustmentListener {
  DialogEingabeBwe adaptee;

  Dialog_EingabeBwe_vsb_adjustmentAdapter(DialogEingabeBwe adaptee) {
    this.adaptee = adaptee;
  }

  public void adjustmentValueChanged(AdjustmentEvent e) {
    adaptee.vsb_adjustmentValueChanged(e);
  }
}

/**
 * Registered on the scroll pane's horizontal scroll bar.
 */
class Dialog_EingabeBwe_hsb_adjustmentAdapter implements java.awt.event.AdjustmentListener {
  DialogEingabeBwe adaptee;

  Dialog_EingabeBwe_hsb_adjustmentAdapter(DialogEingabeBwe adaptee) {
    this.adaptee = adaptee;
  }

  public void adjustmentValueChanged(AdjustmentEvent e) {
    adaptee.hsb_adjustmentValueChanged(e);
  }
}

class Dialog_EingabeBwe_butEtikettenDrucken_actionAdapter implements java.awt.event.ActionListener {
  DialogEingabeBwe adaptee;

  Dialog_EingabeBwe_butEtikettenDrucken_actionAdapter(DialogEingabeBwe adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.butEtikettenDrucken_actionPerformed(e);
  }
}

class Dialog_EingabeBwe_butErgebnis_actionAdapter implements java.awt.event.ActionListener {
    DialogEingabeBwe adaptee;

    Dialog_EingabeBwe_butErgebnis_actionAdapter(DialogEingabeBwe adaptee) {
      this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
      adaptee.butErgebnis_actionPerformed(e);
    }
}

class Dialog_EingabeBwe_butBerechnen_actionAdapter implements java.awt.event.ActionListener {
    DialogEingabeBwe adaptee;

    Dialog_EingabeBwe_butBerechnen_actionAdapter(DialogEingabeBwe adaptee) {
      this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
      adaptee.butBerechnen_actionPerformed(e);
    }
}

class Dialog_EingabeBwe_butLoeschen_actionAdapter implements java.awt.event.ActionListener {
    DialogEingabeBwe adaptee;

    Dialog_EingabeBwe_butLoeschen_actionAdapter(DialogEingabeBwe adaptee) {
      this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
      adaptee.butLoeschen_actionPerformed(e);
    }
}
/**
 * Forwards only the window-opened event, whose handler is empty.
 */
class Dialog_EingabeBwe_this_windowAdapter extends java.awt.event.WindowAdapter {
    DialogEingabeBwe adaptee;

    Dialog_EingabeBwe_this_windowAdapter(DialogEingabeBwe adaptee) {
      this.adaptee = adaptee;
    }

    public void windowOpened(WindowEvent e) {
      adaptee.this_windowOpened(e);
    }
}

class Dialog_EingabeBwe_butUebernehmen_actionAdapter implements java.awt.event.ActionListener {
    DialogEingabeBwe adaptee;

    Dialog_EingabeBwe_butUebernehmen_actionAdapter(DialogEingabeBwe adaptee) {
      this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
      adaptee.butUebernehmen_actionPerformed(e);
    }
}

class Dialog_EingabeBwe_butDrucken_actionAdapter implements java.awt.event.ActionListener {
    DialogEingabeBwe adaptee;

    Dialog_EingabeBwe_butDrucken_actionAdapter(DialogEingabeBwe adaptee) {
      this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
      adaptee.butDrucken_actionPerformed(e);
    }
}

class Dialog_EingabeBwe_chbHalbePunkte_actionAdapter implements java.awt.event.ActionListener {
    DialogEingabeBwe adaptee;

    Dialog_EingabeBwe_chbHalbePunkte_actionAdapter(DialogEingabeBwe adaptee) {
      this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
      adaptee.chbHalbePunkte_actionPerformed(e);
    }
}
class Dialog_EingabeBwe_butPunkteschluessel_actionAdapter implements java.awt.event.ActionListener {
    DialogEingabeBwe adaptee;

    Dialog_EingabeBwe_butPunkteschluessel_actionAdapter(DialogEingabeBwe adaptee) {
      this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
      adaptee.butPunkteschluessel_actionPerformed(e);
    }
}
class Dialog_EingabeBwe_butSchliessen_actionAdapter implements java.awt.event.ActionListener {
    DialogEingabeBwe adaptee;

    Dialog_EingabeBwe_butSchliessen_actionAdapter(DialogEingabeBwe adaptee) {
      this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
      adaptee.butSchliessen_actionPerformed(e);
    }
}
/**
 * Belongs to the hidden Datum button; its target handler is empty.
 */
class Dialog_EingabeBwe_butDatum_actionAdapter implements java.awt.event.ActionListener {
    DialogEingabeBwe adaptee;
    Dialog_EingabeBwe_butDatum_actionAdapter(DialogEingabeBwe adaptee) {
        this.adaptee = adaptee;
    }


    public void actionPerformed(ActionEvent e) {
        adaptee.butDatum_actionPerformed(e);

    }
}

class Dialog_EingabeBwe_butStandardSchluessel_actionAdapter implements java.awt.event.ActionListener {
  DialogEingabeBwe adaptee;

  Dialog_EingabeBwe_butStandardSchluessel_actionAdapter(DialogEingabeBwe adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.butStandardSchluessel_actionPerformed(e);
  }
}
