/*
 * Checks that the first start of the program shows the main window, with a menu bar of five menus
 * whose first menu is labelled "Datei".
 */
package pririmex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HauptprogrammTest
{
  @Test
  public void ersterStartZeigtHauptfenster() throws Exception
  {
    Mainframe mf = TestHilfe.ersterStart();
    assertTrue(mf.isShowing());
    assertEquals(5, mf.getJMenuBar().getMenuCount());
    assertEquals("Datei", mf.getJMenuBar().getMenu(0).getText());
  }
}
