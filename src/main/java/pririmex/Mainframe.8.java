package pririmex;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.filechooser.FileFilter;

public class Mainframe extends JFrame implements Konstanten{
  String nameSchule = "Musterschule Beispielstadt";
  String nameLehrkraft = "Mustermann";
  String titelLehrkraft = "";
  boolean titelDrucken = true;
  boolean vollversion = false;
  
  Kurs aktuellerKurs;
  int nummerSchueler = 0;
  private int sortiermodus = 0;
  private boolean dirty = false;
  private Hashtable terminliste = new Hashtable();
  Image imgDialog;
  //Listen für Einstellungen speichern
  int[] listeMasseHalbjahresliste; //0: links, 1: oben, 2: Breite, 3: Höhe, 4: Zeilen füllen
  int[] listeMasseSonstige2;
  int[] listeMasseKalender;
  private int[] listeMasseSitzplanErstellen;
  private Bemerkung[] listeMitarbeit = new Bemerkung[6];
  private Bemerkung[] listeVerhalten = new Bemerkung[6];
  private int reihenfolgeMitarbeitVerhalten = 0; 
  private Vector listeSitzplaene = new Vector(); //Vektor von Sitzplaenen
  private PanelKurs panelKursdaten = new PanelKurs();
  private JComboBox cboKurse = new JComboBox();

  public void oeffneTermine() {
    DialogTermine dlg = new DialogTermine(this, "Kalender", true);
    Point loc = this.getLocation();
    dlg.setLocation(loc.x, loc.y);
    dlg.setResizable(false);
    dlg.setTerminliste(terminliste);
    dlg.setListeMasseKalender(listeMasseKalender);
    dlg.show();
    // The dialog is modal, so show() blocks. The appointment list and calendar sizes are read back
    // only after the user closes it.
    terminliste = dlg.getTerminliste();
    listeMasseKalender = dlg.getListeMasseKalender();
    this.setFocusAufContentPane();
  }

  public void mKurse_Halbjahresleistungen_actionPerformed(ActionEvent actionEvent) {
    druckenHalbjahresleistungen();
  }

  //Drucken der Halbjahresleistungen
  public void druckenHalbjahresleistungen() {
    // The dialog starts at the position and size stored in listeMasseHalbjahresliste (indices 0 to
    // 4, as described at the field). These values are written back only when the dialog was
    // actually shown, so the stored layout survives an empty course. The array must be set before
    // this method runs.
    DialogDruckenHalbjahresleistung dlg = new DialogDruckenHalbjahresleistung(this, "Halbjahresleistungen", true, imgDialog);
    dlg.setKurs(aktuellerKurs);
    dlg.setNamen(nameSchule, nameLehrkraft, titelLehrkraft, titelDrucken);
    dlg.setVollversion(vollversion);
    dlg.setLocation(listeMasseHalbjahresliste[0], listeMasseHalbjahresliste[1]);
    dlg.setDialogMasse(listeMasseHalbjahresliste[2], listeMasseHalbjahresliste[3]);
    dlg.setZeilenFuellen(listeMasseHalbjahresliste[4]);   
    // Every dialog opened for a course is shown only when the course has at least one student.
    // Otherwise a notice is shown instead.
    if (aktuellerKurs.getAnzahlSchueler()>0){
      dlg.show();
      listeMasseHalbjahresliste[0] = dlg.getX();
      listeMasseHalbjahresliste[1] = dlg.getY();   
      listeMasseHalbjahresliste[2] = dlg.getDialogBreite();
      listeMasseHalbjahresliste[3] = dlg.getDialogHoehe(); 
      listeMasseHalbjahresliste[4] = dlg.getZeilenFuellen();
    }
    else anzeigeKeineSchueler();
    this.setFocusAufContentPane();
  }
  
  /** Methode zum Begrenzen der Fenstergroesse 
   * @param componentEvent ComponentEvent
   */
  public void this_componentResized(ComponentEvent componentEvent) {
    if (this.getWidth() > 1000) setSize(1000, this.getHeight());
    if (this.getWidth() < 700+20)  setSize(720, this.getHeight());
    if (this.getHeight()>700+40)  setSize(this.getWidth(), 740);  
    if (this.getHeight() < 500)  setSize(this.getWidth(), 500);
  }

  /** Methode zum Anzeigen des Terminkalenders über den Button
   * @param actionEvent ActionEvent
   */
  public void tb_Datum_actionPerformed(ActionEvent actionEvent) {
    oeffneTermine();
  }

