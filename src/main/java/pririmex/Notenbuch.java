/*
 * Holds a school-year label and an ordered Vector of Kurs objects and lets callers add, look up,
 * count and remove courses by index or by a name key.
 */
package pririmex;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Objekt, das grundlegende Informationen zu einem Notenbuch enthählt.
 *
 */
public class Notenbuch implements Konstanten, Serializable
{
	private String schuljahr = "2006/07";
	/**
	 * Starts with room for 20 courses; the Vector grows past that on its own.
	 */
	private Vector listeKurse = new Vector(20);

	//Schema, wie der Schnitt berechnet werden soll
	private int schemaBerechnungDurchschnitte = 0;

	//Konstruktoren
	public Notenbuch()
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

   public Notenbuch(String schuljahr, Vector listeKurse)
	   {
		this.schuljahr = schuljahr;
		// Keeps the caller's Vector itself, so later changes through either reference affect both.
		this.listeKurse = listeKurse;
	}

	public Notenbuch(String schuljahr)
		{
			this.schuljahr = schuljahr;
		}

	public void notenbuchLoeschen()
		{
			// Empties the stored Vector in place, which also empties a list that a caller handed
			// in.
			listeKurse.clear();
		}

	public void setSchuljahr(String s)
	{
		schuljahr = s;
	}

	public String getSchuljahr()
	{
		return schuljahr;
	}

	public void setListeKurse(Vector listeKurse)
	{
		this.listeKurse = listeKurse;
	}

	public Vector getListeKurse()
	{
		return listeKurse;
	}

	public int getAnzahlKurse()
		{
			return listeKurse.size();
		}

	public Kurs getKurs(int index)
		{
			Kurs k = (Kurs) listeKurse.elementAt(index);
			return k;
		}

	public void addKurs(Kurs kurs)
	{
		listeKurse.add(kurs);
	}

	/**
	 * The key must equal the course name, one space and the subject name; with several matches
	 * only the last one found is removed, and with none nothing changes.
	 */
	public void removeKurs(String schluessel)
	{
		Enumeration e = listeKurse.elements();
		int i = 0;
		int index = -1;
		
		while(e.hasMoreElements())
		{
			Kurs k = (Kurs) e.nextElement();
			String s = k.getKursname() + " " + k.getFachname();

			if (schluessel.equals(s))
				index = i;
			i++;
		}
		if (index >= 0)
			listeKurse.remove(index);
	}

        /**
         * An index outside 0 to size-1 makes the Vector throw ArrayIndexOutOfBoundsException.
         */
        public void removeKurs(int index)
	{
		listeKurse.remove(index);
	}


	private void jbInit() throws Exception
	{}
}
