/*
 * Holds the program's shared constants in one interface: file names, image paths, colours, window
 * sizes, lookup tables for assessment types, course kinds, subjects and grading keys, and dialog
 * codes. Every field is implicitly public static final and is set once, in textual order, when the
 * interface is first initialised. Many int constants are indexes into a string array declared next
 * to them, so the code and the array position must stay in step. Two static methods build the
 * background image path arrays during that same initialisation.
 */
package pririmex;

import java.awt.Color;
import java.io.File;
import java.text.DecimalFormat;

/**
 * Classes can implement this interface to use the names unqualified, or refer to them as
 * Konstanten.NAME. The array fields are final references only, so code that changes an element
 * changes it for every user.
 */
public interface Konstanten {
   boolean keyErzeugen = false;
   /**
    * This is a fixed slash, unlike the platform-dependent File.separator used by the two loader
    * methods at the end.
    */
   String fileSep = "/";
   String versionsNummer = "5.1";
   String aktuellesDatum = "27. Jan. 2014";
   String AUTOR = "Max Mustermann";
   String aktuelleSchule = "Musterschule Beispielstadt";
   String WEBSITE = "www.notenbuch.example";
   String EMAIL = "info@notenbuch.example";
   String COPYRIGHT = "2008-2013";
   String notenbuchDaten = "nbd";
   String notenbuchKurs = "nkd";
   String iniDatei = "Notenbuch.nbi";
   String keyDatei = "nbs";
   String dateiKalender = "kalender.nbk";
   String dateiTermine = "termine.nbt";
   /**
    * It is only read as file.separator, which Java resolves to the static File.separator, so the
    * path given to the constructor does not affect the result.
    */
   File file = new File("");
   String notenbuchHilfe = "Notenbuch Hilfe.pdf";
   String dateiSitzplaene = "sitzplaene.nsp";
   String dateiEmails = "emailliste.nbe";
   
   
   // für die Menüfoto-Anzeige ==========================================
   boolean hintergrundMitBild = true;
   /**
    * These image paths always use '/', whatever the platform separator is.
    */
   String bildStart = "images/startbild2b.png";
   String bildHintergrund = "images/hintergrund2a.png";
   String bildToolbar ="images/hintergrund2a.png";
           
   String bildStatusbar = "images/hintergrund2a.png";
   String bildMenue = "images/hintergrund2a.png";
   String bildDialog = "images/hintergrund2a.png"; 
                 
   
                 
   String passbild_leer = "images/passbild_leer.jpg";
   /**
    * Same image as passbild_leer, but as a bare file name without the images folder.
    */
   String passbild_leer2 = "passbild_leer.jpg"; 
   
   // die eigenen Farben des Notenbuches ===============================
   Color farbeHintergrund = new Color(231, 225, 192);
   /**
    * Each colour is given as red, green and blue values from 0 to 255; Color objects are
    * immutable, so sharing one instance is fine.
    */
   Color farbeMenue = new Color(245, 245, 245); 
   Color farbeMenueEintrag2 = new Color(215,210,187);
   Color farbeMenueEintrag3 = new Color(217,217,217);
   
   Color farbeMenueEintrag4 = new Color(211, 215, 173); // Grün 
   
   
   Color farbeToolbar = new Color(227, 214, 155);
   Color farbeDialog = new Color(237,237, 247);
   Color farbeDialogLogin = new Color(215,215,215);
   Color farbeDialog3 =  new Color(250, 245, 210);
   Color farbePanelKurs = new Color(215,210,187);
   Color farbePanelLnw = new Color(225,225,197);
   

   Color farbeNoteneingabe = new Color(188,211,218); // Hintergrundfarbe im Auswerteteil
           
   // für den Kalender =====================
   Color kalenderHintergund1 = new Color(255,255,215);
   Color kalenderHintergund2 = new Color(255,255,235);
   Color kalenderAuswahl = new Color(204,255, 255);
   Color kalenderHeute = new Color(255,204,153);
   Color kalenderWochenende = new Color(218,241,207);
   Color kalenderFerientag = new Color(234, 234, 234);
   Color kalenderFeiertag = new Color(255, 230, 181);
   Color kalenderDesabled = new Color(250,250, 250);
           
