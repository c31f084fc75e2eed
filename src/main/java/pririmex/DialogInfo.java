package pririmex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class DialogInfo extends JDialog implements ActionListener, Konstanten {

	/**
	 * Set only through setMf. Both the website click and the hidden registration click call
	 * methods on it, so it must be set before the dialog is shown.
	 */
	private Mainframe mf;
    private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
    private JPanel panInhalt = new JPanel();
    private JPanel panButton = new JPanel();
    private JPanel panBild = new JPanel();
    private JPanel panDaten = new JPanel();
    private JButton butOk = new JButton();
    private JLabel labVersion = new JLabel();
    private JLabel labCopyright = new JLabel();
    private BorderLayout borderLayout1 = new BorderLayout();
    private BorderLayout borderLayout2 = new BorderLayout();
    private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    private JLabel labAutor = new JLabel();
    private JLabel labSchule = new JLabel();
    private JLabel labWebsite = new JLabel();
    private JLabel labEmail = new JLabel();
    private BorderLayout borderLayout3 = new BorderLayout();
    private JPanel panWebsite = new JPanel();
    private JPanel panEmail = new JPanel();
    private JPanel panCopyright = new JPanel();
    private JPanel panSchule = new JPanel();
    private JPanel panAutor = new JPanel();
    private JPanel panVersion = new JPanel();
    private FlowLayout flowLayout1 = new FlowLayout();
    private JLabel jLabel1 = new JLabel();
    private FlowLayout flowLayout2 = new FlowLayout();
    private JLabel jLabel2 = new JLabel();
    private FlowLayout flowLayout3 = new FlowLayout();
    private JLabel jLabel3 = new JLabel();
    private FlowLayout flowLayout4 = new FlowLayout();
    private JLabel jLabel4 = new JLabel();
    private FlowLayout flowLayout5 = new FlowLayout();
    private JLabel jLabel5 = new JLabel();
    private FlowLayout flowLayout6 = new FlowLayout();
    private JLabel jLabel6 = new JLabel();
    private JLabel labImage = new JLabel();
    
    /**
     * Values supplied through setDaten, used only for the check in jLabel2_mouseClicked. Until
     * setDaten runs they are null, and that check calls equals on them.
     */
    private String nameLehrkraft;
    private String vornameLehrkraft;
    private String nameSchule;
    private boolean vollversion;
    
    public void setDaten (String lehrkraftName, String lehrkraftVorname, String schulName, boolean vollversionStatus){
    	nameLehrkraft = lehrkraftName;
    	vornameLehrkraft = lehrkraftVorname;
    	nameSchule = schulName;
    	vollversion = vollversionStatus;
    }

    /**
     * An exception from jbInit is only printed, so construction still succeeds but the dialog may
     * be missing components or listeners added after the failing step.
     */
    public DialogInfo(Frame parent) {
        super(parent);
        try {
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            jbInit();
        } catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Passes a null owner to the Frame constructor, so the dialog has no parent window to stay in
     * front of.
     */
    public DialogInfo() {
        this(null);
    }

    private void jLabel2_mouseClicked(MouseEvent evt) {
        // All four conditions must hold: the three strings must equal the fixed literals exactly,
        // case-sensitively, and vollversion must be true. Any other data makes the click do
        // nothing.
        if (nameLehrkraft.equals("Muster") && vornameLehrkraft.equals("Max") && nameSchule.equals("Beispiel-Gymnasium Musterstadt") && vollversion == true){
        	mf.anzeigenRegistrationsfenster();
        }
    }
    
    private void jbInit() throws Exception {
        // Only the "Autor:" caption carries this listener, not the author value next to it, so the
        // registration shortcut is reached by clicking the caption text.
        jLabel2.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                jLabel2_mouseClicked(evt);
            }
        });
        setTitle("Info");
        panContent.setLayout(borderLayout1);
        panInhalt.setLayout(borderLayout2);
        panBild.setLayout(borderLayout3);
        panBild.setOpaque(false);
        labVersion.setFont(new Font("Dialog", Font.BOLD, 12));
        labVersion.setText("5.1 vom 27. Jan. 2014");
        labCopyright.setFont(new Font("Dialog", Font.BOLD, 12));
        labCopyright.setText("Copyright (c) 2008-2013");
        panDaten.setLayout(verticalFlowLayout1);
        // The 60-pixel left inset indents the whole block of rows relative to the picture above
        // it.
        panDaten.setBorder(BorderFactory.createEmptyBorder(10, 60, 10, 10));
        panDaten.setOpaque(false);
        butOk.setIcon(new ImageIcon(DialogInfo.class.getResource("images/ok24.png")));
        butOk.setText("Schließen");
        butOk.addActionListener(this);
        labAutor.setFont(new Font("Dialog", Font.BOLD, 12));
        labAutor.setText("Max Muster");
        labSchule.setFont(new Font("Dialog", Font.BOLD, 12));
        labSchule.setText("Beispiel-Gymnasium Musterstadt");
        panButton.setOpaque(false);
        panInhalt.setOpaque(false);
        // Zero gaps in the vertical layout plus a vertical gap of 1 in each row's FlowLayout keep
        // the six rows close together.
        verticalFlowLayout1.setHgap(0);
        verticalFlowLayout1.setVgap(0);
        labWebsite.setFont(new Font("Dialog", Font.BOLD, 12));
        labWebsite.setText("www.notenbuch.example");
        labWebsite.addMouseListener(new Dialog_Info_labWebsite_mouseAdapter(this));
        labEmail.setFont(new Font("Dialog", Font.BOLD, 12));
        labEmail.setText("info@notenbuch.example");
        labEmail.addMouseListener(new Dialog_Info_labEmail_mouseAdapter(this));
        panVersion.setLayout(flowLayout1);
        flowLayout1.setAlignment(FlowLayout.LEFT);
        flowLayout1.setVgap(1);
        // Every caption gets the same 45-pixel preferred width so the value labels in all rows
        // start at the same x position.
        jLabel1.setPreferredSize(new Dimension(45, 15));
        jLabel1.setText("Version:");
        panVersion.setOpaque(false);
        panAutor.setLayout(flowLayout2);
        flowLayout2.setAlignment(FlowLayout.LEFT);
        flowLayout2.setVgap(1);
        jLabel2.setPreferredSize(new Dimension(45, 15));
        jLabel2.setText("Autor:");
        panAutor.setOpaque(false);
        panSchule.setLayout(flowLayout3);
        flowLayout3.setAlignment(FlowLayout.LEFT);
        flowLayout3.setVgap(1);
        jLabel3.setPreferredSize(new Dimension(45, 15));
        jLabel3.setText("Schule:");
        panSchule.setOpaque(false);
        panCopyright.setLayout(flowLayout4);
        flowLayout4.setAlignment(FlowLayout.LEFT);
        flowLayout4.setVgap(1);
        jLabel4.setPreferredSize(new Dimension(45, 15));
        jLabel4.setText("");
        panCopyright.setOpaque(false);
        panEmail.setLayout(flowLayout5);
        flowLayout5.setAlignment(FlowLayout.LEFT);
        flowLayout5.setVgap(1);
        jLabel5.setPreferredSize(new Dimension(45, 15));
        jLabel5.setText("Email:");
        panEmail.setOpaque(false);
        panWebsite.setLayout(flowLayout6);
        flowLayout6.setAlignment(FlowLayout.LEFT);
        flowLayout6.setVgap(1);
        jLabel6.setPreferredSize(new Dimension(45, 15));
        jLabel6.setText("Website:");
        panWebsite.setOpaque(false);
        labImage.setIcon(new ImageIcon(DialogInfo.class.getResource("images/startbild2b.png")));
        labImage.setText("");
        // No pack() or setSize follows in jbInit or the constructor, so the size has to be set by
        // whoever shows the dialog.
        getContentPane().add(panContent, null);
        panDaten.add(panVersion, null);
        panVersion.add(jLabel1, null);
        panVersion.add(labVersion, null);
        panDaten.add(panAutor, null);
        panAutor.add(jLabel2, null);
        panAutor.add(labAutor, null);
        panDaten.add(panCopyright, null);
        panCopyright.add(jLabel4, null);
        panCopyright.add(labCopyright, null);
        panDaten.add(panSchule, null);
        panSchule.add(jLabel3, null);
        panSchule.add(labSchule, null);
        panDaten.add(panEmail, null);
        panEmail.add(jLabel5, null);
        panEmail.add(labEmail, null);
        panDaten.add(panWebsite, null);
        panWebsite.add(jLabel6, null);
        panWebsite.add(labWebsite, null);
        panInhalt.add(panDaten, BorderLayout.CENTER);
        panButton.add(butOk, null);
        panContent.add(panButton, BorderLayout.SOUTH);
        panInhalt.add(panBild, BorderLayout.NORTH);
        panBild.add(labImage, BorderLayout.NORTH);
        panContent.add(panInhalt, BorderLayout.CENTER);
        setResizable(true);
    }

    /**
     * Registered as the listener only on butOk, but the source check keeps other events from
     * closing the dialog if it is attached elsewhere later.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        if(actionEvent.getSource() == butOk) {
            dispose();
        }
    }

    /**
     * Delegates to mf, so a missing setMf makes this click throw before dispose() is reached and
     * the dialog stays open.
     */
    public void labWebsite_mouseClicked(MouseEvent mouseEvent) {
        mf.besuchenWebsite();
        dispose();
    }

    /**
     * Italic on hover and bold on exit act as a link-style hover cue. Both fonts use the same
     * family and size so the layout does not shift.
     */
    public void labWebsite_mouseEntered(MouseEvent mouseEvent) {
       labWebsite.setFont(new Font("Dialog", Font.ITALIC, 12));
    }

    public void labWebsite_mouseExited(MouseEvent mouseEvent) {
        labWebsite.setFont(new Font("Dialog", Font.BOLD, 12));
    }
    
    public void kopiereInZwischenablage(String text){
        Clipboard sysClip =  Toolkit.getDefaultToolkit().getSystemClipboard();
        Transferable transfer = new StringSelection(text);
        // A null owner means no callback is made when another application later replaces the
        // clipboard contents.
        sysClip.setContents(transfer, null);
    }
    
    /**
     * Copies first and then informs the user, so the address is already in the clipboard even if
     * showing the message fails.
     */
    public void labEmail_mouseClicked(MouseEvent mouseEvent) {
        kopiereInZwischenablage(labEmail.getText());
        String titel = "Zwischenablage";
        String untertitel = "";
        String zeile1 = "Die Emailadresse";
        String email = labEmail.getText();
        String zeile2 = "wurde in die Zwischenablage kopiert.";
        // anzeigenMeldung receives this dialog's screen location and size so the message can be
        // placed relative to the about box.
        DialogMeldung dlg = new DialogMeldung(titel,untertitel,zeile1,email,zeile2,JOptionPane.INFORMATION_MESSAGE,1,3);
        dlg.anzeigenMeldung(this.getLocation(), this.getSize());  
    }

    public void labEmail_mouseEntered(MouseEvent mouseEvent) {
        labEmail.setFont(new Font("Dialog", Font.ITALIC, 12));
    }

    public void labEmail_mouseExited(MouseEvent mouseEvent) {
        labEmail.setFont(new Font("Dialog", Font.BOLD, 12));
    }
    
    public void setMf(Mainframe mf) {
        this.mf = mf;
    }

    public Mainframe getMf() {
        return mf;
    }
}
