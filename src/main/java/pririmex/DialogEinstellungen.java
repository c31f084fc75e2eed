package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.Border;

/*
**
** DialogEinstellungen.java:
** Dialog, in dem alle wichtigen Daten, die das Notenbuch betreffen,
** angegeben werden koennen.
*/

public class DialogEinstellungen extends JDialog implements Konstanten
{
	boolean passwortEingabeErforderlich=true;
	private String passwort="123";
	private boolean dirty=false;
	private int hintergrundBild=0;
	private int indexBundesland=0;
	private Vector listeNotenschluessel;
	private int indexStandardnotenschluessel;
	private int sortiermodus;
	
  private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
  private JPanel panPasswort = new BackgroundPanel("images/hintergrund2a.png");
  private JPanel panPersoenliches = new BackgroundPanel("images/hintergrund2a.png");
  private JPanel panFavoriten = new BackgroundPanel("images/hintergrund2a.png");
  private JPanel panFarben = new BackgroundPanel("images/hintergrund2a.png");
  private JPanel panSonstiges = new BackgroundPanel("images/hintergrund2a.png");
  private BorderLayout borderLayout1 = new BorderLayout();
  private JTabbedPane tabPane = new JTabbedPane();
  private JPanel panButtons = new BackgroundPanel("images/hintergrund2a.png");
  private JButton butBeenden = new JButton();
  private JPanel jPanel1 = new JPanel();
  private JPanel jPanel2 = new JPanel();
  private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  private JLabel jLabel1 = new JLabel();
  private JCheckBox chbPassworteingabe = new JCheckBox();
  private JLabel jLabel2 = new JLabel();
  private JPasswordField txtPasswortNeu1 = new JPasswordField();
  private JPasswordField txtPasswortNeu2 = new JPasswordField();
  private JLabel jLabel3 = new JLabel();
  private JPanel jPanel3 = new JPanel();
  private JButton butPasswortBestaetigen = new JButton();
  private JLabel labPasswortFalsch = new JLabel();
  private JPanel panNameLehrkraft = new JPanel();
  private JPanel panNameSchule = new JPanel();
  private JTextField txtNameSchule = new JTextField();
  private JLabel jLabel4 = new JLabel();
  private JTextField txtNameLehrkraft = new JTextField();
  private JTextField txtVornameLehrkraft = new JTextField();
  private JLabel jLabel6 = new JLabel();
  private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
  private VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
  private JLabel jLabel8 = new JLabel();
  private JPanel jPanel10 = new JPanel();
  private JLabel labLabel1 = new JLabel();
  private VerticalFlowLayout verticalFlowLayout4 = new VerticalFlowLayout();
  private JCheckBox chbHintergrund0 = new JCheckBox();
  private JCheckBox chbHintergrund3 = new JCheckBox();
  private JCheckBox chbHintergrund2 = new JCheckBox();
  private JCheckBox chbHintergrund1 = new JCheckBox();
  private ButtonGroup groupHintergrund = new ButtonGroup();
  private VerticalFlowLayout verticalFlowLayout5 = new VerticalFlowLayout();
  private JPanel jPanel6 = new JPanel();
  private JPanel jPanel7 = new JPanel();
  private FlowLayout flowLayout1 = new FlowLayout();
  private FlowLayout flowLayout2 = new FlowLayout();
  private JPanel jPanel8 = new JPanel();
  private JLabel jLabel7 = new JLabel();
  private JPanel panVornameLehrkraft = new JPanel();
  private JLabel jLabel9 = new JLabel();
  private FlowLayout flowLayout3 = new FlowLayout();
  private FlowLayout flowLayout4 = new FlowLayout();
  private FlowLayout flowLayout5 = new FlowLayout();
  private FlowLayout flowLayout6 = new FlowLayout();
  private FlowLayout flowLayout7 = new FlowLayout();
  private JPanel panFach3 = new JPanel();
  private JPanel panFach2 = new JPanel();
  private JPanel panFach1 = new JPanel();
  private JComboBox cboFach1 = new JComboBox();
  private JComboBox cboFach2 = new JComboBox();
  private JComboBox cboFach3 = new JComboBox();
  private JLabel jLabel10 = new JLabel();
  private JLabel jLabel11 = new JLabel();
  private JLabel jLabel12 = new JLabel();
  private JPanel panFach4 = new JPanel();
  private FlowLayout flowLayout8 = new FlowLayout();
  private FlowLayout flowLayout9 = new FlowLayout();
  private FlowLayout flowLayout10 = new FlowLayout();
  private FlowLayout flowLayout11 = new FlowLayout();
  private JLabel jLabel13 = new JLabel();
  private JComboBox cboFach4 = new JComboBox();
  private JPanel panTitel = new JPanel();
  private JLabel jLabel14 = new JLabel();
  private FlowLayout flowLayout12 = new FlowLayout();
  private JTextField txtTitel = new JTextField();
  private JPanel panBundesland = new JPanel();
  private FlowLayout flowLayout13 = new FlowLayout();
  private JCheckBox chbTitel = new JCheckBox();
  private JLabel jLabel15 = new JLabel();
  private JLabel jLabel16 = new JLabel();
  private JLabel jLabel17 = new JLabel();
  private JComboBox cboBundesland = new JComboBox();
  private JPanel jPanel4 = new JPanel();
  private FlowLayout flowLayout14 = new FlowLayout();
  private JPanel panNotenschluessel = new JPanel();
  private VerticalFlowLayout verticalFlowLayout6 = new VerticalFlowLayout();
  private JLabel jLabel5 = new JLabel();
  private JComboBox cboNotenschluessel = new JComboBox();
  private JLabel labPassbilder = new JLabel();
  private JCheckBox chbPassbilderAnzeigen = new JCheckBox();
  private JLabel labSortiermodus = new JLabel();
  private JPanel panSortiermodus = new JPanel();
  private JRadioButton radSortiermodus0 = new JRadioButton();
  private JRadioButton radSortiermodus1 = new JRadioButton();
  private VerticalFlowLayout verticalFlowLayout7 = new VerticalFlowLayout();
  private ButtonGroup grpSortiermodus = new ButtonGroup();
  private JPanel panSchuljahr = new JPanel();
  private JLabel lblSchuljahr = new JLabel("Schuljahr");
  private JTextField txtSchuljahr = new JTextField();
  
