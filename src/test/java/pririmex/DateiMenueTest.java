/*
 * Drives the running program's File menu handlers on the Swing event thread and answers the modal
 * dialogs they open through Swing timers that poll every 150 ms for a showing dialog and fill it
 * in. Each test starts the program through starte, acts, and then checks private fields read by
 * reflection and files written relative to the working directory. Because the program ends with
 * System.exit, a security manager installed for the whole class turns that call into an exception.
 * After each test, aufraeumen stops every registered timer and disposes all windows.
 */
package pririmex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.Timer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Das Datei-Menü: Speichern unter / Öffnen, Einstellungen und Passwort, Sortieren, Beenden. */
public class DateiMenueTest
{
  /** System.exit wird zur Ausnahme, damit die Test-JVM das Beenden des Programms überlebt. */
  @BeforeClass
  @SuppressWarnings("removal")
  public static void exitAbfangen()
  {
    // Allows every permission check except exiting: checkExit throws a SecurityException with
    // message System.exit, which beenden expects as proof that the program tried to quit.
    System.setSecurityManager(new SecurityManager() {
      public void checkPermission(Permission p) {}
      public void checkPermission(Permission p, Object kontext) {}
      public void checkExit(int status) { throw new SecurityException("System.exit"); }
    });
  }

  @AfterClass
  @SuppressWarnings("removal")
  public static void exitFreigeben()
  {
    // Drops the class-wide manager so System.exit behaves normally again after these tests.
    System.setSecurityManager(null);
  }

  @Before
  public void vorbereiten() throws Exception
  {
    TestHilfe.arbeitsordnerVorbereiten();
  }

  /** Alle im Test gestarteten Timer, damit ein fehlgeschlagener Test keinen weiterlaufen lässt. */
  private final List<Timer> timer = new ArrayList<>();
  /** Die Meldung des Login-Dialogs nach jeder Passworteingabe. */
  private final List<String> loginMeldungen = new ArrayList<>();

  /**
   * Registers a timer so aufraeumen can stop it even when a test fails before its own stop call,
   * and returns it so the call can be chained.
   */
  private Timer t(Timer t)
  {
    timer.add(t);
    return t;
  }

  @After
  public void aufraeumen() throws Exception
  {
    // Timers stop before the windows are disposed so none fires into a closing dialog; beenden and
    // falschesPasswortWirdAbgewiesen also call this mid-test to close one instance before starting
    // the next.
    for (Timer x : timer) x.stop();
    TestHilfe.aufEdt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
  }

  @Test
  public void panelKursZeigtTexteAusDemResourceBundle() throws Exception
  {
    Mainframe mf = starte();
    List<String> texte = new ArrayList<>();
    // Walks the whole component tree of the course panel collecting label and button texts; each
    // expected text must appear somewhere in it.
    for (Component k : alle(mf.getPanelAnzeigenKurs()))
      if (k instanceof JLabel) texte.add(((JLabel) k).getText());
      else if (k instanceof AbstractButton) texte.add(((AbstractButton) k).getText());
    for (String t : new String[] {"Nr.", "Name, Vorname", "groß", "klein", "gesamt", "Zeugnis", "Notiz", "Öffnen", "von"})
      assertTrue(t, texte.contains(t));
  }

