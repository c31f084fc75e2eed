package pririmex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Point;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.WindowConstants;

public class Mainframe extends JFrame implements Konstanten
{  String schuljahr = "2008/09";
   String nameSchule = "Beispiel-Gymnasium Musterstadt";
   String nameLehrkraft = "Mustermann";
   String vornameLehrkraft = "Max";
   String titelLehrkraft = "";
   boolean titelDrucken = true;
   boolean vollversion = false;
   
   Notenbuch notenbuch = new Notenbuch();
   Kurs aktuellerKurs;
   BeanNotenformular aktuellesNotenformular;
   Einstellungen iniDaten = new Einstellungen();
   
   String passwort = "";
   boolean passwortEingabe;

   int anzahlAenderungDesNamens=0;
   
   private boolean anzeigenPassbild=true;
   int zaehler = 0;
   int nummerSchueler=0;
   
   private int sortiermodus = 0;
   
   int gewichtungGrossKlein=1;
   
   
   /**
    * Initial capacity 40 only; the table grows past it as needed.
    */
   Hashtable listeAlleLNWe = new Hashtable(40);
   
   Hashtable listeLNWeAktuellerKurs = new Hashtable(40);
   
   /**
    * Starts with room for 10 entries and grows by 5 each time it fills.
    */
   Vector listeAlleLnweAktuellerKurs = new Vector(10,5);
   
   /**
    * Four favourite slots; 0 marks an empty slot next to the two preset subjects 1 and 2.
    */
   int[] faecherFavoriten = {1, 2, 0, 0};
   
   static String lineSep = "";
   
   String currFileName = null;
   String currFileNameKurs = null;

   String lastFileName = "";
   static String lastFileNameKurs = "";
   
   /**
    * Unsaved-changes flag; starts false because a new frame holds no edits.
    */
   private boolean dirty = false;
   boolean dateiOk = false;
   
   File dir = null;
   File dirKurs = null;
   
   static String dateiName = "";
   
   String fensterEinstellungen = "";
   
   
   private Hashtable terminliste = new Hashtable();
   /**
    * Marker string, presumably used to separate fields when dates are stored as text; keep it
    * unchanged so stored data can still be split.
    */
   private String tZ = "</>";
   
   Image[] imgMainframe;
   Image[] imgMainframeKlein;
   Image imgToolbar;
   Image imgStatusbar;
   Image imgMenue;
   Image imgDialog;

   
   int hintergrundBild;
   
   Vector listeLnwInPanelNoten = new Vector(10,5);
   
   /**
    * Both arrays are sized to LISTE_LNW from Konstanten, so an index valid for LISTE_LNW is valid
    * here; they start as all zeros.
    */
   int[] listeAnzahlLnw = new int[LISTE_LNW.length];
   double[] listeWertigkeitLnw = new double[LISTE_LNW.length];
   
   Vector listeBwe = new Vector(10,4);
   
   int indexNotenformular = 0;
   int nummerNotenformular = 0;
   
   boolean istNotenformularAngeklickt=false;
   
   /**
    * All "heute" strings are taken once from this Calendar when the frame is built; a frame left
    * open past midnight keeps showing the start date.
    */
   Calendar calender = Calendar.getInstance();
   /**
    * Two-digit year pattern, e.g. 5 March 2009 becomes "05.03.09".
    */
   DateFormat formater = new SimpleDateFormat("dd.MM.yy");
   String heute = formater.format(calender.getTime());
   DateFormat formatTag = new SimpleDateFormat("dd");
   String heuteTag = formatTag.format(calender.getTime());
   /**
    * Pattern "M" gives the month without a leading zero, e.g. "3" for March, unlike the two-digit
    * day from "dd".
    */
   DateFormat formatMonat = new SimpleDateFormat("M");
   String heuteMonat = formatMonat.format(calender.getTime());
   DateFormat formatJahr = new SimpleDateFormat("yyyy");
   String heuteJahr = formatJahr.format(calender.getTime());
   
   double[] etikettenmasse = new double[9];
   double[] etikettenmasseLnw = new double[9];
   
   int indexBundesland = 1;
   
   int hilfsvariable0 = 0;
   int hilfsvariable1 = 0;
   int hilfsvariable2 = 0;
   int hilfsvariable3 = 0;
   int hilfsvariable4 = 0;
   
   /**
    * The array copies the five int fields' values at construction; later assignments to
    * hilfsvariable0..4 do not change its elements, and writes to the array do not change the
    * fields.
    */
   int[] hilfslisteInt = {hilfsvariable0, hilfsvariable1, hilfsvariable2,
   hilfsvariable3, hilfsvariable4};
   
