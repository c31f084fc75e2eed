/*
 * Builds one row of a grade table. Every cell is a fixed-size label placed by a gap-free
 * FlowLayout, so rows line up only when their cell widths match. setKurs stores the course and
 * appends the header row through erzeugePanelKurs; the constructor taking a course and a student
 * appends that student's row through erzeugePanelSchueler instead. A student row shows each grade
 * and the freshly computed overall average, plus the report grade for kursart 0. It then searches
 * for the next single grade that would improve the result and stores the numbers in tupelDouble,
 * which getTupelDouble exposes.
 */
package pririmex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.SystemColor;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public class PanelNaechsteNote extends JPanel implements Konstanten {
    //Grafik-Elemente
    private FlowLayout flowLayout1 = new FlowLayout();  //Layout
    private JLabel lblName = new JLabel();

    //Variablen
    private Kurs kurs;              //der ausgewählte Kurs
    private Schueler schueler;      //der Schüler
    private Vector listeKlassenarbeiten;      //Liste aller Klassenarbeiten des Kurses
    private Border border1 = BorderFactory.createLineBorder(Color.black);
    private Border border2 = BorderFactory.createEtchedBorder();
    private Border border3 = BorderFactory.createLoweredBevelBorder();
    private Border border4 = BorderFactory.createRaisedBevelBorder();
    private Border border5 = BorderFactory.createBevelBorder(BevelBorder.RAISED);
    /**
     * Every cell label in both rows uses border and c, so changing them restyles header and
     * student rows alike.
     */
    private Border border =  border2;
    private Color c1 = SystemColor.textHighlightText;
    private Color c = c1;
    /**
     * Sum of the preferred widths of the header cells added by erzeugePanelKurs; student rows do
     * not add to it.
     */
    private int breiteFenster = 0;  //breite des Panels
    
    private double[][] listeNaechsteNote = new double [36] [2];     //Liste für nächste Notenpunkte
    /**
     * Reused for the results of erzeugePanelSchueler: Zahl1 holds the overall average, Zahl2 the
     * report grade, Zahl3 the next grade found and Zahl4 the average with that grade. Zahl3 and
     * Zahl4 keep their earlier values when the search finds nothing.
     */
    private TupelDouble tupelDouble = new TupelDouble();    //Datentupel zum Abspeichern von temporären Ergebnissen

    //Konstruktoren
    public PanelNaechsteNote() {
        try {
            jbInit();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * The course is only passed on to erzeugePanelSchueler and is not stored in the kurs field.
     * jbInit runs first so the FlowLayout is in place before any cells are added.
     */
    public PanelNaechsteNote(Kurs kurs, Schueler s) {
        this.schueler = s;
        try {
            jbInit();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        erzeugePanelSchueler(kurs, schueler);
    }
 
    //Grafische Oberfläche
    private void jbInit() throws Exception {
        this.setLayout(flowLayout1);
        this.setOpaque(false);
        lblName.setOpaque(false);
        lblName.setHorizontalAlignment(SwingConstants.CENTER);
        // Zero gaps make adjacent cells touch, so cell widths alone decide where each column
        // starts.
        flowLayout1.setHgap(0);
        flowLayout1.setVgap(0);
    }
 
    /**
     * Erzeugt ein Panel mit der Übersicht für eine Klasse
     */
    private void erzeugePanelKurs() {
        // Widths are multiples of breite = 22 and must match erzeugePanelSchueler cell for cell.
        // The header has name 132, then 22 per test, gesamt 44, Endnote 55 (5*22/2 in integer
        // arithmetic, kursart 0 only) and a gap of 11. It ends with one 132-wide heading spanning
        // the student row's 44 + 22 + 66 cells.
        int hoehe = 18;
        int breite = 22;

        JLabel lblName = new JLabel();   
        lblName.setPreferredSize(new Dimension(6*breite, hoehe));
        breiteFenster += 6*breite;
        lblName.setBorder(border);
        lblName.setBackground(c);
        lblName.setOpaque(true);
        lblName.setForeground(Color.blue);
        lblName.setHorizontalAlignment(SwingConstants.CENTER);
        lblName.setText("Name, Vorname");
        this.add(lblName);

        // One header cell per test, taken month by month from the course list. Student rows line
        // up only when each student's listeLnwe has the same count per month.
        for (int i = 0; i < listeKlassenarbeiten.size(); i++)  {
            Vector unterliste = (Vector)listeKlassenarbeiten.elementAt(i);
            int n = unterliste.size();  //Anzahl der KAen je Monat
            if (n>0) {
                for (int j = 0; j < n; j++) {
                    //je Klassenarbeit ein eigenes Label
                    JLabel lab = new JLabel();
                    lab.setBorder(border);
                    lab.setHorizontalAlignment(SwingConstants.CENTER);
                    lab.setBackground(c);
                    lab.setOpaque(true);
                    Klassenarbeit ka = kurs.getKlassenarbeit(i, j);
                    // je Klassenarbeit eine Zelle wie in den Schülerzeilen, darin die ersten zwei
                    // Zeichen der Kurzbezeichnung
                    lab.setText(ka.getBezeichnungKurz().substring(0, 2));
                    lab.setPreferredSize(new Dimension(breite, hoehe));
                    breiteFenster += breite;
                    this.add(lab);
                }
            }
        }
 
        JLabel labGesamt = new JLabel();
        labGesamt.setBorder(border);
        labGesamt.setHorizontalAlignment(SwingConstants.CENTER);
        labGesamt.setBackground(c);
        labGesamt.setOpaque(true);
        labGesamt.setForeground(Color.blue);
        labGesamt.setText("gesamt");
        labGesamt.setPreferredSize(new Dimension(2*breite, hoehe));
        breiteFenster += 2*breite;
        this.add(labGesamt);
        
        // The Endnote column exists only for kursart 0, the same condition the student row uses,
        // so both rows keep the same columns.
        if (kurs.getKursart() == 0)  {
            JLabel labZeugnis = new JLabel();
            labZeugnis.setBorder(border);
            labZeugnis.setHorizontalAlignment(SwingConstants.CENTER);
            labZeugnis.setBackground(c);
            labZeugnis.setOpaque(true);
            labZeugnis.setForeground(Color.blue);
            labZeugnis.setText("Endnote");
            labZeugnis.setPreferredSize(new Dimension(5*breite/2, hoehe));
            breiteFenster += 5*breite/2;
            this.add(labZeugnis);
        }
            
        //eine Lücke einfügen
        JLabel labLuecke = new JLabel(); 
        labLuecke.setOpaque(true);
        labLuecke.setText("");
        labLuecke.setPreferredSize(new Dimension(breite/2, hoehe));
        breiteFenster += 1*breite/2;
        this.add(labLuecke);

        //Spalte "nächste Note" erzeugen
        JLabel labNeu = new JLabel();
        labNeu.setBorder(border);
        labNeu.setHorizontalAlignment(SwingConstants.CENTER);
        labNeu.setBackground(c);
        labNeu.setOpaque(true);
        labNeu.setForeground(Color.red);
        labNeu.setText("Note ... verbessert auf");
        labNeu.setPreferredSize(new Dimension(6*breite, hoehe));
        breiteFenster += 6*breite;
        this.add(labNeu);
    }
    
    
    /**
     * Erzeugt ein Panel mit der Übersicht für einen Schüler
     * 
     * @param kurs
     * @param schueler
     * @return 
     */
    private TupelDouble erzeugePanelSchueler(Kurs kurs, Schueler schueler)  {
        // Uses the same widths as erzeugePanelKurs, so each cell here sits under its header cell.
        int hoehe = 18;
        int breite = 22;

        //Name des Schülers eintragen
        JLabel lblName = new JLabel();   
        lblName.setPreferredSize(new Dimension(6*breite, hoehe));
        lblName.setBorder(border);
        lblName.setBackground(c);
        lblName.setOpaque(true);
        lblName.setHorizontalAlignment(SwingConstants.CENTER);
        lblName.setText(schueler.getName());
        this.add(lblName);

        // Each cell shows the grade text of the assessment at month index i, position j.
        Vector listeLnwe = schueler.getListeLnwe();
        for (int i = 0; i < listeLnwe.size(); i++)  {
            // i: Monat (Index)
            Vector unterliste = (Vector)listeLnwe.elementAt(i);
            int n = unterliste.size();  //Anzahl der LNWe je Monat
            if (n>0) {
                for (int j = 0; j < n; j++) {
                    // j: Klausur eines Monats
                    JLabel lab = new JLabel();
                    lab.setBorder(border);
                    lab.setBackground(c);
                    lab.setOpaque(true);
                    lab.setHorizontalAlignment(SwingConstants.CENTER);
                    Leistungsnachweis l = schueler.getLnwAusListe(i, j);
                    String text= l.getNotenwert();
                    lab.setText(text);
                    lab.setPreferredSize(new Dimension(breite, hoehe));
                    this.add(lab);
                }
            }
        }
        
        //Spalte Gesamt erzeugen
        JLabel labGesamt = new JLabel();
        labGesamt.setBorder(border);
        labGesamt.setHorizontalAlignment(SwingConstants.CENTER);
        labGesamt.setBackground(c);
        labGesamt.setOpaque(true);
        labGesamt.setForeground(Color.blue);
        // wie im Hauptfenster (PanelKurs) neu berechnen, nicht die zuletzt gespeicherten Schnitte nehmen
        schueler.berechnenDurchschnittsNote(0, kurs.getKursart(), kurs.getRundungsregel());
        // Both partial averages, 0 and 1, are computed before berechnenDurchschnittGesamt is
        // called with the course weighting and rounding rule.
        schueler.berechnenDurchschnittsNote(1, kurs.getKursart(), kurs.getRundungsregel());
        double erg = schueler.berechnenDurchschnittGesamt(kurs.getGewichtungGrossKlein(), kurs.getRundungsregel());
        tupelDouble.setZahl1(erg);
        
        // The red marking follows the search below. For kursart 0 a lower report grade counts as
        // better, so averages above 4.49 turn red. For other courses a higher average counts as
        // better, so values below 4.0 turn red.
        if (kurs.getKursart() == 0) {
            if (erg > 4.49)  labGesamt.setForeground(Color.red);
        } else {
           if (erg < 4.0)  labGesamt.setForeground(Color.red);
        }

        labGesamt.setText(formatieren(kurs, erg));
        labGesamt.setPreferredSize(new Dimension(2*breite, hoehe));
        this.add(labGesamt);

        //errechnete Noten eintrage
        JLabel labZeugnis = new JLabel();
        labZeugnis.setBorder(border);
        labZeugnis.setHorizontalAlignment(SwingConstants.CENTER);
        labZeugnis.setBackground(c);
        labZeugnis.setOpaque(true);
        labZeugnis.setForeground(Color.blue);
        int zeugnisnote = schueler.berechnenZeugnisnote();
        // For courses other than kursart 0 the report grade is still computed and stored in Zahl2,
        // but no cell shows it.
        tupelDouble.setZahl2(zeugnisnote);
        if (kurs.getKursart() == 0) {
            if (zeugnisnote > 4)  labZeugnis.setForeground(Color.red);
            labZeugnis.setText(zeugnisnote > 0 ? ""+zeugnisnote : "");  // ohne Noten keine Endnote
            labZeugnis.setPreferredSize(new Dimension(5*breite/2, hoehe));
            this.add(labZeugnis);
        }

        //eine Lücke einfügen
        JLabel labLuecke = new JLabel();        
        // A borderless gap half a cell wide (11), matching the gap cell in the header.
        labLuecke.setText("");
        labLuecke.setOpaque(true);
        labLuecke.setPreferredSize(new Dimension(breite/2, hoehe));
        this.add(labLuecke);

        //Spalte "nächste Note" erzeugen
        JLabel labNeu = new JLabel();
        labNeu.setBorder(border);
        labNeu.setHorizontalAlignment(SwingConstants.CENTER);
        labNeu.setBackground(c);
        labNeu.setOpaque(true);
        labNeu.setForeground(Color.red);
        labNeu.setText("");
        labNeu.setPreferredSize(new Dimension(2*breite, hoehe));
        this.add(labNeu);

        //ein kleines Feld ohne Border als Lücke erzeugen
        JLabel labLuecke2 = new JLabel();        
        // This borderless cell stays blank unless the search below finds a grade; then it shows
        // ">".
        labLuecke2.setHorizontalAlignment(SwingConstants.CENTER);
        labLuecke2.setBackground(c);
        labLuecke2.setOpaque(true);
        labLuecke2.setText("");
        labLuecke2.setPreferredSize(new Dimension(breite, hoehe));
        this.add(labLuecke2);

        //Schnitt bei nächster Note eintrage
        JLabel labNeuSchnitt = new JLabel();
        labNeuSchnitt.setBorder(border);
        labNeuSchnitt.setHorizontalAlignment(SwingConstants.CENTER);
        labNeuSchnitt.setBackground(c);
        labNeuSchnitt.setOpaque(true);
        labNeuSchnitt.setForeground(Color.blue);
        labNeuSchnitt.setText("");
        labNeuSchnitt.setPreferredSize(new Dimension(3*breite, hoehe));
        this.add(labNeuSchnitt);
        
        // Tries grades 6 down to 1 and stops at the first one whose report grade is below the
        // current one, which is the worst grade that still improves it. Example: with report grade
        // 3, if a 4 leaves it at 3 but a 3 gives 2, the loop stops at 3. If no grade helps, the
        // three result cells stay empty.
        if(kurs.getKursart() == 0) {
            boolean abbrechen = false;  //zum Abbrechen der Schleife
            //Durchlaufen der Noten 6 bis 1
            for (int note = 6; (note>0)&&(!abbrechen); note--) {
                //Notenalternative berechnen
                NaechsteNote n = new NaechsteNote(kurs, schueler);
                erg = n.berechnenDurchschnittGesamt(kurs.getGewichtungGrossKlein(),kurs.getRundungsregel(), note);
                // neue Zeugnisnote berechnen
                int neueZeugnisnote = n.berechnenZeugnisnote(erg);
                if (neueZeugnisnote < zeugnisnote) {
                    //Variante wurde gefunden
                    // Label nächste Note setzen
                    labNeu.setText(""+n.getNaechsteNote());
                    tupelDouble.setZahl3(n.getNaechsteNote());
                    tupelDouble.setZahl4(erg);
                    // Label > setzen
                    labLuecke2.setText(">");
                    if (erg > 4.49) labNeuSchnitt.setForeground(Color.red);
                    labNeuSchnitt.setText(formatieren(kurs, erg));
                    abbrechen = true;
                } //endif
            }  //endfor
        } else {
            // Tries points 0 upward and stops at the first whose average exceeds the value
            // computed with -1, which is the lowest point score that raises the result. If none of
            // 0 to 15 does, the result cells stay empty.
            boolean abbrechen = false;  //zum Abbrechen der Schleife
            //Durchlaufen der Notenpunkte 0 bis 15
            for (int note = 0; (note<16)&&(!abbrechen); note++) {
                //aktuellen (alten) Notenwert bestimmen
                NaechsteNote n = new NaechsteNote(kurs, schueler);
                double aktNote = n.berechnenDurchschnittGesamt(kurs.getGewichtungGrossKlein(),kurs.getRundungsregel(), -1);
                //Notenalternative berechnen
                erg = n.berechnenDurchschnittGesamt(kurs.getGewichtungGrossKlein(),kurs.getRundungsregel(), note);

                // neue Note mit der alten vergleichen
                if (erg > aktNote) {
                    //Variante wurde gefunden
                    // Label nächste Note setzen
                    labNeu.setText(""+n.getNaechsteNote());
                    tupelDouble.setZahl3(n.getNaechsteNote());
                    tupelDouble.setZahl4(erg);
                    // Label > setzen
                    labLuecke2.setText(">");
                    if(erg < 4.00)  labNeuSchnitt.setForeground(Color.red);
                    labNeuSchnitt.setText(formatieren(kurs, erg));
                    abbrechen = true;
                }  //endif
            }  //endfor        
        }     //endif
        
        // The constructor ignores this return value; callers read the same object through
        // getTupelDouble.
        return tupelDouble;
    }

    /**
     * erstellt einen String auf der Basis des als double übergebenen Wertes
     * 
     * @param kurs
     * @param d  
     */
    private String formatieren(Kurs kurs, double d) {
        // For kursart 0, positive values are formatted by DEZIMAL2, and zero or below gives empty
        // text. Otherwise any value above -1 is cut at the decimal point, not rounded: 7.8 becomes
        // "7" and 0.0 becomes "0".
        String s= "";
        if (kurs.getKursart() == 0) {
            if (d>0) {
                s= DEZIMAL2.format(d);    //notenwert als String mit Zwei-Nachkommawerten
            };
        } else {
            if (d>-1) {
                s = d+""; //Konvertier-String erzeugen
                int n = s.indexOf('.');
                s=s.substring(0, n);    //führenden String bis zum Dezimalpunkt gewinnen
            };            
        }
        return s;
    }

    //Klasse als Eigenschaft definieren
    public void setKurs(Kurs k) {
        // The header is built from the course passed here; each call appends a further set of
        // header cells to this panel.
        this.kurs = k;
        listeKlassenarbeiten = kurs.getListeKlassenarbeiten();
        erzeugePanelKurs();
    }

    //Steuerungs-Methoden
    public void setSchueler(Schueler s) {
        this.schueler = s;
    }

    public void setListeNaechsteNote(double[][] listeNaechsteNote) {
        this.listeNaechsteNote = listeNaechsteNote;
    }

    /**
     * The row is already built by the constructor, so a tuple set here holds only what the caller
     * puts into it.
     */
    public void setTupelDouble(TupelDouble tupelDouble) {
        this.tupelDouble = tupelDouble;
    }
    
    public double[][] getListeNaechsteNote() {
        return listeNaechsteNote;
    }

    /**
     * After the two-argument constructor this holds the numbers behind the student row.
     */
    public TupelDouble getTupelDouble() {
        return tupelDouble;
    }
}
