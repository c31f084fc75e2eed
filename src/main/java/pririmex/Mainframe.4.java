package pririmex;

import java.awt.Dimension;
import java.awt.Point;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JViewport;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;

public class Mainframe extends JFrame implements Konstanten {
    String schuljahr = "2008/09";
    String nameSchule = "Musterschule Beispielstadt";
    String nameLehrkraft = "Muster";
    String vornameLehrkraft = "Max";
    String titelLehrkraft = "";
    boolean titelDrucken = true;
    Notenbuch notenbuch = new Notenbuch();
    Kurs aktuellerKurs;
    Einstellungen iniDaten = new Einstellungen();
    String passwort = "";
    boolean passwortEingabe;
    int anzahlAenderungDesNamens = 0;
    private boolean anzeigenPassbild = true;
    private int sortiermodus = 0;
    int[] faecherFavoriten = {1, 2, 0, 0};
    String currFileName = null;
    String lastFileName = "";
    private boolean dirty = false;
    int hintergrundBild;
    boolean istNotenformularAngeklickt = false;
    double[] etikettenmasse = new double[9];
    double[] etikettenmasseLnw = new double[9];
    int indexBundesland = 1;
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
    private int[] listeMasseSitzplanErstellen;
    private Bemerkung[] listeMitarbeit = new Bemerkung[6];
    private Bemerkung[] listeVerhalten = new Bemerkung[6];
    private int anzahlStufenMitarbeit = 5;
    private int anzahlStufenVerhalten = 5;
    private int reihenfolgeMitarbeitVerhalten = 0;
    private int indexStandardnotenschluessel;
    private Vector listeNotenschluessel = new Vector<>();
    private Emailliste listeEmails = new Emailliste();
    private Vector listeKurseMerken = new Vector<>(10);
    private BackgroundPanel panCenter = new BackgroundPanel("images/hintergrund2a.png");
    public JPanel panNoteneingabe = new JPanel();
    private JPanel panInhalt = new JPanel();
    private JScrollPane scrPanNoten = new JScrollPane();
    private JPanel panNoten = new JPanel();
    private JPanel panKursInhalt = new JPanel();
    private JMenuItem mKurse_Loeschen = new JMenuItem();
    private JSpinner spiNoteneingabe = new JSpinner();
    private SpinnerModel spinModel = new SpinnerNumberModel(1, 1, 3, 1);
    private JComboBox cboKurse = new JComboBox();

    public void neuesNotenbuch() {
        JFrame frame = this;
        final DialogNeuesNotenbuch dlg = new DialogNeuesNotenbuch(this, true);
        dlg.setLocationRelativeTo(this);
        dlg.setNotenbuch(notenbuch);
        dlg.show();
        if (dlg.isNeuesNotenbuch()) {
            schuljahr = dlg.getSchuljahr();
            String text = "Schuljahr " + schuljahr;
            lastFileName = "";
            currFileName = null;
            frame.setTitle(text);
            boolean[] liste = dlg.getAuswahlKurse();
            Kurs k;
            // Reads the selection before the old gradebook is cleared; liste must cover every
            // course index, and chosen courses are kept in listeKurseMerken across the reset.
            for (int i = 0; i < notenbuch.getAnzahlKurse(); i++) {
                k = notenbuch.getKurs(i);
                if (liste[i] == true) {
                    listeKurseMerken.add(k);
                }
            }
            // The old gradebook is cleared and then replaced, so aktuellerKurs may still point to
            // a course from it until neuerKurs sets a new one.
            notenbuch.notenbuchLoeschen();
            notenbuch = new Notenbuch(schuljahr);
            panCenter.setVisible(false);
            // Save-as runs with currFileName already null, before the first course is created.
            speichernUnterNotenbuch();
            setStatusbar("Neuen Kurs anlegen.");
            cboKurse.removeAllItems();
            neuerKurs();
            dirty = true;
        }
        setFocusAufContentPane();
    }