  /**
   * Setzt das Schuljahr im Textfeld
   * @param schuljahr
   */
  public void setSchuljahr(String schuljahr)
  {
  	this.txtSchuljahr.setText(schuljahr);
  }
  
  /**
   * Liefert das Schuljahr, welches sich im Textfeld befindet
   * @return Schuljahr als String
   */
  public String getSchuljahr()
  {
  	return this.txtSchuljahr.getText();
  }

  /**
   * Constructor
   * 
   * @param owner Parentwindow
   * @param title Dialog title
   * @param modal Dialog modus - modal or not
   */
  public DialogEinstellungen(Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
    try
    {
      // Closing disposes the dialog, which fires windowClosed and so stores the state index.
      setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    }
    catch(Exception exception)
    {
      // A failed layout build is only printed; the dialog is still created, possibly half filled.
      exception.printStackTrace();
    }
  }

  /**
   * Constructor, initialize Dialog
   */
  public DialogEinstellungen()
  {
    // Uses a new, invisible Frame as owner and a non-modal dialog.
    this(new Frame(), "Einstellungen", false);
  }

  /**
   * Initialisieren der Dialogoberflaeche
   */
  private void jbInit() throws Exception
  {
    panContent.setLayout(borderLayout1);
    butBeenden.setIcon(new ImageIcon(DialogEinstellungen.class.getResource("images/beenden24.png")));
    butBeenden.setText("Schließen");
    butBeenden.addActionListener(new Dialog_Einstellungen_butBeenden_actionAdapter(this));
    panPasswort.setLayout(verticalFlowLayout1);
    // Shares verticalFlowLayout1 with panPasswort, so changing its gaps affects both tabs.
    panSonstiges.setLayout(verticalFlowLayout1);
    jLabel1.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
    jLabel1.setText("Passwort ändern:");
    chbPassworteingabe.setOpaque(false);
    chbPassworteingabe.setSelected(true);
    chbPassworteingabe.setText("erforderlich");
    chbPassworteingabe.addActionListener(new Dialog_Einstellungen_chbPassworteingabe_actionAdapter(this));
    jLabel2.setPreferredSize(new Dimension(115, 15));
    jLabel2.setText("Passwort eingeben:");
    txtPasswortNeu1.setPreferredSize(new Dimension(116, 22));
    txtPasswortNeu1.setText("");
    txtPasswortNeu1.addKeyListener(new Dialog_Einstellungen_txtPasswortNeu1_keyAdapter(this));
    txtPasswortNeu2.setPreferredSize(new Dimension(116, 22));
    txtPasswortNeu2.setText("");
    txtPasswortNeu2.addFocusListener(new Dialog_Einstellungen_txtPasswortNeu2_focusAdapter(this));
    jLabel3.setPreferredSize(new Dimension(115, 15));
    jLabel3.setText("Passwort wiederholen:");
    butPasswortBestaetigen.setEnabled(false);
    butPasswortBestaetigen.setIcon(new ImageIcon(DialogEinstellungen.class.getResource("images/ok24.png")));
    butPasswortBestaetigen.setText("Änderung bestätigen");
    butPasswortBestaetigen.addKeyListener(new Dialog_Einstellungen_butPasswortBestaetigen_keyAdapter(this));
    butPasswortBestaetigen.addActionListener(new Dialog_Einstellungen_butPasswortBestaetigen_actionAdapter(this));
    labPasswortFalsch.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
    labPasswortFalsch.setForeground(Color.red);
    labPasswortFalsch.setPreferredSize(new Dimension(250, 15));
    labPasswortFalsch.setHorizontalAlignment(SwingConstants.CENTER);
    labPasswortFalsch.setText(" ");
    txtNameSchule.setPreferredSize(new Dimension(200, 20));
    txtNameSchule.setDisabledTextColor(Color.black);
    txtNameSchule.setText("Musterschule Beispielstadt");
    jLabel4.setPreferredSize(new Dimension(96, 15));
    jLabel4.setText("Name der Schule:");
    txtNameLehrkraft.setPreferredSize(new Dimension(200, 20));
    txtNameLehrkraft.setDisabledTextColor(Color.black);
    txtNameLehrkraft.setText("Mustermann");
    txtVornameLehrkraft.setPreferredSize(new Dimension(200, 20));
    txtVornameLehrkraft.setDisabledTextColor(Color.black);
    txtVornameLehrkraft.setText("Max");
    jLabel6.setText("Name der Lehrkraft:");
    panPersoenliches.setLayout(verticalFlowLayout2);
    panFavoriten.setLayout(verticalFlowLayout3);
    jLabel8.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
    jLabel8.setText("Auswahl der eigenen Fächer");
    panPasswort.setOpaque(true);
    panNotenschluessel.setOpaque(true);
    panButtons.setOpaque(false);
    panFarben.setOpaque(false);
    jPanel1.setOpaque(false);
    jPanel1.setLayout(flowLayout6);
    jPanel2.setOpaque(false);
    jPanel2.setLayout(flowLayout7);
    jPanel3.setOpaque(false);
    panSortiermodus.setOpaque(false);
    radSortiermodus0.setOpaque(false);
    radSortiermodus1.setOpaque(false);
    panSchuljahr.setOpaque(false);
    panNameSchule.setOpaque(false);
    panNameSchule.setLayout(flowLayout3);
    panNameLehrkraft.setOpaque(false);
    panNameLehrkraft.setLayout(flowLayout4);
    labLabel1.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
    labLabel1.setText("Auswahl des Hintergrunds");
    panFarben.setLayout(verticalFlowLayout4);
    panFarben.setOpaque(false);
    jPanel10.setOpaque(false);
    jPanel10.setLayout(verticalFlowLayout5);
    chbHintergrund0.setBorderPainted(true);
    chbHintergrund0.setIcon(new ImageIcon(DialogEinstellungen.class.getResource("images/hintergrund0_Klein.png")));
    chbHintergrund0.setSelected(true);
    chbHintergrund0.setText("");
    chbHintergrund0.addActionListener(new Dialog_Einstellungen_chbHintergrund0_actionAdapter(this));
    chbHintergrund0.setBorder(BorderFactory.createRaisedBevelBorder());
    chbHintergrund0.setPreferredSize(new Dimension(100, 60));
    chbHintergrund3.setBorder(BorderFactory.createLineBorder(Color.black));
    chbHintergrund3.setPreferredSize(new Dimension(100, 60));
    chbHintergrund3.setBorderPainted(true);
    chbHintergrund3.setIcon(new ImageIcon(DialogEinstellungen.class.getResource("images/hintergrund3_Klein.png")));
    chbHintergrund3.setText("");
    chbHintergrund3.addActionListener(new Dialog_Einstellungen_chbHintergrund3_actionAdapter(this));
    chbHintergrund2.setBorder(BorderFactory.createLineBorder(Color.black));
    chbHintergrund2.setPreferredSize(new Dimension(100, 60));
    chbHintergrund2.setBorderPainted(true);
    chbHintergrund2.setIcon(new ImageIcon(DialogEinstellungen.class.getResource("images/hintergrund2_Klein.png")));
    chbHintergrund2.setText("");
    chbHintergrund2.addActionListener(new Dialog_Einstellungen_chbHintergrund2_actionAdapter(this));
    chbHintergrund1.setBorder(BorderFactory.createLineBorder(Color.black));
    chbHintergrund1.setPreferredSize(new Dimension(100, 60));
    chbHintergrund1.setBorderPainted(true);
    chbHintergrund1.setIcon(new ImageIcon(DialogEinstellungen.class.getResource("images/hintergrund1_Klein.png")));
    chbHintergrund1.setText("");
    chbHintergrund1.addActionListener(new Dialog_Einstellungen_chbHintergrund1_actionAdapter(this));
    jPanel7.setLayout(flowLayout1);
    jPanel6.setLayout(flowLayout2);
    flowLayout1.setHgap(10);
    flowLayout2.setHgap(10);
    jLabel7.setText("Die Änderungen werden beim nächsten Programmstart wirksam.");
    jPanel8.setOpaque(false);
    jPanel7.setOpaque(false);
    jPanel6.setOpaque(false);
    panPersoenliches.setOpaque(true);
    jLabel9.setPreferredSize(new Dimension(96, 15));
    jLabel9.setText("Vorname:");
    panVornameLehrkraft.setOpaque(false);
    panVornameLehrkraft.setLayout(flowLayout5);
    verticalFlowLayout2.setVgap(2);
    flowLayout3.setAlignment(FlowLayout.LEFT);
    flowLayout3.setHgap(10);
    flowLayout3.setVgap(10);
    flowLayout4.setAlignment(FlowLayout.LEFT);
    flowLayout4.setHgap(10);
    flowLayout4.setVgap(0);
    flowLayout5.setAlignment(FlowLayout.LEFT);
    flowLayout5.setHgap(10);
    flowLayout5.setVgap(0);
    flowLayout6.setVgap(1);
    flowLayout7.setVgap(1);
    panFach1.setOpaque(false);
    panFach1.setLayout(flowLayout8);
    jLabel10.setText("3. Fach");
    jLabel11.setText("2. Fach");
    jLabel12.setText("1. Fach");
    cboFach1.setPreferredSize(new Dimension(200, 19));
    cboFach2.setPreferredSize(new Dimension(200, 19));
    cboFach3.setPreferredSize(new Dimension(200, 19));
    panFach2.setOpaque(false);
    panFach2.setLayout(flowLayout9);
    panFach3.setOpaque(false);
    panFach3.setLayout(flowLayout10);
    verticalFlowLayout3.setVgap(2);
    flowLayout8.setVgap(0);
    flowLayout9.setVgap(0);
    flowLayout10.setVgap(0);
    panFach4.setLayout(flowLayout11);
    flowLayout11.setVgap(0);
    jLabel13.setText("4. Fach");
    cboFach4.setPreferredSize(new Dimension(200, 19));
    panFach4.setOpaque(false);
    jLabel14.setPreferredSize(new Dimension(96, 15));
    jLabel14.setText("Titel:");
    panTitel.setLayout(flowLayout12);
    flowLayout12.setAlignment(FlowLayout.LEFT);
    flowLayout12.setHgap(10);
    flowLayout12.setVgap(0);
    txtTitel.setEnabled(true);
    txtTitel.setPreferredSize(new Dimension(50, 20));
    txtTitel.setDisabledTextColor(Color.black);
    txtTitel.setText("OStR");
    panTitel.setOpaque(false);
    panBundesland.setLayout(flowLayout13);
    flowLayout13.setAlignment(FlowLayout.LEFT);
    flowLayout13.setHgap(10);
    flowLayout13.setVgap(0);
    chbTitel.setOpaque(false);
    chbTitel.setText("Titel auf Listen mit ausdrucken");
    panBundesland.setOpaque(false);
    jLabel15.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
    jLabel15.setText("Das Notenbuch ist registriert auf:");
    jLabel16.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
    jLabel16.setText("Passworteingabe:");
    verticalFlowLayout1.setVgap(2);
    jLabel17.setPreferredSize(new Dimension(96, 15));
    jLabel17.setText("Bundesland:");
    cboBundesland.setPreferredSize(new Dimension(200, 19));
    // The window listener fills the state list on opening and stores the selection on closing;
    // both rely on this registration.
    this.addWindowListener(new Dialog_Einstellungen_this_windowAdapter(this));
    jPanel4.setLayout(flowLayout14);
    flowLayout14.setVgap(1);
    jPanel4.setOpaque(false);
    tabPane.setBackground(new Color(245, 240, 205));
    panNotenschluessel.setLayout(verticalFlowLayout6);
    jLabel5.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
    jLabel5.setText("Standardnotenschlüssel setzen");
    cboNotenschluessel.addActionListener(new Dialog_Einstellungen_cboNotenschluessel_actionAdapter(this));
    labPassbilder.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
    labPassbilder.setText("Passbilder anzeigen");
    chbPassbilderAnzeigen.setText("Passbilder anzeigen");
    chbPassbilderAnzeigen.setOpaque(false);
    labSortiermodus.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
    labSortiermodus.setText("Sortiermodus");
    radSortiermodus0.setSelected(true);
    radSortiermodus0.setText("Sortiermodus: Umlaute zuerst (Bsp: Rüt, Rup, Rut)");
    radSortiermodus1.setText("Sortiermodus: Umlaute nachgestellt (Bsp: Rup, Rut, Rüt)");
    panSortiermodus.setLayout(verticalFlowLayout7);
    verticalFlowLayout7.setHgap(1);
    verticalFlowLayout7.setVgap(1);
    // Shares verticalFlowLayout7 with panSortiermodus; its 1-pixel gaps apply to both panels.
    panSchuljahr.setLayout(verticalFlowLayout7);
    lblSchuljahr.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
    txtSchuljahr.setPreferredSize(new Dimension(96, 20));
    txtSchuljahr.setMaximumSize(new Dimension(96, 20));
    txtSchuljahr.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
    getContentPane().add(panContent);
    panContent.add(tabPane, BorderLayout.CENTER);
    panPasswort.add(jLabel16);
    panPasswort.add(chbPassworteingabe);
    panPasswort.add(jLabel1);
    panPasswort.add(jPanel1);
    panPasswort.add(jPanel2);
    panPasswort.add(jPanel4);
    jPanel4.add(labPasswortFalsch);
    panPasswort.add(jPanel3);
    jPanel3.add(butPasswortBestaetigen);
    jPanel1.add(jLabel2);
    jPanel1.add(txtPasswortNeu1);
    jPanel2.add(jLabel3);
    jPanel2.add(txtPasswortNeu2);
    panPersoenliches.add(jLabel15);
    panPersoenliches.add(panNameSchule);
    panPersoenliches.add(panNameLehrkraft);
    panPersoenliches.add(panVornameLehrkraft);
    panPersoenliches.add(panTitel);
    panPersoenliches.add(panBundesland);
    panBundesland.add(jLabel17);
    panBundesland.add(cboBundesland);
    panTitel.add(jLabel14);
    panTitel.add(txtTitel);
    panTitel.add(chbTitel);
    panVornameLehrkraft.add(jLabel9);
    panVornameLehrkraft.add(txtVornameLehrkraft);
    panNameSchule.add(jLabel4);
    panNameSchule.add(txtNameSchule);
    panNameLehrkraft.add(jLabel6);
    panNameLehrkraft.add(txtNameLehrkraft);
    panContent.add(panButtons, BorderLayout.SOUTH);
    panButtons.add(butBeenden);
    panFavoriten.add(jLabel8);
    panFavoriten.add(panFach1);
    panFach1.add(jLabel12);
    panFach1.add(cboFach1);
    panFavoriten.add(panFach2);
    panFach2.add(jLabel11);
    panFach2.add(cboFach2);
    panFavoriten.add(panFach3);
    panFach3.add(jLabel10);
    panFach3.add(cboFach3);
    panFavoriten.add(panFach4);
    panFach4.add(jLabel13);
    panFach4.add(cboFach4);
    panFarben.add(labLabel1);
    panFarben.add(jPanel10);
    // The group lets only one background box be selected at a time; setPanbildRahmen only adjusts
    // the borders.
    groupHintergrund.add(chbHintergrund0);
    groupHintergrund.add(chbHintergrund1);
    groupHintergrund.add(chbHintergrund2);
    groupHintergrund.add(chbHintergrund3);
    jPanel10.add(jPanel7);
    jPanel10.add(jPanel6);
    jPanel10.add(jPanel8);
    jPanel8.add(jLabel7);
    jPanel7.add(chbHintergrund0);
    jPanel7.add(chbHintergrund1);
    jPanel6.add(chbHintergrund2);
    jPanel6.add(chbHintergrund3);
    // Tab order follows the add order; panFarben and panNotenschluessel are built but not added as
    // tabs, so their controls do not appear.
    tabPane.add(panPasswort, "Passwort");
    tabPane.add(panPersoenliches, "Persönliches");
    tabPane.add(panFavoriten, "Fächerfavoriten");
    tabPane.add(panSonstiges, "Sonstige Einstellungen");
    panSonstiges.add(labPassbilder);
    panSonstiges.add(chbPassbilderAnzeigen);
    panSonstiges.add(labSortiermodus);
    panSonstiges.add(panSortiermodus);
    panSortiermodus.add(radSortiermodus0);
    panSortiermodus.add(radSortiermodus1);
    panSonstiges.add(panSchuljahr);
    panSchuljahr.add(lblSchuljahr);
    panSchuljahr.add(txtSchuljahr);
    panNotenschluessel.add(jLabel5);
    panNotenschluessel.add(cboNotenschluessel);

    // Grouping makes the two radio buttons exclusive, which getSortiermodus relies on when it
    // treats "not 0" as mode 1.
    grpSortiermodus.add(radSortiermodus0);
    grpSortiermodus.add(radSortiermodus1);
  }  
  
  
  
