/*
 * Draws one label onto a supplied Graphics, either for printing or as an on-screen preview with a
 * dashed border. A caller fills position, size, padding factor, font size and content through one
 * of the constructors, then calls zeichneEtikett, which branches on typ. Type 0 lays out a grid of
 * task and points cells. Types 1 and 2 write a bold name, a word-wrapped title, a rule and a
 * word-wrapped text, and type 2 adds a right-aligned date. formatiereText does the word wrapping
 * for types 1 and 2 and returns the baseline it ended on.
 */
package pririmex;

import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.StringTokenizer;

/** Notenbuch - Die Klasse enthält alle Informationen zum Zeichnen eines Etiketts. 
 */
public class Etikett implements Konstanten{
	/**
	 * breite and hoehe default to 85 and 50, but each content constructor overwrites them. No
	 * constructor sets skalierfaktor, and it scales font sizes only when drucken is true.
	 */
	double x0, y0, breite = 85, hoehe = 50, skalierfaktor = 3.54;
	String name;
        String[] listeAufgaben;
        String[] listePunkte;
        /**
         * Must be a Graphics2D, because zeichneEtikett casts it before drawing.
         */
        Graphics g1;
        /**
         * Scales the padding dx and dy and the wrap margin of the points grid.
         */
        double faktor;
        boolean drucken;
	String text = "";
	String titel = "";
	String datum = "";
	/** Legt die auf dem Etikett zu druckenden Informationen fest.
	 * <br>typ=0 Punktzahlen
	 * <br>typ=1 Bemerkung
	 * <br>typ=2 Bemerkung mit Datum */
	int typ = 0;
	/**
	 * fontgroesse is replaced by every content constructor. maxBWE and druckenMaxBWE are set only
	 * by the points constructor, so other labels keep 0 and false; only typ 0 reads them.
	 */
	double fontgroesse = 8;
	double maxBWE = 0;
	boolean druckenMaxBWE = false;
	
	/** Der Standardkonstruktor. */
	public Etikett() {
	}
	
	/** Der Konstruktor dient zur Darstellung von 
	 * Punktzahlen auf einem Etikett. */
	public Etikett(double x, double y, 
		       double b, double h, 
		       String name, 
		       String[] listeAufgaben, 
		       String[] listePunkte, 
		       Graphics g,
		       double f,
				 boolean drucken, int typ, double schriftgroesse, double maxB, boolean dMaxB) {
		x0 = x;
		y0 = y;
		breite = b;
		hoehe = h;
		this.name = name;
		// listePunkte needs at least as many entries as listeAufgaben, because the drawing loop
		// reads both at the same index.
		this.listeAufgaben = listeAufgaben;
		this.listePunkte = listePunkte;
		g1 = g;
		faktor = f;
		this.drucken = drucken;
		this.typ = typ;
		fontgroesse = schriftgroesse;
	   maxBWE = maxB;
		druckenMaxBWE = dMaxB;
	}

	/** Der Konstruktor dient zur Darstellung von
	 * Bemerkungen auf einem Etikett. */
	public Etikett(double x, double y, 
		       double b, double h, 
		       String name, 
		       String titel,
		       String text, 
		       Graphics g,
		       double f,
		       boolean drucken, int typ, double schriftgroesse) {
		x0 = x;
		y0 = y;
		breite = b;
		hoehe = h;
		this.name = name;
		g1 = g;
		faktor = f;
		this.drucken = drucken;
		this.text = text;
		this.titel = titel;
		this.typ = typ;
		fontgroesse = schriftgroesse;
	}

	/** Der Konstruktor dient zur Darstellung von
	 * Bemerkungen mit Datumsangabe auf einem Etikett. */
	public Etikett(double x, double y, 
		       double b, double h, 
		       String name, 
		       String titel,
		       String text, 
		       String datum, 
		       Graphics g,
		       double f,
		       boolean drucken, int typ, double schriftgroesse) {
		x0 = x;
		y0 = y;
		breite = b;
		hoehe = h;
		this.name = name;
		g1 = g;
		faktor = f;
		this.drucken = drucken;
		this.text = text;
		this.titel = titel;
		this.datum = datum;
		this.typ = typ;
		fontgroesse = schriftgroesse;
	}

