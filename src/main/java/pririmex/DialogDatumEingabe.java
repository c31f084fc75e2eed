/*
 * Modal dialog with three spinners for day, month and year in which the user accepts, deletes or
 * cancels a date; after it closes the caller reads ergebnis to learn which button was pressed. The
 * year spinner gets its values from setJahre, a range around the current year stretched to include
 * the year to be shown. Each button sets ergebnis and then disposes the dialog, and the red hint
 * about an existing date starts hidden.
 */
package pririmex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerListModel;

/**
 * Datumseingabe für Leistungsnachweise.
 */




public class DialogDatumEingabe extends JDialog implements Konstanten {
    JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
    JSpinner spiTag = new JSpinner();
    JSpinner spiMonat = new JSpinner();
    JSpinner spiJahr = new JSpinner();
    JButton butUebernehmen = new JButton();
    JButton butAbbrechen = new JButton();
    JPanel panEingabe = new JPanel();
    JPanel panSteuerung = new JPanel();
    JLabel jLabel1 = new JLabel();
    int ergebnis = 2;
    JLabel lblHinweis = new JLabel();
    VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    JPanel jPanel1 = new JPanel();
    private FlowLayout flowLayout1 = new FlowLayout();
    private JButton butLoeschen = new JButton();
    private PanelKalender panKalender = new PanelKalender();

    // Construct the dialog
    public DialogDatumEingabe(Frame owner, String title, boolean modal) {
        super(owner, title, modal);
        try {
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
    }

   // parameterloser Konstruktor, ruft den vorherigen auf
    public DialogDatumEingabe() {
        // The no-argument form creates a modal dialog owned by a new Frame.
        this(new Frame(), "Datumseingabe", true);
    }

    private void jbInit() throws Exception {
        // VerticalFlowLayout stacks the hint, the date inputs and the button row from top to
        // bottom in the order they are added at the end of jbInit.
        panContent.setLayout(verticalFlowLayout1);
        // A relative path in getResource resolves next to this class in the pririmex package; a
        // missing icon makes the ImageIcon constructor throw, which the constructor's catch only
        // prints.
        butUebernehmen.setIcon(new ImageIcon(DialogDatumEingabe.class.getResource("images/ok24.png")));
        butUebernehmen.setText("Übernehmen");
        butUebernehmen.addActionListener(new Dialog_DatumsEingabe_butUebernehmen_actionAdapter(this));
        spiTag.setPreferredSize(new Dimension(35, 18));
        spiMonat.setMinimumSize(new Dimension(80, 18));
        spiMonat.setPreferredSize(new Dimension(35, 18));
        spiJahr.setPreferredSize(new Dimension(50, 18));
        butAbbrechen.setIcon(new ImageIcon(DialogDatumEingabe.class.getResource("images/nein24.png")));
        butAbbrechen.setText("Abbrechen");
        butAbbrechen.addActionListener(new Dialog_DatumsEingabe_butAbbrechen_actionAdapter(this));
        panEingabe.setLayout(flowLayout1);
        panEingabe.setBorder(null);
        // 32767 is Short.MAX_VALUE, so only the width of 150 is limited.
        panEingabe.setMaximumSize(new Dimension(150, 32767));
        panEingabe.setOpaque(false);
        panEingabe.setPreferredSize(new Dimension(150, 60));
        jLabel1.setFont(new Font("Dialog", 1, 11));
        jLabel1.setForeground(Color.blue);
        jLabel1.setPreferredSize(new Dimension(120, 15));
        jLabel1.setText("Tag     Monat Jahr");
        this.setResizable(false);
        lblHinweis.setFont(new Font("Dialog", 1, 12));
        lblHinweis.setForeground(Color.red);
        lblHinweis.setText("Für die Arbeit wurde bereits ein Datum eingegeben.");
        lblHinweis.setVisible(false);
        // With zero gaps the 120 pixel caption plus the first 35 pixel spinner exceed the 150
        // pixel panel, so FlowLayout wraps the spinners (35 + 35 + 50 = 120) onto a second line
        // below the caption.
        flowLayout1.setHgap(0);
        flowLayout1.setVgap(0);
        butLoeschen.setIcon(new ImageIcon(DialogDatumEingabe.class.getResource("images/beenden24.png")));
        butLoeschen.setText("Löschen");
        butLoeschen.addActionListener(new Dialog_DatumsEingabe_butLoeschen_actionAdapter(this));
        panSteuerung.setOpaque(false);
        jPanel1.setOpaque(false);
        this.getContentPane().add(panContent);
        panContent.add(lblHinweis, null);
        panContent.add(jPanel1, null);
        jPanel1.add(panEingabe, null);
        panEingabe.add(jLabel1, null);
        panEingabe.add(spiTag, null);
        panEingabe.add(spiMonat, null);
        panEingabe.add(spiJahr, null);
        panContent.add(panSteuerung, null);
        panSteuerung.add(butUebernehmen, null);
        panSteuerung.add(butLoeschen, null);
        panSteuerung.add(butAbbrechen, null);
    }

    /**
     * ergebnis reports the result to the caller after the dialog closes: 0 for accept, 1 for
     * delete, 2 for cancel. Its initial value is 2, so closing the window counts as cancel.
     */
    public void butUebernehmen_actionPerformed(ActionEvent e) {
        ergebnis = 0;
        dispose();
    }

    public void butAbbrechen_actionPerformed(ActionEvent e) {
        // Sets 2 explicitly rather than relying on the initial value, which an earlier accept or
        // delete may have changed.
        ergebnis = 2;
        dispose();
    }

    /**
     * Jahre vom Vorjahr bis zum nächsten Jahr, erweitert bis zu einem gespeicherten Jahr außerhalb
     * davon; anzeigeJahr ist gewählt.
     */
    void setJahre(int anzeigeJahr, int aktuellesJahr) {
        // With current year J and a shown year of J - 3 the list runs from J - 3 to J + 1, five
        // entries; a shown year within J - 1 to J + 1 gives just those three.
        int erstesJahr = Math.min(anzeigeJahr, aktuellesJahr - 1);
        String[] jahre = new String[Math.max(anzeigeJahr, aktuellesJahr + 1) + 1 - erstesJahr];
        for (int i = 0; i < jahre.length; i++) jahre[i] = String.valueOf(erstesJahr + i);
        spiJahr.setModel(new SpinnerListModel(jahre));
        // The value must be a String from the list, since SpinnerListModel rejects any other value
        // with an IllegalArgumentException; anzeigeJahr is in the list by construction.
        spiJahr.setValue(String.valueOf(anzeigeJahr));
    }

    public void butDatumLoeschen_actionPerformed(ActionEvent e) {
    }
    public void butLoeschen_actionPerformed(ActionEvent actionEvent) {
        ergebnis = 1;
        dispose();
    }
}
