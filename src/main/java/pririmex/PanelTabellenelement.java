package pririmex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * A single table cell with a left border strip and a text field. Table 1 holds the assessment
 * units and table 2 the points achieved. The limits and the dialog are static and shared by all
 * cells.
 */
public class PanelTabellenelement extends JPanel implements Konstanten {
  private int zeile = 0;
  private int spalte = 0;
  private static DialogEingabeBwe dlg;
  private int tabelle = 0;
  private static Klassenarbeit aktuelleKlassenarbeit;
  private static int maxZeilen;
  private static int maxSpalten;
  private static boolean eingabeZeilenweise;
  private JLabel labRand = new JLabel();
  private FlowLayout flowLayout1 = new FlowLayout();
  private JTextField txtZelle = new JTextField();
  private String gueltigerInhalt = "";

  public PanelTabellenelement(Klassenarbeit ka, int n) {
    aktuelleKlassenarbeit = ka;
    tabelle = n;
  }

  public PanelTabellenelement(DialogEingabeBwe dlg){
    PanelTabellenelement.dlg = dlg;
  }

  /**
   * Row and column indices start at 0. Columns 0 and 1 are not input columns, so data starts at
   * column 2.
   */
  public PanelTabellenelement(int zeile, int spalte, String text,
                              int breiteZelle, int typZelle, boolean statusZelle,
                              int ausrichtung, int tabelle) {
// Indizierung der Zeilen und Spalten beginnt mit 0
    this.zeile = zeile;
    this.spalte = spalte;
    this.tabelle = tabelle;
    try {
      jbInit(text,breiteZelle,typZelle,ausrichtung);
      txtZelle.setEnabled(statusZelle);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit(String text,int breiteZelle,int typZelle,
                      int ausrichtung) throws Exception {
    this.setLayout(flowLayout1);
    labRand.setBackground(Color.black);
    labRand.setBorder(null);
    labRand.setOpaque(true);
    // Cell type 1 gets a 1-pixel red strip as a separator.
    if (typZelle == 1){
      labRand.setPreferredSize(new Dimension(1, 20));
      labRand.setBackground(Color.red);
    }
    labRand.setToolTipText("");
    flowLayout1.setAlignment(FlowLayout.LEFT);
    if (ausrichtung == 0) txtZelle.setHorizontalAlignment(SwingConstants.LEFT);
    if (ausrichtung == 1) txtZelle.setHorizontalAlignment(SwingConstants.CENTER);
    if (ausrichtung == 2) txtZelle.setHorizontalAlignment(SwingConstants.RIGHT);
    flowLayout1.setHgap(0);
    flowLayout1.setVgap(0);
    txtZelle.setPreferredSize(new Dimension(breiteZelle, 20));
    txtZelle.setDisabledTextColor(Color.black);
    setZelleninhalt(text);
    txtZelle.addFocusListener(new Panel_Tabellenelement_txtZelle_focusAdapter(this));
    txtZelle.addKeyListener(new Panel_Tabellenelement_txtZelle_keyAdapter(this));
    this.addKeyListener(new Panel_Tabellenelement_this_keyAdapter(this));
    this.add(labRand, null);
    this.add(txtZelle);
    txtZelle.setSelectionStart(0);
	  txtZelle.setSelectionEnd(0);
  }

  /**
   * Enter confirms the value and moves on; the arrow keys move through table 2. Each move is only
   * made when pruefeAufZahl accepts the cell.
   */
  public void txtZelle_keyPressed(KeyEvent keyEvent) {
    int aktZeile = zeile;
    int aktSpalte = spalte;
// Text wird in der Tabelle Bewertungseinheiten eingegeben
    if (tabelle == 1){
// .. bei der eine Enter-Taste gedrückt wird
      if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER){
// Prüft, ob der Text eine Zahl ist
        if (pruefeAufZahl()){
// Der Fokus wird auf den Zelleninhalt der rechten Zelle gesetzt
          if (aktSpalte < maxSpalten +1 ) aktSpalte++;
// Focus wird auf Zelle in der aktuellen Zeile von Tabelle 1 gesetzt
        dlg.setFocusAufZelle(tabelle, aktZeile, aktSpalte);
        }
      }
    }
// Text wird in der Tabelle Erreichte Punkte eingegeben
    if (tabelle == 2){
// .. bei der eine ENTER-Taste gedrückt wird
      if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER){
  // Prüft, ob der Text eine Zahl ist
        if (pruefeAufZahl()){
  // Spaltenweise Eingabe
          if (!eingabeZeilenweise){
  // Bei weniger als der höchsten Zeilenzahl springt der Fokus auf Zelle in nächster Zeile
            if (aktZeile < maxZeilen-1){
              // Column-wise entry goes down the current column, and after the last row moves to
              // row 0 of the next column.
              if (aktSpalte < maxSpalten +2) aktZeile++;
            }
  // Bei höchster Zeilenzahl springt der Fokus auf Zelle in der ersten Zeile der nächsten Pruefungsspalte
            else{
              if (aktSpalte < maxSpalten +1){
                aktZeile = 0;
                aktSpalte++;
              }
            }
          }
// Zeilenweise Eingabe
          else{
  // Bei weniger als der höchsten Spaltenzahl springt der Fokus auf Zelle in nächster Spalte
            if (aktSpalte < maxSpalten +1){
              // Row-wise entry goes right, and after the last column wraps to column 2 of the next
              // row.
              if (aktZeile < maxZeilen) aktSpalte++;
            }
  // Bei höchster Spaltenzahl springt der Fokus auf Zelle in der ersten Spalte der nächsten Zeile
            else if (aktSpalte < maxSpalten+2 && aktZeile < maxZeilen-1){
                aktSpalte = 2;
                aktZeile++;
            }
          }
          dlg.setFocusAufZelle(tabelle, aktZeile, aktSpalte);
        }
      }
// Navigation mit den Pfeiltasten
      if (keyEvent.getKeyChar() == KeyEvent.CHAR_UNDEFINED){
        int key = keyEvent.getKeyCode();
// .. mit der Pfeil nach oben Taste
        if (key == KeyEvent.VK_UP && pruefeAufZahl()){
// Ab der zweiten Zeile springt der Fokus auf Zelle in vorheriger Zeile
          if (aktZeile > 0){
            if (aktSpalte >1) aktZeile--;
          }
// In der ersten Zeile springt der Fokus auf die letzte Zeile der vorherigen Pruefungsspalte
          else {
            if (aktSpalte > 2){
              // From the first row, moving up goes to the last row of the previous column.
              aktZeile = maxZeilen - 1;
              aktSpalte--;
            }
          }
        }
// .. mit der Pfeil nach unten Taste
        if (key == KeyEvent.VK_DOWN && pruefeAufZahl()){
// Bei weniger als der höchsten Zeilenzahl springt der Fokus auf Zelle in nächster Zeile
          if (aktZeile < maxZeilen -1){
            if (aktSpalte < maxSpalten +2) aktZeile++;
          }
// Bei höchster Zeilenzahl springt der Fokus auf Zelle in der ersten Zeile der nächsten Pruefungsspalte
          else{
            if (aktSpalte < maxSpalten + 1) {
              aktZeile = 0;
              aktSpalte++;
            }
          }
        }
// .. mit der Pfeil nach links Taste
        if (key == KeyEvent.VK_LEFT){
          if (pruefeAufZahl()){
// Ab Spalte 3 springt der Fokus auf die linke Zelle
            if (aktSpalte >2){
              if (aktZeile >= 0 ) aktSpalte--;
            }
  // In Spalte 2 springt der Fokus auf die letzte Spalte der vorherigen Zeile
            else if (aktSpalte == 2 && aktZeile >0){
              // Wraps to the last data column of the previous row, which is maxSpalten+1.
              aktSpalte = maxSpalten +1;
              aktZeile--;
            }
          }
        }
// .. mit der Pfeil nach rechts Taste
        if (key == KeyEvent.VK_RIGHT){
          if (pruefeAufZahl()){
// Bei weniger als der höchsten Spaltenzahl springt der Fokus auf Zelle in nächster Spalte
            if (aktSpalte < maxSpalten +1){
              if (aktZeile < maxZeilen) aktSpalte++;
            }
  // Bei der höchsten Spaltenzahl springt der Fokus auf Zelle in der ersten Spalte der nächsten Zeile
            else if (aktSpalte < maxSpalten +2 && aktZeile < maxZeilen -1){
              aktSpalte = 2;
              aktZeile++;
            }
          }
        }
        dlg.setFocusAufZelle(tabelle, aktZeile, aktSpalte);
      }
    }
  }

