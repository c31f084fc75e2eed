/*
 * Stores sixteen percentage thresholds, one per point step 0 to 15, and turns them into score
 * limits for a test with a given maximum. For kursart 0 the six grades 1 to 6 map onto slots 15,
 * 12, 9, 6, 3 and 0 of the same array; any other kursart uses the step as the index.
 * getUnterGrenzeFuerNote builds on getOberGrenzeFuerNote, which builds on getSchluessel.
 */
package pririmex;

import java.io.Serializable;

/**
 * Notenschluessel: Prozentgrenzen für die einzelnen Notenstufen.
 *
 */
public class Notenschluessel implements Konstanten, Serializable
{
	// Wert der bisherigen Fassung, damit gespeicherte Kurse lesbar bleiben
	private static final long serialVersionUID = 1424435530510816773L;
	/**
	 * Percentage of the maximum score reached at the top step; slot 15 keeps this value in every
	 * constructor shown.
	 */
	private double note15 = 100.0;
	private double note14 = 95;
	private double note13 = 90;
	private double note12 = 85;
	private double note11 = 80;
	private double note10 = 75;
	private double note9  = 70;
	private double note8  = 65;
	private double note7  = 60;
	private double note6  = 55;
	private double note5  = 50;
	private double note4  = 45;
	private double note3  = 40;
	private double note2  = 33;
	private double note1  = 26;
	private double note0  = 20;
	/**
	 * Filled from the note fields when the object is created; later writes go only to this array,
	 * not to those fields.
	 */
	private double[] listeNotenschluessel = {note0, note1, note2, note3, note4, note5, note6, note7, note8, note9, note10, note11, note12, note13, note14, note15};

	//Name des Notenschlüssels
	private String name = "Kollegstufenschlüssel-Naturwissenschaften";
	//Änderungen erlaubt?
	private boolean aendernErlaubt = false;

