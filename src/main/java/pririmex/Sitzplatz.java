/*
 * Draws one student's seat as a photo box, then a white text field beneath it showing the name on
 * two centred lines. The constructor sets width and height from rastergroesse and blickrichtung.
 * zeichnen scales every coordinate by faktor and rotates the photo for blickrichtung 1 and 2 using
 * the pixel-by-pixel helpers.
 */
package pririmex;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import javax.imageio.ImageIO;

public class Sitzplatz extends Platz implements Konstanten, Serializable  {
    
    private int fontgroesse = 14;
    private int hoeheText = fontgroesse+2;
    private boolean drucken;
    private boolean bildAnzeigen = true;
    
    public Sitzplatz() {
    }
   
    public Sitzplatz(int x, int y, int rastergroesse, int blickrichtung, Schueler schueler) {
        this.schueler = schueler;
        this.x = x;
        this.y = y;
        this.rastergroesse = rastergroesse;
        this.blickrichtung = blickrichtung;
        // Blickrichtung 0 gives an upright 6 by 8 cell box and any other value a wide 8 by 6 one.
        // With rastergroesse 10 that is 60 by 80 or 80 by 60, plus a text field 20 high.
        if (blickrichtung == 0) {
            breite = rastergroesse * 6;
            hoehe = rastergroesse * 8;
        } else {
            breite = rastergroesse * 8;
            hoehe = rastergroesse * 6;
        }
        hoeheTextfeld = rastergroesse * 2;
    }

    public Schueler getSchuelerZuSitzplatz(int aktX, int aktY) {
        Schueler s = null;
        return s;
    }

    /**
     * Returns the centred sub-image of the requested size taken from bi.
     */
    public BufferedImage getBildausschnitt(BufferedImage bi, int widthNeu, int heightNeu) {
        int width = bi.getWidth();
        int height = bi.getHeight();
        // A 100 by 120 image cut to 60 by 80 starts at (20, 20). A size larger than the image
        // makes getSubimage throw RasterFormatException.
        return bi.getSubimage((width - widthNeu) / 2, (height - heightNeu) / 2, widthNeu, heightNeu);
    }
    
