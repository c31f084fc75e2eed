/*
 * Builds a modal Swing dialog for editing an existing course's settings: per-type counts and
 * weights of LNW rows, the large-to-small weighting, the rounding rule, half-point correction and
 * the default grading key. A caller fills the type and ABA combos with setFormulare, then loads
 * the course with setKurs, which adds one BeanFormularLnw row per list entry. Only after that may
 * setListeNotenschluessel run, because it reads the key index from the stored course. Checkbox
 * handlers keep gewichtungGrossKlein and rundungsregel in step with the selection. Confirming
 * copies counts and weights out of the rows into two arrays before dispose, and the caller then
 * reads them through the getters.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Hashtable;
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
import javax.swing.JTextField;

/**
 * Implements Konstanten so that LISTE_LNW, FAECHERLISTE, KURSARTEN, LISTE_ABA and RUNDUNGSREGELN
 * can be used without qualification.
 */
public class DialogKursEinstellungenAendern extends JDialog implements Konstanten
{
  /**
   * One slot per LISTE_LNW row, filled from the LNW rows only when the confirm button is pressed;
   * setListeAnzahlLnw can swap in the caller's array, which then receives those values.
   */
  private int[] listeAnzahlLnw = new int[LISTE_LNW.length];
  /**
   * Weight per LISTE_LNW row, filled alongside listeAnzahlLnw on confirm with one of 0.5, 1, 1.5
   * or 2.
   */
  private double[] listeWertigkeitLNW = new double[LISTE_LNW.length];
  /**
   * Grows through erzeugeListeLnw, which appends row arrays and null placeholders.
   */
  Vector listeLnwe = new Vector(10, 5);
  Hashtable listeAngelegteLnwe = new Hashtable(30);
  /**
   * Stays empty until a subject checkbox or the subject combo is chosen.
   */
  private String namefach = "";
  /**
   * Each element is a String[] whose element 0 is the text shown in cboNotenschluessel, so combo
   * positions and vector positions match.
   */
  private Vector listeNotenschluessel;
  private Kurs kurs;
  private Vector listeKlassenarbeiten; 

  private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
  JPanel panKursdaten = new JPanel();
  JComboBox cboKursart = new JComboBox();
  JComboBox cboFach = new JComboBox();
  JLabel labTitel = new JLabel();
  JTextField txtKursname = new JTextField();
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  JPanel panArbeitenDaten = new JPanel();
  JLabel labLNW = new JLabel();
  JButton butEinstellungenAendern = new JButton();
  JButton butAbbrechen = new JButton();
  JPanel panButton = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
  GridLayout gridLayout1 = new GridLayout();
  JLabel labKursname = new JLabel();
  JPanel panDaten = new JPanel();
  FlowLayout flowLayout1 = new FlowLayout();
  ButtonGroup grpKursNeuBeenden = new ButtonGroup();
  /**
   * True only after the confirm button, false after cancel, so the caller can tell the two apart
   * once the dialog is gone.
   */
  Boolean kursAnlegen = false;
  JComboBox cboAba = new JComboBox();
  JPanel panBewertung = new JPanel();
  JLabel labNotenberechnung = new JLabel();
  JLabel labSchr_Mdl = new JLabel();
  private JCheckBox chbBerechnung1 = new JCheckBox();
  private JCheckBox chbBerechnung2 = new JCheckBox();
  private JCheckBox chbBerechnung3 = new JCheckBox();
  private JCheckBox chbBerechnung4 = new JCheckBox();
  private ButtonGroup gruppeBerechnung = new ButtonGroup();

  /**
   * Initialised here but not read or written by the code in this class.
   */
  int schemaBerechnungDurchschnittSchriftlich = 1;
  int schemaBerechnungDurchschnittMuendlich = 1;
  /**
   * Index into RUNDUNGSREGELN: 0 to 3 match chbBerechnung1 to chbBerechnung4.
   */
  private int rundungsregel = 0;
  /**
   * Weighting code as set by the handlers: 2 for 2:1, 1 for 1:1 and 0 for 1:2. The default 2 has
   * no selected checkbox until setKurs or setSchema_Ges runs.
   */
  private int gewichtungGrossKlein = 2;
  private BorderLayout borderLayout2 = new BorderLayout();
  private BorderLayout borderLayout3 = new BorderLayout();
  private VerticalFlowLayout verticalFlowLayout4 = new VerticalFlowLayout();
  private VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
  private JLabel labLNW_Klein = new JLabel();
  private JLabel labLNW_Gross = new JLabel();
  private VerticalFlowLayout verticalFlowLayout5 = new VerticalFlowLayout();
  private FlowLayout flowLayout2 = new FlowLayout();
  private JLabel labKorrektur = new JLabel();
  private JCheckBox chbHalbePunkte = new JCheckBox();
  private BorderLayout borderLayout4 = new BorderLayout();
  private JLabel labLeer = new JLabel();
  private JLabel labLeer2 = new JLabel();
  private JLabel labLeer3 = new JLabel();
  private JLabel labRundungsregeln = new JLabel();
  private JCheckBox chbVerhaeltnis1_1 = new JCheckBox();
  private JCheckBox chbVerhaeltnis2_1 = new JCheckBox();
  private ButtonGroup gruppeGrossKlein = new ButtonGroup();
  private JPanel panFaecherfavoriten = new JPanel();
  private VerticalFlowLayout verticalFlowLayout6 = new VerticalFlowLayout();
  private JCheckBox chbFach0 = new JCheckBox();
  private ButtonGroup gruppeFaecher = new ButtonGroup();
  private JCheckBox chbFach4 = new JCheckBox();
  private JCheckBox chbFach3 = new JCheckBox();
  private JCheckBox chbFach2 = new JCheckBox();
  private JCheckBox chbFach1 = new JCheckBox();
  private JLabel labNotenschluessel = new JLabel();
  private JComboBox cboNotenschluessel = new JComboBox();
  private JCheckBox chbVerhaeltnis1_2 = new JCheckBox();

