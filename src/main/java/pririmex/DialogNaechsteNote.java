/*
 * Shows one PanelNaechsteNote row for a course followed by one row per pupil, stacked vertically,
 * and collects a TupelDouble from each pupil row into listeNaechsteNote. setKurs builds the rows.
 * Drucken hands the course, the date and that list to DialogDruckenNaechsteNote; the date is
 * passed on exactly as set, so it is null if setDatum was never called.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Dialog zeigt die Eingabefelder für die Eingabe der nächsten Note
 */

public class DialogNaechsteNote
  extends JDialog
  implements Konstanten
{

  private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
  private JPanel panButtons = new BackgroundPanel("images/hintergrund2a.png");
  private Kurs kurs;
  private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  /**
   * Fixed values returned by the getters; nothing in this class changes them.
   */
  private int breiteDialog = 20;
  private int hoeheDialog = 30;
  private BorderLayout borderLayout1 = new BorderLayout();
  private JButton butSchliessen = new JButton();
  private JButton butDrucken = new JButton();
  /**
   * Filled in pupil order by setKurs, one TupelDouble per pupil; setListeNaechsteNote replaces it
   * outright.
   */
  private Vector listeNaechsteNote = new Vector();
  private String datum;

  public DialogNaechsteNote(Frame frame, String title, boolean modal)
  {
    super(frame, title, modal);
    try
    {
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * Non-modal, owned by a fresh invisible Frame.
   */
  public DialogNaechsteNote()
  {
    this(new Frame(), "Dialog_NaechsteNote", false);
  }

  private void jbInit() throws Exception
  {
    panContent.setLayout(verticalFlowLayout1);
    panContent.setOpaque(false);
    panButtons.setOpaque(false);
    // Zero vertical gap keeps the course and pupil rows tightly stacked.
    verticalFlowLayout1.setVgap(0);
    getContentPane().setLayout(borderLayout1);
    butSchliessen.setText("Schließen");
    butSchliessen.addActionListener(new
                                    Dialog_NaechsteNote_butSchliessen_actionAdapter(this));
    butDrucken.setText("Drucken");
    butDrucken.addActionListener(new
                                 Dialog_NaechsteNote_butDrucken_actionAdapter(this));
    getContentPane().add(panContent, BorderLayout.CENTER);
    getContentPane().add(panButtons, BorderLayout.SOUTH);
    panButtons.add(butDrucken);
    panButtons.add(butSchliessen);
    borderLayout1.setHgap(5);
    borderLayout1.setVgap(5);
  }

  public int getBreiteDialog()
  {
    return breiteDialog;
  }

  public int getHoeheDialog()
  {
    return hoeheDialog;
  }

  /**
   * kurs must not be null. The course header row is added first and then each pupil's row, so rows
   * and tuples follow the order of getSchuelerliste. The tuples are appended to the current list
   * rather than replacing it.
   */
  public void setKurs(Kurs kurs)
  {
    this.kurs = kurs;
    erzeugePanelKurs();
    Vector listeSchueler = kurs.getSchuelerliste();
    for (int i = 0; i < listeSchueler.size(); i++)
    {
      Schueler s = (Schueler) listeSchueler.elementAt(i);
      TupelDouble tupel = erzeugePanelSchueler(kurs, s);
      listeNaechsteNote.add(tupel);
    }
  }

  public void setListeNaechsteNote(Vector listeNaechsteNote)
  {
    this.listeNaechsteNote = listeNaechsteNote;
  }

  public void setDatum(String datum)
  {
    this.datum = datum;
  }

  public Kurs getKurs()
  {
    return kurs;
  }

  public Vector getListeNaechsteNote()
  {
    return listeNaechsteNote;
  }

  public String getDatum()
  {
    return datum;
  }

  public void erzeugePanelKurs()
  {
    PanelNaechsteNote panelKurs = new PanelNaechsteNote();
    panelKurs.setKurs(kurs);
    panContent.add(panelKurs);
  }

  /**
   * Adds the pupil's row to the content panel and returns the tuple that row exposes, for the
   * caller to collect.
   */
  public TupelDouble erzeugePanelSchueler(Kurs kurs, Schueler s)
  {
    PanelNaechsteNote panelSchueler = new PanelNaechsteNote(kurs, s);
    panContent.add(panelSchueler);
    return panelSchueler.getTupelDouble();
  }

  public void butSchliessen_actionPerformed(ActionEvent actionEvent)
  {
    dispose();
  }

  /**
   * The print dialog is modal, so show blocks until it closes, and this dialog is disposed only
   * afterwards. With no pupils, nothing is shown and this dialog stays open.
   */
  public void butDrucken_actionPerformed(ActionEvent actionEvent)
  {
    DialogDruckenNaechsteNote dlg = new DialogDruckenNaechsteNote(this,
        "Liste 'Nächste Note' drucken", true);
    dlg.setKurs(kurs);
    dlg.setDatum(datum);
    dlg.setListeNaechsteNote(listeNaechsteNote);
    dlg.setLocation(100, 100);
    dlg.setDialogMasse(600, 400);
    if (kurs.getAnzahlSchueler() > 0)
    {
      dlg.show();
      dispose();
    }
  }
}

/**
 * Forwards Schließen clicks to the dialog's handler.
 */
class Dialog_NaechsteNote_butSchliessen_actionAdapter
  implements java.awt.event.ActionListener
{
  DialogNaechsteNote adaptee;

  Dialog_NaechsteNote_butSchliessen_actionAdapter(DialogNaechsteNote adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butSchliessen_actionPerformed(actionEvent);
  }
}

/**
 * Forwards Drucken clicks to the dialog's handler.
 */
class Dialog_NaechsteNote_butDrucken_actionAdapter
  implements java.awt.event.ActionListener
{
  DialogNaechsteNote adaptee;

  Dialog_NaechsteNote_butDrucken_actionAdapter(DialogNaechsteNote adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    adaptee.butDrucken_actionPerformed(actionEvent);
  }
}
