/*
 * Builds a statistics view for one class test: for every task it counts how many pupils of the
 * course reached each possible score, then shows a row per task with those counts, the average
 * score and that average as a percentage of the task maximum. A caller sets the course and the
 * main window's size and position, then calls setKlassenarbeit, which derives the task labels, the
 * score scale and all counts in elementeErzeugen, sizes the dialog to the rows built and centres
 * it on the main window. The arrays computed there stay in fields so the export button can hand
 * them to DialogExportierenAuswertung.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *
 * Anzeige und Auswertung einer ausgewählten Klassenarbeit / eines Tests
 */


public class DialogAuswertungKlassenarbeit extends JDialog implements Konstanten {

    private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");

    private BorderLayout borderLayout1 = new BorderLayout();
    private JLabel labHinweis = new JLabel();

    private JPanel panElemente = new JPanel();

    private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    private Klassenarbeit klassenarbeit = null;
    private Kurs kurs;

    private JPanel panButtons = new JPanel();
    private JButton butSchliessen = new JButton();
    private JButton butExportieren = new JButton();
    /**
     * Overwritten by the header row's width in elementeErzeugen, then raised to at least 400 in
     * setKlassenarbeit.
     */
    private int fensterbreite = 0;
    private JPanel panAuswahl = new JPanel();
    private FlowLayout flowLayout1 = new FlowLayout();
    private JLabel labAuswahl = new JLabel();
    /**
     * Base height before rows are added; elementeErzeugen adds 20 per row, so a test with 4 tasks
     * ends at 120 + 5 * 20 = 220.
     */
    private int fensterhoehe = 120;
    private Dimension sizeMainframe;
    private Point locMainframe;

    /**
     * Results of elementeErzeugen kept for export, indexed like bezeichnungenAufgaben: index 0 is
     * the scale row, indices 1 and up are the tasks. In listeExportieren, durchschnitte and
     * prozentsaetze index 0 is never written and keeps its zero default.
     */
    private double[][] listeExportieren;
    private String[] bezeichnungenAufgaben;
    private double[] durchschnitte;
    private double[] prozentsaetze;
    private double[] erreichbareBwe;


