package pririmex;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
 * Eine zu druckende oder zu zeichnende Zelle mit Text, Hintergrund und Rahmenlinien.
 */
public class DruckObjekt implements Konstanten
{
  int linkerRand;
  int oben;
  int rechterRand;
  int hoehe;
  String text;
  Color schriftfarbe = Color.BLACK;
  int schriftgroesse;
  boolean fettDruck;
  int ausrichtung;
  /**
   * The default is the same instance as ohne, so a cell left at this default is not filled.
   */
  Color hintergrundfarbe = Color.WHITE;
  Color rahmenfarbe = Color.BLACK;
  int linkerRandStark = 0;
  int rechterRandStark = 0;
  int obererRandStark = 0;
  int untererRandStark = 0;
  Color linienfarbeLinks = Color.BLACK;
  Color linienfarbeRechts = Color.BLACK;
  Color linienfarbeOben = Color.BLACK;
  Color linienfarbeUnten = Color.BLACK;
  boolean drucken;
  Color schwarz = Color.BLACK;
  Color rot = Color.red;
  Color hellgrau = new Color(220, 220, 220);
  Color grau = Color.lightGray;
  Color weiss = Color.white;
  /**
   * Matched by reference in zeichnenRechteck. Only this very Color instance means no fill, and
   * Color.white, Color.WHITE and weiss all count. An equal new Color(255, 255, 255) would still be
   * filled.
   */
  Color ohne = Color.white;
  String schriftart = "Times New Roman";
  boolean normal = false;
  boolean fett = true;
  /**
   * Possible values of ausrichtung. Any other value draws no text at all.
   */
  int linksbuendig = 0;
  int zentriert = 1;
  int rechtsbuendig = 2;

  Graphics g;
  /**
   * Never read in this class. Line widths come from the four Stark fields.
   */
  int linienStaerkeStark = 2;

  public DruckObjekt()
  {
  }
  /**
   *
   * @param links int
   * @param oben int
   * @param rechts int
   * @param hoehe int
   * @param text String
   * @param schriftfarbe Color
   * @param schriftgroesse int
   * @param fett boolean
   * @param ausrichtung int
   * @param hintergrundfarbe Color
   * @param rahmenfarbe Color
   * @param randLinks int
   * @param randRechts int
   * @param randOben int
   * @param randUnten int
   * @param linienfarbe Color
   * @param g Graphics g
   * @param drucken boolean <br> true: es wird gedruckt
   */
  public DruckObjekt(int links, int oben, int rechts, int hoehe, String text,
                     Color schriftfarbe, int schriftgroesse, boolean fett,
                     int ausrichtung, Color hintergrundfarbe,
                     Color rahmenfarbe, int randLinks, int randRechts, int randOben, int randUnten,
                     Color linienfarbe, Graphics g, boolean drucken)
  {
    // Here rechts is an x coordinate, not a width. The width is rechts - links.
    this.linkerRand = links;
    this.rechterRand = rechts;
    this.oben = oben;
    this.hoehe = hoehe;
    this.text = text;
    this.schriftfarbe = schriftfarbe;
    this.schriftgroesse = schriftgroesse;
    this.fettDruck = fett;
    this.ausrichtung = ausrichtung;
    this.hintergrundfarbe = hintergrundfarbe;
    this.rahmenfarbe = rahmenfarbe;
    // All four edges share one colour in this overload.
    this.linienfarbeLinks = linienfarbe;
    this.linienfarbeRechts = linienfarbe;
    this.linienfarbeOben = linienfarbe;
    this.linienfarbeUnten = linienfarbe;
    this.linkerRandStark = randLinks;
    this.rechterRandStark = randRechts;
    this.obererRandStark = randOben;
    this.untererRandStark = randUnten;
    this.g = g;
    this.drucken = drucken;
  }
  public DruckObjekt(int links, int oben, int rechts, int hoehe, String text,
                     Color schriftfarbe, int schriftgroesse, boolean fett,
                     int ausrichtung, Color hintergrundfarbe,
                     Color rahmenfarbe, int randLinks, int randRechts, int randOben, int randUnten,
                     Color fLinks, Color fRechts, Color fOben, Color fUnten, Graphics g, boolean drucken)
  {
    this.linkerRand = links;
    this.rechterRand = rechts;
    this.oben = oben;
    this.hoehe = hoehe;
    this.text = text;
    this.schriftfarbe = schriftfarbe;
    this.schriftgroesse = schriftgroesse;
    this.fettDruck = fett;
    this.ausrichtung = ausrichtung;
    this.hintergrundfarbe = hintergrundfarbe;
    this.rahmenfarbe = rahmenfarbe;
    this.linienfarbeLinks = fLinks;
    this.linienfarbeRechts = fRechts;
    this.linienfarbeOben = fOben;
    this.linienfarbeUnten = fUnten;
    this.linkerRandStark = randLinks;
    this.rechterRandStark = randRechts;
    this.obererRandStark = randOben;
    this.untererRandStark = randUnten;
    this.g = g;
    this.drucken = drucken;
  }

  // Fetter, zentrierter Text ohne sichtbare Rahmenlinien
  public DruckObjekt(int links, int oben, int rechts, int hoehe, String text,
                     int schriftgroesse, Graphics g, boolean drucken)
  {
    // Background stays white, which equals ohne, so no fill. The frame stays black and the edge
    // widths stay 0. Those 0-width edges are still drawn, but in white.
    this.linkerRand = links;
    this.rechterRand = rechts;
    this.oben = oben;
    this.hoehe = hoehe;
    this.text = text;
    this.schriftgroesse = schriftgroesse;
    // Here fett is the field constant true, not a parameter, so the text is always bold.
    this.fettDruck = fett;
    this.ausrichtung = zentriert;
    this.linienfarbeLinks = ohne;
    this.linienfarbeRechts = ohne;
    this.linienfarbeOben = ohne;
    this.linienfarbeUnten = ohne;
    this.g = g;
    this.drucken = drucken;
  }

