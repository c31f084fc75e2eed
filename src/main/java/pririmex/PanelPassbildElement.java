/*
 * A tile showing a student's passport photo above surname and first-name labels, used to place
 * students in a seating-plan dialog. setDaten fills the labels and, when bildAnzeigen is set,
 * loads the photo file. Pressing on the photo makes this tile's student the shared current student
 * and turns the cursor into the photo. Releasing it restores the arrow and hands the event to the
 * shared dialog. The current student, dialog and list index are static and shared by every tile,
 * so setDialog must have been called on some tile before any release.
 */
package pririmex;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PanelPassbildElement extends JPanel implements Konstanten {
  private String name;
  private File pfad;
// Spezielle Komponenten
  private PanelPassbild passbild = new PanelPassbild();
  private JLabel labName = new JLabel();
  private JLabel labVorname = new JLabel();
  private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  private JPanel panName = new JPanel();
  private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
  private boolean bildAnzeigen = true;
  private Schueler schueler;
// Gemeinsame Parameter aller Passbild-Elemente
  private static Schueler aktuellerSchueler;
  private static DialogSitzplanErstellen dialog;
  private static int indexInListe = -1;
  /**
   * Stays -1 until setIndex or setDaten assigns a position.
   */
  private int index = -1;

  public PanelPassbildElement() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setLayout(verticalFlowLayout1);
    labName.setFont(new java.awt.Font("Times New Roman", 0, 14));
    labName.setHorizontalAlignment(SwingConstants.CENTER);
    labName.setText("Name");
    labVorname.setFont(new java.awt.Font("Times New Roman", 0, 14));
    labVorname.setHorizontalAlignment(SwingConstants.CENTER);
    labVorname.setText("Vorname");
    passbild.setBorder(null);
    passbild.setPreferredSize(new Dimension(90, 120));
    passbild.addMouseListener(new Panel_Passbild_Element_passbild_mouseAdapter(this));
    verticalFlowLayout1.setHgap(1);
    verticalFlowLayout1.setVgap(1);
    panName.setLayout(verticalFlowLayout2);
    verticalFlowLayout2.setHgap(0);
    verticalFlowLayout2.setVgap(1);
    panName.setBorder(null);
    panName.setPreferredSize(new Dimension(90, 36));
    this.setBorder(BorderFactory.createLineBorder(Color.black));
    this.add(passbild, null);
    this.add(panName, null);
    panName.add(labName);
    panName.add(labVorname);
  }

  /**
   * Overrides Component.setName, so the Swing component name is not set; getName returns the
   * student name instead.
   */
  public void setName(String name){
    this.name = name;
  }

  public void setPfad(File pfad){
		this.pfad = pfad;
	}

  public void setBildAnzeigen(boolean bildAnzeigen){
    this.bildAnzeigen = bildAnzeigen;
  }


	public void setAktuellerSchueler(Schueler aktuellerSchueler) {
		PanelPassbildElement.aktuellerSchueler = aktuellerSchueler;
	}

  public void setDialog(DialogSitzplanErstellen dialog){
    PanelPassbildElement.dialog = dialog;
  }

  public void setIndexInListe(int indexInListe) {
		PanelPassbildElement.indexInListe = indexInListe;
	}

	public void setIndex(int index){
	  this.index = index;
	}

  /**
   * The name is split at its first space only, so "Meier Anna Lena" gives "Meier" and "Anna Lena";
   * with no space the first-name label is cleared. It also overwrites the shared current student.
   * With bildAnzeigen false, pfad keeps its earlier value.
   */
  public void setDaten(Schueler schueler, int index){
    this.schueler = schueler;
    this.index = index;
// Namen in die Label schreiben
    aktuellerSchueler = schueler;
    name = schueler.getName();
    String[] splitName = name.split(" ",2);
    labName.setText(splitName[0]);
    if (splitName.length>1) labVorname.setText(splitName[1]);
    else labVorname.setText("");
// Passbild aus Festplatte einlesen
    if (bildAnzeigen){
      pfad = schueler.getFilePassbild();
      passbild.setImage(pfad);
    }
  }

  public String getNameSchueler(){
    return name;
  }

  public void setImage(File file){
  }

  public String getName(){
    return name;
  }

  public File getPfad(){
    return pfad;
  }

  public boolean isBildAnzeigen(){
    return bildAnzeigen;
  }

  public Schueler getAktuellerSchueler(){
    return aktuellerSchueler;
  }

  public DialogSitzplanErstellen getDialog(){
    return dialog;
  }

  public int getIndexInListe(){
    return indexInListe;
	}

	public int getIndex(){
		return index;
	}

  /**
   * Overloads Component.setCursor: 0 builds a custom cursor from the photo, with its hotspot at
   * (2,2), and falls back to the bundled empty-photo image when pfad is null. Any other value
   * restores the default cursor.
   */
  private void setCursor(int index){
		if (index == 0){       // Pfeil -> Passbild
			ImageIcon img;
			if(pfad!=null){
			 img =  new ImageIcon(pfad+"");
			}
			else {
		    img =  new ImageIcon(Mainframe.class.getResource("images/passbild_leer.jpg"));
			}
		  Cursor c = this.getToolkit().createCustomCursor(img.getImage() , new Point(2,2), "BildCursor");
			this.setCursor(c);
		}
		else {                 // Passbild -> Pfeil
		  Cursor c = new Cursor(Cursor.DEFAULT_CURSOR);
		  this.setCursor(c);
		}
	}

  public Schueler getElement(){
    return aktuellerSchueler;
  }

  public void passbild_mouseReleased(MouseEvent mouseEvent) {
		setCursor(1);
    // NullPointerException if no tile has set the shared dialog yet.
    dialog.setSitzplatz(mouseEvent, 1, 160, 105);
	}

	public void passbild_mousePressed(MouseEvent mouseEvent) {
    // The press, not setDaten, decides which student the following release places.
    aktuellerSchueler = schueler;
		setCursor(0);
	}
}
