/*
 * Modal dialog that collects the data for a new course: a name, a subject, a course type with a
 * dependent AbA choice, and three grading schemes for written, oral and overall marks. jbInit
 * builds fixed-position panels inside flow layouts, and one small adapter class per component
 * routes its events back to the handler methods here. The handlers keep the enabled state and the
 * scheme numbers in step with the combos. The two buttons set kursAnlegen and dispose the dialog,
 * so the fields can be read once the blocking modal call returns. jbInit adds no combo items, so
 * the combos must be filled before the handlers that index them run.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class BeanKursAnlegen extends JDialog implements Konstanten{
	JPanel panKursdaten = new JPanel();
  JLabel jLabel1 = new JLabel();
  JComboBox cboKursart = new JComboBox();
  JComboBox cboFach = new JComboBox();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JTextField txtKursname = new JTextField();
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  JPanel panArbeitenDaten = new JPanel();
  JLabel jLabel4 = new JLabel();
  JButton butKursAnlegen = new JButton();
  JButton butAbbrechen = new JButton();
  JPanel panButton = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
  GridLayout gridLayout1 = new GridLayout();
  JLabel jLabel9 = new JLabel();
  JPanel panDaten = new JPanel();
  FlowLayout flowLayout1 = new FlowLayout();
  VerticalFlowLayout verticalFlowLayout4 = new VerticalFlowLayout();
  ButtonGroup grpKursNeuBeenden = new ButtonGroup();
  
  /**
   * Result flag. Only the Kurs anlegen button sets it to true and Abbrechen sets it back to false.
   * Closing by the window frame leaves it as it was, which is false unless the dialog was used
   * before.
   */
  Boolean kursAnlegen = false;
  JLabel lblAba = new JLabel();
  JComboBox cboAba = new JComboBox();
  JPanel panBewertung = new JPanel();
  JLabel jLabel10 = new JLabel();
  JComboBox cboSchema_Schr = new JComboBox();
  JLabel lblErlaeuterung1 = new JLabel();
  JLabel lblErlaeuterung2 = new JLabel();
  JLabel jLabel12 = new JLabel();
  JLabel jLabel13 = new JLabel();
  JComboBox cboSchema_Mdl = new JComboBox();
  JLabel jLabel11 = new JLabel();
  JComboBox cboSchema_Ges = new JComboBox();
  
  FlowLayout flowLayout2 = new FlowLayout();
  /**
   * One-based numbers of the chosen schemes, stored as the combo index plus one. These defaults of
   * 1, 1 and 2 hold until the matching combo fires an action.
   */
  int schemaBerechnungDurchschnittSchriftlich = 1;
  int schemaBerechnungDurchschnittMuendlich = 1;
  int schemaBerechnungDurchschnittGesamt = 2;
  //Construct the dialog
  public BeanKursAnlegen(Frame owner, String title, boolean modal) {
    // jbInit later forces modal to true and the title to "Kurs anlegen", so neither argument
    // survives construction. pack then sizes the dialog from the preferred sizes set in jbInit.
    super(owner, title, modal);
    try  {
    	// Closing through the window frame only disposes the dialog and never touches kursAnlegen.
    	setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    }
    catch(Exception exception) {exception.printStackTrace();}
  }

  //Construct the dialog
  public BeanKursAnlegen() {
  	// Uses a new, never-shown Frame as the owner.
  	this(new Frame(), "KursAnlegen", false);
  }

  //Component initialization
  private void jbInit() throws Exception  {
    panKursdaten.setBorder(BorderFactory.createEtchedBorder());
    panKursdaten.setMinimumSize(new Dimension(200, 105));
    panKursdaten.setPreferredSize(new Dimension(180, 130));
    // Null layout: each child is placed by the setBounds calls below, while the preferred size is
    // what the enclosing flow layout uses to size the panel.
    panKursdaten.setLayout(null);
    jLabel1.setText("Fach:");
    jLabel1.setBounds(new Rectangle(8, 49, 27, 15));
    cboKursart.setBounds(new Rectangle(65, 71, 108, 19));
    cboKursart.addActionListener(new BeanKursAnlegen_cboKursart_actionAdapter(this));
    cboFach.setBounds(new Rectangle(65, 47, 108, 19));
    cboFach.addActionListener(new BeanKursAnlegen_cboFach_actionAdapter(this));
    jLabel2.setFont(new java.awt.Font("Dialog", 1, 12));
    jLabel2.setForeground(Color.blue);
    jLabel2.setText("Kursbezeichnung:");
    jLabel2.setBounds(new Rectangle(9, 5, 105, 18));
    jLabel3.setText("Kursart:");
    jLabel3.setBounds(new Rectangle(8, 72, 39, 15));
    txtKursname.setText("");
    txtKursname.setBounds(new Rectangle(65, 23, 108, 20));
    txtKursname.addKeyListener(new BeanKursAnlegen_txtKursname_keyAdapter(this));
    panArbeitenDaten.setBorder(BorderFactory.createEtchedBorder());
    panArbeitenDaten.setMinimumSize(new Dimension(280, 128));
    panArbeitenDaten.setPreferredSize(new Dimension(160, 130));
    panArbeitenDaten.setLayout(null);
    jLabel4.setFont(new java.awt.Font("Dialog", 1, 12));
    jLabel4.setForeground(Color.blue);
    jLabel4.setText("Anzahl der ...");
    jLabel4.setBounds(new Rectangle(9, 5, 79, 18));
    // Stays disabled until the first key release in the name field (see txtKursname_keyReleased).
    butKursAnlegen.setEnabled(false);
    butKursAnlegen.setText("Kurs anlegen");
    butKursAnlegen.addActionListener(new BeanKursAnlegen_butKursAnlegen_actionAdapter(this));
    butAbbrechen.setText("Abbrechen");
    butAbbrechen.addActionListener(new BeanKursAnlegen_butAbbrechen_actionAdapter(this));
    panButton.setBorder(null);
    panButton.setMinimumSize(new Dimension(190, 33));
    panButton.setPreferredSize(new Dimension(190, 33));
    panButton.setLayout(flowLayout1);
    jLabel9.setText("Kursname:");
    jLabel9.setBounds(new Rectangle(8, 26, 57, 15));
    panDaten.setBorder(null);
    panDaten.setLayout(flowLayout2);
    getContentPane().setLayout(verticalFlowLayout4);
    // Forcing modality makes setVisible(true) block until a button or the window frame disposes
    // the dialog.
    this.setModal(true);
    this.setResizable(false);
    this.setTitle("Kurs anlegen");
    // The AbA label and combo start disabled, and cboKursart_actionPerformed switches them.
    lblAba.setEnabled(false);
    lblAba.setText("AbA:");
    lblAba.setBounds(new Rectangle(8, 95, 53, 18));
    cboAba.setEnabled(false);
    cboAba.setBounds(new Rectangle(65, 95, 108, 19));
    panBewertung.setBorder(BorderFactory.createEtchedBorder());
    panBewertung.setMinimumSize(new Dimension(300, 1));
    panBewertung.setPreferredSize(new Dimension(274, 130));
    panBewertung.setLayout(null);
    jLabel10.setFont(new java.awt.Font("Dialog", 1, 12));
    jLabel10.setForeground(Color.blue);
    jLabel10.setText("Notenberechnung");
    jLabel10.setBounds(new Rectangle(9, 5, 114, 18));
    cboSchema_Schr.setMinimumSize(new Dimension(220, 19));
    cboSchema_Schr.setBounds(new Rectangle(60, 25, 207, 21));
    cboSchema_Schr.addActionListener(new BeanKursAnlegen_cboSchema_Schr_actionAdapter(this));
    lblErlaeuterung1.setFont(new java.awt.Font("Dialog", 1, 11));
    lblErlaeuterung1.setText("Kurzarbeiten");
    lblErlaeuterung1.setBounds(new Rectangle(60, 45, 207, 18));
    lblErlaeuterung2.setFont(new java.awt.Font("Dialog", 1, 11));
    lblErlaeuterung2.setText("Kurzarbeiten");
    lblErlaeuterung2.setBounds(new Rectangle(60, 84, 207, 18));
    jLabel12.setText("Schriftlich:");
    jLabel12.setBounds(new Rectangle(5, 25, 55, 21));
    jLabel13.setText("Mündlich:");
    jLabel13.setBounds(new Rectangle(5, 66, 55, 17));
    cboSchema_Mdl.setMinimumSize(new Dimension(220, 19));
    cboSchema_Mdl.setPreferredSize(new Dimension(220, 21));
    cboSchema_Mdl.setBounds(new Rectangle(60, 64, 207, 21));
    cboSchema_Mdl.addActionListener(new BeanKursAnlegen_cboSchema_Mdl_actionAdapter(this));
    jLabel11.setText("Gesamt:");
    jLabel11.setBounds(new Rectangle(5, 101, 55, 21));
    cboSchema_Ges.setMinimumSize(new Dimension(220, 19));
    cboSchema_Ges.setPreferredSize(new Dimension(220, 21));
    cboSchema_Ges.setBounds(new Rectangle(61, 100, 207, 21));
    cboSchema_Ges.addActionListener(new BeanKursAnlegen_cboSchema_Ges_actionAdapter(this));
    panKursdaten.add(jLabel2);
    panKursdaten.add(cboKursart);
    panKursdaten.add(jLabel9);
    panKursdaten.add(txtKursname);
    panKursdaten.add(jLabel1);
    panKursdaten.add(cboFach);
    panKursdaten.add(jLabel3);
    panKursdaten.add(lblAba);
    panKursdaten.add(cboAba);
    panArbeitenDaten.add(jLabel4);
    panButton.add(butAbbrechen);
    panButton.add(butKursAnlegen);
    // The order of the add calls sets the order in the content pane: the data panels first, then
    // the buttons.
    getContentPane().add(panDaten, null);
    getContentPane().add(panButton, null);
    panDaten.add(panKursdaten, null);
    panDaten.add(panArbeitenDaten, null);
    panDaten.add(panBewertung, null);
    panBewertung.add(jLabel10, null);
    panBewertung.add(lblErlaeuterung2, null);
    panBewertung.add(jLabel12, null);
    panBewertung.add(cboSchema_Schr, null);
    panBewertung.add(lblErlaeuterung1, null);
    panBewertung.add(jLabel13, null);
    panBewertung.add(cboSchema_Mdl, null);
    panBewertung.add(jLabel11, null);
    panBewertung.add(cboSchema_Ges, null);
    cboSchema_Schr.setPreferredSize(new Dimension(220, 21));
   }

  public void butAbbrechen_actionPerformed(ActionEvent e) {
  	kursAnlegen = false;
  	this.dispose();
  }

  public void butKursAnlegen_actionPerformed(ActionEvent e) {
  	kursAnlegen = true;
  	this.dispose();
  }

  public void txtKursname_keyReleased(KeyEvent e) {
  	// Any key release enables the button. The text itself is not checked, so the button can become
  	// enabled while the name is still empty.
  	butKursAnlegen.setEnabled(true);
  }

  public void cboFach_actionPerformed(ActionEvent e) {
  }

  public void cboKursart_actionPerformed(ActionEvent e) {
    // Disables AbA first, so that choosing entry 0 again turns it off. Any later entry enables it
    // and preselects the second AbA item. That step needs cboAba to hold at least two items, or
    // setSelectedIndex throws IllegalArgumentException.
    cboAba.setEnabled(false);
    lblAba.setEnabled(false);
  	if (cboKursart.getSelectedIndex() > 0 ) {
  		cboAba.setEnabled(true);
      lblAba.setEnabled(true);
  		cboAba.setSelectedIndex(1);
  	}
  }

	public void cboSchema_Schr_actionPerformed(ActionEvent e) {
		// Needs a selection, since an index of -1 cannot address the array. Column 2 of the chosen
		// SCHR_SCHEMATA row becomes the text under the written combo. The stored number is
		// one-based: the second entry (index 1) stores 2.
		int index = cboSchema_Schr.getSelectedIndex();
		lblErlaeuterung1.setText(SCHR_SCHEMATA[index][2]);
		schemaBerechnungDurchschnittSchriftlich = index+1;
	}

	public void cboSchema_Mdl_actionPerformed(ActionEvent e) {
		int index = cboSchema_Mdl.getSelectedIndex();
		// Works the same way for oral marks, using MDL_SCHEMATA. lblErlaeuterung2 is the label
		// placed under this combo (y 84), even though it was added first.
		lblErlaeuterung2.setText(MDL_SCHEMATA[index][2]);
		schemaBerechnungDurchschnittMuendlich = index+1;
	}

	public void cboSchema_Ges_actionPerformed(ActionEvent e) {
		// Only the number is kept, because the overall scheme has no explanation label. Choosing
		// index 0 stores 1 and replaces the default of 2.
		int index = cboSchema_Ges.getSelectedIndex();
		schemaBerechnungDurchschnittGesamt = index+1;
	}
}
