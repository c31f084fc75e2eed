/*
 * Builds and edits an ini-style text held in the static textIni, which all instances share. It has
 * a [LetzteDatei] block for a file path and a [Fenster] block for window values. erstelleTextIni
 * must run before the setters, because they look up the block markers in textIni. The getters read
 * a block from whatever text is passed in.
 */
package pririmex;

public class Datenzugriffe
    implements Konstanten {
  static String textIni = "";
  public Datenzugriffe() {
  }

  public void erstelleTextIni(String lineSep) {
    textIni = "Notenbuch 15-Punkte"
        + lineSep + "Ini-Datei"
        + lineSep + lineSep + "[LetzteDatei]"
        + lineSep + "C:"
        + "/" + "Dokumente und Einstellungen"
        + "/" + "Nutzer" + "/" + "Eigene Dateien" + "/" + "JBuilder"
        + "/" + "SysEditor" + "/" +
        ""
        + "Liste1-SysEditor.sed"
        + lineSep + "[EndLetzteDatei]"
        + lineSep + lineSep + "[Fenster]"
        + lineSep + "x, y, b, h"
        + lineSep + "[EndFenster]"
        + lineSep + lineSep + "";
  }

  public void setLetzteDatei(String text, String lineSep) {
    String suche1 = "[LetzteDatei]";
    String suche2 = "[EndLetzteDatei]";
    // Both markers must be present: on an empty textIni, indexOf gives -1, m becomes 12 and
    // substring(0, 12) throws StringIndexOutOfBoundsException.
    int m = this.textIni.indexOf(suche1) + suche1.length(),
        n = this.textIni.indexOf(suche2);
    String teil1 = textIni.substring(0, m) + lineSep;
    String teil2 = this.textIni.substring(n, textIni.length()) + lineSep;
    textIni = teil1 + text + lineSep + teil2;

  }

  public String getLetzteDatei(String text) {
    String antwort = "";
    String suche1 = "[LetzteDatei]";
    String suche2 = "[EndLetzteDatei]";
    // The +1 and -1 skip one character next to each marker, and trim removes any leftover
    // separator; for "[LetzteDatei]\nabc\n[EndLetzteDatei]", m is 14, n is 17 and the result is
    // abc.
    int m = text.indexOf(suche1) + suche1.length() + 1,
        n = text.indexOf(suche2) - 1;
    antwort = text.substring(m, n).trim();

    return antwort;
  }

  public void setFenster(String text, String lineSep) {
    String suche1 = "[Fenster]";
    String suche2 = "[EndFenster]";
    int m = this.textIni.indexOf(suche1) + suche1.length(),
        n = this.textIni.indexOf(suche2);
    String teil1 = textIni.substring(0, m) + lineSep;
    String teil2 = this.textIni.substring(n, textIni.length()) + lineSep;
    textIni = teil1 + text + lineSep + teil2;

  }

  /**
   * @param text String
   * @return String
   */
  public String getFenster(String text) {
    String antwort = "";
    String suche1 = "[Fenster]";
    String suche2 = "[EndFenster]";
    int m = text.indexOf(suche1) + suche1.length() + 1,
        n = text.indexOf(suche2) - 1;
    antwort = text.substring(m, n).trim();

    return antwort;
  }

}
