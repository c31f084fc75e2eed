/*
 * Drives the entry of assessment units for one written test through the shared main window. Most
 * tests build a fresh class of six pupils on the event thread and open the entry dialog through
 * the menu. They then fill table cells and check what the class stores, while Swing timers poll
 * Window.getWindows() to answer each modal dialog as it appears. Two tests check the grade-key and
 * average rules directly, without any window. The static helpers read the field mf, so a caller
 * from another class must set mf before using them.
 */
package pririmex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Klassenarbeiten: Bewertungseinheiten eingeben, Notenschlüssel, Übernahme der Noten, Übersicht,
 * Auswertung mit Export und Korrekturliste; dazu die Regeln Punkte -> Note, halbe Punkte,
 * Verteilung und Durchschnitt.
 */
public class KlassenarbeitenTest
{
  /**
   * Shared main window, set once in starten. kursAnlegen, eingabeOeffnen and the menu actions in
   * the tests all go through it, so classes added by earlier tests stay in its notebook.
   */
  static Mainframe mf;
  /**
   * Pupil names in row order. Index s here is the same s used in PUNKTE and in the arrays of
   * expected grades.
   */
  static final String[] NAMEN = {"Adler, Anna", "Berg, Ben", "Cramer, Clara", "Dorn, David", "Ebert, Eva", "Fuchs, Felix"};
  /** Punkte je Schüler und Aufgabe (4 Aufgaben zu je 10 BWE, Summen 36 26 20 40 10 30). */
  static final int[][] PUNKTE = {{9, 8, 10, 9}, {7, 6, 8, 5}, {5, 5, 4, 6}, {10, 10, 10, 10}, {3, 2, 4, 1}, {8, 7, 6, 9}};

  @BeforeClass
  public static void starten() throws Exception
  {
    mf = TestHilfe.ersterStart();
  }

  /** Legt wie Mainframe.neuerKurs eine Klasse mit sechs Schülern und einer Schulaufgabe an. */
  static Kurs kursAnlegen(int kursart) throws Exception
  {
    // One-element holder so that the lambda run on the event thread can hand the built class back,
    // since a captured local variable must be effectively final.
    Kurs[] k = new Kurs[1];
    TestHilfe.aufEdt(() -> {
      Vector ns = new Vector();
      ns.add(Konstanten.STR_NOTENSCHLUESSEL_KOLLEGSTUFE_NATURW);
      // kursart 0 passes 0 as the fourth constructor argument, and any positive kursart passes 2.
      k[0] = new Kurs("6a", "Mathematik", kursart, kursart > 0 ? 2 : 0, false);
      k[0].setIndexStandardNotenschluessel(1);
      k[0].setListeNotenschluessel(ns);
      k[0].setStandardNotenschluessel(new Notenschluessel(Konstanten.STR_NOTENSCHLUESSEL_KOLLEGSTUFE_NATURW));
      // One count per entry of LISTE_LNW, with only index 0 set to 1. Exactly one test of the
      // first kind is created, which the tests later reach as getKlassenarbeit(0, 0).
      int[] anzahl = new int[Konstanten.LISTE_LNW.length];
      anzahl[0] = 1;
      double[] gewichtung = new double[anzahl.length];
      java.util.Arrays.fill(gewichtung, 1);
      k[0].erzeugeListeKlassenarbeiten(anzahl, gewichtung);
      // erzeugeListeLnwe is called only after erzeugeListeKlassenarbeiten. The class and each
      // pupil each get the result of a separate call.
      k[0].setListeLnwe(k[0].erzeugeListeLnwe());
      for (String n : NAMEN)
        k[0].addSchueler(new Schueler(n, k[0].erzeugeListeLnwe()));
      try
      {
        // The registering method is looked up with getDeclaredMethod and made accessible, so it
        // can be invoked from the test package.
        java.lang.reflect.Method m = Mainframe.class.getDeclaredMethod("hinzufuegenKursZumNotenbuch", Kurs.class);
        m.setAccessible(true);
        m.invoke(mf, k[0]);
      }
      catch (Exception e)
      {
        // The Runnable cannot throw checked exceptions, so a failed lookup or invocation is
        // rethrown unchecked.
        throw new RuntimeException(e);
      }
    });
    return k[0];
  }

