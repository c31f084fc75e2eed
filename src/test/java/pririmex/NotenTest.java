/*
 * Grade entry tests for the main window's grade forms, plus the arithmetic behind averages, report
 * grades, class-test statistics and the grading key. The GUI tests call the handlers of
 * BeanNotenformular directly on the EDT. Modal dialogs opened by these handlers are answered from
 * Swing Timers: bei runs its action once, TestHilfe.antworte answers by title and button. Every
 * test first builds a fresh class with neueKlasse, stores it in k and makes it the frame's current
 * course, so grade forms and displays refer to it. The calculation tests then call Schueler,
 * Klassenarbeit, NaechsteNote and Notenschluessel directly.
 */
package pririmex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.function.Consumer;

import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.Timer;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Noteneingabe im Hauptfenster (Notenformulare, Änderungs-, Notiz-, Gewichtungs- und
 * Datumsdialoge, Übersicht der Arbeit) und die Regeln der Durchschnitte.
 */
public class NotenTest
{
  /**
   * Shared frame, started once for all tests.
   */
  static Mainframe mf;
  /**
   * Set by neueKlasse; JUnit creates a new instance per test, so each test starts without a course
   * here.
   */
  Kurs k;

  @BeforeClass
  public static void starten() throws Exception
  {
    mf = TestHilfe.ersterStart();
  }

  /** Klasse mit fünf Schülern: eine Schulaufgabe, drei mündliche Noten, groß:klein 2:1, Regel 0. */
  void neueKlasse() throws Exception
  {
    neueKlasse(0);
  }

  /** Wie neueKlasse(), mit der Kursart kursart (0 Klasse, sonst Kurs mit Punkten). */
  void neueKlasse(int kursart) throws Exception
  {
    TestHilfe.aufEdt(() -> {
      k = new Kurs("5a", "Mathematik", kursart, 0, true);
      // Fourteen columns: column 0 gets one large test and column 11 three small grades; these are
      // the columns the tests use.
      k.erzeugeListeKlassenarbeiten(new int[] {1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, 0},
          new double[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1});
      k.setListeLnwe(k.erzeugeListeLnwe());
      k.setgewichtungGrossKlein(2);
      for (String n : new String[] {"A", "B", "C", "D", "E"})
        k.addSchueler(new Schueler(n, k.erzeugeListeLnwe()));
      // Added to the notebook and made current, so getNotenformular and the pupil display work on
      // this class.
      mf.notenbuch.addKurs(k);
      mf.setAktuellerKurs(k);
      mf.setToolbarEnabled(true);
      mf.anzeigenKurs(k);
    });
  }

  /** Führt aktion einmal für den ersten sichtbaren Dialog aus, der vom Typ typ ist oder ihn enthält. */
  static Timer bei(Class<?> typ, Consumer<Window> aktion)
  {
    // The listener refers to the timer, so the timer is created first and the listener added
    // afterwards.
    Timer t = new Timer(150, null);
    t.addActionListener(e -> {
      for (Window w : Window.getWindows())
        if (w.isShowing() && (typ.isInstance(w) || TestHilfe.finde(w, typ) != null))
        {
          // Stopped before the action runs: an action that opens a modal loop would otherwise let
          // the timer fire again inside it.
          t.stop();
          aktion.accept(w);
          return;
        }
    });
    t.start();
    // Returned so the caller can stop it when no matching window ever appears.
    return t;
  }

  /** Klickt in der Datumsbox auf die zehnte Tageszelle (nach Eckfeld und 7 Wochentagen). */
  static void tagWaehlen(Window w)
  {
    // Component 0 of the date box is the grid of cells.
    Component zellen = TestHilfe.finde(w, PanelDatumBox.class).getComponent(0);
    // Index 18 is ten cells after the first day cell at 8, so the chosen day lies ten days after
    // the grid's first day.
    JLabel tag = TestHilfe.finde((PanelDatumBoxElement) ((java.awt.Container) zellen).getComponent(18),
        JLabel.class);
    // The click goes straight to the label as MOUSE_CLICKED with button 1.
    tag.dispatchEvent(new MouseEvent(tag, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false,
        MouseEvent.BUTTON1));
  }

  /** Die Datumsbox öffnet sich an der Mausposition im Hauptfenster. */
  static void mausAufsFenster() throws Exception
  {
    // A real pointer move, because the box is placed at the pointer; this needs a display. The
    // sleep lets the move take effect.
    new Robot().mouseMove(mf.getX() + 100, mf.getY() + 300);
    Thread.sleep(300);
  }

