/*
 * Asks the user to confirm replacing the current gradebook and collects the settings for the new
 * one. The two-argument constructor prefills teacher and school from a Mainframe owner. The caller
 * then passes the old gradebook to setNotenbuch, which fills the school-year choices and adds one
 * checkbox per course, and shows the dialog. Each button stores the decision in
 * neuesNotenbuchAnlegen and disposes the dialog; afterwards isNeuesNotenbuch, getSchuljahr and
 * getAuswahlKurse report the choice. Without setNotenbuch the year list stays empty and no course
 * checkboxes exist.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Dialog: Beim Anlegen eines neuen Notenbuchs gehen alle Daten des alten Notenbuchs verloren!
 */

public class DialogNeuesNotenbuch extends JDialog implements Konstanten
{
  JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
  JLabel lblText = new JLabel();
  JPanel panButtons = new JPanel();
  JButton butAbbrechen = new JButton();
  JButton butNeuesNotenbuch = new JButton();
  JLabel lblHinweis = new JLabel();
  /**
   * Stays false unless the Neues Notenbuch button is pressed, so the caller treats Abbrechen and
   * closing the window alike as cancel.
   */
  Boolean neuesNotenbuchAnlegen = false;
  JPanel panCenter = new JPanel();
  JLabel lblName = new JLabel();
  JTextField txtNameLehrkraft = new JTextField();
  JLabel lblSchule = new JLabel();
  JTextField txtNameSchule = new JTextField();
  JLabel lblSchuljahr = new JLabel();
  JComboBox cboSchuljahr = new JComboBox();
  private JLabel labText2 = new JLabel();
  private BorderLayout borderLayout1 = new BorderLayout();
  private JPanel panNord = new JPanel();
  private JPanel jPanel1 = new JPanel();
  private BorderLayout borderLayout2 = new BorderLayout();
  private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
  private JPanel            panNameSchule = new JPanel();
  private JPanel            panNameLehrkraft = new JPanel();
  private JPanel            panSchuljahr = new JPanel();
  private FlowLayout        flowLayout1 = new FlowLayout();
  private FlowLayout          flowLayout2 = new FlowLayout();
  private JPanel            panVornameLehrkraft = new JPanel();
  private FlowLayout        flowLayout3 = new FlowLayout();
  JTextField txtVornameLehrkraft = new JTextField();
  private JLabel            lblVorname = new JLabel();
  // Je Kurs des alten Notenbuchs ein Kontrollkästchen: Kurs für die Übernahme der Namen merken
  private JPanel panKurse = new JPanel(new VerticalFlowLayout());
  /**
   * Index i holds the checkbox for course i of the gradebook passed to setNotenbuch; the empty
   * default makes getAuswahlKurse return an empty array before that call.
   */
  private JCheckBox[] listeChbKurse = new JCheckBox[0];

  /**
   * Runs the full setup through the three-argument constructor first, so the text fields exist
   * before they are filled here.
   */
  public DialogNeuesNotenbuch(Frame owner, boolean modal)
  {
    this(owner, "Neues Notenbuch", modal);
    // Only a Mainframe owner supplies teacher and school names; with any other owner the
    // placeholder texts set in jbInit remain visible.
    if (owner instanceof Mainframe)
    {
      Mainframe mf = (Mainframe) owner;
      txtNameLehrkraft.setText(mf.nameLehrkraft);
      txtVornameLehrkraft.setText(mf.vornameLehrkraft);
      txtNameSchule.setText(mf.nameSchule);
    }
  }

  public DialogNeuesNotenbuch(Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
    try
    {
      setDefaultCloseOperation( JDialog.DISPOSE_ON_CLOSE );
      jbInit();
      pack();
    }
    catch(Exception exception)
    {
      // A setup failure is only printed, and the dialog is still returned, possibly incomplete.
      exception.printStackTrace();
    }
  }

  public DialogNeuesNotenbuch()
  {
    // Uses a fresh, never shown Frame as owner, so no Mainframe prefill happens.
    this(new Frame(), "Neues Notenbuch", true);
  }

