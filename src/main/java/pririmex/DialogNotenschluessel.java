/*
 * Shows the grading key of one Klassenarbeit as rows of grade steps, each with its score bounds,
 * its percentage and a spinner for the lower bound. The constructor stores the Kurs and lays out
 * the fixed parts. The rows are only built when setFormulare is called with the Klassenarbeit;
 * that call also takes the maximum BWE that bounds every spinner. Kursart 0 yields six grade rows
 * (1 to 6), and any other Kursart yields sixteen point rows (15 down to 0). The close button
 * clears the new-key flag and disposes the dialog, after which the caller reads the results
 * through the getters.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;

/**
 * Implementing Konstanten lets farbeMenue be used unqualified, since neither this class nor
 * JDialog declares it.
 */
public class DialogNotenschluessel extends JDialog implements Konstanten {

    /**
     * Stores the caller's Vector reference as given; changes made through either side are seen by
     * both.
     */
    private Vector listeAlleNotenschluessel;
    /**
     * Returned by getNeuenNotenschluesselAnlegen; butSchliessen_actionPerformed sets it to false
     * before closing.
     */
    private boolean neuerNotenschluessel = false;
    /**
     * Only the setter and getter below touch this index, so its meaning is set by the caller.
     */
    private int indexNotenschluessel;
    
    private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel panCenter = new JPanel();
    private JPanel panSouth = new JPanel();
    private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    private VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
    private JButton butSchliessen = new JButton();
    Klassenarbeit ka;
    Kurs kurs;
    /**
     * Copied from the Klassenarbeit in setFormulare and used as the maximum of every row's
     * SpinnerNumberModel, so it must be set before setPanelNotenschluessel runs.
     */
    double maxBwe;
    /**
     * Heading row above the grade rows; setPanelNotenschluessel changes its labNote text to "Note"
     * or "Punkte" to match the Kursart.
     */
    private PanelNotenschluessel panel_Notenschluessel1 = 
        new PanelNotenschluessel(kurs);
    private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
    private JPanel panFormulare = new JPanel();
    private JButton butNeuerSchluessel = new JButton();
    private JPanel panButtons = new JPanel();
    private JPanel panNeuerNotenschluessel = new JPanel();
    private VerticalFlowLayout verticalFlowLayout4 = new VerticalFlowLayout();
    private JLabel jLabel1 = new JLabel();
    private JTextField txtName = new JTextField();
    private VerticalFlowLayout verticalFlowLayout5 = new VerticalFlowLayout();

