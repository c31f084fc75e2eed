/*
 * Shows a print preview of one course's half-year grade list on a white A4 portrait page and sends
 * the same drawing to a printer the user picks. The callers hand in the course, the names and the
 * version flag before the dialog is shown. zeichnenListe lays out the page: it collects
 * DruckObjekt cells in a Vector, with the header, the course and teacher line, the column captions
 * and one row per student, and then draws them in order. paint calls it with factor 4 on the
 * preview panel, and Print2DGraphics.print calls it with factor 10 on a scaled Graphics2D. Both
 * paths share the layout fields and the drucken flag.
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

/**
 * Beschreibung
 * <br>
 * <br>	Druckausgabe einer Halbjahresleistungen-Liste im Hochformat (DIN A4)
 * <br>	Es wird hier das Interface <code>Printable</code> implementiert.
 */
public class DialogDruckenHalbjahresleistung extends JDialog implements Konstanten {

    /**
     * Starts as a fresh Kurs, so zeichnenListe has an object to read if the preview paints before
     * setKurs is called.
     */
    Kurs kurs = new Kurs();
    String nameLehrer = "";
    String nameSchule = "";
    String titelLehrkraft = "";
    /**
     * When true, the teacher line puts titelLehrkraft before the teacher's name.
     */
    boolean titelDrucken = true;
    /**
     * When false, zeichnenListe adds a large "Demoversion" overlay to the page.
     */
    boolean vollversion = true;
    private int dialogBreite;
    private int dialogHoehe;
    /**
     * Selects whether student rows get a dotted filler. It is kept in step with chbZeileFuellen by
     * setZeilenFuellen and the checkbox handler.
     */
    private boolean zeilenFuellen = false;
    Image image;
    /**
     * Preview pixels per millimetre. At 4 the 210 mm page becomes 840 pixels wide.
     */
    int faktor = 4; // Multiplikationsfaktor für die Seitengröße
    /**
     * print divides coordinates by this value after drawing at factor 10. For example, 2100 units
     * of page width become 560 points.
     */
    double skalierfaktor = 3.75; // Skalierfaktor für Graphics2D g2d
    int seiteB = 210;
    int seiteH = 297;
    int randL = 5;
    int randR = 15;
    int randO = 5;
    int randU = 15;
    int zeileH = 6;
    int font1 = 5;
    int font2 = 2;
    int font3 = 3;
    int font4 = 4;
    int font10 = 8; // Name der Schule
    int font6 = 6; // Überschrift

    Color schwarz = Color.BLACK;
    Color rot = Color.red;
    Color hellgrau = new Color(220, 220, 220);
    Color grau = Color.lightGray;
    Color weiss = new Color(255, 255, 255);
    Color ohne = Color.white;
    String schriftart = "Times New Roman";
    /**
     * Passed as the bold flag of each DruckObjekt; normal means not bold.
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
     * Passed into every DruckObjekt. print sets it to true only while it draws, and paint resets
     * it to false.
     */
    boolean drucken = false;
    /**
     * Computed once at construction with factor 4, for example breiteMax = 840 - 20 - 60 = 760.
     * zeichnenListe overwrites the page and margin fields for the factor it receives.
     */
    int seitenbreite = seiteB * faktor;
    int seitenhoehe = seiteH * faktor;
    int randLinks = randL * faktor;
    int randRechts = randR * faktor;
    int randOben = randO * faktor;
    int randUnten = randU * faktor;
    int zeilenHoehe = zeileH * faktor;
    int breiteMax = seitenbreite - randLinks - randRechts;
    int hoeheMax = seitenhoehe - randOben - randUnten;
    int bNummerDefault = 6;
    int bNameDefault = 40;
    int bGruppeDefault = 8;
    int bFeldDefault = 8;
    /**
     * Column widths in millimetres times the factor: number 24, name 160, group 32 and field 32
     * pixels in the preview.
     */
    int bNummer = bNummerDefault * faktor;
    int bName = bNameDefault * faktor;
    int bGruppen = bGruppeDefault * faktor;
    int bFeld = bFeldDefault * faktor;
    int anzahlSpalten = 18;
    private JPanel panInhalt = new BackgroundPanel("images/hintergrund2a.png");
    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel panElement = new JPanel();
    private JLabel jLabel1 = new JLabel();
    private JPanel panButtons = new JPanel();
    private JButton butAbbrechen = new JButton();
    private JButton butDrucken = new JButton();
    private JScrollPane panZeichnung = new JScrollPane();
    private JPanel panAusgabe = new JPanel();
    private FlowLayout flowLayout1 = new FlowLayout();
    private JCheckBox chbZeileFuellen = new JCheckBox();

