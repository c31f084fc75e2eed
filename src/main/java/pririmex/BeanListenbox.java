/*
 * Panel holding one combo box for a fixed position index, whose labels are built from
 * ITEMS_LISTENBOX with the position number (index + 1) in front. When the selection changes, it
 * reports to a dialog shared by every instance. A real choice stores the entry and opens the next
 * box. The empty choice clears this position and resets all later ones, and then the dialog
 * rebuilds its table.
 */
package pririmex;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public class BeanListenbox extends JPanel implements Konstanten {
  int index = 0;
  String[] items = new String[ITEMS_LISTENBOX.length];
  private JComboBox box = new JComboBox();
  private FlowLayout flowLayout1 = new FlowLayout();
  /**
   * Static, so every box reports to one dialog. Calling setDialog_EingabeBwe on any instance
   * replaces it for all of them, and likewise setKlassenarbeit.
   */
  static DialogEingabeBwe dlg = new DialogEingabeBwe();
  BeanListenbox aktuelleListenbox;
  private static Klassenarbeit aktuelleKlassenarbeit;
   
  /**
   * Leaves the panel empty: jbInit is not called, so no combo box is added.
   */
  public BeanListenbox() {

  }

  public BeanListenbox(int index) {
    try {
      jbInit();
      this.index = index;
      // Filling comes after index is assigned, because the labels are built from it.
      this.fuelleCboAufgaben();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  public int getIndexDerBox() {
    return index;
  }

  public void setKlassenarbeit(Klassenarbeit ka){
    aktuelleKlassenarbeit = ka;
  }
  public void fuelleCboAufgaben() {
    // Starts at 1, so items[0] stays null and serves as the empty choice that setAuswahlLeer
    // selects. For index 2, every other label begins with "3".
    for (int i=1; i<ITEMS_LISTENBOX.length; i++) {
      items[i] = (index+1)+ITEMS_LISTENBOX[i];
    }
    ComboBoxModel m = new DefaultComboBoxModel(items);
    box.setModel(m);
  }

  public void setDialog_EingabeBwe(DialogEingabeBwe dlg) {
    BeanListenbox.dlg = dlg;
  }

  private void jbInit() throws Exception {
    box.setPreferredSize(new Dimension(47, 19));
    box.addItemListener(new BeanListenbox_box_itemAdapter(this));
    box.addMouseListener(new BeanListenbox_box_mouseAdapter(this));
    this.setLayout(flowLayout1);
    flowLayout1.setHgap(0);
    flowLayout1.setVgap(0);
    this.add(box);
  }

  public void setBoxEnabled(boolean status, int index) {
    // Here status controls visibility; the one-argument overload toggles the enabled state
    // instead.
    box.setVisible(status);
    box.setSelectedIndex(index);
  }
  
  public void setBoxEnabled(boolean status) {
    box.setEnabled(status);
  }
  
  public void box_mouseClicked(MouseEvent mouseEvent) {
  }

  public void setAuswahlLeer() {
    box.setSelectedIndex(0);
  }

  public int getListenboxSelectedIndex() {
    return box.getSelectedIndex();
  }

  public void box_itemStateChanged(ItemEvent itemEvent) {
    int indexListe = box.getSelectedIndex();
    String text = "";

    if (aktuelleKlassenarbeit != null) {
      if (indexListe > 0) {
    	  //Aufgabe + Bepunktung in Liste speichern
        dlg.setAufgabeInListe(index, indexListe);
        dlg.setBoxEnabled(index+1, 0);
        text += index + ", "+indexListe;
      }
      else {
      	// alle nachfolgenden Boxen auf Null setzen und disabled
      	dlg.setBoxenDisabledAbIndex(index);
        dlg.setAufgabeInListe(index,0);
        // Later positions up to 7 are marked -1, which assumes the dialog has eight positions.
        for (int i=index+1; i<8; i++) {
          dlg.setAufgabeInListe(i,-1);
        }
      }
      dlg.erstelleTabelle();
    }
    else {
    	// Without a Klassenarbeit, the later boxes are only disabled and nothing is stored.
    	dlg.setBoxenDisabledAbIndex(index);
    }
  }
}