  /** Öffnet über den Menübefehl die Eingabe der BWE für die Schulaufgabe (4 Aufgaben). */
  static DialogEingabeBwe eingabeOeffnen(Kurs k) throws Exception
  {
    Klassenarbeit ka = k.getKlassenarbeit(0, 0);
    // Sets task slots 0 to 3 to 1 before opening. The later cell offsets 2 to 5 within a row
    // assume these four task columns.
    for (int i = 0; i < 4; i++) ka.setAufgabeInListeAufgaben(i, 1);
    // invokeLater rather than aufEdt, because the menu action opens modal dialogs. The polling
    // loop below runs meanwhile on the test thread.
    SwingUtilities.invokeLater(() -> mf.mStatistik_EingabeBwe_actionPerformed(null));
    DialogEingabeBwe dlg = null;
    // Polls up to 100 times at 100 ms, about ten seconds. It returns null if the entry dialog
    // never shows.
    for (int i = 0; i < 100 && dlg == null; i++)
    {
      Thread.sleep(100);
      for (Window w : Window.getWindows())
      {
        // If a choice of assessment appears first, its button "1" is pressed on the event thread
        // to pick the first test.
        if (w.isShowing() && w instanceof DialogAuswahlLeistungsnachweis)
          SwingUtilities.invokeLater(() -> TestHilfe.knopf(w, "1").doClick());
        if (w.isShowing() && w instanceof DialogEingabeBwe) dlg = (DialogEingabeBwe) w;
      }
    }
    return dlg;
  }

  /** Alle Zellen der beiden Tabellen in Reihenfolge der Zeilen. */
  static List<PanelTabellenelement> zellen(Container c, List<PanelTabellenelement> liste)
  {
    // Depth-first walk in component order, so cells come out row by row. A PanelTabellenelement is
    // added without searching inside it.
    for (Component k : c.getComponents())
      if (k instanceof PanelTabellenelement) liste.add((PanelTabellenelement) k);
      else if (k instanceof Container) zellen((Container) k, liste);
    return liste;
  }

  /** Trägt Maxima und Punkte ein wie mit Enter bestätigt (Zeile 1 = Maxima, ab 16 Schüler). */
  static void punkteEintragen(DialogEingabeBwe dlg) throws Exception
  {
    TestHilfe.aufEdt(() -> {
      // Indexing assumes rows of 8 cells. Row 0 holds cells 0 to 7, the maxima row starts at 8 and
      // pupil s starts at 16 + 8 * s, with the four task cells at offsets 2 to 5.
      List<PanelTabellenelement> z = zellen(dlg, new ArrayList<>());
      // A maximum of 10 per task gives the total of 40 that the tests assert with getMaximalBwe.
      for (int a = 0; a < 4; a++) z.get(8 + 2 + a).setZelleninhalt("10");
      // Setting text directly is followed by setSumme: (1, 1) for the maxima row and (2, s) for
      // pupil s. Stored totals then follow the rows, for example 9 + 8 + 10 + 9 = 36 for the first
      // pupil.
      dlg.setSumme(1, 1);
      for (int s = 0; s < 6; s++)
      {
        // Example: for s = 1 the task cells are 16 + 8 + 2 = 26 up to 29.
        for (int a = 0; a < 4; a++) z.get(16 + 8 * s + 2 + a).setZelleninhalt("" + PUNKTE[s][a]);
        dlg.setSumme(2, s);
      }
    });
  }

  static void schliessen(DialogEingabeBwe dlg) throws Exception
  {
    // Closing runs on the event thread. After the dialogs are gone, the 300 ms pause lets queued
    // events run before the caller continues.
    TestHilfe.aufEdt(() -> dlg.butSchliessen_actionPerformed(null));
    TestHilfe.warteBisDialogeZu();
    Thread.sleep(300);
  }

