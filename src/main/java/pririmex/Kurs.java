/*
 * Holds one course: its students, its graded works grouped by kind of performance record, its
 * grading keys and its display settings. It also computes statistics for each work and for the
 * report cards from the students' entries. erzeugeListeKlassenarbeiten builds listeKlassenarbeiten
 * as a Vector of sub-Vectors, where index picks the kind and nummer the work within it, and most
 * accessors take this (index, nummer) pair. The statistics methods read each Schueler's entry for
 * a work through getLnwAusListe and write counts and averages back into that Klassenarbeit.
 * kursArt steers all of it: 0 reads grades 1 to 6, and any other value reads points 0 to 15 and
 * maps them to grades.
 */
package pririmex;

import java.io.File;
import java.io.Serializable;
import java.util.Vector;

/**
 * Implementing Konstanten lets the class use LISTE_LNW and the grading key tables without
 * qualification, and Serializable lets whole courses be stored with their students and works.
 */
public class Kurs implements Konstanten,Serializable{
  // Wert der bisherigen Fassung, damit gespeicherte Kurse lesbar bleiben
  private static final long serialVersionUID = -7245465011122895521L;
  private  String  kursName      ="";
  private  String  kursFach      ="Mathematik";
  /**
   * Any value other than 0 switches the statistics to points 0 to 15, and values above 2 also
   * rename kinds 12 and 13 in erzeugeListeKlassenarbeiten.
   */
  private  int     kursArt       =0; // 0=Fachklasse
  private  int     kursABA       =0; // 0=kein; 1=Abendgymn.; 2=Abendrealschule
  /**
   * Copied into each Klassenarbeit only when erzeugeListeKlassenarbeiten creates it, so changing
   * it later leaves existing works as they are.
   */
  private boolean halbePunkte    =true;
  private          File filePassbild;
  private          String pfadPassbild;
  /**
   * Must hold only Schueler objects, because getSchueler casts every element and each statistic
   * walks this list by position.
   */
  Vector           listeSchueler = new Vector(34,5);// Liste von Schuelern
  //Gewichtungsfaktor gross/klein fuer die Gesamtnotenberechnung
  int              gewichtungGrossKlein   =1; 
  String           notizen  ="";
  Vector listeKlassenarbeiten    =new Vector(14);    
  // enthaelt je Art eines LNW eine Unterliste von Klassenarbeiten
  int rundungsregel              =0; // 0= "ab 0,5"; 1="ab 0,50" 2="ab 0,51"
  Leistungsnachweis lnw          =new Leistungsnachweis();           
  /**
   * Only stored and returned here; erzeugeListeLnwe builds a Vector of the same shape but does not
   * assign it to this field.
   */
  Vector listeLnwe    =new Vector(12);      
  int     nummerNotenblatt          =0; // Nummer des Notenblattes in der
  // Notendatei
  int     berechnungDurchschnittSchriftlich =1;
  int     berechnungDurchschnittMuendlich   =1;
  /**
   * A value of 1 makes erzeugeListeKlassenarbeiten use the natural-science key table, and any
   * other value, including the default 0, uses the languages table.
   */
  private int 	  indexStandardNotenschluessel;

  private Vector  listeNotenschluessel;
  private Notenschluessel  	standardnotenschluessel;

////////////////////////////////////////
// start constructors
public Kurs(){ 
   // jbInit has no body, so this constructor leaves every field at its default; any exception is
   // only printed.
   try { jbInit(); } catch( Exception ex )    {ex.printStackTrace();}}//constructor

 /**
  * Stores the passed Vectors themselves rather than copies, so later changes made by the caller
  * show up in this course.
  */
 public Kurs(String kursname, String fach, int kursart,int kursAbA, Vector schueler,
  				Vector liste,int schr, int mdl, int ges) { 
     kursName     = kursname;
     kursFach     = fach;
     kursArt      = kursart;
     kursABA      = kursAbA;
     listeSchueler= schueler;
     listeKlassenarbeiten = liste;
	 berechnungDurchschnittSchriftlich = schr;
	 berechnungDurchschnittMuendlich   = mdl;
     gewichtungGrossKlein  = ges;}

 /**
  * Stores the student Vector itself, and every other field keeps its default.
  */
 public Kurs(String kursname,String fach,int kursart,int kursAbA,Vector listeSchueler,Vector listeKlArb){ 
     this.kursName = kursname;
     this.kursFach = fach;
     this.kursArt  = kursart;
     this.kursABA  = kursAbA;
     this.listeSchueler = listeSchueler;
     }
     
