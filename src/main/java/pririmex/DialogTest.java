/*
 * Shows a fixed label and one close button on the shared image background; the button reaches
 * butSchliessen_actionPerformed through its adapter, and that handler only disposes the dialog.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Small test dialog with a label and a close button.
 */
public class DialogTest extends JDialog {
    private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
    private BorderLayout borderLayout1 = new BorderLayout();
    private JLabel lblText = new JLabel();
    private JPanel panButtons = new JPanel();
    private JButton butSchliessen = new JButton();

    public DialogTest(Frame owner, boolean modal) {
        super(owner, "Test", modal);
        try {
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            // An exception here is only printed, and pack is then skipped.
            jbInit();
            pack();
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        panContent.setLayout(borderLayout1);
        // Non-opaque so that the BackgroundPanel image shows behind the button.
        panButtons.setOpaque(false);
        lblText.setFont(new Font("Dialog", Font.BOLD, 12));
        lblText.setHorizontalAlignment(SwingConstants.CENTER);
        // An empty border of 20 pixels above and below and 30 at the sides gives the label its
        // space, because no size is set anywhere else.
        lblText.setBorder(BorderFactory.createEmptyBorder(20, 30, 20, 30));
        lblText.setText("Testdialog");
        butSchliessen.setIcon(new ImageIcon(DialogTest.class.getResource("images/beenden24.png")));
        butSchliessen.setText("Schließen");
        butSchliessen.addActionListener(new Dialog_Test_butSchliessen_actionAdapter(this));
        getContentPane().add(panContent);
        panContent.add(lblText, BorderLayout.CENTER);
        panContent.add(panButtons, BorderLayout.SOUTH);
        panButtons.add(butSchliessen, null);
    }

    /**
     * Has the same effect as closing through the window frame, since the default close operation
     * is DISPOSE_ON_CLOSE as well.
     */
    public void butSchliessen_actionPerformed(ActionEvent actionEvent) {
        dispose();
    }
}
