/*
 * Shows editable notes text for a Kurs or a Schueler in a non-modal dialog. The caller fills the
 * text, the heading label, the Kurs and the Schueler through setters and can read the edited text
 * back with getNotizen. The print button opens DialogDruckenNotiz, hands it the current text as a
 * one-element list along with kurs, schueler and the caller code aufrufVon, centres it over this
 * dialog and starts printing.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class DialogNotizen extends JDialog implements Konstanten {

    Kurs kurs;
    Schueler schueler;
    /**
     * Not used by this dialog itself; it is passed unchanged to DialogDruckenNotiz when printing.
     */
    int aufrufVon = 0;
    
    private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
    private BorderLayout borderLayout1 = new BorderLayout();
    private JLabel labNotizen = new JLabel();
    private JScrollPane jScrollPane1 = new JScrollPane();
    private JEditorPane editPane = new JEditorPane();
    private JButton butSchliessen = new JButton();
    private JPanel jPanel1 = new JPanel();
    private JButton butDrucken = new JButton();

    public DialogNotizen(Frame owner, String title, boolean modal, int von) {
        super(owner, title, modal);
        aufrufVon = von;
        try {
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public DialogNotizen(int von) {
        // Uses a new invisible Frame as owner and is non-modal, so the caller keeps running while
        // the dialog is open.
        this(new Frame(), "Notizen", false, von);
    }

    private void jbInit() throws Exception {
        panContent.setLayout(borderLayout1);
        labNotizen.setFont(new Font("Dialog", Font.BOLD, 12));
        labNotizen.setForeground(Color.red);
        labNotizen.setText("Notizen zum Kurs: ");
        // leichtesGelb comes from Konstanten, the same source as the other shared colours.
        editPane.setBackground(leichtesGelb);
        editPane.setText("");
        butSchliessen.setIcon(
            new ImageIcon(
                DialogNotizen.class.getResource("images/beenden24.png")));
        butSchliessen.setText("Schließen");
        butSchliessen.addActionListener(
            new Dialog_Notizen_butSchliessen_actionAdapter(this));
        // The scroll pane's preferred size of 400x200 is what pack() uses to size the text area,
        // because the editor itself gets no size.
        jScrollPane1.setPreferredSize(new Dimension(400, 200));
        jPanel1.setOpaque(false);
        butDrucken.setIcon(
            new ImageIcon(
                DialogNotizen
                    .class
                    .getResource("images/drucken24.png")));
        butDrucken.setText("Drucken");
        butDrucken.addActionListener(new Dialog_Notizen_butDrucken_actionAdapter(this));
        getContentPane().add(panContent);
        panContent.add(jScrollPane1, java.awt.BorderLayout.CENTER);
        // The editor goes into the scroll pane's viewport, so long notes scroll instead of growing
        // the dialog.
        jScrollPane1.getViewport().add(editPane);
        jPanel1.add(butDrucken);
        jPanel1.add(butSchliessen);
        panContent.add(jPanel1, java.awt.BorderLayout.SOUTH);
        panContent.add(labNotizen, java.awt.BorderLayout.NORTH);
    }

    public void butSchliessen_actionPerformed(ActionEvent e) {
        // Closes without writing the text anywhere; the caller reads getNotizen itself, which
        // still works after dispose.
        dispose();
    }

    public void setNotizen(String text) {
        editPane.setText(text);
    }

    public void setLabel(String text) {
        labNotizen.setText(text);
    }

    public void setKurs(Kurs k) {
        kurs = k;
    }
    public void setSchueler(Schueler s) {
        schueler = s;
    }

    public String getNotizen() {
        return editPane.getText();
    }

    public void butDrucken_actionPerformed(ActionEvent actionEvent) {
        // Drucken-Dialog zur Abfrage der weiteren Druckeinstellungen
        DialogDruckenNotiz dlg = new DialogDruckenNotiz(this, 
            "Notiz(en) drucken", false, aufrufVon);
        // Capacity 1, because only the text currently in this dialog is printed.
        Vector liste = new Vector(1);
        liste.addElement(getNotizen());
        dlg.setListeNotizen(liste);
        dlg.setKurs(kurs);
        dlg.setSchueler(schueler);
        // Lage des Dialog mittig auf parent mit Rahmenbeschränkung setzen
        Point loc = getLocation();
        Dimension dim = getSize();
        int x = loc.x + (int)(dim.getWidth() - dlg.getSize().getWidth()) / 2;
        int y = loc.y + (int)(dim.getHeight() - dlg.getSize().getHeight()) / 2;
        if (x < 0) { x = 0; }
        if (y < 0) { y = 0; }
        dlg.setLocation(x, y);
        // Printing starts only after the dialog has its data and position, since starteDrucken is
        // the last step.
        dlg.starteDrucken();
    }
}
