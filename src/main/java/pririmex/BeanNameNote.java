/*
 * Read-only row of three text fields showing a number, a name and a grade, laid out left to right
 * with a gap of 1 pixel. formatiereAlsUeberschrift recolours all three backgrounds so the same row
 * can serve as a header.
 */
package pririmex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.SystemColor;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class BeanNameNote extends JPanel {
  private FlowLayout flowLayout1 = new FlowLayout();
  private JTextField txtName = new JTextField();
  private JTextField txtNote = new JTextField();
  private JTextField txtNummer = new JTextField();

  public BeanNameNote() {
    try {
      jbInit();
    }
    catch(Exception exception) {
      exception.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setLayout(flowLayout1);
    txtName.setBackground(SystemColor.info);
    // Disabling makes the field read-only. The disabled text colour keeps the text legible: black
    // for the number and name, red for the grade.
    txtName.setEnabled(false);
    txtName.setPreferredSize(new Dimension(160, 16));
    txtName.setDisabledTextColor(Color.black);
    txtName.setText("");

    txtNote.setBackground(SystemColor.info);
    txtNote.setEnabled(false);
    txtNote.setPreferredSize(new Dimension(30, 16));
    txtNote.setDisabledTextColor(Color.red);
    txtNote.setText("");

    txtNummer.setBackground(SystemColor.info);
    txtNummer.setEnabled(false);
    txtNummer.setPreferredSize(new Dimension(30, 16));
    txtNummer.setDisabledTextColor(Color.black);
    // Shows "1" until setName supplies a number.
    txtNummer.setText("1");
    txtNummer.setHorizontalAlignment(JTextField.CENTER);
    flowLayout1.setHgap(1);
    flowLayout1.setVgap(0);
    this.add(txtNummer);
    this.add(txtName);
    this.add(txtNote);
  }

  public void formatiereAlsUeberschrift() {
	  txtNummer.setBackground(new Color(173,201,228));
    txtName.setBackground(new Color(173,201,228));
    txtNote.setBackground(new Color(173,201,228));
  }

  /**
   * Overloads, rather than overrides, Component.setName(String): it fills the visible number and
   * name fields and leaves the component name unset.
   */
  public void setName(String nummer, String name){
    txtNummer.setText(nummer);
    txtName.setText(name);
  }
  
  public void setNote(String note) {
  	txtNote.setText(note);
  }
  
}
