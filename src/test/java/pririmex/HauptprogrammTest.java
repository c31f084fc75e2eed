package pririmex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.Timer;

import org.junit.Test;

public class HauptprogrammTest
{
  @Test
  public void ersterStartZeigtHauptfenster() throws Exception
  {
    TestHilfe.arbeitsordnerVorbereiten();
    // Frage beim ersten Start: kein Notenbuch speichern; fehlende termine.nbt bestätigen
    Timer frage = TestHilfe.antworte("Notenbuch speichern?", "Abbrechen");
    Timer fehler = TestHilfe.antworte("Datei \u00f6ffnen", "Ok");
    Mainframe mf = TestHilfe.starte();
    TestHilfe.warteBisDialogeZu();
    frage.stop();
    fehler.stop();
    assertTrue(mf.isShowing());
    assertEquals(5, mf.getJMenuBar().getMenuCount());
    assertEquals("Datei", mf.getJMenuBar().getMenu(0).getText());
  }
}
