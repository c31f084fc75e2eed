package pririmex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Korrekturliste aus der Eingabe der BWE ("Liste"): Farbe, Grautöne, Spaltenbreite, Notenschlüssel
 * (Ändern, Standard), halbe Punkte und Datum wirken auf die Vorschau und die Klassenarbeit.
 */
public class KorrekturlisteTest
{
  static Mainframe mf;

  @BeforeClass
  public static void starten() throws Exception
  {
    mf = TestHilfe.ersterStart();
  }

  /** Zählt die Bildpunkte der Farbe rgb in der Vorschau, gezeichnet wie auf dem Bildschirm. */
  static int punkte(DialogKorrekturliste dlg, int rgb)
  {
    // The size only needs to hold the preview. Both counts of a colour are drawn the same way, so
    // they compare with each other.
    BufferedImage bild = new BufferedImage(860, 1200, BufferedImage.TYPE_INT_RGB);
    dlg.zeichnenKorrekturliste(4, bild.createGraphics());
    int n = 0;
    for (int x = 0; x < bild.getWidth(); x++)
      for (int y = 0; y < bild.getHeight(); y++)
        if ((bild.getRGB(x, y) & 0xffffff) == rgb) n++;
    return n;
  }

  /**
   * Reads a private field by reflection. The cast is unchecked, so a wrong type only fails where
   * the caller uses the value.
   */
  static <T> T feld(Object o, String name) throws Exception
  {
    java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return (T) f.get(o);
  }

  @Test
  public void einstellungenDerKorrekturliste() throws Exception
  {
    // Klasse mit sechs Schülern und einer Schulaufgabe aus vier Aufgaben, Eingabe der BWE über
    // das Menü, Maxima 10 je Aufgabe (wie in KlassenarbeitenTest)
    KlassenarbeitenTest.mf = mf;
    Kurs[] k = { KlassenarbeitenTest.kursAnlegen(0) };
    Klassenarbeit ka = k[0].getKlassenarbeit(0, 0);
    DialogEingabeBwe eingabe = KlassenarbeitenTest.eingabeOeffnen(k[0]);
    TestHilfe.aufEdt(() -> {
      List<PanelTabellenelement> z = KlassenarbeitenTest.zellen(eingabe, new ArrayList<>());
      for (int a = 0; a < 4; a++) z.get(8 + 2 + a).setZelleninhalt("10");
      eingabe.setSumme(1, 1);
    });
    // "Liste" öffnet die Korrekturliste
    SwingUtilities.invokeLater(() -> eingabe.butDrucken_actionPerformed(null));
    DialogKorrekturliste dlg = (DialogKorrekturliste) warteAuf(DialogKorrekturliste.class, null);
    int rot = 0xff0000, hellgrau = 0xdcdcdc;
    int[] vorher = new int[2];
    TestHilfe.aufEdt(() -> {
      vorher[0] = punkte(dlg, rot);
      vorher[1] = punkte(dlg, hellgrau);
      try
      {
        ((JCheckBox) feld(dlg, "chbFarbe")).doClick();
        ((JCheckBox) feld(dlg, "chbGrauton")).doClick();
        ((JSpinner) feld(dlg, "spiSpaltenbreite")).setValue(15);
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    });
    // Both colours must be present first, so that the zero counts below show that the boxes
    // switched them off.
    assertTrue(vorher[0] > 0 && vorher[1] > 0);
    assertEquals(0, punkte(dlg, rot));
    assertEquals(0, punkte(dlg, hellgrau));
    assertEquals(60, dlg.breiteSpalte);
    // Notenschlüssel ändern: Note 1 erst ab 37 BWE; Standard stellt 35 wieder her
    Timer schluessel = new Timer(150, e -> {
      for (Window w : Window.getWindows())
        if (w.isShowing() && w instanceof DialogNotenschluessel)
        {
          List<JSpinner> sp = new ArrayList<>();
          KlassenarbeitenTest.sammle(w, JSpinner.class, sp);
          sp.get(1).setValue(37.0);
          TestHilfe.knopf(w, "Schlie\u00dfen").doClick();
        }
    });
    schluessel.start();
    TestHilfe.aufEdt(() -> dlg.butPunkteschluessel_actionPerformed(null));
    // Stopped at once, otherwise it would keep closing later Notenschlüssel dialogs.
    schluessel.stop();
    assertEquals(37, k[0].getUnterGrenzeFuerNotenstufe(ka, 1), 0);
    TestHilfe.aufEdt(() -> dlg.butStandardSchluessel_actionPerformed(null));
    assertEquals(35, k[0].getUnterGrenzeFuerNotenstufe(ka, 1), 0);
    // halbe Punkte: Grenze 34,5 im Schlüssel der Liste
    TestHilfe.aufEdt(() -> {
      try
      {
        ((JCheckBox) feld(dlg, "chbHalbePunkte")).setSelected(true);
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
      // setSelected fires no ActionEvent, so the handler is called by hand.
      dlg.chbHalbePunkte_actionPerformed(null);
    });
    assertEquals("34,5", k[0].formatierenGrenzenFuerNotenstufen(ka, k[0].getUnterGrenzeFuerNotenstufe(ka, 1)));
    // Datum: Übernehmen setzt das heutige Datum für die Arbeit und alle Schüler
    Timer datum = TestHilfe.antworte("Datum eingeben", "\u00dcbernehmen");
    TestHilfe.aufEdt(() -> dlg.butDatum_actionPerformed(null));
    datum.stop();
    // Two-digit year, the same pattern the arbeit is expected to store.
    String heute = new SimpleDateFormat("dd.MM.yy").format(new Date());
    assertEquals(heute, ka.getDatum());
    assertEquals(heute, k[0].getSchueler(5).getLnwAusListe(0, 0).getDatum());
    // Schließen: Farbe und Grautöne aus merkt sich das Hauptfenster für die nächste Liste
    TestHilfe.aufEdt(() -> dlg.butSchliessen_actionPerformed(null));
    // An empty EDT task returns only after the events queued by the close have run.
    TestHilfe.aufEdt(() -> {});
    assertEquals(0, mf.getListeMasseKorrekturliste()[4]);
    assertEquals(0, mf.getListeMasseKorrekturliste()[5]);
    TestHilfe.aufEdt(() -> eingabe.butSchliessen_actionPerformed(null));
    TestHilfe.warteBisDialogeZu();
  }

  /** Wartet auf den Dialog der Klasse typ und wählt in einer Auswahl die erste Arbeit. */
  static Window warteAuf(Class<?> typ, Class<?> auswahl) throws Exception
  {
    // At most 100 rounds of 100 ms, about 10 s, then the test fails.
    for (int i = 0; i < 100; i++)
    {
      Thread.sleep(100);
      for (Window w : Window.getWindows())
      {
        // Clicks "1" each round while the selection is shown, through invokeLater because this
        // loop runs off the EDT.
        if (auswahl != null && w.isShowing() && auswahl.isInstance(w))
          SwingUtilities.invokeLater(() -> TestHilfe.knopf(w, "1").doClick());
        if (w.isShowing() && typ.isInstance(w)) return w;
      }
    }
    throw new AssertionError(typ.getSimpleName() + " erscheint nicht");
  }

}
