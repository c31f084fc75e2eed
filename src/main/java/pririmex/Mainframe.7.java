package pririmex;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;

public class Mainframe extends JFrame  implements Konstanten {

    //############################################################################################
    //############################################################################################
    //
    //      Objekte, Variable  und Konstanten
    //
    //############################################################################################
    //############################################################################################


    String schuljahr = "2008/09";
    String nameSchule = "Musterschule Beispielstadt";
    String nameLehrkraft = "Mustermann";
    String vornameLehrkraft = "Max";
    String titelLehrkraft = "";

    /**
     * Today's date as text, fixed when the frame is created; it is not refreshed while the program
     * runs.
     */
    String heute = formater.format(calender.getTime());

    boolean titelDrucken = true;
    boolean vollversion = false;

    Notenbuch notenbuch = new Notenbuch();
    Kurs aktuellerKurs = null;
    private boolean anzeigenPassbild = true; // Bild anzeigen beim Anzeigen der Liste
    int nummerSchueler = 0;
    private boolean dirty = false;

    Image imgDialog;

    //############################################################################################
    //############################################################################################
    //
    //      Etikettendruck
    //
    //############################################################################################
    //############################################################################################

    double[] etikettenmasse = new double[9];
    double[] etikettenmasseLnw = new double[9];


    //############################################################################################
    //############################################################################################
    //
    //      Fenstermaße der Dialoge
    //
    //############################################################################################
    //############################################################################################


    // [0] = x, [1] = y (Position des Dialogs)
    // [2] = Breite, [3] = Höhe

    int listeMasseNotenblatt[];
    int listeMasseNotenliste[];
    int listeMasseKursliste[];
    int listeMasseKorrekturliste[];
    int listeMasseEingabeBwe[];
    int listeMasseEtikettenNotizen[];
    int fenstermasseEtikettenBWE[];
    private int listeMasseSitzplanErstellen[];

    //############################################################################################
    //############################################################################################
    //
    //      Variable
    //
    //############################################################################################
    //############################################################################################

    private Bemerkung[] listeMitarbeit = new Bemerkung[6];
    private Bemerkung[] listeVerhalten = new Bemerkung[6];
    private int reihenfolgeMitarbeitVerhalten = 0;

    private Emailliste listeEmails = new Emailliste();

    /**
     * Courses noted for the course list dialog, which receives this vector directly.
     */
    private Vector listeKurseMerken = new Vector(10);

    public JPanel panNoteneingabe = new JPanel();
    private JLabel statusBar = new JLabel();
    private JPanel panNoten = new JPanel();
    private PanelKurs panelKursdaten = new PanelKurs();

    private JSpinner spiNoteneingabe = new JSpinner();



    /**
     * Opens the course list (ka == null) or the correction list for one class test. Position and
     * size come from the matching int array: [0] = x, [1] = y, [2] = width, [3] = height. The
     * array must have been set before, otherwise indexing throws. aktuellerKurs must not be null.
     */
    public void erstellenKorrekturliste(Klassenarbeit ka) {

        DialogKorrekturliste dlg = new DialogKorrekturliste(this, "Kurs-/Korrekturliste erstellen", true, ka);

        dlg.setKurs(aktuellerKurs);
        dlg.setNamen(nameSchule, nameLehrkraft, titelLehrkraft, titelDrucken);
        dlg.setVollversion(vollversion);

        if (ka == null) {
            dlg.setLocation(listeMasseKursliste[0], listeMasseKursliste[1]);
            dlg.setDialogMasse(listeMasseKursliste[2], listeMasseKursliste[3]);
            dlg.setlisteMasse(listeMasseKursliste);
        } else {
            dlg.setLocation(listeMasseKorrekturliste[0], listeMasseKorrekturliste[1]);
            dlg.setDialogMasse(listeMasseKorrekturliste[2], listeMasseKorrekturliste[3]);
            dlg.setlisteMasse(listeMasseKorrekturliste);
        }

        // With an empty course the dialog is not shown and the stored window sizes stay unchanged;
        // the user is told to create a list first.
        if (aktuellerKurs.getAnzahlSchueler() > 0) {
            dlg.show();
            nummerSchueler = 0;
            // After the dialog closes the student panel is reset to the first student; this is
            // only reached when the course has at least one student, so getSchueler(0) exists.
            Schueler schueler = aktuellerKurs.getSchueler(nummerSchueler);
            panelKursdaten.setSchuelerdaten(schueler, nummerSchueler);

            // The dialog may have been moved or resized; the returned values replace the stored
            // ones of the list that was opened, so the next call opens at the new place. With ka
            // == null the course list is meant, otherwise the correction list.
            if (ka == null) {
                listeMasseKursliste = dlg.getlisteMasse();
            } else {
                listeMasseKorrekturliste = dlg.getlisteMasse();
            }

        } else {
            anzeigeKeineSchueler();

        }

        setFocusAufContentPane();

    }  // end erstellenKorrekturliste