  /**
   * Setzt die angezeigte Liste an Notenschlüsseln
   * @param liste Liste (als Eintrag jeweils ein String[], dessen erstes Element in der Combobox angezeigt wird)
   * @param index Index der Liste, welcher für die Objektvariable <li>indexStandardNotenschlüssel verwendet
   * und in der Combobox ausgewählt wird
   */
  public void setListeNotenschluessel(Vector liste, int index)
  {
  	// Set before filling the combo box; the action listener overwrites it while items are added,
  	// and the final setSelectedIndex sets it back to this value.
  	this.indexStandardnotenschluessel=index;
  	this.listeNotenschluessel=liste;
  	
  	// Items are appended without clearing the combo box first, so calling this twice lists every
  	// key twice and shifts nothing else; each element must be a String[] with at least one entry
  	// or the cast or ns[0] throws.
  	for(int i=0; i<this.listeNotenschluessel.size(); i++)
  	{
  		String[] ns=(String[]) this.listeNotenschluessel.elementAt(i);
  		this.cboNotenschluessel.addItem(ns[0]);
  	}
  	
  	// Runs after the loop because the index must exist in the combo box; an index of -1 clears the
  	// selection, one at or beyond the list size throws IllegalArgumentException.
  	this.cboNotenschluessel.setSelectedIndex(index);
  }
  
