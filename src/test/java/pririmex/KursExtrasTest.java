/*
 * GUI tests that drive one running main frame through its menu handlers and dialogs: email
 * addresses, passport photos, seating plans, next grade and conduct marks. All tests share the
 * frame mf and the course kurs built once in starten, so several tests undo their changes to the
 * course in finally blocks. A modal dialog blocks whoever opens it. Tests therefore either open it
 * with invokeLater and poll Window.getWindows from the test thread, or start a Swing Timer first.
 * The nested event loop of the modal dialog keeps dispatching that timer, so it can fill in and
 * close the dialog. Timers must be stopped after their step so they do not act on later dialogs.
 */
package pririmex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Kurse/Klassen: Emailadressen, Passbilder, Sitzplan, Nächste Note, Mitarbeit/Verhalten.
 * Ein Programmstart mit dem Kurs 7a und vier Schülern für alle Tests.
 */
public class KursExtrasTest
{
  /**
   * Shared main frame; set once in starten and used by every test.
   */
  static Mainframe mf;
  /**
   * The course the creation dialog leaves as current; tests address its pupils by index 0 to 3, in
   * the order of NAMEN.
   */
  static Kurs kurs;
  /**
   * Order matters: exported text, renamed files and row indices in the tests all follow this
   * order.
   */
  static final String[] NAMEN = {"Huber, Cem", "Meier, Anna", "Müller, Eva", "Schulz, Ben"};

  @BeforeClass
  public static void starten() throws Exception
  {
    // From here on, mf is the frame the whole class works with.
    mf = TestHilfe.ersterStart();
    // Neuer Kurs über den Dialog des Programms
    Timer neu = new Timer(150, e -> {
      for (Window w : Window.getWindows())
        if (w instanceof DialogKursNeu && w.isShowing())
        {
          ((DialogKursNeu) w).txtKursname.setText("7a");
          ((DialogKursNeu) w).butKursAnlegen_actionPerformed(null);
        }
    });
    // Started before the dialog opens, so it is already running when the modal loop begins.
    neu.start();
    oeffne(() -> mf.neuerKurs());
    // Stopped once all dialogs are closed, so it cannot answer a later DialogKursNeu.
    neu.stop();
    // Read after the dialog has closed, so it holds the course that was just created.
    kurs = mf.aktuellerKurs;
    // The pupils are added on the EDT because anzeigenKurs rebuilds Swing components.
    TestHilfe.aufEdt(() -> {
      // Each pupil gets its own list from erzeugeListeLnwe, so grades of one pupil never appear in
      // another pupil's list.
      for (String n : NAMEN) kurs.addSchueler(new Schueler(n, kurs.erzeugeListeLnwe()));
      mf.anzeigenKurs(kurs);
    });
  }

  /** Startet einen modalen Programmschritt und wartet, bis seine Dialoge zu sind. */
  static void oeffne(Runnable r) throws Exception
  {
    // invokeLater lets the modal dialog block the EDT while the test thread carries on.
    SwingUtilities.invokeLater(r);
    // Gives the step 300 ms to show its dialog before the wait for closed dialogs begins.
    Thread.sleep(300);
    TestHilfe.warteBisDialogeZu();
  }

  /** Wartet auf den sichtbaren Dialog der Klasse typ. */
  static <T> T warteAuf(Class<T> typ) throws Exception
  {
    // Polls up to 100 times, 100 ms apart, so a dialog has about ten seconds to appear before the
    // test fails.
    for (int i = 0; i < 100; i++)
    {
      for (Window w : Window.getWindows())
        if (typ.isInstance(w) && w.isShowing()) return typ.cast(w);
      Thread.sleep(100);
    }
    throw new AssertionError(typ.getSimpleName() + " erscheint nicht");
  }

  /** Alle Komponenten der Klasse typ in c, in der Reihenfolge des Aufbaus. */
  static <T> Vector<T> alle(Container c, Class<T> typ)
  {
    Vector<T> liste = new Vector<>();
    // Depth-first walk: a matching container comes before any matches inside it, which gives the
    // order in which the panels were built; tests rely on it to index rows by pupil.
    for (Component k : c.getComponents())
    {
      // Only components that are showing are collected, so parts of hidden cards or closed panels
      // never count.
      if (typ.isInstance(k) && k.isShowing()) liste.add(typ.cast(k));
      if (k instanceof Container) liste.addAll(alle((Container) k, typ));
    }
    return liste;
  }

  @Test
  public void emailadresseChecker()
  {
    // The cases below check the address rules: a domain needs a dot, exactly one @, no spaces, no
    // empty label between dots. Null must give false without an exception.
    EmailadresseChecker c = new EmailadresseChecker();
    assertTrue(c.istEingabeAkzeptiert("anna.meier@schule.de"));
    assertTrue(c.istEingabeAkzeptiert("b_schulz+info@mail.example.org"));
    for (String s : new String[] {"", "meier", "meier@", "@schule.de", "meier@schule", "a@b@c.de",
        "anna meier@schule.de", "meier@schule..de", null})
      assertFalse(s, c.istEingabeAkzeptiert(s));
  }