    // Konstruktoren
    public DialogNotenschluessel(Frame owner, String title, boolean modal,
            Kurs k) {
        super(owner, title, modal);
        // kurs has to be assigned before jbInit, because jbInit reads kurs.getKursart() to size
        // panFormulare and would fail on a null Kurs.
        kurs = k;
        // Any exception from layout or pack is printed and swallowed, so the constructor still
        // returns a dialog, possibly half built.
        try {
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public DialogNotenschluessel(Kurs k) {
        // The owner is a new, invisible Frame, and the dialog is modal, so setVisible(true) blocks
        // the caller until the dialog is closed.
        this(new Frame(), "Notenschlüssel", true, k);
    }

    // Komponenten initialisieren
    private void jbInit() throws Exception {
        panContent.setLayout(borderLayout1);
        panCenter.setBackground(farbeMenue);
        panCenter.setOpaque(false);
        panSouth.setOpaque(false);
        panFormulare.setOpaque(false);
        panFormulare.setBackground(farbeMenue);
        butSchliessen.setIcon(
            new ImageIcon(
                DialogNotenschluessel
                    .class
                    .getResource("images/beenden24.png")));
        butSchliessen.setText("Schließen");
        butSchliessen.addActionListener(
            new Dialog_Notenschluessel_butSchliessen_actionAdapter(this));
        panCenter.setBorder(BorderFactory.createEtchedBorder());
        addWindowListener(new Dialog_Notenschluessel_this_windowAdapter(this));
        panCenter.setLayout(verticalFlowLayout1);
        verticalFlowLayout1.setHgap(0);
        verticalFlowLayout1.setVgap(0);
        panel_Notenschluessel1.setLayout(verticalFlowLayout2);
        verticalFlowLayout2.setHgap(0);
        verticalFlowLayout2.setVgap(0);
        panFormulare.setLayout(verticalFlowLayout3);
        // The height matches the row count built later: 165 px for the six grade rows of Kursart 0
        // and 420 px for the sixteen point rows of any other Kursart.
        if (kurs.getKursart() == 0) {
            panFormulare.setPreferredSize(new Dimension(250, 165));
        } else {
            panFormulare.setPreferredSize(new Dimension(250, 420));
        }
        verticalFlowLayout3.setHgap(0);
        verticalFlowLayout3.setVgap(0);
        panel_Notenschluessel1.setOpaque(false);
        panSouth.setLayout(verticalFlowLayout4);
        butNeuerSchluessel.setText("Neuen Notenschlüssel anlegen");
        butNeuerSchluessel.addActionListener(
            new Dialog_Notenschluessel_butNeuerSchluessel_actionAdapter(this));
        panButtons.setOpaque(false);
        jLabel1.setFont(new Font("Dialog", Font.BOLD, 12));
        jLabel1.setText("Name für neuen Notenschlüssel");
        panNeuerNotenschluessel.setLayout(verticalFlowLayout5);
        panNeuerNotenschluessel.setOpaque(false);
        // Builds the tree: the background panel fills the dialog, the heading and the rows sit
        // stacked in CENTER, and the close button sits in SOUTH.
        getContentPane().add(panContent);
        panContent.add(panCenter, java.awt.BorderLayout.CENTER);
        panCenter.add(panel_Notenschluessel1);
        panCenter.add(panFormulare);
        panContent.add(panSouth, java.awt.BorderLayout.SOUTH);
        panSouth.add(panButtons);
        panButtons.add(butSchliessen);

        panel_Notenschluessel1.setAnzeigeAufUeberschrift();
    }

    public void setListeAlleNotenschluessel(Vector liste) {
        listeAlleNotenschluessel = liste;
    }

    /**
     * ka must be assigned before setPanelNotenschluessel, which reads the key, the half-point
     * setting and the bounds from it. Each call appends a new set of rows to panFormulare without
     * removing earlier ones.
     */
    public void setFormulare(Klassenarbeit klaArb) {
        ka = klaArb;
        maxBwe = ka.getMaximalBwe();
        setPanelNotenschluessel();
    }

    public void paint(Graphics g) {
        super.paint(g);
    }

    public void this_windowOpened(WindowEvent windowEvent) {
    }

    /**
     * Builds one PanelNotenschluessel per grade step into panFormulare. Each row gets the key, the
     * half-point setting, a running index, its label, its upper bound ("von"), its percentage from
     * the key and a spinner that starts at its lower bound.
     */
    private void setPanelNotenschluessel() {
        Notenschluessel ns = ka.getNotenschluessel();
        int breite = 0;
        int hoehe = 0;
        // Anzeige für Noten
        if (kurs.getKursart() == 0) {
            panel_Notenschluessel1.labNote.setText("Note");
            // i runs from 0 to 5 and stands for grade i+1. For example, i=0 fetches the bounds and
            // key percentage for grade 1.
            for (int i = 0; i < 6; i++) {
                PanelNotenschluessel pan = new PanelNotenschluessel(kurs);
                pan.setOpaque(false);
                pan.setNotenschluessel(ns);
                pan.setHalbePunkte(ka.getHalbePunkte());
                pan.setIndex(i);
                String text = "" + (i+1);
                pan.setNote(text);
                double wertOben = kurs.getOberGrenzeFuerNotenstufe(ka, i + 1);
                text = kurs.formatierenGrenzenFuerNotenstufen(ka, wertOben);
                pan.setVon(text);
                double wertUnten =
                    kurs.getUnterGrenzeFuerNotenstufe(ka, i + 1);
                text = kurs.formatierenGrenzenFuerNotenstufen(ka, wertUnten);
                text = text.replace('.',',');
                // Formatieren auf eine Nachkommastelle
                DecimalFormat df = new DecimalFormat("#0.0");
                pan.setProzent(
                    df.format(ns.getSchluessel(kurs.getKursart(),i+1)) + "%");
                pan.setMaxPunkte(maxBwe);
                // The spinner step follows the half-point setting: 0.5 when half points are
                // allowed, otherwise whole points.
                double schritt = 1.0;
                if (ka.getHalbePunkte()) {
                    schritt = 0.5;
                }
                // The spinner starts at the lower bound and is limited to 0..maxBwe.
                // SpinnerNumberModel throws IllegalArgumentException if wertUnten lies outside
                // that range.
                SpinnerModel spinModel =
                    new SpinnerNumberModel(wertUnten, 0.0, maxBwe, schritt);
                pan.setSpinnerModel(spinModel);
                // The last row (grade 6) gets a disabled spinner, so its lower bound cannot be
                // changed here.
                if (i == 5) {
                    pan.setSpinnerDisabled();
                }
                panFormulare.add(pan);
                breite += pan.getWidth();
                hoehe += pan.getHeight();
            }
            // Runs after the loop so that the PanelNotenschluessel passed panFormulare gets the
            // container with all six rows in it.
            PanelNotenschluessel p = new PanelNotenschluessel();
            p.setAllePanelNs(panFormulare);
        } else {
            // Anzeige für Punkte
            panel_Notenschluessel1.labNote.setText("Punkte");
            // Counts down so the rows run from 15 points to 0, while setIndex gets 15-i. So i=15
            // gives index 0 and i=0 gives index 15, and indexes still rise from the top row down.
            for (int i = 15; i >= 0; i--) {
                PanelNotenschluessel pan = new PanelNotenschluessel(kurs);
                pan.setNotenschluessel(ns);
                pan.setHalbePunkte(ka.getHalbePunkte());
                pan.setIndex(15 - i);
                String text = "" + i;
                pan.setNote(text);
                double wertOben = kurs.getOberGrenzeFuerNotenstufe(ka, i);
                text = kurs.formatierenGrenzenFuerNotenstufen(ka, wertOben);
                pan.setVon(text);
                double wertUnten = kurs.getUnterGrenzeFuerNotenstufe(ka, i);
                text = kurs.formatierenGrenzenFuerNotenstufen(ka, wertUnten);
                text = text.replace('.',',');
                // Formatieren auf eine Nachkommastelle
                DecimalFormat df = new DecimalFormat("#0.0");
                pan.setProzent(df.format(ns.getSchluessel(kurs.getKursart(),i)) + "%");
                pan.setMaxPunkte(maxBwe);
                double schritt = 1.0;
                if (ka.getHalbePunkte()) {
                    schritt = 0.5;
                }
                SpinnerModel spinModel =
                    new SpinnerNumberModel(wertUnten, 0.0, maxBwe, schritt);
                pan.setSpinnerModel(spinModel);
                // The 0-point row is last and gets a disabled spinner, like grade 6 in the grade
                // branch.
                if (i == 0) {
                    pan.setSpinnerDisabled();
                }
                panFormulare.add(pan);
                breite += pan.getWidth();
                hoehe += pan.getHeight();
            }
            // Like the grade branch, the filled container is passed on only after all sixteen rows
            // are added.
            PanelNotenschluessel p = new PanelNotenschluessel();
            p.setAllePanelNs(panFormulare);
            
        }
    }

    public void butSchliessen_actionPerformed(ActionEvent actionEvent) {
        // Resets the flag before dispose, so a caller that reads getNeuenNotenschluesselAnlegen
        // after closing sees false.
        neuerNotenschluessel = false;
        dispose();
    }

    public void butNeuerSchluessel_actionPerformed(ActionEvent actionEvent) {
    }

    public boolean getNeuenNotenschluesselAnlegen() {
        return neuerNotenschluessel;
    }

    public String getNamenNeuerNotenschluessel() {
        // Returns whatever txtName holds at call time; it can be read after dispose, because the
        // text field outlives the window.
        return txtName.getText();
    }
    
    public int getIndexNotenschluessel() {
        return indexNotenschluessel;
    }
    
    public void setIndexNotenschluessel(int index) {
        indexNotenschluessel = index;
    }
}
