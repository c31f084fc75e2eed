package pririmex;

import java.util.Vector;

/**
 *
 * <p>Ermittelt für jeden Schüler, welche Note eingetragen werden <br>
 *    muß, damit der Schnitt steigt.</p>
 *
 */
public class NaechsteNote implements Konstanten
{
	private Schueler schueler;
	private double aktSchnitt;
	private int naechsteNote; //Nächste Note, die den Schnitt erhöht.
	private double neuerSchnitt;
	private Kurs kurs;

	//Konstruktoren
	public NaechsteNote()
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
	 * The current average is fixed here; the search methods compare every simulated average
	 * against it.
	 */
	public NaechsteNote(Kurs k, Schueler s)
	{
		kurs = k;
		schueler = s;
		// Kurs and Schueler must not be null, because the current average is computed at once.
		aktSchnitt = schueler.berechnenDurchschnittGesamt(kurs.getGewichtungGrossKlein(),kurs.getRundungsregel());
		neuerSchnitt = aktSchnitt;
	}

	//Zeugnisnote aus dem Gesamtschnitt ermitteln.
	public int berechnenZeugnisnote(double gesamt)
	{
		int z = -1;

		if(kurs.getKursart() == 0)
		{
			if(gesamt > 0.0) z = 1;
			if(gesamt > 1.5) z = 2;
			if(gesamt > 2.5) z = 3;
			if(gesamt > 3.5) z = 4;
			if(gesamt > 4.5) z = 5;
			if(gesamt > 5.5) z = 6;
		}
		else
		{
			// Keeps the highest i with gesamt > i - 0.5, so 7.5 gives 7 and 7.51 gives 8.
			for(int i = 0; i < 16; i++)
			{
				if(gesamt > i - 0.5)  z = i;
			}

			double schr = berechnenDurchschnittsNote(0, kurs.getKursart(), kurs.getRundungsregel(), 0);
			double mdl =  berechnenDurchschnittsNote(1, kurs.getKursart(), kurs.getRundungsregel(), 0);
			if (schr > -1 || mdl > -1)
			{
				//Gesamt überschreiben
				gesamt = (2 * (Math.max(schr, 0) + Math.max(mdl, 0))) / 3;
				//Rundungsregel auf ganze Zahlen!
				if (gesamt >= 1)
				{
					gesamt = (int) Math.round(gesamt);
				}
				else
				{
					gesamt = 0.0;
				}
				z = (int) gesamt;
			}
		}
		return z;
	}

