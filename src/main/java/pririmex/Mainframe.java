/*
 * Runs the main window of a grade-book application. It builds the Swing menus, toolbar, status bar
 * and grade-form area, holds the open Notenbuch and its selected Kurs, and hands each command to a
 * modal dialog set up from the frame's fields. Construction calls jbInit to wire listeners and
 * panels. Opening the window loads the last notebook, the calendar and note texts, the seating
 * plans and the e-mail list. Selecting a course in cboKurse leads through setKurs to anzeigenKurs,
 * which rebuilds that course's grade forms. Edits set the shared dirty flag; saving clears it, and
 * programm_beenden checks it before it writes Notenbuch.nbi and exits.
 */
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
import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import java.awt.event.ActionEvent;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.StringTokenizer;
import javax.imageio.ImageIO;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import javax.swing.JViewport;
import java.awt.HeadlessException;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import javax.swing.event.ChangeEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseWheelEvent;

/**
 * Constants such as LISTE_LNW, LISTE_ABA, KURSARTEN, bundeslaender and the colours used in jbInit
 * are not declared in this class. They are reached unqualified through the Konstanten interface.
 */
public class Mainframe extends JFrame implements Konstanten
{  String schuljahr = "2008/09";
   String nameSchule = "Beispiel-Gymnasium Musterstadt";
   String nameLehrkraft = "Mustermann";
   String vornameLehrkraft = "Max";
   String titelLehrkraft = "";
   /**
    * Together with the name fields above, this is forwarded through setNamen to the print and list
    * dialogs so printed headers carry school and teacher. It is also written to the settings file
    * by speichernIniDatei.
    */
   boolean titelDrucken = true;
   /**
    * Received through setVollversion and passed on to the print, list, seating-plan and info
    * dialogs. This class does not evaluate it itself.
    */
   boolean vollversion = false;
   
   /**
    * Holds all courses. Opening a file or starting a new notebook assigns a new object rather than
    * editing this one in place, so a reference kept elsewhere still points to the old notebook.
    */
   Notenbuch notenbuch = new Notenbuch();
   /**
    * Course whose data fills the window. It is set by setKurs, setKurse and
    * hinzufuegenKursZumNotenbuch. Most command handlers dereference it directly, so they require
    * that a course has been selected.
    */
   Kurs aktuellerKurs;
   BeanNotenformular aktuellesNotenformular;
   /**
    * Settings object that speichernIniDatei fills from the fields of this frame and serializes to
    * Notenbuch.nbi when the program exits.
    */
   Einstellungen iniDaten = new Einstellungen();
   
   /**
    * The password and the flag passwortEingabe are only exchanged with DialogEinstellungen and the
    * settings file; this class performs no check against them.
    */
   String passwort = "";
   boolean passwortEingabe;

   /**
    * Counter passed unchanged to the settings file; this class only receives it through
    * setAnzahlAenderungDesNamens.
    */
   int anzahlAenderungDesNamens=0;
   
   /**
    * Whether PanelKurs shows student photos. It is passed on in anzeigenKurs, edited in the
    * settings dialog and stored in the settings file.
    */
   private boolean anzeigenPassbild=true;
   int zaehler = 0;
   /**
    * Zero-based index of the student shown in PanelKurs. Arrow keys, the mouse wheel and the
    * spinner move it. anzeigenKurs resets it to 0 and then reads back the panel's own value.
    */
   int nummerSchueler=0;
   
   /**
    * Sort mode handed to DialogKurslisteBearbeiten and the settings dialog, and saved with the
    * other settings.
    */
   private int sortiermodus = 0;
   
   int gewichtungGrossKlein=1;
   
   
   Hashtable listeAlleLNWe = new Hashtable(40);
   
   Hashtable listeLNWeAktuellerKurs = new Hashtable(40);
   
   Vector listeAlleLnweAktuellerKurs = new Vector(10,5);
   
   /**
    * Indices of favourite subjects that the new-course and course-settings dialogs preselect.
    * There are four entries by default, and the array is saved with the settings.
    */
   int[] faecherFavoriten = {1, 2, 0, 0};
   
   /**
    * Static, yet written through the instance method setLineSeperator in this_windowOpened, so
    * every instance shares the value read from the line.separator property.
    */
   static String lineSep = "";
   
   /**
    * Bare file name of the open notebook, used in the window title and in error messages.
    * lastFileName holds the absolute path that is actually written.
    */
   String currFileName = null;
   /**
    * Absolute path of the last saved course file. While it is null, speichernKurs first asks for a
    * location through speichernUnterKurs.
    */
   String currFileNameKurs = null;

   /**
    * Empty means no notebook file is known yet. speichernNotenbuch then goes through the save
    * dialog, and this_windowOpened offers the open flow instead of loading a path.
    */
   String lastFileName = "";
   static String lastFileNameKurs = "";
   
   /**
    * Unsaved-changes flag. Handlers that change the notebook set it, and a successful save or open
    * clears it. programm_beenden offers to save only while it is true.
    */
   private boolean dirty = false;
   boolean dateiOk = false;
   
   /**
    * Folders last used in the notebook and course save dialogs, so that the next chooser starts
    * there; while a value is null the chooser keeps its default folder.
    */
   File dir = null;
   File dirKurs = null;
   
   static String dateiName = "";
   
   /**
    * Window bounds as comma-separated x, y, width and height, parsed by setFenstermasse.
    */
   String fensterEinstellungen = "";
   
   
   /**
    * Calendar entries keyed by the date string from trimmeDatumString, which has a two-digit day
    * and month followed by the year text as read. Holidays from kalender.nbk and notes from
    * termine.nbt share this key space, so a note for a holiday's date is stored in that holiday's
    * Termin.
    */
   private Hashtable terminliste = new Hashtable();
   /**
    * Terminator written after each note in termine.nbt; setNoizenTermine splits the notes block on
    * this exact character sequence.
    */
   private String tZ = "</>";
   
   /**
    * Picture references handed over through setBilder; imgDialog is later passed into several
    * dialog constructors.
    */
   Image[] imgMainframe;
   Image[] imgMainframeKlein;
   Image imgToolbar;
   Image imgStatusbar;
   Image imgMenue;
   Image imgDialog;

   
   /**
    * Number of the background picture. It comes from the public constructor and is exchanged with
    * the settings dialog and the settings file.
    */
   int hintergrundBild;
   
   Vector listeLnwInPanelNoten = new Vector(10,5);
   
   /**
    * Both arrays have one slot per row of LISTE_LNW, the table of assessment types whose row index
    * is used as type index throughout this class.
    */
   int[] listeAnzahlLnw = new int[LISTE_LNW.length];
   double[] listeWertigkeitLnw = new double[LISTE_LNW.length];
   
   Vector listeBwe = new Vector(10,4);
   
   int indexNotenformular = 0;
   int nummerNotenformular = 0;
   
   boolean istNotenformularAngeklickt=false;
   
   /**
    * The date strings below are computed once, when the frame is built, so heute keeps the
    * start-up day for the whole run.
    */
   Calendar calender = Calendar.getInstance();
   /**
    * Two-digit day, month and year. heute is shown on the date button and handed to the print and
    * next-grade dialogs.
    */
   DateFormat formater = new SimpleDateFormat("dd.MM.yy");
   String heute = formater.format(calender.getTime());
   DateFormat formatTag = new SimpleDateFormat("dd");
   String heuteTag = formatTag.format(calender.getTime());
   DateFormat formatMonat = new SimpleDateFormat("M");
   String heuteMonat = formatMonat.format(calender.getTime());
   DateFormat formatJahr = new SimpleDateFormat("yyyy");
   String heuteJahr = formatJahr.format(calender.getTime());
   
   /**
    * Nine label-sheet measurements each. etikettenmasse goes to the scoring-unit dialog and
    * etikettenmasseLnw to label printing; both are stored in the settings file.
    */
   double[] etikettenmasse = new double[9];
   double[] etikettenmasseLnw = new double[9];
   
   /**
    * Index into bundeslaender that selects which region block of kalender.nbk supplies the
    * holidays.
    */
   int indexBundesland = 1;
   
   int hilfsvariable0 = 0;
   int hilfsvariable1 = 0;
   int hilfsvariable2 = 0;
   int hilfsvariable3 = 0;
   int hilfsvariable4 = 0;
   
   /**
    * The array receives the values these int fields hold at construction, all 0. Later assignments
    * to the fields do not change the array, and setHilfslisteInt replaces the array as a whole.
    */
   int[] hilfslisteInt = {hilfsvariable0, hilfsvariable1, hilfsvariable2,
   hilfsvariable3, hilfsvariable4};
   
   String hilfsvariable5 = "";
   String hilfsvariable6 = "";
   String hilfsvariable7 = "";
   String hilfsvariable8 = "";
   String hilfsvariable9 = "";
   /**
    * Holds the String references present at construction; reassigning one of the fields afterwards
    * does not alter the array.
    */
   String[] hilfslisteString = {hilfsvariable5, hilfsvariable6, hilfsvariable7,
   hilfsvariable8, hilfsvariable9};
   
   /**
    * Window geometry arrays, set from outside through the setters below. Dialogs read index 0 and
    * 1 as location and 2 and 3 as width and height, so each array needs at least four entries
    * before its dialog opens. The half-year list also uses index 4.
    */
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
    * Six slots each for participation and behaviour remarks, of which the two counters below give
    * the number of levels in use. setListeMitarbeit, setListeVerhalten or the settings dialog
    * replace the arrays as a whole.
    */
   private Bemerkung[] listeMitarbeit= new Bemerkung[6];
   private Bemerkung[] listeVerhalten= new Bemerkung[6];
   
   private int anzahlStufenMitarbeit= 5;
   private int anzahlStufenVerhalten= 5;
   
   
   /**
    * Input order for participation and behaviour, handed to the entry bean and to the print
    * dialog.
    */
   private int reihenfolgeMitarbeitVerhalten= 0;
   
   private int indexStandardnotenschluessel;
   
   
   /**
    * Each element is a String[] describing a grading key. neuerKurs builds a Notenschluessel from
    * the element at the index chosen in the dialog, so the vector must contain that index.
    */
   private Vector listeNotenschluessel= new Vector();
   
   
   /**
    * Seating plans loaded from sitzplaene.nsp. this_windowOpened adds three plans named Standard
    * when none were loaded, and the list is written back at exit.
    */
   private Vector listeSitzplaene= new Vector();
   
   /**
    * Student e-mail addresses, keyed by the course name followed directly by the student name, as
    * emailadressenLoeschen builds the key. The list is loaded from and saved to emailliste.nbe.
    */
   private Emailliste listeEmails= new Emailliste();
      
      
   
   /**
    * Courses that the user marked for carrying over in neuesNotenbuch. The list is also handed to
    * DialogKurslisteBearbeiten.
    */
   private Vector listeKurseMerken= new Vector(10);
   



   /**
    * jbInit replaces this reference with the frame's actual content pane, so the instance created
    * here is not kept.
    */
   private JPanel contentPane = new JPanel();

   /**
    * The panels, toolbar and menu bar below draw the same background picture, loaded by resource
    * name.
    */
   private BackgroundPanel panCenter = new BackgroundPanel("images/hintergrund2a.png");   
   private BackgroundToolbar toolBar = new BackgroundToolbar("images/hintergrund2a.png");
   private BackgroundPanel panStatusbar = new BackgroundPanel("images/hintergrund2a.png");

   private BackgroundMenuBar menuBar = new BackgroundMenuBar("images/hintergrund2a.png");
   /**
    * Hidden in jbInit; courses are chosen through cboKurse instead.
    */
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

   /**
    * Toolbar and dialog icons are loaded from class resources when the frame is constructed.
    */
   private ImageIcon imgOeffnen = new ImageIcon(Mainframe.class.getResource("images/kursneu36.png"));
   private ImageIcon imgSpeichern = new ImageIcon(Mainframe.class.getResource("images/speichern36.png"));
   private ImageIcon imgHilfe = new ImageIcon(Mainframe.class.getResource("images/hilfe36.png"));
   
   private ImageIcon imgDrucken = new ImageIcon(Mainframe.class.getResource("images/drucken36.png"));
   private ImageIcon imgDrucken24 = new ImageIcon(Mainframe.class.getResource("images/drucken24.png"));
   private ImageIcon korrekturliste24 = new ImageIcon(Mainframe.class.getResource("images/liste36.png"));
   
   private ImageIcon imgOk = new ImageIcon(Mainframe.class.getResource("images/ok36.png"));
   
   private ImageIcon imgFrage = new ImageIcon(Mainframe.class.getResource("images/frage.png"));
   private ImageIcon imgAchtung = new ImageIcon(Mainframe.class.getResource("images/drucken36.png"));
   private ImageIcon imgBeenden36 = new ImageIcon(Mainframe.class.getResource("images/beenden36.png"));
   private ImageIcon imgBeenden24 = new ImageIcon(Mainframe.class.getResource("images/beenden24.png"));
   private ImageIcon imgNein36 = new ImageIcon(Mainframe.class.getResource("images/nein36.png"));
   private ImageIcon imgNein24 = new ImageIcon(Mainframe.class.getResource("images/nein24.png"));
   private ImageIcon imgOk36 = new ImageIcon(Mainframe.class.getResource("images/ok36.png"));
   private ImageIcon imgOk24 = new ImageIcon(Mainframe.class.getResource("images/ok24.png"));

   /**
    * Loaded through the toolkit from a file name relative to the working directory, not from the
    * class resources like the icons above.
    */
   private Image fensterIcon = getToolkit().getImage("notenbuchIcon.png");
   
   private JLabel statusBar = new JLabel();

   private BorderLayout borderLayout2 = new BorderLayout();
   private JPanel panInhalt = new JPanel();
   private BorderLayout borderLayout3 = new BorderLayout();

   private JScrollPane scrPanNoten = new JScrollPane();

   /**
    * Receives one PanelLeistungsnachweis per assessment type from setFormulareKlassenArbeiten.
    * Placeholders keep the component index of each panel equal to its LISTE_LNW row.
    */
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
   /**
    * Public container at the bottom of the centre. Grade-entry and participation-entry beans are
    * added to it, and beendenNoteneingabe hides it again.
    */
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
    * Initial range is 1 to 3; setSpinnerNoteneingabeMaximum replaces the model with a range from 1
    * to the given maximum.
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
   /**
    * Course selector whose item order matches the notebook's course list, so a combo index is used
    * directly as a course index.
    */
   private JComboBox cboKurse = new JComboBox();
   
   private JMenuItem mTest = new JMenuItem();

   /**
    * Builds the UI without the close-operation setup done by the public constructor. Errors while
    * building are printed, not thrown.
    */
   private Mainframe() 
   {
      try 
      {
         jbInit();
      }
      catch(Exception ex) 
      {
         ex.printStackTrace();
      }
   }

   /**
    * Stores the caller's vector itself; it is what speichernSitzplaene writes at exit.
    */
   public void setListeSitzplaene (Vector listeSitzplaene)
   {
      this.listeSitzplaene= listeSitzplaene;
   }
   
   public Vector getListeSitzplaene ()
   {
      return listeSitzplaene;
      
   }
   
   
   /**
    * Stores the caller's array itself together with the number of levels used from it.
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
    * Same handling as setListeMitarbeit, for the behaviour remarks.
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
    * Keeps the given picture references; imgDialog is later passed into several dialog
    * constructors.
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
    * DO_NOTHING_ON_CLOSE keeps the window open when its close button is pressed. The window
    * listener then calls programm_beenden, which may save, quit or cancel.
    */
   public Mainframe(int nummerHintergrund)
   {
      hintergrundBild= nummerHintergrund;
      
      try
      {
         setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
         jbInit();      
      }
      catch (Exception exception)
      {
         exception.printStackTrace();
      }
   }
   
   /**
    * Centres the dialog over the frame. With a 910 x 600 frame at (100, 50) and a 400 x 300
    * dialog, x = (910 - 400) / 2 + 100 = 355 and y = (600 - 300) / 2 + 50 = 200. Most dialogs in
    * this class are placed with the same formula.
    */
   public void anzeigenRegistrationsfenster()
   {
      boolean registrationErforderlich= false;
      
      DialogRegistration dlg = new DialogRegistration(this, "Key Generator", true, registrationErforderlich);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = this.getSize();
      Point loc = this.getLocation();
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.show();
   }
   