  /**
   * Liefert einen Vector, in welchem die Notenschluesseldefinitionen gespeichert sind.
   * @return Vector mit Notenschluesseln, namens listeNotenschluessel
   */
  public Vector getListeNotenschluessel()
  {
  	return this.listeNotenschluessel;
  }
  
  /**
   * Setzt den angezeigten Index im Dropdown des Bundeslands
   * @param index Index des Bundeslands, der beim Oeffnen des 
   * Dialogs direkt angezeigt werden soll
   */
  public void setIndexBundesland(int index)
  {
  	this.indexBundesland=index;
  }
  
  /**
   * Liefert den Index der angezeigten Bundesland-Dropdown-Eintrags
   * @return Index der Bundesland-Combobox
   */
  public int getIndexBundesland()
  {
  	// Reads the combo box directly, so before the window has opened the box is empty and this
  	// returns -1, not the index given to setIndexBundesland.
  	return cboBundesland.getSelectedIndex();
  }
  
  /**
   * Bestimmt, ob eine Passworteingabe zum Öffnen des Programms erforderlich ist.
   * Setzt die Checkbox und den gespeicherten Wert entsprechend.
   * @param status Bestimmt, ob eine Passworteingabe erforderlich ist oder nicht
   */
  public void setPasswortEingabeErforderlich(boolean status)
  {
    this.chbPassworteingabe.setSelected(status);
    this.passwortEingabeErforderlich = status;
  }
  