   Color hellgruen = new Color(186,250,215);
   Color leichtesGelb = new Color(255,255,235);
   Color leichtesRosa = new Color(246, 176, 204);
   Color leichtesGrau = new Color(237,237,247);
   
   Color leichtesBlau = new Color (190,222,255);
   
   // Elemente für die "MainFrame" (= Startfenster für das Programm) =======
   int MAINFRAME_X = 10;
   int MAINFRAME_Y = 10;
   /**
    * Each window group has a default size plus lower and upper limits for width and height. For
    * example, the main frame starts at 910 by 600 at position 10,10, with width limits 720 to 1000
    * and height limits 500 to 740.
    */
   int MAINFRAME_BREITE = 910;
   int MAINFRAME_HOEHE = 600;
   int MAINFRAME_BREITE_MAX = 1000;
   int MAINFRAME_BREITE_MIN = 720;
   int MAINFRAME_HOEHE_MAX = 740;
   int MAINFRAME_HOEHE_MIN = 500;
           
   // Elemente für das "Notenbuch" (=haupt-Objekt) =======================
   int NOTENBUCH_BREITE = 850;
   int NOTENBUCH_HOEHE = 750;
   int NOTENBUCH_BREITE_MAX = 880;
   int NOTENBUCH_BREITE_MIN = 700;
   int NOTENBUCH_HOEHE_MAX = 1000;
   int NOTENBUCH_HOEHE_MIN = 600;
   
   // Elemente für das "Notenliste" (= DialogJFrame ) 
   int NOTENLISTE_BREITE = 910;
   int NOTENLISTE_HOEHE = 750;
   int NOTENLISTE_BREITE_MAX = 850;
   int NOTENLISTE_BREITE_MIN = 700;
   int NOTENLISTE_HOEHE_MAX = 1000;
   int NOTENLISTE_HOEHE_MIN = 600;
   
   // Elemente für das "HjlListe" (= DialogJFrame ) 
   int HJLLISTE_BREITE = 910;
   int HJLLISTE_HOEHE = 750;
   int HJLLISTE_BREITE_MAX = 850;
   int HJLLISTE_BREITE_MIN = 700;
   int HJLLISTE_HOEHE_MAX = 1000;
   int HJLLISTE_HOEHE_MIN = 600;
   
   // Elemente für das "Kursliste" (= DialogJFrame ) =====================
   int KURSLISTE_BREITE = 860;
   int KURSLISTE_HOEHE = 750;
   int KURSLISTE_BREITE_MAX = 860;
   int KURSLISTE_BREITE_MIN = 780;
   int KURSLISTE_HOEHE_MAX = 1000;
   int KURSLISTE_HOEHE_MIN = 600;
   
   // Elemente für die Korrekturliste
   int KORREKTURLISTE_BREITE = 860;
   int KORREKTURLISTE_HOEHE  = 750;
   int KORREKTURLISTE_BREITE_MAX = 860;
   int KORREKTURLISTE_BREITE_MIN = 700;
   int KORREKTURLISTE_HOEHE_MAX = 1000;
   int KORREKTURLISTE_HOEHE_MIN = 600;
   
   // Elemente für die BWE-Eingabeliste
   int EINGABE_BWE_BREITE = 920;
   int EINGABE_BWE_HOEHE  = 600;
   int EINGABE_BWE_BREITE_MAX = 1200;
   int EINGABE_BWE_BREITE_MIN = 680;
   int EINGABE_BWE_HOEHE_MAX = 1000;
   int EINGABE_BWE_HOEHE_MIN = 200;
   
   
   // Elemente für die Mitarbeit/Verhalten - Liste
   int LISTE_MITARBEIT_VERHALTEN_BREITE = 860;
   int LISTE_MITARBEIT_VERHALTEN_HOEHE  = 750;
   int LISTE_MITARBEIT_VERHALTEN_BREITE_MAX = 860;
   int LISTE_MITARBEIT_VERHALTEN_BREITE_MIN = 860;
   int LISTE_MITARBEIT_VERHALTEN_HOEHE_MAX = 1000;
   int LISTE_MITARBEIT_VERHALTEN_HOEHE_MIN = 600;
   
