/*
 * Drives the calendar, the notes, the help launch and the info dialog through the real Swing
 * windows. Each test starts the program with starte, whose timers click away the startup dialogs.
 * It opens windows with invokeLater and finds them by polling in warteAuf. All component actions
 * run on the event dispatch thread through TestHilfe.aufEdt. The @Before step resets the working
 * folder and the @After step disposes every frame, so each test begins from kalender.nbk alone and
 * with no windows left open.
 */
package pririmex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.io.File;
import java.nio.file.Files;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Kalender mit Feiertagen und Notizen, Hilfe über den rundll32-Stellvertreter, Info-Dialog. */
public class TermineHilfeTest
{
  @Before
  public void vorbereiten() throws Exception
  {
    // Deletes every plain file in the working directory, including termine.nbt, and copies in a
    // fresh kalender.nbk.
    TestHilfe.arbeitsordnerVorbereiten();
  }

  @After
  public void schliessen()
  {
    // Disposed frames fail the isShowing checks in warteAuf and TestHilfe.starte, so windows from
    // an earlier test or an earlier start are never picked up.
    for (Frame f : Frame.getFrames())
      f.dispose();
  }

  @Test
  public void feiertageDesGewaehltenBundeslandesAusKalenderdatei() throws Exception
  {
    Mainframe mf = starte();
    // Opened with invokeLater because the settings dialog is modal and would block the caller
    // until it closes.
    SwingUtilities.invokeLater(() -> mf.mDatei_Einstellungen_actionPerformed(null));
    DialogEinstellungen de = warteAuf(DialogEinstellungen.class);
    // die Liste der Bundesländer füllt erst windowOpened des Dialogs
    for (int i = 0; i < 50 && bundeslandAuswahl(de) == null; i++)
      Thread.sleep(100);
    // Picking the state and pressing "Schließen" run in one EDT task, so the dialog closes with
    // Thüringen already selected.
    TestHilfe.aufEdt(() -> {
      bundeslandAuswahl(de).setSelectedItem("Thüringen");
      TestHilfe.knopf(de, "Schließen").doClick();
    });
    DialogTermine dt = oeffneKalender(mf);
    // Woche 14.–20.9.2026: Sonntag ist in Thüringen Weltkindertag
    TestHilfe.aufEdt(() -> dt.setTerminInKalender(7, new Datum(14, 9, 2026)));
    assertTrue(texte(dt.getPanelKalender(6)).contains("Weltkindertag"));
    assertEquals(1, ((Termin) dt.getTerminliste().get("20.09.2026")).getKategorie());
    assertEquals("Tag der Deutschen Einheit", ((Termin) dt.getTerminliste().get("03.10.2026")).getArtTag());
    // Allerheiligen des vorher eingestellten Bayern gilt nicht mehr
    assertNull(dt.getTerminliste().get("01.11.2026"));
  }

  @Test
  public void notizBleibtNachNeustartAusTermineNbt() throws Exception
  {
    Mainframe mf = starte();
    DialogTermine dt = oeffneKalender(mf);
    TestHilfe.aufEdt(() -> {
      dt.setTerminInKalender(7, new Datum(12, 10, 2026));
      // Mittwoch und Donnerstag; '/' und '*' gleichen Zeichen der Trenner "</>" und "**"
      String[] notizen = {"7a/7b Elternabend", "Test 2*3"};
      for (int i = 0; i < 2; i++)
      {
        // In the week from Monday 12.10., indexes 2 and 3 are Wednesday 14.10. and Thursday 15.10.
        PanelKalendertag tag = dt.getPanelKalender(2 + i);
        TestHilfe.finde(tag, JEditorPane.class).setText(notizen[i]);
        // setText raises no key event, so the handler for typing is called by hand.
        tag.panEdit_keyReleased(null);
      }
      dt.butSchliessen_actionPerformed(null);
    });
    // wieder geöffnet zeigt der Kalender die Notizen noch in derselben Sitzung
    assertEquals("7a/7b Elternabend|Test 2*3", notizen14und15Oktober(oeffneKalender(mf)));
    // Clicks "Nein" in the modal question so that programm_beenden can return on the EDT; the
    // timer stops once the call is done.
    Timer nein = TestHilfe.antworte("Programm beenden", "Nein");
    TestHilfe.aufEdt(mf::programm_beenden);
    nein.stop();
    // Each saved note is stored as the date, then "**", then the note text.
    assertTrue(Files.readString(new File("termine.nbt").toPath()).contains("14.10.2026**7a/7b Elternabend"));
    // Simulates a restart: the old frames are disposed and the next starte reads termine.nbt
    // again.
    schliessen();
    // starte wartet, bis windowOpened nach termine.nbt auch die Sitzpläne gelesen hat
    assertEquals("7a/7b Elternabend|Test 2*3", notizen14und15Oktober(oeffneKalender(starte())));
  }