  /**
   * Liefert zurück, ob eine Passworteingabe erforderlich ist
   * @return Wert, ob Passworteingabe erforderlich ist oder nicht.
   */
  public boolean getPasswortEingabeErforderlich()
  {
  	// Tracks the check box only through setPasswortEingabeErforderlich, which the check box
  	// listener calls on every click.
  	return passwortEingabeErforderlich;
  }
  
  

  /**
   * Name der Schule im Notenbuch setzen
   * @param name Name der Schule
   */
  public void setNameSchule(String name)
  {
    this.txtNameSchule.setText(name);
  }
  
  /**
   * Name der Lehrkraft im Notenbuch setzen
   * @param name Name der Lehrkraft
   */
  public void setNameLehrkraft(String name)
  {
    this.txtNameLehrkraft.setText(name);
  }
  
  /**
   * Vorname der Lehrkraft im Notenbuch setzen
   * @param name Vorname der Lehrkraft
   */
  public void setVornameLehrkraft(String name)
  {
    this.txtVornameLehrkraft.setText(name);
  }
  
  /**
   * Liefert den Namen der Schule
   * @return Name der Schule
   */
  public String getNameSchule()
  {
  	return this.txtNameSchule.getText();
  }
  
  /**
   * Liefert den Titel der Lehrkraft
   * @return Titel der Lehrkraft
   */
  public String getLehrkraftTitel()
  {
  	return this.txtTitel.getText();
  }
  
  /**
   * Liefert, ob der Titel auf Listen ausgedruckt werden soll.
   * @return ob der Titel gedruckt werden soll
   */
  public boolean getTitelDrucken()
  {
  	return this.chbTitel.isSelected();
  }
  
  /**
   * Setzt den Lehrkrafttitel
   * @param titel Titel als String
   * @param drucken boolescher Wert, ob auf Listen der Titel gedruckt werden soll
   */
  public void setLehrkraftTitel(String titel, boolean drucken)
  {
  	this.txtTitel.setText(titel);
  	this.chbTitel.setSelected(drucken);
  }
  
