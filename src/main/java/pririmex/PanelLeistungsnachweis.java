/*
 * Builds a bordered block for one kind of assessment. It has a title label on top, and below it a
 * left-aligned row that starts with a column of captions (Note, Datum, Art, Gewichtung) followed
 * by the grade forms passed to addNotenformular. jbInit builds the nesting of panels first. The
 * two-argument constructor then sets the title and fills the caption column in the order its type
 * selects. Each form added later lands to the right of the captions and is also recorded in
 * listeNotenformulare.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.SystemColor;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PanelLeistungsnachweis extends JPanel implements Konstanten {
    //Liste für alle Notenformulare des Panels
    Vector listeNotenformulare = new Vector(5);

    //Grafikelemente
    private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
    private BorderLayout borderLayout1 = new BorderLayout();
    private JLabel labLNW_Art = new JLabel();
    private JPanel panLnwCenter = new JPanel();
    private FlowLayout flowLayout1 = new FlowLayout();
    private JPanel panLnwInhalt = new JPanel();
    private JLabel labArt = new JLabel();
    private JLabel labDatum = new JLabel();
    private JLabel labNote = new JLabel();
    private JLabel labGewichtung = new JLabel();
    private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    private JPanel panLeer = new JPanel();
    private BorderLayout borderLayout2 = new BorderLayout();
    private JPanel panLeer2 = new JPanel();

    public PanelLeistungsnachweis() {
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public PanelLeistungsnachweis(String art, int typ) {
        try {
            // jbInit must run first, because it gives panLnwInhalt its layout and places it in the
            // row before captions are added to it.
            jbInit();
            labLNW_Art.setText(art);
            // Types 0 and 2 build the same column: the Art caption is still added but emptied and
            // hidden, and panLeer2 closes the column below Gewichtung. Any type other than 0, 1 or
            // 2 leaves the caption column empty.
            if (typ == 0) {
                panLnwInhalt.add (panLeer);
                panLnwInhalt.add (labNote);
                panLnwInhalt.add (labDatum);
                panLnwInhalt.add (labArt);
                panLnwInhalt.add (labGewichtung);
                panLnwInhalt.add (panLeer2);
                labArt.setText("");
                labArt.setVisible(false);
            }
            // Type 1 shows Art between Note and Datum and has no closing spacer.
            if (typ == 1) {
                panLnwInhalt.add (panLeer);
                panLnwInhalt.add (labNote);
                panLnwInhalt.add (labArt);
                panLnwInhalt.add (labDatum);
                panLnwInhalt.add (labGewichtung);
            }
            if (typ == 2) {
                panLnwInhalt.add (panLeer);
                panLnwInhalt.add (labNote);
                panLnwInhalt.add (labDatum);
                panLnwInhalt.add (labArt);
                panLnwInhalt.add (labGewichtung);
                panLnwInhalt.add (panLeer2);
                labArt.setText("");
                labArt.setVisible(false);
            }            
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    //Component initialization
    private void jbInit() throws Exception  {
        panContent.setOpaque(false);
        this.setLayout(borderLayout1);
        labLNW_Art.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
        labLNW_Art.setForeground(SystemColor.desktop);
        labLNW_Art.setText("Art");
        panLnwCenter.setLayout(flowLayout1);
        flowLayout1.setAlignment(FlowLayout.LEFT);
        flowLayout1.setHgap(0);
        flowLayout1.setVgap(0);
        // The captions have different preferred heights (Note 24, Datum and Art 20, Gewichtung
        // 16), so each one takes a different share of the column.
        labArt.setPreferredSize(new Dimension(60, 20));
        labArt.setHorizontalAlignment(SwingConstants.RIGHT);
        labArt.setText("Art");
        labDatum.setPreferredSize(new Dimension(60, 20));
        labDatum.setHorizontalAlignment(SwingConstants.RIGHT);
        labDatum.setText("Datum");
        labNote.setPreferredSize(new Dimension(60, 24));
        labNote.setHorizontalAlignment(SwingConstants.RIGHT);
        labNote.setText("Note");
        labGewichtung.setText("Gewichtung");
        labGewichtung.setPreferredSize(new Dimension(60, 16));
        labGewichtung.setHorizontalAlignment(SwingConstants.RIGHT);
        panLnwInhalt.setLayout(verticalFlowLayout1);
        panLeer.setOpaque(false);
        panLeer2.setOpaque(false);
        panLeer.setPreferredSize(new Dimension(15, 5));
        panLeer2.setPreferredSize(new Dimension(15, 5));
        verticalFlowLayout1.setHgap(5);
        verticalFlowLayout1.setVgap(2);
        verticalFlowLayout1.setVerticalFill(false);
        verticalFlowLayout1.setHorizontalFill(false);
        this.setBorder(BorderFactory.createRaisedBevelBorder());
        // Every panel in the nesting, panContent included, is non-opaque, so none of them fills
        // its own background.
        this.setOpaque(false);
        panLnwCenter.setOpaque(false);
        panLnwInhalt.setOpaque(false);
        panContent.setLayout(borderLayout2);
        // In the NORTH slot of a BorderLayout, panContent keeps its preferred height instead of
        // stretching to this panel's full height.
        add(panContent, BorderLayout.NORTH);
        // panLnwInhalt is added first so it stays leftmost. With the LEFT alignment and zero gaps
        // set above, each form follows directly after the previous one.
        panLnwCenter.add(panLnwInhalt);
        panContent.add(panLnwCenter, BorderLayout.CENTER);
        panContent.add(labLNW_Art, BorderLayout.NORTH);
    }

    /**
     * The form goes both into the visible row and into listeNotenformulare.
     */
    public void addNotenformular(BeanNotenformular nf) {
        panLnwCenter.add(nf);
        listeNotenformulare.add(nf);
    }


}