  /**
   * Any exception from building the layout is only printed, so the caller still gets a dialog,
   * possibly half built.
   */
  public DialogKursEinstellungenAendern(Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
    try
    {
      // Closing through the window frame disposes the dialog without touching kursAnlegen, which
      // therefore keeps its initial false.
      setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    }
    catch(Exception exception)
    {
      exception.printStackTrace();
    }
  }

  public DialogKursEinstellungenAendern()
  {
    // Uses a fresh, never-shown Frame as owner, so the dialog has no visible parent window.
    this(new Frame(), "Kurs Einstellungen Ändern", true);
  }

  private void jbInit() throws Exception
  {
    panKursdaten.setBorder(BorderFactory.createEtchedBorder());
    panKursdaten.setOpaque(false);
    panKursdaten.setLayout(verticalFlowLayout4);
    cboKursart.addActionListener(new
      Dialog_KursEinstellungenAendern_cboKursart_actionAdapter(this));
    cboFach.addActionListener(new Dialog_KursEinstellungenAendern_cboFach_actionAdapter(this));
    labTitel.setFont(new Font("Dialog", 1, 12));
    labTitel.setForeground(Color.blue);
    labTitel.setText("Kursbezeichnung:");
    txtKursname.setPreferredSize(new Dimension(80, 20));
    txtKursname.setText("");
    txtKursname.setEnabled(false);
    txtKursname.addFocusListener(new
                Dialog_KursEinstellungenAendern_txtKursname_focusAdapter(this));
    txtKursname.addKeyListener(new Dialog_KursEinstellungenAendern_txtKursname_keyAdapter(this));
    panArbeitenDaten.setBorder(BorderFactory.createEtchedBorder());
    panArbeitenDaten.setOpaque(false);
    panArbeitenDaten.setLayout(verticalFlowLayout5);
    labLNW.setFont(new Font("Dialog", 1, 12));
    labLNW.setForeground(Color.blue);
    labLNW.setPreferredSize(new Dimension(130, 16));
    labLNW.setText("Leistungsnachweise");
    butEinstellungenAendern.setEnabled(true);
    butEinstellungenAendern.setIcon(new ImageIcon(DialogKursEinstellungenAendern.class.getResource("images/ok24.png")));
    butEinstellungenAendern.setText("Änderungen übernehmen");
    butEinstellungenAendern.addActionListener(new
                Dialog_KursEinstellungenAendern_butKursAnlegen_actionAdapter(this));
    butAbbrechen.setIcon(new ImageIcon(DialogKursEinstellungenAendern.class.getResource("images/beenden24.png")));
    butAbbrechen.setText("Abbrechen");
    butAbbrechen.addActionListener(new
                Dialog_KursEinstellungenAendern_butAbbrechen_actionAdapter(this));
    panButton.setBorder(null);
    panButton.setMinimumSize(new Dimension(190, 33));
    panButton.setOpaque(false);
    panButton.setLayout(flowLayout1);
    labKursname.setFont(new Font("Dialog", 1, 11));
    labKursname.setText("Kursname:");
    panDaten.setBorder(null);
    panDaten.setOpaque(false);
    panDaten.setLayout(borderLayout3);
    this.getContentPane().setLayout(borderLayout2);
    // Forces modality and replaces the title, whatever the constructor received.
    this.setModal(true);
    this.setResizable(false);
    this.setTitle("Kurs Einstellungen ändern");
    this.addWindowListener(new Dialog_KursEinstellungenAendern_this_windowAdapter(this));
    cboAba.setEnabled(false);
    panBewertung.setBorder(BorderFactory.createEtchedBorder());
    panBewertung.setOpaque(false);
    panBewertung.setLayout(verticalFlowLayout3);
    labNotenberechnung.setFont(new Font("Dialog", 1, 12));
    labNotenberechnung.setForeground(Color.blue);
    labNotenberechnung.setPreferredSize(new Dimension(120, 16));
    labNotenberechnung.setText("Berechnungsschema");
    labSchr_Mdl.setFont(new Font("Dialog", 1, 11));
    labSchr_Mdl.setPreferredSize(new Dimension(102, 15));
    labSchr_Mdl.setText("LNW groß : LNW klein");
    cboFach.setPreferredSize(new Dimension(120, 19));
    verticalFlowLayout4.setHgap(5);
    verticalFlowLayout4.setVgap(3);
    labLNW_Klein.setFont(new Font("Dialog", 1, 11));
    labLNW_Klein.setPreferredSize(new Dimension(120, 15));
    labLNW_Klein.setText("kleine LNWe");
    labLNW_Gross.setFont(new Font("Dialog", 1, 11));
    labLNW_Gross.setPreferredSize(new Dimension(230, 15));
    labLNW_Gross.setText("große LNWe             Anzahl  Wertigkeit");
    borderLayout2.setHgap(5);
    borderLayout2.setVgap(5);
    borderLayout3.setHgap(5);
    borderLayout3.setVgap(2);
    verticalFlowLayout3.setVgap(3);
    verticalFlowLayout3.setHorizontalFill(true);
    verticalFlowLayout5.setVgap(3);
    labKorrektur.setFont(new Font("Dialog", 1, 12));
    labKorrektur.setForeground(Color.blue);
    labKorrektur.setPreferredSize(new Dimension(120, 16));
    labKorrektur.setText("Korrektur");
    chbHalbePunkte.setOpaque(false);
    chbHalbePunkte.setText("Halbe Punkte verwenden");
    panContent.setLayout(borderLayout4);
    labLeer.setPreferredSize(new Dimension(100, 15));
    labLeer.setText(" ");
    labLeer2.setPreferredSize(new Dimension(147, 15));
    labLeer2.setText(" ");
    labLeer3.setPreferredSize(new Dimension(147, 15));
    labLeer3.setText(" ");
    labRundungsregeln.setFont(new Font("Dialog", 1, 12));
    labRundungsregeln.setForeground(Color.blue);
    labRundungsregeln.setPreferredSize(new Dimension(147, 16));
    labRundungsregeln.setText("Rundungsregeln");
    chbVerhaeltnis1_1.setOpaque(false);
    chbVerhaeltnis1_1.setText("1 : 1");
    chbVerhaeltnis1_1.addActionListener(new
                Dialog_KursEinstellungenAendern_chbVerhaeltnis1_1_actionAdapter(this));
    chbVerhaeltnis2_1.setOpaque(false);
    chbVerhaeltnis2_1.setText("2 : 1 (NuT: Schwerpunktfach 1-stündig)");
    chbVerhaeltnis2_1.addActionListener(new 
                Dialog_KursEinstellungenAendern_chbVerhaeltnis2_1_actionAdapter(this));
    
    chbBerechnung1.addActionListener(new
                                     Dialog_KursEinstellungenAendern_chbBerechnung1_actionAdapter(this));
    chbBerechnung2.addActionListener(new 
    							     Dialog_KursEinstellungenAendern_chbBerechnung2_actionAdapter(this));
    chbBerechnung3.addActionListener(new
                                     Dialog_KursEinstellungenAendern_chbBerechnung3_actionAdapter(this));
    chbBerechnung4.addActionListener(new
                                     Dialog_KursEinstellungenAendern_chbBerechnung4_actionAdapter(this));
    panFaecherfavoriten.setLayout(verticalFlowLayout6);
    verticalFlowLayout6.setVgap(0);
    panFaecherfavoriten.setOpaque(false);
    chbFach0.setOpaque(false);
    // Preselected to match the initial empty subject choice; gruppeFaecher keeps at most one
    // subject box selected.
    chbFach0.setSelected(true);
    chbFach0.setText("Fach 1");
    chbFach0.addActionListener(new 
    							   Dialog_KursEinstellungenAendern_chbFach0_actionAdapter(this));
    chbFach4.setText("sonstiges Fach");
    chbFach4.addActionListener(new 
    							   Dialog_KursEinstellungenAendern_chbFach4_actionAdapter(this));
    chbFach4.setOpaque(false);
    chbFach3.setText("Fach 1");
    chbFach3.addActionListener(new 
    							   Dialog_KursEinstellungenAendern_chbFach3_actionAdapter(this));
    chbFach3.setOpaque(false);
    chbFach2.setText("Fach 1");
    chbFach2.addActionListener(new 
    							   Dialog_KursEinstellungenAendern_chbFach2_actionAdapter(this));
    chbFach2.setOpaque(false);
    chbFach1.setText("Fach 1");
    chbFach1.addActionListener(new 
    							   Dialog_KursEinstellungenAendern_chbFach1_actionAdapter(this));
    chbFach1.setOpaque(false);
    labNotenschluessel.setFont(new Font("Dialog", 1, 12));
    labNotenschluessel.setForeground(Color.blue);
    labNotenschluessel.setText("Standardnotenschlüssel");
    cboNotenschluessel.addActionListener(new 
    								   Dialog_KursEinstellungenAendern_cboNotenschluessel_actionAdapter(this));
    chbVerhaeltnis1_2.setOpaque(false);
    chbVerhaeltnis1_2.setText("1 : 2 (NuT: Schwerpunktfach 2-stündig)");
    chbVerhaeltnis1_2.addActionListener(new 
    									Dialog_KursEinstellungenAendern_chbVerhaeltnis1_2_actionAdapter(this));
    panFaecherfavoriten.add(chbFach0, null);
    panFaecherfavoriten.add(chbFach1, null);
    panFaecherfavoriten.add(chbFach2, null);
    panFaecherfavoriten.add(chbFach3, null);
    panFaecherfavoriten.add(chbFach4, null);
    panFaecherfavoriten.add(cboFach, null);
    
    panKursdaten.add(labTitel, null);
    panKursdaten.add(labKursname, null);
    panKursdaten.add(txtKursname, null);
    panKursdaten.add(panFaecherfavoriten, null);
    panKursdaten.add(this.cboKursart, null);
    panKursdaten.add(this.cboAba, null);
    // labLNW and labLNW_Gross take components 0 and 1, so the first LNW row added later sits at
    // index 2. getAnzahlLnw, getWertigkeitLnw and cboKursart_actionPerformed all depend on this
    // order.
    panArbeitenDaten.add(labLNW, null);
    panArbeitenDaten.add(labLNW_Gross, null);
    panDaten.add(panBewertung, BorderLayout.EAST);
    panDaten.add(panArbeitenDaten, BorderLayout.CENTER);
    panArbeitenDaten.setPreferredSize(new Dimension(225, 400));
    chbBerechnung1.setOpaque(false);
    // Matches the initial rundungsregel of 0.
    chbBerechnung1.setSelected(true);
    chbBerechnung1.setText(RUNDUNGSREGELN[0]);
    chbBerechnung2.setOpaque(false);
    chbBerechnung2.setText(RUNDUNGSREGELN[1]);
    chbBerechnung3.setOpaque(false);
    chbBerechnung3.setText(RUNDUNGSREGELN[2]);
    chbBerechnung4.setOpaque(false);
    chbBerechnung4.setText(RUNDUNGSREGELN[3]);
    gruppeBerechnung.add(chbBerechnung1);
    gruppeBerechnung.add(chbBerechnung2);
    gruppeBerechnung.add(chbBerechnung3);
    gruppeBerechnung.add(chbBerechnung4);
    panButton.add(butEinstellungenAendern, null);
    panButton.add(butAbbrechen, null);
    panBewertung.add(labNotenberechnung, null);
    panBewertung.add(labSchr_Mdl, null);
    panBewertung.add(chbVerhaeltnis2_1, null);
    panBewertung.add(chbVerhaeltnis1_1, null);
    panBewertung.add(chbVerhaeltnis1_2, null);
    panBewertung.add(labLeer2, null);
    panBewertung.add(labRundungsregeln, null);
    panBewertung.add(chbBerechnung1, null);
    panBewertung.add(chbBerechnung2, null);
    panBewertung.add(chbBerechnung3, null);
    panBewertung.add(chbBerechnung4, null);
    panBewertung.add(labLeer, null);
    panBewertung.add(labKorrektur, null);
    panBewertung.add(chbHalbePunkte, null);
    panBewertung.add(labLeer3, null);
    panBewertung.add(labNotenschluessel, null);
    panBewertung.add(cboNotenschluessel, null);
    
    panDaten.add(panKursdaten, BorderLayout.WEST);
    this.getContentPane().add(panContent, BorderLayout.CENTER);
    panContent.add(panDaten, BorderLayout.CENTER);
    panContent.add(panButton,  BorderLayout.SOUTH);
    // Each ButtonGroup makes its checkboxes behave as mutually exclusive choices.
    gruppeGrossKlein.add(chbVerhaeltnis2_1);
    gruppeGrossKlein.add(chbVerhaeltnis1_1);
    gruppeGrossKlein.add(chbVerhaeltnis1_2);

    gruppeFaecher.add(chbFach0);
    gruppeFaecher.add(chbFach1);
    gruppeFaecher.add(chbFach2);
    gruppeFaecher.add(chbFach3);
    gruppeFaecher.add(chbFach4);
  }

