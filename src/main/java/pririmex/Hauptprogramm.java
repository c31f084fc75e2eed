package pririmex;

import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class Hauptprogramm implements Konstanten  {
    
    /**
     * With false, validate keeps the preset size instead of packing to the preferred size.
     */
    private boolean packFrame = false;

    // Hauptfenster; bleibt null, wenn das Passwort nicht stimmt (NotenbuchView übernimmt es)
    Mainframe frame;
    
    //     Einstellungen für Passwort
    String lastFileName = "";
    String fensterEinstellungen = "";
    boolean passwortOk = false;
    boolean passwortEingabeErforderlich = false;
    
    String passwort = ""; // Passwort aus der Ini-Datei, wird an DialogLogin übergeben
    String nameSchule = "BGM";
    String nameLehrkraft = "MUS";
    String vornameLehrkraft = "";
    String titelLehrkraft = "";
    boolean titelDrucken = true;
    int anzahlAenderungDesNamens = 0;
    
    // Damit im Key-Generator die Daten noch vorhanden sind
    // fuer den Fall, dass die KEY-Datei fehlt:
    String keyNameSchule;
    String keyNameLehrkraft;
    String keyVornameLehrkraft;
    
    boolean vollversion = true;
    
    boolean anzeigenPassbild = true; // Passbilder anzeigen
    
    private int sortiermodus = 0;
    
    
    /**
     * End marker for each decoded field, because the words differ in length; it must not occur
     * inside a name.
     */
    String merkmal = "!*";
    String kodierterText = "";
    
    
    // beschreibt, wie der Text zerlegt wurde
    // und aus wie vielen Teillisten er wieder
    //		zusammenzusetzen ist
    int anzahlTeillisten = 20;
    /**
     * dekodiereText uses this value as the number of blocks the key text is cut into.
     */
    int laengeProTeilliste = 4;
    // Anzahl ist z.B. 4: -> 3 Worte (NameSchule, NameLehrkraft, VornameLehrkraft)
    //											plus 1 Merkmal, ob Version 1 oder Vollversion ist
    int anzahlZuVerschluesselndeWorte = 4;
    
    
    // Einlesen über Objektserialisierung
    Einstellungen iniDaten = new Einstellungen();
    
    // KeyGenerator bei Fehldaten
    KeyGenerator	key = new KeyGenerator();
    
    int[] listeFenstereinstellungen = new int[4];
    int hintergrundBild = 0;
    int[] faecherFavoriten = {10,12,0,0};
    
    
    //	Etikettengroessen -------------------------------------------------
    double etikettAnzahlSpalten = 3;
    double etikettAnzahlZeilen = 4;
    double etikettBreite = 63.5;
    double etikettHoehe = 29.63;
    double etikettRandLinks = 3.1;
    double etikettRandOben = 14;
    double etikettAbstandHorizontal = 2.54;
    double etikettAbstandVertikal = 0;
    double etikettFontgroesse = 11;
    /**
     * The array copies the values at construction; later assignments to the single etikett fields
     * do not reach it. The order is columns, rows, width, height, left margin, top margin,
     * horizontal gap, vertical gap, font size. einlesenIniDaten replaces the whole array.
     */
    double[] etikettenmasse = {etikettAnzahlSpalten,
    etikettAnzahlZeilen,
    etikettBreite,
    etikettHoehe,
    etikettRandLinks,
    etikettRandOben,
    etikettAbstandHorizontal,
    etikettAbstandVertikal,
    etikettFontgroesse};
    
    double etikettAnzahlSpaltenLnw = 1;
    double etikettAnzahlZeilenLnw = 2;
    double etikettBreiteLnw = 200;
    double etikettHoeheLnw = 130;
    double etikettRandLinksLnw = 3.1;
    double etikettRandObenLnw = 14;
    double etikettAbstandHorizontalLnw = 2.54;
    double etikettAbstandVertikalLnw = .5;
    double etikettFontgroesseLnw = 12;
    double[] etikettenmasseLnw = {etikettAnzahlSpaltenLnw,
    etikettAnzahlZeilenLnw,
    etikettBreiteLnw,
    etikettHoeheLnw,
    etikettRandLinksLnw,
    etikettRandObenLnw,
    etikettAbstandHorizontalLnw,
    etikettAbstandVertikalLnw,
    etikettFontgroesseLnw};
    
    
    
    //	------------- Allgemeine hilfsvariablen --------------------
    
    // Index fuer Bundesländer
    int indexBundesland = 1;
    // Hilfsvariablen
    int hilfsvariable0 = 0;
    int hilfsvariable1 = 0;
    int hilfsvariable2 = 0;
    int hilfsvariable3 = 0;
    int hilfsvariable4 = 0;
    /**
     * Holds copies of the int values, so changing hilfsvariable0..4 afterwards leaves this list
     * unchanged.
     */
    int[] hilfslisteInt = {hilfsvariable0, hilfsvariable1, hilfsvariable2, hilfsvariable3, hilfsvariable4};
    String hilfsvariable5 = "";
    String hilfsvariable6 = "";
    String hilfsvariable7 = "";
    String hilfsvariable8 = "";
    String hilfsvariable9 = "";
    /**
     * Holds the String references as they are now; reassigning hilfsvariable5..9 later does not
     * change the list.
     */
    String[] hilfslisteString = {hilfsvariable5, hilfsvariable6, hilfsvariable7, hilfsvariable8, hilfsvariable9};
    
    //	------------- FRAME: Masse ------------------------------------

    // Mainframe masse fuer alle Fenster und deren Masse
    int[] listeMasseNotenblatt = {100, 20, 850, 750, 1,1,0};
    int[] listeMasseNotenliste = {10, 10, 910, 750, 0,1,0};
    int[] listeMasseHalbjahresliste = {10,10,910, 750, 0,1, 0};
    int[] listeMasseKursliste = {10, 10, 860, 750,0,1,0};
    int[] listeMasseKorrekturliste =	{10, 10, 860, 750, 1,1,10};
    int[] listeMasseEingabeBwe = {10,10, 920, 600, 1,1,10};
    int[] listeMasseEtikettenNotizen = {10,10, 860, 750, 1,1,10};
    
    int[] fenstermasseEtikettenBWE = {10,10, 860, 750, 1,1,0};
    
    int[] listeMasseAuswertungTest = {10,10, 860, 750, 1,1,10};
    int[] listeMasseSonstige1 = {30,30, 860, 750, 1,1,10};
    int[] listeMasseSonstige2 = {30,30, 860, 750, 1,1,10};
    int[] listeMasseMitarbeitVerhalten = {10,10, 860, 750, 1,1,10};
    int[] listeMasseKalender = {10,10, 860, 750, 1,1,10};
    int[] listeMasseSitzplanErstellen = {50,50, 860, 750, 1,1,10};
    
    
    //	------------- Vorgaben für halbjährliche Bemerkungen m1 bis m5 und v1 bis v5 ---
    
    // von der jeweiligen Schule koennen diese Bemerkungen gewählt werden
    // =============== Mitarbeit ===================
    
    Bemerkung m1 = new Bemerkung("1", "sehr anerkennenswert", "sehr rege Beteiligung am Unterricht und sehr gründliche Vorbereitung");
    Bemerkung m2 = new Bemerkung("2", "anerkennenswert", "rege Beteiligung am Unterricht und gründliche Vorbereitung");
    Bemerkung m3 = new Bemerkung("3", "zufriedenstellend", "weder besondere Aktivität noch besondere Passivität im Unterricht und im Allgemeinen ordentliche Erledigung der Hausaufgaben");
    Bemerkung m4 = new Bemerkung("4", "im allgemeinen zufriedenstellend", "hin und wieder Beanstandung der Mitarbeit im Unterricht oder der häuslichen Vorbereitung");
    Bemerkung m5 = new Bemerkung("5", "zu gering", "mehrfache und dokumentierte Beanstandung der Mitarbeit im Unterricht oder der häuslichen Vorbereitung");
    Bemerkung m6 = new Bemerkung("6", "","");
    
    // =============== Verhalten ===================
    
    Bemerkung v1 = new Bemerkung("1", "sehr lobenswert","");
    Bemerkung v2 = new Bemerkung("2", "lobenswert","");
    Bemerkung v3 = new Bemerkung("3", "angemessen","");
    Bemerkung v4 = new Bemerkung("4", "leicht zu beanstanden","");
    Bemerkung v5 = new Bemerkung("5", "wiederholt zu beanstanden","");
    Bemerkung v6 = new Bemerkung("6", "","");
    
    // -------------  Listen für Mitarbeit und Verhalten
    
    private Bemerkung[] listeMitarbeit = {m1,m2,m3,m4,m5,m6};
    private Bemerkung[] listeVerhalten = {v1,v2,v3,v4,v5,v6};
    
    private int anzahlStufenMitarbeit = 5;
    private int anzahlStufenVerhalten = 5;
    private int reihenfolgeMitarbeitVerhalten = 0; // 0 ---> 1.Mitarbeit 2. Verhalten
    // 1 ---> 1.Verhalten 2. Mitarbeit
    
    // =================================================================
    
    private int indexStandardnotenschluessel = 0;
    private Vector listeNotenschluessel = new Vector();
    
    
    
/**
 * Erzeugt die Hauptklasse mit Frame und Menüleiste
 */
public Hauptprogramm() {
    
    // Runs before the ini file is read; if that read succeeds, einlesenIniDaten replaces this list
    // and index, so these defaults survive only without an ini file.
    notenschluesselErzeugen();
    
    // Must run before eingebenPasswort, because passwort and passwortEingabeErforderlich come from
    // this file. The relative name resolves against the working directory.
    oeffnenIniDatei("Notenbuch.nbi");
    
    // Key-Datei (*.nbs) im Programmordner lesen; ohne sie läuft die Demoversion
    oeffnenKey("nbs");
    
    // Dialog fuer PASSWORT oeffnen
    passwortOk = eingebenPasswort(passwortEingabeErforderlich);
    
    // Wenn Passwort nicht definiert ist (>>> keine Anzeige des Dialogs)
    // muss das Programm auch gestartet werden:
    if(passwortEingabeErforderlich==false) passwortOk = true;
    
    // Falls das Passwort nicht stimmt, wird das Programm nicht gestartet
    if(passwortOk==true){
        
        frame = new Mainframe(hintergrundBild);
        
        //Validate frames that have preset sizes
        //Pack frames that have useful preferred size info, e.g. from their layout
        if (packFrame) {
            frame.pack();
        } else {
            frame.validate();
        }
        frame.setLastFileName(lastFileName);
        
        // Fensterposition und -größe aus den Einstellungen, ungültige Werte ersetzen
        int[] liste = listeFenstereinstellungen;
        if(liste[0]<0) liste[0] = 0;
        if(liste[1]<0) liste[1] = 0;
        if(liste[2]<0) liste[2] = 910;
        if(liste[3]<0) liste[3] = 600;
        
        // Index 0 and 1 are the x and y position, and index 2 and 3 are width and height, e.g. {0,
        // 0, 910, 600} after the corrections above.
        frame.setLocation(liste[0],liste[1]);
        frame.setSize(liste[2],liste[3]);
        
        frame.setVisible(true);
        frame.setVollversion(vollversion);
        frame.setPasswort(passwort);
        frame.setPasswortEingabe(passwortEingabeErforderlich);
        frame.setLastFileName(lastFileName);
        frame.setFaecherFavoriten(faecherFavoriten);
        frame.setNamen(nameSchule, nameLehrkraft, vornameLehrkraft, titelLehrkraft, titelDrucken);
        frame.setEtikettenmasse(etikettenmasse);
        frame.setEtikettenmasseLnw(etikettenmasseLnw);
        frame.setIndexBundesland(indexBundesland);
        frame.setHilfslisteInt(hilfslisteInt);
        frame.setHilfslisteString(hilfslisteString);
        frame.setListeMasseHalbjahresliste(listeMasseHalbjahresliste);
        frame.setListeMasseKorrekturliste(listeMasseKorrekturliste);
        frame.setListeMasseKursliste(listeMasseKursliste);
        frame.setListeMasseNotenblatt(listeMasseNotenblatt);
        frame.setListeMasseNotenliste(listeMasseNotenliste);
        frame.setListeMasseEingabeBwe(listeMasseEingabeBwe);
        frame.setListeMasseEtikettenNotizen(listeMasseEtikettenNotizen);
        frame.setFenstermasseEtikettenBWE(fenstermasseEtikettenBWE);
        frame.setListeMitarbeit(listeMitarbeit, anzahlStufenMitarbeit);
        frame.setListeVerhalten(listeVerhalten, anzahlStufenVerhalten);
        frame.setReihenfolgeMitarbeitVerhalten(reihenfolgeMitarbeitVerhalten);
        frame.setListeMasseAuswertungTest(listeMasseAuswertungTest);
        frame.setListeMasseSonstige1(listeMasseSonstige1);
        frame.setListeMasseSonstige2(listeMasseSonstige2);
        frame.setListeMasseMitarbeitVerhalten(listeMasseMitarbeitVerhalten);
        frame.setListeMasseKalender(listeMasseKalender);
        frame.setIndexStandardnotenschluessel(indexStandardnotenschluessel);
        frame.setListeNotenschluessel(listeNotenschluessel);
        frame.setListeMasseSitzplanErstellen(listeMasseSitzplanErstellen);
        frame.setAnzeigenPassbild(anzeigenPassbild);
        frame.setSortiermodus(sortiermodus);
        
        
    } // Fortsetzung der Überprüfung, ob das richtige Passwort eingegeben wurde
}

//Main method
public static void main(String[] args) {
    
    //If UI is to run on Swing to the Event Dispatch Tread (EDT), then use this
    SwingUtilities.invokeLater(new Runnable() {
        // Runs on the event dispatch thread, so all Swing windows are created there.
        public void run() {
            try {
                // System-Look-and-Feel setzen
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            }
            catch(Exception e) { e.printStackTrace(); }
            new Hauptprogramm();
        }
    });
}

/**
 * Index 0, the languages key, becomes the default grading key.
 */
public void notenschluesselErzeugen(){
    listeNotenschluessel.add(STR_NOTENSCHLUESSEL_KOLLEGSTUFE_SPRACHEN);
    listeNotenschluessel.add(STR_NOTENSCHLUESSEL_KOLLEGSTUFE_NATURW);
    indexStandardnotenschluessel = 0;
}
/**
 * Eingeben Passwort
 * @return     true, wenn das Passwort im Dialog bestätigt wurde
 */
public boolean eingebenPasswort(boolean passwortEingabe){
    
    // Passwort wird an den Dialog übergeben und dort geprüft
    DialogLogin dlg = new DialogLogin(passwort, passwortEingabe);
    dlg.setModal(true);
    dlg.setResizable(false);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension dlgSize = dlg.getPreferredSize();
    // Centres the dialog using its preferred size before pack, e.g. screen 1920 x 1080 and dialog
    // 400 x 200 give (760, 440).
    dlg.setLocation((screenSize.width - dlgSize.width) / 2, (screenSize.height - dlgSize.height) / 2);
    dlg.pack();
    dlg.show();
    passwortOk = dlg.getPasswortOk();
    System.out.println("passwortOk: "+passwortOk);
    return passwortOk;
}



/**
 * keyNameSchule, keyNameLehrkraft and keyVornameLehrkraft must be non-null, because equals is
 * called on them. The comparison is exact and case-sensitive. The dialog opens if any of the three
 * names differs, and its entries overwrite the key fields without being compared again.
 */
public void pruefeKeyDaten(Mainframe mf){
    // Wenn die Key-Daten nicht vollständig
    // mit den gespeicherten Werten übereinstimmen
    // öffnet sich der Key-Generator
    boolean keyOk1 = false;
    boolean keyOk2 = false;
    boolean keyOk3 = false;
    
    if(keyNameSchule.equals(nameSchule)) keyOk1 = true;
    
    if(keyNameLehrkraft.equals(nameLehrkraft)) keyOk2 = true;
    
    if(keyVornameLehrkraft.equals(vornameLehrkraft)) keyOk3 = true;
    
    if(!(keyOk1 && keyOk2 && keyOk3)){
        // KEY-GENERATOR ------------------------------------
        boolean registrationErforderlich = true;
        DialogRegistration dlg2 = new DialogRegistration(mf, "Key Generator", true, registrationErforderlich);
        Dimension dlgSize = dlg2.getPreferredSize();
        Dimension frmSize = Toolkit.getDefaultToolkit().getScreenSize();
        dlg2.setLocation((frmSize.width - dlgSize.width) / 2, (frmSize.height - dlgSize.height) / 2);
        
        dlg2.setKeyDaten(keyNameSchule,keyNameLehrkraft,keyVornameLehrkraft);
        dlg2.pack();
        dlg2.show();
        keyNameSchule = dlg2.getNameSchule();
        keyNameLehrkraft = dlg2.getNameLehrkraft();
        keyVornameLehrkraft = dlg2.getVornameLehrkraft();
    }
}

/**
 * Only shows the message; unlike fehlerFehlendeKeyDatei, the answer is not read.
 */
public void meldungKeyDatenFalsch(){
    String titel = "Fehlende Key-Datei";
    String s1 = "Die eingegebenen Daten stimmen nicht";
    String s2 = "mit den registrierten Daten überein.";
    String s3 = "Bitte überprüfen Sie die Eingaben oder ";
    String s4 = "lassen Sie sich registrieren unter: www.beispielsoftware.example";
    DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 5);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Point loc = new Point(0,0);
    dlg.anzeigenMeldung(loc, screenSize);
    
    
}

