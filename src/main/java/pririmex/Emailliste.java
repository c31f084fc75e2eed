package pririmex;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/** Notenbuch - Die Klasse enthält Informationen zu einer Liste von Emails. 
 * Diese enthalten den Kursnamen, die Emailadresse und den Namen eines Schülers. */
public class Emailliste implements Konstanten, Serializable {
	/**
	 * Raw Hashtable keyed by String; null keys or values are rejected by Hashtable with an
	 * exception.
	 */
	private Hashtable liste = new Hashtable();

	public Emailliste() {
	}

	/** Die Methode liefert die Anzahl der Einträge in der Liste der Emails zurück. */
	public int size() {
		return liste.size();
	}


	/** Die Methode fügt dem Hashtable ein neues Objekt hinzu. */
	public void add(String key, Email e) {
		// An existing key is overwritten, so each key keeps only its latest Email.
		liste.put(key, e);
	}
	
	/** Die Methode leert das Hashtable. */
	public void clear() {
		liste.clear();
	}
	
	/** Die Methode liefert die Email zum übergebenen Schlüssel. */
	public Email get(String key) {
		return (Email) liste.get(key);
	}

	/** Die Methode löscht das Objekt aus dem Hashtable. */
	public void remove(String key) {
		liste.remove(key);
	}
	
	
	/** Die Methode liefert das Hashtable zurück. */
	public Hashtable getListe() {
		return liste;
	}

		
	/** Die Methode setzt das übergebene Hashtable. */
	public void setListe(Hashtable liste){
		// Replaces the table itself; entries of any other type make get and anzeigen fail with a
		// ClassCastException.
		this.liste = liste;
	}
	
	/** Gibt alle Objekte mit Kursname, Name und Mail aus. */
	public void anzeigen() {
		// Enumeration order follows the hash table, not insertion order.
		Enumeration enu = liste.elements();
		while(enu.hasMoreElements()) {
			Email e = (Email) enu.nextElement();
			System.out.println(e.ausgeben());
		}
	}
}
