package pririmex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * Dialog for changing the order of the courses. The selected course is moved up or down; after
 * each move the new order goes into the gradebook (Notenbuch.setListeKurse). isDirty tells whether
 * the order differs from the one at setNotenbuch.
 */
public class DialogKurseSortieren extends JDialog {
    private Notenbuch notenbuch;
    private Vector listeKurse = new Vector();
    private Vector listeKurseAlt = new Vector(); // Reihenfolge beim Öffnen

    private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
    private BorderLayout borderLayout1 = new BorderLayout();
    private JLabel labAnzeige = new JLabel();
    private DefaultListModel modelKurse = new DefaultListModel();
    private JList listKurse = new JList(modelKurse);
    private JScrollPane scrKurse = new JScrollPane(listKurse);
    private JPanel panButtons = new JPanel();
    private JButton butNachOben = new JButton();
    private JButton butNachUnten = new JButton();
    private JButton butSchliessen = new JButton();

    public DialogKurseSortieren(Frame frame, boolean modal) {
        super(frame, "Kurse sortieren", modal);
        try {
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        panContent.setLayout(borderLayout1);
        panButtons.setOpaque(false);
        scrKurse.setOpaque(false);
        labAnzeige.setFont(new Font("Dialog", Font.BOLD, 12));
        labAnzeige.setHorizontalAlignment(SwingConstants.CENTER);
        labAnzeige.setText("Kurs/Klasse auswählen und verschieben");
        listKurse.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        scrKurse.setPreferredSize(new Dimension(320, 220));
        butNachOben.setText("Nach oben");
        butNachOben.addActionListener(new Dialog_KurseSortieren_butNachOben_actionAdapter(this));
        butNachUnten.setText("Nach unten");
        butNachUnten.addActionListener(new Dialog_KurseSortieren_butNachUnten_actionAdapter(this));
        butSchliessen.setIcon(new ImageIcon(DialogKurseSortieren.class.getResource("images/beenden24.png")));
        butSchliessen.setText("Schließen");
        butSchliessen.addActionListener(new Dialog_KurseSortieren_butSchliessen_actionAdapter(this));
        getContentPane().add(panContent);
        panContent.add(labAnzeige, BorderLayout.NORTH);
        panContent.add(scrKurse, BorderLayout.CENTER);
        panContent.add(panButtons, BorderLayout.SOUTH);
        panButtons.add(butNachOben, null);
        panButtons.add(butNachUnten, null);
        panButtons.add(butSchliessen, null);
    }

    /**
     * Works on a copy of the gradebook's course list; every move hands the new order back to the
     * gradebook, so closing the dialog in any way keeps it.
     */
    public void setNotenbuch(Notenbuch notenbuch) {
        this.notenbuch = notenbuch;
        // This copy is what the moves change, so neither the gradebook's vector nor listeKurseAlt
        // is changed in place.
        listeKurse = new Vector(notenbuch.getListeKurse());
        // A separate copy that holds the order at opening; isDirty compares against it.
        listeKurseAlt = new Vector(listeKurse);
        modelKurse.clear();
        for (int i = 0; i < listeKurse.size(); i++) {
            // The model holds display strings at the same positions as listeKurse, so tauschen
            // must swap both together.
            modelKurse.addElement(getText((Kurs) listeKurse.elementAt(i)));
        }
        // Preselects the first course so the move buttons work at once; an empty list has no
        // selection.
        if (!modelKurse.isEmpty()) listKurse.setSelectedIndex(0);
    }

    /**
     * Compares by identity with the order at setNotenbuch, so moving a course away and back again
     * counts as unchanged.
     */
    public boolean isDirty() {
        if (listeKurse.size() != listeKurseAlt.size()) return true;
        for (int i = 0; i < listeKurse.size(); i++) {
            if (listeKurse.elementAt(i) != listeKurseAlt.elementAt(i)) return true;
        }
        return false;
    }

    private String getText(Kurs k) {
        return k.getKursname() + " - " + k.getFachname();
    }

    /**
     * Swaps the courses at a and b in the gradebook and in the list, and keeps the moved course
     * selected at b.
     */
    private void tauschen(int a, int b) {
        Object k = listeKurse.elementAt(a);
        listeKurse.set(a, listeKurse.elementAt(b));
        listeKurse.set(b, k);
        Object s = modelKurse.elementAt(a);
        modelKurse.set(a, modelKurse.elementAt(b));
        modelKurse.set(b, s);
        listKurse.setSelectedIndex(b);
        listKurse.ensureIndexIsVisible(b);
        // A fresh copy on each move, so later swaps here do not alter the vector the gradebook now
        // holds.
        notenbuch.setListeKurse(new Vector(listeKurse));
    }

    public void butNachOben_actionPerformed(ActionEvent actionEvent) {
        int index = listKurse.getSelectedIndex();
        // The index is -1 without a selection and 0 at the top; both leave the order unchanged.
        if (index > 0) tauschen(index, index - 1);
    }

    public void butNachUnten_actionPerformed(ActionEvent actionEvent) {
        int index = listKurse.getSelectedIndex();
        // Excludes no selection (-1) and the last row; with 5 courses, index 4 cannot move down.
        if (index > -1 && index < modelKurse.size() - 1) tauschen(index, index + 1);
    }

    public void butSchliessen_actionPerformed(ActionEvent actionEvent) {
        // Nothing is left to save here, because every move has already been handed to the
        // gradebook.
        dispose();
    }
}
