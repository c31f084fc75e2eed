package pririmex;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;

//**************************************************************************************
//   Zweck:
//   Erzeugen des Hauptfensters des Notenprogrammes
//   Setzen des Layouts mit entsprechenden Panels
//
//   implements Konstanten.java - Klasse
//
//***************************************************************************************
public class Mainframe extends JFrame implements Konstanten{

   String nameSchule = "Schule am Lindenhof";
   String nameLehrkraft = "Mustermann";
   String vornameLehrkraft = "Max";
   String titelLehrkraft = "";
   boolean titelDrucken = true;
   boolean vollversion = false;

   Notenbuch notenbuch = new Notenbuch();

   Kurs aktuellerKurs;

   String passwort = "";   
   boolean passwortEingabe;   
   int anzahlAenderungDesNamens = 0;
   
   private boolean dirty = false;
   private Hashtable terminliste = new Hashtable();
   // Trennzeichen zwischen den Notiz-Zeilen der Termindatei
   private String tZ = "</>";

   //Merken des Hintergrundbildes
   int hintergrundBild;
   
   double[] etikettenmasse = new double[9];
   double[] etikettenmasseLnw = new double[9];
   

   int indexBundesland = 1;
   
   int[] hilfslisteInt = {hilfsvariable0, hilfsvariable1, hilfsvariable2, hilfsvariable3, hilfsvariable4};
  
   String[] hilfslisteString = {hilfsvariable5, hilfsvariable6, hilfsvariable7, hilfsvariable8, hilfsvariable9};
   
   int[] listeMasseNotenblatt;
   int[] listeMasseNotenliste;
   int[] listeMasseHalbjahresliste;
   int[] listeMasseKursliste;
   int[] listeMasseKorrekturliste;
   int[] listeMasseEingabeBwe;
   int[] listeMasseEtikettenNotizen;
   int[] fenstermasseEtikettenBWE;
   int[] listeMasseAuswertungTest;
   int[] listeMasseSonstige1;
   int[] listeMasseSonstige2;
   int[] listeMasseMitarbeitVerhalten;
   int[] listeMasseKalender;

   private JPanel contentPane = new JPanel();
   private BackgroundPanel panCenter = new BackgroundPanel("images/hintergrund2a.png");
   private BackgroundToolbar toolBar = new BackgroundToolbar("images/hintergrund2a.png");
   private BackgroundPanel panStatusbar = new BackgroundPanel("images/hintergrund2a.png");
   private BackgroundMenuBar menuBar = new BackgroundMenuBar("images/hintergrund2a.png");

   private JPanel panKurs = new BackgroundPanel("images/hintergrund2a.png");
   private JPanel panLeistungsnachweise = new JPanel();
   public JPanel panNoteneingabe = new JPanel();

   private JMenu mDatei = new JMenu();
   private JMenu mKurse = new JMenu();
   private JMenu mDrucken = new JMenu();
   private JMenu mStatistik = new JMenu();
   private JMenu mHilfe = new JMenu();

   private JLabel statusBar = new JLabel();

   private JPanel panInhalt = new JPanel();
   private JScrollPane scrPanNoten = new JScrollPane();

   private JPanel panNoten = new JPanel();
   private JPanel panKursInhalt = new JPanel();
   private BackgroundPanel panKursdaten = new BackgroundPanel("images/hintergrund2a.png");
   private PanelKurs panelKursdaten = new PanelKurs();

   private JPanel panEingabeNoten = new JPanel();
   private JLabel jLabel12 = new JLabel();
   private JLabel jLabel13 = new JLabel();
   private JLabel jLabel14 = new JLabel();

   private JSpinner spiNoteneingabe = new JSpinner();

   private JTextField txtNoteneingabeWert = new JTextField();
   private JTextField txtNoteneingabeArtMuendlich = new JTextField();
   private JTextField txtNoteneingabeDatum = new JTextField();
   private JButton butNoteneingabeBeenden = new JButton();

   private JComboBox cboKurse = new JComboBox();