    /**
	 * Konstruktor wenn ein anderer Dialog aufruft
	 */
    public DialogDruckenHalbjahresleistung (Frame frame, String titel, boolean modal, Image img) {
        // The image is only stored. If jbInit fails, the stack trace is printed and the dialog is
        // still constructed.
        super (frame, titel, modal);
        image = img;
        try {
            setDefaultCloseOperation (JDialog.DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public DialogDruckenHalbjahresleistung(Frame frame, String titel, boolean modal) {
        super(frame, titel, modal);
        try {
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Uses a new, invisible Frame as owner. The image is set afterwards because the delegated
     * constructor does not store one.
     */
    public DialogDruckenHalbjahresleistung(Image img) {
        this(new Frame(), "Drucken Halbjahresleistung", false);
        image = img;
    }

    private void jbInit() throws Exception {
        this.panInhalt.setLayout(borderLayout1);
        jLabel1.setFont(new Font("Dialog", 1, 14));
        jLabel1.setForeground(Color.blue);
        jLabel1.setHorizontalAlignment(JLabel.CENTER);
        jLabel1.setText("Liste Halbjahresleistungen drucken");
        panElement.setLayout(flowLayout1);
        butAbbrechen.setIcon(new ImageIcon(DialogDruckenHalbjahresleistung.class.getResource("images/beenden24.png")));
        butAbbrechen.setText("Abbrechen");
        butAbbrechen.addActionListener(new Dialog_DruckenHalbjahresleistung_butAbbrechen_actionAdapter(this));
        butDrucken.setEnabled(true);
        butDrucken.setIcon(new ImageIcon(DialogDruckenHalbjahresleistung.class.getResource("images/drucken24.png")));
        butDrucken.setText("Drucken");
        butDrucken.addActionListener(new Dialog_DruckenHalbjahresleistung_butDrucken_actionAdapter(this));
        panAusgabe.setBackground(Color.white);
        // Sized to the full page at preview scale (840 x 1188), so the scroll pane shows
        // scrollbars when the dialog is smaller.
        panAusgabe.setPreferredSize(new Dimension(seiteB * faktor, seiteH * faktor));
        panElement.setOpaque(false);
        panButtons.setOpaque(false);
        // Routes resize events to this_componentResized, which limits the dialog size.
        addComponentListener(new Dialog_DruckenHalbjahresleistung_this_componentAdapter(this));
        panZeichnung.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        chbZeileFuellen.setOpaque(false);
        chbZeileFuellen.setText("Zeilen füllen");
        chbZeileFuellen.addActionListener(new Dialog_DruckenHalbjahresleistung_chbZeileFuellen_actionAdapter(this));
        this.getContentPane().add(panInhalt);
        panElement.add(jLabel1);
        panElement.add(chbZeileFuellen);
        panElement.add(panButtons);
        panButtons.add(butDrucken);
        panButtons.add(butAbbrechen);
        panInhalt.add(panZeichnung, java.awt.BorderLayout.CENTER);
        panZeichnung.getViewport().add(panAusgabe);
        panInhalt.add(panElement, java.awt.BorderLayout.NORTH);
        panZeichnung.setVisible(true);
        JScrollBar hsb = panZeichnung.getHorizontalScrollBar();
        JScrollBar vsb = panZeichnung.getVerticalScrollBar();
        // The page is drawn by the dialog's paint onto the panel's Graphics and not by the panel
        // itself. Each scroll step therefore triggers a repaint of the whole dialog to redraw the
        // visible part.
        hsb.addAdjustmentListener(new Dialog_DruckenHalbjahresleistung_hsb_adjustmentAdapter(this));
        vsb.addAdjustmentListener(new Dialog_DruckenHalbjahresleistung_vsb_adjustmentAdapter(this));
        vsb.setUnitIncrement(10);
    }

    public void hsb_adjustmentValueChanged(AdjustmentEvent e) {
        // Redraws the preview after a horizontal scroll.
        this.repaint();
    }

    public void vsb_adjustmentValueChanged(AdjustmentEvent e) {
        // Redraws the preview after a vertical scroll.
        this.repaint();
    }

    public void butAbbrechen_actionPerformed(ActionEvent actionEvent) {
        this.dispose();
    }

    public void butDrucken_actionPerformed(ActionEvent actionEvent) {
        // The Print2DGraphics constructor runs the whole flow at once: the modal printer choice
        // and, if confirmed, the print job. The preview is then closed whether or not anything was
        // printed.
        new Print2DGraphics(this);
        this.dispose();
    }

    /**
	 * Methode um Zeilen auf volle Breite zu drucken
	 * @return 1 wenn Zeilen gefüllt werden, sonst 0
	 */
    public int getZeilenFuellen() {
        // Encodes the boolean as 1 or 0 so callers can store the setting as a number.
        int wert = 0;
        if (zeilenFuellen) {
            wert = 1;
        }
        return wert;
    }

    /**
	 * Methode um Zeilen auf volle Breite zu drucken
	 * @param status 1 = Zeilen füllen
	 */
    public void setZeilenFuellen(int status) {
        // Any status other than 1 turns filling off. The checkbox is updated so the preview and
        // the control agree.
        zeilenFuellen = false;
        if (status == 1) {
            zeilenFuellen = true;
        }
        chbZeileFuellen.setSelected(zeilenFuellen);
    }

    /**
	 * Methode für ein Anzeigefenster ( als Dialog )
	 * <br>   Der Titel, die Überschrift und der angezeigte Text sind frei wählbar
	 * <br>   Das Fenster wird mittig über diesem Dialog angezeigt
	 */
    public void oeffneAnzeigenfenster(String titel, String uber, String text, int positionX, int positionY) {
        DialogAnzeigefenster dlg = new DialogAnzeigefenster();
        dlg.setModal(true);
        dlg.setResizable(false);
        dlg.setAnzeige(titel, uber, text);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();
        // Centres the dialog over this one. For example, with a frame 800 wide and a dialog 300
        // wide, x = 250 + loc.x. Because the dialog is modal, show blocks until it is closed.
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.show();
    }

    /**
	 * Methode um Namen auf die Liste zu drucken
	 * @param schule 
	 * @param lehrer 
	 * @param titel 
	 * @param titelDrucken 
	 */
    public void setNamen(String schule, String lehrer, String titel, boolean titelDrucken) {
        // Only stores the values; they appear on the next call to zeichnenListe.
        nameSchule = schule;
        nameLehrer = lehrer;
        titelLehrkraft = titel;
        this.titelDrucken = titelDrucken;
    }

    /**
	 * Zeichnet die Liste der Halbjahresleistungen mit dem angegebenen Faktor
	 */
    public void zeichnenListe(int faktor, Graphics g) {
        int zeilenZusaetzlich = 2; // Anzahl an zusätzlichen Zeilen
        // Font sizes scale with the factor. font2 gets an extra 5/4, so at factor 4 it is 2*4*5/4
        // = 10.
        int f1 = font1 * faktor;
        int f2 = font2 * faktor * 5 / 4;
        int f3 = font3 * faktor;
        int f4 = font4 * faktor;
        int f10 = font10 * faktor;
        int f6 = font6 * faktor;
        // z1 is read before randOben is recomputed below, so it holds the value from the previous
        // call or 20 from construction.
        int z1 = randOben;
        int linienbreite = 2;
        int linStark = 2;
        // These are shared fields. The preview call and the print call overwrite each other's
        // values, so each call recomputes them before use.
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
        // Column edges in the preview: s1=20, s2=44, s3=204, s4=236, and s5 = 236 + 17*32 = 780,
        // the right edge of the table.
        int s1 = randLinks;
        int s2 = s1 + bNummer;
        int s3 = s2 + bName;
        int s4 = s3 + bGruppen;
        int s5 = 0;
        anzahlSpalten = 18;
        s5 = s4 + (anzahlSpalten - 1) * bFeld;
        Vector druckliste = new Vector(50, 5);
        Color hintergrund = weiss;
        int linkerRand = -1;
        int linksStark = 2;
        int rechterRand = -1;
        int obererRand = 0;
        int untererRand = -1;
        Color farbeLinks = schwarz;
        Color farbRechts = ohne;
        int zeile = 0;
        int von = 0;
        int bis = s5 * 2;
        String text = "";
        DruckObjekt d = new DruckObjekt(von, zeile, bis, seitenhoehe, text, schwarz, f1, fett, zentriert, weiss, weiss, -1, -1, -1, -1, ohne, g, drucken);
        zeile = z1;
        von = s1;
        bis = s5;
        text = nameSchule;
        // The school name is centred across the full table width in the largest font.
        d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f10, fett, zentriert, weiss, ohne, -1, -1, -1, -1, ohne, g, drucken);
        druckliste.add(d);
        // Leaves one empty line between the school name and the heading.
        zeile = zeile + zeilenHoehe * 2;
        von = s1;
        bis = s5;
        text = "Halbjahresleistungen";
        d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f6, fett, zentriert, weiss, ohne, -1, -1, -1, -1, ohne, g, drucken);
        druckliste.add(d);
        // Kurs, Lehrkraft
        zeile = zeile + zeilenHoehe;
        zeile = zeile + zeilenHoehe;
        von = s1;
        bis = s3;
        text = "Klasse: " + kurs.getKursname();
        // Course type codes choose the prefix: 4 LK, 3 GK, 2 Seminar, 1 Kurs. Any other value
        // keeps "Klasse:" without the LISTE_ABA suffix.
        if (kurs.getKursart() == 4) {
            text = "LK: " + kurs.getKursname() + " - " + LISTE_ABA[kurs.getKursABA()];
        }
        if (kurs.getKursart() == 3) {
            text = "GK: " + kurs.getKursname() + " - " + LISTE_ABA[kurs.getKursABA()];
        }
        if (kurs.getKursart() == 2) {
            text = "Seminar: " + kurs.getKursname() + " - " + LISTE_ABA[kurs.getKursABA()];
        }
        if (kurs.getKursart() == 1) {
            text = "Kurs: " + kurs.getKursname() + " - " + LISTE_ABA[kurs.getKursABA()];
        }
        d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, linksbuendig, ohne, ohne, -1, -1, -1, -1, ohne, g, drucken);
        druckliste.add(d);
        // The teacher text is right-aligned in the last six field widths. At factor 4 that is 780
        // - 192 = 588 up to 780.
        von = s5 - 6 * bFeld;
        bis = s5;
        text = "";
        String lehrkraft = "Lehrkraft: ";
        // Any positive course type is headed "Kursleiter:" and type 0 is headed "Lehrkraft:".
        if (kurs.getKursart() > 0) {
            lehrkraft = "Kursleiter: ";
        }
        text = lehrkraft + nameLehrer;
        if (titelDrucken) {
            text = lehrkraft + titelLehrkraft + " " + nameLehrer;
        }
        d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, rechtsbuendig, ohne, ohne, -1, -1, -1, -1, ohne, g, drucken);
        druckliste.add(d);
        zeile = zeile + zeilenHoehe;
        von = s1;
        bis = s5;
        text = "";
        // A cell only 2 units high with a black background, drawn as a rule under the course line.
        d = new DruckObjekt(von, zeile, bis, 2, text, schwarz, f4, normal, rechtsbuendig, schwarz, schwarz, -1, -1, 2, -1, ohne, g, drucken);
        druckliste.add(d);
        zeile = zeile + zeilenHoehe;
        // Druckliste beschriften
        hintergrund = weiss;
        obererRand = -1;
        untererRand = -1;
        linkerRand = -1;
        // Grade columns are twice the normal field width, 64 pixels in the preview. bFeld is reset
        // at the start of each call, so the doubling does not build up.
        bFeld = bFeld * 2;
        // Start of the grade block. At factor 4 it is 20 + (20+780)/2 - 64 = 356, so the four
        // captions span 356 to 612.
        int sLinks = s1 + (s1 + s5) / 2 - bFeld;
        von = sLinks;
        // The captions are Groß, Klein, then Gesamt, which becomes Einfach for type 4. The fourth
        // caption is "Doppelt" only for type 4 and is empty for every other type.
        for (int i = 0; i < 4; i++) {
            bis = von + bFeld;
            text = "";
            if (i == 0) {
                text = "Groß";
            }
            if (i == 1) {
                text = "Klein";
            }
            if (i == 2) {
                text = "Gesamt";
                if (kurs.getKursart() == 4) {
                    text = "Einfach";
                }
            }
            if (i == 3) {
                text = "";
                if (kurs.getKursart() == 4) {
                    text = "Doppelt";
                }
                if (kurs.getKursart() == 1 || kurs.getKursart() == 2 || kurs.getKursart() == 3) {
                    text = "";
                }
            }
            d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, zentriert, hintergrund, hintergrund, -1, -1, -1, -1, schwarz, schwarz, schwarz, schwarz, g, drucken);
            druckliste.add(d);
            von = bis;
        }
        // zeile advances before each row, so the first student appears one line below the
        // captions. With no students, only the header is drawn.
        for (int s = 0; s < kurs.getAnzahlSchueler(); s++) {
            zeile += zeilenHoehe;
            Schueler schueler = kurs.getSchueler(s);
            von = s1;
            bis = von + bNummer;
            text = " " + (s + 1);
            // Serial number, right-aligned in the number column.
            d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, rechtsbuendig, hintergrund, hintergrund, -1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
            druckliste.add(d);
            von = bis;
            von = bis;
            int vonNote = s1 + (s1 + s5) / 2 - bFeld * 3;
            // Filler cell from the end of the number column to the grade block, dotted when
            // zeilenFuellen is set. The name cell is added after it, so the name is drawn on top
            // of the dots.
            bis = sLinks;
            text = "";
            if (zeilenFuellen) {
                text = "..............................................................";
            }
            d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, rechtsbuendig, hintergrund, hintergrund, -1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
            druckliste.add(d);
            von = s1 + bNummer;
            bis = von + bName;
            text = "  " + schueler.getName();
            d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, linksbuendig, hintergrund, hintergrund, -1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
            druckliste.add(d);
            von = sLinks;
            bis = von + bFeld;
            // Averages per assessment type, 0 for Groß and 1 for Klein, using the course type and
            // rounding rule. formatieren receives the same type to pick decimals or whole points.
            double note = schueler.berechnenDurchschnittsNote(0, kurs.getKursart(), kurs.getRundungsregel());
            text = formatieren(note, 0);
            d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, zentriert, hintergrund, hintergrund, -1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
            druckliste.add(d);
            von = bis;
            bis = von + bFeld;
            note = schueler.berechnenDurchschnittsNote(1, kurs.getKursart(), kurs.getRundungsregel());
            text = formatieren(note, 1);
            d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, zentriert, hintergrund, hintergrund, -1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
            druckliste.add(d);
            von = bis;
            bis = von + bFeld;
            // Weighted total from the course's Groß/Klein weighting, formatted as type -1.
            note = schueler.berechnenDurchschnittGesamt(kurs.getGewichtungGrossKlein(), kurs.getRundungsregel());
            text = formatieren(note, -1);
            d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, zentriert, hintergrund, hintergrund, -1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
            druckliste.add(d);
            // Only type 4 courses get a fifth cell with the whole report grade under the "Doppelt"
            // caption.
            if (kurs.getKursart() == 4) {
                von = bis;
                bis = von + bFeld;
                int zeugnisnote = -1;
                zeugnisnote = schueler.berechnenZeugnisnote();
                text = formatierenZeugnis(zeugnisnote);
                d = new DruckObjekt(von, zeile, bis, zeilenHoehe, text, schwarz, f4, normal, zentriert, hintergrund, hintergrund, -1, -1, obererRand, untererRand, schwarz, schwarz, schwarz, schwarz, g, drucken);
                druckliste.add(d);
            }
        }
        // Ausschließlich bei der Demo-Version
        if (vollversion == false) {
            text = "Demoversion";
            // Large overlay text placed ten top margins down and seven lines high, drawn over the
            // rows added before it.
            d = new DruckObjekt(s1, z1 * 10, s5, zeilenHoehe * 7, text, f3 * 7, g, drucken);
            druckliste.add(d);
        }
        // Druckliste abarbeiten
        for (int index = 0; index < druckliste.size(); index++) {
            d = (DruckObjekt) druckliste.elementAt(index);
            d.zeichneDruckObjekt();
        }
    }

