/*
 * Imports one column of grades from the clipboard into a chosen class test of a course. setKurs
 * must come first: it lists the course's students as rows under a header row and fills the combo
 * box with an empty entry plus one entry per class test, kept in step with listeKlassenarbeiten.
 * Choosing a test sets aktuelleKlassenarbeit and enables Importieren, which reads the clipboard
 * text into inhaltAusZwischenablage, previews the valid grades in the student rows and enables
 * Übernehmen. Übernehmen asks for confirmation and only then writes the grades into the students'
 * records; the dialog closes afterwards in both cases.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Dialog zum Importieren von Noten für eine Klassenarbeit.
 * Noten können über die Zwischenablage importiert werden.
 */

public class DialogNotenImportieren extends JDialog implements Konstanten
{
  private JPanel           panContent         = new BackgroundPanel("images/hintergrund2a.png");
  private BorderLayout     borderLayout1      = new BorderLayout();
  private BeanNameNote     beanUeberschrift   = new BeanNameNote();
  private Kurs             kurs;
  /**
   * Parallel to the combo box entries: element k is the class test behind entry k, and element 0
   * is null for the empty entry.
   */
  private Vector           listeKlassenarbeiten       = new Vector(14,4);
  private int              index = 0;
  private int              nummer = 0;
  /**
   * Null while the empty entry is selected; preview and transfer read its index and number.
   */
  private Klassenarbeit    aktuelleKlassenarbeit;
  /**
   * Set by every import and never reset, so isDirty reports true even when the import was then
   * declined.
   */
  private boolean          dirty = false;
  /**
   * Last clipboard text read by Importieren; Übernehmen writes exactly this text, so a later
   * clipboard change has no effect until the next import.
   */
  private String           inhaltAusZwischenablage = "";

  private JPanel           panButtons               = new JPanel();
  private JPanel           panAuswahl               = new JPanel();
  private JPanel           panAnzeige               = new JPanel();

  private JLabel           lblTitel                 = new JLabel();
  private JComboBox        cboAuswahlKlassenarbeit  = new JComboBox();
  private JButton          butImportieren           = new JButton();
  private JButton          butUebernehmen           = new JButton();
  private JButton          butAbbrechen             = new JButton();
  private VerticalFlowLayout verticalFlowLayout1    = new VerticalFlowLayout();
  private VerticalFlowLayout verticalFlowLayout2    = new VerticalFlowLayout();
  private JPanel            jPanel1 = new JPanel();
  private JPanel            panAuswahl2 = new JPanel();
  private VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
  private JPanel            panAuswahl1 = new JPanel();
  private VerticalFlowLayout verticalFlowLayout4 = new VerticalFlowLayout();
  private JLabel            jLabel1 = new JLabel();
  private JLabel            jLabel2 = new JLabel();
  private JLabel jLabel3 = new JLabel();

