/*
 * Checks the text each print dialog puts on paper, without needing a printer. Class setup starts
 * the program once and opens a stored grade book with one course, so every test shares the same
 * Mainframe and course data; the two tests that change grades or the current course restore them
 * in finally blocks. seite0 drives each case: it opens a dialog through a Mainframe action, polls
 * for it with a Swing timer, builds the dialog's Printable, renders page 0 onto a Schreiber that
 * records each drawn string, and returns the joined strings for the substring checks in enthaelt.
 */
package pririmex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.Window;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.text.AttributedCharacterIterator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.function.Function;

import javax.print.PrintService;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import javax.swing.Timer;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Die Druckaufträge: jeder Druckdialog wird über das Hauptfenster geöffnet, sein Printable wird
 * wie im Programm gebaut (die Druckerauswahl beantwortet der Test mit "Abbrechen", ein Drucker
 * ist nicht nötig) und Seite 0 in ein Bild gezeichnet; geprüft wird, was dabei geschrieben wird.
 */
public class DruckenTest
{
  /**
   * Shared by all tests and set once in starten, so any state one test leaves in it is seen by the
   * next.
   */
  static Mainframe mf;
  /**
   * Pupil names in the order they are added; index i also picks row i of the grade table in
   * kursOeffnen and appears in the expected texts.
   */
  static final String[] NAMEN = {"Adler, Anna", "Becker, Ben", "Christ, Clara", "Dietz, David", "Engel, Emma"};

  @BeforeClass
  public static void starten() throws Exception
  {
    // The course is opened only after the main window exists, because kursOeffnen reads its grade
    // key list.
    mf = TestHilfe.ersterStart();
    kursOeffnen(mf);
  }