  /**
   * Druckt oder zeichnet eine Zelle.
   */
  public void zeichneDruckObjekt()
  {
    // Throws ClassCastException if g is not a Graphics2D.
    Graphics2D g2 = (Graphics2D) g;
    // A width of 0 gives the thinnest line the device can draw. The background frame uses it.
    Stroke stroke = new BasicStroke(0);          //float width
    g2.setStroke(stroke);
    // A negative width results if rechterRand < linkerRand.
    int breite = rechterRand - linkerRand;
    int x = linkerRand;
    int y = oben;
    // The background and frame are drawn first, so the text and edge lines paint over them.
    zeichnenRechteck(x, y, breite, hoehe, hintergrundfarbe, rahmenfarbe, g2);
    // Text auf hellen und farbigen Feldern
    Font font = new Font(schriftart, 0, schriftgroesse);
    // Style 1 is Font.BOLD and style 0 is Font.PLAIN.
    if (fettDruck) font = new Font(schriftart, 1, schriftgroesse);
    g2.setColor(schriftfarbe);
    g2.setFont(font);
    FontMetrics fm = g2.getFontMetrics(font);
    // Centres the text vertically by its baseline. With hoehe 20, height 14 and ascent 11, y
    // becomes oben + 3 + 11 = oben + 14.
    y = y + (hoehe - fm.getHeight()) / 2 + fm.getAscent();
    if (ausrichtung == linksbuendig)
    {
      // A 3-pixel inset keeps left-aligned text off the left edge line.
      g2.drawString(text, x + 3, y);
    }
    if (ausrichtung == zentriert)
    {
      // With breite 100 and a text width of 40, the text starts 30 px right of linkerRand. If the
      // text is wider than the cell, it overflows to both sides.
      x = x + (breite - fm.stringWidth(text)) / 2;
      g2.drawString(text, x, y);
    }
    if (ausrichtung == rechtsbuendig)
    {
      // The text ends exactly at rechterRand with no inset, so a thick right edge can overlap it.
      x = x + breite - fm.stringWidth(text);
      g2.drawString(text, x, y);
    }

    // The edges come last so they stay visible over the text. Each call changes both the stroke
    // and the colour of g2.
    zeichneSenkrechte(linkerRand, oben, hoehe, linienfarbeLinks, linkerRandStark, g2);
    zeichneSenkrechte(rechterRand, oben, hoehe, linienfarbeRechts, rechterRandStark, g2);
    zeichneWaagrechte(linkerRand, oben, rechterRand - linkerRand, linienfarbeOben, obererRandStark, g2);
    // The bottom edge lies at oben + hoehe, the same line drawRect uses for its bottom.
    zeichneWaagrechte(linkerRand, oben + hoehe, rechterRand - linkerRand, linienfarbeUnten, untererRandStark, g2);
  }

  /**
   * Zeichnet ein Rechteck mit Rahmen; gefüllt wird es nur, wenn die Füllfarbe nicht "ohne" ist.
   * @param x int
   * @param y int
   * @param b int
   * @param h int
   * @param farbeFuellung Color
   * @param farbeRahmen Color
   * @param g Graphics2D
   */
  public void zeichnenRechteck(int x, int y, int b, int h, Color farbeFuellung, Color farbeRahmen, Graphics2D g)
  {
    // This is a reference comparison, not equals().
    if (farbeFuellung != ohne) // Hintergrundfarbe
    {
      g.setColor(farbeFuellung);
      g.fillRect(x, y, b, h);
    }
    g.setColor(farbeRahmen);
    // drawRect covers b + 1 by h + 1 pixels, one more than fillRect.
    g.drawRect(x, y, b, h);
  }
  /**
   * Zeichnet eine senkrechte Linie, sofern die Stärke nicht negativ ist.
   * @param x int
   * @param y int
   * @param h int
   * @param farbeRahmen Color
   * @param staerke int
   * @param g Graphics2D
   */
  public void zeichneSenkrechte(int x, int y, int h, Color farbeRahmen, int staerke, Graphics2D g)
  {
    Graphics2D g2 = g;
    // The colour is set even when nothing is drawn, so the caller's colour changes either way.
    g.setColor(farbeRahmen);
    // Width 0 still draws a thinnest line. Only a negative width, such as -1, suppresses the edge.
    if (staerke > -1)
    {
      // The stroke stays set on g after return and affects later drawing.
      Stroke stroke = new BasicStroke(staerke);          //float width
      g2.setStroke(stroke);
      g2.drawLine(x, y, x, y + h);
    }
  }
  /**
   * Zeichnet eine waagrechte Linie, sofern die Stärke nicht negativ ist.
   * @param x int
   * @param y int
   * @param b int
   * @param farbeRahmen Color
   * @param staerke int
   * @param g Graphics2D
   */
  public void zeichneWaagrechte(int x, int y, int b, Color farbeRahmen, int staerke, Graphics2D g)
  {
    Graphics2D g2 = g;
    // The colour is set even when no line is drawn.
    g.setColor(farbeRahmen);
    // Width 0 still draws. Only a negative width suppresses the line.
    if (staerke > -1)
    {
      Stroke stroke = new BasicStroke(staerke);          //float width
      g2.setStroke(stroke);
      g2.drawLine(x, y, x + b, y);
    }
  }

}