  private void jbInit() throws Exception
  {
    this.setResizable(false);
    panContent.setLayout(borderLayout1);
    lblText.setFont(new Font("Dialog", Font.BOLD, 12));
    lblText.setHorizontalAlignment(SwingConstants.CENTER);
    lblText.setText("Beim Anlegen eines neuen Notenbuchs werden alle Daten");
    lblText.setVerticalAlignment(SwingConstants.TOP);
    lblText.setVerticalTextPosition(SwingConstants.TOP);
    labText2.setFont(new Font("Dialog", Font.BOLD, 12));
    labText2.setHorizontalAlignment(SwingConstants.CENTER);
    labText2.setText("des alten Notenbuchs unwiederbringlich gelöscht!");
    butAbbrechen.setIcon(new ImageIcon(DialogNeuesNotenbuch.class.getResource("images/beenden24.png")));
    butAbbrechen.setText("Abbrechen");
    butAbbrechen.addActionListener(new Dialog_NeuesNotenbuch_butAbbrechen_actionAdapter(this));
    butNeuesNotenbuch.setIcon(new ImageIcon(DialogNeuesNotenbuch.class.getResource("images/ok24.png")));
    butNeuesNotenbuch.setText("Neues Notenbuch");
    butNeuesNotenbuch.addActionListener(new Dialog_NeuesNotenbuch_butNeuesNotenbuch_actionAdapter(this));
    lblHinweis.setFont(new Font("Dialog", Font.BOLD, 14));
    lblHinweis.setForeground(Color.red);
    lblHinweis.setIcon(new ImageIcon(DialogNeuesNotenbuch.class.getResource("images/achtung.png")));
    lblHinweis.setText("");
    lblName.setText("Name");
    // The name fields are disabled so the values can only be shown, and the black disabled text
    // color keeps them as readable as normal text.
    txtNameLehrkraft.setEnabled(false);
    txtNameLehrkraft.setPreferredSize(new Dimension(300, 20));
    txtNameLehrkraft.setDisabledTextColor(Color.black);
    txtNameLehrkraft.setText("Mustermann");
    
    // Breite der Beschriftungen (60 kürzt "Vorname" und "Schuljahr" ab)
    int breite = 80;
    
    // Every row is a left-aligned flow of label then field, so one shared label width lines the
    // text fields up in a single column.
    lblName.setPreferredSize(new Dimension(breite, 15));
    lblVorname.setPreferredSize(new Dimension(breite, 15));
    lblSchule.setPreferredSize(new Dimension(breite, 15));
    lblSchuljahr.setPreferredSize(new Dimension(breite, 15));
    
    lblSchule.setText("Schule");
    lblSchule.setBounds(new Rectangle( -8, 1, 82, 15));
    txtNameSchule.setEnabled(false);
    txtNameSchule.setPreferredSize(new Dimension(300, 20));
    txtNameSchule.setDisabledTextColor(Color.black);
    txtNameSchule.setText("Schule am Beispielweg");
    lblSchuljahr.setText("Schuljahr");
    panCenter.setLayout(verticalFlowLayout2);
    panCenter.setBorder(BorderFactory.createEtchedBorder());
    panCenter.setOpaque(false);
    panNord.setLayout(borderLayout2);
    jPanel1.setLayout(verticalFlowLayout1);
    jPanel1.setOpaque(false);
    panNord.setOpaque(false);
    panButtons.setOpaque(false);
    panNameSchule.setOpaque(false);
    panNameSchule.setLayout(flowLayout2);
    panNameLehrkraft.setOpaque(false);
    // Name and school rows share one left-aligned layout object with no vertical gap, while the
    // school-year row has its own layout with a gap of 10.
    panNameLehrkraft.setLayout(flowLayout2);
    panSchuljahr.setOpaque(false);
    panSchuljahr.setLayout(flowLayout1);
    cboSchuljahr.setPreferredSize(new Dimension(100, 20));
    verticalFlowLayout2.setVgap(2);
    verticalFlowLayout2.setVerticalFill(true);
    flowLayout1.setAlignment(FlowLayout.LEFT);
    flowLayout1.setVgap(10);
    flowLayout2.setAlignment(FlowLayout.LEFT);
    flowLayout2.setVgap(0);
    panVornameLehrkraft.setLayout(flowLayout3);
    flowLayout3.setAlignment(FlowLayout.LEFT);
    flowLayout3.setVgap(0);
    txtVornameLehrkraft.setEnabled(false);
    txtVornameLehrkraft.setPreferredSize(new Dimension(300, 20));
    txtVornameLehrkraft.setDisabledTextColor(Color.black);
    txtVornameLehrkraft.setText("jTextField1");
    lblVorname.setText("Vorname");
    panVornameLehrkraft.setOpaque(false);
    getContentPane().add(panContent);

    panCenter.add(panNameLehrkraft);
    panCenter.add(panVornameLehrkraft);
    panCenter.add(panNameSchule);
    panVornameLehrkraft.add(lblVorname);
    panVornameLehrkraft.add(txtVornameLehrkraft);
    panCenter.add(panSchuljahr);
    panSchuljahr.add(lblSchuljahr);
    panSchuljahr.add(cboSchuljahr);
    panNameLehrkraft.add(lblName);
    panNameLehrkraft.add(txtNameLehrkraft);
    panNameSchule.add(lblSchule);
    panNameSchule.add(txtNameSchule);

    panButtons.add(butNeuesNotenbuch);
    panButtons.add(butAbbrechen);

    // The warning sits at the top, the name fields in the center and the buttons at the bottom;
    // setNotenbuch later appends the course list to panCenter.
    panContent.add(panButtons, BorderLayout.SOUTH);
    panContent.add(panCenter, BorderLayout.CENTER);
    panContent.add(panNord, BorderLayout.NORTH);

    jPanel1.add(lblText);
    jPanel1.add(labText2);

    panNord.add(jPanel1, BorderLayout.CENTER);
    panNord.add(lblHinweis, BorderLayout.WEST);
  }