  /**
   * Marks the dialog as cancelled, so the caller ignores the arrays and fields.
   */
  public void butAbbrechen_actionPerformed(ActionEvent e)
  {
    kursAnlegen = false;
    dispose();
  }

  /**
   * Picks the weighting from a count: 2 gives 1:1 (value 1), while 3 or more gives 2:1 (value 2).
   */
  public void setSchema_Ges(int anzahl)
  {
    if (anzahl < 3)
    {
      chbVerhaeltnis1_1.setSelected(true);
      gewichtungGrossKlein = 1;
    }
    else
    {
      gewichtungGrossKlein = 2;
      chbVerhaeltnis2_1.setSelected(true);
    }
  }

  /**
   * Requires setKurs first, since the initial selection comes from the stored course; a null kurs
   * throws here. Each call appends items, so repeated calls duplicate the entries.
   */
  public void setListeNotenschluessel(Vector liste)
  {
  	listeNotenschluessel = liste;
  	for (int i = 0; i < listeNotenschluessel.size(); i++)
 	{
	  String[] ns = (String[])listeNotenschluessel.elementAt(i);
	  cboNotenschluessel.addItem(ns[0]);
	}
    cboNotenschluessel.setSelectedIndex(kurs.getIndexStandardNotenschluessel());
  }