    public void auswertungOeffnen() {

        DialogAuswahlLeistungsnachweis dlg;

        dlg = new DialogAuswahlLeistungsnachweis(this, "Auswertung Klassenarbeit / Test", true, imgDialog);
        dlg.setResizable(false);
        dlg.setNamen(nameSchule, nameLehrkraft, titelLehrkraft, titelDrucken);
        dlg.setFrame(this);
        dlg.setListeFenstermasse(listeMasseEtikettenNotizen);
        dlg.setKurs(aktuellerKurs);


        // Dialog zentrieren
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        // Centering on the main window: with a frame 800 wide at x = 100 and a dialog 400 wide, x
        // = (800 - 400) / 2 + 100 = 300. A dialog larger than the frame gets a position left of or
        // above the frame.
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

        // Unlike the other print dialogs, an empty course here shows no hint, the method just
        // returns.
        if (aktuellerKurs.getAnzahlSchueler() > 0) {
            dlg.show();
        }

        setFocusAufContentPane();


    } // end auswertungOeffnen


    public void notenlisteDrucken() {

        DialogAuswahlLeistungsnachweis dlg;

        dlg = new DialogAuswahlLeistungsnachweis(this, "Notenliste drucken", true, imgDialog);
        dlg.setNamen(nameSchule, nameLehrkraft, titelLehrkraft, titelDrucken);
        dlg.setVollversion(vollversion);
        dlg.setFrame(this);
        dlg.setListeFenstermasse(listeMasseNotenliste);
        dlg.setKurs(aktuellerKurs);


        // Dialog zentrieren
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

        if (aktuellerKurs.getAnzahlSchueler() > 0) {
            dlg.show();
        } else {
            anzeigeKeineSchueler();
        }

        setFocusAufContentPane();

    }


    public void druckenEtiketten() {

        DialogAuswahlLeistungsnachweis dlg;

        dlg = new DialogAuswahlLeistungsnachweis(this, "Etikettendruck", true, imgDialog);
        dlg.setResizable(false);
        dlg.setEtikettenmasse(etikettenmasseLnw);
        dlg.setKurs(aktuellerKurs);
        dlg.setNamen(nameSchule, nameLehrkraft, titelLehrkraft, titelDrucken);
        dlg.setFrame(this);
        dlg.setListeFenstermasse(listeMasseEtikettenNotizen);

        // Dialog zentrieren
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

        if (aktuellerKurs.getAnzahlSchueler() > 0) {
            dlg.show();
            // Window sizes are taken back only when the dialog was shown; they are shared with the
            // evaluation dialog, which passes the same array.
            listeMasseEtikettenNotizen = dlg.getListeFenstermasse();
        } else {
            anzeigeKeineSchueler();
        }
        setFocusAufContentPane();


    }  // end druckenEtiketten


