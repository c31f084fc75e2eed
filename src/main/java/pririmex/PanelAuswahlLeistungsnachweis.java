/*
 * Builds one row of a form: a caption, a count choice from 0 to 6 and a weight choice from 0,5 to
 * 2,0. The caller preselects both choices by index and later reads back indices only, so mapping
 * an index to a value is left to the caller.
 */
package pririmex;

public class PanelAuswahlLeistungsnachweis extends javax.swing.JPanel {

    /**
     * Creates new form PanelAuswahlLeistungsnachweis
     */
    public PanelAuswahlLeistungsnachweis(String text, int indexAnzahl, int indexGewichtung) {
        // initComponents must run first because it creates the label and combo boxes used below.
        // The caption passed in replaces the resource text, and JComboBox.setSelectedIndex throws
        // IllegalArgumentException for an index outside 0 to 6 for the count, or outside 0 to 3
        // for the weight.
        initComponents();
        lblBezeichnung.setText(text);
        cobAnzahl.setSelectedIndex(indexAnzahl);
        cobGewichtung.setSelectedIndex(indexGewichtung);
    }

    public int getIndexAnzahl() {
        return cobAnzahl.getSelectedIndex();
    }

    /**
     * Returns the index of the chosen weight: 0 gives 0,5 and 3 gives 2,0, so the weight is 0.5
     * times (index + 1).
     */
    public int getIndexGewichtung() {
        return cobGewichtung.getSelectedIndex();
    }

    private void initComponents() {

        lblBezeichnung = new javax.swing.JLabel();
        cobAnzahl = new javax.swing.JComboBox<>();
        cobGewichtung = new javax.swing.JComboBox<>();

        setName("Form"); // NOI18N
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5, 1));

        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(pririmex.NotenbuchApp.class).getContext().getResourceMap(PanelAuswahlLeistungsnachweis.class);
        lblBezeichnung.setText(resourceMap.getString("lblBezeichnung.text")); // NOI18N
        lblBezeichnung.setName("lblBezeichnung"); // NOI18N
        lblBezeichnung.setPreferredSize(new java.awt.Dimension(140, 18));
        add(lblBezeichnung);

        cobAnzahl.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"0", "1", "2", "3", "4", "5", "6"}));
        cobAnzahl.setName("cobAnzahl"); // NOI18N
        cobAnzahl.setPreferredSize(new java.awt.Dimension(50, 18));
        add(cobAnzahl);

        cobGewichtung.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"0,5", "1,0", "1,5", "2,0"}));
        cobGewichtung.setName("cobGewichtung"); // NOI18N
        cobGewichtung.setPreferredSize(new java.awt.Dimension(50, 18));
        add(cobGewichtung);
    }

    // Variables declaration - do not modify
    private javax.swing.JComboBox cobAnzahl;
    private javax.swing.JComboBox cobGewichtung;
    private javax.swing.JLabel lblBezeichnung;
    // End of variables declaration
}
