/*
 * Shows one row per category of performance record, taken from the course's grouped
 * Klassenarbeiten, with numbered buttons. A click passes that button's Klassenarbeit to
 * auswahlAuswerten, which picks the follow-up dialog by this dialog's title. Window position and
 * size in listeFenstermasse, plus label sizes and the Notenschluessel list, are handed to that
 * dialog and read back after it closes, so the caller can fetch them through the getters. setKurs
 * fills the rows, so it must run before the dialog is shown. mainframe is static, so every
 * instance shares it.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class DialogAuswahlLeistungsnachweis extends JDialog implements Konstanten
{
    boolean panelAnzeigen = false;
    /**
     * Slots 0 and 1 hold x and y, 2 and 3 hold width and height, and 4 holds the row-fill setting
     * for the grade list. The follow-up dialogs use and overwrite these slots.
     */
    private int[] listeFenstermasse = {10,10,-1,-1,1,1,10};
    private boolean dirty = false;
    Kurs kurs = new Kurs();
    int[] listeAnzahlLnw = new int[LISTE_LNW.length];
    int index = 0;
    int nummer = 0;
    Vector listeKlassenarbeiten = new Vector(14,4);
    int[][] verwaltungIndexNummer = new int[14][2];
    Klassenarbeit aktuelleKlassenarbeit;
    String bezeichnungKlassenarbeit = "";
    String nameLehrer = "";
    String nameSchule = "";
    String titelLehrkraft = "";
    boolean titelDrucken = true;
    /**
     * Static: setFrame on any instance changes the frame for all instances.
     */
    private static Mainframe mainframe;
    private boolean vollversion;
    Image image;
    Image imgDialog;
    double[] etikettenmasse = new double[9];
    int etikettentyp = 1;
    private Vector listeNotenschluessel;
    private int[] listeMasseNotenblatt;
    private int[] listeFensterMasseEtiketten = null;
    private JPanel panInhalt = new BackgroundPanel("images/hintergrund2a.png");
    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel panLabel = new JPanel();
    private JLabel jLabel1 = new JLabel();
    private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    private JPanel panButtons = new JPanel();
    private JButton butAbbrechen = new JButton();
    private JScrollPane panZeichnung = new JScrollPane();
    private JPanel panAusgabe = new JPanel();
    private JPanel panCenter = new JPanel();
    private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();

    /**
     * Any exception from jbInit is only printed, so the dialog can come up partly built.
     */
    public DialogAuswahlLeistungsnachweis(Frame frame, String titel, boolean modal, Image img)
    {
        super(frame, titel, modal);
        image = img;
        try
        {
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            jbInit();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public DialogAuswahlLeistungsnachweis(Frame frame, String titel, boolean modal)
    {
        super(frame, titel, modal);
        try
        {
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            jbInit();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * The fixed title "Etikettendruck" routes a later selection to label printing in
     * auswahlAuswerten.
     */
    public DialogAuswahlLeistungsnachweis(Image img)
    {
        this(new Frame(), "Etikettendruck", false);
        image = img;
    }

    /**
     * The title must match one of four strings exactly; any other title leaves the selection with
     * no effect and the dialog still visible. Each branch hides this dialog before the modal
     * follow-up opens. For example, title "Notenliste drucken" leads to druckenNotenliste.
     */
    public void auswahlAuswerten(Klassenarbeit ka)
    {
        aktuelleKlassenarbeit = ka;
        // Der Dialogtitel bestimmt, welche Aktion ausgefuehrt wird
        String titel = getTitle();
        if(titel.equals("Etikettendruck"))
        {
            hide();
            druckenEtikett();
        }
        if(titel.equals("Auswertung Klassenarbeit / Test"))
        {
            hide();
            auswertungOeffnen(aktuelleKlassenarbeit);
        }
        if(titel.equals("Notenliste drucken"))
        {
            hide();
            druckenNotenliste(aktuelleKlassenarbeit);
        }
        if(titel.equals("Eingabe Bewertungseinheiten"))
        {
            hide();
            eingabeBwe(aktuelleKlassenarbeit);
        }
    }

    /**
     * Lays out the content: the heading label at the top, panCenter in the middle (filled later by
     * klassenarbeitenInPanelSetzen) and the cancel button at the bottom.
     */
    private void jbInit() throws Exception
    {
        panInhalt.setLayout(borderLayout1);
        jLabel1.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
        jLabel1.setForeground(Color.blue);
        jLabel1.setText("Auswahl des Leistungsnachweises:");
        butAbbrechen.setIcon(new ImageIcon(DialogAuswahlLeistungsnachweis.class.getResource("images/beenden24.png")));
        butAbbrechen.setText("Abbrechen");
        butAbbrechen.addActionListener(new Dialog_AuswahlLeistungsnachweis_butAbbrechen_actionAdapter(this));
        panAusgabe.setBackground(Color.white);
        panLabel.setOpaque(false);
        panButtons.setOpaque(false);
        panCenter.setOpaque(false);
        panCenter.setLayout(verticalFlowLayout2);
        getContentPane().add(panInhalt);
        panInhalt.add(panLabel, BorderLayout.NORTH);
        panInhalt.add(panCenter, BorderLayout.CENTER);
        panInhalt.add(panButtons, BorderLayout.SOUTH);
        panLabel.add(jLabel1);
        panButtons.add(butAbbrechen);
        panZeichnung.getViewport().add(panAusgabe);
        panZeichnung.setVisible(panelAnzeigen);
    }

    private void butActionPerformed(ActionEvent evt)
    {
    }

    /**
     * Closes the dialog without starting any action.
     */
    public void butAbbrechen_actionPerformed(ActionEvent actionEvent)
    {
        dispose();
    }

    /**
     * Hands the course, the chosen Klassenarbeit, the geometry, the label sizes and the
     * Notenschluessel list to the points-entry dialog. If the course has no students, only a
     * message asking for a list is shown. The geometry, label sizes and key list are then read
     * back from the dialog object even though it never opened.
     */
    public void eingabeBwe(Klassenarbeit ka)
    {
        DialogEingabeBwe d = new DialogEingabeBwe(this, "Korrekturliste erstellen - Bewertungseinheiten eingeben",true);
        d.setKurs(kurs, ka);
        d.setMainframe(mainframe);
        d.setEtikettenmasse(etikettenmasse);
        d.setLocation((int)listeFenstermasse[0],(int)listeFenstermasse[1]);
        d.setDialogMasse(listeFenstermasse[2],listeFenstermasse[3]);
        d.setListeMasseEtikettenBWE(listeFensterMasseEtiketten);
        d.setListeNotenschluessel(listeNotenschluessel);
        // The list name follows the course type: 0 or below gives Klassenliste and above 0 gives
        // Kursliste. Type 3 first becomes Kursliste, then the second test overrides it to
        // Teilnehmerliste.
        if(kurs.getAnzahlSchueler()<=0)
        {
            String text = "Klassenliste";
            if(kurs.getKursart()>0)
                text = "Kursliste";
            if(kurs.getKursart()==3)
                text="Teilnehmerliste";
            String titel = "Liste erstellen";
            String s1 = "          Bitte zuerst eine          ";
            String s2 = text;
            String s3 = "anlegen.";
            String s4 = "";
            DialogMeldung dm = new DialogMeldung(titel, s1, s2, s3, s4, 1, 1, 2);
            dm.anzeigenMeldung(this.getLocation(), this.getSize());
        }
        else
        {
            // show blocks until the modal dialog closes, so the dirty flag and label sizes read
            // next are the values the user left behind.
            setVisible(false);
            d.show();
            dirty = d.getDirty();
            listeFensterMasseEtiketten = d.getListeMasseEtikettenBWE();
        }
        // Runs in both branches, so the values are copied back even when only the message
        // appeared.
        etikettenmasse = d.getEtikettenmasse();
        listeFenstermasse[0] = d.getX();
        listeFenstermasse[1] = d.getY();
        listeFenstermasse[2] = d.getDialogBreite();
        listeFenstermasse[3] = d.getDialogHoehe();
        listeNotenschluessel = d.getListeNotenschluessel();
        dispose();
    }

    /**
     * Opens the label-print dialog with no owner and label type 1, not the etikettentyp field. Its
     * final position and size are stored in listeFenstermasse slots 0 to 3, then this dialog is
     * disposed.
     */
    private void druckenEtikett()
    {
        DialogDruckenEtiketten d = new DialogDruckenEtiketten((Frame)null, "Etiketten drucken", true);
                d.setLocation((int)listeFenstermasse[0],(int)listeFenstermasse[1]);
                d.setResizable(true);
                d.setEtikettentyp(1);
                d.setKurs(kurs);
                d.setEtikettenmasse(etikettenmasse);
                d.setKlassenarbeit(aktuelleKlassenarbeit);
                // Passes the category index and the number within it, so the print dialog knows
                // which record was chosen.
                d.setLeistungsnachweis(aktuelleKlassenarbeit.getIndex(),aktuelleKlassenarbeit.getNummer());
                d.setSize((int)listeFenstermasse[2],(int)listeFenstermasse[3]);
                d.show();
                etikettenmasse = d.getEtikettenmasse();
                listeFenstermasse[0] = d.getX();
                listeFenstermasse[1] = d.getY();
                listeFenstermasse[2] = d.getWidth();
                listeFenstermasse[3] = d.getHeight();
                dispose();
    }

    /**
     * Centers a modal display window over this dialog. For example, with this dialog at (100,50)
     * sized 400x300 and the window 200x100, it is placed at (100+100, 50+100) = (200,150).
     */
    public void oeffneAnzeigenfenster(String s1, String s2, String s3, int xMitte, int yMitte)
    {
        DialogAnzeigefenster dialog = new DialogAnzeigefenster();
        dialog.setModal(true);
        dialog.setResizable(false);
        dialog.setAnzeige(s1,s2,s3);
        Dimension dlgSize = dialog.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dialog.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dialog.show();
    }

    public void setNamen(String schule, String lehrer, String titel, boolean titelDrucken)
    {
        nameSchule = schule;
        nameLehrer = lehrer;
        titelLehrkraft = titel;
        this.titelDrucken = titelDrucken;
    }

    /**
     * Opens the grade-list dialog only if the course has students. Otherwise nothing is shown,
     * listeFenstermasse stays unchanged and this dialog stays hidden.
     */
    public void druckenNotenliste(Klassenarbeit ka)
    {
        DialogDruckenNotenliste dialogNot = new DialogDruckenNotenliste(this, "Notenliste drucken", true, imgDialog);
        dialogNot.setKurs(kurs, ka);
        dialogNot.setNamen(nameSchule,nameLehrer,titelLehrkraft, titelDrucken);
        dialogNot.setVollversion(vollversion);
        dialogNot.setLocation((int)listeFenstermasse[0],(int)listeFenstermasse[1]);
        dialogNot.setDialogMasse(listeFenstermasse[2],listeFenstermasse[3]);
        // Slot 4 carries the row-fill choice both ways.
        dialogNot.setZeilenFuellen(listeFenstermasse [4]);
        if(kurs.getAnzahlSchueler()>0)
        {
            dialogNot.show();
            listeFenstermasse[0] = dialogNot.getX();
            listeFenstermasse[1] = dialogNot.getY();
            listeFenstermasse[2] = dialogNot.getDialogBreite();
            listeFenstermasse[3] = dialogNot.getDialogHoehe();
            listeFenstermasse[4] = dialogNot.getZeilenFuellen();
            dispose();
        }
    }

    /**
     * This dialog is disposed first, but its size and location can still be read and give the
     * evaluation dialog a point to position itself against.
     */
    public void auswertungOeffnen(Klassenarbeit ka)
    {
        dispose();
        DialogAuswertungKlassenarbeit d = new DialogAuswertungKlassenarbeit();
        d.setSizeMainframe(this.getSize());
        d.setLocMainframe(this.getLocation());
        d.setKurs(kurs);
        d.setKlassenarbeit(ka);
        d.setModal(true);
        d.show();
    }

    public Kurs getKurs()
    {
        return kurs;
    }

    /**
     * Each call appends a further set of rows to panCenter and more entries to
     * listeKlassenarbeiten and listeButtons.
     */
    public void setKurs(Kurs k)
    {
        kurs = k;
        klassenarbeitenInPanelSetzen();
    }

    public Mainframe getFrame()
    {
        return mainframe;
    }

    /**
     * Writes the shared static field.
     */
    public void setFrame(Mainframe f)
    {
        mainframe = f;
    }

    public int getEttikettentyp()
    {
        return etikettentyp;
    }

    public void setEttikettentyp(int typ)
    {
        etikettentyp = typ;
    }

    public void setEtikettenmasse(double[] liste)
    {
        etikettenmasse = liste;
    }

    public double[] getEtikettenmasse()
    {
        return etikettenmasse;
    }

    public void setListeFenstermasse(int[] liste)
    {
        listeFenstermasse = liste;
    }

    public void setVollversion(boolean vollversion)
    {
        this.vollversion = vollversion;
    }

    public void setListeNotenschluessel(Vector listeNotenschluessel)
    {
        this.listeNotenschluessel = listeNotenschluessel;
    }

    public void setListeMasseNotenblatt(int[] listeMasseNotenblatt)
    {
        this.listeMasseNotenblatt = listeMasseNotenblatt;
    }

    public void setDirty(boolean dirty)
    {
        this.dirty = dirty;
    }

    public void setListeFensterMasseEtiketten(int[] liste)
    {
        listeFensterMasseEtiketten = liste;
    }

    public int[] getListeFenstermasse()
    {
        return listeFenstermasse;
    }

    public boolean isVollversion()
    {
        return vollversion;
    }

    public Vector getListeNotenschluessel()
    {
        return listeNotenschluessel;
    }

    public int[] getListeMasseNotenblatt()
    {
        return listeMasseNotenblatt;
    }

    public boolean isDirty()
    {
        return dirty;
    }

    public int[] getListeFensterMasseEtiketten()
    {
        return listeFensterMasseEtiketten;
    }
    /**
     * Scratch field that holds the Klassenarbeit being handled during the row-building loop.
     */
    private Klassenarbeit k = null;
    private ButtonKlassenarbeit but = new ButtonKlassenarbeit("",k);
    private Vector listeButtons = new Vector(5);

    /**
     * Reads the first 11 sublists of the course's Klassenarbeiten list, so that list must have at
     * least 11 entries, each a Vector. A nonempty sublist gets a row whose label comes from its
     * first entry. Buttons numbered from 1 follow, one per entry. For example, a sublist at
     * position 2 with three entries gives buttons "1", "2" and "3" holding getKlassenarbeit(2,0)
     * to (2,2). Afterwards index and nummer hold the last pair added.
     */
    public void klassenarbeitenInPanelSetzen()
    {
        Vector listeKl = kurs.getListeKlassenarbeiten();
        // Je Art des Leistungsnachweises eine Zeile mit Bezeichnung und Auswahlknoepfen
        for(int i=0;i<11;i++)
        {
            Vector unterliste = (Vector)listeKl.elementAt(i);
            if(unterliste.size()>0)
            {
                JPanel pan = new JPanel();
                pan.setOpaque(false);
                FlowLayout layout = new FlowLayout();
                layout.setAlignment(FlowLayout.LEFT);
                pan.setLayout(layout);
                panCenter.add(pan);
                k = kurs.getKlassenarbeit(i,0);
                JLabel lab = new JLabel();
                lab.setText(k.getBezeichnung());
                // The fixed label width keeps the first button of each row aligned across rows.
                lab.setPreferredSize(new Dimension(120,19));
                lab.setFont(new Font("Dialog", Font.BOLD, 12));
                pan.add(lab);
                for(int j=0; j<unterliste.size();j++)
                {
                    k = kurs.getKlassenarbeit(i,j);
                    index = i;
                    nummer = j;
                    listeKlassenarbeiten.add(k);
                    // Evaluated left to right: j+1 is added as numbers before the text is
                    // appended, so j=0 gives "1", not "01".
                    but = new ButtonKlassenarbeit(j+1+"",k);
                    pan.add(but);
                    listeButtons.add(but);
                    // The listener takes the Klassenarbeit from the clicked button, because k,
                    // index and nummer are overwritten by later iterations.
                    but.addActionListener(new ActionListener()
                    {
                        public void actionPerformed(ActionEvent evt)
                        {
                            butActionPerformed(evt);
                            ButtonKlassenarbeit but = (ButtonKlassenarbeit)evt.getSource();
                            Klassenarbeit ka = but.getKlassenarbeit();
                            auswahlAuswerten(ka);
                        }
                    });
                }
            }
        }
        // Resizes the dialog to fit the rows just added.
        pack();
    }
}