  @Test
  public void eingabeSchluesselUebernehmenLoeschen() throws Exception
  {
    Kurs k = kursAnlegen(0);
    DialogEingabeBwe dlg = eingabeOeffnen(k);
    punkteEintragen(dlg);
    Klassenarbeit ka = k.getKlassenarbeit(0, 0);
    // Four tasks with a maximum of 10 each give 40.
    assertEquals(40, ka.getMaximalBwe(), 0);
    // Notenschlüssel: Note 1 erst ab 37 BWE (Note 2 bis 36), dann Schließen
    Timer schluessel = new Timer(150, e -> {
      for (Window w : Window.getWindows())
        if (w.isShowing() && w instanceof DialogNotenschluessel)
        {
          List<JSpinner> sp = new ArrayList<>();
          sammle(w, JSpinner.class, sp);
          // The second spinner in component order is the one raised to 37.
          sp.get(1).setValue(37.0);
          TestHilfe.knopf(w, "Schlie\u00dfen").doClick();
        }
    });
    // Started before the action, so the timer is already polling when the modal grade-key dialog
    // shows.
    schluessel.start();
    TestHilfe.aufEdt(() -> dlg.butPunkteschluessel_actionPerformed(null));
    warte();
    schluessel.stop();
    // Noten berechnen und übernehmen, Übersicht schließen
    Timer ja = TestHilfe.antworte("", "Ja");
    Timer zu = TestHilfe.antworte("\u00dcbersicht", "Schlie\u00dfen");
    TestHilfe.aufEdt(() -> dlg.butBerechnen_actionPerformed(null));
    warte();
    // With 37 needed for grade 1, the sums 36 26 20 40 10 30 give the grades 2 3 4 1 5 2.
    String[] erwartet = {"2", "3", "4", "1", "5", "2"};
    for (int s = 0; s < 6; s++)
      assertEquals(erwartet[s], k.getSchueler(s).getLnwAusListe(0, 0).getNotenwert());
    // Löschen leert Punkte und Noten
    TestHilfe.aufEdt(() -> dlg.butLoeschen_actionPerformed(null));
    warte();
    // Both timers keep running through the deletion, so any confirmation it asks for is also
    // answered with Ja.
    ja.stop();
    zu.stop();
    assertEquals("", k.getSchueler(0).getLnwAusListe(0, 0).getNotenwert());
    // After deletion the list of reached units is empty, not filled with empty strings.
    assertEquals(0, k.getSchueler(0).getLnwAusListe(0, 0).getListeErreichteBewertungseinheiten().size());
    schliessen(dlg);
  }

  /** Tippt den Text in das Textfeld der Zelle und drückt darin die Taste. */
  static void tippe(PanelTabellenelement zelle, String text, int taste) throws Exception
  {
    TestHilfe.aufEdt(() -> {
      List<JTextField> feld = new ArrayList<>();
      sammle(zelle, JTextField.class, feld);
      // Only the first text field found inside the cell is used.
      feld.get(0).setText(text);
      // Enter carries '\n' as its key char and other keys carry CHAR_UNDEFINED, matching a real
      // key press.
      char c = taste == KeyEvent.VK_ENTER ? '\n' : KeyEvent.CHAR_UNDEFINED;
      // The cell's key handler is called directly instead of posting an event, so the handling
      // runs inside this event-thread task.
      zelle.txtZelle_keyPressed(new KeyEvent(zelle, KeyEvent.KEY_PRESSED, 0, 0, taste, c));
    });
    // The handler may open message dialogs, and warte blocks until they are gone.
    warte();
  }

  /** Bestätigt jede Meldung "Noten eingeben" mit Ok und sammelt ihre Zeilen in texte. */
  static Timer meldungenBestaetigen(List<String> texte)
  {
    Timer t = new Timer(150, e -> {
      for (Window w : Window.getWindows())
        if (w.isShowing() && w instanceof Dialog && TestHilfe.titelVon(w).equals("Noten eingeben"))
        {
          List<JLabel> labels = new ArrayList<>();
          sammle(w, JLabel.class, labels);
          for (JLabel l : labels)
            if (l.getText() != null && !l.getText().isEmpty()) texte.add(l.getText());
          TestHilfe.knopf((Container) w, "Ok").doClick();
        }
    });
    // Returned running, so the caller must stop it.
    t.start();
    return t;
  }

  /** Gespeicherte Punkte (Teilaufgaben, Summe, Note) eines Schülers in der Schulaufgabe. */
  static Vector gespeichert(Kurs k, int schueler)
  {
    // The tests read index 0 to 3 for the tasks, 4 for the total and 5 for the grade, all stored
    // as strings.
    return k.getSchueler(schueler).getLnwAusListe(0, 0).getListeErreichteBewertungseinheiten();
  }