  /**
   * Order matters: the rows must exist before the course's weighting and rounding are mirrored
   * into the checkboxes.
   */
  public void setKurs(Kurs kurs)
  {
    this.kurs = kurs;
    txtKursname.setText(kurs.getKursname()); 
    
    setListeKlassenarbeiten(kurs.getListeKlassenarbeiten());
    
    setGewichtung(kurs);
    setRundungsregel(kurs);
    chbHalbePunkte.setSelected(kurs.getHalbePunkte());
  }

  /**
   * Values 0 to 3 select the matching box. Any other value is still stored, but the box that was
   * selected stays selected.
   */
  private void setRundungsregel(Kurs kurs)
  {
    rundungsregel = kurs.getRundungsregel();
    if (rundungsregel == 0)
      chbBerechnung1.setSelected(true);
    if (rundungsregel == 1)
      chbBerechnung2.setSelected(true);
    if (rundungsregel == 2)
      chbBerechnung3.setSelected(true);
    if (rundungsregel == 3)
      chbBerechnung4.setSelected(true);
  }

  /**
   * Maps the stored code to a box: 1 to 1:1, 2 to 2:1 and 0 to 1:2. Other codes are stored but
   * leave the selection as it was.
   */
  private void setGewichtung(Kurs kurs)
  {
    gewichtungGrossKlein = kurs.getGewichtungGrossKlein();
    if (gewichtungGrossKlein == 1)
      chbVerhaeltnis1_1.setSelected(true);
    if (gewichtungGrossKlein == 2)
      chbVerhaeltnis2_1.setSelected(true);
    if (gewichtungGrossKlein == 0)
      chbVerhaeltnis1_2.setSelected(true);    
  }

