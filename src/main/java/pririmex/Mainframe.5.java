package pririmex;

import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.filechooser.FileFilter;

/**
 * <p>
 * Überschrift: Notenbuch
 * </p>
 * 
 */
public class Mainframe extends JFrame implements Konstanten {
   String schuljahr = "2008/09";

   Notenbuch notenbuch = new Notenbuch();

   Kurs aktuellerKurs;
   private boolean anzeigenPassbild = true;
   int nummerSchueler = 0;
   // Vorgabewerte für die Fächer-Favoriten
   int[] faecherFavoriten = { 1, 2, 0, 0 };
   static String lineSep = "";

   String currFileName = null;

   String lastFileName = "";

   private boolean dirty = false;

   File dir = null;

   static String dateiName = "";

   String fensterEinstellungen = "";

   String heute = formater.format(calender.getTime());

   private int[] listeMasseSitzplanErstellen;

   private Vector listeNotenschluessel = new Vector();

   private Vector listeSitzplaene = new Vector();

   private JPanel contentPane = new JPanel();

   private BackgroundPanel panCenter = new BackgroundPanel("images/hintergrund2a.png");

   private JTabbedPane tabKurse = new JTabbedPane();

   public JPanel panNoteneingabe = new JPanel();

   private JMenu mDrucken = new JMenu();

   private JMenu mStatistik = new JMenu();

   private JButton tb_Speichern = new JButton();

   private JButton tb_Hilfe = new JButton();

   private JPanel panInhalt = new JPanel();

   private JPanel panNoten = new JPanel();

   private PanelKurs panelKursdaten = new PanelKurs();

   private JMenuItem mKurse_NotenEingeben = new JMenuItem();

   private JMenuItem mDrucken_Notenblatt = new JMenuItem();

   private JMenuItem mKurse_Bearbeiten = new JMenuItem();

   private JMenuItem mKurse_Einstellungen = new JMenuItem();

   private JMenuItem mKurse_Loeschen = new JMenuItem();

   private JMenuItem mKurse_SpeichernUnter = new JMenuItem();

   private JMenuItem mKurse_Notizen = new JMenuItem();

   private JButton tb_Drucken = new JButton();

   private JButton tb_Korrekturliste = new JButton();

   private JMenuItem mDrucken_Halbjahresleistungen = new JMenuItem();

   private JButton tb_Datum = new JButton();

   public void this_windowOpened(WindowEvent e) {
      boolean testphase = false;
      panNoteneingabe.setVisible(false);
      tb_Datum.setText(heute);
      String schuljahr = "2006/07";
      notenbuch = new Notenbuch(schuljahr);
      if (testphase) {
         notenbuch.addKurs(testphaseKurs1());
         notenbuch.addKurs(testPhaseKurs2());
         einlesenNotenbuch();
      }
      String lS = System.getProperty("line.separator");
      setLineSeperator(lS);
      if (!testphase) {
         if (lastFileName.equals(""))
            oeffnenDatei();
         else
            oeffnenNotenbuch(lastFileName);
      }
      setKurse();
      getKalenderAusDatei();
      oeffnenSitzplaene();
      // ohne gespeicherte Sitzpläne werden Standard-Sitzpläne angelegt
      if (listeSitzplaene.size() < 1) {
         Sitzplan s = new Sitzplan();
         s.setName("Standard");
         listeSitzplaene.add(s);
         listeSitzplaene.add(s);
         listeSitzplaene.add(s);
      }
      oeffnenEmailliste();
   }

   // Fensterposition und -größe aus "x,y,breite,hoehe"
   public void setFenstermasse() {
      StringTokenizer st = new StringTokenizer(fensterEinstellungen, ",");
      int[] liste = new int[4];
      int i = 0;
      while (st.hasMoreTokens()) {
         liste[i] = Integer.parseInt(st.nextToken());
         i++;
      }
      setLocation(liste[0], liste[1]);
      setSize(liste[2], liste[3]);
   }

   public void setLineSeperator(String l) {
      this.lineSep = l;
   }

   public void pruefenEingabeLnw(int index, int nummerSpalte) {
   }

