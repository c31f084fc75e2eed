package pririmex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Die Klasse stellt den Kalender(dialog) in 1 der 3 möglichen Formen dar:
 * <br>Tagesansicht, Wochenansicht, Monatsansicht
 * <br>
 * Das Objekt besitzt die Attribute 'terminliste' und 'listeMasseKalender'.
 * <br> 'terminliste' enthält alle im aktuell im Notenbuch gespeicherten Termine.
 * <br> listeMasseKalender' enthält 4 Elemente mit den Grundmaßen des Kalenders (Position, Größe).
 */

public class DialogTermine extends JDialog implements Konstanten {
    /** Diese Variable gibt an, welcher Tag gerade eingestellt ist.
     * Sinnvoll, wenn die Ansicht durchgeblättert wird (auf 2 Nachbartage)
     * wobei diese Funktion noch nicht realisiert ist.
     */
    private int tag;
    /** Enthält den zu Dialogbeginn aktuellen Monat (evtl. zur Computerzeit des Gerätes). */
    private int aktuellerMonat;

    /**
     * Step values for setTag: ZURUECK moves the day counter back by one, VOR forward by one.
     */
    private final int ZURUECK = -1;
    private final int VOR = 1;

    /** Enthält die Anzahl der anzuzeigenden Felder.
     * Je nach Situation kann der Wert 1, 7 oder 42 besitzen.
     */
    int anzahlFelder = 7;  // Anfangswert
    /**
     * Filled by setTerminInKalender with one Termin per displayed field, in display order; handed
     * to the print dialog, so it must be rebuilt whenever the view changes.
     */
    private Vector listeTermine = new Vector( );



    /** Enthält ein Eintragsobjekt (vom Typ Termin) zu jedem Datum eines Termines. */
    private Hashtable terminliste = new Hashtable( );
    /** Enthält Infos über die aktuelle Darstellung des Kalenders (Größe, Position).
     * Index 0 = x-Position, Index1 = y-Position, Index2 = Breite, Index3 = Höhe.
     */
    private int[] listeMasseKalender;

    /**
     * Content panel with a background image; the other panels are made non-opaque so the image
     * shows through.
     */
    private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel panCenter = new JPanel();
    private JPanel panButtons = new JPanel();
    private JButton butSchliessen = new JButton();
    private JPanel panKalender = new JPanel();
    private PanelKalender panel_Kalender = new PanelKalender();
    private FlowLayout flowLayout1 = new FlowLayout();
    private JPanel panNorth = new JPanel();
    private FlowLayout flowLayout2 = new FlowLayout();
    private JPanel jPanel1 = new JPanel();
    private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    private JButton butDrucken = new JButton();

