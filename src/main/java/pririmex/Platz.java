/*
 * Holds a rectangle on a grid: a position, a width and height derived from a grid unit and an
 * orientation value, an optional Schueler, and a text-field height. zeichnen draws the rectangle
 * scaled by a factor, with slightly different output for screen and print. The constructors derive
 * the size once, and the setters change fields independently without recomputing it.
 */
package pririmex;

import java.awt.Color;
import java.awt.Graphics2D;
import java.io.Serializable;

public class Platz implements Konstanten, Serializable
{
  protected int x;
  protected int y;
  /**
   * Must stay declared before breite and hoehe, because their initialisers read it: 4 gives 24 by
   * 40.
   */
  protected int rastergroesse = 4;
  protected int breite        = rastergroesse * 6;
  protected int hoehe         = rastergroesse * 10;
  /**
   * In the constructors, 0 selects a 6-by-10 grid-unit shape and any other value an 8-by-8 shape.
   */
  protected int blickrichtung = 0;
  protected Schueler schueler = null;
  protected int hoeheTextfeld = 0;
  public Platz()
  {
  }
  /**
   * Sizes with the default grid unit 4: 0 gives 24 by 40, anything else 32 by 32. The position
   * stays at 0,0.
   */
  public Platz( int blickrichtung )
  {   if ( blickrichtung == 0 )
      {   breite = rastergroesse * 6;
          hoehe  = rastergroesse * 10;
      }
      else
      {   breite = rastergroesse * 8;
          hoehe  = rastergroesse * 8;
      }
  }
  /**
   * Same sizing rule scaled by the given grid unit, e.g. unit 5 and blickrichtung 1 give 40 by 40.
   */
  public Platz( int x, int y, int rastergroesse, int blickrichtung )
  {   this.x               = x;
      this.y               = y;
      this.rastergroesse   = rastergroesse;
      this.blickrichtung   = blickrichtung;
      if ( blickrichtung == 0 )
      {   breite = rastergroesse * 6;
          hoehe  = rastergroesse * 10;
      }
      else
      {   breite = rastergroesse * 8;
          hoehe  = rastergroesse * 8;
      }
  }
  /**
   * Scales position and size by faktor. drawRect covers width plus one pixels, so on screen the
   * size is reduced by one to keep the outline inside breite*faktor, e.g. faktor 2 and breite 24
   * pass 47, while printing passes 48. On screen the fill is near-white; for printing it is pure
   * white.
   */
  public void zeichnen( int faktor, boolean drucken, Graphics2D g )
  {   int diff = 1;
      if (drucken) diff = 0;
      Color c;
      c = new Color( 252, 252, 252 );
      if (drucken) c = Color.white;
      g.setColor( c );
      g.fillRect( x * faktor, y * faktor, breite * faktor - diff, hoehe * faktor - diff );
      g.setColor( Color.black );
      g.drawRect( x * faktor, y * faktor, breite * faktor - diff, hoehe * faktor - diff );
  }
  public void setSchueler(Schueler schueler)
  {   this.schueler = schueler; }
  public Schueler getSchueler()
  {   return schueler;}
  public void setX( int x)
  {   this.x = x; }
  public void setY( int y )
  {   this.y = y; }
  public void setBreite( int breite)
  {   this.breite = breite; }
  public void setHoehe( int hoehe)
  {   this.hoehe = hoehe; }
  /**
   * Neither this setter nor setRastergroesse recomputes breite or hoehe, so call setBreite and
   * setHoehe as well when the shape must change.
   */
  public void setBlickrichtung( int blickrichtung)
  {   this.blickrichtung = blickrichtung; }
  public void setRastergroesse( int rastergroesse)
  {   this.rastergroesse = rastergroesse; }
  public void setHoeheTextfeld( int hoeheTextfeld )
  {   this.hoeheTextfeld = hoeheTextfeld; }
  public int getX()
  {   return x;}
  public int getY()
  {   return y;}
  public int getBreite()
  {   return breite; }
  public int getHoeheTextfeld()
  {   return hoeheTextfeld; }
  public int getHoehe()
  {   return hoehe; }
  public int getBlickrichtung()
  {   return blickrichtung; }
  public int getRastergroesse()
  {   return rastergroesse; }
}