  /**
   * Legt wie neuerKurs und die Kursliste einen Kurs 9b Deutsch mit fünf Schülern und Noten an
   * (zwei Schulaufgaben, eine Stegreifaufgabe, eine mündliche Note), speichert ihn als Notenbuch
   * und öffnet dieses im Programm.
   */
  static void kursOeffnen(Mainframe mf) throws Exception
  {
    // One count per kind of work, indexed 0 to 13; only kinds 0, 4 and 11 get works here, and the
    // setLnwInListe calls below address them as (kind, number).
    int[] anzahl = new int[14];
    anzahl[0] = 2;
    anzahl[4] = 1;
    anzahl[11] = 1;
    Kurs k = kurs(mf, "9b", "Deutsch", anzahl);
    // With this factor the expected overall grades come out as (2 × mean of kind 0 + mean of kinds
    // 4 and 11) / 3, e.g. Christ: (2 × 1.5 + 2.5) / 3 = 1.83, Dietz: (2 × 4.5 + 3.5) / 3 = 4.166…,
    // expected as 4.16.
    k.setgewichtungGrossKlein(2);
    // Row i holds pupil i's grades for the first and second work of kind 0, the work of kind 4 and
    // the work of kind 11; column 0 (1, 3, 2, 4, 6) averages 16 / 5 = 3.20, the class mean the
    // tests expect.
    String[][] noten = {{"1", "2", "1", "2"}, {"3", "3", "2", "4"}, {"2", "1", "3", "2"},
        {"4", "5", "4", "3"}, {"6", "5", "5", "6"}};
    for (int i = 0; i < 5; i++)
    {
      Schueler s = new Schueler(NAMEN[i], k.erzeugeListeLnwe());
      s.setPfadPassbild("");
      s.setLnwInListe(0, 0, noten[i][0], "12.10.23", "");
      s.setLnwInListe(0, 1, noten[i][1], "14.12.23", "");
      s.setLnwInListe(4, 0, noten[i][2], "09.11.23", "");
      s.setLnwInListe(11, 0, noten[i][3], "20.11.23", "A");
      // M0 to M4 and V0 to V4 give each pupil distinct texts, so the conduct print can be checked
      // per row, e.g. Becker, Ben|M1|V1.
      s.setMitarbeit1("M" + i);
      s.setVerhalten1("V" + i);
      k.addSchueler(s);
      // Schnitte wie bei der Anzeige des Schülers im Hauptfenster
      s.setKurs(k);
      s.berechnenDurchschnittsNote(0, 0, 0);
      s.berechnenDurchschnittsNote(1, 0, 0);
    }
    // Dates and the entered flag are set on the course per work; the mean computed afterwards for
    // each work supplies the 3.20 expected for the first one.
    k.setDatumInKlassenarbeit(0, 0, "12.10.23");
    k.setDatumInKlassenarbeit(0, 1, "14.12.23");
    k.setDatumInKlassenarbeit(4, 0, "09.11.23");
    for (int[] ka : new int[][] {{0, 0}, {0, 1}, {4, 0}})
    {
      k.setLnwEingetragen(ka[0], ka[1], true);
      k.berechneDurchschnittDerKlassenarbeit(ka[0], ka[1]);
    }
    // The course is saved to a file and reopened rather than set directly, so the program loads it
    // the same way as when a user opens a grade book.
    Notenbuch nb = new Notenbuch("2023/24");
    nb.addKurs(k);
    // Written into the working directory; an existing file of that name is overwritten.
    File datei = new File("test.nbd").getAbsoluteFile();
    try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(datei)))
    {
      out.writeObject(nb);
    }
    // Opening runs on the event thread, as it would from the menu.
    TestHilfe.aufEdt(() -> mf.oeffnenNotenbuch(datei.getPath()));
  }

  /** Ein Kurs wie von neuerKurs, mit anzahl[i] Arbeiten der Art i, alle mit Gewichtung 1. */
  static Kurs kurs(Mainframe mf, String name, String fach, int[] anzahl)
  {
    Kurs k = new Kurs(name, fach, 0, 0, false);
    Vector ns = mf.getListeNotenschluessel();
    // The course shares the Mainframe's key list and takes its first entry, a String array, as its
    // default key.
    k.setListeNotenschluessel(ns);
    k.setStandardNotenschluessel(new Notenschluessel((String[]) ns.elementAt(0)));
    // Fourteen weights, one per kind, matching the fourteen counts in anzahl; each work gets
    // weight 1.
    double[] gewichtung = new double[14];
    Arrays.fill(gewichtung, 1);
    k.erzeugeListeKlassenarbeiten(anzahl, gewichtung);
    k.setListeLnwe(k.erzeugeListeLnwe());
    return k;
  }

  /**
   * Öffnet mit oeffnen den Druckdialog der Klasse typ, baut darin mit bauen das Printable, wie
   * sein Drucken-Knopf es tut (die Druckerauswahl wird mit "Abbrechen" beantwortet), zeichnet
   * Seite 0 und liefert die dabei geschriebenen Texte; Seite 1 gibt es nicht. Danach werden alle
   * Dialoge geschlossen.
   */
  static <D extends Window> String seite0(Runnable oeffnen, Class<D> typ, Function<D, Printable> bauen)
      throws Exception
  {
    // Filled on the event thread by the Schreiber and read here only after the timer has stopped.
    List<String> texte = new ArrayList<>();
    // Starts at -1, so a Printable that was never run or that threw makes the final page check
    // fail.
    int[] seite1 = {-1};
    // Answers each printer choice opened meanwhile, e.g. by a Drucken button, with Abbrechen, and
    // stays armed until all dialogs are closed.
    Timer abbrechen = TestHilfe.antworte("Druckerauswahl", "Abbrechen");
    // Polls every 300 ms on the event thread, so finding the dialog, building the Printable and
    // drawing all happen there.
    Timer t = new Timer(300, null);
    t.addActionListener(e -> {
      // A notes print dialog is taken even when it is not showing; every other type must be
      // visible.
      for (Window w : Window.getWindows())
        if (typ.isInstance(w) && (w.isShowing() || typ == DialogDruckenNotiz.class))
        {
          // Stopped first, so the next tick cannot start a second print while this one runs.
          t.stop();
          try
          {
            Printable p = bauen.apply(typ.cast(w));
            BufferedImage bild = new BufferedImage(600, 850, BufferedImage.TYPE_INT_RGB);
            // Page 0 goes through the recording wrapper; page 1 is drawn on plain graphics only to
            // read its return code.
            p.print(new Schreiber(bild.createGraphics(), texte), new PageFormat(), 0);
            seite1[0] = p.print(bild.createGraphics(), new PageFormat(), 1);
          }
          catch (Exception ex)
          {
            // Wrapped because the listener cannot throw checked exceptions; seite1 then stays -1.
            throw new RuntimeException(ex);
          }
          // Closes every visible dialog, including those opened by the answer timers.
          for (Window d : Window.getWindows())
            if (d instanceof Dialog && d.isShowing()) d.dispose();
          return;
        }
    });
    t.start();
    // Opened later on the event thread, after the timer runs, so the dialog is found however fast
    // it appears; a modal dialog blocks that runnable, not the test thread.
    SwingUtilities.invokeLater(oeffnen);
    // Waits at most 200 × 100 ms = 20 s for the timer to stop itself; if no dialog turns up it is
    // stopped here and the page 1 check fails.
    for (int i = 0; i < 200 && t.isRunning(); i++) Thread.sleep(100);
    t.stop();
    // Dialogs must be gone before the next seite0 call or test starts.
    TestHilfe.warteBisDialogeZu();
    abbrechen.stop();
    // Checks that the Printable reports no second page, so everything expected had to appear on
    // page 0.
    assertEquals(Printable.NO_SUCH_PAGE, seite1[0]);
    // Joined with |, so expectations like Adler, Anna|1| hold only where those strings were drawn
    // one after another.
    return String.join("|", texte);
  }

  /** Prüft, dass alle Schüler mit ihren Werten (in dieser Reihenfolge) geschrieben wurden. */
  static void enthaelt(String text, String... werte)
  {
    // Each value is searched anywhere in text; a value containing | matches only where its parts
    // were drawn consecutively.
    for (String w : werte) assertTrue(w + " fehlt in " + text, text.contains(w));
  }

  @Test
  public void notenblattZeigtNotenUndSchnitte() throws Exception
  {
    // The toolbar Drucken opens the notes sheet; 1.50 and 3.00 are kind 0 means of Adler and
    // Becker, 1.83, 4.16 and 5.50 overall grades, 3.20 the class mean of the first work.
    String s = seite0(() -> mf.tb_Drucken_actionPerformed(null), DialogDruckenNotenbuch.class,
        d -> d.new Print2DGraphics(d));
    enthaelt(s, "9b - Deutsch", NAMEN[0], NAMEN[4], "1.50", "3.00", "1.83", "4.16", "5.50", "3.20");
  }

  @Test
  public void notenlisteZeigtNotenDerArbeit() throws Exception
  {
    // Answers the window titled Notenliste drucken with 1; the expected heading 1. Schulaufgabe
    // and mean 3.20 show the first work of kind 0 is printed.
    Timer wahl = TestHilfe.antworte("Notenliste drucken", "1");
    String s = seite0(() -> mf.mDrucken_Notenliste_actionPerformed(null), DialogDruckenNotenliste.class,
        d -> d.new Print2DGraphics(d));
    wahl.stop();
    enthaelt(s, "Notenliste", "1. Schulaufgabe", "Adler, Anna|1|", "Dietz, David|4|", "3.20");
  }

  @Test
  public void halbjahresleistungenZeigenSchnitte() throws Exception
  {
    String s = seite0(() -> mf.mKurse_Halbjahresleistungen_actionPerformed(null),
        DialogDruckenHalbjahresleistung.class, d -> d.new Print2DGraphics(d));
    // Christ: kind 0 mean (2 + 1) / 2 = 1.50, kinds 4 and 11 mean (3 + 2) / 2 = 2.50, overall
    // 1.83; Engel has 5.50 in all three.
    enthaelt(s, "Halbjahresleistungen", "Christ, Clara|1.50|2.50|1.83", "Engel, Emma|5.50|5.50|5.50");
  }

  @Test
  public void mitarbeitVerhaltenInDenSpaltenDerKoepfe() throws Exception
  {
    String s = seite0(() -> mf.mDrucken_MitarbeitVerhalten_actionPerformed(null),
        DialogDruckenMitarbeitVerhalten.class, d -> d.new Print2DGraphics(d));
    // Reihenfolge 0: erst Mitarbeit, dann Verhalten, in Kopf und Zeilen
    enthaelt(s, "Mitarbeit|Verhalten", "Becker, Ben|M1|V1");
  }

  @Test
  public void kurslisteZeigtAlleSchueler() throws Exception
  {
    // The Korrekturliste menu item prints a list headed Kursliste with all five pupils.
    String s = seite0(() -> mf.mDrucken_Korrekturliste_actionPerformed(null), DialogKorrekturliste.class,
        d -> d.new Print2DGraphics(d));
    enthaelt(s, "Kursliste", "9b", NAMEN[0], NAMEN[1], NAMEN[2], NAMEN[3], NAMEN[4]);
  }

  @Test
  public void etikettenFuerDieArbeit() throws Exception
  {
    // Choice 2 selects the second work of kind 0, dated 14.12.23; each word on a label is drawn as
    // its own string.
    Timer wahl = TestHilfe.antworte("Etikettendruck", "2");
    String s = seite0(() -> mf.mDrucken_Etiketten_actionPerformed(null), DialogDruckenEtiketten.class,
        d -> {
          // gespeicherte Fenstermaße: der Dialog erscheint in voller Größe
          assertTrue(d.getWidth() > 300);
          return d.new Print2DGraphics(d);
        });
    wahl.stop();
    enthaelt(s, NAMEN[0] + "|9b,|2.|Schulaufgabe", "Deutsch|vom|14.12.23", NAMEN[1]);
  }

  @Test
  public void etikettenAbSpaetemStartetikettAufZweitemBlatt() throws Exception
  {
    // 3 x 2 Etiketten, Startetikett 5: Adler und Becker auf Blatt 1, der Rest auf Blatt 2
    List<String> blatt1 = new ArrayList<>();
    Timer wahl = TestHilfe.antworte("Etikettendruck", "2");
    String s = seite0(() -> mf.mDrucken_Etiketten_actionPerformed(null), DialogDruckenEtiketten.class,
        d -> {
          // A copy is changed and set back, so the dialog takes the new size through its setter: 3
          // by 2 labels, 6 per sheet.
          double[] masse = d.getEtikettenmasse().clone();
          masse[0] = 3;
          masse[1] = 2;
          d.setEtikettenmasse(masse);
          // Starting at label 5 leaves labels 5 and 6 for the first two pupils; the other three
          // move to sheet 2.
          d.modelNummerEtikett.setValue(5);
          Printable p = d.new Print2DGraphics(d);
          BufferedImage bild = new BufferedImage(600, 850, BufferedImage.TYPE_INT_RGB);
          try
          {
            // Sheet 1 is recorded separately into blatt1 before the page index is shifted.
            p.print(new Schreiber(bild.createGraphics(), blatt1), new PageFormat(), 0);
          }
          catch (Exception ex)
          {
            throw new RuntimeException(ex);
          }
          // Seite 0 ist hier Blatt 2; ein drittes Blatt gibt es nicht
          return (g, pf, i) -> p.print(g, pf, i + 1);
        });
    wahl.stop();
    enthaelt(String.join("|", blatt1), NAMEN[0], NAMEN[1]);
    // List contains compares whole strings, so a third name drawn on sheet 1 would be caught.
    assertFalse(blatt1.contains(NAMEN[2]));
    enthaelt(s, NAMEN[2], NAMEN[3], NAMEN[4]);
    // Becker must not reappear on sheet 2, so no label is printed twice.
    assertFalse(s.contains(NAMEN[1]));
  }

  @Test
  public void notenlisteAnteil56OhneNUndOhneNoten() throws Exception
  {
    Kurs k = mf.getAktuellerKurs();
    // Clicks the share-of-5-and-6 option before the Printable is built, so the share is printed.
    Function<DialogDruckenNotenliste, Printable> mitAnteil = d -> {
      TestHilfe.knopf(d, "Anteil Noten 5-6").doClick();
      return d.new Print2DGraphics(d);
    };
    // Zero is formatted with the current locale, so the expected text reads 0.0 or 0,0 as the
    // program would print it.
    String anteil0 = "Anteil Noten 5-6:|" + new DecimalFormat("#0.0").format(0) + "%";
    try
    {
      // die 6 von Engel ist nachzuschreiben (N): wie im Schlüssel nicht gezählt, Anteil 0 von 4
      k.getSchueler(4).setLnwInListe(0, 0, "6N", "12.10.23", "");
      Timer wahl = TestHilfe.antworte("Notenliste drucken", "1");
      String s = seite0(() -> mf.mDrucken_Notenliste_actionPerformed(null), DialogDruckenNotenliste.class,
          mitAnteil);
      wahl.stop();
      enthaelt(s, anteil0);
      // ohne eingetragene Note: 0 % statt NaN
      for (int i = 0; i < 5; i++) k.getSchueler(i).setLnwInListe(0, 0, "", "", "");
      // A fresh answer timer for the second call, since the first was stopped.
      wahl = TestHilfe.antworte("Notenliste drucken", "1");
      s = seite0(() -> mf.mDrucken_Notenliste_actionPerformed(null), DialogDruckenNotenliste.class,
          mitAnteil);
      wahl.stop();
      enthaelt(s, anteil0);
    }
    finally
    {
      // Puts back column 0 as set in kursOeffnen, so later tests see the original grades.
      String[] noten = {"1", "3", "2", "4", "6"};
      for (int i = 0; i < 5; i++) k.getSchueler(i).setLnwInListe(0, 0, noten[i], "12.10.23", "");
    }
  }

  @Test
  public void notenblattNurMuendlichUndAbbrechenOhneBlattnummer() throws Exception
  {
    // ein Kurs nur mit einer mündlichen Note
    Kurs alt = mf.getAktuellerKurs();
    // Only kind 11 gets a work, so the course has no work of kind 0 or 4.
    int[] anzahl = new int[14];
    anzahl[11] = 1;
    Kurs k = kurs(mf, "9c", "Englisch", anzahl);
    Schueler schueler = new Schueler(NAMEN[0], k.erzeugeListeLnwe());
    schueler.setPfadPassbild("");
    schueler.setLnwInListe(11, 0, "2", "20.11.23", "A");
    k.addSchueler(schueler);
    schueler.setKurs(k);
    // Starts true so the check fails if the builder never runs.
    boolean[] dirty = {true};
    // The new course is not added to the grade book; it only replaces the current course until
    // finally.
    mf.setAktuellerKurs(k);
    try
    {
      String s = seite0(() -> mf.tb_Drucken_actionPerformed(null), DialogDruckenNotenbuch.class, d -> {
        Printable p = d.new Print2DGraphics(d);
        // Drucken, in der Druckerauswahl Abbrechen: Blattnummer bleibt, keine Änderung
        d.butDrucken_actionPerformed(null);
        dirty[0] = d.getDirty();
        return p;
      });
      enthaelt(s, "9c - Englisch", NAMEN[0] + "|2|A 20.11.23");
      assertFalse("ge\u00e4ndert", dirty[0]);
      assertEquals(0, k.getBlattnummer());
    }
    finally
    {
      mf.setAktuellerKurs(alt);
    }
  }

  @Test
  public void druckknoepfeAndererDialoge() throws Exception
  {
    // Course 9b from kursOeffnen; its first work of kind 0 feeds the correction list at the end.
    Kurs k = mf.getAktuellerKurs();
    String s = seite0(() -> mf.mKurse_Sitzplan_actionPerformed(null), DialogSitzplanErstellen.class,
        d -> d.new Print2DGraphics());
    enthaelt(s, "Klasse: 9b");
    // Answers the window titled Nächste Note berechnen with Drucken, which leads to the next-grade
    // print dialog.
    Timer naechste = TestHilfe.antworte("N\u00e4chste Note berechnen", "Drucken");
    s = seite0(() -> mf.mKurse_NaechsteNote_actionPerformed(null), DialogDruckenNaechsteNote.class,
        d -> d.new Print2DGraphics(d));
    naechste.stop();
    // This print uses a decimal comma: 4,16 for Dietz and 5,50 for Engel.
    enthaelt(s, "Dietz, David", "4,16", "Engel, Emma", "5,50");
    // Fills and prints the empty notes dialog; the empty check makes it act only once, since later
    // ticks see the text.
    Timer notiz = new Timer(300, e -> {
      for (Window w : Window.getWindows())
        if (w instanceof DialogNotizen && w.isShowing() && ((DialogNotizen) w).getNotizen().isEmpty())
        {
          ((DialogNotizen) w).setNotizen("Elternabend am Montag");
          ((DialogNotizen) w).butDrucken_actionPerformed(null);
        }
    });
    notiz.start();
    s = seite0(() -> mf.mKurse_Notizen_actionPerformed(null), DialogDruckenNotiz.class,
        d -> d.new Print2DGraphics(d));
    notiz.stop();
    enthaelt(s, "9b Deutsch", "Elternabend|am|Montag");
    Calendar c = Calendar.getInstance();
    Timer termin = TestHilfe.antworte("Kalender", "Ansicht drucken");
    s = seite0(() -> mf.oeffneTermine(), DialogDruckenTermin.class, d -> d.new Print2DGraphics(d));
    termin.stop();
    // Today's date as day.month.year without leading zeros; Calendar months count from 0, hence
    // the + 1.
    enthaelt(s, c.get(Calendar.DAY_OF_MONTH) + "." + (c.get(Calendar.MONTH) + 1) + "." + c.get(Calendar.YEAR));
    // Opened directly for the first work of kind 0, not from the menu.
    s = seite0(() -> mf.erstellenKorrekturliste(k.getKlassenarbeit(0, 0)), DialogKorrekturliste.class,
        d -> d.new Print2DGraphics(d));
    enthaelt(s, "Schulaufgabe", NAMEN[0], NAMEN[4]);
  }

  @Test
  public void druckerauswahlWaehltStandarddrucker() throws Exception
  {
    DialogDrucken dlg = new DialogDrucken(new JDialog(), "Druckerauswahl", true);
    JComboBox box = TestHilfe.finde(dlg.getContentPane(), JComboBox.class);
    PrintService[] drucker = PrinterJob.lookupPrintServices();
    // The combo box must list every print service the system reports.
    assertEquals(drucker.length, box.getItemCount());
    PrintService standard = PrinterJob.getPrinterJob().getPrintService();
    // Without a default printer only the Abbrechen path is checked.
    if (standard != null)
    {
      // Vorauswahl ist der Standarddrucker; "Drucken" übernimmt die Auswahl
      assertEquals(standard.getName(), box.getSelectedItem());
      dlg.butDrucken_actionPerformed(null);
      assertTrue(dlg.isDrucken());
      assertEquals(standard.getName(), dlg.getAusgewaehlterDrucker().getName());
    }
    // Abbrechen resets the flag even after a previous Drucken.
    dlg.butAbbrechen_actionPerformed(null);
    assertFalse(dlg.isDrucken());
  }

  /** Graphics2D, das alle geschriebenen Texte sammelt und das Zeichnen an g weitergibt. */
  static class Schreiber extends Graphics2D
  {
    /**
     * Graphics of the target image; each call is passed on so drawing still takes place.
     */
    final Graphics2D g;
    /**
     * Shared with every copy made by create.
     */
    final List<String> texte;
    Schreiber(Graphics2D g, List<String> texte) { this.g = g; this.texte = texte; }
    /**
     * Only plain String text is recorded; attributed text and glyph vectors are drawn but not
     * collected.
     */
    public void drawString(String s, int x, int y) { texte.add(s); g.drawString(s, x, y); }
    public void drawString(String s, float x, float y) { texte.add(s); g.drawString(s, x, y); }
    public void drawString(AttributedCharacterIterator i, int x, int y) { g.drawString(i, x, y); }
    public void drawString(AttributedCharacterIterator i, float x, float y) { g.drawString(i, x, y); }
    /**
     * The copy writes into the same list, so text drawn on derived graphics is collected too.
     */
    public Graphics create() { return new Schreiber((Graphics2D) g.create(), texte); }
    public void draw(Shape s) { g.draw(s); }
    public boolean drawImage(Image i, AffineTransform t, ImageObserver o) { return g.drawImage(i, t, o); }
    public void drawImage(BufferedImage i, BufferedImageOp op, int x, int y) { g.drawImage(i, op, x, y); }
    public void drawRenderedImage(RenderedImage i, AffineTransform t) { g.drawRenderedImage(i, t); }
    public void drawRenderableImage(RenderableImage i, AffineTransform t) { g.drawRenderableImage(i, t); }
    public void drawGlyphVector(GlyphVector v, float x, float y) { g.drawGlyphVector(v, x, y); }
    public void fill(Shape s) { g.fill(s); }
    public boolean hit(Rectangle r, Shape s, boolean b) { return g.hit(r, s, b); }
    public GraphicsConfiguration getDeviceConfiguration() { return g.getDeviceConfiguration(); }
    public void setComposite(Composite c) { g.setComposite(c); }
    public void setPaint(Paint p) { g.setPaint(p); }
    public void setStroke(Stroke s) { g.setStroke(s); }
    public void setRenderingHint(RenderingHints.Key k, Object v) { g.setRenderingHint(k, v); }
    public Object getRenderingHint(RenderingHints.Key k) { return g.getRenderingHint(k); }
    public void setRenderingHints(Map<?, ?> m) { g.setRenderingHints(m); }
    public void addRenderingHints(Map<?, ?> m) { g.addRenderingHints(m); }
    public RenderingHints getRenderingHints() { return g.getRenderingHints(); }
    public void translate(int x, int y) { g.translate(x, y); }
    public void translate(double x, double y) { g.translate(x, y); }
    public void rotate(double t) { g.rotate(t); }
    public void rotate(double t, double x, double y) { g.rotate(t, x, y); }
    public void scale(double x, double y) { g.scale(x, y); }
    public void shear(double x, double y) { g.shear(x, y); }
    public void transform(AffineTransform t) { g.transform(t); }
    public void setTransform(AffineTransform t) { g.setTransform(t); }
    public AffineTransform getTransform() { return g.getTransform(); }
    public Paint getPaint() { return g.getPaint(); }
    public Composite getComposite() { return g.getComposite(); }
    public void setBackground(Color c) { g.setBackground(c); }
    public Color getBackground() { return g.getBackground(); }
    public Stroke getStroke() { return g.getStroke(); }
    public void clip(Shape s) { g.clip(s); }
    public FontRenderContext getFontRenderContext() { return g.getFontRenderContext(); }
    public Color getColor() { return g.getColor(); }
    public void setColor(Color c) { g.setColor(c); }
    public void setPaintMode() { g.setPaintMode(); }
    public void setXORMode(Color c) { g.setXORMode(c); }
    public Font getFont() { return g.getFont(); }
    public void setFont(Font f) { g.setFont(f); }
    public FontMetrics getFontMetrics(Font f) { return g.getFontMetrics(f); }
    public Rectangle getClipBounds() { return g.getClipBounds(); }
    public void clipRect(int x, int y, int b, int h) { g.clipRect(x, y, b, h); }
    public void setClip(int x, int y, int b, int h) { g.setClip(x, y, b, h); }
    public Shape getClip() { return g.getClip(); }
    public void setClip(Shape s) { g.setClip(s); }
    public void copyArea(int x, int y, int b, int h, int dx, int dy) { g.copyArea(x, y, b, h, dx, dy); }
    public void drawLine(int x1, int y1, int x2, int y2) { g.drawLine(x1, y1, x2, y2); }
    public void fillRect(int x, int y, int b, int h) { g.fillRect(x, y, b, h); }
    public void clearRect(int x, int y, int b, int h) { g.clearRect(x, y, b, h); }
    public void drawRoundRect(int x, int y, int b, int h, int ab, int ah) { g.drawRoundRect(x, y, b, h, ab, ah); }
    public void fillRoundRect(int x, int y, int b, int h, int ab, int ah) { g.fillRoundRect(x, y, b, h, ab, ah); }
    public void drawOval(int x, int y, int b, int h) { g.drawOval(x, y, b, h); }
    public void fillOval(int x, int y, int b, int h) { g.fillOval(x, y, b, h); }
    public void drawArc(int x, int y, int b, int h, int s, int w) { g.drawArc(x, y, b, h, s, w); }
    public void fillArc(int x, int y, int b, int h, int s, int w) { g.fillArc(x, y, b, h, s, w); }
    public void drawPolyline(int[] x, int[] y, int n) { g.drawPolyline(x, y, n); }
    public void drawPolygon(int[] x, int[] y, int n) { g.drawPolygon(x, y, n); }
    public void fillPolygon(int[] x, int[] y, int n) { g.fillPolygon(x, y, n); }
    public boolean drawImage(Image i, int x, int y, ImageObserver o) { return g.drawImage(i, x, y, o); }
    public boolean drawImage(Image i, int x, int y, int b, int h, ImageObserver o) { return g.drawImage(i, x, y, b, h, o); }
    public boolean drawImage(Image i, int x, int y, Color c, ImageObserver o) { return g.drawImage(i, x, y, c, o); }
    public boolean drawImage(Image i, int x, int y, int b, int h, Color c, ImageObserver o) { return g.drawImage(i, x, y, b, h, c, o); }
    public boolean drawImage(Image i, int a, int b, int c, int d, int e, int f, int h, int j, ImageObserver o) { return g.drawImage(i, a, b, c, d, e, f, h, j, o); }
    public boolean drawImage(Image i, int a, int b, int c, int d, int e, int f, int h, int j, Color k, ImageObserver o) { return g.drawImage(i, a, b, c, d, e, f, h, j, k, o); }
    /**
     * Disposes only the wrapped graphics; the collected list stays filled.
     */
    public void dispose() { g.dispose(); }
  }
}
