/*
 * Builds a dialog on the image background with two heading lines, the course combo box, an e-mail
 * checkbox and two buttons, each wired through its own adapter. Both button handlers set the flag
 * and dispose. The setters change texts or hide the checkbox and repack, so they belong before
 * show; the caller reads the flag and the checkbox afterwards.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Dialog for choosing one course from cboKurse, which the caller fills. After the dialog closes
 * the caller reads kursLoeschen (true only after the confirm button) and the selected index.
 * Closing through the window frame leaves kursLoeschen false.
 */
public class DialogKursLoeschen extends JDialog {
    boolean kursLoeschen = false;
    /**
     * Package-private so the caller can add the items and read the selection; the dialog never
     * fills it itself.
     */
    JComboBox cboKurse = new JComboBox();

    /**
     * Holds all other components; the inner panels and the checkbox are made non-opaque in jbInit
     * so this panel's image shows through them.
     */
    private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel panInhalt = new JPanel();
    private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    private JPanel panButtons = new JPanel();
    private JLabel lblZeile1 = new JLabel();
    private JLabel lblZeile2 = new JLabel();
    private JCheckBox chbEmail = new JCheckBox();
    private JButton butLoeschen = new JButton();
    private JButton butAbbrechen = new JButton();

    public DialogKursLoeschen(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        try {
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            // An exception while building is only printed, and pack is then skipped, so the dialog
            // is left without a computed size.
            jbInit();
            pack();
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    public DialogKursLoeschen() {
        // The owner is a new Frame that is never shown; because the dialog is modal, show blocks
        // until a button or the window frame closes it.
        this(new Frame(), "Kurs löschen", true);
    }

    private void jbInit() throws Exception {
        panContent.setLayout(borderLayout1);
        panInhalt.setOpaque(false);
        panInhalt.setLayout(verticalFlowLayout1);
        // Leaves 8 pixels at the top and 10 on the left and right, with nothing at the bottom
        // above the buttons.
        panInhalt.setBorder(BorderFactory.createEmptyBorder(8, 10, 0, 10));
        panButtons.setOpaque(false);
        chbEmail.setOpaque(false);
        lblZeile1.setFont(new Font("Dialog", Font.BOLD, 12));
        lblZeile1.setText("Kurs/Klasse auswählen, der/die");
        lblZeile2.setFont(new Font("Dialog", Font.BOLD, 12));
        lblZeile2.setText("gelöscht werden soll");
        // Fixed width, because the caller fills the combo box after the dialog has been packed.
        cboKurse.setPreferredSize(new Dimension(280, 22));
        chbEmail.setText("Emailadressen mitkopieren");
        // Icon names without a leading slash resolve inside the pririmex package.
        butLoeschen.setIcon(new ImageIcon(DialogKursLoeschen.class.getResource("images/ok24.png")));
        butLoeschen.setText("Löschen");
        butLoeschen.addActionListener(new Dialog_KursLoeschen_butLoeschen_actionAdapter(this));
        butAbbrechen.setIcon(new ImageIcon(DialogKursLoeschen.class.getResource("images/beenden24.png")));
        butAbbrechen.setText("Abbrechen");
        butAbbrechen.addActionListener(new Dialog_KursLoeschen_butAbbrechen_actionAdapter(this));
        getContentPane().add(panContent);
        panContent.add(panInhalt, BorderLayout.CENTER);
        panInhalt.add(lblZeile1, null);
        panInhalt.add(lblZeile2, null);
        panInhalt.add(cboKurse, null);
        panInhalt.add(chbEmail, null);
        panContent.add(panButtons, BorderLayout.SOUTH);
        panButtons.add(butLoeschen, null);
        panButtons.add(butAbbrechen, null);
    }

    /**
     * pack recomputes the size so that longer texts are not cut off.
     */
    public void setLabelText(String zeile1, String zeile2) {
        lblZeile1.setText(zeile1);
        lblZeile2.setText(zeile2);
        pack();
    }

    public void setButtontext(String text) {
        butLoeschen.setText(text);
        pack();
    }

    /**
     * Reads the checkbox directly, and it still answers after dispose, so the caller checks it
     * together with kursLoeschen.
     */
    public boolean isEmailadressenKopieren() {
        return chbEmail.isSelected();
    }

    /**
     * Once the checkbox is hidden the user cannot tick it, so isEmailadressenKopieren returns
     * false.
     */
    public void setCheckboxEmailInVisible() {
        chbEmail.setVisible(false);
        pack();
    }

    /**
     * The flag is set before dispose so a modal caller sees it when show returns.
     */
    public void butLoeschen_actionPerformed(ActionEvent actionEvent) {
        kursLoeschen = true;
        dispose();
    }

    public void butAbbrechen_actionPerformed(ActionEvent actionEvent) {
        // Resets the flag explicitly, so an instance that is reused after an earlier confirm
        // reports false on cancel.
        kursLoeschen = false;
        dispose();
    }
}