  /** Eingabe BWE aus Menu Drucken
   * @param actionEvent ActionEvent
   */
  public void mDrucken_EingabeBwe_actionPerformed(ActionEvent actionEvent) {
    eingabeBwe();
  }

  /** Eingabe BWE aus Menu Statistik
   * @param actionEvent ActionEvent
   */
  public void mStatistik_EingabeBwe_actionPerformed(ActionEvent actionEvent) {
    eingabeBwe();
  }
  
  public void mKeyGenerator_actionPerformed(ActionEvent actionEvent) {
  	anzeigenRegistrationsfenster();
  }  

  public void mKey_Ausfuehren_actionPerformed(ActionEvent actionEvent) {
  	boolean registrationErforderlich = false;
  	DialogRegistration dlg = new DialogRegistration(this, "Key Generator", true, registrationErforderlich);
  	Dimension dlgSize = dlg.getPreferredSize();
  	Dimension frmSize = this.getSize();
  	Point loc = this.getLocation();
  	// Centers the dialog over the frame using the dialog's preferred size. If the dialog is larger
  	// than the frame, the offset is negative and the dialog extends past the frame's top-left
  	// corner.
  	dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);    
  	dlg.show();    
  }  

  public void mTest_actionPerformed(ActionEvent actionEvent){
  	DialogTest dlg = new DialogTest(this, true);
  	Dimension dlgSize = dlg.getPreferredSize();
  	Dimension frmSize = this.getSize();
  	Point loc = this.getLocation();
  	dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);    
  	dlg.show();    
  }

  /** Oeffnen der Hilfedatei */
  public void mHilfe_Hilfe_actionPerformed(ActionEvent actionEvent) {
    ausfuehrenHilfeDatei();
  }
  
  /** Methode zum starten von DialogSitzplanErstellen */
  private void erstellenSitzplan(){
    DialogSitzplanErstellen dlg = new DialogSitzplanErstellen();
    
    // listeMasseSitzplanErstellen must hold at least the x and y position (indices 0 and 1) before
    // this runs. The dialog then replaces both the size array and the list of seating plans.
    if (aktuellerKurs.getAnzahlSchueler()>0){
      dlg.setLocation(listeMasseSitzplanErstellen[0], listeMasseSitzplanErstellen[1]);
      dlg.setListeSitzplaene(listeSitzplaene);
      dlg.setKurs(aktuellerKurs);
      dlg.setVollversion(vollversion);
      dlg.setResizable(false);
      dlg.setModal(true);
      dlg.show();
      listeMasseSitzplanErstellen = dlg.getlisteMasse();
      listeSitzplaene = dlg.getListeSitzplaene();
    }
    else anzeigeKeineSchueler();
    setFocusAufContentPane();
  }

  /** Ausfuehren der Hilfedatei im .pdf-Format */
  public void ausfuehrenHilfeDatei() {
    String url = "Notenbuch Hilfe.pdf";

    try {
      // Passes the target to the Windows URL handler, so this works only on Windows. waitFor
      // blocks the event thread until rundll32 exits. Failures are swallowed silently.
      Process p = Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + url);
      p.waitFor();
    } catch (InterruptedException ex) {
    } catch (IOException ex) {
    }
    this.setFocusAufContentPane();
  }

  /** Oeffnen des Dialogs zum Exportieren der Kursdaten */
  public void mKurse_Exportieren_actionPerformed(ActionEvent actionEvent) {
    DialogExportieren dlg = new DialogExportieren(this, "Daten exportieren", true, aktuellerKurs);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.setResizable(false);
    dlg.show();
    this.setFocusAufContentPane();
  }

  /** Oeffnen der Website im Standard-Browser */
  public void mHilfe_Website_actionPerformed(ActionEvent actionEvent) {
    besuchenWebsite();
  }

  /** Oeffnen der Website im Standard-Browser */
  public void besuchenWebsite() {
    String url = "www.beispielsoftware.example";

    try {
      Process p = Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + url);
      p.waitFor();
    } catch (InterruptedException ex) {
    } catch (IOException ex) {
    }
    this.setFocusAufContentPane();
  }

  /** Aktion fuer den Druck von Etiketten */
  public void mDrucken_Etiketten_actionPerformed(ActionEvent actionEvent) {
    druckenEtiketten();
  }

  public void this_keyPressed(KeyEvent keyEvent) {
  }

  /** Moeglichkeit, Schueler mit den Pfeiltasten auszuwählen */
  public void contentPane_keyPressed(KeyEvent keyEvent) {
    // The arrow keys move the selection within the student list. Up and down stop at the ends
    // instead of wrapping. Left jumps to the first student and right to the last. Every branch
    // reads elementAt, so a course with no students makes these keys throw.
    Vector listeSchueler = aktuellerKurs.getSchuelerliste();
    int anzahlSchueler = 0;
    Schueler schueler = null;

    if (listeSchueler.size() > 0) {
      anzahlSchueler = listeSchueler.size();
    }

    // Arrow keys produce no character, so only key presses with an undefined char reach the
    // navigation code.
    if (keyEvent.getKeyChar() == KeyEvent.CHAR_UNDEFINED) {
      int key = keyEvent.getKeyCode();

      if (key == KeyEvent.VK_UP) {
        if (nummerSchueler > 0) {
          nummerSchueler--;
        }
        schueler = (Schueler)listeSchueler.elementAt(nummerSchueler);
        panelKursdaten.setSchuelerdaten(schueler, nummerSchueler);
      }
      
      if (key == KeyEvent.VK_DOWN) {
        if (nummerSchueler < anzahlSchueler-1) {
          nummerSchueler++;
        }
        schueler = (Schueler)listeSchueler.elementAt(nummerSchueler);
        panelKursdaten.setSchuelerdaten(schueler, nummerSchueler);
      }
      
      if (key == KeyEvent.VK_LEFT) {
        nummerSchueler = 0;
        schueler = (Schueler)listeSchueler.elementAt(nummerSchueler);
        panelKursdaten.setSchuelerdaten(schueler, nummerSchueler);
      }      
      
      if (key == KeyEvent.VK_RIGHT) {
        nummerSchueler = anzahlSchueler-1;
        schueler = (Schueler)listeSchueler.elementAt(nummerSchueler);
        panelKursdaten.setSchuelerdaten(schueler, nummerSchueler);
      }      
      
      if (keyEvent.isControlDown() && (key == KeyEvent.VK_S)) {
       
      }
    }
this.setFocusAufContentPane();    
  }

  /** Moeglichkeit Fotos aus einem Ordner einzulesen und den einzelnen Schuelern zuzuordnen */
  public void oeffnenPassbilder() {
    if (aktuellerKurs.getAnzahlSchueler()>0){
    JFileChooser fileDlg = new JFileChooser(".");
    fileDlg.setDialogTitle("Passbilder laden");
   
    String pfad = aktuellerKurs.getPfadPassbild();
    File datei = null;
    try{
      datei = new File(pfad);
    }
    catch(Exception ex){}
    
    // If the stored photo path is null, the File constructor throws and datei stays null.
    // setCurrentDirectory then falls back to the chooser's default directory.
    fileDlg.setCurrentDirectory(datei);
    fileDlg.setFileFilter(new FileFilter() {
        public boolean accept(File f) {
          return f.isDirectory() || f.getName().toLowerCase().endsWith(".jpg");
        }

        public String getDescription() {
          return "Passbilder (*.jpg)";
        }
      });
    int erg = fileDlg.showOpenDialog(this);

    if (erg == JFileChooser.APPROVE_OPTION) {
      // The chosen folder, not the chosen file, is used: every matching file in the current
      // directory is read.
      datei = fileDlg.getCurrentDirectory();
      aktuellerKurs.setPfadPassbild(datei.getPath());
      
      String[] entries = datei.list();
      entries = pruefeListeDateinamen(entries);
      
      zuordnenBilder(aktuellerKurs, datei, entries);
      
      dirty = true;
      anzeigenKurs(aktuellerKurs);
    }
    }
    else{
    	anzeigeKeineSchueler();
    }
  }
  
  //Alle Dateien, deren Endung nicht "jpg" oder "JPG" ist, werden aus der Liste entfernt
  public String[] pruefeListeDateinamen(String[] dateien){
  	int anz=0;
  	for (int i=0; i<dateien.length; i++){
  		// Appending "" turns a null entry into the string "null", so a null entry is dropped
  		// instead of throwing.
  		String name = dateien[i]+"";
  		if (name.endsWith("jpg")||name.endsWith("JPG"))anz++;
  	}
  	String[] liste = new String[anz];
  	int j=0;
  	for (int i=0; i<dateien.length; i++){
  		String name = dateien[i]+"";
  		if (name.endsWith("jpg")||name.endsWith("JPG")) {
  			liste[j]=dateien[i];
  			j++;
  		}
  	}
  	return liste;
  }
  
  /**
   * Assigns photos to students by position: the i-th file in entries goes to the i-th student.
   * Every student first loses their photo, so when there are fewer files than students, the
   * students beyond the last file end up with no photo.
   */
  public void zuordnenBilder(Kurs kurs, File datei, String[] entries){
  	int anzahl = kurs.getAnzahlSchueler();
  	// Pairs only as many entries as both lists allow. With 25 students and 20 photos, anzahl
  	// becomes 20 and students 20 to 24 keep a null photo.
  	if (entries.length<anzahl)
  		anzahl=entries.length;
  	
  	// alle Bilder auf null setzen
  	for (int i=0; i<kurs.getAnzahlSchueler(); i++){
  		Schueler s = kurs.getSchueler(i);
  		s.setFilePassbild(null);
  	}    	
  	    	
  	//Bilder zuordnen
  	for (int i=0; i<anzahl; i++){
  		Schueler s = kurs.getSchueler(i);
  		
  		// The path is built with a backslash separator, so the resulting File only names the photo
  		// correctly on Windows-style paths.
  		String pfadSch = datei.getPath()+"\\"+entries[i];
  		s.setFilePassbild(new File(pfadSch));
  	}    	
  	
  }

  /** Fotos eines Ordners nach den Schuelernamen des Kurses umbenennen */
  public void umbenennenPassbilder() {
    if (aktuellerKurs.getAnzahlSchueler()>0){
    JFileChooser fileDlg = new JFileChooser(".");
    fileDlg.setDialogTitle("Passbilder umbenennen");
    String pfad = aktuellerKurs.getPfadPassbild();
    File datei = null;
    try{
      datei = new File(pfad);
    }
    catch(Exception ex){}    
    
    fileDlg.setCurrentDirectory(datei);
    fileDlg.setFileFilter(new FileFilter() {
        public boolean accept(File f) {
          return f.isDirectory() || f.getName().toLowerCase().endsWith(".jpg");
        }

        public String getDescription() {
          return "Passbilder (*.jpg)";
        }
      });
    int erg = fileDlg.showOpenDialog(this);

    if (erg == JFileChooser.APPROVE_OPTION) {
      datei = fileDlg.getCurrentDirectory();
      aktuellerKurs.setPfadPassbild(datei.getPath());
      datei.list();
      File[] listeDateien = datei.listFiles();
      
      umbennenBilder(aktuellerKurs, listeDateien);
      
      anzeigenKurs(aktuellerKurs);
    }
    }
    else{
    	anzeigeKeineSchueler();
    }
  }
  
  //Dateien werden umbenannt und bekommen den in der Liste zugeordneten Schülernamen
  public void umbennenBilder(Kurs kurs, File[] listeDateien){
  	int anzahl = kurs.getAnzahlSchueler();
  	if (listeDateien.length<anzahl)
  		anzahl=listeDateien.length;
  	
  	for (int i=0; i<anzahl; i++){
  		Schueler s = kurs.getSchueler(i);
  		String nameSchueler=s.getName();
  		
  		for (int j=0; j<nameSchueler.length(); j++){
  			String ersatz="";
  			int stelle=-1;
  				
  			char c = nameSchueler.charAt(j);
  			switch(c){
  			 case 'ä': ersatz ="ae"; stelle = j; break;
  		 	 case 'ö': ersatz ="oe"; stelle = j; break;
  			 case 'ü': ersatz ="ue"; stelle = j; break;
  			 case 'Ä': ersatz ="Ae"; stelle = j; break;
  			 case 'Ö': ersatz ="Oe"; stelle = j; break;
  			 case 'Ü': ersatz ="Ue"; stelle = j; break;
  			 default: ;
  			}
  			
  			// Splicing makes the name longer by one character. Later umlauts then sit one index
  			// further on, and the loop still reaches them because it re-reads length() on every
  			// pass.
  			if (stelle>-1){
  				String vorne = nameSchueler.substring(0, stelle);
  				String hinten = nameSchueler.substring(stelle+1);
  	  			nameSchueler = vorne+ersatz+hinten;  	  			
  			}
  		}
  		
  		String name = nameSchueler+".jpg";
  		File dateiAlt = listeDateien[i];
      System.out.println("dateiAlt: "+dateiAlt);
  		
  		String dateiNeu = dateiAlt.getParent()+"\\"+name;
      System.out.println("dateiNeu: "+dateiNeu);
  		// The result of renameTo is ignored, so a rename that fails, for example because the
  		// target name already exists, goes unnoticed.
  		dateiAlt.renameTo(new File(dateiNeu));
  		
  	}
  }

  public void mKurse_Passbilder_actionPerformed(ActionEvent actionEvent) {
  }

  /** Umbenennen der Fotos */
  public void mKurse_PassbilderUmbennen_actionPerformed(ActionEvent actionEvent) {
    umbenennenPassbilder();
  }

  /** Laden der Passbilder */
  public void mKurse_PassbilderLaden_actionPerformed(ActionEvent actionEvent) {
    oeffnenPassbilder();
  }

  /** Erstellen eines Sitzplans */
  public void mKurse_Sitzplan_actionPerformed(ActionEvent actionEvent) {
    erstellenSitzplan();
  }

  /** Liefert die aktuelle Schuelernummer zurueck.
@return Schuelernummer */  
  public int getNummerSchueler() {
    return nummerSchueler;
  }

  /** Setzt die aktuelle Schuelernummer.
@param nr Schuelernummer */  
  public void setNummerSchueler(int nr) {
    this.nummerSchueler = nr;
  }

  /** Liefert den Sortiermodus zurueck.
@return Sortiermodus  */ 
  public int getSortiermodus() {
    return sortiermodus;
  }

  public void contentPane_mouseWheelMoved(MouseWheelEvent mouseWheelEvent) {
    Vector listeSchueler = aktuellerKurs.getSchuelerliste();

    int anzahlSchueler = 0;
    Schueler schueler = null;

    if (listeSchueler.size() > 0) {
      anzahlSchueler = listeSchueler.size();
    }
    int z = mouseWheelEvent.getWheelRotation();

    // The wheel wraps around at both ends. Scrolling up from the first student jumps to the last
    // one, and scrolling down from the last jumps to the first. Only rotations of exactly -1 or 1
    // are handled, so a faster spin that reports other values does not move the selection.
    if (z == -1) { //rauf
      if (nummerSchueler > -1) {
        nummerSchueler--;
      }
      if (nummerSchueler == -1) //gehe zum Ende
{
        nummerSchueler = anzahlSchueler - 1;
      }
    }
    if (z == 1) //runter
    {
      if (nummerSchueler < anzahlSchueler) {
        nummerSchueler++;
      }
      if (nummerSchueler == anzahlSchueler) //starte von Beginn
{
        nummerSchueler = 0;
      }
    }

    // The student is shown only when the list is non-empty. With no students, the index would be
    // -1 or 0, and reading it would fail.
    if (listeSchueler.size() > 0) {
      schueler = (Schueler) listeSchueler.elementAt(nummerSchueler);
      panelKursdaten.setSchuelerdaten(schueler, nummerSchueler);
    }
    this.setFocusAufContentPane();
  }

  /**cboKurseItemStateChanged
 * @param evt ItemEvent
 */
