/*
 * Builds a small window with two labels saying that images are being processed and asking the user
 * to wait, placed in a panel at the top of the content pane.
 */
package pririmex;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Frame_Hinweis extends JFrame {
    private JLabel jLabel1 = new JLabel();
    private JLabel jLabel2 = new JLabel();
    private JPanel panContent = new JPanel();
    private BorderLayout borderLayout1 = new BorderLayout();
    private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();

    public Frame_Hinweis() {
        try {
            jbInit();
        } catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
       getContentPane().setLayout(borderLayout1);
        jLabel1.setText("Die Bilder werden bearbeitet ...");
        jLabel2.setText("Bitte warten.");
        panContent.setLayout(verticalFlowLayout1);
        // The labels are added in this order, so "Bitte warten." comes before the processing
        // message.
        panContent.add(jLabel2);
        panContent.add(jLabel1);
        getContentPane().add(panContent, BorderLayout.NORTH);
    }
}