  public void setListeAnzahlLnw(int[] listeAnzahlLnw)
  {
    this.listeAnzahlLnw = listeAnzahlLnw;
  }

  /**
   * The list's i-th entry is paired with LISTE_LNW row i, and its size is passed as that row's
   * current count. The "kleine LNWe" label is inserted once, before the first row whose column 4
   * is "1", which shifts that row and every later row one place down in panArbeitenDaten. Each
   * call appends rows and does not remove earlier ones.
   */
  public void setListeKlassenarbeiten(Vector listeKlassenarbeiten)
  {
  	this.listeKlassenarbeiten = listeKlassenarbeiten;
  	boolean isLnwKlein = false; 
    for (int i = 0; i < listeKlassenarbeiten.size(); i++)
      {
        Vector unterliste = (Vector)listeKlassenarbeiten.elementAt(i);
        String art = LISTE_LNW[i][4];
        if (!isLnwKlein && art.equals("1"))
          {
            panArbeitenDaten.add(labLNW_Klein);
            isLnwKlein = true;  
          }
        BeanFormularLnw formLnw = new BeanFormularLnw(i, unterliste.size(), this);
        panArbeitenDaten.add(formLnw);
      }
  }

  public void setListeWertigkeitLNW(double[] listeWertigkeitLNW)
  {
    this.listeWertigkeitLNW = listeWertigkeitLNW;
  }

  public void setGewichtungGrossKlein(int gewichtungGrossKlein)
  {
    this.gewichtungGrossKlein = gewichtungGrossKlein;
  }

  public void setRundungsregel(int rundungsregel)
  {
    this.rundungsregel = rundungsregel;
  }