  //Erstellt das Aussehen
  private void jbInit() throws Exception
  {
    // Layout bestimmen
      contentPane = (JPanel) this.getContentPane();
      // contentPane now refers to the frame's real pane, so later adds, key listening and focus
      // requests reach the visible component.
      contentPane.setLayout( borderLayout1 );
      // Wheel and key events on the content pane move through the students. The pane only receives
      // key events while it is focused, which is why most handlers end with
      // setFocusAufContentPane.
      contentPane.addMouseWheelListener(new
        Mainframe_contentPane_mouseWheelAdapter(this));
      contentPane.addKeyListener(new Mainframe_contentPane_keyAdapter(this));
      this.addKeyListener(new Mainframe_this_keyAdapter(this));

      mStatistik_EingabeBwe.addActionListener(new
		Mainframe_mStatistik_EingabeBwe_actionAdapter(this));

      //mKeyGenerator ActionListener
      mKeyGenerator.addActionListener(new
		Mainframe_mKeyGenerator_actionAdapter(this));

      //mKey_Ausfuehren ActionListener
      mKey_Ausfuehren.addActionListener(new
		Mainframe_mKey_Ausfuehren_actionAdapter(this));

      //Test
      mTest.addActionListener(new
		Mainframe_mTest_actionAdapter(this));

      //Hilfe Kurzbeschreibung ActionListener
      mHilfe_Hilfe.addActionListener(new
		Mainframe_mHilfe_Kurzbeschreibung_actionAdapter(this));

      //Kurs exportieren
      mKurse_Exportieren.addActionListener(new
          Mainframe_mKurse_Exportieren_actionAdapter(this));

      //Hilfe Website ActionListener
      mHilfe_Website.addActionListener(new
		 Mainframe_mHilfe_Website_actionAdapter(this));

      //Etiketten drucken ActionListener
      mDrucken_Etiketten.addActionListener(new
		Mainframe_mDrucken_Etiketten_actionAdapter(this));

       menuBar.setBorderPainted(false);

       mKurse_Passbilder.setText("Passbilder");

       //Passbilder zuweisen
       mKurse_PassbilderLaden.setText("Zuweisen");
       mKurse_PassbilderLaden.addActionListener(new
          Mainframe_mKurse_PassbilderLaden_actionAdapter(this));

      //Passbilder Dateinamen bearbeiten
      mKurse_PassbilderUmbennen.setText("Umbenennen");
      mKurse_PassbilderUmbennen.addActionListener(new
          Mainframe_mKurse_PassbilderUmbennen_actionAdapter(this));

      //Passbilder bearbeiten
      mKurse_PassbilderBearbeiten.setText("Bearbeiten");
      mKurse_PassbilderBearbeiten.addActionListener(new
          Mainframe_mKurse_PassbilderBearbeiten_actionAdapter(this));
      
      //Sitzplan erstellen
      mKurse_Sitzplan.addActionListener(new
          Mainframe_mKurse_Sitzplan_actionAdapter(this));

       //Noten importieren
       mKurse_NotenImportieren.setText("Noten importieren");
       mKurse_NotenImportieren.addActionListener(new
          Mainframe_mKurse_NotenImportieren_actionAdapter(this));
      
       //Mitarbeit / Verhalten
       mKurse_MitarbeitVerhalten.setText("Mitarbeit / Verhalten");
       mKurse_MitarbeitVerhaltenEinstellungen.setText("Einstellungen");
       mKurse_MitarbeitVerhaltenEinstellungen.addActionListener(new
          Mainframe_mKurse_MitarbeitVerhaltenEinstellungen_actionAdapter(this));

       tb_Version.setFont(new java.awt.Font("Dialog", 1, 20));
       tb_Version.setText("Demoversion2");
       
       //MouseMotion für scrPanNoten
       scrPanNoten.addMouseMotionListener(new
         Mainframe_scrPanNoten_mouseMotionAdapter(this));
       
       // BorderLayout on the initial viewport; setFormulareKlassenArbeiten later installs a fresh
       // JViewport for the grade forms.
       scrPanNoten.getViewport().setLayout(borderLayout5);
       
       //mStatistik_Auswertung ActionListener
       mStatistik_Auswertung.addActionListener(new
		 Mainframe_mStatistik_Auswertung_actionAdapter(this));

      mKurse_MitarbeitVerhaltenEingabeHJ1.setText("1. Halbjahr");
      mKurse_MitarbeitVerhaltenEingabeHJ2.setText("2. Halbjahr");
      mKurse_MitarbeitVerhaltenEingabeHJ2.addActionListener(new
        Mainframe_mKurse_MitarbeitVerhaltenEingabeHJ2_actionAdapter(this));
      mKurse_MitarbeitVerhaltenEingabeHJ1.addActionListener(new
        Mainframe_mKurse_MitarbeitVerhaltenEingabeHJ1_actionAdapter(this));

        mKurse_MitarbeitVerhaltenEingabe.setText("eingeben");

        //MitarbeitVerhaltenDrucken
        mDrucken_MitarbeitVerhalten.addActionListener(new
          Mainframe_mDrucken_MitarbeitVerhalten_actionAdapter(this));

        // Menues erstellen
      menuBar.add(mDatei);

      mDatei.add(mDatei_Oeffnen);
      mDatei.add(mDatei_Speichern);
      mDatei.add(mDatei_SpeichernUnter);
      mDatei.addSeparator();

      mDatei.add(mDatei_Neu);
      mDatei.addSeparator();
      mDatei.add(mDatei_Einstellungen);
      mDatei.addSeparator();

      mDatei.add(mDatei_Sortieren);
      mDatei.addSeparator();
      mDatei.add(mDatei_Beenden);
        
      mDatei.setText("Datei");
      mDatei_Oeffnen.setText("Öffnen");
      mDatei_Speichern.setText("Speichern");
      mDatei_SpeichernUnter.setText("Speichern unter ...");
      mDatei_Neu.setText("Neues Notenbuch");
      mDatei_Einstellungen.setText("Einstellungen");
      mDatei_Sortieren.setText("Kurse sortieren");
      mDatei_Beenden.setText("Beenden");

      menuBar.add(mKurse);
      mKurse.add(mKurse_Bearbeiten);
      mKurse.add(mKurse_Passbilder);
      mKurse.add(mKurse_Sitzplan);
      mKurse.add(mKurse_Einstellungen);
      mKurse.addSeparator();
      mKurse.add(mKurse_NotenEingeben);
      mKurse.add(mKurse_NotenImportieren);
      mKurse.add(mKurse_MitarbeitVerhalten);
      mKurse.add(mKurse_NaechsteNote);
      mKurse.addSeparator();
      mKurse.add(mKurse_Email);
      mKurse_Email.setText("Emailadressen");
      mKurse.addSeparator();
      mKurse.add(mKurse_Notizen);
      mKurse.addSeparator();
      mKurse.add(mKurse_Neu);
      mKurse.add(mKurse_Loeschen);
      mKurse.addSeparator();
      mKurse.add(mKurse_Exportieren);
      mKurse.addSeparator();
      mKurse.add(mKurse_Oeffnen);
      mKurse.add(mKurse_SpeichernUnter);

      mKurse.setText("Kurse/Klassen");
      mKurse_Bearbeiten.setText("Kursliste bearbeiten");
      mKurse_Einstellungen.setText("Kurs Einstellungen ändern");
      mKurse_Sitzplan.setText("Sitzplan erstellen");
      mKurse_NotenEingeben.setText("Noten eingeben");
      mKurse_Notizen.setText("Notizen");
      mKurse_NaechsteNote.setText("Nächste Note?");
      mKurse_Neu.setText("Neuer Kurs/Neue Klasse");
      mKurse_Loeschen.setText("Kurs/Klasse löschen");
      mKurse_Exportieren.setText("Kursdaten exportieren");
      mKurse_Oeffnen.setText("Kurs laden");
      mKurse_SpeichernUnter.setText("Kurs speichern unter");

      menuBar.add(mDrucken);
      mDrucken.add(mDrucken_Notenblatt);
      mDrucken.addSeparator();
      mDrucken.add(mDrucken_Notenliste);
      mDrucken.add(mDrucken_Halbjahresleistungen);
      mDrucken.addSeparator();
      mDrucken.add(mDrucken_MitarbeitVerhalten);
      mDrucken.addSeparator();
      mDrucken.add(mDrucken_Kursliste);
      mDrucken.add(mDrucken_Korrekturliste);
      mDrucken.add(mDrucken_Etiketten);

      mDrucken.setText("Drucken");
      mDrucken_Notenblatt.setText("Notenblatt");
      mDrucken_Notenliste.setText("Notenliste");
      mDrucken_Halbjahresleistungen.setText("Halbjahresleistungen");
      mDrucken_MitarbeitVerhalten.setText("Mitarbeit / Verhalten");
      mDrucken_Kursliste.setText("Klassen- / Kursliste");
      mDrucken_Korrekturliste.setText("Korrekturliste");
      mDrucken_Etiketten.setText("Etiketten");

      menuBar.add(mStatistik);
      mStatistik.add(mStatistik_EingabeBwe);

      mStatistik.add(mStatistik_Uebersicht);
      mStatistik.add(mStatistik_Auswertung);

      mStatistik.setText("Klassenarbeiten");
      mStatistik_EingabeBwe.setText("Eingabe Bewertungseinheiten");

      mStatistik_Uebersicht.setText("Übersicht Klassenarbeiten");
      mStatistik_Auswertung.setText("Auswertung/Statistik");

      menuBar.add(mHilfe);
      mHilfe.add(mHilfe_Hilfe);
      mHilfe.add(mHilfe_Website);
      mHilfe.addSeparator();
      mHilfe.add(mHilfe_Info);

      mHilfe.setText("Hilfe");
      mHilfe_Hilfe.setText("Hilfe ausführen");
      mHilfe_Website.setText("Website besuchen");
      mHilfe_Info.setText("Info");
      
      mKeyGenerator.setText("Extras");
      mKey_Ausfuehren.setText("Key-Generator öffnen");
      mTest.setText("Test");
      mKeyGenerator.add(mKey_Ausfuehren);
      mKeyGenerator.add(mTest);
      
      //Das Icon für das Fenster
      setIconImage(fensterIcon);
      // Initial size. While the user resizes, this_componentResized keeps the width between 720
      // and 1000 and the height between 500 and 740.
      this.setSize(new Dimension(910, 600));
      this.setTitle("Notenbuch");
      this.addComponentListener(new Mainframe_this_componentAdapter(this));
      this.addWindowListener(new Mainframe_this_windowAdapter(this));
      statusBar.setBackground(farbeMenueEintrag3);
      statusBar.setFont(new Font("Comic Sans MS", 1, 14));
      statusBar.setBorder(BorderFactory.createRaisedBevelBorder());
      statusBar.setText(" ");
      // Transparent so the background picture of the status panel shows behind the bevelled label.
      statusBar.setOpaque(false);
      mDatei_Beenden.addActionListener(new Mainframe_mDatei_Beenden_ActionAdapter(this));
      mHilfe.setOpaque(false);
      mHilfe.setFocusPainted(true);
      mHilfe_Info.addActionListener(new Mainframe_jMenuHelpAbout_ActionAdapter(this));
      panCenter.setLayout(borderLayout2);
      panInhalt.setOpaque(false);
      panInhalt.setLayout(borderLayout3);
      tabKurse.setPreferredSize(new Dimension(5, 50));
      tabKurse.setFont(new Font("Comic Sans MS", 0, 18));
      tabKurse.setMaximumSize(new Dimension(1000, 40));
      tabKurse.setOpaque(false);

      tabKurse.addMouseListener(new Mainframe_tabKurse_mouseAdapter(this));
      tabKurse.setVisible(false); //beim Start
      
      // Borderless and transparent so the background of panCenter shows behind the grade forms.
      scrPanNoten.setBorder(null);
      scrPanNoten.setOpaque(false);
      scrPanNoten.addMouseListener(new Mainframe_panNoten_mouseAdapter(this));
      panNoten.setLayout(flowLayout2);
      panKursInhalt.setBorder(null);
      panKursInhalt.setOpaque(false);
      panKursInhalt.setLayout(flowLayout1);
      

      panKursdaten.setBorder(null);
      panKursdaten.setOpaque(false);
      panKursdaten.setLayout(flowLayout4);
      
      // Grade-form panels flow left to right and wrap; setFormulareKlassenArbeiten gives this
      // panel a preferred height for scrolling.
      flowLayout2.setAlignment(FlowLayout.LEFT);
      flowLayout2.setHgap(5);
      flowLayout2.setVgap(5);

      mDatei_Neu.addActionListener(new Mainframe_mDatei_Neu_actionAdapter(this));
      mDatei_Oeffnen.addActionListener(new Mainframe_mDatei_Oeffnen_actionAdapter(this));
      mDatei_Speichern.addActionListener(new Mainframe_mDatei_Speichern_actionAdapter(this));
      mDatei_SpeichernUnter.addActionListener(new Mainframe_mDatei_SpeichernUnter_actionAdapter(this));
      mDatei_Einstellungen.addActionListener(new Mainframe_mDatei_Einstellungen_actionAdapter(this));
      mDatei_Sortieren.addActionListener(new Mainframe_mDatei_Sortieren_actionAdapter(this));
      mKurse_NotenEingeben.addActionListener(new Mainframe_mKurse_NotenEingeben_actionAdapter(this));
      mDrucken_Notenblatt.addActionListener(new Mainframe_mDrucken_Notenblatt_actionAdapter(this));
      mKurse_Bearbeiten.addActionListener(new Mainframe_mKurse_Bearbeiten_actionAdapter(this));
      mKurse_Einstellungen.addActionListener(new Mainframe_mKurse_Einstellungen_actionAdapter(this));
      mKurse_Neu.addActionListener(new Mainframe_mKurse_Neu_actionAdapter(this));
      mKurse_NaechsteNote.addActionListener(new Mainframe_mKurse_NaechsteNote_actionAdapter(this));
      mKurse_Loeschen.addActionListener(new Mainframe_mKurse_Loeschen_actionAdapter(this));
      mKurse_Oeffnen.addActionListener(new Mainframe_mKurse_Oeffnen_actionAdapter(this));
      mKurse_SpeichernUnter.addActionListener(new Mainframe_mKurse_SpeichernUnter_actionAdapter(this));
      mDrucken_Kursliste.addActionListener(new Mainframe_mDrucken_Korrekturliste_actionAdapter(this));
      mDrucken_Notenliste.addActionListener(new Mainframe_mDrucken_Notenliste_actionAdapter(this));
      mStatistik_Uebersicht.addActionListener(new Mainframe_mStatistik_Uebersicht_actionAdapter(this));

      borderLayout2.setHgap(0);
      borderLayout2.setVgap(0);
      borderLayout3.setHgap(0);
      borderLayout3.setVgap(0);
      panCenter.setBorder(BorderFactory.createRaisedBevelBorder());
      panCenter.setOpaque(true);
      mKurse_Email.addActionListener(new Mainframe_mKurse_Email_actionAdapter(this));
      mKurse_Notizen.addActionListener(new Mainframe_mKurse_Notizen_actionAdapter(this));
      tb_NeuerKurs.addActionListener(new Mainframe_tb_NeuerKurs_actionAdapter(this));
      
      tb_Speichern.addActionListener(new Mainframe_tb_Speichern_actionAdapter(this));
      tb_Drucken.setOpaque(false);
      tb_Drucken.setToolTipText("Notenblatt drucken");
      tb_Drucken.setIcon(imgDrucken);
      tb_Drucken.setText("");
      tb_Drucken.addActionListener(new Mainframe_tb_Drucken_actionAdapter(this));
      tb_Korrekturliste.setOpaque(false);
      tb_Korrekturliste.setToolTipText("Korrekturliste erstellen - Bewertungseinheiten eingeben");
      tb_Korrekturliste.setIcon(korrekturliste24);
      tb_Korrekturliste.addActionListener(new Mainframe_tb_Korrekturliste_actionAdapter(this));
      tb_Hilfe.addActionListener(new Mainframe_tb_Hilfe_actionAdapter(this));
      
      flowLayout1.setAlignment(FlowLayout.LEFT);
      panLabelsNoteneingabe.setLayout(flowLayout3);

      jLabel12.setFont(new java.awt.Font("Dialog", 1, 12));
      jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel12.setText("Note");
      jLabel12.setBounds(new Rectangle(10, 4, 26, 16));
      jLabel13.setFont(new java.awt.Font("Dialog", 1, 12));
      jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel13.setText("Art");
      jLabel13.setBounds(new Rectangle(47, 4, 17, 16));

      jLabel14.setFont(new java.awt.Font("Dialog", 1, 12));
      jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
      jLabel14.setText("Datum");
      jLabel14.setBounds(new Rectangle(73, 4, 37, 16));
      spiNoteneingabe.setFont(new java.awt.Font("Dialog", 1, 20));
      spiNoteneingabe.setBounds(new Rectangle(121, 4, 18, 40));
      // Each spinner change shows the student with that 1-based number.
      spiNoteneingabe.addChangeListener(new Mainframe_spiNoteneingabe_changeAdapter(this));
      txtNoteneingabeWert.setBackground(leichtesGelb);
      txtNoteneingabeWert.setFont(new java.awt.Font("Dialog", 1, 14));
      txtNoteneingabeWert.setText("4+N");
      txtNoteneingabeWert.setHorizontalAlignment(SwingConstants.CENTER);
      txtNoteneingabeWert.setBounds(new Rectangle(5, 20, 37, 24));
      txtNoteneingabeArtMuendlich.setBackground(leichtesGelb);
      txtNoteneingabeArtMuendlich.setFont(new java.awt.Font("Dialog", 1, 14));
      txtNoteneingabeArtMuendlich.setText("U");
      txtNoteneingabeArtMuendlich.setHorizontalAlignment(SwingConstants.CENTER);
      txtNoteneingabeArtMuendlich.setBounds(new Rectangle(45, 20, 21, 24));
      txtNoteneingabeDatum.setBackground(leichtesGelb);
      txtNoteneingabeDatum.setFont(new java.awt.Font("Dialog", 1, 12));
      txtNoteneingabeDatum.setText("12.12");
      txtNoteneingabeDatum.setHorizontalAlignment(SwingConstants.CENTER);
      txtNoteneingabeDatum.setBounds(new Rectangle(70, 22, 42, 21));
      //Das ist das Bedienfeld für die Noteneingabe
      panEingabeNoten.setLayout(null);
      panEingabeNoten.setBackground(farbeNoteneingabe);
      panEingabeNoten.setBorder(BorderFactory.createEtchedBorder());
      panEingabeNoten.setOpaque(false);
      panEingabeNoten.setBounds(new Rectangle(3, 3, 247, 50));

      //Das ist der panel in dem alle Labels fuer die Noteneingabe vorkommen
      panLabelsNoteneingabe.setBackground(Color.white);
      panLabelsNoteneingabe.setBorder(BorderFactory.createEtchedBorder());
      panLabelsNoteneingabe.setMaximumSize(new Dimension(250, 32767));
      panLabelsNoteneingabe.setOpaque(false);
      panLabelsNoteneingabe.setBounds(new Rectangle(3, 52, 481, 84));

      butNoteneingabeBeenden.setBounds(new Rectangle(150, 21, 88, 23));
      butNoteneingabeBeenden.setText("Beenden");
      butNoteneingabeBeenden.addActionListener(new Mainframe_butNoteneingabeBeenden_actionAdapter(this));
      //Layout des JPanel links
      flowLayout3.setAlignment(FlowLayout.LEFT);
      flowLayout3.setHgap(1);
      flowLayout3.setVgap(1);
      //Layout des JPanel rechts
      flowLayout4.setAlignment(FlowLayout.LEFT);
      flowLayout4.setHgap(0);
      flowLayout4.setVgap(0);

      mDrucken_Halbjahresleistungen.addActionListener(new
        Mainframe_mKurse_Halbjahresleistungen_actionAdapter(this));

      panNoteneingabe.setOpaque(false);
      panelKursdaten.setBorder(BorderFactory.createRaisedBevelBorder());
      panelKursdaten.setOpaque(false);   
      toolBar.setBorder(BorderFactory.createRaisedBevelBorder());
      toolBar.setOpaque(true);
      toolBar.setBorderPainted(true);
      tb_NeuerKurs.setOpaque(false);     
      tb_Speichern.setOpaque(false);
      tb_Hilfe.setOpaque(false);
      this.setJMenuBar(menuBar);
      menuBar.setBorder(null);     
      menuBar.setOpaque(false);
      panStatusbar.setLayout(borderLayout4);
      // The date button shows heute once this_windowOpened runs; the text set a few lines below is
      // replaced then.
      tb_Datum.setFont(new java.awt.Font("Franklin Gothic Demi", 0, 26));
      tb_Datum.setForeground(UIManager.getColor("desktop"));
      tb_Version.setForeground(UIManager.getColor("desktop"));
      tb_Datum.setBorder(null);
      tb_Datum.setOpaque(false);
      tb_Datum.setPreferredSize(new Dimension(140, 34));
      tb_Datum.setHorizontalAlignment(SwingConstants.CENTER);
      tb_Datum.setText("12.12.08");
      tb_Datum.setToolTipText("Kalender und Termine");
      tb_Datum.addActionListener(new
        Mainframe_tb_Datum_actionAdapter(this));
      tb_Leer.setOpaque(false);
      panStatusbar.setOpaque(false);

      //Korrekturliste = Eingabefenster
      mDrucken_Korrekturliste.addActionListener(new Mainframe_mDrucken_EingabeBwe_actionAdapter(this));
      
      tb_NeuerKurs.setIcon(imgOeffnen);
      tb_NeuerKurs.setToolTipText("Neuen Kurs anlegen");

      tb_Speichern.setIcon(imgSpeichern);
      tb_Speichern.setToolTipText("Notenbuch speichern");

      tb_Hilfe.setIcon(imgHilfe);
      tb_Hilfe.setToolTipText("Hilfe");

      //Das ist die ComboBox zur Kursauswahl
      cboKurse.setName("cboKurse");
      cboKurse.setFont(new java.awt.Font("Tahoma", 1, 18));
      cboKurse.setForeground(new Color(255, 0, 0));
      cboKurse.setPreferredSize(new Dimension(100, 34));
      cboKurse.setToolTipText("Kurs / Klasse auswählen");

      //Über die Buttons
      toolBar.add(cboKurse);
      toolBar.add(tb_Speichern);
      toolBar.add(tb_Drucken);      toolBar.add(tb_Korrekturliste);
      toolBar.add(tb_NeuerKurs);
      toolBar.add(tb_Hilfe);               toolBar.add(tb_Leer);
      toolBar.add(tb_Datum);

      mKurse_Passbilder.add(mKurse_PassbilderBearbeiten);
      mKurse_Passbilder.add(mKurse_PassbilderLaden);
      mKurse_Passbilder.add(mKurse_PassbilderUmbennen);

      mKurse_MitarbeitVerhalten.add(mKurse_MitarbeitVerhaltenEingabe);
      mKurse_MitarbeitVerhalten.add(mKurse_MitarbeitVerhaltenEinstellungen);

      mKurse_MitarbeitVerhaltenEingabe.add(mKurse_MitarbeitVerhaltenEingabeHJ1);
      mKurse_MitarbeitVerhaltenEingabe.add(mKurse_MitarbeitVerhaltenEingabeHJ2);
      
      //Der Itemlistener für die ComboBox ruft einen Schaltermechanismus auf
      cboKurse.addItemListener(new ItemListener( )
      {
        public void itemStateChanged(ItemEvent evt)
        {
          cboKurseItemStateChanged(evt);
        }
      });
      
      //Feste Panels laden, obwohl auf noch nicht sichtbar
      erzeugePanelsAlt();
      
      setAussehenMenue();
  }



//**************************************************************************************
//   Zweck:
//   Erzeugen des Hauptfensters des Notenprogrammes
//   Setzen des Layouts mit entsprechenden Panels
//
//   implements Konstanten.java - Klasse
//
//***************************************************************************************

   private void erzeugePanels() {
       
       // Arranges toolbar, centre and status bar like erzeugePanelsAlt, but splits the centre into
       // panKurs, panLeistungsnachweise and the grade-entry panel.
       contentPane.add(toolBar, BorderLayout.NORTH);
       
       contentPane.add(panCenter, BorderLayout.CENTER);
       contentPane.add(panStatusbar, BorderLayout.SOUTH);

     
       panCenter.add(panKurs, BorderLayout.NORTH);
       panCenter.add(panLeistungsnachweise, BorderLayout.CENTER);
       panCenter.add(panNoteneingabe, BorderLayout.SOUTH);

       panKurs.add(panelKursdaten);
       
             
       
       panKurs.setOpaque(false);
       panLeistungsnachweise.setOpaque(false);
       
       panKursInhalt.add(panKursdaten);
       
       panLeistungsnachweise.add(panNoten);

       panEingabeNoten.add(jLabel12);
       panEingabeNoten.add(txtNoteneingabeWert);
       panEingabeNoten.add(jLabel13);
       panEingabeNoten.add(txtNoteneingabeArtMuendlich);
       panEingabeNoten.add(jLabel14);
       panEingabeNoten.add(txtNoteneingabeDatum);
       panEingabeNoten.add(spiNoteneingabe);
       panEingabeNoten.add(butNoteneingabeBeenden);
       panNoteneingabe.add(panEingabeNoten);

       panInhalt.add(scrPanNoten, BorderLayout.CENTER);
       panInhalt.add(panKursInhalt, BorderLayout.NORTH);

       panStatusbar.add(statusBar, BorderLayout.NORTH);

       panNoten.setOpaque(false);
}

   /**
    * Places the toolbar north, panCenter in the centre and the status bar south. Inside panCenter,
    * panInhalt holds the course data above the scrolling grade forms, with the grade-entry panel
    * below them.
    */
   private void erzeugePanelsAlt() {
       
       contentPane.add(panCenter, BorderLayout.CENTER);
       contentPane.add(panStatusbar, BorderLayout.SOUTH);

       contentPane.add(toolBar, BorderLayout.NORTH);
       
       panCenter.add(panInhalt, BorderLayout.CENTER);
       panCenter.add(panNoteneingabe, BorderLayout.SOUTH);

       panCenter.add(panInhalt, BorderLayout.CENTER);    
       panKursInhalt.add(panKursdaten);
       panKursdaten.add(panelKursdaten);

       // Grade-entry widgets are added here; their positions come from the absolute bounds set in
       // jbInit.
       panEingabeNoten.add(jLabel12);
       panEingabeNoten.add(txtNoteneingabeWert);
       panEingabeNoten.add(jLabel13);
       panEingabeNoten.add(txtNoteneingabeArtMuendlich);
       panEingabeNoten.add(jLabel14);
       panEingabeNoten.add(txtNoteneingabeDatum);
       panEingabeNoten.add(spiNoteneingabe);
       panEingabeNoten.add(butNoteneingabeBeenden);
       panNoteneingabe.add(panEingabeNoten);

       panInhalt.add(scrPanNoten, BorderLayout.CENTER);
       panInhalt.add(panKursInhalt, BorderLayout.NORTH);

       panStatusbar.add(statusBar, BorderLayout.NORTH);

       panNoten.setOpaque(false);
}


   /**
    * Reads an image from the class resources. An IOException is printed and yields null.
    */
   private Image loadImage(String fileName)
   {
      try
      {
         // Class.getResource resolves a name without a leading slash relative to this class's
         // package.
         URL url = this.getClass().getResource(fileName);
         Image image = ImageIO.read(url);
         return image;
      }
      catch (MalformedURLException mue)
      {
         System.out.println( mue.getMessage());
         return null;
      }
      catch (IOException ioe)
      {
          System.out.println(ioe.getMessage());
         return null;
      }
   }



   /**
    * Looks the course up by combo index, makes it current, redraws the window for it and refocuses
    * the content pane.
    */
   private void setKurs(int index) {
      aktuellerKurs = getSelectedKurs(index);
      String kursart = "Die Klasse ";

      String schluessel = aktuellerKurs.getKursname() +" "+ aktuellerKurs.getFachname();
      if (aktuellerKurs.getKursart() > 0)
      {
         kursart = "Der Kurs ";
         schluessel += " " +LISTE_ABA[aktuellerKurs.getKursABA()];
      }

      anzeigenKurs(aktuellerKurs);
      setFocusAufContentPane();
   }
   
