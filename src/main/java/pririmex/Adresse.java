/*
 * Holds one record of contact values: five name strings, strasse, plz, ort, two phone strings, the
 * int erziehungsberechtigt, two beruf strings, three bemerkung strings and geschwister. It is a
 * plain mutable bean with one setter and one getter per field and no validation, so whatever a
 * caller stores, including null, comes back unchanged. Callers either use the ten-argument
 * constructor and then set the remaining fields, or start empty and fill everything through
 * setters.
 */
package pririmex;

public class Adresse
{
  private String anrede;
  private String nameVater;
  private String vornameVater;
  private String nameMutter;
  private String vornameMutter;


  private String strasse;
  /**
   * Kept as an int, so a code written with a leading zero, such as 01067, reads back as 1067; it
   * is 0 until set.
   */
  private int plz;
  private String ort;
  private String telefonnummer;
  private String handynummer;
  

       
  /**
   * No range is enforced; the explicit 0 matches the int default and stays unless the constructor
   * or setter replaces it.
   */
  private int erziehungsberechtigt = 0;
  private String berufVater;
  private String berufMutter;
  
  
  
  private String bemerkung1;
  private String bemerkung2;
  private String bemerkung3;
  
    
  private String geschwister;






  /**
   * Leaves every String field null and both int fields 0.
   */
  public Adresse()
  {
  }



  /**
   * Sets ten of the seventeen fields in parameter order; handynummer, berufVater, berufMutter, the
   * three bemerkung fields and geschwister stay null until their setters run.
   */
  public Adresse(String neueAnrede, String neuerNameVater,
                 String neuerVornameVater, String neuerNameMutter,
                 String neuerVornameMutter, String neueStrasse,
                 int neuePlz, String neuerOrt, String neueTelefonnummer,
                 int neuErziehungsberechtigt
                 )
  {
    anrede = neueAnrede;
    nameVater = neuerNameVater;
    vornameVater = neuerVornameVater;
    nameMutter = neuerNameMutter;
    vornameMutter = neuerVornameMutter;

    strasse = neueStrasse;
    plz = neuePlz;
    ort = neuerOrt;
    telefonnummer = neueTelefonnummer;
    erziehungsberechtigt = neuErziehungsberechtigt;
    
    

  }




  public void setAnrede(String anrede)
  {
    this.anrede = anrede;
  }




  public void setNameVater(String nameVater)
  {
    this.nameVater = nameVater;
  }



  public void setVornameVater(String vornameVater)
  {
    this.vornameVater = vornameVater;
  }



  public void setNameMutter(String nameMutter)
  {
    this.nameMutter = nameMutter;
  }



  public void setVornameMutter(String vornameMutter)
  {
    this.vornameMutter = vornameMutter;
  }



  public void setStrasse(String strasse)
  {
    this.strasse = strasse;
  }



  public void setPlz(int plz)
  {
    this.plz = plz;
  }



  public void setOrt(String ort)
  {
    this.ort = ort;
  }



  public void setTelefonnummer(String telefonnummer)
  {
    this.telefonnummer = telefonnummer;
  }




  public void setHandynummer(String handynummer)
  {
    this.handynummer = handynummer;
  }




  public void setErziehungsberechtigt(int erziehungsberechtigt)
  {
    this.erziehungsberechtigt = erziehungsberechtigt;
  }




  public void setBerufVater(String berufVater)
  {
    this.berufVater = berufVater;
  }




  public void setBerufMutter(String berufMutter)
  {
    this.berufMutter = berufMutter;
  }



  public void setBemerkung1(String bemerkung1)
  {
    this.bemerkung1 = bemerkung1;
  }




  public void setBemerkung2(String bemerkung2)
  {
    this.bemerkung2 = bemerkung2;
  }




  public void setBemerkung3(String bemerkung3)
  {
    this.bemerkung3 = bemerkung3;
  }




  public void setGeschwister(String geschwister)
  {
    this.geschwister = geschwister;
  }




  /**
   * Getters hand back the stored values directly; a field never assigned yields null, or 0 for plz
   * and erziehungsberechtigt.
   */
  public String getAnrede()
  {
    return anrede;
  }

  public String getNameVater()
  {
    return nameVater;
  }

  public String getVornameVater()
  {
    return vornameVater;
  }

  public String getNameMutter()
  {
    return nameMutter;
  }

  public String getVornameMutter()
  {
    return vornameMutter;
  }

  public String getStrasse()
  {
    return strasse;
  }

  public int getPlz()
  {
    return plz;
  }

  public String getOrt()
  {
    return ort;
  }

  public String getTelefonnummer()
  {
    return telefonnummer;
  }

  public String getHandynummer()
  {
    return handynummer;
  }

  public int getErziehungsberechtigt()
  {
    return erziehungsberechtigt;
  }

  public String getBerufVater()
  {
    return berufVater;
  }

  public String getBerufMutter()
  {
    return berufMutter;
  }

  public String getBemerkung1()
  {
    return bemerkung1;
  }

  public String getBemerkung2()
  {
    return bemerkung2;
  }

  public String getBemerkung3()
  {
    return bemerkung3;
  }

  public String getGeschwister()
  {
    return geschwister;
  }
}