   String hilfsvariable5 = "";
   String hilfsvariable6 = "";
   String hilfsvariable7 = "";
   String hilfsvariable8 = "";
   String hilfsvariable9 = "";
   /**
    * Same as the int list: the array holds the five String values as they were at construction, so
    * reassigning a hilfsvariable field later leaves the array unchanged.
    */
   String[] hilfslisteString = {hilfsvariable5, hilfsvariable6, hilfsvariable7,
   hilfsvariable8, hilfsvariable9};
   
   int[] listeMasseNotenblatt;
   int[] listeMasseNotenliste;
   int[] listeMasseHalbjahresliste;
   int[] listeMasseKursliste;
   int[] listeMasseKorrekturliste;
   int[] listeMasseEingabeBwe;
   int[] listeMasseEtikettenNotizen;
   int[] fenstermasseEtikettenBWE;
   int[] listeMasseAuswertungTest;
   int[] listeMasseSonstige1;
   int[] listeMasseSonstige2;
   int[] listeMasseMitarbeitVerhalten;
   int[] listeMasseKalender;
   
   private int[] listeMasseSitzplanErstellen;

   /**
    * Six slots while the default stage count is 5; the count, not the array length, says how many
    * entries are in use.
    */
   private Bemerkung[] listeMitarbeit= new Bemerkung[6];
   private Bemerkung[] listeVerhalten= new Bemerkung[6];
   
   private int anzahlStufenMitarbeit= 5;
   private int anzahlStufenVerhalten= 5;
   
   
   private int reihenfolgeMitarbeitVerhalten= 0;
   
   private int indexStandardnotenschluessel;
   
   
   private Vector listeNotenschluessel= new Vector();
   
   
   private Vector listeSitzplaene= new Vector();
   
   private Emailliste listeEmails= new Emailliste();
      
      
   
   private Vector listeKurseMerken= new Vector(10);
   



   private JPanel contentPane = new JPanel();

   private BackgroundPanel panCenter = new BackgroundPanel("images/hintergrund2a.png");   
   private BackgroundToolbar toolBar = new BackgroundToolbar("images/hintergrund2a.png");
   private BackgroundPanel panStatusbar = new BackgroundPanel("images/hintergrund2a.png");

   private BackgroundMenuBar menuBar = new BackgroundMenuBar("images/hintergrund2a.png");
   private JTabbedPane tabKurse = new JTabbedPane();
   private JPanel panKurs = new BackgroundPanel("images/hintergrund2a.png");


   private JPanel panLeistungsnachweise = new JPanel();


   

   private JMenu mDatei = new JMenu();
   private JMenu mKurse = new JMenu();
   private JMenu mDrucken = new JMenu();
   private JMenu mStatistik = new JMenu();
   private JMenu mHilfe = new JMenu();
   private JMenu mKeyGenerator = new JMenu();
   
   private BorderLayout borderLayout1 = new BorderLayout();

   private JMenuItem mDatei_Beenden = new JMenuItem();
   private JMenuItem mHilfe_Info = new JMenuItem();

   private JButton tb_NeuerKurs = new JButton();
   private JButton tb_Speichern = new JButton();
   private JButton tb_Hilfe = new JButton();

   private ImageIcon imgOeffnen = new ImageIcon(Mainframe.class.getResource("images/kursneu36.png"));
   private ImageIcon imgSpeichern = new ImageIcon(Mainframe.class.getResource("images/speichern36.png"));
   private ImageIcon imgHilfe = new ImageIcon(Mainframe.class.getResource("images/hilfe36.png"));
   
   private ImageIcon imgDrucken = new ImageIcon(Mainframe.class.getResource("images/drucken36.png"));
   private ImageIcon imgDrucken24 = new ImageIcon(Mainframe.class.getResource("images/drucken24.png"));
   private ImageIcon korrekturliste24 = new ImageIcon(Mainframe.class.getResource("images/liste36.png"));
   
   private ImageIcon imgOk = new ImageIcon(Mainframe.class.getResource("images/ok36.png"));
   
   private ImageIcon imgFrage = new ImageIcon(Mainframe.class.getResource("images/frage.png"));
   /**
    * imgAchtung points to the same print icon file as imgDrucken.
    */
   private ImageIcon imgAchtung = new ImageIcon(Mainframe.class.getResource("images/drucken36.png"));
   private ImageIcon imgBeenden36 = new ImageIcon(Mainframe.class.getResource("images/beenden36.png"));
   private ImageIcon imgBeenden24 = new ImageIcon(Mainframe.class.getResource("images/beenden24.png"));
   private ImageIcon imgNein36 = new ImageIcon(Mainframe.class.getResource("images/nein36.png"));
   private ImageIcon imgNein24 = new ImageIcon(Mainframe.class.getResource("images/nein24.png"));
   private ImageIcon imgOk36 = new ImageIcon(Mainframe.class.getResource("images/ok36.png"));
   private ImageIcon imgOk24 = new ImageIcon(Mainframe.class.getResource("images/ok24.png"));