    public void setVollversion(boolean vollversion) {
        this.vollversion = vollversion;
    }

    /**
	 * Methode um die volle Note (im Zeugnis) für den Schüler zu formatieren
	 * @param zeugnisnote 
	 * @return 
	 */
    private String formatierenZeugnis(int zeugnisnote) {
        // Example: a report grade of 0 gives "" for a class (type 0) but "0" for any course type.
        String s = "";
        // Klassen zeigen nur Noten ab 1, Kurse auch 0 Punkte; -1 (keine Note) bleibt leer.
        if (kurs.getKursart() == 0) {
            if (zeugnisnote > 0) {
                s = zeugnisnote + "";
            }
        } else if (zeugnisnote > -1) {
            s = zeugnisnote + "";
        }
        return s;
    }

    /**
	 * Methode um die double-Note für den Schüler zu formatieren
	 * <br>mit Nachkommastellen oder als Vollnote
	 * <br>ohne gültige Note wird ein Leerstring ausgegeben
	 * @param note  
	 * @param artLnw 0 = groß, 1 = klein, -1 = gesamt
	 * @return 
	 */
    private String formatieren(double note, int artLnw) {
        String s = "";
        // Classes, and the Klein average of type 1 courses, show grades with decimals. Every other
        // case shows whole points.
        if (kurs.getKursart() == 0 || (kurs.getKursart() == 1 && artLnw == 1)) {
            // A note of 0 or less counts as no grade and gives an empty cell.
            if (note > 0) {
                // Rounding rules 0 and 1 use DEZIMAL2 and higher rules use DEZIMAL1.
                if (kurs.getRundungsregel() < 2) {
                    s = DEZIMAL2.format(note);
                } else {
                    s = DEZIMAL1.format(note);
                }
            }
        } else {
            // Point values are cut at the decimal point, not rounded: 11.7 gives "11". Values of
            // -1 or below leave the cell empty.
            if (note > -1.0) {
                s = note + "";
                int n = s.indexOf('.');
                s = s.substring(0, n);
            }
        }
        return s;
    }

