/*
 * Positions visible components top to bottom at their preferred sizes and opens a new column to
 * the right when the free height runs out. layoutContainer sizes each component and sums heights
 * per column, then hands each finished column to setzeSpalte, which reads those heights back to
 * place the components. The size queries sum all components as if they formed one column. Both
 * paths hold the AWT tree lock while reading the children.
 */
package pririmex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

/**
 * Layout, das die Komponenten von oben nach unten stapelt, so wie FlowLayout sie von links
 * nach rechts reiht. Reicht die Höhe nicht, beginnt eine neue Spalte.
 * Ausrichtung (setAlignment): 0 = oben, 1 = Mitte, 2 = unten.
 * horizontalFill: Komponenten auf Spaltenbreite strecken;
 * verticalFill: die letzte Komponente erhält die restliche Höhe.
 */
public class VerticalFlowLayout extends FlowLayout
{
  private boolean horizontalFill = true;
  private boolean verticalFill = false;

  public VerticalFlowLayout()
  {
    // Alignment 0 means top, with horizontal and vertical gaps of 5; setzeSpalte reads
    // FlowLayout's alignment value as the vertical alignment.
    super(0, 5, 5);
  }

  public void setHorizontalFill(boolean horizontalFill)
  {
    this.horizontalFill = horizontalFill;
  }

  public void setVerticalFill(boolean verticalFill)
  {
    this.verticalFill = verticalFill;
  }

  public Dimension preferredLayoutSize(Container target)
  {
    return groesse(target, true);
  }

  public Dimension minimumLayoutSize(Container target)
  {
    return groesse(target, false);
  }

  /**
   * Example: parts of 40x20 and 60x30, gaps 5, no insets give width 60+10 = 70 and height
   * 20+5+30+5+5 = 65.
   */
  private Dimension groesse(Container target, boolean bevorzugt)
  {
    synchronized (target.getTreeLock())
    {
      Dimension dim = new Dimension(0, 0);
      for (Component c : target.getComponents())
      {
        if (!c.isVisible()) continue;
        Dimension d = bevorzugt ? c.getPreferredSize() : c.getMinimumSize();
        dim.width = Math.max(dim.width, d.width);
        dim.height += d.height + getVgap();
      }
      Insets insets = target.getInsets();
      dim.width += insets.left + insets.right + 2 * getHgap();
      dim.height += insets.top + insets.bottom + getVgap();
      return dim;
    }
  }

  public void layoutContainer(Container target)
  {
    synchronized (target.getTreeLock())
    {
      Insets insets = target.getInsets();
      // Example: a 100-high container without insets gives 90 usable height.
      int maxHoehe = target.getHeight() - insets.top - insets.bottom - 2 * getVgap();
      int maxBreite = target.getWidth() - insets.left - insets.right - 2 * getHgap();
      Component[] komponenten = target.getComponents();
      int x = insets.left + getHgap();
      int anfang = 0;
      int hoehe = 0;
      int breite = 0;
      for (int i = 0; i < komponenten.length; i++)
      {
        Component c = komponenten[i];
        if (!c.isVisible()) continue;
        Dimension d = c.getPreferredSize();
        // The hoehe > 0 test lets every column take at least one component, even one taller than
        // maxHoehe. With vgap 5 and maxHoehe 90, two 30-high parts give hoehe 70, so a third
        // breaks because 70+30 > 90.
        if (hoehe > 0 && hoehe + d.height > maxHoehe)
        {
          // Spalte ist voll: ausrichten und in der nächsten Spalte weitermachen
          setzeSpalte(target, x, breite, maxHoehe - hoehe + getVgap(), anfang, i, false);
          x += breite + getHgap();
          anfang = i;
          hoehe = 0;
          breite = 0;
        }
        // Must happen before setzeSpalte, which takes each height from getHeight.
        c.setSize(d);
        hoehe += d.height + getVgap();
        breite = Math.max(breite, d.width);
      }
      // Ist es die einzige Spalte, wird auf die Breite des Containers gestreckt
      if (anfang == 0) breite = Math.max(breite, maxBreite);
      // Only the last column may fill; hoehe counts one trailing vgap, so adding it back gives the
      // spare height, 90-70+5 = 25 above.
      setzeSpalte(target, x, breite, maxHoehe - hoehe + getVgap(), anfang, komponenten.length, verticalFill);
    }
  }

  private void setzeSpalte(Container target, int x, int breite, int rest, int anfang, int ende, boolean fuellen)
  {
    Component[] komponenten = target.getComponents();
    int y = target.getInsets().top + getVgap();
    // With 25 spare, alignment 1 starts 12 lower and alignment 2 starts 25 lower; a filling column
    // ignores alignment.
    if (!fuellen && rest > 0)
    {
      if (getAlignment() == 1) y += rest / 2;
      else if (getAlignment() == 2) y += rest;
    }
    // The last visible index in the range is the one that absorbs the spare height.
    int letzte = -1;
    for (int i = anfang; i < ende; i++)
      if (komponenten[i].isVisible()) letzte = i;
    for (int i = anfang; i < ende; i++)
    {
      Component c = komponenten[i];
      if (!c.isVisible()) continue;
      int w = horizontalFill ? breite : c.getWidth();
      int h = c.getHeight();
      if (fuellen && i == letzte && rest > 0) h += rest;
      c.setBounds(x, y, w, h);
      y += h + getVgap();
    }
  }
}