  @Test
  public void kalenderwochenNachIso8601UndTageDesVormonats() throws Exception
  {
    DialogTermine dt = oeffneKalender(starte());
    PanelKalender kal = TestHilfe.finde(dt, PanelKalender.class);
    String[] kw = new String[5];
    // The default locale is restored in finally, so a failed assertion cannot leak Locale.US into
    // later tests.
    Locale vorher = Locale.getDefault();
    try
    {
      // englische Locale: Woche ab Sonntag, Woche 1 enthält den 1. Januar
      Locale.setDefault(Locale.US);
      TestHilfe.aufEdt(() -> {
        // 1.1.2027 is a Friday, so the first row starts on Monday 28.12.2026. That date lies in
        // ISO week 53 of 2026, because 2026 begins on a Thursday. The rows that follow are weeks 1
        // to 4, even though the US rule would count week 1 from the first row.
        kal.fuelleKalender(new Datum(1, 1, 2027));
        for (int z = 0; z < 5; z++)
          kw[z] = texte(kal.getLabelAusPanelKw(z)).trim();
        // zweites Feld der ersten Zeile: Dienstag, 29.12.2026
        new PanelKalenderelement().getElementVonKalender(0, 1).labElement_mouseClicked(null);
      });
    }
    finally
    {
      Locale.setDefault(vorher);
    }
    assertEquals("[53, 1, 2, 3, 4]", Arrays.toString(kw));
    assertTrue(texte(dt.getPanelKalender(0)).contains("29.12.2026"));
  }

  @Test
  public void infoEmailLabelFuelltZwischenablage() throws Exception
  {
    Mainframe mf = starte();
    Clipboard ablage = Toolkit.getDefaultToolkit().getSystemClipboard();
    // Presetting the clipboard means a leftover address from an earlier run cannot make the test
    // pass.
    ablage.setContents(new StringSelection("leer"), null);
    SwingUtilities.invokeLater(() -> mf.mHilfe_Info_actionPerformed(null));
    DialogInfo di = warteAuf(DialogInfo.class);
    // Clicking the email label shows a message titled "Zwischenablage", which this timer confirms.
    Timer ok = TestHilfe.antworte("Zwischenablage", "Ok");
    TestHilfe.aufEdt(() -> di.labEmail_mouseClicked(null));
    ok.stop();
    assertEquals("info@notenbuch.example", ablage.getData(DataFlavor.stringFlavor));
  }

