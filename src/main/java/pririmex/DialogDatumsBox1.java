/*
 * Shows an undecorated pop-up calendar for one month: a header with the month name and two
 * navigation buttons, a row of one-letter weekday labels and a grid of 42 day labels, all placed
 * with absolute bounds. The constructor builds the components, lays out the grids and sets datum
 * to today. naechstesMonat moves datum to the first of a neighbouring month and hands it to
 * fuelleKalender, which writes the month heading and works out the leading, current and trailing
 * day counts and the week numbers. datum is the shared state: the buttons, setVorgabe and the
 * setters all read or replace it, and setAuswahl also records that a choice was made.
 */
package pririmex;

import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Ein Dialog, in dem ein Datum ausgewählt werden kann.
 */
public class DialogDatumsBox1 extends JDialog {

    /**
     * Date the calendar is built from. After any navigation it holds the first day of the shown
     * month, and getDatum returns it, so a caller sees that first day unless setAuswahl or
     * setDatum replaced it.
     */
    private Datum datum = null;
    /**
     * true bedeutet, dass angeklickt worden ist, also eine Auswahl getroffen wurde.
     */
    private boolean angeklickt = false;
    /**
     * Preset date stored by setVorgabe; storing it also rebuilds the shown month.
     */
    private Datum vorgabe = null;
    private Color farbeBackground;
    /**
     * Farbe für Hintergrund des heutigen Datums.
     */
    private Color kalenderHeute = new Color(255,204,153);
    /**
     * Hintergrund des Kalenders.
     */
    private Color kalenderHintergund1 = new Color(255,255,215);
    /**
     * Background given to the weekday header labels.
     */
    private Color kalenderHintergund2 = new Color(200,200,175);
    /**
     * Hintergrund für das aktuell ausgewählte Datum.
     */
    private Color kalenderAuswahl = new Color(204,255,255);

    /**
     * Hintergrund für das vorgegebene Datum.
     */
    private Color kalenderVorgabe = new Color(204,100,255);

    /**
     * Indexed by month minus one, so month 1 maps to Januar at index 0.
     */
    private String[] MONATSNAMEN = {"Januar","Februar","März","April","Mai",
                                  "Juni","Juli","August","September",
                                  "Oktober","November","Dezember"};
    /**
     * Ordered from Monday, which matches the Monday-first cell numbering in fuelleKalender; only
     * the first letter of each name is shown.
     */
    private String[] WOCHENTAGE = {"Montag","Dienstag", "Mittwoch",
                                   "Donnerstag", "Freitag", "Samstag","Sonntag"};



    /**
     * Six rows of seven days, enough for a 31-day month that starts on a Sunday: 6 leading cells
     * plus 31 days gives 37, leaving 5 trailing cells.
     */
    private int anz = 42;
    private JLabel[] labTage = new JLabel[anz];
    /**
     * One week-number slot per grid row, hence six.
     */
    private JLabel[] labKw = new JLabel[6];
    private JLabel[] labWTage = new JLabel[7];
    
    /**
     * Flags kept parallel by index to labTage, labKw and labWTage; day cells start selectable,
     * weekday headers do not.
     */
    private boolean[] selektierbareTage = new boolean[anz];
    private boolean[] selektierbareKw = new boolean[6];
    private boolean[] selektierbareWTage = new boolean[7];
    
    
    private JLabel labK;
    /**
     * Today as text in the pattern dd.MM.yy, set once in the constructor.
     */
    private String heute;
    private JButton butVor;
    private JButton butZurueck;
    private JLabel labMonat;
    private JLabel lblTag;
    private JPanel panBox;
    private JPanel panLabels;
    private JPanel panTag;
    /**
     * Setzt das vorgegebene Datum und baut den Kalender für den aktuellen Monat neu auf.
     * @param vorgabe 
     */
    public void setVorgabe(Datum vorgabe)
    {
        this.vorgabe = vorgabe;
        // A step of 0 keeps datum's month and year but moves datum to day 1 before refilling;
        // datum must already be set, which the constructor does.
        naechstesMonat(0);
    }