 /**
  * Leaves both lists empty; halbeP is the value that erzeugeListeKlassenarbeiten later copies into
  * each work it creates.
  */
 public Kurs(String kursname, String fach,int kursart,int kursAbA, boolean halbeP){ 
     this.kursName= kursname;
     this.kursFach= fach;
     this.kursArt = kursart;
     this.kursABA = kursAbA;
     this.halbePunkte = halbeP;}

 public Kurs(String kursname, String fach,int kursart) {
      this.kursName= kursname;
      this.kursFach= fach;
      this.kursArt = kursart; }
//end constructors
//////////////////////////////////////////////////////////////////////
//     Erzeugt je Art eines LNW eine Unterliste mit der angegebenen
//     Anzahl von Klassenarbeiten und haengt sie an die Liste an.
//////////////////////////////////////////////////////////////////////

 public void erzeugeListeKlassenarbeiten(int[] anzahlArbeiten,double[] listeGewichtung)
 		 throws NumberFormatException{
 	String bezeichnungKurz=""; 
 	String bezeichnung="";
	String[] listeNotenschl;
	
 	// Position i selects row i of LISTE_LNW and entry i of listeGewichtung, so both must be at
 	// least as long as anzahlArbeiten, otherwise an ArrayIndexOutOfBoundsException is thrown.
 	for(int i=0;i<anzahlArbeiten.length;i++){
 		int max=anzahlArbeiten[i];
 			bezeichnung=LISTE_LNW[i][1]; 
 			bezeichnungKurz=LISTE_LNW[i][2]; 

 		// For course kinds above 2, kinds 12 and 13 get these fixed labels in place of the table's
 		// text.
 		if(kursArt>2 && i==12){
 			bezeichnung="Mdl. Leistung"; 
 			bezeichnungKurz="Mdl."; }
 		if(kursArt>2 && i==13){
 			bezeichnung="Sonstige"; 
 			bezeichnungKurz="Sonst"; }
 		
 		// Column 4 holds the kind as text; a non-numeric entry throws the declared
 		// NumberFormatException.
 		int artLnw=Integer.valueOf(LISTE_LNW[i][4]).intValue();
 		
		double gewichtung=listeGewichtung[i];
 		
		// The key table is chosen anew for every kind, but it only depends on
		// indexStandardNotenschluessel.
		listeNotenschl=STR_NOTENSCHLUESSEL_KOLLEGSTUFE_SPRACHEN;
 		if(getIndexStandardNotenschluessel()==1)
 		   listeNotenschl=STR_NOTENSCHLUESSEL_KOLLEGSTUFE_NATURW;
		
 		// A count of 0 still appends an empty sub-list, which keeps later positions in step;
 		// getKlassenarbeit then returns null for that kind.
 		Vector unterliste=new Vector(5);
 		for(int j=0;j<max;j++){
 			// Works are labelled "1", "2", … from j+1, carry their position (i, j), and each one
 			// gets a new Notenschluessel object built from the chosen table.
 			Klassenarbeit ka=
 			  new Klassenarbeit(bezeichnung,artLnw,gewichtung,
 			  		(j+1)+"",bezeichnungKurz,i,j,new Notenschluessel(listeNotenschl));
 			ka.setHalbePunkte(this.halbePunkte);	
 			unterliste.add(ka);}
 		// Appends, so sub-list positions match i only when listeKlassenarbeiten was empty before
 		// the call.
 		this.addKlassenarbeit(unterliste);}//endfor Klassenarbeitenliste 		
 	}//end method erzeugeListeKlassenarbeiten
 
 /////////////////////////////////////////////////////////////
 public void loescheAlleLnweDerKlassenarbeit(int index,int nummer,String datum){
 	// Passes empty strings for every value except the date to each student's entry for this work.
 	for(int i=0;i<listeSchueler.size();i++){
 		Schueler s=getSchueler(i);
 		s.setLnwInListe(index,nummer,"",datum,"");}//endfor->s
 	// Recomputed afterwards so the stored counts and averages leave out the cleared entries, since
 	// empty values are never counted.
 	berechneDurchschnittDerKlassenarbeit(index,nummer); 
 	}//end method loescheAlleLnweDerKlassenarbeit
 
/////////////////////////////////////////////////////////////
  public void setLnwEingetragen(int index,int nummer,boolean status){
    // getKlassenarbeit returns null for an empty sub-list, and this call then throws a
    // NullPointerException; the same holds for the other setters below that go through
    // getKlassenarbeit.
    Klassenarbeit ka=getKlassenarbeit(index,nummer);
    ka.setLnwEingetragen(status);}
 
