/*
 * Holds one calendar entry made of a Datum, a day type, an integer category that stays -1 unless
 * given, and a note. It also renders these as one line of text.
 */
package pririmex;

import java.io.Serializable;

public class Termin implements Konstanten, Serializable {

    private Datum datum;
    private String artTag = "";
    private int kategorie = -1;
    private String notiz = "";

    public Termin() {
    }

    public Termin(Datum datum, String notiz) {
        this.datum = datum;
        this.notiz = notiz;
    }

    public Termin(Datum datum, String artTag, int kategorie, String notiz) {
        this.datum = datum;
        this.notiz = notiz;
        this.kategorie = kategorie;
        this.artTag = artTag;
    }

    public void setDatum(Datum d) {
        datum = d;
    }

    public Datum getDatum() {
        return datum;
    }

    public void setNotiz(String text) {
        notiz = text;
    }

    public String getNotiz() {
        return notiz;
    }

    public void setKategorie(int status) {
        kategorie = status;
    }

    public int getKategorie() {
        return kategorie;
    }

    public void setArtTag(String text) {
        artTag = text;
    }

    public String getArtTag() {
        return artTag;
    }

    /**
     * Needs datum to be set, since the no-argument constructor leaves it null. The result lists
     * date, artTag, kategorie and notiz joined by "; ".
     */
    public String anzeigenTermin() {
        return datum.anzeigenDatumLang()+"; "+artTag+"; "+kategorie+"; "+notiz;
    }
}