    /**
     * Builds the dialog without a title bar; the owner and modal flag go straight to JDialog.
     */
    public DialogDatumsBox1(JDialog parent, boolean modal) {
        super(parent, modal);
        setUndecorated(true);
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setName("Form");
        Container Content =this.getContentPane();
        Content.setLayout(new FlowLayout());
        // panBox wird erst in initComponents() erzeugt
        initComponents();
        panBox.setName("panDatumBox");
        Content.add(panBox);
        // panBox has a fixed preferred size of 170 by 175 and a null layout, so the labels added
        // after this pack need only their bounds and do not change the dialog's size.
        pack();

        erzeugePanK();
        // These calls must follow initComponents: the weekday labels go into panLabels and the day
        // labels into panBox.
        erzeugePanelsWTage();
        erzeugePanelsKTage();
        erzeugePanelsKW();
        Calendar calender = Calendar.getInstance();
        // The two-digit year matches how fuelleKalender reads the year, adding 2000 to it.
        SimpleDateFormat formater=new SimpleDateFormat("dd.MM.yy");
        heute = formater.format(calender.getTime());
        datum = new Datum(heute);
        
    }

    public boolean isAngeklickt()
    {
        return angeklickt;
    }

    private void erzeugePanelsKTage()
    {
        // Each label moves x one width to the right before it is placed; once x passes seven
        // widths it restarts at one width on the next row. Trace: indices 0 to 6 land at x 20 to
        // 140 in row y 20, index 7 wraps to x 20, y 40, so the 42 labels fill six rows from y 20
        // to y 120.
        int x = 0, y = 20, b = 20, h = 20;
        int rechts = 7*b;
        for (int i =0; i<anz;i++)
        {
            // Label text starts as the cell index, 0 to 41.
            JLabel label = new JLabel(i+"");
            selektierbareTage[i]= true;
            labTage[i] = label;
            panBox.add(label);
            x+= b;
            if (x>rechts) {x = b; y+=h;}
            label.setBounds(x,y,b,h);
        }
    }

    private  void erzeugePanelsWTage()
    {        
        // x starts at 0 and grows by 20 before each label, so the seven headers sit at x 20 to
        // 140, the same columns as the day grid.
        int x = 0, y = 0, b = 20, h = 20;
        for (int i =0; i<WOCHENTAGE.length;i++)
        {
            String s = WOCHENTAGE[i];
            // Only the first letter is kept, so the headers read M, D, M, D, F, S, S.
            s = s.substring(0,1);
            JLabel label = new JLabel(s);
            selektierbareWTage[i] = false;
            labWTage[i] = label;
            x+= b;
            label.setBounds(x,y,b,h);
            label.setBackground(kalenderHintergund2);
            panLabels.add(label);
        }
    }

    private  void erzeugePanK()
    {
        int x = 0, y = 0, b = 20, h = 20;
    }
    private  void erzeugePanelsKW()
    {
        int x = 0, y = 0, b = 20, h = 20;
        for (int i =0; i<6;i++)
        {
        }
    }


    public void setTextInBox(String s, boolean fett)
    {
        lblTag.setText(s);
        Font f = lblTag.getFont();
        // Bold is applied only when fett is true; with false the current font, bold or not, is
        // left in place.
        if (fett) lblTag.setFont(f.deriveFont(Font.BOLD));
    }

    public void elementEnabled(boolean status)
    {
        lblTag.setEnabled(status);
    }

    public Datum getDatum() {
        return datum;
    }

    /**
     * Unlike setDatum, this also sets angeklickt, which isAngeklickt reports.
     */
    public void setAuswahl(Datum d) {
        this.datum = d;
        angeklickt = true;
    }