    /**
     * jbInit and pack run inside the try; if either throws, the trace is printed and the dialog
     * stays partly built.
     */
    public DialogTermine(java.awt.Frame frame, String titel, boolean modal) {
        super(frame, titel, modal);
        try {
            setDefaultCloseOperation( JDialog.DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        } catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    /** Setzt eine neue Termin-Liste. */
    public void setTerminliste(Hashtable neueListe) {
        // The Hashtable is kept by reference, not copied; keys are expected to be the strings from
        // Datum.anzeigenDatumLang().
        terminliste = neueListe;
    }

    public Hashtable getTerminliste( ) {
      return terminliste;
    }

    public int[] getListeMasseKalender( ) {
      return listeMasseKalender;
    }

    /** Setzt Position und Größe des Kalenders. */
    public void setListeMasseKalender(int[] liste ) {
      // Expects at least four entries (x, y, width, height); butDrucken_actionPerformed reads and
      // overwrites indices 0 to 3.
      listeMasseKalender = liste;
    }

    /** Stellt die aktuelle Dialog-Ansicht auf den heutigen Tag ein.
     * Von den 3 möglichen Ansichten (Monat, Woche, Tag) die Wochenansicht.
     */
    private void setHeute( ) {
      // Reads the current system date; MONTH is zero-based, hence the +1 below.
      GregorianCalendar cal = new GregorianCalendar( );
      int tag = cal.get( GregorianCalendar.DAY_OF_MONTH );
      int monat = cal.get(GregorianCalendar.MONTH) + 1;
      int jahr = cal.get(GregorianCalendar.YEAR );
      // Adds the seven day-name labels to panNorth; the week view keeps that row hidden.
      setTagesnamen( );  // Mo - So etc.
      panNorth.setVisible( false );
      Datum datum = new Datum(tag, monat, jahr);
      aktuellerMonat = monat;

      // The dialog reference is set before the table is built, since the calendar panel may call
      // back into it.
      panel_Kalender.setDialog( this );
      panel_Kalender.setDatum( datum );
      panel_Kalender.erzeugeTabelle( );
      panel_Kalender.fuelleKalender(new Datum(1, monat, jahr));  // Felder mit Tageszahlen belegen
      // Cleared before the week fields are filled so the print list holds only this view's
      // entries.
      loeschenListeTermine( ); // Für die Druck-Funktion (Seiten, Zusammenfassung...)
      setKalenderPanel(7);     // Wochenansicht einstellen
      // Passes the same calendar object that getDatumVonWochenanfang then shifts back to Monday.
      setTerminInKalender(7, getDatumVonWochenanfang(cal));
    }


    /** Ermittelt das Datum des Montags
     * der Woche, in der sich das übergebene Datum befindet.
     * Das Datum wird als Object vom Typ Datum zurückgegeben.
     * @param cal GregorianCalendar
     * @return Datum
     */
    public Datum getDatumVonWochenanfang( GregorianCalendar cal ) {
      // Changes the passed calendar in place, which then stands on the Monday afterwards.
      int tag = cal.get( GregorianCalendar.DAY_OF_MONTH );
      int monat = cal.get(GregorianCalendar.MONTH) + 1;
      int jahr = cal.get(GregorianCalendar.YEAR );
      // DAY_OF_WEEK runs 1 = Sunday to 7 = Saturday, so Monday is 2.
      int wochentag= cal.get( GregorianCalendar.DAY_OF_WEEK );
      int minus = 0;
      // Sunday counts as the last day of the week: going back 6 days reaches the Monday before it.
      if( wochentag == 1 )  // Sonntag
        minus = -6;
      // For Tuesday to Saturday, go back (wochentag - 2) days; e.g. Thursday (5) goes back 3 days.
      if( wochentag > 2 )
        minus = -(wochentag-2);
      // Ist wochentag = 2, ändert sich das Datum nicht.

      cal.add(GregorianCalendar.DAY_OF_MONTH, minus);
      // Values are read again after add(), because the shift may cross a month or year boundary.
      int tagNachher = cal.get(GregorianCalendar.DAY_OF_MONTH );
      monat = cal.get(GregorianCalendar.MONTH) + 1;
      jahr = cal.get(GregorianCalendar.YEAR );
      Datum datum = new Datum(tagNachher, monat, jahr);
      return datum;
    }

    /** Setzt den aktuellen Monat, der angezeigt wird.
     * Tage anderer Monate werden in der Monatsansicht nicht beschriftet.
     * @param monat int
     */
    public void setAktuellerMonat( int monat ) {
      aktuellerMonat = monat;
    }


    /** Leert die Liste der angezeigten Termine.
     * Diese Liste wird insbesondere für den Druckdialog DialogDruckenTermin benötigt.
     */
    public void loeschenListeTermine( ) {
      listeTermine.clear( );
    }

    /**
     * Uses a new hidden Frame as owner, makes a non-modal dialog and sets the title to "Kalender".
     */
    public DialogTermine() {
        this( new Frame(), "Kalender", false );
    }

    /** Baut die Oberfläche des Dialogs auf. */
    private void jbInit( ) throws Exception {
      panContent.setLayout(borderLayout1);
      panKalender.setBackground( farbeHintergrund );
      butSchliessen.setIcon(new ImageIcon(DialogTermine.class.getResource("images/beenden24.png")));
      butSchliessen.setText("Schließen");
      butSchliessen.addActionListener(new Dialog_Termine_butSchliessen_actionAdapter(this));
      // The windowOpened event calls setHeute, so the calendar is filled only when the dialog is
      // first shown.
      addWindowListener(new Dialog_Termine_this_windowAdapter(this));
      borderLayout1.setHgap(0);
      addMouseMotionListener(new Dialog_Termine_this_mouseMotionAdapter(this));
      panCenter.setLayout(flowLayout1);
      flowLayout1.setAlignment( FlowLayout.LEFT );
      flowLayout1.setHgap( 0 );
      flowLayout1.setVgap( 0 );
      panNorth.setLayout(flowLayout2);
      flowLayout2.setAlignment( FlowLayout.LEFT );
      flowLayout2.setHgap( 0 );
      flowLayout2.setVgap( 0 );
      panCenter.setOpaque( false );
      panButtons.setOpaque( false );
      panKalender.setOpaque( false );
      panKalender.setLayout(verticalFlowLayout1);
      panNorth.setOpaque( false );
      butDrucken.setText("Ansicht drucken");
      butDrucken.addActionListener(new Dialog_Termine_butDrucken_actionAdapter(this));
      jPanel1.setOpaque( false );
      this.getContentPane( ).add(panContent);
      panContent.add(panCenter, BorderLayout.CENTER);
      panContent.add(panButtons, BorderLayout.SOUTH);
      panButtons.add(butSchliessen);
      panContent.add(panKalender, BorderLayout.EAST);
      panKalender.add(panel_Kalender);
      panKalender.add( jPanel1 );
      jPanel1.add( butDrucken );
      panContent.add(panNorth, BorderLayout.NORTH);
      // This size matches the month view; setHeute later switches to the week view.
      this.panCenter.setPreferredSize( new Dimension(691, 537) );
    }



    /** Formatiert das Datum in das deutsche Format, z.B. 1.1.2006.
     * @param tag int
     * @param monat int
     * @param jahr int
     * @return String
     */
    public String formatierenDatum(int tag, int monat, int jahr) {
      // "#0" adds no leading zeros, so 5 March 2006 gives "5.3.2006".
      DecimalFormat ganz = new DecimalFormat("#0");
      String datum = ganz.format(tag) + "." + ganz.format(monat) + "." +  jahr;
      return datum;
    }

    /** Liefert den Namen des Wochentages zum übergebenen Datum.
     * @param cal GregorianCalendar
     * @return String
     */
    public String getWochentag(GregorianCalendar cal) {
      // DAY_OF_WEEK values 1 (Sunday) to 7 (Saturday); any other value would give an empty string.
      int tagNummer = cal.get(GregorianCalendar.DAY_OF_WEEK);
      GregorianCalendar cal2 = new GregorianCalendar();
      String wochentag = "";
      switch (tagNummer){
      case 1:    // So
              wochentag = "Sonntag";
              break;
      case 2:    // Mo
              wochentag = "Montag";
              break;
      case 3:   // Di
              wochentag = "Dienstag";
              break;
      case 4:   // Mi
              wochentag = "Mittwoch";
              break;
      case 5:   // Do
              wochentag = "Donnerstag";
              break;
      case 6:   // Fr
              wochentag = "Freitag";
              break;
      case 7:   // Sa
              wochentag = "Samstag";
      }
      return wochentag;
    }

    public void setKalenderPanel(int anzahl) {
      // Only 1, 7 or values above 7 change the view; any other count (2 to 6, or 0) leaves
      // everything as it is.
      if(anzahl == 1) {   // 1 Tag
        setTagesansicht( );
        anzahlFelder = 1;
        panNorth.setVisible( false );
      }
      if(anzahl == 7) {   // Woche
        setWochenansicht(anzahl);
        anzahlFelder = 7;
        panNorth.setVisible( false );
      }
      // Every count above 7 builds that many fields, but anzahlFelder is still set to 42.
      if(anzahl > 7) {
        setMonatsansicht(anzahl);
        panNorth.setVisible( true );
        anzahlFelder = 42;
      }
    }

    public void setTagesansicht( ) {
      // The index of each child of panCenter is its field position; getPanelKalender relies on
      // this order.
      panCenter.removeAll( );  // Entferne die alten Tages-Panels
      PanelKalendertag pan = new PanelKalendertag(1);
      panCenter.add(pan);
      panCenter.setPreferredSize( new Dimension(400, 400));
      // Calls getGraphics, which can return null when the dialog is not yet showing.
      paintComponents( this.getGraphics( ) );
      anzahlFelder = 1;
    }

    /** Setzt den Kalender auf Wochenansicht.
     * @param anzahl int
     */
    public void setWochenansicht(int anzahl) {
      panCenter.removeAll( );
      for(int i=0; i< anzahl; i++) {
        PanelKalendertag pan = new PanelKalendertag(anzahl);
        panCenter.add(pan);
      }
      panCenter.setPreferredSize( new Dimension(468, 608));
      // Moves the panel below the day-name row, whose height is 0 while that row is hidden.
      panCenter.setLocation(0, panNorth.getHeight());
      paintComponents( this.getGraphics( ) );
      anzahlFelder = anzahl;
    }

    /** Setzt den Kalender auf Monatsansicht.
     * Parameter anzahl = 42.
     * @param anzahl int
     */
    public void setMonatsansicht(int anzahl) {
      panCenter.removeAll( );
      for(int i=0; i< anzahl; i++) {
        PanelKalendertag pan = new PanelKalendertag(anzahl);
        panCenter.add(pan);
      }
      panCenter.setPreferredSize( new Dimension(691, 557));
      paintComponents( this.getGraphics( ) );
      anzahlFelder = anzahl;
    }


    /** Setzt oben über dem Kalenderblatt die Tagesnamen.
     */
    private void setTagesnamen( ) {
      // Seven labels 93 pixels wide, so the row is 651 pixels wide, in line with seven day fields
      // in the month view.
      for(int i=0; i< 7; i++) {
        JLabel label = new JLabel();
        int breite = 93;
        int hoehe = 20;
        label.setPreferredSize( new Dimension(breite, hoehe));
        label.setHorizontalAlignment( JLabel.CENTER );
        Font schrift = new Font("Dialog", Font.BOLD, 14);
        label.setFont( schrift );
        label.setText( TAGNAMEN[ i ] );
        panNorth.add( label );
      }
    }



    /** Ermittelt die Anzahl der angezeigten Kalenderfelder.
     * Durch die Ermittlung der Anzahl der Felder, kann herausgefunden
     * werden, ob wir uns in der Tages-, Wochen- oder Monatsansicht befinden.
     * @return int
     */
    public int getAnzahlFelder() {
      return anzahlFelder;
    }

    /** Trägt in jedes Kalenderfenster den entsprechenden Termin ein,
     * wenn ein solcher existiert.
     * Parameter gibt Zahl der anzuzeigenden Felder an (Tag, Woche, Monat).
     */
    public void setTerminInKalender(int anzahl, Datum datum) {
      // The print list is rebuilt from empty for each fill, so it never holds entries twice.
      loeschenListeTermine( );  // Für Druck-Funktion wegen der Seiten etc.
      for(int i=0; i< anzahl; i++) {
        setTerminInKalender(datum, i, anzahl); // Ermittle, ob an dem Tag ein Eintrag ist,
        // und stelle diesen dar

        // Setze auf den Tag weiter
        datum = datumPlus1(datum);
      }
    }


    /** Liefert das auf den Parameter datum folgende Datum.
     * Das Datum wird als Object vom Typ Datum zurückgegeben.
     * @param datum Datum
     * @return Datum
     */
    public Datum datumPlus1(Datum datum) {
      int tag = datum.getTag();
      int monat = datum.getMonat();
      int jahr= datum.getJahr();
      // The calendar here only gives the month length; the date is advanced by hand below.
      GregorianCalendar cal = new GregorianCalendar(jahr, monat-1, tag);


      // Gehen wir zum nächsten Tag über,
      // Muss evtl. zum nächsten Monat übergegangen werden.
      int anzahlTageImMonat = cal.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
      // E.g. 31.12.2006: day 32 > 31, so day 1, month 13 > 12, so 1.1.2007.
      if(++tag > anzahlTageImMonat){// neuer Monat
        tag = 1;
        if(++monat > 12) { // 13: neues Jahr
          monat = 1;
          jahr++;     }
      }
      datum = new Datum(tag, monat, jahr);
      return datum;
    }



    /** Prüft, ob es einen Termin am jeweiligen Tag gibt und führt gegeb. die Anzeige durch.
     * @param datum Datum
     * @param index int
     * @param anzahl int
     */
    public void setTerminInKalender(Datum datum, int index, int anzahl) {
      // Erzeuge ein Datum zur spezifischen Wochentagbestimmung (Mo, Di....)
      GregorianCalendar d = new GregorianCalendar(datum.getJahr(), datum.getMonat()-1, datum.getTag());
      // Day and week views show "Montag, 5.3.2006"; the month view shows only the day number.
      String textTag = "" + getWochentag( d ) + ", " + formatierenDatum(datum.getTag(), datum.getMonat(), datum.getJahr());
      if(anzahl > 7)
        textTag = "" + datum.getTag();
// Achtung in der monatsansicht muß der Parameter stimmen
      PanelKalendertag pan = getPanelKalender( index );
      // In the month view, days outside aktuellerMonat are greyed out; day and week views never
      // grey out.
      if( datum.getMonat() != aktuellerMonat && anzahlFelder > 7 )
        pan.setLabelsEnabled( false );
      else
        pan.setLabelsEnabled( true );
      // A day without an entry gets an empty Termin with -1, so every field and print entry has a
      // Termin.
      Termin t = (Termin) terminliste.get( datum.anzeigenDatumLang() );
      // Enthält die Detailinfo über den Termin.
      if( t==null )
        t = new Termin(datum, "", -1, "");
      listeTermine.add( t );  // Zusammenstellung aller Termine.
      // Wird z.B. zum Drucken (Seiten, Zusammenfassung...) benötigt
      pan.setTermin(textTag, t, terminliste);
    }

    /** Holt das Tages-Panel mit dem angegebenen Index aus dem Kalender-Panel (je nach Einstellung
     * 1(Tag), 7(Woche) oder 42(Monat) Panels)
     * @param index int
     * @return PanelKalendertag
     */
    public PanelKalendertag getPanelKalender( int index ) {
      // Throws if index is not below the number of fields currently built by the view method.
      return (PanelKalendertag) panCenter.getComponent( index );
    }

    public void butSchliessen_actionPerformed(ActionEvent actionEvent) {
      dispose( );
    }

    public void butTag_Vor_actionPerformed(ActionEvent actionEvent) {
      setTag( VOR );
    }

    public void butTag_Zurueck_actionPerformed(ActionEvent actionEvent) {
      setTag( ZURUECK );
    }

    // ZURUECK = -1, VOR = 1
    public void setTag( int weiter ) {
      // Only changes the counter; the view is not redrawn.
      tag += weiter;
    }

    public void this_windowOpened(WindowEvent windowEvent) {
      setHeute( );
    }

    public void this_mouseMoved(MouseEvent mouseEvent) {
     }

    public void butDrucken_actionPerformed(ActionEvent actionEvent) {
      // Passes the list by reference; listeMasseKalender must be set beforehand, or the lines
      // below throw.
      DialogDruckenTermin dlg = new DialogDruckenTermin(this, "Termin(e) drucken", false, listeTermine, aktuellerMonat);
      dlg.setLocation(listeMasseKalender[0], listeMasseKalender[1]);
      dlg.setSize(listeMasseKalender[2], listeMasseKalender[3]);
      dlg.show();

      // Stores the print dialog's last position and size so the next opening uses them; the
      // caller's array is changed.
      listeMasseKalender[0] = dlg.getX( );
      listeMasseKalender[1] = dlg.getY( );
      listeMasseKalender[2] = dlg.getWidth( );
      listeMasseKalender[3] = dlg.getHeight( );
    }

}
