package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class Mainframe extends JFrame implements Konstanten
{
  private JPanel contentPane = new JPanel();
  private BackgroundPanel panCenter = new BackgroundPanel("images/hintergrund2a.png");
  private BackgroundToolbar toolBar = new BackgroundToolbar("images/hintergrund2a.png");
  private BackgroundPanel panStatusbar = new BackgroundPanel("images/hintergrund2a.png");
  private BackgroundMenuBar menuBar = new BackgroundMenuBar("images/hintergrund2a.png");
  private JTabbedPane tabKurse = new JTabbedPane();
  public JPanel panNoteneingabe = new JPanel();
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
  private ImageIcon imgOeffnen = new ImageIcon(Mainframe.class.getResource
    ("images/kursneu36.png"));
  private ImageIcon imgSpeichern = new ImageIcon(Mainframe.class.getResource
    ("images/speichern36.png"));
  private ImageIcon imgHilfe = new ImageIcon(Mainframe.class.getResource
    ("images/hilfe36.png"));
  private ImageIcon imgDrucken = new ImageIcon(Mainframe.class.getResource
    ("images/drucken36.png"));
  private ImageIcon korrekturliste24 = new ImageIcon(Mainframe.class.getResource
    ("images/liste36.png"));
  private Image fensterIcon = getToolkit().getImage("notenbuchIcon.png");
  private JLabel statusBar = new JLabel();
  private BorderLayout borderLayout2 = new BorderLayout();

  private JPanel panInhalt = new JPanel();
  private BorderLayout borderLayout3 = new BorderLayout();
  private BackgroundPanel panKursdaten = new BackgroundPanel("images/hintergrund2a.png");
  private PanelKurs panelKursdaten = new PanelKurs();
 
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
  private JMenuItem mDatei_Sortieren = new JMenuItem();
  private JMenuItem mDrucken_Kursliste = new JMenuItem();
  private JMenuItem mDrucken_Notenliste = new JMenuItem();
  private JMenuItem mStatistik_Uebersicht = new JMenuItem();
  private JMenuItem mHilfe_Hilfe = new JMenuItem();
  private JMenuItem mKurse_Notizen = new JMenuItem();
  private JMenuItem mKurse_Email = new JMenuItem();
  private JButton tb_Drucken = new JButton();
  private JButton tb_Korrekturliste = new JButton();
  private FlowLayout flowLayout1 = new FlowLayout();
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
  private FlowLayout flowLayout3 = new FlowLayout();
  private FlowLayout flowLayout4 = new FlowLayout();
  private JMenuItem mDrucken_Halbjahresleistungen = new JMenuItem();
  private JScrollPane scrPanNoten = new JScrollPane();
  private JPanel panNoten = new JPanel();
  private JPanel panKursInhalt = new JPanel();

  private FlowLayout flowLayout2 = new FlowLayout();

  //Erstellt das Aussehen
  private void jbInit() throws Exception
  {
    // Layout bestimmen
      contentPane = (JPanel) this.getContentPane();
      // The content pane is replaced by the frame's own content pane, so the field initializer's
      // panel is never shown; every later add goes into the frame.
      contentPane.setLayout( borderLayout1 );
      // Mouse wheel and key listeners sit on both the content pane and the frame, so key events
      // reach a handler whichever of the two holds focus.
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

       // The menu bar paints a background image, so its border is switched off here and again
       // further down to keep the image visible edge to edge.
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

       // Font style 1 is bold, 0 is plain; the same numeric styles are used for all fonts built in
       // this method.
       tb_Version.setFont(new java.awt.Font("Dialog", 1, 20));
       tb_Version.setText("Demoversion2");
       
       //MouseMotion für scrPanNoten
       scrPanNoten.addMouseMotionListener(new
         Mainframe_scrPanNoten_mouseMotionAdapter(this));
       
       // The viewport of the grade scroll pane gets a BorderLayout, so the single view placed in
       // it is stretched to the viewport size instead of keeping its own preferred size.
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

        // This item is a submenu holding the two half-year entries below; it has no action
        // listener of its own, only its children react.
        mKurse_MitarbeitVerhaltenEingabe.setText("eingeben");

        //MitarbeitVerhaltenDrucken
        mDrucken_MitarbeitVerhalten.addActionListener(new
          Mainframe_mDrucken_MitarbeitVerhalten_actionAdapter(this));

        // Menues erstellen
      menuBar.add(mDatei);

      // The order of the add calls sets the order of the entries in the menu; the texts are set
      // afterwards and do not affect position.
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

      // Menus appear in the bar in the order they are added: Datei, Kurse, Drucken, Statistik,
      // Hilfe.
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
      // Texts of items added with add are set later in a block, except this one, which is set
      // directly after its add.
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

      // The print menu keeps related entries in groups separated by separators: sheet, grade
      // lists, behaviour, then lists and labels.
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

      // The statistics menu is labelled "Klassenarbeiten" in the interface, though its field is
      // named mStatistik.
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
      
      // The menu held in mKeyGenerator is shown as "Extras"; it is not added to the menu bar in
      // this method.
      mKeyGenerator.setText("Extras");
      mKey_Ausfuehren.setText("Key-Generator öffnen");
      mTest.setText("Test");
      mKeyGenerator.add(mKey_Ausfuehren);
      mKeyGenerator.add(mTest);
      
      //Das Icon für das Fenster
      setIconImage(fensterIcon);
      // The initial window size is 910 by 600 pixels; the component listener registered next
      // reacts to later size changes.
      this.setSize(new Dimension(910, 600));
      this.setTitle("Notenbuch");
      this.addComponentListener(new Mainframe_this_componentAdapter(this));
      this.addWindowListener(new Mainframe_this_windowAdapter(this));
      // The status bar is not opaque, so the background colour set here does not paint; the panel
      // image behind it shows through.
      statusBar.setBackground(farbeMenueEintrag3);
      statusBar.setFont(new Font("Comic Sans MS", 1, 14));
      statusBar.setBorder(BorderFactory.createRaisedBevelBorder());
      statusBar.setText(" ");
      statusBar.setOpaque(false);
      mDatei_Beenden.addActionListener(new Mainframe_mDatei_Beenden_ActionAdapter(this));
      mHilfe.setOpaque(false);
      mHilfe.setFocusPainted(true);
      mHilfe_Info.addActionListener(new Mainframe_jMenuHelpAbout_ActionAdapter(this));
      panCenter.setLayout(borderLayout2);
      panInhalt.setOpaque(false);
      panInhalt.setLayout(borderLayout3);
      // The tab pane gets a preferred height of 50 and a maximum height of 40; its width comes
      // from the surrounding layout.
      tabKurse.setPreferredSize(new Dimension(5, 50));
      tabKurse.setFont(new Font("Comic Sans MS", 0, 18));
      tabKurse.setMaximumSize(new Dimension(1000, 40));
      tabKurse.setOpaque(false);

      tabKurse.addMouseListener(new Mainframe_tabKurse_mouseAdapter(this));
      // The course tabs stay hidden at start, before any course is loaded.
      tabKurse.setVisible(false); //beim Start
      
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
      // The course list entry is wired to the correction list adapter; this wiring decides what
      // the menu item opens.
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
      // The "new course" toolbar button uses the jButton1 adapter.
      tb_NeuerKurs.addActionListener(new Mainframe_jButton1_actionAdapter(this));
      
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
      // The bounds on these labels only take effect in a container with a null layout; the labels
      // are not added to a component in this method.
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
      // The spinner is 18 pixels wide and 40 high; its change listener reacts to every value
      // change.
      spiNoteneingabe.setBounds(new Rectangle(121, 4, 18, 40));
      spiNoteneingabe.addChangeListener(new Mainframe_spiNoteneingabe_changeAdapter(this));
      txtNoteneingabeWert.setBackground(leichtesGelb);
      txtNoteneingabeWert.setFont(new java.awt.Font("Dialog", 1, 14));
      // The text fields start with sample contents that the entry logic overwrites.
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
      // A maximum height of 32767 leaves the height unbounded while capping the width at 250.
      panLabelsNoteneingabe.setMaximumSize(new Dimension(250, 32767));
      panLabelsNoteneingabe.setOpaque(false);
      // These bounds are wider than the 250 maximum width set above; with a null-layout parent the
      // bounds win.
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
      // The menu bar must be installed on the frame before its look is finalized by
      // setAussehenMenue at the end.
      this.setJMenuBar(menuBar);
      menuBar.setBorder(null);     
      menuBar.setOpaque(false);
      panStatusbar.setLayout(borderLayout4);
      // The date button shows a fixed sample date until it is updated; its listener opens the
      // calendar and dates view.
      tb_Datum.setFont(new java.awt.Font("Franklin Gothic Demi", 0, 26));
      // The colour comes from the look and feel key "desktop", so it follows the installed theme.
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

      // Submenu items are attached only after their texts and listeners are set; adding order
      // still decides their menu order.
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
      
      // Styling the menus comes last, after every menu and item has been added, so all entries get
      // the same look.
      setAussehenMenue();
  }

}