        /** Zeichnet das Etikett entsprechend seinem typ. */ 
       	public void zeichneEtikett() {
                // Each typ block starts from the same x and y. Because typ holds a single value,
                // only one block runs per call, even though the blocks are separate ifs.
                Graphics2D g = (Graphics2D) g1;
                // Rahmen
		int x = (int) x0;
		int y = (int) y0;
		int b = (int) breite;
		int h = (int) hoehe;
		double dx = 3 , dy = 2;
		double zeilenHoehe = hoehe / 6.0;
		double breiteSpalten = 5 * faktor;
		int bSpalte = (int) breiteSpalten;
		int hZeile = (int) zeilenHoehe;
		// Padding in pixels: with faktor 2, xd = 6 and yd = 4.
		int xd = (int) (dx*faktor), yd = (int) (dy*faktor);

		String schriftart = "Times New Roman";
	        if(typ == 0) {
			// The preview size is 70% of fontgroesse, truncated, so 8 gives 5. When printing, (8 -
			// 1) * 3.54 = 24.78 gives 24.
			int schriftgroesse = (int) (fontgroesse * 0.7);
			if(drucken) {
				schriftgroesse = (int) ((fontgroesse-1) * skalierfaktor);
	        	}
			   else {
	        	
		        	// The dashed outline is drawn only for the preview, so printed labels get no
		        	// frame.
		        	float dash[] = { 10.0f, 2.0f};
			    BasicStroke LinieGestrichelt = new BasicStroke( 1.0f,
		       						      BasicStroke.CAP_BUTT,
		       						      BasicStroke.JOIN_MITER,
		       						      1.0f,
		       						      dash,
		       						      0.0f );
			    g.setStroke(LinieGestrichelt);
			    g.drawRect(x, y, b, h);	
	        }
        BasicStroke linieNormale = new BasicStroke( 0.0f);
	    g.setStroke(linieNormale);
	
	    // Name
	    Font font = new Font(schriftart, Font.BOLD, schriftgroesse);
	    g.setFont(font);
	    FontMetrics fm = g.getFontMetrics(font);
	    double l = x + xd;
	    int links = (int)l;
	    hZeile = fm.getHeight();
	    int oben = y + yd + fm.getAscent();
		 g.drawString(name, links, oben);
			// Punkte
			font = new Font(schriftart, Font.PLAIN, schriftgroesse);
			g.setFont(font);
			fm = g.getFontMetrics(font);
			hZeile = fm.getHeight();
			// The grid starts one line below the name: oben becomes the baseline for the task
			// labels, and y the top of the first row of cells.
			oben = y + yd + fm.getAscent();
			oben = oben + hZeile;
			y = y + yd + hZeile;
	    int breiteGesamt = 0;
		 bSpalte = fm.stringWidth("8,8 ");
	    for(int i = 0; i < listeAufgaben.length; i ++) {
		// Normal columns are as wide as "8,8 ", but indices above length - 3 widen to "Note ";
		// with five tasks, that is indices 3 and 4.
		if(i > listeAufgaben.length - 3) bSpalte = (int) fm.stringWidth("Note ");
		 	// With druckenMaxBWE, an extra column with "max" on top and maxBWE below is inserted
		 	// just before the last task column. DEZIMAL0 is used when maxBWE has no fractional
		 	// part, and the decimal point in the formatted text becomes a comma.
		 	if( druckenMaxBWE  && i == listeAufgaben.length-1){
		 		int yRahmen = y;
		 		g.drawRect(links, yRahmen, bSpalte , hZeile);
		 		g.drawRect(links, yRahmen + hZeile, bSpalte , hZeile);
		 		int yText = oben;
		 		String text = "max";
		 		x = (int) links + (bSpalte - fm.stringWidth(text))/2;
		 		g.drawString(text, x, yText);
		 		text = (maxBWE % 1 == 0 ? DEZIMAL0 : DEZIMAL1).format(maxBWE).replace('.',',');
		 		x = (int) links + (bSpalte - fm.stringWidth(text))/2;
		 		g.drawString(text, x, yText + hZeile);
		 		links += bSpalte;
				breiteGesamt += bSpalte;
				// Same wrap rule as for the ordinary columns.
				if(breiteGesamt >= b - bSpalte - 7*faktor){
		 			links = (int) l;
		    		oben = oben + 2*hZeile + 3; 
					y = y + 2*hZeile + 3; 
					breiteGesamt = 0;
				}
		 		} // Ende druckenMaxBWE
		 	int yRahmen = y;
			g.drawRect(links, yRahmen, bSpalte , hZeile);
		 	g.drawRect(links, yRahmen + hZeile, bSpalte , hZeile);
		    int yText = oben;
		    // This local text is separate from the text field, which only types 1 and 2 draw.
		    String text = (String) listeAufgaben[i];
		    // Each text is centred in its cell by shifting x by half of the leftover width.
		    x = (int) links + (bSpalte - fm.stringWidth(text))/2;
		    g.drawString(text, x, yText);
		    text = (String) listePunkte[i];
		    x = (int) links + (bSpalte - fm.stringWidth(text))/2;
		    g.drawString(text, x, yText + hZeile);
		    links += bSpalte;
		    breiteGesamt += bSpalte;
		    // Wraps once the used width leaves less than one more column plus 7 * faktor. The next
		    // row starts back at the left edge, two cell heights plus 3 pixels lower.
		    if(breiteGesamt >= b - bSpalte - 7*faktor){
				links = (int) l;
				oben = oben + 2*hZeile + 3; 
				y = y + 2*hZeile + 3; 
				breiteGesamt = 0;
			}
		}		
            }
            
        if(typ == 1) {
	        // Preview sizes are truncated from fontgroesse * 0.742 and (fontgroesse - 1) * 0.742,
	        // so 8 gives 5 for both. Printing uses 3.54 instead, giving 28 and 24.
	        int schriftgroesseName = (int) (fontgroesse * 0.742);
			  int schriftgroesse = (int) ((fontgroesse-1) * 0.742);
	        if(drucken){
				schriftgroesseName = (int) (fontgroesse * skalierfaktor);
				schriftgroesse = (int) ((fontgroesse-1) * skalierfaktor);
	        } else {
	        	
		        float[] dash = { 10.0f, 2.0f};
			    BasicStroke LinieGestrichelt = new BasicStroke( 1.0f,
		       						      BasicStroke.CAP_BUTT,
		       						      BasicStroke.JOIN_MITER,
		       						      1.0f,
		       						      dash,
		       						      0.0f );
			    g.setStroke(LinieGestrichelt);
			    g.drawRect(x, y, b, h);	
	        }
			// Line height is the body font size plus 2 pixels, not taken from the font metrics,
			// and it is used for both wrapped texts.
			hZeile = schriftgroesse;
        	hZeile += 2;
        	BasicStroke linieNormale = new BasicStroke( 1.0f);
	    	g.setStroke(linieNormale);
			
			// Name
			  double l = x + xd;
			  int links = (int)l;
			  Font font = new Font(schriftart, Font.BOLD, schriftgroesseName);
			  g.setFont(font);
			  FontMetrics fm = g.getFontMetrics(font);
			  // Centres the name font's height within one line: baseline = top padding + (hZeile -
			  // height) / 2 + ascent.
			  int oben = y + yd + (hZeile - fm.getHeight())/2 + fm.getAscent();
			  g.drawString(name, links, oben);
			  int textbreite = fm.stringWidth(name);
			
			font = new Font(schriftart, Font.PLAIN, schriftgroesse);
			g.setFont(font);
			fm = g.getFontMetrics(font);
			  
			int leer = fm.stringWidth(" ");
			oben = oben +hZeile;
				  
			int yText = oben;
			// The title wraps from the line under the name. The rule goes 6 pixels below the
			// title's last baseline, and the text starts one line below the rule.
			yText = formatiereText(g, b, hZeile, xd, l, links, fm, textbreite, leer, yText, titel);
			int abstand = 6;
			// The rule runs from links to links + b - 2*xd, the usable width inside the padding.
			g.drawLine(links, yText+abstand,  links+b-2*xd, yText+abstand);
			
			yText = yText + hZeile + abstand;
			yText = formatiereText(g, b, hZeile, xd, l, links, fm, textbreite, leer, yText, text);	
        } 
        // mit Datum und Linie
        if(typ == 2) {
	        // Same layout as typ 1, except that the date is drawn on the title's last line.
	        int schriftgroesseName = (int) (fontgroesse * 0.742);
			  int schriftgroesse = (int) ((fontgroesse-1) * 0.742);
	        if(drucken){
				schriftgroesseName = (int) (fontgroesse * skalierfaktor);
				schriftgroesse = (int) ((fontgroesse-1) * skalierfaktor);
	        } else {
	        	
		        float[] dash = { 10.0f, 2.0f};
			    BasicStroke LinieGestrichelt = new BasicStroke( 1.0f,
		       						      BasicStroke.CAP_BUTT,
		       						      BasicStroke.JOIN_MITER,
		       						      1.0f,
		       						      dash,
		       						      0.0f );
			    g.setStroke(LinieGestrichelt);
			    g.drawRect(x, y, b, h);	
	        }
			hZeile = schriftgroesse;
        	hZeile += 2;
        	BasicStroke linieNormale = new BasicStroke( 1.0f);
	    	g.setStroke(linieNormale);
			
			// Name
			  double l = x + xd;
			  int links = (int)l;
			  Font font = new Font(schriftart, Font.BOLD, schriftgroesseName);
			  g.setFont(font);
			  FontMetrics fm = g.getFontMetrics(font);
			  int oben = y + yd + (hZeile - fm.getHeight())/2 + fm.getAscent();
			  g.drawString(name, links, oben);
			  int textbreite = fm.stringWidth(name);
			
			font = new Font(schriftart, Font.PLAIN, schriftgroesse);
			g.setFont(font);
			fm = g.getFontMetrics(font);
			  
			  int leer = fm.stringWidth(" ");
			  oben = oben +hZeile;
				  
			  int yText = oben;
			  yText = formatiereText(g, b, hZeile, xd, l, links, fm, textbreite, leer, yText, titel);
			//Datum
			int lenDatum = fm.stringWidth(datum);
			// Right-aligned, so the date ends at links + b - 2*xd, where the rule below it also
			// ends.
			g.drawString(datum, links+b-2*xd-lenDatum, yText);
			int abstand = 6;
			g.drawLine(links, yText+abstand,  links+b-2*xd, yText+abstand);
			
			yText = yText + hZeile + abstand;
			yText = formatiereText(g, b, hZeile, xd, l, links, fm, textbreite, leer, yText, text);
        }
     }