   /**
    * The panels are nested in a fixed order: toolbar at the top, course data, assessments and
    * grade entry in the centre, status bar at the bottom.
    */
   private void erzeugePanels() {
       
       contentPane.add(toolBar, BorderLayout.NORTH);
       
       contentPane.add(panCenter, BorderLayout.CENTER);
       contentPane.add(panStatusbar, BorderLayout.SOUTH);

     
       panCenter.add(panKurs, BorderLayout.NORTH);
       panCenter.add(panLeistungsnachweise, BorderLayout.CENTER);
       panCenter.add(panNoteneingabe, BorderLayout.SOUTH);

       panKurs.add(panelKursdaten);
       
             
       
       panKurs.setOpaque(false);
       panLeistungsnachweise.setOpaque(false);
       
       panKursInhalt.add(panKursdaten);
       
       panLeistungsnachweise.add(panNoten);

       panEingabeNoten.add(jLabel12);
       panEingabeNoten.add(txtNoteneingabeWert);
       panEingabeNoten.add(jLabel13);
       panEingabeNoten.add(txtNoteneingabeArtMuendlich);
       panEingabeNoten.add(jLabel14);
       panEingabeNoten.add(txtNoteneingabeDatum);
       panEingabeNoten.add(spiNoteneingabe);
       panEingabeNoten.add(butNoteneingabeBeenden);
       panNoteneingabe.add(panEingabeNoten);

       panInhalt.add(scrPanNoten, BorderLayout.CENTER);
       panInhalt.add(panKursInhalt, BorderLayout.NORTH);

       panStatusbar.add(statusBar, BorderLayout.NORTH);

       panNoten.setOpaque(false);
}

   /**
    * Older layout that shows panInhalt with the scrolling grade area in the centre, instead of the
    * course and assessment panels used in erzeugePanels.
    */
   private void erzeugePanelsAlt() {
       
       contentPane.add(panCenter, BorderLayout.CENTER);
       contentPane.add(panStatusbar, BorderLayout.SOUTH);

       contentPane.add(toolBar, BorderLayout.NORTH);
       
       panCenter.add(panInhalt, BorderLayout.CENTER);
       panCenter.add(panNoteneingabe, BorderLayout.SOUTH);

       panCenter.add(panInhalt, BorderLayout.CENTER);    
       panKursInhalt.add(panKursdaten);
       panKursdaten.add(panelKursdaten);

       panEingabeNoten.add(jLabel12);
       panEingabeNoten.add(txtNoteneingabeWert);
       panEingabeNoten.add(jLabel13);
       panEingabeNoten.add(txtNoteneingabeArtMuendlich);
       panEingabeNoten.add(jLabel14);
       panEingabeNoten.add(txtNoteneingabeDatum);
       panEingabeNoten.add(spiNoteneingabe);
       panEingabeNoten.add(butNoteneingabeBeenden);
       panNoteneingabe.add(panEingabeNoten);

       panInhalt.add(scrPanNoten, BorderLayout.CENTER);
       panInhalt.add(panKursInhalt, BorderLayout.NORTH);

       panStatusbar.add(statusBar, BorderLayout.NORTH);

       panNoten.setOpaque(false);
}


   /**
    * Returns null if the resource cannot be read. If the resource does not exist, getResource
    * returns null and ImageIO.read then throws IllegalArgumentException, which this method does
    * not catch.
    */
   private Image loadImage(String fileName)
   {
      try
      {
         URL url = this.getClass().getResource(fileName);
         Image image = ImageIO.read(url);
         return image;
      }
      catch (MalformedURLException mue)
      {
         System.out.println( mue.getMessage());
         return null;
      }
      catch (IOException ioe)
      {
          System.out.println(ioe.getMessage());
         return null;
      }
   }



   private void setKurs(int index) {
      aktuellerKurs = getSelectedKurs(index);
      String kursart = "Die Klasse ";

      // Builds a display key for the course; kursart and schluessel are computed here but not used
      // further in this method.
      String schluessel = aktuellerKurs.getKursname() +" "+ aktuellerKurs.getFachname();
      if (aktuellerKurs.getKursart() > 0)
      {
         kursart = "Der Kurs ";
         // getKursABA() must be a valid index into LISTE_ABA; this is only looked up for kinds of
         // course above 0.
         schluessel += " " +LISTE_ABA[aktuellerKurs.getKursABA()];
      }

      anzeigenKurs(aktuellerKurs);
      setFocusAufContentPane();
   }
   