  @Test
  public void speichernUnterUndOeffnenMitPlattformtrenner() throws Exception
  {
    Mainframe mf = starte();
    kurseAnlegen(mf, 2);
    File ordner = new File("ablage").getAbsoluteFile();
    ordner.mkdir();
    File datei = new File(ordner, "Test.nbd");
    datei.delete();  // aus einem früheren Lauf; sonst käme die Frage nach dem Überschreiben
    // The name is given without extension to check that .nbd is appended, while the title then
    // shows the bare name.
    speichernUnter(mf, new File(ordner, "Test"));
    assertTrue(datei.exists());
    assertEquals(datei.getPath(), mf.lastFileName);
    assertEquals("Notenbuch - Test", mf.getTitle());
    // No name beside the folder may contain a backslash, which would show the path had been joined
    // with a literal backslash instead of the platform separator.
    for (String n : ordner.getParentFile().list()) assertFalse(n, n.contains("\\"));

    // Öffnen: der Dateidialog beginnt im Ordner des Notenbuchs; der Vorschlag beim nächsten
    // Speichern unter ist der Dateiname allein
    mf.notenbuch = new Notenbuch("2000/01");
    // The current notebook is replaced by an empty one, and the save question before opening is
    // answered Nein so nothing is written.
    Timer nein = t(TestHilfe.antworte("Notenbuch speichern?", "Nein"));
    File[] start = new File[1];
    Timer w = waehle(datei, start, null);
    TestHilfe.aufEdt(() -> mf.mDatei_Oeffnen_actionPerformed(null));
    nein.stop();
    w.stop();
    assertEquals(ordner, start[0]);
    assertEquals(2, mf.notenbuch.getAnzahlKurse());
    Kurs k = mf.notenbuch.getKurs(1);
    assertEquals("7a", k.getKursname());
    Schueler s = (Schueler) k.getSchuelerliste().elementAt(0);
    assertEquals("Baum, Susi", s.getName());
    assertEquals("4", s.getLnwAusListe(0, 0).getNotenwert());
    // "Test" ohne Endung über das vorhandene Test.nbd: erst die Frage, mit Nein bleibt die Datei
    String[] vorschlag = new String[1];
    w = waehle(new File(ordner, "Test"), null, vorschlag);
    // Forced to 0 so that an unwanted overwrite would show as a changed modification time.
    datei.setLastModified(0);
    nein = t(TestHilfe.antworte("Notenbuch speichern", "Nein"));
    TestHilfe.aufEdt(() -> mf.mDatei_SpeichernUnter_actionPerformed(null));
    nein.stop();
    w.stop();
    // The proposal is captured before waehle sets the new selection, so it is what the program
    // offered.
    assertEquals("Test.nbd", vorschlag[0]);
    assertEquals(0, datei.lastModified());
  }

  /** Eine Datei, die kein Notenbuch ist: Meldung, und Speichern zielt nicht mehr auf das alte. */
  @Test
  public void kaputteDateiOeffnenUeberschreibtNichtDasAlteNotenbuch() throws Exception
  {
    Mainframe mf = starte();
    kurseAnlegen(mf, 1);
    File gut = new File("Gut.nbd").getAbsoluteFile();
    gut.delete();
    speichernUnter(mf, new File("Gut").getAbsoluteFile());
    assertEquals(gut.getPath(), mf.lastFileName);
    File kaputt = new File("Kaputt.nbd").getAbsoluteFile();
    // Plain bytes rather than a serialized Notenbuch like the files saving writes, so opening it
    // must fail.
    java.nio.file.Files.write(kaputt.toPath(), "hallo".getBytes());
    // Two answers are prepared: decline saving the current notebook, then acknowledge the error
    // message about the bad file.
    Timer nein = t(TestHilfe.antworte("Notenbuch speichern?", "Nein"));
    Timer meldung = t(TestHilfe.antworte("Notenbuch \u00f6ffnen", "Ok"));
    Timer w = waehle(kaputt, null, null);
    TestHilfe.aufEdt(() -> mf.mDatei_Oeffnen_actionPerformed(null));
    nein.stop();
    meldung.stop();
    w.stop();
    // Both names are cleared after the failed open, so saving no longer targets the good file.
    assertEquals("", mf.lastFileName);
    assertEquals(null, mf.currFileName);
  }

