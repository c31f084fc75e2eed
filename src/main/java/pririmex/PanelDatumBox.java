/*
 * Shows a month calendar for picking a date inside a JDialog. The constructor lays out a 20-pixel
 * grid in panLabels: a "#" corner, seven weekday initials across the top, six week-number cells
 * down the left and 42 day cells. fuelleKalender fills the day cells with the end of the previous
 * month, the shown month and the start of the next month, and colours today and the preset date.
 * The back and forward buttons call naechstesMonat. A click on a day cell calls setAuswahl, which
 * records the date, sets angeklickt and disposes the dialog, so the caller reads getDatum after
 * the dialog closes.
 */
package pririmex;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class PanelDatumBox extends JPanel {

    /**
     * Colours for today, the normal day background, the header cells, the hovered cell and the
     * preset date. Where several apply to one cell, the preset colour is set last, so it wins over
     * today.
     */
    private Color kalenderHeute = new Color(255, 204, 153);
    private Color kalenderHintergund1 = new Color(255, 255, 215);
    private Color kalenderHintergund2 = new Color(200, 200, 175);
    private Color kalenderAuswahl = new Color(204, 255, 255);
    private Color kalenderVorgabe = new Color(204, 100, 255);
// true nach Auswahl einer Kalendertag
    private boolean angeklickt = false;
    private String[] MONATSNAMEN = {"Januar", "Februar", "März", "April", "Mai", "Juni", "Juli", "August", "September", "Oktober", "November", "Dezember"};

    private String[] WOCHENTAGE = {"Montag", "Dienstag", "Mittwoch", "Donnerstag", "Freitag", "Samstag", "Sonntag"};

    /**
     * The month being shown. After navigation it is day 1 of that month, and after a click it is
     * the chosen date.
     */
    private Datum datum;

    /**
     * 42 day cells make six rows of seven, which fits any month with up to six leading days.
     */
    private int anz = 42;
    private PanelDatumBoxElement[] panKTage = new PanelDatumBoxElement[anz];
    private PanelDatumBoxElement[] panKw = new PanelDatumBoxElement[6];
    private PanelDatumBoxElement[] panWTage = new PanelDatumBoxElement[7];
    private PanelDatumBoxElement panK;

    /**
     * Today as "dd.MM.yy" text. Highlighting compares it with Datum.anzeigenDatumKurz, so that
     * method must produce the same format.
     */
    private String heute;
// der parent ist das JDialog in welches der Kalender eingeblendet wird
// er wird beim Klicken auf einem Tag geschlossen
    private JDialog parent;

    /**
     * The preset date. It must be set before fuelleKalender, because every day cell is compared
     * against it.
     */
    private Datum vorgabe;

    public void setVorgabe(Datum vorgabe) {
        this.vorgabe = vorgabe;
    }

    public PanelDatumBox() {
        // initComponents creates panLabels, which the four layout methods add their cells to, so
        // it has to run before them.
        initComponents();
        erzeugePanK();
        erzeugePanelsWTage();
        erzeugePanelsKTage();
        erzeugePanelsKW();
        Calendar calender = Calendar.getInstance();
        SimpleDateFormat formater = new SimpleDateFormat("dd.MM.yy");
        heute = formater.format(calender.getTime());
        datum = new Datum(heute);
    }

    public boolean isAngeklickt() {
        return angeklickt;
    }

    @Override
    public JDialog getParent() {
        return parent;
    }

    public void setParent(JDialog p) {
        parent = p;
    }

    private void erzeugePanelsKTage() {
        // x starts at 0 and is increased before each cell is placed, so the day columns sit at x =
        // 20 to 140 and column 0 stays free for the week numbers. The rows start at y = 20, below
        // the weekday header.
        int x = 0, y = 20, b = 20, h = 20;
        int rechts = 140;
        for (int i = 0; i < anz; i++) {
            PanelDatumBoxElement p = new PanelDatumBoxElement(i, this);
            p.setSelektierbar(true);
            panKTage[i] = p;
            panLabels.add(p);
            x += b;
            // Cell 7 would reach x = 160, so it wraps back to x = 20 on the next row at y = 40.
            // The last row, cells 35 to 41, lies at y = 120, which ends at the 140-pixel height of
            // panLabels.
            if (x > rechts) {
                x = b;
                y += h;
            }
            p.setBounds(x, y, b, h);
        }
    }

    private void erzeugePanelsWTage() {
        int x = 0, y = 0, b = 20, h = 20;
        for (int i = 0; i < WOCHENTAGE.length; i++) {
            String s = WOCHENTAGE[i];
            // Only the first letter is shown, for example "M" for Montag.
            s = s.substring(0, 1);
            PanelDatumBoxElement p = new PanelDatumBoxElement(i, this);
            p.setSelektierbar(false);
            p.setTextInBox(s, true);
            panWTage[i] = p;
            x += b;
            p.setBounds(x, y, b, h);
            p.setFarbeBackground(kalenderHintergund2);
            panLabels.add(p);
        }
    }

    private void erzeugePanK() {
        int x = 0, y = 0, b = 20, h = 20;

        // The corner cell sits at (0, 0), above the week-number column and left of the weekday
        // header.
        panK = new PanelDatumBoxElement(0, this);
        panK.setSelektierbar(false);
        panK.setTextInBox("#", true);
        panLabels.add(panK);
        panK.setBounds(x, y, b, h);
        panK.setFarbeBackground(kalenderHintergund2);
    }

    private void erzeugePanelsKW() {
        int x = 0, y = 0, b = 20, h = 20;
        // One week-number cell per day row, at x = 0 and y = 20 to 120.
        for (int i = 0; i < 6; i++) {
            PanelDatumBoxElement p = new PanelDatumBoxElement(i, this);
            p.setSelektierbar(false);
            panKw[i] = p;
            panLabels.add(p);
            y += h;
            p.setBounds(x, y, b, h);
            p.setFarbeBackground(kalenderHintergund2);
        }
    }

    public Datum getDatum() {
        return datum;
    }
    // aufgerufen beim Klick auf einem PanelDatumBoxElement

    public void setAuswahl(Datum d) {
        datum = d;
        angeklickt = true;
        getParent().dispose();
    }

    public void fuelleKalender(Datum datum) {
        // All cells are first reset to size 12. Cells for the previous and next month are then set
        // to 10, so only the shown month keeps the larger size.
        for (int i = 0; i < anz; i++) {
            PanelDatumBoxElement p = panKTage[i];
            p.setFontgroesse(12);
        }
        int tag = datum.getTag();
        int monat = datum.getMonat();
        int jahr = datum.getJahr();
        // The year is treated as years after 2000, which is why 2000 is added for the calendar and
        // for the heading.
        GregorianCalendar cal = new GregorianCalendar(2000 + jahr, monat - 1, 1);
        labMonat.setText(MONATSNAMEN[monat - 1] + " " + (2000 + jahr));
// Anzahl der Tage vor dem ersten Tag im ausgewählten Monat (Woche ab Montag) 0...6
        int nrWochentag = cal.get(GregorianCalendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Adding 5 modulo 7 gives the number of
        // cells before day 1 in a Monday-first row: Monday 2 gives 0, Wednesday 4 gives 2 and
        // Sunday 1 gives 6.
        nrWochentag = (nrWochentag + 5) % 7;
        int tageImAktMonat = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        int vormonat = monat - 1;
        int vorjahr = jahr;
        if (vormonat == 0) {
            vormonat = 12;
            vorjahr--;
        }
        int folgemonat = monat + 1;
        int folgejahr = jahr;
        if (folgemonat == 13) {
            folgemonat = 1;
            folgejahr++;
        }
        GregorianCalendar calVor = new GregorianCalendar(jahr, vormonat - 1, 1);
        int tageVormonat = calVor.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The first leading cell shows the day that makes the previous month end just before day
        // 1. With 2 leading cells and a 30-day previous month, tag0 = 30 - 2 + 1 = 29, so the
        // cells show 29 and 30.
        int tag0 = tageVormonat - nrWochentag + 1;
        int tageInVormonat = nrWochentag;
        int weiterMit = 0;
        for (int i = 0; i < tageInVormonat; i++) {
            PanelDatumBoxElement p = panKTage[i];
            Datum d = new Datum(tag0 + i, vormonat, vorjahr);
            p.setFarbeBackground(kalenderHintergund1);
            if (d.anzeigenDatumKurz().equals(heute)) {
                p.setFarbeBackground(kalenderHeute);
            }
            // This check runs after the today check, so the preset colour replaces the today
            // colour when both match the same cell.
            if (d.anzeigenDatumKurz().equals(vorgabe.anzeigenDatumKurz())) {
                p.setFarbeBackground(kalenderVorgabe);
            }
            p.setDatum(d);
            p.setFontgroesse(10);
            weiterMit = i + 1;
        }

        // Cells for the shown month start right after the leading cells and keep font size 12.
        for (int i = 0; i < tageImAktMonat; i++) {
            PanelDatumBoxElement p = panKTage[tageInVormonat + i];
            p.setFarbeBackground(kalenderHintergund1);
            Datum d = new Datum(i + 1, monat, jahr);
            p.setDatum(d);
            if (d.anzeigenDatumKurz().equals(heute)) {
                p.setFarbeBackground(kalenderHeute);
            }
            if (d.anzeigenDatumKurz().equals(vorgabe.anzeigenDatumKurz())) {
                p.setFarbeBackground(kalenderVorgabe);
            }
        }
        weiterMit = tageInVormonat + tageImAktMonat;
        // The remaining cells take days from the next month. For example, 2 leading cells plus 31
        // days leave 42 - 33 = 9 cells, which show days 1 to 9.
        int tageImFolgemonat = anz - tageInVormonat - tageImAktMonat;
        for (int i = 0; i < tageImFolgemonat; i++) {
            PanelDatumBoxElement p = panKTage[weiterMit + i];
            p.setFarbeBackground(kalenderHintergund1);
            Datum d = new Datum(i + 1, folgemonat, folgejahr);
            p.setDatum(d);
            if (d.anzeigenDatumKurz().equals(heute)) {
                p.setFarbeBackground(kalenderHeute);
            }
            if (d.anzeigenDatumKurz().equals(vorgabe.anzeigenDatumKurz())) {
                p.setFarbeBackground(kalenderVorgabe);
            }
            p.setFontgroesse(10);
        }
        // Kalenderwoche nach ISO 8601 (deutsche Zählung) des ersten Tags (Montag) jeder Zeile
        LocalDate zeilenanfang = LocalDate.of(2000 + jahr, monat, 1).minusDays(tageInVormonat);
        for (int i = 0; i < 6; i++) {
            PanelDatumBoxElement p = panKw[i];
            int wert = zeilenanfang.plusWeeks(i).get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
            p.setTextInBox(wert + "", false);
        }
    }

    //weiter = -1 für zurück ; =1 für vor
    public void naechstesMonat(int weiter) {
        datum.getTag();
        int monat = datum.getMonat();
        int jahr = datum.getJahr();
        int naechstesmonat = monat + weiter;
        int naechstesjahr = jahr;
        if (weiter == -1 && naechstesmonat == 0) {
            naechstesmonat = 12;
            naechstesjahr--;
        }
        if (weiter == 1 && naechstesmonat == 13) {
            naechstesmonat = 1;
            naechstesjahr++;
        }
        // The new month is stored as its day 1 and redrawn at once. This replaces any date picked
        // earlier.
        datum = new Datum(1, naechstesmonat, naechstesjahr);
        fuelleKalender(datum);
    }

    /**
     * Uses the hover colour when highlighting and the normal day colour otherwise. The cell itself
     * ignores highlighting if it is not selectable.
     */
    public void elementHervorheben(PanelDatumBoxElement p, boolean status) {
        if (status) {
            p.elementHervorheben(status, kalenderAuswahl);
        } else {
            p.elementHervorheben(status, kalenderHintergund1);
        }
    }

    /**
     * Uses absolute layout with no layout manager, so every child needs its own bounds. The panel
     * is 160 by 140 pixels, which holds 8 columns and 7 rows of 20-pixel cells.
     */
    private void initComponents() {

        panLabels = new javax.swing.JPanel();
        butZurueck = new javax.swing.JButton();
        labMonat = new javax.swing.JLabel();
        butVor = new javax.swing.JButton();

        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        setMaximumSize(new java.awt.Dimension(170, 175));
        setMinimumSize(new java.awt.Dimension(170, 175));
        setName("Form"); // NOI18N
        setPreferredSize(new java.awt.Dimension(170, 175));
        setLayout(null);

        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(pririmex.NotenbuchApp.class).getContext().getResourceMap(PanelDatumBox.class);
        panLabels.setBackground(resourceMap.getColor("panLabels.background")); // NOI18N
        panLabels.setName("panLabels"); // NOI18N
        panLabels.setLayout(null);
        add(panLabels);
        panLabels.setBounds(5, 30, 160, 140);

        butZurueck.setText(resourceMap.getString("butZurueck.text")); // NOI18N
        butZurueck.setBorder(null);
        butZurueck.setName("butZurueck"); // NOI18N
        butZurueck.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butZurueckActionPerformed(evt);
            }
        });
        add(butZurueck);
        butZurueck.setBounds(5, 5, 20, 20);

        labMonat.setFont(resourceMap.getFont("labMonat.font")); // NOI18N
        labMonat.setForeground(resourceMap.getColor("labMonat.foreground")); // NOI18N
        labMonat.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labMonat.setText(resourceMap.getString("labMonat.text")); // NOI18N
        labMonat.setName("labMonat"); // NOI18N
        add(labMonat);
        labMonat.setBounds(25, 5, 120, 20);

        butVor.setText(resourceMap.getString("butVor.text")); // NOI18N
        butVor.setBorder(null);
        butVor.setName("butVor"); // NOI18N
        butVor.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butVorActionPerformed(evt);
            }
        });
        add(butVor);
        butVor.setBounds(145, 5, 20, 20);
    }

    /**
     * The back button shows the month before.
     */
    private void butZurueckActionPerformed(java.awt.event.ActionEvent evt) {
        naechstesMonat(-1);
    }

    /**
     * The forward button shows the month after.
     */
    private void butVorActionPerformed(java.awt.event.ActionEvent evt) {
        naechstesMonat(1);
    }
    // Variables declaration - do not modify
    private javax.swing.JButton butVor;
    private javax.swing.JButton butZurueck;
    private javax.swing.JLabel labMonat;
    private javax.swing.JPanel panLabels;
    // End of variables declaration
}