   public void eingebenLnw() {
   }

   private Kurs testphaseKurs1() throws NumberFormatException {
      String kursname, fachname;
      kursname = "6c";
      fachname = "Mathematik";
      Kurs k = new Kurs(kursname, fachname, 0);

      int[] anzahlArbeiten = { 2, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 2, 2 };
      double[] listeGewichtung = new double[] { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1 };
      k.setHalbePunkte(true);
      k.erzeugeListeKlassenarbeiten(anzahlArbeiten, listeGewichtung);

      Vector liste = k.getListeKlassenarbeiten();
      Vector unterliste;
      for (int i = 0; i < liste.size(); i++) {
         unterliste = (Vector) liste.elementAt(i);
         for (int j = 0; j < unterliste.size(); j++)
            k.getBezeichnungKlassenarbeit(i, j);
      }
      k.setgewichtungGrossKlein(2);
      k.setDatumInKlassenarbeit(0, 0, "01.03.07");
      k.setDatumInKlassenarbeit(2, 0, "21.05.08");
      k.setDatumInKlassenarbeit(4, 0, "01.05.08");
      k.setMaxBweInKlassenarbeit(0, 0, 36);
      k.setMaxBweInKlassenarbeit(2, 0, 20);

      Vector listeLnwe = k.erzeugeListeLnwe();
      k.setListeLnwe(listeLnwe);
      Schueler s = new Schueler("Anton, Görg", listeLnwe);
      k.addSchueler(s);
      s.setLnwInListe(0, 0, "1", "01.03.07", "");
      s.setLnwInListe(2, 0, "3", "02.10.08", "");
      s.setLnwInListe(4, 0, "4", "01.05.08", "");
      s.setLnwInListe(11, 0, "1", "1.3", "A");

      listeLnwe = k.erzeugeListeLnwe();
      s = new Schueler("Baum, Susi", listeLnwe);
      k.addSchueler(s);
      s.setLnwInListe(0, 0, "2", "01.03.07", "");
      s.setLnwInListe(4, 0, "3", "01.05.08", "");
      s.setLnwInListe(11, 0, "1", "12.4", "A");
      s.setLnwInListe(11, 1, "2", "20.5", "U");

      listeLnwe = k.erzeugeListeLnwe();
      s = new Schueler("Hauser, Fritz", listeLnwe);
      k.addSchueler(s);
      s.setLnwInListe(0, 0, "3", "01.03.07", "");
      s.setLnwInListe(4, 0, "5", "01.05.08", "");

      listeLnwe = k.erzeugeListeLnwe();
      s = new Schueler("Müller, Hans", listeLnwe);
      k.addSchueler(s);
      s.setLnwInListe(4, 0, "1", "01.03.07", "");

      k.setLnwEingetragen(0, 0, true);
      k.setLnwEingetragen(2, 0, true);
      k.setLnwEingetragen(4, 0, true);
      k.berechneDurchschnittDerKlassenarbeit(0, 0);
      k.berechneDurchschnittDerKlassenarbeit(2, 0);
      k.berechneDurchschnittDerKlassenarbeit(4, 0);
      setAktuellerKurs(k);
      return k;
   }

   private Kurs testPhaseKurs2() {
      String kursname, fachname;
      kursname = "7a";
      fachname = "NuT";
      Kurs k = new Kurs(kursname, fachname, 0);

      int[] anzahlArbeiten = { 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 2, 2 };
      double[] listeGewichtung = new double[] { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1 };
      k.setHalbePunkte(false);
      k.erzeugeListeKlassenarbeiten(anzahlArbeiten, listeGewichtung);
      k.setgewichtungGrossKlein(2);
      k.setDatumInKlassenarbeit(4, 0, "12.03.08");

      Vector listeLnwe = k.erzeugeListeLnwe();
      Schueler s = new Schueler("Anton, Görg", listeLnwe);
      k.addSchueler(s);
      s.setLnwInListe(4, 1, "2", "01.03.07", "");
      s.setLnwInListe(4, 0, "5", "01.05.08", "");
      s.setLnwInListe(11, 0, "2", "01.10.07", "U");

      s = new Schueler("Baum, Susi", listeLnwe);
      k.addSchueler(s);
      s.setLnwInListe(4, 0, "4", "01.05.08", "");
      s.setLnwInListe(11, 0, "2", "12.04.08", "A");
      return k;
   }

