/*
 * Lets the user edit the wording and symbol of each Mitarbeit and Verhalten Bemerkung, and choose
 * which of the two is entered first. The caller hands in both Bemerkung arrays, which feed four
 * BeanEinstellungenMitarbeitVerhalten editors, and may preset the order. After the dialog closes,
 * the caller reads isUebernehmen, getListeMitarbeit, getListeVerhalten and getReihenfolgeEingabe.
 * Only the Übernehmen button sets the flag and writes the edited texts back into the two arrays,
 * replacing each element with a new Bemerkung. Abbrechen and closing the window leave the arrays
 * untouched.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

/**
 * Dialog enthält die Einstellungen für die Buttons - Leisten
 * Mitarbeit und Verhalten.
 */

public class DialogMitarbeitVerhaltenEinstellungen extends JDialog implements Konstanten{

  private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
  private BorderLayout borderLayout1 = new BorderLayout();
  private JPanel panCenter = new JPanel();
  private JPanel panNord = new JPanel();
  private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  private JLabel lblHinweis = new JLabel();
  private JLabel jLabel2 = new JLabel();
  private JPanel panSued = new JPanel();
  private JButton butAbbrechen = new JButton();
  private JButton butUebernehmen = new JButton();
  private JPanel panVerhaltenHinweis = new JPanel();
  private JPanel panMitarbeitHinweis = new JPanel();
  private JPanel panVerhalten = new JPanel();

  private JPanel panMitarbeit = new JPanel();
  private JLabel jLabel3 = new JLabel();
  private BorderLayout borderLayout2 = new BorderLayout();
  private BorderLayout borderLayout3 = new BorderLayout();
  private JLabel jLabel4 = new JLabel();
  /**
   * Stays false unless Übernehmen was pressed or setUebernehmen was called; callers use it to tell
   * an accepted dialog from a cancelled one.
   */
  private boolean uebernehmen = false;
  /**
   * 0 means Mitarbeit before Verhalten and 1 the reverse; when read back, the selected radio
   * button decides, not this stored value.
   */
  private int reihenfolgeEingabe = 0;
  private JPanel panMitarbeitElemente = new JPanel();
 
  /**
   * Editors for the two Mitarbeit columns; both receive the same array and differ only in the
   * index passed to setListe, 0 for Wortlaut and 1 for Symbol.
   */
  private BeanEinstellungenMitarbeitVerhalten beanEinstellungenMitarbeitWortlaut =new BeanEinstellungenMitarbeitVerhalten("Wortlaut");
  private BeanEinstellungenMitarbeitVerhalten beanEinstellungenMitarbeitSymbol =new BeanEinstellungenMitarbeitVerhalten("Symbol");
  private JPanel panVerhaltenElemente = new JPanel();
  private BeanEinstellungenMitarbeitVerhalten beanEinstellungenVerhaltenWortlaut =new BeanEinstellungenMitarbeitVerhalten("Wortlaut");
  private BeanEinstellungenMitarbeitVerhalten beanEinstellungenVerhaltenSymbol =new BeanEinstellungenMitarbeitVerhalten("Symbol");

  private Kurs aktuellerKurs;
  /**
   * Arrays are held by reference; getAenderungen replaces their elements, so a caller keeping the
   * same array sees the edited entries.
   */
  private Bemerkung[] listeMitarbeit;
  private Bemerkung[] listeVerhalten;
  private FlowLayout flowLayout1 = new FlowLayout();
  private JCheckBox jCheckBox1 = new JCheckBox();
  private JRadioButton radReihenfolge1 = new JRadioButton();
  private JRadioButton radReihenfolge0 = new JRadioButton();
  private JPanel panReihenfolge = new JPanel();
  private ButtonGroup grpReihenfolge = new ButtonGroup();
  private JLabel lblReihenfolge = new JLabel();
  private JPanel panButtons = new JPanel();
  private FlowLayout flowLayout2 = new FlowLayout();
  private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();

