/*
 * Holds the program's preferences as one serializable object: the last opened file name, main
 * window bounds, school and teacher data, password fields, label and list measurement arrays, the
 * grade-key list and the participation and behaviour remark tables. Apart from the four separate
 * window ints, each field has a plain setter and getter that store or return the value as given,
 * with no checks and no copying, so arrays and the Vector are shared with the caller. The
 * constructor only calls the empty jbInit, so a new object holds just the field initialisers shown
 * here. Every other value comes from the setters or from a deserialised saved instance.
 */
package pririmex;

import java.io.Serializable;
import java.util.Vector;

/** Notenbuch - Die Klasse enthält Informationen zu den Voreinstellungen. 
 */
public class Einstellungen implements Konstanten, Serializable{
    String lastFileName = "";
    /**
     * The four separate window values have no accessors; they are read only once, when
     * sizeMainframe is initialised.
     */
    int xMainframe = 0;
    int yMainframe = 0;
    int breiteMainframe = 0;
    int hoeheMainframe = 0;
    /**
     * Built from the four ints above when the object is constructed, so it starts as four zeros.
     * The array holds copies of those values, so later changes to xMainframe and the others would
     * not reach it. setSizeMainframe replaces the whole array.
     */
    int[] sizeMainframe = {xMainframe, yMainframe, breiteMainframe, hoeheMainframe};

    int hintergrund = 0;
    String passwort = "";
    /**
     * Read and written only through setPasswortEingabe and getPasswortEingabe; it starts false,
     * independent of passwort.
     */
    boolean passwortEingabe = false;
    String nameSchule = "";
    String nameLehrkraft = "";
    String vornameLehrkraft = "";
    String titelLehrkraft = "";
    boolean titelDrucken = true;
    /**
     * This and the measurement arrays below start as null, so each getter returns null until the
     * matching setter has been called, and callers must cope with that.
     */
    double[] etikettenmasse;
    double[] etikettenmasseLnw;
    int[] listeMasseNotenblatt;
    int[] listeMasseNotenliste;
    int[] listeMasseHalbjahresliste;
    int[] listeMasseKursliste;
    int[] listeMasseKorrekturliste;
    int[] listeMasseEingabeBwe;
    int[] listeMasseEtikettenNotizen;
    int[] listeMasseEtikettenBWE;
    int[] listeMasseAuswertungTest;
    int[] listeMasseSonstige1;
    int[] listeMasseSonstige2;
    int[] listeMasseMitarbeitVerhalten;
    int[] listeMasseKalender;
    /**
     * These three are private, unlike most fields here, and get their accessors near the end of
     * the class; sortiermodus starts at 0 and anzeigenPassbild at false.
     */
    private int[] listeMasseSitzplanErstellen;
    private boolean anzeigenPassbild;
    private int sortiermodus;

    /**
     * Starts as five zeros, while hilfslisteString starts with five null entries. The setters
     * replace these arrays with whatever length the caller passes.
     */
    int[] hilfslisteInt = new int[5];
    String[] hilfslisteString = new String[5];
    int anzahlAenderungDesNamens = 0;
    /**
     * Default favourites as four ints. setFaecherFavoriten swaps in the caller's array, so the
     * length is not fixed at four.
     */
    int[] faecherFavoriten = {10,12,0,0};
    /** Index des ausgewählten Bundeslandes. */
    int indexBundesland = 1;

    /**
     * The Bemerkung arrays and the Vector stay null until they are set. When an instance is
     * serialised, the objects put into them must also be serializable, or writing fails.
     */
    private Bemerkung[] listeMitarbeit;
    private Bemerkung[] listeVerhalten;
    private int anzahlStufenMitarbeit;
    private int anzahlStufenVerhalten;
    private int reihenfolgeMitarbeitVerhalten;
    private int indexStandardnotenschluessel;
    /**
     * Raw Vector with no element type. indexStandardnotenschluessel is stored separately, and no
     * code here checks it against the size of this list.
     */
    private Vector listeNotenschluessel;