    private void einlesenNotenbuch() {
        setKurse();
        schuljahr = notenbuch.getSchuljahr();

        if (notenbuch.getAnzahlKurse() > 0)
            setToolbarEnabled(true);
        else
            setToolbarEnabled(false);
    }

    public void setToolbarEnabled(boolean status) {
        tb_Drucken.setEnabled(status);
        tb_Hilfe.setEnabled(status);
        tb_Speichern.setEnabled(status);
        tb_Korrekturliste.setEnabled(status);
        mDrucken.setEnabled(status);
        mStatistik.setEnabled(status);
        mKurse_Bearbeiten.setEnabled(status);
        mKurse_Einstellungen.setEnabled(status);
        mKurse_Loeschen.setEnabled(status);
        mDrucken_Notenblatt.setEnabled(status);
        mKurse_NotenEingeben.setEnabled(status);
        mKurse_Notizen.setEnabled(status);
        mKurse_SpeichernUnter.setEnabled(status);
        panInhalt.setVisible(status);
    }

    public void setAktuellerKurs(Kurs k) {
        aktuellerKurs = k;
    }

    public Kurs getAktuellerKurs() {
        return aktuellerKurs;
    }

    public PanelKurs getPanelAnzeigenKurs() {
        return panelKursdaten;
    }

    public void anzeigenKurs(Kurs k) {
        String kursname = k.getKursname();
        String fach = k.getFachname();
        Vector listeSchueler = k.getSchuelerliste();
        int anzahlSchueler = 0;
        nummerSchueler = 0;
        Schueler schueler = null;
        // wenn die Liste der Schüler nicht leer ist, wird Schüler 0
        // genommen
        if (listeSchueler.size() > 0) {
            anzahlSchueler = listeSchueler.size();
            schueler = (Schueler) listeSchueler.elementAt(nummerSchueler);
        }
        String status = KURSARTEN[k.getKursart()]+": "+kursname + ", " + fach+" "+
        LISTE_ABA[k.getKursABA()];
        setStatusbar(status);
        
        panelKursdaten.setKurs(k);
        panelKursdaten.setAnzeigenPassbild(anzeigenPassbild);
        setFormulareKlassenArbeiten(k);

        panelKursdaten.setPanel(panNoten);
        panelKursdaten.setSchuelerdaten(schueler, nummerSchueler);

        panelKursdaten.setMainframe(this);
        try {
            panCenter.loadImage("images/hintergrund2a.png");
            panCenter.repaint();
        } catch (IOException ex) {
            Logger.getLogger(Mainframe.class.getName()).log(Level.SEVERE, null,ex);
        }
        BeanNotenformular nf = new BeanNotenformular();
        nf.setAnzahlSchueler(anzahlSchueler);
        nf.setMainframeSize(getX(), getY(), getWidth(), getHeight());
        nf.setMainframe(this);

        if (k.getKursart() < 1)
            mDrucken_Halbjahresleistungen.setEnabled(false);
        else
            mDrucken_Halbjahresleistungen.setEnabled(true);
        nummerSchueler = panelKursdaten.getNummerSchueler();
        setFocusAufContentPane();
    }

    public void setFocusAufContentPane() {
        contentPane.requestFocus();
    }

    public Vector getListeNotenschluessel() {
        return listeNotenschluessel;
    }

    public void setListeNotenschluessel(Vector liste) {
        listeNotenschluessel = liste;
    }

    public void setFaecherFavoriten(int[] liste) {
        faecherFavoriten = liste;
    }

    public int[] getFaecherFavoriten() {
        return faecherFavoriten;
    }

    public int[] getListeMasseSitzplanErstellen() {
        return listeMasseSitzplanErstellen;
    }

    public boolean isAnzeigenPassbild() {
        return anzeigenPassbild;
    }