  /**
   * Appends entries for one LNW type to listeLnwe: anzahl copies of its LISTE_LNW row, then null
   * placeholders for the free slots up to the maximum in column 3, so a type with max 4 and
   * anzahl 1 yields one row and three nulls; anzahl equal to max adds no nulls.
   */
  public void erzeugeListeLnw(int index, int anzahl)
  {
    int max = Integer.valueOf(LISTE_LNW[index][3]).intValue();
    for (int j = 0; j < anzahl; j++)
      listeLnwe.add(LISTE_LNW[index]);
    for (int j = anzahl; j < max; j++)
      listeLnwe.add(null);
  }

  /**
   * Builds a fresh table, leaving the field listeAngelegteLnwe untouched. The keys are column 1
   * followed by a 1-based number, so a count of 2 gives prefix+"1" and prefix+"2", both mapped to
   * the same row array. A count of 0 gives an empty table.
   */
  public Hashtable erzeugeListeAngelegteLnw(int index, int anzahl)
  {
    Hashtable liste = new Hashtable(30);
    for (int j = 0; j < anzahl; j++)
      {
        String schluessel = LISTE_LNW[index][1] + (j+1);
        liste.put(schluessel, LISTE_LNW[index]);
      }
    return liste;
  }

  public boolean getHalbePunkteVerwenden()
  {
    return chbHalbePunkte.isSelected();
  }

  public String getFachname()
  {
    return namefach;
  }

  /**
   * Reads every LNW row while the dialog still exists, then disposes. The loop length comes from
   * listeAnzahlLnw, so a replaced array decides how many rows are read.
   */
  public void butKursAnlegen_actionPerformed(ActionEvent e)
  {
    kursAnlegen = true;
    for (int i = 0; i < listeAnzahlLnw.length; i++)
      {
        listeAnzahlLnw[i] = getAnzahlLnw(i);
        listeWertigkeitLNW[i] = getWertigkeitLnw(i);
      }
    dispose();
  }

  /**
   * Only reacts to typing in the name field, which is disabled and so normally takes no keys.
   */
  public void txtKursname_keyReleased(KeyEvent e)
  {
    butEinstellungenAendern.setEnabled(true);
  }

  /**
   * Combo position p maps to FAECHERLISTE row p+1, so position 0 picks row 1. The chosen name then
   * drives the default grading key.
   */
  public void cboFach_actionPerformed(ActionEvent e)
  {
    namefach = FAECHERLISTE[cboFach.getSelectedIndex()+1][0];
    setStandardNotenschluesselAusFachname();
  }
  /**
   * Works on fixed component positions of panArbeitenDaten: rows at 2, 7, 14 and 15, with
   * component 0 of a row being its label and component 1 its count combo. Type 0 leaves cboAba
   * disabled; types 1 and 2 select ABA entry 1; types 3 and 4 select entry 5. Types 0 to 2 keep
   * the count at row 2, retitle row 14, and show row 15 with count index 3. Types 3 and 4 force
   * 2:1, rename row 14, and hide row 15 with index 0.
   */
  public void cboKursart_actionPerformed(ActionEvent e)
  {
    cboAba.setEnabled(false);
    if (cboKursart.getSelectedIndex() > 0)
      {
        cboAba.setEnabled(true);
        cboAba.setSelectedIndex(1);
        if (cboKursart.getSelectedIndex() > 2)
          {
            cboAba.setSelectedIndex(5);
          }
      }
    if (cboKursart.getSelectedIndex() < 3)
    {
      BeanFormularLnw formLnw = (BeanFormularLnw)panArbeitenDaten.getComponent(2);
      JComboBox cbo  = (JComboBox)formLnw.getComponent(1);
      int anzahl = cbo.getSelectedIndex();
      // Reselects the index already chosen, so the count at row 2 stays as it was.
      cbo.setSelectedIndex(anzahl);

      formLnw = (BeanFormularLnw)panArbeitenDaten.getComponent(14);
      JLabel lab = (JLabel)formLnw.getComponent(0);
      lab.setText("Mdl. Leistung 1. Hj");
      formLnw = (BeanFormularLnw)panArbeitenDaten.getComponent(15);
      formLnw.setVisible(true);
      cbo  = (JComboBox)formLnw.getComponent(1);
      cbo.setSelectedIndex(3);

      formLnw = (BeanFormularLnw)panArbeitenDaten.getComponent(7);
      cbo  = (JComboBox)formLnw.getComponent(1);
      cbo.setSelectedIndex(4);
    }
    if (cboKursart.getSelectedIndex() == 4)
    {
      BeanFormularLnw formLnw = (BeanFormularLnw)panArbeitenDaten.getComponent(2);
      JComboBox cbo  = (JComboBox)formLnw.getComponent(1);
      cbo.setSelectedIndex(2);
      this.gewichtungGrossKlein = 2;
      chbVerhaeltnis2_1.setSelected(true);
      
      formLnw = (BeanFormularLnw)panArbeitenDaten.getComponent(14);
      JLabel lab = (JLabel)formLnw.getComponent(0);
      lab.setText("Mündliche Leistung");
      formLnw = (BeanFormularLnw)panArbeitenDaten.getComponent(15);
      formLnw.setVisible(false);
      cbo  = (JComboBox)formLnw.getComponent(1);
      cbo.setSelectedIndex(0);
      
      formLnw = (BeanFormularLnw)panArbeitenDaten.getComponent(7);
      cbo  = (JComboBox)formLnw.getComponent(1);
      cbo.setSelectedIndex(1);
    }
    if (cboKursart.getSelectedIndex() == 3)
    {
      BeanFormularLnw formLnw = (BeanFormularLnw)panArbeitenDaten.getComponent(2);
      JComboBox cbo  = (JComboBox)formLnw.getComponent(1);
      cbo.setSelectedIndex(1);
      gewichtungGrossKlein = 2;
      chbVerhaeltnis2_1.setSelected(true);
      
      formLnw = (BeanFormularLnw)panArbeitenDaten.getComponent(14);
      JLabel lab = (JLabel)formLnw.getComponent(0);
      lab.setText("Mündliche Leistung");
      formLnw = (BeanFormularLnw)panArbeitenDaten.getComponent(15);
      formLnw.setVisible(false);
      cbo  = (JComboBox)formLnw.getComponent(1);
      cbo.setSelectedIndex(0);
      
      formLnw = (BeanFormularLnw)panArbeitenDaten.getComponent(7);
      cbo  = (JComboBox)formLnw.getComponent(1);
      cbo.setSelectedIndex(1);      
    }
    
  }