/**
 * Liest die serialisierten Einstellungen aus der Ini-Datei
 * @param fileName   Name der Ini-Datei
 * @return           true, wenn die Datei geöffnet werden konnte
 */
public boolean oeffnenIniDatei(String fileName) throws HeadlessException {
    
    boolean dateiOk = false;
    
    try {
        
        File file = new File(fileName);
        
        FileInputStream fin;
        fin = new FileInputStream(file);
        ObjectInputStream oin = new ObjectInputStream(fin);
        
        try {
            iniDaten = (Einstellungen)oin.readObject();
            oin.close();
            fin.close();
            
            // Runs only after a successful cast, so partly read settings never overwrite the
            // defaults.
            einlesenIniDaten();
            
        }catch(ClassNotFoundException ex1) {
            JOptionPane.showMessageDialog(null, "Beim Öffnen der Ini-Datei ist "
            +"ein Fehler aufgetreten!\n"+ ex1.getMessage(), "Fehlermeldung",
            JOptionPane.INFORMATION_MESSAGE);
        } catch(IOException ex1) {
            JOptionPane.showMessageDialog(null, "Beim Öffnen der Ini-Datei ist "
            + "ein Fehler aufgetreten!\n"+ ex1.getMessage(), "Fehlermeldung",
            JOptionPane.INFORMATION_MESSAGE);
        };
        dateiOk = true;
    } catch(Exception ex){
        ex.printStackTrace();
        
    }
    
    return dateiOk;
    
}