    //############################################################################################
    //############################################################################################
    //
    //      Bearbeiten
    //
    //############################################################################################
    //############################################################################################


    public void bearbeitenKursliste() {

        DialogKurslisteBearbeiten dlg;

        dlg = new DialogKurslisteBearbeiten(this, "Kursliste bearbeiten", true);

        // Dialog zentrieren
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

        dlg.setNotenbuch(notenbuch);
        dlg.setKurs(aktuellerKurs);
        dlg.setListeEmails(listeEmails);
        dlg.setKurseGemerkt(listeKurseMerken);

        dlg.setSortiermodus(sortiermodus);
        dlg.setResizable(false);
        dlg.show();

        // dirty is only ever set here, never cleared, so an earlier change stays marked even if
        // this dialog changed nothing.
        if (dlg.getDirty()) {
            dirty = true;
        }

        // The student list is taken back from the dialog unconditionally, also when nothing was
        // changed, and the course is redrawn with it.
        aktuellerKurs.setSchuelerliste(dlg.listeSchueler);
        anzeigenKurs(aktuellerKurs);

        setFocusAufContentPane();

    } // end bearbeitenKursliste


    public void naechsteNoteBerechnen() {

        Dimension dlgSize;

        DialogNaechsteNote dlg;

        dlg = new DialogNaechsteNote(this, "Nächste Note berechnen", true);

        if (aktuellerKurs.getAnzahlSchueler() > 0) {
            dlg.setKurs(aktuellerKurs);
            dlg.setResizable(true);

            dlg.setDatum(heute);

            Dimension frmSize = getSize();
            Point loc = getLocation();

            // The preferred size is read before pack, so the centering uses that value and not the
            // size after pack.
            dlgSize = dlg.getPreferredSize();

            System.out.println("mf: b = " + dlgSize.width + ", h = " + dlgSize.height);

            dlg.pack();
            // Dialog zentrieren

            dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

            dlg.show();

        } else {
            anzeigeKeineSchueler();
        }

        // The course is redrawn in both branches, also when the dialog was not shown.
        anzeigenKurs(aktuellerKurs);
        setFocusAufContentPane();

    } // end naechsteNoteBerechnen




    //############################################################################################
    //############################################################################################
    //
    //      Befehlsabarbeitung mit Action-Event
    //
    //############################################################################################
    //############################################################################################



    //  Befehl: Neuer Kurs
    public void mKurse_Neu_actionPerformed(ActionEvent e) {
        neuerKurs();
    }



    //  Befehl: KU: Nächste Note berechnen
    public void mKurse_NaechsteNote_actionPerformed(ActionEvent e) {
        naechsteNoteBerechnen();
    }


    //  Befehl: Kurs löschen
    public void mKurse_Loeschen_actionPerformed(ActionEvent e) {
        loescheKurs();
    }



    //  Befehl: KU: Notenbuch öffnen
    public void mKurse_Oeffnen_actionPerformed(ActionEvent e) {
        oeffnenKurs();
    }


    //  Befehl: KU: Unter Dateinamen speichern ...
    public void mKurse_SpeichernUnter_actionPerformed(ActionEvent e) {
        speichernUnterKurs();
    }


    //  Befehl: Kurs-/Korrekturliste erstellen
    public void mDrucken_Korrekturliste_actionPerformed(ActionEvent e) {
        erstellenKorrekturliste(null);
    }


    //  Befehl: Notenliste drucken
    public void mDrucken_Notenliste_actionPerformed(ActionEvent e) {
        notenlisteDrucken();
    }


    //  Befehl: Übersicht der Klassenarbeiten
    public void mStatistik_Uebersicht_actionPerformed(ActionEvent e) {
        anzeigenKlassenarbeitenUebersicht(null);
    }


    public void setDirty() {
        dirty = true;
    }



    public void setStatusbar(String status) {
        statusBar.setText(status);
    }


    public void tabKurse_mouseClicked(MouseEvent e) {


    }