    /**
     * Setzt die Monatsüberschrift für das übergebene Datum.
     * @param datum
     */
    public void fuelleKalender(Datum datum)
    {
        for (int i= 0 ; i<anz; i++)
        {
        }
        int tag  = datum.getTag();
        int monat = datum.getMonat();
        int jahr = datum.getJahr();
        // GregorianCalendar months are zero-based, hence monat-1, and the stored year is read as
        // an offset from 2000, so 24 becomes 2024.
        GregorianCalendar cal = new GregorianCalendar(2000+jahr,monat-1,1);
        // Das Jahr wird zweistellig gespeichert
        labMonat.setText(MONATSNAMEN[monat-1]+ " "+(2000+jahr));
        // Example: a month whose first day is a Wednesday has DAY_OF_WEEK 4, giving (4+5)%7 = 2
        // leading cells; a Sunday gives (1+5)%7 = 6.
        int nrWochentag = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7; it is shifted so that Monday gives 0, so
        // nrWochentag is the number of leading cells before day 1.
        int tageImAktMonat = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        // January steps back to December of the year before, and December steps forward to January
        // of the next year.
        int vormonat = monat -1; int vorjahr = jahr;
        if (vormonat == 0) {vormonat= 12; vorjahr--;}
        int folgemonat = monat +1; int folgejahr = jahr;
        if (folgemonat == 13) {folgemonat= 1; folgejahr++;}
        // Only the previous month's length is read from this calendar.
        GregorianCalendar calVor = new GregorianCalendar(jahr,vormonat-1,1);
        int tageVormonat = calVor.getActualMaximum(Calendar.DAY_OF_MONTH);
        // First day number shown before day 1: with a 31-day previous month and 2 leading cells,
        // tag0 = 31-2+1 = 30, so the first row opens with 30 and 31.
        int tag0 = tageVormonat-nrWochentag+1;
        int tageInVormonat = nrWochentag;
        int weiterMit = 0;
        for (int i =0; i<tageInVormonat;i++)
        {
            weiterMit = 0+i+1;
        }
        for (int i =0; i<tageImAktMonat;i++)
        {

        }
        // Cells used so far: the leading cells plus this month's days.
        weiterMit = tageInVormonat + tageImAktMonat;
        // The remaining cells go to the next month; with 2 leading cells and 31 days that is
        // 42-2-31 = 9.
        int tageImFolgemonat = anz-tageInVormonat-tageImAktMonat;

        for (int i =0; i<tageImFolgemonat;i++)
        {
        }
        GregorianCalendar calKw = new GregorianCalendar(2000+jahr,monat-1,1);

        // Week of year of day 1, reduced by one when more than one leading cell precedes it.
        int kw = calKw.get(Calendar.WEEK_OF_YEAR);
        if (tageInVormonat>1) kw--;
        for (int i =0;i<6;i++)
        {
            int wert = kw+i;
            // Week numbers for the six rows wrap after 52: starting at 50, the rows get 50, 51,
            // 52, 1, 2, 3, because 52 % 52 = 0 is mapped back to 52.
            wert %= 52;
            if (wert == 0) wert = 52;
        }
    }

    /**
     * Wechselt um weiter Monate (-1, 0 oder 1) und füllt den Kalender neu.
     * @param weiter
     */
    public void naechstesMonat(int weiter)
    {
        int tag  = datum.getTag();
        int monat = datum.getMonat();
        int jahr = datum.getJahr();
        // The year changes only for steps of exactly -1 or 1. Example: December with weiter 1
        // gives 13, which becomes January of the next year.
        int naechstesmonat = monat+weiter;
        int naechstesjahr = jahr;
        if ((weiter == -1) && (naechstesmonat == 0)){naechstesmonat= 12; naechstesjahr--;}
        if ((weiter ==1) && (naechstesmonat == 13)){naechstesmonat= 1; naechstesjahr++;}
        // The day is reset to 1, so datum now points at the first of the new month.
        datum = new Datum(1,naechstesmonat,naechstesjahr);
        fuelleKalender(datum);
    }

    


    /**
     * Gives the element the selection colour when status is true and the normal calendar
     * background otherwise.
     */
    public void elementHervorheben(PanelDatumBoxElement p, boolean status) {

        if (status) {
            p.elementHervorheben(status, kalenderAuswahl);
        } else {
            p.elementHervorheben(status, kalenderHintergund1);
        }
    }

    

    /**
     * Closes and releases the dialog, the same as its close operation.
     */
    protected void datumBoxSchliessen() {dispose();}