/**
 * Lesen einer Dateien aus dem User-Verzeichnis in den Key-Generator
 * @param fileEndung   Endung der Key-Datei
 */
public void oeffnenKey(String fileEndung) throws HeadlessException {
    File userdir = new File(System.getProperty("user.dir"));
    // Liste der Dateien im User-Verzeichnis
    String[] fileList = userdir.list();
    //-------- Test auf Dateiname einlesen
    int index = -1;
    for(int i=0; i<fileList.length; i++) {
        String datei = fileList[i];
        System.out.println(datei);
        if (datei.endsWith(fileEndung)){
            // das ist der Name der KEY-Datei mit dem vorgeschriebenen Dateinamen
            index = i;
        }
    }
    //--------------------------------
    
    if(index>-1){
        String datei = fileList[index];
        
        try{
            // A bare name from user.dir's listing resolves against the same working directory, so
            // this is the file that was found.
            File file = new File(datei);
            
            if(file.exists()){
                FileInputStream fin;
                fin = new FileInputStream(file);
                ObjectInputStream oin = null;
                
                try {
                    oin = new ObjectInputStream(fin);
                } catch(java.io.IOException ex2){
                    System.out.println("ex2: "+ex2.getMessage());
                    fehlerFehlendeKeyDatei();
                };
                
                try {
                    key = (KeyGenerator)oin.readObject();
                    
                }catch(ClassNotFoundException ex1) {
                    JOptionPane.showMessageDialog(null, "Beim Öffnen der Key-Datei ist "
                    +"ein Fehler aufgetreten!\n"+ ex1.getMessage(), "Fehlermeldung",
                    JOptionPane.INFORMATION_MESSAGE);
                } catch(IOException ex1) {
                    JOptionPane.showMessageDialog(null, "Beim Öffnen der Key-Datei ist "
                    + "ein Fehler aufgetreten!\n"+ ex1.getMessage(), "Fehlermeldung",
                    JOptionPane.INFORMATION_MESSAGE);
                };
                
                // When readObject fails, key keeps its previous object, first the new
                // KeyGenerator(), and its values are still copied below.
                oin.close();
                fin.close();
                // ----------- Daten werden in Hauptprogramm übernommen --------------------------
                // >>> Test auf Version 1 und Vollversion --------------
                
                
                keyNameSchule = key.getNameSchule();
                keyNameLehrkraft = key.getNameLehrkraft();
                keyVornameLehrkraft = key.getVornameLehrkraft();
                vollversion = key.isVollversion();
                System.out.println("vollversion: "+vollversion);
            } else {
                
                fehlerFehlendeKeyDatei();
                
            }// file-exist
            
        } catch(Exception ex){
            ex.printStackTrace();
        }
    } else {
        // Grundeinstellungen ohne Key-Datei
        keyNameSchule = "Beispiel-Gymnasium Musterstadt";
        keyNameLehrkraft = "Mustermann";
        keyVornameLehrkraft = "Max";
        vollversion = false;
    }// index
}// method


