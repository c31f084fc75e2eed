/*
 * Acts as a small popup menu for a student photo (Passbild), with the choices add or change,
 * remove and cancel. Each choice is a label: pointing at a label highlights it and turns the other
 * two white, and a click stores a code in auswahl and disposes the dialog. The caller reads that
 * code with getAuswahl once the dialog is closed.
 */
package pririmex;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class DialogPopupPassbild extends JDialog implements Konstanten  {
    private JPanel panContent = new JPanel();
    private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    private JLabel jLabel1 = new JLabel();
    private JLabel labHinzufuegen = new JLabel();
    private JLabel labEntfernen = new JLabel();
    /**
     * 1 = Hinzufügen / ändern
     * 2 = Entfernen
     * 0 = Abbrechen
     **/
    private int auswahl = 0;
    /**
     * An empty-titled border that only frames the menu panel.
     */
    private TitledBorder titledBorder1 = new TitledBorder("");
    private JLabel labAbbrechen = new JLabel();
    
    public DialogPopupPassbild(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        try {
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            jbInit();
            // setUndecorated must be called before pack(), because pack makes the window
            // displayable and the call would then throw IllegalComponentStateException.
            setUndecorated(true);
            pack();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public DialogPopupPassbild() {
        // Non-modal with a new invisible Frame as owner, so showing this popup does not block the
        // caller.
        this(new Frame(), "Popup Passbild", false);
    }

    private void jbInit() throws Exception {
        panContent.setLayout(verticalFlowLayout1);
        verticalFlowLayout1.setHgap(10);
        verticalFlowLayout1.setVgap(3);
        jLabel1.setFont(new Font("Dialog", Font.BOLD, 12));
        jLabel1.setText("Passbild");
        labHinzufuegen.setBackground(Color.white);
        labHinzufuegen.setOpaque(true);
        labHinzufuegen.setText("Hinzufügen / ändern");
        labHinzufuegen.addMouseListener(
            new Dialog_Popup_Passbild_labHinzufuegen_mouseAdapter(this));
        labEntfernen.setBackground(Color.white);
        labEntfernen.setOpaque(true);
        labEntfernen.setText("Entfernen");
        labEntfernen.addMouseListener(
            new Dialog_Popup_Passbild_labEntfernen_mouseAdapter(this));
        panContent.setBackground(Color.white);
        panContent.setBorder(titledBorder1);
        setTitle("Passbild");
        labAbbrechen.setBackground(Color.white);
        labAbbrechen.setOpaque(true);
        labAbbrechen.setText("Abbrechen");
        labAbbrechen.addMouseListener(new Dialog_Popup_Passbild_labAbbrechen_mouseAdapter(this));
        getContentPane().add(panContent);
        panContent.add(jLabel1);
        panContent.add(labHinzufuegen);
        panContent.add(labEntfernen);
        panContent.add(labAbbrechen);
        
    }
    
    public void labHinzufuegen_mouseEntered(MouseEvent mouseEvent) {
        // There are no mouseExited handlers, so a highlight stays until the pointer enters another
        // label.
        labHinzufuegen.setBackground(SystemColor.activeCaptionBorder);
        labEntfernen.setBackground(Color.white);
        labAbbrechen.setBackground(Color.white);
    }

    public void labHinzufuegen_mouseClicked(MouseEvent mouseEvent) {
        // The codes follow the auswahl comment (1 add or change, 2 remove, 0 cancel). dispose
        // follows each click, so getAuswahl is read after the window closes.
        auswahl = 1;
        dispose();
    }

    public void labEntfernen_mouseClicked(MouseEvent mouseEvent) {
        auswahl = 2;
        dispose();
    }

    public void labEntfernen_mouseEntered(MouseEvent mouseEvent) {
        labEntfernen.setBackground(SystemColor.activeCaption);
        labHinzufuegen.setBackground(Color.white);
        labAbbrechen.setBackground(Color.white);
    }
    /**
     * Lets the caller preset the result; with no click, such as when closed another way, auswahl
     * keeps this value, 0 by default.
     */
    public void setAuswahl(int auswahl) {
        this.auswahl = auswahl;
    }
    public int getAuswahl() {
        return auswahl;
    }

    public void labAbbrechen_mouseClicked(MouseEvent mouseEvent) {
        // Explicitly sets 0, so a cancel overwrites any value preset with setAuswahl.
        auswahl = 0;
        dispose();        
    }

    public void labAbbrechen_mouseEntered(MouseEvent mouseEvent) {
        labEntfernen.setBackground(Color.white);
        labHinzufuegen.setBackground(Color.white);
        labAbbrechen.setBackground(SystemColor.activeCaption);

    }
}