    public void jButton1_actionPerformed(ActionEvent e) {
        String s = "1";
        int indexLNW = 0;
        int nummerNote = 1;
        s = getNotenWertVonLNW(indexLNW, nummerNote);
        s = s + "; " + getNotenDatumVonLNW(indexLNW, nummerNote);

    }

    // Jedes PanelLNW hat einen Index; seine zweite Komponente enthält
    // die Notenformulare.
    public String getNotenWertVonLNW(int indexLNW, int nummerNote) {
        try {
            PanelLeistungsnachweis pan = (PanelLeistungsnachweis) panNoten
                    .getComponent(indexLNW);
            JPanel panSpalten = (JPanel) pan.getComponent(1);
            BeanNotenformular nf = (BeanNotenformular) panSpalten
                    .getComponent(nummerNote);
            return nf.getNoteWert();
        } catch (Exception ex) {
            return null;
        }
    }

    public void setNotenWertVonLNW(int indexLNW, int nummerNote,
            String notenwert, String datum) {
        try {
            PanelLeistungsnachweis pan = (PanelLeistungsnachweis) panNoten
                    .getComponent(indexLNW);
            JPanel panSpalten = (JPanel) pan.getComponent(1);
            BeanNotenformular nf = (BeanNotenformular) panSpalten
                    .getComponent(nummerNote);
            nf.setNoteWert(notenwert);
        } catch (Exception ex) {

        }

    }

    public void setNoteVonLNW(int indexLNW, int nummerNote, String notenwert,
            String datum) {
        try {
            PanelLeistungsnachweis pan = (PanelLeistungsnachweis) panNoten
                    .getComponent(indexLNW);
            JPanel panSpalten = (JPanel) pan.getComponent(1);
            BeanNotenformular nf = (BeanNotenformular) panSpalten
                    .getComponent(nummerNote);
            nf.setNoteWert(notenwert);
            nf.setNoteDatum(datum);
        } catch (Exception ex) {

        }
    }

    public String getNotenDatumVonLNW(int indexLNW, int nummerNote) {
        try {
            PanelLeistungsnachweis pan = (PanelLeistungsnachweis) panNoten
                    .getComponent(indexLNW);
            JPanel panSpalten = (JPanel) pan.getComponent(1);
            BeanNotenformular nf = (BeanNotenformular) panSpalten
                    .getComponent(nummerNote);
            return nf.getNoteDatum();
        } catch (Exception ex) {
            return null;
        }
    }

    public void setNotenDatumVonLNW(int indexLNW, int nummerNote, String datum) {
        try {
            PanelLeistungsnachweis pan = (PanelLeistungsnachweis) panNoten
                    .getComponent(indexLNW);
            JPanel panSpalten = (JPanel) pan.getComponent(1);
            BeanNotenformular nf = (BeanNotenformular) panSpalten
                    .getComponent(nummerNote);
            nf.setNoteDatum(datum);
        } catch (Exception ex) {

        }

    }

    public void panNoten_mouseClicked(MouseEvent e) {
        String s = "11";
    }

    public void mDatei_Oeffnen_actionPerformed(ActionEvent e) {
        oeffnenDatei();

    }

    public void setAktuellerKurs(int i) {
        aktuellerKurs = notenbuch.getKurs(i);
    }

    private void oeffnenDatei() throws HeadlessException {
        String titel = "Notenbuch speichern?";
        String s1 = "Beim Laden eines neuen Notenbuchs gehen alle Daten";
        String s2 = "des aktuelle Notenbuchs verloren.";
        String s3 = " ";
        String s4 = "Bestehendes Notenbuch speichern?";
        DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3, s4,
                0, 3, 4);
        dlg.anzeigenMeldung(getLocation(), getSize());
        if (dlg.getAntwort() == 0) {
            speichernUnterNotenbuch();
            oeffnenNotenbuch();
            dirty = false;
        }

