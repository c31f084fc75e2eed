/*
 * Shows a fixed hint dialog telling the user to click one of the fields of the wanted assessment
 * to enter grades. jbInit splits the sentence across two labels and places between them a row of
 * example boxes. A warning picture sits on the left, and below is a close button that only
 * disposes the dialog. Nothing is returned to the caller.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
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
import javax.swing.UIManager;

public class DialogMeldungNoteneintrag  extends JDialog implements Konstanten {
  private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
  private BorderLayout borderLayout1 = new BorderLayout();
  private JLabel jLabel1 = new JLabel();
  private JButton butSchliessen = new JButton();
  private JLabel jLabel2 = new JLabel();
  private JPanel jPanel1 = new JPanel();
  private JPanel jPanel2 = new JPanel();
  private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  private JLabel jLabel3 = new JLabel();
  private JLabel jLabel4 = new JLabel();
  private JPanel jPanel3 = new JPanel();
  private JLabel jLabel5 = new JLabel();
  private JLabel jLabel6 = new JLabel();

  public DialogMeldungNoteneintrag(Frame owner, String title, boolean modal) {
    super(owner, title, modal);
    try  {
      this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Uses a new, never-shown Frame as owner and is not modal, so showing the dialog does not block
   * the caller.
   */
  public DialogMeldungNoteneintrag() {
    this(new Frame(), "Dialog_MeldungNoteneintrag", false);
  }

  private void jbInit() throws Exception  {
    panContent.setLayout(borderLayout1);
    jLabel1.setFont(new java.awt.Font("Dialog", 1, 11));
    jLabel1.setForeground(Color.black);
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    // Second half of the instruction; jLabel3 holds the first half, and the order in which they
    // are added to jPanel1 keeps the sentence in sequence.
    jLabel1.setText("des gewünschten Leistungsnachweises klicken.");
    butSchliessen.setIcon(new ImageIcon(DialogMeldungNoteneintrag.class.getResource("images/beenden24.png")));
    butSchliessen.setText("Schließen");
    butSchliessen.addActionListener(new Dialog_MeldungNoteneintrag_butSchliessen_actionAdapter(this));
    // The look-and-feel's "info" colour, a black border and an opaque background make the sample
    // boxes "1" and "2" stand out as example fields.
    jLabel2.setBackground(UIManager.getColor("info"));
    jLabel2.setFont(new java.awt.Font("Dialog", 1, 12));
    jLabel2.setBorder(BorderFactory.createLineBorder(Color.black));
    jLabel2.setOpaque(true);
    jLabel2.setPreferredSize(new Dimension(40, 15));
    jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setText("1");
    jPanel1.setLayout(verticalFlowLayout1);
    verticalFlowLayout1.setHorizontalFill(false);
    jLabel3.setFont(new java.awt.Font("Dialog", 1, 11));
    jLabel3.setForeground(Color.black);
    jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel3.setText("Zum Eingeben von Noten auf eines der Felder");
    jLabel4.setBackground(UIManager.getColor("info"));
    jLabel4.setFont(new java.awt.Font("Dialog", 1, 12));
    jLabel4.setBorder(BorderFactory.createLineBorder(Color.black));
    jLabel4.setOpaque(true);
    jLabel4.setPreferredSize(new Dimension(40, 15));
    jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel4.setText("2");
    jLabel5.setFont(new java.awt.Font("Dialog", 1, 14));
    jLabel5.setText("...");
    // A fixed 80 by 80 cell for the warning picture, which is placed on the west side.
    jLabel6.setPreferredSize(new Dimension(80, 80));
    jLabel6.setIcon(new ImageIcon(DialogMeldungNoteneintrag.class.getResource("images/achtung.png")));
    jPanel1.setOpaque(false);
    jPanel2.setOpaque(false);
    jPanel3.setOpaque(false);
    getContentPane().add(panContent);
    panContent.add(jPanel1, BorderLayout.CENTER);
    // Added in this order: first half of the text, then the row of sample boxes, then the second
    // half.
    jPanel1.add(jLabel3, null);
    jPanel1.add(jPanel3, null);
    jPanel1.add(jLabel1, null);
    jPanel3.add(jLabel2, null);
    jPanel3.add(jLabel4, null);
    jPanel3.add(jLabel5, null);
    jPanel2.add(butSchliessen, null);
    panContent.add(jPanel2, BorderLayout.SOUTH);
    panContent.add(jLabel6, BorderLayout.WEST);
  }
  /**
   * Only closes the dialog; it holds no state to report.
   */
  public void butSchliessen_actionPerformed(ActionEvent e) {
    dispose();
  }
}