    public DialogAuswertungKlassenarbeit(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        try {
            // jbInit runs inside the try, so an exception while building the components is only
            // printed and the constructor still completes.
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    public DialogAuswertungKlassenarbeit() {
        // The no-argument form makes the dialog non-modal and owned by a new Frame.
        this(new Frame(), "Auswertung Klassenarbeit / Test", false);
    }

    private void jbInit() throws Exception {
        panContent.setLayout(borderLayout1);
        labHinweis.setFont(new Font("Dialog", 1, 12));
        labHinweis.setForeground(Color.blue);
        labHinweis.setText("Auswertung der Klassenarbeit: ");
        panElemente.setLayout(verticalFlowLayout1);
        panElemente.setOpaque(false);
        verticalFlowLayout1.setVgap(1);
        this.addWindowListener(new Dialog_AuswertungKlassenarbeit_this_windowAdapter(this));
        butSchliessen.setText("Schließen");
        butSchliessen.addActionListener(new Dialog_AuswertungKlassenarbeit_butSchliessen_actionAdapter(this));
        butExportieren.setText("Auswertung exportieren");
        butExportieren.addActionListener(new Dialog_AuswertungKlassenarbeit_butExportieren_actionAdapter(this));
        panAuswahl.setLayout(flowLayout1);
        panAuswahl.setOpaque(false);
        panButtons.setOpaque(false);
        flowLayout1.setAlignment(FlowLayout.LEFT);
        labAuswahl.setFont(new Font("Dialog", 1, 12));
        labAuswahl.setForeground(Color.red);
        labAuswahl.setPreferredSize(new Dimension(200, 16));
        // Initial text only; setKlassenarbeit replaces it with the chosen test's number and label.
        labAuswahl.setText("1. Stegreifaufgabe");
        this.getContentPane().add(panContent);
        panContent.add(panElemente, BorderLayout.CENTER);
        panContent.add(panButtons, BorderLayout.SOUTH);
        panButtons.add(butExportieren, null);
        panButtons.add(butSchliessen, null);
        panContent.add(panAuswahl, BorderLayout.NORTH);
        panAuswahl.add(labHinweis, null);
        panAuswahl.add(labAuswahl, null);
    }


    /**
     * Derives everything the view shows from klassenarbeit and kurs, which must both be set. Rows
     * are appended to panElemente and fensterhoehe grows from its current value, so each call adds
     * to what earlier calls built.
     */
    private void elementeErzeugen() {
        boolean halbePunkte = klassenarbeit.getHalbePunkte();
        int listeAufgabeneinteilung[] = klassenarbeit.getListeAufgaben();
        String[] listeBezeichnungAufgaben;
        int anzahlAufgaben = 0;
        // The task count is the sum of the layout entries; an entry of 3 is a task split into
        // three subtasks, so {1, 3} gives 4 tasks. Entries of zero or below add nothing.
        for (int i=0; i<listeAufgabeneinteilung.length; i++) {
            int index = listeAufgabeneinteilung[i];
            for (int z=0; z<index; z++) {
                anzahlAufgaben ++;
            }
        }
        listeBezeichnungAufgaben = new String[anzahlAufgaben + 1];
        listeBezeichnungAufgaben[0] = "erreichbare BWE ";
        int n = 1;
        for (int i=0; i<listeAufgabeneinteilung.length; i++) {
            int index = listeAufgabeneinteilung[i];
            for (int z=0; z<index; z++) {
                // A split task gets its 1-based number plus BUCHSTABEN[z], a single task only its
                // number, so {1, 3} yields "1 " and then "2" joined with each of the first three
                // BUCHSTABEN entries.
                if (index > 1) listeBezeichnungAufgaben[n] = (i + 1) + BUCHSTABEN[z] + " ";
                else           listeBezeichnungAufgaben[n] = (i + 1) + " ";
                n ++;
            }
        }
        bezeichnungenAufgaben = listeBezeichnungAufgaben;
        Vector listeBweInKlassenarbeit = klassenarbeit.getListeBweProTeilaufgabe();
        int maxBwe = 0;
        String text = "";
        double wert = 0;
        // Der letzte Eintrag der BWE-Liste bleibt hier außen vor. Maxima mit Dezimalkomma wie 7,5
        // werden als Zahl gelesen, bei halben Punkten gleich in halben Schritten gezählt.
        for (int i=0; i<listeBweInKlassenarbeit.size()-1; i++) {
            try {
                // Entries that are not numbers fall into the empty catch and leave maxBwe
                // unchanged; the result is the number of scale steps, truncated to int, so a
                // largest maximum of 7,5 gives 15 with half points and 7 without.
                text = (String) listeBweInKlassenarbeit.elementAt(i);
                wert = Double.parseDouble(text.replace(',', '.'));
                if (halbePunkte) wert *= 2;
                if (wert > maxBwe) maxBwe = (int)wert;
            }
            catch(Exception ex1) {}
        }
        double stepValue = 1.0;
        // Bei halben Punkten steht jede Stufe der Skala für 0,5 BWE (die Zahl der Stufen ist oben
        // schon verdoppelt): ein Maximum von 4 gibt die 9 Stufen 0, 0,5, ..., 4,0.
        if (halbePunkte) {
            stepValue = 0.5;
        }
        // The scale holds maxBwe + 1 values from 0 upward in steps of stepValue; with maxBwe 15
        // and half points it runs 0, 0.5, ..., 7.5. Row 0 of the count matrix is never filled,
        // matching the label slot of the scale row.
        double[] listeErreichbareBWE = new double[maxBwe + 1];
        double[][] listeErreichteBWE = new double[anzahlAufgaben + 1][maxBwe + 1];
        double value = 0;
        for (int i=0; i<=maxBwe; i++) {
            listeErreichbareBWE[i] = value;
            value +=stepValue;
        }
        erreichbareBwe = listeErreichbareBWE;
        double durchschnittsBwe = -1;
        double prozentsatz = -1;
        // The header row shows the scale itself and passes -1 for average and percentage, since
        // that row has neither.
        BeanAuswertungKlassenarbeit el = new BeanAuswertungKlassenarbeit(listeBezeichnungAufgaben[0], maxBwe, listeErreichbareBWE, maxBwe, durchschnittsBwe, prozentsatz, "blau");
        panElemente.add(el);
        // Only this header row sets the window width; task rows leave it unchanged.
        fensterbreite = el.getFensterbreite();
        fensterhoehe += 20;
        int[] listeMaxPunkteProAufgabe = new int[anzahlAufgaben + 1];
        for (int i=1; i<=anzahlAufgaben; i++) {
            // Maxima mit Dezimalkomma (7,5, oder 0,0 für eine leere Aufgabe) werden als Zahl gelesen.
            text = (String) listeBweInKlassenarbeit.elementAt(i - 1);
            // Unlike the loop above, parsing here is not caught, so a non-numeric task maximum
            // ends the method with a NumberFormatException.
            double anzahl = Double.parseDouble(text.replace(',', '.'));
            if (halbePunkte) anzahl *=2;
            listeMaxPunkteProAufgabe[i] = (int)anzahl;
        }
//********** Anzahl der Punkte pro Aufgabe bestimmen ***********
        for (int i=1; i<=anzahlAufgaben; i++) {
            for (int j=0; j<=maxBwe; j++) {
                listeErreichteBWE[i][j] = 0;
            }
            // The loop relies on getLnwAusListe returning a result for every pupil of the course,
            // looked up by the test's index and number.
            int indexArbeit    = klassenarbeit.getIndex();
            int nummerArbeit   = klassenarbeit.getNummer();
            for (int s=0; s<kurs.getAnzahlSchueler(); s++) {
                Schueler schueler = kurs.getSchueler(s);
                Leistungsnachweis lnw = schueler.getLnwAusListe(indexArbeit, nummerArbeit);
                Vector listeBwe = lnw.getListeErreichteBewertungseinheiten();
                try {
                    text = (String) listeBwe.elementAt(i - 1);
                    text = text.replace(',', '.');
                    wert = Double.valueOf(text).doubleValue();
                }
                catch(Exception ex2) {
                    // A missing or unreadable score becomes -1, which matches no scale value, so
                    // that pupil is left out of this task's counts and average.
                    wert = -1;
                }
                value = 0;
                // Compares the score with each scale value by exact double equality; steps of 1
                // and 0.5 are exact in binary, so with half points 3,5 matches index 7. A score
                // between steps or above the maximum is not counted.
                for (int z=0; z<=maxBwe; z++) {
                    if (wert == value){
                        listeErreichteBWE[i][z] ++;
                    }
                    value += stepValue;
                }
            }
        }
        double[] listeDurchschnitte = new double[anzahlAufgaben + 1];
        double[] listeProzentsaetze = new double[anzahlAufgaben + 1];
        for (int i=1; i<=anzahlAufgaben; i++) {
            double schnitt = 0;
            double anzGes = 0;
            double anz = 0;
            double[] listeAnz = listeErreichteBWE[i];
            int j = 0;
            for (j=0; j<=maxBwe; j++) {
                wert = listeErreichbareBWE[j];
                anz  = listeAnz[j];
                schnitt += wert * anz;
                anzGes += anz;
            }
            // Average over the pupils counted for this task, rounded to two decimals: two pupils
            // with 3 and one with 4 give 10 / 3 = 3.333..., stored as 3.33.
            durchschnittsBwe = schnitt / anzGes;
            durchschnittsBwe = Math.round(durchschnittsBwe * 100) / 100.0;
            listeDurchschnitte[i] = durchschnittsBwe;
            try {
                wert = listeMaxPunkteProAufgabe[i];
            }
            catch(Exception ex) {
                wert = 5;
            }
            // Under half points the maximum is stored doubled while the average is in real points,
            // so the percentage is doubled back: maximum 7,5 stored as 15 and average 6 give 100 *
            // 6 / 15 = 40, times 2 = 80.0, rounded to one decimal.
            prozentsatz = 100 * durchschnittsBwe / wert;
            if (halbePunkte) {
                prozentsatz *=2;
            }
            prozentsatz = Math.round(prozentsatz*10) / 10.0;
            listeProzentsaetze[i] = prozentsatz;
            el = new BeanAuswertungKlassenarbeit(listeBezeichnungAufgaben[i], listeMaxPunkteProAufgabe[i], listeErreichteBWE[i], maxBwe, durchschnittsBwe, prozentsatz, "schwarz");
            panElemente.add(el);
            fensterhoehe += 20;
        }
        // Before setKlassenarbeit has run, these export fields are still null.
        listeExportieren = listeErreichteBWE;
        durchschnitte = listeDurchschnitte;
        prozentsaetze = listeProzentsaetze;
    }

    /**
     * kurs, sizeMainframe and locMainframe must be set beforehand, since elementeErzeugen and the
     * centring below read them.
     */
    public void setKlassenarbeit(Klassenarbeit klassenarbeit) {
        this.klassenarbeit = klassenarbeit;
        // getNummer is shown 1-based, so number 0 appears as "1. " followed by the label.
        String bezeichnungKlassenarbeit = (klassenarbeit.getNummer() + 1) + ". " + klassenarbeit.getBezeichnung();
        labAuswahl.setText(bezeichnungKlassenarbeit);
        elementeErzeugen();
        if (fensterbreite < 400) fensterbreite = 400;
        setSize(new Dimension(fensterbreite, fensterhoehe));
        // Centres on the main window: main window 1000 x 800 at (100, 50) and dialog 400 x 300
        // give (1000 - 400) / 2 + 100 = 400 and (800 - 300) / 2 + 50 = 300.
        setLocation((sizeMainframe.width - this.getWidth()) / 2 + locMainframe.x,
                    (sizeMainframe.height - this.getHeight()) / 2 + locMainframe.y);

    }
    public void setKurs(Kurs kurs) {
        this.kurs = kurs;
    }
    public void setFensterbreite(int fensterbreite) {
        this.fensterbreite = fensterbreite;
    }
    /**
     * Sets the base height to which elementeErzeugen adds 20 per row; it only takes effect when
     * called before setKlassenarbeit.
     */
    public void setFensterhoehe(int fensterhoehe) {
        this.fensterhoehe = fensterhoehe;
    }
    public void setSizeMainframe(Dimension sizeMainframe) {
        this.sizeMainframe = sizeMainframe;
    }
    public void setLocMainframe(Point locMainframe) {
        this.locMainframe = locMainframe;
    }



    public void setBezeichnungenAufgaben(String[] bezeichnungenAufgaben) {
        this.bezeichnungenAufgaben = bezeichnungenAufgaben;
    }
    public void setDurchschnitte(double[] durchschnitte) {
        this.durchschnitte = durchschnitte;
    }
    public void setProzentsaetze(double[] prozentsaetze) {
        this.prozentsaetze = prozentsaetze;
    }
    public void setErreichbareBwe(double[] erreichbareBwe) {
        this.erreichbareBwe = erreichbareBwe;
    }

    public Klassenarbeit getKlassenarbeit() {
        return klassenarbeit;
    }
    public Kurs getKurs() {
        return kurs;
    }
    public int getFensterbreite() {
        return fensterbreite;
    }
    public int getFensterhoehe() {
        return fensterhoehe;
    }
    public Dimension getSizeMainframe() {
        return sizeMainframe;
    }
    public Point getLocMainframe() {
        return locMainframe;
    }
    public String[] getBezeichnungenAufgaben() {
        return bezeichnungenAufgaben;
    }
    public double[] getDurchschnitte() {
        return durchschnitte;
    }
    public double[] getProzentsaetze() {
        return prozentsaetze;
    }
    public double[] getErreichbareBwe() {
        return erreichbareBwe;
    }


    public void this_windowOpened(WindowEvent windowEvent) {
    }

    /**
     * Disposes the dialog, the same as the window close button under DISPOSE_ON_CLOSE.
     */
    public void butSchliessen_actionPerformed(ActionEvent actionEvent) {
        dispose();
    }

    /**
     * Opens a modal export dialog centred on this one and hands it the arrays from
     * elementeErzeugen; show blocks until that dialog closes because it is modal.
     */
    public void butExportieren_actionPerformed(ActionEvent actionEvent) {
        DialogExportierenAuswertung dlg = new DialogExportierenAuswertung(this, "Auswertung exportieren", true);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 +loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.setResizable(false);
        dlg.setListeAuswertung(listeExportieren);
        dlg.setBezeichnungenAufgaben(bezeichnungenAufgaben);
        dlg.setDurchschnitte(durchschnitte);
        dlg.setProzentsaetze(prozentsaetze);
        dlg.setErreichbareBwe(erreichbareBwe);
        dlg.show();
    }
}