  /**
   * Any exception while building the components is printed and swallowed, so the dialog can still
   * exist with a partial layout.
   */
  public DialogMitarbeitVerhaltenEinstellungen(Frame frame, String title, boolean modal) {
    super(frame, title, modal);
    try {
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Non-modal, owned by a fresh invisible Frame.
   */
  public DialogMitarbeitVerhaltenEinstellungen() {
    this(new Frame(), "Mitarbeit / Verhalten Einstellungen", false);
  }
  /**
   * Builds the layout: the heading at the top, the Mitarbeit and Verhalten boxes side by side in
   * the centre, and the order choice above the buttons at the bottom.
   */
  private void jbInit() throws Exception {
    panContent.setLayout(borderLayout1);
    panNord.setLayout(verticalFlowLayout1);
    lblHinweis.setFont(new Font("Dialog", Font.BOLD, 12));
    lblHinweis.setForeground(Color.blue);
    lblHinweis.setHorizontalAlignment(SwingConstants.CENTER);
    lblHinweis.setText("Festlegung der Wortlaute und Symbole für Mitarbeit und Verhalten");
    jLabel2.setFont(new Font("Dialog", Font.BOLD, 12));
    jLabel2.setForeground(Color.blue);
    jLabel2.setText("für Mitarbeit und Verhalten");
    butAbbrechen.setText("Abbrechen");
    butAbbrechen.addActionListener(new Dialog_MitarbeitVerhaltenEinstellungen_butAbbrechen_actionAdapter(this));
    butUebernehmen.setText("Übernehmen");
    butUebernehmen.addActionListener(new Dialog_MitarbeitVerhaltenEinstellungen_butUebernehmen_actionAdapter(this));
    jLabel3.setFont(new Font("Dialog", Font.BOLD, 12));
    jLabel3.setText("Mitarbeit");
    panMitarbeit.setLayout(borderLayout2);
    panVerhalten.setLayout(borderLayout3);
    jLabel4.setFont(new Font("Dialog", Font.BOLD, 12));
    jLabel4.setText("Verhalten");
    panMitarbeit.setBorder(BorderFactory.createEtchedBorder());
    panMitarbeit.setOpaque(false);
    panVerhalten.setBorder(BorderFactory.createEtchedBorder());
    panVerhalten.setOpaque(false);
    panCenter.setLayout(flowLayout1);
    panContent.setOpaque(false);
    panCenter.setOpaque(false);
    panNord.setOpaque(false);
    panSued.setOpaque(false);
    panSued.setLayout(verticalFlowLayout2);
    panVerhaltenHinweis.setOpaque(false);
    panVerhaltenElemente.setOpaque(false);
    panMitarbeitElemente.setOpaque(false);
    // The same FlowLayout instance serves both element panels, so the gaps set on it further down
    // apply to both.
    panMitarbeitElemente.setLayout(flowLayout2);
    panVerhaltenElemente.setLayout(flowLayout2);
    panMitarbeitHinweis.setOpaque(false);
    jCheckBox1.setText("jCheckBox1");
    radReihenfolge1.setOpaque(false);
    radReihenfolge1.setText("Verhalten - Mitarbeit");
    radReihenfolge0.setOpaque(false);
    // Matches the field default of 0, so a caller that never calls setReihenfolgeEingabe gets
    // Mitarbeit first.
    radReihenfolge0.setSelected(true);
    radReihenfolge0.setText("Mitarbeit - Verhalten");
    panReihenfolge.setOpaque(false);
    lblReihenfolge.setFont(new Font("Dialog", Font.BOLD, 12));
    lblReihenfolge.setForeground(Color.blue);
    lblReihenfolge.setText("Reihenfolge bei Eingabe: ");
    flowLayout2.setHgap(1);
    flowLayout2.setVgap(0);
    getContentPane().add(panContent);
    panContent.add(panCenter, BorderLayout.CENTER);
    panCenter.add(panMitarbeit, null);
    panCenter.add(panVerhalten, null);
    panNord.add(lblHinweis, null);
    panReihenfolge.add(lblReihenfolge, null);
    panReihenfolge.add(radReihenfolge0, null);
    panReihenfolge.add(radReihenfolge1, null);
    panContent.add(panNord, BorderLayout.NORTH);
    panMitarbeitHinweis.add(jLabel3, null);
    panVerhaltenElemente.add(beanEinstellungenVerhaltenSymbol, null);
    panVerhaltenElemente.add(beanEinstellungenVerhaltenWortlaut, null);
    panMitarbeit.add(panMitarbeitElemente, BorderLayout.CENTER);
    panMitarbeitElemente.add(beanEinstellungenMitarbeitSymbol, null);
    panMitarbeitElemente.add(beanEinstellungenMitarbeitWortlaut, null);
    panMitarbeit.add(panMitarbeitHinweis, BorderLayout.NORTH);
    panVerhalten.add(panVerhaltenHinweis, BorderLayout.NORTH);
    panVerhaltenHinweis.add(jLabel4, null);
    panVerhalten.add(panVerhaltenElemente, BorderLayout.CENTER);
    panContent.add(panSued, BorderLayout.SOUTH);
    panSued.add(panReihenfolge);
    panSued.add(panButtons);
    panButtons.setOpaque(false);
    panButtons.add(butUebernehmen, null);
    panButtons.add(butAbbrechen, null);
    // Grouping makes the two choices exclusive, so exactly one stays selected for
    // getReihenfolgeEingabe to read.
    grpReihenfolge.add(radReihenfolge0);
    grpReihenfolge.add(radReihenfolge1);
  }


  
  public void setAktuellerKurs(Kurs aktuellerKurs){
    this.aktuellerKurs=aktuellerKurs;
  }
  
  /**
   * Must be called before Übernehmen, because getAenderungen iterates over this array and replaces
   * its elements.
   */
  public void setListeMitarbeit(Bemerkung[] liste) {
    listeMitarbeit=liste;
    beanEinstellungenMitarbeitWortlaut.setListe(listeMitarbeit, 0);
    beanEinstellungenMitarbeitSymbol.setListe(listeMitarbeit, 1);
  }
  
  /**
   * Same as setListeMitarbeit, for the Verhalten editors.
   */
  public void setListeVerhalten(Bemerkung[] liste){
    listeVerhalten=liste;
    beanEinstellungenVerhaltenWortlaut.setListe(listeVerhalten, 0);
    beanEinstellungenVerhaltenSymbol.setListe(listeVerhalten, 1);
  }

  public void setUebernehmen(boolean uebernehmen){
    this.uebernehmen=uebernehmen;
  }
  
  /**
   * Re-adding a component that is already in panCenter moves it to the end, so the two add calls
   * put the boxes in the chosen order. For example, 1 adds Verhalten and then Mitarbeit, leaving
   * Verhalten on the left. Any value other than 0 is treated like 1.
   */
  public void setReihenfolgeEingabe(int reihenfolgeEingabe){
    this.reihenfolgeEingabe=reihenfolgeEingabe;
    if (reihenfolgeEingabe==0){
      radReihenfolge0.setSelected(true);
      panCenter.add(panMitarbeit);
      panCenter.add(panVerhalten);
    }
    else {
      radReihenfolge1.setSelected(true);
      panCenter.add(panVerhalten);
      panCenter.add(panMitarbeit);
    }
  }

  public Kurs getAktuellerKurs(){
    return aktuellerKurs;
  }
  
  public Bemerkung[] getListeMitarbeit(){
    return listeMitarbeit;
  }
  
  public Bemerkung[] getListeVerhalten(){
    return listeVerhalten;
  }
  
  public boolean isUebernehmen(){
    return uebernehmen;
  }
  
  /**
   * Reads the radio buttons rather than returning the stored field, so the user's choice in the
   * dialog overrides the value passed to setReihenfolgeEingabe.
   */
  public int getReihenfolgeEingabe(){
    if (radReihenfolge0.isSelected())
      reihenfolgeEingabe=0;
    else
      reihenfolgeEingabe=1;
    return reihenfolgeEingabe;
  }

  /**
   * Closes without touching uebernehmen or the lists.
   */
  public void butAbbrechen_actionPerformed(ActionEvent actionEvent) {
    dispose();
  }

  /**
   * The flag is set and the arrays are updated before dispose, so a caller blocked on a modal show
   * sees both once it resumes.
   */
  public void butUebernehmen_actionPerformed(ActionEvent actionEvent) {
    uebernehmen=true;
    getAenderungen();
    dispose();
  }

  /**
   * Builds a fresh Bemerkung for every index from the edited Wortlaut and Symbol texts, keeps the
   * old Erklaerung, and stores the result in place. Both lists must be set, and each getTexte
   * array needs at least as many entries as the matching list. For example, with three Mitarbeit
   * entries, index 2 combines mitarbeitWortlaut[2] and mitarbeitSymbol[2] with the Erklaerung of
   * listeMitarbeit[2].
   */
  public void getAenderungen(){
    String[] mitarbeitWortlaut=beanEinstellungenMitarbeitWortlaut.getTexte();
    String[] mitarbeitSymbol=beanEinstellungenMitarbeitSymbol.getTexte();
    String[] verhaltenWortlaut=beanEinstellungenVerhaltenWortlaut.getTexte();
    String[] verhaltenSymbol=beanEinstellungenVerhaltenSymbol.getTexte();
    for (int i=0;i<listeMitarbeit.length;i++){
      Bemerkung b=new Bemerkung();
      b.setWortlaut(mitarbeitWortlaut[i]);
      b.setSymbol(mitarbeitSymbol[i]);
      b.setErklaerung(listeMitarbeit[i].getErklaerung());
      listeMitarbeit[i]=b;
    }
    for (int i=0;i<listeVerhalten.length;i++){
      Bemerkung b=new Bemerkung();
      b.setWortlaut(verhaltenWortlaut[i]);
      b.setSymbol(verhaltenSymbol[i]);
      b.setErklaerung(listeVerhalten[i].getErklaerung());
      listeVerhalten[i]=b;
    }

  }

}

/**
 * Forwards Abbrechen clicks to the dialog's handler.
 */
class Dialog_MitarbeitVerhaltenEinstellungen_butAbbrechen_actionAdapter implements java.awt.event.ActionListener {
  DialogMitarbeitVerhaltenEinstellungen adaptee;

  Dialog_MitarbeitVerhaltenEinstellungen_butAbbrechen_actionAdapter(DialogMitarbeitVerhaltenEinstellungen adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent actionEvent) {
    adaptee.butAbbrechen_actionPerformed(actionEvent);
  }
}

/**
 * Forwards Übernehmen clicks to the dialog's handler.
 */
class Dialog_MitarbeitVerhaltenEinstellungen_butUebernehmen_actionAdapter implements java.awt.event.ActionListener {
  DialogMitarbeitVerhaltenEinstellungen adaptee;

  Dialog_MitarbeitVerhaltenEinstellungen_butUebernehmen_actionAdapter(DialogMitarbeitVerhaltenEinstellungen adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent actionEvent) {
    adaptee.butUebernehmen_actionPerformed(actionEvent);
  }
}
