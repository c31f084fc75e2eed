package pririmex;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.JFileChooser;
import javax.swing.JFrame;

public class Mainframe extends JFrame implements Konstanten {
  
  // Defaultwerte für Notenbuch-Daten
  String schuljahr = "2008/09";
  String nameSchule = "Musterschule Beispielstadt";
  String nameLehrkraft = "Mustermann";
  String vornameLehrkraft = "Max";
  String titelLehrkraft ="";
  boolean titelDrucken = true;
  Notenbuch notenbuch = new Notenbuch();
  Kurs aktuellerKurs;
  String passwort = "";
  boolean passwortEingabe;
  private boolean anzeigenPassbild = true;
  private int sortiermodus = 0;
  /** Array für die favorisierten Unterrichtsfächer
  */
  int[] faecherFavoriten = { 1, 2, 0, 0};
  
  
  String currFileName = null;
  String currFileNameKurs = null;
  String lastFileName = "";
  private boolean dirty = false; // flag für den Modus:
                                 // Notenbuch verändert oder nicht
  File dir = null;
  File dirKurs = null;
  static String dateiName = "";
  int indexBundesland = 1;
  private int indexStandardnotenschluessel;
  private Vector listeNotenschluessel = new Vector();
  private Vector listeSitzplaene = new Vector();
  private Emailliste listeEmails = new Emailliste();
  /**
   * Deserialization only admits classes from pririmex, java and javax packages; anything else
   * is rejected. A new serialized field whose type lives in another package must be added to this
   * pattern, or loading every saved file with it will fail.
   */
  private static final ObjectInputFilter DATEI_FILTER =
    ObjectInputFilter.Config.createFilter("notenbuch02.**;java.**;javax.**;!*");

  /**
   * Every read of a .nbe, .nsp or .nkd file goes through here so the class filter is set before
   * the first readObject call.
   */
  private static ObjectInputStream oeffnenObjektStrom(InputStream in)
      throws IOException {
    ObjectInputStream oin = new ObjectInputStream(in);
    oin.setObjectInputFilter(DATEI_FILTER);
    return oin;
  }

