package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Das Dialogfenster Exportieren. Von hier aus können die Kursdaten in die
 * Zwischenablage kopiert werden. Von dort können sie anschliessend in andere
 * Programme (z.B. Excel) eingefügt werden.
 */
public class DialogExportieren extends JDialog implements Konstanten
{
  private boolean exportieren = false;
  private Kurs kurs;
  
  // Konstruktor ohne Parameter
  public DialogExportieren() {
    // A new hidden Frame is the owner, and no course is set. Exporting from this dialog would then
    // fail as soon as course data is read.
    this(new Frame(), "Dialog Exportieren", false, null);
  }

  private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
  private BorderLayout borderLayout1 = new BorderLayout();
  private JLabel labAuswahl = new JLabel();
  private JPanel panCenter = new JPanel();
  private JPanel panButtons = new JPanel();
  private JButton butExportieren = new JButton();
  private JButton butSchliessen = new JButton();
  private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  private JCheckBox chbZeugnis = new JCheckBox();
  private JCheckBox chbSchnitte = new JCheckBox();
  private JCheckBox chbLnwe = new JCheckBox();
  private JCheckBox chbNamen = new JCheckBox();
  private JCheckBox chbUeberschrift = new JCheckBox();
  private JCheckBox chbKursbezeichnung = new JCheckBox();

/**
 * Der Konstruktor.
 * @param frame Parentfenster
 * @param title Ueberschrift
 * @param modal Modalität
 * @param k Kurs, dessen Daten exportiert werden
 */
  public DialogExportieren(Frame frame, String title, boolean modal, Kurs k) {
    super(frame, title, modal);
    kurs = k;
    // Layout errors are only printed, so the dialog can still open half built.
    try {
      setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Der Aufbau des Fensters.
   * @throws Exception
   */
  private void jbInit() throws Exception {
    panContent.setLayout(borderLayout1);
    labAuswahl.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
    labAuswahl.setForeground(Color.blue);
    labAuswahl.setPreferredSize(new Dimension(360, 30));
    labAuswahl.setHorizontalAlignment(SwingConstants.CENTER);
    labAuswahl.setText("Bitte ausw\u00e4hlen, welche Kursdaten exportiert werden sollen:");
    butExportieren.setOpaque(false);
    butExportieren.setIcon(new ImageIcon(DialogExportieren.class.getResource("images/neu24.png")));
    butExportieren.setText("Exportieren");
    butExportieren.addActionListener(new Dialog_Exportieren_butExportieren_actionAdapter(this));
    butSchliessen.setOpaque(false);
    butSchliessen.setIcon(new ImageIcon(DialogExportieren.class.getResource("images/beenden24.png")));
    butSchliessen.setText("Schlie\u00dfen");
    butSchliessen.addActionListener(new Dialog_Exportieren_butSchliessen_actionAdapter(this));
    panCenter.setLayout(verticalFlowLayout1);
    chbZeugnis.setOpaque(false);
    chbZeugnis.setPreferredSize(new Dimension(85, 20));
    chbZeugnis.setText("Zeugnisnote");
    chbSchnitte.setOpaque(false);
    chbSchnitte.setPreferredSize(new Dimension(119, 20));
    chbSchnitte.setText("Durchschnittsnoten");
    chbLnwe.setOpaque(false);
    chbLnwe.setPreferredSize(new Dimension(147, 20));
    chbLnwe.setText("Alle Leistungsnachweise");
    chbNamen.setOpaque(false);
    chbNamen.setPreferredSize(new Dimension(95, 20));
    chbNamen.setText("Sch\u00fclernamen");
    chbUeberschrift.setOpaque(false);
    chbUeberschrift.setPreferredSize(new Dimension(91, 20));
    chbUeberschrift.setText("\u00dcberschriften");
    panCenter.setOpaque(false);
    panButtons.setOpaque(false);
    verticalFlowLayout1.setVgap(0);
    chbKursbezeichnung.setOpaque(false);
    chbKursbezeichnung.setPreferredSize(new Dimension(111, 20));
    chbKursbezeichnung.setText("Kursbezeichnung");
    getContentPane().add(panContent);
    panContent.add(panCenter, BorderLayout.CENTER);
    panCenter.add(chbKursbezeichnung);
    panCenter.add(chbUeberschrift);
    panCenter.add(chbNamen);
    panCenter.add(chbLnwe);
    panCenter.add(chbSchnitte);
    panCenter.add(chbZeugnis);
    panContent.add(labAuswahl, BorderLayout.NORTH);
    panContent.add(panButtons, BorderLayout.SOUTH);
    panButtons.add(butExportieren, null);
    panButtons.add(butSchliessen, null);
  }

  /**
   * Methode speichert die ausgewaehlten Kursdaten (Kursbezeichnung, Ueberschriften,
   * Namen, Leistungsnachweise, Durchschnitte, Zeugnisnote) in einen String
   * (mit Tabs und Zeilenendezeichen) und kopiert ihn in die Zwischenablage.
   */
  public void setExportdaten () {
    // Shared by the heading and every data row, and set to true the first time the grade columns
    // are written.
    boolean tabLnwe = false; // um festzustellen, ob schon ein Tab vor den Noten existiert
    String tab = "\t" ; // zum Formatieren
    String str = "";
    if (chbKursbezeichnung.isSelected()) {  // Kursbezeichnung
      // Course type 0 is exported as a class. Any other type adds the LISTE_ABA entry chosen by
      // getKursABA(), which must be a valid index.
      if (kurs.getKursart() == 0) {
        str = str + "Klasse: " + kurs.getKursname() + " " + kurs.getFachname();
      }
      else {
        str = str + "Kurs: " + kurs.getKursname() + " " + kurs.getFachname() + ", "
            + LISTE_ABA[kurs.getKursABA()];
      }
      str = str + "\n";
    }
    if (chbUeberschrift.isSelected()) { // Ueberschriften einfuegen

      if (chbNamen.isSelected()) { // Ueberschrift bei Schuelernamen
        str = str + "Name, Vorname";
      }

      if (chbLnwe.isSelected()) { // Ueberschrift bei LNWs
        if (chbNamen.isSelected()) {
          str = str + tab;  // ein Tab nach Namen (wenn vorhanden)
        }
        for (int index=0;index<kurs.getListeKlassenarbeiten().size();index++) {
          Vector unterliste = (Vector)kurs.getListeKlassenarbeiten().elementAt(index);
          for (int nr=0;nr < unterliste.size();nr++) {
            Klassenarbeit ka = (Klassenarbeit)unterliste.elementAt(nr);
            // One heading cell per test, each followed by a tab, in the same nested order in which
            // the data rows list each student's grades. A student's grade list must have the same
            // shape as the course's test list, or the columns shift.
            str = str + ka.getBezeichnungLabel() + " " + ka.getBezeichnungKurz() + tab;
          }
        }
        // Marks that the tab after the name is already written, so the averages block does not add
        // a second one.
        tabLnwe = true;
      }   // if (chbLnwe.isSelected())

      if (chbSchnitte.isSelected()) { // Ueberschrift bei Durchschnitten
        if (chbNamen.isSelected() && !tabLnwe) 
          str = str + tab;  // ein Tab nach Namen (wenn vorhanden)
                            // und noch nicht hinzugefuegt wurde
        str = str + "gro\u00df";
        str = str + tab + "klein";
        str = str + tab + "ges";
      }

      if (chbZeugnis.isSelected()) { // Ueberschrift bei Zeugnis
        // The same separator rule as in the data rows below, so the heading "Zeugnis" sits above
        // the report grade column.
        if (chbNamen.isSelected() || chbSchnitte.isSelected()) 
          str = str + tab;
        str = str + "Zeugnis";
      }
      // The heading row is ended even when no column was selected, which then leaves an empty
      // first line.
      str = str + "\n";  
    } // if (chbUeberschrift.isSelected()) {

    // einzelne Zeilen mit den Daten hinzufuegen

    for (int i=0;i<kurs.getAnzahlSchueler();i++) {
      Schueler s = kurs.getSchueler(i);

      if (chbNamen.isSelected()) {  // Namen hinzufuegen
        str = str + s.getName();
      }

      if (chbLnwe.isSelected()) { // LNW Noten hinzufuegen
        if (chbNamen.isSelected()) {
          str = str + tab;  // ein Tab nach Namen (wenn vorhanden)
        }
        for (int index=0;index<s.getListeLnwe().size();index++) {
          Vector unterliste = (Vector)s.getListeLnwe().elementAt(index);
          for (int nr=0;nr < unterliste.size();nr++) {
            Leistungsnachweis lnw = (Leistungsnachweis)unterliste.elementAt(nr);
            // Every grade is followed by a tab, even the last one, so the averages or the report
            // grade start in the next column without a tab of their own.
            str = str + lnw.getNotenwert() + tab;
          }
        }
        tabLnwe = true;
      }   // if(chbLnwe.isSelected())

      // wie im Hauptfenster (PanelKurs) neu berechnen, nicht die zuletzt gespeicherten Werte nehmen
      double schr = s.berechnenDurchschnittsNote(0, kurs.getKursart(), kurs.getRundungsregel());
      double mdl = s.berechnenDurchschnittsNote(1, kurs.getKursart(), kurs.getRundungsregel());
      double ges = s.berechnenDurchschnittGesamt(kurs.getGewichtungGrossKlein(), kurs.getRundungsregel());
      if (chbSchnitte.isSelected()) { // Durchschnitte anhaengen
        // tabLnwe is never reset, so after the first student with grades selected it stays true.
        // The name tab is then added only by the grade block, and the heading uses the same rule
        // so the columns line up.
        if (chbNamen.isSelected() && !tabLnwe) 
          str = str + tab;  // ein Tab nach Namen (wenn vorhanden)
        // und noch nicht hinzugefuegt wurde
        str = str + formatieren(schr);
        str = str + tab + formatieren(mdl);
        str = str + tab + formatieren(ges);
      }

      if (chbZeugnis.isSelected()) {  // Zeugnisnote anhaengen
        // The report grade gets a leading tab when names or averages come before it. With only
        // grades before it, the trailing tab of the last grade already separates the columns.
        if (chbNamen.isSelected() || chbSchnitte.isSelected()) 
          str = str + tab;
        // aus den oben berechneten Schnitten; -1 (keine Note) bleibt wie im Hauptfenster leer
        int zeugnisnote = s.berechnenZeugnisnote();
        if (zeugnisnote > -1) str = str + zeugnisnote;
      }
      str = str + "\n";  // Zeilenende
    } // for i

    kopiereInZwischenablage(str); // Daten in die Zwischenablage kopieren
  } // setExportdaten

  /**
   * Formatiert eine Durchschnittsnote: bei einer Klasse mit zwei Nachkommastellen,
   * bei einem Kurs ohne Nachkommastellen.
   * @param d Double-Zahl
   * @return String der formatierten Zahl (leer, wenn kein Wert vorliegt)
   */
  private String formatieren(double d) {
    String s = "";
    // Klasse: mit zwei Nachkommastellen formatieren
    if (kurs.getKursart() == 0) {
      // A class average of 0 or less counts as no value and is exported as an empty cell.
      if (d > 0) {
        s = DEZIMAL2.format(d);
      }
    }
    else { // Kurs: nur den ganzzahligen Anteil eintragen 
      // A course exports 0 as "0" and leaves only negative values empty. A class leaves 0 and
      // below empty, so there a 0 average reads as no value.
      if (d > -1) {
        // Takes the text of the double and cuts it at the decimal point, so 2.0 becomes "2" and
        // 13.7 becomes "13" with no rounding. This relies on the double form of a value above -1
        // always holding a '.'.
        s = d + "";
        int n = s.indexOf('.');
        // Kommastellen abschneiden
        s = s.substring(0,n);
      }
    }
    return s;
  }
  
  /**
   * Methode kopiert einen String in die Zwischenablage.
   * @param s String der kopiert wird
   */
  public void kopiereInZwischenablage(String s) {
    Clipboard sysClip = Toolkit.getDefaultToolkit().getSystemClipboard();
    Transferable transfer = new StringSelection(s);
    sysClip.setContents(transfer, null);
  }

  /**
   * Methode gibt den Wert des Merkers exportieren zurück.
   * @return Wert des Merkers exportieren
   */
  public boolean getExportieren() {
    return exportieren;
  }

  /**
   * Methode, die der Button Schließen ansteuert. Dialog wird geschlossen (disposed).
   * @param e ActionEvent
   */
  public void butSchliessen_actionPerformed(ActionEvent e) 
  {
    dispose();
  }

  /**
   * Methode, die der Button Exportieren ansteuert. Daten werden in die Zwischenablage kopiert.
   * @param e ActionEvent
   */
  public void butExportieren_actionPerformed(ActionEvent e) 
  {
    setExportdaten();
    oeffneAnzeigenfenster("Die Kursdaten wurden in","", "die Zwischenablage kopiert.");
    // The export runs and the modal notice has closed before this dialog is disposed.
    dispose();
  }

  /**
   * Methode erzeugt und zeigt ein modales kleines Dialogfenster.
   * @param meldung1 1.Zeile
   * @param meldung2 2.Zeile
   * @param meldung3 3.Zeile
   */
  public void oeffneAnzeigenfenster(String meldung1, String meldung2, String meldung3) {
    DialogAnzeigefenster dlg = new DialogAnzeigefenster();
    dlg.setModal(true);
    dlg.setResizable(false);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    // Centers the notice on this dialog. This uses the current size and position, so the dialog
    // must already be laid out.
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setAnzeige(meldung1,meldung2,meldung3);
    dlg.show();
  }
} // class DialogExportieren