    public void neuerKurs() {
        Point loc;
        Dimension frmSize;
        Dimension dlgSize;
        DialogKursNeu dlg = new DialogKursNeu();
        dlgSize = dlg.getPreferredSize();
        frmSize = this.getSize();
        loc = getLocation();

        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.setListeKurse(notenbuch.getListeKurse());
        dlg.setListeNotenschluessel(listeNotenschluessel);
        dlg.setFaecherInBox(faecherFavoriten);
        dlg.show();
        if (dlg.kursAnlegen) {
            String kursName = dlg.txtKursname.getText();
            dlg.cboFach.getSelectedIndex();
            String fachName = dlg.getFachname();
            int kursArt = dlg.cboKursart.getSelectedIndex();
            // Auswahl in der ABA-Box auf den Index in LISTE_ABA abbilden
            int kursABA = 2;
            if (dlg.cboAba.getSelectedIndex() == 1) {
                kursABA = 3;
            }
            if (dlg.cboAba.getSelectedIndex() == 2) {
                kursABA = 5;
            }
            if (dlg.cboAba.getSelectedIndex() == 3) {
                kursABA = 6;
            }

            // Course type 0 carries no ABA value; hinzufuegenKursZumNotenbuch and loescheKurs also
            // append the LISTE_ABA text only when the type is above 0.
            if (kursArt == 0) {
                kursABA = 0;
            }
            boolean halbePunkte = dlg.getHalbePunkteVerwenden();
            int[] listeAnzahlArbeiten = dlg.listeAnzahlLnw;
            double[] listeWertigkeitLNW = dlg.listeWertigkeitLNW;
            Kurs k = new Kurs(kursName, fachName, kursArt, kursABA, halbePunkte);
            k.setIndexStandardNotenschluessel(dlg.getIndexStandardNotenschluessel());
            k.setListeNotenschluessel(listeNotenschluessel);
            Notenschluessel ns =
                    new Notenschluessel((String[]) listeNotenschluessel.elementAt(dlg.getIndexStandardNotenschluessel()));
            k.setStandardNotenschluessel(ns);
            k.erzeugeListeKlassenarbeiten(listeAnzahlArbeiten, listeWertigkeitLNW);
            // The LNW list is derived from the Klassenarbeiten list, so the latter must be created
            // first.
            k.setListeLnwe(k.erzeugeListeLnwe());
            k.setgewichtungGrossKlein(dlg.gewichtungGrossKlein);
            k.setRundungsregel(dlg.rundungsregel);
            hinzufuegenKursZumNotenbuch(k);
            dirty = true;
            setToolbarEnabled(true);
        }
        setFocusAufContentPane();
    }

    public void anzahlLeistungsnachweiseErhoehen(int index, int neueAnzahl) {
        Vector kaListe = aktuellerKurs.getListeKlassenarbeiten();
        Vector lnwListe = aktuellerKurs.getListeLnwe();
        Vector unterliste = (Vector) kaListe.elementAt(index);
        Vector unterlisteLNW = (Vector) lnwListe.elementAt(index);
        int len = unterliste.size();
        Klassenarbeit ka;
        Leistungsnachweis l;
        int um = neueAnzahl - len;
        // Only adds: runs neueAnzahl - len times, so a neueAnzahl at or below the current count
        // does nothing and existing tests are never removed.
        for (int j = len; j < len + um; j++) {
            String bezeichnung = LISTE_LNW[index][1];
            int artLnw = Integer.valueOf(LISTE_LNW[index][4]).intValue();
            double gewichtung = 1.0;
            String bezeichnungKurz = LISTE_LNW[index][2];
            // New tests always get this key, whatever standard key the course has.
            String[] listeNotenschl = STR_NOTENSCHLUESSEL_KOLLEGSTUFE_SPRACHEN;
            ka = new Klassenarbeit(bezeichnung, artLnw, gewichtung,
                    (j + 1) + "", bezeichnungKurz, index, j,
                    new Notenschluessel(listeNotenschl));
            ka.setHalbePunkte(aktuellerKurs.getHalbePunkte());
            unterliste.add(ka);
            l = new Leistungsnachweis(ka.getArtLnw(), ka.getGewichtung());
            unterlisteLNW.add(l);
            Vector listeSchueler = aktuellerKurs.getSchuelerliste();
            Schueler s;
            // Every student gets a matching Leistungsnachweis in the same sublist, so student
            // lists stay parallel to the course's test list; each student needs its own object, so
            // the one made for the course is not reused.
            for (int i = 0; i < aktuellerKurs.getAnzahlSchueler(); i++) {
                s = (Schueler) listeSchueler.elementAt(i);
                Vector lnwe = s.getListeLnwe();
                Vector lnweUnterliste = (Vector) lnwe.elementAt(index);
                l = new Leistungsnachweis(ka.getArtLnw(), ka.getGewichtung());
                lnweUnterliste.add(l);
            }
        }
    }