    /**
     * Refills the combo from the notebook with labels like "6c - Mathematik", appending "  - " and
     * the LISTE_ABA entry for courses of kind above 0. hinzufuegenKursZumNotenbuch and loescheKurs
     * use the same label format, so combo positions keep matching notebook indices. removeAllItems
     * fires a deselection that cboKurseItemStateChanged drops because the index is -1.
     */
    private void setKurse() {
       cboKurse.removeAllItems();
       Vector liste = notenbuch.getListeKurse();
       for (int i=0; i<liste.size(); i++) {
          Kurs k = (Kurs) liste.elementAt(i);
          String schluessel = k.getKursname() +" - "+ k.getFachname();
          if (k.getKursart() > 0) {
             schluessel += "  - " +LISTE_ABA[k.getKursABA()];
          }
          cboKurse.addItem(schluessel);
       }
       if (notenbuch.getAnzahlKurse() > 0) {
          cboKurse.setSelectedIndex(0);
          // With at least one course, the first is selected and shown; with none, aktuellerKurs
          // keeps its previous value.
          aktuellerKurs = notenbuch.getKurs(0);
          anzeigenKurs(aktuellerKurs);
       }
    }
   
   /**
    * Each setter stores the caller's array reference. Dialogs later read positions 0 to 3 as x, y,
    * width and height.
    */
   public void setListeMasseNotenblatt(int[] liste) {listeMasseNotenblatt = liste;}
   public int[] getListeMasseNotenblatt() {return listeMasseNotenblatt;}

   public void setListeMasseNotenliste(int[] liste) {listeMasseNotenliste = liste;}
   public int[] getListeMasseNotenliste() {return listeMasseNotenliste;}

   public void setListeMasseHalbjahresliste(int[] liste) {listeMasseHalbjahresliste = liste;}
   public int[] getListeMasseHalbjahresliste() {return listeMasseHalbjahresliste;}

   public void setListeMasseKursliste(int[] liste) {listeMasseKursliste = liste;}
   public int[] getListeMasseKursliste() {return listeMasseKursliste;}

   public void setListeMasseKorrekturliste(int[] liste) {listeMasseKorrekturliste = liste;}
   public int[] getListeMasseKorrekturliste() {return listeMasseKorrekturliste;}

   public void setListeMasseEingabeBwe(int[] liste) {listeMasseEingabeBwe = liste;}
   public int[] getListeMasseEingabeBwe() {return listeMasseEingabeBwe;}
   
   public void setListeMasseEtikettenNotizen(int[] liste) {listeMasseEtikettenNotizen = liste;}
   public int[] getListeMasseEtikettenNotizen() {return listeMasseEtikettenNotizen;}

   public void setFenstermasseEtikettenBWE(int[] liste) {fenstermasseEtikettenBWE = liste;}
   public int[] getFenstermasseEtikettenBWE() {return fenstermasseEtikettenBWE;}

   public void setListeMasseAuswertungTest(int[] liste) {listeMasseAuswertungTest = liste;}
   public int[] getListeMasseKalender() {return listeMasseKalender;}

   public void setListeMasseKalender(int[] liste) {listeMasseKalender = liste;}
   public int[] getListeMasseSonstige1() {return listeMasseSonstige1;}

   public void setListeMasseSonstige1(int[] liste) {listeMasseSonstige1 = liste;}
   public int[] getListeMasseSonstige2() {return listeMasseSonstige2;}

   public void setListeMasseSonstige2(int[] liste) {listeMasseSonstige2 = liste;}
   public int[] getListeMasseAuswertungTest() {return listeMasseAuswertungTest;}

   public void setListeMasseMitarbeitVerhalten(int[] liste) {listeMasseMitarbeitVerhalten = liste;}
   public int[] getListeMasseMitarbeitVerhalten() {return listeMasseMitarbeitVerhalten;}

   public void setIndexBundesland(int index) {indexBundesland = index;}
   public int getIndexBundesland() {return indexBundesland;}

   public void setHilfslisteString(String[] liste) {hilfslisteString = liste;}
   public String[] getHilfslisteString() {return hilfslisteString;}

   public void setHilfslisteInt(int[] liste) {hilfslisteInt = liste;}
   public int[] getHilfslisteInt() {return hilfslisteInt;}

   public void setEtikettenmasse(double[] liste) {etikettenmasse = liste;}
   public double[] getEtikettenmasse() {return etikettenmasse;}

   public void setEtikettenmasseLnw(double[] liste) {etikettenmasseLnw = liste;}
   public double[] getEtikettenmasseLnw() {return etikettenmasseLnw;}

   //---------------------------------------------------------------------------------------------------
   public void setKalenderTermine(String text) {

      String kalenderText = "";
      String searchStart = "<kalender>";
      String searchEnd = "</kalender>";
      // The +1 skips one character after the opening tag and the -1 drops one before the closing
      // tag, the line breaks around the block; trim removes any remaining blanks. With
      // "<kalender>" (10 characters) at position 0, startIndex is 11.
      int startIndex = text.indexOf(searchStart) +searchStart.length()+1;
      int endIndex = text.indexOf(searchEnd) -1;
      // This cut has no range check, so the text must contain both kalender tags or substring
      // throws.
      kalenderText = text.substring(startIndex, endIndex).trim();

      String landText = "";
      // The region block is named after bundeslaender[indexBundesland] and is searched in the
      // whole text, not only inside the kalender block.
      searchStart = "<" +bundeslaender[indexBundesland]+">";
      searchEnd = "</" +bundeslaender[indexBundesland]+">";
      startIndex = text.indexOf(searchStart) +searchStart.length()+1;
      endIndex = text.indexOf(searchEnd) -1;
      // A missing region tag gives indexOf -1. startIndex then becomes the tag length and endIndex
      // -2, so the block is skipped and landText stays empty.
      if (endIndex > startIndex) {
         landText = text.substring(startIndex, endIndex).trim();
      }

      //Termine des Landes einlesen
      if (!landText.equals("")) {
         // Each line has the form day.month.year;category;label. The inner loop takes three tokens
         // per pass, so a line with fewer fields throws NoSuchElementException and a non-numeric
         // category throws NumberFormatException.
         StringTokenizer lines = new StringTokenizer(landText, "\n");
         while (lines.hasMoreTokens()) {
            String zeile = lines.nextToken().trim();
            StringTokenizer fields = new StringTokenizer(zeile, ";");
            while (fields.hasMoreTokens()) {
               String datumStr = fields.nextToken().trim();
               //alle diese Datums-Strings müssen noch getrimmt werden
               datumStr = trimmeDatumString(datumStr);
               Integer kategorie = Integer.parseInt(fields.nextToken().trim());
               String tagStr = fields.nextToken().trim();
               Datum d = new Datum(datumStr);
               Termin t = new Termin(d, tagStr, kategorie.intValue(), "");
               // Keyed by the normalised date; a later entry for the same date replaces an earlier
               // one.
               terminliste.put(datumStr, t);
            }
         }
      }

      // Entries valid for every region are cut out of kalenderText without a range check, so the
      // Alle block must exist inside the kalender block. They are stored after the region entries,
      // so an Alle entry replaces a region entry for the same date.
      String allText = "";
      //Termine, die für alle Bundesländer gelten
      searchStart = "<Alle>";
      searchEnd = "</Alle>";
      startIndex = kalenderText.indexOf(searchStart) +searchStart.length()+1;
      endIndex = kalenderText.indexOf(searchEnd) -1;
      allText = kalenderText.substring(startIndex, endIndex).trim();

      StringTokenizer lines = new StringTokenizer(allText, "\n");
      while (lines.hasMoreTokens()) {
         String zeile = lines.nextToken().trim();
         StringTokenizer fields = new StringTokenizer(zeile, ";");
         while (fields.hasMoreTokens()) {
            String datumStr = fields.nextToken().trim();
            //alle diese Datums-Strings müssen noch getrimmt werden
            datumStr = trimmeDatumString(datumStr);
            Integer kategorie = Integer.parseInt(fields.nextToken().trim());
            String tagStr = fields.nextToken().trim();
            // Unlike the region loop, the Datum here is built by parsing the normalised string
            // into day, month and year.
            Datum d = getDatumAusString(datumStr);
            Termin t = new Termin(d, tagStr, kategorie.intValue(), "");
            t.anzeigenTermin();
            terminliste.put(datumStr, t);
         }
      }
   }

   //Datum mit zweistelligem Tag und Monat
   public String trimmeDatumString(String datum) {
      String result = "";

      String dot = ".";
      // indexOf(dot) + 1 - 1 is the position of the first dot. For "3.7.YYYY" it is 1, so tag is
      // "3" and becomes "03."; the remainder "7.YYYY" gives "07.", and the year text is appended
      // as it is, yielding "03.07.YYYY". A string without a dot makes substring(0, -1) throw, and
      // non-digits make valueOf throw.
      int punkt = datum.indexOf(dot)+dot.length()-1;
      String tag = datum.substring(0,punkt).trim();
      int wert = (Integer.valueOf(tag)).intValue();
      if (wert < 10) {result = "0" +wert+".";} else {result = wert+".";}
      datum = datum.substring(punkt+1).trim();

      punkt = datum.indexOf(dot)+dot.length()-1;
      String monat = datum.substring(0,punkt).trim();
      wert = (Integer.valueOf(monat)).intValue();
      if (wert < 10) {result += "0" +wert+".";} else {result += wert+".";}
      datum = datum.substring(punkt+1).trim();
      // The year is neither padded nor shortened, so a two-digit and a four-digit year for the
      // same day produce different terminliste keys.
      result += datum;

      return result;
   }
   
   //------------------------------------------------------------------------------------------
   public void setNoizenTermine(String text) {
      String termineText = "";
      String searchStart = "<termine>";
      String searchEnd = "</termine>";
      // Same offsets as in setKalenderTermine. Here a missing or empty termine block leaves
      // termineText empty because of the range check below.
      int startIndex = text.indexOf(searchStart) +searchStart.length()+1;
      int endIndex = text.indexOf(searchEnd) -1;
      if (endIndex >= startIndex) {
         termineText = text.substring(startIndex, endIndex).trim();
      }

      // Einträge an der ganzen Folge tZ, Datum und Notiz am ersten "**" trennen, damit '<', '/',
      // '>' und '*' in einer Notiz erhalten bleiben; ein leerer Block enthält kein "**".
      for (String zeile : termineText.split(java.util.regex.Pattern.quote(tZ))) {
         int trenner = zeile.indexOf("**");
         if (trenner >= 0) {
            String datumStr = zeile.substring(0, trenner).trim();
            //alle diese Datums-Strings müssen noch getrimmt werden
            datumStr = trimmeDatumString(datumStr);
            String notiz = zeile.substring(trenner + 2).trim();
            Datum d = getDatumAusString(datumStr);
            // A note for a date that already has a holiday is stored in that holiday's Termin.
            // Otherwise a new Termin with category -1 and an empty label carries only the note.
            Termin t = (Termin) terminliste.get(datumStr);
            if (t != null) {
               t.setNotiz(notiz);
            } else {
               t = new Termin(d, "", -1, notiz);
               terminliste.put(datumStr, t);
            }
         }
      }
   }
   //----------------------------------------------------------------------------------------------------
   private Datum getDatumAusString(String datumStr) {
      // Parses from the right. For "03.07.YYYY" the part after the last dot is the year; the rest
      // is cut at the previous dot into month 7 and day 3. parseInt accepts the leading zeros.
      int stellePunkt = datumStr.lastIndexOf(".") +1;
      String sJahr = datumStr.substring(stellePunkt);
      int jahr = Integer.parseInt(sJahr);
      datumStr = datumStr.substring(0, stellePunkt-1);

      stellePunkt = datumStr.lastIndexOf(".") +1;
      String sMonat = datumStr.substring(stellePunkt);
      int monat = Integer.parseInt(sMonat);
      datumStr = datumStr.substring(0, stellePunkt-1);

      int tag = Integer.parseInt(datumStr);
      Datum datum = new Datum(tag, monat, jahr);
      return datum;
   }
   
   /**
    * Reads a whole text file named relative to the working directory. The buffer is sized by the
    * file length, and only the charsRead characters actually read become the result. Any
    * IOException, including a missing file, shows an error dialog and returns an empty string.
    */
   public String openKalenderTxt(String fileName) {
        String content = "";
        try {
            File file = new File(fileName);
            int size = (int) file.length();
            int charsRead = 0;
            FileReader reader = new FileReader(file);
            char[] data = new char[size];
            // ready() is checked before each read, and each read fills the part of the buffer that
            // is still free.
            while (reader.ready()) {
                charsRead += reader.read(data, charsRead, size - charsRead);
            }
            reader.close();
            content = new String(data, 0, charsRead);
        } catch (IOException e) {
            String titel = "Datei \u00f6ffnen";
            String firstLine = "Fehler beim \u00d6ffnen:";
            String secondLine = "Die Datei";
            String fileLine = fileName;
            String lastLine = "konnte nicht geladen werden!";
            DialogMeldung dlg2 = new DialogMeldung(titel, firstLine, secondLine, fileLine, lastLine, 1, 1, 3);
            dlg2.anzeigenMeldung(getLocation(), getSize());
        }
        return content;
    }
   
   //----------------------------------------------------------------------------------------------------------
   public String schreibeTermine() {
      // Builds the text that setNoizenTermine reads back: the termine tags around one line per
      // entry, each made of the long date, "**", the note and tZ. Entries without a note, such as
      // plain holidays, are left out. The order follows the Hashtable enumeration and is
      // unspecified.
      String sTermine = "<termine>" +"\n";
      Enumeration elements = terminliste.elements();
      while (elements.hasMoreElements()) {
         Termin t = (Termin) elements.nextElement();
         Datum d = t.getDatum();
         String notiz = t.getNotiz();
         if (!notiz.equals("")) {
            sTermine += d.anzeigenDatumLang() + "**" + notiz + tZ + "\n";
         }
      }
      sTermine += "</termine>" + "\n";
      return sTermine;
   }
   
   /**
    * Writes the notes to termine.nbt in the working directory, replacing the file. It is called at
    * exit and before the calendar is reloaded for another region, so notes survive the
    * terminliste.clear() there.
    */
   public void saveTermineByExit() {
      String text = schreibeTermine();
      try {
         File file = new File("termine.nbt");
         FileWriter out = new FileWriter(file);
         out.write(text);
         out.close();
      } catch (IOException e) {
         String titel = "Datei speichern";
         String firstLine = "Fehler beim Speichern:";
         String secondLine = "Die Datei";
         String fileLine = "termine.nbt";
         String lastLine = "konnte nicht gespeichert werden!";
         DialogMeldung dlg2 = new DialogMeldung(titel, firstLine, secondLine, fileLine, lastLine, 1, 1, 3);
         dlg2.anzeigenMeldung(getLocation(), getSize());
      }
   }

   /**
    * Applies one bold font, the menu colour, opacity and no focus painting to the five top-level
    * menus of the menu bar.
    */
   private void setAussehenMenue() {
      Font font = new Font("Dialog", Font.BOLD, 12);
      mDatei.setFont(font);
      mKurse.setFont(font);
      mDrucken.setFont(font);
      mStatistik.setFont(font);
      mHilfe.setFont(font);

      Color farbe = farbeMenue;
      menuBar.setBackground(farbe);
      mDatei.setBackground(farbe);
      mKurse.setBackground(farbe);
      mDrucken.setBackground(farbe);
      mStatistik.setBackground(farbe);
      mHilfe.setBackground(farbe);

      boolean bOpaque = true;
      mDatei.setOpaque(bOpaque);
      mKurse.setOpaque(bOpaque);
      mDrucken.setOpaque(bOpaque);
      mStatistik.setOpaque(bOpaque);
      mHilfe.setOpaque(bOpaque);

      boolean bFocusPainted = false;
      mDatei.setFocusPainted(bFocusPainted);
      mStatistik.setFocusPainted(bFocusPainted);
      mKurse.setFocusPainted(bFocusPainted);
      mDrucken.setFocusPainted(bFocusPainted);
      mHilfe.setFocusPainted(bFocusPainted);
   }

   public void setHintergrundBild(int i) {hintergrundBild = i;}
   public int getHintergrundBild() {return hintergrundBild;}
   
   public void mDatei_Beenden_actionPerformed(ActionEvent actionEvent) {
      programm_beenden();
   }
    
   public void mDatei_Sortieren_actionPerformed(ActionEvent actionEvent) {
      // After the sorting dialog, setKurse rebuilds the combo in the new course order, which also
      // reselects and shows the first course.
      DialogKurseSortieren dlg = new DialogKurseSortieren(this, true);
      dlg.setLocationRelativeTo(this);
      dlg.setNotenbuch(notenbuch);
      dlg.show();

      //Combo für Kurse aktualisieren
      setKurse();

      // Eine frühere ungespeicherte Änderung bleibt erhalten, auch wenn die Reihenfolge gleich blieb.
      dirty = dirty || dlg.isDirty();
   }
   
   public void setPasswort(String s) {passwort = s;}
   
   public void setVollversion(boolean status) {vollversion = status;}
   
   public void setAnzahlAenderungDesNamens(int n) {anzahlAenderungDesNamens = n;}

   public void setNamen(String schule, String name, String vorname, String titel, boolean titelDrucken) {
      nameSchule = schule;
      nameLehrkraft = name;
      vornameLehrkraft = vorname;
      titelLehrkraft = titel;
      this.titelDrucken = titelDrucken;
   }   
   
   public void setPasswortEingabe(boolean s) {passwortEingabe = s;}


    /**
     * Starts a new notebook after DialogNeuesNotenbuch confirms. The marked courses are collected
     * before the old notebook is cleared, because the loop reads that notebook's courses by index;
     * the dialog's boolean list needs one entry per course. Clearing lastFileName and currFileName
     * makes the following save ask for a file, proposing a name built from the new school year.
     * Then the new-course dialog opens.
     */
    public void neuesNotenbuch() {
        JFrame frame = this;
        final DialogNeuesNotenbuch dlg = new DialogNeuesNotenbuch(this, true);
        dlg.setLocationRelativeTo(this);
        dlg.setNotenbuch(notenbuch);
        dlg.show();
        if (dlg.isNeuesNotenbuch()) {
            schuljahr = dlg.getSchuljahr();
            String text = "Schuljahr " + schuljahr;
            lastFileName = "";
            currFileName = null;
            frame.setTitle(text);
            boolean[] liste = dlg.getAuswahlKurse();
            Kurs k;
            for (int i = 0; i < notenbuch.getAnzahlKurse(); i++) {
                k = notenbuch.getKurs(i);
                if (liste[i] == true) {
                    listeKurseMerken.add(k);
                }
            }
            notenbuch.notenbuchLoeschen();
            notenbuch = new Notenbuch(schuljahr);
            // The centre stays hidden until hinzufuegenKursZumNotenbuch shows it for the first
            // course.
            panCenter.setVisible(false);
            speichernUnterNotenbuch();
            setStatusbar("Neuen Kurs anlegen.");
            cboKurse.removeAllItems();
            neuerKurs();
            dirty = true;
        }
        setFocusAufContentPane();
    }

    /**
     * Opens DialogKursNeu and, when it is confirmed, builds a Kurs from its fields, adds it to the
     * notebook and marks the notebook changed.
     */
    public void neuerKurs() {
        Point loc;
        Dimension frmSize;
        Dimension dlgSize;
        DialogKursNeu dlg = new DialogKursNeu();
        dlgSize = dlg.getPreferredSize();
        frmSize = this.getSize();
        loc = getLocation();

        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.setListeKurse(notenbuch.getListeKurse());
        dlg.setListeNotenschluessel(listeNotenschluessel);
        dlg.setFaecherInBox(faecherFavoriten);
        dlg.show();
        if (dlg.kursAnlegen) {
            String kursName = dlg.txtKursname.getText();
            dlg.cboFach.getSelectedIndex();
            String fachName = dlg.getFachname();
            int kursArt = dlg.cboKursart.getSelectedIndex();
            // Auswahl in der ABA-Box auf den Index in LISTE_ABA abbilden
            int kursABA = 2;
            if (dlg.cboAba.getSelectedIndex() == 1) {
                kursABA = 3;
            }
            if (dlg.cboAba.getSelectedIndex() == 2) {
                kursABA = 5;
            }
            if (dlg.cboAba.getSelectedIndex() == 3) {
                kursABA = 6;
            }

            if (kursArt == 0) {
                kursABA = 0;
            }
            boolean halbePunkte = dlg.getHalbePunkteVerwenden();
            int[] listeAnzahlArbeiten = dlg.listeAnzahlLnw;
            double[] listeWertigkeitLNW = dlg.listeWertigkeitLNW;
            // Order matters here: the assessment list is built from the per-type counts and
            // weights first, then the per-course result list from it, and the course is added only
            // when it is complete.
            Kurs k = new Kurs(kursName, fachName, kursArt, kursABA, halbePunkte);
            k.setIndexStandardNotenschluessel(dlg.getIndexStandardNotenschluessel());
            k.setListeNotenschluessel(listeNotenschluessel);
            // The String[] at the dialog's chosen index becomes the course's standard grading key.
            Notenschluessel ns =
                    new Notenschluessel((String[]) listeNotenschluessel.elementAt(dlg.getIndexStandardNotenschluessel()));
            k.setStandardNotenschluessel(ns);
            k.erzeugeListeKlassenarbeiten(listeAnzahlArbeiten, listeWertigkeitLNW);
            k.setListeLnwe(k.erzeugeListeLnwe());
            k.setgewichtungGrossKlein(dlg.gewichtungGrossKlein);
            k.setRundungsregel(dlg.rundungsregel);
            hinzufuegenKursZumNotenbuch(k);
            dirty = true;
            setToolbarEnabled(true);
        }
        setFocusAufContentPane();
    }