  /**
   * Rows flagged "1" in column 4 come after the inserted small-LNW label, so they sit at 3+index;
   * the others sit at 2+index. For example, index 0 unflagged reads component 2. The count is the
   * selected combo text parsed as an integer.
   */
  public int getAnzahlLnw(int index)
  {
    int anzahl = 0;
    int n = 2+index;
    if (LISTE_LNW[index][4].equals("1"))
      n = 3+index;
    BeanFormularLnw formLnw = (BeanFormularLnw)panArbeitenDaten.getComponent(n);
    JComboBox cboAnz = (JComboBox)formLnw.getComponent(1);
    /* Aus der JComboBox wird der String gefischt. Daraus wird der Integer
     *  gemacht und ausgelesen.
     ***/
    String t = (String)cboAnz.getSelectedItem(); 
    anzahl = Integer.valueOf(t).intValue();
    return anzahl;
  }

  /**
   * Maps the weight combo (component 2 of the row) by position: 0 gives 1, 1 gives 0.5, 2 gives
   * 1.5 and 3 gives 2. Any other position falls back to 1.
   */
  public double getWertigkeitLnw(int index)
  {
    double wert = 1;
    int n = 2+index;
    if (LISTE_LNW[index][4].equals("1"))
      n = 3+index;
    BeanFormularLnw formLnw = (BeanFormularLnw)panArbeitenDaten.getComponent(n);
    JComboBox cboAnz = (JComboBox)formLnw.getComponent(2);
    int zahl = cboAnz.getSelectedIndex();
    if (zahl == 1)
      wert = 0.5;
    if (zahl == 2)
      wert = 1.5;
    if (zahl == 3)
      wert = 2;
    return wert;
  }

  /**
   * Appends KURSARTEN to cboKursart and LISTE_ABA to cboAba in array order, so combo positions
   * equal array indices. Calling it again duplicates the items.
   */
  public void setFormulare()
  {
    int len = FAECHERLISTE.length - 1; 
    for (int i = 0; i < len; i++)
    {
    }
    
    len = GES_SCHEMATA.length;
    
    len = KURSARTEN.length;
    for (int i = 0; i < len; i++)
      {
        cboKursart.addItem(KURSARTEN[i]);
      }
 
    len = LISTE_ABA.length;    
    for (int i = 0; i < len; i++)
    {
        cboAba.addItem(LISTE_ABA[i]);
    }

    
  }

  public int getKursart()
  {
    return cboKursart.getSelectedIndex();
  }

  /**
   * Hides the subject and course-type controls as soon as the dialog opens, so only the name, the
   * LNW rows and the rating settings are shown. The hidden controls keep their values.
   */
  public void this_windowOpened(WindowEvent e)
  {
	  cboAba.setVisible(false);
	  cboKursart.setVisible(false);
	  cboFach.setVisible(false);
	  chbFach0.setVisible(false);
	  chbFach1.setVisible(false);
	  chbFach2.setVisible(false);
	  chbFach3.setVisible(false);
	  chbFach4.setVisible(false);
	  
  }

