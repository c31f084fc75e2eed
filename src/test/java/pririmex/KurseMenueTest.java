/*
 * Exercises the course menu of the shared main window end to end. Courses are created through the
 * menu, with the answers for their dialogs scheduled in advance by timers from bei, and each test
 * then checks the course objects, the course selector or the clipboard. A timer is armed before
 * its menu action runs on the event thread, so the modal dialog the action opens is filled and
 * closed from inside the timer. Courses accumulate in one notebook across tests, so some checks
 * compare against a count read before the action. The parser test at the end uses no window.
 */
package pririmex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;
import java.awt.event.MouseWheelEvent;
import java.io.File;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JSpinner;
import javax.swing.Timer;

import org.junit.BeforeClass;
import org.junit.Test;

/** Menü Kurse/Klassen: Kurs anlegen, Kursliste, Einstellungen, Kursdatei, Export, Import, Notizen. */
public class KurseMenueTest
{
  /**
   * Shared window from ersterStart. Tests read its fields aktuellerKurs, notenbuch and
   * nummerSchueler.
   */
  static Mainframe mf;

  @BeforeClass
  public static void start() throws Exception
  {
    mf = TestHilfe.ersterStart();
  }

  /**
   * Führt aktion einmal am ersten sichtbaren Fenster des Typs aus, erst beim zweiten Takt, damit
   * windowOpened (dort bauen manche Dialoge ihre Formulare) schon gelaufen ist.
   */
  static <T extends Window> Timer bei(Class<T> typ, Consumer<T> aktion)
  {
    // Created without a listener, so that the lambda added below can refer to t and stop it.
    Timer t = new Timer(150, null);
    // Records every showing window of the type seen on an earlier tick.
    java.util.Set<Window> gesehen = new java.util.HashSet<>();
    t.addActionListener(e -> {
      for (Window w : Window.getWindows())
        if (typ.isInstance(w) && w.isShowing() && !gesehen.add(w))
        {
          // Stopped before the action runs, so neither a slow action nor a dialog it opens can
          // trigger it again.
          t.stop();
          aktion.accept(typ.cast(w));
          return;
        }
    });
    t.start();
    // Returned running. It stops itself once it acts, and it keeps polling if the window never
    // appears.
    return t;
  }

  /**
   * Depth-first search that returns the first component matching p, or null. A matching container
   * is returned without looking inside it.
   */
  static Component suche(Container c, Predicate<Component> p)
  {
    for (Component k : c.getComponents())
    {
      if (p.test(k)) return k;
      Component t = k instanceof Container ? suche((Container) k, p) : null;
      if (t != null) return t;
    }
    return null;
  }

  /** Legt über den Menübefehl einen Kurs an und trägt die Namen über die Zwischenablage ein. */
  static Kurs neuerKurs(String name, String namen) throws Exception
  {
    // Each timer is armed before its menu action, because each action opens a modal dialog. This
    // one enters the name and creates the course.
    bei(DialogKursNeu.class, d -> { d.txtKursname.setText(name); d.butKursAnlegen_actionPerformed(null); });
    TestHilfe.aufEdt(() -> mf.mKurse_Neu_actionPerformed(null));
    // The names arrive as text. An empty string adds no pupil, as the count of five in the list
    // test shows.
    bei(DialogKurslisteBearbeiten.class, d -> { d.setInhaltAusZwischenablage(namen); d.butBeenden_actionPerformed(null); });
    TestHilfe.aufEdt(() -> mf.mKurse_Bearbeiten_actionPerformed(null));
    // The course the window marks as current after both dialogs, which is the new one.
    return mf.aktuellerKurs;
  }

