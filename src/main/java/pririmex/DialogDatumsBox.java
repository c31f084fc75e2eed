/*
 * Undecorated dialog that shows a PanelDatumBox and passes date queries straight to it: getDatum
 * and isAngeklickt read the panel's state, not this dialog's datum and angeklickt fields, which
 * only their setters write. The panel receives this dialog through setParent, and
 * datumBoxSchliessen disposes it.
 */
package pririmex;

import java.awt.FlowLayout;

import javax.swing.JDialog;

/**
 * Datumsbox mit Kalender für einfache Datumseingabe.
 * Die Bean wird auf einem als JDialog realisiertem Formular angezeigt.
 */

public class DialogDatumsBox extends JDialog {
    private Datum datum = null;
    private boolean angeklickt = false;
    private Datum vorgabe = null;
    private PanelDatumBox panDatumBox;

    public void setVorgabe(Datum vorgabe) {
        this.vorgabe = vorgabe;
        panDatumBox.setVorgabe(vorgabe);
        panDatumBox.naechstesMonat(0);
    }


    public DialogDatumsBox(JDialog parent, boolean modal) {
        super(parent, modal);
        // setUndecorated has to run before the dialog becomes displayable, which the pack call
        // below makes it.
        setUndecorated(true);
        panDatumBox = new PanelDatumBox();
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setName("Form");
        getContentPane().setLayout(new java.awt.FlowLayout());
        panDatumBox.setName("panDatumBox");
        getContentPane().add(panDatumBox);
        pack();
        initComponents();
        panDatumBox.setParent(this);
    }

    public boolean isAngeklickt() {
        return panDatumBox.isAngeklickt();
    }

    public void setAngeklickt(boolean angeklickt) {
        this.angeklickt = angeklickt;
    }

    public Datum getDatum() {
        return panDatumBox.getDatum();
    }

    protected void datumBoxSchliessen() {
        dispose();
    }

    public void setDatum(Datum datum) {
        this.datum = datum;
    }

    private void initComponents() {
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setName("Form");
        getContentPane().setLayout(new java.awt.FlowLayout());
        pack();
    }

}