   /**
    * Loaded by file name relative to the working directory, not from the classpath like the icons
    * above; if the file is missing the image is simply empty.
    */
   private Image fensterIcon = getToolkit().getImage("notenbuchIcon.png");
   
   private JLabel statusBar = new JLabel();

   private BorderLayout borderLayout2 = new BorderLayout();
   private JPanel panInhalt = new JPanel();
   private BorderLayout borderLayout3 = new BorderLayout();

   private JScrollPane scrPanNoten = new JScrollPane();

   private JPanel panNoten = new JPanel();

   
   private JPanel panKursInhalt = new JPanel();
   private BackgroundPanel panKursdaten = new BackgroundPanel("images/hintergrund2a.png");
   private PanelKurs panelKursdaten = new PanelKurs();
   private FlowLayout flowLayout2 = new FlowLayout();
   
   private JMenuItem mDatei_Neu = new JMenuItem();
   private JMenuItem mDatei_Oeffnen = new JMenuItem();
   private JMenuItem mDatei_Speichern = new JMenuItem();

   private JMenuItem mDatei_SpeichernUnter = new JMenuItem();

   private JMenuItem mDatei_Einstellungen = new JMenuItem();

   private JMenuItem mKurse_NotenEingeben = new JMenuItem();
   private JMenuItem mDrucken_Notenblatt = new JMenuItem();
   private JMenuItem mKurse_Bearbeiten = new JMenuItem();

   private JMenuItem mKurse_Einstellungen = new JMenuItem();
   
   private JMenuItem mKurse_Neu = new JMenuItem();
   
   private JMenuItem mKurse_Loeschen = new JMenuItem();
   
   private JMenuItem mKurse_Oeffnen = new JMenuItem();
   
   private JMenuItem mKurse_SpeichernUnter = new JMenuItem();

   private JMenuItem mKurse_NaechsteNote = new JMenuItem();

   
   private JMenuItem mDatei_Sortieren= new JMenuItem();

   private JMenuItem mDrucken_Kursliste = new JMenuItem();
   private JMenuItem mDrucken_Notenliste = new JMenuItem();

   private JMenuItem mStatistik_Uebersicht = new JMenuItem();

   private JMenuItem mHilfe_Hilfe = new JMenuItem();

   private JMenuItem mKurse_Notizen = new JMenuItem();
   
   private JMenuItem mKurse_Email= new JMenuItem();
   
   private JButton tb_Drucken = new JButton();
   private JButton tb_Korrekturliste = new JButton();

   private FlowLayout flowLayout1 = new FlowLayout();
   public JPanel panNoteneingabe = new JPanel();
   private JPanel panLabelsNoteneingabe = new JPanel();
   private JPanel panEingabeNoten = new JPanel();
   private JLabel jLabel12 = new JLabel();
   private JLabel jLabel13 = new JLabel();
   private JLabel jLabel14 = new JLabel();
   private JSpinner spiNoteneingabe = new JSpinner();
   private JTextField txtNoteneingabeWert = new JTextField();
   private JTextField txtNoteneingabeArtMuendlich = new JTextField();
   private JTextField txtNoteneingabeDatum = new JTextField();
   private JButton butNoteneingabeBeenden = new JButton();
   /**
    * Spinner range 1..3 with start value 1 and step 1; values outside 1..3 are rejected by the
    * model.
    */
   private SpinnerModel spinModel = new SpinnerNumberModel(1,1,3,1);
   private FlowLayout flowLayout3 = new FlowLayout();
   private FlowLayout flowLayout4 = new FlowLayout();
   private JMenuItem mDrucken_Halbjahresleistungen = new JMenuItem();
   private BorderLayout borderLayout4 = new BorderLayout();
   private JPanel tb_Leer = new JPanel();
   private JButton tb_Datum = new JButton();
   private JMenu mKurse_MitarbeitVerhalten = new JMenu();
   private JMenuItem mKurse_MitarbeitVerhaltenEinstellungen = new JMenuItem();
   private JMenuItem mDrucken_Korrekturliste = new JMenuItem();
   private JMenuItem mStatistik_EingabeBwe = new JMenuItem();
   private JMenuItem mKey_Ausfuehren = new JMenuItem();
   private JMenuItem mKurse_Exportieren = new JMenuItem();
   private JMenuItem mHilfe_Website = new JMenuItem();
   private JMenuItem mDrucken_Etiketten = new JMenuItem();
   private JMenu mKurse_Passbilder = new JMenu();
   private JMenuItem mKurse_PassbilderBearbeiten = new JMenuItem();
   private JMenuItem mKurse_PassbilderLaden = new JMenuItem();
   private JMenuItem mKurse_PassbilderUmbennen = new JMenuItem();
   private JMenuItem mKurse_Sitzplan= new JMenuItem();
   private JMenuItem mKurse_NotenImportieren = new JMenuItem();
   private JLabel tb_Version = new JLabel();
   private BorderLayout borderLayout5 = new BorderLayout();
   private JMenuItem mStatistik_Auswertung = new JMenuItem();
   private JMenu mKurse_MitarbeitVerhaltenEingabe = new JMenu();
   private JMenuItem mKurse_MitarbeitVerhaltenEingabeHJ1 = new JMenuItem();
   private JMenuItem mKurse_MitarbeitVerhaltenEingabeHJ2 = new JMenuItem();
   private JMenuItem mDrucken_MitarbeitVerhalten = new JMenuItem();
   private JComboBox cboKurse = new JComboBox();
   
