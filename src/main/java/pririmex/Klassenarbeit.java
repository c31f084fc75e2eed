/*
 * Holds the data for one test: its names, date, weight, the counts of grades and points achieved,
 * the averages, the maximum rating units, and which group each subtask belongs to. The arrays and
 * the rating-unit Vector are handed out and taken in by reference, so a caller that changes a
 * returned array or Vector changes this object directly. The no-arg constructor leaves every field
 * at its initial value, including a null grading key.
 */
package pririmex;

import java.io.Serializable;
import java.util.Vector;

/**
 * Enthält alle für eine Klassenarbeit relevanten Daten
 */
public class Klassenarbeit implements Konstanten,Serializable
{
    // Wert der bisherigen Fassung, damit gespeicherte Kurse lesbar bleiben
    private static final long serialVersionUID = 2188033302109488418L;
    
    /**
     * The full constructor overwrites bezeichnung, bezeichnungKurz and labBezeichnung, but datum
     * stays empty until setDatum is called.
     */
    private String
        bezeichnung = "Schulaufgabe",
        bezeichnungKurz = "SchulA",
        datum = "",
        labBezeichnung = "";

    
    /**
     * Grades use indices 0 to 6 and points use indices 0 to 16, and the accessors index directly,
     * so a value outside these ranges throws ArrayIndexOutOfBoundsException. The subtask table has
     * 12 entries, with entry 0 starting at 0 and entries 1 to 11 at -1.
     */
    private int[]
        listeErreichteNoten = new int[7],
        listeErreichtePunkte = new int[17],
        listeAufgabeneinteilung =
        {0,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1}; // Index (Teilaufgabe)/Wert (Nummer der Gruppe)

    
    /**
     * indexNotenschluessel has no initializer, but as a field it still starts at 0.
     */
    private int
        artLnw = 0,
        anzahlArbeiten=0,
        bweMaximal=0,
        index=0,
        nummer=0,
        indexTendenzPlus=0,
        indexTendenzMinus=0,
        indexNotenschluessel;
        
    /**
     * bweMaximalGenau and bweMaximal are both written by setMaximalBwe and read together by
     * getMaximalBwe.
     */
    private double 
        bweMaximalGenau=0, // Maximum mit halbem Punkt
        gewichtung=1.0,
        durchschnittNote = 0,
        durchschnittPunkte = 0;

    
    /**
     * No method in this class assigns these two strings, so their getters return whatever the
     * fields hold, which after construction here is "" and "1".
     */
    private String
        kArbBeschreibung = "",
        kArbAbk = "1";
    
    private boolean 
        halbePunkte = true,
        lnwEingetragen=false;
        
    /**
     * This stays null after the no-arg constructor until setNotenschluessel is called.
     */
    private Notenschluessel schluessel;
    
    /**
     * A raw Vector that starts with capacity 10 and grows by 4. Its elements are expected to be
     * Strings, because getBewertungseinheitAusListe casts each element.
     */
    private Vector listeBweProTeilaufgabe = new Vector(10,4);

    /**
     * Konstruktor
     */
    public Klassenarbeit()
    {
        
    }
    
    /**
     * Konstruktor
     */
    public Klassenarbeit(String bezeichnung,int artLnw,double gewichtung,String labBeschreibung,String bezeichnungKurz,
            int index,int nummer,Notenschluessel schluessel)
    {
        // Only these fields are set here; the arrays, averages, maximum and flags keep their
        // initial values.
        this.bezeichnung=bezeichnung;
        this.artLnw=artLnw;
        this.gewichtung=gewichtung;
        this.labBezeichnung=labBeschreibung;
        this.bezeichnungKurz=bezeichnungKurz;
        this.index=index;
        this.nummer=nummer;
        this.schluessel=schluessel;
    }

    
    /**
     * aufgabe must be between 0 and 11. The group number is stored without any check.
     */
    public void setAufgabeInListeAufgaben(int aufgabe,int gruppe) // Index (Teilaufgabe) / Wert (Gruppe)
    {
        listeAufgabeneinteilung[aufgabe] = gruppe;
    }
    
    public int getAufgabeAusListeAufgaben(int aufgabe) // Index (Teilaufgabe) / Wert (Gruppe)
    {
        return listeAufgabeneinteilung[aufgabe];
    }

    public int [] getListeAufgaben()
    {
        return listeAufgabeneinteilung;
    }
    
    public Vector getListeBweProTeilaufgabe() // Eine / mehrere Zahlen, die die Bewertungseinheiten angeben
    {
        return listeBweProTeilaufgabe;
    }
            
    public void loeschenListeBweProTeilaufgabe()
    {
        // This empties the same Vector instance, so a reference that a caller got earlier also
        // becomes empty. setListeBweProTeilaufgabe, by contrast, swaps in a different instance.
        listeBweProTeilaufgabe.clear();
    }
    
    public void setListeBweProTeilaufgabe(Vector liste)
    {
        this.listeBweProTeilaufgabe = liste;
    }
    
    /**
     * Values are appended, so their position follows the order of the calls: the third value added
     * is read back with getBewertungseinheitAusListe(2).
     */
    public void setBewertungseinheitInListe(String wert)
    {
        listeBweProTeilaufgabe.add(wert);
    }

    public String getBewertungseinheitAusListe(int aufgabe) 
    {
        // Throws ArrayIndexOutOfBoundsException when aufgabe is at least the Vector's size, and
        // ClassCastException when the element is not a String.
        return (String) listeBweProTeilaufgabe.elementAt(aufgabe);
    }
    
    public int getArtLnw()
    {
        return artLnw;
    }
    
    public Notenschluessel getNotenschluessel()
    {
        return schluessel;
    }
    
