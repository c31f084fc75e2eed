/*
 * Stores one student's data for a course, including texts, photo, address and a list of
 * Leistungsnachweis entries made of sublists, one per row. Grades are computed in three steps that
 * share fields. berechnenDurchschnittsNote stores a weighted, rounded average in note_Lnw_Gross
 * (art 0) or note_Lnw_Klein (other art). berechnenDurchschnittGesamt combines those two into
 * note_Lnw_Ges, and berechnenZeugnisnote turns that into note_zeugnis. The static kurs must be set
 * through setKurs first, since every berechnen method reads its Kursart: 0 means the 1 to 6 scale,
 * other values the 0 to 15 point scale.
 */
package pririmex;

import java.io.File;
import java.io.Serializable;
import java.util.Vector;

public class Schueler implements Konstanten, Serializable {

    private String name = "";
    private String notiz = "";
    private int note_zeugnis = 0; //resultiert aus der Gesamtnote des Schülers
    private Vector listeLnwe = new Vector(30);                //alle Lnw des Schülers
    /**
     * Holds -1 once berechnenDurchschnittsNote finds no matching entry. It starts at 0, so until
     * that call berechnenDurchschnittGesamt treats it as a present average.
     */
    private double note_Lnw_Gross = 0;           //entspricht dem Mittelwert der großen Lnw

    /**
     * Follows the same -1 rule as note_Lnw_Gross, for entries of any art other than 0.
     */
    private double note_Lnw_Klein = 0;           //entspricht dem Mittelwert der kleinen Lnw
    private double note_Lnw_Ges = 0;           //resultiert aus großen und kleinen Lnwen

    /**
     * Static, so every Schueler shares one course and serialization does not write it. setKurs on
     * any instance changes it for all.
     */
    private static Kurs kurs;

    private String mitarbeit1;
    private String verhalten1;
    private String mitarbeit2;
    private String verhalten2;

    private File filePassbild;
    private String pfadPassbild;

//objekt Adresse
    private Adresse adresse;

    /*
     *  listeLnwe besteht aus Unterlisten von Leistungsnachweisen,
     *  je Reihe eine Unterliste mit den einzelnen Noten.
     */
    public Schueler() {
    }

    /**
     * Keeps the given Vector itself and then blanks its entries, so the caller's Leistungsnachweis
     * objects are cleared too. The (String, Vector) constructor leaves the entries as they are.
     */
    public Schueler(Vector liste) {
        listeLnwe = liste;
        setLeereLnweInListeLnwe();
    }

    public Schueler(String name, Vector listeLNW) {
        this.name = name;
        this.listeLnwe = listeLNW;
    }

    public Schueler(String name) {
        this.name = name;
    }

    /**
     * Sets notenwert, datum and artMdlNote of each entry to the empty string, keeping the entries
     * and their art.
     */
    public void setLeereLnweInListeLnwe() {
        for (int i = 0; i < listeLnwe.size(); i++) {
            Vector unterliste = (Vector) listeLnwe.elementAt(i);
            for (int j = 0; j < unterliste.size(); j++) {
                setLnwInListe(i, j, "", "", "");
            }
        }
    }

    public void setFilePassbild(File file) {
        filePassbild = file;
    }

    public File getFilePassbild() {
        return filePassbild;
    }

    public void setMitarbeit1(String text) {
        mitarbeit1 = text;
    }

    public String getMitarbeit1() {
        return mitarbeit1;
    }

    public void setMitarbeit2(String text) {
        mitarbeit2 = text;
    }

    public String getMitarbeit2() {
        return mitarbeit2;
    }

    public void setVerhalten1(String text) {
        verhalten1 = text;
    }

    public String getVerhalten1() {
        return verhalten1;
    }

    public void setVerhalten2(String text) {
        verhalten2 = text;
    }

    public String getVerhalten2() {
        return verhalten2;
    }

    public void setNotiz(String text) {
        notiz = text;
    }

    public String getNotiz() {
        return notiz;
    }

    public void setKurs(Kurs k) {
        kurs = k;
    }

//setzt in Liste am bestimmten Index die Werte des LNW
    public void setLnwInListe(int index, int nummer, String notenwert, String datum, String artMdlNote) {
        // Changes the existing entry in place, so the slot must already exist.
        Leistungsnachweis l = getLnwAusListe(index, nummer);
        l.setArtMdlNote(artMdlNote);
        l.setDatum(datum);
        l.setNotenwert(notenwert);
    }