    /**
	 * Methode paint()
	 * @param g 
	 */
    @Override
    public void paint(Graphics g) {
        // The list is drawn after the normal paint, straight onto the panel's Graphics at preview
        // scale. drucken is cleared first so the cells use preview mode.
        super.paint(g);
        drucken = false;
        this.zeichnenListe(faktor, panAusgabe.getGraphics());
    }

    public Kurs getKurs() {
        return kurs;
    }

    public void setKurs(Kurs kurs) {
        this.kurs = kurs;
    }

    /**
     * The stored values are not read back. The getters return the current window size instead.
     */
    public void setDialogMasse(int breite, int hoehe) {
        dialogBreite = breite;
        dialogHoehe = hoehe;
        this.setSize(new Dimension(dialogBreite, dialogHoehe));
    }

    public int getDialogBreite() {
        return this.getWidth();
    }

    public int getDialogHoehe() {
        return this.getHeight();
    }

    public void this_windowOpened(WindowEvent windowEvent) {
    }

    /**
     * Keeps the width between 700 and 850 and the height between 600 and 1000. Each setSize fires
     * another resize event, which then passes these checks.
     */
    public void this_componentResized(ComponentEvent componentEvent) {
        if (this.getWidth() > 850) {
            this.setSize(850, this.getHeight());
        }
        if (this.getWidth() < 700) {
            this.setSize(700, this.getHeight());
        }
        if (this.getHeight() < 600) {
            this.setSize(this.getWidth(), 600);
        }
        if (this.getHeight() > 1000) {
            this.setSize(this.getWidth(), 1000);
        }
    }