/**
 * Lesen einer Dateien aus dem User-Verzeichnis
 * und kodierter text wird in dekodierten text
 * umgewandelt
 * @param fileName   Name der Key-Datei
 */
public void oeffnenKey2(String fileName) throws HeadlessException {
    
    String textEinlesen = "";
    
    try{
        
        File file = new File(fileName);
        
        if(file.exists()){
            
            int size = (int)file.length();
            int chars_read = 0;
            FileReader in = new FileReader(file);
            char[] data = new char[size];
            
            while (in.ready()) {
                chars_read += in.read(data, chars_read, size - chars_read);
            }
            in.close();
            textEinlesen = new String(data, 0, chars_read);
            
            String code = leseTextAusDatei(textEinlesen);
            dekodiereText(code);
            
        }else{// file exist?
            fehlerFehlendeKeyDatei();
        }
        
    } catch(Exception ex){
        ex.printStackTrace();
        JOptionPane.showMessageDialog(null, "Beim Öffnen der Key-Datei ist "
        +"ein Fehler aufgetreten!\n"+ ex.getMessage(), "Fehlermeldung",
        JOptionPane.INFORMATION_MESSAGE);
        
    }
    
}


/**
 * The key text is taken as laengeProTeilliste blocks of len = anzahlTeillisten *
 * anzahlZuVerschluesselndeWorte characters, here 4 blocks of 20 * 4 = 80, so the code must hold at
 * least 320 characters, or substring throws. The blocks are then interleaved character by
 * character, so result position k comes from block k % 4 at index k / 4. The 320-character result
 * is cut into four fixed 80-character fields: name, first name, school, version.
 */