    /**
     * Grows the assessments of type index to neueAnzahl and keeps three lists in step: the
     * course's Klassenarbeit sublist, its Leistungsnachweis sublist and the matching sublist of
     * every student. If neueAnzahl is not larger than the current size, the loop does not run and
     * nothing is removed.
     */
    public void anzahlLeistungsnachweiseErhoehen(int index, int neueAnzahl) {
        Vector kaListe = aktuellerKurs.getListeKlassenarbeiten();
        Vector lnwListe = aktuellerKurs.getListeLnwe();
        Vector unterliste = (Vector) kaListe.elementAt(index);
        Vector unterlisteLNW = (Vector) lnwListe.elementAt(index);
        int len = unterliste.size();
        Klassenarbeit ka;
        Leistungsnachweis l;
        // Example: two existing entries and neueAnzahl 4 give um = 2, so j runs over 2 and 3 and
        // the new entries are labelled "3" and "4".
        int um = neueAnzahl - len;
        for (int j = len; j < len + um; j++) {
            // LISTE_LNW columns used: 1 is the long name, 2 the short name and 4 the type number.
            // Each new entry gets weight 1.0 and the STR_NOTENSCHLUESSEL_KOLLEGSTUFE_SPRACHEN
            // grading key.
            String bezeichnung = LISTE_LNW[index][1];
            int artLnw = Integer.valueOf(LISTE_LNW[index][4]).intValue();
            double gewichtung = 1.0;
            String bezeichnungKurz = LISTE_LNW[index][2];
            String[] listeNotenschl = STR_NOTENSCHLUESSEL_KOLLEGSTUFE_SPRACHEN;
            ka = new Klassenarbeit(bezeichnung, artLnw, gewichtung,
                    (j + 1) + "", bezeichnungKurz, index, j,
                    new Notenschluessel(listeNotenschl));
            ka.setHalbePunkte(aktuellerKurs.getHalbePunkte());
            unterliste.add(ka);
            l = new Leistungsnachweis(ka.getArtLnw(), ka.getGewichtung());
            unterlisteLNW.add(l);
            Vector listeSchueler = aktuellerKurs.getSchuelerliste();
            Schueler s;
            // One empty Leistungsnachweis per student, so each student's sublist keeps the length
            // of the course's sublist.
            for (int i = 0; i < aktuellerKurs.getAnzahlSchueler(); i++) {
                s = (Schueler) listeSchueler.elementAt(i);
                Vector lnwe = s.getListeLnwe();
                Vector lnweUnterliste = (Vector) lnwe.elementAt(index);
                l = new Leistungsnachweis(ka.getArtLnw(), ka.getGewichtung());
                lnweUnterliste.add(l);
            }
        }
    }

    /**
     * Applies DialogKursEinstellungenAendern to the current course: grading-key index, half
     * points, weighting, rounding rule and larger assessment counts. The course is redrawn even
     * when the dialog is cancelled.
     */
    public void aendernKursEinstellungen() {
        Point loc;
        Dimension frmSize;
        Dimension dlgSize;
        DialogKursEinstellungenAendern dlg =
                new DialogKursEinstellungenAendern();
        dlgSize = dlg.getPreferredSize();
        frmSize = this.getSize();
        loc = getLocation();

        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.setKurs(aktuellerKurs);
        dlg.setListeNotenschluessel(listeNotenschluessel);
        dlg.setFaecherInBox(faecherFavoriten);
        dlg.show();
        if (dlg.kursAnlegen) {
            aktuellerKurs.setIndexStandardNotenschluessel(dlg.getIndexStandardNotenschluessel());
            aktuellerKurs.setHalbePunkte(dlg.getHalbePunkteVerwenden());
            aktuellerKurs.setgewichtungGrossKlein(dlg.getGewichtungGrossKlein());
            aktuellerKurs.setRundungsregel(dlg.getRundungsregel());
            int[] listeAnzahlArbeiten = dlg.getListeAnzahlLnw();
            dlg.getListeWertigkeitLNW();
            Vector alteListeKlassenarbeiten = aktuellerKurs.getListeKlassenarbeiten();
            // Loops over every existing type index, so the dialog's count array must have at least
            // that many entries.
            for (int i = 0; i < alteListeKlassenarbeiten.size(); i++) {
                anzahlLeistungsnachweiseErhoehen(i, listeAnzahlArbeiten[i]);
            }
            dirty = true;
            setToolbarEnabled(true);
        }
        anzeigenKurs(aktuellerKurs);
        setFocusAufContentPane();
    }

    /**
     * Copies every persisted field into iniDaten and serializes it to Notenbuch.nbi in the working
     * directory. The window bounds are stored as x, y, width and height taken from the frame's
     * current state. A write error only shows a dialog.
     */
    public void speichernIniDatei() {
        iniDaten.setLastFileName(lastFileName);
        iniDaten.setPasswort(passwort);
        iniDaten.setPasswortEingabe(passwortEingabe);
        iniDaten.setNameSchule(nameSchule);
        iniDaten.setNameLehrkraft(nameLehrkraft);
        iniDaten.setVornameLehrkraft(vornameLehrkraft);
        iniDaten.setAnzahlAenderungDesNamens(anzahlAenderungDesNamens);
        int[] liste = {this.getX(), this.getY(), this.getWidth(), this.getHeight()};
        iniDaten.setSizeMainframe(liste);
        iniDaten.setHintergrundBild(hintergrundBild);
        iniDaten.setFaecherFavoriten(faecherFavoriten);
        iniDaten.setLehrkraftTitel(titelLehrkraft);
        iniDaten.setTitelDrucken(titelDrucken);
        iniDaten.setEtikettenmasse(etikettenmasse);
        iniDaten.setEtikettenmasseLnw(etikettenmasseLnw);
        iniDaten.setIndexBundesland(indexBundesland);
        iniDaten.setlisteMasseEingabeBwe(listeMasseEingabeBwe);
        iniDaten.setlisteMasseHalbjahresliste(listeMasseHalbjahresliste);
        iniDaten.setlisteMasseKorrekturliste(listeMasseKorrekturliste);
        iniDaten.setlisteMasseKursliste(listeMasseKursliste);
        iniDaten.setlisteMasseNotenblatt(listeMasseNotenblatt);
        iniDaten.setlisteMasseNotenliste(listeMasseNotenliste);
        iniDaten.setlisteMasseEtikettenNotizen(listeMasseEtikettenNotizen);
        iniDaten.setlisteMasseEtikettenBWE(fenstermasseEtikettenBWE);
        iniDaten.setListeMitarbeit(listeMitarbeit);
        iniDaten.setListeVerhalten(listeVerhalten);
        iniDaten.setAnzahlStufenMitarbeit(anzahlStufenMitarbeit);
        iniDaten.setAnzahlStufenVerhalten(anzahlStufenVerhalten);
        iniDaten.setReihenfolgeMitarbeitVerhalten(reihenfolgeMitarbeitVerhalten);
        iniDaten.setlisteMasseAuswertungTest(listeMasseAuswertungTest);
        iniDaten.setlisteMasseSonstige1(listeMasseSonstige1);
        iniDaten.setlisteMasseSonstige2(listeMasseSonstige2);
        iniDaten.setListeMasseSitzplanErstellen(listeMasseSitzplanErstellen);
        iniDaten.setlisteMasseMitarbeitVerhalten(listeMasseMitarbeitVerhalten);
        iniDaten.setlisteMasseKalender(listeMasseKalender);
        iniDaten.setIndexStandardnotenschluessel(indexStandardnotenschluessel);
        iniDaten.setListeNotenschluessel(listeNotenschluessel);
        iniDaten.setAnzeigenPassbild(anzeigenPassbild);
        iniDaten.setSortiermodus(sortiermodus);
        try {
            // A relative file name, so the settings file lands in the current working directory.
            FileOutputStream fout = new FileOutputStream("Notenbuch.nbi");
            ObjectOutputStream oout = new ObjectOutputStream(fout);
            oout.writeObject(iniDaten);
            oout.flush();
            oout.close();
            fout.close();
        } catch (IOException e) {
            String titel = "Datei speichern";
            String s1 = "Fehler beim Speichern:";
            String s2 = "Die Datei";
            String s3 = "Notenbuch.nbi";
            String s4 = "konnte nicht gespeichert werden!";
            DialogMeldung dlg2 = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 3);
            dlg2.anzeigenMeldung(this.getLocation(), this.getSize());
        }

    }

    /**
     * Adds the course, selects its new last combo entry, which lets the item listener show it, and
     * also shows it directly. The label format matches setKurse, so indices stay aligned.
     */
    private void hinzufuegenKursZumNotenbuch(Kurs k) {
        notenbuch.addKurs(k);
        aktuellerKurs = k;
        String schluessel = k.getKursname() + " - " + k.getFachname();
        if (k.getKursart() > 0) {
            schluessel += "  - " + LISTE_ABA[k.getKursABA()];
        }
        cboKurse.addItem(schluessel);
        // The new course is the notebook's last, so its combo position is the count minus one;
        // with three courses it is index 2.
        cboKurse.setSelectedIndex(notenbuch.getAnzahlKurse() - 1);
        anzeigenKurs(aktuellerKurs);
        panCenter.setVisible(true);
        mKurse_Loeschen.setEnabled(true);
    }

    /**
     * Example: a max of 0 or below still yields a model from 1 to 1; a max of 25 yields 1 to 25,
     * starting at 1.
     */
    public void setSpinnerNoteneingabeMaximum(int max) {
        int maximum = 1;
        if (max > 0) {
            maximum = max;
        }

        spinModel = new SpinnerNumberModel(1, 1, maximum, 1);
        spiNoteneingabe.setModel(spinModel);
    }

    public void setSpinnerModelNoteneingabe(SpinnerModel spinModel) {
        spiNoteneingabe.setModel(spinModel);
    }

    public void setNotenformularAngeklickt(boolean status) {
        istNotenformularAngeklickt = status;
    }

    public boolean getNotenformularAngeklickt() {
        return istNotenformularAngeklickt;
    }

    /**
     * index counts the placeholder panels too, so it equals the LISTE_LNW row. nummer 0 returns
     * component 1 of the inner panel. A wrong index or a different structure throws
     * ArrayIndexOutOfBoundsException or ClassCastException to the caller.
     */
    public BeanNotenformular getNotenformular(int index, int nummer) {
        // Formular liegt in PanelLeistungsnachweis -> BackgroundPanel -> JPanel; Index 0 ist kein Formular
        PanelLeistungsnachweis lnw = (PanelLeistungsnachweis) panNoten.getComponent(index);
        JPanel panContent = (BackgroundPanel) lnw.getComponent(0);
        JPanel pan = (JPanel) panContent.getComponent(0);
        BeanNotenformular nf = (BeanNotenformular) pan.getComponent(nummer + 1);
        return nf;
    }

    public void setVisiblePanNoteneingabe(boolean status) {
        panNoteneingabe.setVisible(status);
    }

    /**
     * Lets the user pick a course from a combo filled in notebook order and asks for confirmation.
     * On answer 0 it removes the course's e-mail entries, its combo item and the course itself,
     * and marks the notebook changed.
     */
    public void loescheKurs() {
        Point loc;
        Dimension frmSize;
        Dimension dlgSize;
        DialogKursLoeschen dlg = new DialogKursLoeschen(this, "Kurs l\u00f6schen", true);
        dlgSize = dlg.getPreferredSize();
        frmSize = this.getSize();
        loc = getLocation();

        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                (frmSize.height - dlgSize.height) / 2 + loc.y);

        dlg.setCheckboxEmailInVisible();
        Vector listeKurse = notenbuch.getListeKurse();
        Enumeration e = listeKurse.elements();
        Kurs k;
        String schluessel;
        int index;
        dlg.cboKurse.removeAllItems();
        while (e.hasMoreElements()) {
            k = (Kurs) e.nextElement();
            schluessel = k.getKursname() + " - " + k.getFachname();
            if (k.getKursart() > 0) {
                schluessel += "  - " + LISTE_ABA[k.getKursABA()];
            }
            dlg.cboKurse.addItem(schluessel);
        }
        dlg.show();
        if (dlg.kursLoeschen) {
            // The dialog's combo index is used as notebook index, which works because the combo
            // was filled in notebook order just above.
            schluessel = (String) dlg.cboKurse.getSelectedItem();
            index = dlg.cboKurse.getSelectedIndex();
            k = notenbuch.getKurs(index);
            String titel = "Kurs/Klasse l\u00f6schen";
            String s1 = "        Soll der Kurs / die Klasse        ";
            String s2 = schluessel;
            String s3 = "wirklich gel\u00f6scht werden?";
            String s4 = "";
            DialogMeldung dlg2 =
                    new DialogMeldung(titel, s1, s2, s3, s4,
                    0, 2, 2);
            dlg2.anzeigenMeldung(this.getLocation(), this.getSize());
            if (dlg2.getAntwort() == 0) {
                // The e-mail keys need the course name and its students, so they are removed
                // before the course leaves the notebook.
                emailadressenLoeschen(k);
                // Removing the combo item can change the selection, which then runs setKurs
                // through the item listener.
                cboKurse.removeItemAt(index);
                notenbuch.removeKurs(index);

                if (listeKurse.size() > 0) {
                    anzeigenKurs(aktuellerKurs);
                } else {
                    setToolbarEnabled(false);
                }
                dirty = true;

            }

        }
    }

    /**
     * Each key is the course name joined directly, without separator, to the student's name; the
     * same form as the comment on listeEmails describes.
     */
    private void emailadressenLoeschen(Kurs k) {
        Vector schuelerliste = k.getSchuelerliste();
        Schueler s;
        for (int i = 0; i < schuelerliste.size(); i++) {
            s = (Schueler) schuelerliste.elementAt(i);
            String key = k.getKursname() + s.getName();
            listeEmails.remove(key);
        }
    }

    /**
     * Rebuilds panNoten with one PanelLeistungsnachweis per assessment type that has entries, each
     * holding one BeanNotenformular per assessment. Types without entries get a hidden empty
     * panel, so the component index of each panel equals its type index i, which getNotenformular
     * and the LNW accessors depend on.
     */
    public void setFormulareKlassenArbeiten(Kurs k) {
        panNoten.removeAll();
        Vector listeKlassenarbeiten = k.getListeKlassenarbeiten();
        Vector unterliste;
        Klassenarbeit ka;
        BeanNotenformular nf;
        int typ;
        int z = 0;
        PanelLeistungsnachweis panLnw;
        for (int i = 0; i < listeKlassenarbeiten.size(); i++) {
            unterliste = (Vector) listeKlassenarbeiten.elementAt(i);
            if (unterliste.size() > 0) {
                // Column 7 of LISTE_LNW selects the form type shared by all forms of this
                // assessment type.
                typ = Integer.valueOf(LISTE_LNW[i][7]).intValue();
                ka = (Klassenarbeit) unterliste.elementAt(0);
                String name = ka.getBezeichnung();
                panLnw = new PanelLeistungsnachweis(name, typ);
                panLnw.setVisible(true);
                for (int j = 0; j < unterliste.size(); j++) {
                    ka = (Klassenarbeit) unterliste.elementAt(j);
                    nf = new BeanNotenformular(ka.getBezeichnungLabel() + "", "", "", typ, i, j, ka.getGewichtung());
                    panLnw.addNotenformular(nf);
                    nf.setKurs(k);
                }
                panNoten.add(panLnw);
                z++;
            } else {
                // leerer Platzhalter, damit die Panel-Indizes den Listenindizes entsprechen
                panLnw = new PanelLeistungsnachweis();
                panNoten.add(panLnw);
                panLnw.setVisible(false);
            }
        }

        // The preferred height grows by 130 pixels per visible panel beyond the first: three
        // visible panels give 130 * 2 = 260. The width is the content width plus 25.
        int neueHoehe = 130 * (z - 1);
        panNoten.setPreferredSize(new Dimension(panInhalt.getWidth() + 25, neueHoehe));
        scrPanNoten.setSize(new Dimension(panInhalt.getWidth() + 25,
                panInhalt.getHeight() - panKursInhalt.getHeight()));
        // A new transparent viewport is installed on each rebuild so the panel background shows
        // through behind the scrolled forms.
        JViewport v = new JViewport();
        scrPanNoten.setViewport(v);
        scrPanNoten.setViewportView(panNoten);
        v.setOpaque(false);
    }

    public void setLastFileName(String s) {
        lastFileName = s;
    }

    public void getKalenderAusDatei() {
        String sKalender = this.openKalenderTxt("kalender.nbk");
        // The calendar text is compared by content, so any empty text skips the step; the notes
        // text below uses reference comparison with "".
        if (!sKalender.equals("")) {
            setKalenderTermine(sKalender);
        }
        // Notes are read after the holidays so setNoizenTermine can attach them to holiday entries
        // already in terminliste.
        String sTermine = this.openKalenderTxt("termine.nbt");
        if (sTermine != "") {
            setNoizenTermine(sTermine);
        }
    }



