/*
 * A single row of a grade key: a grade label, a percentage, a lower bound ("von") and a spinner
 * for the upper bound. When the spinner changes, the next row's lower bound is worked out as the
 * spinner value minus one step. It is turned into a percentage of max, stored in the
 * Notenschluessel and shown on the following panel in the shared container allePanelNs. kurs, ns,
 * index, the step (setHalbePunkte), max and allePanelNs must all be set before the spinner fires;
 * schritt stays 0 until setHalbePunkte runs.
 */
package pririmex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;

public class PanelNotenschluessel extends JPanel implements Konstanten {
  private JPanel panContent = new JPanel();
  private JLabel labProzent = new JLabel();
  private JLabel labVon = new JLabel();
  private JLabel jLabel3 = new JLabel();
  private JSpinner spiBis = new JSpinner();
  public JLabel labNote = new JLabel();
  private FlowLayout flowLayout2 = new FlowLayout();
  Notenschluessel ns;
  int index;
  double schritt;
  PanelNotenschluessel panVon;
  /**
   * Full score the percentages are based on; 120 until setMaxPunkte replaces it.
   */
  double max = 120;
  private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  private JLabel labBis = new JLabel();
  /**
   * Static, so every row reads the same container; the rows must sit in it in order, each one at
   * its own index.
   */
  static JPanel allePanelNs;
  boolean halbePunkte;
  Kurs kurs;
  
  /**
   * If jbInit throws, the trace is printed and the panel stays partly built.
   */
  public PanelNotenschluessel(Kurs k) {
    kurs = k;
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  /**
   * Builds no components, so this instance shows nothing and its spinner is not wired.
   */
  public PanelNotenschluessel(){
  	
  }

  private void jbInit() throws Exception {
    panContent.setBackground(farbeMenue);
    this.setLayout(verticalFlowLayout1);
    labProzent.setFont(new java.awt.Font("Dialog", 0, 12));
    labProzent.setPreferredSize(new Dimension(60, 20));
    labProzent.setHorizontalAlignment(SwingConstants.CENTER);
    labProzent.setText("");
    labVon.setBackground(Color.white);
    labVon.setFont(new java.awt.Font("Dialog", 0, 12));
    labVon.setBorder(BorderFactory.createEtchedBorder());
    labVon.setOpaque(true);
    labVon.setPreferredSize(new Dimension(40, 25));
    labVon.setHorizontalAlignment(SwingConstants.CENTER);
    labVon.setHorizontalTextPosition(SwingConstants.CENTER);
    labVon.setText("von");
    jLabel3.setPreferredSize(new Dimension(10, 15));
    jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel3.setText("-");
    spiBis.setBorder(BorderFactory.createEtchedBorder());
    spiBis.setPreferredSize(new Dimension(55, 25));
    spiBis.addChangeListener(new Panel_Notenschluessel_spiBis_changeAdapter(this));
    panContent.setBorder(null);
    panContent.setOpaque(true);
    panContent.setPreferredSize(new Dimension(200, 26));
    panContent.setLayout(flowLayout2);
    labNote.setFont(new java.awt.Font("Dialog", 1, 14));
    labNote.setForeground(Color.red);
    labNote.setPreferredSize(new Dimension(50, 20));
    labNote.setHorizontalAlignment(SwingConstants.CENTER);
    labNote.setText("Note");
    flowLayout2.setVgap(0);
    verticalFlowLayout1.setHgap(0);
    verticalFlowLayout1.setVgap(0);
    labBis.setFont(new java.awt.Font("Dialog", 0, 12));
    labBis.setPreferredSize(new Dimension(55, 25));
    labBis.setHorizontalAlignment(SwingConstants.CENTER);
    labBis.setText("bis");
    labBis.setVisible(false);
    panContent.add(labNote);
    panContent.add(labProzent);
    panContent.add(labVon);
    panContent.add(jLabel3);
    panContent.add(spiBis);
    panContent.add(labBis);
    this.add(panContent, null);
  }

  /**
   * Turns the row into a heading: the spinner is hidden and the plain "bis" label is shown in its
   * place.
   */
  public void setAnzeigeAufUeberschrift(){
    labVon.setBorder(BorderFactory.createEmptyBorder());
    labVon.setOpaque(false);
    spiBis.setVisible(false);
    labBis.setVisible(true);
  }

  public void setAllePanelNs(JPanel panel){
    allePanelNs = panel;
  }

  public void setSpinnerDisabled(){
    spiBis.setEnabled(false);
  }

  public void setIndex(int index){
    this.index = index;
  }

  public void setMaxPunkte(double m){
    max = m;
  }

  public void setKurs(Kurs k){
    kurs = k;
  }

  public void setNotenschluessel(Notenschluessel n){
    ns = n;
  }

  /**
   * Half points give a step of 0.5, otherwise 1; the step is the gap between one row's upper bound
   * and the next row's lower bound.
   */
  public void setHalbePunkte(boolean status){
    halbePunkte = status;
    if (status) schritt = 0.5;
    else schritt = 1;
  }

  public void setNote(String text){
    labNote.setText(text);
  }

  /**
   * Passing null throws a NullPointerException here.
   */
  public void setPanVon(PanelNotenschluessel pan){
    panVon = pan;
    panVon.setOpaque(false);
  }

  public void setProzent(String text){
    labProzent.setText(text);
  }

  public void setVon(String text){
    labVon.setText(text);
  }

  public void setBis(String text){
  }

  public void setSpinnerBis(int value){
    spiBis.setValue(value);
  }

  public void setSpinnerModel(SpinnerModel model){
    spiBis.setModel(model);
  }

  /**
   * Example: value 60, step 1, max 120 gives wertoben 59 and 59*100/120 = 49.17, shown as 49.2%
   * (decimal sign per default locale). For course type 0 the key slot is index+2, otherwise
   * 14-index, so index 0 writes slot 2 or 14. The component at index+1 must be a
   * PanelNotenschluessel or the cast fails.
   */
  public void spiBis_stateChanged(ChangeEvent changeEvent) {
    // The spinner model may hold Double or Integer values (e.g. from setSpinnerBis or a
    // default model), so the value is read as a Number.
    double wert =((Number)spiBis.getValue()).doubleValue();
    double wertoben = wert-schritt;
    double prozentwert = wertoben*100/max;
// Wertänderung wird im Notenschlüssel gespeichert
    if (kurs.getKursart() == 0) ns.setSchluessel(kurs.getKursart(),1 + index + 1,prozentwert);
    else ns.setSchluessel(kurs.getKursart(),15 - index - 1,prozentwert);
// Wertänderung wird im Panel ausgegeben
    PanelNotenschluessel pan = (PanelNotenschluessel)allePanelNs.getComponent(index+1);
    pan.setVon(wertoben+"");
    DecimalFormat df1 = new DecimalFormat("#0");
    DecimalFormat df2 = new DecimalFormat("#0.0");
    // With half points one decimal is shown (59.5); otherwise the value is rounded to a whole
    // number.
    if (halbePunkte)pan.setVon(df2.format(wertoben));
    else pan.setVon(df1.format(wertoben));
    pan.setProzent(df2.format(prozentwert) + "%");
  }
}
