package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class DialogExportierenAuswertung extends JDialog implements Konstanten
{

  private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
  private BorderLayout borderLayout1 = new BorderLayout();
  private JLabel labHinweis = new JLabel();
  private JCheckBox chbErreichbareBwe = new JCheckBox();
  private JCheckBox chbAufgabennummern = new JCheckBox();
  private JPanel panCenter = new JPanel();
  private JCheckBox chbErgebnisse = new JCheckBox();
  private JCheckBox chbDurchschnitte = new JCheckBox();
  private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  private JCheckBox chbProzentsaetze = new JCheckBox();
  private JPanel panButtons = new JPanel();
  private JButton butSchliessen = new JButton();
  private JButton butExportieren = new JButton();
  /**
   * The row index i is a task and j a column. Every row is expected to have as many columns as
   * erreichbareBwe.
   */
  private double[][] listeAuswertung; // [i][j], Index i=0 wird nicht exportiert
  private String[] bezeichnungenAufgaben; // [i], Index i=0 wird nicht exportiert
  private double[] durchschnitte; // [i], Index i=0 wird nicht exportiert
  private double[] prozentsaetze; // [i], Index i=0 wird nicht exportiert
  private double[] erreichbareBwe; // [j], eine Zeile mit den erreichbaren BWE

  // Konstruktor ohne Parameter
  public DialogExportierenAuswertung() {
    // This uses a new hidden JDialog as the owner, and all data arrays stay null. setExportdaten
    // needs them set first, or it fails.
    this(new JDialog(), "Dialog_ExportierenAuswertung", false);
  }

/**
 * Der Konstruktor.
 * @param parent Parentfenster
 * @param title Ueberschrift
 * @param modal Modalität
 */
  public DialogExportierenAuswertung(JDialog parent, String title, boolean modal) {
    super(parent, title, modal);
    try  {
      setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception  {
    panContent.setLayout(borderLayout1);
    labHinweis.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
    labHinweis.setForeground(Color.blue);
    labHinweis.setPreferredSize(new Dimension(360, 30));
    labHinweis.setHorizontalAlignment(SwingConstants.CENTER);
    labHinweis.setText("Bitte ausw\u00e4hlen, was exportiert werden soll:");
    chbErreichbareBwe.setOpaque(false);
    chbErreichbareBwe.setPreferredSize(new Dimension(390, 20));
    chbErreichbareBwe.setText("Erreichbare Bewertungseinheiten");
    chbAufgabennummern.setOpaque(false);
    chbAufgabennummern.setPreferredSize(new Dimension(390, 20));
    chbAufgabennummern.setText("Aufgabennummern");
    panCenter.setOpaque(false);
    panCenter.setLayout(verticalFlowLayout1);
    // The results are always exported. The box is shown selected and locked, and setExportdaten
    // never reads it.
    chbErgebnisse.setEnabled(false);
    chbErgebnisse.setOpaque(false);
    chbErgebnisse.setPreferredSize(new Dimension(390, 20));
    chbErgebnisse.setSelected(true);
    chbErgebnisse.setText("Alle Ergebnisse");
    chbDurchschnitte.setOpaque(false);
    chbDurchschnitte.setPreferredSize(new Dimension(390, 20));
    chbDurchschnitte.setText("Durchschnitte");
    chbProzentsaetze.setOpaque(false);
    chbProzentsaetze.setPreferredSize(new Dimension(390, 20));
    chbProzentsaetze.setText("Prozents\u00e4tze");
    panButtons.setOpaque(false);
    butSchliessen.setOpaque(false);
    butSchliessen.setText("Schlie\u00dfen");
    butSchliessen.addActionListener(new Dialog_ExportierenAuswertung_butSchliessen_actionAdapter(this));
    butExportieren.setOpaque(false);
    butExportieren.setText("Exportieren");
    butExportieren.addActionListener(new Dialog_ExportierenAuswertung_butExportieren_actionAdapter(this));
    getContentPane().add(panContent);
    panCenter.add(chbErgebnisse, null);
    panCenter.add(chbAufgabennummern, null);
    panCenter.add(chbErreichbareBwe, null);
    panCenter.add(chbDurchschnitte, null);
    panCenter.add(chbProzentsaetze, null);
    panContent.add(panCenter, BorderLayout.CENTER);
    panButtons.add(butExportieren, null);
    panButtons.add(butSchliessen, null);
    panContent.add(labHinweis, BorderLayout.NORTH);
    panContent.add(panButtons, BorderLayout.SOUTH);
  } // jbInit

/**
 * Die Methode, welche von Aktion bei dem Button Exportieren
 * ausgeführt wird.
 * @param e ActionEvent
 */
  public void butExportieren_actionPerformed(ActionEvent e) 
  {
    setExportdaten();
    oeffneAnzeigenfenster("Die Kursdaten wurden in","", "die Zwischenablage kopiert.");
    dispose();
  }

  /**
   * Methode, welche den String mit den zu exportierenden Daten erzeugt
   * und einen Aufruf macht, ihn in die Zwischenablage zu kopieren.
   */
  public void setExportdaten () {
    String tab = "\t" ; // zum Formatieren
    String nZ = "\n";
    String str = "";
    if (chbErreichbareBwe.isSelected()) {  // Bwe
      if (chbAufgabennummern.isSelected()) {
        // This fills the label column so the unit values line up with the result columns of the
        // task rows below.
        str = str + "erreichbare BWE" + tab;
      }
      // The unit row starts at index 0, unlike the task rows. Its length should equal the row
      // length of listeAuswertung so the columns match.
      for (int j=0;j<erreichbareBwe.length;j++) {
        // Tabs go only between cells, so a row has no trailing tab before the optional extra
        // columns.
        if (j>0) str = str+tab;
        String text = erreichbareBwe[j] + "";
        // Swaps the decimal point for a comma, so 2.5 becomes "2,5", for programs using a German
        // number format. The result columns need no swap because they are whole numbers.
        text = text.replace('.', ',');
        str = str + text;
      }
      if (chbDurchschnitte.isSelected()) {
        str = str+ tab + "Durchschnitte";
      }
      if (chbProzentsaetze.isSelected()) {
        str = str+ tab + "Prozents\u00e4tze";
      }
      str = str+nZ;
    }
    
    // Row 0 is skipped, in line with the rule that index 0 is not exported. bezeichnungenAufgaben,
    // durchschnitte and prozentsaetze are read with the same i and must be at least as long as
    // listeAuswertung.
    for (int i=1;i<listeAuswertung.length;i++) {
      double[] teilliste = listeAuswertung[i];
      if (chbAufgabennummern.isSelected()) { // Bezeichnung voranstellen
        str = str + bezeichnungenAufgaben[i] + tab;
      }
      for (int j=0;j<teilliste.length;j++) {
        if (j>0) str = str+tab;
        // The results are cut to whole numbers, so 2.5 is exported as "2". The reachable units
        // above keep their decimals.
        int anz = (int)teilliste[j];
        String text = anz + "";
        str = str + text;
      }
      if (chbDurchschnitte.isSelected()) { // Durchschnitt anhaengen
        String text = durchschnitte[i] + "";
        text = text.replace('.', ',');
        str = str + tab + text;
      }
      if (chbProzentsaetze.isSelected()) { // Prozentsatz anhaengen
        String text = prozentsaetze[i] + "";
        text = text.replace('.', ',');
        str = str + tab + text;
      }

      str = str+nZ;
    }
    kopiereInZwischenablage(str);
  }
  
  
  /**
   * Methode kopiert einen String in die Zwischenablage.
   * @param str der zu kopierende String
   */
  public void kopiereInZwischenablage(String str) {
    Clipboard sysClip = Toolkit.getDefaultToolkit().getSystemClipboard();
    Transferable transfer = new StringSelection(str);
    sysClip.setContents(transfer, null);
  }

  /**
   * Methode erzeugt und zeigt ein modales kleines Dialogfenster.
   * @param meldung1 erste Zeile
   * @param meldung2 zweite Zeile
   * @param meldung3 dritte Zeile
   */
  public void oeffneAnzeigenfenster(String meldung1, String meldung2, String meldung3) {
    DialogAnzeigefenster dlg = new DialogAnzeigefenster();
    dlg.setModal(true);
    dlg.setResizable(false);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setAnzeige(meldung1, meldung2, meldung3);
    dlg.show();
  }

/**
 * Setzt Auswertungsdaten.
 * @param listeAuswertung Auswertungsdaten, Index [0] wird nicht exportiert
 */  
  public void setListeAuswertung(double[][] listeAuswertung) {
    // Keeps the array as passed and does not copy it, so later changes by the caller show up in
    // the export.
    this.listeAuswertung = listeAuswertung;
  }

/**
 * Setzt Aufgabenbezeichnungen.
 * @param bezeichnungenAufgaben Bezeichnungen, Index [0] wird nicht exportiert
 */  
  public void setBezeichnungenAufgaben(String[] bezeichnungenAufgaben) {
    this.bezeichnungenAufgaben = bezeichnungenAufgaben;
  }

/**
 * Setzt Durchschnitte.
 * @param durchschnitte Durchschnitte, Index [0] wird nicht exportiert
 */  
  public void setDurchschnitte(double[] durchschnitte) {
    this.durchschnitte = durchschnitte;
  }

/**
 * Setzt Prozentsätze.
 * @param prozentsaetze Prozentsätze, Index [0] wird nicht exportiert
 */  
  public void setProzentsaetze(double[] prozentsaetze) {
    this.prozentsaetze = prozentsaetze;
  }

  public void setErreichbareBwe(double[] erreichbareBwe) {
    this.erreichbareBwe = erreichbareBwe;
  }
  
  /**
   * Gibt Auswertungsdaten zurück.
   * @return listeAuswertung
   */  
  public double[][] getListeAuswertung() {
    return listeAuswertung;
  }

  /**
   * Gibt Aufgabenbezeichnungen zurück.
   * @return bezeichnungenAufgaben
   */  
  public String[] getBezeichnungenAufgaben() {
    return bezeichnungenAufgaben;
  }

/**
 * Gibt Durchschnitte zurück.
 * @return durchschnitte
 */  
  public double[] getDurchschnitte() {
    return durchschnitte;
  }

/**
 * Gibt Prozentsätze zurück.
 * @return prozentsaetze
 */  
  public double[] getProzentsaetze() {
    return prozentsaetze;
  }

  /**
   * Gibt die erreichbaren Bwe zurück.
   * @return erreichbareBwe
   */
  public double[] getErreichbareBwe() {
    return erreichbareBwe;
  }
  
  public void butSchliessen_actionPerformed(ActionEvent e) 
  {
    dispose();
  }

} // class DialogExportierenAuswertung