  @Test
  public void pfeilAufUndAbPruefenUndSpeichern() throws Exception
  {
    Kurs k = kursAnlegen(0);
    DialogEingabeBwe dlg = eingabeOeffnen(k);
    punkteEintragen(dlg);
    List<PanelTabellenelement> z = zellen(dlg, new ArrayList<>());
    // Down in the first pupil's first task cell stores 7. Up in the second pupil's first task cell
    // stores 6.
    tippe(z.get(16 + 2), "7", KeyEvent.VK_DOWN);
    tippe(z.get(16 + 8 + 2), "6", KeyEvent.VK_UP);
    assertEquals("7", gespeichert(k, 0).get(0));
    assertEquals("6", gespeichert(k, 1).get(0));
    // nach Schließen und erneutem Öffnen noch da
    schliessen(dlg);
    // On reopening, the stored value is read back into the cell.
    DialogEingabeBwe dlg2 = eingabeOeffnen(k);
    assertEquals("7", zellen(dlg2, new ArrayList<>()).get(16 + 2).getZelleninhalt());
    schliessen(dlg2);
  }

  @Test
  public void keineZahlWirdAbgewiesen() throws Exception
  {
    Kurs k = kursAnlegen(0);
    DialogEingabeBwe dlg = eingabeOeffnen(k);
    punkteEintragen(dlg);
    List<String> texte = new ArrayList<>();
    Timer t = meldungenBestaetigen(texte);
    // "3a" is refused with a message, and the 9 stored by punkteEintragen stays.
    tippe(zellen(dlg, new ArrayList<>()).get(16 + 2), "3a", KeyEvent.VK_ENTER);
    t.stop();
    assertTrue(texte.contains("Bitte nur Zahlen eingeben!"));
    assertEquals("9", gespeichert(k, 0).get(0));
    schliessen(dlg);
    // ein früher gespeicherter Text wie "3a" hindert die Eingabe nicht mehr am Öffnen
    gespeichert(k, 0).set(0, "3a");
    DialogEingabeBwe dlg2 = eingabeOeffnen(k);
    // eingabeOeffnen returns null on timeout, so a non-null result means the dialog opened.
    assertTrue(dlg2 != null);
    assertEquals("3a", zellen(dlg2, new ArrayList<>()).get(16 + 2).getZelleninhalt());
    schliessen(dlg2);
  }

  @Test
  public void zuVielePunkteWerdenAbgewiesen() throws Exception
  {
    Kurs k = kursAnlegen(0);
    DialogEingabeBwe dlg = eingabeOeffnen(k);
    punkteEintragen(dlg);
    List<String> texte = new ArrayList<>();
    Timer t = meldungenBestaetigen(texte);
    PanelTabellenelement zelle = zellen(dlg, new ArrayList<>()).get(16 + 2);
    // 12 is above the task maximum of 10. The cell falls back to 9 and the total stays 36.
    tippe(zelle, "12", KeyEvent.VK_ENTER);
    t.stop();
    assertTrue(texte.contains("Eingegebene Zahl ist gr\u00f6\u00dfer als"));
    assertEquals("9", zelle.getZelleninhalt());
    // weder gespeichert noch mitgezählt
    assertEquals("9", gespeichert(k, 0).get(0));
    assertEquals("36", gespeichert(k, 0).get(4));
    schliessen(dlg);
  }

  @Test
  public void abgewiesenerWertBleibtUngespeichertBeiNachbarzelle() throws Exception
  {
    Kurs k = kursAnlegen(0);
    DialogEingabeBwe dlg = eingabeOeffnen(k);
    punkteEintragen(dlg);
    List<PanelTabellenelement> z = zellen(dlg, new ArrayList<>());
    Timer t = meldungenBestaetigen(new ArrayList<>());
    // Ben, Aufgabe 1 (Maximum 10): "12" zu groß, "3a" keine Zahl; danach Aufgabe 2 bestätigt
    tippe(z.get(16 + 8 + 2), "12", KeyEvent.VK_ENTER);
    // Confirming the neighbouring cell after a refused value stores only the neighbour: 7 + 3 + 8
    // + 5 = 23.
    tippe(z.get(16 + 8 + 3), "3", KeyEvent.VK_ENTER);
    assertEquals("[7, 3, 8, 5, 23]", gespeichert(k, 1).subList(0, 5).toString());
    tippe(z.get(16 + 8 + 2), "3a", KeyEvent.VK_ENTER);
    // The same holds after a non-number: 7 + 4 + 8 + 5 = 24, and the first task is still 7.
    tippe(z.get(16 + 8 + 3), "4", KeyEvent.VK_ENTER);
    t.stop();
    assertEquals("[7, 4, 8, 5, 24]", gespeichert(k, 1).subList(0, 5).toString());
    assertEquals("7", z.get(16 + 8 + 2).getZelleninhalt());
    schliessen(dlg);
  }