 //////////////////////////////////////////////////////////////////////
 public void setListeNotenschluessel(Vector liste) {
	listeNotenschluessel=liste;}
 		
 //////////////////////////////////////////////////////////////////////
 public Vector getListeNotenschluessel() {
 	return listeNotenschluessel;}
//////////////////////////////////////////////////////////////////////
	public int getIndexStandardNotenschluessel() {
		return indexStandardNotenschluessel;}
	
//////////////////////////////////////////////////////////////////////
	public void setIndexStandardNotenschluessel(int index) {
		indexStandardNotenschluessel=index;}
		
//////////////////////////////////////////////////////////////////////
 public void setListeLnwe(Vector liste) {
	listeLnwe=liste;}
 		
 //////////////////////////////////////////////////////////////////////
 public Vector getListeLnwe() {
 	return listeLnwe;}
 
 /////////////////////////////////////////////////////////////
  public void setHalbePunkte(Boolean status){
    // The Boolean is unboxed, so passing null throws a NullPointerException.
    halbePunkte=status;}
 
  /////////////////////////////////////////////////////////////
    public boolean getHalbePunkte(){
      return halbePunkte;}
 
//////////////////////////////////////////////////////////////////////
 public void addSchueler(Schueler name) {
  listeSchueler.add(name);}
	
 //////////////////////////////////////////////////////////////////////
 public void addKlassenarbeit(Vector liste) {
  // Appends a whole sub-list as the next kind index.
  listeKlassenarbeiten.add(liste);}
  
  public void addIndexKlassenarbeit(){
  	// Adds an empty kind at the end, so a later addKlassenarbeit(index, arbeit) with that last
  	// index has a sub-list to append to.
  	Vector unterliste=new Vector(5);
  	listeKlassenarbeiten.add(unterliste);}
		
 //////////////////////////////////////////////////////////////////////
  public void addKlassenarbeit(int index,Klassenarbeit arbeit) {
    // The kind index must already exist, otherwise Vector.elementAt throws.
    Vector liste=(Vector)listeKlassenarbeiten.elementAt(index); 
  liste.addElement(arbeit);
}//endmethod fill singular Klassenarbeit
    
 //////////////////////////////////////////////////////////////////////
  public void setKlassenarbeit(int index,int nummer,Klassenarbeit arbeit) {
    Vector liste=(Vector)listeKlassenarbeiten.elementAt(index);
    // Only replaces a work that already exists: nummer must be below the sub-list size, or
    // Vector.set throws.
    liste.set(nummer,arbeit); 
    listeKlassenarbeiten.set(index,liste);
  }//endmethod fill singular Klassenarbeit
    
  /////////////////////////////////////////////////////////////
    public void setListeKlassenarbeiten(Vector liste){
      listeKlassenarbeiten=liste;}
 
 /////////////////////////////////////////////////////////////
    public Vector getListeKlassenarbeiten(){
      return listeKlassenarbeiten;}
  