  public void setFocusAufZelle(){
    txtZelle.requestFocus();
  }

  public String getZelleninhalt(){
    return txtZelle.getText();
  }

  public void setZelleninhalt(String text){
    txtZelle.setText(text);
    gueltigerInhalt = text;
  }

  public void setMaxZeilen(int max){
    maxZeilen = max;
  }

  public void setMaxSpalten(int max){
    maxSpalten = max;
  }

  public int getMaxZeilen(){
    return maxZeilen;
  }

  public void setEingabeZeilenweise(boolean status){
    eingabeZeilenweise = status;
  }

  public boolean getEingabeZeilenweise(){
    return eingabeZeilenweise;
  }

  public int getMaxSpalten(){
    return maxSpalten;
  }

  public int getZeile(){
    return zeile;
  }

  public int getSpalte(){
    return spalte;
  }

  public void setZelleEnabled(boolean status){
    txtZelle.setEnabled(status);
  }

  public void this_keyPressed(KeyEvent keyEvent) {
  }

  public void txtZelle_focusGained(FocusEvent focusEvent) {
   txtZelle.selectAll();
  }

  /**
   * Returns false and shows a message when the text is no number, or in table 2 when it exceeds
   * the maximum for its column. An empty cell counts as valid. Only a valid cell is stored through
   * the dialog sums.
   */
  private boolean pruefeAufZahl(){
    boolean ok = true;
    String text = txtZelle.getText();
// Wenn die Zelle leer ist
    if (text.equals("")){
      dlg.setNummerZeile(zeile);
      dlg.setNummerSpalte(spalte);
      dlg.setSumme(tabelle, zeile);
    }
    else{
// Wenn die Zelle eine Zahl enthält (mit Dezimalkomma oder -punkt)
      if (text.matches("[0-9]+([,.][0-9]*)?")){
// Erreichte Punkte werden auf Bewertungseinheit geprüft
        if (tabelle == 2){
          // Column index minus 2 gives the assessment unit, because data columns start at 2.
          // Maxima wie 7,5 oder 0,0 (halbe Punkte) werden mit Dezimalkomma gelesen.
          double max = Double.parseDouble(aktuelleKlassenarbeit.getBewertungseinheitAusListe(spalte-2).replace(',','.'));
          text = text.replace(',','.');
          double wert = Double.parseDouble(text);
// Text ist größer als Beträge der Bewertungseinheit
          if (wert > max){
            String titel = "Noten eingeben";
            String s1 = "";
            String s2 = "Eingegebene Zahl ist größer als";
            String s3 = "die Anzahl möglicher BWE!";
            String s4 = "";
            DialogMeldung dlg2 = new DialogMeldung(titel,s1,s2,s3,s4,1,1,5);
            dlg2.anzeigenMeldung(dlg.getLocation(),dlg.getSize());
            txtZelle.requestFocus();
            ok = false;
          }
        }
// Gespeichert wird erst nach bestandener Prüfung
        if (ok){
          dlg.setNummerZeile(zeile);
          dlg.setNummerSpalte(spalte);
          dlg.setSumme(tabelle, zeile);
        }
      }
      else{
  // Text ist keine Zahl
        String titel = "Noten eingeben";
        String s1 = "";
        String s2 = "Bitte nur Zahlen eingeben!";
        String s3 = "";
        String s4 = "";
        DialogMeldung dlg2 = new DialogMeldung(titel,s1,s2,s3,s4,1,1,2);
        dlg2.anzeigenMeldung(dlg.getLocation(),dlg.getSize());
        txtZelle.requestFocus();
        ok = false;
      }
    }
// Abgewiesener Text wird durch den letzten gültigen ersetzt, damit ihn keine Zeilensumme speichert
    if (ok) gueltigerInhalt = txtZelle.getText();
    else txtZelle.setText(gueltigerInhalt);
    return ok;
  }
}
