/*
 * Builds a borderless, modal message box with up to four centred text lines, an optional question
 * or warning picture and one to three buttons. The constructor hands every option to jbInit, which
 * sets the captions through setButtons, chooses bold lines and hides empty ones. anzeigenMeldung
 * centres the box over a frame and blocks until a button disposes it. Each button stores its index
 * in antwort, which getAntwort then returns.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class DialogMeldung extends JDialog implements Konstanten {
  /**
   * Answer code: 0 for the first button, 1 for the second, 2 for the third. It starts at 0, so a
   * box closed without any button reads like the first button.
   */
  int antwort = 0;
  Font font = new java.awt.Font("Dialog",Font.PLAIN,12);
  Font fontFett = new java.awt.Font("Dialog",Font.BOLD,12);
  /**
   * Pictures are looked up relative to Mainframe's package; typ picks one of them in jbInit.
   */
  private ImageIcon imgFrage = new ImageIcon(Mainframe.class.getResource("images/frage.png"));
  private ImageIcon imgAchtung = new ImageIcon(Mainframe.class.getResource("images/achtung.png"));
  private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
  private BorderLayout borderLayout1 = new BorderLayout();
  private JPanel panCenter = new JPanel();
  private JPanel panButton = new JPanel();
  private JButton but3 = new JButton();
  private JButton but2 = new JButton();
  private JButton but1 = new JButton();
  private JLabel lab1 = new JLabel();
  private JLabel lab2 = new JLabel();
  private JLabel lab3 = new JLabel();
  private JLabel lab4 = new JLabel();
  private JPanel panBild = new JPanel();
  private JPanel panLabels = new JPanel();
  private BorderLayout borderLayout2 = new BorderLayout();
  private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  private JLabel labImage = new JLabel();
  private BorderLayout borderLayout3 = new BorderLayout();
  private TitledBorder titledBorder1 = new TitledBorder("");

  /**
   * typ selects the picture (0 question, 1 warning, any other value none), anzahlButtons the
   * button set and nrFett the bold lines.
   */
  public DialogMeldung(Frame frame, String title, boolean modal, String t1, String t2, String t3, String t4, int typ, int anzahlButtons, int nrFett) {
    super(frame, title, modal);
    try {
      this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      jbInit(t1, t2, t3, t4, typ, anzahlButtons, nrFett);
      pack();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  public DialogMeldung(String titel, String t1, String t2, String t3, String t4, int typ, int anzahlButtons, int nrFett) {
    this(new Frame(), titel, false, t1, t2, t3, t4, typ, anzahlButtons, nrFett);
  }
  private void jbInit(String t1, String t2, String t3, String t4, int typ, int anzahlButtons, int nrFett) throws Exception {
    // Without decoration there is no title bar, so the title argument is never visible and a
    // button is the user's only way to close the box.
    this.setUndecorated(true);
    // Runs before the buttons are added to the panel; the captions and visibility set there stay
    // with them.
    setButtons(anzahlButtons);
    panContent.setLayout(borderLayout1);
    panContent.setBackground(farbeDialog3);
    panContent.setBorder(BorderFactory.createRaisedBevelBorder());
    lab1.setFont(font);
    lab2.setFont(font);
    lab3.setFont(font);
    lab4.setFont(font);
    if (nrFett == 1) lab1.setFont(fontFett);
    if (nrFett == 2) lab2.setFont(fontFett);
    if (nrFett == 3) lab3.setFont(fontFett);
    if (nrFett == 4) lab4.setFont(fontFett);
    if (nrFett == 5) {
      lab1.setFont(fontFett);
      lab2.setFont(fontFett);
      lab3.setFont(fontFett);
      lab4.setFont(fontFett);
    }
    if (nrFett == 34)  {
      lab3.setFont(fontFett);
      lab4.setFont(fontFett);
    }
    lab1.setHorizontalAlignment(SwingConstants.CENTER);
    lab1.setText(t1);
    lab2.setHorizontalAlignment(SwingConstants.CENTER);
    lab2.setText(t2);
    lab3.setHorizontalAlignment(SwingConstants.CENTER);
    lab3.setText(t3);
    lab4.setHorizontalAlignment(SwingConstants.CENTER);
    lab4.setText(t4);
    panLabels.add(lab1);
    panLabels.add(lab2);
    panLabels.add(lab3);
    panLabels.add(lab4);
    // An empty text hides its line so that no blank row is left. The texts must not be null:
    // equals on null throws, and the constructor's catch then leaves the box unfinished.
    if (t1.equals("")) lab1.setVisible(false);
    if (t2.equals("")) lab2.setVisible(false);
    if (t3.equals("")) lab3.setVisible(false);
    if (t4.equals("")) lab4.setVisible(false);
    panCenter.setLayout(borderLayout2);
    panLabels.setLayout(verticalFlowLayout1);
    verticalFlowLayout1.setAlignment(1);
    verticalFlowLayout1.setAlignOnBaseline(false);
    but1.addActionListener(new Dialog_Meldung_but1_actionAdapter(this));
    but2.addActionListener(new Dialog_Meldung_but2_actionAdapter(this));
    but3.addActionListener(new Dialog_Meldung_but3_actionAdapter(this));
    labImage.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 12));
    if (typ == 0) labImage.setIcon(imgFrage);
    if (typ == 1) labImage.setIcon(imgAchtung);
    labImage.setText("");
    labImage.setHorizontalAlignment(SwingConstants.CENTER);
    panBild.setLayout(borderLayout3);
    labImage.setPreferredSize(new Dimension(120, 120));
    but1.setIcon(new ImageIcon(DialogMeldung.class.getResource("images/ok24.png")));
    but3.setIcon(new ImageIcon(DialogMeldung.class.getResource("images/nein24.png")));
    but2.setIcon(new ImageIcon(DialogMeldung.class.getResource("images/beenden24.png")));
    panCenter.setOpaque(false);
    panLabels.setOpaque(false);
    panButton.setOpaque(false);
    panBild.setOpaque(false);
    getContentPane().add(panContent);
    panContent.add(panCenter, BorderLayout.CENTER);
    panContent.add(panButton, BorderLayout.SOUTH);
    panButton.add(but1);
    panButton.add(but2);
    panButton.add(but3);
    panBild.add(labImage, BorderLayout.CENTER);
    panCenter.add(panBild, BorderLayout.WEST);
    panCenter.add(panLabels, BorderLayout.CENTER);
  }
  /**
   * 1 gives a single Ok button, 2 gives Ja and Nein, 3 gives Ja, Nein and Abbrechen; any other
   * count leaves all three buttons visible without captions.
   */
  public void setButtons(int anzahlButtons) {
    if (anzahlButtons == 1 )  {
      but1.setText("Ok"); 
      but2.setVisible(false);  
      but3.setVisible(false);   
    }
    if (anzahlButtons == 2 )    {
      but1.setText("Ja"); 
      but2.setText("Nein");  
      but3.setVisible(false);   
    }
    if (anzahlButtons == 3 )    {
      but1.setText("Ja");  
      but2.setText("Nein");  
      but3.setText("Abbrechen");   
    }
  }
  /**
   * Centres the box on the given frame rectangle. With a frame 800 wide at x 100 and a box 300
   * wide, x = (800 - 300) / 2 + 100 = 350; y is found the same way from the heights.
   */
  public void anzeigenMeldung(Point loc, Dimension frmSize) {               //Point zwecks richtiger Position
    // Made modal here, so show blocks the caller until a button disposes the box, after which
    // getAntwort holds the choice.
    this.setModal(true);
    this.setResizable(false);
    // The preferred size matches the actual size because the constructor has already packed the
    // box.
    Dimension dlgSize = this.getPreferredSize();
    this.setLocation(    (((frmSize.width - dlgSize.width) / 2   + loc.x)) 
                       , ((frmSize.height - dlgSize.height) / 2  + loc.y) );
    show();
  }
  public void but1_actionPerformed(ActionEvent e) {
    antwort = 0;
    dispose();
  }

  public void but2_actionPerformed(ActionEvent e) {
    antwort = 1;
    dispose();
  }
  public void but3_actionPerformed(ActionEvent e) {
    antwort = 2;
    dispose();
  }
  public int getAntwort() {
    return antwort;
  }
}