  /////////////////////////////////////////////////////////////
      public boolean istLnwInListe(int index,Klassenarbeit ka){
      	boolean existiert=false;
      	return existiert;}

public Klassenarbeit getKlassenarbeit(int index,int nummer) {
  			Vector unterliste=(Vector)listeKlassenarbeiten.elementAt(index);
  			Klassenarbeit ka=null;
  			// Returns null only for an empty sub-list; for a non-empty one, a nummer out of range
  			// throws.
  			if(unterliste.size()>0)
  				ka=(Klassenarbeit)unterliste.elementAt(nummer);
  			return ka;}

public void setDatumInKlassenarbeit(int index,int nummer,String datum){
    Klassenarbeit ka=getKlassenarbeit(index,nummer);
    ka.setDatum(datum);}

public void setMaxBweInKlassenarbeit(int index,int nummer,double max){
    Klassenarbeit ka=getKlassenarbeit(index,nummer);
    ka.setMaximalBwe(max);}
    
public double getMaxBweVonKlassenarbeit(int index,int nummer) {
  			Vector unterliste=(Vector)listeKlassenarbeiten.elementAt(index);
  			Klassenarbeit ka=null;
  			// A kind with no works reports 1 scoring unit as its maximum.
  			double max=1;
  			if(unterliste.size()>0){
  				ka=(Klassenarbeit)unterliste.elementAt(nummer);
  			    max=ka.getMaximalBwe();}
  			return max;}
	
public void setHalbePunkteInKlassenarbeit(int index,int nummer,boolean status){
    Klassenarbeit ka=getKlassenarbeit(index,nummer);
    ka.setHalbePunkte(status);}

public boolean getHalbePunkteVonKlassenarbeit(int index,int nummer) {
  			Vector unterliste=(Vector)listeKlassenarbeiten.elementAt(index);
  			Klassenarbeit ka=null;
  			// A kind with no works reports half points as allowed.
  			boolean status=true;
  			if(unterliste.size()>0){
  				ka=(Klassenarbeit)unterliste.elementAt(nummer);
  				status=ka.getHalbePunkte();}
  			return status;}
		
public double getOberGrenzeFuerNotenstufe(Klassenarbeit ka, int notenstufe){
	//je nach Kursart, maximalen Bewertungseinheiten und halben Punkten
	double wert;
	// The work's own key computes the limit from the course kind, the work's maximum scoring units
	// and its half-point setting, so works of the same course can have different limits.
	Notenschluessel n=ka.getNotenschluessel();
	wert=n.getOberGrenzeFuerNote(kursArt,notenstufe,
	    ka.getMaximalBwe(),
	    ka.getHalbePunkte());
	return wert;}
	
public double getUnterGrenzeFuerNotenstufe(Klassenarbeit ka,int notenstufe){
//je nach Kursart, maximalen Bewertungseinheiten und halben Punkten
	double wert;
	Notenschluessel n=ka.getNotenschluessel();
	wert=n.getUnterGrenzeFuerNote(kursArt,notenstufe,
	    ka.getMaximalBwe(),
	    ka.getHalbePunkte());
	return wert;}

public String formatierenGrenzenFuerNotenstufen(Klassenarbeit ka,double wert){
//mit halben Punkten Dezimalkomma, sonst ohne Nachkommastelle
	String s=wert+"";
	if(ka.getHalbePunkte())
		s=s.replace('.',',');	
		else s=s.substring(0,(s.length()-2));
	return s;}
		
///////////////////////////////////////////////////////////////////////
public Vector erzeugeListeLnwe(){//wandelt Klassenarbeiten in LNW um, parallel.
	// Builds the same outer and inner shape as listeKlassenarbeiten, with one Leistungsnachweis
	// per work carrying its kind and weight and an empty grade, so entries can be addressed with
	// the same (index, nummer) pair.
	Vector liste=new Vector(30);
	for(int i=0;i<listeKlassenarbeiten.size();i++){
		Vector unterlisteKlassenarbeit=(Vector)listeKlassenarbeiten.elementAt(i);
		Vector unterliste=new Vector(5);
		int len=unterlisteKlassenarbeit.size();
		for(int j=0;j<len;j++){
			Klassenarbeit ka=(Klassenarbeit)unterlisteKlassenarbeit.elementAt(j);
			Leistungsnachweis l=new Leistungsnachweis(ka.getArtLnw(),ka.getGewichtung());
			unterliste.add(l);}
		liste.add(unterliste);}
	return liste;}
///////////////////////////////////////////////////////////////////////
public String getBezeichnungKlassenarbeit(int index,int nummer){
    Klassenarbeit ka=getKlassenarbeit(index,nummer);
    // For example, index 2 and nummer 0 give "index=2; nr=0; " followed by the work's name or by
    // "nicht vorhanden".
    String nr="index="+index+"; nr="+nummer;
    String s=nr+"; nicht vorhanden";
    if(ka!=null)
      s=nr+"; "+ka.getBezeichnung();
    return s;}

///////////////////////////////////////////////////////////////////////
public int zaehlenNoteDerKlassenarbeit(int index,int nummer, int note){
	int erg=0;
	for(int i=0;i<listeSchueler.size();i++){
		Schueler s=getSchueler(i);
		Leistungsnachweis l=s.getLnwAusListe(index,nummer);
        String notenwert=l.getNotenwert();
        int len=notenwert.length();
        int stelleN=notenwert.indexOf("N");
        // In a Fachklasse only the first character is compared, so "2+" and "2-" both count as
        // grade 2.
        if(kursArt == 0 && len >0) //Fachklasse
          notenwert=notenwert.substring(0,1);
		 
        // Empty values and any value containing "N" are not counted; stelleN is found before the
        // value is cut, so "5N" is skipped even though its first character is a digit.
        if( (notenwert.length() >0) 
         	&& stelleN < 0 
            && Integer.parseInt(notenwert)==note){
            erg++;}//endif
      }      //endfor
      return erg;}
///////////////////////////////////////////////////////////////////////
public void berechneDurchschnittDerKlassenarbeit(int index,int nummer){
	double erg = 0.00;
	// Each pass of this loop recounts every student's entry and overwrites the same totals, and
	// with no students the work keeps its earlier statistics.
	Klassenarbeit ka=getKlassenarbeit(index,nummer);
	for(int i=0;i<listeSchueler.size();i++){
		if( kursArt == 0 ){ //Fachklasse; Durchschnitt einer Arbeit
			int anz=0;
			double summe=0;
			for(int n=0;n<6;n++){
				// Slots 0 to 5 receive the counts for grades 1 to 6, and the average weighs each
				// grade by its count, e.g. two 2s and one 5 give (4+5)/3 = 3.0.
				int anzNote=zaehlenNoteDerKlassenarbeit(index,nummer,n+1);
				ka.setErreichteNoten(n,anzNote);
                anz+=anzNote;
                summe=summe+(n+1)*anzNote;}
                ka.setErreichteNoten(6,anz);// 6=gesamt
                if(anz>0){
                     erg=summe/anz;
                     // Rounds down to two places, e.g. marks 1,2,2 give 5/3 = 1.666, stored as
                     // 1.66. Der Zuschlag 1e-9 hält z.B. 23/5 = 4,6 (als double 459,999...)
                     // bei 4,60 statt 4,59.
                     erg=Math.floor(erg*100.0+1e-9)/100.0;}
                ka.setDurchschnittNote(erg);
                }//endif
        else{        // Punkte bzw. daraus abgeleitete Noten
           int anzPunkte=0;
           int anzN=0;
           double summePunkte=0;
           double summeNoten=0;
           // Points map to grades in bands: 0 gives 6, 1–3 give 5, 4–6 give 4, 7–9 give 3, 10–12
           // give 2 and 13–15 give 1. For example, 8 and 14 points average 11.0 points and (3+1)/2
           // = 2.0 as a grade.
           for(int n=0;n<16;n++){
            	int anzP=zaehlenNoteDerKlassenarbeit(index,nummer,n);
                ka.setErreichtePunkte(n,anzP);
                anzPunkte+=anzP;
                summePunkte=summePunkte+(n*anzP);
                if(n==0){
                   summeNoten+=(6*anzP);
                   anzN+=anzP;} 
                if(n>0 && n<4){
                   summeNoten+=(5*anzP);
                   anzN+=anzP;} 
                if(n>3 && n<7){
                   summeNoten+=(4*anzP);
                   anzN+=anzP;} 
                if(n>6 && n<10){
                   summeNoten+=(3*anzP);
                   anzN+=anzP;} 
                if(n>9 && n<13){
                   summeNoten+=(2*anzP);
                   anzN+=anzP;} 
                if(n>12 && n<16){
                   summeNoten+=(1*anzP);
                   anzN+=anzP;} 
             } //endfor durch Punkte
            ka.setErreichtePunkte(16,anzPunkte);// 16=gesamt
            double ergN=0.00;
            if(anzPunkte>0){
               erg=summePunkte/anzPunkte;
               erg=Math.floor(erg*100.0+1e-9)/100.0;
               // Every level 0 to 15 falls in exactly one band, so anzN always equals anzPunkte
               // and this division only runs when anzPunkte is above zero.
               ergN=summeNoten/anzN;
               ergN=Math.floor(ergN*100.0+1e-9)/100.0;}//endif anz
            ka.setDurchschnittPunkte(erg);
            ka.setDurchschnittNote(ergN);}//endif Fachklasse \ Punkte 
           }//end for-i von Schueler
        }//end method berechneDurchschnittDerKlassenarbeit
///////////////////////////////////////////////////////////////////////
public double berechneDurchschnittZeugnisnoten(){
	double erg = 0.00;
	for(int i=0;i<listeSchueler.size();i++){
		if( kursArt == 0 ){ //Fachklasse
			int anz=0;
			double summe=0;
			for(int n=0;n<6;n++){
				// Uses the same weighting as for a single work, but with report grades from
				// zaehlenZeugnisNote.
				int anzNote=zaehlenZeugnisNote(n+1);
                anz+=anzNote;
                summe=summe+(n+1)*anzNote;}
                if(anz>0){
                     erg=summe/anz;
                     // Truncates to two places without the 1e-9 margin used for works, e.g. 5/3
                     // gives 1.66.
                     erg=Math.floor(erg*100.0)/100.0;}
               }//endif
           int anz=0;
           double summe=0;
                for(int n=0;n<16;n++){
            	int anzNote=zaehlenZeugnisNote(n);
                anz+=anzNote;
                summe=summe+(n*anzNote);}
                if(anz>0){
                     erg=summe/anz;
                     erg=Math.floor(erg*100.0)/100.0;}
           }//end for von Schueler
        return erg;}
/////////////////////////////////////////////////////////////////////////////
public double berechneDurchschnittZeugnisnotenNoten(){
	double erg = 0.00;
    double summeNoten=0;
    int anzN=0;
	for(int i=0;i<listeSchueler.size();i++){
           int anz=0;
           double summe=0;
           for(int n=0;n<16;n++){
            	// Maps the counted report point levels to grades with the same bands as
            	// berechneDurchschnittDerKlassenarbeit, e.g. students at 7 and 13 points give
            	// (3+1)/2 = 2.0.
            	int anzNote=zaehlenZeugnisNote(n);
                anz+=anzNote;
                if(n==0){
                   summeNoten+=(6*anzNote);
                   anzN+=anzNote;} 
                if(n>0 && n<4){
                   summeNoten+=(5*anzNote);
                   anzN+=anzNote;} 
                if(n>3 && n<7){
                   summeNoten+=(4*anzNote);
                   anzN+=anzNote;} 
                if(n>6 && n<10){
                   summeNoten+=(3*anzNote);
                   anzN+=anzNote;} 
                if(n>9 && n<13){
                   summeNoten+=(2*anzNote);
                   anzN+=anzNote;} 
                if(n>12 && n<16){
                   summeNoten+=(1*anzNote);
                   anzN+=anzNote;} 
           }//endfor durch Punkte
          if(anz>0){
               erg=summeNoten/anzN;
               erg=Math.floor(erg*100.0)/100.0;}
        }//end for von Schueler
        return erg;}
///////////////////////////////////////////////////////////////////////
public int zaehlenZeugnisNote(int note){
	int erg=0;
	for(int i=0;i<listeSchueler.size();i++){
		Schueler s=getSchueler(i);
        // Outside a Fachklasse the overall average is cut to an integer, e.g. 10.8 counts as 10
        // points.
        int zn=-1;
        if(kursArt == 0)//Fachklasse
          zn=s.getZeugnisnote();
        else
          zn=(int)s.getDurchschnittLnwGesamt();
        if(zn == note)
            erg++;}//endfor
      return erg;}
///////////////////////////////////////////////////////////////////////
public int[] getListeAnzahlArbeiten(){
	// Returns a zero-filled array with one slot for each row of LISTE_LNW.
	int[] liste=new int[LISTE_LNW.length];
	return liste;}
	////////////////////////////////////////////////////////////////////
 //  zaehlt, wie oft die Note im LNW mit diesem Index vorkommt (nur Fachklasse)
  /////////////////////////////////////////////////////////////////////
  public int getAnzahlNote(int index,int note){
  int anzahl=0;
  Vector listeLNW;
  int notenwert;
  String sNotenwert="";
// Any course kind other than 0 returns 0.
if(kursArt==0){
for(int i=0;i<listeSchueler.size();i++){
	Schueler s=getSchueler(i);
	    listeLNW=s.getListeLnwe();
	    // Reads the element at index from the student's own entry list, which must hold a
	    // Leistungsnachweis there.
	    Leistungsnachweis lnw=(Leistungsnachweis)listeLNW.elementAt(index);
	    sNotenwert=lnw.getNotenwert();
	    // Empty grades are skipped; any other value must become an integer after entfernenZeichen,
	    // or Integer.parseInt throws.
	    if(!sNotenwert.equals("")){
	      sNotenwert=entfernenZeichen(sNotenwert);
	      notenwert=Integer.parseInt(sNotenwert); 
          if(notenwert == note)
	         anzahl++;}}//end if\for
	   }//endif Fachklasse 
	return anzahl;}
	  