    /**
     * Sets grade "1-" as grade number 1 of the first performance record (index 0) with the value
     * "12.4".
     */
    public void jButton2_actionPerformed(ActionEvent e) {
        int indexLNW = 0;
        String s = "1-"; // Note

        int nummerNote = 1;

        setNoteVonLNW(indexLNW, nummerNote, s, "12.4");

    }

    public void jButton3_actionPerformed(ActionEvent e) {



        testenKomponenten();


    }

    //Zum Ermitteln der Komponenten
    public void testenKomponenten() {

        String s = "";
        int z = 0;

        int anzPanNoten = panNoten.getComponentCount();
        s = s + "panNoten=" + anzPanNoten + "; ";
        for (int i = 0; i < anzPanNoten; i++) {
            PanelLeistungsnachweis l = (PanelLeistungsnachweis) panNoten.getComponent(i);
            JLabel lab = (JLabel) l.getComponent(0);
            JPanel panel1 = (JPanel) l.getComponent(1);
        }

        int index = 0;
        PanelLeistungsnachweis l = (PanelLeistungsnachweis) panNoten.getComponent(index);
        JPanel panel1 = (JPanel) l.getComponent(1);
        int anzPanel1 = panel1.getComponentCount();
        s = s + "panelLNWBean" + index + "=" + anzPanel1 + "; ";

        JPanel pan2 = (JPanel) panel1.getComponent(0);


        BeanNotenformular nfb = (BeanNotenformular) panel1.getComponent(1);
        int anzNfBean = nfb.getComponentCount();
        s = s + "anzNfBean=" + anzNfBean + "; ";

    }


    // Befehl: Notizen zum Kurs/zur Klasse
    public void mKurse_Notizen_actionPerformed(ActionEvent e) {

        DialogNotizen dlg;
        Dimension dlgSize;
        Dimension frmSize;
        Point loc;

        dlg = new DialogNotizen(this, "Notizen zum Kurs/zur Klasse", true, 0);

        // Dialog zentrieren
        dlgSize = dlg.getPreferredSize();
        frmSize = getSize();
        loc = getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

        dlg.setKurs(aktuellerKurs);

        String notizVorher = aktuellerKurs.getNotizen();

        dlg.setNotizen(notizVorher);
        dlg.setLabel(aktuellerKurs.getKursname() + " " + aktuellerKurs.getFachname());
        dlg.setResizable(false);

        dlg.show();

        String notizNachher = dlg.getNotizen();

        // Only a changed note text marks the grade book as changed; getNotizen must not return
        // null here, otherwise equals throws.
        if (!notizNachher.equals(notizVorher)) {
            aktuellerKurs.setNotizen(dlg.getNotizen());
            dirty = true;
        }
        setFocusAufContentPane();



    } // end notizen



    //############################################################################################
    //############################################################################################
    //
    //      Befehlsabarbeitung mit Action-Event, weiter Email
    //
    //############################################################################################
    //############################################################################################




    // Befehl: Schülern Emails  hinzufügen/bearbeiten
    public void mKurse_Email_actionPerformed(ActionEvent e) {

        DialogEmails dlg;

        dlg = new DialogEmails(this, true);
        dlg.setLocationRelativeTo(this);
        dlg.setKurs(aktuellerKurs);
        dlg.setListeEmails(listeEmails);
        listeEmails.anzeigen();

        dlg.show();

        setFocusAufContentPane();

    } // end mKurse_Email_actionPerformed


    //############################################################################################
    //############################################################################################
    //
    //      Speichern, Öffnen der Datei
    //
    //############################################################################################
    //############################################################################################
    public void tb_Oeffnen_actionPerformed(ActionEvent e) {
        neuerKurs();
    }

    public void tb_Speichern_actionPerformed(ActionEvent e) {
        speichernNotenbuch();

    }


    //############################################################################################
    //############################################################################################
    //
    //      Menu
    //
    //############################################################################################
    //############################################################################################