        if (dlg.getAntwort() == 1) {
            oeffnenNotenbuch();
            dirty = false;
        }
        setFocusAufContentPane();
    }

    public void oeffnenNotenbuch() throws HeadlessException {
        JFileChooser fileDlg = new JFileChooser(".");
        String pfad = getPfadOhneDateinamen(lastFileName);
        File datei = new File(pfad);
        fileDlg.setCurrentDirectory(datei);
        fileDlg.setFileFilter(new FileFilter() {
            public boolean accept(File f) {
                return f.isDirectory() || f.getName().toLowerCase().endsWith(
                        ".nbd");
            }

            public String getDescription() {
                return "Notenbuch (*.nbd)";
            }
        });
        int erg = fileDlg.showOpenDialog(this);
        if (erg == JFileChooser.APPROVE_OPTION) {
            datei = fileDlg.getSelectedFile();
            String dateiName = datei.getName();
            try {
                notenbuch.notenbuchLoeschen();
                tabKurse.removeAll();
                FileInputStream fin = new FileInputStream(datei);
                ObjectInputStream oin = new ObjectInputStream(fin);
                try {
                    notenbuch = (Notenbuch) oin.readObject();
                    lastFileName = datei.getAbsolutePath();
                    currFileName = dateiName;
                } catch (ClassNotFoundException ex1) {
                    String titel = "Notenbuch öffnen (1)";
                    String s1 = "Beim Öffnen der Notenbuch-Datei";
                    String s2 = dateiName;
                    String s3 = "ist ein Fehler aufgetreten!";
                    String s4 = "";
                    DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3,
                            s4, 1, 1, 2);
                    dlg.anzeigenMeldung(getLocation(), getSize());
                } catch (IOException ex1) {
                    String titel = "Notenbuch öffnen (2)";
                    String s1 = "Beim Öffnen der Notenbuch-Datei";
                    String s2 = dateiName;
                    String s3 = "ist ein Fehler aufgetreten!";
                    String s4 = "";
                    DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3,
                            s4, 1, 1, 2);
                    dlg.anzeigenMeldung(getLocation(), getSize());
                    lastFileName = new String("");
                    currFileName = null;
                }

                oin.close();
                fin.close();
                einlesenNotenbuch();

                String text = "Notenbuch - " + dateiName;
                text = text.substring(0, text.length() - 4);
                setTitle(text);
                dir = fileDlg.getCurrentDirectory();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void oeffnenNotenbuch(String dateiName) throws HeadlessException {
        File fNeu = new File(dateiName);
        File f = null;
        try {
            f = fNeu.getCanonicalFile();

        } catch (IOException ex1) {

        }
        if (f.exists()) {

            try {
                // Alten Notenbuch Inhalt löschen.
                notenbuch.notenbuchLoeschen();
                tabKurse.removeAll();
                // einlesen
                FileInputStream fin = new FileInputStream(dateiName);
                ObjectInputStream oin = new ObjectInputStream(fin);
                try {
                    notenbuch = (Notenbuch) oin.readObject();

                    currFileName = f.getName();
                    lastFileName = f.getAbsolutePath();
                    oin.close();
                    fin.close();

                    einlesenNotenbuch();
                    String text = "Notenbuch - " + f.getName();
                    text = text.substring(0, text.length() - 4);
                    setTitle(text);

                } catch (ClassNotFoundException ex2) {
                    String titel = "Notenbuch öffnen (1)";
                    String s1 = "Beim Öffnen der Notenbuch-Datei";
                    String s2 = dateiName;
                    String s3 = "ist ein Fehler aufgetreten!";
                    String s4 = "";
                    DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3,
                            s4, 1, 1, 2);
                    dlg.anzeigenMeldung(getLocation(), getSize());
                } catch (IOException ex2) {
                    String titel = "Notenbuch öffnen (1)";
                    String s1 = "Beim Öffnen der Notenbuch-Datei";
                    String s2 = dateiName;
                    String s3 = "ist ein Fehler aufgetreten!";
                    String s4 = "";
                    DialogMeldung dlg = new DialogMeldung(titel, s1, s2, s3,
                            s4, 1, 1, 2);
                    dlg.anzeigenMeldung(getLocation(), getSize());
                    neuesNotenbuch();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else
            oeffnenNotenbuch();
    }
}
