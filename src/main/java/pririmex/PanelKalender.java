/*
 * Draws a month calendar: a header with back and forward arrows and the month name, a row of
 * weekday initials starting on Monday, and up to six week rows. Each week row holds a week-number
 * cell, a thin separator and seven day cells. The code needs this call order: setDialog first,
 * then erzeugeTabelle, which builds the rows and hands the row list and dialog to the static
 * fields of PanelKalenderelement and PanelKalenderWoche, then fuelleKalender, which numbers the
 * cells and stores each cell's Datum. The arrow and week-number clicks change monat and jahr,
 * refill the grid and ask the DialogTermine to show appointments starting from the date of the
 * first cell.
 */
package pririmex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PanelKalender extends JPanel implements Konstanten {
    /**
     * Width and height in pixels of every header label, week cell and day cell; the separators use
     * width 1 with the same height.
     */
    private int b = 20;
    private int h = 16;
    /**
     * f1 is used for the weekday initials, f2 for week numbers, f3 for days of the shown month and
     * f4 for the days of the neighbouring months.
     */
    private Font f1 = new Font("Dialog", Font.BOLD, 11);
    private Font f2 = new Font("Dialog", Font.PLAIN, 10);
    private Font f3 = new Font("Dialog", Font.PLAIN, 12);
    private Font f4 = new Font("Dialog", Font.PLAIN, 10);
    /**
     * The month and year currently displayed. fuelleKalender sets them and the arrow handlers step
     * them, so the handlers need a prior fill.
     */
    private int tag, monat, jahr;
    private Datum datum;
    private DialogTermine dlg;
    private GregorianCalendar cal = new GregorianCalendar();
    private JPanel panZeile1 = new JPanel();
    private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    private JLabel labSonntag = new JLabel();
    private JLabel labSamstag = new JLabel();
    private JLabel labFreitag = new JLabel();
    private JLabel labDonnerstag = new JLabel();
    private JLabel labMittwoch = new JLabel();
    private JLabel labDienstag = new JLabel();
    private JLabel labMontag = new JLabel();
    private JLabel labKW = new JLabel();
    private FlowLayout flowLayout1 = new FlowLayout();
    private JPanel panElemente = new JPanel();
    private JLabel labMonat = new JLabel();
    private JLabel labVor = new JLabel();
    private JLabel labZurueck = new JLabel();
    private FlowLayout flowLayout2 = new FlowLayout();
    /**
     * One JPanel per week row, filled by erzeugeTabelle. Inside each, component 0 is the week
     * cell, 1 the separator, and 2 to 8 the day cells Monday to Sunday.
     */
    Vector panels = new Vector(6);
    private JLabel labLeer = new JLabel();

    public PanelKalender() {
        try {
            jbInit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Runs after jbInit, so the sizes and fonts set here override those from jbInit.
        formatierenLabels();
    }

    private void jbInit() throws Exception {
        setBackground(farbeDialog);
        panElemente.setBackground(farbeDialog);
        panZeile1.setBackground(farbeDialog);
        this.setLayout(verticalFlowLayout1);
        labSonntag.setText("S");
        labSamstag.setText("S");
        labFreitag.setText("F");
        labDonnerstag.setText("D");
        labMittwoch.setText("M");
        labDienstag.setText("D");
        labMontag.setFont(new java.awt.Font("Dialog", 1, 11));
        labMontag.setText("M");
        labMontag.addMouseMotionListener(new Panel_Kalender_labMontag_mouseMotionAdapter(this));
        labMontag.addMouseListener(new Panel_Kalender_labMontag_mouseAdapter(this));
        labKW.setBackground(farbeMenueEintrag2);
        labKW.setOpaque(true);
        labKW.setHorizontalAlignment(SwingConstants.CENTER);
        labKW.setText("#");
        labKW.addMouseListener(new Panel_Kalender_labKW_mouseAdapter(this));
        this.setBorder(BorderFactory.createEtchedBorder());
        panZeile1.setLayout(flowLayout1);
        flowLayout1.setHgap(0);
        flowLayout1.setVgap(0);
        verticalFlowLayout1.setVgap(0);
        panElemente.setLayout(flowLayout2);
        labMonat.setFont(new java.awt.Font("Dialog", 1, 14));
        labMonat.setForeground(Color.blue);
        labMonat.setPreferredSize(new Dimension(125, 15));
        labMonat.setHorizontalAlignment(SwingConstants.CENTER);
        labMonat.setText("September 2008");
        labVor.setFont(new java.awt.Font("Dialog", 1, 16));
        labVor.setBorder(BorderFactory.createRaisedBevelBorder());
        labVor.setPreferredSize(new Dimension(24, 19));
        labVor.setHorizontalAlignment(SwingConstants.CENTER);
        labVor.setText(">");
        labVor.addMouseListener(new Panel_Kalender_labVor_mouseAdapter(this));
        labZurueck.setFont(new java.awt.Font("Dialog", 1, 16));
        labZurueck.setBorder(BorderFactory.createRaisedBevelBorder());
        labZurueck.setPreferredSize(new Dimension(24, 21));
        labZurueck.setHorizontalAlignment(SwingConstants.CENTER);
        labZurueck.setText("<");
        labZurueck.addMouseListener(new Panel_Kalender_labZurueck_mouseAdapter(this));
        labLeer.setBorder(BorderFactory.createLineBorder(Color.black));
        labLeer.setPreferredSize(new Dimension(1, 15));
        // The header row with arrows and month name comes first, then the weekday row;
        // erzeugeTabelle later appends the week rows below them in the vertical layout.
        add(panElemente, null);
        panElemente.add(labZurueck, null);
        panElemente.add(labMonat, null);
        panElemente.add(labVor, null);
        add(panZeile1, null);
        panZeile1.add(labKW);
        panZeile1.add(labLeer);
        panZeile1.add(labMontag);
        panZeile1.add(labDienstag);
        panZeile1.add(labMittwoch);
        panZeile1.add(labDonnerstag);
        panZeile1.add(labFreitag);
        panZeile1.add(labSamstag);
        panZeile1.add(labSonntag);
    }

    /**
     * Gives the header labels the same b by h size as the cells below, so the columns line up.
     */
    public void formatierenLabels() {
        labKW.setPreferredSize(new Dimension(b, h));
        labLeer.setPreferredSize(new Dimension(1, h));
        labMontag.setPreferredSize(new Dimension(b, h));
        labDienstag.setPreferredSize(new Dimension(b, h));
        labMittwoch.setPreferredSize(new Dimension(b, h));
        labDonnerstag.setPreferredSize(new Dimension(b, h));
        labFreitag.setPreferredSize(new Dimension(b, h));
        labSamstag.setPreferredSize(new Dimension(b, h));
        labSonntag.setPreferredSize(new Dimension(b, h));
        labMontag.setFont(f1);
        labDienstag.setFont(f1);
        labMittwoch.setFont(f1);
        labDonnerstag.setFont(f1);
        labFreitag.setFont(f1);
        labSamstag.setFont(f1);
        labSonntag.setFont(f1);
        labKW.setHorizontalAlignment(SwingConstants.CENTER);
        labMontag.setHorizontalAlignment(SwingConstants.CENTER);
        labDienstag.setHorizontalAlignment(SwingConstants.CENTER);
        labMittwoch.setHorizontalAlignment(SwingConstants.CENTER);
        labDonnerstag.setHorizontalAlignment(SwingConstants.CENTER);
        labFreitag.setHorizontalAlignment(SwingConstants.CENTER);
        labSamstag.setHorizontalAlignment(SwingConstants.CENTER);
        labSonntag.setHorizontalAlignment(SwingConstants.CENTER);
    }

    /**
     * Only month and year of the argument shape the grid; the day is stored in the tag field, but
     * the filling uses its own local day counter. Returns an empty string.
     */
    public String fuelleKalender(Datum datum) {
        tag = datum.getTag();
        monat = datum.getMonat();
        jahr = datum.getJahr();
        GregorianCalendar cal = new GregorianCalendar(jahr, monat - 1, 1);
        String antwort = "";
        labMonat.setText(MONATSNAMEN[monat - 1] + " " + jahr);
        // DAY_OF_WEEK counts Sunday as 1 and Saturday as 7; this maps it to a Monday-based column,
        // so Monday gives 0, Saturday 5 and Sunday 6.
        int nrWochentag = cal.get(Calendar.DAY_OF_WEEK);
        if (nrWochentag > 1) {
            nrWochentag -= 2;
        } else {
            nrWochentag = 6;
        }
        int tageMonat = cal.getActualMaximum(Calendar.DATE);
        // For January the leading days come from December of the previous year.
        int vormonat = monat - 1;
        int vorjahr = jahr;
        if (vormonat == 0) {
            vormonat = 12;
            vorjahr--;
        }
        GregorianCalendar calVor = new GregorianCalendar(jahr, vormonat - 1, 1);
        int tageVormonat = calVor.getActualMaximum(Calendar.DATE);
        // The first visible day of the previous month: with 30 days before and the 1st in column
        // 5, tag0 = 30 - 5 + 1 = 26, so columns 0 to 4 show 26 to 30.
        int tag0 = tageVormonat - nrWochentag + 1;
        // deutsche Kalenderwoche (ISO 8601) unabhängig von der Locale; calKw geht je Zeile eine
        // Woche weiter
        GregorianCalendar calKw = new GregorianCalendar(jahr, monat - 1, 1);
        calKw.setFirstDayOfWeek(Calendar.MONDAY);
        calKw.setMinimalDaysInFirstWeek(4);
        Calendar calHeute = Calendar.getInstance();
        int heutigerTag = calHeute.get(Calendar.DAY_OF_MONTH);
        // in einem anderen Jahr gibt es kein "heute": Monat 0 passt zu keinem Tag
        int heutigerMonat = calHeute.get(Calendar.YEAR) == jahr ? calHeute.get(Calendar.MONTH) + 1 : 0;
        PanelKalenderelement el = new PanelKalenderelement();
        // Clears every week number and every day text first, so a sixth row left over from a
        // longer month shows nothing when only five rows are filled.
        for (int z = 0; z < 6; z++) {
            PanelKalenderWoche panKw = getLabelAusPanelKw(z);
            panKw.setText("");
            for (int s = 0; s < 7; s++) {
                el = el.getElementVonKalender(z, s);
                JLabel lab = el.getLabelVonKalender();
                lab.setText("");
            }
        }
        int tag = 1;
        // Five rows hold 35 cells. A sixth row is needed only when the leading days plus the month
        // length exceed that, e.g. the 1st in column 5 with 31 days gives 36.
        int z_max = 5;
        if (nrWochentag + tageMonat > 35) {
            z_max = 6;
        }
        for (int z = 0; z < z_max; z++) {
            // The row's week number is read before calKw moves forward seven days, so row z shows
            // the ISO week of the 1st plus 7·z days.
            String text = calKw.get(Calendar.WEEK_OF_YEAR) + "";
            calKw.add(Calendar.DATE, 7);
            PanelKalenderWoche panKw = getLabelAusPanelKw(z);
            panKw.setText(text);
            // The first row splits at nrWochentag: earlier columns get the previous month's last
            // days in the small font, and the remaining columns start the month at 1.
            if (z == 0) {
                int bis = nrWochentag;
                for (int s = 0; s < bis; s++) {
                    text = tag0 + s + "";
                    el = el.getElementVonKalender(z, s);
                    el.setDatum(new Datum(tag0 + s, vormonat, vorjahr));
                    // The week cell stores the date of its Monday column, here a day of the
                    // previous month.
                    if (s == 0) {
                        panKw.setDatum(new Datum(tag0, vormonat, vorjahr));
                    }
                    JLabel lab = el.getLabelVonKalender();
                    lab.setText(text);
                    lab.setFont(f4);
                }
                for (int s = bis; s < 7; s++) {
                    text = tag + "";
                    el = el.getElementVonKalender(z, s);
                    el.setDatum(new Datum(tag, monat, jahr));
                    // If the month starts on a Monday there are no leading days, so the week cell
                    // takes the 1st instead.
                    if (bis == 0 && s == 0) {
                        panKw.setDatum(new Datum(tag, monat, jahr));
                    }
                    JLabel lab = el.getLabelVonKalender();
                    lab.setText(text);
                    lab.setFont(f3);
                    // Marks the cell if it is today; otherwise this resets its background and sets
                    // a plain font.
                    el.hervorhebenHeute(lab, tag, heutigerTag, monat, heutigerMonat);
                    tag++;
                }
            }
            // Numbering for the next month's days; it restarts at 1 in every row.
            int tag2 = 1;
            if (z > 0 && z < 6) {
                // last column filled with a day of this month; -1 if none in this row
                int z_t = -1;
                for (int s = 0; s < 7; s++) {
                    if (tag <= tageMonat) {
                        text = tag + "";
                        el = el.getElementVonKalender(z, s);
                        el.setDatum(new Datum(tag, monat, jahr));
                        if (s == 0) {
                            panKw.setDatum(new Datum(tag, monat, jahr));
                        }
                        JLabel lab = el.getLabelVonKalender();
                        lab.setText(text);
                        lab.setFont(f3);
                        el.hervorhebenHeute(lab, tag, heutigerTag, monat, heutigerMonat);
                        tag++;
                        z_t = s;
                    }
                }
                // Once the month is used up, the columns after the last one used get the following
                // month's days; a z_t of -1 means the whole row belongs to the next month.
                if (tag > tageMonat) {
                    for (int s = z_t + 1; s < 7; s++) {
                        text = tag2 + "";
                        el = el.getElementVonKalender(z, s);
                        int monatVor = monat + 1;
                        int jahrVor = jahr;
                        // After December the trailing days belong to January of the next year.
                        if (monatVor == 13) {
                            monatVor = 1;
                            jahrVor++;
                        }
                        el.setDatum(new Datum(tag2, monatVor, jahrVor));
                        JLabel lab = el.getLabelVonKalender();
                        lab.setText(text);
                        lab.setFont(f4);
                        tag2++;
                    }
                }
            }
        }
        return antwort;
    }


    /**
     * Component 0 of a row panel is its week cell, as added in erzeugeTabelle; z must name a built
     * row, 0 to 5.
     */
    public PanelKalenderWoche getLabelAusPanelKw(int z) {
        JPanel pan = (JPanel) panels.elementAt(z);
        PanelKalenderWoche panKw = (PanelKalenderWoche) pan.getComponent(0);
        return panKw;
    }

    /**
     * Must run after setDialog and before fuelleKalender or any click handler, since both reach
     * the rows through panels.
     */
    public void erzeugeTabelle() {
        for (int z = 0; z < 6; z++) {
            JPanel pan = new JPanel();
            FlowLayout flowLayout2 = new FlowLayout();
            flowLayout2.setHgap(0);
            flowLayout2.setVgap(0);
            pan.setLayout(flowLayout2);
            add(pan, null);
            pan.setOpaque(false);
            panels.add(pan);
            PanelKalenderWoche panKw = new PanelKalenderWoche();
            panKw.setPreferredSize(new Dimension(b, h));
            panKw.setFont(f2);
            panKw.setOpaque(false);
            pan.add(panKw);
            JLabel lab = new JLabel();
            lab.setOpaque(false);
            lab.setPreferredSize(new Dimension(1, h));
            lab.setBorder(BorderFactory.createLineBorder(Color.black));
            pan.add(lab);
            // Seven day cells per row follow the week cell and separator, which is why day lookups
            // add 2 to the column.
            for (int s = 0; s < 7; s++) {
                PanelKalenderelement el = new PanelKalenderelement(z, s, b, h);
                pan.add(el);
            }
        }
        // These two instances are never added to the panel; their setters write static fields, so
        // every day cell and week cell built above shares this row list and dialog.
        PanelKalenderelement el = new PanelKalenderelement(0, 0, b, h);
        el.setPanel(panels);
        el.setDialog(dlg);
        PanelKalenderWoche panKw = new PanelKalenderWoche();
        panKw.setDialog(dlg);
    }

    /**
     * Changes the month of the passed calendar before asking for its length, e.g. monat 2 in a
     * leap year gives 29.
     */
    public int getAnzahlTageImMonat(int monat, GregorianCalendar cal) {
        cal.set(GregorianCalendar.MONTH, monat - 1);
        return cal.getActualMaximum(Calendar.DATE);
    }

    public void setGregorianCalendar(GregorianCalendar c) {
        cal = c;
    }

    public void setDatum(Datum d) {
        datum = d;
    }

    public void setDialog(DialogTermine d) {
        dlg = d;
    }

    public void labMontag_mouseEntered(MouseEvent mouseEvent) {

    }

    public void labMontag_mouseMoved(MouseEvent mouseEvent) {

    }

    public void labMontag_mouseClicked(MouseEvent mouseEvent) {

    }

    /**
     * Steps back one month, wrapping January to December of the previous year; relies on monat and
     * jahr from an earlier fuelleKalender.
     */
    public void labZurueck_mouseClicked(MouseEvent mouseEvent) {
        PanelKalenderWoche panKw = getLabelAusPanelKw(0);
        datum = panKw.getDatum();
        monat --;
        if (monat < 1) {
            monat = 12;
            jahr --;
        }
        dlg.setAktuellerMonat(monat);
        PanelKalenderelement el = new PanelKalenderelement();
        // A detached element reaches the shared static row list, so this clears the selection and
        // bold fonts on every day cell before refilling.
        el.setFarbeAlleElemente();
        fuelleKalender(new Datum(1, monat, jahr));
        if (dlg.getAnzahlFelder() == 1) {
        }
        // In the larger view the dialog reloads from the new top-left date, read from row 0's week
        // cell after the refill.
        if (dlg.getAnzahlFelder() > 7) {
            panKw = getLabelAusPanelKw(0);
            datum = panKw.getDatum();
            dlg.setTerminInKalender(42, datum);
        }
    }

    /**
     * Steps forward one month, wrapping December to January of the next year; same refresh
     * sequence as the back arrow.
     */
    public void labVor_mouseClicked(MouseEvent mouseEvent) {
        monat ++;
        if (monat > 12) {
            monat = 1;
            jahr ++;
        }
        dlg.setAktuellerMonat(monat);
        PanelKalenderelement el = new PanelKalenderelement();
        el.setFarbeAlleElemente();
        fuelleKalender(new Datum(1, monat, jahr));
        if (dlg.getAnzahlFelder() == 1) {
        }
        if (dlg.getAnzahlFelder() > 7) {
            PanelKalenderWoche panKw = getLabelAusPanelKw(0);
            datum = panKw.getDatum();
            dlg.setTerminInKalender(42, datum);
        }
    }

    /**
     * Switches the dialog to its 42 view and loads it from the Monday date of the first row,
     * without changing the month.
     */
    public void labKW_mouseClicked(MouseEvent mouseEvent) {
        dlg.setKalenderPanel(42);
        PanelKalenderWoche panKw = getLabelAusPanelKw(0);
        datum = panKw.getDatum();
        dlg.setTerminInKalender(42, datum);
    }


}
