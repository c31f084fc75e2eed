/*
 * Shows a Swing dialog that works in one of two modes, chosen by the erforderlich flag at
 * construction. In the required mode, the user types school and teacher names, and these are
 * compared with key data passed in through setKeyDaten. A mismatch opens DialogRegistrationPruefen
 * and a match disposes the dialog. In the other mode, a KeyGenerator filled from the fields, or
 * from fixed demo values, is serialized to a .nbs file, and a side text area lets pasted lines
 * fill the fields. In required mode, setKeyDaten must be called before the continue button is
 * pressed, because ueberpruefenDaten calls equals on those stored values.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class DialogRegistration extends JDialog  implements Konstanten{

    boolean keyDatenOk = false;
    /**
     * Expected values stored by setKeyDaten and compared in ueberpruefenDaten; they stay null
     * until setKeyDaten runs.
     */
    String keyNameSchule;
    String keyNameLehrkraft;
    String keyVornameLehrkraft;
    /**
     * Separator placed between the folder names when speichernKeyDatei builds the output path.
     */
    String fileSep = "/";

    private JPanel panContent = new JPanel();
    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel panCenter = new JPanel();
    private JPanel panSouth = new JPanel();
    private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    private JPanel jPanel2 = new JPanel();
    private JPanel jPanel3 = new JPanel();
    private JTextField txtSchuleName = new JTextField();
    private JLabel jLabel1 = new JLabel();
    private JTextField txtLehrkraftName = new JTextField();
    private JLabel jLabel2 = new JLabel();
    private JTextField txtLehrkraftVorname = new JTextField();
    private JLabel jLabel3 = new JLabel();
    private JButton butErzeugen = new JButton();
    private JButton butBeenden = new JButton();
    private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
    private JLabel jLabel4 = new JLabel();
    private JLabel jLabel5 = new JLabel();
    private JLabel jLabel6 = new JLabel();
    private JPanel jPanel1 = new JPanel();
    private JCheckBox chbVollversion = new JCheckBox();
    /**
     * Mode flag; the constructor assigns it before jbInit reads it, so changing it later does not
     * alter the visible controls.
     */
    boolean registrationErforderlich = false;
    private JPanel panWest = new JPanel();
    /**
     * Text area whose first three non-empty lines butEingabe_actionPerformed parses into the name
     * fields; it is visible only in file-writing mode.
     */
    private JEditorPane txtEingabe = new JEditorPane();
    private JButton butEingabe = new JButton();
    private VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
    
    /**
     * The flag is stored before jbInit because jbInit picks labels and visibility from it; any
     * exception during layout is printed rather than rethrown.
     */
    public DialogRegistration(Frame frame, String title, boolean modal, boolean erforderlich) {
        super(frame, title, modal);
        registrationErforderlich = erforderlich;
        try {
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Builds a non-modal dialog in file-writing mode, owned by a new Frame.
     */
    public DialogRegistration() {
        this(new Frame(), "Dialog_Registration", false,false);
    }

    /**
     * The center panel stacks the heading, teacher row, school row and checkbox; the west panel
     * holds the paste area and the south panel holds the two buttons; visibility is then set by
     * mode.
     */
    private void jbInit() throws Exception {
        panContent.setLayout(borderLayout1);
        jLabel1.setPreferredSize(new Dimension(30, 15));
        jLabel1.setText("Name");
        jLabel2.setPreferredSize(new Dimension(30, 15));
        jLabel2.setText("Name");
        jLabel3.setText("Vorname");
        panCenter.setLayout(verticalFlowLayout2);
        txtSchuleName.setPreferredSize(new Dimension(294, 20));
        txtLehrkraftName.setPreferredSize(new Dimension(120, 20));
        txtLehrkraftVorname.setPreferredSize(new Dimension(120, 20));
        butBeenden.setText("Programm beenden");
        butBeenden.addActionListener(new Dialog_Registration_butBeenden_actionAdapter(this));
        butErzeugen.setText("weiter >>");
        butErzeugen.addActionListener(new Dialog_Registration_butErzeugen_actionAdapter(this));
        jLabel4.setFont(new java.awt.Font("Dialog", 1, 12));
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText("Bitte geben Sie die zur Registrierung benötigten Daten ein.");
        jLabel5.setFont(new java.awt.Font("Dialog", 1, 14));
        jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5.setText("Schule");
        jLabel6.setFont(new java.awt.Font("Dialog", 1, 14));
        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setText("Lehrkraft");
        chbVollversion.setToolTipText("");
        chbVollversion.setSelected(true);
        chbVollversion.setText("Vollversion");
        txtEingabe.setPreferredSize(new Dimension(200, 100));
        txtEingabe.setText("");
        butEingabe.setText("Übernehmen");
        butEingabe.addActionListener(new Dialog_Registration_butEingabe_actionAdapter(this));
        panWest.setLayout(verticalFlowLayout3);
        getContentPane().add(panContent);
        panContent.add(panCenter,BorderLayout.CENTER);
        panCenter.add(jLabel4);
        panCenter.add(jLabel6);
        panCenter.add(jPanel2);
        panCenter.add(jLabel5);
        panCenter.add(jPanel3);
        panCenter.add(jPanel1);
        jPanel1.add(chbVollversion);
        jPanel3.add(jLabel1);
        jPanel3.add(txtSchuleName);
        jPanel2.add(jLabel2);
        jPanel2.add(txtLehrkraftName);
        jPanel2.add(jLabel3);
        jPanel2.add(txtLehrkraftVorname);
        panSouth.add(butBeenden);
        panSouth.add(butErzeugen);
        panContent.add(panWest,BorderLayout.WEST);
        panWest.add(txtEingabe);
        panWest.add(butEingabe);
        panContent.add(panSouth,BorderLayout.SOUTH);
        // In required mode the checkbox and paste panel are hidden; the checkbox keeps its default
        // selected state.
        if (registrationErforderlich)
        {
            butErzeugen.setText("weiter >>");
            chbVollversion.setVisible(false);
            panWest.setVisible(false);            
        }
        if (!registrationErforderlich)
        {
            butErzeugen.setText("Datei erzeugen");
            chbVollversion.setVisible(true);
            panWest.setVisible(true);
        }
        
    }

    /**
     * In required mode, quitting ends the whole JVM; otherwise only this dialog is disposed.
     */
    public void butBeenden_actionPerformed(ActionEvent actionEvent) {
        if (registrationErforderlich)
          {
            System.exit(0);
          }
        if (!registrationErforderlich)
          {
            this.dispose();
          }
    }

    /**
     * In required mode the dialog closes only when all three fields match; on a mismatch it stays
     * open behind the message dialog. In file mode the dialog stays open after writing, so several
     * files can be created in a row.
     */
    public void butErzeugen_actionPerformed(ActionEvent actionEvent) {
        if (registrationErforderlich)
          {
            if (ueberpruefenDaten())
            {
            
            this.dispose();
            }
          }
        if (!registrationErforderlich)
          {
            speichernKeyDatei();

          }

    }
    
    /**
     * Fills a KeyGenerator and writes it with Java serialization; for example, the names Meier and
     * Eva produce the file name MeierEva.nbs inside the Keydateien folder.
     */
    public void speichernKeyDatei()
    {
        KeyGenerator key = new KeyGenerator();
        String dateiname = "";

        // With the box unchecked, fixed demo data is written to the single name _Demoversion.nbs,
        // so each demo write replaces the previous file.
        if (chbVollversion.isSelected())
        {
            key.setNameSchule(txtSchuleName.getText());
            key.setNameLehrkraft(txtLehrkraftName.getText());
            key.setVornameLehrkraft(txtLehrkraftVorname.getText());
            key.setVollversion(chbVollversion.isSelected());
            dateiname = "C:"+fileSep+"Users"+fileSep+"Benutzer"+fileSep+"Documents"+fileSep+"NetBeansProjects"+fileSep+"Notenbuch"+fileSep+
                        "Keydateien"+fileSep+txtLehrkraftName.getText()+txtLehrkraftVorname.getText()+"."+"nbs";            
        }
        else
        {
            // Demoversion
            key.setNameSchule("Beispiel-Gymnasium Musterstadt");
            key.setNameLehrkraft("Mustermann");
            key.setVornameLehrkraft("Max");
            // This branch runs only when the box is unchecked, so the value passed here is always
            // false.
            key.setVollversion(chbVollversion.isSelected());
            dateiname = "C:"+fileSep+"Users"+fileSep+"Benutzer"+fileSep+"Documents"+fileSep+"NetBeansProjects"+fileSep+"Notenbuch"+fileSep+
                        "Keydateien"+fileSep+"_Demoversion"+"."+"nbs";            
        }
        // An IOException is printed and swallowed, so the caller gets no signal that the write
        // failed.
        try {
            System.out.println(dateiname);
            FileOutputStream fout = new FileOutputStream(dateiname);
        	ObjectOutputStream oout = new ObjectOutputStream(fout);
			
        	// writeObject needs KeyGenerator to be Serializable; otherwise it throws
        	// NotSerializableException, which this catch handles as an IOException.
        	oout.writeObject(key);
        	oout.flush();
        	oout.close();
        	fout.close();                    
        } catch (IOException e) {System.out.println("e: "+e);}        
    }
    
/*
 * übergeben der aus der Keydatei auszulesenden Daten
 */
    public void setKeyDaten(String keySchule, String keyName, String keyVorname)
    {
        // Stores the values that ueberpruefenDaten later checks against; this must happen before
        // the check runs.
        keyNameSchule = keySchule;
        keyNameLehrkraft = keyName;
        keyVornameLehrkraft = keyVorname;
        
    }
    
    /**
     * Compares all three fields with exact, case-sensitive equals and no trimming, so a school
     * typed with a trailing space fails. On a mismatch it shows the modal message dialog and
     * returns false only after that dialog closes.
     */
    public boolean ueberpruefenDaten()
    {
        boolean keydatenOk = false;
        boolean keyOk1 = false;
        boolean keyOk2 = false;
        boolean keyOk3 = false;
        if (keyNameSchule.equals(txtSchuleName.getText()))
        {
            keyOk1 = true;
        }
        if (keyNameLehrkraft.equals(txtLehrkraftName.getText()))
        {
            keyOk2 = true;
        }
        if (keyVornameLehrkraft.equals(txtLehrkraftVorname.getText()))
        {
            keyOk3 = true;
        }
        if (keyOk1 && keyOk2 && keyOk3)
        {
            keydatenOk = true;
        }
        else
        {
            keydatenOk = false;

            DialogRegistrationPruefen dlg = new DialogRegistrationPruefen();
            dlg.setModal(true);
            dlg.setResizable(false);
            Dimension dlgSize  = dlg.getPreferredSize();
            Dimension frmSize  = this.getSize();
            Point     loc      = this.getLocation();
            // Centers the message over this dialog; for example, a 500x300 dialog at (100,50) and
            // a 400x200 message give x=(500-400)/2+100=150 and y=(300-200)/2+50=100.
            dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x,
                           (frmSize.height - dlgSize.height)/2 + loc.y);
            // Because the dialog is modal, show blocks until the user goes back, which disposes
            // it, or chooses registration, which exits the program.
            dlg.show();
            
        }
        return keydatenOk;
    }

    public boolean getKeyDatenOk()
    {
        return keyDatenOk;
    }


    /**
     * These getters read the live field text, so they return typed or pasted values even after the
     * dialog is disposed.
     */
    public String getNameSchule()
    {
        return txtSchuleName.getText();
    }

    public String getNameLehrkraft()
    {
        return txtLehrkraftName.getText();
    }

    public String getVornameLehrkraft()
    {
        return txtLehrkraftVorname.getText();
    }

    public void butEingabe_actionPerformed(ActionEvent actionEvent) {
        String text = txtEingabe.getText();
        // StringTokenizer merges consecutive newlines, so blank lines are skipped; fewer than
        // three lines makes nextToken throw NoSuchElementException.
        StringTokenizer st = new StringTokenizer(text,"\n");
        String name = st.nextToken();
        String vorname = st.nextToken();
        String schule = st.nextToken();
        // Zeilen Name, Vorname, Schule: die Beschriftung am Zeilenanfang wird abgeschnitten
        String teil = "";
        // Fixed prefix lengths of 7, 10 and 9 characters cut off each line's label, and a shorter
        // line throws StringIndexOutOfBoundsException; trim also removes a trailing carriage
        // return left by Windows line endings.
        teil = name.substring(7);
        txtLehrkraftName.setText(teil.trim());
        teil = vorname.substring(10);
        txtLehrkraftVorname.setText(teil.trim());
        teil = schule.substring(9);
        txtSchuleName.setText(teil.trim());
    }
}