    // Befehl: Info
    public void mHilfe_Info_actionPerformed(ActionEvent e) {

        DialogInfo dlg;

        dlg = new DialogInfo(this);

        // Dialog zentrieren
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

        dlg.setModal(true);
        dlg.setResizable(false);
        dlg.setMf(this);
        dlg.setDaten(nameLehrkraft, vornameLehrkraft, nameSchule, vollversion);

        dlg.pack();
        dlg.show();

        setFocusAufContentPane();

    } // end mHilfe_Info_actionPerformed


    //############################################################################################
    //############################################################################################
    //
    //      Drucken
    //
    //############################################################################################
    //############################################################################################


    public void tb_Drucken_actionPerformed(ActionEvent e) {
        druckenNotenbuch();
    }

    //  Befehl: Notenbuch drucken
    public void druckenNotenbuch() {

        DialogDruckenNotenbuch dlg = new DialogDruckenNotenbuch(this,
                                     "Notenbuch drucken",
                                     true,
                                     imgDialog);

        dlg.setModal(true);
        dlg.setResizable(true);
        dlg.setKurs(aktuellerKurs);
        dlg.setSchuljahr(schuljahr);
        dlg.setNamen(nameSchule, nameLehrkraft, titelLehrkraft, titelDrucken);
        dlg.setDatum(heute);
        dlg.setArtKurs(aktuellerKurs.getKursart());
        dlg.setVollversion(vollversion);

        dlg.setLocation(listeMasseNotenblatt[0], listeMasseNotenblatt[1]);
        dlg.setDialogMasse(listeMasseNotenblatt[2], listeMasseNotenblatt[3]);
        dlg.setlisteMasse(listeMasseNotenblatt);

        if (aktuellerKurs.getAnzahlSchueler() > 0) {
            dlg.show();

            if (dlg.getDirty()) {
                dirty = true;
            }

            listeMasseNotenblatt = dlg.getlisteMasse();

        } else {
            anzeigeKeineSchueler();
        }

        anzeigenKurs(aktuellerKurs);
        setFocusAufContentPane();

    } // end druckenNotenbuch

    public void tb_Korrekturliste_actionPerformed(ActionEvent e) {
        eingabeBwe();
    }




    public void tb_Hilfe_actionPerformed(ActionEvent e) {
        ausfuehrenHilfeDatei();
    }



    //######################################################################################################################################################################
    //######################################################################################################################################################################
    //
    //    allgemeine Anfragefenster
    //
    //######################################################################################################################################################################
    //######################################################################################################################################################################


    public void oeffneAnzeigenfenster(String z1, String z2, String z3, int zeit) {

        DialogAnzeigefenster dlg = new DialogAnzeigefenster(zeit);
        dlg.setModal(true);
        dlg.setResizable(false);
        // Dialog zentrieren
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                        (frmSize.height - dlgSize.height) / 2 + loc.y);



        dlg.setAnzeige(z1, z2, z3);
        dlg.show();