public void dekodiereText(String text){
    
    String str = "";
    // Länge der Teilstrings im Strings
    int len =  anzahlTeillisten * anzahlZuVerschluesselndeWorte;
    String[] teilstring = new String[laengeProTeilliste];
    
    for(int i=0; i<laengeProTeilliste; i++){
        int von = len*i;
        int bis = von + len;
        str = text.substring(von, bis);
        teilstring[i] = str;
    }
    
    // Einzelne Listen zusammen fügen
    String[] teilliste = new String[len];
    for(int i=0; i<len; i++){
        teilliste[i] = "";
        for(int j=0; j<laengeProTeilliste; j++){
            int von = i;
            int bis = von+1;
            str = teilstring[j].substring(von,bis);
            
            teilliste[i] = teilliste[i]+str;
        }
    }
    
    // Gesamten Text wieder zusammen fügen
    String ergebnis = "";
    for(int i=0; i<len; i++){
        ergebnis = ergebnis + teilliste[i];
    }
    
    // String zerlegen in die einzelnen Blöcke
    // Problem: da Worte unterschiedlich lang sind, geht es nur über das Merkmal
    
    // Name wird in keyNameLehrkraft abgelegt
    String name = ergebnis.substring(len*0,len*1);
    // cut bis merkmal
    keyNameLehrkraft = getTeilstringBisMerkmal(name);
    
    // Vorname wird in keyVornameLehrkraft abgelegt
    String vorname =  ergebnis.substring(len*1,len*2);
    // cut bis merkmal
    keyVornameLehrkraft = getTeilstringBisMerkmal(vorname);
    
    // Schule wird in keyNameSchule abgelegt
    String schule =  ergebnis.substring(len*2,len*3);
    // cut bis merkmal
    keyNameSchule = getTeilstringBisMerkmal(schule);
    
    // Version steht im nächsten Block
    String version =  ergebnis.substring(len*3,len*4);
    // cut bis merkmal
    version = getTeilstringBisMerkmal(version);
    
    
    // Boolean.valueOf yields true only for "true", ignoring case; any other version text makes
    // this a demo version.
    vollversion = Boolean.valueOf(version).booleanValue();
    
}