  static void zwischenablage(String s)
  {
    // Later reads of the clipboard as stringFlavor return this text.
    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(s), null);
  }

  @Test
  public void neuerKursErscheintInAuswahlUndWechselt() throws Exception
  {
    Kurs a = neuerKurs("N1", "");
    // The course selector is found by its tooltip text.
    JComboBox cbo = (JComboBox) suche(mf, k -> k instanceof JComboBox
        && "Kurs / Klasse ausw\u00e4hlen".equals(((JComboBox) k).getToolTipText()));
    // zweiter Kurs über den Knopf der Werkzeugleiste
    bei(DialogKursNeu.class, d -> { d.txtKursname.setText("N2"); d.butKursAnlegen_actionPerformed(null); });
    // A second course is created through the toolbar button, which is also found by its tooltip.
    TestHilfe.aufEdt(() -> ((javax.swing.JButton) suche(mf, k -> k instanceof javax.swing.JButton
        && "Neuen Kurs anlegen".equals(((javax.swing.JButton) k).getToolTipText()))).doClick());
    assertEquals("N2", mf.aktuellerKurs.getKursname());
    // The selector has one entry per course in the notebook, and the new course is shown as its
    // name followed by " - ".
    assertEquals(mf.notenbuch.getAnzahlKurse(), cbo.getItemCount());
    assertTrue(((String) cbo.getSelectedItem()).startsWith("N2 - "));
    // Selecting the course's position in the notebook list makes that course current, so the
    // selector and the list share one order.
    TestHilfe.aufEdt(() -> cbo.setSelectedIndex(mf.notenbuch.getListeKurse().indexOf(a)));
    assertEquals(a, mf.aktuellerKurs);
  }

  /** Eine zweite Klasse gleichen Namens und ein leerer Name werden nicht angelegt. */
  @Test
  public void kursNeuLehntZweiteKlasseUndLeerenNamenAb() throws Exception
  {
    neuerKurs("7a", "");
    int anzahl = mf.notenbuch.getAnzahlKurse();
    boolean[] ergebnis = new boolean[3];
    // Answers the message about the duplicate name with Ok.
    Timer ok = TestHilfe.antworte("Kurs anlegen", "Ok");
    bei(DialogKursNeu.class, d -> {
      d.txtKursname.setText("7a");
      d.butKursAnlegen_actionPerformed(null); // "ist schon vorhanden"
      ergebnis[0] = d.kursAnlegen;
      // keyReleased is called directly with null to re-evaluate the button: a non-empty name
      // enables it and an empty one disables it.
      d.txtKursname_keyReleased(null);
      ergebnis[1] = d.butKursAnlegen.isEnabled();
      d.txtKursname.setText("");
      d.txtKursname_keyReleased(null);
      ergebnis[2] = d.butKursAnlegen.isEnabled();
      d.butAbbrechen_actionPerformed(null);
    });
    TestHilfe.aufEdt(() -> mf.mKurse_Neu_actionPerformed(null));
    ok.stop();
    assertFalse(ergebnis[0]);
    assertTrue(ergebnis[1]);
    assertFalse(ergebnis[2]);
    // Nothing was added, since the duplicate was refused and the dialog was then cancelled.
    assertEquals(anzahl, mf.notenbuch.getAnzahlKurse());
  }

  @Test
  public void kurslisteBearbeitenUndSchuelerWeiterschalten() throws Exception
  {
    Kurs quelle = neuerKurs("L1", "");
    bei(DialogKurslisteBearbeiten.class, d -> {
      for (String n : new String[] {"Meier", "Bauer", "Schulz", "Adler"})
      {
        d.txtEingabe.setText(n);
        d.butHinzufuegen_actionPerformed(null);
      }
      zwischenablage("Zander\r\n\r\n   \nEber\n"); // leere Zeilen geben keinen Schüler
      d.butEinfuegen_actionPerformed(null);
      // The list shows names sorted, so after four names are added and two pasted, indexes 2 and 0
      // select the entries named in the line comments.
      JList liste = TestHilfe.finde(d, JList.class);
      liste.setSelectedIndex(2); // Eber
      d.txtEingabe.setText("Ebert");
      d.butNamenAendern_actionPerformed(null);
      liste.setSelectedIndex(0); // Adler
      // Deletion asks for confirmation, which a nested timer answers.
      Timer ja = TestHilfe.antworte("Sch\u00fclerdaten l\u00f6schen", "Ja");
      d.butNamenLoeschen_actionPerformed(null);
      ja.stop();
      d.butBeenden_actionPerformed(null);
    });
    TestHilfe.aufEdt(() -> mf.mKurse_Bearbeiten_actionPerformed(null));
    String[] erwartet = {"Bauer", "Ebert", "Meier", "Schulz", "Zander"};
    // Four typed plus two pasted, minus one deleted, leaves five.
    assertEquals(5, quelle.getAnzahlSchueler());
    for (int i = 0; i < 5; i++) assertEquals(erwartet[i], quelle.getSchueler(i).getName());

    // Spinner, Pfeiltasten und Mausrad im Kursfeld
    PanelKurs pk = TestHilfe.finde(mf, PanelKurs.class);
    // The spinner is found by its component name.
    JSpinner spi = (JSpinner) suche(pk, k -> "spiSchuelernummer".equals(k.getName()));
    JComboBox name = TestHilfe.finde(pk, JComboBox.class);
    // The spinner counts from 1 and nummerSchueler from 0: value 3 selects index 2, the third
    // sorted name.
    TestHilfe.aufEdt(() -> spi.setValue(3));
    assertEquals(2, mf.nummerSchueler);
    assertEquals("Meier", name.getSelectedItem());
    // Down moves one pupil forward.
    TestHilfe.aufEdt(() -> mf.contentPane_keyPressed(
        new KeyEvent(mf, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED)));
    assertEquals("Schulz", name.getSelectedItem());
    // Right takes the spinner from 4 to 5. A wheel step of 1 from the last pupil then wraps to the
    // first, index 0.
    TestHilfe.aufEdt(() -> mf.contentPane_keyPressed(
        new KeyEvent(mf, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED)));
    assertEquals(5, spi.getValue());
    TestHilfe.aufEdt(() -> mf.contentPane_mouseWheelMoved(new MouseWheelEvent(mf, MouseWheelEvent.MOUSE_WHEEL,
        0, 0, 0, 0, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, 1)));
    assertEquals("Bauer", name.getSelectedItem());
    assertEquals(0, mf.nummerSchueler);

    // zweiter Kurs übernimmt die Namen
    Kurs ziel = neuerKurs("L2", "");
    bei(DialogKurslisteBearbeiten.class, d -> {
      // The nested timer answers the course choice opened by butNamenAusKurs, picking the source
      // course by its notebook index.
      bei(DialogKursLoeschen.class, k -> {
        k.cboKurse.setSelectedIndex(mf.notenbuch.getListeKurse().indexOf(quelle));
        k.butLoeschen_actionPerformed(null);
      });
      d.butNamenAusKurs_actionPerformed(null);
      d.butBeenden_actionPerformed(null);
    });
    TestHilfe.aufEdt(() -> mf.mKurse_Bearbeiten_actionPerformed(null));
    // All five names are copied in the same sorted order.
    assertEquals(5, ziel.getAnzahlSchueler());
    assertEquals("Ebert", ziel.getSchueler(1).getName());
  }

  @Test
  public void kursEinstellungenAendern() throws Exception
  {
    Kurs k = neuerKurs("E1", "Meier");
    bei(DialogKursEinstellungenAendern.class, d -> {
      ((JComboBox) TestHilfe.finde(d, BeanFormularLnw.class).getComponent(1)).setSelectedItem("3");
      TestHilfe.knopf(d, "Halbe Punkte verwenden").doClick();
      // Choosing RUNDUNGSREGELN[3] is stored as rounding rule 3, and the weighting option below is
      // stored as 2.
      TestHilfe.knopf(d, Konstanten.RUNDUNGSREGELN[3]).doClick();
      TestHilfe.knopf(d, "2 : 1 (NuT: Schwerpunktfach 1-st\u00fcndig)").doClick();
      ((JComboBox) suche(d, c -> c instanceof JComboBox && ((JComboBox) c).getItemCount() > 1
          && ((JComboBox) c).getItemAt(0).toString().startsWith("Kollegstufen"))).setSelectedIndex(0);
      d.butKursAnlegen_actionPerformed(null);
    });
    TestHilfe.aufEdt(() -> mf.mKurse_Einstellungen_actionPerformed(null));
    assertEquals(3, ((java.util.Vector) k.getListeKlassenarbeiten().elementAt(0)).size());
    assertEquals(3, ((java.util.Vector) k.getSchueler(0).getListeLnwe().elementAt(0)).size());
    assertTrue(k.getHalbePunkte());
    assertEquals(3, k.getRundungsregel());
    assertEquals(2, k.getGewichtungGrossKlein());
    assertEquals(0, k.getIndexStandardNotenschluessel());
    // Abbrechen übernimmt nichts
    bei(DialogKursEinstellungenAendern.class, d -> {
      TestHilfe.knopf(d, "Halbe Punkte verwenden").doClick();
      d.butAbbrechen_actionPerformed(null);
    });
    TestHilfe.aufEdt(() -> mf.mKurse_Einstellungen_actionPerformed(null));
    // The toggle made in the cancelled dialog left the setting true.
    assertTrue(k.getHalbePunkte());
  }

  @Test
  public void kursSpeichernUnterUndLaden() throws Exception
  {
    Kurs k = neuerKurs("S1", "Meier\nSchulz");
    k.getSchueler(1).getLnwAusListe(0, 0).setNotenwert("2");
    // Saving under the name without an extension creates the file with ".nkd" in the working
    // directory.
    File datei = new File("S1.nkd").getAbsoluteFile();
    // The file is chosen through TestHilfe before each menu action that asks for one.
    TestHilfe.waehleDatei(new File("S1"));
    TestHilfe.aufEdt(() -> mf.mKurse_SpeichernUnter_actionPerformed(null));
    assertTrue(datei.exists());
    int anzahl = mf.notenbuch.getAnzahlKurse();
    TestHilfe.waehleDatei(datei);
    TestHilfe.aufEdt(() -> mf.mKurse_Oeffnen_actionPerformed(null));
    // Opening adds the loaded course as a separate object, next to the saved one.
    assertEquals(anzahl + 1, mf.notenbuch.getAnzahlKurse());
    Kurs geladen = mf.aktuellerKurs;
    assertNotSame(k, geladen);
    assertEquals("S1", geladen.getKursname());
    assertEquals("Schulz", geladen.getSchueler(1).getName());
    assertEquals("2", geladen.getSchueler(1).getLnwAusListe(0, 0).getNotenwert());
  }

  @Test
  public void kursdatenExportieren() throws Exception
  {
    Kurs k = neuerKurs("X1", "Meier\nSchulz");
    k.getSchueler(0).getLnwAusListe(0, 0).setNotenwert("3");
    // getLnwAusListe(0, 1) is the second test of the first kind. The export gives each test its
    // own column after the name.
    k.getSchueler(1).getLnwAusListe(0, 1).setNotenwert("1");
    bei(DialogExportieren.class, d -> {
      TestHilfe.knopf(d, "Sch\u00fclernamen").doClick();
      TestHilfe.knopf(d, "Alle Leistungsnachweise").doClick();
      d.butExportieren_actionPerformed(null);
    });
    TestHilfe.aufEdt(() -> mf.mKurse_Exportieren_actionPerformed(null));
    String text = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
    String[] zeilen = text.split("\n");
    // One line per pupil.
    assertEquals(2, zeilen.length);
    assertTrue(zeilen[0].startsWith("Meier\t3\t\t\t"));
    assertTrue(zeilen[1].startsWith("Schulz\t\t1\t\t"));
  }

  @Test
  public void notenImportieren() throws Exception
  {
    Kurs k = neuerKurs("I1", "Meier\nSchulz\nZander");
    String[] gezeigt = new String[1];
    // Answers any message during the import with OK.
    Timer abgelehnt = TestHilfe.antworte("", "OK");
    bei(DialogNotenImportieren.class, d -> {
      // One grade per line, assigned to the pupils in order.
      zwischenablage("2+\r\n4N\r\n6\r\n");
      TestHilfe.finde(d, JComboBox.class).setSelectedItem("2. Schulaufgabe");
      d.butImportieren_actionPerformed(null);
      // 4N ist bei einer Schulaufgabe zulässig und wird angezeigt
      Container zeile = (Container) TestHilfe.finde(d, BeanNameNote.class).getParent().getComponent(2);
      gezeigt[0] = ((javax.swing.JTextField) zeile.getComponent(2)).getText();
      Timer ja = TestHilfe.antworte("Noten \u00fcbernehmen", "Ja");
      d.butUebernehmen_actionPerformed(null);
      ja.stop();
    });
    TestHilfe.aufEdt(() -> mf.mKurse_NotenImportieren_actionPerformed(null));
    abgelehnt.stop();
    assertEquals("4N", gezeigt[0]);
    assertEquals("2+", k.getSchueler(0).getLnwAusListe(0, 1).getNotenwert());
    assertEquals("4N", k.getSchueler(1).getLnwAusListe(0, 1).getNotenwert());
    assertEquals("6", k.getSchueler(2).getLnwAusListe(0, 1).getNotenwert());
  }

  /** Leere Zeile, abgelehnte Werte und der leere Eintrag der Auswahl beim Notenimport. */
  @Test
  public void notenImportierenZeilenBleibenBeimSchueler() throws Exception
  {
    Kurs k = neuerKurs("I2", "Adam\nBerg\nCeri\nDorn");
    for (int i = 0; i < 4; i++) k.getSchueler(i).getLnwAusListe(0, 1).setNotenwert("5");
    boolean[] gesperrt = new boolean[2];
    Timer abgelehnt = TestHilfe.antworte("", "OK");
    bei(DialogNotenImportieren.class, d -> {
      // The blank line still belongs to the second pupil, so lines stay aligned with pupils. 7 and
      // x are refused.
      zwischenablage("2\r\n\r\n7\r\nx\r\n");
      JComboBox cbo = TestHilfe.finde(d, JComboBox.class);
      cbo.setSelectedItem("2. Schulaufgabe");
      d.butImportieren_actionPerformed(null);
      // The empty entry of the selection disables both buttons, so the test is selected again and
      // imported again before taking over.
      cbo.setSelectedIndex(0);
      gesperrt[0] = !TestHilfe.knopf(d, "Importieren").isEnabled();
      gesperrt[1] = !TestHilfe.knopf(d, "\u00dcbernehmen").isEnabled();
      cbo.setSelectedItem("2. Schulaufgabe");
      d.butImportieren_actionPerformed(null);
      Timer ja = TestHilfe.antworte("Noten \u00fcbernehmen", "Ja");
      d.butUebernehmen_actionPerformed(null);
      ja.stop();
    });
    TestHilfe.aufEdt(() -> mf.mKurse_NotenImportieren_actionPerformed(null));
    abgelehnt.stop();
    assertTrue(gesperrt[0] && gesperrt[1]);
    String[] erwartet = {"2", "", "5", "5"}; // 7 und x abgelehnt: die alte Note bleibt
    // The blank import line clears the old 5, while the refused lines keep it.
    for (int i = 0; i < 4; i++) assertEquals(erwartet[i], k.getSchueler(i).getLnwAusListe(0, 1).getNotenwert());
  }

  /** Emailimport mit leerer Zeile, Export/Import "mit Namen", Übernehmen erst, wenn alle gültig sind. */
  @Test
  public void emailsZeilenBleibenBeimSchueler() throws Exception
  {
    neuerKurs("M1", "Adam\nBerg\nCeri");
    String[][] gezeigt = new String[2][];
    Emailliste[] liste = new Emailliste[1];
    Timer ok = TestHilfe.antworte("", "OK");
    bei(DialogEmails.class, d -> {
      // The panels are gathered once, and the same panel objects are read after each import.
      java.util.Vector<PanelEmailAnzeige> panels = KursExtrasTest.alle(d, PanelEmailAnzeige.class);
      // Three lines, the middle one empty, so the second pupil keeps an empty address.
      zwischenablage("a@schule.de\n\nc@schule.de\n");
      TestHilfe.knopf(d, "Aus Zwischenablage importieren").doClick();
      gezeigt[0] = panels.stream().map(PanelEmailAnzeige::getEmail).toArray(String[]::new);
      // Exporting with names and importing again gives the same addresses back.
      TestHilfe.knopf(d, "mit Namen exportieren").doClick();
      TestHilfe.knopf(d, "In Zwischenablage exportieren").doClick();
      TestHilfe.knopf(d, "Aus Zwischenablage importieren").doClick();
      gezeigt[1] = panels.stream().map(PanelEmailAnzeige::getEmail).toArray(String[]::new);
      // The changed second address makes the take-over fail, and the OK timer answers the message.
      panels.get(1).setEmail("b@schule");
      TestHilfe.knopf(d, "\u00dcbernehmen und schlie\u00dfen").doClick(); // abgelehnt
      TestHilfe.knopf(d, "Abbrechen").doClick();
      liste[0] = d.getListeEmails();
    });
    TestHilfe.aufEdt(() -> mf.mKurse_Email_actionPerformed(null));
    ok.stop();
    String[] erwartet = {"a@schule.de", "", "c@schule.de"};
    assertArrayEquals(erwartet, gezeigt[0]);
    assertArrayEquals(erwartet, gezeigt[1]);
    // nach dem abgelehnten Übernehmen und Abbrechen ist nichts gespeichert
    assertNull(liste[0].get("M1Adam"));
  }

  @Test
  public void notizenZumKurs() throws Exception
  {
    Kurs k = neuerKurs("Z1", "");
    // The text is set, then closing stores it on the course.
    bei(DialogNotizen.class, d -> { d.setNotizen("Elternabend"); d.butSchliessen_actionPerformed(null); });
    TestHilfe.aufEdt(() -> mf.mKurse_Notizen_actionPerformed(null));
    assertEquals("Elternabend", k.getNotizen());
    // beim nächsten Öffnen steht die Notiz wieder im Dialog
    String[] gezeigt = new String[1];
    bei(DialogNotizen.class, d -> { gezeigt[0] = d.getNotizen(); d.butSchliessen_actionPerformed(null); });
    TestHilfe.aufEdt(() -> mf.mKurse_Notizen_actionPerformed(null));
    assertEquals("Elternabend", gezeigt[0]);
  }

  /** Regeln des Parsers für importierte Noten und Datumsangaben. */
  @Test
  public void parserRegeln()
  {
    Parser p = new Parser();
    // Klasse: Noten 1-6 mit +/-, N nur bei großen Leistungsnachweisen (Index < 4)
    for (String s : new String[] {"", "1", "6", "2+", "3-", "4N", "2-N"})
      assertEquals(s, Parser.OK, p.parsenNote(s, 0, 0));
    for (String s : new String[] {"0", "7", "2++", "+", "N2", "4n"})
      assertTrue(s, p.parsenNote(s, 0, 0) != Parser.OK);
    // Kind index 4 is not below 4, so N is refused.
    assertTrue(p.parsenNote("4N", 4, 0) != Parser.OK);
    // Kurs: Punkte 0-15, N nur bei großen Leistungsnachweisen
    for (String s : new String[] {"0", "9", "1", "10", "15", "12N"})
      assertEquals(s, Parser.OK, p.parsenNote(s, 0, 1));
    for (String s : new String[] {"16", "111", "1555", "2+", "-1"})
      assertTrue(s, p.parsenNote(s, 0, 1) != Parser.OK);
    assertTrue(p.parsenNote("12N", 4, 1) != Parser.OK);
    // Datum Tag.Monat
    for (String s : new String[] {"", "3.12", "31.1", "29.2", "9.10"})
      assertEquals(s, Parser.OK, p.parsenDatum(s));
    // A trailing dot, a missing month and a day or month out of range are all refused.
    for (String s : new String[] {"32.1", "0.5", "3.0", "3.13", "3.12.", "12"})
      assertTrue(s, p.parsenDatum(s) != Parser.OK);
    // Art der mündlichen Note
    assertEquals(Parser.OK, p.parsenArt("R"));
    // Only a single letter is accepted.
    assertTrue(p.parsenArt("RS") != Parser.OK);
  }
}
