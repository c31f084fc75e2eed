/*
 * A Swing dialog for arranging the seats of a course on an A4 sheet, picking among stored plans
 * and printing the current one. `listeSitzplaene` holds the plans, and the combo box holds their
 * names at matching indices. Selecting a plan makes `listeSitzplaetze` point at that plan's own
 * seat vector, so every placement edits the plan directly. A mouse press on the drawing takes a
 * seat out (`moveSitzplatz`), and the release puts it back through `setSitzplatz`, which snaps the
 * position with `berechneX`/`berechneY`; `paint` then redraws the grid, the seats and the desk.
 * `getBlattBreite` and `getBlattHoehe` rewrite the shared margin and size fields, so each
 * computation calls them before it reads `randL`/`randO`. The plan list and the course must be set
 * before the window opens, because opening loads plan 0 and drawing the desk reads the course
 * name.
 */
package pririmex;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.geom.AffineTransform;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.File;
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
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class DialogSitzplanErstellen extends JDialog implements Konstanten{

    private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel panZeichnung = new JPanel();
    private JPanel panButtons = new JPanel();
    private JLabel jLabel1 = new JLabel();
    private JPanel panAuswahl = new JPanel();
    private JScrollPane scrListe = new JScrollPane();
    private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    private int hoehe = 240;
    private int breite = 300;
    /**
     * Pupil being dropped or moved; `setSitzplatz` resets it to null at the end of every call,
     * whatever the status.
     */
    private Schueler aktuellerSchueler = null;
    /**
     * Facing direction of newly placed seats: 0 south, 1 east, 2 west, as set by the arrow
     * checkboxes. It also chooses the seat footprint used for clamping: 6 by 8 grid cells facing
     * south, 8 by 6 otherwise.
     */
    private int blickrichtung = 0;
    /**
     * Static, so the flag is shared by every instance of this dialog; it is true only between a
     * press that hit a seat and the following release.
     */
    private static boolean bewegeSitzplatz = false;
    private Kurs kurs = null;
    /**
     * Status handed to `setSitzplatz` on release: `moveSitzplatz` sets 0 when the lifted seat
     * holds a pupil and 3 when it is empty.
     */
    int auswahlPlatz = 0;
    /**
     * 0 means portrait and 1 means landscape; `getBlattBreite`/`getBlattHoehe` derive sheet size
     * and margins from it.
     */
    private int blattformat = 0;
    /**
     * While false, `paint` lays the rotated demo text over the drawing.
     */
    private boolean vollversion = false;
    /**
     * Screen pixels per plan unit; seat coordinates are stored unscaled and multiplied by this
     * only when drawn.
     */
    int faktor = 2;   // Bildschirmausgabe
    private int rastergroesse = 4; // Rastergröße
    /**
     * `print` divides its drawing by this value after drawing the seats at factor 10.
     */
    double skalierfaktor = 3.75;
    /**
     * A4 width and height, also used as plan units; 1 unit corresponds to 1 mm of the sheet.
     */
    int seiteB = 210; // A4
    int seiteH = 297;
    /**
     * These starting margins hold only until the first call of `getBlattBreite` or
     * `getBlattHoehe`, which overwrite them for the chosen format.
     */
    int randL = 5;
    int randR = 10;
    int randO = 5;
    int randU = 15;
    /**
     * Initially 195 by 277 from the margins above; `berechneX`, `berechneY`, `zeichnePult` and
     * `moveSitzplatz` refresh it before use.
     */
    int breiteBlatt = seiteB - randL - randR;
    int hoeheBlatt = seiteH - randO - randU;
    /**
     * Set to true after a print was started; callers read it through `isDirty`.
     */
    private boolean dirty = false;
    private boolean bildAnzeigen = true;
    private boolean drucken = false;
    private boolean istSitzplatz = false;
    private Graphics g;
    private FlowLayout flowLayout1 = new FlowLayout();
    /**
     * Refers to the seat vector of the current plan, not a copy, after `setAktuellenSitzplan` or
     * `butLeeren` ran, so adding or removing here changes the plan itself.
     */
    private Vector listeSitzplaetze = new Vector(30);
    /**
     * Plans in the same order as the combo box items; indices 0 to 2 are the standard layouts
     * rebuilt by `erzeugeSitzplan`.
     */
    Vector listeSitzplaene = new Vector();
    /**
     * Current plan; stays null until the first `setAktuellenSitzplan`, which `this_windowOpened`
     * triggers.
     */
    Sitzplan sitzplan;
    private int orientierung = -1;
    Image offscreenImage;
    Graphics offscreenGraphics;
    private JPanel panOptionen = new JPanel();
    private JLabel labPlatzLeer = new JLabel();
    private JLabel jLabel2 = new JLabel();
    private JLabel jLabel4 = new JLabel();
    private JCheckBox chbFormatQuer = new JCheckBox();
    private JCheckBox chbFormatHoch = new JCheckBox();
    private ButtonGroup grpBlattformat = new ButtonGroup();
    private JLabel jLabel6 = new JLabel();
    private JButton butDrucken = new JButton();
    private JPanel panOrientierung = new JPanel();
    private VerticalFlowLayout verticalFlowLayout4 = new VerticalFlowLayout();
    private JCheckBox chbBlickrichtungWest = new JCheckBox();
    private JCheckBox chbBlickrichtungOst = new JCheckBox();
    private JCheckBox chbBlickrichtungSued = new JCheckBox();
    private JPanel panBlattformat = new JPanel();
    private VerticalFlowLayout verticalFlowLayout5 = new VerticalFlowLayout();
    private JLabel jLabel7 = new JLabel();
    private ButtonGroup grpBlickrichtung = new ButtonGroup();
    private JLabel jLabel8 = new JLabel();
    private VerticalFlowLayout verticalFlowLayout6 = new VerticalFlowLayout();
    private JPanel panOptionen2 = new JPanel();
    private JPanel panOptionen1 = new JPanel();
    private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
    private VerticalFlowLayout verticalFlowLayout7 = new VerticalFlowLayout();
    private JPanel panPlatzLeer = new JPanel();
    private JPanel panAusgabe = new JPanel();
    private JLabel jLabel10 = new JLabel();
    private BorderLayout borderLayout2 = new BorderLayout();
    private VerticalFlowLayout verticalFlowLayout9 = new VerticalFlowLayout();
    private BorderLayout borderLayout3 = new BorderLayout();
    private VerticalFlowLayout verticalFlowLayout8 = new VerticalFlowLayout();
    private JPanel panRaum = new JPanel();
    private JTextField txtRaum = new JTextField();
    private VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
    private JLabel jLabel5 = new JLabel();
    private JPanel panPfeile = new JPanel();
    private FlowLayout flowLayout2 = new FlowLayout();
    private JPanel panSitzplaene = new JPanel();
    private VerticalFlowLayout verticalFlowLayout10 = new VerticalFlowLayout();
    private JLabel jLabel3 = new JLabel();
    private JComboBox cobSitzplaene = new JComboBox();
    private JButton butSchliessen = new JButton();
    private JButton butLoeschen = new JButton();
    private JButton butNeu = new JButton();
    private JButton butLeeren = new JButton();
    private JLabel jLabel9 = new JLabel();

    /**
     * Builds the UI and sizes the dialog to its preferred layout; an exception from `jbInit` is
     * only printed, and the dialog is still packed only if `jbInit` completed.
     */
    public DialogSitzplanErstellen(Frame frame, String titel, boolean modal) {
        super(frame, titel, modal);
        try {
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public DialogSitzplanErstellen() {
        // Creates an unseen owner frame so the dialog can exist without a main window.
        this(new Frame(),"Sitzplan erstellen",false);
    }

    /**
     * Creates the widgets, their layouts and their listeners, then nests the panels: options on
     * the west side, drawing in the centre.
     */
    private void jbInit() throws Exception {
        panContent.setLayout(borderLayout1);
        jLabel1.setFont(new Font("Dialog", 1, 12));
        jLabel1.setText(" ");
        panZeichnung.setBackground(Color.white);
        panZeichnung.setLayout(flowLayout1);
        // Press and release on the drawing panel drive the drag cycle `moveSitzplatz` then
        // `setSitzplatz`.
        panZeichnung.addMouseListener(new Dialog_Sitzplan_Erstellen_panZeichnung_mouseAdapter(this));
        panAuswahl.setLayout(verticalFlowLayout1);
        flowLayout1.setAlignment(FlowLayout.CENTER);
        flowLayout1.setVgap(0);
        labPlatzLeer.setBorder(BorderFactory.createLineBorder(Color.black));
        labPlatzLeer.setOpaque(true);
        labPlatzLeer.setPreferredSize(new Dimension(60, 80));
        labPlatzLeer.setHorizontalAlignment(SwingConstants.CENTER);
        labPlatzLeer.setIcon(new ImageIcon(
                DialogSitzplanErstellen.class.getResource("images/passbild_leer_klein.png")));
        labPlatzLeer.setIconTextGap(0);
        labPlatzLeer.setText("");
        // The empty seat label is a drag source: its press sets the cursor and its release calls
        // `setSitzplatz` with status 2.
        labPlatzLeer.addMouseListener(new Dialog_Sitzplan_Erstellen_labPlatzNord_mouseAdapter(this));
        panOptionen.setLayout(borderLayout2);
        jLabel2.setFont(new Font("Dialog", 1, 12));
        jLabel2.setText("Leerer Sitzplatz");
        // The window listener is what loads plan 0 when the dialog opens, via `this_windowOpened`.
        addWindowListener(new Dialog_Sitzplan_Erstellen_this_windowAdapter(this));
        jLabel4.setFont(new Font("Dialog", 1, 12));
        jLabel4.setText("Blattformat");
        chbFormatQuer.setOpaque(false);
        chbFormatQuer.setPreferredSize(new Dimension(81, 15));
        chbFormatQuer.setText("Querformat");
        chbFormatQuer.addActionListener(new
                Dialog_Sitzplan_Erstellen_chbFormatQuer_actionAdapter(this));
        chbFormatHoch.setOpaque(false);
        chbFormatHoch.setPreferredSize(new Dimension(81, 15));
        chbFormatHoch.setSelected(true);
        chbFormatHoch.setText("Hochformat");
        chbFormatHoch.addActionListener(new Dialog_Sitzplan_Erstellen_chbFormatHoch_actionAdapter(this));
        jLabel6.setFont(new Font("Dialog", 1, 12));
        jLabel6.setPreferredSize(new Dimension(100, 16));
        jLabel6.setText("Schüler");
        panAuswahl.setPreferredSize(new Dimension(100, 600));
        butDrucken.setText("Sitzplan drucken");
        butDrucken.addActionListener(new Dialog_Sitzplan_Erstellen_butDrucken_actionAdapter(this));
        panOrientierung.setLayout(verticalFlowLayout4);
        chbBlickrichtungWest.setFont(new Font("Microsoft Sans Serif", 0, 11));
        chbBlickrichtungWest.setPreferredSize(new Dimension(32, 32));
        chbBlickrichtungWest.setHorizontalAlignment(SwingConstants.CENTER);
        chbBlickrichtungWest.setIcon(new ImageIcon(
                DialogSitzplanErstellen.class.getResource("images/Pfeil3a.png")));
        chbBlickrichtungWest.setPressedIcon(new ImageIcon(
                DialogSitzplanErstellen.class.getResource("images/Pfeil3b.png")));
        chbBlickrichtungWest.setSelectedIcon(new ImageIcon(
                DialogSitzplanErstellen.class.getResource("images/Pfeil3b.png")));
        chbBlickrichtungWest.setText("");
        chbBlickrichtungWest.addActionListener(new
                Dialog_Sitzplan_Erstellen_chbBlickrichtungWest_actionAdapter(this));
        chbBlickrichtungOst.setFont(new Font("Microsoft Sans Serif", 0, 11));
        chbBlickrichtungOst.setPreferredSize(new Dimension(32, 32));
        chbBlickrichtungOst.setHorizontalAlignment(SwingConstants.CENTER);
        chbBlickrichtungOst.setIcon(new ImageIcon(
                DialogSitzplanErstellen.class.getResource("images/Pfeil2a.png")));
        chbBlickrichtungOst.setPressedIcon(new ImageIcon(
                DialogSitzplanErstellen.class.getResource("images/Pfeil2b.png")));
        chbBlickrichtungOst.setSelectedIcon(new ImageIcon(
                DialogSitzplanErstellen.class.getResource("images/Pfeil2b.png")));
        chbBlickrichtungOst.setText("");
        chbBlickrichtungOst.addActionListener(new
                Dialog_Sitzplan_Erstellen_chbBlickrichtungOst_actionAdapter(this));
        chbBlickrichtungSued.setFont(new Font("Microsoft Sans Serif", 0, 11));
        chbBlickrichtungSued.setPreferredSize(new Dimension(32, 32));
        chbBlickrichtungSued.setHorizontalAlignment(SwingConstants.CENTER);
        chbBlickrichtungSued.setIcon(new ImageIcon(
                DialogSitzplanErstellen.class.getResource("images/Pfeil1a.png")));
        chbBlickrichtungSued.setPressedIcon(new ImageIcon(
                DialogSitzplanErstellen.class.getResource("images/Pfeil1b.png")));
        chbBlickrichtungSued.setSelected(true);
        chbBlickrichtungSued.setSelectedIcon(new ImageIcon(
                DialogSitzplanErstellen.class.getResource("images/Pfeil1b.png")));
        chbBlickrichtungSued.setText("");
        chbBlickrichtungSued.addActionListener(new
                Dialog_Sitzplan_Erstellen_chbBlickrichtungSued_actionAdapter(this));
        verticalFlowLayout4.setHgap(0);
        verticalFlowLayout4.setVgap(2);
        panBlattformat.setLayout(verticalFlowLayout5);
        verticalFlowLayout5.setHgap(0);
        verticalFlowLayout5.setVgap(2);
        jLabel7.setFont(new Font("Dialog", 1, 12));
        jLabel7.setText("Blickrichtung");
        jLabel8.setFont(new Font("Dialog", 1, 12));
        jLabel8.setForeground(Color.blue);
        jLabel8.setText("  Einstellungen");
        addMouseMotionListener(new Dialog_Sitzplan_Erstellen_this_mouseMotionAdapter(this));
        panOptionen1.setLayout(verticalFlowLayout2);
        panOptionen2.setLayout(verticalFlowLayout7);
        panAusgabe.setLayout(borderLayout3);
        jLabel10.setFont(new Font("Dialog", 1, 12));
        jLabel10.setForeground(Color.blue);
        jLabel10.setText("Sitzplan");
        panPlatzLeer.setLayout(verticalFlowLayout9);
        verticalFlowLayout2.setVgap(1);
        verticalFlowLayout7.setVgap(1);
        panButtons.setLayout(verticalFlowLayout8);
        borderLayout1.setHgap(5);
        borderLayout1.setVgap(5);
        borderLayout2.setVgap(5);
        borderLayout3.setVgap(5);
        verticalFlowLayout1.setHgap(0);
        verticalFlowLayout1.setVgap(0);
        scrListe.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        txtRaum.setMaximumSize(new Dimension(80, 20));
        txtRaum.setPreferredSize(new Dimension(80, 20));
        // Placeholder only; `setAktuellenSitzplan` replaces it with the room stored in the loaded
        // plan.
        txtRaum.setText("011");
        txtRaum.addKeyListener(new Dialog_Sitzplan_Erstellen_txtRaum_keyAdapter(this));
        panRaum.setLayout(verticalFlowLayout3);
        verticalFlowLayout3.setHgap(0);
        verticalFlowLayout3.setVgap(2);
        jLabel5.setFont(new Font("Dialog", 1, 12));
        jLabel5.setText("Raum");
        panPfeile.setLayout(flowLayout2);
        flowLayout2.setAlignment(FlowLayout.CENTER);
        flowLayout2.setHgap(2);
        flowLayout2.setVgap(1);
        panSitzplaene.setLayout(verticalFlowLayout10);
        jLabel3.setFont(new Font("Dialog", 1, 12));
        jLabel3.setText("Vorhandene Sitzpläne");
        verticalFlowLayout10.setHgap(0);
        verticalFlowLayout10.setVgap(2);
        cobSitzplaene.addActionListener(new Dialog_Sitzplan_Erstellen_cobSitzplaene_actionAdapter(this));
        butSchliessen.setText("Schließen");
        butSchliessen.addActionListener(new Dialog_Sitzplan_Erstellen_butSchliessen_actionAdapter(this));
        butLoeschen.setText("Sitzplan löschen");
        butLoeschen.addActionListener(new Dialog_Sitzplan_Erstellen_butLoeschen_actionAdapter(this));
        butNeu.setText("Sitzplan neu");
        butNeu.addActionListener(new Dialog_Sitzplan_Erstellen_butNeu_actionAdapter(this));
        verticalFlowLayout9.setHgap(0);
        verticalFlowLayout9.setVgap(2);
        butLeeren.setText("Sitzplan leeren");
        butLeeren.addActionListener(new Dialog_Sitzplan_Erstellen_butLeeren_actionAdapter(this));
        jLabel9.setFont(new Font("Dialog", 1, 12));
        jLabel9.setText(" ");
        panOptionen.setOpaque(false);
        panOptionen1.setOpaque(false);
        panContent.setBackground(Color.pink);
        panSitzplaene.setOpaque(false);
        panRaum.setOpaque(false);
        panBlattformat.setOpaque(false);
        panOrientierung.setOpaque(false);
        panPfeile.setOpaque(false);
        panAusgabe.setOpaque(false);
        panOptionen2.setOpaque(false);
        panButtons.setOpaque(false);
        getContentPane().add(panContent);
        panButtons.add(butLeeren, null);
        panButtons.add(jLabel1, null);
        panButtons.add(butNeu, null);
        panButtons.add(butLoeschen, null);
        panButtons.add(jLabel9, null);
        panButtons.add(butDrucken, null);
        panButtons.add(butSchliessen, null);
        panOptionen1.add(panSitzplaene, null);
        panSitzplaene.add(jLabel3, null);
        panSitzplaene.add(cobSitzplaene, null);
        panOptionen1.add(panRaum, null);
        panRaum.add(jLabel5, null);
        panRaum.add(txtRaum, null);
        panOptionen1.add(panBlattformat, null);
        panOptionen1.add(panOrientierung, null);
        panOptionen1.add(panPlatzLeer, null);
        panOptionen1.add(panButtons, null);
        panPlatzLeer.add(jLabel2, null);
        panPlatzLeer.add(labPlatzLeer, null);
        panOptionen2.add(jLabel6, null);
        panOptionen2.add(scrListe, null);
        scrListe.getViewport().add(panAuswahl, null);
        panBlattformat.add(jLabel4, null);
        panBlattformat.add(chbFormatHoch, null);
        panBlattformat.add(chbFormatQuer, null);
        panZeichnung.setDoubleBuffered(true);
        panAuswahl.setDoubleBuffered(true);
        // Square of 297 times 2 = 594 pixels, so the sheet fits in both portrait and landscape.
        panZeichnung.setPreferredSize(new Dimension(seiteH * faktor, seiteH * faktor));
        // The button group makes the two format boxes exclusive, so exactly one stays selected.
        grpBlattformat.add(chbFormatHoch);
        grpBlattformat.add(chbFormatQuer);
        panOrientierung.add(jLabel7, null);
        panOrientierung.add(panPfeile, null);
        panPfeile.add(chbBlickrichtungOst, null);
        panPfeile.add(chbBlickrichtungSued, null);
        panPfeile.add(chbBlickrichtungWest, null);
        // Same exclusivity for the three direction arrows; south is the preselected one.
        grpBlickrichtung.add(chbBlickrichtungSued);
        grpBlickrichtung.add(chbBlickrichtungOst);
        grpBlickrichtung.add(chbBlickrichtungWest);
        panContent.add(panOptionen, BorderLayout.WEST);
        panContent.add(panAusgabe, BorderLayout.CENTER);
        panOptionen.add(jLabel8, BorderLayout.NORTH);
        panOptionen.add(panOptionen1, BorderLayout.WEST);
        panOptionen.add(panOptionen2, BorderLayout.CENTER);
        panAusgabe.add(jLabel10, BorderLayout.NORTH);
        panAusgabe.add(panZeichnung, BorderLayout.CENTER);

        // Scrolling the pupil list revalidates the dialog through `vsb_adjustmentValueChanged`.
        JScrollBar vsb = scrListe.getVerticalScrollBar();
        vsb.addAdjustmentListener(new Dialog_Sitzplan_Erstellen_vsb_adjustmentAdapter(this));

    }

    /**
     * Stores the given vector itself and overwrites its first entries with fresh standard plans.
     * The number overwritten equals the number of entries whose name is exactly "Standard". For
     * example, two such entries make entries 0 and 1 become "Standard 1" and "Standard 2".
     */
    public void setListeSitzplaene(Vector listeSitzplaene){
    	this.listeSitzplaene = listeSitzplaene;
    	// The count is taken from the vector just assigned, so every element must be a `Sitzplan`
    	// with a non-null name.
    	int anzahl = getAnzahlStandardSitzplaene();
    	for (int i = 0; i < anzahl; i++){
    		listeSitzplaene.setElementAt(erzeugeSitzplan(i),i);
    		}
    	}

    public int[] getlisteMasse(){
    	int[] listeMasse = new int[6];
    	listeMasse[0] = getX();
    	listeMasse[1] = getY();
    	return listeMasse;
    	}

    /**
     * Counts exact matches of "Standard"; names like "Standard 1" do not count.
     */
    private int getAnzahlStandardSitzplaene(){
    	int anzahlStandard = 0;
    	for (int i = 0; i < listeSitzplaene.size(); i++){
    		Sitzplan sp = (Sitzplan)listeSitzplaene.elementAt(i);
    		if (sp.getName().equals("Standard")) anzahlStandard++;
    		}
    	return anzahlStandard;
    	}

    public Vector getListeSitzplaene(){
    	return listeSitzplaene;
    	}

    /* Fügt den Schüler als Passbild-Element in die Auswahlliste ein.
     * Beim Drop von außen in die Auswahlliste wird der Index -1 übergeben.
     */
    public void addSchueler(Schueler schueler, int index) {
        // The index is stored with the element; `setSchuelerInAuswahlliste` passes the pupil's
        // course position here.
        PanelPassbildElement element = new PanelPassbildElement();
        element.setDaten(schueler,index);
        panAuswahl.add(element);
        // Revalidating lays out the newly added element so it appears in the list at once.
        validate();
    }

    /**
     * Matches by name and removes only the last matching element, so two pupils with the same name
     * are one entry to this method; nothing happens when no name matches.
     */
    public void loescheSchueler(Schueler schueler) {
        int len = panAuswahl.getComponentCount();
        int nr = -1;
        for (int i = 0; i < len; i++) {
            PanelPassbildElement element = (PanelPassbildElement) panAuswahl.getComponent(i);
            if (element.getNameSchueler().equals(schueler.getName())) {
                nr = i;
            }
        }
        if (nr > -1) {
            panAuswahl.remove(nr);
            panAuswahl.repaint();
        }
    }

    public void setDialogMasse(int b, int h){
    	}

    public void setBreite(int breite) {
        this.breite = breite;
    }

    public void setHoehe(int hoehe) {
        this.hoehe = hoehe;
    }

    public void setBildAnzeigen(boolean bildAnzeigen) {
        this.bildAnzeigen = bildAnzeigen;
    }

    public void setRastergroesse(int rastergroesse) {
        this.rastergroesse = rastergroesse;
    }

    public void setDrucken(boolean drucken) {
        this.drucken = drucken;
    }

    public void setAktuellerSchueler(Schueler aktuellerSchueler) {
        this.aktuellerSchueler = aktuellerSchueler;
    }

    public void setListeSitzplaetze(Vector listeSitzplaetze) {
        this.listeSitzplaetze = listeSitzplaetze;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void setBlickrichtung(int blickrichtung) {
        this.blickrichtung = blickrichtung;
    }

    public void setBewegeSitzplatz(boolean bewegeSitzplatz) {
        DialogSitzplanErstellen.bewegeSitzplatz = bewegeSitzplatz;
    }

	/**
	 * Adds every pupil of the course without a seat in the current plan to the list on each call.
	 * Calling it twice shows each such pupil twice.
	 */
	public void setKurs(Kurs kurs){
		this.kurs = kurs;
		setSchuelerInAuswahlliste();
		}

	/**
	 * Appends to the list every course pupil whose name is on no seat of the current plan. It
	 * requires `kurs` to be set and does not clear the list first, which is why callers call
	 * `removeAll` before it.
	 */
	private void setSchuelerInAuswahlliste(){
		for (int i = 0; i < kurs.getAnzahlSchueler(); i++){
			Schueler s = kurs.getSchueler(i);
			boolean sitzt = false;
			for (int j = 0; j < listeSitzplaetze.size(); j++){
				Schueler t = ((Platz)listeSitzplaetze.elementAt(j)).getSchueler();
				// Seats without a pupil return null and are skipped; matching is by name only.
				if (t != null && t.getName().equals(s.getName())) sitzt = true;
				}
			if (!sitzt) addSchueler(s,i);
			}
		}

    public void setBlattformat(int blattformat) {
        this.blattformat = blattformat;
    }

    public void setVollversion(boolean vollversion) {
        this.vollversion = vollversion;
    }

    public int getBreite() {
        return breite;
    }

    public int getHoehe() {
        return hoehe;
    }

    public boolean isBildAnzeigen() {
        return bildAnzeigen;
    }

    public int getRastergroesse() {
        return rastergroesse;
    }

    public boolean isDrucken() {
        return drucken;
    }

    public Schueler getAktuellerSchueler() {
        return aktuellerSchueler;
    }

    public Vector getListeSitzplaetze() {
        return listeSitzplaetze;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public int getBlickrichtung() {
        return blickrichtung;
    }

    public boolean isBewegeSitzplatz() {
        return bewegeSitzplatz;
    }

    public Kurs getKurs() {
        return kurs;
    }

    public int getBlattformat() {
        return blattformat;
    }

    public boolean isVollversion() {
        return vollversion;
    }

    /**
     * Paints the normal dialog first, then draws straight onto the drawing panel's graphics in
     * this order: dotted grid with border, every seat, the desk, and the demo overlay. Because of
     * that order, seats lie above the grid and the overlay lies above everything.
     */
    @Override
    public void paint(java.awt.Graphics graphics) {
        super.paint(graphics);
        Graphics2D g = (Graphics2D) panZeichnung.getGraphics();
        // Both calls also reset the margin fields for the current format before `randL`/`randO`
        // are passed on.
        int b = getBlattBreite();
        int h = getBlattHoehe();
        zeichneRaster(randL, randO, b, h, g, faktor, true);
        for (int i = 0; i < listeSitzplaetze.size(); i++) {
            Platz sp = (Platz) listeSitzplaetze.elementAt(i);
            sp.zeichnen(faktor, false, g);
        }
        zeichnePult(faktor, g);
        zeichneDemoversion(g);
    }

    /**
     * For faktor 2 the text is set at 80 points; x starts 180 pixels left of the centred position,
     * and y is 300, in the rotated coordinate system. The rotation of -0.75 radians tilts the text
     * upward to the right.
     */
    private void zeichneDemoversion(Graphics2D g) {
        if (!vollversion) {
            String schriftart = "Times New Roman";
            int fontgroesse = 40 * faktor;
            Font font = new Font(schriftart, 0, fontgroesse);
            g.setFont(font);
            FontMetrics fm = g.getFontMetrics(font);
            String text = "Demoversion";
            int x1 = 0 * faktor + (-90 * faktor + (getBlattBreite() * faktor - fm.stringWidth(text)) / 2);
            int y1 = 150 * faktor;
            AffineTransform trans = new AffineTransform();
            trans.rotate(-0.75);
            g.setTransform(trans);
            g.drawString(text, x1, y1);
            // Rotating the same transform back by 0.75 returns it to no rotation, and setting it
            // stops later drawing on this graphics object from being tilted.
            trans.rotate(0.75);
            g.setTransform(trans);
        }
    }

    /**
     * The print counterpart of `paint`: seats are drawn with the print flag set, followed by the
     * desk; there is no grid and no demo text.
     */
    public void druckenSitzplan(int faktor, Graphics2D g) {
        Platz sp = new Platz();
        for (int i = 0; i < listeSitzplaetze.size(); i++) {
            sp = (Platz) listeSitzplaetze.elementAt(i);
            sp.zeichnen(faktor, true, g);
        }
        zeichnePult(faktor, g);
    }

    /**
     * Clears the rectangle `x`,`y`,`b`,`h` (in plan units, times faktor) to white and puts a grey
     * dot on every grid point inside it, with an optional dark border. With `mitRand` false it
     * serves to erase a lifted seat while restoring the grid under it.
     */
    public void zeichneRaster(int x, int y, int b, int h, Graphics g, int faktor, boolean mitRand) {
        int raster = rastergroesse;
        Graphics2D g2 = (Graphics2D) g;
        Stroke schmal = new BasicStroke(0.0f);
        Stroke LinieDuenn = new BasicStroke(1.0f);
        Stroke LinieMittel = new BasicStroke(2.0f);
        BasicStroke LinieDurchgezogen = new BasicStroke();
        float[] dash = {1.0f, raster - 1};
        Stroke LinieGestrichelt = new BasicStroke(1.0f, BasicStroke.CAP_BUTT,
                BasicStroke.JOIN_MITER, 1.0f,
                dash, 0.0f);

        g2.setColor(Color.white);
        g2.fillRect(x * faktor, y * faktor, b * faktor, h * faktor);
        g2.setColor(Color.DARK_GRAY);
        g2.setStroke(LinieDurchgezogen);
        if (mitRand) {
            g2.drawRect(x * faktor, y * faktor, b * faktor, h * faktor);
        }
        g2.setStroke(schmal);
        g2.setColor(Color.gray);

        // The count includes both edges: b = 200 with raster 4 gives 51 dot columns, at x, x+4,
        // ..., x+200.
        int anzahlB = b / raster + 1;
        int anzahlH = h / raster + 1;
        for (int i = 0; i < anzahlB; i++) {
            for (int j = 0; j < anzahlH; j++) {
                // A line whose start equals its end draws a single point, so the grid shows as
                // dots, not lines.
                g2.drawLine((x + i * raster) * faktor, (y + j * raster) * faktor,
                        (x + i * raster) * faktor, (y + j * raster) * faktor);
            }
        }
    }

    /**
     * Sets sheet size and left/right margins for the format as a side effect, then returns the
     * usable width. Portrait gives 210 - 1 - 9 = 200, and landscape gives 297 - 1 - 13 = 283.
     */
    private int getBlattBreite() {
        if (blattformat == 0) { // Hochformat A4
            breite = seiteB;
            hoehe = seiteH;
            randL = 1;
            randR = 9;
        } else { // Querformat A4
            breite = seiteH;
            hoehe = seiteB;
            randL = 1;
            randR = 13;

        }
        return breite - randL - randR;
    }

    /**
     * Sets sheet size and top/bottom margins as a side effect and returns the usable height.
     * Portrait gives 297 - 1 - 17 = 279, and landscape gives 210 - 1 - 25 = 184. The bottom margin
     * leaves the space below the sheet where `zeichnePult` draws the desk.
     */
    private int getBlattHoehe() {
        if (blattformat == 0) { // Hochformat A4
            breite = seiteB;
            hoehe = seiteH;
            randO = 1;
            randU = 17;
        } else { // Querformat A4
            breite = seiteH;
            hoehe = seiteB;
            randO = 1;
            randU = 25;

        }
        return hoehe - randO - randU;
    }

    /**
     * Snaps a plan x coordinate to the grid for a seat's left edge, or returns -1 when the
     * position is off the sheet. Example in portrait with raster 4 and facing south: the width is
     * 200, the picture width is 24, and the accepted range is 1 to 188. Positions 2 to 4 move to 5
     * and give 1; 50 gives (12 - 1) * 4 + 1 = 45; 187 is clamped to 184 and gives 181; 189 and 0
     * give -1.
     */
    public int berechneX(int mx) {
        int raster = rastergroesse;
        breiteBlatt = getBlattBreite();
        int breiteBild = 0;
        if (blickrichtung == 0) {
            breiteBild = raster * 6;
        } else {
            breiteBild = raster * 8;
        }
        // Sitzplatz knapp außerhalb des Blattes wird automatisch angepasst.
        if (mx >= randL && mx <= breiteBlatt - breiteBild + raster * 3) {
            // Sitzplatz am linken Rand
            if (mx > randL && mx < randL + raster) {
                mx = randL + raster;
            }
            // Sitzplatz am rechten Rand
            if (mx > breiteBlatt - breiteBild + raster * 2) {
                mx = breiteBlatt - breiteBild + raster * 2;
            }
            // Integer division drops the remainder, and subtracting one cell places the seat one
            // grid cell left of the pointer's cell, offset by the margin.
            return ((mx / raster) - 1) * raster + randL;
        } else {
            return -1;
        }
    }

    /**
     * Performs the same computation as `berechneX` step by step and returns the same value for the
     * same input and state.
     */
    public int berechneRand(int mx) {
        int raster = rastergroesse;
        breiteBlatt = getBlattBreite();
        int breiteBild = 0;
        if (blickrichtung == 0) {
            breiteBild = raster * 6;
        } else {
            breiteBild = raster * 8;
        }
        // Sitzplatz knapp außerhalb des Blattes wird automatisch angepasst.
        if (mx >= randL && mx <= breiteBlatt - breiteBild + raster * 3) {
            // Sitzplatz am linken Rand
            if (mx > randL && mx < randL + raster) {
                mx = randL + raster;
            }
            // Sitzplatz am rechten Rand
            if (mx > breiteBlatt - breiteBild + raster * 2) {
                mx = breiteBlatt - breiteBild + raster * 2;
            }
            return ((mx / raster) - 1) * raster + randL;
        } else {
            return -1;
        }
    }

    /**
     * Snaps a plan y coordinate for a seat's top edge, or returns -1. In portrait facing south the
     * height is 279 and the picture height is 32, so the input must satisfy 1 ≤ my < 255.
     * Positions from 243 on are clamped to 243, which gives (60 - 1) * 4 + 1 = 237, and my = 100
     * gives 97.
     */
    public int berechneY(int my) {
        int raster = rastergroesse;
        hoeheBlatt = getBlattHoehe();
        int hoeheBild = 0;
        if (blickrichtung == 0) {
            hoeheBild = raster * 8;
        } else {
            hoeheBild = raster * 6;
        }
        if (my >= randO && my < hoeheBlatt - hoeheBild + raster * 2) {
            if (my >= randO && my < randO + raster) {
                my = randO + raster;
            }
            // This clamp keeps the seat one cell above the sheet's lower limit, which is stricter
            // than the entry test; positions 243 to 254 are pulled back rather than rejected.
            if (my >= hoeheBlatt - hoeheBild - raster) {
                my = hoeheBlatt - hoeheBild - raster;
            }
            return ((my / raster) - 1) * raster + randO;
        } else {
            return -1;
        }
    }

    /**
     * Draws the teacher's desk centred just below the usable sheet area and labels it. The room
     * label goes to the right of the desk and the class or course name is right-aligned to its
     * left, all on one baseline. It requires `kurs` to be set.
     */
    public void zeichnePult(int faktor, Graphics2D g) {
        breiteBlatt = getBlattBreite();
        hoeheBlatt = getBlattHoehe();
        BasicStroke LinieDurchgezogen = new BasicStroke();
        g.setStroke(LinieDurchgezogen);
        int breitePult = 40;
        // Portrait example: x = 1 + (200 - 40) / 2 = 81 and y = 1 + 279 = 280, so at faktor 2 the
        // box spans 162..242 by 560..584 pixels.
        int x = randL + (breiteBlatt - breitePult) / 2;
        int hoehePult = 12;
        int y = randO + hoeheBlatt;
        g.setColor(Color.lightGray);
        g.fillRect(x * faktor, y * faktor, breitePult * faktor, hoehePult * faktor);
        g.setColor(Color.BLACK);
        g.drawRect(x * faktor, y * faktor, breitePult * faktor, hoehePult * faktor);
        // Schriftgröße "Pult"
        String schriftart = "Times New Roman";
        int fontgroesse = hoehePult * faktor;
        Font font = new Font(schriftart, 0, fontgroesse);
        g.setFont(font);
        FontMetrics fm = g.getFontMetrics(font);
        String text = "Pult";
        int x1 = x * faktor + (breitePult * faktor - fm.stringWidth(text)) / 2;
        // Three quarters of the line height serves as the baseline, which places the text roughly
        // centred in the 12-unit-high box.
        int y1 = y * faktor + fm.getHeight() * 3 / 4;
        g.drawString(text, x1, y1);
        // Schriftgröße "Raum"
        fontgroesse = (hoehePult - 4) * faktor;
        font = new Font(schriftart, 0, fontgroesse);
        g.setFont(font);
        fm = g.getFontMetrics(font);
        text = "Raum: " + txtRaum.getText();
        // The room text starts 5 units right of the desk's right edge: (81 + 45) * 2 = 252 in the
        // portrait example.
        x1 = x * faktor + (breitePult + 5) * faktor;
        g.drawString(text, x1, y1);
        // Course type 0 is labelled as a class and every other type as a course.
        if (kurs.getKursart() == 0) {
            text = "Klasse: "+kurs.getKursname();
        }
        else text = "Kurs: "+kurs.getKursname();
        // Subtracting the measured width makes the label end 5 units left of the desk, at (81 - 5)
        // * 2 = 152 pixels.
        x1 = (x-5)*faktor - fm.stringWidth(text);
        g.drawString(text, x1, y1);

    }


    /**
     * Places a seat from a mouse release, depending on `status`. Status 0 re-drops a moved pupil
     * seat, 1 drops a pupil dragged from the list, 2 drops the empty seat template, and 3 re-drops
     * a moved empty seat. The event coordinates belong to the component that fired the event, so
     * each status adds its own offset before dividing by faktor. `hoehePanel` and `breitePanel`
     * are read only for status 1.
     */
    public void setSitzplatz(MouseEvent mouseEvent, int status, int hoehePanel, int breitePanel) {
        int raster = rastergroesse;
        Graphics2D g = (Graphics2D) panZeichnung.getGraphics();
        PanelPassbildElement element = new PanelPassbildElement();
        int mx = 0;
        int my = 0;
        if (status == 0) {
            // Sitzplatz einstellen
            mx = (mouseEvent.getX() + raster) / faktor;
            my = (mouseEvent.getY() + raster) / faktor;
            if (aktuellerSchueler != null) { // aktueller Schüler muss verfügbar sein
                if (berechneX(mx) > -1 && berechneY(my) > -1) {

                    // The seat is stored in the current plan's vector, drawn at once, and also
                    // reappears on every later `paint`.
                    Sitzplatz sp = new Sitzplatz(berechneX(mx), berechneY(my), raster, blickrichtung, aktuellerSchueler);
                    listeSitzplaetze.add(sp);
                    sp.zeichnen(faktor, false, g);
                    validate();
                    // Clears the current pupil kept by the list element type.
                    element.setAktuellerSchueler(null);
                } else {
                    // drop von außen in die Auswahlliste
                    addSchueler(aktuellerSchueler, -1);
                }
            }
        }

        if (status == 1) {
            // Sitzplatz von rechts in die Zeichnung übernehmen
            aktuellerSchueler = element.getAktuellerSchueler();
            int index = getIndexInListeAuswahl(aktuellerSchueler);
            mx = (mouseEvent.getX() - breitePanel - raster * 0) / faktor;
            // Example with raster 4, faktor 2, `hoehePanel` 80 and row index 2: event y 10 gives
            // (10 + 24 + 160) / 2 = 97.
            my = (mouseEvent.getY() + raster * 6 + hoehePanel * index) / faktor;
            if (aktuellerSchueler != null) { // aktueller Schüler muss verfügbar sein
                if (berechneX(mx) > -1 && berechneY(my) > -1) {
                    Sitzplatz sp = new Sitzplatz(berechneX(mx), berechneY(my), raster, blickrichtung, aktuellerSchueler);
                    sp.zeichnen(faktor, false, g);
                    listeSitzplaetze.add(sp);
                    loescheSchueler(aktuellerSchueler);
                    validate();
                } else if (mx > 0) {
                    loescheSchueler(aktuellerSchueler);
                    validate();
                }
                element.setAktuellerSchueler(null);

                index = -1;

            }
        }

        if (status == 2) {
            // Platz in die Zeichnung übernehmen
            mx = (mouseEvent.getX() - raster * 61) / faktor;
            my = (mouseEvent.getY() + raster * 56) / faktor;
            if (berechneX(mx) > -1 && berechneY(my) > -1) {
                Platz sp = new Platz(berechneX(mx), berechneY(my), raster, blickrichtung);
                sp.zeichnen(faktor, false, g);
                listeSitzplaetze.add(sp);
                validate();
            }
        }

        if (status == 3) {
            // gelöschten Platz wiederherstellen
            mx = (mouseEvent.getX() + raster) / faktor;
            my = (mouseEvent.getY() + raster) / faktor;
            if (berechneX(mx) > -1 && berechneY(my) > -1) {
                Platz sp = new Platz(berechneX(mx), berechneY(my), raster, blickrichtung);
                sp.zeichnen(faktor, false, g);
                listeSitzplaetze.add(sp);
                validate();
            }

        }
        // Aktuellen Schüler löschen
        aktuellerSchueler = null;
    }

    /**
     * Runs on mouse press: finds the seat under the pointer, removes it from the plan, erases its
     * area, and shows a picture cursor. It then records the status that the following release
     * passes to `setSitzplatz`. A press that hits no seat leaves `bewegeSitzplatz` false, so the
     * release places nothing.
     */
    public void moveSitzplatz(MouseEvent mouseEvent) {
        bewegeSitzplatz = false;
        int raster = rastergroesse;
        breiteBlatt = getBlattBreite();
        hoeheBlatt = getBlattHoehe();
        Graphics2D g = (Graphics2D) panZeichnung.getGraphics();
        int mx = mouseEvent.getX() / faktor;
        int my = mouseEvent.getY() / faktor;
        int index = -1;

        for (int i = 0; i < listeSitzplaetze.size(); i++) {
            Platz p = (Platz) listeSitzplaetze.elementAt(i);
            int x = p.getX();
            int y = p.getY();
            int b = p.getBreite();
            int h = p.getHoehe();
            // The loop keeps the last hit, so with overlapping seats the one drawn last, which
            // lies on top, is picked.
            if (mx >= x && mx <= x + b && my >= y && my <= y + h) {
                index = i;
            }
        }

        if (index > -1) {
            bewegeSitzplatz = true;
            Platz p = (Platz) listeSitzplaetze.elementAt(index);
            aktuellerSchueler = p.getSchueler();
            // prüfen, ob es sich um einen Schüler handelt
            if (aktuellerSchueler != null) {

                // Any place that holds a pupil must be a `Sitzplatz`, since this cast is not
                // checked first.
                Sitzplatz sp = (Sitzplatz) p;
                listeSitzplaetze.remove(index);
                File pfad = aktuellerSchueler.getFilePassbild();
                // Concatenating with an empty string turns a null file into the text "null"; the
                // check below then replaces that cursor with the blank picture.
                ImageIcon img = new ImageIcon(pfad + "");
                Cursor c = getToolkit().createCustomCursor(img.getImage(),
                        new Point(2, 2), "BildCursor");
                if (pfad == null) {
                    img = new ImageIcon(Mainframe.class.getResource("images/passbild_leer.jpg"));
                    c = getToolkit().createCustomCursor(img.getImage(),
                            new Point(2, 2), "BildCursor");
                }
                setCursor(c);
                // The erased height includes the text field under the picture, so the name line
                // disappears with the seat.
                zeichneRaster(sp.getX(), sp.getY(), sp.getBreite(), sp.getHoehe() + sp.getHoeheTextfeld(), g, faktor, false);
                auswahlPlatz = 0;
            } else { // kein Schüler
                listeSitzplaetze.remove(index);
                ImageIcon img = new ImageIcon(Mainframe.class.getResource("images/passbild_leer.jpg"));
                Cursor c = getToolkit().createCustomCursor(img.getImage(),
                        new Point(2, 2), "BildCursor");
                setCursor(c);
                zeichneRaster(p.getX(), p.getY(), p.getBreite(), p.getHoehe(), g, faktor, false);
                auswahlPlatz = 3;
            }
        }
    }

    public void setPlatz(MouseEvent mouseEvent) {
        int raster = rastergroesse;
        breiteBlatt = getBlattBreite();
        hoeheBlatt = getBlattHoehe();
        Graphics2D g = (Graphics2D) panZeichnung.getGraphics();
        if (orientierung > -1) {
            int mx = (int) mouseEvent.getX() / faktor;
            int my = (int) mouseEvent.getY() / faktor;
            if (mx >= randL && mx < breiteBlatt - raster && my >= randO &&
                    my < hoeheBlatt - raster) {
                int x = ((mx / raster) - 1) * raster + randL;
                int y = ((my / raster) - 1) * raster + randO;
                Platz platz = new Platz(x, y, raster, orientierung);
                platz.zeichnen(faktor, false, g);
                listeSitzplaetze.add(platz);
            }
        }
    }

    /**
     * Fills the combo box with all plan names in vector order, so item i names plan i, and then
     * loads plan 0. The element gets a reference to this dialog before the list is filled.
     */
    public void this_windowOpened(WindowEvent windowEvent) {
        PanelPassbildElement el = new PanelPassbildElement();
        el.setDialog(this);
        // Sitzpläne in die Auswahl eintragen
        for (int i = 0; i < listeSitzplaene.size(); i++) {
            Sitzplan sp = (Sitzplan) listeSitzplaene.elementAt(i);
            cobSitzplaene.addItem(sp.getName());
        }
        // Requires at least one plan; with an empty vector, selecting index 0 fails.
        cobSitzplaene.setSelectedIndex(0);
        setAktuellenSitzplan(0);

    }

    /**
     * Returns the position of the last list element whose name matches, or -1 when none matches.
     */
    public int getIndexInListeAuswahl(Schueler schueler) {
        int len = panAuswahl.getComponentCount();
        int nr = -1;
        for (int i = 0; i < len; i++) {
            PanelPassbildElement element = (PanelPassbildElement) panAuswahl.getComponent(i);
            if (element.getNameSchueler().equals(schueler.getName())) {
                nr = i;
            }
        }
        return nr;
    }

    /**
     * Stores the new format in the selected plan; the repaint recomputes margins, so the grid,
     * desk and clamping limits change with it.
     */
    public void chbFormatHoch_actionPerformed(ActionEvent actionEvent) {
        blattformat = 0;
        int index = cobSitzplaene.getSelectedIndex();
        sitzplan = (Sitzplan) listeSitzplaene.elementAt(index);
        sitzplan.setBlattformat(blattformat);
        repaint();
    }

    public void chbFormatQuer_actionPerformed(ActionEvent actionEvent) {
        blattformat = 1;
        int index = cobSitzplaene.getSelectedIndex();
        sitzplan = (Sitzplan) listeSitzplaene.elementAt(index);
        sitzplan.setBlattformat(blattformat);
        repaint();
    }

    /**
     * Loading the selected plan first copies the room field into it, so the printout shows the
     * room as typed.
     */
    public void butDrucken_actionPerformed(ActionEvent actionEvent) {
        int index = cobSitzplaene.getSelectedIndex();
        setAktuellenSitzplan(index);
        // Constructing the printer object runs the whole print process, including the printer
        // dialog and job, inside its constructor.
        Print2DGraphics print2DGraphics = new Print2DGraphics();
        dirty = true;
    }

    /**
     * Centres a modal message dialog over this one; `show` blocks until it is closed.
     */
    public void oeffneAnzeigenfenster(String zeile1, String zeile2, String zeile3, int xMitte, int yMitte) {
        DialogAnzeigefenster dlg = new DialogAnzeigefenster();
        dlg.setModal(true);
        dlg.setResizable(false);
        dlg.setAnzeige(zeile1, zeile2, zeile3);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.show();
    }

    public void panZeichnung_mouseReleased(MouseEvent mouseEvent) {
        if (bewegeSitzplatz) {
            // `auswahlPlatz`, set by the preceding press, chooses whether a pupil seat or an empty
            // seat is re-dropped.
            setSitzplatz(mouseEvent, auswahlPlatz, -1,-1);
        }
        Cursor c = new Cursor(Cursor.DEFAULT_CURSOR);
        setCursor(c);
        // The cursor and the flag are reset on every release, so a missed drop cannot leave a
        // picture cursor behind.
        bewegeSitzplatz = false;
    }

    public void panZeichnung_mousePressed(MouseEvent mouseEvent) {
        moveSitzplatz(mouseEvent);
    }

    public void this_mouseMoved(MouseEvent mouseEvent) {
        setMauskoordinaten(mouseEvent);
    }

    public void setMauskoordinaten(MouseEvent mouseEvent) {
    }

    public void chbBlickrichtungSued_actionPerformed(ActionEvent actionEvent) {
        blickrichtung = 0;
    }

    public void chbBlickrichtungOst_actionPerformed(ActionEvent actionEvent) {
        blickrichtung = 1;
    }

    public void chbBlickrichtungWest_actionPerformed(ActionEvent actionEvent) {
        blickrichtung = 2;
    }

    /**
     * Enter übernimmt die Raumnummer sofort in den gewählten Plan; ohne Enter geschieht das beim
     * Drucken, beim Wechsel des Plans und beim Schließen.
     */
    public void txtRaum_keyPressed(KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER) {
            int index = cobSitzplaene.getSelectedIndex();
            Sitzplan sitzplan = (Sitzplan) listeSitzplaene.elementAt(index);
            sitzplan.setRaum(txtRaum.getText());
            repaint();
        }
    }

    /**
     * Only sets the blank picture cursor; the seat is created on release, at the release position.
     */
    public void labPlatzLeer_mousePressed(MouseEvent mouseEvent) {
        ImageIcon img = new ImageIcon(Mainframe.class.getResource("images/passbild_leer.jpg"));
        Cursor c = getToolkit().createCustomCursor(img.getImage(),
                new Point(2, 2), "BildCursor");

        setCursor(c);
    }

    public void labPlatzLeer_mouseReleased(MouseEvent mouseEvent) {
        // The label's own event coordinates are passed, which `setSitzplatz` status 2 shifts into
        // drawing coordinates.
        setSitzplatz(mouseEvent, 2, -1, -1);
        Cursor c = new Cursor(Cursor.DEFAULT_CURSOR);
        setCursor(c);
    }

    /**
     * Builds one of three fixed standard layouts for `nr` 0 to 2, all with empty seats facing
     * south; any other `nr` returns a new, empty plan. The seat size comes from a sample `Platz`:
     * width w, and height h including the text field.
     */
    public Sitzplan erzeugeSitzplan(int nr) {
        // Fixed at 4 regardless of the dialog's grid setting, so standard plans always use a
        // 4-unit grid.
        int raster = 4; // nur bei neuen Sitzplänen
        Sitzplan lp = new Sitzplan();
        if (nr == 0) {
            lp = new Sitzplan();
            lp.setName("Standard 1");
            lp.setRaum("000");
            lp.setNameKurs("Standard");
            lp.setBlattformat(0);
            // Seats are added to the plan's own vector, returned by this getter.
            Vector plaetze = lp.getListeSitzplaetze();

            // Standard Sitzplätze hinzufügen #####################################
            Platz pl = new Platz(0);
            int breite = pl.getBreite();
            int hoehe = pl.getHoehe() + pl.getHoeheTextfeld();
            int anzahlZeilen = 6;
            int anzahlSpalten = 6;
            int anzahlGaenge = 2;
            int breiteGang = raster * 3;
            int x0 = 1 + raster * 4;
            int y0 = 1 + raster * 2;
            int x = x0;
            int y = y0;
            for (int z = 0; z < anzahlZeilen; z++) {
                for (int s = 0; s < anzahlSpalten; s++) {
                    // Plan 0 has 6 rows of 6 seats starting at (17, 9); a 12-unit aisle comes
                    // before columns 2 and 4. Columns sit at 17, 17+w, 17+2w+12, 17+3w+12,
                    // 17+4w+24 and 17+5w+24.
                    if (s > 0 && s % 2 == 0) {
                        x = x + breiteGang;
                    }
                    Platz p = new Platz(x, y, raster, 0);
                    plaetze.add(p);
                    x = x + breite;
                }
                x = x0;
                // Rows are stacked by the seat height plus one grid cell: y = 9, 9+h+4, 9+2(h+4),
                // and so on.
                y = y + hoehe + raster;
            }

        }

        if (nr == 1) {
            lp = new Sitzplan();
            lp.setName("Standard 2");
            lp.setRaum("001");
            lp.setNameKurs("Standard");
            lp.setBlattformat(0);
            Vector plaetze = lp.getListeSitzplaetze();

            // Standard Sitzplätze hinzufügen #####################################
            Platz pl = new Platz(0);
            // These assign the dialog's `breite` and `hoehe` fields;
            // `getBlattBreite`/`getBlattHoehe` set them again before they are used for the sheet.
            breite = pl.getBreite();
            hoehe = pl.getHoehe() + pl.getHoeheTextfeld();
            int anzahlZeilen = 5;
            int anzahlSpalten = 8;
            int anzahlGaenge = 1;
            int breiteGang = raster * 2;
            int x0 = 1 + raster * 0;
            int y0 = 1 + raster * 8;
            int x = x0;
            int y = y0;
            for (int z = 0; z < anzahlZeilen; z++) {
                for (int s = 0; s < anzahlSpalten; s++) {
                    // Plan 1 has 5 rows of 8 starting at (1, 33), with one 8-unit aisle before
                    // column 4: column s is at 1 + s*w, plus 8 from column 4 on.
                    if (s > 3 && s % 4 == 0) {
                        x = x + breiteGang;
                    }
                    Platz p = new Platz(x, y, raster, 0);
                    plaetze.add(p);
                    x = x + breite;
                }
                x = x0;
                y = y + hoehe + raster;
            }
        }

        if (nr == 2) {
            lp = new Sitzplan();
            lp.setName("Standard 3");
            lp.setRaum("002");
            lp.setNameKurs("Standard");
            // Plan 2 is landscape: 3 rows of 10 seats without aisles, starting at (21, 17).
            lp.setBlattformat(1);
            Vector plaetze = lp.getListeSitzplaetze();

            // Standard Sitzplätze hinzufügen #####################################
            Platz pl = new Platz(0);
            breite = pl.getBreite();
            hoehe = pl.getHoehe() + pl.getHoeheTextfeld();
            int anzahlZeilen = 3;
            int anzahlSpalten = 10;
            int anzahlGaenge = 2;
            int breiteGang = raster * 4;
            int x0 = 1 + raster * 5;
            int y0 = 1 + raster * 4;
            int x = x0;
            int y = y0;
            for (int z = 0; z < anzahlZeilen; z++) {
                for (int s = 0; s < anzahlSpalten; s++) {
                    Platz p = new Platz(x, y, raster, 0);
                    plaetze.add(p);
                    x = x + breite;
                }
                x = x0;
                // Rows are 16 units apart here, four grid cells, for a wider spacing than the
                // portrait layouts.
                y = y + hoehe + raster * 4;
            }
        }


        return lp;
    }



    /**
     * Rebuilds plans 0 to 2 on every selection, so changes made to a standard plan are discarded
     * when it is selected again. User plans from index 3 on keep their seats.
     */
    public void cobSitzplaene_actionPerformed(ActionEvent actionEvent) {
        int index = cobSitzplaene.getSelectedIndex();
        if (index < 3){
        	listeSitzplaene.setElementAt(erzeugeSitzplan(index),index);
        	}
        setAktuellenSitzplan(index);
    }

    /**
     * Loads the plan's seat list by reference, so later edits change the plan directly. It also
     * syncs the room field, the format checkboxes and the pupil list (pupils without a seat).
     */
    public void setAktuellenSitzplan(int index) {
        // Raum aus dem Feld in den bisherigen Plan übernehmen, auch ohne Enter
        if (sitzplan != null) sitzplan.setRaum(txtRaum.getText());
        // After the old plan has received the room text, the new plan becomes current.
        sitzplan = (Sitzplan) listeSitzplaene.elementAt(index);
        // Aliases the plan's vector; placing or moving seats afterwards changes this plan
        // directly.
        listeSitzplaetze = sitzplan.getListeSitzplaetze();
        // Clearing first is required, since `setSchuelerInAuswahlliste` only appends and would
        // otherwise duplicate pupils.
        panAuswahl.removeAll();
        setSchuelerInAuswahlliste();
        txtRaum.setText(sitzplan.getRaum());
        // Setting a format box through the button group deselects the other; this call fires no
        // action event, so the plan's format is not rewritten.
        blattformat = sitzplan.getBlattformat();
        if (blattformat == 0) {
            chbFormatHoch.setSelected(true);
        } else {
            chbFormatQuer.setSelected(true);
        }
        repaint();
    }

    /**
     * Copies the room field into the current plan before closing, so a room typed without Enter is
     * kept. The current plan is set from the moment the window opened.
     */
    public void butSchliessen_actionPerformed(ActionEvent actionEvent) {
        sitzplan.setRaum(txtRaum.getText());
        dispose();
    }

    public void vsb_adjustmentValueChanged(AdjustmentEvent e) {
        validate();
    }

    /**
     * Copies the seat objects of the current plan by reference into a new plan, so both plans
     * share the same Platz instances. Nothing is added when the entered name is empty or the
     * dialog is cancelled.
     */
    public void butNeu_actionPerformed(ActionEvent actionEvent) {
        int index = cobSitzplaene.getSelectedIndex();
        Sitzplan sitzplan = (Sitzplan) listeSitzplaene.elementAt(index);
        // The suggested name has the form course name, dash, room, for example "7a - 011".
        String vorschlag = kurs.getKursname()+" - "+txtRaum.getText();
        DialogInput dlg = new DialogInput();
        dlg.setTitle("Sitzplan speichern");
        dlg.setHinweistext("Bitte einen Namen für den Sitzplan eingeben.");
        dlg.setEingabetext(vorschlag);
        dlg.setStatusIcon(0);
        dlg.setResizable(false);
        dlg.setModal(true);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.pack();
        dlg.show();
        String name = dlg.getEingabetext();
        // The dialog is modal, so its result is read only after the user closed it.
        if (dlg.isUebernehmen() && !"".equals(name)){

        Sitzplan sp = new Sitzplan();
        sp.setName(name);
        sp.setRaum(txtRaum.getText());
        sp.setBlattformat(blattformat);

        // Alle Plätze übernehmen, auch wenn sie leer sind.
        for (int i = 0; i < sitzplan.getListeSitzplaetze().size(); i++){
            Platz p = (Platz)sitzplan.getListeSitzplaetze().elementAt(i);
            sp.addPaltz(p);
        }
        listeSitzplaene.add(sp);
        cobSitzplaene.addItem(name);
        // Selecting the new last item loads it as the current plan; since its index is at least 3,
        // it is not regenerated.
        cobSitzplaene.setSelectedIndex(cobSitzplaene.getItemCount() - 1);
        repaint();
    }
    }

    public void butLoeschen_actionPerformed(ActionEvent actionEvent) {
        int index = cobSitzplaene.getSelectedIndex();
        Sitzplan sitzplan = (Sitzplan) listeSitzplaene.elementAt(index);
        String vorschlag = sitzplan.getName();
        DialogInput dlg = new DialogInput();
        dlg.setTitle("Sitzplan löschen");
        dlg.setHinweistext("Soll der Sitzplan wirklich gelöscht werden?");
        dlg.setEingabetext(vorschlag);
        dlg.setStatusIcon(1);
        dlg.setResizable(false);
        dlg.setModal(true);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.pack();
        dlg.show();
        // Die drei Standard-Sitzpläne werden nicht gelöscht.
        if (dlg.isUebernehmen() && index > 2) {
            // The vector entry is removed before the combo item, so both index sequences already
            // match when the combo box changes its selection. Selecting item 0 afterwards loads
            // the first standard plan.
            listeSitzplaene.removeElementAt(index);
            cobSitzplaene.removeItemAt(index);
            cobSitzplaene.setSelectedIndex(0);
            repaint();
        }
    }

    /**
     * Gives the selected plan a new, empty seat vector and points `listeSitzplaetze` at it, so
     * every pupil of the course goes back into the list.
     */
    public void butLeeren_actionPerformed(ActionEvent actionEvent) {
        int index = cobSitzplaene.getSelectedIndex();
        Sitzplan sp = (Sitzplan)listeSitzplaene.elementAt(index);

        sp.setListeSitzplaetze(new Vector());
        listeSitzplaetze = sp.getListeSitzplaetze();
        panAuswahl.removeAll();
        // The list is cleared first because the refill only appends.
        setSchuelerInAuswahlliste();

        repaint();
    }

  /**
   * Printable that renders the current plan on one page; it reads `sitzplan` and the seats of the
   * enclosing dialog.
   */
  public class Print2DGraphics implements Printable{
      /**
       * Prepares A4 print attributes with a 10 mm margin on every side (190 by 277 mm printable),
       * taking orientation from the current plan, and asks for a printer in a modal dialog. When
       * the user confirms, this object is sent to the chosen printer. A `PrintException` is only
       * printed to the error stream.
       */
      public Print2DGraphics() {
      double margin = 10;
      MediaSize mediaSize = MediaSize.ISO.A4; // A4 210mm x 297mm

      // printable area of the paper is calculated in mm
      float mediaWidth  = mediaSize.getX(MediaSize.MM);
      float mediaHeight = mediaSize.getY(MediaSize.MM);

      float printableX      = (float) margin;
      float printableY      = (float) margin;
      float printableWidth  = mediaWidth  - 2 * printableX;
      float printableHeight = mediaHeight - 2 * printableY;

     MediaPrintableArea printArea = new MediaPrintableArea(
         printableX,
         printableY,
         printableWidth,
         printableHeight,
         MediaPrintableArea.MM);

     DocFlavor flavor = DocFlavor.SERVICE_FORMATTED.PRINTABLE;
     PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
     // Plan format 0 prints portrait and any other value prints landscape.
     if (sitzplan.getBlattformat() == 0) aset.add(OrientationRequested.PORTRAIT);
     else aset.add(OrientationRequested.LANDSCAPE);
     aset.add(new JobName("Sitzplan", null));
     aset.add(printArea);

    if (true) {
        // eigener Dialog zur Druckerauswahl
        JDialog dlg = new JDialog();
        // The printer dialog is modal, so `show` returns only after a choice; `isDrucken` tells
        // whether printing was confirmed.
        DialogDrucken dlgDrucker = new DialogDrucken(dlg,"Druckerauswahl",true);
        Dimension dlgSize = dlgDrucker.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dlgDrucker.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlgDrucker.show();
        if (dlgDrucker.isDrucken()) {
            PrintService ausgewaehlterDrucker = dlgDrucker.getAusgewaehlterDrucker();
            DocPrintJob pj = ausgewaehlterDrucker.createPrintJob();

            try {
                Doc doc = new SimpleDoc(this, flavor, null);

                System.out.println("Drucken auf " + ausgewaehlterDrucker.getName());

                // The attributes passed here reach the printer without showing the system print
                // dialog.
                pj.print(doc, aset); // Print without a dialog
            }
            catch (PrintException e) {
                System.err.println(e);
            }
        }
    }
else{
     PrinterJob pjob = PrinterJob.getPrinterJob();
     // open default system print-dialog (or whatever is configured on your system)
       if (!pjob.printDialog()) return;

     // print with user specified attributes
     PrintService service = pjob.getPrintService();
     DocPrintJob pj = service.createPrintJob();
     try {
       Doc doc = new SimpleDoc(this, flavor, null);

       System.out.println("Drucken auf "+service.getName());
       pj.print(doc, aset);
     } catch (PrintException e) {
       System.err.println(e);
     }
}
}

  // print graphics
  public int print(Graphics g, PageFormat pf, int pageIndex) {

    final long pfW  = (long) pf.getWidth();
    final long pfH  = (long) pf.getHeight();
    final long pfIW = (long) pf.getImageableWidth();
    final long pfIH = (long) pf.getImageableHeight();
    final long pfIX = (long) pf.getImageableX();
    final long pfIY = (long) pf.getImageableY();

    //printed size, see scale below !
    final Paper paper = pf.getPaper();
    final double pW  = paper.getWidth();
    final double pH  = paper.getHeight();
    final double pIX = paper.getImageableX();
    final double pIY = paper.getImageableY();
    final double pIW = paper.getImageableWidth()  * 1.2;
    final double pIH = paper.getImageableHeight();

    int sres = getToolkit().getScreenResolution();
    Dimension d2 = new Dimension((int)(7.086614173228346 * sres),
                                 (int)(10.708661417322833 * sres));
    int seiteB = d2.width;
    int seiteH = d2.height;

    int randL = (int)(0.5905511811023622 * sres);  // 15 mm
    int randR = (int)(0.39370078740157477 * sres);  // 10 mm
    int randO = (int)(0.5905511811023622 * sres);  // 15 mm
    int randU = (int)(0.5905511811023622 * sres);  // 15 mm

      // Only page 0 has content; returning `NO_SUCH_PAGE` for every other index ends the job after
      // one page.
      if (pageIndex == 0) {
          // Set only while the plan is being drawn and cleared again before returning.
          drucken = true;
          Graphics2D g2d = (Graphics2D)g;

          // Koordinaten
          g2d.translate(pf.getImageableX(), pf.getImageableY());

          // Shrinks the drawing; combined with drawing at factor 10, one plan unit becomes 10 /
          // 3.75 ≈ 2.67 points, about 0.94 mm.
          g2d.scale(1.0/skalierfaktor,1.0/skalierfaktor); // Skalierung der Grafik, bricht auch die Schrift.

          int xpos = (int)((pf.getImageableX()+3)*skalierfaktor);
          int ypos = (int)((pf.getImageableY()+3)*skalierfaktor);
          int yd = (int)(3*skalierfaktor);
          // The factor passed to `druckenSitzplan` is this value, 10.
          yd = 10;
          int xmax = xpos + (int)(pf.getImageableWidth() * skalierfaktor);
          int ymax = ypos + (int)(pf.getImageableHeight() * skalierfaktor);

          String text = "paperW "+pIW;

          druckenSitzplan(yd,g2d);

          drucken = false;
          return PAGE_EXISTS;
      }
      return NO_SUCH_PAGE;
  }
}


}