  @Test
  public void halbePunkteMitKommaMaximum() throws Exception
  {
    Kurs k = kursAnlegen(0);
    DialogEingabeBwe dlg = eingabeOeffnen(k);
    List<JCheckBox> boxen = new ArrayList<>();
    // The first check box in component order is the half-points switch.
    sammle(dlg, JCheckBox.class, boxen);
    TestHilfe.aufEdt(() -> boxen.get(0).doClick());
    assertTrue(k.getKlassenarbeit(0, 0).getHalbePunkte());
    List<PanelTabellenelement> z = zellen(dlg, new ArrayList<>());
    // Maximum 7,5 in Aufgabe 1, die übrigen leer (gespeichert als 0,0)
    tippe(z.get(8 + 2), "7,5", KeyEvent.VK_ENTER);
    // The first pupil reaches the full 7,5, written with a decimal comma.
    tippe(z.get(16 + 2), "7,5", KeyEvent.VK_ENTER);
    assertEquals("7,5", gespeichert(k, 0).get(0));
    List<String> texte = new ArrayList<>();
    Timer t = meldungenBestaetigen(texte);
    // The second task has an empty maximum, so even 1 there is refused as too large.
    tippe(z.get(16 + 3), "1", KeyEvent.VK_ENTER);
    t.stop();
    assertTrue(texte.contains("Eingegebene Zahl ist gr\u00f6\u00dfer als"));
    schliessen(dlg);
    // Auswertung öffnet, mit der Skala 0 bis 7,5 in halben Schritten
    DialogAuswertungKlassenarbeit[] auswertung = {null};
    Timer a = new Timer(150, e -> {
      for (Window w : Window.getWindows())
      {
        if (w.isShowing() && w instanceof DialogAuswahlLeistungsnachweis)
          SwingUtilities.invokeLater(() -> TestHilfe.knopf(w, "1").doClick());
        if (w.isShowing() && w instanceof DialogAuswertungKlassenarbeit)
        {
          auswertung[0] = (DialogAuswertungKlassenarbeit) w;
          w.dispose();
        }
      }
    });
    a.start();
    TestHilfe.aufEdt(() -> mf.mStatistik_Auswertung_actionPerformed(null));
    TestHilfe.warteBisDialogeZu();
    a.stop();
    // 0 to 7,5 in steps of 0,5 gives 7,5 / 0,5 + 1 = 16 values.
    double[] skala = auswertung[0].getErreichbareBwe();
    assertEquals(16, skala.length);
    assertEquals(7.5, skala[15], 0);
  }

  @Test
  public void vollePunktzahlBeiMaximumMitHalbemPunkt() throws Exception
  {
    Kurs k = kursAnlegen(0);
    Klassenarbeit ka = k.getKlassenarbeit(0, 0);
    DialogEingabeBwe dlg = eingabeOeffnen(k);
    List<JCheckBox> boxen = new ArrayList<>();
    sammle(dlg, JCheckBox.class, boxen);
    TestHilfe.aufEdt(() -> boxen.get(0).doClick());
    // Aufgaben 7,5 und 5: Maximum 12,5, Anna erreicht alle Punkte
    List<PanelTabellenelement> z = zellen(dlg, new ArrayList<>());
    TestHilfe.aufEdt(() -> {
      z.get(8 + 2).setZelleninhalt("7,5");
      z.get(8 + 3).setZelleninhalt("5");
      dlg.setSumme(1, 1);
      z.get(16 + 2).setZelleninhalt("7,5");
      z.get(16 + 3).setZelleninhalt("5");
      dlg.setSumme(2, 0);
    });
    // 7,5 + 5 = 12,5.
    assertEquals(12.5, ka.getMaximalBwe(), 0);
    assertEquals("12,5", z.get(8 + 6).getZelleninhalt());
    // Full marks give grade 1 even when the maximum ends on a half point.
    assertEquals("1", gespeichert(k, 0).get(5));
    // übernommen zählt die 1 in der Übersicht
    Timer ja = TestHilfe.antworte("", "Ja");
    Timer zu = TestHilfe.antworte("\u00dcbersicht", "Schlie\u00dfen");
    TestHilfe.aufEdt(() -> dlg.butBerechnen_actionPerformed(null));
    warte();
    ja.stop();
    zu.stop();
    // Only the first pupil has entries, so the count at index 0 is one.
    assertEquals(1, ka.getErreichteNote(0));
    schliessen(dlg);
  }

