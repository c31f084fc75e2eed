/*
 * Drives dialogs the way a user would: each test arms Swing timers that wait for a dialog or
 * message box and operate it, then calls the Mainframe action on the event thread and checks the
 * grade book afterwards. bediene, antworte and the message timer all go into timer, which
 * aufraeumen stops after each test, so no leftover timer acts on a later dialog. The Mainframe is
 * started once and shared, so courses from earlier tests stay in the book.
 */
package pririmex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.Timer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Kurs löschen, Kurse sortieren, neues Notenbuch, Note ändern und die Prüfung der E-Mail-Adresse,
 * jeweils über den Weg, den das Programm nimmt: Mainframe,
 * BeanNotenformular, DialogKurslisteBearbeiten oder DialogEmails öffnen den Dialog, die Tests
 * beantworten ihn über Timer. Jeder Test legt eigene Kurse mit eigenen Namen an.
 */
public class FehlendeDialogeTest
{
  static Mainframe mf;
  /**
   * Timers started by the current test; an instance field, so each test starts with an empty list.
   */
  final List<Timer> timer = new ArrayList<>();

  @BeforeClass
  public static void starten() throws Exception
  {
    mf = TestHilfe.ersterStart();
  }

  @After
  public void aufraeumen()
  {
    // A timer whose dialog never appeared would otherwise keep polling during the next test.
    for (Timer t : timer) t.stop();
  }

  /**
   * Führt aktion einmal aus, sobald ein Dialog der Klasse typ sichtbar ist, erst beim zweiten
   * Takt: dann hat der Dialog sein windowOpened hinter sich (DialogKursNeu baut dort seine
   * Formulare, DialogKurslisteBearbeiten liest dort die Schüler).
   */
  <T extends Dialog> void bediene(final Class<T> typ, final Consumer<T> aktion)
  {
    final Timer t = new Timer(150, null);
    // Window seen on the previous tick; the action runs only when the same window is found on two
    // ticks in a row.
    final Window[] gesehen = new Window[1];
    t.addActionListener(e -> {
      for (Window w : Window.getWindows())
        if (typ.isInstance(w) && w.isShowing())
        {
          // Only the first matching window per tick is considered; a different one restarts the
          // wait.
          if (w != gesehen[0])
          {
            gesehen[0] = w;
            return;
          }
          // Stopped before acting, so a modal dialog opened by aktion cannot make it fire again.
          t.stop();
          aktion.accept(typ.cast(w));
          return;
        }
    });
    timer.add(t);
    t.start();
  }

  /**
   * Like TestHilfe.antworte, but registered for cleanup after the test.
   */
  Timer antworte(String titel, String knopf)
  {
    Timer t = TestHilfe.antworte(titel, knopf);
    timer.add(t);
    return t;
  }

  static void klick(Container c, String text)
  {
    AbstractButton b = TestHilfe.knopf(c, text);
    // A missing button fails with its text instead of a NullPointerException.
    if (b == null) throw new AssertionError("kein Knopf " + text);
    b.doClick();
  }

  /**
   * Picks the first entry whose text starts with anfang, else fails; entries read name - subject,
   * so prefixes with the separator pick one course.
   */
  static void waehle(JComboBox box, String anfang)
  {
    for (int i = 0; i < box.getItemCount(); i++)
      if (box.getItemAt(i).toString().startsWith(anfang))
      {
        box.setSelectedIndex(i);
        return;
      }
    throw new AssertionError("kein Eintrag " + anfang);
  }

  /**
   * Collects depth first and also searches inside matched components, since each is treated as a
   * container too.
   */
  static <T> List<T> alle(Container c, Class<T> typ, List<T> liste)
  {
    for (Component k : c.getComponents())
    {
      if (typ.isInstance(k)) liste.add(typ.cast(k));
      if (k instanceof Container) alle((Container) k, typ, liste);
    }
    return liste;
  }

  /** Kurs über Kurse/Klassen > Neuer Kurs anlegen, Schüler über Kursliste bearbeiten. */
  Kurs kursAnlegen(final String name, final String... schueler) throws Exception
  {
    // Armed before neuerKurs, which brings up DialogKursNeu.
    bediene(DialogKursNeu.class, d -> {
      d.txtKursname.setText(name);
      d.butKursAnlegen_actionPerformed(null);
    });
    TestHilfe.aufEdt(() -> mf.neuerKurs());
    // The new course must have become the current one.
    assertEquals(name, mf.aktuellerKurs.getKursname());
    if (schueler.length > 0)
    {
      bediene(DialogKurslisteBearbeiten.class, d -> {
        for (String s : schueler) d.namenHinzufuegen(s);
        d.butBeenden_actionPerformed(null);
      });
      TestHilfe.aufEdt(() -> mf.bearbeitenKursliste());
    }
    return mf.aktuellerKurs;
  }

