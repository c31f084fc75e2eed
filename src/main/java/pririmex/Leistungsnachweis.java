/*
 * Holds one entry for a single graded work or oral mark: its grade text, date, kind of oral mark,
 * weight, an entered flag, a free note and a growing list of achieved scoring units.
 * Kurs.erzeugeListeLnwe creates these with only a kind and a weight, which leaves the grade empty
 * until setLeistungsnachweis or setNotenwert fills it.
 */
package pririmex;

import java.io.Serializable;
import java.util.Vector;

/**
 * <p>Beschreibung: Enthält Instanzvariablen eines Leistungsnachweises</p>
 * <p>oder einer Klassenarbeit/Schularbeit/LNW.</p>
 */

public class Leistungsnachweis implements Konstanten, Serializable {
  private    int artLNw                       =0; // Klassenarbeit, muendl.
  /**
   * Kept as text and empty until set; Kurs treats an empty value as no grade when counting.
   */
  private    String notenwert                    ="";
  private    String datum                        ="";
  private    String artMdlNote                   ="";
  /**
   * The no-argument constructor keeps this weight of 1.00.
   */
  private    double gewichtung                   =1.00;
  private    boolean LNW_eingetragen             =false; //Flag, bei true wurde bereits LNW
  //oder Klassenarbeit eingetragen.
    
// erreichte Bewertungseinheiten (Punkte usw.)
  private Vector listeErreichteBewertungseinheiten =new Vector(10,4);
  private String lnwNotiz="";
  
  /////////////////////////////////////////////
  public Leistungsnachweis(){
    }// 
   /////////////////////////////////////////////
  public Leistungsnachweis(int typ,double gewichtung){
    this.artLNw    =typ;
    this.gewichtung=gewichtung;}
  /////////////////////////////////////////////
  public void setLeistungsnachweis(String notenwert,String datum,String artMdl){
    this.notenwert=notenwert;
    this.datum=datum;
    this.artMdlNote  =artMdl;}
  /////////////////////////////////////////////
  public void setDatum(String datum){
    this.datum=datum;}
  /////////////////////////////////////////////
   public void setGewichtung(double gewichtung){
     this.gewichtung=gewichtung;}
  /////////////////////////////////////////////
   public void setNotenwert(String note){
     this.notenwert=note;}
  /////////////////////////////////////////////
  public String getDatum(){
    return this.datum;}
  /////////////////////////////////////////////
  public String getNotenwert(){
    return this.notenwert;}
  /////////////////////////////////////////////
  public String getArtMdlNote(){
    return this.artMdlNote;}
  /////////////////////////////////////////////
  public void setArtMdlNote(String artMdl){
    this.artMdlNote=artMdl;}
 /////////////////////////////////////////////
  public String getLnwNotiz(){
    return this.lnwNotiz;}
  /////////////////////////////////////////////
  public void setLnwNotiz(String notiz){
    this.lnwNotiz=notiz;}
  /////////////////////////////////////////////
  public double  getGewichtung(){
    return this.gewichtung;}
  /////////////////////////////////////////////  
    public int getArtLnw(){
      return this.artLNw;}
   /////////////////////////////////////////////
  public boolean getLnwEingetragen(){
    return this.LNW_eingetragen;}
  /////////////////////////////////////////////
 public void setLnwEingetragen(boolean wert){
   this.LNW_eingetragen=wert;}
  /////////////////////////////////////////////
  private void jbInit() throws Exception{
}  
  ////////////////////////////////////////////
  public Vector getListeErreichteBewertungseinheiten(){
    return listeErreichteBewertungseinheiten;}
  //////////////////////////////////////////////////////////////
 public void setBewertungseinheitInListe(String wert) {
 		// Only appends; values are read back by their position in the order they were added.
 		listeErreichteBewertungseinheiten.add(wert);}
 		
 //////////////////////////////////////////////////////////////////////
 public String getBewertungseinheitAusListe(int index) {
 	// The element is cast to String, and an index beyond the added values throws an
 	// ArrayIndexOutOfBoundsException.
 	return (String)listeErreichteBewertungseinheiten.elementAt(index);}
   
}// end Klasse Leistungsnachweis