  /**
   * Selects the whole name when the field gains focus.
   */
  public void txtKursname_focusGained(FocusEvent e)
  {
      txtKursname.selectAll();
  }
  public void chbVerhaeltnis2_1_actionPerformed(ActionEvent actionEvent)
  {
    gewichtungGrossKlein = 2;
  }
  public void chbVerhaeltnis1_1_actionPerformed(ActionEvent actionEvent)
  {
    gewichtungGrossKlein = 1;
  }
  public void chbBerechnung1_actionPerformed(ActionEvent actionEvent)
  {
    rundungsregel = 0;
  }

  public void chbBerechnung2_actionPerformed(ActionEvent actionEvent)
  {
    rundungsregel = 1;
  }

  public void chbBerechnung3_actionPerformed(ActionEvent actionEvent)
  {
    rundungsregel = 2;
  }

  public void chbBerechnung4_actionPerformed(ActionEvent actionEvent)
  {
    rundungsregel = 3;
  }
  /**
   * Scans every FAECHERLISTE row, and the last row whose name equals namefach wins. Its column 1
   * is parsed as the combo index, so a match with "2" selects entry 2. With no match the index
   * stays 0.
   */
  public void setStandardNotenschluesselAusFachname()
  {
	int index = 0;
    for (int i = 0; i < FAECHERLISTE.length; i++)
    {
        String name = FAECHERLISTE[i][0];
        if (name.equals(namefach))
        	index = Integer.valueOf(FAECHERLISTE[i][1]).intValue();
    } 
    cboNotenschluessel.setSelectedIndex(index);
  }
  
  /**
   * Disables the free subject combo and takes the checkbox label, set by setFaecherInBox, as the
   * subject name.
   */
  public void chbFach0_actionPerformed(ActionEvent actionEvent)
  {
    cboFach.setEnabled(false);
    chbFach0.setSelected(true);
    namefach = chbFach0.getText();
    setStandardNotenschluesselAusFachname();
  }
  public void chbFach1_actionPerformed(ActionEvent actionEvent)
  {
    cboFach.setEnabled(false);
    chbFach1.setSelected(true);
    namefach = chbFach1.getText();
    setStandardNotenschluesselAusFachname();
  }
  public void chbFach2_actionPerformed(ActionEvent actionEvent)
  {
    cboFach.setEnabled(false);
    chbFach2.setSelected(true);
    namefach = chbFach2.getText();
    setStandardNotenschluesselAusFachname();
  }
  public void chbFach3_actionPerformed(ActionEvent actionEvent)
  {
    cboFach.setEnabled(false);
    chbFach3.setSelected(true);
    namefach = chbFach3.getText();
    setStandardNotenschluesselAusFachname();
  }
  /**
   * Re-enables the subject combo and reads FAECHERLISTE at the combo's selected index without the
   * +1 offset used in cboFach_actionPerformed.
   */
  public void chbFach4_actionPerformed(ActionEvent actionEvent)
  {
    cboFach.setEnabled(true);
    chbFach4.setSelected(true);
    namefach = FAECHERLISTE[cboFach.getSelectedIndex()][0];
    setStandardNotenschluesselAusFachname();
  }
  /**
   * The array must hold at least four FAECHERLISTE row indices, one for each of the first four
   * subject boxes; chbFach4 keeps its own label.
   */
  public void setFaecherInBox(int[] liste)
  {
    chbFach0.setText(FAECHERLISTE[liste[0]][0]);
    chbFach1.setText(FAECHERLISTE[liste[1]][0]);
    chbFach2.setText(FAECHERLISTE[liste[2]][0]);
    chbFach3.setText(FAECHERLISTE[liste[3]][0]);    
  }
  public void cboNotenschluessel_actionPerformed(ActionEvent actionEvent)
  {
  }
  /**
   * Returns the whole key entry at the combo position and needs setListeNotenschluessel to have
   * run; with nothing selected, index -1 makes elementAt throw.
   */
  public String[] getStandardNotenschluessel()
  {
	return (String[])listeNotenschluessel.elementAt(cboNotenschluessel.getSelectedIndex());
  }
  public int getIndexStandardNotenschluessel()
  {
	return cboNotenschluessel.getSelectedIndex();
  }



public Kurs getKurs() {
	return kurs;
}



/**
 * Returns the array object itself, so values written on confirm are visible through it.
 */
public int[] getListeAnzahlLnw() {
	return listeAnzahlLnw;
}



public Vector getListeKlassenarbeiten() {
	return listeKlassenarbeiten;
}



public double[] getListeWertigkeitLNW() {
	return listeWertigkeitLNW;
}



public int getGewichtungGrossKlein() {
	return gewichtungGrossKlein;
}



public int getRundungsregel() {
	return rundungsregel;
}
/**
 * Code 0 stands for the 1:2 weighting, matching setGewichtung.
 */
public void chbVerhaeltnis1_2_actionPerformed(ActionEvent actionEvent)
{
  gewichtungGrossKlein = 0;
}
}