  /**
   * Liefert den Namen der Lehrkraft
   * @return Name der Lehrkraft
   */
  public String getNameLehrkraft()
  {
  	return this.txtNameLehrkraft.getText();
  }
  
  /**
   * Liefert den Vornamen der Lehrkraft
   * @return Vorname der Lehrkraft
   */
  public String getVornameLehrkraft()
  {
  	return this.txtVornameLehrkraft.getText();
  }

  /**
   * Zum programmtechnischen Ändern eines Passworts
   * @param neu Neues Passwort
   */
  public void setPasswort(String neu)
  {
    passwort = neu;
  }
  
  /**
   * Gibt das aktuelle Passwort zurück
   * @return Das aktuelle Passwort
   */
  public String getPasswort()
  {
    return passwort;
  }
  
  /**
   * Testet, ob eine Berechnungseinstellung verändert wurde.
   * @return ob eine Berechnungseinstellung verändert wurde oder nicht
   */
  public boolean getDirty()
  {
    // Nur die chbBerechnung-Handler setzen dirty; ein geändertes Schuljahr erkennt Mainframe
    // selbst (mDatei_Einstellungen_actionPerformed).
    return dirty;
  }
  
  /**
   * Zum setzen der Fächerfavoriten im Dialog
   * @param liste Array mit Fächerpositionen
   */
  public void setFaecherFavoriten(int[] liste)
  {
    // Each call appends the whole subject list to all four boxes again, so this must run only once
    // per dialog instance to keep indices matching FAECHERLISTE rows.
    int len=FAECHERLISTE.length;    
    for(int i=0; i<len; i++)
    {
      this.cboFach1.addItem(FAECHERLISTE[i][0]);
      this.cboFach2.addItem(FAECHERLISTE[i][0]);
      this.cboFach3.addItem(FAECHERLISTE[i][0]);
      this.cboFach4.addItem(FAECHERLISTE[i][0]);
    }
    // The four indices must each lie between -1 and FAECHERLISTE.length - 1, and liste needs at
    // least four entries, else an exception is thrown here.
    this.cboFach1.setSelectedIndex(liste[0]);
    this.cboFach2.setSelectedIndex(liste[1]);
    this.cboFach3.setSelectedIndex(liste[2]);
    this.cboFach4.setSelectedIndex(liste[3]);
  }
  
  /**
   * Zum auslesen der Fächerfavoriten, die sich im Dialog befinden
   * @return Gefundene Favoriten in einem Array
   */
  public int[] getFaecherFavoriten()
  {
    int[] liste=new int[4];
    
    // An empty box yields -1 here, which setFaecherFavoriten accepts again as "no selection".
    liste[0]=this.cboFach1.getSelectedIndex();
    liste[1]=this.cboFach2.getSelectedIndex();
    liste[2]=this.cboFach3.getSelectedIndex();
    liste[3]=this.cboFach4.getSelectedIndex();
    
    return liste;
  }
  
  /**
   * Wird aufgerufen, wenn der Benutzer auf "Schließen" klickt
   * Dialog wird geschlossen
   * @param actionEvent Event wird ignoriert
   */
  public void butBeenden_actionPerformed(ActionEvent actionEvent)
  {
    this.dispose();
  }
  
  /**
   * Wenn ein Taste in dem Passworteingabefeld gedrückt wird, ...
   * @param keyEvent Event der gedrückten Taste
   */
  public void txtPasswortNeu1_keyPressed(KeyEvent keyEvent)
  {
  	// Any key in the first field clears an earlier success or error message.
  	this.labPasswortFalsch.setText("");
  	
  	//... und es sich hierbei um Enter handelt ...
    if(keyEvent.getKeyCode()==KeyEvent.VK_ENTER)
    	//... wird direkt in das zweite Eingabefeld gesprungen.
      this.txtPasswortNeu2.requestFocus();
  }
  
  /**
   * Wird aufgerufen, wenn der Benutzer die Passwortänderung bestätigen will
   * @param actionEvent Event wird ignoriert
   */
  public void butPasswortBestaetigen_actionPerformed(ActionEvent actionEvent)
  {
    pruefeNeuesPasswort();
  }
  
  /**
   * Methode, bei deren Ausführen geprüft wird,
   * ob die Felder für die Passwortvergabe korrekt ausgefüllt wurden.
   * Wenn dem so ist, wird das Eingegebene Passwort als das neue übernommen.
   * 
   * Wenn nicht, wird ein Text angezeigt, der das Problem beschreibt.
   *
   */
  private void pruefeNeuesPasswort()
  {
  	//Holt sich die Eingaben aus den beiden Feldern
    char[] eingabe1=this.txtPasswortNeu1.getPassword();
    // Both arrays are turned into Strings and compared with equals, so two empty fields match and
    // set an empty password.
    char[] eingabe2=this.txtPasswortNeu2.getPassword();
    String text1="";
    String text2="";
    
    //Bastelt aus dem Char-Array ein String
    for(int i=0; i<eingabe1.length; i++)
    {
      text1+=eingabe1[i];
    }
    for(int i=0; i<eingabe2.length; i++)
    {
      text2+=eingabe2[i];
    }
    
    /**
     * Wenn die Eingabe korrekt ist (Wiederholung des Passworts stimmt
     * mit dem ersten Passwort überein), wird das Passwort gespeichert.
     */
    if(text1.equals(text2))
    {
      // Only the field in this dialog changes; the caller must read it back with getPasswort after
      // the dialog closes.
      this.passwort=text1;
      this.labPasswortFalsch.setText("Passwort wurde geändert.");
    }
    /**
     * Wenn nicht, wird dem Benutzer ein Text gezeigt, in welchem er darüber informiert wird,
     * dass "keine Übereinstimmung gefunden wurde".
     */
    else
    {
      this.labPasswortFalsch.setText("Keine Übereinstimmung gefunden!");
    }
    
    //Der BestätigenButton wird nun wieder deaktiviert
    this.butPasswortBestaetigen.setEnabled(false);
  }
  