private void cboKurseItemStateChanged(ItemEvent evt) {
      int index = cboKurse.getSelectedIndex();
      if (index>-1){
        setKurs(index);
      }
    }

  /** DialogBildbearbeitung oeffnen */  
  public void mKurse_PassbilderBearbeiten_actionPerformed(ActionEvent actionEvent) {
    DialogBildbearbeitung dlg = new DialogBildbearbeitung();
    dlg.setLocation(listeMasseSonstige2[0], listeMasseSonstige2[1]);
    dlg.setKurs(aktuellerKurs);
    dlg.setModal(true);
    dlg.toFront();
    dlg.setMf(this);
    dlg.setResizable(false);

    if (aktuellerKurs.getAnzahlSchueler()>0){
      dlg.show();
      listeMasseSonstige2[0] = dlg.getX();
      listeMasseSonstige2[1] = dlg.getY();    
      anzeigenKurs(aktuellerKurs);
    }
    else{
    	anzeigeKeineSchueler(); 
    }
  }

  /** NotenImportieren oeffnen */  
  public void mKurse_NotenImportieren_actionPerformed(ActionEvent actionEvent) {
    
    DialogNotenImportieren dlg = new DialogNotenImportieren();
    
    dlg.setModal(true);
    dlg.toFront();
    dlg.setResizable(false);

    if (aktuellerKurs.getAnzahlSchueler()>0){
      dlg.setKurs(aktuellerKurs);
   	  dlg.pack();
     	dlg.setLocation( getX()+(getWidth()-dlg.getWidth())/2,getY()+(getHeight()-dlg.getHeight())/2 );     	
      dlg.show();
      // Once the course is marked changed, it stays marked even if this import changed nothing.
      dirty = dirty || dlg.isDirty();
      anzeigenKurs(aktuellerKurs); //Kurs neu anzeigen, damit die importierten Noten erscheinen
    }
    else{
    	anzeigeKeineSchueler(); 
    }
    this.setFocusAufContentPane();
  }

  public void scrPanNoten_mouseMoved(MouseEvent mouseEvent) {
  }

  
  public void mStatistik_Auswertung_actionPerformed(ActionEvent actionEvent) {
  	auswertungOeffnen();
  }

  public void mKurse_MitarbeitVerhaltenEinstellungen_actionPerformed(ActionEvent actionEvent) {
  	mitarbeitVerhaltenDialogEinstellungenOeffnen();
  }
  
  /** DialogMitarbeitVerhaltenEinstellungen oeffnen */  
  public void mitarbeitVerhaltenDialogEinstellungenOeffnen() {
    DialogMitarbeitVerhaltenEinstellungen dlg = new DialogMitarbeitVerhaltenEinstellungen();
    dlg.setAktuellerKurs(aktuellerKurs);
    dlg.setReihenfolgeEingabe(reihenfolgeMitarbeitVerhalten);
    dlg.setListeMitarbeit(listeMitarbeit);
    dlg.setListeVerhalten(listeVerhalten); 
    dlg.setModal(true);
    dlg.setResizable(false);
    fensterZentrieren(dlg);

    if (aktuellerKurs.getAnzahlSchueler()>0){
      dlg.show();
      // The settings are taken over only when the dialog reports a confirmed choice. Cancelling
      // leaves the current lists and order unchanged.
      if (dlg.isUebernehmen()){
        listeMitarbeit = dlg.getListeMitarbeit();
        listeVerhalten = dlg.getListeVerhalten();
        setReihenfolgeMitarbeitVerhalten(dlg.getReihenfolgeEingabe());
      }
      anzeigenKurs(aktuellerKurs);
    }
    this.setFocusAufContentPane();
  }

  private void fensterZentrieren(DialogMitarbeitVerhaltenEinstellungen dlg){
  	Dimension dlgSize = dlg.getPreferredSize();
  	Dimension frmSize = this.getSize();
  	Point loc = this.getLocation();
  	dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);    	
  }

  /** Eingabe von Mitarbeit / Verhalten fuer Halbjahr 2 */  
  public void mKurse_MitarbeitVerhaltenEingabeHJ2_actionPerformed(ActionEvent actionEvent) {
    addPanelEingabeMitarbeitVerhalten(2);
  }
  
  /** Eingabe von Mitarbeit / Verhalten fuer Halbjahr 1 */  
  public void mKurse_MitarbeitVerhaltenEingabeHJ1_actionPerformed(ActionEvent actionEvent) {
    addPanelEingabeMitarbeitVerhalten(1);
  }  

  /** Drucken der Bemerkungen zu Mitarbeit / Verhalten */  
  public void mDrucken_MitarbeitVerhalten_actionPerformed(ActionEvent actionEvent) {
    druckenMitarbeitVerhalten();
  }  

  //Drucken der Mitarbeit- / Verhaltensbemerkungen
  public void druckenMitarbeitVerhalten() {
    DialogDruckenMitarbeitVerhalten dlg = new DialogDruckenMitarbeitVerhalten(this, "Bemerkungen für Mitarbeit / Verhalten drucken", true, imgDialog, reihenfolgeMitarbeitVerhalten);
    dlg.setKurs(aktuellerKurs);
    dlg.setNamen(nameSchule, nameLehrkraft, titelLehrkraft, titelDrucken);
    dlg.setVollversion(vollversion);
    dlg.setLocation(10, 10);
    dlg.setDialogMasse(600, 500);
    dlg.setZeilenFuellen(0);
    if (aktuellerKurs.getAnzahlSchueler()>0){
      dlg.show();
    }
    else{
    	anzeigeKeineSchueler(); 
    }
    this.setFocusAufContentPane();
  }
}