   // Elemente für das "Auswertungsliste für einen Test" (= DialogJFrame )
   int LISTE_AUSWERTUNG_TEST_BREITE = 860;
   int LISTE_AUSWERTUNG_TEST_HOEHE = 750;
   int LISTE_AUSWERTUNG_TEST_BREITE_MAX = 860;
   int LISTE_AUSWERTUNG_TEST_BREITE_MIN = 700;
   int LISTE_AUSWERTUNG_TEST_HOEHE_MAX = 1000;
   int LISTE_AUSWERTUNG_TEST_HOEHE_MIN = 600;
   
   // Elemente für die LISTE_SONSTIGE 1_BREITE
   int LISTE_SONSTIGE1_BREITE = 860;
   int LISTE_SONSTIGE1_HOEHE = 750;
   int LISTE_SONSTIGE1_BREITE_MAX = 860;
   int LISTE_SONSTIGE1_BREITE_MIN = 860;
   int LISTE_SONSTIGE1_HOEHE_MAX = 1000;
   int LISTE_SONSTIGE1_HOEHE_MIN = 600;
   
   // Elemente für die LISTE_SONSTIGE 2_BREITE
   int LISTE_SONSTIGE2_BREITE = 860;
   int LISTE_SONSTIGE2_HOEHE = 750;
   int LISTE_SONSTIGE2_BREITE_MAX = 860;
   int LISTE_SONSTIGE2_BREITE_MIN = 700;
   int LISTE_SONSTIGE2_HOEHE_MAX = 1000;
   int LISTE_SONSTIGE2_HOEHE_MIN = 600;
   
    // Elemente für den Kalender
   int LISTE_KALENDER_BREITE = 860;
   int LISTE_KALENDER_HOEHE = 750;
   int LISTE_KALENDER_BREITE_MAX = 860;
   int LISTE_KALENDER_BREITE_MIN = 700;
   int LISTE_KALENDER_HOEHE_MAX = 1000;
   int LISTE_KALENDER_HOEHE_MIN = 600;
   
   /**
    * Used as the line separator when text is built or split.
    */
   String tZ = "\n"; // "Trennzeichen"
       // =================================================================================
    // LISTENFELDER FÜR DIE LEISTUNGSNACHWEISE ===================================
    String[][] LISTE_LNW = {{"0","Schulaufgabe","SchulA", "4","0","2", "0","0"},
                                  {"1","Jahrgangsstufentest","JgTest","2","0","0","1","0"},
                                  {"2","Ersatz für SchA", "ErSA", "2","0","0","0","0"},
                                  {"3","Mdl. Schulaufgabe", "Md.SA", "2","0","0","0","0"},
                                  {"4","Stegreifaufgabe", "StegrA","6","1","4","0","0"},
                                  {"5","Jahrgangsstufentest", "JgTest", "2","1","0","0","0"},
                                  {"6", "Kurzarbeit","KurzA","4","1","0","0","0"}, 
                                  {"7","Fachl. Leistungstest","Fa.LT","3","1","0","0","0"},
                                  {"8","Praktikumsbericht","PraB", "3","1","0","0","0"},
                                  {"9","Projekt","Proj","3","1","0","0","0"},
                                  {"10","Praktische Leistung","Pra.L","3","1","0","0","0"},
                                  {"11","Mdl. Leistung 1. Hj", "MdL 1.Hj","5","1","3","0","1"},
                                  {"12","Mdl. Leistung 2. Hj", "MdL 2.Hj","5","1","3","0","1"},
                                  {"13","Sonstige (Datum individuell)", "Sonst", "8","1","0","0","2"}
                                };
        
