/*
 * Builds a small dialog that asks for one line of text, for example a seating-plan name, with a
 * hint label, an icon on the left and Ok/Abbrechen buttons. A caller can preset the text, hint and
 * icon mode and show the dialog. After it closes, the caller checks isUebernehmen before reading
 * getEingabetext. Both buttons dispose the dialog and only Ok leaves the flag true.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DialogInput extends JDialog {
    private boolean uebernehmen = false; // wurden die Eingaben angenommen
    private int statusIcon = 0;  // welches Icon wird angezeigt
    
	private JPanel panContent = new JPanel();
	private BorderLayout borderLayout1 = new BorderLayout();
	private JPanel panEingabe = new JPanel();
	private JPanel panButtons = new JPanel();
	private JButton butAbbrechen = new JButton();
	private JButton butUebernehmen = new JButton();
	private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
	private JTextField txtEingabe = new JTextField();
	private JLabel lblHinweis = new JLabel();
	private JPanel panIcon = new JPanel();
	private JLabel lblIcon = new JLabel();
    
    
    public DialogInput(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        try {
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Creates an invisible Frame as owner and is non-modal, so show() does not wait for the user's
     * choice.
     */
    public DialogInput() {
        this(new Frame(), "Eingabe Namen", false);
    }
    
    private void jbInit () throws Exception{
    	panContent.setLayout(borderLayout1);
        butAbbrechen.setText("Abbrechen");
        butAbbrechen.addActionListener(new Dialog_Input_butAbbrechen_actionAdapter(this));
        butUebernehmen.setText("Ok");
        butUebernehmen.addActionListener(new Dialog_Input_butUebernehmen_actionAdapter(this));
        panEingabe.setLayout(verticalFlowLayout1);
        txtEingabe.setText("");
        lblHinweis.setFont(new Font("Dialog", Font.BOLD, 11));
        lblHinweis.setText("Bitte einen Namen für den Sitzplan eingeben.");
        lblIcon.setIcon(new ImageIcon(DialogInput.class.getResource("images/frage.png")));
        getContentPane().add(panContent);
        panContent.add(panEingabe, BorderLayout.CENTER);
        panEingabe.add(lblHinweis, null);
        panEingabe.add(txtEingabe, null);
        panContent.add(panButtons, BorderLayout.SOUTH);
        panButtons.add(butUebernehmen, null);
        panButtons.add(butAbbrechen, null);
        panContent.add(panIcon, BorderLayout.WEST);
        panIcon.add(lblIcon, null);
    }
    
    /**
     * Selecting everything after setting the text means the first keystroke replaces the preset
     * value instead of appending to it.
     */
    public void setEingabetext(String text){
        txtEingabe.setText(text);
        txtEingabe.selectAll();
    }
    
    public void setHinweistext(String text){
        lblHinweis.setText(text);
    }
    
    public String getEingabetext(){
        return txtEingabe.getText();
    }

    public void butUebernehmen_actionPerformed(ActionEvent actionEvent) {
        uebernehmen = true;  
        dispose();
    }

    /**
     * Explicitly resets the flag, so a value preset to true with setUebernehmen is cancelled by
     * Abbrechen. Closing through the window's close box leaves the flag unchanged.
     */
    public void butAbbrechen_actionPerformed(ActionEvent actionEvent) {
        uebernehmen = false;
        dispose();
    }
    
    public void setUebernehmen (boolean uebernehmen){
        this.uebernehmen = uebernehmen;
    }
    
    /**
     * Only 0 and 1 change the display: 0 shows the warning icon with an editable, fully selected
     * field, and 1 shows the question icon with a read-only field. Any other value is stored but
     * leaves icon and editability as they were.
     */
    public void setStatusIcon (int statusIcon){ 
        this.statusIcon = statusIcon;
        if (statusIcon == 0){
            lblIcon.setIcon(new ImageIcon(DialogInput.class.getResource("images/achtung.png")));
            txtEingabe.setEditable(true);
            txtEingabe.selectAll();
        }
        if (statusIcon == 1){
            lblIcon.setIcon(new ImageIcon(DialogInput.class.getResource("images/frage.png")));
            txtEingabe.setEditable(false);
            // JTextComponent.select clamps the negative start to 0 and the end to the start, so
            // this clears any selection and puts the caret at the beginning.
            txtEingabe.select(-1,-1);
        }
    }
    
    public boolean isUebernehmen(){
        return uebernehmen;
    }
    
    public int getStatusIcon(){
        return statusIcon;
    }
}