    /**
     * Rebuilds the combo box from the Notenbuch in list order. The combo indices therefore match
     * the course list indices.
     */
    private void setKurse() {
       cboKurse.removeAllItems();
       Vector liste = notenbuch.getListeKurse();
       for (int i=0; i<liste.size(); i++) {
          Kurs k = (Kurs) liste.elementAt(i);
          String schluessel = k.getKursname() +" - "+ k.getFachname();
          if (k.getKursart() > 0) {
             schluessel += "  - " +LISTE_ABA[k.getKursABA()];
          }
          cboKurse.addItem(schluessel);
       }
       // With no courses, aktuellerKurs keeps its previous value and nothing is displayed.
       if (notenbuch.getAnzahlKurse() > 0) {
          cboKurse.setSelectedIndex(0);
          aktuellerKurs = notenbuch.getKurs(0);
          anzeigenKurs(aktuellerKurs);
       }
    }
   
   public void setListeMasseNotenblatt(int[] liste) {listeMasseNotenblatt = liste;}
   public int[] getListeMasseNotenblatt() {return listeMasseNotenblatt;}

   public void setListeMasseNotenliste(int[] liste) {listeMasseNotenliste = liste;}
   public int[] getListeMasseNotenliste() {return listeMasseNotenliste;}

   public void setListeMasseHalbjahresliste(int[] liste) {listeMasseHalbjahresliste = liste;}
   public int[] getListeMasseHalbjahresliste() {return listeMasseHalbjahresliste;}

   public void setListeMasseKursliste(int[] liste) {listeMasseKursliste = liste;}
   public int[] getListeMasseKursliste() {return listeMasseKursliste;}

   public void setListeMasseKorrekturliste(int[] liste) {listeMasseKorrekturliste = liste;}
   public int[] getListeMasseKorrekturliste() {return listeMasseKorrekturliste;}

   public void setListeMasseEingabeBwe(int[] liste) {listeMasseEingabeBwe = liste;}
   public int[] getListeMasseEingabeBwe() {return listeMasseEingabeBwe;}
   
   public void setListeMasseEtikettenNotizen(int[] liste) {listeMasseEtikettenNotizen = liste;}
   public int[] getListeMasseEtikettenNotizen() {return listeMasseEtikettenNotizen;}

   public void setFenstermasseEtikettenBWE(int[] liste) {fenstermasseEtikettenBWE = liste;}
   public int[] getFenstermasseEtikettenBWE() {return fenstermasseEtikettenBWE;}

   public void setListeMasseAuswertungTest(int[] liste) {listeMasseAuswertungTest = liste;}
   public int[] getListeMasseKalender() {return listeMasseKalender;}

   public void setListeMasseKalender(int[] liste) {listeMasseKalender = liste;}
   public int[] getListeMasseSonstige1() {return listeMasseSonstige1;}

   public void setListeMasseSonstige1(int[] liste) {listeMasseSonstige1 = liste;}
   public int[] getListeMasseSonstige2() {return listeMasseSonstige2;}

   public void setListeMasseSonstige2(int[] liste) {listeMasseSonstige2 = liste;}
   public int[] getListeMasseAuswertungTest() {return listeMasseAuswertungTest;}

   public void setListeMasseMitarbeitVerhalten(int[] liste) {listeMasseMitarbeitVerhalten = liste;}
   public int[] getListeMasseMitarbeitVerhalten() {return listeMasseMitarbeitVerhalten;}

   public void setIndexBundesland(int index) {indexBundesland = index;}
   public int getIndexBundesland() {return indexBundesland;}

   public void setHilfslisteString(String[] liste) {hilfslisteString = liste;}
   public String[] getHilfslisteString() {return hilfslisteString;}

   public void setHilfslisteInt(int[] liste) {hilfslisteInt = liste;}
   public int[] getHilfslisteInt() {return hilfslisteInt;}

   public void setEtikettenmasse(double[] liste) {etikettenmasse = liste;}
   public double[] getEtikettenmasse() {return etikettenmasse;}

   public void setEtikettenmasseLnw(double[] liste) {etikettenmasseLnw = liste;}
   public double[] getEtikettenmasseLnw() {return etikettenmasseLnw;}