  @Test
  public void einstellungenUndPasswortUeberNotenbuchNbi() throws Exception
  {
    Mainframe mf = starte();
    kurseAnlegen(mf, 1);
    speichernUnter(mf, new File("Test").getAbsoluteFile());
    // Created without a listener so that the listener added next can refer to t and stop it.
    Timer t = t(new Timer(150, null));
    t.addActionListener(e -> {
      DialogEinstellungen d = sichtbar(DialogEinstellungen.class);
      // die Liste der Bundesländer füllt erst windowOpened des Dialogs
      if (d == null || this.<JComboBox<?>>feld(d, "cboBundesland").getItemCount() == 0) return;
      // Stopped before filling in, so the next tick cannot fill the same dialog a second time.
      t.stop();
      this.<JTextField>feld(d, "txtNameSchule").setText("Goethe-Gymnasium");
      this.<JTextField>feld(d, "txtTitel").setText("StR");
      this.<JComboBox<?>>feld(d, "cboFach1").setSelectedIndex(3);
      this.<JComboBox<?>>feld(d, "cboBundesland").setSelectedIndex(4);
      this.<JComboBox<?>>feld(d, "cboNotenschluessel").setSelectedIndex(1);
      this.<AbstractButton>feld(d, "chbHintergrund2").doClick();
      this.<AbstractButton>feld(d, "chbPassbilderAnzeigen").doClick();
      this.<AbstractButton>feld(d, "radSortiermodus1").doClick();
      this.<JTextField>feld(d, "txtSchuljahr").setText("2026/27");
      this.<JTextField>feld(d, "txtPasswortNeu1").setText("geheim");
      this.<JTextField>feld(d, "txtPasswortNeu2").setText("geheim");
      // The repeated new password is confirmed before the start-up prompt is switched on, which
      // the second start below must then pass.
      d.butPasswortBestaetigen_actionPerformed(null);
      this.<AbstractButton>feld(d, "chbPassworteingabe").doClick();
      d.butBeenden_actionPerformed(null);
    });
    t.start();
    TestHilfe.aufEdt(() -> mf.mDatei_Einstellungen_actionPerformed(null));
    // Quitting with Ja writes the ini and data files that the second start reads back.
    beenden(mf, "Ja");

    // The second instance must get past the password just set and restore each setting from the
    // files written on quit.
    Mainframe neu = starte("geheim");
    assertEquals("Goethe-Gymnasium", neu.nameSchule);
    assertEquals("StR", neu.titelLehrkraft);
    assertEquals(3, neu.faecherFavoriten[0]);
    assertEquals(4, neu.indexBundesland);
    assertEquals(1, (int) this.<Integer>feld(neu, "indexStandardnotenschluessel"));
    assertEquals(2, neu.getHintergrundBild());
    assertEquals(1, (int) this.<Integer>feld(neu, "sortiermodus"));
    assertFalse(this.<Boolean>feld(neu, "anzeigenPassbild"));
    assertEquals("geheim", neu.passwort);
    assertEquals(new File("Test.nbd").getAbsolutePath(), neu.lastFileName);
    assertEquals("6c", neu.notenbuch.getKurs(0).getKursname());
  }

  @Test
  public void falschesPasswortWirdAbgewiesen() throws Exception
  {
    Mainframe mf = starte();
    // Password and prompt go straight to the ini file; the first instance is then closed so the
    // new start reads them.
    mf.setPasswort("geheim");
    mf.setPasswortEingabe(true);
    TestHilfe.aufEdt(mf::speichernIniDatei);
    aufraeumen();
    // The first attempt is wrong and the second right; the first message recorded must be the
    // rejection, and the frame must show afterwards.
    Mainframe neu = starte("falsch", "geheim");
    assertEquals("Passwort falsch!", loginMeldungen.get(0));
    assertTrue(neu.isShowing());
  }

  @Test
  public void filterLaesstSitzplanUndEmaillisteZu() throws Exception
  {
    Mainframe mf = starte();
    Sitzplan plan = new Sitzplan();
    plan.setName("Raum 104");
    mf.getListeSitzplaene().add(plan);
    Emailliste mails = this.feld(mf, "listeEmails");
    mails.add("6c Anton", new Email("6c", "Anton", "anton@schule.example"));
    assertTrue(mf.speichernSitzplaene() && mf.speichernEmailliste());
    List<String> meldungen = new ArrayList<>();
    // Records and closes any message dialog shown while reopening; the test expects none at all.
    Timer t = t(new Timer(150, e -> {
      DialogMeldung d = sichtbar(DialogMeldung.class);
      if (d != null) { meldungen.add(d.getTitle()); d.dispose(); }
    }));
    t.start();
    // Reopens both lists from the files just written.
    TestHilfe.aufEdt(() -> { mf.oeffnenSitzplaene(); mf.oeffnenEmailliste(); });
    t.stop();
    assertEquals(new ArrayList<String>(), meldungen);
    Sitzplan zuletzt = (Sitzplan) mf.getListeSitzplaene().lastElement();
    assertEquals("Raum 104", zuletzt.getName());
    assertEquals(1, this.<Emailliste>feld(mf, "listeEmails").size());
  }