    /**
     * LNW_GROSS and LNW_KLEIN are the two values in the fifth column of LISTE_LNW. Rows 0 to 3
     * carry 0 and rows 4 to 13 carry 1, so four rows have the value 0, matching LNW_ANZAHL_GROSS.
     */
    int LNW_GROSS = 0;
    int LNW_KLEIN = 1;
    int LK_SCHULAUFGABEN  = 2;
    int LNW_ANZAHL_GROSS = 4;
    /**
     * LNW_MDL and LNW_SONSTIGE are row positions in LISTE_LNW: row 11 is the first-half oral entry
     * and row 13 is the free-date entry. Each row's first column repeats its own index as a
     * string.
     */
    int LNW_MDL = 11;
    int LNW_SONSTIGE = 13;
    int LNW_NICHT_MDL = 0;
    
    /**
     * Equals the number of rows in LISTE_LNW, 0 through 13.
     */
    int ANZAHL_KLASSENARBEITEN = 14;
    
                                
    int ANZAHL_AUFGABEN = 8;
    double LNW_GRENZWERT = 4.2;                        

    /**
     * The patterns always print at least one integer digit and a fixed number of decimals. The
     * separator comes from the default locale, and the default rounding is half-even, so 2.666
     * gives 2,67 under a German locale. DecimalFormat is not synchronized, so these shared
     * instances should be used by one thread at a time.
     */
    DecimalFormat DEZIMAL2 = new DecimalFormat("#0.00");
    DecimalFormat DEZIMAL1 = new DecimalFormat("#0.0");
    DecimalFormat DEZIMAL0 = new DecimalFormat("#0");

    int GESAMTZAHL_NOTEN = 21;
    //  Notenarten
    public static final int SCHULAUFGABE = 1;
    public static final int TEST_BAYERN = 2;
    public static final int TEST_INTERN = 3;
    public static final int KURZARBEIT = 4;
    public static final int SEMINARARBEIT = 5;
    /**
     * These codes are indexes into ART_NOTEN: SCHULAUFGABE 1 gives "Schulaufgabe" and EX 6 gives
     * "Stegreifaufgabe".
     */
    public static final int EX = 6;
    // Noten für Mitarbeit
    public static final int MDL_1 = 10;
    /**
     * MDL_1 and MDL_2 both map to "Halbjahr mündlich" in ART_NOTEN. Each one's single parts follow
     * at MDL_1 + 1 to + 5 and MDL_2 + 1 to + 5.
     */
    public static final int MDL_2 = 20;
    // (Einzelwertungen für mdl. Schulaufgabe)
    public static final int MDL_U1 = 11;
    public static final int MDL_A1 = 12;
    public static final int MDL_T1 = 13;
    public static final int MDL_R1 = 14;
    public static final int MDL_S1 = 15;
    public static final int MDL_U2 = 21;
    public static final int MDL_A2 = 22;
    public static final int MDL_T2 = 23;
    public static final int MDL_R2 = 24;
    public static final int MDL_S2 = 25;
    /**
     * The array has 31 entries, indexes 0 to 30, and unused codes give an empty string. For
     * example, MDL_R2 24 gives "R" and code 7 gives "".
     */
    public static final String ART_NOTEN[] =
                            {  "", "Schulaufgabe", "Test bayernweit",
                                    "Test schulintern",  "Kurzarbeit", "Seminararbeit",
                                    "Stegreifaufgabe", "", "", "", 
                                    "Halbjahr mündlich", "U", "A", "T", "R", "S", "", "", "", "",
                                 "Halbjahr mündlich",   "U", "A", "T", "R", "S", "", "", "", "", ""
                            };
    ;
    
    // Kurs arten
    int KLASSE = 0;
    int KOLLEGSTUFENKURS = 1;
    int SEMINAR = 2;
    int GRUNDKURS = 3;
    int LEISTUNGSKURS = 4;
    
    String[] KURSARTEN = {     "Klasse", "Kurs",       "Seminar",  "Grundkurs", "Leistungskurs", };
    