   //---------------------------------------------------------------------------------------------------
   public void setKalenderTermine(String text) {

      String kalenderText = "";
      String searchStart = "<kalender>";
      String searchEnd = "</kalender>";
      // The +1 skips the character right after the opening tag and the -1 drops the one before the
      // closing tag, so a line break on each side is assumed. If either tag is missing, indexOf
      // gives -1 and substring throws; this block has no length check, unlike the state block
      // below.
      int startIndex = text.indexOf(searchStart) +searchStart.length()+1;
      int endIndex = text.indexOf(searchEnd) -1;
      kalenderText = text.substring(startIndex, endIndex).trim();

      String landText = "";
      // indexBundesland picks the tag name from bundeslaender, so it has to be a valid index into
      // that array or this line throws.
      searchStart = "<" +bundeslaender[indexBundesland]+">";
      searchEnd = "</" +bundeslaender[indexBundesland]+">";
      startIndex = text.indexOf(searchStart) +searchStart.length()+1;
      endIndex = text.indexOf(searchEnd) -1;
      // Without this check a missing state section would make substring fail. With it, landText
      // stays empty and only the entries shared by all states are read.
      if (endIndex > startIndex) {
         landText = text.substring(startIndex, endIndex).trim();
      }

      //Termine des Landes einlesen
      if (!landText.equals("")) {
         StringTokenizer lines = new StringTokenizer(landText, "\n");
         while (lines.hasMoreTokens()) {
            String zeile = lines.nextToken().trim();
            StringTokenizer fields = new StringTokenizer(zeile, ";");
            // Each line must hold date;category;name. A line with fewer fields makes nextToken
            // throw NoSuchElementException, and a non-numeric category makes parseInt throw. Any
            // fields after the third start a new entry.
            while (fields.hasMoreTokens()) {
               String datumStr = fields.nextToken().trim();
               //alle diese Datums-Strings müssen noch getrimmt werden
               datumStr = trimmeDatumString(datumStr);
               Integer kategorie = Integer.parseInt(fields.nextToken().trim());
               String tagStr = fields.nextToken().trim();
               // State entries are built with the Datum(String) constructor, while shared entries
               // and notes go through getDatumAusString; both receive the already normalised
               // string.
               Datum d = new Datum(datumStr);
               Termin t = new Termin(d, tagStr, kategorie.intValue(), "");
               // The key is the normalised date string, so a date listed twice keeps only the last
               // entry read. Because the shared block is read after the state block, a shared
               // entry replaces a state entry on the same date.
               terminliste.put(datumStr, t);
            }
         }
      }

      String allText = "";
      //Termine, die für alle Bundesländer gelten
      searchStart = "<Alle>";
      searchEnd = "</Alle>";
      // The shared block is looked up inside kalenderText, not in the whole text, so it must sit
      // within the kalender tags.
      startIndex = kalenderText.indexOf(searchStart) +searchStart.length()+1;
      endIndex = kalenderText.indexOf(searchEnd) -1;
      allText = kalenderText.substring(startIndex, endIndex).trim();

      StringTokenizer lines = new StringTokenizer(allText, "\n");
      while (lines.hasMoreTokens()) {
         String zeile = lines.nextToken().trim();
         StringTokenizer fields = new StringTokenizer(zeile, ";");
         while (fields.hasMoreTokens()) {
            String datumStr = fields.nextToken().trim();
            //alle diese Datums-Strings müssen noch getrimmt werden
            datumStr = trimmeDatumString(datumStr);
            Integer kategorie = Integer.parseInt(fields.nextToken().trim());
            String tagStr = fields.nextToken().trim();
            Datum d = getDatumAusString(datumStr);
            Termin t = new Termin(d, tagStr, kategorie.intValue(), "");
            t.anzeigenTermin();
            terminliste.put(datumStr, t);
         }
      }
   }

