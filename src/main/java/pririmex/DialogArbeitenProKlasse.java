/*
 * Shows a modal overview of class tests for one Kurs: setBeanArbeiten fills the central panel with
 * BeanKlassenarbeitUebersicht components, and the Schließen button disposes the dialog. The
 * constructor stores the Kurs before building the beans, because setBeanArbeiten reads kurs. It
 * packs only afterwards, so the size fits the beans.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

@SuppressWarnings("ALL")
public class DialogArbeitenProKlasse
    extends JDialog implements Konstanten {
  Kurs kurs = new Kurs();
  Color f1 = SystemColor.activeCaptionBorder;
  Color f2 = new Color(255, 200, 175);
  Color f3 = new Color(255, 250, 200);

  private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
  private JPanel panButton = new JPanel();
  private JPanel panAnzeige = new BackgroundPanel("images/hintergrund2a.png");
  private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  private BorderLayout borderLayout1 = new BorderLayout();
  private JButton butSchliessen = new JButton();
  private BorderLayout borderLayout2 = new BorderLayout();

  public DialogArbeitenProKlasse(
      Frame owner,
      String title,
      boolean modal,
      Kurs k, Klassenarbeit ka) {
    super(owner, title, modal);
    kurs = k;
    try {
      this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
      this.setBeanArbeiten(ka);
      pack();
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  public DialogArbeitenProKlasse(
      Image img,
      Kurs k, Klassenarbeit ka) {
    this(
        new Frame(),
        "Übersicht Arbeiten",
        false, k, ka
    );
  }

  private void jbInit() throws Exception {

    panAnzeige.setLayout(verticalFlowLayout1);
    this.addWindowListener(new
        Dialog_Arbeiten_Klasse_this_windowAdapter(this));
    this.getContentPane().setLayout(borderLayout1);
    // The icon path resolves relative to the pririmex package; if the image is missing,
    // getResource returns null, creating the icon throws, and the constructor's catch prints the
    // trace before pack runs.
    butSchliessen.setIcon(new ImageIcon(DialogArbeitenProKlasse.class.getResource("images/beenden24.png")));
    butSchliessen.setText("Schließen");
    butSchliessen.addActionListener(new
        Dialog_Arbeiten_Klasse_butSchliessen_actionAdapter(this));
    verticalFlowLayout1.setHgap(0);
    verticalFlowLayout1.setVgap(0);
    verticalFlowLayout1.setHorizontalFill(false);
    // This makes the dialog modal and renames it, whatever modal and title values the constructor
    // received.
    this.setModal(true);
    this.setTitle("Übersicht Klassenarbeiten");
    panContent.setLayout(borderLayout2);
    panButton.setOpaque(false);
    panAnzeige.setBorder(null);
    panAnzeige.setOpaque(false);
    panButton.add(butSchliessen);
    panContent.add(panButton, BorderLayout.SOUTH);
    panContent.add(panAnzeige, BorderLayout.CENTER);
    this.getContentPane().add(panContent, BorderLayout.CENTER);
  }

  public Kurs getKurs() {
    return kurs;
  }

  public void setKurs(Kurs k) {
    kurs = k;
  }

  public void setBeanArbeiten(Klassenarbeit ka) {
    // The first bean, built with 0 as its third argument, is added in both branches, and the
    // per-test beans use -1; calling this method again appends to panAnzeige without clearing it.
    BeanKlassenarbeitUebersicht b = new BeanKlassenarbeitUebersicht(kurs, ka, 0);
    panAnzeige.add(b);
    if (ka == null) {
      // Bean aller Klassenarbeiten
      Vector listeKlassenarbeiten = kurs.getListeKlassenarbeiten();
      // Reads exactly 11 sublists, so getListeKlassenarbeiten must hold at least 11 elements, or
      // elementAt throws ArrayIndexOutOfBoundsException. Each sublist adds one bean per test and
      // then a 4-pixel-high empty spacer; with sublist sizes 2, 0, 1 and eight empty ones, 3 beans
      // and 11 spacers are added.
      for (int i = 0; i < 11; i++) {
        Vector unterliste = (Vector) listeKlassenarbeiten.elementAt(i);
        for (int j = 0; j < unterliste.size(); j++) {
          ka = (Klassenarbeit) unterliste.elementAt(j);
          b = new BeanKlassenarbeitUebersicht(kurs, ka, -1);
          panAnzeige.add(b);
        }
        JPanel p = new JPanel();
        p.setOpaque(false);
        panAnzeige.add(p);
        p.setPreferredSize(new Dimension(10, 4));
      }
    } else {
      // nur Bean einer Arbeit anzeigen
      b = new BeanKlassenarbeitUebersicht(kurs, ka, -1);
      panAnzeige.add(b);
    }
  }

  public void this_windowOpened(WindowEvent e) {
  }

  public void butSchliessen_actionPerformed(ActionEvent e) {
    dispose();
  }

}