    //Konstruktoren
        public Notenschluessel()
	{
		try
		{
			jbInit();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

    /**
     * Sets only the five slots used by grades 2 to 6; slot 15 stays at 100 and the points-only
     * slots keep their defaults.
     */
    public Notenschluessel(double n2, double n3, double n4, double n5, double n6)
    {
    	listeNotenschluessel[12] = n2;
    	listeNotenschluessel[9] = n3;
    	listeNotenschluessel[6] = n4;
    	listeNotenschluessel[3] = n5;
    	listeNotenschluessel[0] = n6;
    }

    public Notenschluessel(String neuerName, double n2, double n3,
						   double n4, double n5, double n6, boolean status)
    {
    	listeNotenschluessel[12] = n2;
    	listeNotenschluessel[9] = n3;
    	listeNotenschluessel[6] = n4;
    	listeNotenschluessel[3] = n5;
    	listeNotenschluessel[0] = n6;

    	name = neuerName;
		aendernErlaubt = status;
    }

	/**
	 * Sets slots 14 down to 0; slot 15, the top step, keeps its default of 100.
	 */
	public Notenschluessel(String neuerName, double n14, double n13,
						   double n12, double n11, double n10,
						   double n9,  double n8, double n7,
						   double n6,  double n5,  double n4,
						   double n3,  double n2,  double n1, double n0, boolean status)
	{
		listeNotenschluessel[14] = n14;
    	listeNotenschluessel[13] = n13;
    	listeNotenschluessel[12] = n12;
    	listeNotenschluessel[11] = n11;
    	listeNotenschluessel[10] = n10;
    	listeNotenschluessel[9] = n9;
    	listeNotenschluessel[8] = n8;
    	listeNotenschluessel[7] = n7;
    	listeNotenschluessel[6] = n6;
    	listeNotenschluessel[5] = n5;
    	listeNotenschluessel[4] = n4;
    	listeNotenschluessel[3] = n3;
    	listeNotenschluessel[2] = n2;
    	listeNotenschluessel[1] = n1;
    	listeNotenschluessel[0] = n0;
    	name = neuerName;
		aendernErlaubt = status;
	}

	/**
	 * Expects at least 17 entries: the name at 0, thresholds for steps 14 down to 0 at 1 to 15,
	 * and the change flag at 16; non-numeric text throws NumberFormatException, and the flag is
	 * true only for the text true in any case.
	 */
	public Notenschluessel(String[] neuerSchluessel)
	{
		name = neuerSchluessel[0];
		listeNotenschluessel[14] = Double.valueOf(neuerSchluessel[1]).doubleValue();
    	listeNotenschluessel[13] = Double.valueOf(neuerSchluessel[2]).doubleValue();
    	listeNotenschluessel[12] = Double.valueOf(neuerSchluessel[3]).doubleValue();
    	listeNotenschluessel[11] = Double.valueOf(neuerSchluessel[4]).doubleValue();
    	listeNotenschluessel[10] = Double.valueOf(neuerSchluessel[5]).doubleValue();
    	listeNotenschluessel[9] = Double.valueOf(neuerSchluessel[6]).doubleValue();
    	listeNotenschluessel[8] = Double.valueOf(neuerSchluessel[7]).doubleValue();
    	listeNotenschluessel[7] = Double.valueOf(neuerSchluessel[8]).doubleValue();
    	listeNotenschluessel[6] = Double.valueOf(neuerSchluessel[9]).doubleValue();
    	listeNotenschluessel[5] = Double.valueOf(neuerSchluessel[10]).doubleValue();
    	listeNotenschluessel[4] = Double.valueOf(neuerSchluessel[11]).doubleValue();
    	listeNotenschluessel[3] = Double.valueOf(neuerSchluessel[12]).doubleValue();
    	listeNotenschluessel[2] = Double.valueOf(neuerSchluessel[13]).doubleValue();
    	listeNotenschluessel[1] = Double.valueOf(neuerSchluessel[14]).doubleValue();
    	listeNotenschluessel[0] = Double.valueOf(neuerSchluessel[15]).doubleValue();
		aendernErlaubt = Boolean.valueOf(neuerSchluessel[16]).booleanValue();

	}

	public void setSchluessel(int kursart, int notenstufe, double wert)
	{
		// A grade outside 1 to 6 matches no branch and leaves the array unchanged.
		if(kursart == 0)
		{
			if(notenstufe == 1) listeNotenschluessel[15] = wert;
			if(notenstufe == 2) listeNotenschluessel[12] = wert;
			if(notenstufe == 3) listeNotenschluessel[9] = wert;
			if(notenstufe == 4) listeNotenschluessel[6] = wert;
			if(notenstufe == 5) listeNotenschluessel[3] = wert;
			if(notenstufe == 6) listeNotenschluessel[0] = wert;
		}
		else
		{
			// A step outside 0 to 15 throws ArrayIndexOutOfBoundsException.
			listeNotenschluessel[notenstufe] = wert;
		}
	}

	public double getSchluessel(int kursart, int notenstufe)
		{
			// Stays 0 when a grade outside 1 to 6 is asked for with kursart 0.
			double erg = 0;

			if(kursart == 0)
			{
				if(notenstufe == 1) erg = listeNotenschluessel[15];
				if(notenstufe == 2) erg = listeNotenschluessel[12];
				if(notenstufe == 3) erg = listeNotenschluessel[9] ;
				if(notenstufe == 4) erg = listeNotenschluessel[6] ;
				if(notenstufe == 5) erg = listeNotenschluessel[3] ;
				if(notenstufe == 6) erg = listeNotenschluessel[0] ;
			}
			else
				{
					erg = listeNotenschluessel[notenstufe];
				}

			return erg;
		}

	public boolean getAendernErlaubt()
	{
		return aendernErlaubt;
	}

	public void setAendernErlaubt(boolean status)
	{
		aendernErlaubt = status;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String neuerName)
	{
		name = neuerName;
	}

	public double getNote1()
	{
		return note1;
	}

	public double[] getListeNotenschluessel()
	{
		return listeNotenschluessel;
	}

	private void jbInit() throws Exception
	{
	}

    public double getOberGrenzeFuerNote(int kursart, int notenstufe, double maxBwe, boolean halbePunkte)
    {
    	  // Example: maximum 43 and grade 2 with kursart 0 read slot 12, 85 percent by default, so
    	  // 43 * 85 / 100 = 36.55.
    	  double erg = (maxBwe * getSchluessel(kursart, notenstufe)) / 100;
    	  // Der Zuschlag 1e-9 hält z.B. 38 * (20*100/38) / 100 = 19,999... bei 20 statt 19
    	  // (wie in Kurs.berechneDurchschnittDerKlassenarbeit).
    	  int ganz = (int) (erg + 1e-9);
    	  // Fractional part, used only to choose between the whole point and the half point.
    	  double nach = erg - ganz;

    	//Bei halben Punkten auf den halben Punkt abrunden, sonst auf ganze Punkte
    	if (halbePunkte)
    	{
    		// In the example 0.55 is at least 0.5, so the limit becomes 36.5; without half points
    		// it would be 36.
    		if(nach >= 0.5)
    		{
   				erg = ganz + 0.5;
    		}
			else
			{
				erg = ganz;
			}
		}
		else
		{
		   erg = ganz;
		}
    	return erg;
    }

	//Liefert die Untergrenze für eine Note zurück
	public double getUnterGrenzeFuerNote(int kursart, int notenstufe, double maxBwe, boolean halbePunkte)
	{
		double erg = 0.0;

		//Noten 1 bis 6
		if (kursart == 0)
		{
			if (notenstufe < 6)
			{
				// The lower limit of a grade lies one step above the upper limit of the next worse
				// grade; example: maximum 40, whole points, grade 1 gets 40 * 85 / 100 = 34 from
				// grade 2, plus 1 gives 35.
				erg = getOberGrenzeFuerNote(kursart, (notenstufe + 1), maxBwe, halbePunkte);
				if (halbePunkte)
					erg += 0.5;
				else
					erg += 1.0;
			}
		}
		else
		{
		 	//Punkte 0 bis 15
		 	if (notenstufe > 0)
			{
		 		// For points the worse neighbour is the step below; step 0 skips this and keeps
		 		// 0.0.
		 		erg = getOberGrenzeFuerNote(kursart, (notenstufe - 1), maxBwe, halbePunkte);
		 		if (halbePunkte)
		 			erg += 0.5;
		 		else
		 			erg += 1.0;
			}
		}
		// Also 0.0 for grade 6 with kursart 0, the lowest grade.
		return erg;
	}
}