    /**
     * The ABA codes index LISTE_ABA; for example, ABA12_1 5 gives "12/1", and ABA0 gives the empty
     * first entry.
     */
    int ABA0 = 0;
    int ABA11 = 1;
    int ABA11_1 = 2;
    int ABA11_2 = 3;
    int ABA12 = 4;
    int ABA12_1 = 5;
    int ABA12_2 = 6;
    int ABA13 = 7;
    int ABA13_1 = 8;
    int ABA13_2 = 9;
    
    String[] LISTE_ABA = {"","11", "11/1", "11/2", "12", "12/1", "12/2", "13", "13/1", "13/2"};
    // Liste der möglichen Fächer
    // zweiter Eintrag: 0 = Sprache, 1 = sonstiges Fach
    String[][] FAECHERLISTE = {{"", "0"},{"Deutsch","0"},{"Englisch","0"},
    {"Französisch","0"},{"Italienisch","0"},{"Russisch","0"},
 {"Spanisch","0"},{"Griechisch","0"},{"Latein","0"},
 {"Kunst", "1"},{"Musik", "1"},{"Geschichte", "1"},{"Sozialkunde", "1"},
 {"Geographie", "1"},{"Wirtschaft und Recht", "1"},{"Sozialkunde/Geschichte","1"},{"Religionlehre kath.", "1"},{"Religionlehre ev.", "1"},
 {"Ethik", "1"},{"Mathematik", "1"},{"Biologie", "1"},{"Chemie", "1"},{"Physik", "1"},
 {"Sport", "1"},{"Informatik","1"},{"Natur und Technik","1"}
 };

    /**
     * Zero-padded two-digit strings where the index is the value minus one; for example, TAGE[0]
     * is "01" and MONATE[11] is "12".
     */
    String[] TAGE = {"01", "02", "03", 
        "04", "05", "06", "07", "08", "09", "10", 
        "11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
       "21", "22", "23", "24", "25", "26", "27", "28", "29",
        "30", "31"};
    String[] MONATE = {"01", "02", "03", "04", "05", "06", "07",
        "08", "09", "10", "11", "12"};
  
   
    // Konstanten für Schreibschema
    int SCHR_SCHEMA01 = 1; // Schulaufgaben
    /**
     * SCHR_SCHEMATA has rows for codes 1 to 3, each storing its code as a string in column 0, so
     * row index = code - 1.
     */
    int SCHR_SCHEMA02 = 2; // Schulaufgaben, 2 Tests (Test = 1/2 SchA)
    int SCHR_SCHEMA03 = 3; // Schulaufgaben, 1 Test (Test = MdL)
    int SCHR_SCHEMA04 = 4;
    
    // Konstanten für MdL Schema
    int MDL_SCHEMA01 = 1; // alle gleichgewichtet
    /**
     * MDL_SCHEMATA has a single row, for code 1.
     */
    int MDL_SCHEMA02 = 2;
    int MDL_SCHEMA03 = 3;
    int MDL_SCHEMA04 = 4;
          
    
    /**
     * GES_SCHEMATA has rows for codes 1 and 2, with the ratio text in column 1.
     */
    int GES_SCHEMA01 = 1;   // 1 : 1
    int GES_SCHEMA02 = 2;   // 2 : 1
    int GES_SCHEMA03 = 3;  
    int GES_SCHEMA04 = 4; 
  
         
// für die nichtmündliche Noten ============================================================
    String[][] SCHR_SCHEMATA = {{"1", "Schulaufgaben", ""},
                                          {"2", "Schulaufgaben, 2 Tests", "Test = 1/2 Schulaufgabe"},
                                          {"3", "Schulaufgaben, 1 Test", "Test = mündliche Note"
                                        }};
    // für die Berechnung der Mündlichen Noten =================================================
    String[][] MDL_SCHEMATA={  
        {"1", "alle mündliche Noten gleichgewichtet", ""}  
        };

// für die Berechnung GES-Wertung =====================================
    String[][] GES_SCHEMATA={ {"1", "1 : 1" }, {"2","2 : 1" } };
  
// Wertigkeiten für die Liste Lnw =====================================
   String[]LNW_WERTIGKEIT =  {"1,0", "0,5", "1,5", "2,0"};
  // für die Buchstaben bei ItemListNotenbuch ===========================================================
   String ITEMS_LISTENBOX[] = {"", "", "a-b","a-c","a-d","a-e","a-f","a-g"};
   /**
    * ITEMS_LISTENBOX[n] names the range from BUCHSTABEN[0] to BUCHSTABEN[n-1] for n from 2 to 7;
    * for example, index 4 gives "a-d". Indexes 0 and 1 are empty, and the array's length of 8
    * equals ANZAHL_AUFGABEN.
    */
   String BUCHSTABEN[] =  {"a","b","c","d","e","f","g"};
      