	/**
	 * A factor of 0 counts as 0.5. For course type 0 a lower average is better; for the other
	 * types a higher one is. The method returns the best average found so far, not the one just
	 * computed.
	 */
	public double berechnenDurchschnittGesamt(double faktor, int rundungsregel, int neueNote)
	{
		Double ges   = 0.0;

		if (faktor == 0) faktor = 0.5;

		//Durchschnittsnote für schriftliche Noten berechnen
		double s = berechnenDurchschnittsNote(0, kurs.getKursart(), kurs.getRundungsregel(), 0);
		//Durchschnittsnote für mündliche Noten berechnen
		double m = -1;

		if (kurs.getKursart() == 0)
		{
			m = berechnenDurchschnittsNote(1, kurs.getKursart(), kurs.getRundungsregel(), neueNote);
			// -1 means that there are no grades of that kind.
			if (s == -1 && m == -1) ges = -1.0;
			if (s == -1 && m > -1)  ges = m;
			if (s > -1  && m == -1) ges = s;

			if (s > -1  && m > -1)
			{
				//Die schriftlichen gehen mit schnittFaktor in die Berechnung ein.
				//Die mündlichen Noten natürlich nur einfach.
				//faktor ist der Faktor, mit dem die schriftlichen Noten gewichtet werden.
				ges = (faktor * s + m) / (faktor + 1);
				// Rules 0 and 2 add 0.05 before flooring, so 2.349 becomes 2.34 under rule 0.
				// Rules 1 and 3 use rint, which rounds an exact half to the even neighbour.
				if (rundungsregel == 0) ges = Math.floor(ges * 100 + 0.05) / 100;
				if (rundungsregel == 1) ges = Math.rint(ges * 100) / 100;
				if (rundungsregel == 2) ges = Math.floor(ges * 10 + 0.05) / 10;
				if (rundungsregel == 3) ges = Math.rint(ges * 10) / 10;
			}
			//Besserer Schnitt: neue Note und neuen Schnitt merken
			if (ges < aktSchnitt)
			{
				naechsteNote = neueNote;
				neuerSchnitt = ges;
			}
		}
		else
		{
			m = berechnenDurchschnittsNote(1, kurs.getKursart(), kurs.getRundungsregel(), neueNote);

			if (s == -1 && m == -1) ges = -1.0;
			if (s == -1 && m > -1)  ges = m;
			if (s > -1  && m == -1) ges = s;

			if (s > -1  && m > -1)
			{
				//Die schriftlichen gehen mit schnittFaktor in die Berechnung ein.
				//Die mündlichen Noten natürlich nur einfach.
				//faktor ist der Faktor, mit dem die schriftlichen Noten gewichtet werden.
				ges = (faktor * s + m) / (faktor + 1);
				if (ges < 1)
				{
					ges = 0.0;
				}
				else
				{
					// Points are whole numbers, so the weighted average is rounded; anything below
					// 1 becomes 0.
					ges = (double) (int) Math.round(ges);
				}
			}
			//Besserer Schnitt: neue Note und neuen Schnitt merken
			if (ges > aktSchnitt)
			{
				naechsteNote = neueNote;
				neuerSchnitt = ges;
			}

		}

		return neuerSchnitt;
	}
	/**
	 * listeLnwe holds a Vector of Vectors of Leistungsnachweis. The result is -1 when no grade of
	 * kind artLnw exists and no neueNote is given.
	 */
	public double berechnenDurchschnittsNote(int artLnw, int istLk,int rundungsregel, int neueNote)
	{
		Double ges   = 0.0;
		double faktor, note;

		double anzahl = 0.0;
		String notenwert = "";
		note = 0;
                // summe stays -1 until a grade is counted.
                double summe = -1;

		//Schritt 1:
		//Liste der Leistungsnachweise des Schülers holen.
		Vector listeLnwe = schueler.getListeLnwe();

		//Schritt 2:
		//Leistungsnachweise aus der ermittelten Liste entnehmen
		for (int i = 0; i < listeLnwe.size(); i++)
		{
			Vector unterliste = (Vector) listeLnwe.elementAt(i);

			for (int j = 0; j < unterliste.size(); j++)
			{
				  Leistungsnachweis lnw = getLnwAusListe(listeLnwe, i, j);

				  //Gewichtung des Leistungsnachweises und Notenwert merken.
				  faktor = lnw.getGewichtung();
				  // A null notenwert would throw on the equals call below.
				  notenwert = lnw.getNotenwert();

				//Nur wenn ein Notenwert vorliegt und die Notenart übereinstimmt
				if (!notenwert.equals("") && artLnw == lnw.getArtLnw())
				{
					//Evtl. Notenwert bereinigen
					notenwert = entfernenZeichen(notenwert);

					//Problem mit dem Dezimalwert! Einmal . Einmal ,
					notenwert = notenwert.replace(',','.');

					//Notenwert in eine Zahl wandeln
					note = Double.parseDouble(notenwert);

					//Note mit Faktor multiplizieren und zu den bisherigen
					//Ergebnissen dazuzählen.
					ges = ges + note * faktor;

					//Zähler für Wertigkeiten der Noten erhöhen
					anzahl = anzahl + faktor;

                                        summe = ges;
				}
			}
		}
		//Soll eine neue Note simuliert werden? Wenn ja, diese für den
		//Schüler dazunehmen.
		if (neueNote > 0)
		{
			//Simulieren, dass mit einer einfachen Note der Schnitt berechnet wird.
			ges = ges + (neueNote * 1);
			anzahl = anzahl + 1;
                        summe = ges;
		}

		//Schritt 3:
		//Durchschnittsnote berechnen
                if(kurs.getKursart() == 0)
                {
                	if (anzahl > 0)
                		{
                		ges = ges / anzahl;

                		if (rundungsregel == 0)
                			ges = Math.floor(ges * 100 + 0.05) / 100;
                		if (rundungsregel == 1)
                			ges = Math.rint(ges * 100) / 100;
                		if (rundungsregel == 2)
                			ges = Math.floor(ges * 10 + 0.05) / 10;
                		if (rundungsregel == 3)
                			ges = Math.rint(ges * 10) / 10;
                		}
                	else
                			ges = -1.0;
                }
                else
                {
                	if (anzahl > 0)
                		{
                		ges = ges / anzahl;
                		if (kurs.getKursart() == 1)
                		{
                			if (rundungsregel == 0)
                				ges = Math.floor(ges * 100 + 0.05) / 100;
                			if (rundungsregel == 1)
                				ges = Math.rint(ges * 100) / 100;
                			if (rundungsregel == 2)
                				ges = Math.floor(ges * 10 + 0.05) / 10;
                			if (rundungsregel == 3)
                				ges = Math.rint(ges * 10) / 10;
                		}
                		else
                		{
                			// For course types other than 0 and 1, the average is rounded to whole
                			// points.
                			ges = (double) (int) Math.round(ges);
                		}
                		}
                	else
                			ges = -1.0;

                	//Evtl. Korrekturen
                		if (artLnw == 0)
                		{
               	//Falls Kursart LK - hier den Schnitt als Summe ausgeben.
                   			if (istLk == 4)
               						ges = summe;
                		}

                }
		return ges;
	}

	//Hilfsmethode: Leistungsnachweis "lnw" aus der doppelten Liste "listeLnwe" entnehmen.
	public Leistungsnachweis getLnwAusListe(Vector listeLnwe, int index, int nummer)
	{
		Vector v       = (Vector) listeLnwe.elementAt(index);
		Leistungsnachweis l = (Leistungsnachweis) v.elementAt(nummer);

		return l;
	}

	/**
	 * Cuts the text at the first "+", "-" or "N", but only when that character is not the first
	 * one. For example, "2-" becomes "2", while "-3" stays unchanged.
	 */
	private String entfernenZeichen(String s)
	{
		int m = s.length();
		int n;

		n = s.indexOf("+");
		if (n > 0) s = s.substring(0, n);
		n = s.indexOf("-");
		if (n > 0) s = s.substring(0, n);
		n = s.indexOf("N");
		if (n > 0) s = s.substring(0, n);

		return s;
	}

	public void setSchueler(Schueler schueler)
	{
		this.schueler = schueler;
	}

	public void setKurs(Kurs kurs)
	{
		this.kurs = kurs;
	}

	public int getNaechsteNote()
	{
		return naechsteNote;
	}

	public double getNeuerSchnitt()
	{
		return neuerSchnitt;
	}

	private void jbInit() throws Exception
	{
	}

}