   //Datum mit zweistelligem Tag und Monat
   public String trimmeDatumString(String datum) {
      String result = "";

      String dot = ".";
      // Adding dot.length() and subtracting 1 cancels out for a one-character dot, so punkt is
      // just the index of the first dot. Without a dot, punkt is -1 and substring throws.
      int punkt = datum.indexOf(dot)+dot.length()-1;
      String tag = datum.substring(0,punkt).trim();
      // Integer.valueOf throws NumberFormatException for a non-numeric day, and the same holds for
      // the month below.
      int wert = (Integer.valueOf(tag)).intValue();
      if (wert < 10) {result = "0" +wert+".";} else {result = wert+".";}
      datum = datum.substring(punkt+1).trim();

      punkt = datum.indexOf(dot)+dot.length()-1;
      String monat = datum.substring(0,punkt).trim();
      wert = (Integer.valueOf(monat)).intValue();
      if (wert < 10) {result += "0" +wert+".";} else {result += wert+".";}
      datum = datum.substring(punkt+1).trim();
      result += datum;

      return result;
   }
   
   //------------------------------------------------------------------------------------------
   public void setNoizenTermine(String text) {
      String termineText = "";
      String searchStart = "<termine>";
      String searchEnd = "</termine>";
      int startIndex = text.indexOf(searchStart) +searchStart.length()+1;
      int endIndex = text.indexOf(searchEnd) -1;
      // A missing termine block leaves termineText empty, so the loop below does nothing.
      if (endIndex >= startIndex) {
         termineText = text.substring(startIndex, endIndex).trim();
      }

      // StringTokenizer treats each character of tZ as its own delimiter, not the three-character
      // sequence as a whole. A note that contains '<', '/' or '>' is therefore cut into pieces.
      StringTokenizer lines = new StringTokenizer(termineText, tZ);
      while (lines.hasMoreTokens()) {
         String zeile = lines.nextToken().trim();
         // Here too every '*' splits on its own, so "**" acts the same as a single '*'. A note
         // containing '*' gets split, and its later part is read as another date.
         StringTokenizer fields = new StringTokenizer(zeile, "**");
         while (fields.hasMoreTokens()) {
            String datumStr = fields.nextToken().trim();
            //alle diese Datums-Strings müssen noch getrimmt werden
            datumStr = trimmeDatumString(datumStr);
            String notiz = fields.nextToken().trim();
            Datum d = getDatumAusString(datumStr);
            Termin t = (Termin) terminliste.get(datumStr);
            if (t != null) {
               t.setNotiz(notiz);
            } else {
               // Category -1 marks a day that carries only a note and no calendar entry.
               t = new Termin(d, "", -1, notiz);
               terminliste.put(datumStr, t);
            }
         }
      }
   }
   //----------------------------------------------------------------------------------------------------
   private Datum getDatumAusString(String datumStr) {
      int stellePunkt = datumStr.lastIndexOf(".") +1;
      String sJahr = datumStr.substring(stellePunkt);
      int jahr = Integer.parseInt(sJahr);
      datumStr = datumStr.substring(0, stellePunkt-1);

      stellePunkt = datumStr.lastIndexOf(".") +1;
      String sMonat = datumStr.substring(stellePunkt);
      int monat = Integer.parseInt(sMonat);
      datumStr = datumStr.substring(0, stellePunkt-1);

      int tag = Integer.parseInt(datumStr);
      Datum datum = new Datum(tag, monat, jahr);
      return datum;
   }
   
   /**
    * Reads the whole file into a buffer sized from file.length(). If the file cannot be read, an
    * error dialog is shown and the empty string is returned, so callers get "" rather than an
    * exception.
    */
   public String openKalenderTxt(String fileName) {
        String content = "";
        try {
            File file = new File(fileName);
            // file.length() counts bytes while the buffer holds chars. With a multi-byte encoding
            // fewer chars come back, so only charsRead chars are turned into the string.
            int size = (int) file.length();
            int charsRead = 0;
            FileReader reader = new FileReader(file);
            char[] data = new char[size];
            // The loop stops as soon as ready() is false, so content may end early; charsRead
            // always limits the result to what was actually read.
            while (reader.ready()) {
                charsRead += reader.read(data, charsRead, size - charsRead);
            }
            reader.close();
            content = new String(data, 0, charsRead);
        } catch (IOException e) {
            String titel = "Datei \u00f6ffnen";
            String firstLine = "Fehler beim \u00d6ffnen:";
            String secondLine = "Die Datei";
            String fileLine = fileName;
            String lastLine = "konnte nicht geladen werden!";
            DialogMeldung dlg2 = new DialogMeldung(titel, firstLine, secondLine, fileLine, lastLine, 1, 1, 3);
            dlg2.anzeigenMeldung(getLocation(), getSize());
        }
        return content;
    }
   