  static MouseEvent klick(int knopf, int maske)
  {
    // The button and mask choose the action: plain button 1 starts input, button 3 with META opens
    // a change dialog, button 1 with CTRL opens the note.
    return new MouseEvent(new JLabel(), MouseEvent.MOUSE_CLICKED, 0, maske, 5, 5, 1, false, knopf);
  }

  /** Text eines Feldes im Schülerfeld (PanelKurs), wie angezeigt. */
  static String anzeige(String feld) throws Exception
  {
    // Reflection reads a private field of PanelKurs; renaming the field makes getDeclaredField
    // throw NoSuchFieldException.
    java.lang.reflect.Field f = PanelKurs.class.getDeclaredField(feld);
    f.setAccessible(true);
    return ((JTextField) f.get(mf.getPanelAnzeigenKurs())).getText();
  }

  /** Gibt für den laufenden Schüler Note, Art und Datum über die Eingabezeile ein. */
  static void muendlich(BeanNotenformular nf, String note, String art, String datum)
  {
    nf.txtNotenwert.setText(note);
    // Each Enter confirms one field and moves to the next; after the date the entry is complete
    // and input moves on to the next pupil.
    nf.txtNotenwert_keyPressed(enter(nf.txtNotenwert));
    nf.txtArtMuendlich.setText(art);
    nf.txtArtMuendlich_keyPressed(enter(nf.txtArtMuendlich));
    nf.txtDatum.setText(datum);
    nf.txtDatum_keyPressed(enter(nf.txtDatum));
  }

  static KeyEvent enter(Component c)
  {
    // A key press with no modifiers, as the keyPressed handlers receive it.
    return new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n');
  }

  /** Schriftliche Noten für alle Schüler; die Übersicht am Ende schließt der Test. */
  void schriftlich(BeanNotenformular nf, String... noten) throws Exception
  {
    TestHilfe.aufEdt(() -> {
      // One Enter per note, for pupils in order; after the last pupil the overview opens, which
      // the caller must answer.
      for (String n : noten)
      {
        nf.txtNotenwert.setText(n);
        nf.txtNotenwert_keyPressed(enter(nf.txtNotenwert));
      }
    });
  }

  @Test
  public void noteneingabeMuendlichUeberMenueUndFormular() throws Exception
  {
    neueKlasse();
    // The menu shows a "Noteneintrag" dialog first; it is closed so that input can start from the
    // form.
    Timer t = TestHilfe.antworte("Noteneintrag", "Schlie\u00dfen");
    TestHilfe.aufEdt(() -> mf.mKurse_NotenEingeben_actionPerformed(null));
    t.stop();
    // Column 11, slot 0: the first small grade.
    BeanNotenformular nf = mf.getNotenformular(11, 0);
    TestHilfe.aufEdt(() -> {
      nf.txtFeld_Notenwert_mouseClicked(klick(MouseEvent.BUTTON1, 0));
      String[] noten = {"2", "3-", "1", "4+", "2"};
      for (String n : noten)
        muendlich(nf, n, "3", "1.12");
    });
    Schueler b = k.getSchueler(1);
    assertEquals("3-", b.getLnwAusListe(11, 0).getNotenwert());
    assertEquals("U", b.getLnwAusListe(11, 0).getArtMdlNote());
    assertEquals("1.12", b.getLnwAusListe(11, 0).getDatum());
    // The second slot stays empty: each grade goes into the first free slot.
    assertEquals("", b.getLnwAusListe(11, 1).getNotenwert());
    // Anzeige nach Ende der Eingabe: Schüler A, mündlich 2, gesamt 2, Zeugnis 2
    assertEquals("2", nf.getNoteWert());
    assertEquals("2", anzeige("txtZeugnis"));
    assertFalse(mf.getNotenformularAngeklickt());
  }