    public Leistungsnachweis getLnwAusListe(int index, int nummer) {
        // index picks the sublist and nummer the entry in it; an out-of-range value makes
        // elementAt throw ArrayIndexOutOfBoundsException.
        Vector unterliste = (Vector) listeLnwe.elementAt(index);
        Leistungsnachweis l = (Leistungsnachweis) unterliste.elementAt(nummer);
        return l;
    }

    public int getMaxAnzahlLnwMitIndex(int index) {
        Vector unterliste = (Vector) listeLnwe.elementAt(index);
        return unterliste.size();
    }

    /**
     * Counts entries with a non-empty notenwert whatever their art, e.g. "2", "", "3+" gives 2.
     */
    public int getAnzahlMuendlicheLnwMitIndex(int index) {
        Vector unterliste = (Vector) listeLnwe.elementAt(index);
        int anzahl = 0;
        String notenwert;
        for (int i = 0; i < unterliste.size(); i++) {
            Leistungsnachweis l = getLnwAusListe(index, i);
            notenwert = l.getNotenwert();
            if (!notenwert.equals("")) {
                anzahl++;
            }
        }
        return anzahl;
    }

    public void setListeLnwe(Vector liste) {
        listeLnwe = liste;
    }

    public Vector getListeLnwe() {
        return listeLnwe;
    }

    /**
     * The "nicht vorhanden" text appears only when the slot holds null, since a missing index
     * already throws in getLnwAusListe.
     */
    public String getBezeichnungLnw(int index, int nummer) {
        Leistungsnachweis lnw = getLnwAusListe(index, nummer);
        String nr = "index=" + index + "; nr=" + nummer;
        String s = nr + "; " + "nicht vorhanden";
        if (lnw != null) {
            s = nr + "; art=" + lnw.getArtLnw() + "; Notenwert=" + lnw.getNotenwert() + "; Datum=" + lnw.getDatum() + "; ArtMdl=" + lnw.getArtMdlNote();
        }
        return s;
    }

    public void setLnwDatum(int index, int nummer, String datum) {
        Leistungsnachweis l = getLnwAusListe(index, nummer);
        l.setDatum(datum);
    }

    public void setDurchschnittLnwGross(double wert) {
        note_Lnw_Gross = wert;
    }

    public void setDurchschnittLnwKlein(double wert) {
        note_Lnw_Klein = wert;
    }

    public void setDurchschnittLnwGesamt(double wert) {
        note_Lnw_Ges = wert;
    }

    public void setZeugnisnote(int wert) {
        note_zeugnis = wert;
    }

    public double getDurchschnittLnwGross() {
        return note_Lnw_Gross;
    }

    public double getDurchschnittLnwKlein() {
        return note_Lnw_Klein;
    }

    public double getDurchschnittLnwGesamt() {
        return note_Lnw_Ges;
    }

    public int getZeugnisnote() {
        return note_zeugnis;
    }

    public String getName() {
        return name;
    }

    public Adresse getAdresse() {
        return adresse;
    }

    public String getPfadPassbild() {
        return pfadPassbild;
    }

    public void setName(String n) {
        name = n;
    }

    public void setAdresse(Adresse adresse) {
        this.adresse = adresse;
    }

    public void setPfadPassbild(String pfadPassbild) {
        this.pfadPassbild = pfadPassbild;
    }

    // schneidet Zusätze wie "+", "-" oder "N" hinter dem Notenwert ab
    private String entfernenZeichen(String s) {
        // A marker is cut only when it is not the first character, so "2+" gives "2" and "4N"
        // gives "4", while "-" stays "-".
        int max = s.length();
        int n = s.indexOf("+");
        if (n > 0) {
            s = s.substring(0, n);
        }
        n = s.indexOf("-");
        if (n > 0) {
            s = s.substring(0, n);
        }
        n = s.indexOf("N");
        if (n > 0) {
            s = s.substring(0, n);
        }
        return s;
    }