  /**
   * Wenn sich der Wert in der Checkbox bezüglich Passworteingabefrage geändert hat
   * @param actionEvent Event wird ignoriert
   */
  public void chbPassworteingabe_actionPerformed(ActionEvent actionEvent)
  {
  	//... wird der Wert entsprechend geändert
    this.setPasswortEingabeErforderlich(this.chbPassworteingabe.isSelected());
  }


  
  

  /**
   * Für den Fall, dass sich eine Berechnungseinstellung geändert hat.
   * Markiert die Einstellungen als geändert.
   * @param actionEvent Event wird ignoriert
   */
  public void chbBerechnung1_actionPerformed(ActionEvent actionEvent)
  {
    dirty=true;
  }
  
  
  /**
   * Für den Fall, dass sich eine Berechnungseinstellung geändert hat.
   * Markiert die Einstellungen als geändert.
   * @param actionEvent Event wird ignoriert
   */
  public void chbBerechnung2_actionPerformed(ActionEvent actionEvent)
  {
    dirty=true;
  }
  
  
  /**
   * Für den Fall, dass sich eine Berechnungseinstellung geändert hat.
   * Markiert die Einstellungen als geändert.
   * @param actionEvent Event wird ignoriert
   */
  public void chbBerechnung3_actionPerformed(ActionEvent actionEvent)
  {
    dirty=true;
  }
  
  
  /**
   * Für den Fall, dass sich eine Berechnungseinstellung geändert hat.
   * Markiert die Einstellungen als geändert.
   * @param actionEvent Event wird ignoriert
   */
  public void chbBerechnung4_actionPerformed(ActionEvent actionEvent)
  {
    dirty=true;
  }
  
  

  /**
   * MEthode, welche zum setzen des Rahmens um das zoubehoerige Panel dient.
   * @param index Index des zugehoerigen Panels
   */
  public void setPanbildRahmen(int index)
  {
    // Stores the choice even for values outside 0..3; in that case no border changes.
    hintergrundBild=index;
        
    // The raised bevel marks the chosen picture, plain black lines mark the others; the initial
    // borders in jbInit follow the same rule with picture 0 chosen.
    Border bAuswahl=BorderFactory.createRaisedBevelBorder();
    Border b=BorderFactory.createLineBorder(Color.black);
    
    if(index==0)
    {
      chbHintergrund0.setBorder(bAuswahl);
      chbHintergrund1.setBorder(b);
      chbHintergrund2.setBorder(b);
      chbHintergrund3.setBorder(b);
    }
    if(index==1)
    {
      chbHintergrund1.setBorder(bAuswahl);
      chbHintergrund0.setBorder(b);
      chbHintergrund2.setBorder(b);
      chbHintergrund3.setBorder(b);
    }
    if(index==2)
    {
      chbHintergrund2.setBorder(bAuswahl);
      chbHintergrund1.setBorder(b);
      chbHintergrund0.setBorder(b);
      chbHintergrund3.setBorder(b);
    }
    if(index==3)
    {
      chbHintergrund3.setBorder(bAuswahl);
      chbHintergrund1.setBorder(b);
      chbHintergrund2.setBorder(b);
      chbHintergrund0.setBorder(b);
    }
  }
  
  /**
   * Zum setzen des Hintergrundbilds
   * @param index Index des Hintergrundbilds
   */
  public void setHintergrundBild(int index, Image[] images)
  {
    hintergrundBild=index;
    
    // images must hold at least four entries, one per preview box in the order 0 to 3.
    chbHintergrund0.setIcon(new ImageIcon(images[0]));
    chbHintergrund1.setIcon(new ImageIcon(images[1]));
    chbHintergrund2.setIcon(new ImageIcon(images[2]));
    chbHintergrund3.setIcon(new ImageIcon(images[3]));
    
    // Called after the icons so the border marks the chosen picture; the button group selection
    // itself is not changed here.
    setPanbildRahmen(index);
  }
  
  
  /**
   * Zum setzen des Hintergrundbilds
   * @param index Index des Hintergrundbilds
   */
  public void setHintergrundBild(int index, ImageIcon bild0, ImageIcon bild1, ImageIcon bild2, ImageIcon bild3)
  {
    hintergrundBild=index;
    
    chbHintergrund0.setIcon(bild0);
    chbHintergrund1.setIcon(bild1);
    chbHintergrund2.setIcon(bild2);
    chbHintergrund3.setIcon(bild3);
    
    // Same as the other overload: borders follow the index, the ButtonGroup selection stays as it
    // was.
    setPanbildRahmen(index);
  }
  
  
  /**
   * Liefert den Index des gewählten Hintergrundbilds
   * @return Index des Hintergrundbilds
   */
  public int getHintergrundBild()
  {
    return hintergrundBild;
  }

  /**
   * Wenn Hintergrund 0 ausgewählt wurde
   * @param actionEvent Event wird ignoriert
   */
  public void chbHintergrund0_actionPerformed(ActionEvent actionEvent)
  {
    setPanbildRahmen(0);
  }