    public void aendernKursEinstellungen() {
        Point loc;
        Dimension frmSize;
        Dimension dlgSize;
        DialogKursEinstellungenAendern dlg =
                new DialogKursEinstellungenAendern();
        dlgSize = dlg.getPreferredSize();
        frmSize = this.getSize();
        loc = getLocation();

        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.setKurs(aktuellerKurs);
        dlg.setListeNotenschluessel(listeNotenschluessel);
        dlg.setFaecherInBox(faecherFavoriten);
        dlg.show();
        if (dlg.kursAnlegen) {
            aktuellerKurs.setIndexStandardNotenschluessel(dlg.getIndexStandardNotenschluessel());
            aktuellerKurs.setHalbePunkte(dlg.getHalbePunkteVerwenden());
            aktuellerKurs.setgewichtungGrossKlein(dlg.getGewichtungGrossKlein());
            aktuellerKurs.setRundungsregel(dlg.getRundungsregel());
            int[] listeAnzahlArbeiten = dlg.getListeAnzahlLnw();
            dlg.getListeWertigkeitLNW();
            Vector alteListeKlassenarbeiten = aktuellerKurs.getListeKlassenarbeiten();
            // Walks the course's existing type list and reads listeAnzahlArbeiten at the same
            // index, so the dialog's array must be at least as long as that list.
            for (int i = 0; i < alteListeKlassenarbeiten.size(); i++) {
                anzahlLeistungsnachweiseErhoehen(i, listeAnzahlArbeiten[i]);
            }
            dirty = true;
            setToolbarEnabled(true);
        }
        anzeigenKurs(aktuellerKurs);
        setFocusAufContentPane();
    }