  @Test
  public void muendlichInLueckeUndVolleSchuelerUeberspringen() throws Exception
  {
    neueKlasse();
    // A: 2 gelöscht, 3 bleibt an zweiter Stelle; B und C voll; D leer
    k.getSchueler(0).setLnwInListe(11, 1, "3", "1.12", "U");
    // The second and third pupils have all three small slots full.
    for (int i = 1; i < 3; i++)
      for (int j = 0; j < 3; j++)
        k.getSchueler(i).setLnwInListe(11, j, "2", "1.12", "U");
    // An array, so the timer's lambda can record whether any DialogMeldung appeared.
    final boolean[] meldung = new boolean[1];
    Timer t = new Timer(150, e -> {
      for (Window w : Window.getWindows())
        if (w.isShowing() && w instanceof DialogMeldung)
        {
          meldung[0] = true;
          TestHilfe.knopf(w, "Ok").doClick();
        }
    });
    t.start();
    BeanNotenformular nf = mf.getNotenformular(11, 0);
    TestHilfe.aufEdt(() -> {
      nf.txtFeld_Notenwert_mouseClicked(klick(MouseEvent.BUTTON1, 0));
      muendlich(nf, "5", "3", "2.12");
    });
    assertEquals("5", k.getSchueler(0).getLnwAusListe(11, 0).getNotenwert());
    // The 3 stays in the second slot: filling the gap moves nothing.
    assertEquals("3", k.getSchueler(0).getLnwAusListe(11, 1).getNotenwert());
    // B und C werden ohne Meldung übersprungen, weiter geht es bei D
    assertEquals(3, mf.getPanelAnzeigenKurs().getSpinnerValue());
    TestHilfe.aufEdt(() -> muendlich(nf, "4", "3", "2.12"));
    t.stop();
    assertFalse("Meldung für übersprungene Schüler", meldung[0]);
    assertEquals("4", k.getSchueler(3).getLnwAusListe(11, 0).getNotenwert());
  }

  @Test
  public void falscheNoteWirdAbgewiesen() throws Exception
  {
    neueKlasse();
    // With a date already set, the first click opens the input line without a date box.
    k.setDatumInKlassenarbeit(0, 0, "10.12.26");
    BeanNotenformular nf = mf.getNotenformular(0, 0);
    Timer t = TestHilfe.antworte("Noteneingabe", "Ok");
    TestHilfe.aufEdt(() -> nf.txtFeld_Notenwert_mouseClicked(klick(MouseEvent.BUTTON1, 0)));
    // Both values are rejected with a message answered by Ok: "7" is out of range, "2*" has an
    // unknown suffix.
    schriftlich(nf, "7", "2*");
    t.stop();
    assertEquals("", k.getSchueler(0).getLnwAusListe(0, 0).getNotenwert());
    // The spinner is still at 0: a rejected grade does not move on to the next pupil.
    assertEquals(0, mf.getPanelAnzeigenKurs().getSpinnerValue());
    Timer ue = TestHilfe.antworte("\u00dcbersicht", "Schlie\u00dfen");
    // Five valid grades fill all pupils; the overview that follows is closed.
    schriftlich(nf, "2+", "3", "3", "3", "3");
    ue.stop();
    assertEquals("2+", k.getSchueler(0).getLnwAusListe(0, 0).getNotenwert());
  }

  @Test
  public void datumsBoxUndDatumEingabe() throws Exception
  {
    neueKlasse();
    BeanNotenformular nf = mf.getNotenformular(0, 0);
    mausAufsFenster();
    final boolean[] pfeile = new boolean[1];
    Timer t = bei(DialogDatumsBox.class, w -> {
      // The arrow buttons must be found by their text.
      pfeile[0] = TestHilfe.knopf(w, ">") != null && TestHilfe.knopf(w, "<") != null;
      // One step back, so the chosen day lies in the previous month.
      if (pfeile[0]) TestHilfe.knopf(w, "<").doClick();
      tagWaehlen(w);
    });
    TestHilfe.aufEdt(() -> nf.txtFeld_Datum_mouseClicked(klick(MouseEvent.BUTTON1, 0)));
    t.stop();
    assertTrue("Pfeilknöpfe ohne Text", pfeile[0]);
    String datum = nf.getNoteDatum();
    Calendar c = Calendar.getInstance();
    c.add(Calendar.MONTH, -1);
    // substring(3) drops the day of "dd.MM.yy" and keeps month and year.
    assertEquals(new SimpleDateFormat("MM.yy").format(c.getTime()), datum.substring(3));
    assertEquals(datum, k.getKlassenarbeit(0, 0).getDatum());
    // The date reaches the test itself and every pupil's entry, checked here for the fifth.
    assertEquals(datum, k.getSchueler(4).getLnwAusListe(0, 0).getDatum());
    // Box ohne Auswahl geschlossen: das Datum bleibt
    t = bei(DialogDatumsBox.class, w -> w.dispose());
    TestHilfe.aufEdt(() -> nf.txtFeld_Datum_mouseClicked(klick(MouseEvent.BUTTON1, 0)));
    t.stop();
    assertEquals(datum, k.getKlassenarbeit(0, 0).getDatum());
    assertEquals(datum, k.getSchueler(4).getLnwAusListe(0, 0).getDatum());
    // DialogDatumEingabe mit den Spinnern: ohne Vorgabe steht dort das heutige Datum
    Timer t2 = TestHilfe.antworte("Datum eingeben", "\u00dcbernehmen");
    final String[] erg = new String[1];
    // An empty default makes the spinners start at today.
    TestHilfe.aufEdt(() -> erg[0] = nf.datumFuerArbeitEingeben(""));
    t2.stop();
    assertEquals(new SimpleDateFormat("dd.MM.yy").format(new Date()), erg[0]);
    // ein gespeichertes Datum drei Jahre zurück bleibt wählbar
    t2 = TestHilfe.antworte("Datum eingeben", "\u00dcbernehmen");
    // A stored date three years back must survive: the spinner range has to include it.
    TestHilfe.aufEdt(() -> erg[0] = nf.datumFuerArbeitEingeben("10.12.23"));
    t2.stop();
    assertEquals("10.12.23", erg[0]);
  }