  @Test
  public void hilfeStartetRundll32StellvertreterMitHilfedatei() throws Exception
  {
    // The file name contains a space, which is the case the help launch has to handle.
    Files.copy(new File(System.getProperty("basedir"), "start/Notenbuch Hilfe.pdf").toPath(),
        new File("Notenbuch Hilfe.pdf").toPath());
    Mainframe mf = starte();
    // The one-second margin still counts a process whose start time was recorded just before this
    // moment.
    Instant vorher = Instant.now().minusSeconds(1);
    TestHilfe.aufEdt(mf::ausfuehrenHilfeDatei);
    // Runtime.exec zerlegt den Namen; der Stellvertreter aus stubs/ auf dem PATH fügt ihn wieder
    // zusammen und übergibt ihn xdg-open: dieser Prozess ist eine Weile zu sehen.
    boolean gesehen = false;
    for (int i = 0; i < 500 && !gesehen; i++)
      gesehen = ProcessHandle.allProcesses().anyMatch(p -> {
        List<String> args = Arrays.asList(p.info().arguments().orElse(new String[0]));
        // The second-to-last argument ends with xdg-open, and the file name appears as one whole
        // argument. Both must hold, which shows the stub passed the reassembled name.
        return p.info().startInstant().orElse(Instant.MIN).isAfter(vorher) && args.size() > 1
            && args.get(args.size() - 2).endsWith("xdg-open") && args.contains("Notenbuch Hilfe.pdf");
      });
    assertTrue("xdg-open \"Notenbuch Hilfe.pdf\" nicht gestartet", gesehen);
  }

  private static Mainframe starte() throws Exception
  {
    // The first timer cancels the save question and the second confirms the message about the
    // missing termine.nbt. Both are stopped after the dialogs close, so they cannot click later
    // dialogs with the same titles.
    Timer frage = TestHilfe.antworte("Notenbuch speichern?", "Abbrechen");
    Timer fehler = TestHilfe.antworte("Datei \u00f6ffnen", "Ok");
    Mainframe mf = TestHilfe.starte();
    TestHilfe.warteBisDialogeZu();
    frage.stop();
    fehler.stop();
    return mf;
  }

  private static DialogTermine oeffneKalender(Mainframe mf) throws Exception
  {
    SwingUtilities.invokeLater(mf::oeffneTermine);
    DialogTermine dt = warteAuf(DialogTermine.class);
    // An empty invokeAndWait returns only after the events queued before it, including
    // windowOpened, have run.
    TestHilfe.aufEdt(() -> { });  // windowOpened (setHeute) ist gelaufen
    return dt;
  }

  private static String notizen14und15Oktober(DialogTermine dt) throws Exception
  {
    // A one-element array lets the lambda pass its result out, because it cannot assign to a local
    // variable.
    String[] notiz = new String[1];
    TestHilfe.aufEdt(() -> {
      dt.setTerminInKalender(7, new Datum(12, 10, 2026));
      notiz[0] = dt.getPanelKalender(2).getTerminText() + "|" + dt.getPanelKalender(3).getTerminText();
      dt.butSchliessen_actionPerformed(null);
    });
    return notiz[0];
  }

  /**
   * Polls 100 times at 100 ms, about ten seconds in all. isShowing skips hidden or disposed
   * windows of the same type.
   */
  private static <T extends Window> T warteAuf(Class<T> typ) throws Exception
  {
    for (int i = 0; i < 100; i++)
    {
      for (Window w : Window.getWindows())
        if (typ.isInstance(w) && w.isShowing()) return typ.cast(w);
      Thread.sleep(100);
    }
    throw new AssertionError(typ.getSimpleName() + " erscheint nicht");
  }

  /**
   * Searches depth-first for the combo box whose first item is "Baden-Württemberg". It returns
   * null while the list is still empty, which the caller's wait loop relies on.
   */
  private static JComboBox<?> bundeslandAuswahl(Container c)
  {
    for (Component k : c.getComponents())
    {
      if (k instanceof JComboBox && ((JComboBox<?>) k).getItemCount() > 0
          && "Baden-Württemberg".equals(((JComboBox<?>) k).getItemAt(0)))
        return (JComboBox<?>) k;
      JComboBox<?> b = k instanceof Container ? bundeslandAuswahl((Container) k) : null;
      if (b != null) return b;
    }
    return null;
  }

  /**
   * Collects the text of every label depth-first, each followed by a space. Containers that are
   * not labels are searched recursively.
   */
  private static String texte(Container c)
  {
    String s = "";
    for (Component k : c.getComponents())
      s += k instanceof JLabel ? ((JLabel) k).getText() + " " : k instanceof Container ? texte((Container) k) : "";
    return s;
  }
}
