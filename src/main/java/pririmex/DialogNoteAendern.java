package pririmex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Dialog for changing one grade entry: value, kind (Art) and date. The caller reads
 * aenderungUebernehmen after the dialog closes and then takes the typed texts from the getters.
 * The grade is checked against the course type before the dialog closes (the course's averages
 * parse it); kind and date are taken as typed. For written work setPanelVisible(false) hides kind
 * and date.
 */
public class DialogNoteAendern extends JDialog {
    /**
     * Stays false after Schließen or closing through the frame, because only a grade that passed
     * the check sets it.
     */
    boolean aenderungUebernehmen = false;

    private Kurs kurs;
    /**
     * index and nummer select the grade form whose check butUebernehmen uses, so both must be set
     * before the button is pressed.
     */
    private int index;
    private int nummer;

    private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
    private BorderLayout borderLayout1 = new BorderLayout();
    private JLabel labAnzeige = new JLabel();
    private JPanel panInhalt = new JPanel();
    private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    private JPanel panNotenwert = new JPanel();
    private JLabel lblNotenwert = new JLabel();
    private JTextField txtNotenwert = new JTextField();
    private JPanel panArtDatum = new JPanel();
    private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
    private JPanel panArt = new JPanel();
    private JLabel lblArt = new JLabel();
    private JTextField txtArtMdl = new JTextField();
    private JPanel panDatum = new JPanel();
    private JLabel lblDatum = new JLabel();
    private JTextField txtDatum = new JTextField();
    private JPanel panButtons = new JPanel();
    private JButton butUebernehmen = new JButton();
    private JButton butSchliessen = new JButton();

    public DialogNoteAendern(Frame frame, String title, boolean modal) {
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

    public DialogNoteAendern() {
        // This dialog is not modal, so setVisible returns at once and aenderungUebernehmen is only
        // meaningful once the dialog has closed.
        this(new Frame(), "Note ändern", false);
    }

    private void jbInit() throws Exception {
        panContent.setLayout(borderLayout1);
        panInhalt.setOpaque(false);
        panInhalt.setLayout(verticalFlowLayout1);
        panNotenwert.setOpaque(false);
        panArtDatum.setOpaque(false);
        panArtDatum.setLayout(verticalFlowLayout2);
        panArt.setOpaque(false);
        panDatum.setOpaque(false);
        panButtons.setOpaque(false);
        labAnzeige.setFont(new Font("Dialog", Font.BOLD, 12));
        labAnzeige.setHorizontalAlignment(SwingConstants.CENTER);
        labAnzeige.setText("Note ändern");
        lblNotenwert.setPreferredSize(new Dimension(60, 15));
        lblNotenwert.setText("Note:");
        txtNotenwert.setPreferredSize(new Dimension(120, 20));
        lblArt.setPreferredSize(new Dimension(60, 15));
        lblArt.setText("Art:");
        txtArtMdl.setPreferredSize(new Dimension(120, 20));
        lblDatum.setPreferredSize(new Dimension(60, 15));
        lblDatum.setText("Datum:");
        txtDatum.setPreferredSize(new Dimension(120, 20));
        butUebernehmen.setIcon(new ImageIcon(DialogNoteAendern.class.getResource("images/ok24.png")));
        butUebernehmen.setText("Übernehmen");
        butUebernehmen.addActionListener(new Dialog_NoteAendern_butUebernehmen_actionAdapter(this));
        butSchliessen.setIcon(new ImageIcon(DialogNoteAendern.class.getResource("images/beenden24.png")));
        butSchliessen.setText("Schließen");
        butSchliessen.addActionListener(new Dialog_NoteAendern_butSchliessen_actionAdapter(this));
        getContentPane().add(panContent);
        panContent.add(labAnzeige, BorderLayout.NORTH);
        panContent.add(panInhalt, BorderLayout.CENTER);
        panInhalt.add(panNotenwert, null);
        panNotenwert.add(lblNotenwert, null);
        panNotenwert.add(txtNotenwert, null);
        panInhalt.add(panArtDatum, null);
        panArtDatum.add(panArt, null);
        panArt.add(lblArt, null);
        panArt.add(txtArtMdl, null);
        panArtDatum.add(panDatum, null);
        panDatum.add(lblDatum, null);
        panDatum.add(txtDatum, null);
        panContent.add(panButtons, BorderLayout.SOUTH);
        panButtons.add(butUebernehmen, null);
        panButtons.add(butSchliessen, null);
        // Enter im Notenfeld übernimmt die Änderung
        getRootPane().setDefaultButton(butUebernehmen);
    }

    public void setKurs(Kurs kurs) {
        this.kurs = kurs;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNummer(int nummer) {
        this.nummer = nummer;
    }

    /**
     * Selects the grade so the first keystroke replaces it.
     */
    public void setWerte(String notenwert, String artMdl, String datum) {
        txtNotenwert.setText(notenwert);
        txtArtMdl.setText(artMdl);
        txtDatum.setText(datum);
        txtNotenwert.selectAll();
    }

    /**
     * The caller packs afterwards, so the dialog shrinks when the panel is hidden.
     */
    public void setPanelVisible(boolean status) {
        panArtDatum.setVisible(status);
    }

    public String getNotenwert() {
        // Trimmed, so the check and the caller get the grade without surrounding spaces. Kind and
        // date are returned untrimmed.
        return txtNotenwert.getText().trim();
    }

    public String getArtMdl() {
        return txtArtMdl.getText();
    }

    public String getDatum() {
        return txtDatum.getText();
    }

    /**
     * The flag is set before dispose so a modal caller sees it when show returns.
     */
    public void butUebernehmen_actionPerformed(ActionEvent actionEvent) {
        // Prüfung wie bei der Noteneingabe; eine falsche Note meldet sie und der Dialog bleibt offen
        if (!BeanNotenformular.mf.getNotenformular(index, nummer).pruefeNotenwert(getNotenwert())) return;
        // Reached only when pruefeNotenwert accepted the grade.
        aenderungUebernehmen = true;
        dispose();
    }

    public void butSchliessen_actionPerformed(ActionEvent actionEvent) {
        // Closes without checking the grade and without setting aenderungUebernehmen.
        dispose();
    }
}