  @Test
  public void kurseSortierenZeigtReihenfolgeUndSpeichert() throws Exception
  {
    Mainframe mf = starte();
    kurseAnlegen(mf, 2);
    speichernUnter(mf, new File("Sortiert").getAbsoluteFile());
    sortieren(mf, true);
    JComboBox<?> cbo = feld(mf, "cboKurse");
    // Moving the first course down swaps the two combo box entries and must mark the notebook as
    // changed.
    assertEquals("7a - Mathematik", cbo.getItemAt(0));
    assertEquals("6c - Mathematik", cbo.getItemAt(1));
    assertTrue(this.<Boolean>feld(mf, "dirty"));
    TestHilfe.aufEdt(() -> mf.mDatei_Speichern_actionPerformed(null));
    // The saved file is a serialized Notenbuch, so reading it back directly shows the stored
    // course order.
    try (ObjectInputStream in = new ObjectInputStream(new FileInputStream("Sortiert.nbd")))
    {
      assertEquals("7a", ((Notenbuch) in.readObject()).getKurs(0).getKursname());
    }
    // ohne Verschieben bleibt eine frühere ungespeicherte Änderung erhalten
    feldSetzen(mf, "dirty", true);
    sortieren(mf, false);
    assertTrue(this.<Boolean>feld(mf, "dirty"));
  }

  @Test
  public void beendenFragtUndSchreibtDateien() throws Exception
  {
    Mainframe mf = starte();
    kurseAnlegen(mf, 1);
    speichernUnter(mf, new File("Ende").getAbsoluteFile());
    // Deleted so that its reappearance proves quitting saved the notebook again.
    new File("Ende.nbd").delete();
    feldSetzen(mf, "dirty", true);
    // Abbrechen lässt das Programm offen
    Timer t = t(TestHilfe.antworte("Programm beenden", "Abbrechen"));
    // Closing the window asks the same quit question; Abbrechen must keep the frame showing and
    // write no ini file.
    TestHilfe.aufEdt(() -> mf.dispatchEvent(new WindowEvent(mf, WindowEvent.WINDOW_CLOSING)));
    t.stop();
    assertTrue(mf.isShowing());
    assertFalse(new File("Notenbuch.nbi").exists());
    beenden(mf, "Ja");
    // Quitting with Ja must write the notebook and four further files with fixed names in the
    // working directory.
    for (String n : new String[] {"Ende.nbd", "termine.nbt", "sitzplaene.nsp", "emailliste.nbe", "Notenbuch.nbi"})
      assertTrue(n, new File(n).exists());
  }

  // ---------------------------------------------------------------------------------------------

  /**
   * Startet das Programm; die Passwörter werden der Reihe nach im Login eingegeben, die Meldung
   * danach landet in loginMeldungen.
   */
  private Mainframe starte(String... passwoerter) throws Exception
  {
    // Standing answers for questions that may come up during start: Abbrechen to a save question,
    // Ok to a file message; the loop below stops them.
    t(TestHilfe.antworte("Notenbuch speichern?", "Abbrechen"));
    t(TestHilfe.antworte("Datei \u00f6ffnen", "Ok"));
    // Held in an array because the lambda can capture only effectively final locals.
    int[] n = {0};
    t(new Timer(150, e -> {
      DialogLogin d = sichtbar(DialogLogin.class);
      // Only login dialogs are served, one password per dialog until the list runs out; after each
      // click the error label text is recorded.
      if (d != null && n[0] < passwoerter.length && d.getTitle().endsWith("Login"))
      {
        this.<JTextField>feld(d, "txtPasswort").setText(passwoerter[n[0]++]);
        d.butLogin_actionPerformed(null);
        loginMeldungen.add(this.<JLabel>feld(d, "labPasswortFalsch").getText());
      }
    })).start();
    Mainframe mf = TestHilfe.starte();
    // die Fragen aus windowOpened kommen erst nach dem Erscheinen des Fensters
    do { TestHilfe.warteBisDialogeZu(); Thread.sleep(1000); } while (offenerDialog());
    // Stops every registered timer, the answer timers above included, before the test starts
    // acting.
    for (Timer x : timer) x.stop();
    return mf;
  }

  /** Datei > Beenden mit der gegebenen Antwort; das Programm muss System.exit aufrufen. */
  private void beenden(Mainframe mf, String antwort) throws Exception
  {
    Timer t = t(TestHilfe.antworte("Programm beenden", antwort));
    try
    {
      // aufEdt reports the SecurityException from the blocked System.exit as an
      // InvocationTargetException; returning normally means the program did not quit.
      TestHilfe.aufEdt(() -> mf.mDatei_Beenden_actionPerformed(null));
      throw new AssertionError("Programm nicht beendet");
    }
    catch (java.lang.reflect.InvocationTargetException e)
    {
      assertEquals("System.exit", e.getCause().getMessage());
    }
    finally
    {
      t.stop();
    }
    // Disposes the quit instance's windows so another instance can be started.
    aufraeumen();
  }

