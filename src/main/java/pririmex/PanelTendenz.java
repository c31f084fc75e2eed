/*
 * A labelled combo box for picking one entry from TENDENZEN; the tendenz field says which tendency
 * slot this panel edits. Each change of selection is forwarded to the shared dialog together with
 * the shared current test. dlg and aktuelleKlassenarbeit are static, so setting them through one
 * panel affects every instance.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PanelTendenz extends JPanel implements Konstanten {
  private BorderLayout borderLayout1 = new BorderLayout();
  private JLabel labBezeichnung = new JLabel();
  private JComboBox cboBox = new JComboBox();
  private JPanel panContent = new JPanel();
  private FlowLayout flowLayout1 = new FlowLayout();
  /**
   * Created when the class loads and replaced by setDlg or setDialog_EingabeBwe.
   */
  static DialogEingabeBwe dlg = new DialogEingabeBwe();
  private int tendenz = 0;
  private static Klassenarbeit aktuelleKlassenarbeit;

  /**
   * Builds no components, so the combo box is never added or filled.
   */
  public PanelTendenz() {
  }

  public PanelTendenz(int art,String text) {
    tendenz = art;
    try {
      jbInit(text);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit(String text) throws Exception {
    this.setLayout(borderLayout1);
    labBezeichnung.setFont(new java.awt.Font("Dialog", 1, 14));
    labBezeichnung.setPreferredSize(new Dimension(10, 19));
    labBezeichnung.setText(text);
    panContent.setLayout(flowLayout1);
    flowLayout1.setAlignment(0);
    flowLayout1.setHgap(1);
    flowLayout1.setVgap(0);
    cboBox.setPreferredSize(new Dimension(50, 19));
    // The action listener does nothing.
    cboBox.addActionListener(new Panel_Tendenz_cboBox_actionAdapter(this));
    panContent.setOpaque(false);

    this.add(panContent, BorderLayout.NORTH);
    panContent.add(labBezeichnung);
    panContent.add(cboBox);

    fuelleBox();
    // Der Item-Listener gibt die Auswahl weiter; erst nach dem Füllen angemeldet, damit das Füllen
    // nicht "keine" in die zuletzt bearbeitete Klassenarbeit schreibt.
    cboBox.addItemListener(new Panel_Tendenz_cboBox_itemAdapter(this));
    panContent.setBackground(farbeDialog);
  }

  public void setDlg(DialogEingabeBwe dlg){
    PanelTendenz.dlg = dlg;
  }

  public void setKlassenarbeit(Klassenarbeit ka){
    aktuelleKlassenarbeit = ka;
  }

  public void setBoxEnabled(boolean status){
     cboBox.setEnabled(status);
     labBezeichnung.setEnabled(status);
  }

  /**
   * A selection made in code also fires the item listener, so once a test is set the value is
   * written through the dialog. An index out of range makes JComboBox throw.
   */
  public void setIndex(int index){
    cboBox.setSelectedIndex(index);
  }

  public int getIndex(){
    return cboBox.getSelectedIndex();
  }


  public void cboBox_actionPerformed(ActionEvent actionEvent) {
  }

  public void setDialog_EingabeBwe(DialogEingabeBwe dlg){
    PanelTendenz.dlg=dlg;
  }

  /**
   * Clearing and refilling fires item events too; after construction each of them is forwarded
   * while a test is set.
   */
  public void fuelleBox(){
    cboBox.removeAllItems();
    for (int i = 0; i < TENDENZEN.length; i++){
      cboBox.addItem(TENDENZEN[i]);
    }
  }

  public void cboBox_itemStateChanged(ItemEvent itemEvent) {
    int index = cboBox.getSelectedIndex();
    // Ignored until a test has been set.
    if (aktuelleKlassenarbeit!=null)dlg.setTendenz(aktuelleKlassenarbeit, tendenz, index);
  }
}
