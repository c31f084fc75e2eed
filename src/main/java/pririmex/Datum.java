package pririmex;

import java.io.Serializable;

/**
 * Die Klasse Datum speichert Tag, Monat und Jahr.               <br>
 * <br>
 */
@SuppressWarnings("ALL")
public class Datum implements Serializable
{
  /**
   * Attributeteil
   */
  private int tag;
  private int monat;
  private int jahr;

  /**
   * Methodenteil
   */
  public Datum(int t, int m, int j) {
    this.tag = t;
    this.monat = m;
    this.jahr = j;
  }

  /**
   * Expects the fixed form TT.MM.JJJJ, e.g. "03.12.1998" gives tag 3, monat 12, jahr 1998; shorter
   * strings or non-digits throw.
   */
  public Datum(String d) {

    String sTag   = d.substring(0,2);
    String sMonat = d.substring(3,5);
    // Takes everything from position 6, so a two-digit year "15" is stored as 15, not 2015.
    String sJahr  = d.substring(6);

    tag = Integer.valueOf(sTag).intValue();
    monat = Integer.valueOf(sMonat).intValue();
    jahr = Integer.valueOf(sJahr).intValue();
  }

  public int getTag() {
    return tag;
  }

  public int getMonat() {
    return monat;
  }

  public int getJahr() {
    return jahr;
  }

  /**
   * Darstellung des Datums in Kurzform
   * z.B.   03.12.15
   */
  public String anzeigenDatumKurz() {
    String s = "";
    /*---Tag zusammensetzen---*/
    if (tag < 10) {
      s = s + "0";
    }
    s = s + tag + ".";
    /*---Monat zusammensetzen---*/
    if (monat < 10) {
      s = s + "0";
    }
    // zweistellige Jahreszahl mit führender Null: 2015 und 15 geben "15", 2005 und 5 geben "05"
    s = s + monat + "." + String.format("%02d", jahr % 100);
    return s;
  }

  /**
   * Darstellung des Datums in Langform
   * z.B.   03.12.1998
   */
  public String anzeigenDatumLang() {
    String s = "";
    /*---Tag zusammensetzen---*/
    if (tag < 10) {
      s = s + "0";
    }
    s = s + tag + ".";
    /*---Monat zusammensetzen---*/
    if (monat < 10) {
      s = s + "0";
    }
    s = s + monat + "." + jahr;
    return s;
  }
}