	/**
	 * Word-wraps text starting at baseline yText and returns the baseline of the last line. An
	 * empty text draws nothing and returns yText unchanged. The textbreite argument is overwritten
	 * for each word before it is read.
	 */
	private int formatiereText(Graphics2D g, int b, int hZeile, int xd, double l, int links, FontMetrics fm, int textbreite, int leer, int yText, String text) {
		// Delimiters are returned as tokens so that newlines can force breaks; space tokens are
		// dropped by the trim test below.
		StringTokenizer st = new StringTokenizer(text, " \n", true);
		int breiteGesamt = 0;
		while(st.hasMoreTokens()){
			String wort = st.nextToken();
			if (wort.equals("\n")){
				links = (int) l;
				yText = yText + hZeile;
				breiteGesamt = 0;
				continue;
			}
			// Leerzeichen-Trenner überspringen, einzelne Zeichen aber zeichnen
			if(wort.trim().length() > 0) {
				wort = wort.trim();
				textbreite = fm.stringWidth(wort);
				breiteGesamt = breiteGesamt + textbreite;
				// A word stays on the current line while the running width, including the word, is
				// below b - 2*xd and the pen is left of l + b - 4*xd; with b = 200 and xd = 6, the
				// first limit is 188. Otherwise the word starts a new line at the left edge, even
				// if it alone is wider than that limit.
				if (breiteGesamt < b-xd*2 && links < (int) l + b- xd*4 ) {
					breiteGesamt += leer;
					g.drawString(wort, links, yText);
				} 
				else {
					links = (int) l;
					yText = yText + hZeile;
					// The running width restarts with this word plus one space.
					breiteGesamt = textbreite + leer;
					g.drawString(wort, links, yText);
				}
				links = links + textbreite + leer;
			}
		}
		return yText;
	}

}