        setFocusAufContentPane();



    } // end oeffneAnzeigenfenster()




    //######################################################################################################################################################################
    //######################################################################################################################################################################
    //
    //   Spinner
    //
    //######################################################################################################################################################################
    //######################################################################################################################################################################





    public void spiNoteneingabe_stateChanged(ChangeEvent changeEvent) {

        // The spinner counts students from 1, the student list from 0, so a spinner value of 3
        // selects list element 2. A value of 0 or above the list size makes elementAt throw.
        int index = ((Integer) spiNoteneingabe.getValue()).intValue() - 1;

        Vector listeSchueler = aktuellerKurs.getSchuelerliste();

        Schueler s = (Schueler) listeSchueler.elementAt(index);

        // The panel receives nummerSchueler, not the spinner index, so the shown number can differ
        // from the student selected here.
        panelKursdaten.setSchuelerdaten(s, nummerSchueler);

        panelKursdaten.setSpinnerValue(index);



        setFocusAufContentPane();
    }



    //######################################################################################################################################################################
    //######################################################################################################################################################################
    //
    //    Notenformular
    //
    //######################################################################################################################################################################
    //######################################################################################################################################################################


    public void butNoteneingabeBeenden_actionPerformed(ActionEvent actionEvent) {
        beendenNoteneingabe();
    }

    /**
     * Ends grade entry: the grade area is enabled again and the input panel hidden; the panel's
     * children stay in it.
     */
    public void beendenNoteneingabe() {
        panNoten.setEnabled(true);
        panNoteneingabe.setVisible(false);
        setNotenformularAngeklickt(false);
        setFocusAufContentPane();

    }


    public void setAktuellesNotenformular(BeanNotenformular nf) {
        this.aktuellesNotenformular = nf;
    }


    BeanNotenformular aktuellesNotenformular;


    public void setListeMasseSitzplanErstellen(int[] liste) {
        listeMasseSitzplanErstellen = liste;
    }


    public void setAnzeigenPassbild(boolean anzeigen) {

        anzeigenPassbild = anzeigen;
    }




    //############################################################################################
    //############################################################################################
    //
    //      Sortieren
    //
    //############################################################################################
    //############################################################################################

    private int sortiermodus = 0;


    public void setSortiermodus(int modus) {
        sortiermodus = modus;
    }




    public void addPanelNoteneingabe(JPanel pan) {
        panNoteneingabe.add(pan);
        panNoteneingabe.setVisible(true);
        // updateUI makes the panel relayout and redraw after the new component was added.
        panNoteneingabe.updateUI();
    }


    /**
     * Adds one input row for participation and behaviour for the given half-year, only if the
     * course has students; the row is removed again through removePanelEingabeMitarbeitVerhalten.
     */
    public void addPanelEingabeMitarbeitVerhalten(int halbjahr) {

        if (aktuellerKurs.getAnzahlSchueler() > 0) {

            BeanEingabeMitarbeitVerhalten beanEingabeMitarbeitVerhalten = new BeanEingabeMitarbeitVerhalten(this,
                    aktuellerKurs,
                    reihenfolgeMitarbeitVerhalten);

            beanEingabeMitarbeitVerhalten.mitarbeitVerhaltenSymboleSetzen(listeMitarbeit, listeVerhalten, halbjahr);

            // Zeile einfügen
            panNoteneingabe.add(beanEingabeMitarbeitVerhalten);


            panNoteneingabe.setVisible(true);
            panNoteneingabe.updateUI();

        } else {
            anzeigeKeineSchueler();
        }

    } // end addPanelEingabeMitarbeitVerhalten


    /**
     * Picks the list name by course type: 0 gives "Klassenliste", any value above 0 "Kursliste",
     * and 3 overrides that with "Teilnehmerliste". Negative types also give "Klassenliste".
     */
    private void anzeigeKeineSchueler() {
        String art = "Klassenliste";
        if (aktuellerKurs.getKursart() > 0) {
            art = "Kursliste";
        }
        if (aktuellerKurs.getKursart() == 3) {
            art = "Teilnehmerliste";
        }
        String titel = "Liste erstellen";
        String z1 = "          Bitte zuerst eine          ";
        String z2 = art;
        String z3 = "anlegen.";
        String z4 = "";

        // Calls to this method must come after the check of getAnzahlSchueler, and aktuellerKurs
        // must not be null, since getKursart is read here.
        DialogMeldung dlg2 = new DialogMeldung(titel, z1, z2, z3, z4, 1, 1, 2);
        dlg2.anzeigenMeldung(getLocation(), getSize());


    }


    public void removePanelEingabeMitarbeitVerhalten(BeanEingabeMitarbeitVerhalten bean) {
        panNoteneingabe.remove(bean);
        panNoteneingabe.updateUI();
    }  // end removePanelEingabeMitarbeitVerhalten(..)




    //############################################################################################
    //############################################################################################
    //
    //      Beenden
    //
    //############################################################################################
    //############################################################################################



    public void this_windowClosing(WindowEvent windowEvent) {
        programm_beenden();
    }


    public void programm_beenden() {

        String z1 = "";
        String z2 = "";
        String z3 = "";
        String z4 = "";

        // Appointments, seating plans and the e-mail list are written before asking the user, so
        // they are saved even when the user cancels the exit in the dialog below.
        saveTermineByExit();
        speichernSitzplaene();
        speichernEmailliste();
        // zunaechst prüfen, ob Änderungen vorhanden
        String titel = "Programm beenden";
        if (dirty) {
            z1 = "";
            z2 = "Programm beenden.";
            z3 = "Änderungen speichern?";
            z4 = "";

            DialogMeldung dlg = new DialogMeldung(titel, z1, z2, z3, z4, 0, 3, 3);
            dlg.anzeigenMeldung(getLocation(), getSize());

            // The answer is the index of the pressed button: 0 saves the grade book and then
            // exits, 1 exits without saving, 2 cancels and keeps the program open. beendenProgramm
            // calls System.exit, so the second call in case 0 is never reached.
            switch (dlg.getAntwort()) {
            case (0):
                speichernNotenbuch();
                beendenProgramm();
                beendenProgramm();
                break;

            case (1):
                beendenProgramm();
                break;

            case (2):
                break;
            } // end switch

        } // end if

        else {
            // keine Änderungen
            z1 = "";
            z2 = "Programm beenden?";
            z3 = "";
            z4 = "";

            DialogMeldung dlg = new DialogMeldung(titel, z1, z2, z3, z4, 0, 2, 5);
            dlg.anzeigenMeldung(getLocation(), getSize());


            // Without unsaved changes only two answers exist: 0 exits, 1 cancels and returns to
            // the main window.
            switch (dlg.getAntwort()) {
            case (0):
                beendenProgramm();
                break;

            case (1):
                break;
            } // end switch


        } // end if keine Änderungen


        setFocusAufContentPane();
    } // end programm_beenden


    /**
     * The ini file is written before System.exit, because nothing after exit runs; any dialog
     * sizes changed during the session are only kept through this call.
     */
    private void beendenProgramm() {
        speichernIniDatei();
        System.exit(0);
    }




    //######################################################################################################################################################################
    //######################################################################################################################################################################
    //
    //   Eingabe Bewertungseinheiten
    //
    //######################################################################################################################################################################
    //######################################################################################################################################################################



    // Eingabe der Bewertungseinheiten
    public void eingabeBwe() {

        DialogAuswahlLeistungsnachweis dlg = new DialogAuswahlLeistungsnachweis(this, "Eingabe Bewertungseinheiten", true, imgDialog);
        dlg.setResizable(false);
        dlg.setEtikettenmasse(etikettenmasse);
        dlg.setKurs(aktuellerKurs);
        dlg.setNamen(nameSchule, nameLehrkraft, titelLehrkraft, titelDrucken);
        dlg.setFrame(this);
        dlg.setListeFenstermasse(listeMasseEingabeBwe);
        dlg.setListeFensterMasseEtiketten(fenstermasseEtikettenBWE);

        // Dialog zentrieren
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

        if (aktuellerKurs.getAnzahlSchueler() > 0) {
            dlg.show();
            // Once set, dirty stays true; a dialog without changes cannot clear it.
            dirty = dirty || dlg.isDirty();

        } else {
            anzeigeKeineSchueler();
        }

        // These sizes are taken back from the dialog also when it was never shown because the
        // course is empty.
        fenstermasseEtikettenBWE = dlg.getListeFensterMasseEtiketten();
        listeMasseEingabeBwe = dlg.getListeFenstermasse();

        anzeigenKurs(aktuellerKurs);

        setFocusAufContentPane();


    }

} // end class Mainframe