/**
 * Untersuch den Text nach dem Merkmal und liefert
 * einen Teilstring bis das Teilstring Merkmal zurück
 * @param text       zu untersuchender Text
 * @return           Text vor dem Merkmal
 */
public String getTeilstringBisMerkmal(String text){
    
    String antwort = "";
    int m = text.indexOf(merkmal);
    antwort = text.substring(0,m);
    return antwort;
}



/**
 * Kodierten Text in einer Datei lesen
 * @param text       Inhalt der Datei
 * @return           kodierter Text nach "//"
 */

public String leseTextAusDatei(String text) {
    
    String antwort = "";
    
    String suche1 = "//";
    int m = text.indexOf(suche1)+suche1.length();
    antwort = text.substring(m).trim();
    
    return antwort;
}

/**
 * Meldung bei fehlender oder beschädigter Key-Datei
 */
private void fehlerFehlendeKeyDatei() throws HeadlessException {
    String titel = "Fehlende Key-Datei";
    String s1 = "Die Datei zur Registrierung ist beschädigt, wurde verändert oder ist nicht vorhanden.";
    String s2 = "Sie können das Programm erwerben und sich registrieren lassen unter: www.beispielsoftware.example";
    String s3 = "Sie werden nach Beenden des Programms auf die";
    String s4 = "Webseite des Autors weiter geleitet.";
    DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 5);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Point loc = new Point(0,0);
    dlg.anzeigenMeldung(loc, screenSize);
    int a = dlg.getAntwort();
    if(a==JOptionPane.YES_OPTION){
        besuchenWebsite();
        System.exit(0);
    }
}