  /**
   * Wenn Hintergrund 1 ausgewählt wurde
   * @param actionEvent Event wird ignoriert
   */
  public void chbHintergrund1_actionPerformed(ActionEvent actionEvent)
  {
    setPanbildRahmen(1);
  }
  
  /**
   * Wenn Hintergrund 2 ausgewählt wurde
   * @param actionEvent Event wird ignoriert
   */
  public void chbHintergrund2_actionPerformed(ActionEvent actionEvent)
  {
    setPanbildRahmen(2);
  }
  
  /**
   * Wenn Hintergrund 3 ausgewählt wurde
   * @param actionEvent Event wird ignoriert
   */
  public void chbHintergrund3_actionPerformed(ActionEvent actionEvent)
  {
    setPanbildRahmen(3);
  }

  /**
   * Wenn der Dialog geöffnet wird
   * @param windowEvent Event wird ignoriert
   */
  public void this_windowOpened(WindowEvent windowEvent)
  {
  	//Für alle Einträge des Arrays, welches sich in Konstanten befindet
    for(int i=0; i<bundeslaender.length; i++)
    {
    	//..wird ihr Titel in die Combobox eingetragen
      this.cboBundesland.addItem(Konstanten.bundeslaender[i]);
    }
    	//... wird der korrekte Index ggf. gesetzt
    this.cboBundesland.setSelectedIndex(indexBundesland);
  }

  /**
   * Wenn der Dialog geschlossen wird
   * @param windowEvent Event wird ignoriert
   */
  public void this_windowClosed(WindowEvent windowEvent)
  {
  	//..wird der bis zum Schließen gehaltene Bundeslandindex gespeichert
    this.indexBundesland=this.cboBundesland.getSelectedIndex();
  }
  
  
  /**
   * Wenn eine Taste auf dem Bestätigen-Button gedrückt wird
   * @param keyEvent Event der gedrückten Taste
   */
  public void butPasswortBestaetigen_keyPressed(KeyEvent keyEvent)
  {
    //Falls es sich dabei um Enter gehandelt hat...
    if(keyEvent.getKeyCode()==KeyEvent.VK_ENTER)
      //..wird das neue Passwort direkt übernommen.
      pruefeNeuesPasswort();
  }
  
  /**
   * Liefert den Index des Notenschlüssels, welcher ausgewählt wurde
   * @return Notenschlüsselindex
   */
  public int getIndexStandardnotenschluessel()
  {
  	// Kept in step with the combo box only through its action listener and the setters; the setter
  	// alone does not move the combo box selection.
  	return indexStandardnotenschluessel;
  }
  
  /**
   * Liefert den Sortiermodus, wie die Listen sortiert werden sollen
   * @return Sortiermodus, wie die Listen sortiert werden sollen
   */
  public int getSortiermodus()
  {
  	// The field is refreshed from the radio buttons on each read, so it always matches what the
  	// user last chose.
  	if(this.radSortiermodus0.isSelected())
  		sortiermodus=0;
  	else
  		sortiermodus=1;
  	
  	return sortiermodus;
  }
  
  /**
   * Liefert, ob die Passbilder angezeigt werden sollen oder nicht
   * @return 	<code>true</code>, wenn Passbilder dieser Benutzereinstellung nach angezeigt werden sollen,
   * 					<code>false</code>, wenn ohne Passbilder gearbeitet werden soll
   */
  public boolean isAnzeigenPassbild()
  {
  	return this.chbPassbilderAnzeigen.isSelected();
  }
  
  /**
   * Setzt den Index des Notenschlüssels, welcher ausgewählt werden soll
   * @param indexNotenschluessel Index, welcher automatisch ausgewählt werden soll
   */
  public void setIndexStandardnotenschluessel(int indexNotenschluessel)
  {
  	this.indexStandardnotenschluessel=indexNotenschluessel;
  }
  
  /**
   * Setzt den Sortiermodus
   * @param sortiermodus
   */
  public void setSortiermodus(int sortiermodus)
  {
  	this.sortiermodus=sortiermodus;
  	
  	// Any value other than 0 selects mode 1, so unknown modes fall back to "Umlaute nachgestellt".
  	if(sortiermodus==0)
  		this.radSortiermodus0.setSelected(true);
  	else
  		this.radSortiermodus1.setSelected(true);
  }
  
  /**
   * Setzt den Status, ob die Passbilder angezeigt werden sollen
   * @param anzeigenPassbild ob die Passbilder angezeigt werden sollen
   */
  public void setAnzeigenPassbild(boolean anzeigenPassbild)
  {
  	this.chbPassbilderAnzeigen.setSelected(anzeigenPassbild);
  }

	/**
	 * Wenn ein anderer Notenschlüssel ausgewählt wurde
	 * Setzt den Index des Notenschlüssels, welcher ausgewählt wurde
	 * @param actionEvent Event wird ignoriert
	 */
	public void cboNotenschluessel_actionPerformed(ActionEvent actionEvent)
	{
		// Also fires during setListeNotenschluessel: the first addItem into an empty combo box
		// selects item 0, so this field briefly becomes 0 before the explicit setSelectedIndex
		// restores the wanted index.
		this.indexStandardnotenschluessel=cboNotenschluessel.getSelectedIndex();
	}

	/**
	 * Wenn das zweite Passwortfeld den Fokus erhält, wird der Bestätigen-Button aktiviert
	 * @param focusEvent Event wird ignoriert
	 */
	public void txtPasswortNeu2_focusGained(FocusEvent focusEvent)
	{
		// This is the sole place that enables the confirm button, so the user must have entered
		// the repeat field before confirming.
		this.butPasswortBestaetigen.setEnabled(true);
	}
}