    public void chbZeileFuellen_actionPerformed(ActionEvent actionEvent) {
        // Applies the checkbox at once and repaints the preview.
        zeilenFuellen = chbZeileFuellen.isSelected();
        this.repaint();
    }

    /**
     * Printable passed to the print service. Its constructor asks for a printer and submits the
     * job, and the service then calls print to draw the page.
     */
    public class Print2DGraphics implements Printable {

        public Print2DGraphics(JDialog dlg) {
            // A4 with 10 mm on every side leaves a printable area of 190 x 277 mm.
            MediaSize mediaSize = MediaSize.ISO.A4;
            float mediaWidth = mediaSize.getX(MediaSize.MM);
            float mediaHeight = mediaSize.getY(MediaSize.MM);
            float printableX = 10f;
            float printableY = 10f;
            float printableWidth = mediaWidth - (2 * printableX);
            float printableHeight = mediaHeight - (2 * printableY);
            MediaPrintableArea printArea = new MediaPrintableArea(printableX, printableY, printableWidth, printableHeight, MediaPrintableArea.MM);
            // With this flavor the print service calls back this object's print method to get each
            // page.
            DocFlavor flavor = DocFlavor.SERVICE_FORMATTED.PRINTABLE;
            PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
            aset.add(OrientationRequested.PORTRAIT);
            aset.add(new JobName("Halbjahresleistungen", null));
            aset.add(printArea);
            // Auswahl des Druckers
            DialogDrucken dlgDrucker = new DialogDrucken(dlg, "Druckerauswahl", true);
            Dimension dlgSize = dlgDrucker.getPreferredSize();
            Dimension frmSize = DialogDruckenHalbjahresleistung.this.getSize();
            Point loc = DialogDruckenHalbjahresleistung.this.getLocation();
            dlgDrucker.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
            dlgDrucker.show();
            // Printing happens only if the user confirmed in the printer dialog. A PrintException
            // is written to standard error and the dialog closes anyway.
            if (dlgDrucker.isDrucken() == true) {
                PrintService ausgewaehlterDrucker = dlgDrucker.getAusgewaehlterDrucker();
                DocPrintJob pj = ausgewaehlterDrucker.createPrintJob();
                try {
                    Doc doc = new SimpleDoc(this, flavor, null);
                    System.out.println("Drucken auf " + ausgewaehlterDrucker.getName());
                    pj.print(doc, aset);
                } catch (PrintException e) {
                    System.err.println(e);
                }
            }
        }

