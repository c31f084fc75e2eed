package pririmex;

import java.io.Serializable;

/** Notenbuch - Die Klasse enthält Informationen zu einer Email. 
 * Diese enthalten den Kursnamen, die Emailadresse und den Namen eines Schülers. */
public class Email implements Konstanten, Serializable {
	private String mail;
	private String name;
	private String kursname;

	/**
	 * Arguments come in the order course, name, mail, but are stored in a different order; keep
	 * call sites to this parameter order.
	 */
	public Email(String kursname, String name, String mail) {
		this.mail = mail;
		this.name = name;
		this.kursname = kursname;
	}

	/** Die Methode liefert den Kursnamen zurück. */
	public String getKursname() {
		return kursname;
	}
	
	/** Die Methode setzt den Kursnamen. */
	public void setKursname(String kursname) {
		this.kursname = kursname;
	}
	
	/** Die Methode liefert die Emailadresse zurück. */
	public String getMail() {
		return mail;
	}

	/** Die Methode setzt die Emailadresse. */
	public void setMail(String mail) {
		this.mail = mail;
	}

	/** Die Methode liefert den Namen zurück. */
	public String getName() {
		return name;
	}

	/** Die Methode setzt den Namen. */
	public void setName(String name) {
		this.name = name;
	}

	/** Die Methode schreibt die Email in der Konsole aus. */
	public void anzeigen(){
		System.out.println(ausgeben());
	}

	/** Die Methode erzeugt den Text zur Darstellung der Email. */
	public String ausgeben(){
		// Output has the form course, space, name, colon, address; null fields appear as the text
		// "null".
		return (kursname + " " + name + ": " + mail);
	}
}
