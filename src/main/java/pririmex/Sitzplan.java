/*
 * Keeps one seating plan made of a name, room, course name and sheet format, with the list of
 * placed seats and the students not yet seated. Seats and students are added one at a time and
 * removed by equals.
 */
package pririmex;

import java.io.Serializable;
import java.util.Vector;

public class Sitzplan implements Konstanten, Serializable {

    private String name;
    private Vector listeSitzplaetze = new Vector();
    private int blattformat = 0;
    private String raum = "";
    private String nameKurs = "";
    private Vector listeNochVorhandeneSchueler = new Vector();

    public void addSchueler(Schueler schueler) {
        listeNochVorhandeneSchueler.addElement(schueler);
    }

    /**
     * Removes only the last element equal to schueler, and does nothing if none matches.
     */
    public void removeSchueler(Schueler schueler) {
        int index = -1;
        for (int i = 0; i < listeNochVorhandeneSchueler.size(); i++) {
            Schueler s = (Schueler) listeNochVorhandeneSchueler.elementAt(i);
            if (s.equals(schueler)) {
                index = i;
            }
        }
        if (index > -1) {
            listeNochVorhandeneSchueler.removeElementAt(index);
        }
    }

    /**
     * Stores the Vector that getSchuelerliste returns, so later addSchueler and removeSchueler
     * calls change that Vector.
     */
    public void erzeugeListeNochVorhandeneSchueler(Kurs kurs) {
        listeNochVorhandeneSchueler = kurs.getSchuelerliste();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Takes any Object, but entfernePlatz casts every element to Platz, so anything else makes it
     * throw ClassCastException.
     */
    public void addPaltz(Object platz) {
        listeSitzplaetze.addElement(platz);
    }

    /**
     * Like removeSchueler, removes only the last element equal to platz.
     */
    public void entfernePlatz(Platz platz) {
        int entferneElement = -1;
        for (int i = 0; i < listeSitzplaetze.size(); i++) {
            Platz s = (Platz) listeSitzplaetze.elementAt(i);
            if (platz.equals(s)) {
                entferneElement = i;
            }
        }
        if (entferneElement > -1) {
            listeSitzplaetze.removeElementAt(entferneElement);
        }
    }

    public void setListeSitzplaetze(Vector listeSitzplaetze) {
        this.listeSitzplaetze = listeSitzplaetze;
    }

    public void setBlattformat(int blattformat) {
        this.blattformat = blattformat;
    }

    public void setRaum(String raum) {
        this.raum = raum;
    }

    public void setNameKurs(String nameKurs) {
        this.nameKurs = nameKurs;
    }

    public void setListeNochVorhandeneSchueler(Vector listeNochVorhandeneSchueler) {
        this.listeNochVorhandeneSchueler = listeNochVorhandeneSchueler;
    }

    public Vector getListeSitzplaetze() {
        return listeSitzplaetze;
    }

    public int getBlattformat() {
        return blattformat;
    }

    public String getRaum() {
        return raum;
    }

    public String getNameKurs() {
        return nameKurs;
    }

    public Vector getListeNochVorhandeneSchueler() {
        return listeNochVorhandeneSchueler;
    }
}