  private void speichernUnter(Mainframe mf, File datei) throws Exception
  {
    // The chooser answer must be running before the handler opens its file dialog and waits there.
    Timer w = t(TestHilfe.waehleDatei(datei));
    TestHilfe.aufEdt(() -> mf.mDatei_SpeichernUnter_actionPerformed(null));
    w.stop();
  }

  /** Datei > Kurse sortieren: den ersten Kurs nach unten schieben oder nichts ändern. */
  private void sortieren(Mainframe mf, boolean verschieben) throws Exception
  {
    Timer t = t(new Timer(150, null));
    t.addActionListener(e -> {
      DialogKurseSortieren d = sichtbar(DialogKurseSortieren.class);
      if (d == null) return;
      // Stopped on first sight of the dialog so the move and close happen only once.
      t.stop();
      if (verschieben) d.butNachUnten_actionPerformed(null);
      d.butSchliessen_actionPerformed(null);
    });
    t.start();
    TestHilfe.aufEdt(() -> mf.mDatei_Sortieren_actionPerformed(null));
  }

  /** Beantwortet einen Dateidialog mit datei und merkt sich Startordner und vorgeschlagenen Namen. */
  private Timer waehle(File datei, File[] start, String[] vorschlag)
  {
    Timer t = t(new Timer(150, null));
    t.addActionListener(e -> {
      for (Window w : Window.getWindows())
      {
        // Only showing dialogs are searched for an embedded file chooser; other windows are
        // skipped.
        JFileChooser fc = w.isShowing() && w instanceof Dialog ? TestHilfe.finde(w, JFileChooser.class) : null;
        if (fc == null) continue;
        t.stop();
        // Start folder and proposed name are read before the selection is replaced, so they show
        // what the program offered.
        if (start != null) start[0] = fc.getCurrentDirectory();
        if (vorschlag != null) vorschlag[0] = fc.getSelectedFile().getName();
        fc.setSelectedFile(datei);
        fc.approveSelection();
      }
    });
    t.start();
    return t;
  }

  /** Legt die Kurse 6c und 7a (mit je einem Schüler und einer Note) an; 6c ist der aktuelle. */
  private static void kurseAnlegen(Mainframe mf, int anzahl)
  {
    mf.notenbuch.addKurs(kurs("6c", "Anton, Görg", "2"));
    if (anzahl > 1) mf.notenbuch.addKurs(kurs("7a", "Baum, Susi", "4"));
    // The first course added becomes current whether one or two courses exist.
    mf.setAktuellerKurs(mf.notenbuch.getKurs(0));
  }

  /** Ein Kurs mit einem Schüler und einer Note in der ersten Arbeit. */
  private static Kurs kurs(String name, String schueler, String note)
  {
    Kurs k = new Kurs(name, "Mathematik", 0);
    k.erzeugeListeKlassenarbeiten(new int[] {1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
        new double[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1});
    k.setListeLnwe(k.erzeugeListeLnwe());
    Schueler s = new Schueler(schueler, k.erzeugeListeLnwe());
    k.addSchueler(s);
    s.setLnwInListe(0, 0, note, "01.03.26", "");
    return k;
  }

  private static boolean offenerDialog()
  {
    for (Window w : Window.getWindows())
      if (w instanceof Dialog && w.isShowing() && ((Dialog) w).isModal()) return true;
    return false;
  }

  private static <T extends Window> T sichtbar(Class<T> typ)
  {
    // Returns the first showing window of the requested type in Window.getWindows order, or null.
    for (Window w : Window.getWindows())
      if (typ.isInstance(w) && w.isShowing()) return typ.cast(w);
    return null;
  }

  private static List<Component> alle(Container c)
  {
    List<Component> liste = new ArrayList<>();
    // Depth first: each component is followed by all of its descendants.
    for (Component k : c.getComponents())
    {
      liste.add(k);
      if (k instanceof Container) liste.addAll(alle((Container) k));
    }
    return liste;
  }

  @SuppressWarnings("unchecked")
  private <T> T feld(Object o, String name)
  {
    try
    {
      // Only fields declared by the object's own runtime class are found, not inherited ones; a
      // missing name fails the test with AssertionError.
      Field f = o.getClass().getDeclaredField(name);
      f.setAccessible(true);
      return (T) f.get(o);
    }
    catch (ReflectiveOperationException e)
    {
      throw new AssertionError(e);
    }
  }

  private void feldSetzen(Object o, String name, Object wert) throws Exception
  {
    Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    f.set(o, wert);
  }
}