  @Test
  public void emailadressenEintragenExportierenImportierenVerschicken() throws Exception
  {
    // The email dialog is modal, so it is opened with invokeLater and then found by polling.
    SwingUtilities.invokeLater(() -> mf.mKurse_Email_actionPerformed(null));
    DialogEmails dlg = warteAuf(DialogEmails.class);
    // Answers the message with an empty title using OK. That message appears when an address is
    // rejected, and the timer runs until ok.stop near the end.
    Timer ok = TestHilfe.antworte("", "OK");
    // Index 0 is the first pupil, index 1 the second, as alle keeps the build order.
    Vector<PanelEmailAnzeige> panels = alle(dlg, PanelEmailAnzeige.class);
    TestHilfe.aufEdt(() -> {
      panels.get(0).setEmail("anna.meier@schule.de");
      // The domain has no dot, so this address is rejected and the dialog must stay open, as the
      // next assertion checks.
      panels.get(1).setEmail("ben.schulz@schule");
      TestHilfe.knopf(dlg, "Übernehmen und schließen").doClick(); // Schulz abgelehnt
    });
    assertTrue(dlg.isShowing());
    TestHilfe.aufEdt(() -> {
      TestHilfe.knopf(dlg, "mit Namen exportieren").doClick();
      TestHilfe.knopf(dlg, "In Zwischenablage exportieren").doClick();
    });
    // Read from the test thread once aufEdt has returned, so both export clicks have finished.
    String export = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
    // One line per pupil: name, tab, address, newline; pupils without an address end in a bare
    // tab. The rejected address still appears, since the export takes what the panels hold.
    assertEquals("Huber, Cem\tanna.meier@schule.de\nMeier, Anna\tben.schulz@schule\nM\u00fcller, Eva\t\nSchulz, Ben\t\n", export);
    // Two lines are imported in panel order, so the second pupil's bad address is replaced by the
    // valid one checked further down.
    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(
        new StringSelection("anna.meier@schule.de\nben.schulz@schule.de\n"), null);
    File post = new File("Postausgang.txt");
    // Deleted first so that the file can only come from this run's send.
    post.delete();
    TestHilfe.aufEdt(() -> {
      TestHilfe.knopf(dlg, "Aus Zwischenablage importieren").doClick();
      // "alle" marks every address, so the send below covers more than one recipient.
      TestHilfe.knopf(dlg, "alle").doClick();
      TestHilfe.finde(dlg, JTextField.class).setText("Elternabend");
      TestHilfe.knopf(dlg, "Email verschicken").doClick();
      TestHilfe.knopf(dlg, "Übernehmen und schließen").doClick();
    });
    // The apply click closes the dialog; waiting here makes sure the close has finished before the
    // asserts.
    TestHilfe.warteBisDialogeZu();
    ok.stop();
    assertEquals("ben.schulz@schule.de", panels.get(1).getEmail());
    // Der Stellvertreter des Mailprogramms (stubs/mailprogramm) schreibt den mailto:-URI auf,
    // wenn der Desktop ein Mailprogramm kennt (siehe README).
    if (Desktop.getDesktop().isSupported(Desktop.Action.MAIL))
    {
      // The mail program runs as a separate process, so the file is polled for up to about five
      // seconds.
      for (int i = 0; i < 50 && !post.exists(); i++) Thread.sleep(100);
      // The expected URI puts the first address in the recipient field and the second in bcc,
      // followed by a comma.
      assertTrue(Files.readString(post.toPath()).contains(
          "mailto:anna.meier@schule.de?subject=Elternabend&cc=&bcc=ben.schulz@schule.de,&body="));
    }
    // emailliste.nbe beim Beenden geschrieben, beim nächsten Start gelesen
    mf.speichernEmailliste();
    TestHilfe.aufEdt(() -> mf.oeffnenEmailliste());
    SwingUtilities.invokeLater(() -> mf.mKurse_Email_actionPerformed(null));
    DialogEmails dlg2 = warteAuf(DialogEmails.class);
    TestHilfe.aufEdt(() -> {
      // The map key is the course name followed directly by the pupil's name.
      assertEquals("ben.schulz@schule.de", dlg2.getListeEmails().get("7aMeier, Anna").getMail());
      dlg2.dispose();
    });
  }

  /** Legt den Ordner im Arbeitsordner an oder leert ihn (von einem früheren Lauf). */
  static File leererOrdner(String name)
  {
    // mkdir does nothing if the folder exists; the loop then removes files left by an earlier run,
    // so file counts start at zero.
    File ordner = new File(name).getAbsoluteFile();
    ordner.mkdir();
    for (File f : ordner.listFiles()) f.delete();
    return ordner;
  }

