/*
 * Holds one remark as three strings: a symbol, its wording and an explanation. The getters and
 * setters read and replace them without any checks, and because the class is Serializable it can
 * be written with object streams.
 */
package pririmex;

import java.io.Serializable;

/**
 * Eine Bemerkung mit Symbol, Wortlaut und Erklaerung.
 */
@SuppressWarnings("ALL")
public class Bemerkung implements Serializable
{
  private String symbol;
  private String wortlaut;
  private String erklaerung;

  /**
   * Leaves all three fields null until the setters are called.
   */
  public Bemerkung() {
  }

  public Bemerkung(String neuesSymbol, String neuerWortlaut, String neueErklaerung) {
    this.symbol = neuesSymbol;
    this.wortlaut = neuerWortlaut;
    this.erklaerung = neueErklaerung;
  }

  public void setSymbol(String neuesSymbol) {
    this.symbol = neuesSymbol;
  }

  public String getSymbol() {
    return symbol;
  }

  public void setWortlaut(String neuerWortlaut) {
    this.wortlaut = neuerWortlaut;
  }

  public String getWortlaut() {
    return wortlaut;
  }

  public void setErklaerung(String neueErklaerung) {
    this.erklaerung = neueErklaerung;
  }

  public String getErklaerung() {
    return erklaerung;
  }
}
