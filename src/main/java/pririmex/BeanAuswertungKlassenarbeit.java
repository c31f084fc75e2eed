/*
 * Builds one row of read-only cells: a right-aligned label, one cell per column index, then an
 * average cell and a percentage cell. All components are created once in the constructor through
 * jbInit and textfelderErzeugen; the setters only change fields and do not rebuild the row. The
 * colour keyword picks the text colour and whether zero cells stay visible, and -1 for the average
 * or percentage puts caption text in place of a number. fensterbreite accumulates the preferred
 * width of everything added.
 */
package pririmex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.SystemColor;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class BeanAuswertungKlassenarbeit extends JPanel
{

    private JLabel labAufgabe = new JLabel();

    private JTextField txtBWE = new JTextField();
    private FlowLayout flowLayout1 = new FlowLayout();
    private int maxBwe = 0;
    private Vector listeElemente = new Vector(10);
    private String aufgabennummer = "1";

    private String farbeText = "schwarz";
    private double anzahlBweProAufgabe = 0;
    private double[] listeBweProAufgabe;
    private double durchschnitt;
    private double prozentsatz;

    /**
     * Starts at 60 and grows by each component width; e.g. maxB 5 gives 60 + 120 + 6 × 28 + 70 +
     * 45 = 463.
     */
    private int fensterbreite = 60;

    public BeanAuswertungKlassenarbeit
        (String nummer,double anzahl, double[] listeBweProAufgabe,int maxB, double schnitt, double prozent,String farbe)
    {

        aufgabennummer = nummer;
        anzahlBweProAufgabe = anzahl;
        // One more than maxB so the loop covers indices 0 through maxB inclusive;
        // listeBweProAufgabe must therefore hold at least maxB + 1 entries.
        maxBwe = maxB + 1;
        durchschnitt = schnitt;
        prozentsatz = prozent;
        farbeText = farbe;
        // The array is kept by reference, not copied.
        this.listeBweProAufgabe = listeBweProAufgabe;
        try
        {
            jbInit();


        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }

    }

    private void jbInit() throws Exception
    {
        this.setOpaque(false);
        labAufgabe.setOpaque(false);
        this.setLayout(flowLayout1);
        labAufgabe.setFont(new Font("Dialog", 1, 12));
      int breite = 120;
        labAufgabe.setPreferredSize(new Dimension(breite, 20));
        fensterbreite += breite;
        labAufgabe.setHorizontalAlignment(SwingConstants.RIGHT);

        labAufgabe.setText(aufgabennummer);



        txtBWE.setPreferredSize(new Dimension(28, 20));
        txtBWE.setDisabledTextColor(Color.white);
        txtBWE.setEditable(false);
        txtBWE.setText(aufgabennummer);
        txtBWE.setHorizontalAlignment(SwingConstants.CENTER);

        flowLayout1.setAlignment(FlowLayout.LEFT);
        flowLayout1.setHgap(1);
        flowLayout1.setVgap(0);
        add(labAufgabe, null);
        // Runs after the label is added so the label stays the leftmost cell under the
        // left-aligned FlowLayout.
        textfelderErzeugen();

    }


    public void textfelderErzeugen()
    {

        // Every index adds 28 to fensterbreite, whether it ends up as a field or a placeholder.
        for (int i = 0; i < maxBwe; i++)
        {
            JTextField t = new JTextField();

            int breite = 28;
            t.setPreferredSize(new Dimension(breite, 20));
            fensterbreite += breite;
            String text = "" + listeBweProAufgabe[i];

 // Abschneiden eines übrig gebliebenen 0
 if (text.endsWith(".0"))
 {
   // Turns 2.0 into 2, while 2.5 keeps its digit and becomes 2,5 after the next replace.
   text = text.substring(0, text.length()-2);
 }


            text = text.replace('.', ',');
            t.setText(text);
            // A zero cell is shown empty unless the colour is blau, which displays it as 0.
            if (text.equals("0") && !farbeText.equals("blau"))
            {
                t.setText("");
            }
            t.setHorizontalAlignment(SwingConstants.CENTER);
            t.setEditable(false);

            t.setBackground(Color.white);
            t.setForeground(Color.black);
            if (farbeText.equals("blau"))
            {
                t.setForeground(Color.blue);
            }
            if (farbeText.equals("rot"))
            {
                t.setForeground(Color.red);
            }




        if (i < maxBwe)
        {
              // Indices up to anzahlBweProAufgabe get a field, later ones an invisible 28-pixel
              // panel that keeps columns aligned; e.g. anzahl 3 with maxBwe 6 shows fields 0 to 3
              // and two blanks.
              if (i <= anzahlBweProAufgabe)
              {
                add(t, null);
              }
              else
              {
                JPanel p = new JPanel();
                p.setPreferredSize(new Dimension(28,20));
                p.setOpaque(false);
                add(p, null);
              }
        }
        }

         JTextField t = new JTextField();

            int breite = 70;
        t.setPreferredSize(new Dimension(breite, 20));
            fensterbreite += breite;
        t.setBackground(SystemColor.info);

        t.setForeground(Color.red);
        if (farbeText.equals("blau"))
        {
          t.setForeground(Color.blue);
        }


        // -1 puts the caption Durchschnitt here instead of a value; otherwise two fixed decimals
        // with grouping, using the default locale's separators.
        if (durchschnitt == -1)
        {
          t.setText("Durchschnitt");
        }

        else
        {
        DecimalFormat df = new DecimalFormat(",##0.00");

        t.setText(df.format(durchschnitt));
        }
        t.setHorizontalAlignment(SwingConstants.CENTER);
        t.setEditable(false);

        add(t, null);




            t = new JTextField();

            breite = 45;
        t.setPreferredSize(new Dimension(breite, 20));
            fensterbreite += breite;
        t.setBackground(SystemColor.info);

        t.setForeground(Color.red);
        if (farbeText.equals("blau"))
        {
          t.setForeground(Color.blue);
        }

       // Same -1 rule as the average; real values get one decimal place.
       if (prozentsatz == -1)
       {
         t.setText("%");
       }
       else
       {
        DecimalFormat df = new DecimalFormat(",##0.0");

        t.setText(df.format(prozentsatz));
        }

        t.setHorizontalAlignment(SwingConstants.CENTER);
        t.setEditable(false);

        add(t, null);

    }



  /**
   * Stores the value as given, without the +1 the constructor adds, and has no effect on cells
   * already built.
   */
  public void setAnzahlBwe(int maxBwe)
  {
    this.maxBwe = maxBwe;
  }



  public void setListeElemente(Vector listeElemente)
  {
    this.listeElemente = listeElemente;
  }



  public void setAufgabennummer(String aufgabennummer)
  {
    this.aufgabennummer = aufgabennummer;
  }



  public void setFarbeText(String farbeText)
  {
    this.farbeText = farbeText;
  }



  public void setAnzahlBweProAufgabe(double anzahlBweProAufgabe)
  {
    this.anzahlBweProAufgabe = anzahlBweProAufgabe;
  }



  public void setListeBweProAufgabe(double[] listeBweProAufgabe)
  {
    this.listeBweProAufgabe = listeBweProAufgabe;
  }



  public void setDurchschnitt(double durchschnitt)
  {
    this.durchschnitt = durchschnitt;
  }



  public void setProzentsatz(double prozentsatz)
  {
    this.prozentsatz = prozentsatz;
  }



  public void setFensterbreite(int fensterbreite)
  {
    this.fensterbreite = fensterbreite;
  }



  public int getMaxBwe()
  {
    return maxBwe;
  }



  public Vector getListeElemente()
  {
    return listeElemente;
  }



  public String getAufgabennummer()
  {
    return aufgabennummer;
  }



  public String getFarbeText()
  {
    return farbeText;
  }



  public double getAnzahlBweProAufgabe()
  {
    return anzahlBweProAufgabe;
  }



  public double[] getListeBweProAufgabe()
  {
    return listeBweProAufgabe;
  }



  public double getDurchschnitt()
  {
    return durchschnitt;
  }



  public double getProzentsatz()
  {
    return prozentsatz;
  }



  public int getFensterbreite()
  {
    return fensterbreite;
  }
}