  /** Schreibt ein JPEG breite x hoehe, oben links (ein Viertel) rot, sonst weiß. */
  static File bild(File datei, int breite, int hoehe) throws Exception
  {
    // TYPE_INT_RGB has no alpha, which JPEG writing needs.
    BufferedImage b = new BufferedImage(breite, hoehe, BufferedImage.TYPE_INT_RGB);
    java.awt.Graphics g = b.getGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, breite, hoehe);
    g.setColor(Color.red);
    // Integer halves: for 30 x 40 the red block covers 15 x 20 pixels, the top-left quarter.
    g.fillRect(0, 0, breite / 2, hoehe / 2);
    ImageIO.write(b, "jpeg", datei);
    return datei;
  }

  @Test
  public void passbilderZuweisenUmbenennenBearbeiten() throws Exception
  {
    File ordner = leererOrdner("fotos");
    // Written in shuffled order; the assertion after the assignment shows that the photos are
    // matched to pupils by sorted file name.
    for (String n : new String[] {"foto3.jpg", "foto1.jpg", "foto4.jpg", "foto2.jpg"})
      ImageIO.write(new BufferedImage(180, 240, BufferedImage.TYPE_INT_RGB), "jpeg", new File(ordner, n));
    // Answers the file chooser with foto1.jpg, the starting file of the folder.
    Timer wahl = TestHilfe.waehleDatei(new File(ordner, "foto1.jpg"));
    oeffne(() -> mf.oeffnenPassbilder());
    wahl.stop();
    for (int i = 0; i < 4; i++)
      assertEquals(new File(ordner, "foto" + (i + 1) + ".jpg"), kurs.getSchueler(i).getFilePassbild());
    wahl = TestHilfe.waehleDatei(new File(ordner, "foto1.jpg"));
    // Renames the photos to the pupils' names, starting from the chosen file.
    oeffne(() -> mf.umbenennenPassbilder());
    wahl.stop();
    assertTrue(new File(ordner, "Meier, Anna.jpg").exists());
    // The umlaut in the third pupil's name becomes ue in the file name.
    assertTrue(new File(ordner, "Mueller, Eva.jpg").exists());
    // Bearbeiten: laden, zuschneiden (90 x 120), übernehmen
    SwingUtilities.invokeLater(() -> mf.mKurse_PassbilderBearbeiten_actionPerformed(null));
    // Polled because the editing dialog is modal and was opened with invokeLater.
    DialogBildbearbeitung dlg = warteAuf(DialogBildbearbeitung.class);
    wahl = TestHilfe.waehleDatei(new File(ordner, "Meier, Anna.jpg"));
    TestHilfe.aufEdt(() -> dlg.butLaden_actionPerformed(null));
    wahl.stop();
    TestHilfe.aufEdt(() -> {
      // Crops to 90 x 120, then applies the result.
      dlg.butZuschneiden_actionPerformed(null);
      dlg.butUebernehmen_actionPerformed(null);
    });
    TestHilfe.warteBisDialogeZu();
    // Still four files: the backup copies with a leading underscore are gone once the edit has
    // been applied.
    assertEquals(4, ordner.list().length);
    // The first pupil's photo is 90 wide too, although only the second pupil's photo was loaded,
    // so the crop reached every image in the folder.
    assertEquals(90, ImageIO.read(new File(ordner, "Huber, Cem.jpg")).getWidth());
    assertEquals(new File(ordner, "Meier, Anna.jpg"), kurs.getSchueler(1).getFilePassbild());
    assertFalse(new File(ordner.getParentFile(), "fotos\\_Meier, Anna.jpg").exists());
  }

  @Test
  public void umbenennenNurBilderOhneErsetzenUndZuordnen() throws Exception
  {
    // nach Namen: a1, a2, a3, anmerkung.txt, b1, "Schulz, Ben.jpg" (schon vorhanden, 60 breit)
    File ordner = leererOrdner("umbenennen");
    // Each image is 180 x 240, with the red quarter from bild.
    for (String n : new String[] {"a1.jpg", "a2.jpg", "a3.jpg", "b1.jpg"}) bild(new File(ordner, n), 180, 240);
    bild(new File(ordner, "Schulz, Ben.jpg"), 60, 80);
    Files.writeString(new File(ordner, "anmerkung.txt").toPath(), "Notizen");
    Timer wahl = TestHilfe.waehleDatei(new File(ordner, "a1.jpg"));
    oeffne(() -> mf.umbenennenPassbilder());
    wahl.stop();
    // The text file is left alone: only images take part in renaming.
    assertEquals("Notizen", Files.readString(new File(ordner, "anmerkung.txt").toPath()));
    // An image that already has a pupil's name keeps its content; it is not overwritten.
    assertEquals(60, ImageIO.read(new File(ordner, "Schulz, Ben.jpg")).getWidth());
    // The fourth target name is already taken, so b1.jpg keeps its name but is still assigned to
    // the fourth pupil.
    String[] erwartet = {"Huber, Cem.jpg", "Meier, Anna.jpg", "Mueller, Eva.jpg", "b1.jpg"};
    for (int i = 0; i < 4; i++)
    {
      assertEquals(new File(ordner, erwartet[i]), kurs.getSchueler(i).getFilePassbild());
      // Every assigned file exists under the name now stored in the pupil.
      assertTrue(erwartet[i], kurs.getSchueler(i).getFilePassbild().exists());
    }
  }

  @Test
  public void bildbearbeitungZoomUndGrossschreibung() throws Exception
  {
    File ordner = leererOrdner("bearbeiten");
    // The capital J in the extension checks that the extension is matched without regard to case.
    bild(new File(ordner, "x.Jpg"), 180, 240);
    bild(new File(ordner, "y.jpg"), 180, 240);
    // nicht lesbar: wird gemeldet, weder gesichert noch zugeschnitten
    Files.writeString(new File(ordner, "z.jpg").toPath(), "kein Bild");
    SwingUtilities.invokeLater(() -> mf.mKurse_PassbilderBearbeiten_actionPerformed(null));
    DialogBildbearbeitung dlg = warteAuf(DialogBildbearbeitung.class);
    // Answers the "Ok" messages with an empty title, for the unreadable file and the oversized
    // crop.
    Timer ok = TestHilfe.antworte("", "Ok");
    Timer wahl = TestHilfe.waehleDatei(new File(ordner, "y.jpg"));
    TestHilfe.aufEdt(() -> dlg.butLaden_actionPerformed(null));
    wahl.stop();
    // Zoom ganz nach unten, dann zuschneiden: der Ausschnitt ist zu groß und wird gemeldet
    TestHilfe.aufEdt(() -> {
      // Only sliders whose minimum is not negative are set to 0; the zoom slider is among them.
      for (JSlider s : alle(dlg, JSlider.class))
        if (s.getMinimum() >= 0) s.setValue(0);
      dlg.butZuschneiden_actionPerformed(null);
    });
    // Backups with a leading underscore exist after the first crop, even though the crop itself
    // was refused.
    assertTrue(new File(ordner, "_x.Jpg").exists());
    assertTrue(new File(ordner, "_y.jpg").exists());
    // noch zweimal zuschneiden (90 x 120), dann über das Fenster schließen: die Originale kommen zurück
    TestHilfe.aufEdt(() -> {
      dlg.butZuschneiden_actionPerformed(null);
      dlg.butZuschneiden_actionPerformed(null);
    });
    // After the two further crops, y.jpg has the 90-pixel width.
    assertEquals(90, ImageIO.read(new File(ordner, "y.jpg")).getWidth());
    // The closing event goes through Dialog_Bildbearbeitung_this_windowAdapter to
    // this_windowClosing, which puts the originals back.
    TestHilfe.aufEdt(() -> dlg.dispatchEvent(new java.awt.event.WindowEvent(dlg,
        java.awt.event.WindowEvent.WINDOW_CLOSING)));
    TestHilfe.warteBisDialogeZu();
    ok.stop();
    String[] liste = ordner.list();
    java.util.Arrays.sort(liste);
    // Sorted, the folder holds only the three original names: no backups remain.
    assertEquals("[x.Jpg, y.jpg, z.jpg]", java.util.Arrays.toString(liste));
    // 180 again: the original width has been restored.
    assertEquals(180, ImageIO.read(new File(ordner, "y.jpg")).getWidth());
    // The unreadable file is unchanged; nothing was written to it.
    assertEquals("kein Bild", Files.readString(new File(ordner, "z.jpg").toPath()));
  }

  @Test
  public void sitzplanErstellenUndBehalten() throws Exception
  {
    SwingUtilities.invokeLater(() -> mf.mKurse_Sitzplan_actionPerformed(null));
    DialogSitzplanErstellen dlg = warteAuf(DialogSitzplanErstellen.class);
    // butNeu asks for a name in a modal DialogInput while it runs inside aufEdt, so this timer
    // types the name and clicks Ok from the nested event loop.
    Timer name = new Timer(150, e -> {
      for (Window w : Window.getWindows())
        if (w instanceof DialogInput && w.isShowing())
        {
          ((DialogInput) w).setEingabetext("7a Raum 101");
          TestHilfe.knopf((DialogInput) w, "Ok").doClick();
        }
    });
    name.start();
    TestHilfe.aufEdt(() -> {
      // Schüler auf einen Platz ziehen (Loslassen in der Zeichnung), dann als neuen Sitzplan speichern
      dlg.setAktuellerSchueler(kurs.getSchueler(0));
      // Simulates releasing the first pupil over the drawing at 200, 200.
      dlg.setSitzplatz(new java.awt.event.MouseEvent(dlg, 0, 0, 0, 200, 200, 1, false), 0, 0, 0);
      dlg.butNeu_actionPerformed(null);
    });
    // Stopped once butNeu has returned, so the timer cannot answer a later DialogInput.
    name.stop();
    TestHilfe.aufEdt(() -> {
      dlg.butSchliessen_actionPerformed(null);
    });
    TestHilfe.warteBisDialogeZu();
    // Writes the plans and reads them back, so the reopened dialog checks stored data.
    mf.speichernSitzplaene();
    TestHilfe.aufEdt(() -> mf.oeffnenSitzplaene());
    SwingUtilities.invokeLater(() -> mf.mKurse_Sitzplan_actionPerformed(null));
    DialogSitzplanErstellen dlg2 = warteAuf(DialogSitzplanErstellen.class);
    TestHilfe.aufEdt(() -> {
      // The new plan is the last in the list after reading.
      Sitzplan sp = (Sitzplan) dlg2.getListeSitzplaene().lastElement();
      assertEquals("7a Raum 101", sp.getName());
      // The seat placed above is the last seat of that plan.
      Sitzplatz platz = (Sitzplatz) sp.getListeSitzplaetze().lastElement();
      assertEquals("Huber, Cem", platz.getSchueler().getName());
      dlg2.dispose();
    });
  }

  @Test
  public void sitzplanAbbrechenEinwortnameRaumDrehen() throws Exception
  {
    // A fifth pupil with a one-word name; it is removed in finally so that later tests see four
    // pupils.
    Schueler meier = new Schueler("Meier", kurs.erzeugeListeLnwe());
    kurs.addSchueler(meier);
    try
    {
      SwingUtilities.invokeLater(() -> mf.mKurse_Sitzplan_actionPerformed(null));
      DialogSitzplanErstellen dlg = warteAuf(DialogSitzplanErstellen.class);
      // The dialog's own vector, so its size shows directly whether a plan was added.
      Vector plaene = dlg.getListeSitzplaene();
      int anzahl = plaene.size();
      // Cancels the save dialog; the size check below proves that no plan was added.
      Timer abbrechen = TestHilfe.antworte("Sitzplan speichern", "Abbrechen");
      TestHilfe.aufEdt(() -> dlg.butNeu_actionPerformed(null));
      abbrechen.stop();
      assertEquals(anzahl, plaene.size());
      // "Meier" (fünfter in der Liste) auf den Plan ziehen: verlässt die Liste, sitzt im Plan
      TestHilfe.aufEdt(() -> {
        Vector<PanelPassbildElement> liste = alle(dlg, PanelPassbildElement.class);
        // Index 4 is the fifth element, the pupil added above, since the list follows the pupil
        // order.
        PanelPassbildElement el = liste.get(4);
        // The same event for press and release simulates a drop at that offset from the element.
        MouseEvent e = new MouseEvent(el, 0, 0, 0, 305, -600, 1, false);
        el.passbild_mousePressed(e);
        el.passbild_mouseReleased(e);
        // Four elements left: a seated pupil leaves the list.
        assertEquals(4, alle(dlg, PanelPassbildElement.class).size());
        Vector plaetze = ((Sitzplan) plaene.get(0)).getListeSitzplaetze();
        assertEquals(meier, ((Platz) plaetze.lastElement()).getSchueler());
        // Meier vom Platz ziehen und rechts unten neben dem Blatt loslassen: zurück in die Liste
        Platz p = (Platz) plaetze.lastElement();
        // Seat coordinates are in plan units; multiplying by faktor gives pixels, and +1 lands
        // inside the seat rather than on its corner.
        dlg.panZeichnung_mousePressed(new MouseEvent(dlg, 0, 0, 0, (p.getX() + 1) * dlg.faktor,
            (p.getY() + 1) * dlg.faktor, 1, false));
        // Released far outside the sheet, so the pupil returns to the list, which is back to five
        // elements.
        dlg.panZeichnung_mouseReleased(new MouseEvent(dlg, 0, 0, 0, 5000, 5000, 1, false));
        assertEquals(5, alle(dlg, PanelPassbildElement.class).size());
      });
      // Raum ohne Enter: beim Wechsel des Plans übernommen
      TestHilfe.aufEdt(() -> {
        JComboBox cob = TestHilfe.finde(dlg, JComboBox.class);
        // Switches to the second plan, so the room field belongs to it when it is typed.
        cob.setSelectedIndex(1);
        Sitzplan plan = (Sitzplan) plaene.get(1);
        TestHilfe.finde(dlg, JTextField.class).setText("R 204");
        // Switching back without Enter must still store the typed room in the plan that was left.
        cob.setSelectedIndex(0);
        assertEquals("R 204", plan.getRaum());
        dlg.butSchliessen_actionPerformed(null);
      });
      TestHilfe.warteBisDialogeZu();
    }
    finally
    {
      // Runs even when an assertion fails, so the extra pupil never leaks into other tests.
      kurs.getSchuelerliste().remove(meier);
    }
    // Blick nach Osten dreht das Bild nach links, nach Westen nach rechts, ohne Spiegelung:
    // das rote Viertel oben links liegt dann unten links bzw. oben rechts.
    Schueler s = new Schueler("Huber, Cem", kurs.erzeugeListeLnwe());
    // 30 x 40 JPEG with a red top-left quarter.
    s.setFilePassbild(bild(new File("sitz.jpg").getAbsoluteFile(), 30, 40));
    for (int richtung = 1; richtung <= 2; richtung++)
    {
      // The sheet is 40 x 50; the pixel at 5, 25 lies low on the left and the one at 35, 5 high on
      // the right.
      BufferedImage blatt = new BufferedImage(40, 50, BufferedImage.TYPE_INT_RGB);
      new Sitzplatz(0, 0, 5, richtung, s).zeichnen(1, true, blatt.createGraphics());
      // Red has green near 0 and white near 255; the thresholds 100 and 150 leave room for JPEG
      // blur.
      int unten = new Color(blatt.getRGB(5, 25)).getGreen(), rechts = new Color(blatt.getRGB(35, 5)).getGreen();
      // Direction 1 must put red low on the left and direction 2 high on the right; the other
      // pixel must stay white.
      assertTrue("Richtung " + richtung, (richtung == 1 ? unten : rechts) < 100);
      assertTrue("Richtung " + richtung, (richtung == 1 ? rechts : unten) > 150);
    }
    // Passbild nicht lesbar: der gedrehte Platz wird ohne Bild gezeichnet
    s.setFilePassbild(new File("fehlt.jpg").getAbsoluteFile());
    // The photo file does not exist: the call must draw without throwing, and the test fails only
    // if it throws.
    new Sitzplatz(0, 0, 5, 1, s).zeichnen(1, true, new BufferedImage(40, 50, BufferedImage.TYPE_INT_RGB).createGraphics());
  }

  @Test
  public void sitzplanWaehlenListeOhneSitzende() throws Exception
  {
    // Gespeicherter Plan, in dem "Meier, Anna" sitzt, wie nach einem Neustart eingelesen
    Sitzplan plan = new Sitzplan();
    // The plan seats the second pupil, as if read back after a restart.
    plan.setName("7a Meier sitzt");
    plan.addPaltz(new Sitzplatz(20, 20, 4, 0, kurs.getSchueler(1)));
    mf.getListeSitzplaene().add(plan);
    // Saved and read back, so the dialog gets it from the stored list.
    mf.speichernSitzplaene();
    TestHilfe.aufEdt(() -> mf.oeffnenSitzplaene());
    SwingUtilities.invokeLater(() -> mf.mKurse_Sitzplan_actionPerformed(null));
    DialogSitzplanErstellen dlg = warteAuf(DialogSitzplanErstellen.class);
    Vector<String> namen = new Vector<>();
    TestHilfe.aufEdt(() -> {
      JComboBox cob = TestHilfe.finde(dlg, JComboBox.class);
      // The last entry is the plan added above.
      cob.setSelectedIndex(cob.getItemCount() - 1);
      for (PanelPassbildElement el : alle(dlg, PanelPassbildElement.class)) namen.add(el.getNameSchueler());
      dlg.butSchliessen_actionPerformed(null);
    });
    TestHilfe.warteBisDialogeZu();
    // The seated second pupil is missing: the list shows only pupils without a seat in the chosen
    // plan.
    assertEquals("[Huber, Cem, M\u00fcller, Eva, Schulz, Ben]", namen.toString());
  }

  @Test
  public void naechsteNoteBerechnung() throws Exception
  {
    // Gewichtung 2:1, Schulaufgabe 2, Stegreifaufgabe 4: (2*2 + 4)/3 = 2,66 -> Zeugnis 3;
    // eine 4 ließe 2,66, eine 3 ergäbe (4 + 3,5)/3 = 2,50 -> Zeugnis 2: nächste Note 3.
    Schueler s = kurs.getSchueler(2);
    TestHilfe.aufEdt(() -> {
      // With weighting 2, large tests count twice.
      kurs.setgewichtungGrossKlein(2);
      s.setLnwInListe(0, 0, "2", "", "");
      s.setLnwInListe(4, 0, "4", "", "");
      mf.getPanelAnzeigenKurs().setSchuelerdaten(s, 2); // Schüler anzeigen berechnet seine Schnitte
    });
    NaechsteNote n = new NaechsteNote(kurs, s);
    assertEquals(2.66, s.berechnenDurchschnittGesamt(2, 0), 1e-9);
    // The third argument is a hypothetical next small grade: a 4 leaves the average at 2.66.
    assertEquals(2.66, n.berechnenDurchschnittGesamt(2, 0, 4), 1e-9); // eine 4 hilft nicht
    assertEquals(2.5, n.berechnenDurchschnittGesamt(2, 0, 3), 1e-9);
    assertEquals(3, n.getNaechsteNote());
    // The boundary is inclusive: 2.5 gives 2, while 2.51 already gives 3.
    assertEquals(2, n.berechnenZeugnisnote(2.5));
    assertEquals(3, n.berechnenZeugnisnote(2.51));
    // im Dialog: Zeile Müller mit nächster Note 3 und neuem Schnitt 2,50
    SwingUtilities.invokeLater(() -> mf.mKurse_NaechsteNote_actionPerformed(null));
    DialogNaechsteNote dlg = warteAuf(DialogNaechsteNote.class);
    // Index 2 is the third pupil; this list has no header row.
    TupelDouble t = (TupelDouble) dlg.getListeNaechsteNote().elementAt(2);
    TestHilfe.aufEdt(() -> dlg.butSchliessen_actionPerformed(null));
    // Zahl1 is the current average and Zahl4 the average with the next grade; Zahl2 and Zahl3 are
    // both 3.
    assertEquals(2.66, t.getZahl1(), 1e-9);
    assertEquals(3, t.getZahl2(), 1e-9);
    assertEquals(3, t.getZahl3(), 1e-9);
    assertEquals(2.5, t.getZahl4(), 1e-9);
  }

  /** Öffnet "Nächste Note?" und liefert die Zeilen (Kopf, dann je Schüler eine), schließt wieder. */
  static Vector<PanelNaechsteNote> naechsteNoteZeilen() throws Exception
  {
    // Rows: index 0 is the header, then one per pupil, so pupil i is at i + 1.
    SwingUtilities.invokeLater(() -> mf.mKurse_NaechsteNote_actionPerformed(null));
    DialogNaechsteNote dlg = warteAuf(DialogNaechsteNote.class);
    Vector<PanelNaechsteNote> zeilen = new Vector<>();
    TestHilfe.aufEdt(() -> {
      // Collected on the EDT before the dialog is closed; after closing, the panels no longer show
      // and alle would skip them.
      zeilen.addAll(alle(dlg, PanelNaechsteNote.class));
      dlg.butSchliessen_actionPerformed(null);
    });
    return zeilen;
  }

  @Test
  public void naechsteNoteKopfEndnoteFarbe() throws Exception
  {
    // The originals are kept so that finally can put them back.
    Klassenarbeit ka = kurs.getKlassenarbeit(0, 0);
    Schueler schulz = kurs.getSchueler(3);
    int gewichtung = kurs.getGewichtungGrossKlein();
    try
    {
      // Spalte umbenannt; Kopf so breit wie die Zeilen; Huber ohne Noten ohne Endnote
      ka.setBezeichnungLabel("Probe");
      Vector<PanelNaechsteNote> zeilen = naechsteNoteZeilen();
      assertEquals(zeilen.get(1).getPreferredSize().width, zeilen.get(0).getPreferredSize().width);
      Component[] huber = zeilen.get(1).getComponents();
      // The fifth label from the end is empty for a pupil without grades.
      assertEquals("", ((JLabel) huber[huber.length - 5]).getText());
      // Punkte, Gewichtung 2:1, Schulz schriftlich 3 und mündlich 3: erst 6 Punkte heben auf 4;
      // nicht rot, obwohl die verworfenen Versuche unter 4 blieben
      kurs.setKursart(1);
      kurs.setgewichtungGrossKlein(2);
      schulz.setLnwInListe(0, 0, "3", "", "");
      schulz.setLnwInListe(4, 0, "3", "", "");
      // Shows the pupil, which computes his averages before the dialog reads them.
      TestHilfe.aufEdt(() -> mf.getPanelAnzeigenKurs().setSchuelerdaten(schulz, 3));
      zeilen = naechsteNoteZeilen();
      // Row 4 is the fourth pupil, since row 0 is the header.
      Component[] z = zeilen.get(4).getComponents();
      JLabel schnitt = (JLabel) z[z.length - 1];
      // The last three labels read 6, >, 4: six points are the first that lift the result to 4.
      assertEquals("6 > 4", ((JLabel) z[z.length - 3]).getText() + " " + ((JLabel) z[z.length - 2]).getText() + " " + schnitt.getText());
      // The result label must not be red even though the smaller trial values stayed below 4.
      assertNotEquals(Color.red, schnitt.getForeground());
    }
    finally
    {
      ka.setBezeichnungLabel("1");
      kurs.setKursart(0);
      kurs.setgewichtungGrossKlein(gewichtung);
      // Clears both grades set above, so the fourth pupil is empty for the other tests.
      schulz.setLnwInListe(0, 0, "", "", "");
      schulz.setLnwInListe(4, 0, "", "", "");
    }
  }

  @Test
  public void naechsteNoteNachNotenimport() throws Exception
  {
    // Schulz, im Hauptfenster nicht gezeigt, bekommt über den Import eine 4 in der 2. Schulaufgabe;
    // Gewichtung 2:1: eine mündliche 2 gäbe (2*4 + 2)/3 = 3,33 -> Zeugnis 3
    Schueler schulz = kurs.getSchueler(3);
    int gewichtung = kurs.getGewichtungGrossKlein();
    try
    {
      kurs.setgewichtungGrossKlein(2);
      // Registers the action for the import dialog before the menu opens it modally below.
      KurseMenueTest.bei(DialogNotenImportieren.class, d -> {
        // One line per pupil with CRLF: three empty lines, then a 4 for the fourth pupil.
        KurseMenueTest.zwischenablage("\r\n\r\n\r\n4\r\n");
        TestHilfe.finde(d, JComboBox.class).setSelectedItem("2. Schulaufgabe");
        d.butImportieren_actionPerformed(null);
        // Confirms the "Noten übernehmen" question with Ja while the apply handler shows it.
        Timer ja = TestHilfe.antworte("Noten \u00fcbernehmen", "Ja");
        d.butUebernehmen_actionPerformed(null);
        ja.stop();
      });
      // Opens the import dialog on the EDT; the registered action runs inside its modal loop.
      TestHilfe.aufEdt(() -> mf.mKurse_NotenImportieren_actionPerformed(null));
      Component[] z = naechsteNoteZeilen().get(4).getComponents();
      String zeile = "";
      // Joins the last six labels with a space each; an empty label produces the double space.
      for (int i = z.length - 6; i < z.length; i++) zeile += ((JLabel) z[i]).getText() + " ";
      // Expected: average 4.00, grade 4, an empty label, next grade 2, >, and the new average (2*4
      // + 2)/3 = 3.33, cut to two places.
      assertEquals("4.00 4  2 > 3.33 ", zeile);
    }
    finally
    {
      kurs.setgewichtungGrossKlein(gewichtung);
      // Slot 1 of column 0 is the second large test.
      schulz.setLnwInListe(0, 1, "", "", "");
    }
  }

  @Test
  public void mitarbeitVerhaltenEingebenUndEinstellen() throws Exception
  {
    // 1. Halbjahr: Mitarbeit "2", Verhalten "3" für den ersten Schüler, dann weiter zum zweiten
    TestHilfe.aufEdt(() -> mf.mKurse_MitarbeitVerhaltenEingabeHJ1_actionPerformed(null));
    // The input bean sits inside the main window, not in a dialog, so it is searched in the
    // content pane.
    BeanEingabeMitarbeitVerhalten bean = TestHilfe.finde(mf.getContentPane(), BeanEingabeMitarbeitVerhalten.class);
    TestHilfe.aufEdt(() -> {
      Vector<JRadioButton> k = alle(bean, JRadioButton.class);
      // Buttons follow build order: button 1 gives Mitarbeit "2", button 8 gives Verhalten "3", so
      // the Verhalten buttons start at 6.
      k.get(1).doClick();
      k.get(8).doClick();
      TestHilfe.knopf(bean, "Beenden").doClick();
    });
    assertEquals("2", kurs.getSchueler(0).getMitarbeit1());
    assertEquals("3", kurs.getSchueler(0).getVerhalten1());
    TestHilfe.aufEdt(() -> mf.mKurse_MitarbeitVerhaltenEingabeHJ2_actionPerformed(null));
    BeanEingabeMitarbeitVerhalten bean2 = TestHilfe.finde(mf.getContentPane(), BeanEingabeMitarbeitVerhalten.class);
    TestHilfe.aufEdt(() -> {
      Vector<JRadioButton> k = alle(bean2, JRadioButton.class);
      // Button 0 gives Mitarbeit "1" and button 6 gives Verhalten "1".
      k.get(0).doClick();
      k.get(6).doClick();
      TestHilfe.knopf(bean2, "Beenden").doClick();
    });
    assertEquals("1", kurs.getSchueler(0).getMitarbeit2());
    assertEquals("1", kurs.getSchueler(0).getVerhalten2());
    // Einstellungen: Wortlaut ändern, Reihenfolge Verhalten - Mitarbeit; in Notenbuch.nbi
    SwingUtilities.invokeLater(() -> mf.mKurse_MitarbeitVerhaltenEinstellungen_actionPerformed(null));
    DialogMitarbeitVerhaltenEinstellungen dlg = warteAuf(DialogMitarbeitVerhaltenEinstellungen.class);
    TestHilfe.aufEdt(() -> {
      for (JTextField t : alle(dlg, JTextField.class))
        if (t.getText().equals("sehr anerkennenswert")) t.setText("hervorragend");
      TestHilfe.knopf(dlg, "Verhalten - Mitarbeit").doClick();
      TestHilfe.knopf(dlg, "Übernehmen").doClick();
    });
    TestHilfe.warteBisDialogeZu();
    // Writes Notenbuch.nbi on the EDT; the first object in the file is the settings.
    TestHilfe.aufEdt(() -> mf.speichernIniDatei());
    try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.FileInputStream("Notenbuch.nbi")))
    {
      Einstellungen e = (Einstellungen) in.readObject();
      assertEquals("hervorragend", e.getListeMitarbeit()[0].getWortlaut());
      // 1 stands for the order Verhalten before Mitarbeit.
      assertEquals(1, e.getReihenfolgeMitarbeitVerhalten());
    }
  }
}