/**
 * Öffnet die Webseite im Browser
 * @return           die aufgerufene Adresse
 */

public String besuchenWebsite() {
    String url = "www.beispielsoftware.example";
    try {
        
        Process p = Runtime.getRuntime().exec(
        "rundll32 url.dll,FileProtocolHandler " + url);
        p.waitFor();
        
    }
    catch (InterruptedException ex) {
        // do nothing
    }
    catch (IOException ex) {
        // do nothing
    }
    
    return url;
    
}


/**
 * Replaces the defaults field by field with the stored values, including whole arrays and lists.
 * It must run before the constructor hands the fields to the frame.
 */
public void einlesenIniDaten(){
    // aus der Datei
    // Einstellungen für Passwort
    passwort = iniDaten.getPasswort();
    lastFileName = iniDaten.getLastFileName();
    passwortEingabeErforderlich = iniDaten.getPasswortEingabe();
    listeFenstereinstellungen = iniDaten.getSizeMainframe();
    hintergrundBild = iniDaten.getHintergrundBild();
    
    nameSchule = iniDaten.getNameSchule();
    nameLehrkraft = iniDaten.getNameLehrkraft();
    vornameLehrkraft = iniDaten.getVornameLehrkraft();
    anzahlAenderungDesNamens = iniDaten.getAnzahlAenderungDesNamens();
    faecherFavoriten = iniDaten.getFaecherFavoriten();
    titelLehrkraft = iniDaten.getLehrkraftTitel();
    titelDrucken = iniDaten.getTitelDrucken();
    
    // Etiketten für Namen und Passbild;
    etikettenmasse = iniDaten.getEtikettenmasse();
    etikettenmasseLnw = iniDaten.getEtikettenmasseLnw();
    indexBundesland = iniDaten.getIndexBundesland();
    
    listeMasseEingabeBwe = iniDaten.getlisteMasseEingabeBwe();
    listeMasseHalbjahresliste = iniDaten.getlisteMasseHalbjahresliste();
    listeMasseKorrekturliste = iniDaten.getlisteMasseKorrekturliste();
    listeMasseKursliste = iniDaten.getlisteMasseKursliste();
    listeMasseNotenblatt = iniDaten.getlisteMasseNotenblatt();
    listeMasseNotenliste = iniDaten.getlisteMasseNotenliste();
    listeMasseEtikettenNotizen = iniDaten.getlisteMasseEtikettenNotizen();
    fenstermasseEtikettenBWE = iniDaten.getlisteMasseEtikettenBWE();
    
    // Bemerkungen zu Mitarbeit und Verhalten
    // Vorschläge für halbjahresbemerkungen!
    listeMitarbeit = iniDaten.getListeMitarbeit();
    listeVerhalten = iniDaten.getListeVerhalten();
    
    anzahlStufenMitarbeit = iniDaten.getAnzahlStufenMitarbeit();
    anzahlStufenVerhalten = iniDaten.getAnzahlStufenVerhalten();
    
    reihenfolgeMitarbeitVerhalten = iniDaten.getReihenfolgeMitarbeitVerhalten();
    
    listeMasseAuswertungTest = iniDaten.getlisteMasseAuswertungTest();
    listeMasseSonstige1 = iniDaten.getlisteMasseSonstige1();
    listeMasseSonstige2 = iniDaten.getlisteMasseSonstige2();
    listeMasseMitarbeitVerhalten = iniDaten.getlisteMasseMitarbeitVerhalten();
    listeMasseKalender = iniDaten.getlisteMasseKalender();
    listeMasseSitzplanErstellen = iniDaten.getListeMasseSitzplanErstellen();
    
    indexStandardnotenschluessel = iniDaten.getIndexStandardnotenschluessel();
    
    listeNotenschluessel = iniDaten.getListeNotenschluessel();
    
    anzeigenPassbild = iniDaten.isAnzeigenPassbild();
    sortiermodus = iniDaten.getSortiermodus();
}


/**
 * getResource resolves a name without a leading "/" relative to this class's package. Read errors
 * are printed and give null.
 */
private Image loadImage( String fileName ) {

    try
    {
        URL url = getClass().getResource(fileName);

        Image image = ImageIO.read(url);
        return image;
    }
    catch(MalformedURLException mue)
    {
        System.out.println(mue.getMessage());
        return null;
    }
    catch(IOException ioe)
    {
        System.out.println(ioe.getMessage());
        return null;
    }
}

    public void setSortiermodus(int sortiermodus) {
        this.sortiermodus = sortiermodus;
    }

    public int getSortiermodus() {
        return sortiermodus;
    }
}