  ///////////////////////////////////
  // schneidet ab "+", "-" bzw. "N" ab
  private String entfernenZeichen(String s){
  int len=s.length();
  // Cuts at the first "+", then "-", then "N", e.g. "2-" and "3N" become "2" and "3"; a sign in
  // the first position is kept because only positions above 0 are cut.
  int n=s.indexOf("+");
  if(n>0)s=s.substring(0,n);
  n=s.indexOf("-");
  if(n>0)s=s.substring(0,n);
  n=s.indexOf("N");
  if(n>0)s=s.substring(0,n);
  return s;}
  
  /////////////////////////////////////////////////////////////
      public void setNotizen(String text){
        notizen=text;}
 
  /////////////////////////////////////////////////////////////
    public String getNotizen(){
      return notizen;}
 	
/////////////////////////////////////////////////////////////
    public void setgewichtungGrossKlein(int faktor){
        gewichtungGrossKlein=faktor;}
 
  /////////////////////////////////////////////////////////////
    public int getGewichtungGrossKlein(){
        return gewichtungGrossKlein;}
  
/////////////////////////////////////////////////////////////
      public void setRundungsregel(int status){
        rundungsregel=status;}
  
   /////////////////////////////////////////////////////////////
     public int getRundungsregel(){
        return rundungsregel;}
  
/////////////////////////////////////////////////////////////
  public void setKursname(String s){
    kursName=s;}
  
