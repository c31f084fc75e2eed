/*
 * Represents one day cell of the month grid: a label whose text, font and colours reflect the day,
 * plus the Datum assigned by PanelKalender. The row list and dialog are static, so setPanel and
 * setDialog, called once on any instance, serve all cells. PanelKalender creates instances with
 * the no-argument constructor, which adds no label, only to reach getElementVonKalender and
 * setFarbeAlleElemente. Clicking a cell clears the highlight on every cell, highlights the clicked
 * one, switches the dialog to its single-field view if needed and loads that date's appointments.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PanelKalenderelement extends JPanel implements Konstanten {
    /**
     * Row and column in the grid; set only by the four-argument constructor.
     */
    int zeile, spalte;
    Datum datum, aktuellesDatum;
    PanelKalender kal;

    /**
     * Shared list of row panels from PanelKalender; each holds the week cell, a separator and
     * seven cells at component indices 2 to 8.
     */
    static Vector panels = new Vector(6);
    private static DialogTermine dlg;
    private Font f1 = new Font("Dialog", Font.BOLD, 11);
    private Font f2 = new Font("Dialog", Font.PLAIN, 10);
    private Font f3 = new Font("Dialog", Font.PLAIN, 12);
    private Font f4 = new Font("Dialog", Font.PLAIN, 11);
    private Font f5 = new Font("Dialog", Font.BOLD, 12);
    /**
     * setFormular picks from this by a 1-based index, so valid indices are 1 to 4.
     */
    private Font[] fontliste = {f1, f2, f3, f4};
    private BorderLayout borderLayout1 = new BorderLayout();
    private JLabel labElement = new JLabel();

    public PanelKalenderelement() {
    }

    public PanelKalenderelement(int z, int s, int b, int h) {
        try {
            jbInit(b, h);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        zeile = z;
        spalte = s;
    }

    private void jbInit(int b, int h) throws Exception {
        this.setLayout(borderLayout1);
        labElement.setPreferredSize(new Dimension(b, h));
        labElement.setHorizontalAlignment(SwingConstants.CENTER);
        labElement.addMouseListener(new PanelKalenderelement_labElement_mouseAdapter(this));
        labElement.setBackground(kalenderHintergund2);
        add(labElement, BorderLayout.CENTER);
        labElement.setOpaque(true);
    }

    /**
     * Index 3 gives plain 12-point black text, 2 greys out and disables the label, and 4 only
     * greys it. A width below 5 draws a black border and red text, overriding the colour chosen by
     * index.
     */
    public void setFormular(String text, int b, int h, int index) {
        Font f = fontliste[index - 1];
        labElement.setForeground(Color.black);
        labElement.setEnabled(true);
        labElement.setBorder(null);
        if (index == 4) {
            labElement.setForeground(Color.gray);
        }
        if (index == 2) {
            labElement.setForeground(Color.gray);
            labElement.setEnabled(false);
        }
        labElement.setFont(f);
        labElement.setPreferredSize(new Dimension(b, h));
        labElement.setText(text);
        if (b < 5) {
            labElement.setBorder(BorderFactory.createLineBorder(Color.black));
            labElement.setForeground(Color.red);
        }
    }

    public void setDialog(DialogTermine d) {
        dlg = d;
    }

    public void setDatum(Datum dat) {
        datum = dat;
    }

    public Datum getDatum() {
        return datum;
    }

    public void labElement_mouseClicked(MouseEvent mouseEvent) {
        setFarbeAlleElemente();
        hervorheben(labElement);
        // loeschenListeTermine runs before setTerminInKalender, so the dialog is reset before this
        // cell's date is passed in.
        if (dlg.getAnzahlFelder() != 1) {
            dlg.setKalenderPanel(1);
        }
        dlg.loeschenListeTermine();
        dlg.setTerminInKalender(datum, 0, 1);
    }

    public String hervorheben(JLabel l) {
        // Today's colour wins over the selection colour; the font turns bold at its current size
        // either way.
        if (l.getBackground() != kalenderHeute) {
            l.setBackground(kalenderAuswahl);
        }
        Font f = l.getFont();
        f = new Font("Dialog", Font.BOLD, f.getSize());
        l.setFont(f);
        return l.getText();
    }

    /**
     * Callers pass 0 as heutigerMonat when the shown year is not the current one, so then no cell
     * matches.
     */
    public void hervorhebenHeute(JLabel l, int tag, int heutigerTag, int monat, int heutigerMonat) {
        Font f = l.getFont();
        f = new Font("Dialog", Font.PLAIN, f.getSize());
        l.setBackground(kalenderHintergund2);
        if (tag == heutigerTag && heutigerMonat == monat) {
            l.setBackground(kalenderHeute);
            f = new Font("Dialog", Font.BOLD, f.getSize());
        }
        l.setFont(f);
    }

    public void setPanel(Vector p) {
        panels = p;
    }

    public void setFarbeAlleElemente() {
        for (int i = 0; i < panels.size(); i++) {
            JPanel pan = (JPanel) panels.elementAt(i);
            // Starts at 2 to skip the week cell and the separator. Today's colour is kept, but its
            // font is also reset to plain.
            for (int j = 2; j < pan.getComponentCount(); j++) {
                PanelKalenderelement el = (PanelKalenderelement) pan.getComponent(j);
                for (int n = 0; n < el.getComponentCount(); n++) {
                    JLabel l = (JLabel) el.getComponent(n);
                    if (l.getBackground() != kalenderHeute) {
                        l.setBackground(kalenderHintergund2);
                    }
                    Font f = l.getFont();
                    f = new Font("Dialog", Font.PLAIN, f.getSize());
                    l.setFont(f);
                }
            }
        }
    }

    public PanelKalenderelement getElementVonKalender(int z, int s) {
        JPanel pan = (JPanel) panels.elementAt(z);
        // Offset 2 skips the week cell and separator; z must be a built row and s from 0 to 6.
        return (PanelKalenderelement) pan.getComponent(2 + s);
    }

    public JLabel getLabelVonKalender() {
        return labElement;
    }

    public void labElement_mouseExited(MouseEvent mouseEvent) {
    }

    public void labElement_mouseEntered(MouseEvent mouseEvent) {
    }
}