  @Test
  public void tendenzenBleibenBeimOeffnen() throws Exception
  {
    Kurs k = kursAnlegen(0);
    Klassenarbeit ka = k.getKlassenarbeit(0, 0);
    DialogEingabeBwe dlg = eingabeOeffnen(k);
    punkteEintragen(dlg);
    // +1 und -1 (Eintrag 2 der Tendenzen)
    TestHilfe.aufEdt(() -> {
      dlg.getTendenzbox(0).setIndex(2);
      dlg.getTendenzbox(1).setIndex(2);
    });
    // Closing stores both box indices on the test. They are checked both on the test and in the
    // reopened dialog.
    schliessen(dlg);
    DialogEingabeBwe dlg2 = eingabeOeffnen(k);
    assertEquals(2, ka.getIndexTendenzPlus());
    assertEquals(2, ka.getIndexTendenzMinus());
    assertEquals(2, dlg2.getTendenzbox(0).getIndex());
    schliessen(dlg2);
  }

  @Test
  public void hoechstensEineTendenzJeNote() throws Exception
  {
    Kurs k = kursAnlegen(0);
    DialogEingabeBwe dlg = eingabeOeffnen(k);
    // Maximum 20, Tendenzen +-1,5: die Summen 10 13 16 19 liegen in beiden Bereichen
    int[] summen = {10, 13, 16, 19};
    TestHilfe.aufEdt(() -> {
      List<PanelTabellenelement> z = zellen(dlg, new ArrayList<>());
      z.get(8 + 2).setZelleninhalt("10");
      z.get(8 + 3).setZelleninhalt("10");
      dlg.setSumme(1, 1);
      dlg.getTendenzbox(0).setIndex(3);
      dlg.getTendenzbox(1).setIndex(3);
      for (int s = 0; s < summen.length; s++)
      {
        z.get(16 + 8 * s + 2).setZelleninhalt("10");
        // The second task gets the sum minus 10, for example 13 - 10 = 3 for the second pupil.
        z.get(16 + 8 * s + 3).setZelleninhalt("" + (summen[s] - 10));
        dlg.setSumme(2, s);
      }
    });
    // Each sum lies in both tendency ranges, yet each grade carries only one sign, here always
    // minus.
    String[] erwartet = {"4-", "3-", "2-", "1-"};
    for (int s = 0; s < summen.length; s++)
      assertEquals(erwartet[s], gespeichert(k, s).get(5));
    schliessen(dlg);
  }