    /*   
     *  Für die Berechnung der Durschnittsnoten wird jede Liste durchlaufen
     */
    public double berechnenDurchschnittsNote(int artLnw, int istLk, int rundungsregel) {
        // Notes 2 with weight 1 and 4 with weight 2 give ges 10 and anzahl 3, so the average is
        // 3.333. Only non-empty notenwert of the requested art count. Any text that is still not a
        // number after entfernenZeichen and the comma swap makes parseDouble throw
        // NumberFormatException.
        Double ges = 0.00;
        double anzahl = 0.00;
        double faktor;
        int max = listeLnwe.size(); //Anzahl der Unterlisten
        String notenwert = "";
        double note = 00;
        // Keeps the running weighted sum, or -1 if nothing matched. It is returned instead of the
        // average only for art 0 with istLk 4.
        double summe = -1;
        for (int i = 0; i < max; i++) {       //äußere Schleife durchläuft alle Unterlisten
            Vector unterliste = (Vector) listeLnwe.elementAt(i);
            for (int j = 0; j < unterliste.size(); j++) {    //innere Schleife durchläuft alle Lnwe der Unterliste
                Leistungsnachweis lnw = getLnwAusListe(i, j);
                faktor = lnw.getGewichtung();                     //enthält die Gewichtung für den Lnw
                notenwert = lnw.getNotenwert();

                if (!notenwert.equals("") && artLnw == lnw.getArtLnw()) {
                    notenwert = entfernenZeichen(notenwert);
                    notenwert = notenwert.replace(',', '.');
                    note = Double.parseDouble(notenwert);
                    ges += note * faktor;
                    anzahl += faktor;
                    summe = ges;
                }
            }
        }

        // Rule 0 takes floor(ges*100+0.05)/100 and rule 1 uses Math.rint on hundredths, so 3.3333
        // gives 3.33. Rules 2 and 3 do the same on tenths, giving 3.3. Any other value leaves the
        // average unrounded.
        if (kurs.getKursart() == 0) {
            if (anzahl > 0) {
                ges = ges / anzahl;
                if (rundungsregel == 0) {
                    ges = (Math.floor(ges * 100 + 0.05)) / 100;
                }
                if (rundungsregel == 1) {
                    ges = Math.rint(ges * 100) / 100;
                }
                if (rundungsregel == 2) {
                    ges = (Math.floor(ges * 10 + 0.05)) / 10;
                }
                if (rundungsregel == 3) {
                    ges = Math.rint(ges * 10) / 10;
                }

            } else {
                // -1 is the "no average" mark that berechnenDurchschnittGesamt and
                // berechnenZeugnisnote test for.
                ges = -1.00;
            }

            if (artLnw == 0) //Klausur
            {
                setDurchschnittLnwGross(ges);
            } else {
                setDurchschnittLnwKlein(ges);
            }

        } else {

            if (anzahl > 0) {
                ges = ges / anzahl;
                // Kursart 1 rounds like Kursart 0. Any other Kursart rounds to a whole number with
                // Math.round, so 10.5 gives 11.
                if (kurs.getKursart() == 1) {
                    if (rundungsregel == 0) {
                        ges = (Math.floor(ges * 100 + 0.05)) / 100;
                    }
                    if (rundungsregel == 1) {
                        ges = Math.rint(ges * 100) / 100;
                    }
                    if (rundungsregel == 2) {
                        ges = (Math.floor(ges * 10 + 0.05)) / 10;
                    }
                    if (rundungsregel == 3) {
                        ges = Math.rint(ges * 10) / 10;
                    }
                } else {
                    ges = (double) (int) Math.round(ges);
                }
            } else {
                ges = -1.00;
            }

            if (artLnw == 0) //Klausur
            {
                setDurchschnittLnwGross(ges);
            } else {
                setDurchschnittLnwKlein(ges);
            }

            // The average was stored above, so note_Lnw_Gross keeps it even when the sum is
            // returned.
            if (artLnw == 0 && istLk == 4) {
                ges = summe;
            }

        }
        //ist durchschnitt ermittelt wird zurückgegeben

        return ges;
    }