      // Konstanten für die Rundungsart der Noten
      final String[] RUNDUNGSREGELN={"Ergebnis abbrechen nach 2 Dezimalen (Bsp: 2,666 --> 2,66)",
      "Ergebnis runden auf 2 Dezimalen (Bsp: 2,666 --> 2,67)",
      "Ergebnis abbrechen nach 1 Dezimalen (Bsp: 2,666 --> 2,6)",
      "Ergebnis runden auf 1 Dezimalen (Bsp: 2,666 --> 2,7)"
      };
      /**
       * These codes are positions in RUNDUNGSREGELN; for example, ERGEBNIS_RUNDEN_1 3 selects the
       * rule that rounds to one decimal.
       */
      int ERGEBNIS_ABBRECHEN_2 = 0;
       int ERGEBNIS_RUNDEN_2 = 1;
       int ERGEBNIS_ABBRECHEN_1 = 2;
       int ERGEBNIS_RUNDEN_1 = 3;
      
      
      
   /**
    * Filled by calling the static interface methods below while the interface initialises; static
    * methods in an interface require Java 8 or later.
    */
   final String[] HINTERGRUND_MAINFRAME = ladeHintergrundMainframe();
   final String[] HINTERGRUND_MAINFRAME_KLEIN = ladeHintergrundMainframeKlein();
      
    // für den Kalender
   String MONATSNAMEN[] =   {
      "Januar", "Februar", "März", "April", "Mai", "Juni",
      "Juli", "August", "September", "Oktober", "November", "Dezember"
      };
   /**
    * The week starts on Monday, at index 0, and ends with Sunday at index 6. TAGNAMEN2 differs
    * only in shortening the two weekend days.
    */
   String TAGNAMEN[] =      {
      "Montag", "Dienstag", "Mittwoch", "Donnerstag", "Freitag", "Samstag", "Sonntag" };
    String TAGNAMEN2[] =      {
      "Montag", "Dienstag", "Mittwoch", "Donnerstag", "Freitag", "Sa", "So" };
      
   // dialog-Konstanten ohne Option-Buttons =======================================
   int DLG_OK = 1;
   int DLG_JA_NEIN = 2;
   int DLG_JA_NEIN_ABBRECHEN = 3;
   
   int DLG_FRAGE = 0;
   int DLG_ACHTUNG = 1;
   // Konstanten für die Optionbuttons in JOptionDialoge
   int DLG_JA = 0;
   int DLG_NEIN = 1;
   int DLG_ABBRECHEN = 2;
   // Konstanten für die Noten-Tendenzen
   String TENDENZEN[] = {"keine", "0,5", "1", "1,5", "2", "2,5", "3", "4", "5"};
   
   // Konstanten für Etikettenarten ==============================================
   int ETIKETT_BWE = 0;
   int ETIKETT_LNW = 1;
   int ETIKETT_NOTIZ = 2;

      // Bundesländer
     String[] bundeslaender={"Baden-Württemberg",
"Bayern",
"Berlin",
"Brandenburg",
"Bremen",
"Hamburg",
"Hessen",
"Mecklenburg-Vorpommern",
"Niedersachsen",
"Nordrhein-Westfalen",
"Rheinland-Pfalz",
"Saarland",
"Sachsen",
"Sachsen-Anhalt",
"Schleswig-Holstein",
"Thüringen"};