   //----------------------------------------------------------------------------------------------------------
   public String schreibeTermine() {
      String sTermine = "<termine>" +"\n";
      Enumeration elements = terminliste.elements();
      while (elements.hasMoreElements()) {
         Termin t = (Termin) elements.nextElement();
         Datum d = t.getDatum();
         String notiz = t.getNotiz();
         // Calendar entries without a note come from the calendar file and are not saved again
         // here.
         if (!notiz.equals("")) {
            sTermine += d.anzeigenDatumLang() + "**" + notiz + tZ + "\n";
         }
      }
      sTermine += "</termine>" + "\n";
      return sTermine;
   }
   
   /**
    * Always writes "termine.nbt" relative to the working directory and replaces the old file. If
    * writing fails, an error dialog is shown instead of an exception.
    */
   public void saveTermineByExit() {
      String text = schreibeTermine();
      try {
         File file = new File("termine.nbt");
         FileWriter out = new FileWriter(file);
         out.write(text);
         out.close();
      } catch (IOException e) {
         String titel = "Datei speichern";
         String firstLine = "Fehler beim Speichern:";
         String secondLine = "Die Datei";
         String fileLine = "termine.nbt";
         String lastLine = "konnte nicht gespeichert werden!";
         DialogMeldung dlg2 = new DialogMeldung(titel, firstLine, secondLine, fileLine, lastLine, 1, 1, 3);
         dlg2.anzeigenMeldung(getLocation(), getSize());
      }
   }

   private void setAussehenMenue() {
      Font font = new Font("Dialog", Font.BOLD, 12);
      mDatei.setFont(font);
      mKurse.setFont(font);
      mDrucken.setFont(font);
      mStatistik.setFont(font);
      mHilfe.setFont(font);

      Color farbe = farbeMenue;
      menuBar.setBackground(farbe);
      mDatei.setBackground(farbe);
      mKurse.setBackground(farbe);
      mDrucken.setBackground(farbe);
      mStatistik.setBackground(farbe);
      mHilfe.setBackground(farbe);

      boolean bOpaque = true;
      mDatei.setOpaque(bOpaque);
      mKurse.setOpaque(bOpaque);
      mDrucken.setOpaque(bOpaque);
      mStatistik.setOpaque(bOpaque);
      mHilfe.setOpaque(bOpaque);

      boolean bFocusPainted = false;
      mDatei.setFocusPainted(bFocusPainted);
      mStatistik.setFocusPainted(bFocusPainted);
      mKurse.setFocusPainted(bFocusPainted);
      mDrucken.setFocusPainted(bFocusPainted);
      mHilfe.setFocusPainted(bFocusPainted);
   }

   public void setHintergrundBild(int i) {hintergrundBild = i;}
   public int getHintergrundBild() {return hintergrundBild;}
   
   public void mDatei_Beenden_actionPerformed(ActionEvent actionEvent) {
      programm_beenden();
   }
    
   public void mDatei_Sortieren_actionPerformed(ActionEvent actionEvent) {
      DialogKurseSortieren dlg = new DialogKurseSortieren(this, true);
      dlg.setLocationRelativeTo(this);
      dlg.setNotenbuch(notenbuch);
      dlg.show();

      //Combo für Kurse aktualisieren
      setKurse();

      // The dirty flag is replaced, not combined, so an earlier unsaved change is lost if the
      // dialog reports none.
      dirty = dlg.isDirty();
   }
   
   public void setPasswort(String s) {passwort = s;}
   
   public void setVollversion(boolean status) {vollversion = status;}
   
   public void setAnzahlAenderungDesNamens(int n) {anzahlAenderungDesNamens = n;}

   public void setNamen(String schule, String name, String vorname, String titel, boolean titelDrucken) {
      nameSchule = schule;
      nameLehrkraft = name;
      vornameLehrkraft = vorname;
      titelLehrkraft = titel;
      this.titelDrucken = titelDrucken;
   }   
   
   public void setPasswortEingabe(boolean s) {passwortEingabe = s;}
}