  /**
   * Bietet als Schuljahr das nach dem des alten Notenbuchs an, mindestens aber das laufende
   * (ab August das beginnende), und je Kurs ein Kontrollkästchen.
   */
  public void setNotenbuch(Notenbuch notenbuch)
  {
    java.util.Calendar heute = java.util.Calendar.getInstance();
    int jahr = heute.get(java.util.Calendar.YEAR);
    // Calendar months count from zero, so MONTH below AUGUST means January to July, and jahr steps
    // back to the year in which the running school year began.
    if (heute.get(java.util.Calendar.MONTH) < java.util.Calendar.AUGUST) jahr--;
    try
    {
      // The first four characters of the old school year are read as its start year, and the year
      // after it wins if it is later. A null or too short text or non-digits end in the catch and
      // leave jahr unchanged.
      jahr = Math.max(jahr, Integer.parseInt(notenbuch.getSchuljahr().substring(0, 4)) + 1);
    }
    catch (RuntimeException ex)
    {
      // kein lesbares Schuljahr im alten Notenbuch: das laufende anbieten
    }
    cboSchuljahr.removeAllItems();
    // Four entries run from jahr - 1 to jahr + 2, each written as start year, slash, then the
    // following year's last two digits zero-padded; for jahr J the list reads J-1, J, J+1, J+2,
    // and % 100 gives 00 when the following year is a multiple of 100.
    for (int j = jahr - 1; j < jahr + 3; j++)
      cboSchuljahr.addItem(j + "/" + String.format("%02d", (j + 1) % 100));
    // Index 1 is jahr itself, since the list starts one year earlier; the editable combo lets the
    // user type a year that is not in the list.
    cboSchuljahr.setSelectedIndex(1);
    cboSchuljahr.setEditable(true);

    panKurse.removeAll();
    if (notenbuch.getAnzahlKurse() == 0)
    {
      // Resetting the array keeps getAuswahlKurse in step with a gradebook without courses: it
      // then returns an empty array.
      listeChbKurse = new JCheckBox[0];
      pack();
      return;
    }
    panKurse.setOpaque(false);
    panKurse.add(new JLabel("Kurse merken (Schülernamen später übernehmen):"));
    listeChbKurse = new JCheckBox[notenbuch.getAnzahlKurse()];
    for (int i = 0; i < listeChbKurse.length; i++)
    {
      Kurs k = notenbuch.getKurs(i);
      listeChbKurse[i] = new JCheckBox(k.getKursname() + " - " + k.getFachname());
      listeChbKurse[i].setOpaque(false);
      panKurse.add(listeChbKurse[i]);
    }
    // The course list becomes the last row of the center panel, and pack grows the dialog to fit
    // the new rows.
    panCenter.add(panKurse);
    pack();
  }

  public boolean isNeuesNotenbuch()
  {
    return neuesNotenbuchAnlegen;
  }

  /**
   * Das Feld ist editierbar: gelesen wird der Text im Editor, auch wenn er noch nicht mit Enter
   * bestätigt wurde.
   */
  public String getSchuljahr()
  {
    Object eintrag = cboSchuljahr.isEditable() ? cboSchuljahr.getEditor().getItem()
        : cboSchuljahr.getSelectedItem();
    // Before setNotenbuch the combo is empty and not editable, so the selected item is null and an
    // empty string is returned; spaces around typed text are dropped.
    return eintrag == null ? "" : eintrag.toString().trim();
  }

  public boolean[] getAuswahlKurse()
  {
    // Builds a new array of the same length as listeChbKurse, so entry i says whether course i of
    // the old gradebook was ticked.
    boolean[] auswahl = new boolean[listeChbKurse.length];
    for (int i = 0; i < auswahl.length; i++)
      auswahl[i] = listeChbKurse[i].isSelected();
    return auswahl;
  }

  public void butAbbrechen_actionPerformed(ActionEvent e)
  {
    neuesNotenbuchAnlegen = false;
    dispose();
  }

  public void butNeuesNotenbuch_actionPerformed(ActionEvent e)
  {
    // The flag is set before dispose because disposing ends a modal show, after which the caller
    // reads isNeuesNotenbuch.
    neuesNotenbuchAnlegen = true;
    dispose();
  }
}
