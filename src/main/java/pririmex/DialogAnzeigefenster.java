/*
 * Shows a small borderless dialog with up to three centered text lines, which closes itself after
 * a set time. setAnzeige fills the lines, this_windowOpened starts the thread th, and run sleeps
 * for time milliseconds before calling dispose. The delay is read only when run begins, so setTime
 * takes effect only before the window opens.
 */
package pririmex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * <p/>
 * Dialogfenster zur Anzeige von Zwischentexten.
 * <p/>
 * </br>
 */
@SuppressWarnings("ALL")
public class DialogAnzeigefenster extends JDialog
    implements Konstanten, Runnable {
  private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
  /**
   * Display time in milliseconds, used by run as the sleep length; it is 2000 unless a constructor
   * or setTime sets another value.
   */
  int time = 2000;
  /**
   * Created with this dialog as its Runnable; a Thread can be started only once, so a second call
   * to this_windowOpened on the same dialog throws IllegalThreadStateException.
   */
  Thread th = new Thread(this);
  private JLabel labLabel1 = new JLabel();
  private JLabel labLabel2 = new JLabel();
  private JLabel labLabel3 = new JLabel();
  private TitledBorder titledBorder1 = new TitledBorder("");
  private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();

  public DialogAnzeigefenster(
      Frame frame,
      String title,
      boolean modal,
      int zeit) {
    super(frame, title, modal);
    time = zeit;
    try {
      jbInit();
      // setUndecorated must come before pack, because it throws IllegalComponentStateException
      // once pack has made the dialog displayable.
      setUndecorated(true); // Dialog ohne Fensterrand
      pack();
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  public DialogAnzeigefenster(int zeit) {
    this(new Frame(), "Druckauftrag", false, zeit);
  }

  public DialogAnzeigefenster() {
    this(new Frame(), "Druckauftrag", false, 2000);
  }

  private void jbInit() throws Exception {
    labLabel1.setFont(new Font("Dialog", 1, 12));
    labLabel1.setPreferredSize(new Dimension(200, 19));
    labLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    labLabel1.setText("jLabel1");
    labLabel2.setFont(new Font("Dialog", 1, 16));
    labLabel2.setForeground(Color.red);
    labLabel2.setPreferredSize(new Dimension(250, 16));
    labLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    labLabel2.setText("jLabel1");
    labLabel3.setFont(new Font("Dialog", 1, 12));
    labLabel3.setPreferredSize(new Dimension(200, 16));
    labLabel3.setHorizontalAlignment(SwingConstants.CENTER);
    labLabel3.setText("jLabel2");
    this.addWindowListener(new
        Dialog_Anzeigefenster_this_windowAdapter(this));
    panContent.setBorder(titledBorder1);
    panContent.setDebugGraphicsOptions(4);
    panContent.setPreferredSize(new Dimension(250, 150));
    panContent.setLayout(verticalFlowLayout1);
    titledBorder1.setTitleJustification(TitledBorder.CENTER);
    titledBorder1.setTitlePosition(TitledBorder.BOTTOM);
    titledBorder1.setBorder(BorderFactory.createRaisedBevelBorder());
    verticalFlowLayout1.setAlignment(1);
    verticalFlowLayout1.setVgap(20);
    this.getContentPane().add(panContent);
    panContent.add(labLabel1, null);
    panContent.add(labLabel2, null);
    panContent.add(labLabel3, null);
  }

  /**
   * New labels go below the three fixed ones; the constructor has already packed the dialog, so
   * its size is not recomputed here.
   */
  public void addLabel(String text) {
    JLabel lab = new JLabel();
    lab.setText(text);
    panContent.add(lab);
  }

  public void setTime(int t) {
    this.time = t;
  }

  public void paint(Graphics g) {
    super.paint(g);
  }

  public void run() {
    try {
      Thread.sleep(time);
    }
    catch (Exception ex) {
    }

    // An interrupt ends the sleep early and its exception is ignored, so the dialog is disposed at
    // once.
    dispose();
  }

  public void setAnzeige(String s1, String s2, String s3) {

    this.labLabel1.setText(s1);

    // An empty second or third text hides that label instead of showing a blank line, while
    // labLabel1 is always shown; null for s2 or s3 throws NullPointerException.
    if (s2.equals("")) {
      this.labLabel2.setVisible(false);
    } else {
      this.labLabel2.setText(s2);
      this.labLabel2.setVisible(true);
    }
    if (s3.equals("")) {
      this.labLabel3.setVisible(false);
    } else {
      this.labLabel3.setText(s3);
      this.labLabel3.setVisible(true);
    }
  }

  public void this_windowOpened(WindowEvent windowEvent) {
    th.start();
  }

}