    public void speichernIniDatei() {
        iniDaten.setLastFileName(lastFileName);
        iniDaten.setPasswort(passwort);
        iniDaten.setPasswortEingabe(passwortEingabe);
        iniDaten.setNameSchule(nameSchule);
        iniDaten.setNameLehrkraft(nameLehrkraft);
        iniDaten.setVornameLehrkraft(vornameLehrkraft);
        iniDaten.setAnzahlAenderungDesNamens(anzahlAenderungDesNamens);
        // Window position and size are stored as x, y, width, height in that order.
        int[] liste = {this.getX(), this.getY(), this.getWidth(), this.getHeight()};
        iniDaten.setSizeMainframe(liste);
        iniDaten.setHintergrundBild(hintergrundBild);
        iniDaten.setFaecherFavoriten(faecherFavoriten);
        iniDaten.setLehrkraftTitel(titelLehrkraft);
        iniDaten.setTitelDrucken(titelDrucken);
        iniDaten.setEtikettenmasse(etikettenmasse);
        iniDaten.setEtikettenmasseLnw(etikettenmasseLnw);
        iniDaten.setIndexBundesland(indexBundesland);
        iniDaten.setlisteMasseEingabeBwe(listeMasseEingabeBwe);
        iniDaten.setlisteMasseHalbjahresliste(listeMasseHalbjahresliste);
        iniDaten.setlisteMasseKorrekturliste(listeMasseKorrekturliste);
        iniDaten.setlisteMasseKursliste(listeMasseKursliste);
        iniDaten.setlisteMasseNotenblatt(listeMasseNotenblatt);
        iniDaten.setlisteMasseNotenliste(listeMasseNotenliste);
        iniDaten.setlisteMasseEtikettenNotizen(listeMasseEtikettenNotizen);
        iniDaten.setlisteMasseEtikettenBWE(fenstermasseEtikettenBWE);
        iniDaten.setListeMitarbeit(listeMitarbeit);
        iniDaten.setListeVerhalten(listeVerhalten);
        iniDaten.setAnzahlStufenMitarbeit(anzahlStufenMitarbeit);
        iniDaten.setAnzahlStufenVerhalten(anzahlStufenVerhalten);
        iniDaten.setReihenfolgeMitarbeitVerhalten(reihenfolgeMitarbeitVerhalten);
        iniDaten.setlisteMasseAuswertungTest(listeMasseAuswertungTest);
        iniDaten.setlisteMasseSonstige1(listeMasseSonstige1);
        iniDaten.setlisteMasseSonstige2(listeMasseSonstige2);
        iniDaten.setListeMasseSitzplanErstellen(listeMasseSitzplanErstellen);
        iniDaten.setlisteMasseMitarbeitVerhalten(listeMasseMitarbeitVerhalten);
        iniDaten.setlisteMasseKalender(listeMasseKalender);
        iniDaten.setIndexStandardnotenschluessel(indexStandardnotenschluessel);
        iniDaten.setListeNotenschluessel(listeNotenschluessel);
        iniDaten.setAnzeigenPassbild(anzeigenPassbild);
        iniDaten.setSortiermodus(sortiermodus);
        try {
            // The relative path is resolved against the working directory. A failed write is only
            // shown in a message; the settings kept in memory stay unchanged.
            FileOutputStream fout = new FileOutputStream("Notenbuch.nbi");
            ObjectOutputStream oout = new ObjectOutputStream(fout);
            oout.writeObject(iniDaten);
            oout.flush();
            oout.close();
            fout.close();
        } catch (IOException e) {
            String titel = "Datei speichern";
            String s1 = "Fehler beim Speichern:";
            String s2 = "Die Datei";
            String s3 = "Notenbuch.nbi";
            String s4 = "konnte nicht gespeichert werden!";
            DialogMeldung dlg2 = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 3);
            dlg2.anzeigenMeldung(this.getLocation(), this.getSize());
        }

    }

    private void hinzufuegenKursZumNotenbuch(Kurs k) {
        notenbuch.addKurs(k);
        aktuellerKurs = k;
        // Builds the same label text as loescheKurs, so combo entries and gradebook courses stay
        // in the same order and share indexes.
        String schluessel = k.getKursname() + " - " + k.getFachname();
        if (k.getKursart() > 0) {
            schluessel += "  - " + LISTE_ABA[k.getKursABA()];
        }
        cboKurse.addItem(schluessel);
        // Selects the last entry, which relies on addKurs having appended k at the end.
        cboKurse.setSelectedIndex(notenbuch.getAnzahlKurse() - 1);
        anzeigenKurs(aktuellerKurs);
        panCenter.setVisible(true);
        mKurse_Loeschen.setEnabled(true);
    }

    public void setSpinnerNoteneingabeMaximum(int max) {
        // Values of 0 or less become a maximum of 1, since the model's range starts at 1 and needs
        // a maximum of at least that.
        int maximum = 1;
        if (max > 0) {
            maximum = max;
        }

        spinModel = new SpinnerNumberModel(1, 1, maximum, 1);
        spiNoteneingabe.setModel(spinModel);
    }

    public void setSpinnerModelNoteneingabe(SpinnerModel spinModel) {
        spiNoteneingabe.setModel(spinModel);
    }

    public void setNotenformularAngeklickt(boolean status) {
        istNotenformularAngeklickt = status;
    }

    public boolean getNotenformularAngeklickt() {
        return istNotenformularAngeklickt;
    }

    public BeanNotenformular getNotenformular(int index, int nummer) {
        // Formular liegt in PanelLeistungsnachweis -> BackgroundPanel -> JPanel; Index 0 ist kein Formular
        PanelLeistungsnachweis lnw = (PanelLeistungsnachweis) panNoten.getComponent(index);
        JPanel panContent = (BackgroundPanel) lnw.getComponent(0);
        JPanel pan = (JPanel) panContent.getComponent(0);
        // nummer is the zero-based number of the test within its type; the +1 skips the first
        // child of the inner panel, so nummer 0 returns child 1.
        BeanNotenformular nf = (BeanNotenformular) pan.getComponent(nummer + 1);
        return nf;
    }

    public void setVisiblePanNoteneingabe(boolean status) {
        panNoteneingabe.setVisible(status);
    }

    public void loescheKurs() {
        Point loc;
        Dimension frmSize;
        Dimension dlgSize;
        DialogKursLoeschen dlg = new DialogKursLoeschen(this, "Kurs l\u00f6schen", true);
        dlgSize = dlg.getPreferredSize();
        frmSize = this.getSize();
        loc = getLocation();

        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                (frmSize.height - dlgSize.height) / 2 + loc.y);

        dlg.setCheckboxEmailInVisible();
        Vector listeKurse = notenbuch.getListeKurse();
        Enumeration e = listeKurse.elements();
        Kurs k;
        String schluessel;
        int index;
        dlg.cboKurse.removeAllItems();
        while (e.hasMoreElements()) {
            k = (Kurs) e.nextElement();
            schluessel = k.getKursname() + " - " + k.getFachname();
            if (k.getKursart() > 0) {
                schluessel += "  - " + LISTE_ABA[k.getKursABA()];
            }
            dlg.cboKurse.addItem(schluessel);
        }
        dlg.show();
        if (dlg.kursLoeschen) {
            schluessel = (String) dlg.cboKurse.getSelectedItem();
            // The dialog combo is filled in gradebook order, so its index is also the gradebook
            // and main-combo index.
            index = dlg.cboKurse.getSelectedIndex();
            k = notenbuch.getKurs(index);
            String titel = "Kurs/Klasse l\u00f6schen";
            String s1 = "        Soll der Kurs / die Klasse        ";
            String s2 = schluessel;
            String s3 = "wirklich gel\u00f6scht werden?";
            String s4 = "";
            DialogMeldung dlg2 =
                    new DialogMeldung(titel, s1, s2, s3, s4,
                    0, 2, 2);
            dlg2.anzeigenMeldung(this.getLocation(), this.getSize());
            if (dlg2.getAntwort() == 0) {
                // E-mail keys are built from the course object, so this must run while k is still
                // at hand, before it is removed.
                emailadressenLoeschen(k);
                cboKurse.removeItemAt(index);
                notenbuch.removeKurs(index);

                // listeKurse is the gradebook's list itself, so the size is read after the
                // removal; when courses remain the display still uses aktuellerKurs, which may be
                // the course just deleted.
                if (listeKurse.size() > 0) {
                    anzeigenKurs(aktuellerKurs);
                } else {
                    setToolbarEnabled(false);
                }
                dirty = true;

            }

        }
    }

    private void emailadressenLoeschen(Kurs k) {
        Vector schuelerliste = k.getSchuelerliste();
        Schueler s;
        for (int i = 0; i < schuelerliste.size(); i++) {
            s = (Schueler) schuelerliste.elementAt(i);
            // Keys are course name plus student name with no separator, matching how they are
            // stored in listeEmails.
            String key = k.getKursname() + s.getName();
            listeEmails.remove(key);
        }
    }

    public void setFormulareKlassenArbeiten(Kurs k) {
        panNoten.removeAll();
        Vector listeKlassenarbeiten = k.getListeKlassenarbeiten();
        Vector unterliste;
        Klassenarbeit ka;
        BeanNotenformular nf;
        int typ;
        int z = 0;
        PanelLeistungsnachweis panLnw;
        for (int i = 0; i < listeKlassenarbeiten.size(); i++) {
            unterliste = (Vector) listeKlassenarbeiten.elementAt(i);
            if (unterliste.size() > 0) {
                typ = Integer.valueOf(LISTE_LNW[i][7]).intValue();
                ka = (Klassenarbeit) unterliste.elementAt(0);
                String name = ka.getBezeichnung();
                panLnw = new PanelLeistungsnachweis(name, typ);
                panLnw.setVisible(true);
                for (int j = 0; j < unterliste.size(); j++) {
                    ka = (Klassenarbeit) unterliste.elementAt(j);
                    nf = new BeanNotenformular(ka.getBezeichnungLabel() + "", "", "", typ, i, j, ka.getGewichtung());
                    panLnw.addNotenformular(nf);
                    nf.setKurs(k);
                }
                panNoten.add(panLnw);
                z++;
            } else {
                // leerer Platzhalter, damit die Panel-Indizes den Listenindizes entsprechen
                panLnw = new PanelLeistungsnachweis();
                panNoten.add(panLnw);
                panLnw.setVisible(false);
            }
        }

        // Only non-empty types count in z, at 130 pixels each minus one; e.g. 4 filled types give
        // a preferred height of 390. With z of 0 the height is negative (-130).
        int neueHoehe = 130 * (z - 1);
        panNoten.setPreferredSize(new Dimension(panInhalt.getWidth() + 25, neueHoehe));
        scrPanNoten.setSize(new Dimension(panInhalt.getWidth() + 25,
                panInhalt.getHeight() - panKursInhalt.getHeight()));
        // A fresh viewport is set on every rebuild and made non-opaque so the background panel
        // behind the scroll pane shows through.
        JViewport v = new JViewport();
        scrPanNoten.setViewport(v);
        scrPanNoten.setViewportView(panNoten);
        v.setOpaque(false);
    }

    public void setLastFileName(String s) {
        lastFileName = s;
    }

    public void getKalenderAusDatei() {
        String sKalender = this.openKalenderTxt("kalender.nbk");
        // Uses reference comparison with "", so only a returned value that is that same string
        // object skips the step.
        if (sKalender != "") {
            setKalenderTermine(sKalender);
        }
        String sTermine = this.openKalenderTxt("termine.nbt");
        if (sTermine != "") {
            setNoizenTermine(sTermine);
        }
    }

}