  /** Kursliste bearbeiten > Namen aus anderem Kurs übernehmen, Quelle: Eintrag mit anfang. */
  void namenUebernehmen(final String anfang) throws Exception
  {
    // The takeover button brings up a DialogKursLoeschen, which the second timer answers by
    // choosing the source course.
    bediene(DialogKurslisteBearbeiten.class, d -> {
      klick(d, "Namen aus anderem Kurs \u00fcbernehmen");
      d.butBeenden_actionPerformed(null);
    });
    bediene(DialogKursLoeschen.class, d -> {
      waehle(d.cboKurse, anfang);
      klick(d, "\u00dcbernehmen");
    });
    TestHilfe.aufEdt(() -> mf.bearbeitenKursliste());
  }

  static String namen(Kurs k)
  {
    StringBuilder s = new StringBuilder();
    // Names in course order, separated by single spaces.
    for (int i = 0; i < k.getAnzahlSchueler(); i++) s.append(k.getSchueler(i).getName()).append(' ');
    return s.toString().trim();
  }

  @Test(timeout = 60000)
  public void kursLoeschenNachBestaetigung() throws Exception
  {
    kursAnlegen("L1");
    kursAnlegen("L2");
    kursAnlegen("L3");
    int vorher = mf.notenbuch.getAnzahlKurse();
    bediene(DialogKursLoeschen.class, d -> {
      // The separator in L2 - keeps any other course starting with L2 from being picked.
      waehle(d.cboKurse, "L2 - ");
      d.butLoeschen_actionPerformed(null);
    });
    // Confirms the delete question with Ja.
    antworte("Kurs/Klasse l\u00f6schen", "Ja");
    TestHilfe.aufEdt(() -> mf.loescheKurs());
    // Exactly one course fewer, and none named L2 left.
    assertEquals(vorher - 1, mf.notenbuch.getAnzahlKurse());
    for (int i = 0; i < mf.notenbuch.getAnzahlKurse(); i++)
      assertFalse(mf.notenbuch.getKurs(i).getKursname().equals("L2"));
  }

  @Test(timeout = 60000)
  public void namenAusAnderemKurs() throws Exception
  {
    kursAnlegen("Q1", "Meier", "Schulz");
    Kurs ziel = kursAnlegen("Q2");
    // The trailing space keeps a course like Q10 from being chosen.
    namenUebernehmen("Q1 ");
    assertEquals("Meier Schulz", namen(ziel));
  }

  @Test(timeout = 60000)
  public void kurseSortieren() throws Exception
  {
    kursAnlegen("S1");
    kursAnlegen("S2");
    final Kurs letzter = kursAnlegen("S3");
    final List<DialogKurseSortieren> dialog = new ArrayList<>();
    bediene(DialogKurseSortieren.class, d -> {
      dialog.add(d);
      JList liste = TestHilfe.finde(d, JList.class);
      // The loop ends only once the selection reaches index 0, so each Nach oben must move the
      // selection with the entry; the test timeout bounds it.
      liste.setSelectedIndex(liste.getModel().getSize() - 1);
      while (liste.getSelectedIndex() > 0) klick(d, "Nach oben");
      klick(d, "Schlie\u00dfen");
    });
    TestHilfe.aufEdt(() -> mf.mDatei_Sortieren_actionPerformed(null));
    assertTrue(dialog.get(0).isDirty());
    assertEquals(letzter, mf.notenbuch.getKurs(0));
    // The main course combo is read by reflection; it must show S3 first and hold as many entries
    // as the book has courses.
    JComboBox kurse = (JComboBox) feld("cboKurse");
    assertEquals("S3 - " + letzter.getFachname(), kurse.getItemAt(0));
    assertEquals(kurse.getItemCount(), mf.notenbuch.getAnzahlKurse());
  }

  @Test(timeout = 60000)
  public void neuesNotenbuchBehaeltGewaehltenKurs() throws Exception
  {
    kursAnlegen("N1", "Albrecht", "Berg");
    kursAnlegen("N0");
    bediene(DialogNeuesNotenbuch.class, d -> {
      // Only the N1 course is ticked; every other listed course is cleared.
      for (JCheckBox c : alle(d, JCheckBox.class, new ArrayList<JCheckBox>()))
        c.setSelected(c.getText().startsWith("N1 - "));
      ((JTextField) d.cboSchuljahr.getEditor().getEditorComponent()).setText("2031/32");
      klick(d, "Neues Notenbuch");
    });
    // Answers the file chooser with Neu.nbd in the working directory.
    timer.add(TestHilfe.waehleDatei(new File("Neu.nbd").getAbsoluteFile()));
    // The new book asks for a first course, named N2.
    bediene(DialogKursNeu.class, d -> {
      d.txtKursname.setText("N2");
      d.butKursAnlegen_actionPerformed(null);
    });
    TestHilfe.aufEdt(() -> mf.neuesNotenbuch());
    assertEquals("2031/32", mf.notenbuch.getSchuljahr());
    // Only N2 is in the new book, yet N1 is still offered as a source of names below.
    assertEquals(1, mf.notenbuch.getAnzahlKurse());
    Kurs neu = mf.notenbuch.getKurs(0);
    assertEquals("N2", neu.getKursname());
    namenUebernehmen("N1 ");
    assertEquals("Albrecht Berg", namen(neu));
  }