  @Test
  public void uebersichtAuswertungUndExport() throws Exception
  {
    Kurs k = kursAnlegen(0);
    DialogEingabeBwe dlg = eingabeOeffnen(k);
    punkteEintragen(dlg);
    // zu keeps running until after the overview from the menu, so it closes that second overview
    // as well.
    Timer ja = TestHilfe.antworte("", "Ja");
    Timer zu = TestHilfe.antworte("\u00dcbersicht", "Schlie\u00dfen");
    TestHilfe.aufEdt(() -> dlg.butBerechnen_actionPerformed(null));
    warte();
    ja.stop();
    schliessen(dlg);
    // Übersicht aus dem Menü: Noten 1 2 3 4 5 -> 2 1 1 1 1, Schnitt 16/6 = 2,66 (abgeschnitten)
    Klassenarbeit ka = k.getKlassenarbeit(0, 0);
    TestHilfe.aufEdt(() -> mf.mStatistik_Uebersicht_actionPerformed(null));
    TestHilfe.warteBisDialogeZu();
    zu.stop();
    // With the standard key, 36 already reaches grade 1, giving two 1s. The six counts for grades
    // 1 to 6 are followed by the number of grades, 6.
    assertEquals("[2, 1, 1, 1, 1, 0, 6]", java.util.Arrays.toString(ka.getListeErreichteNoten()));
    assertEquals(2.66, ka.getDurchschnittNote(), 1e-9);
    // Auswertung: Export mit allen Angaben in die Zwischenablage
    int[] schritt = {0};
    Timer export = new Timer(150, e -> {
      for (Window w : Window.getWindows())
      {
        if (!w.isShowing()) continue;
        if (schritt[0] == 0 && w instanceof DialogAuswahlLeistungsnachweis)
        {
          schritt[0] = 1;
          SwingUtilities.invokeLater(() -> TestHilfe.knopf(w, "1").doClick());
        }
        if (schritt[0] == 1 && w instanceof DialogAuswertungKlassenarbeit)
        {
          schritt[0] = 2;
          SwingUtilities.invokeLater(() -> ((DialogAuswertungKlassenarbeit) w).butExportieren_actionPerformed(null));
        }
        if (schritt[0] == 2 && w instanceof DialogExportierenAuswertung)
        {
          schritt[0] = 3;
          List<JCheckBox> boxen = new ArrayList<>();
          sammle(w, JCheckBox.class, boxen);
          for (JCheckBox b : boxen) b.setSelected(true);
          SwingUtilities.invokeLater(() -> ((DialogExportierenAuswertung) w).butExportieren_actionPerformed(null));
        }
        if (schritt[0] == 3 && w instanceof DialogAuswertungKlassenarbeit)
        {
          boolean exportOffen = false;
          for (Window d : Window.getWindows())
            if (d.isShowing() && d instanceof DialogExportierenAuswertung) exportOffen = true;
          // The evaluation is disposed only once no export dialog is showing.
          if (!exportOffen) w.dispose();
        }
      }
    });
    export.start();
    TestHilfe.aufEdt(() -> mf.mStatistik_Auswertung_actionPerformed(null));
    TestHilfe.warteBisDialogeZu();
    export.stop();
    // The export is read back from the system clipboard as plain text.
    String text = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
    String[] zeilen = text.split("\n");
    // One header line of reachable units, then one row per task, starting with the task number.
    assertEquals(5, zeilen.length);
    assertTrue(zeilen[0].startsWith("erreichbare BWE\t0,0\t1,0"));
    // Task 1 points 9 7 5 10 3 8 give one count each at 3, 5, 7, 8, 9 and 10. Their mean is 42 / 6
    // = 7,0, which is 70,0 % of 10.
    assertEquals("1 \t0\t0\t0\t1\t0\t1\t0\t1\t1\t1\t1\t7,0\t70,0", zeilen[1]);
    // Task 4 points 9 5 6 10 1 9 give two 9s. Their mean is 40 / 6 = 6,67, which is 66,7 % of 10.
    assertEquals("4 \t0\t1\t0\t0\t0\t1\t1\t0\t0\t2\t1\t6,67\t66,7", zeilen[4]);
  }

  @Test
  public void korrekturlisteAusDerEingabe() throws Exception
  {
    Kurs k = kursAnlegen(0);
    DialogEingabeBwe dlg = eingabeOeffnen(k);
    punkteEintragen(dlg);
    DialogKorrekturliste[] liste = {null};
    Timer t = new Timer(150, e -> {
      for (Window w : Window.getWindows())
        if (w.isShowing() && w instanceof DialogKorrekturliste)
        {
          liste[0] = (DialogKorrekturliste) w;
          TestHilfe.knopf(w, "Schlie\u00dfen").doClick();
        }
    });
    t.start();
    // The list button opens the correction list, which the timer captures and closes. A non-null
    // capture proves it appeared.
    TestHilfe.aufEdt(() -> dlg.butDrucken_actionPerformed(null));
    warte();
    t.stop();
    assertTrue(liste[0] != null);
    schliessen(dlg);
  }