  public boolean speichernEmailliste() {
    try {
      FileOutputStream fout =
        new FileOutputStream("emailliste.nbe");
      ObjectOutputStream oout = new ObjectOutputStream(fout);
      oout.writeObject(this.listeEmails);
      oout.flush();
      oout.close();
      fout.close();
      return true;
    }
    catch (IOException e) {
      String titel = "Datei speichern";
      String s1 = "Fehler beim Speichern:";
      String s2 = "Die Datei";
      String s3 = "emailliste.nbe";
      String s4 = "konnte nicht gespeichert werden!";
      DialogMeldung dlg2 = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 3);
      dlg2.anzeigenMeldung(getLocation(), getSize());
      String s = e.getMessage();
      System.out.println(s);
      return false;
    }
  }
  
  /**
  * öffnet die Datei emailliste.nbe, deserialisiert sie und ordnet sie <br>
  * <code>Mainframe.listeEmails</code> zu <br>
  */
  public void oeffnenEmailliste() throws HeadlessException {
    File fNeu = new File("emailliste.nbe");
    // testen, ob diese Datei existiert
    File f = null;
    try {
      f = fNeu.getCanonicalFile();
    }
    catch (IOException ex1) {
      String s = ex1.getMessage();
      System.out.println("öffnen emailliste.nbe: " + s);
    }
    // f stays null when getCanonicalFile throws, so this test then throws a NullPointerException
    // that no handler in this method catches.
    if (f.exists()) {
      try {
        // The list is emptied before reading, so a failed read leaves an empty list rather than
        // the previous contents.
        this.listeEmails.clear();
        FileInputStream fin = new FileInputStream("emailliste.nbe");
        ObjectInputStream oin = oeffnenObjektStrom(fin);
        try {
          // The field is replaced by the deserialized object, not filled; other holders of the old
          // list keep the cleared instance.
          listeEmails = (Emailliste) oin.readObject();
          oin.close();
          fin.close();
        }
        catch (ClassNotFoundException ex2) {
          String titel = "Notenbuch öffnen (1)";
          String s1 = "Beim Öffnen der Datei";
          String s2 = "emailliste.nbe";
          String s3 = "ist ein Fehler aufgetreten!";
          String s4 = "";
          DialogMeldung dlg =
            new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 2);
          dlg.anzeigenMeldung(getLocation(), getSize());
          String s = ex2.getMessage();
          System.out.println("Öffnen2: " + s);
        }
        catch (IOException ex2) {
          String titel = "Notenbuch öffnen (2)";
          String s1 = "Beim Öffnen der Datei";
          String s2 = "emailliste.nbe";
          String s3 = "ist ein Fehler aufgetreten!";
          String s4 = "";
          DialogMeldung dlg =
            new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 2);
          dlg.anzeigenMeldung(getLocation(), getSize());
          String s = ex2.getMessage();
          System.out.println("Öffnen3: " + s);
        }
      }
      catch (Exception ex) {
        ex.printStackTrace();
        String s = ex.getMessage();
        System.out.println("Öffnen2: " + s);
      }
    }
  }

  public boolean speichernSitzplaene() {
    try {
      FileOutputStream fout =
        new FileOutputStream("sitzplaene.nsp");
      ObjectOutputStream oout = new ObjectOutputStream(fout);
      oout.writeObject(this.listeSitzplaene);
      oout.flush();
      oout.close();
      fout.close();
      return true;
    }
    catch (IOException e) {
      String titel = "Datei speichern";
      String s1 = "Fehler beim Speichern:";
      String s2 = "Die Datei";
      String s3 = "sitzplaene.nsp";
      String s4 = "konnte nicht gespeichert werden!";
      DialogMeldung dlg2 = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 3);
      dlg2.anzeigenMeldung(getLocation(), getSize());
      String s = e.getMessage();
      System.out.println(s);
      return false;
    }
  }
  
  /**
  * öffnet die Datei sitzplaene.nsp, deserialisiert sie und ordnet sie <br>
  * <code>Mainframe.listeSitzplaene</code> zu <br>
  */
  public void oeffnenSitzplaene() throws HeadlessException {
    File fNeu = new File("sitzplaene.nsp");
    // testen, ob diese Datei existiert
    File f = null;
    try {
      f = fNeu.getCanonicalFile();
    }
    catch (IOException ex1) {
      String s = ex1.getMessage();
      System.out.println("öffnen1: " + s);
    }
    // Same null case as in oeffnenEmailliste: a failed canonicalisation leaves f null here.
    if (f.exists()) {
      try {
        this.listeSitzplaene.clear();
        FileInputStream fin = new FileInputStream("sitzplaene.nsp");
        ObjectInputStream oin = oeffnenObjektStrom(fin);
        try {
          // The file may hold any Vector the filter admits; the element types are not checked at
          // this point.
          listeSitzplaene = (Vector) oin.readObject();
          oin.close();
          fin.close();
        }
        catch (ClassNotFoundException ex2) {
          String titel = "Notenbuch öffnen (1)";
          String s1 = "Beim Öffnen der Sitzpläne-Datei";
          String s2 = "sitzplaene.nsp";
          String s3 = "ist ein Fehler aufgetreten!";
          String s4 = "";
          DialogMeldung dlg =
            new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 2);
          dlg.anzeigenMeldung(getLocation(), getSize());
          String s = ex2.getMessage();
          System.out.println("Öffnen2: " + s);
        }
        catch (IOException ex2) {
          String titel = "Notenbuch öffnen (1)";
          String s1 = "Beim Öffnen der Sitzpläne-Datei";
          String s2 = "sitzplaene.nsp";
          String s3 = "ist ein Fehler aufgetreten!";
          String s4 = "";
          DialogMeldung dlg =
            new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 2);
          dlg.anzeigenMeldung(getLocation(), getSize());
          String s = ex2.getMessage();
          System.out.println("Öffnen3: " + s);
        }
      }
      catch (Exception ex) {
        ex.printStackTrace();
        String s = ex.getMessage();
        System.out.println("Öffnen2: " + s);
      }
    }
  }

  /**
  * öffnet einen bestehenden Kurs indem der Anwender eine Datei auswählt.<br>
  * Der Kurs wird dem Notenbuch hinzugefügt.<br>
  */
  private void oeffnenKurs() throws HeadlessException {
    JFileChooser fileDlg = new JFileChooser(".");
    fileDlg.setFileFilter(
      new javax.swing.filechooser.FileFilter() {
        public boolean accept(File f) {
          return (f.isDirectory() ||
            f.getName().toLowerCase().endsWith(".nkd"));
            }
              
        public String getDescription() {
          return "Kurse (*.nkd)";
        }
      }
    );
    
    int erg = fileDlg.showOpenDialog(this);
    if (erg == JFileChooser.APPROVE_OPTION) {
      File datei = fileDlg.getSelectedFile();
      try {
        FileInputStream fin = new FileInputStream(datei);
        ObjectInputStream oin = oeffnenObjektStrom(fin);
        Kurs k = null;
        try {
          k = (Kurs) oin.readObject();
          oin.close();
          fin.close();
          // The course is added only after both streams are closed, and only on a successful read,
          // so a broken file adds nothing and leaves dirty unchanged.
          hinzufuegenKursZumNotenbuch(k);
          dirty = true;
        }
        catch (ClassNotFoundException ex1) {
          String titel = "Kurs laden";
          String s1 = " ";
          String s2 = "Beim Öffnen der Kurs-Datei";
          String s3 = "ist ein Fehler aufgetreten!";
          String s4 = "";
          DialogMeldung dlg =
            new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 5);
          dlg.anzeigenMeldung(getLocation(), getSize());
        }
        catch (IOException ex1) {
          String titel = "Kurs laden";
          String s1 = "Beim Öffnen der Kurs-Datei";
          String s2 = "ist ein Fehler aufgetreten!";
          String s3 = " ";
          String s4 = "Die Datei kann nicht geladen werden.";
          DialogMeldung dlg =
            new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 5);
          dlg.anzeigenMeldung(getLocation(), getSize());
        }
      }
      catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    // Runs on every exit, including cancel and error, so keyboard input goes back to the main
    // window.
    setFocusAufContentPane();
  }

  public void mDatei_Speichern_actionPerformed(ActionEvent e) {
    speichernNotenbuch();
  }

  public void mDatei_SpeichernUnter_actionPerformed(ActionEvent e) {
    speichernUnterNotenbuch();
  }
  
  /**
  * öffnet einen SaveDialog, um den Speichernort und den Namen der Notenbuch-Datei
  * zu bestimmen.
  * Anschließend wird das Speichern des Notenbuchs ausgelöst.<br>
  */
  private boolean speichernUnterNotenbuch() throws HeadlessException {
    JFileChooser fileDlg = new JFileChooser();
    if (this.dir != null) {
      fileDlg.setCurrentDirectory(this.dir);
    }
    fileDlg.setFileFilter(
      new javax.swing.filechooser.FileFilter() {
        public boolean accept(File f) {
          return (f.getName().toLowerCase().endsWith(".nbd") ||
          f.isDirectory());
        }
        public String getDescription() {
          return "Notenbuch (*.nbd)";
        }
      }
    );
    // vorgeschlagenen Dateinamen erzeugen
    String name = "";
    if (lastFileName == null || lastFileName.equals("")) {
                                   // Fall 1 = leerer Name => erster Aufruf
                                   // vorgeschlagenen Dateinamen aus Schuljahr
                                   // bilden
      String s = notenbuch.getSchuljahr();
      // A slash cannot appear in a file name, so "2008/09" is proposed as "Schuljahr 2008-09".
      s = s.replace('/', '-');
      name = "Schuljahr " + s;
    }
    else { // Fall 2 = name ist nicht leer 
           // => es ist schon ein Notenbuch geöffnet worden
      name = this.getDateinamenAusPfad(lastFileName);
    }
    
    // vorgeschlagenen Dateinamen setzen
    File f = new File(name);
    fileDlg.setSelectedFile(f);
    
    int erg = fileDlg.showSaveDialog(this);
    if (erg == JFileChooser.APPROVE_OPTION) {
      File datei = fileDlg.getSelectedFile();
      String dateiName = datei.getName();
      String dateiPfad = datei.getAbsolutePath();
      // The extension is appended only to the short name; dateiPfad keeps the name as typed, so
      // the existence check below tests the path without ".nbd" when the user left it off.
      if (!dateiName.toLowerCase().endsWith(".nbd")) {
        dateiName += ".nbd";
      }
      boolean abbruch = true;
      
      // Testen, ob es diese Datei schon gibt
      File fNeu = new File(dateiPfad);
      if (fNeu.exists()) {
        // es existiert eine Datei gleichen Namens
        String titel = "Notenbuch speichern";
        String s1 = "Das Notenbuch";
        String s2 = dateiName;
        String s3 = "ist bereits vorhanden.";
        String s4 = "Soll die Datei überschrieben werden?";
        DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4, 0, 2, 2);
        dlg.anzeigenMeldung(getLocation(), getSize());

        // Answer 0 means overwrite; any other answer leaves abbruch true and nothing is saved.
        if (dlg.getAntwort() == 0) {
          currFileName = dateiName;
          // The path is joined with a backslash, matching the separator that getDateinamenAusPfad
          // and getPfadOhneDateinamen split on.
          lastFileName = fileDlg.getCurrentDirectory() + "\\" + dateiName;
          dir = fileDlg.getCurrentDirectory();
          abbruch = false;
        } // end of if
      } // end of if (fNeu.exists())
      else {
        currFileName = dateiName;
        lastFileName = fileDlg.getCurrentDirectory() + "\\" + dateiName;
        dir = fileDlg.getCurrentDirectory();
        abbruch = false;
      } // end of else
      if (!abbruch) {
        // lastFileName is now non-empty, so speichernNotenbuch writes directly and does not come
        // back here.
        return (speichernNotenbuch());
      } // end of if (!abbruch)
    } // end of if (erg ==
    
    return false;
  } // end of speichernUnterNotenbuch
  
  /**
   * Returns the last backslash-separated token, trimmed. Example: "C:\\Daten\\Klasse 7.nbd" gives
   * "Klasse 7.nbd". A name without a backslash is returned unchanged (after trim).
   */
  private String getDateinamenAusPfad (String name) {
    StringTokenizer st = new StringTokenizer (name, "\\");
    while (st.hasMoreTokens()) {
      name = st.nextToken().trim();
    }
    return name;
  }
  
  /**
   * Returns everything up to and including the last backslash. Example: "C:\\Daten\\a.nbd" gives
   * "C:\\Daten\\". The length of the trimmed last token is used, so trailing blanks shift the cut.
   */
  private String getPfadOhneDateinamen (String nameGanz) {
    String dateiname = "";
    StringTokenizer st = new StringTokenizer (nameGanz, "\\");
    while (st.hasMoreTokens()) {
      dateiname = st.nextToken().trim();
    }
    int lenGanz = nameGanz.length();
    int len = dateiname.length();
    String pfad = nameGanz.substring(0, (lenGanz - len) );
    return pfad;
  }

  /**
  * Speichert das Notenbuch mit seinem aktuellen Inhalt.<br>
  * Falls der lastFileName noch nicht steht,<br>
  * wird anwenderseitig ein Dateiname für das Speichern des Notenbuchs
  * erfragt.<br>
  * Falls dies gelingt, wird das Notenbuch gespeichert.<br>
  * @return boolean<br>
  * <b>true</b> = Speichern erfolgreich<br>
  * <b>false</b> = Speichern hat nicht geklappt. Es wurde abgebrochen
  * oder es trat ein Fehler auf.<br>
  */
  public boolean speichernNotenbuch() {
    // Without a target file the user is asked first; that path calls back here once a name is set.
    if (lastFileName == null || lastFileName.equals("")) {
      return speichernUnterNotenbuch();
    }

    oeffneAnzeigenfenster("Das", "Notenbuch", "wird gespeichert.", 1000);

    try {
      FileOutputStream fout =
        new FileOutputStream(lastFileName);
      ObjectOutputStream oout = new ObjectOutputStream(fout);
      oout.writeObject(this.notenbuch);
      oout.flush();
      oout.close();
      fout.close();
      // dirty is cleared only after the whole object has been written and both streams closed.
      dirty = false;
      String text = "Notenbuch - " + currFileName;
      // am Ende .nbd entfernen !!
      text = text.substring(0, (text.length() - 4));
      setTitle(text);
      return true;
    }
    catch (IOException e) {
      String titel = "Datei speichern";
      String s1 = "Fehler beim Speichern:";
      String s2 = "Die Datei";
      String s3 = currFileName;
      String s4 = "konnte nicht gespeichert werden!";
      DialogMeldung dlg2 = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 3);
      dlg2.anzeigenMeldung(getLocation(), getSize());
      String s = e.getMessage();
      System.out.println(s);
      return false;
    }
  }
  
  /**
  * Speichert den aktuellen Kurs.<br>
  * Wenn er noch keinen Dateinamen hat, wird <code>speichernUnterKurs()</code>
  * aufgerufen.<br>
  * Anschließend wird das serialisierte Objekt <code>aktuellerKurs</code>
  * in die Datei
  * <code>currFileNameKurs</code> geschrieben.
  * @return true wenn das Schreiben erfolgreich war.<br>
  * false, wenn das Schreiben abgebrochen wurde oder ein Fehler auftrat.<br>
  */
  public boolean speichernKurs() {
    // currFileNameKurs is only set in speichernUnterKurs, so the first save of a course always
    // asks for a file.
    if (currFileNameKurs == null) {
      return speichernUnterKurs();
    }

    try {
      FileOutputStream fout =
        new FileOutputStream(currFileNameKurs);

      ObjectOutputStream oout = new ObjectOutputStream(fout);
      // Unlike speichernNotenbuch, saving a course does not change the dirty flag.
      oout.writeObject(aktuellerKurs);
      oout.flush();
      oout.close();
      fout.close();
      return true;
    }
    catch (IOException e) {
      String titel = "Datei speichern";
      String s1 = "Fehler beim Speichern:";
      String s2 = "Die Datei";
      String s3 = currFileNameKurs;
      String s4 = "konnte nicht gespeichert werden!";
      DialogMeldung dlg2 = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 3);
      dlg2.anzeigenMeldung(getLocation(), getSize());
      return false;
    }
  } // end of speichernKurs

  /**
  * Speichert den aktuellen Kurs in einer Datei <br>
  * Dafür wird ein JFileChooser geöffnet.<br>
  * Als Dateiname wird Kursname und Fachname vorgeschlagen<br>
  * Wenn die Datei schon existiert, wird zurückgefragt, ob sie überschrieben
  * werden darf<br>
  * Wenn dies bejaht wird, wird diese Datei ausgewählt und geschrieben<br>
  * Sonst wird die Schreiboperation abgebrochen<br>
  * Existiert die Datei noch nicht, wird sie ohne Rückfrage ausgewählt und geschrieben<br>
  * return Wenn das Schreiben erfolgreich war, wird true geliefert.
  * Beim Abbruch wird false geliefert.<br>
  */
  private boolean speichernUnterKurs() throws HeadlessException {
    JFileChooser fileDlg = new JFileChooser();
    if (this.dirKurs != null) {
      fileDlg.setCurrentDirectory(this.dirKurs);
    }
    fileDlg.setFileFilter(
    new javax.swing.filechooser.FileFilter() {
      public boolean accept(File f) {
        return (f.getName().toLowerCase().endsWith(".nkd") ||
          f.isDirectory());

      }
              
         public String getDescription() {
           return "Kurs (*.nkd)";
         }
    } );
    
    // Namen der Datei vorschlagen
    String name = aktuellerKurs.getKursname() + " - " +
      aktuellerKurs.getFachname();
      
    // Index 0 adds no suffix; a positive index must be within the bounds of LISTE_ABA.
    if (aktuellerKurs.getKursABA() > 0) {
      name += (" " + Mainframe.LISTE_ABA[aktuellerKurs.getKursABA()]);
    }
    
    File f = new File(name);
    
    fileDlg.setSelectedFile(f);
    
    int erg = fileDlg.showSaveDialog(this);
    if (erg == JFileChooser.APPROVE_OPTION) {
      File datei = fileDlg.getSelectedFile();
      // Here the absolute path gets the ".nkd" suffix before the existence check, so the check
      // tests the real target file.
      String dateiName = datei.getAbsolutePath();
      if (!dateiName.toLowerCase().endsWith(".nkd")) {
        dateiName += ".nkd";
      }
      boolean abbruch = true;
      File fNeu = new File(dateiName); // Testen, ob es diese Datei schon gibt
      if (fNeu.exists()) {
        // es existiert eine Datei gleichen Namens
        String titel = "Kurs speichern";
        String s1 = "Der Kurs / die Klasse";
        String s2 = dateiName;
        String s3 = "ist bereits vorhanden.";
        String s4 = "Soll die Datei überschrieben werden?";

        DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4, 0, 2, 2);
        dlg.anzeigenMeldung(getLocation(), getSize());
        // Answer 0 confirms overwriting; otherwise currFileNameKurs stays as before and false is
        // returned.
        if (dlg.getAntwort() == 0) {
          currFileNameKurs = dateiName;
          dirKurs = fileDlg.getCurrentDirectory();
          abbruch = false;
        } // end of if
      } // end of if (fNeu.exists())
      else {
        currFileNameKurs = dateiName;
        dirKurs = fileDlg.getCurrentDirectory();
        abbruch = false;
      } // end of else
      if (!abbruch) {
        return (speichernKurs());
      }
    } // end of if
    return false;
  } // end of speichernUnterKurs

  public void mDatei_Neu_actionPerformed(ActionEvent e) {
    neuesNotenbuch();
  }

  /**
  * Bearbeiten der Einstellungen.<br>
  * Es wird ein Objekt der Klasse DialogEinstellungen angezeigt.<br>
  * Nachdem dieser Dialog wieder geschlossen wurde, wird dessen aktualisierter
  * Status gelesen und von dort in den Mainframe übernommen.<br>
  * Anschließend wird das Schuljahr im Notenbuch gesetzt und der aktuelle Kurs
  * neu angezeigt.<br>
  */
  public void mDatei_Einstellungen_actionPerformed(ActionEvent e) {
    DialogEinstellungen dlg = new DialogEinstellungen();
    dlg.setModal(true);
    dlg.setResizable(false);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    // Centres the dialog over the main window. Example: frame 800 wide at x=100, dialog 400 wide
    // gives x = 200 + 100 = 300.
    dlg.setLocation(
      (frmSize.width - dlgSize.width) / 2 + loc.x,
      (frmSize.height - dlgSize.height) / 2 + loc.y);
  
    // Werte in den Dialog eintragen
    dlg.setPasswort(passwort);
    dlg.setPasswortEingabeErforderlich(passwortEingabe);
    dlg.setNameSchule(nameSchule);
    dlg.setNameLehrkraft(nameLehrkraft);
    dlg.setVornameLehrkraft(vornameLehrkraft);
    dlg.setLehrkraftTitel(titelLehrkraft, titelDrucken);
    dlg.setFaecherFavoriten(faecherFavoriten);
    dlg.setIndexBundesland(indexBundesland);
    dlg.setListeNotenschluessel(listeNotenschluessel, 
      indexStandardnotenschluessel);
    dlg.setAnzeigenPassbild(anzeigenPassbild);
    dlg.setSortiermodus(sortiermodus);
    dlg.setSchuljahr(schuljahr);
    
    // The dialog is modal, so show blocks until it is closed and the getters below read its final
    // state.
    dlg.show();

    // und den geänderten Wert wieder aus dem Dialog entnehmen
    if (dlg.getDirty()) {
      dirty = true;
    }
    // The values are taken back even when the dialog reports no change, so every field is
    // overwritten from the dialog each time.
    passwort = dlg.getPasswort();
    passwortEingabe = dlg.getPasswortEingabeErforderlich();
    nameSchule = dlg.getNameSchule();
    nameLehrkraft = dlg.getNameLehrkraft();
    vornameLehrkraft = dlg.getVornameLehrkraft();
    titelLehrkraft = dlg.getLehrkraftTitel();
    titelDrucken = dlg.getTitelDrucken();
    indexBundesland = dlg.getIndexBundesland();
    faecherFavoriten = dlg.getFaecherFavoriten();
    indexStandardnotenschluessel = dlg.getIndexStandardnotenschluessel();
    anzeigenPassbild = dlg.isAnzeigenPassbild();
    sortiermodus = dlg.getSortiermodus();
    schuljahr = dlg.getSchuljahr();
    
    // The notebook's school year follows the setting, and it is what speichernUnterNotenbuch uses
    // for the proposed file name.
    this.notenbuch.setSchuljahr(schuljahr);
    
    // Redraws the current course so changed settings such as picture display or sort mode take
    // effect.
    this.anzeigenKurs(this.aktuellerKurs);
    setFocusAufContentPane();
  }

  public void mKurse_NotenEingeben_actionPerformed(ActionEvent e) {
    DialogMeldungNoteneintrag dlg = new DialogMeldungNoteneintrag(
      this, "Noteneintrag", true);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    dlg.setLocation(
      (frmSize.width - dlgSize.width) / 2 + loc.x,
      (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setResizable(false);
    // Grades can only be entered when the course has students; otherwise a notice is shown instead
    // of the dialog.
    if (aktuellerKurs.getAnzahlSchueler() > 0) {
      dlg.show();
    }
    else {
      anzeigeKeineSchueler();
    }
    setFocusAufContentPane();
  }

  public void mDrucken_Notenblatt_actionPerformed(ActionEvent e) {
    this.druckenNotenbuch();
  }

  public void mKurse_Bearbeiten_actionPerformed(ActionEvent e) {
    bearbeitenKursliste();
  }

  public void mKurse_Einstellungen_actionPerformed(ActionEvent e) {
    aendernKursEinstellungen();
  }

  public void anzeigenKlassenarbeitenUebersicht (Klassenarbeit ka) {
    DialogArbeitenProKlasse dlg = new DialogArbeitenProKlasse (
      this, "Übersicht Klassenarbeit", true, this.aktuellerKurs, ka);
    dlg.setResizable(false);
    dlg.setModal(true);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    // Dialog nicht links über den Bildschirmrand hinaus positionieren
    int x = (frmSize.width - dlgSize.width) / 2 + loc.x;
    // Only the left edge is clamped; a dialog wider than the frame would otherwise start at a
    // negative x.
    if (x < 0) {
      x = 0;
    }
    dlg.setLocation(x,
    (frmSize.height - dlgSize.height) / 2 + loc.y);
    // pack runs after setLocation, so the size may change from getPreferredSize while the top-left
    // corner stays where it was set.
    dlg.pack();
    dlg.show();
    setFocusAufContentPane();
  }


  

  private Kurs getSelectedKurs(int index) {
    Kurs kurs = null;
    kurs = this.notenbuch.getKurs(index);
    return kurs;
  } // end of getSelectedKurs()


}