  /////////////////////////////////////////////////////////////
    public String getKursname(){
    return kursName;}

/////////////////////////////////////////////////////////////
public void setFachname(String fach){
  kursFach=fach;}

/////////////////////////////////////////////////////////////
public String getFachname(){
  return kursFach;}

 ///////////////////////////////////////////////////////////////
  public void setKursart(int a){
    kursArt=a;}
  
/////////////////////////////////////////////////////////////
  public int getKursart(){
    return kursArt;}

 ///////////////////////////////////////////////////////////////
    public void setKursABA(int a){
      kursABA=a;}
    
//////////////////////////////////////////////////////////////
public void setFilePassbild(File file){
  this.filePassbild = file;}

public void setPfadPassbild(String pfadPassbild){
  this.pfadPassbild = pfadPassbild;}

/////////////////////////////////////////////////////////////
      public int getKursABA(){
       return kursABA;}
  
  /////////////////////////////////////////////////////////////
public File getFilePassbild(){
   return filePassbild;
}

public String getPfadPassbild(){
   return pfadPassbild;
}

//////////////////////////////////////////////////////////////
  public Notenschluessel getStandardNotenschluessel() {
      return  standardnotenschluessel;}
//////////////////////////////////////////////////////////////
 public Notenschluessel getNotenschluessel(int index) {
     // Throws if the key list has not been set or if index is out of range.
     return  (Notenschluessel)listeNotenschluessel.elementAt(index);}
//////////////////////////////////////////////////////////////
 public void setStandardNotenschluessel(Notenschluessel n) {
	standardnotenschluessel=n;}
  /////////////////////////////////////////////////////////////
 public void setSchuelerliste(Vector l){
   listeSchueler=l;}
	  
  /////////////////////////////////////////////////////////////
 public Vector getSchuelerliste(){
	 return listeSchueler;}  
	  
      	  	///////////////////////////////////////////////////
	  public void setBlattnummer(int i){
	    nummerNotenblatt=i;}

  	///////////////////////////////////////////////////
 public int getBlattnummer(){
	    return nummerNotenblatt;}
 
	  
 ///////////////////////////////////////////////////
  public int getAnzahlSchueler(){
  	int len=-1;
  	// Returns -1 instead of 0 when no student list is set.
  	if(listeSchueler!=null)
  		len=listeSchueler.size();
     return len;}

 ///////////////////////////////////////////////////
  public Schueler getSchueler(int i){
    // A non-Schueler element makes this cast throw a ClassCastException.
    return (Schueler)listeSchueler.elementAt(i);}

  ////////////////////////////////////////////////////////////////
  private void jbInit() throws Exception{
  	}
  
}// end class