  /** Texte einer Zellenreihe der Datumsbox (Eckfeld 0, Wochentage 1-7, Tage 8-49, Wochen 50-55). */
  static String zellen(Window w, int von, int bis)
  {
    // Same grid as in tagWaehlen; cells 50 to 55 hold the six week numbers.
    java.awt.Container zellen = (java.awt.Container) TestHilfe.finde(w, PanelDatumBox.class).getComponent(0);
    StringBuilder s = new StringBuilder();
    for (int i = von; i <= bis; i++)
      s.append(TestHilfe.finde((PanelDatumBoxElement) zellen.getComponent(i), JLabel.class).getText()).append(' ');
    return s.toString().trim();
  }

  @Test
  public void datumsBoxWochenUndKopfzellen() throws Exception
  {
    neueKlasse();
    // The stored date decides which month the box opens on; anzeigenKurs shows it in the form.
    k.setDatumInKlassenarbeit(0, 0, "10.12.26");
    TestHilfe.aufEdt(() -> mf.anzeigenKurs(k));
    BeanNotenformular nf = mf.getNotenformular(0, 0);
    mausAufsFenster();
    final String[] wochen = new String[3];
    final boolean[] offen = new boolean[1];
    Timer t = bei(DialogDatumsBox.class, w -> {
      wochen[0] = zellen(w, 50, 55);
      TestHilfe.knopf(w, ">").doClick();
      wochen[1] = zellen(w, 50, 55);
      // One step forward and then four back ends three months before the starting month.
      for (int i = 0; i < 4; i++) TestHilfe.knopf(w, "<").doClick();
      wochen[2] = zellen(w, 50, 55);
      // Eckfeld, Wochentag und Wochennummer wählen kein Datum und schließen die Box nicht
      for (int i : new int[] {0, 3, 52})
      {
        JLabel l = TestHilfe.finde((PanelDatumBoxElement) ((java.awt.Container) TestHilfe.finde(w,
            PanelDatumBox.class).getComponent(0)).getComponent(i), JLabel.class);
        l.dispatchEvent(new MouseEvent(l, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
      }
      offen[0] = w.isShowing();
      tagWaehlen(w);
    });
    TestHilfe.aufEdt(() -> nf.txtFeld_Datum_mouseClicked(klick(MouseEvent.BUTTON1, 0)));
    t.stop();
    // The rows show week 53 and the change of year to week 1 in the right place.
    assertEquals("49 50 51 52 53 1", wochen[0]);
    assertEquals("53 1 2 3 4 5", wochen[1]);
    assertEquals("36 37 38 39 40 41", wochen[2]);
    assertTrue("Box nach Klick auf Kopfzellen offen", offen[0]);
    // Tageszelle 10 im September 2026 (Beginn Montag, 31.8.) ist der 10.9.
    assertEquals("10.09.26", k.getKlassenarbeit(0, 0).getDatum());
    assertEquals("10.09.26", k.getSchueler(2).getLnwAusListe(0, 0).getDatum());
  }

  /** Schriftlich 3 und mündlich 2, 4 bei Schüler A eintragen. */
  void notenFuerA()
  {
    Schueler a = k.getSchueler(0);
    // One large grade 3, and small grades 2 (U) and 4 (A).
    a.setLnwInListe(0, 0, "3", "10.12.26", "");
    a.setLnwInListe(11, 0, "2", "1.12", "U");
    a.setLnwInListe(11, 1, "4", "2.12", "A");
  }

  @Test
  public void noteAendernPerRechtsklick() throws Exception
  {
    neueKlasse();
    notenFuerA();
    // Slot 1 of column 11, the small 4.
    BeanNotenformular nf = mf.getNotenformular(11, 1);
    Timer t = bei(DialogNoteAendern.class, w -> {
      JTextField feld = TestHilfe.finde(w, JTextField.class);
      feld.setText("1");
      TestHilfe.knopf(w, "\u00dcbernehmen").doClick();
    });
    // Right-click with META opens DialogNoteAendern for that slot.
    TestHilfe.aufEdt(() -> nf.txtFeld_Notenwert_mouseClicked(
        klick(MouseEvent.BUTTON3, InputEvent.META_DOWN_MASK)));
    t.stop();
    assertEquals("1", k.getSchueler(0).getLnwAusListe(11, 1).getNotenwert());
    // mündlich (2+1)/2 = 1,5; gesamt (2*3 + 1,5)/3 = 2,5 -> Zeugnis 2
    assertEquals("1", nf.getNoteWert());
    assertEquals("2.50", anzeige("txtGesamt").replace(',', '.'));
    assertEquals("2", anzeige("txtZeugnis"));
  }

  @Test
  public void noteAendernNachMuendlicherEingabeInDritteStelle() throws Exception
  {
    neueKlasse();
    notenFuerA();
    // nur E hat noch Platz, an dritter Stelle: dort endet die Eingabe über Spalte 1
    k.getSchueler(0).setLnwInListe(11, 2, "5", "3.12", "U");
    // The second to fourth pupils get three small grades, the fifth only two, so only the fifth
    // pupil's third slot is free.
    for (int i = 1; i < 5; i++)
      for (int j = 0; j < (i < 4 ? 3 : 2); j++)
        k.getSchueler(i).setLnwInListe(11, j, "2", "1.12", "U");
    BeanNotenformular nf = mf.getNotenformular(11, 0);
    TestHilfe.aufEdt(() -> {
      nf.txtFeld_Notenwert_mouseClicked(klick(MouseEvent.BUTTON1, 0));
      muendlich(nf, "3", "3", "4.12");
    });
    // The entry through column 11, slot 0, landed in the fifth pupil's third slot.
    assertEquals("3", k.getSchueler(4).getLnwAusListe(11, 2).getNotenwert());
    // Note ändern auf Spalte 1 öffnet die erste Note von A, nicht die dritte
    final String[] vorher = new String[1];
    Timer t = bei(DialogNoteAendern.class, w -> {
      JTextField feld = TestHilfe.finde(w, JTextField.class);
      vorher[0] = feld.getText();
      feld.setText("1");
      TestHilfe.knopf(w, "\u00dcbernehmen").doClick();
    });
    TestHilfe.aufEdt(() -> nf.txtFeld_Notenwert_mouseClicked(
        klick(MouseEvent.BUTTON3, InputEvent.META_DOWN_MASK)));
    t.stop();
    // The change dialog opened the first pupil's first grade, 2, not the grade in the slot where
    // input last ended.
    assertEquals("2", vorher[0]);
    assertEquals("1", k.getSchueler(0).getLnwAusListe(11, 0).getNotenwert());
    // The third grade is untouched.
    assertEquals("5", k.getSchueler(0).getLnwAusListe(11, 2).getNotenwert());
  }

  @Test
  public void falschePunktzahlImKursWirdAbgewiesen() throws Exception
  {
    // Kursart 1 means points; "12N" is rejected there.
    neueKlasse(1);
    k.setDatumInKlassenarbeit(0, 0, "10.12.26");
    BeanNotenformular nf = mf.getNotenformular(0, 0);
    Timer t = TestHilfe.antworte("Noteneingabe", "Ok");
    TestHilfe.aufEdt(() -> nf.txtFeld_Notenwert_mouseClicked(klick(MouseEvent.BUTTON1, 0)));
    schriftlich(nf, "12N");
    t.stop();
    // Ends input so the form is left closed for the next test.
    TestHilfe.aufEdt(() -> nf.butBeenden_actionPerformed(null));
    assertEquals("", k.getSchueler(0).getLnwAusListe(0, 0).getNotenwert());
  }

  @Test
  public void noteAendernWeistFalscheNoteAb() throws Exception
  {
    neueKlasse();
    notenFuerA();
    BeanNotenformular nf = mf.getNotenformular(11, 1);
    Timer ok = TestHilfe.antworte("Noteneingabe", "Ok");
    final boolean[] offen = new boolean[1];
    Timer t = bei(DialogNoteAendern.class, w -> {
      JTextField feld = TestHilfe.finde(w, JTextField.class);
      feld.setText("x");
      TestHilfe.knopf(w, "\u00dcbernehmen").doClick();
      // Recorded before the empty entry: a rejected grade keeps the dialog open.
      offen[0] = w.isShowing();
      // leer bleibt erlaubt: keine Note
      feld.setText("");
      TestHilfe.knopf(w, "\u00dcbernehmen").doClick();
    });
    TestHilfe.aufEdt(() -> nf.txtFeld_Notenwert_mouseClicked(
        klick(MouseEvent.BUTTON3, InputEvent.META_DOWN_MASK)));
    t.stop();
    ok.stop();
    assertTrue("Dialog bleibt nach falscher Note offen", offen[0]);
    assertEquals("", k.getSchueler(0).getLnwAusListe(11, 1).getNotenwert());
    // Only the 2 remains among the small grades, so the small average is 2.00.
    assertEquals("2.00", anzeige("txtKlein").replace(',', '.'));
  }

  @Test
  public void notizPerStrgKlick() throws Exception
  {
    neueKlasse();
    notenFuerA();
    BeanNotenformular nf = mf.getNotenformular(11, 0);
    Timer t = bei(DialogNotizen.class, w -> {
      TestHilfe.finde(w, JEditorPane.class).setText("meldet sich oft");
      TestHilfe.knopf(w, "Schlie\u00dfen").doClick();
    });
    TestHilfe.aufEdt(() -> nf.txtFeld_Notenwert_mouseClicked(
        klick(MouseEvent.BUTTON1, InputEvent.CTRL_DOWN_MASK)));
    t.stop();
    // The text is stored in the grade entry once the dialog is closed.
    assertEquals("meldet sich oft", k.getSchueler(0).getLnwAusListe(11, 0).getLnwNotiz());
  }

  @Test
  public void gewichtungAendernUndFormularUmbenennen() throws Exception
  {
    neueKlasse();
    notenFuerA();
    BeanNotenformular nf = mf.getNotenformular(11, 0);
    Timer t = bei(DialogGewichtungAendern.class, w -> {
      TestHilfe.finde(w, JComboBox.class).setSelectedItem("2,0");
      TestHilfe.knopf(w, "\u00c4nderung \u00fcbernehmen").doClick();
    });
    TestHilfe.aufEdt(() -> nf.txtGewichtung_mouseClicked(
        klick(MouseEvent.BUTTON3, InputEvent.META_DOWN_MASK)));
    t.stop();
    assertEquals(2.0, k.getSchueler(4).getLnwAusListe(11, 0).getGewichtung(), 0);
    // mündlich (2*2 + 4)/3 = 2,666 -> 2,66; gesamt (2*3 + 2,66)/3 = 2,886 -> 2,88 -> Zeugnis 3
    assertEquals("2.66", anzeige("txtKlein").replace(',', '.'));
    assertEquals("2.88", anzeige("txtGesamt").replace(',', '.'));
    assertEquals("3", anzeige("txtZeugnis"));
    Timer t2 = bei(JOptionPane.class, w -> {
      JOptionPane p = TestHilfe.finde(w, JOptionPane.class);
      // setInputValue before setValue: setValue closes the pane, and the input must already be
      // there.
      p.setInputValue("Ref");
      p.setValue(JOptionPane.OK_OPTION);
    });
    TestHilfe.aufEdt(() -> nf.labLNW_Name_mouseClicked(
        klick(MouseEvent.BUTTON3, InputEvent.META_DOWN_MASK)));
    t2.stop();
    assertEquals("Ref", k.getKlassenarbeit(11, 0).getBezeichnungLabel());
  }

  @Test
  public void uebersichtNachEingabeDerSchulaufgabe() throws Exception
  {
    neueKlasse();
    BeanNotenformular nf = mf.getNotenformular(0, 0);
    // ohne Datum fragt der erste Klick die Datumsbox und öffnet dann die Eingabezeile
    mausAufsFenster();
    // With no date set, the first click opens the date box before the input line.
    Timer d = bei(DialogDatumsBox.class, w -> tagWaehlen(w));
    final String[] zeile = new String[1];
    Timer t = bei(DialogArbeitenProKlasse.class, w -> {
      zeile[0] = ((java.awt.Dialog) w).getTitle();
      TestHilfe.knopf(w, "Schlie\u00dfen").doClick();
    });
    TestHilfe.aufEdt(() -> nf.txtFeld_Notenwert_mouseClicked(klick(MouseEvent.BUTTON1, 0)));
    d.stop();
    // True while input is running, false once it has ended.
    assertTrue(mf.getNotenformularAngeklickt());
    schriftlich(nf, "4", "5-", "5", "4+", "5N");
    t.stop();
    assertTrue(zeile[0].startsWith("\u00dcbersicht"));
    Klassenarbeit ka = k.getKlassenarbeit(0, 0);
    // Marked as entered once every pupil has a grade.
    assertTrue(ka.getLnwEingetragen());
    // 5N zählt nicht: 4, 5, 5, 4 -> 18/4 = 4,5; Verteilung 0,0,0,2,2,0 von 4
    assertEquals(4.5, ka.getDurchschnittNote(), 1e-9);
    // getErreichteNote(6) is the number of grades counted, 4.
    assertEquals(4, ka.getErreichteNote(6));
    // Indices 0 to 5 count grades 1 to 6, so index 3 is the two 4s.
    assertEquals(2, ka.getErreichteNote(3));
  }

  @Test
  public void regelnDerDurchschnitte() throws Exception
  {
    neueKlasse();
    Schueler s = k.getSchueler(0);
    // leeres Formular: -1 als "keine Note", keine Zeugnisnote
    assertEquals(-1, s.berechnenDurchschnittsNote(0, 0, 0), 0);
    assertEquals(-1, s.berechnenDurchschnittsNote(1, 0, 0), 0);
    assertEquals(-1, s.berechnenDurchschnittGesamt(2, 0), 0);
    assertEquals(-1, s.berechnenZeugnisnote());
    // Tendenzen fallen weg: 2+, 3-, 3 ergibt 8/3 = 2,666; Rundungsregeln 0 bis 3
    s.setLnwInListe(11, 0, "2+", "", "U");
    s.setLnwInListe(11, 1, "3-", "", "U");
    s.setLnwInListe(11, 2, "3", "", "U");
    // Rule 0 cuts to two places (2.66), rule 1 rounds (2.67), rule 2 cuts to one place (2.6), rule
    // 3 rounds to one place (2.7).
    assertEquals(2.66, s.berechnenDurchschnittsNote(1, 0, 0), 1e-9);
    assertEquals(2.67, s.berechnenDurchschnittsNote(1, 0, 1), 1e-9);
    assertEquals(2.6, s.berechnenDurchschnittsNote(1, 0, 2), 1e-9);
    assertEquals(2.7, s.berechnenDurchschnittsNote(1, 0, 3), 1e-9);
    // Gewichtung 2 der ersten Note: (4 + 3 + 3)/4 = 2,5; ohne Schulaufgabe gesamt = mündlich
    s.getLnwAusListe(11, 0).setGewichtung(2);
    // The first grade, now weighted 2, counts twice.
    assertEquals(2.5, s.berechnenDurchschnittsNote(1, 0, 0), 1e-9);
    assertEquals(2.5, s.berechnenDurchschnittGesamt(2, 0), 1e-9);
    // Schulaufgabe 4- und groß:klein 2:1, 1:1, 1:2 (Faktor 0 heißt 0,5)
    s.setLnwInListe(0, 0, "4-", "", "");
    // The tendency is dropped: 4- counts as 4.0.
    assertEquals(4.0, s.berechnenDurchschnittsNote(0, 0, 0), 1e-9);
    // The first argument is the factor: 1 gives (4 + 2.5)/2 = 3.25.
    assertEquals(3.25, s.berechnenDurchschnittGesamt(1, 0), 1e-9);
    // Factor 0 stands for 0.5: (0.5*4 + 2.5)/1.5 = 3.0.
    assertEquals(3.0, s.berechnenDurchschnittGesamt(0, 0), 1e-9);
    // Factor 2 gives (2*4 + 2.5)/3 = 3.5.
    assertEquals(3.5, s.berechnenDurchschnittGesamt(2, 0), 1e-9);
    // Zeugnisnote: bis 3,5 die 3, darüber 4
    assertEquals(3, s.berechnenZeugnisnote());
    // Set directly to test the boundary without entering grades.
    s.setDurchschnittLnwGesamt(3.51);
    assertEquals(4, s.berechnenZeugnisnote());
    s.setDurchschnittLnwGesamt(1.5);
    assertEquals(1, s.berechnenZeugnisnote());
  }

  @Test
  public void doppeltMitNurEinemTeil() throws Exception
  {
    // Kurs (Art 4): ein fehlender Durchschnitt (-1) zählt nicht als Punkte
    neueKlasse(4);
    Schueler a = k.getSchueler(0);
    // Only a small 12 points: report grade 8.
    a.setLnwInListe(11, 0, "12", "", "U");
    assertEquals(8, a.berechnenZeugnisnote());
    Schueler b = k.getSchueler(1);
    b.setLnwInListe(0, 0, "9", "", "");
    // Only a large 9 points: report grade 6.
    assertEquals(6, b.berechnenZeugnisnote());
    b.setLnwInListe(11, 0, "12", "", "U");
    // Both parts together give 14; NaechsteNote gives the same 14 with a hypothetical 10.
    assertEquals(14, b.berechnenZeugnisnote());
    assertEquals(14, new NaechsteNote(k, b).berechnenZeugnisnote(10));
  }

  @Test
  public void regelnDerKlassenarbeitUndDesNotenschluessels() throws Exception
  {
    neueKlasse();
    Klassenarbeit ka = k.getKlassenarbeit(0, 0);
    k.berechneDurchschnittDerKlassenarbeit(0, 0);
    // With no grades the class-test average is 0, not -1 as for pupil averages.
    assertEquals(0, ka.getDurchschnittNote(), 0);
    // 4, 5-, 5+, 5, 4: 23/5 = 4,6 (abgebrochen auf 2 Stellen)
    String[] noten = {"4", "5-", "5+", "5", "4"};
    for (int i = 0; i < 5; i++)
      k.getSchueler(i).setLnwInListe(0, 0, noten[i], "", "");
    k.berechneDurchschnittDerKlassenarbeit(0, 0);
    // The tendencies are dropped: 4, 5, 5, 5, 4.
    assertEquals(4.6, ka.getDurchschnittNote(), 1e-9);
    // Index 4 counts the three 5s.
    assertEquals(3, ka.getErreichteNote(4));
    // Nachschrift 1N zählt nicht: 4, 5, 5, 2 -> 16/4 = 4,0
    k.getSchueler(4).setLnwInListe(0, 0, "2", "", "");
    k.getSchueler(3).setLnwInListe(0, 0, "1N", "", "");
    k.berechneDurchschnittDerKlassenarbeit(0, 0);
    assertEquals(4.0, ka.getDurchschnittNote(), 1e-9);
    // Four grades counted; the 1N is left out.
    assertEquals(4, ka.getErreichteNote(6));
    // Notenschlüssel Noten 1-6: Grenzen in Prozent von 45 BE, mit und ohne halbe Punkte
    Notenschluessel n = new Notenschluessel(85, 70, 55, 40, 20);
    // 85 % of 45 is 38.25, so note 2 ends at 38.0 with half points.
    assertEquals(38.0, n.getOberGrenzeFuerNote(0, 2, 45, true), 0);
    // 70 % of 45 is 31.5, which still counts as note 3; without half points note 3 ends at 31.
    assertEquals(31.5, n.getOberGrenzeFuerNote(0, 3, 45, true), 0);
    assertEquals(31.0, n.getOberGrenzeFuerNote(0, 3, 45, false), 0);
    // Note 2 begins at the next half point above 31.5, which is 32.0.
    assertEquals(32.0, n.getUnterGrenzeFuerNote(0, 2, 45, true), 0);
    // The lowest note reaches down to 0.
    assertEquals(0.0, n.getUnterGrenzeFuerNote(0, 6, 45, true), 0);
    // Höchstpunktzahl 38, Note 3 bis 21: Note 4 reicht bis 20 (20*100/38 Prozent, wie PanelNotenschluessel speichert)
    n.setSchluessel(0, 4, 20 * 100.0 / 38);
    assertEquals(20.0, n.getOberGrenzeFuerNote(0, 4, 38, false), 0);
    // Note 3 begins one point above the top of note 4, at 21.
    assertEquals(21.0, n.getUnterGrenzeFuerNote(0, 3, 38, false), 0);
  }
}
