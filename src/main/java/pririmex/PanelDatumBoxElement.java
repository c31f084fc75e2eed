/*
 * One 20-pixel cell of PanelDatumBox. It is used as a day cell, a weekday or week-number header or
 * the corner. It shows a text or a day number in a label. On mouse entry and exit it asks the
 * owning box to highlight it. On a click, only a selectable cell passes its date to setAuswahl of
 * the box.
 */
package pririmex;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class PanelDatumBoxElement extends JPanel {

    private PanelDatumBox parent;
    /**
     * Defaults to false, so any cell not set otherwise neither highlights nor selects.
     */
    private boolean selektierbar = false;
    private Datum datum;

    /**
     * Remembered so the cell can go back to its normal colour when the mouse leaves after a
     * highlight.
     */
    private Color farbeBackground;

    // nur bei true darf der dem Label lblTag hinterlegte Tag angeklickt werden
    public void setSelektierbar(boolean selektierbar) {
        this.selektierbar = selektierbar;
    }

    /**
     * The label shows only the day of the month, for example "29".
     */
    public void setDatum(Datum datum) {
        this.datum = datum;
        lblTag.setText(datum.getTag() + "");
    }

    /**
     * Replaces the whole font with plain Tahoma, so any bold set earlier by setTextInBox is lost.
     */
    public void setFontgroesse(int fontgroesse) {
        Font f = new Font("Tahoma", Font.PLAIN, fontgroesse);
        lblTag.setFont(f);
    }

    public void setFarbeBackground(Color f) {
        farbeBackground = f;
        lblTag.setBackground(farbeBackground);
    }

    /** 
     * Creates new form PanelDatumBoxElement
     */
    public PanelDatumBoxElement(Datum datum, PanelDatumBox p) {
        initComponents();
        parent = p;
        this.datum = datum;
        lblTag.setText(datum.getTag() + "");
    }

    /**
     * Used for cells that have no date yet. The number is only a placeholder text until setDatum
     * or setTextInBox replaces it.
     */
    public PanelDatumBoxElement(int nr, PanelDatumBox p) {
        initComponents();
        parent = p;
        lblTag.setText(nr + "");
    }

    /**
     * A highlight only shows for selectable cells, as a bevel border and colour c. Every other
     * call removes the border and restores the stored background.
     */
    public void elementHervorheben(boolean status, Color c) {
        if (status && selektierbar) {
            lblTag.setBorder(BorderFactory.createBevelBorder(0));
            lblTag.setBackground(c);
        } else {
            lblTag.setBorder(null);
            lblTag.setBackground(farbeBackground);
        }
    }

    /**
     * With fett false the current font is kept, so a cell that is already bold stays bold.
     */
    public void setTextInBox(String s, boolean fett) {
        lblTag.setText(s);
        Font f = lblTag.getFont();
        if (fett) {
            lblTag.setFont(f.deriveFont(Font.BOLD));
        }
    }

    public void elementEnabled(boolean status) {
        lblTag.setEnabled(status);
    }

    /**
     * With no layout manager, lblTag is given bounds covering the full 20 by 20 cell despite its
     * 15-pixel preferred size. It is set opaque so that its background colour is painted.
     */
    private void initComponents() {

        lblTag = new javax.swing.JLabel();

        setMaximumSize(new java.awt.Dimension(20, 20));
        setMinimumSize(new java.awt.Dimension(20, 20));
        setName("Form"); // NOI18N
        setPreferredSize(new java.awt.Dimension(20, 20));
        setLayout(null);

        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(pririmex.NotenbuchApp.class).getContext().getResourceMap(PanelDatumBoxElement.class);
        lblTag.setBackground(resourceMap.getColor("lblTag.background")); // NOI18N
        lblTag.setFont(resourceMap.getFont("lblTag.font")); // NOI18N
        lblTag.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTag.setText(resourceMap.getString("lblTag.text")); // NOI18N
        lblTag.setMaximumSize(new java.awt.Dimension(15, 15));
        lblTag.setMinimumSize(new java.awt.Dimension(15, 15));
        lblTag.setName("lblTag"); // NOI18N
        lblTag.setOpaque(true);
        lblTag.setPreferredSize(new java.awt.Dimension(15, 15));
        lblTag.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblTagMouseClicked(evt);
            }

            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblTagMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblTagMouseExited(evt);
            }
        });
        add(lblTag);
        lblTag.setBounds(0, 0, 20, 20);
    }

    /**
     * Selecting goes through setAuswahl of the box, which also closes its dialog.
     */
    private void lblTagMouseClicked(java.awt.event.MouseEvent evt) {
        // Kopf- und Wochennummernzellen (nicht selektierbar) wählen nichts und schließen die Box nicht.
        if (selektierbar) parent.setAuswahl(datum);
    }

    /**
     * The box picks the highlight colour, so every cell shares the same colours.
     */
    private void lblTagMouseEntered(java.awt.event.MouseEvent evt) {
        parent.elementHervorheben(this, true);
    }

    private void lblTagMouseExited(java.awt.event.MouseEvent evt) {
        parent.elementHervorheben(this, false);
    }
    // Variables declaration - do not modify
    private javax.swing.JLabel lblTag;
    // End of variables declaration
}
