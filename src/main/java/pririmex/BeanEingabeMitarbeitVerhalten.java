/*
 * Swing panel that steps through the pupils of a Kurs and records one Mitarbeit and one Verhalten
 * symbol per pupil for half-year 1 or 2. The constructor builds the layout. After that,
 * mitarbeitVerhaltenSymboleSetzen must be called once to label the radio buttons from the
 * Bemerkung lists, hide the other half-year's controls and load the first pupil. The spinner value
 * encodes the pupil index counted from the end, and each change of it reloads the pupil through
 * setVorhandeneSymbole, which also mirrors that pupil into the PanelKurs obtained from the
 * Mainframe. A click on a radio button writes the symbol into the current Schueler and marks the
 * Mainframe dirty. Once both columns have a choice, it advances to the next pupil and closes the
 * panel after the last one.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;

public class BeanEingabeMitarbeitVerhalten
extends JPanel
implements Konstanten {
  private BorderLayout borderLayout1 = new BorderLayout();
  private JPanel       panContent    = new JPanel();
  private JPanel       panVerhalten1 = new JPanel();
  private JPanel       panMitarbeit1 = new JPanel();
  private JLabel       lblMitarbeit  = new JLabel();
  private JLabel       lblVerhalten  = new JLabel();
  private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  /**
   * Six slots per column, so each Bemerkung list passed to mitarbeitVerhaltenSymboleSetzen may
   * hold at most six entries; a longer list runs past these arrays.
   */
  private JRadioButton[]  radMitarbeit1  = new JRadioButton[6];
  private JRadioButton[]  radVerhalten1  = new JRadioButton[6];
  private JRadioButton[]  radMitarbeit2  = new JRadioButton[6];
  private JRadioButton[]  radVerhalten2  = new JRadioButton[6];
  /**
   * Text-only cells that show the stored first-half-year symbols, readable in half-year 2 where
   * the first-half radio columns are hidden.
   */
  private JLabel[]        labMitarbeit1  = new JLabel[6];
  private JLabel[]        labVerhalten1  = new JLabel[6];
  private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
  private JPanel panButton      = new JPanel();
  private JButton butBeenden    = new JButton();
  /**
   * Static, so constructing another instance or calling setMf replaces the Mainframe for every
   * instance of this panel.
   */
  private static Mainframe mf   = null;
  private Kurs kurs = null;
  private ButtonGroup grpMitarbeit1 = new ButtonGroup();
  private ButtonGroup grpVerhalten1 = new ButtonGroup();
  private ButtonGroup grpMitarbeit2 = new ButtonGroup();
  private ButtonGroup grpVerhalten2 = new ButtonGroup();
  private JSpinner spiWeiter = new JSpinner();
  int value = 1;
  int minValue = 1;
  int maxValue = 1;
  SpinnerNumberModel spiModelWeiter = new SpinnerNumberModel(
      value, minValue, maxValue, 1);
  /**
   * Index of the shown pupil in the Kurs. It is -1 until mitarbeitVerhaltenSymboleSetzen sets it
   * to 0, and afterwards spiWeiter_stateChanged keeps it in step with the spinner.
   */
  private int nrSchueler = -1;
  private Schueler schueler = null;
  private PanelKurs pak = null;
  private Bemerkung[] listeMitarbeit = null;
  private Bemerkung[] listeVerhalten = null;
  /**
   * 1 selects the first-half fields of Schueler; any other value makes the handlers write the
   * second-half fields, and only 1 or 2 hides any column panels.
   */
  private int halbjahr = 0;
  private JPanel panMitarbeit2 = new JPanel();
  private JPanel panVerhalten2 = new JPanel();
  private JPanel panHalbjahr1 = new JPanel();
  private JPanel panHalbjahr2 = new JPanel();
  private VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
  private JLabel labHalbjahr1 = new JLabel();
  private JPanel panH1 = new JPanel();
  private FlowLayout flowLayout1 = new FlowLayout();
  private VerticalFlowLayout verticalFlowLayout4 = new VerticalFlowLayout();
  private JLabel labHalbjahr2 = new JLabel();
  private JPanel panH2 = new JPanel();
  private FlowLayout flowLayout2 = new FlowLayout();
  private VerticalFlowLayout verticalFlowLayout5 = new VerticalFlowLayout();
  private VerticalFlowLayout verticalFlowLayout6 = new VerticalFlowLayout();
  private JLabel jLabel3 = new JLabel();
  private JLabel jLabel4 = new JLabel();
  private JPanel panVerhalten1T = new JPanel();
  private JPanel panMitarbeit1T = new JPanel();
  private VerticalFlowLayout verticalFlowLayout7 = new VerticalFlowLayout();
  private VerticalFlowLayout verticalFlowLayout8 = new VerticalFlowLayout();
  private JLabel jLabel1 = new JLabel();
  private JLabel jLabel2 = new JLabel();

  /**
   * 0 puts the Mitarbeit column first and makes a Verhalten click complete a pupil; 1 reverses
   * both the layout and the completing column; other values reverse the layout but never advance
   * automatically.
   */
  private int reihenfolgeMitarbeitVerhalten = 0;
  /**
   * Set when a column gets a choice and cleared only after an automatic advance, so a choice made
   * before moving with the spinner still counts toward the next pupil.
   */
  private boolean istMitarbeitAngewaehlt = false;
  private boolean istVerhaltenAngewaehlt = false;

  /**
   * Exceptions from jbInit are printed and swallowed, leaving a partly built panel.
   */
  public BeanEingabeMitarbeitVerhalten(Mainframe m, Kurs k, int reihenfolge) {
    mf = m;
    kurs = k;
    reihenfolgeMitarbeitVerhalten = reihenfolge;
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit()
  throws Exception{
    this.setLayout(borderLayout1);
    lblMitarbeit.setFont(new java.awt.Font("Dialog", 1, 12));
    lblMitarbeit.setForeground(Color.blue);
    lblMitarbeit.setText("Mitarbeit");
    lblVerhalten.setFont(new java.awt.Font("Dialog", 1, 12));
    lblVerhalten.setForeground(Color.blue);
    lblVerhalten.setText("Verhalten");
    panMitarbeit1.setLayout(verticalFlowLayout1);
    panVerhalten1.setLayout(verticalFlowLayout2);
    butBeenden.setPreferredSize(new Dimension(75, 26));
    butBeenden.setText("Beenden");
    butBeenden.addActionListener(
        new BeanEingabeMitarbeitVerhalten_butBeenden_actionAdapter(this));
    panContent.setBorder(BorderFactory.createEtchedBorder());
    spiWeiter.setPreferredSize(new Dimension(18, 26));
    spiWeiter.addChangeListener(new BeanEingabeMitarbeitVerhalten_spiWeiter_changeAdapter(
        this));
    panMitarbeit2.setOpaque(false);
    panMitarbeit2.setLayout(verticalFlowLayout5);
    panVerhalten2.setOpaque(false);
    panVerhalten2.setLayout(verticalFlowLayout6);
    panHalbjahr2.setOpaque(false);
    panHalbjahr2.setLayout(verticalFlowLayout4);
    panHalbjahr1.setOpaque(false);
    panHalbjahr1.setLayout(verticalFlowLayout3);
    labHalbjahr1.setFont(new java.awt.Font("Dialog", 1, 12));
    labHalbjahr1.setForeground(Color.red);
    labHalbjahr1.setHorizontalAlignment(SwingConstants.CENTER);
    labHalbjahr1.setText("1. Halbjahr");
    panH1.setOpaque(false);
    panH1.setLayout(flowLayout1);
    verticalFlowLayout3.setHgap(2);
    verticalFlowLayout3.setVgap(0);
    flowLayout1.setHgap(0);
    flowLayout1.setVgap(0);
    labHalbjahr2.setFont(new java.awt.Font("Dialog", 1, 12));
    labHalbjahr2.setForeground(Color.red);
    labHalbjahr2.setHorizontalAlignment(SwingConstants.CENTER);
    labHalbjahr2.setText("2. Halbjahr");
    verticalFlowLayout4.setHgap(2);
    verticalFlowLayout4.setVgap(0);
    panH2.setOpaque(false);
    panH2.setLayout(flowLayout2);
    flowLayout2.setHgap(0);
    flowLayout2.setVgap(0);
    verticalFlowLayout1.setVgap(1);
    verticalFlowLayout5.setVgap(1);
    verticalFlowLayout6.setVgap(1);
    jLabel3.setFont(new java.awt.Font("Dialog", 1, 12));
    jLabel3.setForeground(Color.blue);
    jLabel3.setText("Mitarbeit");
    jLabel4.setFont(new java.awt.Font("Dialog", 1, 12));
    jLabel4.setForeground(Color.blue);
    jLabel4.setText("Verhalten");
    verticalFlowLayout2.setVgap(1);
    panMitarbeit1T.setLayout(verticalFlowLayout7);
    panVerhalten1T.setLayout(verticalFlowLayout8);
    verticalFlowLayout7.setVgap(1);
    verticalFlowLayout8.setVgap(1);
    panMitarbeit1T.setOpaque(false);
    panVerhalten1T.setOpaque(false);
    jLabel1.setFont(new java.awt.Font("Dialog", 1, 12));
    jLabel1.setForeground(Color.blue);
    jLabel1.setText("Mitarbeit");
    jLabel2.setFont(new java.awt.Font("Dialog", 1, 12));
    jLabel2.setForeground(Color.blue);
    jLabel2.setText("Verhalten");
    // panContent keeps its default flow layout and holds, left to right, the half-year 1 block,
    // the half-year 2 block and the spinner with the Beenden button.
    this.add(panContent, java.awt.BorderLayout.NORTH);
    panContent.add(panHalbjahr1);
    panHalbjahr1.add(labHalbjahr1);
    panMitarbeit1.add(lblMitarbeit);
    panHalbjahr1.add(panH1);
    panVerhalten1.add(lblVerhalten);
    panMitarbeit1T.add(jLabel1);
    panVerhalten1T.add(jLabel2);
    panContent.add(panHalbjahr2);
    panHalbjahr2.add(labHalbjahr2);
    panHalbjahr2.add(panH2);
    panMitarbeit2.add(jLabel3);
    panVerhalten2.add(jLabel4);
    panContent.add(panButton);
    panButton.add(spiWeiter);
    panButton.add(butBeenden);

    // Column order is fixed here at build time; changing reihenfolgeMitarbeitVerhalten later
    // through its setter changes which column completes a pupil but does not rearrange the panels.
    if (reihenfolgeMitarbeitVerhalten == 0) {
      panH1.add(panMitarbeit1);
      panH1.add(panVerhalten1);
      // The T panels hold the text labels and follow the radio panels inside the half-year 1
      // block; the half-year 2 block has no text columns.
      panH1.add(panMitarbeit1T);
      panH1.add(panVerhalten1T);
      panH2.add(panMitarbeit2);
      panH2.add(panVerhalten2);
    }
    else {
      panH1.add(panVerhalten1);
      panH1.add(panMitarbeit1);
      panH1.add(panVerhalten1T);
      panH1.add(panMitarbeit1T);
      panH2.add(panVerhalten2);
      panH2.add(panMitarbeit2);
    }

    // Buttons get their text, and through it their action command, only in
    // mitarbeitVerhaltenSymboleSetzen; each ButtonGroup allows at most one choice per column and
    // half-year.
    for (int i = 0; i < radMitarbeit1.length; i++) {
      JRadioButton rbM1 = new JRadioButton();
      // All buttons of a column share one adapter class, so the handler learns which symbol was
      // picked from the action command alone.
      rbM1.addActionListener(new BeanEingabeMitarbeitVerhalten_rbM1_actionAdapter(this));
      rbM1.setOpaque(false);
      grpMitarbeit1.add(rbM1);
      radMitarbeit1[i] = rbM1;
      radMitarbeit1[i].setPreferredSize(new Dimension(18, 13));
      radMitarbeit1[i].setMargin(new Insets(1, 1, 1, 1));

      JRadioButton rbM2 = new JRadioButton();
      rbM2.addActionListener(new BeanEingabeMitarbeitVerhalten_rbM2_actionAdapter(this));
      rbM2.setOpaque(false);
      grpMitarbeit2.add(rbM2);
      radMitarbeit2[i] = rbM2;
      radMitarbeit2[i].setPreferredSize(new Dimension(18, 13));
      radMitarbeit2[i].setMargin(new Insets(1, 1, 1, 1));

      JLabel l = new JLabel(" ");
      l.setPreferredSize(new Dimension(18, 13));
      l.setHorizontalAlignment(SwingConstants.CENTER);
      labMitarbeit1[i] = l;
    }
    for (int i = 0; i < radVerhalten1.length; i++) {
      JRadioButton rbV1 = new JRadioButton();
      rbV1.addActionListener(new BeanEingabeMitarbeitVerhalten_rbV1_actionAdapter(this));
      rbV1.setOpaque(false);
      grpVerhalten1.add(rbV1);
      radVerhalten1[i] = rbV1;
      radVerhalten1[i].setPreferredSize(new Dimension(18, 13));
      radVerhalten1[i].setMargin(new Insets(1, 1, 1, 1));

      JRadioButton rbV2 = new JRadioButton();
      rbV2.addActionListener(new BeanEingabeMitarbeitVerhalten_rbV2_actionAdapter(this));
      rbV2.setOpaque(false);
      grpVerhalten2.add(rbV2);
      radVerhalten2[i] = rbV2;
      radVerhalten2[i].setPreferredSize(new Dimension(18, 13));
      radVerhalten2[i].setMargin(new Insets(1, 1, 1, 1));

      JLabel l = new JLabel(" ");
      l.setPreferredSize(new Dimension(18, 13));
      l.setHorizontalAlignment(SwingConstants.CENTER);
      labVerhalten1[i] = l;
    }
    // farbeNoteneingabe comes through Konstanten; only panContent paints it, and the nested panels
    // are transparent so the colour shows through.
    panContent.setBackground(farbeNoteneingabe);
    panButton.setOpaque(false);
    panMitarbeit1.setOpaque(false);
    panVerhalten1.setOpaque(false);
  }

  public void setSpinnermodel(int max) {
    // The value starts at max, so the pupil index kurs.getAnzahlSchueler() - value is 0;
    // SpinnerNumberModel rejects a max below the minimum of 1, so an empty Kurs throws here.
    SpinnerNumberModel spin = new SpinnerNumberModel(max, 1, max, 1);
    spiWeiter.setModel(spin);
    spiWeiter.setFont(new Font("Dialog", Font.BOLD, 14));
  }

  /**
   * Must run once after construction, before any navigation or click, because the other methods
   * read the lists, halbjahr and nrSchueler it sets.
   */
  public void mitarbeitVerhaltenSymboleSetzen(Bemerkung[] listeM,
      Bemerkung[] listeV, int hj) {
    listeMitarbeit = listeM;
    listeVerhalten = listeV;
    halbjahr = hj;
    // Half-year 1 hides the whole second block and the text columns. Half-year 2 hides only the
    // first-half radio columns, so the first-half values stay readable through the text labels
    // next to the active second-half radios.
    if (halbjahr == 1) {
      labHalbjahr2.setVisible(false);
      panH2.setVisible(false);
      panMitarbeit1T.setVisible(false);
      panVerhalten1T.setVisible(false);
    }
    if (halbjahr == 2) {
      panMitarbeit1.setVisible(false);
      panVerhalten1.setVisible(false);
    }
    // Entry i of the list labels button i in both half-years, and getSymbol must not return null.
    // The text label is added even for an empty symbol, which keeps the rows aligned.
    for (int i = 0; i < listeMitarbeit.length; i++) {
      Bemerkung b = listeMitarbeit[i];
      String symbol = b.getSymbol();
      radMitarbeit1[i].setText(symbol);
      radMitarbeit2[i].setText(symbol);
      panMitarbeit1T.add(labMitarbeit1[i]);
      if (symbol.equals(""))  {
        // leeres Symbol: Platzhalter statt Auswahlknopf
        JPanel p1 = new JPanel();
        p1.setPreferredSize(new Dimension(18, 13));
        p1.setOpaque(false);
        panMitarbeit1.add(p1);
        JPanel p2 = new JPanel();
        p2.setPreferredSize(new Dimension(18, 13));
        p2.setOpaque(false);
        panMitarbeit1.add(p1);
        panMitarbeit2.add(p2);
      }
      else  {
        panMitarbeit1.add(radMitarbeit1[i]);
        panMitarbeit2.add(radMitarbeit2[i]);
      }
    }
    for (int i = 0; i < listeVerhalten.length; i++) {
      Bemerkung b = listeVerhalten[i];
      String symbol = b.getSymbol();
      radVerhalten1[i].setText(symbol);
      radVerhalten2[i].setText(symbol);
      panVerhalten1T.add(labVerhalten1[i]);
      if (symbol.equals(""))  {
        JPanel p1 = new JPanel();
        p1.setPreferredSize(new Dimension(18, 13));
        p1.setOpaque(false);
        panMitarbeit1.add(p1);
        JPanel p2 = new JPanel();
        p2.setPreferredSize(new Dimension(18, 13));
        p2.setOpaque(false);
        panVerhalten1.add(p1);
        panVerhalten2.add(p2);
      }
      else {
        panVerhalten1.add(radVerhalten1[i]);
        panVerhalten2.add(radVerhalten2[i]);
      }
    }
    // Uses the pupil count at this moment; for example, 25 pupils give a spinner range of 1 to 25
    // at value 25, which maps to index 0.
    this.setSpinnermodel(kurs.getAnzahlSchueler());
    nrSchueler = 0;
    // With nrSchueler just set to 0, this writes the current value back unchanged.
    spiWeiter.setValue(
        ((Integer) spiWeiter.getValue()).intValue() - nrSchueler);
    // Loads pupil 0 and selects its stored symbols.
    this.setVorhandeneSymbole();
  }

  /**
   * Reloads schueler from nrSchueler via anzeigenSchuelerNoten, so nrSchueler must already point
   * at the wanted pupil. Each of the four stored symbols falls back to "" if reading it throws,
   * for example when schueler is null.
   */
  public void setVorhandeneSymbole() {
    this.anzeigenSchuelerNoten(nrSchueler);
    String m1 = null;
    try {
      m1 = schueler.getMitarbeit1();
    }
    catch(Exception ex) {
      m1 = "";
    }
    String m2 = null;
    try {
      m2 = schueler.getMitarbeit2();
    }
    catch(Exception ex) {
      m2 = "";
    }
    String v1 = null;
    try {
      v1 = schueler.getVerhalten1();
    }
    catch(Exception ex) {
      v1 = "";
    }
    String v2 = null;
    try {
      v2 = schueler.getVerhalten2();
    }
    catch(Exception ex) {
      v2 = "";
    }

    // Clearing first means a stored value that matches no symbol leaves the column with nothing
    // selected.
    grpMitarbeit1.clearSelection();
    grpMitarbeit2.clearSelection();
    for (int i = 0; i < listeMitarbeit.length; i++) {
      Bemerkung b = listeMitarbeit[i];
      String symbol = b.getSymbol();
      labMitarbeit1[i].setText("");
      // In half-year 2 the first-half radios are disabled as well as hidden.
      if (halbjahr == 2) {
        radMitarbeit1[i].setEnabled(false);
      }
      // Matching is exact string equality with the Bemerkung symbol; since every label was blanked
      // above, the text column shows the first-half value only in the matching row.
      if (symbol.equals(m1)) {
        radMitarbeit1[i].setSelected(true);
        labMitarbeit1[i].setText(m1);
      }
      if (symbol.equals(m2)) {
        radMitarbeit2[i].setSelected(true);
        radMitarbeit1[i].setEnabled(true);
      }
    }
    grpVerhalten1.clearSelection();
    grpVerhalten2.clearSelection();
    for (int i = 0; i < listeVerhalten.length; i++) {
      Bemerkung b = listeVerhalten[i];
      String symbol = b.getSymbol();
      labVerhalten1[i].setText("");
      if (symbol.equals(v1)) {
        radVerhalten1[i].setSelected(true);
        labVerhalten1[i].setText(v1);
      }
      if (symbol.equals(v2)) {
        radVerhalten2[i].setSelected(true);
      }
    }
  }

  /**
   * The index comes from the spinner: with 25 pupils and spinner 20 it is 5, so pupil 6 is loaded
   * and the spinner set to 19. Lowering the spinner also runs spiWeiter_stateChanged, which
   * updates nrSchueler before setVorhandeneSymbole reads it.
   */
  private int setNaechsterSchueler() {
    int i = kurs.getAnzahlSchueler() - ((Integer) spiWeiter.getValue()).intValue();
    if (i < kurs.getAnzahlSchueler() - 1) {
      i++;
      schueler = kurs.getSchueler(i);
      spiWeiter.setValue(((Integer) spiWeiter.getValue()).intValue() - 1);
      this.setVorhandeneSymbole();
    }
    else {
      // At the last pupil (index 24 of 25) no pupil is loaded, the returned value equals the count
      // and the panel is removed from the Mainframe.
      i++;
      this.beenden();
    }
    return i;
  }

  /**
   * Moves one pupil back by raising the spinner, and at index 0 nothing changes; the symbols are
   * refreshed only through the spinner's change handler.
   */
  private int setVorherigerSchueler() {
    int i = kurs.getAnzahlSchueler() - ((Integer) spiWeiter.getValue()).intValue();
    if (i > 0) {
      i--;
      schueler = kurs.getSchueler(i);
      spiWeiter.setValue(((Integer) spiWeiter.getValue()).intValue() + 1);
    }
    return i;
  }

  public void butBeenden_actionPerformed(ActionEvent actionEvent) {
    this.beenden();
  }

  /**
   * No data is written on closing, because each click has already stored its symbol in the
   * Schueler.
   */
  private void beenden() {
    mf.removePanelEingabeMitarbeitVerhalten(this);
  }

  public void setMf(Mainframe mf) {
    BeanEingabeMitarbeitVerhalten.mf = mf;
  }

  /**
   * Takes effect for navigation at once, but the spinner range keeps the old pupil count until
   * setSpinnermodel runs again.
   */
  public void setKurs(Kurs kurs) {
    this.kurs = kurs;
  }

  public void setNrSchueler(int nrSchueler) {
    this.nrSchueler = nrSchueler;
  }

  public void setPak(PanelKurs pak) {
    this.pak = pak;
  }

  public void setListeMitarbeit(Bemerkung[] listeMitarbeit) {
    this.listeMitarbeit = listeMitarbeit;
  }

  public void setListeVerhalten(Bemerkung[] listeVerhalten) {
    this.listeVerhalten = listeVerhalten;
  }

  public void setHalbjahr(int halbjahr) {
    this.halbjahr = halbjahr;
  }

  public void setReihenfolgeMitarbeitVerhalten(int reihenfolgeMitarbeitVerhalten) {
    this.reihenfolgeMitarbeitVerhalten = reihenfolgeMitarbeitVerhalten;
  }

  public Mainframe getMf() {
    return mf;
  }

  public Kurs getKurs() {
    return kurs;
  }

  public int getNrSchueler() {
    return nrSchueler;
  }

  public PanelKurs getPak() {
    return pak;
  }

  public Bemerkung[] getListeMitarbeit() {
    return listeMitarbeit;
  }

  public Bemerkung[] getListeVerhalten() {
    return listeVerhalten;
  }

  public int getHalbjahr() {
    return halbjahr;
  }

  public int getReihenfolgeMitarbeitVerhalten() {
    return reihenfolgeMitarbeitVerhalten;
  }

  /**
   * Runs on each spinner change, including those made by setNaechsterSchueler and
   * setVorherigerSchueler; spinner value v selects pupil kurs.getAnzahlSchueler() - v, so v = 1 of
   * 25 gives index 24, the last one.
   */
  public void spiWeiter_stateChanged(ChangeEvent changeEvent) {
    nrSchueler = kurs.getAnzahlSchueler() - ((Integer) spiWeiter.getValue()).intValue();
    if (nrSchueler < kurs.getAnzahlSchueler() || nrSchueler > 0)  {
      this.setVorhandeneSymbole();
    }
  }

  /**
   * The PanelKurs is fetched from the Mainframe on each call and given the same pupil and index,
   * keeping its view and spinner in step with this panel.
   */
  private void anzeigenSchuelerNoten(int nrSch) {
    schueler = kurs.getSchueler(nrSch);
    pak = mf.getPanelAnzeigenKurs();
    pak.setSchuelerdaten(schueler, nrSch);
    pak.setSpinnerValue(nrSch);
  }

  public void rbM1_actionPerformed(ActionEvent actionEvent) {
    // The symbol is the button text, which serves as the action command because none is set
    // explicitly; both Mitarbeit columns write the field of the active half-year, not of the
    // column clicked.
    String symbol = actionEvent.getActionCommand();
    // Datenwerte setzen
    if (halbjahr == 1) {
      schueler.setMitarbeit1(symbol);
    }
    else {
      schueler.setMitarbeit2(symbol);
    }
    // Marks unsaved changes in the Mainframe.
    mf.setDirty();
    istMitarbeitAngewaehlt = true;
    // With order 1, Mitarbeit is the second column, so this click completes the pupil only if
    // Verhalten was already chosen; both flags are then reset for the next pupil.
    if (reihenfolgeMitarbeitVerhalten == 1) {
      if (istVerhaltenAngewaehlt) {
        setNaechsterSchueler();
        istMitarbeitAngewaehlt = false;
        istVerhaltenAngewaehlt = false;
      }
    }
  }

  /**
   * Mirror of rbM1_actionPerformed for Verhalten. With order 0, clicking Mitarbeit then Verhalten
   * moves on, while clicking Verhalten then Mitarbeit does not until Verhalten is clicked again.
   */
  public void rbV1_actionPerformed(ActionEvent actionEvent) {
    String symbol = actionEvent.getActionCommand();
    // Datenwerte setzen
    if (halbjahr == 1) {
      schueler.setVerhalten1(symbol);
    }
    else {
      schueler.setVerhalten2(symbol);
    }
    mf.setDirty();
    istVerhaltenAngewaehlt = true;
    if (reihenfolgeMitarbeitVerhalten == 0) {
      if (istMitarbeitAngewaehlt) {
        setNaechsterSchueler();
        istMitarbeitAngewaehlt = false;
        istVerhaltenAngewaehlt = false;
      }
    }
  }

  /**
   * Same behaviour as rbM1_actionPerformed for the second-half column; which Schueler field is
   * written depends on halbjahr only.
   */
  public void rbM2_actionPerformed(ActionEvent actionEvent) {
    String symbol = actionEvent.getActionCommand();
    // Datenwerte setzen
    if (halbjahr == 1) {
      schueler.setMitarbeit1(symbol);
    }
    else {
      schueler.setMitarbeit2(symbol);
    }
    mf.setDirty();
    istMitarbeitAngewaehlt = true;
    if (reihenfolgeMitarbeitVerhalten == 1) {
      if (istVerhaltenAngewaehlt) {
        setNaechsterSchueler();
        istMitarbeitAngewaehlt = false;
        istVerhaltenAngewaehlt = false;
      }
    }
  }

  /**
   * Same behaviour as rbV1_actionPerformed for the second-half Verhalten column, including the
   * advance when order is 0.
   */
  public void rbV2_actionPerformed(ActionEvent actionEvent) {
    String symbol = actionEvent.getActionCommand();
    // Datenwerte setzen
    if (halbjahr == 1) {
      schueler.setVerhalten1(symbol);
    }
    else {
      schueler.setVerhalten2(symbol);
    }
    mf.setDirty();
    istVerhaltenAngewaehlt = true;
    if (reihenfolgeMitarbeitVerhalten == 0) {
      if (istMitarbeitAngewaehlt) {
        setNaechsterSchueler();
        istMitarbeitAngewaehlt = false;
        istVerhaltenAngewaehlt = false;
      }
    }
  }

}
