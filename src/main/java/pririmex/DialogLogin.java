/*
 * Shows a start dialog that works either as a timed splash screen or as a modal password prompt.
 * The constructor builds the layout in jbInit and packs it. When no input is wanted, it hides the
 * password area and starts a background thread, whose run sleeps for time milliseconds and then
 * disposes the dialog. With input, Enter in the field and the Login button both call
 * pruefenPasswort, which sets passwortOk and closes the dialog only on a match, while Abbrechen
 * ends the whole program. getPasswortOk reports the result once the dialog has closed.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingConstants;

public class DialogLogin extends JDialog implements Konstanten, Runnable {
  boolean passwortOk = false;
  String passwort = "";
  boolean passwortEingabe;
  Image img;
  /**
   * Splash display time in milliseconds used by run; 2000 keeps the dialog up for about two
   * seconds.
   */
  int time = 2000;
  /**
   * Every instance creates this thread with the dialog as its Runnable, but only the constructor
   * starts it, and only in splash mode; a Thread can be started just once.
   */
  Thread th = new Thread(this);

  private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
  private JPanel panCenter = new JPanel();
  private JPanel panSouth = new JPanel();
  private JPanel panNorth = new JPanel();
  private JLabel jLabel1 = new JLabel();
  private JPasswordField txtPasswort = new JPasswordField();
  private JButton butLogin = new JButton();
  private JButton butAbbrechen = new JButton();
  private JLabel labImage = new JLabel();
  private JLabel labAuthor = new JLabel();
  private JLabel labVersion = new JLabel();
  private JPanel jPanel1 = new JPanel();
  private JLabel labPasswortFalsch = new JLabel();
  private FlowLayout flowLayout1 = new FlowLayout();
  private JPanel jPanel2 = new JPanel();
  private BorderLayout borderLayout1 = new BorderLayout();
  private FlowLayout flowLayout2 = new FlowLayout();
  private JPanel panVersion = new JPanel();
  private JLabel jLabel2 = new JLabel();
  private JLabel jLabel3 = new JLabel();
  private BorderLayout borderLayout2 = new BorderLayout();
  private BorderLayout borderLayout3 = new BorderLayout();
  private BorderLayout borderLayout4 = new BorderLayout();


  public DialogLogin(Frame frame, String title, boolean modal, boolean passwortEingabe) {
    super(frame, title, modal);
    try  {
      this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      jbInit();
      pack();
      // Hidden after pack, so the window keeps the size that includes the password area even in
      // splash mode.
      panCenter.setVisible(passwortEingabe);  // Passwort Eingabefeld anzeigen?
      setTitle("15 Punkte - Das Notenbuch: Login");
      // Without password input, the thread closes the dialog after time ms and the title loses its
      // login suffix.
      if (!passwortEingabe) {
        th.start();
        setTitle("15 Punkte - Das Notenbuch");
      }
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  public DialogLogin(String passwort, boolean passwortEingabe) {
    // Delegates with a new, never-shown Frame as owner and modal false; jbInit turns modality on
    // anyway. passwort is assigned only after the delegate returns, which the splash thread
    // tolerates because run never reads it.
    this(new Frame(), "Notenbuch: Login", false, passwortEingabe);
    this.passwort = passwort;
    this.passwortEingabe = passwortEingabe;
  }

  // Runnable
  public void run() {
    // An interruption is swallowed, and the dialog is then disposed early.
    try {Thread.sleep(time);}    catch(Exception e){}
    dispose();
  }

  private void jbInit() throws Exception {
    labAuthor.setOpaque(false);
    labVersion.setOpaque(false);
    jPanel1.setVisible(true);
    labImage.setOpaque(false);
    // The start image is looked up relative to DialogInfo's package, the button icons relative to
    // this class.
    labImage.setIcon(new ImageIcon(DialogInfo.class.getResource("images/startbild2b.png")));
    jPanel1.setLayout(borderLayout4);
    jLabel1.setFont(new java.awt.Font("Dialog", 1, 12));
    jLabel1.setForeground(Color.blue);
    jLabel1.setOpaque(false);
    jLabel1.setText("Bitte das Passwort eingeben:");
    txtPasswort.setPreferredSize(new Dimension(200, 22));
    txtPasswort.setText("");
    txtPasswort.addKeyListener(new Dialog_Login_txtPasswort_keyAdapter(this));
    butLogin.setIcon(new ImageIcon(DialogLogin.class.getResource("images/ok24.png")));
    butLogin.setText("Login");
    butLogin.addActionListener(new Dialog_Login_butLogin_actionAdapter(this));
    butAbbrechen.setIcon(new ImageIcon(DialogLogin.class.getResource("images/beenden24.png")));
    butAbbrechen.setText("Abbrechen");
    butAbbrechen.addActionListener(new Dialog_Login_butAbbrechen_actionAdapter(this));
    labImage.setText("");
    panCenter.setLayout(borderLayout1);
    labAuthor.setFont(new java.awt.Font("Franklin Gothic Demi", 1, 18));
    labAuthor.setText("Max Mustermann ");
    labVersion.setFont(new java.awt.Font("Franklin Gothic Demi", 1, 18));
    labVersion.setText("5.1, 27. Jan. 2014");
    panContent.setLayout(borderLayout2);
    panCenter.setOpaque(false);
    labPasswortFalsch.setFont(new java.awt.Font("Dialog", 1, 12));
    labPasswortFalsch.setForeground(Color.red);
    labPasswortFalsch.setOpaque(false);
    labPasswortFalsch.setPreferredSize(new Dimension(120, 25));
    labPasswortFalsch.setHorizontalAlignment(SwingConstants.CENTER);
    labPasswortFalsch.setText("");
    panSouth.setOpaque(false);
    panVersion.setOpaque(false);
    panContent.setBorder(null);
    // Forces modality whatever the constructor's modal flag says, so showing the dialog blocks the
    // caller until it is disposed.
    this.setModal(true);
    this.addWindowListener(new Dialog_Login_this_windowAdapter(this));
    panNorth.setOpaque(false);
    panNorth.setLayout(borderLayout3);
    flowLayout1.setHgap(0);
    flowLayout1.setVgap(0);
    jPanel2.setLayout(flowLayout2);
    jPanel2.setOpaque(false);
    jLabel2.setText("Version:");
    jLabel3.setText("Autor:");
    // Assembly: the picture and the author and version line fill the upper part, and panCenter at
    // the bottom holds the password row, the error label and the buttons, which the constructor
    // may hide as one block.
    getContentPane().add(panContent);
    panSouth.add(butAbbrechen);
    panSouth.add(butLogin);
    panVersion.add(jLabel3);
    panVersion.add(labAuthor);
    panVersion.add(jLabel2);
    panVersion.add(labVersion);
    panCenter.add(panSouth, BorderLayout.SOUTH);
    panCenter.add(labPasswortFalsch, BorderLayout.CENTER);
    panCenter.add(jPanel2,  BorderLayout.NORTH);
    jPanel2.add(jLabel1, null);
    jPanel2.add(txtPasswort, null);
    panContent.add(panNorth, BorderLayout.CENTER);
    panContent.add(panCenter, BorderLayout.SOUTH);
    jPanel1.add(labImage, BorderLayout.CENTER);
    panNorth.add(panVersion, BorderLayout.CENTER);
    panNorth.add(jPanel1, BorderLayout.NORTH);
  }
  /**
   * Result of the latest check; false until a typed password matched, and reset to false at the
   * start of every attempt.
   */
  public boolean getPasswortOk() {
    return passwortOk;
  }
  /**
   * Cancelling ends the whole JVM with status 0, not just the dialog, so no code after the login
   * runs.
   */
  public void butAbbrechen_actionPerformed(ActionEvent e) {
    dispose();
    System.exit(0);
  }
  public void butLogin_actionPerformed(ActionEvent e) {
    pruefenPasswort();
  }
  private void pruefenPasswort() {
    // Each attempt starts from false, so only a match in this very check can report success.
    passwortOk = false;
    char[] eingabe = txtPasswort.getPassword();
    String text = "";
    // Joins the chars into a String for equals; for example, input {'a','b'} gives "ab".
    for (int i = 0; i < eingabe.length; i++) text += eingabe[i];
    if ( passwort.equals(text) ) {
      passwortOk = true;
      System.out.println("passwortOk 1: " + passwortOk);
      // Disposing here ends the modal wait of whoever showed the dialog.
      dispose();
    } else {
      // On a mismatch the dialog stays open and the field keeps its text, so the user can correct
      // it and retry.
      labPasswortFalsch.setText("Passwort falsch!");
    }
  }
  public void this_windowOpened(WindowEvent e) {
  }
  public void txtPasswort_keyPressed(KeyEvent e) {
    // Enter runs the same check as the Login button; other keys are ignored.
    if (e.getKeyCode() == KeyEvent.VK_ENTER)
      pruefenPasswort();
  }
}