  @Test
  public void punkteZuNoteUndHalbePunkte()
  {
    Notenschluessel ns = new Notenschluessel(Konstanten.STR_NOTENSCHLUESSEL_KOLLEGSTUFE_NATURW);
    // Noten 1..6 bei 40 BWE: Obergrenzen 40 34 28 22 16 8, Untergrenzen je eins darüber
    int[] oben = {40, 34, 28, 22, 16, 8};
    for (int n = 1; n <= 6; n++)
      assertEquals(oben[n - 1], ns.getOberGrenzeFuerNote(0, n, 40, false), 0);
    assertEquals(35, ns.getUnterGrenzeFuerNote(0, 1, 40, false), 0);
    assertEquals(0, ns.getUnterGrenzeFuerNote(0, 6, 40, false), 0);
    // halbe Punkte: 45 * 85 % = 38,25 -> 38; 45 * 75 % = 33,75 -> 33,5; Untergrenze + 0,5
    assertEquals(38, ns.getOberGrenzeFuerNote(1, 12, 45, true), 0);
    assertEquals(33.5, ns.getOberGrenzeFuerNote(1, 10, 45, true), 0);
    // Without half points, the same 33,75 drops to 33.
    assertEquals(33, ns.getOberGrenzeFuerNote(1, 10, 45, false), 0);
    // The lower bound of the next step is the upper bound 33,5 plus 0,5, which is 34.
    assertEquals(34, ns.getUnterGrenzeFuerNote(1, 11, 45, true), 0);
    // Punkte 0..15 in der Oberstufe: 40 BWE, 30 Punkte liegen bei 11 (Obergrenze 32, 10 bis 30)
    assertEquals(30, ns.getOberGrenzeFuerNote(1, 10, 40, false), 0);
    // 31 is the upper bound 30 of step 10 plus one whole unit.
    assertEquals(31, ns.getUnterGrenzeFuerNote(1, 11, 40, false), 0);
  }

  @Test
  public void verteilungUndDurchschnitt()
  {
    // Built without the main window, so no dialog is involved.
    Kurs k = new Kurs("6b", "Deutsch", 0, 0, false);
    int[] anzahl = new int[Konstanten.LISTE_LNW.length];
    anzahl[0] = 1;
    double[] gewichtung = new double[anzahl.length];
    java.util.Arrays.fill(gewichtung, 1);
    k.erzeugeListeKlassenarbeiten(anzahl, gewichtung);
    String[] noten = {"1", "2+", "2-", "3", "6", "", "4N"};
    for (String n : noten)
    {
      // The grade string also serves as the pupil name.
      Schueler s = new Schueler(n, k.erzeugeListeLnwe());
      k.addSchueler(s);
      s.getLnwAusListe(0, 0).setNotenwert(n);
    }
    k.berechneDurchschnittDerKlassenarbeit(0, 0);
    Klassenarbeit ka = k.getKlassenarbeit(0, 0);
    // Tendenzen zählen zur ganzen Note, leere und "N" zählen nicht; 14 / 5 = 2,8
    assertEquals("[1, 2, 1, 0, 0, 1, 5]", java.util.Arrays.toString(ka.getListeErreichteNoten()));
    assertEquals(2.8, ka.getDurchschnittNote(), 1e-9);
  }

  /** Wartet, bis außer der Eingabe der BWE kein modaler Dialog mehr offen ist. */
  static void warte() throws Exception
  {
    // Polls up to 300 times at 100 ms, about 30 seconds, then fails.
    for (int i = 0; i < 300; i++)
    {
      boolean offen = false;
      for (Window w : Window.getWindows())
        if (w instanceof Dialog && w.isShowing() && ((Dialog) w).isModal() && !(w instanceof DialogEingabeBwe)) offen = true;
      if (!offen) return;
      Thread.sleep(100);
    }
    throw new AssertionError("Dialog bleibt offen");
  }

  /**
   * Collects every component of type typ depth-first. Unlike zellen, it also finds matches nested
   * inside other matches.
   */
  static <T> void sammle(Container c, Class<T> typ, List<T> liste)
  {
    for (Component k : c.getComponents())
    {
      if (typ.isInstance(k)) liste.add(typ.cast(k));
      if (k instanceof Container) sammle((Container) k, typ, liste);
    }
  }
}
