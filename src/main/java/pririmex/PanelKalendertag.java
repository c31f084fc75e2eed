package pririmex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.util.GregorianCalendar;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * stellt einen Kalendertag (1 Tag) bzw. einen Ausschnitt dar (z.B. 1 Woche)
 */


public class PanelKalendertag extends JPanel implements Konstanten {
    //Variablen
    private Termin termin;
    /**
     * Shared with the caller through setTermin; edits are written back into this same table, so it
     * must not be replaced by a copy.
     */
    Hashtable terminliste;
    
    
    //Grafik-Elemente
    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel panCenter = new JPanel();
    private JPanel panAnsicht = new JPanel();
    private BorderLayout borderLayout2 = new BorderLayout();
    private JLabel labKategorie = new JLabel();
    private JLabel labDatum = new JLabel();
    private JEditorPane panEdit = new JEditorPane();
    private JScrollPane jScrollPane1 = new JScrollPane();
    private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();

    //Konstruktoren
    public PanelKalendertag() {
    }

    /**
     * Sizes depend on how many days are shown together: 7 gives the week layout, more than 7 the
     * compact layout, anything else (e.g. 1) the large single-day layout.
     */
    public PanelKalendertag(int anzahl) {
        int b = 600;    //Breite des Datums-Panels
        int h = 300;    //Gesamthöhe
        int hDat = 24;  //Höhe des Panels für das Datum
        int hKat = 13;  //Höhe des Kategorie-Panels (z.B. "xxx Unterrichtswoche")
        Font fLab = new Font("Comic Sans MS", Font.BOLD, 20);    //Schriftart des Datums-Labels
        Font fKat = new Font("Dialog", Font.BOLD, 11);    //Schriftart des Kategoriefeldes

        if (anzahl == 7) {  //für eine Woche
            b = 280;    //Breite des Datums-Panels
            h = 90;     //Gesamthöhe
            hDat = 16;  //Höhe des Panels für das Datum
            hKat = 12;  //Höhe des Kategorie-Panels
            fLab = new Font("Comic Sans MS", Font.BOLD, 14);    //Schriftart des Datums-Labels
            fKat = new Font("Dialog", Font.BOLD, 10);    //Schriftart des Kategorie-Feldes
        }

        if (anzahl > 7) {   //für mehr als eine Woche
            b = 80;     //Breite des Datums-Panels
            h = 50;     //Gesamthöhe
            hDat = 12;  //Höhe des Panels für das Datum
            hKat = 10;  //Höhe des Kategorie-Panels
            fLab = new Font("Comic Sans MS", Font.BOLD, 10);    //Schriftart des Datums-Labels
            fKat = new Font("Dialog", Font.BOLD, 8);    //Schriftart des Kategorie-Feldes
        }
        // A failure while building the components is only printed, so the panel may come up partly
        // laid out.
        try {
            jbInit(b, h, hDat, hKat, fLab, fKat);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit(int b, int h, int hDat, int hKat, Font fLab, Font fKat) throws Exception {
        this.setLayout(borderLayout1);
        panAnsicht.setLayout(verticalFlowLayout1);
        panCenter.setLayout(borderLayout2);
        labKategorie.setFont(fKat);
        labKategorie.setText("");
        labKategorie.setPreferredSize(new Dimension(b, hKat));
        labDatum.setFont(fLab);
        // Placeholder text; setTermin overwrites it with the real date.
        labDatum.setText("Donnerstag, 12.11.2008");
        labDatum.setPreferredSize(new Dimension(b, hDat));
        panEdit.setText("");
        // Key events go to the adapter, which calls back panEdit_keyReleased so each keystroke
        // updates the note in the shared list.
        panEdit.addKeyListener(new pririmex.Panel_Kalendertag_panEdit_keyAdapter(this));
        panEdit.setMaximumSize(new Dimension(b, h));
        panEdit.setMinimumSize(new Dimension(b, h));
        this.setBorder(BorderFactory.createEtchedBorder());
        panAnsicht.setBackground(kalenderHintergund1);
        panAnsicht.setBorder(null);
        panCenter.setPreferredSize(new Dimension(b, h));
        // Only the week and compact layouts (heights 90 and 50) hide both scroll bars; the
        // single-day layout at height 300 keeps the default policies.
        if(h<200) {
            jScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            jScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        }
        jScrollPane1.setBorder(null);
        panCenter.setBorder(null);
        borderLayout2.setHgap(0);
        verticalFlowLayout1.setVgap(1);
        verticalFlowLayout1.setHorizontalFill(false);

        // Date and category labels sit above the editor, which fills the rest of the panel.
        add(panCenter, BorderLayout.CENTER);
        add(panAnsicht, BorderLayout.NORTH);
        panAnsicht.add(labDatum);
        panAnsicht.add(labKategorie);
        jScrollPane1.getViewport().add(panEdit);
        panCenter.add(jScrollPane1, BorderLayout.CENTER);
    }
    
    
    //Methoden
    /**
     * Übernimmt ein Termin-Objekt (t), das hinter dem angegebenen 
     * Datum-String (textDatum) steht.
     * 
     * @param textDatum
     * @param t
     * @param liste
     */
    public void setTermin(String textDatum, Termin t, Hashtable liste) {
        // The reference is stored rather than copied so that panEdit_keyReleased can write into
        // the caller's table.
        terminliste = liste; //tatsächliche Liste übernehmen (damit später eine Referenz ziehbar ist)
        labDatum.setText(textDatum);
        // The background is reset first so a colour from the previously shown day does not remain.
        // The weekend colour is applied next, and holiday and vacation colours after that, so the
        // later colour wins.
        panAnsicht.setBackground(kalenderHintergund1);
        if (t != null) {
            setHintergrundWochenende(t);
        }
        termin = t;
        // If t is null or reading the category fails, the category label is cleared and the
        // background keeps its reset or weekend colour.
        try {  //Kategorie- und Inhalts-Feld belegen
            labKategorie.setText(t.getArtTag());
            // Category 0 gets the Ferientag colour and category 1 the Feiertag colour; any other
            // value leaves the colour unchanged.
            if (t.getKategorie() == 0) {
                panAnsicht.setBackground(kalenderFerientag);
            }
            if (t.getKategorie() == 1) {
                panAnsicht.setBackground(kalenderFeiertag);
            }
        } catch (Exception ex) {
            labKategorie.setText("");
        }
        try {
            panEdit.setText(t.getNotiz());
            // Moves the caret to the start so a long note is shown from its beginning.
            panEdit.setSelectionStart(0);
            panEdit.setSelectionEnd(0);
        } catch (Exception ex) {
            panEdit.setText("");
        }
    }

    /**
     * Disabling also switches the header to the disabled colour; enabling restores only the
     * default colour, not any weekend or holiday colour.
     */
    public void setLabelsEnabled(boolean status) {
        labDatum.setEnabled(status);
        labKategorie.setEnabled(status);
        panEdit.setEnabled(status);
        panAnsicht.setBackground(kalenderHintergund1);
        if (!status) {
            panAnsicht.setBackground(kalenderDesabled);
        }
    }
    
    public String getTerminText() {
        return panEdit.getText();
    }
    
    private void setHintergrundWochenende(Termin t) {
        Datum d = t.getDatum();
        // Datum months are 1-based and GregorianCalendar months are 0-based, hence the minus 1.
        GregorianCalendar cal = new GregorianCalendar(d.getJahr(), d.getMonat() - 1, d.getTag());
        int nrWochentag = cal.get(GregorianCalendar.DAY_OF_WEEK);
        // DAY_OF_WEEK 1 is Sunday and 7 is Saturday.
        if ((nrWochentag == 1) || (nrWochentag == 7)) {
            panAnsicht.setBackground(kalenderWochenende);
        }
    }
    

    //eine Taste wurde losgelassen
    public void panEdit_keyReleased(KeyEvent keyEvent) {
        //aktuellen Termintext dem Termin zuweisen (in der Liste aktualisieren)
        termin.setNotiz(panEdit.getText());
        // The table is keyed by the long date string (TT.MM.JJJJ), as when it was filled.
        Datum d = termin.getDatum();  //Datum lesen
        String datumStr = d.anzeigenDatumLang();
        try {             
            // Putting the same object under its existing key keeps the entry current; a failure is
            // only printed and the typed text stays in the editor.
            terminliste.put(datumStr, termin);  //Referenz zurückschreiben
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        };
    }

    public void panEdit_keyPressed(KeyEvent keyEvent) {
    }

}