    public void setNotenschluessel (Notenschluessel n)
    {
        schluessel=n;
    }
    
    public double getDurchschnittNote()
    {
        return durchschnittNote;
    }
    
    public double getDurchschnittPunkte()
    {
        return durchschnittPunkte;
    }
    
    public int getAnzahlArbeiten()
    {
        return anzahlArbeiten;
    }
    
    public int [] getListeErreichteNoten()
    {
        return listeErreichteNoten;
    }
    
    public int [] getListeErreichtePunkte()
    {
        return listeErreichtePunkte;
    }
    
    public int  getErreichteNote(int index)
    {
        return listeErreichteNoten[index];
    }
    
    /**
     * Returns the larger of the two fields. After setMaximalBwe(23.5) the fields hold 23 and 23.5,
     * so this returns 23.5. If only bweMaximal is 20 and bweMaximalGenau is 0, it returns 20.0.
     */
    public double getMaximalBwe()
    {
        // Dateien älterer Fassungen haben nur das ganzzahlige bweMaximal
        return Math.max(bweMaximal, bweMaximalGenau);
    }
    
    public void setMaximalBwe(double anzahl)
    {
        bweMaximalGenau=anzahl;
        // The cast drops the fraction, turning 23.5 into 23.
        bweMaximal=(int)anzahl;
    }
    
    public int getErreichtePunkte(int index)
    {
        return listeErreichtePunkte[index];
    }
    
    public void setDurchschnittNote(double note)
    {
        durchschnittNote = note;
    }
    
    public void setDurchschnittPunkte(double note)
    {
        durchschnittPunkte = note;
    }
    
    public void setAnzahlArbeiten(int anzahl)
    {
        anzahlArbeiten = anzahl;
    }
    
    /**
     * The array is stored as given, without checking its length, so a shorter array makes later
     * index calls fail sooner.
     */
    public void setListeErreichteNoten(int [] liste)
    {
        listeErreichteNoten = liste;
    }
    
    public void setListeErreichtePunkte(int [] liste)
    {
        listeErreichtePunkte = liste;
    }
    
    public void setErreichteNoten(int index,int anzahl)
    {
        listeErreichteNoten[index] = anzahl;
    }
    
    public void setErreichtePunkte(int index,int anzahl)
    {
        listeErreichtePunkte[index] = anzahl;
    }
    
    public int getNummer()
    {
        return nummer;
    }
    
    /**
     * getIndex and getKlassenarbeitIndex read the same field, as do getNummer and
     * getKlassenarbeitNummer, and getGewichtung and getKlArbWertigkeit.
     */
    public int getIndex()
    {
        return index;
    }
    
    public double getGewichtung()
    {
        return gewichtung;
    }

        

    /**
     * The flag is false until this is called, and nothing else in this class changes it.
     */
    public void setLnwEingetragen(boolean status)
    {
        lnwEingetragen=status;
    }
    
    /**
     * Wenn kein LNW, dann false; ansonsten true
     */
    public boolean getLnwEingetragen()
    {
        return lnwEingetragen;
    }
    
    public boolean getHalbePunkte()
    {
        return halbePunkte;
    }
    
    public void setHalbePunkte(boolean wert)
    {
        halbePunkte=wert;
    }
    
    public void setDatum(String datum)
    {
        this.datum=datum;
    }
    
    public String getDatum()
    {
        return datum;
    }
    
    public String getBezeichnung()
    {
        return bezeichnung;
    }
    
    public String getBezeichnungKurz()
    {
        return bezeichnungKurz;
    }
    
    public void setBezeichnungLabel(String bezeichnung)
    {
        labBezeichnung=bezeichnung;
    }
    
    public String getBezeichnungLabel()
    {
        return labBezeichnung;
    }
    
    public int getKlassenarbeitIndex()
    {
        return index;
    }
    
    public int getKlassenarbeitNummer()
    {
        return nummer;
    }
    
    public void setKlassenarbeitIndex(int wert)
    {
        index=wert;
    }

    public void setKlassenarbeitNummer(int wert)
    {
        nummer=wert;
    }

    public double getKlArbWertigkeit() 
    {
        return gewichtung;
    }

    public String getKlArbBeschreibung() 
    {
        return kArbBeschreibung;
    }

    public String getKlArbAbkuerzung() 
    {
        return kArbAbk;
    }

    public int getIndexTendenzPlus() {
        return indexTendenzPlus;
    }

    /**
     * The tendency indices start at 0 and are stored without any range check.
     */
    public void setIndexTendenzPlus(int indexTendenzPlus) {
        this.indexTendenzPlus = indexTendenzPlus;
    }

    public int getIndexTendenzMinus() {
        return indexTendenzMinus;
    }

    public void setIndexTendenzMinus(int indexTendenzMinus) {
        this.indexTendenzMinus = indexTendenzMinus;
    }

    public int getIndexNotenschluessel() {
        return indexNotenschluessel;
    }

    public void setIndexNotenschluessel(int indexNotenschluessel) {
        this.indexNotenschluessel = indexNotenschluessel;
    }

    
    public void ausgabeAufKonsole()
    {
        String text="";
        for (int i=0;i<listeErreichteNoten.length;i++)
        {
            text=text+listeErreichteNoten[i]+"; ";
        }
        text="";
        for (int i=0;i<listeErreichtePunkte.length;i++)
        {
            text=text+listeErreichtePunkte[i]+"; ";
        }
        text="";
        for (int i=0;i<listeBweProTeilaufgabe.size();i++)
        {
            text=text+listeBweProTeilaufgabe.elementAt(i)+"; ";
        }
        text="";
        for (int i=0;i<listeAufgabeneinteilung.length;i++)
        {
            text=text+listeAufgabeneinteilung[i]+"; ";
        }
        
    }
}