        /**
		 * Zeichnet die Liste auf die erste Druckseite.
		 * @param g 
		 * @param pf 
		 * @param pageIndex 
		 * @return <code>PAGE_EXISTS</code> für die erste Seite, sonst <code>NO_SUCH_PAGE</code>
		 */
        public int print(Graphics g, PageFormat pf, int pageIndex) {
            // Only page 0 exists, so the list is always printed on a single page.
            if (pageIndex == 0) {
                // Set so that every DruckObjekt built during this call is in print mode, and
                // cleared again before returning.
                drucken = true;
                Graphics2D g2d = (Graphics2D) g;
                // Moves the origin to the printable area's corner and shrinks drawing units by
                // 3.75, so a layout at factor 10 fits the page.
                g2d.translate(pf.getImageableX(), pf.getImageableY());
                g2d.scale(1 / skalierfaktor, 1 / skalierfaktor);
                // Faktor für die Ausgabe auf g2d
                int xd = (int) (3 * skalierfaktor);
                xd = 10;
                // Draws at factor 10, which sets the shared layout fields to print sizes until the
                // next preview paint recomputes them.
                zeichnenListe(xd, g2d);
                drucken = false;
                return PAGE_EXISTS;
            } else {
                return NO_SUCH_PAGE;
            }
        }

        private void jbInit() throws Exception {
        }
    }
}