    public void setDatum(Datum datum) {
        this.datum = datum;
    }

    /**
     * Shows only the day number of the given date in lblTag.
     */
    public void setTag(Datum datum) {
        lblTag.setText(datum.getTag()+"");
    }

    /**
     * Replaces lblTag's font with plain Tahoma at the given size, which also drops any bold set by
     * setTextInBox.
     */
    public void setFontgroesse(int fontgroesse) {
        Font f= new Font("Tahoma",Font.PLAIN, fontgroesse);
        lblTag.setFont(f);
    }
    public void setFarbeBackground(Color f)
    {
        this.farbeBackground = f;
        // lblTag is opaque, so the colour is painted.
        lblTag.setBackground(farbeBackground);

    }
    /**
     * Creates the header, the weekday panel and the single-day label with fixed bounds inside
     * panBox's null layout; texts, fonts and colours come from the resource map of this class.
     */
    private void initComponents() {
        panBox = new JPanel();
        butZurueck = new JButton();
        labMonat = new JLabel();
        panLabels = new JPanel();
        butVor = new JButton();
        panTag = new JPanel();
        lblTag = new JLabel();

        panBox.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        panBox.setName("panBox"); // NOI18N
        panBox.setPreferredSize(new java.awt.Dimension(170, 175));
        panBox.setLayout(null);

        // Resources are looked up for this class through the application context of NotenbuchApp.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(pririmex.NotenbuchApp.class).getContext().getResourceMap(DialogDatumsBox1.class);
        butZurueck.setText(resourceMap.getString("butZurueck.text")); // NOI18N
        butZurueck.setMargin(new java.awt.Insets(0, 0, 0, 0));
        butZurueck.setName("butZurueck"); // NOI18N
        // butZurueck sits at the right edge, x 145, and steps one month back.
        butZurueck.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                naechstesMonat(-1);
            }
        });
        panBox.add(butZurueck);
        butZurueck.setBounds(145, 5, 20, 20);

        labMonat.setFont(resourceMap.getFont("labMonat.font")); // NOI18N
        labMonat.setForeground(new java.awt.Color(0, 0, 255));
        labMonat.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labMonat.setText(resourceMap.getString("labMonat.text")); // NOI18N
        labMonat.setName("labMonat"); // NOI18N
        panBox.add(labMonat);
        labMonat.setBounds(25, 5, 120, 20);

        panLabels.setBackground(resourceMap.getColor("panLabels.background")); // NOI18N
        panLabels.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 153, 51)));
        panLabels.setName("panLabels"); // NOI18N
        panLabels.setLayout(null);
        panBox.add(panLabels);
        panLabels.setBounds(5, 30, 160, 140);

        butVor.setText(resourceMap.getString("butVor.text")); // NOI18N
        butVor.setMargin(new java.awt.Insets(0, 0, 0, 0));
        butVor.setMaximumSize(new java.awt.Dimension(9, 15));
        butVor.setMinimumSize(new java.awt.Dimension(9, 15));
        butVor.setName("butVor"); // NOI18N
        // butVor sits at the left edge, x 5, and steps one month forward.
        butVor.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                naechstesMonat(1);
            }
        });
        butVor.setPreferredSize(new java.awt.Dimension(9, 20));
        panBox.add(butVor);
        butVor.setBounds(5, 5, 20, 20);

        // panTag holds lblTag at 20 by 20, the same size as one calendar cell.
        panTag.setName("panTag"); // NOI18N
        panTag.setPreferredSize(new java.awt.Dimension(20, 20));
        panTag.setLayout(null);

        lblTag.setBackground(resourceMap.getColor("lblTag.background")); // NOI18N
        lblTag.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTag.setText(resourceMap.getString("lblTag.text")); // NOI18N
        lblTag.setName("lblTag"); // NOI18N
        lblTag.setOpaque(true);
        panTag.add(lblTag);
        lblTag.setBounds(0, 0, 20, 20);

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setName("Form"); // NOI18N

        getContentPane().setLayout(new java.awt.FlowLayout());

        pack();
    }

}
