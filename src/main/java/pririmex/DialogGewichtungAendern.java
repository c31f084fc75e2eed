/*
 * Builds a dialog that shows a mark's current weighting read-only and lets the user pick a new one
 * from a combo box filled from LNW_WERTIGKEIT. It also asks whether the new value applies to all
 * pupils or only the selected one. A caller first passes the old value to setGewichtung, which
 * fills and preselects the combo box, and shows the dialog. After it closes, the caller reads
 * getAenderungUebernehmen, getGewichtung and isGewichtungAlle. The result flag is set only by the
 * accept button, so closing any other way counts as a cancel.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class DialogGewichtungAendern extends JDialog implements Konstanten{
    /**
     * Starts false and is set to true only in butUebernehmen_actionPerformed, so the Schließen
     * button and the window's close box both leave it false.
     */
    boolean aenderungUebernehmen = false;

    private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png"); 
    private BorderLayout borderLayout1 = new BorderLayout();
    private JLabel labAnzeige = new JLabel();
    private JPanel panButton = new JPanel();
    private JPanel panInhalt = new JPanel();
    private JButton butSchliessen = new JButton();
    private JButton butUebernehmen = new JButton();
    /**
     * Shared highlight colour given to the label and panels, though most of them are then made
     * non-opaque so the background image of panContent shows through.
     */
    Color cHervorheben = new Color(255, 212, 196);
    private JLabel jLabel1 = new JLabel();
    private JTextField txtGewichtungAlt = new JTextField();
    private JPanel panGewichtungAlt = new JPanel();
    private JPanel panGewichtungNeu = new JPanel();
    private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
    private JLabel jLabel2 = new JLabel();
    private FlowLayout flowLayout1 = new FlowLayout();
    private JComboBox cboGewichtungNeu = new JComboBox();
    private JPanel panBoxen = new JPanel();
    private JRadioButton jRadioButton1 = new JRadioButton();
    private JRadioButton radGewichtungAlle = new JRadioButton();
    private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    private ButtonGroup grpGewichtung = new ButtonGroup();

    public DialogGewichtungAendern(Frame frame, String titel, boolean modal) {
        super(frame, titel, modal);
    	initComponents();
    }
    
    /**
     * Falls back to a fresh, invisible Frame as owner and makes the dialog non-modal, so a caller
     * using this constructor cannot rely on show() blocking until the user decides.
     */
    public DialogGewichtungAendern() {
    	this(new Frame(), "Änderung Gewichtung", false);
    }
        
    /**
     * All components must be added before the final pack(), because pack() sizes the dialog from
     * the preferred sizes of what is already in it.
     */
    private void initComponents () {
    	setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        panContent.setOpaque(false);
        panInhalt.setOpaque(false);
        jRadioButton1.setOpaque(false);
        radGewichtungAlle.setOpaque(false);
        
    	panContent.setLayout(borderLayout1);
        labAnzeige.setBackground(cHervorheben);
        labAnzeige.setFont(new Font("Dialog", Font.BOLD, 12));
        labAnzeige.setForeground(Color.blue);
        labAnzeige.setOpaque(false);
        labAnzeige.setHorizontalAlignment(SwingConstants.CENTER);
        labAnzeige.setText("Änderung Gewichtung");
        panInhalt.setBackground(cHervorheben);
        panInhalt.setOpaque(false);
        panInhalt.setLayout(verticalFlowLayout2);
        // The icon paths are resolved relative to DialogNoteAendern's class location rather than
        // this class.
        butSchliessen.setIcon(new ImageIcon(DialogNoteAendern.class.getResource("images/beenden24.png")));
        butSchliessen.setText("Schließen");
        butSchliessen.addActionListener(new Dialog_AenderungGewichtung_butSchliessen_actionAdapter(this));
        butUebernehmen.setIcon(new ImageIcon(DialogNoteAendern.class.getResource("images/ok24.png")));
        butUebernehmen.setText("Änderung übernehmen");
        butUebernehmen.addActionListener(new Dialog_AenderungGewichtung_butUebernehmen_actionAdapter(this));
        jLabel1.setBackground(cHervorheben);
        jLabel1.setOpaque(false);
        jLabel1.setPreferredSize(new Dimension(95, 15));
        jLabel1.setText("Alte Gewichtung:");
        txtGewichtungAlt.setPreferredSize(new Dimension(45, 20));
        txtGewichtungAlt.setText("1-N");
        txtGewichtungAlt.setHorizontalAlignment(SwingConstants.CENTER);
        panGewichtungAlt.setBackground(cHervorheben);
        panGewichtungAlt.setOpaque(false);
        panGewichtungNeu.setLayout(flowLayout1);
        jLabel2.setPreferredSize(new Dimension(95, 15));
        jLabel2.setText("Neue Gewichtung:");
        panGewichtungNeu.setBackground(cHervorheben);
        panGewichtungNeu.setOpaque(false);
        panButton.setBackground(cHervorheben);
        panButton.setOpaque(false);
        cboGewichtungNeu.setPreferredSize(new Dimension(45, 19));
        panBoxen.setBackground(new Color(255, 212, 196));
        panBoxen.setOpaque(false);
        panBoxen.setLayout(verticalFlowLayout1);
        jRadioButton1.setText("Neue Gewichtung nur für ausgewählte(n) Schüer/in übernehmen");
        // radGewichtungAlle starts selected, so isGewichtungAlle returns true unless the user
        // switches. Once both buttons are in grpGewichtung, selecting one deselects the other.
        radGewichtungAlle.setSelected(true);
        radGewichtungAlle.setText("Neue Gewichtung für alle Schüler/Innen übernehmen");
        getContentPane().add(panContent);
        panContent.add(panButton, BorderLayout.SOUTH);
        panButton.add(butUebernehmen, null);
        panButton.add(butSchliessen, null);
        panContent.add(panInhalt, BorderLayout.CENTER);
        panInhalt.add(panGewichtungAlt, null);
        panInhalt.add(panGewichtungNeu, null);
        panInhalt.add(panBoxen, null);
        panBoxen.add(radGewichtungAlle, null);
        panBoxen.add(jRadioButton1, null);
        panGewichtungNeu.add(jLabel2, null);
        panGewichtungNeu.add(cboGewichtungNeu, null);
        panGewichtungAlt.add(jLabel1, null);
        panGewichtungAlt.add(txtGewichtungAlt, null);
        panContent.add(labAnzeige, BorderLayout.NORTH);      
        
        // Button-Gruppe aufbauen
        grpGewichtung.add(radGewichtungAlle);
        grpGewichtung.add(jRadioButton1);
        
        pack();
    }
    
    /**
     * Double's string form always has a decimal point, so for example 1.5 becomes "1,5" and 2.0
     * becomes "2,0" after the replace. The text is a display copy only.
     */
    public void setGewichtung(double gewichtung){
        String wert = "" + gewichtung;
        wert = wert.replace('.',',');
        txtGewichtungAlt.setText(wert);
        // The old value is for reference only; the new value must come from the combo box.
        txtGewichtungAlt.setEditable(false);
        // Fills the combo box here, so setGewichtung must run before getGewichtung. Otherwise the
        // box is empty and the selected item is null.
        setWerteInCombobox(gewichtung);
    }
    
    /**
     * Reverses the display format, so "0,5" becomes "0.5" and then 0.5. A selected entry that does
     * not parse as a number makes Double.valueOf throw NumberFormatException.
     */
    public double getGewichtung(){
        String wert = (String)cboGewichtungNeu.getSelectedItem();
        wert = wert.replace(',','.');
        return Double.valueOf(wert).doubleValue();
    }

    public boolean getAenderungUebernehmen(){
        return aenderungUebernehmen;
    }
    
    public boolean isGewichtungAlle(){
        return radGewichtungAlle.isSelected();
    }
    
    /**
     * Passing false hides the whole "new weighting" row with its label and combo box. The radio
     * buttons and the old value stay visible.
     */
    public void setPanelVisible(boolean status){
        panGewichtungNeu.setVisible(status);
    }
    
    /**
     * Appends every entry of LNW_WERTIGKEIT to whatever the combo box already holds, so the index
     * found is only correct while the box was empty before the call.
     */
    public void setWerteInCombobox(double gewichtung){
        String wert;
        double gew;
        int index = 0;
        for (int i = 0; i < LNW_WERTIGKEIT.length; i++){
            wert = LNW_WERTIGKEIT[i];
            cboGewichtungNeu.addItem(wert);
            wert = wert.replace(',','.');
            gew = Double.valueOf(wert).doubleValue();
            // Exact double comparison after parsing, so for example an entry "0,5" matches
            // gewichtung 0.5. If several entries match, the last one wins. If none match, index
            // stays 0 and the first entry is preselected.
            if (gew == gewichtung) index = i;
        }
        // Throws IllegalArgumentException if LNW_WERTIGKEIT is empty, since index 0 is then out of
        // range.
        cboGewichtungNeu.setSelectedIndex(index);
    }
    
    public void butSchliessen_actionPerformed(ActionEvent actionEvent) {
        dispose();
    }

    /**
     * The flag must be set before dispose() so that a caller blocked on a modal show() sees true
     * as soon as it resumes.
     */
    public void butUebernehmen_actionPerformed(ActionEvent actionEvent) {
        aenderungUebernehmen = true;
        dispose();
    }
}