/**
 * <p>
 * Überschrift: Notenbuch
 * </p>
 * 
 */

   public void this_windowOpened(WindowEvent e) {
      // Demo courses are only built when this flag is true.
      boolean testphase = false;
      panNoteneingabe.setVisible(false);
      tb_Datum.setText(heute);
      // This local school year shadows the field; the notebook created here is replaced when a
      // file is opened.
      String schuljahr = "2006/07";
      notenbuch = new Notenbuch(schuljahr);
      if (testphase) {
         notenbuch.addKurs(testphaseKurs1());
         notenbuch.addKurs(testPhaseKurs2());
         einlesenNotenbuch();
      }
      String lS = System.getProperty("line.separator");
      setLineSeperator(lS);
      // Without a remembered file, oeffnenDatei first asks about saving the empty start notebook
      // and then offers the open dialog. Otherwise the remembered path is loaded, falling back to
      // the open dialog when the file no longer exists.
      if (!testphase) {
         if (lastFileName.equals(""))
            oeffnenDatei();
         else
            oeffnenNotenbuch(lastFileName);
      }
      setKurse();
      getKalenderAusDatei();
      oeffnenSitzplaene();
      // ohne gespeicherte Sitzpläne werden Standard-Sitzpläne angelegt
      if (listeSitzplaene.size() < 1) {
         for (int i = 0; i < 3; i++) {
            Sitzplan s = new Sitzplan();
            s.setName("Standard");
            listeSitzplaene.add(s);
         }
      }
      oeffnenEmailliste();
   }

   // Fensterposition und -größe aus "x,y,breite,hoehe"
   public void setFenstermasse() {
      // Example: "10,20,910,600" places the frame at (10, 20) with size 910 x 600. Fewer than four
      // numbers leave zeros, a fifth number throws ArrayIndexOutOfBoundsException, and a
      // non-number throws NumberFormatException.
      StringTokenizer st = new StringTokenizer(fensterEinstellungen, ",");
      int[] liste = new int[4];
      int i = 0;
      while (st.hasMoreTokens()) {
         liste[i] = Integer.parseInt(st.nextToken());
         i++;
      }
      setLocation(liste[0], liste[1]);
      setSize(liste[2], liste[3]);
   }

   public void setLineSeperator(String l) {
      this.lineSep = l;
   }

   public void pruefenEingabeLnw(int index, int nummerSpalte) {
   }

   public void eingebenLnw() {
   }

   /**
    * Demo course used only in the test phase of this_windowOpened. anzahlArbeiten holds one count
    * per assessment type, 13 entries in all, and the weights array matches it.
    */
   private Kurs testphaseKurs1() throws NumberFormatException {
      String kursname, fachname;
      kursname = "6c";
      fachname = "Mathematik";
      Kurs k = new Kurs(kursname, fachname, 0);

      int[] anzahlArbeiten = { 2, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 2, 2 };
      double[] listeGewichtung = new double[] { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1 };
      k.setHalbePunkte(true);
      k.erzeugeListeKlassenarbeiten(anzahlArbeiten, listeGewichtung);

      Vector liste = k.getListeKlassenarbeiten();
      Vector unterliste;
      for (int i = 0; i < liste.size(); i++) {
         unterliste = (Vector) liste.elementAt(i);
         for (int j = 0; j < unterliste.size(); j++)
            k.getBezeichnungKlassenarbeit(i, j);
      }
      k.setgewichtungGrossKlein(2);
      k.setDatumInKlassenarbeit(0, 0, "01.03.07");
      k.setDatumInKlassenarbeit(2, 0, "21.05.08");
      k.setDatumInKlassenarbeit(4, 0, "01.05.08");
      k.setMaxBweInKlassenarbeit(0, 0, 36);
      k.setMaxBweInKlassenarbeit(2, 0, 20);

      Vector listeLnwe = k.erzeugeListeLnwe();
      k.setListeLnwe(listeLnwe);
      Schueler s = new Schueler("Anton, Görg", listeLnwe);
      k.addSchueler(s);
      s.setLnwInListe(0, 0, "1", "01.03.07", "");
      s.setLnwInListe(2, 0, "3", "02.10.08", "");
      s.setLnwInListe(4, 0, "4", "01.05.08", "");
      s.setLnwInListe(11, 0, "1", "1.3", "A");

      listeLnwe = k.erzeugeListeLnwe();
      s = new Schueler("Baum, Susi", listeLnwe);
      k.addSchueler(s);
      s.setLnwInListe(0, 0, "2", "01.03.07", "");
      s.setLnwInListe(4, 0, "3", "01.05.08", "");
      s.setLnwInListe(11, 0, "1", "12.4", "A");
      s.setLnwInListe(11, 1, "2", "20.5", "U");

      listeLnwe = k.erzeugeListeLnwe();
      s = new Schueler("Hauser, Fritz", listeLnwe);
      k.addSchueler(s);
      s.setLnwInListe(0, 0, "3", "01.03.07", "");
      s.setLnwInListe(4, 0, "5", "01.05.08", "");

      listeLnwe = k.erzeugeListeLnwe();
      s = new Schueler("Müller, Hans", listeLnwe);
      k.addSchueler(s);
      s.setLnwInListe(4, 0, "1", "01.03.07", "");

      // Entries that carry grades are marked as entered before their averages are computed.
      k.setLnwEingetragen(0, 0, true);
      k.setLnwEingetragen(2, 0, true);
      k.setLnwEingetragen(4, 0, true);
      k.berechneDurchschnittDerKlassenarbeit(0, 0);
      k.berechneDurchschnittDerKlassenarbeit(2, 0);
      k.berechneDurchschnittDerKlassenarbeit(4, 0);
      setAktuellerKurs(k);
      return k;
   }

   private Kurs testPhaseKurs2() {
      String kursname, fachname;
      kursname = "7a";
      fachname = "NuT";
      Kurs k = new Kurs(kursname, fachname, 0);

      int[] anzahlArbeiten = { 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 2, 2 };
      double[] listeGewichtung = new double[] { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1 };
      k.setHalbePunkte(false);
      k.erzeugeListeKlassenarbeiten(anzahlArbeiten, listeGewichtung);
      k.setgewichtungGrossKlein(2);
      k.setDatumInKlassenarbeit(4, 0, "12.03.08");

      Vector listeLnwe = k.erzeugeListeLnwe();
      Schueler s = new Schueler("Anton, Görg", listeLnwe);
      k.addSchueler(s);
      s.setLnwInListe(4, 1, "2", "01.03.07", "");
      s.setLnwInListe(4, 0, "5", "01.05.08", "");
      s.setLnwInListe(11, 0, "2", "01.10.07", "U");

      s = new Schueler("Baum, Susi", listeLnwe);
      k.addSchueler(s);
      s.setLnwInListe(4, 0, "4", "01.05.08", "");
      s.setLnwInListe(11, 0, "2", "12.04.08", "A");
      return k;
   }

    /**
     * Refreshes the combo from the newly loaded notebook, takes over its school year and enables
     * the course commands only when it holds courses.
     */
    private void einlesenNotenbuch() {
        setKurse();
        schuljahr = notenbuch.getSchuljahr();

        if (notenbuch.getAnzahlKurse() > 0)
            setToolbarEnabled(true);
        else
            setToolbarEnabled(false);
    }

    /**
     * One switch for the commands that need a course; false also hides the whole content area.
     */
    public void setToolbarEnabled(boolean status) {
        tb_Drucken.setEnabled(status);
        tb_Hilfe.setEnabled(status);
        tb_Speichern.setEnabled(status);
        tb_Korrekturliste.setEnabled(status);
        mDrucken.setEnabled(status);
        mStatistik.setEnabled(status);
        mKurse_Bearbeiten.setEnabled(status);
        mKurse_Einstellungen.setEnabled(status);
        mKurse_Loeschen.setEnabled(status);
        mDrucken_Notenblatt.setEnabled(status);
        mKurse_NotenEingeben.setEnabled(status);
        mKurse_Notizen.setEnabled(status);
        mKurse_SpeichernUnter.setEnabled(status);
        panInhalt.setVisible(status);
    }

    public void setAktuellerKurs(Kurs k) {
        aktuellerKurs = k;
    }

    public Kurs getAktuellerKurs() {
        return aktuellerKurs;
    }

    public PanelKurs getPanelAnzeigenKurs() {
        return panelKursdaten;
    }

    /**
     * Redraws the window for course k: status text, course data panel, rebuilt grade forms and
     * background. For a class the status reads KURSARTEN[0] + ": 6c, Mathematik " + LISTE_ABA[0].
     */
    public void anzeigenKurs(Kurs k) {
        String kursname = k.getKursname();
        String fach = k.getFachname();
        Vector listeSchueler = k.getSchuelerliste();
        int anzahlSchueler = 0;
        nummerSchueler = 0;
        Schueler schueler = null;
        // wenn die Liste der Schüler nicht leer ist, wird Schüler 0
        // genommen
        if (listeSchueler.size() > 0) {
            // The first student is shown; with an empty list the panel receives null.
            anzahlSchueler = listeSchueler.size();
            schueler = (Schueler) listeSchueler.elementAt(nummerSchueler);
        }
        String status = KURSARTEN[k.getKursart()]+": "+kursname + ", " + fach+" "+
        LISTE_ABA[k.getKursABA()];
        setStatusbar(status);
        
        panelKursdaten.setKurs(k);
        panelKursdaten.setAnzeigenPassbild(anzeigenPassbild);
        // The forms are rebuilt before setPanel hands panNoten to the course panel, so the panel
        // gets the new forms.
        setFormulareKlassenArbeiten(k);

        panelKursdaten.setPanel(panNoten);
        panelKursdaten.setSchuelerdaten(schueler, nummerSchueler);

        panelKursdaten.setMainframe(this);
        try {
            panCenter.loadImage("images/hintergrund2a.png");
            panCenter.repaint();
        } catch (IOException ex) {
            Logger.getLogger(Mainframe.class.getName()).log(Level.SEVERE, null,ex);
        }
        // A fresh bean receives the student count, the frame bounds and the frame; it is not added
        // to any container here.
        BeanNotenformular nf = new BeanNotenformular();
        nf.setAnzahlSchueler(anzahlSchueler);
        nf.setMainframeSize(getX(), getY(), getWidth(), getHeight());
        nf.setMainframe(this);

        // The half-year print item is available for courses only, not for classes of kind 0.
        if (k.getKursart() < 1)
            mDrucken_Halbjahresleistungen.setEnabled(false);
        else
            mDrucken_Halbjahresleistungen.setEnabled(true);
        // The panel may have changed the selected student, so its number is read back.
        nummerSchueler = panelKursdaten.getNummerSchueler();
        setFocusAufContentPane();
    }

    public void setFocusAufContentPane() {
        contentPane.requestFocus();
    }

    public Vector getListeNotenschluessel() {
        return listeNotenschluessel;
    }

    public void setListeNotenschluessel(Vector liste) {
        listeNotenschluessel = liste;
    }

    public void setFaecherFavoriten(int[] liste) {
        faecherFavoriten = liste;
    }

    public int[] getFaecherFavoriten() {
        return faecherFavoriten;
    }

    public int[] getListeMasseSitzplanErstellen() {
        return listeMasseSitzplanErstellen;
    }

    public boolean isAnzeigenPassbild() {
        return anzeigenPassbild;
    }

    public void jButton1_actionPerformed(ActionEvent e) {
        String s = "1";
        int indexLNW = 0;
        int nummerNote = 1;
        s = getNotenWertVonLNW(indexLNW, nummerNote);
        s = s + "; " + getNotenDatumVonLNW(indexLNW, nummerNote);

    }

    // Jedes PanelLNW hat einen Index; seine zweite Komponente enthält
    // die Notenformulare.
    public String getNotenWertVonLNW(int indexLNW, int nummerNote) {
        // Any lookup or cast failure returns null instead of throwing. nummerNote is the component
        // index within the second child of the type panel.
        try {
            PanelLeistungsnachweis pan = (PanelLeistungsnachweis) panNoten
                    .getComponent(indexLNW);
            JPanel panSpalten = (JPanel) pan.getComponent(1);
            BeanNotenformular nf = (BeanNotenformular) panSpalten
                    .getComponent(nummerNote);
            return nf.getNoteWert();
        } catch (Exception ex) {
            return null;
        }
    }

    public void setNotenWertVonLNW(int indexLNW, int nummerNote,
            String notenwert, String datum) {
        // Writes the grade value into the form; lookup failures are silently ignored.
        try {
            PanelLeistungsnachweis pan = (PanelLeistungsnachweis) panNoten
                    .getComponent(indexLNW);
            JPanel panSpalten = (JPanel) pan.getComponent(1);
            BeanNotenformular nf = (BeanNotenformular) panSpalten
                    .getComponent(nummerNote);
            nf.setNoteWert(notenwert);
        } catch (Exception ex) {

        }

    }

    public void setNoteVonLNW(int indexLNW, int nummerNote, String notenwert,
            String datum) {
        // Writes grade and date into the form found as in getNotenWertVonLNW; failures are
        // ignored.
        try {
            PanelLeistungsnachweis pan = (PanelLeistungsnachweis) panNoten
                    .getComponent(indexLNW);
            JPanel panSpalten = (JPanel) pan.getComponent(1);
            BeanNotenformular nf = (BeanNotenformular) panSpalten
                    .getComponent(nummerNote);
            nf.setNoteWert(notenwert);
            nf.setNoteDatum(datum);
        } catch (Exception ex) {

        }
    }

    public String getNotenDatumVonLNW(int indexLNW, int nummerNote) {
        // Returns the form's date, or null when the form cannot be found.
        try {
            PanelLeistungsnachweis pan = (PanelLeistungsnachweis) panNoten
                    .getComponent(indexLNW);
            JPanel panSpalten = (JPanel) pan.getComponent(1);
            BeanNotenformular nf = (BeanNotenformular) panSpalten
                    .getComponent(nummerNote);
            return nf.getNoteDatum();
        } catch (Exception ex) {
            return null;
        }
    }

    public void setNotenDatumVonLNW(int indexLNW, int nummerNote, String datum) {
        try {
            PanelLeistungsnachweis pan = (PanelLeistungsnachweis) panNoten
                    .getComponent(indexLNW);
            JPanel panSpalten = (JPanel) pan.getComponent(1);
            BeanNotenformular nf = (BeanNotenformular) panSpalten
                    .getComponent(nummerNote);
            nf.setNoteDatum(datum);
        } catch (Exception ex) {

        }

    }

    public void panNoten_mouseClicked(MouseEvent e) {
        String s = "11";
    }

    public void mDatei_Oeffnen_actionPerformed(ActionEvent e) {
        oeffnenDatei();

    }

    public void setAktuellerKurs(int i) {
        aktuellerKurs = notenbuch.getKurs(i);
    }

    /**
     * Warns that loading replaces the current notebook. Answer 0 saves through the save dialog and
     * then opens, answer 1 opens without saving, and any other answer leaves everything as it is.
     */
    private void oeffnenDatei() throws HeadlessException {
        String titel = "Notenbuch speichern?";
        String s1 = "Beim Laden eines neuen Notenbuchs gehen alle Daten";
        String s2 = "des aktuelle Notenbuchs verloren.";
        String s3 = " ";
        String s4 = "Bestehendes Notenbuch speichern?";
        DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4,
                0, 3, 4);
        dlg.anzeigenMeldung(getLocation(), getSize());
        if (dlg.getAntwort() == 0) {
            speichernUnterNotenbuch();
            oeffnenNotenbuch();
            dirty = false;
        }

        if (dlg.getAntwort() == 1) {
            oeffnenNotenbuch();
            dirty = false;
        }
        setFocusAufContentPane();
    }

    public void oeffnenNotenbuch() throws HeadlessException {
        // The chooser starts in the folder part of the last notebook path; with an empty
        // lastFileName that folder string is empty.
        JFileChooser fileDlg = new JFileChooser(".");
        String pfad = getPfadOhneDateinamen(lastFileName);
        File datei = new File(pfad);
        fileDlg.setCurrentDirectory(datei);
        fileDlg.setFileFilter(new FileFilter() {
            public boolean accept(File f) {
                return f.isDirectory() || f.getName().toLowerCase().endsWith(
                        ".nbd");
            }

            public String getDescription() {
                return "Notenbuch (*.nbd)";
            }
        });
        int erg = fileDlg.showOpenDialog(this);
        if (erg == JFileChooser.APPROVE_OPTION) {
            datei = fileDlg.getSelectedFile();
            String dateiName = datei.getName();
            try {
                // The current notebook is cleared before the file is read, so a failed read leaves
                // an empty notebook; meldenFehlerBeimOeffnen then forgets the file name.
                notenbuch.notenbuchLoeschen();
                tabKurse.removeAll();
                FileInputStream fin = new FileInputStream(datei);
                ObjectInputStream oin = oeffnenObjektStrom(fin);
                try {
                    // On success the absolute path and the bare name are remembered for later
                    // saving and for the title.
                    notenbuch = (Notenbuch) oin.readObject();
                    lastFileName = datei.getAbsolutePath();
                    currFileName = dateiName;
                } catch (ClassNotFoundException ex1) {
                    String titel = "Notenbuch öffnen (1)";
                    String s1 = "Beim Öffnen der Notenbuch-Datei";
                    String s2 = dateiName;
                    String s3 = "ist ein Fehler aufgetreten!";
                    String s4 = "";
                    DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3,
                            s4, 1, 1, 2);
                    dlg.anzeigenMeldung(getLocation(), getSize());
                } catch (IOException ex1) {
                    meldenFehlerBeimOeffnen(dateiName);
                }

                oin.close();
                fin.close();
                einlesenNotenbuch();

                // The title drops the last four characters, which removes ".nbd": "Klasse.nbd"
                // becomes "Notenbuch - Klasse".
                String text = "Notenbuch - " + dateiName;
                text = text.substring(0, text.length() - 4);
                setTitle(text);
                // The folder is remembered so the next notebook save dialog starts where the file
                // was opened.
                dir = fileDlg.getCurrentDirectory();
            } catch (Exception ex) {
                ex.printStackTrace();
                meldenFehlerBeimOeffnen(dateiName);
            }
        }
    }

    /**
     * Meldet eine nicht lesbare Notenbuch-Datei. Das alte Notenbuch ist schon geleert, deshalb
     * wird der Dateiname vergessen: Speichern fragt dann nach einem neuen statt die alte Datei mit
     * dem leeren Notenbuch zu überschreiben.
     */
    private void meldenFehlerBeimOeffnen(String dateiName) {
        String titel = "Notenbuch öffnen (2)";
        String s1 = "Beim Öffnen der Notenbuch-Datei";
        String s2 = dateiName;
        String s3 = "ist ein Fehler aufgetreten!";
        String s4 = "";
        DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3,
                s4, 1, 1, 2);
        dlg.anzeigenMeldung(getLocation(), getSize());
        lastFileName = "";
        currFileName = null;
    }

    /**
     * Loads a notebook from a given path. When that file does not exist, the open dialog is shown
     * instead. An IOException while reading shows a message and leads into the new-notebook
     * dialog.
     */
    public void oeffnenNotenbuch(String dateiName) throws HeadlessException {
        File fNeu = new File(dateiName);
        File f = null;
        try {
            f = fNeu.getCanonicalFile();

        } catch (IOException ex1) {

        }
        if (f.exists()) {

            try {
                // Alten Notenbuch Inhalt löschen.
                notenbuch.notenbuchLoeschen();
                tabKurse.removeAll();
                // einlesen
                FileInputStream fin = new FileInputStream(dateiName);
                ObjectInputStream oin = oeffnenObjektStrom(fin);
                try {
                    notenbuch = (Notenbuch) oin.readObject();

                    currFileName = f.getName();
                    lastFileName = f.getAbsolutePath();
                    oin.close();
                    fin.close();

                    einlesenNotenbuch();
                    String text = "Notenbuch - " + f.getName();
                    text = text.substring(0, text.length() - 4);
                    setTitle(text);

                } catch (ClassNotFoundException ex2) {
                    String titel = "Notenbuch öffnen (1)";
                    String s1 = "Beim Öffnen der Notenbuch-Datei";
                    String s2 = dateiName;
                    String s3 = "ist ein Fehler aufgetreten!";
                    String s4 = "";
                    DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3,
                            s4, 1, 1, 2);
                    dlg.anzeigenMeldung(getLocation(), getSize());
                } catch (IOException ex2) {
                    String titel = "Notenbuch öffnen (1)";
                    String s1 = "Beim Öffnen der Notenbuch-Datei";
                    String s2 = dateiName;
                    String s3 = "ist ein Fehler aufgetreten!";
                    String s4 = "";
                    DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3,
                            s4, 1, 1, 2);
                    dlg.anzeigenMeldung(getLocation(), getSize());
                    neuesNotenbuch();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else
            oeffnenNotenbuch();
    }

  /**
   * Deserialization only admits classes from pririmex, java and javax packages; anything else
   * is rejected. A new serialized field whose type lives in another package must be added to this
   * pattern, or loading every saved file with it will fail.
   */
  private static final ObjectInputFilter DATEI_FILTER =
    ObjectInputFilter.Config.createFilter("pririmex.**;java.**;javax.**;!*");

  /**
   * All deserialization in this class goes through this stream. The filter is set before
   * readObject; the constructor reads only the stream header, so no object has been created yet.
   */
  private static ObjectInputStream oeffnenObjektStrom(InputStream in)
      throws IOException {
    ObjectInputStream oin = new ObjectInputStream(in);
    oin.setObjectInputFilter(DATEI_FILTER);
    return oin;
  }

  /**
   * Serializes the whole e-mail list to emailliste.nbe in the working directory. It returns false
   * after showing the error dialog.
   */
  public boolean speichernEmailliste() {
    try {
      FileOutputStream fout =
        new FileOutputStream("emailliste.nbe");
      ObjectOutputStream oout = new ObjectOutputStream(fout);
      oout.writeObject(this.listeEmails);
      oout.flush();
      oout.close();
      fout.close();
      return true;
    }
    catch (IOException e) {
      String titel = "Datei speichern";
      String s1 = "Fehler beim Speichern:";
      String s2 = "Die Datei";
      String s3 = "emailliste.nbe";
      String s4 = "konnte nicht gespeichert werden!";
      DialogMeldung dlg2 = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 3);
      dlg2.anzeigenMeldung(getLocation(), getSize());
      String s = e.getMessage();
      System.out.println(s);
      return false;
    }
  }
  
  /**
  * öffnet die Datei emailliste.nbe, deserialisiert sie und ordnet sie <br>
  * <code>Mainframe.listeEmails</code> zu <br>
  */
  public void oeffnenEmailliste() throws HeadlessException {
    File fNeu = new File("emailliste.nbe");
    // testen, ob diese Datei existiert
    File f = null;
    try {
      f = fNeu.getCanonicalFile();
    }
    catch (IOException ex1) {
      String s = ex1.getMessage();
      System.out.println("öffnen emailliste.nbe: " + s);
    }
    // A missing file leaves the list as it is. An existing file clears the list first, so a failed
    // read leaves it empty.
    if (f.exists()) {
      try {
        this.listeEmails.clear();
        FileInputStream fin = new FileInputStream("emailliste.nbe");
        ObjectInputStream oin = oeffnenObjektStrom(fin);
        try {
          listeEmails = (Emailliste) oin.readObject();
          oin.close();
          fin.close();
        }
        catch (ClassNotFoundException ex2) {
          String titel = "Notenbuch öffnen (1)";
          String s1 = "Beim Öffnen der Datei";
          String s2 = "emailliste.nbe";
          String s3 = "ist ein Fehler aufgetreten!";
          String s4 = "";
          DialogMeldung dlg =
            new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 2);
          dlg.anzeigenMeldung(getLocation(), getSize());
          String s = ex2.getMessage();
          System.out.println("Öffnen2: " + s);
        }
        catch (IOException ex2) {
          String titel = "Notenbuch öffnen (2)";
          String s1 = "Beim Öffnen der Datei";
          String s2 = "emailliste.nbe";
          String s3 = "ist ein Fehler aufgetreten!";
          String s4 = "";
          DialogMeldung dlg =
            new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 2);
          dlg.anzeigenMeldung(getLocation(), getSize());
          String s = ex2.getMessage();
          System.out.println("Öffnen3: " + s);
        }
      }
      catch (Exception ex) {
        ex.printStackTrace();
        String s = ex.getMessage();
        System.out.println("Öffnen2: " + s);
      }
    }
  }

  /**
   * Serializes the whole seating-plan vector to sitzplaene.nsp in the working directory; returns
   * false after showing the error dialog.
   */
  public boolean speichernSitzplaene() {
    try {
      FileOutputStream fout =
        new FileOutputStream("sitzplaene.nsp");
      ObjectOutputStream oout = new ObjectOutputStream(fout);
      oout.writeObject(this.listeSitzplaene);
      oout.flush();
      oout.close();
      fout.close();
      return true;
    }
    catch (IOException e) {
      String titel = "Datei speichern";
      String s1 = "Fehler beim Speichern:";
      String s2 = "Die Datei";
      String s3 = "sitzplaene.nsp";
      String s4 = "konnte nicht gespeichert werden!";
      DialogMeldung dlg2 = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 3);
      dlg2.anzeigenMeldung(getLocation(), getSize());
      String s = e.getMessage();
      System.out.println(s);
      return false;
    }
  }
  
  /**
  * öffnet die Datei sitzplaene.nsp, deserialisiert sie und ordnet sie <br>
  * <code>Mainframe.listeSitzplaene</code> zu <br>
  */
  public void oeffnenSitzplaene() throws HeadlessException {
    File fNeu = new File("sitzplaene.nsp");
    // testen, ob diese Datei existiert
    File f = null;
    try {
      f = fNeu.getCanonicalFile();
    }
    catch (IOException ex1) {
      String s = ex1.getMessage();
      System.out.println("öffnen1: " + s);
    }
    // The list is cleared before reading. If the read fails it stays empty, and this_windowOpened
    // then adds the three Standard plans.
    if (f.exists()) {
      try {
        this.listeSitzplaene.clear();
        FileInputStream fin = new FileInputStream("sitzplaene.nsp");
        ObjectInputStream oin = oeffnenObjektStrom(fin);
        try {
          listeSitzplaene = (Vector) oin.readObject();
          oin.close();
          fin.close();
        }
        catch (ClassNotFoundException ex2) {
          String titel = "Notenbuch öffnen (1)";
          String s1 = "Beim Öffnen der Sitzpläne-Datei";
          String s2 = "sitzplaene.nsp";
          String s3 = "ist ein Fehler aufgetreten!";
          String s4 = "";
          DialogMeldung dlg =
            new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 2);
          dlg.anzeigenMeldung(getLocation(), getSize());
          String s = ex2.getMessage();
          System.out.println("Öffnen2: " + s);
        }
        catch (IOException ex2) {
          String titel = "Notenbuch öffnen (1)";
          String s1 = "Beim Öffnen der Sitzpläne-Datei";
          String s2 = "sitzplaene.nsp";
          String s3 = "ist ein Fehler aufgetreten!";
          String s4 = "";
          DialogMeldung dlg =
            new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 2);
          dlg.anzeigenMeldung(getLocation(), getSize());
          String s = ex2.getMessage();
          System.out.println("Öffnen3: " + s);
        }
      }
      catch (Exception ex) {
        ex.printStackTrace();
        String s = ex.getMessage();
        System.out.println("Öffnen2: " + s);
      }
    }
  }

  /**
  * öffnet einen bestehenden Kurs indem der Anwender eine Datei auswählt.<br>
  * Der Kurs wird dem Notenbuch hinzugefügt.<br>
  */
  private void oeffnenKurs() throws HeadlessException {
    // The chosen course is appended to the notebook and becomes current; its file name is not
    // stored in currFileNameKurs.
    JFileChooser fileDlg = new JFileChooser(".");
    fileDlg.setFileFilter(
      new javax.swing.filechooser.FileFilter() {
        public boolean accept(File f) {
          return (f.isDirectory() ||
            f.getName().toLowerCase().endsWith(".nkd"));
            }
              
        public String getDescription() {
          return "Kurse (*.nkd)";
        }
      }
    );
    
    int erg = fileDlg.showOpenDialog(this);
    if (erg == JFileChooser.APPROVE_OPTION) {
      File datei = fileDlg.getSelectedFile();
      try {
        FileInputStream fin = new FileInputStream(datei);
        Kurs k = null;
        try {
          // schon der Kopf einer fremden Datei kann fehlschlagen: dann die Meldung unten
          ObjectInputStream oin = oeffnenObjektStrom(fin);
          // A file holding another type fails this cast with ClassCastException, which the outer
          // handler only prints.
          k = (Kurs) oin.readObject();
          oin.close();
          fin.close();
          hinzufuegenKursZumNotenbuch(k);
          dirty = true;
        }
        catch (ClassNotFoundException ex1) {
          String titel = "Kurs laden";
          String s1 = " ";
          String s2 = "Beim Öffnen der Kurs-Datei";
          String s3 = "ist ein Fehler aufgetreten!";
          String s4 = "";
          DialogMeldung dlg =
            new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 5);
          dlg.anzeigenMeldung(getLocation(), getSize());
        }
        catch (IOException ex1) {
          String titel = "Kurs laden";
          String s1 = "Beim Öffnen der Kurs-Datei";
          String s2 = "ist ein Fehler aufgetreten!";
          String s3 = " ";
          String s4 = "Die Datei kann nicht geladen werden.";
          DialogMeldung dlg =
            new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 5);
          dlg.anzeigenMeldung(getLocation(), getSize());
        }
      }
      catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    setFocusAufContentPane();
  }

  public void mDatei_Speichern_actionPerformed(ActionEvent e) {
    speichernNotenbuch();
  }

  public void mDatei_SpeichernUnter_actionPerformed(ActionEvent e) {
    speichernUnterNotenbuch();
  }
  
  /**
  * öffnet einen SaveDialog, um den Speichernort und den Namen der Notenbuch-Datei
  * zu bestimmen.
  * Anschließend wird das Speichern des Notenbuchs ausgelöst.<br>
  */
  private boolean speichernUnterNotenbuch() throws HeadlessException {
    // Asks for a notebook file and saves through speichernNotenbuch. It returns true only when
    // saving succeeded, and false on cancel, a refused overwrite or a write error.
    JFileChooser fileDlg = new JFileChooser();
    if (this.dir != null) {
      fileDlg.setCurrentDirectory(this.dir);
    }
    fileDlg.setFileFilter(
      new javax.swing.filechooser.FileFilter() {
        public boolean accept(File f) {
          return (f.getName().toLowerCase().endsWith(".nbd") ||
          f.isDirectory());
        }
        public String getDescription() {
          return "Notenbuch (*.nbd)";
        }
      }
    );
    // vorgeschlagenen Dateinamen erzeugen
    String name = "";
    if (lastFileName == null || lastFileName.equals("")) {
                                   // Fall 1 = leerer Name => erster Aufruf
                                   // vorgeschlagenen Dateinamen aus Schuljahr
                                   // bilden
      String s = notenbuch.getSchuljahr();
      // A slash would be read as a folder separator, so a school year written as YYYY/YY proposes
      // the name "Schuljahr YYYY-YY".
      s = s.replace('/', '-');
      name = "Schuljahr " + s;
    }
    else { // Fall 2 = name ist nicht leer 
           // => es ist schon ein Notenbuch geöffnet worden
      name = this.getDateinamenAusPfad(lastFileName);
    }
    
    // vorgeschlagenen Dateinamen setzen
    File f = new File(name);
    // Preselects the proposed name in the chooser's current folder.
    fileDlg.setSelectedFile(f);
    
    int erg = fileDlg.showSaveDialog(this);
    if (erg == JFileChooser.APPROVE_OPTION) {
      File datei = fileDlg.getSelectedFile();
      String dateiName = datei.getName();
      String dateiPfad = datei.getAbsolutePath();
      // die Endung kommt an Name und Pfad, damit die Prüfung unten die richtige Datei findet
      if (!dateiName.toLowerCase().endsWith(".nbd")) {
        dateiName += ".nbd";
        dateiPfad += ".nbd";
      }
      // Stays true when the user refuses to overwrite, which ends without saving.
      boolean abbruch = true;
      
      // Testen, ob es diese Datei schon gibt
      File fNeu = new File(dateiPfad);
      // Existence is checked on the path with the extension, which is the file that will actually
      // be written.
      if (fNeu.exists()) {
        // es existiert eine Datei gleichen Namens
        String titel = "Notenbuch speichern";
        String s1 = "Das Notenbuch";
        String s2 = dateiName;
        String s3 = "ist bereits vorhanden.";
        String s4 = "Soll die Datei überschrieben werden?";
        DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4, 0, 2, 2);
        dlg.anzeigenMeldung(getLocation(), getSize());

        // Answer 0 means that the existing file may be overwritten.
        if (dlg.getAntwort() == 0) {
          currFileName = dateiName;
          // The path is joined with the platform's separator, the one that getDateinamenAusPfad
          // and getPfadOhneDateinamen split on.
          lastFileName = fileDlg.getCurrentDirectory() + File.separator + dateiName;
          dir = fileDlg.getCurrentDirectory();
          abbruch = false;
        } // end of if
      } // end of if (fNeu.exists())
      else {
        currFileName = dateiName;
        lastFileName = fileDlg.getCurrentDirectory() + File.separator + dateiName;
        dir = fileDlg.getCurrentDirectory();
        abbruch = false;
      } // end of else
      if (!abbruch) {
        return (speichernNotenbuch());
      } // end of if (!abbruch)
    } // end of if (erg ==
    
    return false;
  } // end of speichernUnterNotenbuch
  
  /**
   * Returns the last token separated by File.separator, trimmed. Example on Linux:
   * "/home/daten/Klasse 7.nbd" gives "Klasse 7.nbd". A name without a separator is returned
   * unchanged (after trim).
   */
  private String getDateinamenAusPfad (String name) {
    StringTokenizer st = new StringTokenizer (name, File.separator);
    while (st.hasMoreTokens()) {
      name = st.nextToken().trim();
    }
    return name;
  }
  
  /**
   * Returns everything up to and including the last File.separator. Example on Linux:
   * "/home/daten/a.nbd" gives "/home/daten/". The length of the trimmed last token is used, so
   * trailing blanks shift the cut.
   */
  private String getPfadOhneDateinamen (String nameGanz) {
    String dateiname = "";
    StringTokenizer st = new StringTokenizer (nameGanz, File.separator);
    while (st.hasMoreTokens()) {
      dateiname = st.nextToken().trim();
    }
    int lenGanz = nameGanz.length();
    int len = dateiname.length();
    String pfad = nameGanz.substring(0, (lenGanz - len) );
    return pfad;
  }

  /**
  * Speichert das Notenbuch mit seinem aktuellen Inhalt.<br>
  * Falls der lastFileName noch nicht steht,<br>
  * wird anwenderseitig ein Dateiname für das Speichern des Notenbuchs
  * erfragt.<br>
  * Falls dies gelingt, wird das Notenbuch gespeichert.<br>
  * @return boolean<br>
  * <b>true</b> = Speichern erfolgreich<br>
  * <b>false</b> = Speichern hat nicht geklappt. Es wurde abgebrochen
  * oder es trat ein Fehler auf.<br>
  */
  public boolean speichernNotenbuch() {
    // Without a known path, the save dialog runs first and calls back into this method with the
    // chosen path.
    if (lastFileName == null || lastFileName.equals("")) {
      return speichernUnterNotenbuch();
    }

    // Shows a short modal notice, given the duration value 1000, before the file is written.
    oeffneAnzeigenfenster("Das", "Notenbuch", "wird gespeichert.", 1000);

    try {
      FileOutputStream fout =
        new FileOutputStream(lastFileName);
      ObjectOutputStream oout = new ObjectOutputStream(fout);
      // The whole Notenbuch object graph is written, replacing any file at lastFileName.
      oout.writeObject(this.notenbuch);
      oout.flush();
      oout.close();
      fout.close();
      dirty = false;
      // Example: currFileName "Klasse.nbd" gives the title "Notenbuch - Klasse".
      String text = "Notenbuch - " + currFileName;
      // am Ende .nbd entfernen !!
      text = text.substring(0, (text.length() - 4));
      setTitle(text);
      return true;
    }
    catch (IOException e) {
      String titel = "Datei speichern";
      String s1 = "Fehler beim Speichern:";
      String s2 = "Die Datei";
      String s3 = currFileName;
      String s4 = "konnte nicht gespeichert werden!";
      DialogMeldung dlg2 = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 3);
      dlg2.anzeigenMeldung(getLocation(), getSize());
      String s = e.getMessage();
      System.out.println(s);
      return false;
    }
  }
  
  /**
  * Speichert den aktuellen Kurs.<br>
  * Wenn er noch keinen Dateinamen hat, wird <code>speichernUnterKurs()</code>
  * aufgerufen.<br>
  * Anschließend wird das serialisierte Objekt <code>aktuellerKurs</code>
  * in die Datei
  * <code>currFileNameKurs</code> geschrieben.
  * @return true wenn das Schreiben erfolgreich war.<br>
  * false, wenn das Schreiben abgebrochen wurde oder ein Fehler auftrat.<br>
  */
  public boolean speichernKurs() {
    // Writes only the current course; the dirty flag is not changed here.
    if (currFileNameKurs == null) {
      return speichernUnterKurs();
    }

    try {
      FileOutputStream fout =
        new FileOutputStream(currFileNameKurs);

      ObjectOutputStream oout = new ObjectOutputStream(fout);
      oout.writeObject(aktuellerKurs);
      oout.flush();
      oout.close();
      fout.close();
      return true;
    }
    catch (IOException e) {
      String titel = "Datei speichern";
      String s1 = "Fehler beim Speichern:";
      String s2 = "Die Datei";
      String s3 = currFileNameKurs;
      String s4 = "konnte nicht gespeichert werden!";
      DialogMeldung dlg2 = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 3);
      dlg2.anzeigenMeldung(getLocation(), getSize());
      return false;
    }
  } // end of speichernKurs

  /**
  * Speichert den aktuellen Kurs in einer Datei <br>
  * Dafür wird ein JFileChooser geöffnet.<br>
  * Als Dateiname wird Kursname und Fachname vorgeschlagen<br>
  * Wenn die Datei schon existiert, wird zurückgefragt, ob sie überschrieben
  * werden darf<br>
  * Wenn dies bejaht wird, wird diese Datei ausgewählt und geschrieben<br>
  * Sonst wird die Schreiboperation abgebrochen<br>
  * Existiert die Datei noch nicht, wird sie ohne Rückfrage ausgewählt und geschrieben<br>
  * return Wenn das Schreiben erfolgreich war, wird true geliefert.
  * Beim Abbruch wird false geliefert.<br>
  */
  private boolean speichernUnterKurs() throws HeadlessException {
    // Unlike the notebook dialog, the remembered course name is the full absolute path, with
    // ".nkd" added when it is missing.
    JFileChooser fileDlg = new JFileChooser();
    if (this.dirKurs != null) {
      fileDlg.setCurrentDirectory(this.dirKurs);
    }
    fileDlg.setFileFilter(
    new javax.swing.filechooser.FileFilter() {
      public boolean accept(File f) {
        return (f.getName().toLowerCase().endsWith(".nkd") ||
          f.isDirectory());

      }
              
         public String getDescription() {
           return "Kurs (*.nkd)";
         }
    } );
    
    // Namen der Datei vorschlagen
    String name = aktuellerKurs.getKursname() + " - " +
      aktuellerKurs.getFachname();
      
    // The proposed name is, for example, "6c - Mathematik", with a space and the LISTE_ABA entry
    // appended when the course's ABA index is above 0.
    if (aktuellerKurs.getKursABA() > 0) {
      name += (" " + Mainframe.LISTE_ABA[aktuellerKurs.getKursABA()]);
    }
    
    File f = new File(name);
    
    fileDlg.setSelectedFile(f);
    
    int erg = fileDlg.showSaveDialog(this);
    if (erg == JFileChooser.APPROVE_OPTION) {
      File datei = fileDlg.getSelectedFile();
      String dateiName = datei.getAbsolutePath();
      // Example: "6c - Mathematik" chosen without an extension becomes that absolute path plus
      // ".nkd".
      if (!dateiName.toLowerCase().endsWith(".nkd")) {
        dateiName += ".nkd";
      }
      boolean abbruch = true;
      File fNeu = new File(dateiName); // Testen, ob es diese Datei schon gibt
      if (fNeu.exists()) {
        // es existiert eine Datei gleichen Namens
        String titel = "Kurs speichern";
        String s1 = "Der Kurs / die Klasse";
        String s2 = dateiName;
        String s3 = "ist bereits vorhanden.";
        String s4 = "Soll die Datei überschrieben werden?";

        DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4, 0, 2, 2);
        dlg.anzeigenMeldung(getLocation(), getSize());
        // Answer 0 allows overwriting; any other answer leaves abbruch true, and the method
        // returns false.
        if (dlg.getAntwort() == 0) {
          currFileNameKurs = dateiName;
          dirKurs = fileDlg.getCurrentDirectory();
          abbruch = false;
        } // end of if
      } // end of if (fNeu.exists())
      else {
        currFileNameKurs = dateiName;
        dirKurs = fileDlg.getCurrentDirectory();
        abbruch = false;
      } // end of else
      if (!abbruch) {
        return (speichernKurs());
      }
    } // end of if
    return false;
  } // end of speichernUnterKurs

  public void mDatei_Neu_actionPerformed(ActionEvent e) {
    neuesNotenbuch();
  }

  /**
  * Bearbeiten der Einstellungen.<br>
  * Es wird ein Objekt der Klasse DialogEinstellungen angezeigt.<br>
  * Nachdem dieser Dialog wieder geschlossen wurde, wird dessen aktualisierter
  * Status gelesen und von dort in den Mainframe übernommen.<br>
  * Anschließend wird das Schuljahr im Notenbuch gesetzt und der aktuelle Kurs
  * neu angezeigt.<br>
  */
  public void mDatei_Einstellungen_actionPerformed(ActionEvent e) {
    DialogEinstellungen dlg = new DialogEinstellungen();
    dlg.setModal(true);
    dlg.setResizable(false);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    dlg.setLocation(
      (frmSize.width - dlgSize.width) / 2 + loc.x,
      (frmSize.height - dlgSize.height) / 2 + loc.y);
  
    // Werte in den Dialog eintragen
    dlg.setPasswort(passwort);
    dlg.setPasswortEingabeErforderlich(passwortEingabe);
    dlg.setNameSchule(nameSchule);
    dlg.setNameLehrkraft(nameLehrkraft);
    dlg.setVornameLehrkraft(vornameLehrkraft);
    dlg.setLehrkraftTitel(titelLehrkraft, titelDrucken);
    dlg.setFaecherFavoriten(faecherFavoriten);
    dlg.setIndexBundesland(indexBundesland);
    dlg.setListeNotenschluessel(listeNotenschluessel, 
      indexStandardnotenschluessel);
    dlg.setAnzeigenPassbild(anzeigenPassbild);
    dlg.setSortiermodus(sortiermodus);
    dlg.setSchuljahr(schuljahr);
    dlg.setPanbildRahmen(hintergrundBild);
    
    dlg.show();

    // und den geänderten Wert wieder aus dem Dialog entnehmen
    if (dlg.getDirty()) {
      dirty = true;
    }
    // The values are read back after the dialog closes whether or not it reported changes, so the
    // dialog has to return the values it was given when nothing was edited.
    passwort = dlg.getPasswort();
    passwortEingabe = dlg.getPasswortEingabeErforderlich();
    nameSchule = dlg.getNameSchule();
    nameLehrkraft = dlg.getNameLehrkraft();
    vornameLehrkraft = dlg.getVornameLehrkraft();
    titelLehrkraft = dlg.getLehrkraftTitel();
    titelDrucken = dlg.getTitelDrucken();
    // The previous region is kept to detect a change.
    int indexBundeslandVorher = indexBundesland;
    indexBundesland = dlg.getIndexBundesland();
    // anderes Bundesland: Feiertage neu aus kalender.nbk lesen, die Notizen über termine.nbt behalten
    if (indexBundesland != indexBundeslandVorher) {
      saveTermineByExit();
      terminliste.clear();
      // Clearing and rereading drops the old region's holidays; the notes come back from the file
      // written just before.
      getKalenderAusDatei();
    }
    faecherFavoriten = dlg.getFaecherFavoriten();
    indexStandardnotenschluessel = dlg.getIndexStandardnotenschluessel();
    anzeigenPassbild = dlg.isAnzeigenPassbild();
    sortiermodus = dlg.getSortiermodus();
    // ein geändertes Schuljahr ändert das Notenbuch
    if (!dlg.getSchuljahr().equals(schuljahr)) {
      // A changed school year marks the notebook as changed even if the dialog reported nothing.
      dirty = true;
    }
    schuljahr = dlg.getSchuljahr();
    hintergrundBild = dlg.getHintergrundBild();
    
    this.notenbuch.setSchuljahr(schuljahr);
    
    // Redraws the current course so that the changed photo setting takes effect.
    if (this.aktuellerKurs != null) {
      this.anzeigenKurs(this.aktuellerKurs);
    }
    setFocusAufContentPane();
  }

  public void mKurse_NotenEingeben_actionPerformed(ActionEvent e) {
    DialogMeldungNoteneintrag dlg = new DialogMeldungNoteneintrag(
      this, "Noteneintrag", true);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    dlg.setLocation(
      (frmSize.width - dlgSize.width) / 2 + loc.x,
      (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setResizable(false);
    // The grade-entry dialog opens only when the course has students; otherwise the user is asked
    // to create the student list first.
    if (aktuellerKurs.getAnzahlSchueler() > 0) {
      dlg.show();
    }
    else {
      anzeigeKeineSchueler();
    }
    setFocusAufContentPane();
  }

  public void mDrucken_Notenblatt_actionPerformed(ActionEvent e) {
    this.druckenNotenbuch();
  }

  public void mKurse_Bearbeiten_actionPerformed(ActionEvent e) {
    bearbeitenKursliste();
  }

  public void mKurse_Einstellungen_actionPerformed(ActionEvent e) {
    aendernKursEinstellungen();
  }

  /**
   * Example of the clamp: a 700-wide frame at x 0 and a 900-wide dialog give (700 - 900) / 2 + 0 =
   * -100, which becomes 0.
   */
  public void anzeigenKlassenarbeitenUebersicht (Klassenarbeit ka) {
    DialogArbeitenProKlasse dlg = new DialogArbeitenProKlasse (
      this, "Übersicht Klassenarbeit", true, this.aktuellerKurs, ka);
    dlg.setResizable(false);
    dlg.setModal(true);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    // Dialog nicht links über den Bildschirmrand hinaus positionieren
    int x = (frmSize.width - dlgSize.width) / 2 + loc.x;
    if (x < 0) {
      x = 0;
    }
    dlg.setLocation(x,
    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.pack();
    dlg.show();
    setFocusAufContentPane();
  }


  

  private Kurs getSelectedKurs(int index) {
    Kurs kurs = null;
    kurs = this.notenbuch.getKurs(index);
    return kurs;
  } // end of getSelectedKurs()






    /**
     * Opens the list dialog as a course list when ka is null and as the correction list of
     * assessment ka otherwise. The matching geometry array supplies location and size and receives
     * the dialog's values afterwards. After the dialog, the course panel returns to the first
     * student.
     */
    public void erstellenKorrekturliste(Klassenarbeit ka) {

        DialogKorrekturliste dlg = new DialogKorrekturliste(this, "Kurs-/Korrekturliste erstellen", true, ka);

        dlg.setKurs(aktuellerKurs);
        dlg.setNamen(nameSchule, nameLehrkraft, titelLehrkraft, titelDrucken);
        dlg.setVollversion(vollversion);

        // A null ka selects the course-list geometry; any other value selects the correction-list
        // geometry.
        if (ka == null) {
            dlg.setLocation(listeMasseKursliste[0], listeMasseKursliste[1]);
            dlg.setDialogMasse(listeMasseKursliste[2], listeMasseKursliste[3]);
            dlg.setlisteMasse(listeMasseKursliste);
        } else {
            dlg.setLocation(listeMasseKorrekturliste[0], listeMasseKorrekturliste[1]);
            dlg.setDialogMasse(listeMasseKorrekturliste[2], listeMasseKorrekturliste[3]);
            dlg.setlisteMasse(listeMasseKorrekturliste);
        }

        if (aktuellerKurs.getAnzahlSchueler() > 0) {
            dlg.show();
            nummerSchueler = 0;
            Schueler schueler = aktuellerKurs.getSchueler(nummerSchueler);
            panelKursdaten.setSchuelerdaten(schueler, nummerSchueler);

            if (ka == null) {
                listeMasseKursliste = dlg.getlisteMasse();
            } else {
                listeMasseKorrekturliste = dlg.getlisteMasse();
            }

        } else {
            anzeigeKeineSchueler();

        }

        setFocusAufContentPane();

    }  // end erstellenKorrekturliste

    /**
     * Opens the assessment analysis dialog only when the course has students.
     */
    public void auswertungOeffnen() {

        DialogAuswahlLeistungsnachweis dlg;

        dlg = new DialogAuswahlLeistungsnachweis(this, "Auswertung Klassenarbeit / Test", true, imgDialog);
        dlg.setResizable(false);
        dlg.setNamen(nameSchule, nameLehrkraft, titelLehrkraft, titelDrucken);
        dlg.setFrame(this);
        dlg.setListeFenstermasse(listeMasseEtikettenNotizen);
        dlg.setKurs(aktuellerKurs);


        // Dialog zentrieren
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

        if (aktuellerKurs.getAnzahlSchueler() > 0) {
            dlg.show();
        }

        setFocusAufContentPane();


    } // end auswertungOeffnen


    public void notenlisteDrucken() {

        DialogAuswahlLeistungsnachweis dlg;

        // The grade-list print dialog is placed by the centring formula; the stored grade-list
        // geometry is handed in as window measurements.
        dlg = new DialogAuswahlLeistungsnachweis(this, "Notenliste drucken", true, imgDialog);
        dlg.setNamen(nameSchule, nameLehrkraft, titelLehrkraft, titelDrucken);
        dlg.setVollversion(vollversion);
        dlg.setFrame(this);
        dlg.setListeFenstermasse(listeMasseNotenliste);
        dlg.setKurs(aktuellerKurs);


        // Dialog zentrieren
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

        if (aktuellerKurs.getAnzahlSchueler() > 0) {
            dlg.show();
        } else {
            anzeigeKeineSchueler();
        }

        setFocusAufContentPane();

    }


    /**
     * Label printing for assessments. The window geometry is read back only when the dialog was
     * shown.
     */
    public void druckenEtiketten() {

        DialogAuswahlLeistungsnachweis dlg;

        dlg = new DialogAuswahlLeistungsnachweis(this, "Etikettendruck", true, imgDialog);
        dlg.setResizable(false);
        dlg.setEtikettenmasse(etikettenmasseLnw);
        dlg.setKurs(aktuellerKurs);
        dlg.setNamen(nameSchule, nameLehrkraft, titelLehrkraft, titelDrucken);
        dlg.setFrame(this);
        dlg.setListeFenstermasse(listeMasseEtikettenNotizen);

        // Dialog zentrieren
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

        if (aktuellerKurs.getAnzahlSchueler() > 0) {
            dlg.show();
            listeMasseEtikettenNotizen = dlg.getListeFenstermasse();
        } else {
            anzeigeKeineSchueler();
        }
        setFocusAufContentPane();


    }  // end druckenEtiketten


    //############################################################################################
    //############################################################################################
    //
    //      Bearbeiten
    //
    //############################################################################################
    //############################################################################################


    public void bearbeitenKursliste() {

        DialogKurslisteBearbeiten dlg;

        dlg = new DialogKurslisteBearbeiten(this, "Kursliste bearbeiten", true);

        // Dialog zentrieren
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

        dlg.setNotenbuch(notenbuch);
        dlg.setKurs(aktuellerKurs);
        dlg.setListeEmails(listeEmails);
        dlg.setKurseGemerkt(listeKurseMerken);

        dlg.setSortiermodus(sortiermodus);
        dlg.setResizable(false);
        dlg.show();

        if (dlg.getDirty()) {
            dirty = true;
        }

        // The course's student list is replaced by the dialog's list on every close, while dirty
        // is set only when the dialog reports a change.
        aktuellerKurs.setSchuelerliste(dlg.listeSchueler);
        anzeigenKurs(aktuellerKurs);

        setFocusAufContentPane();

    } // end bearbeitenKursliste


    /**
     * Opens the next-grade calculation for the current course. The centring uses the preferred
     * size measured before pack.
     */
    public void naechsteNoteBerechnen() {

        Dimension dlgSize;

        DialogNaechsteNote dlg;

        dlg = new DialogNaechsteNote(this, "Nächste Note berechnen", true);

        if (aktuellerKurs.getAnzahlSchueler() > 0) {
            dlg.setKurs(aktuellerKurs);
            dlg.setResizable(true);

            dlg.setDatum(heute);

            Dimension frmSize = getSize();
            Point loc = getLocation();

            dlgSize = dlg.getPreferredSize();

            System.out.println("mf: b = " + dlgSize.width + ", h = " + dlgSize.height);

            dlg.pack();
            // Dialog zentrieren

            dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

            dlg.show();

        } else {
            anzeigeKeineSchueler();
        }

        anzeigenKurs(aktuellerKurs);
        setFocusAufContentPane();

    } // end naechsteNoteBerechnen




    //############################################################################################
    //############################################################################################
    //
    //      Befehlsabarbeitung mit Action-Event
    //
    //############################################################################################
    //############################################################################################



    //  Befehl: Neuer Kurs
    public void mKurse_Neu_actionPerformed(ActionEvent e) {
        neuerKurs();
    }



    //  Befehl: KU: Nächste Note berechnen
    public void mKurse_NaechsteNote_actionPerformed(ActionEvent e) {
        naechsteNoteBerechnen();
    }


    //  Befehl: Kurs löschen
    public void mKurse_Loeschen_actionPerformed(ActionEvent e) {
        loescheKurs();
    }



    //  Befehl: KU: Notenbuch öffnen
    public void mKurse_Oeffnen_actionPerformed(ActionEvent e) {
        oeffnenKurs();
    }


    //  Befehl: KU: Unter Dateinamen speichern ...
    public void mKurse_SpeichernUnter_actionPerformed(ActionEvent e) {
        speichernUnterKurs();
    }


    //  Befehl: Kurs-/Korrekturliste erstellen
    public void mDrucken_Korrekturliste_actionPerformed(ActionEvent e) {
        erstellenKorrekturliste(null);
    }


    //  Befehl: Notenliste drucken
    public void mDrucken_Notenliste_actionPerformed(ActionEvent e) {
        notenlisteDrucken();
    }


    //  Befehl: Übersicht der Klassenarbeiten
    public void mStatistik_Uebersicht_actionPerformed(ActionEvent e) {
        anzeigenKlassenarbeitenUebersicht(null);
    }


    /**
     * Public entry point for marking the notebook as changed.
     */
    public void setDirty() {
        dirty = true;
    }



    public void setStatusbar(String status) {
        statusBar.setText(status);
    }


    public void tabKurse_mouseClicked(MouseEvent e) {


    }

    public void jButton2_actionPerformed(ActionEvent e) {
        int indexLNW = 0;
        String s = "1-"; // Note

        int nummerNote = 1;

        setNoteVonLNW(indexLNW, nummerNote, s, "12.4");

    }

    public void jButton3_actionPerformed(ActionEvent e) {



        testenKomponenten();


    }

    //Zum Ermitteln der Komponenten
    public void testenKomponenten() {

        // Diagnostic walk over panNoten. Child 1 of each type panel is cast to JPanel and
        // component 1 of the first panel to BeanNotenformular, so a different structure throws
        // ClassCastException.
        String s = "";
        int z = 0;

        int anzPanNoten = panNoten.getComponentCount();
        s = s + "panNoten=" + anzPanNoten + "; ";
        for (int i = 0; i < anzPanNoten; i++) {
            PanelLeistungsnachweis l = (PanelLeistungsnachweis) panNoten.getComponent(i);
            JLabel lab = (JLabel) l.getComponent(0);
            JPanel panel1 = (JPanel) l.getComponent(1);
        }

        int index = 0;
        PanelLeistungsnachweis l = (PanelLeistungsnachweis) panNoten.getComponent(index);
        JPanel panel1 = (JPanel) l.getComponent(1);
        int anzPanel1 = panel1.getComponentCount();
        s = s + "panelLNWBean" + index + "=" + anzPanel1 + "; ";

        JPanel pan2 = (JPanel) panel1.getComponent(0);


        BeanNotenformular nfb = (BeanNotenformular) panel1.getComponent(1);
        int anzNfBean = nfb.getComponentCount();
        s = s + "anzNfBean=" + anzNfBean + "; ";

    }


    // Befehl: Notizen zum Kurs/zur Klasse
    public void mKurse_Notizen_actionPerformed(ActionEvent e) {

        DialogNotizen dlg;
        Dimension dlgSize;
        Dimension frmSize;
        Point loc;

        dlg = new DialogNotizen(this, "Notizen zum Kurs/zur Klasse", true, 0);

        // Dialog zentrieren
        dlgSize = dlg.getPreferredSize();
        frmSize = getSize();
        loc = getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

        dlg.setKurs(aktuellerKurs);

        // The text before the dialog is kept so that dirty is only set when the notes actually
        // changed.
        String notizVorher = aktuellerKurs.getNotizen();

        dlg.setNotizen(notizVorher);
        dlg.setLabel(aktuellerKurs.getKursname() + " " + aktuellerKurs.getFachname());
        dlg.setResizable(false);

        dlg.show();

        String notizNachher = dlg.getNotizen();

        if (!notizNachher.equals(notizVorher)) {
            aktuellerKurs.setNotizen(dlg.getNotizen());
            dirty = true;
        }
        setFocusAufContentPane();



    } // end notizen



    //############################################################################################
    //############################################################################################
    //
    //      Befehlsabarbeitung mit Action-Event, weiter Email
    //
    //############################################################################################
    //############################################################################################




    // Befehl: Schülern Emails  hinzufügen/bearbeiten
    public void mKurse_Email_actionPerformed(ActionEvent e) {

        DialogEmails dlg;

        // The dialog receives listeEmails itself; the list is written to disk at exit by
        // speichernEmailliste.
        dlg = new DialogEmails(this, true);
        dlg.setLocationRelativeTo(this);
        dlg.setKurs(aktuellerKurs);
        dlg.setListeEmails(listeEmails);
        listeEmails.anzeigen();

        dlg.show();

        setFocusAufContentPane();

    } // end mKurse_Email_actionPerformed


    //############################################################################################
    //############################################################################################
    //
    //      Speichern, Öffnen der Datei
    //
    //############################################################################################
    //############################################################################################
    public void tb_NeuerKurs_actionPerformed(ActionEvent e) {
        neuerKurs();
    }

    public void tb_Speichern_actionPerformed(ActionEvent e) {
        speichernNotenbuch();

    }


    //############################################################################################
    //############################################################################################
    //
    //      Menu
    //
    //############################################################################################
    //############################################################################################



    // Befehl: Info
    public void mHilfe_Info_actionPerformed(ActionEvent e) {

        DialogInfo dlg;

        dlg = new DialogInfo(this);

        // Dialog zentrieren
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

        dlg.setModal(true);
        dlg.setResizable(false);
        dlg.setMf(this);
        dlg.setDaten(nameLehrkraft, vornameLehrkraft, nameSchule, vollversion);

        dlg.pack();
        dlg.show();

        setFocusAufContentPane();

    } // end mHilfe_Info_actionPerformed


    //############################################################################################
    //############################################################################################
    //
    //      Drucken
    //
    //############################################################################################
    //############################################################################################


    public void tb_Drucken_actionPerformed(ActionEvent e) {
        druckenNotenbuch();
    }

    //  Befehl: Notenbuch drucken
    public void druckenNotenbuch() {

        DialogDruckenNotenbuch dlg = new DialogDruckenNotenbuch(this,
                                     "Notenbuch drucken",
                                     true,
                                     imgDialog);

        dlg.setModal(true);
        dlg.setResizable(true);
        dlg.setKurs(aktuellerKurs);
        dlg.setSchuljahr(schuljahr);
        dlg.setNamen(nameSchule, nameLehrkraft, titelLehrkraft, titelDrucken);
        dlg.setDatum(heute);
        dlg.setArtKurs(aktuellerKurs.getKursart());
        dlg.setVollversion(vollversion);

        dlg.setLocation(listeMasseNotenblatt[0], listeMasseNotenblatt[1]);
        dlg.setDialogMasse(listeMasseNotenblatt[2], listeMasseNotenblatt[3]);
        dlg.setlisteMasse(listeMasseNotenblatt);

        if (aktuellerKurs.getAnzahlSchueler() > 0) {
            dlg.show();

            if (dlg.getDirty()) {
                dirty = true;
            }

            // The geometry array is replaced only when the dialog was shown.
            listeMasseNotenblatt = dlg.getlisteMasse();

        } else {
            anzeigeKeineSchueler();
        }

        anzeigenKurs(aktuellerKurs);
        setFocusAufContentPane();

    } // end druckenNotenbuch

    public void tb_Korrekturliste_actionPerformed(ActionEvent e) {
        eingabeBwe();
    }




    public void tb_Hilfe_actionPerformed(ActionEvent e) {
        ausfuehrenHilfeDatei();
    }



    //######################################################################################################################################################################
    //######################################################################################################################################################################
    //
    //    allgemeine Anfragefenster
    //
    //######################################################################################################################################################################
    //######################################################################################################################################################################


    public void oeffneAnzeigenfenster(String z1, String z2, String z3, int zeit) {

        // Modal notice showing three lines; zeit is passed to the dialog.
        DialogAnzeigefenster dlg = new DialogAnzeigefenster(zeit);
        dlg.setModal(true);
        dlg.setResizable(false);
        // Dialog zentrieren
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                        (frmSize.height - dlgSize.height) / 2 + loc.y);



        dlg.setAnzeige(z1, z2, z3);
        dlg.show();

        setFocusAufContentPane();



    } // end oeffneAnzeigenfenster()




    //######################################################################################################################################################################
    //######################################################################################################################################################################
    //
    //   Spinner
    //
    //######################################################################################################################################################################
    //######################################################################################################################################################################





    public void spiNoteneingabe_stateChanged(ChangeEvent changeEvent) {

        // The spinner is 1-based: value 3 selects list index 2. A value above the number of
        // students would run past the list, so the spinner maximum has to match the student count.
        int index = ((Integer) spiNoteneingabe.getValue()).intValue() - 1;

        Vector listeSchueler = aktuellerKurs.getSchuelerliste();

        Schueler s = (Schueler) listeSchueler.elementAt(index);

        panelKursdaten.setSchuelerdaten(s, nummerSchueler);

        panelKursdaten.setSpinnerValue(index);



        setFocusAufContentPane();
    }



    //######################################################################################################################################################################
    //######################################################################################################################################################################
    //
    //    Notenformular
    //
    //######################################################################################################################################################################
    //######################################################################################################################################################################


    public void butNoteneingabeBeenden_actionPerformed(ActionEvent actionEvent) {
        beendenNoteneingabe();
    }

    /**
     * Ends grade entry: hides the entry panel, clears the clicked-form flag and refocuses so the
     * arrow keys work again.
     */
    public void beendenNoteneingabe() {
        panNoten.setEnabled(true);
        panNoteneingabe.setVisible(false);
        setNotenformularAngeklickt(false);
        setFocusAufContentPane();

    }


    public void setAktuellesNotenformular(BeanNotenformular nf) {
        this.aktuellesNotenformular = nf;
    }


    public void setListeMasseSitzplanErstellen(int[] liste) {
        listeMasseSitzplanErstellen = liste;
    }


    public void setAnzeigenPassbild(boolean anzeigen) {

        anzeigenPassbild = anzeigen;
    }


    public void setSortiermodus(int modus) {
        sortiermodus = modus;
    }




    /**
     * updateUI makes the newly added panel appear at once.
     */
    public void addPanelNoteneingabe(JPanel pan) {
        panNoteneingabe.add(pan);
        panNoteneingabe.setVisible(true);
        panNoteneingabe.updateUI();
    }


    /**
     * halbjahr is 1 or 2, as sent by the two menu items. A new entry bean for the current course
     * is appended to the bottom panel.
     */
    public void addPanelEingabeMitarbeitVerhalten(int halbjahr) {

        if (aktuellerKurs.getAnzahlSchueler() > 0) {

            BeanEingabeMitarbeitVerhalten beanEingabeMitarbeitVerhalten = new BeanEingabeMitarbeitVerhalten(this,
                    aktuellerKurs,
                    reihenfolgeMitarbeitVerhalten);

            beanEingabeMitarbeitVerhalten.mitarbeitVerhaltenSymboleSetzen(listeMitarbeit, listeVerhalten, halbjahr);

            // Zeile einfügen
            panNoteneingabe.add(beanEingabeMitarbeitVerhalten);


            panNoteneingabe.setVisible(true);
            panNoteneingabe.updateUI();

        } else {
            anzeigeKeineSchueler();
        }

    } // end addPanelEingabeMitarbeitVerhalten


    /**
     * Chooses the word for the missing list: kind 0 gives Klassenliste, kinds above 0 give
     * Kursliste, and kind 3 overrides that with Teilnehmerliste.
     */
    private void anzeigeKeineSchueler() {
        String art = "Klassenliste";
        if (aktuellerKurs.getKursart() > 0) {
            art = "Kursliste";
        }
        if (aktuellerKurs.getKursart() == 3) {
            art = "Teilnehmerliste";
        }
        String titel = "Liste erstellen";
        String z1 = "          Bitte zuerst eine          ";
        String z2 = art;
        String z3 = "anlegen.";
        String z4 = "";

        DialogMeldung dlg2 = new DialogMeldung(titel, z1, z2, z3, z4, 1, 1, 2);
        dlg2.anzeigenMeldung(getLocation(), getSize());


    }


    public void removePanelEingabeMitarbeitVerhalten(BeanEingabeMitarbeitVerhalten bean) {
        panNoteneingabe.remove(bean);
        panNoteneingabe.updateUI();
    }  // end removePanelEingabeMitarbeitVerhalten(..)




    //############################################################################################
    //############################################################################################
    //
    //      Beenden
    //
    //############################################################################################
    //############################################################################################



    public void this_windowClosing(WindowEvent windowEvent) {
        programm_beenden();
    }


    /**
     * Runs from the menu item and from the window's close button. Calendar notes, seating plans
     * and e-mails are written before the user is asked, so they are saved even when quitting is
     * cancelled.
     */
    public void programm_beenden() {

        String z1 = "";
        String z2 = "";
        String z3 = "";
        String z4 = "";

        saveTermineByExit();
        speichernSitzplaene();
        speichernEmailliste();
        // zunaechst prüfen, ob Änderungen vorhanden
        String titel = "Programm beenden";
        if (dirty) {
            z1 = "";
            z2 = "Programm beenden.";
            z3 = "Änderungen speichern?";
            z4 = "";

            DialogMeldung dlg = new DialogMeldung(titel, z1, z2, z3, z4, 0, 3, 3);
            dlg.anzeigenMeldung(getLocation(), getSize());

            // Die Antwort ist der Index des gedrückten Knopfes: 0 speichert das Notenbuch und
            // beendet nur, wenn das Speichern gelungen ist, 1 beendet ohne Speichern, 2 bricht ab
            // und lässt das Programm offen.
            switch (dlg.getAntwort()) {
            case (0):
                if (speichernNotenbuch()) {
                    beendenProgramm();
                }
                break;

            case (1):
                beendenProgramm();
                break;

            case (2):
                break;
            } // end switch

        } // end if

        else {
            // keine Änderungen
            z1 = "";
            z2 = "Programm beenden?";
            z3 = "";
            z4 = "";

            // Without changes, answer 0 quits and answer 1 keeps the program open.
            DialogMeldung dlg = new DialogMeldung(titel, z1, z2, z3, z4, 0, 2, 5);
            dlg.anzeigenMeldung(getLocation(), getSize());


            switch (dlg.getAntwort()) {
            case (0):
                beendenProgramm();
                break;

            case (1):
                break;
            } // end switch


        } // end if keine Änderungen


        setFocusAufContentPane();
    } // end programm_beenden


    /**
     * The settings are written just before the JVM ends, so the stored window bounds are those at
     * exit.
     */
    private void beendenProgramm() {
        speichernIniDatei();
        System.exit(0);
    }




    //######################################################################################################################################################################
    //######################################################################################################################################################################
    //
    //   Eingabe Bewertungseinheiten
    //
    //######################################################################################################################################################################
    //######################################################################################################################################################################



    // Eingabe der Bewertungseinheiten
    public void eingabeBwe() {

        DialogAuswahlLeistungsnachweis dlg = new DialogAuswahlLeistungsnachweis(this, "Eingabe Bewertungseinheiten", true, imgDialog);
        dlg.setResizable(false);
        dlg.setEtikettenmasse(etikettenmasse);
        dlg.setKurs(aktuellerKurs);
        dlg.setNamen(nameSchule, nameLehrkraft, titelLehrkraft, titelDrucken);
        dlg.setFrame(this);
        dlg.setListeFenstermasse(listeMasseEingabeBwe);
        dlg.setListeFensterMasseEtiketten(fenstermasseEtikettenBWE);

        // Dialog zentrieren
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

        if (aktuellerKurs.getAnzahlSchueler() > 0) {
            dlg.show();
            // Once true, dirty stays true; the dialog can only add changes.
            dirty = dirty || dlg.isDirty();

        } else {
            anzeigeKeineSchueler();
        }

        fenstermasseEtikettenBWE = dlg.getListeFensterMasseEtiketten();
        listeMasseEingabeBwe = dlg.getListeFenstermasse();

        anzeigenKurs(aktuellerKurs);

        setFocusAufContentPane();


    }


 // end class Mainframe

  public void oeffneTermine() {
    // Opens the calendar at the frame's top-left corner with the shared terminliste and afterwards
    // takes back the dialog's list and geometry.
    DialogTermine dlg = new DialogTermine(this, "Kalender", true);
    Point loc = this.getLocation();
    dlg.setLocation(loc.x, loc.y);
    dlg.setResizable(false);
    dlg.setTerminliste(terminliste);
    dlg.setListeMasseKalender(listeMasseKalender);
    dlg.show();
    // The dialog's list replaces the field, so the edits made there reach schreibeTermine at exit.
    terminliste = dlg.getTerminliste();
    listeMasseKalender = dlg.getListeMasseKalender();
    this.setFocusAufContentPane();
  }

  public void mKurse_Halbjahresleistungen_actionPerformed(ActionEvent actionEvent) {
    druckenHalbjahresleistungen();
  }

  //Drucken der Halbjahresleistungen
  public void druckenHalbjahresleistungen() {
    // listeMasseHalbjahresliste needs five entries: location, size and the row-fill setting at
    // index 4. They are written back into the same array after the dialog closes.
    DialogDruckenHalbjahresleistung dlg = new DialogDruckenHalbjahresleistung(this, "Halbjahresleistungen", true, imgDialog);
    dlg.setKurs(aktuellerKurs);
    dlg.setNamen(nameSchule, nameLehrkraft, titelLehrkraft, titelDrucken);
    dlg.setVollversion(vollversion);
    dlg.setLocation(listeMasseHalbjahresliste[0], listeMasseHalbjahresliste[1]);
    dlg.setDialogMasse(listeMasseHalbjahresliste[2], listeMasseHalbjahresliste[3]);
    dlg.setZeilenFuellen(listeMasseHalbjahresliste[4]);   
    if (aktuellerKurs.getAnzahlSchueler()>0){
      dlg.show();
      listeMasseHalbjahresliste[0] = dlg.getX();
      listeMasseHalbjahresliste[1] = dlg.getY();   
      listeMasseHalbjahresliste[2] = dlg.getDialogBreite();
      listeMasseHalbjahresliste[3] = dlg.getDialogHoehe(); 
      listeMasseHalbjahresliste[4] = dlg.getZeilenFuellen();
    }
    else anzeigeKeineSchueler();
    this.setFocusAufContentPane();
  }
  
  /** Methode zum Begrenzen der Fenstergroesse 
   * @param componentEvent ComponentEvent
   */
  public void this_componentResized(ComponentEvent componentEvent) {
    // Clamps the frame to a width of 720 to 1000 and a height of 500 to 740. Example: resizing to
    // 650 x 800 first sets 720 x 800, and the height check then sets 720 x 740.
    if (this.getWidth() > 1000) setSize(1000, this.getHeight());
    if (this.getWidth() < 700+20)  setSize(720, this.getHeight());
    if (this.getHeight()>700+40)  setSize(this.getWidth(), 740);  
    if (this.getHeight() < 500)  setSize(this.getWidth(), 500);
  }

  /** Methode zum Anzeigen des Terminkalenders über den Button
   * @param actionEvent ActionEvent
   */
  public void tb_Datum_actionPerformed(ActionEvent actionEvent) {
    oeffneTermine();
  }

  /** Eingabe BWE aus Menu Drucken
   * @param actionEvent ActionEvent
   */
  public void mDrucken_EingabeBwe_actionPerformed(ActionEvent actionEvent) {
    eingabeBwe();
  }

  /** Eingabe BWE aus Menu Statistik
   * @param actionEvent ActionEvent
   */
  public void mStatistik_EingabeBwe_actionPerformed(ActionEvent actionEvent) {
    eingabeBwe();
  }
  
  public void mKeyGenerator_actionPerformed(ActionEvent actionEvent) {
  	anzeigenRegistrationsfenster();
  }  

  public void mKey_Ausfuehren_actionPerformed(ActionEvent actionEvent) {
  	boolean registrationErforderlich = false;
  	DialogRegistration dlg = new DialogRegistration(this, "Key Generator", true, registrationErforderlich);
  	Dimension dlgSize = dlg.getPreferredSize();
  	Dimension frmSize = this.getSize();
  	Point loc = this.getLocation();
  	dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);    
  	dlg.show();    
  }  

  public void mTest_actionPerformed(ActionEvent actionEvent){
  	DialogTest dlg = new DialogTest(this, true);
  	Dimension dlgSize = dlg.getPreferredSize();
  	Dimension frmSize = this.getSize();
  	Point loc = this.getLocation();
  	dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);    
  	dlg.show();    
  }

  /** Oeffnen der Hilfedatei */
  public void mHilfe_Hilfe_actionPerformed(ActionEvent actionEvent) {
    ausfuehrenHilfeDatei();
  }
  
  /** Methode zum starten von DialogSitzplanErstellen */
  private void erstellenSitzplan(){
    // Opens the seating-plan dialog only when there are students; its location comes from
    // listeMasseSitzplanErstellen, and the geometry and plan list are taken back afterwards.
    DialogSitzplanErstellen dlg = new DialogSitzplanErstellen();
    
    if (aktuellerKurs.getAnzahlSchueler()>0){
      dlg.setLocation(listeMasseSitzplanErstellen[0], listeMasseSitzplanErstellen[1]);
      dlg.setListeSitzplaene(listeSitzplaene);
      dlg.setKurs(aktuellerKurs);
      dlg.setVollversion(vollversion);
      dlg.setResizable(false);
      dlg.setModal(true);
      dlg.show();
      listeMasseSitzplanErstellen = dlg.getlisteMasse();
      listeSitzplaene = dlg.getListeSitzplaene();
    }
    else anzeigeKeineSchueler();
    setFocusAufContentPane();
  }

  /** Ausfuehren der Hilfedatei im .pdf-Format */
  public void ausfuehrenHilfeDatei() {
    String url = "Notenbuch Hilfe.pdf";

    try {
      // Hands the file name to the Windows rundll32 URL handler; where that program is missing,
      // the IOException is swallowed. waitFor blocks the event thread until the launched process
      // ends.
      Process p = Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + url);
      p.waitFor();
    } catch (InterruptedException ex) {
    } catch (IOException ex) {
    }
    this.setFocusAufContentPane();
  }

  /** Oeffnen des Dialogs zum Exportieren der Kursdaten */
  public void mKurse_Exportieren_actionPerformed(ActionEvent actionEvent) {
    DialogExportieren dlg = new DialogExportieren(this, "Daten exportieren", true, aktuellerKurs);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.setResizable(false);
    dlg.show();
    this.setFocusAufContentPane();
  }

  /** Oeffnen der Website im Standard-Browser */
  public void mHilfe_Website_actionPerformed(ActionEvent actionEvent) {
    besuchenWebsite();
  }

  /** Oeffnen der Website im Standard-Browser */
  public void besuchenWebsite() {
    String url = "www.beispielsoftware.example";

    try {
      // Uses the same launcher as the help file, with the same blocking wait.
      Process p = Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + url);
      p.waitFor();
    } catch (InterruptedException ex) {
    } catch (IOException ex) {
    }
    this.setFocusAufContentPane();
  }

  /** Aktion fuer den Druck von Etiketten */
  public void mDrucken_Etiketten_actionPerformed(ActionEvent actionEvent) {
    druckenEtiketten();
  }

  public void this_keyPressed(KeyEvent keyEvent) {
  }

  /** Moeglichkeit, Schueler mit den Pfeiltasten auszuwählen */
  public void contentPane_keyPressed(KeyEvent keyEvent) {
    // Arrow keys select students. Up and down move by one without leaving the list, left jumps to
    // the first student and right to the last. With an empty list, elementAt throws.
    Vector listeSchueler = aktuellerKurs.getSchuelerliste();
    int anzahlSchueler = 0;
    Schueler schueler = null;

    if (listeSchueler.size() > 0) {
      anzahlSchueler = listeSchueler.size();
    }

    // Arrow keys produce no character, so this check lets typed characters pass unhandled.
    if (keyEvent.getKeyChar() == KeyEvent.CHAR_UNDEFINED) {
      int key = keyEvent.getKeyCode();

      if (key == KeyEvent.VK_UP) {
        if (nummerSchueler > 0) {
          nummerSchueler--;
        }
        schueler = (Schueler)listeSchueler.elementAt(nummerSchueler);
        panelKursdaten.setSchuelerdaten(schueler, nummerSchueler);
      }
      
      if (key == KeyEvent.VK_DOWN) {
        if (nummerSchueler < anzahlSchueler-1) {
          nummerSchueler++;
        }
        schueler = (Schueler)listeSchueler.elementAt(nummerSchueler);
        panelKursdaten.setSchuelerdaten(schueler, nummerSchueler);
      }
      
      if (key == KeyEvent.VK_LEFT) {
        nummerSchueler = 0;
        schueler = (Schueler)listeSchueler.elementAt(nummerSchueler);
        panelKursdaten.setSchuelerdaten(schueler, nummerSchueler);
      }      
      
      if (key == KeyEvent.VK_RIGHT) {
        nummerSchueler = anzahlSchueler-1;
        schueler = (Schueler)listeSchueler.elementAt(nummerSchueler);
        panelKursdaten.setSchuelerdaten(schueler, nummerSchueler);
      }      
      
      if (keyEvent.isControlDown() && (key == KeyEvent.VK_S)) {
       
      }
    }
this.setFocusAufContentPane();    
  }

  /** Moeglichkeit Fotos aus einem Ordner einzulesen und den einzelnen Schuelern zuzuordnen */
  public void oeffnenPassbilder() {
    // Lets the user pick any picture in a folder. The chooser's current folder, not the chosen
    // file, is stored as the course's picture path and scanned for .jpg files.
    if (aktuellerKurs.getAnzahlSchueler()>0){
    JFileChooser fileDlg = new JFileChooser(".");
    fileDlg.setDialogTitle("Passbilder laden");
   
    String pfad = aktuellerKurs.getPfadPassbild();
    File datei = null;
    try{
      datei = new File(pfad);
    }
    catch(Exception ex){}
    
    fileDlg.setCurrentDirectory(datei);
    fileDlg.setFileFilter(new FileFilter() {
        public boolean accept(File f) {
          return f.isDirectory() || f.getName().toLowerCase().endsWith(".jpg");
        }

        public String getDescription() {
          return "Passbilder (*.jpg)";
        }
      });
    int erg = fileDlg.showOpenDialog(this);

    if (erg == JFileChooser.APPROVE_OPTION) {
      datei = fileDlg.getCurrentDirectory();
      aktuellerKurs.setPfadPassbild(datei.getPath());
      
      String[] entries = datei.list();
      entries = pruefeListeDateinamen(entries);
      
      // The assignment depends on the sorted file names and on the course's student order.
      zuordnenBilder(aktuellerKurs, datei, entries);
      
      dirty = true;
      anzeigenKurs(aktuellerKurs);
    }
    }
    else{
    	anzeigeKeineSchueler();
    }
  }
  
  //Alle Dateien, deren Endung nicht "jpg" oder "JPG" ist, werden aus der Liste entfernt
  public String[] pruefeListeDateinamen(String[] dateien){
  	// Two passes: the first counts matches to size the result, and the second copies them in
  	// order. Example: {"a.jpg", "b.png", "c.JPG"} gives {"a.jpg", "c.JPG"}. The test is
  	// case-sensitive on these two spellings and needs no dot, so "x.Jpg" is dropped and "xjpg"
  	// kept.
  	int anz=0;
  	for (int i=0; i<dateien.length; i++){
  		String name = dateien[i]+"";
  		if (name.endsWith("jpg")||name.endsWith("JPG"))anz++;
  	}
  	String[] liste = new String[anz];
  	int j=0;
  	for (int i=0; i<dateien.length; i++){
  		String name = dateien[i]+"";
  		if (name.endsWith("jpg")||name.endsWith("JPG")) {
  			liste[j]=dateien[i];
  			j++;
  		}
  	}
  	return liste;
  }
  
  public void zuordnenBilder(Kurs kurs, File datei, String[] entries){
  	// nach Namen ordnen wie unter Windows; unter Linux liefert list() keine feste Reihenfolge
  	java.util.Arrays.sort(entries, java.util.Comparator.comparing(String::toUpperCase));
  	// Pictures beyond the number of students are ignored. Example: five students and three
  	// pictures give pictures to students 0 to 2, while students 3 and 4 keep null from the reset
  	// below.
  	int anzahl = kurs.getAnzahlSchueler();
  	if (entries.length<anzahl)
  		anzahl=entries.length;
  	
  	// alle Bilder auf null setzen
  	for (int i=0; i<kurs.getAnzahlSchueler(); i++){
  		Schueler s = kurs.getSchueler(i);
  		s.setFilePassbild(null);
  	}    	
  	    	
  	//Bilder zuordnen
  	for (int i=0; i<anzahl; i++){
  		Schueler s = kurs.getSchueler(i);
  		
  		String pfadSch = datei.getPath()+File.separator+entries[i];
  		s.setFilePassbild(new File(pfadSch));
  	}    	
  	
  }

  /** Fotos eines Ordners nach den Schuelernamen des Kurses umbenennen */
  public void umbenennenPassbilder() {
    // Renames the .jpg files of the chosen folder after the course's students, using the same file
    // selection as the assignment.
    if (aktuellerKurs.getAnzahlSchueler()>0){
    JFileChooser fileDlg = new JFileChooser(".");
    fileDlg.setDialogTitle("Passbilder umbenennen");
    String pfad = aktuellerKurs.getPfadPassbild();
    File datei = null;
    try{
      datei = new File(pfad);
    }
    catch(Exception ex){}    
    
    fileDlg.setCurrentDirectory(datei);
    fileDlg.setFileFilter(new FileFilter() {
        public boolean accept(File f) {
          return f.isDirectory() || f.getName().toLowerCase().endsWith(".jpg");
        }

        public String getDescription() {
          return "Passbilder (*.jpg)";
        }
      });
    int erg = fileDlg.showOpenDialog(this);

    if (erg == JFileChooser.APPROVE_OPTION) {
      datei = fileDlg.getCurrentDirectory();
      aktuellerKurs.setPfadPassbild(datei.getPath());
      // nur die Bilder, wie sie das Zuordnen auswählt
      String[] entries = pruefeListeDateinamen(datei.list());
      File[] listeDateien = new File[entries.length];
      // Full File objects in that folder are needed because the renaming works on the files
      // themselves.
      for (int i=0; i<entries.length; i++) listeDateien[i] = new File(datei, entries[i]);
      
      umbennenBilder(aktuellerKurs, listeDateien);
      
      dirty = true;
      anzeigenKurs(aktuellerKurs);
    }
    }
    else{
    	anzeigeKeineSchueler();
    }
  }
  
  //Dateien werden umbenannt und bekommen den in der Liste zugeordneten Schülernamen
  public void umbennenBilder(Kurs kurs, File[] listeDateien){
  	// nach Namen ordnen wie unter Windows; unter Linux liefert listFiles() keine feste Reihenfolge
  	java.util.Arrays.sort(listeDateien, java.util.Comparator.comparing((File f) -> f.getName().toUpperCase()));
  	// Files pair with students by position after sorting; surplus files or students are left
  	// alone.
  	int anzahl = kurs.getAnzahlSchueler();
  	if (listeDateien.length<anzahl)
  		anzahl=listeDateien.length;
  	
  	for (int i=0; i<anzahl; i++){
  		Schueler s = kurs.getSchueler(i);
  		String nameSchueler=s.getName();
  		
  		// Each umlaut is replaced in place while the loop continues over the growing string; the
  		// index then lands on the inserted 'e', which needs no change. Example: "Bär, Ute" becomes
  		// "Baer, Ute" and the file "Baer, Ute.jpg".
  		for (int j=0; j<nameSchueler.length(); j++){
  			String ersatz="";
  			int stelle=-1;
  				
  			char c = nameSchueler.charAt(j);
  			switch(c){
  			 case 'ä': ersatz ="ae"; stelle = j; break;
  		 	 case 'ö': ersatz ="oe"; stelle = j; break;
  			 case 'ü': ersatz ="ue"; stelle = j; break;
  			 case 'Ä': ersatz ="Ae"; stelle = j; break;
  			 case 'Ö': ersatz ="Oe"; stelle = j; break;
  			 case 'Ü': ersatz ="Ue"; stelle = j; break;
  			 default: ;
  			}
  			
  			if (stelle>-1){
  				String vorne = nameSchueler.substring(0, stelle);
  				String hinten = nameSchueler.substring(stelle+1);
  	  			nameSchueler = vorne+ersatz+hinten;  	  			
  			}
  		}
  		
  		String name = nameSchueler+".jpg";
  		File dateiAlt = listeDateien[i];
      System.out.println("dateiAlt: "+dateiAlt);
  		
  		String dateiNeu = dateiAlt.getParent()+File.separator+name;
      System.out.println("dateiNeu: "+dateiNeu);
  		// eine vorhandene Datei wird nicht ersetzt; dann behält das Bild seinen Namen und wird so
  		// dem Schüler zugeordnet
  		File neu = new File(dateiNeu);
  		if (!neu.exists() && dateiAlt.renameTo(neu)) dateiAlt = neu;
  		s.setFilePassbild(dateiAlt);
  		
  	}
  }

  public void mKurse_Passbilder_actionPerformed(ActionEvent actionEvent) {
  }

  /** Umbenennen der Fotos */
  public void mKurse_PassbilderUmbennen_actionPerformed(ActionEvent actionEvent) {
    umbenennenPassbilder();
  }

  /** Laden der Passbilder */
  public void mKurse_PassbilderLaden_actionPerformed(ActionEvent actionEvent) {
    oeffnenPassbilder();
  }

  /** Erstellen eines Sitzplans */
  public void mKurse_Sitzplan_actionPerformed(ActionEvent actionEvent) {
    erstellenSitzplan();
  }

  /** Liefert die aktuelle Schuelernummer zurueck.
@return Schuelernummer */  
  public int getNummerSchueler() {
    return nummerSchueler;
  }

  /** Setzt die aktuelle Schuelernummer.
@param nr Schuelernummer */  
  public void setNummerSchueler(int nr) {
    this.nummerSchueler = nr;
  }

  /** Liefert den Sortiermodus zurueck.
@return Sortiermodus  */ 
  public int getSortiermodus() {
    return sortiermodus;
  }

  /**
   * Wheel steps cycle through the students with wrap-around; only rotations of exactly -1 or 1
   * move. Example with four students: at 0 a step up gives -1, which wraps to 3; at 3 a step down
   * gives 4, which wraps to 0.
   */
  public void contentPane_mouseWheelMoved(MouseWheelEvent mouseWheelEvent) {
    Vector listeSchueler = aktuellerKurs.getSchuelerliste();

    int anzahlSchueler = 0;
    Schueler schueler = null;

    if (listeSchueler.size() > 0) {
      anzahlSchueler = listeSchueler.size();
    }
    int z = mouseWheelEvent.getWheelRotation();

    if (z == -1) { //rauf
      if (nummerSchueler > -1) {
        nummerSchueler--;
      }
      if (nummerSchueler == -1) //gehe zum Ende
{
        nummerSchueler = anzahlSchueler - 1;
      }
    }
    if (z == 1) //runter
    {
      if (nummerSchueler < anzahlSchueler) {
        nummerSchueler++;
      }
      if (nummerSchueler == anzahlSchueler) //starte von Beginn
{
        nummerSchueler = 0;
      }
    }

    // With no students, nothing is shown.
    if (listeSchueler.size() > 0) {
      schueler = (Schueler) listeSchueler.elementAt(nummerSchueler);
      panelKursdaten.setSchuelerdaten(schueler, nummerSchueler);
    }
    this.setFocusAufContentPane();
  }

  /**cboKurseItemStateChanged
 * @param evt ItemEvent
 */