    /**
     * Prints any exception from jbInit instead of passing it on, so construction always returns an
     * object.
     */
    public Einstellungen() {
        try {
            jbInit();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the stored Vector itself, so elements the caller adds or removes change the settings
     * directly.
     */
    public Vector getListeNotenschluessel() {
        return listeNotenschluessel;
    }

    public void setListeNotenschluessel(Vector liste) {
        this.listeNotenschluessel = liste;
    }

    public int getIndexStandardnotenschluessel() {
        return indexStandardnotenschluessel;
    }

    public void setIndexStandardnotenschluessel(int index) {
        indexStandardnotenschluessel = index;
    }

    public void setReihenfolgeMitarbeitVerhalten(int anzahl) {
        reihenfolgeMitarbeitVerhalten = anzahl;
    }

    public int getReihenfolgeMitarbeitVerhalten() {
        return reihenfolgeMitarbeitVerhalten;
    }

    /**
     * No code here ties this count to the length of listeVerhalten; the two are set independently,
     * and the same holds for the participation pair.
     */
    public void setAnzahlStufenVerhalten(int anzahl) {
        anzahlStufenVerhalten = anzahl;
    }

    public int getAnzahlStufenVerhalten() {
        return anzahlStufenVerhalten;
    }

    public void setAnzahlStufenMitarbeit(int anzahl) {
        anzahlStufenMitarbeit = anzahl;
    }

    public int getAnzahlStufenMitarbeit() {
        return anzahlStufenMitarbeit;
    }

    /**
     * Stores the caller's array reference, so later edits to its elements show up through
     * getListeVerhalten.
     */
    public void setListeVerhalten(Bemerkung[] liste) {
        listeVerhalten = liste;
    }

    public Bemerkung[] getListeVerhalten() {
        return listeVerhalten;
    }

    public void setListeMitarbeit(Bemerkung[] liste) {
        listeMitarbeit = liste;
    }

    public Bemerkung[] getListeMitarbeit() {
        return listeMitarbeit;
    }

    public void setAnzahlAenderungDesNamens(int n) {
        anzahlAenderungDesNamens = n;
    }

    public int getAnzahlAenderungDesNamens() {
        return anzahlAenderungDesNamens;
    }

    public void setHilfslisteInt(int[] liste) {
        hilfslisteInt = liste;
    }

    public int[] getHilfslisteInt() {
        return hilfslisteInt;
    }

    public void setHilfslisteString(String[] liste) {
        hilfslisteString = liste;
    }

    public String[] getHilfslisteString() {
        return hilfslisteString;
    }

    /**
     * Replaces the window array by reference without checking its length; the initial array has
     * four entries.
     */
    public void setSizeMainframe(int[] liste) {
        sizeMainframe = liste;
    }

    public int[] getSizeMainframe() {
        return sizeMainframe;
    }

    /** Setzt das Array etikettenmasse auf die übergebenen Parameter. */
    public void setEtikettenmasse(double[] liste) {
        etikettenmasse = liste;
    }

    /** @return das Array etikettenmasse. */
    public double[] getEtikettenmasse() {
        return etikettenmasse;
    }

    /**
     * This setter and each setlisteMasse/getlisteMasse pair below store or return the int array as
     * given, with no copy and no length check.
     */
    public void setlisteMasseEingabeBwe(int[] liste) {
        listeMasseEingabeBwe = liste;
    }

    public int[] getlisteMasseEingabeBwe() {
        return listeMasseEingabeBwe;
    }

    public void setlisteMasseEtikettenNotizen(int[] liste) {
        listeMasseEtikettenNotizen = liste;
    }

    public int[] getlisteMasseEtikettenNotizen() {
        return listeMasseEtikettenNotizen;
    }

    public void setlisteMasseEtikettenBWE(int[] liste) {
        listeMasseEtikettenBWE = liste;
    }

    public int[] getlisteMasseEtikettenBWE() {
        return listeMasseEtikettenBWE;
    }


    public void setlisteMasseKorrekturliste(int[] liste) {
        listeMasseKorrekturliste = liste;
    }

    public int[] getlisteMasseKorrekturliste() {
        return listeMasseKorrekturliste;
    }

    public void setlisteMasseKursliste(int[] liste) {
        listeMasseKursliste = liste;
    }

    public int[] getlisteMasseKursliste() {
        return listeMasseKursliste;
    }


    public void setlisteMasseHalbjahresliste(int[] liste) {
        listeMasseHalbjahresliste = liste;
    }

    public int[] getlisteMasseHalbjahresliste() {
        return listeMasseHalbjahresliste;
    }

    public void setlisteMasseNotenliste(int[] liste) {
        listeMasseNotenliste = liste;
    }

    public int[] getlisteMasseNotenliste() {
        return listeMasseNotenliste;
    }

    public void setlisteMasseKalender(int[] liste) {
        listeMasseKalender = liste;
    }

    public int[] getlisteMasseKalender() {
        return listeMasseKalender;
    }

    public void setlisteMasseAuswertungTest(int[] liste) {
        listeMasseAuswertungTest = liste;
    }

    public int[] getlisteMasseAuswertungTest() {
        return listeMasseAuswertungTest;
    }


    public void setlisteMasseSonstige1(int[] liste) {
        listeMasseSonstige1 = liste;
    }

    public int[] getlisteMasseSonstige1() {
        return listeMasseSonstige1;
    }

    public void setlisteMasseSonstige2(int[] liste) {
        listeMasseSonstige2 = liste;
    }

    public int[] getlisteMasseSonstige2() {
        return listeMasseSonstige2;
    }


    public void setlisteMasseMitarbeitVerhalten(int[] liste) {
        listeMasseMitarbeitVerhalten = liste;
    }

    public int[] getlisteMasseMitarbeitVerhalten() {
        return listeMasseMitarbeitVerhalten;
    }


    public void setlisteMasseNotenblatt(int[] liste) {
        listeMasseNotenblatt = liste;
    }

    public int[] getlisteMasseNotenblatt() {
        return listeMasseNotenblatt;
    }

    /**
     * Same rule as setEtikettenmasse: the double array is kept by reference.
     */
    public void setEtikettenmasseLnw(double[] liste) {
        etikettenmasseLnw = liste;
    }

    /** @return das Array etikettenmasseLnw. */
    public double[] getEtikettenmasseLnw() {
        return etikettenmasseLnw;
    }

    /** Die Methode setzt die Variable  indexBundesland auf den übergebenen Wert. */
    public void setIndexBundesland(int index){
        indexBundesland = index;
    }

    /** Die Methode liefert den Wert der Variablen indexBundesland. */
    public int getIndexBundesland(){
        return indexBundesland;
    }
	 
    /** Die Methode setzt den Dateinamen der zuletzt geöffneten Datei. */
    public void setLastFileName(String s) {
        lastFileName = s;
    }
	 
    /** Die Methode liefert den Dateinamen der zuletzt geöffneten Datei. */
    public String getLastFileName() {
        return lastFileName;
    }

    /** Die Methode setzt den Namen der Lehrkraft. */
    public void setNameLehrkraft(String s) {
        nameLehrkraft = s;
    }

    /** Die Methode setzt den Vornamen der Lehrkraft. */
    public void setVornameLehrkraft(String s) {
        vornameLehrkraft = s;
    }

    /** Die Methode liefert den Namen der Lehrkraft. */
    public String getNameLehrkraft() {
        return nameLehrkraft;
    }
	 
    /** Die Methode liefert den Vornamen der Lehrkraft. */
    public String getVornameLehrkraft() {
        return vornameLehrkraft;
    }
	 
    /** Die Methode setzt den Namen der Schule. */
    public void setNameSchule(String s) {
        nameSchule = s;
	 }
	 
    /** Die Methode liefert den Namen der Schule. */
    public String getNameSchule() {
        return nameSchule;
    }
	 
    /** Die Methode liefert den Titel der Lehrkraft. */
    public String getLehrkraftTitel() {
        return titelLehrkraft;
    }
	 
    /** Die Methode setzt den Titel der Lehrkraft. */
    public void setLehrkraftTitel(String titel) {
        titelLehrkraft = titel;
    }
	 
    /** Die Methode setzt das Passwort. */
    public void setPasswort(String s) {
        passwort = s;
    }
	 
    /** Die Methode liefert das Passwort. */
    public String getPasswort() {
        return passwort;
    }
	 
    /** Die Methode setzt passwortEingabe auf true oder false. */
	 public void setPasswortEingabe(boolean s) {
	 	passwortEingabe = s;
	 }
	 
	 /** Die Methode liefert den Wert von passwortEingabe. */
	 public boolean getPasswortEingabe() {
	 	return passwortEingabe;
	 }
	 
    /** Setzt die Variable titelDrucken auf den übergebenen Wert. */
    public void setTitelDrucken(boolean s) {
        titelDrucken = s;
    }
	 
    /** @return titelDrucken. */
    public boolean getTitelDrucken() {
        return titelDrucken;
    }
	 
    /** Die Methode setzt die Nummer des Hintergrundbildes. */
    public void setHintergrundBild(int i) {
        hintergrund = i;
    }
	 
    /** Die Methode liefert die Nummer des Hintergrundbildes. */
    public int getHintergrundBild() {
        return hintergrund;
    }

    /** Setzt die Variable faecherFavoriten auf die übergebene Variable. */
    public void setFaecherFavoriten(int[] liste){
       faecherFavoriten = liste;

    }

    public void setListeMasseSitzplanErstellen(int[] listeMasseSitzplanErstellen) {
        this.listeMasseSitzplanErstellen = listeMasseSitzplanErstellen;
    }

    public void setAnzeigenPassbild(boolean anzeigenPassbild) {
        this.anzeigenPassbild = anzeigenPassbild;
    }

    public void setSortiermodus(int sortiermodus) {
        this.sortiermodus = sortiermodus;
    }

    /** Liefert die Variable faecherFavoriten zurück. */
    public int[] getFaecherFavoriten(){
      return faecherFavoriten;
    }

    public int[] getListeMasseSitzplanErstellen() {
        return listeMasseSitzplanErstellen;
    }

    public boolean isAnzeigenPassbild() {
        return anzeigenPassbild;
    }

    public int getSortiermodus() {
        return sortiermodus;
    }

    /**
     * Empty, so the try/catch in the constructor never receives an exception from it.
     */
    private void jbInit() throws Exception 
    {

    }
}