   private JMenuItem mTest = new JMenuItem();

   /**
    * Private no-argument constructor: unlike the public one it leaves the default close operation
    * and hintergrundBild at 0.
    */
   private Mainframe() 
   {
      // Any exception from building the UI is only printed, so the frame can still be shown partly
      // built.
      try 
      {
         jbInit();
      }
      catch(Exception ex) 
      {
         ex.printStackTrace();
      }
   }

   public void setListeSitzplaene (Vector listeSitzplaene)
   {
      this.listeSitzplaene= listeSitzplaene;
   }
   
   public Vector getListeSitzplaene ()
   {
      return listeSitzplaene;
      
   }
   
   
   /**
    * Replaces the whole array reference and stage count together; the caller's array is kept, not
    * copied, so later changes to it show up here.
    */
   public void setListeMitarbeit (Bemerkung[] liste, int anzahl)
   {
      listeMitarbeit= liste;
      anzahlStufenMitarbeit= anzahl;
      
   }
   
   public Bemerkung[] getListeMitarbeit ()
   {
      return listeMitarbeit;
   }

   public int getIndexStandardnotenschluessel()
   {
      return indexStandardnotenschluessel;
   }
   
   public void setIndexStandardnotenschluessel(int index)
   {
    indexStandardnotenschluessel=index;
   }
   
   public int getAnzahlStufenMitarbeit()
   {
      return anzahlStufenMitarbeit;
   }
   
   /**
    * Same contract as setListeMitarbeit: array reference and stage count are set as a pair.
    */
   public void setListeVerhalten (Bemerkung[] liste, int anzahl)
   {
      listeVerhalten= liste;
      anzahlStufenVerhalten= anzahl;
   }
   
   
   public Bemerkung[] getListeVerhalten ()
   {
      return listeVerhalten;
   }
   
   public int getAnzahlStufenVerhalten()
   {
      return anzahlStufenVerhalten;
   }
   
   public int getReihenfolgeMitarbeitVerhalten()
   {
      return reihenfolgeMitarbeitVerhalten;
   }
   
   public void setReihenfolgeMitarbeitVerhalten(int status)
   {
      reihenfolgeMitarbeitVerhalten= status;
   }
   
   /**
    * Only imgMainframeKlein is not set here; it keeps whatever value it had before.
    */
   public void setBilder(Image[] img1, Image img2, Image img3, Image img4, Image img5)
   {
      imgMainframe= img1;
      imgToolbar= img2;
      imgStatusbar= img3;
      imgMenue= img4;
      imgDialog= img5;
   }

   /**
    * Stores the background number before jbInit runs, so the layout code can read it while
    * building the frame.
    */
   public Mainframe(int nummerHintergrund)
   {
      hintergrundBild= nummerHintergrund;
      
      try
      {
         // Closing the window does nothing by itself, so the close request has to be handled
         // elsewhere before the frame goes away.
         setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
         jbInit();      
      }
      catch (Exception exception)
      {
         exception.printStackTrace();
      }
   }
   
   /**
    * Builds the modal key dialog with registration not required and centres it over this frame.
    */
   public void anzeigenRegistrationsfenster()
   {
      boolean registrationErforderlich= false;
      
      DialogRegistration dlg = new DialogRegistration(this, "Key Generator", true, registrationErforderlich);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = this.getSize();
      Point loc = this.getLocation();
      // Centring example: frame 800x600 at (100,50) and dialog 400x300 give (300,200); a dialog
      // larger than the frame gets a negative offset and starts above or left of it.
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      // The dialog is modal, so this call blocks until it is closed.
      dlg.show();
   }
   
}