    // für String-Notenschlüssel
    double note15=100;
    double note14=94;
    double note13=89;
    double note12=84;
    double note11=79;
    double note10=74;
    double note9=69;
    double note8=65;
    double note7=62;
    double note6=59;
    double note5=55;
    double note4=52;
    double note3=49;
    double note2=43;
    double note1=38;
    double note0=33;

   // Standardbelegung als Kollegstufenschlüssel (Sprachen) ...
    String STR_NOTENSCHLUESSEL_KOLLEGSTUFE_SPRACHEN[] ={ "Kollegstufenschlüssel-Sprachen","94.0","89.0","84.0","79.0","74.0", "69.0", "65.0", "62.0", "59.0", "55.0", "52.0",
                                                        "49.0" , "43.0", "38.0", "33.0",  "false"};
    
             
    /**
     * A second series with the same layout, falling from 100 to 20, mirrored as text in
     * STR_NOTENSCHLUESSEL_KOLLEGSTUFE_NATURW.
     */
    double note15n=100;
    double note14n=95;
    double note13n=90;
    double note12n=85;
    double note11n=80;
    double note10n=75;
    double note9n=70;
    double note8n=65;
    double note7n=60;
    double note6n=55;
    double note5n=50;
    double note4n=45;
    double note3n=40;
    double note2n=33;
    double note1n=26;
    double note0n=20;
    // für die Naturwissenschaftliche Fächer
    String STR_NOTENSCHLUESSEL_KOLLEGSTUFE_NATURW[] ={ "Kollegstufenschlüssel-Naturwissenschaften","95.0","90.0","85.0","80.0","75.0", "70.0", "65.0", "60.0", "55.0", "50.0", "45.0", "40.0" , "33.0", "26.0", "20.0",  "false"};
    
    
    
// Druckformat
    int HOCHFORMAT = 0;
    int QUERFORMAT = 1;
    
// für die Spaltnamen bei der sortierten Liste der Mitarbeit und des Verhaltens
    
    String LISTE_MITARBEIT_WORTLAUT[] = {"Sehr anerkennenswert","Anerkennenswert","In Ordnung", 
                                "Passt scho", "", "", };

    /**
     * The WORTLAUT and SYMBOL arrays are parallel: the same index gives the wording and its
     * symbol, for example "Lobenswert" and "2". Each array has six entries because the trailing
     * comma adds none.
     */
    String LISTE_MITARBEIT_SYMBOL[] = {"1", "2", "3", 
                                        "4", "", "", };
    
    String LISTE_VERHALTEN_WORTLAUT[] = {"Sehr lobenswert","Lobenswert","Na ja", 
                                "Passt scho", "Aber hoppla", "", };

    String LISTE_VERHALTEN_SYMBOL[] = {"1", "2", "3", 
                                        "4", "5", "", };
                                        
    /**
     * Builds four paths that differ only in their digit. Each path is "images" followed by the
     * platform separator written twice and then the file name. A new array is built on every call,
     * but the interface field keeps the one made at initialisation.
     */
    static String[] ladeHintergrundMainframe()
    {
     final String bilder[]= new String[4];
     bilder[0] = "images" + file.separator + file.separator + "hintergrund0.png";
     bilder[1] = "images" + file.separator + file.separator + "hintergrund1.png";
     bilder[2] = "images" + file.separator + file.separator + "hintergrund2.png";
     bilder[3] = "images" + file.separator + file.separator + "hintergrund3.png";
     return bilder;
    }
    // für die kleinen Menüfotos
      static String[] ladeHintergrundMainframeKlein()
    {
     final String bilderKlein[]= new String[4];
     bilderKlein[0] = "images" + file.separator + file.separator + "hintergrund0_klein.png";
     bilderKlein[1] = "images" + file.separator + file.separator + "hintergrund1_klein.png";
     bilderKlein[2] = "images" + file.separator + file.separator + "hintergrund2_klein.png";
     bilderKlein[3] = "images" + file.separator + file.separator + "hintergrund3_klein.png";
     return bilderKlein;
    }
    
}