    /**
     * Dreht um 90 Grad im Uhrzeigersinn; Breite und Höhe tauschen, Pixel (i, j) geht nach
     * (height-1-j, i).
     */
    public BufferedImage rotate90Rechts(BufferedImage bi) {
        int width = bi.getWidth();
        int height = bi.getHeight();
        
        BufferedImage biFlip = new BufferedImage(height, width, bi.getType());
        
        // For a 3 by 2 image the result is 2 by 3, and pixel (0, 0) lands at (1, 0).
        for(int i=0; i<width; i++)
            for(int j=0; j<height; j++)
                biFlip.setRGB(height-1-j, i, bi.getRGB(i, j));
        
        return biFlip;
    }
    /**
     * Dreht um 90 Grad gegen den Uhrzeigersinn; Pixel (i, j) geht nach (j, width-1-i).
     */
    public BufferedImage rotate90Links(BufferedImage bi) {
        int width = bi.getWidth();
        int height = bi.getHeight();
        
        BufferedImage biFlip = new BufferedImage(height, width, bi.getType());
        
        // For a 3 by 2 image, pixel (0, 0) lands at (0, 2).
        for(int i=0; i<width; i++)
            for(int j=0; j<height; j++)
                biFlip.setRGB(j, width-1-i, bi.getRGB(i, j));
        
        return biFlip;
    }
    /**
     * Nothing is drawn unless bildAnzeigen is true. The print layout follows the drucken
     * parameter, not the field of the same name.
     */
    @Override
    public void zeichnen(int faktor, boolean drucken, Graphics2D g) {
    
        //  *** einstellen der Zeichenfunktion ***
        //zu zeichnende Linie
        BasicStroke LinieDurchgezogen = new BasicStroke();
        float[] dash = new float[]{10, 2};
        BasicStroke LinieAbgesetzt = new BasicStroke(
                1, // Linienbreite:1
                BasicStroke.CAP_BUTT, // Abschlussart:gerade
                BasicStroke.JOIN_MITER, // Verbindungsart:spitz
                1, // Gehrungslänge:1
                dash, // gestricheltes Muster
                0f); // kein Startversatz
        g.setStroke(LinieDurchgezogen);
        g.setColor(Color.BLACK);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        
        // If no photo file is set, a placeholder file from the working directory is used; if
        // reading fails, image stays null and no picture is drawn.
        if(bildAnzeigen){
            //für Standbilder
            BufferedImage image = null;
            // Used as the ImageObserver for both drawImage calls.
            ImageObserver imgObs = new DialogSitzplanErstellen();
            
            File file = schueler.getFilePassbild();
            boolean istBild = true;
            if(file!=null){
                try {
                    image = ImageIO.read(file);
                } catch (IOException ex) {
                    System.out.println("1 - "+ex.getMessage());
                }
            } else {
                istBild = false;
                // The relative name resolves against the working directory, so the placeholder is
                // found only when the program runs from the folder holding it.
                File leer = new File("passbild_leer.jpg");
                String pfad = leer.getAbsolutePath();
                file = new File(pfad);
                try {
                    image = ImageIO.read(file);
                } catch (IOException ex) {
                    System.out.println("2 - "+ex.getMessage());
                }
            }
            
            AffineTransform ati = new AffineTransform();

            //Absteigend
            if(blickrichtung==0){
            }
            //Links
            if(blickrichtung==1 && image!=null){
                image = rotate90Links(image);
            }
            //Rechts
            if(blickrichtung==2 && image!=null){
                image = rotate90Rechts(image);
            }

            // On screen, widths and the text field height are drawn one pixel shorter; when
            // printing they are drawn at full size.
            int diff = 1;
            if(drucken)  diff = 0;
            
            if(drucken){
                // When printing, a student without an own photo gets an empty white box instead of
                // the placeholder.
                if(istBild)
                    g.drawImage(image, x*faktor, y*faktor, (breite*faktor-diff), hoehe*faktor, imgObs);
                else{
                    g.setColor(Color.white);
                    g.fillRect(x*faktor, y*faktor, (breite*faktor-diff), hoehe*faktor);
                    g.setColor(Color.BLACK);
                }
            } else {
                g.drawImage(image, x*faktor, y*faktor, (breite*faktor-diff), hoehe*faktor, imgObs);
            }
            g.drawRect(x*faktor, y*faktor, (breite*faktor-diff), hoehe*faktor);
            
            int yRahmen = y + hoehe;
            g.setColor(Color.white);
            g.fillRect(x*faktor, yRahmen*faktor, (breite*faktor-diff), (hoeheTextfeld*faktor-diff));
            g.setColor(Color.BLACK);
            g.drawRect(x*faktor, yRahmen*faktor, (breite*faktor-diff), (hoeheTextfeld*faktor-diff));

            // Each of the two text lines takes half the field height. With rastergroesse 10 and
            // faktor 2, the font size is 20. This overwrites fontgroesse but not hoeheText.
            int hoeheTextbereich = hoeheTextfeld/2;
            String schriftart = "Times New Roman";
            fontgroesse = hoeheTextbereich*faktor;
            Font font = new Font(schriftart, Font.PLAIN, fontgroesse);
            g.setFont(font);
            FontMetrics fm = g.getFontMetrics(font);
            String name = schueler.getName();
            // Splits at the first space only, so "A B C" gives "A" and "B C".
            String[] splitName = name.split(" ", 2);
            int schriftHoehe = fm.getHeight();

            // Centred by adding half the leftover width to x. The first baseline sits three
            // quarters of a font height below the field top, and the second is
            // hoeheTextbereich*faktor lower.
            int x1 = (x*faktor)+((breite*faktor-fm.stringWidth(splitName[0]))/2);
            int y1 = (yRahmen*faktor)+(fm.getHeight()*3/4);
            g.drawString(splitName[0], x1, y1);

            String name2 = "";
            if(splitName.length>1)
                name2 = splitName[1];
            int x2 = (x*faktor)+((breite*faktor-fm.stringWidth(name2))/2);
            int y2 = y1+(hoeheTextbereich*faktor);
            g.drawString(name2, x2, y2);
        }
    }

    public void setDrucken(boolean drucken) {
        this.drucken = drucken;
    }

    /**
     * Keeps hoeheText two above the font size, though zeichnen later replaces fontgroesse alone.
     */
    public void setFontgroesse(int fontgroesse) {
        this.fontgroesse = fontgroesse;
        hoeheText = fontgroesse+2;
    }

    public void setBildAnzeigen(boolean bildAnzeigen) {
        this.bildAnzeigen = bildAnzeigen;
    }

    public boolean isDrucken() {
        return drucken;
    }

    public int getFontgroesse() {
        return fontgroesse;
    }
    
    public boolean isBildAnzeigen() {
        return bildAnzeigen;
    }

    public int getHoeheText() {
        return hoeheText;
    }
    
}