    /**
     * On the 1 to 6 scale each step begins just above x.5: 2.5 gives 2, 2.51 gives 3, and 0 or -1
     * leaves z at -1. On the point scale z is the largest i with gesamt > i - 0.5, so 10.5 gives
     * 10. That result is replaced whenever at least one average exists.
     */
    public int berechnenZeugnisnote() {

        double gesamt = note_Lnw_Ges;
        int z = -1;

        if (kurs.getKursart() == 0) {
            //Notenskala 1 bis 6
            if (gesamt > 0) {
                z = 1;
            }
            if (gesamt > 1.5) {
                z = 2;
            }
            if (gesamt > 2.5) {
                z = 3;
            }
            if (gesamt > 3.5) {
                z = 4;
            }
            if (gesamt > 4.5) {
                z = 5;
            }
            if (gesamt > 5.5) {
                z = 6;
            }
        } else {
            //Punkteskala 0 bis 15
            for (int i = 0; i < 16; i++) {
                if (gesamt > (i - 0.5)) {
                    z = i;
                }
            }

            //jetzt wird die Endnote aus den beiden Durchschnittswerten ausgerechnet und geprüft
            double schr = berechnenDurchschnittsNote(0, kurs.getKursart(), kurs.getRundungsregel());
            // Both calls overwrite note_Lnw_Gross and note_Lnw_Klein and pass the Kursart as
            // istLk, so with Kursart 4 schr is the written weighted sum.
            double mdl = berechnenDurchschnittsNote(1, kurs.getKursart(), kurs.getRundungsregel());
            //nur wenn mindestens ein Durchschnitt vorhanden ist
            if (schr > -1 || mdl > -1) {
                // Ein fehlender Durchschnitt (-1) zählt nicht mit. Beispiel: schriftlich 9,
                // mündlich 12 gibt 2*21/3 = 14; nur mündlich 12 gibt 2*12/3 = 8.
                gesamt = 2 * (Math.max(schr, 0) + Math.max(mdl, 0)) / 3;
                // Values below 1 become 0 instead of being rounded, e.g. 0.4 gives 0.
                if (gesamt >= 1) {
                    gesamt = (int) Math.round(gesamt);        //nur ganze Zahlen
                } else {
                    gesamt = 0.00;
                }
                z = (int) gesamt;
            }
        }

        setZeugnisnote(z);
        return z;
    }

    /**
     * Weights s (note_Lnw_Gross) by faktor against m (note_Lnw_Klein), with 0 meaning 0.5. For
     * example, faktor 2, s 2.0 and m 3.0 give (4 + 3) / 3 = 2.333, which rule 0 turns into 2.33. A
     * single present average is taken over, and -1 is stored when neither exists.
     */
    public double berechnenDurchschnittGesamt(double faktor, int rundungsregel) {
        Double ges = 0.00;

        /*
         * ***** Berechnungsart fuer den Durchschnitt ******
         */
        if (faktor == 0) {
            faktor = 0.5;
        }
        double s = note_Lnw_Gross;
        double m = note_Lnw_Klein;
        if (kurs.getKursart() == 0) {
            if (s == -1 && m == -1) {
                ges = -1.00;
            }
            if (s == -1 && m > -1) {
                ges = m;
            }
            if (s > -1 && m == -1) {
                ges = s;
            }
            if (s > -1 && m > -1) {
                ges = (faktor * s + m) / (faktor + 1);
                if (rundungsregel == 0) {
                    ges = (Math.floor(ges * 100 + 0.05)) / 100;
                }
                if (rundungsregel == 1) {
                    ges = Math.rint(ges * 100) / 100;
                }
                if (rundungsregel == 2) {
                    ges = (Math.floor(ges * 10 + 0.05)) / 10;
                }
                if (rundungsregel == 3) {
                    ges = Math.rint(ges * 10) / 10;
                }
            }
        } else {
            if (s == -1 && m == -1) {
                ges = -1.00;
            }
            if (s == -1 && m > -1) //keine schriftliche Note
            {
                // An oral average alone goes to the largest i with m >= i - 0.5, so 7.5 gives 8
                // and 7.4 gives 7.
                if (m < 1) {
                    ges = 0.00;
                } else {
                    for (int i = 0; i < 16; i++) {
                        if (m >= (i - 0.5)) {
                            ges = (double) i;
                        }
                    }
                }
            }
            if (s > -1 && m == -1) {
                ges = s;
            }
            if (s > -1 && m > -1) {
                // For getKursABA() 9, a second value ges1 uses s weighted 1 over the same divisor,
                // and the smaller one is kept.
                if (kurs.getKursABA() == 9) {
                    ges = (faktor * s + m) / (faktor + 1);
                    if (ges < 1.0) {
                        ges = 0.0;
                    } else {
                        ges = (double) (int) Math.round(ges);
                    }

                    Double ges1 = (1.0 * s + m) / (faktor + 1);
                    if (ges1 < 1.0) {
                        ges1 = 0.0;
                    } else {
                        ges1 = (double) (int) Math.round(ges);
                    }

                    if (ges1 < ges) {
                        ges = ges1;
                    }
                } else {
                    ges = (faktor * s + m) / (faktor + 1);
                    // With faktor 1, s 9 and m 12, the weighted mean is 10.5 and Math.round gives
                    // 11.
                    if (ges < 1.0) {
                        ges = 0.0;
                    } else {
                        ges = (double) (int) Math.round(ges);
                    }
                }
            }
        }
        setDurchschnittLnwGesamt(ges);
        return ges;
    }
}