  public DialogNotenImportieren(Frame frame, String titel, boolean modal)
  {
    super(frame, titel, modal);
    try
    {
      setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE );
      jbInit();
      pack();
    }
    catch(Exception exception)
    {
      exception.printStackTrace();
    }
  }

  public DialogNotenImportieren()
  {
    // The default dialog is non-modal and owned by a new, never shown Frame.
    this(new Frame(), "Noten Importieren", false);
  }

  private void jbInit() throws Exception
  {
    panContent.setLayout(borderLayout1);

    lblTitel.setFont(new Font("Dialog", Font.BOLD, 11));
    lblTitel.setText("Noten importieren für Klassenarbeit:");

    cboAuswahlKlassenarbeit.setPreferredSize(new Dimension(150, 19));
    cboAuswahlKlassenarbeit.addActionListener(new Dialog_NotenImportieren_cboAuswahlKlassenarbeit_actionAdapter(this));

    // Both action buttons start disabled: Importieren needs a selected class test, Übernehmen a
    // previous import.
    butImportieren.setEnabled(false);
    butImportieren.setText("Importieren");
    butImportieren.addActionListener(new Dialog_NotenImportieren_butImportieren_actionAdapter(this));

    butUebernehmen.setEnabled(false);
    butUebernehmen.setText("Übernehmen");
    butUebernehmen.addActionListener(new Dialog_NotenImportieren_butUebernehmen_actionAdapter(this));

    butAbbrechen.setText("Abbrechen");
    butAbbrechen.addActionListener(new Dialog_NotenImportieren_butAbbrechen_actionAdapter(this));

    panAnzeige.setLayout(verticalFlowLayout1);
    verticalFlowLayout1.setVgap(0);
    panButtons.setLayout(verticalFlowLayout2);
    jPanel1.setOpaque(false);
    jPanel1.setPreferredSize(new Dimension(10, 16));
    panAuswahl.setLayout(verticalFlowLayout3);
    panAuswahl1.setLayout(verticalFlowLayout4);
    jLabel1.setText("Die zu importierenden Noten müssen sich in einer Spalte einer Tabelle (z. B. Excel-Tabelle) ");
    jLabel2.setText("befinden und können über die Zwischenablage eingefügt werden.");
    panContent.setBackground(Color.white);
    panAnzeige.setOpaque(false);
    panButtons.setOpaque(false);
    panAuswahl.setOpaque(false);
    panAuswahl1.setOpaque(false);
    panAuswahl2.setOpaque(false);
    jLabel3.setText("Vorgehensweise: 1. Daten kopieren 2. Klassenarbeit wählen 3. Daten importieren");

    getContentPane().add(panContent);

    panButtons.add(butUebernehmen);
    panButtons.add(butAbbrechen);

    panAuswahl.add(panAuswahl1);
    panAuswahl1.add(jLabel1);
    panAuswahl1.add(jLabel2);
    panAuswahl1.add(jLabel3);
    panAuswahl.add(panAuswahl2);
    panAuswahl2.add(lblTitel);
    panAuswahl2.add(cboAuswahlKlassenarbeit);
    panAuswahl2.add(butImportieren);

    // The header row is added first and so becomes component 0 of panAnzeige; student rows follow
    // from index 1, which setBeanNote relies on.
    panAnzeige.add(beanUeberschrift);

    panContent.add(panAnzeige, BorderLayout.WEST);
    panContent.add(panButtons, BorderLayout.EAST);
    panContent.add(jPanel1, BorderLayout.SOUTH);
    panContent.add(panAuswahl, BorderLayout.NORTH);

    beanUeberschrift.setName("Nr", "Name");
    beanUeberschrift.setNote("Note");
    beanUeberschrift.formatiereAlsUeberschrift();
  }

  /*
  -----------------------------------------------------------------------------
    Fülle Combobox mit den vorhandenen Notenarbeiten
  -----------------------------------------------------------------------------
  */

  public void setArbeitenInAuswahlbox()
  {
    // The placeholder goes into both the combo box and the list, so that positions in both stay
    // equal.
    cboAuswahlKlassenarbeit.addItem("");
    listeKlassenarbeiten.add(null);

    Vector listeKl = kurs.getListeKlassenarbeiten();

    // Walks the first 11 sublists; the outer index i and inner index j identify a class test
    // through getKlassenarbeit(i, j), and the shown number j + 1 restarts at 1 in each sublist.
    for (int i = 0; i < 11; ++i)
    {
      Vector unterliste = (Vector) listeKl.elementAt(i);
      for (int j = 0; j < unterliste.size(); j++)
      {
        // Bezeichnung bilden
        Klassenarbeit ka = kurs.getKlassenarbeit(i, j);

        String text = ((j + 1) + ". " + ka.getBezeichnung());
        index = i;
        nummer = j;
        // In Combobox einfügen
        cboAuswahlKlassenarbeit.addItem(text);
        // In Vector einfügen
        listeKlassenarbeiten.add(ka);
      }
    }
  }

  /*
  -----------------------------------------------------------------------------
    Schülerliste anzeigen
  -----------------------------------------------------------------------------
  */

  public void anzeigenSchueler()
  {
    Vector listeSchueler = kurs.getSchuelerliste();

    for (int i = 0; i < listeSchueler.size(); ++i)
    {
      Schueler schueler = kurs.getSchueler(i);

      // Eine Zeile für einen Schüler anlegen
      BeanNameNote feld = new BeanNameNote();
      // Rows are numbered from 1, matching their position in panAnzeige after the header.
      feld.setName(""+ (i + 1), schueler.getName());

      // Schülerzeile in der Notentabelle anhängen
      panAnzeige.add(feld);
    }
  }

  // Übernehme Kursdaten und zeige
  public void setKurs(Kurs kurs)
  {
    this.kurs = kurs;
    // Both helpers read kurs, so it is stored first; a second call appends rows and combo entries
    // again.
    anzeigenSchueler();
    setArbeitenInAuswahlbox();
  }


  public Kurs getKurs()
  {
    return kurs;
  }

  public boolean isDirty()
  {
    return dirty;
  }

  public void butAbbrechen_actionPerformed(ActionEvent actionEvent)
  {
    dispose();
  }

  /*
  -----------------------------------------------------------------------------
    Daten übernehmen
  -----------------------------------------------------------------------------
  */

  public void butUebernehmen_actionPerformed(ActionEvent actionEvent)
  {
    String titel = "Noten übernehmen";
    String s1 = "Sollen die importierten Noten";
    String s2 = "wirklich übernommen werden?";
    String s3 = "Bereits vorhandene Noten";
    String s4 = "werden dadurch überschrieben.";

    // Meldungsdialog anzeigen und auf Bestätigung warten
    DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4,
                                        0,
                                        2,
                                        5);

    // Shown relative to this dialog; only answer 0 leads to writing the grades.
    dlg.anzeigenMeldung(this.getLocation(), this.getSize());
    if (dlg.getAntwort() == 0)
    {
      eintragenInhaltAusZwischenablage(inhaltAusZwischenablage);
    }

    // The dialog closes whether or not the grades were written, so declining discards the import.
    dispose();
  }

  /**
   * Setze Note für Schüler i ein
   *
   * Die Schüler sind im "panAnzeige" angelegt.
   *
   * @param i Die Zeile (i >= 1), da i = 0 für die Überschriftszeile
   * @param note Die Note, die eingetragen werden soll
   */

  public void setBeanNote(int i, String note)
  {
    // Index i counts the header as 0, so student number n sits at component n; an index past the
    // last row throws from getComponent.
    BeanNameNote feld = (BeanNameNote) panAnzeige.getComponent(i);
    feld.setNote(note);
  }

  /*
  -----------------------------------------------------------------------------
    Klassenarbeit aus Auswahlbox wurde verändert
  -----------------------------------------------------------------------------
  */

  public void cboAuswahlKlassenarbeit_actionPerformed(ActionEvent actionEvent)
  {
    // This local index shadows the field of the same name and is the position in both the combo
    // box and listeKlassenarbeiten.
    int index = cboAuswahlKlassenarbeit.getSelectedIndex();
    aktuelleKlassenarbeit = null;

    // Beim leeren Eintrag ist keine Klassenarbeit gewählt: Importieren und Übernehmen gesperrt.
    butImportieren.setEnabled(index > 0);
    if (index == 0) butUebernehmen.setEnabled(false);
    if (index > 0)
    {
      aktuelleKlassenarbeit = (Klassenarbeit) listeKlassenarbeiten.elementAt(index);
    }
    repaint();
  }

  // Analysiere String und zeige Noten an
  public void anzeigenInhaltAusZwischenablage(String inhalt)
  {
    Parser parser = new Parser();
    // Nur "\n" trennt Zeilen, ein "\r" davor entfernt trim. Auch eine leere Zeile gehört zu
    // ihrem Schüler, so bleibt jede Note in der Zeile ihres Schülers.
    String[] zeilen = inhalt.split("\n");
    System.out.println("anz = " + zeilen.length);
    int i = 0; // Zeile

    for (String token : zeilen)
    {
      token = token.trim();
      // Only a result of 100 from parsenNote is taken as a valid grade, the same test
      // eintragenInhaltAusZwischenablage applies; each invalid line gets its own message and
      // leaves that row's shown grade unchanged. For example "1\r\n2\r\n" splits into "1\r" and
      // "2\r", since split drops trailing empty strings, and trimming yields 1 and 2 for rows 1
      // and 2.
      if (parser.parsenNote(token, aktuelleKlassenarbeit.getIndex(), kurs.getKursart()) != 100)
      {
        JOptionPane.showMessageDialog(this, token + " ist kein zulässiger Notenwert.");
      }
      else setBeanNote(i + 1, token);
      // i advances for invalid lines too, so every line stays aligned with its student row.
      i++;
    }
  }

  // Trage Inhalt der Zwischenablage (= inhalt) in die Noten
  // ein.
  public void eintragenInhaltAusZwischenablage(String inhalt)
  {
    // Die Werte kommen von der gewählten Klassenarbeit, nicht aus der Schleife, die die Auswahl
    // gefüllt hat; ohne gewählte Klassenarbeit ist Übernehmen gesperrt.
    index = aktuelleKlassenarbeit.getIndex();
    nummer = aktuelleKlassenarbeit.getNummer();

    String[] zeilen = inhalt.split("\n");
    Parser parser = new Parser();
    int i = 0; // Zeile

    // Zeilen über die Schülerzahl hinaus werden übergangen, Schüler ohne Zeile behalten ihre Note.
    // Ein unzulässiger Wert wird wie beim Importieren abgelehnt, der Schüler behält dann seine
    // bisherige Note.
    while (i < zeilen.length && i < kurs.getAnzahlSchueler())
    {
      String token = zeilen[i].trim();
      Schueler schueler = kurs.getSchueler(i);
      // Each student's record for the chosen class test is looked up with that test's index and
      // number.
      Leistungsnachweis lnw = schueler.getLnwAusListe(index, nummer);
      if (parser.parsenNote(token, index, kurs.getKursart()) == 100)
        lnw.setNotenwert(token);
      i++;
    }
  }

  public void ausZwischenablageEinfuegen()
  {
    /* Erhalte das Systemclipboard */
    Clipboard systemClipboard = Toolkit.getDefaultToolkit().getSystemClipboard();

    /* Erhalte einen Transferable Inhalt */
    Transferable clipboardContent = systemClipboard.getContents(null);
    // Welcher Formtyp liegt vor?
    DataFlavor[] flavors = clipboardContent.getTransferDataFlavors();

    // Each offered flavor is tried in turn inside its own try, so a flavor that fails to deliver
    // data is skipped and the next one is tried; the first whose data is a String ends the search,
    // and if none is, inhaltAusZwischenablage keeps its earlier value.
    for (DataFlavor flavor : flavors)
    try
    {
      Object data = clipboardContent.getTransferData(flavor);

      if (data instanceof String)
      {
        // The text is fetched again as the plain string flavor, and that string is what gets
        // stored and previewed.
        inhaltAusZwischenablage = (String) clipboardContent.getTransferData(DataFlavor.stringFlavor);
        anzeigenInhaltAusZwischenablage(inhaltAusZwischenablage);
        return;
      }
    }

    catch (Exception e)
    {
      // Nicht lesbares Format ignorieren
    }
  }


  public void butImportieren_actionPerformed(ActionEvent actionEvent)
  {
    ausZwischenablageEinfuegen();
    // dirty and Übernehmen are set even if the clipboard held no text; Übernehmen then writes the
    // earlier stored text, initially empty.
    dirty = true;
    butUebernehmen.setEnabled(true);
  }
}