private void cboKurseItemStateChanged(ItemEvent evt) {
      // removeAllItems leaves no selection and index -1, which is skipped here.
      int index = cboKurse.getSelectedIndex();
      if (index>-1){
        setKurs(index);
      }
    }

  /** DialogBildbearbeitung oeffnen */  
  public void mKurse_PassbilderBearbeiten_actionPerformed(ActionEvent actionEvent) {
    // listeMasseSonstige2 supplies the location and receives the dialog's final position in its
    // first two slots.
    DialogBildbearbeitung dlg = new DialogBildbearbeitung();
    dlg.setLocation(listeMasseSonstige2[0], listeMasseSonstige2[1]);
    dlg.setKurs(aktuellerKurs);
    dlg.setModal(true);
    dlg.toFront();
    dlg.setMf(this);
    dlg.setResizable(false);

    if (aktuellerKurs.getAnzahlSchueler()>0){
      dlg.show();
      listeMasseSonstige2[0] = dlg.getX();
      listeMasseSonstige2[1] = dlg.getY();    
      anzeigenKurs(aktuellerKurs);
    }
    else{
    	anzeigeKeineSchueler(); 
    }
  }

  /** NotenImportieren oeffnen */  
  public void mKurse_NotenImportieren_actionPerformed(ActionEvent actionEvent) {
    
    DialogNotenImportieren dlg = new DialogNotenImportieren();
    
    dlg.setModal(true);
    dlg.toFront();
    dlg.setResizable(false);

    if (aktuellerKurs.getAnzahlSchueler()>0){
      dlg.setKurs(aktuellerKurs);
   	  dlg.pack();
     	// Centred after pack, so the dialog's real size is used.
     	dlg.setLocation( getX()+(getWidth()-dlg.getWidth())/2,getY()+(getHeight()-dlg.getHeight())/2 );     	
      dlg.show();
      dirty = dirty || dlg.isDirty();
      anzeigenKurs(aktuellerKurs); //Kurs neu anzeigen, damit die importierten Noten erscheinen
    }
    else{
    	anzeigeKeineSchueler(); 
    }
    this.setFocusAufContentPane();
  }

  public void scrPanNoten_mouseMoved(MouseEvent mouseEvent) {
  }

  
  public void mStatistik_Auswertung_actionPerformed(ActionEvent actionEvent) {
  	auswertungOeffnen();
  }

  public void mKurse_MitarbeitVerhaltenEinstellungen_actionPerformed(ActionEvent actionEvent) {
  	mitarbeitVerhaltenDialogEinstellungenOeffnen();
  }
  
  /** DialogMitarbeitVerhaltenEinstellungen oeffnen */  
  public void mitarbeitVerhaltenDialogEinstellungenOeffnen() {
    // The remark lists and the input order are only replaced when the dialog reports that they
    // should be taken over.
    DialogMitarbeitVerhaltenEinstellungen dlg = new DialogMitarbeitVerhaltenEinstellungen();
    dlg.setAktuellerKurs(aktuellerKurs);
    dlg.setReihenfolgeEingabe(reihenfolgeMitarbeitVerhalten);
    dlg.setListeMitarbeit(listeMitarbeit);
    dlg.setListeVerhalten(listeVerhalten); 
    dlg.setModal(true);
    dlg.setResizable(false);
    fensterZentrieren(dlg);

    if (aktuellerKurs.getAnzahlSchueler()>0){
      dlg.show();
      if (dlg.isUebernehmen()){
        listeMitarbeit = dlg.getListeMitarbeit();
        listeVerhalten = dlg.getListeVerhalten();
        setReihenfolgeMitarbeitVerhalten(dlg.getReihenfolgeEingabe());
      }
      anzeigenKurs(aktuellerKurs);
    }
    this.setFocusAufContentPane();
  }

  private void fensterZentrieren(DialogMitarbeitVerhaltenEinstellungen dlg){
  	// Same centring formula as the other dialogs, for this dialog type only.
  	Dimension dlgSize = dlg.getPreferredSize();
  	Dimension frmSize = this.getSize();
  	Point loc = this.getLocation();
  	dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);    	
  }

  /** Eingabe von Mitarbeit / Verhalten fuer Halbjahr 2 */  
  public void mKurse_MitarbeitVerhaltenEingabeHJ2_actionPerformed(ActionEvent actionEvent) {
    addPanelEingabeMitarbeitVerhalten(2);
  }
  
  /** Eingabe von Mitarbeit / Verhalten fuer Halbjahr 1 */  
  public void mKurse_MitarbeitVerhaltenEingabeHJ1_actionPerformed(ActionEvent actionEvent) {
    addPanelEingabeMitarbeitVerhalten(1);
  }  

  /** Drucken der Bemerkungen zu Mitarbeit / Verhalten */  
  public void mDrucken_MitarbeitVerhalten_actionPerformed(ActionEvent actionEvent) {
    druckenMitarbeitVerhalten();
  }  

  //Drucken der Mitarbeit- / Verhaltensbemerkungen
  public void druckenMitarbeitVerhalten() {
    // Uses a fixed location of 10, 10 and a size of 600 x 500 rather than a stored geometry array.
    DialogDruckenMitarbeitVerhalten dlg = new DialogDruckenMitarbeitVerhalten(this, "Bemerkungen für Mitarbeit / Verhalten drucken", true, imgDialog, reihenfolgeMitarbeitVerhalten);
    dlg.setKurs(aktuellerKurs);
    dlg.setNamen(nameSchule, nameLehrkraft, titelLehrkraft, titelDrucken);
    dlg.setVollversion(vollversion);
    dlg.setLocation(10, 10);
    dlg.setDialogMasse(600, 500);
    dlg.setZeilenFuellen(0);
    if (aktuellerKurs.getAnzahlSchueler()>0){
      dlg.show();
    }
    else{
    	anzeigeKeineSchueler(); 
    }
    this.setFocusAufContentPane();
  }

}
