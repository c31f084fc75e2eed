/*
 * Shows a message that the entered data does not match the registered data and offers two buttons.
 * The back button disposes the dialog, which lets the blocked show call in the caller return. The
 * registration button opens a web page and then ends the whole program.
 */
package pririmex;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class DialogRegistrationPruefen extends JDialog implements Konstanten {
    /**
     * Content panel whose 400x200 preferred size, set in jbInit, drives the dialog size when the
     * constructor calls pack.
     */
    private JPanel panel1 = new BackgroundPanel("images/hintergrund2a.png");
    private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    private JLabel jLabel1 = new JLabel();
    private JLabel jLabel2 = new JLabel();
    private JLabel jLabel3 = new JLabel();
    private JLabel jLabel4 = new JLabel();
    private JButton butRegistration = new JButton();
    private JPanel jPanel1 = new JPanel();
    private JButton butBeenden = new JButton();

    public DialogRegistrationPruefen(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        try {
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Creates a non-modal dialog with a new Frame owner; ueberpruefenDaten sets it modal before
     * showing it.
     */
    public DialogRegistrationPruefen() {
        this(new Frame(), "Registration pruefen", false);
    }

    private void jbInit() throws Exception {
        panel1.setLayout(verticalFlowLayout1);
        jLabel1.setFont(new java.awt.Font("Dialog", 1, 11));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("oder lassen Sie sich registrieren.");
        jLabel2.setFont(new java.awt.Font("Dialog", 1, 11));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("Bitte überprüfen Sie die Eingaben");
        jLabel3.setFont(new java.awt.Font("Dialog", 1, 11));
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("mit den registrierten Daten überein!");
        jLabel4.setFont(new java.awt.Font("Dialog", 1, 11));
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText("Die eingegebenen Daten stimmen nicht");
        butRegistration.setText("Zur Registrierung");
        butRegistration.addActionListener(new Dialog_Registration_Pruefen_butRegistration_actionAdapter(this));
        butBeenden.setText("zurück");
        butBeenden.addActionListener(new Dialog_Registration_Pruefen_butBeenden_actionAdapter(this));
        panel1.setPreferredSize(new Dimension(400, 200));
        verticalFlowLayout1.setAlignment(1);
        verticalFlowLayout1.setHgap(10);
        verticalFlowLayout1.setVgap(10);
        getContentPane().add(panel1);
        // The labels are added in the order 4, 3, 2, 1 so the text reads as one message from top
        // to bottom.
        panel1.add(jLabel4);
        panel1.add(jLabel3);
        panel1.add(jLabel2);
        panel1.add(jLabel1);
        panel1.add(jPanel1);
        jPanel1.add(butRegistration);
        jPanel1.add(butBeenden);
        
    }

    /**
     * Passes the address to the Windows url.dll FileProtocolHandler through rundll32, so it opens
     * in the default handler. waitFor blocks the calling event thread until that process ends, and
     * both possible exceptions are ignored.
     */
    public void besuchenWebsite(){
        String url = "www.notenbuch-software.example/15punkte.html" ;
        try {
            Process p = Runtime.getRuntime().exec( "rundll32 url.dll,FileProtocolHandler " + url);

            p.waitFor();
        }
        catch (InterruptedException ex) { }
        catch (IOException ex) { } ;       
    }    
    
    
    /**
     * The program exits after the launch attempt, whether or not the page actually opened.
     */
    public void butRegistration_actionPerformed(ActionEvent actionEvent) {
        besuchenWebsite();
        System.exit(0);
    }

    /**
     * Disposing releases the modal show in ueberpruefenDaten, which then returns false and leaves
     * the registration dialog open for corrections.
     */
    public void butBeenden_actionPerformed(ActionEvent actionEvent) {
        this.dispose();

    }
}