  @Test(timeout = 60000)
  public void noteAendernMitRechtsklick() throws Exception
  {
    final Kurs k = kursAnlegen("G1", "Klein", "Lang");
    BeanNotenformular formular = null;
    // Picks the visible form for kind 0, number 0; if none matches, formular stays null and the
    // next line throws.
    for (BeanNotenformular nf : alle(mf.getContentPane(), BeanNotenformular.class, new ArrayList<BeanNotenformular>()))
      if (nf.index == 0 && nf.nummer == 0 && nf.isShowing()) formular = nf;
    final JTextField feld = formular.txtFeld_Notenwert;
    // Spinner value 1 selects the second pupil, whose grade the assertions expect to change.
    TestHilfe.aufEdt(() -> mf.getPanelAnzeigenKurs().setSpinnerValue(1));
    bediene(DialogNoteAendern.class, d -> {
      JTextField note = TestHilfe.finde(d, JTextField.class);
      note.setText("2");
      klick(d, "\u00dcbernehmen");
    });
    // Right click as button 3 with the meta mask, dispatched on the event thread.
    TestHilfe.aufEdt(() -> feld.dispatchEvent(new MouseEvent(feld, MouseEvent.MOUSE_CLICKED,
        System.currentTimeMillis(), InputEvent.META_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON3)));
    assertEquals("2", k.getSchueler(1).getLnwAusListe(0, 0).getNotenwert());
    assertEquals("", k.getSchueler(0).getLnwAusListe(0, 0).getNotenwert());
    assertEquals("2", feld.getText());
  }

  @Test(timeout = 60000)
  public void emailadressePruefen() throws Exception
  {
    kursAnlegen("E1", "Roth");
    final List<String> meldungen = new ArrayList<>();
    // Answers each visible option pane with OK and records its message.
    final Timer meldung = new Timer(150, e -> {
      for (Window w : Window.getWindows())
      {
        JOptionPane p = w.isShowing() ? TestHilfe.finde((Container) w, JOptionPane.class) : null;
        if (p != null)
        {
          meldungen.add(String.valueOf(p.getMessage()));
          p.setValue(JOptionPane.OK_OPTION);
        }
      }
    });
    timer.add(meldung);
    meldung.start();
    final boolean[] offenNachFehler = new boolean[1];
    bediene(DialogEmails.class, d -> {
      JTextField feld = TestHilfe.finde(TestHilfe.finde(d, PanelEmailAnzeige.class), JTextField.class);
      feld.setText("abc");
      enter(feld); // Meldung 1
      schliessen(d); // Meldung 2, der Dialog bleibt offen
      // Read inside the action, before the valid address is entered.
      offenNachFehler[0] = d.isShowing();
      feld.setText("a.b@schule.de");
      enter(feld);
      schliessen(d);
    });
    TestHilfe.aufEdt(() -> mf.mKurse_Email_actionPerformed(null));
    meldung.stop();
    assertEquals(2, meldungen.size());
    for (String m : meldungen) assertTrue(m, m.startsWith("Keine g\u00fcltige Emailadresse f\u00fcr"));
    assertTrue(offenNachFehler[0]);
    // The email list is keyed by course name followed by pupil name, here E1Roth.
    assertEquals("a.b@schule.de", ((Emailliste) feld("listeEmails")).get("E1Roth").getMail());
  }

  /**
   * The close button is found by its component name.
   */
  static void schliessen(DialogEmails d)
  {
    for (AbstractButton b : alle(d, AbstractButton.class, new ArrayList<AbstractButton>()))
      if ("butSchliessen".equals(b.getName())) b.doClick();
  }

  /**
   * Reads private Mainframe fields by name through reflection.
   */
  static Object feld(String name) throws Exception
  {
    java.lang.reflect.Field f = Mainframe.class.getDeclaredField(name);
    f.setAccessible(true);
    return f.get(mf);
  }

  /**
   * Sends only a key-pressed event for Enter, directly to the field.
   */
  static void enter(JTextField feld)
  {
    feld.dispatchEvent(new KeyEvent(feld, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
        KeyEvent.VK_ENTER, '\n'));
  }
}
