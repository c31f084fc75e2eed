/*
 * Swing panel that shows one student of a course at a time: a name chooser, a position spinner,
 * the averages of large and small assessments, an overall average, a report grade, a note button
 * and a passport photo. setKurs fills the name list and spinner limits, and setPanel and
 * setMainframe supply the grade panel and main window the handlers rely on. Moving the spinner or
 * picking a name goes through weiterschaltenSchueler to setSchuelerdaten. That method writes each
 * assessment into the grade panel, fills the averages and reports the index to the main window. A
 * right-click popup on the photo lets the user replace or remove the student's photo file.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.filechooser.FileFilter;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * The unqualified constants leichtesGelb, DEZIMAL1 and DEZIMAL2 used below come from Konstanten,
 * since neither this class nor JPanel declares them.
 */
public class PanelKurs extends javax.swing.JPanel implements Konstanten{
	/**
	 * External grade panel whose children are PanelLeistungsnachweis panels in course order; it is
	 * set by setPanel and read by setNoteVonLNW, and stays null until setPanel is called.
	 */
	private JPanel panNoten;
	Kurs kurs;
	/**
	 * Weight of large against small assessments; setKurs copies it from the course and
	 * setSchuelerdaten passes it to berechnenDurchschnittGesamt.
	 */
	int gewichtungSchrMdl = 1;
	Schueler aktuellerSchueler;
	/**
	 * Zero-based index of the shown student in the course list, while the spinner counts from 1.
	 */
	int nummerSchueler;
	private Image passbild;//skaliertes Passbild
	/**
	 * Path used as the starting point of the photo chooser; oeffnenPfadeingabe recomputes it
	 * before every dialog.
	 */
	private String pfadPassbild;
	/**
	 * Photo file of the shown student; setSchuelerdaten resets it on every switch and then reloads
	 * it from the student.
	 */
	private File filePassbild;
	Mainframe mf;
	/**
	 * This initial 1..3 model is not installed in the spinner by initComponents; only
	 * setSpinnerMaximum attaches a model, replacing this field each time.
	 */
	SpinnerNumberModel spinModel = new SpinnerNumberModel(1, 1, 3, 1);
	private PanelPassbild panPassbild = new PanelPassbild();
   /**
    * While true, item events from the name box are ignored so that refilling it in setKurs does
    * not load students.
    */
   boolean anfang = true;
	/**
	 * Background panel that holds the photo panel and the data panel side by side; it is the only
	 * child init adds to this panel.
	 */
	private JPanel panSchuelerdaten = new BackgroundPanel("images/hintergrund2a.png");
    private JButton butNotiz;
    private JComboBox cobName;
    private JLabel lblAnzahl;
    private JLabel lblGesamt;
    private JLabel lblGross;
    private JLabel lblKlein;
    private JLabel lblName;
    private JLabel lblNotiz;
    private JLabel lblNr;
    private JLabel lblZeugnis;
    private JPanel panBild;
    private JPanel panDaten;
    private JPopupMenu popupPassbild;
    private JMenuItem popupPassbildAbbrechen;
    private JMenuItem popupPassbildAendern;
    private JMenuItem popupPassbildLoeschen;
    private JSpinner spiSchuelernummer;
    private JTextField txtAnzahl;
    private JTextField txtGesamt;
    private JTextField txtGross;
    private JTextField txtKlein;
    private JTextField txtZeugnis;


	/**
	 * initComponents must run first because init reads the components it creates; callers still
	 * have to supply the main window, grade panel and course before any handler fires.
	 */
	public PanelKurs(){
		initComponents();
		init();
	}
	/**
	 * Finishes the layout after the generated code: it puts the photo view into panBild and sets
	 * fonts, tooltips and colours.
	 */
	private void init(){
		panPassbild.setOpaque(false);
		panBild.add(panPassbild);
		// Because init runs after initComponents, these fonts replace the ones loaded from the
		// resource map.
		Font f11b = new Font("Tahoma", Font.BOLD, 12);
		Font f11 = new Font("Tahoma", Font.PLAIN, 12);
		lblAnzahl.setFont(f11);
		lblName.setFont(f11);
		lblNr.setFont(f11);
		lblGross.setFont(f11);
		lblKlein.setFont(f11);
		lblGesamt.setFont(f11);
		lblZeugnis.setFont(f11);
		lblNotiz.setFont(f11);
		txtGross.setFont(f11b);
		txtKlein.setFont(f11b);
		txtGesamt.setFont(f11b);
		txtZeugnis.setFont(f11b);
		txtAnzahl.setFont(f11b);

		cobName.setToolTipText("Name, Vorname des ausgewählten Schülers");
		txtGross.setToolTipText("Aktueller Durchschnitt der großen Leistungsnachweise");
		txtKlein.setToolTipText("Aktueller Durchschnitt der kleinen Leistungsnachweise");
		txtGesamt.setToolTipText("Aktueller Gesamtdurchschnitt");
		txtZeugnis.setToolTipText("Aktuelle Zeugnisnote");
		txtGross.setBackground(leichtesGelb);
		txtKlein.setBackground(leichtesGelb);
		txtGesamt.setBackground(leichtesGelb);
		txtZeugnis.setBackground(leichtesGelb);
		// These texts overwrite the popup texts that initComponents read from the resource map.
		popupPassbildAendern.setText("Passbild  ändern / hinzufügen");
		popupPassbildLoeschen.setText("Passbild entfernen");
		popupPassbildAbbrechen.setText("Abbrechen");

		panBild.setPreferredSize(new Dimension(90, 120));
		// initComponents never adds panBild or panDaten to this panel; they become visible only
		// through panSchuelerdaten here.
		add(panSchuelerdaten);
		panSchuelerdaten.add(panBild);
		panSchuelerdaten.add(panDaten);
		
			
	}

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates all widgets and wires each listener to a private handler below; only the
        // handlers hold logic.
        popupPassbild = new JPopupMenu();
        popupPassbildAendern = new JMenuItem();
        popupPassbildLoeschen = new JMenuItem();
        popupPassbildAbbrechen = new JMenuItem();
        panBild = new JPanel();
        panDaten = new JPanel();
        lblNr = new JLabel();
        lblName = new JLabel();
        txtGross = new JTextField();
        lblKlein = new JLabel();
        txtKlein = new JTextField();
        lblGesamt = new JLabel();
        txtGesamt = new JTextField();
        lblZeugnis = new JLabel();
        txtZeugnis = new JTextField();
        lblNotiz = new JLabel();
        butNotiz = new JButton();
        spiSchuelernummer = new JSpinner();
        lblGross = new JLabel();
        cobName = new JComboBox<>();
        lblAnzahl = new JLabel();
        txtAnzahl = new JTextField();

        popupPassbild.setName("popupPassbild"); // NOI18N

        // Reads texts, colours and fonts from the resource map of the running NotenbuchApp, so the
        // application instance must exist before this panel is built.
        ResourceMap resourceMap = ((NotenbuchApp)Application.getInstance(NotenbuchApp.class)).getContext().getResourceMap(PanelKurs.class);
        popupPassbildAendern.setText(resourceMap.getString("popupPassbildAendern.text")); // NOI18N
        popupPassbildAendern.setName("popupPassbildAendern"); // NOI18N
        popupPassbildAendern.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                popupPassbildAendernActionPerformed(evt);
            }
        });
        popupPassbild.add(popupPassbildAendern);

        popupPassbildLoeschen.setText(resourceMap.getString("popupPassbildLoeschen.text")); // NOI18N
        popupPassbildLoeschen.setName("popupPassbildLoeschen"); // NOI18N
        popupPassbildLoeschen.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                popupPassbildLoeschenActionPerformed(evt);
            }
        });
        popupPassbild.add(popupPassbildLoeschen);

        popupPassbildAbbrechen.setText(resourceMap.getString("popupPassbildAbbrechen.text")); // NOI18N
        popupPassbildAbbrechen.setName("popupPassbildAbbrechen"); // NOI18N
        popupPassbildAbbrechen.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                popupPassbildAbbrechenActionPerformed(evt);
            }
        });
        popupPassbild.add(popupPassbildAbbrechen);

        panBild.setBackground(resourceMap.getColor("panBild.background")); // NOI18N
        panBild.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        panBild.setName("panBild"); // NOI18N
        panBild.setPreferredSize(new Dimension(90, 120));
        // Clicks on the photo area go to panBildMouseClicked, which opens the popup only for the
        // right button.
        panBild.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                panBildMouseClicked(evt);
            }
        });
        panBild.setLayout(new BorderLayout());

        panDaten.setBackground(resourceMap.getColor("panDaten.background")); // NOI18N
        panDaten.setName("panDaten"); // NOI18N
        panDaten.setOpaque(false);

        lblNr.setFont(resourceMap.getFont("lblNr.font")); // NOI18N
        lblNr.setText(resourceMap.getString("lblNr.text")); // NOI18N
        lblNr.setName("lblNr"); // NOI18N

        lblName.setText(resourceMap.getString("lblName.text")); // NOI18N
        lblName.setName("lblName"); // NOI18N

        // The average and grade fields are display-only; setSchuelerdaten writes them and
        // formatierenTextfeld colours them.
        txtGross.setEditable(false);
        txtGross.setHorizontalAlignment(SwingConstants.CENTER);
        txtGross.setName("txtGross"); // NOI18N

        lblKlein.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lblKlein.setText(resourceMap.getString("lblKlein.text")); // NOI18N
        lblKlein.setName("lblKlein"); // NOI18N

        txtKlein.setEditable(false);
        txtKlein.setHorizontalAlignment(SwingConstants.CENTER);
        txtKlein.setName("txtKlein"); // NOI18N

        lblGesamt.setText(resourceMap.getString("lblGesamt.text")); // NOI18N
        lblGesamt.setName("lblGesamt"); // NOI18N

        txtGesamt.setEditable(false);
        txtGesamt.setHorizontalAlignment(SwingConstants.CENTER);
        txtGesamt.setName("txtGesamt"); // NOI18N

        lblZeugnis.setFont(resourceMap.getFont("lblZeugnis.font")); // NOI18N
        lblZeugnis.setText(resourceMap.getString("lblZeugnis.text")); // NOI18N
        lblZeugnis.setName("lblZeugnis"); // NOI18N

        txtZeugnis.setEditable(false);
        txtZeugnis.setHorizontalAlignment(SwingConstants.CENTER);
        txtZeugnis.setName("txtZeugnis"); // NOI18N

        lblNotiz.setFont(resourceMap.getFont("lblNotiz.font")); // NOI18N
        lblNotiz.setText(resourceMap.getString("lblNotiz.text")); // NOI18N
        lblNotiz.setName("lblNotiz"); // NOI18N

        butNotiz.setText(resourceMap.getString("butNotiz.text")); // NOI18N
        butNotiz.setName("butNotiz"); // NOI18N
        butNotiz.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                butNotizActionPerformed(evt);
            }
        });

        spiSchuelernummer.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        spiSchuelernummer.setName("spiSchuelernummer"); // NOI18N
        // The listener sits on the JSpinner rather than on a model, so it keeps working when
        // setSpinnerMaximum installs a new model.
        spiSchuelernummer.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                spiSchuelernummerStateChanged(evt);
            }
        });

        lblGross.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lblGross.setText(resourceMap.getString("lblGross.text")); // NOI18N
        lblGross.setName("lblGross"); // NOI18N

        cobName.setBackground(resourceMap.getColor("cobName.background")); // NOI18N
        cobName.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        cobName.setForeground(new Color(255, 0, 0));
        cobName.setDebugGraphicsOptions(-1);
        cobName.setName("cobName"); // NOI18N
        // The name box drives the same student switch as the spinner, but the handler is gated by
        // anfang.
        cobName.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cobNameItemStateChanged(evt);
            }
        });

        lblAnzahl.setFont(resourceMap.getFont("lblAnzahl.font")); // NOI18N
        lblAnzahl.setText(resourceMap.getString("lblAnzahl.text")); // NOI18N
        lblAnzahl.setName("lblAnzahl"); // NOI18N

        txtAnzahl.setEditable(false);
        txtAnzahl.setHorizontalAlignment(SwingConstants.LEFT);
        txtAnzahl.setText(resourceMap.getString("txtAnzahl.text")); // NOI18N
        txtAnzahl.setBorder(null);
        txtAnzahl.setName("txtAnzahl"); // NOI18N
        txtAnzahl.setOpaque(false);

        // Two-row grid: name box, spinner and student count on top, then labels and fields for the
        // averages, report grade and note button below.
        GroupLayout panDatenLayout = new GroupLayout(panDaten);
        panDaten.setLayout(panDatenLayout);
        panDatenLayout.setHorizontalGroup(
            panDatenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, panDatenLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panDatenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(panDatenLayout.createSequentialGroup()
                        .addGroup(panDatenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(lblGross)
                            .addComponent(txtGross, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(panDatenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(txtKlein, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
                            .addComponent(lblKlein))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(panDatenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(txtGesamt, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
                            .addComponent(lblGesamt))
                        .addGap(18, 18, 18)
                        .addGroup(panDatenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(lblZeugnis)
                            .addComponent(txtZeugnis, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)))
                    .addComponent(lblName)
                    .addComponent(cobName, 0, 234, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(panDatenLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(lblNotiz, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lblNr)
                    .addComponent(butNotiz)
                    .addGroup(GroupLayout.Alignment.TRAILING, panDatenLayout.createSequentialGroup()
                        .addComponent(spiSchuelernummer, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(lblAnzahl)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtAnzahl, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        panDatenLayout.setVerticalGroup(
            panDatenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panDatenLayout.createSequentialGroup()
                .addGap(11, 11, 11)
                .addGroup(panDatenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lblNr)
                    .addComponent(lblName))
                .addGroup(panDatenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(panDatenLayout.createSequentialGroup()
                        .addGap(5, 5, 5)
                        .addGroup(panDatenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(cobName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(lblAnzahl)
                            .addComponent(txtAnzahl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(panDatenLayout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(spiSchuelernummer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panDatenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lblGross)
                    .addComponent(lblKlein)
                    .addComponent(lblGesamt)
                    .addComponent(lblZeugnis)
                    .addComponent(lblNotiz))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panDatenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txtGross, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtKlein, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtGesamt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtZeugnis, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(butNotiz))
                .addContainerGap(16, Short.MAX_VALUE))
        );

        setBorder(BorderFactory.createEtchedBorder());
        setName("Form"); // NOI18N
        setOpaque(false);
    }// </editor-fold>//GEN-END:initComponents

	/**
	 * isMetaDown is true for the right mouse button in Swing, so a left click on the photo does
	 * nothing.
	 */
	private void panBildMouseClicked(MouseEvent evt){//GEN-FIRST:event_panBildMouseClicked
		if(evt.isMetaDown())
			popupPassbild.show(panBild, evt.getX(), evt.getY());
	}//GEN-LAST:event_panBildMouseClicked

	/**
	 * Converts a zero-based student index to the spinner's 1-based value, e.g. index 0 gives 1;
	 * this affects the spinner only after setSpinnerMaximum has installed spinModel.
	 */
	public void setSpinnerValue(int value){
		spinModel.setValue(value + 1);
	}


	/**
	 * The spinner counts from 1, so value 3 selects list index 2. Setting the name box index also
	 * fires its item handler when the index differs, and that handler loads the same student.
	 */
	private void spiSchuelernummerStateChanged(ChangeEvent evt){//GEN-FIRST:event_spiSchuelernummerStateChanged
		nummerSchueler = ((Integer) spiSchuelernummer.getValue()).intValue() - 1;
		cobName.setSelectedIndex(nummerSchueler);
		setSchuelerNummer(nummerSchueler);
		weiterschaltenSchueler(nummerSchueler); //Anzeige der Noten und Schülerdaten
		// Reports the index to the main window, so mf must already be set through setMainframe.
		mf.setNummerSchueler(nummerSchueler); //global
		mf.setFocusAufContentPane();
	}//GEN-LAST:event_spiSchuelernummerStateChanged

	public void setDatum(String datum){

	}

	public void setEnabledSpiSchuelernummer(boolean status){
		spiSchuelernummer.setEnabled(status);
	}

	/**
	 * Opens the note dialog for aktuellerSchueler and marks the document dirty only if the text
	 * differs afterwards; aktuellerSchueler must be set, which setSchuelerdaten does.
	 */
	private void butNotizActionPerformed(ActionEvent evt){//GEN-FIRST:event_butNotizActionPerformed
		
		DialogNotizen dlg = new DialogNotizen(1);
		dlg.setModal(true);
		dlg.setTitle("Notizen zum Schüler");
		dlg.setLocationRelativeTo(this);
		String notizVorher = aktuellerSchueler.getNotiz(); //Sicherung
		dlg.setNotizen(aktuellerSchueler.getNotiz());
		dlg.setLabel(aktuellerSchueler.getName());
		dlg.setResizable(false);
		dlg.setSchueler(aktuellerSchueler);
		dlg.setKurs(kurs);
		dlg.pack();
		// The dialog is modal, so show blocks until it closes and getNotizen then returns the
		// edited text.
		dlg.show();  
		String notizNachher = dlg.getNotizen();
		if(!notizNachher.equals(notizVorher)){
			aktuellerSchueler.setNotiz(notizNachher);
			mf.setDirty();
		}
		mf.setFocusAufContentPane();

	}//GEN-LAST:event_butNotizActionPerformed

	private void oeffnenPfadeingabe() throws HeadlessException{
		JFileChooser fileDlg = new JFileChooser(".");
		//falls es schon mal einen Pfad gab, darauf einrichten, sonst aktuelles Verzeichnis:
		if(filePassbild != null){ //erst aus getFilePassbild() als Vorbesetzung
			pfadPassbild = filePassbild.getAbsolutePath();
		}
		else if(kurs.getPfadPassbild() != null){ //sonst Pfad aus dem Kurs
			try{
				pfadPassbild = kurs.getPfadPassbild();
				System.out.println("2 " + pfadPassbild);
			}
			catch(Exception ex){
				System.out.println("3 "+ pfadPassbild);
			}
		}
		else{
			pfadPassbild = "";
			System.out.println("4 " + pfadPassbild);
		}
		// When given a file rather than a folder, JFileChooser starts in that file's parent
		// folder, so the previous photo's folder is opened.
		File datei = new File(pfadPassbild);
		fileDlg.setCurrentDirectory(datei);
		// Only folders and names ending in .jpg in any letter case are listed, so subfolders stay
		// navigable.
		fileDlg.setFileFilter(new FileFilter(){ //Dateityp einschränken
			public boolean accept(File f){
				return f.isDirectory() ||  f.getName().toLowerCase().endsWith(".jpg");	
			}
			
			public String getDescription(){
				return "Passbild (*.jpg)";
			}
		});

 		int erg = fileDlg.showOpenDialog(this);
		
		// On cancel nothing changes; on approval the file is stored on the student and in
		// filePassbild and is shown at once.
		if (erg == JFileChooser.APPROVE_OPTION){
			filePassbild = fileDlg.getSelectedFile(); //d.h. auch Pfad mitabgespeichert
			aktuellerSchueler.setFilePassbild(filePassbild);
			setImage(filePassbild);
		}
	}
	
	/**
	 * JComboBox fires a deselect and a select event per change; both run this body with the new
	 * selected index. The guard skips both while setKurs refills the list.
	 */
	private void cobNameItemStateChanged(ItemEvent evt){//GEN-FIRST:event_cobNameItemStateChanged
		if(!anfang){ //verhindert Aufruf während setKurs()
			nummerSchueler = cobName.getSelectedIndex();
			weiterschaltenSchueler(nummerSchueler); //Anzeige der Noten und Schülerdaten
			mf.setNummerSchueler(nummerSchueler); //global
		}
	}//GEN-LAST:event_cobNameItemStateChanged

	/**
	 * The document is marked dirty after the chooser closes, whether or not a file was picked.
	 */
	private void popupPassbildAendernActionPerformed(ActionEvent evt){//GEN-FIRST:event_popupPassbildAendernActionPerformed
		oeffnenPfadeingabe();
		mf.setDirty();
	}//GEN-LAST:event_popupPassbildAendernActionPerformed

	/**
	 * Clears the photo reference on the student and in the view; the image file itself is not
	 * touched.
	 */
	private void popupPassbildLoeschenActionPerformed(ActionEvent evt){//GEN-FIRST:event_popupPassbildLoeschenActionPerformed
		aktuellerSchueler.setFilePassbild(null);
		setImage(null);
		mf.setDirty();
	}//GEN-LAST:event_popupPassbildLoeschenActionPerformed

	/**
	 * Choosing this item only closes the popup; no state changes.
	 */
	private void popupPassbildAbbrechenActionPerformed(ActionEvent evt){//GEN-FIRST:event_popupPassbildAbbrechenActionPerformed
	}//GEN-LAST:event_popupPassbildAbbrechenActionPerformed

	private void setSchuelerNummer(int nr){
	}
	/**
	 * The index must lie inside the course's student list, or elementAt throws.
	 */
	private void weiterschaltenSchueler(int index){
		Schueler s = (Schueler) kurs.getSchuelerliste().elementAt(index);
		setSchuelerdaten( s , index);
	}

	public void setPanel(JPanel pan){
		panNoten = pan;
	}
	public void setAktuellerSchueler(Schueler s){
		aktuellerSchueler = s;
	}
	public void setMainframe(Mainframe m){
		mf = m;
	}
	/**
	 * Reverses setSpinnerValue: spinner value 5 gives index 4.
	 */
	public int getSpinnerValue(){
		//Spinner zählt ab 1
		return ((Integer) spinModel.getValue()).intValue() - 1;
	}

	/**
	 * Central display routine, called by both selectors and from outside. With a null student
	 * every field is cleared and the controls are disabled. Otherwise it pushes each assessment
	 * into the grade panel, computes and formats the averages and report grade, colours them, and
	 * then loads the photo.
	 */
	public void setSchuelerdaten(Schueler s, int nrSchueler){
		double schrWert, mdlWert, gesamt;
		nummerSchueler = nrSchueler;
		setAktuellerSchueler(s); //für Notiz
		String name = "";
		String schr = "";
		String mdl = "";
		String ges = "";
		String zeug = "";
		setSchuelerdatenEnabled(false);
		filePassbild = null; //bei jedem Weiterschalten zurücksetzen
		if(s != null){
			// If this value differs from the spinner's, the spinner's change handler runs and
			// calls back here with the same index; the nested call sets an equal value, which
			// fires no event, so the recursion stops.
			spiSchuelernummer.setValue(nummerSchueler + 1);
			setSchuelerdatenEnabled(true);
			name = s.getName();
			// Each outer entry is one assessment group in course order and each inner entry one
			// item. setNoteVonLNW maps group i to grade-panel child i and item j to child j+1.
			Vector listeLnwe = kurs.getListeKlassenarbeiten();
			for(int i = 0; i < listeLnwe.size(); i++){
				Vector unterliste = (Vector) listeLnwe.elementAt(i);
				for(int j = 0; j < unterliste.size(); j++){
					Leistungsnachweis lnw = s.getLnwAusListe(i, j);
					String notenwert = lnw.getNotenwert();
					String datum = lnw.getDatum();
					String artMdl = lnw.getArtMdlNote();
					double gewichtung = lnw.getGewichtung();
					setNoteVonLNW(i, j + 1, notenwert, datum, artMdl, gewichtung); //i = Index des LNW im Kurs, j+1 = Komponente im Notenpanel
				}
			}
			// Type 0 is the large-assessment average and type 1 the small one, both using the
			// course kind and rounding rule; formatieren turns results of 0 or below into an empty
			// string.
			schrWert = s.berechnenDurchschnittsNote(0, kurs.getKursart(), kurs.getRundungsregel());
			schr = formatieren(schrWert, 0); //für Dezimaldarstellung
			mdlWert = s.berechnenDurchschnittsNote(1, kurs.getKursart(), kurs.getRundungsregel());
			mdl = formatieren(mdlWert, 1);
			gesamt = s.berechnenDurchschnittGesamt(gewichtungSchrMdl, kurs.getRundungsregel());
			// Passing -1 as the type means the decimal branch of formatieren applies only to
			// course kind 0; other kinds show the whole-number part.
			ges = formatieren(gesamt, -1);
			
			int zeugnisnote = s.berechnenZeugnisnote();
			zeug = formatierenZeugnis(zeugnisnote);
			txtZeugnis.setText(zeug);
			
			// For course kind 4, a report grade of 0 is still shown, unlike formatierenZeugnis,
			// which blanks anything not above 0; for example 0 shows "0" here, and only -1 or
			// lower is left empty.
			if(kurs.getKursart() == 4){
				schrWert = s.berechnenDurchschnittsNote(0, kurs.getKursart(), kurs.getRundungsregel());
				schr = formatieren(schrWert, -1);
				zeugnisnote = s.berechnenZeugnisnote(); //doppelte Note
				String t = "";
				if(zeugnisnote > -1)
					t = t + zeugnisnote;
				txtZeugnis.setText(t);
			}
			
			

			// Colours are set only for a real student; with a null student the fields keep their
			// last colours but are empty and disabled.
			formatierenTextfeld(schrWert, mdlWert, gesamt);
		}
		txtGross.setText(schr);
		txtKlein.setText(mdl);
		txtGesamt.setText(ges);
		//Passbild
		try {
			// With a null student this call throws and the catch clears the view, since
			// filePassbild was reset to null above. The scaled image is only stored for
			// getPassbild, and panPassbild draws from the file.
			filePassbild = aktuellerSchueler.getFilePassbild();
			Image image = Toolkit.getDefaultToolkit().getImage(filePassbild + "");
			Image scale = image.getScaledInstance(90, 120, Image.SCALE_SMOOTH); //auf Passbildgröße skalieren
			setPassbild(scale);
			setImage(filePassbild); // Bild gleich anzeigen
		} catch (Exception ex) {
			// Any failure while loading still updates the view with whatever file reference was
			// obtained.
			setImage(filePassbild);
		}
	}

	public void setPassbild(Image passbild){
		this.passbild = passbild;
	}
	public void setPfadPassbild(String pfadPassbild){
		this.pfadPassbild = pfadPassbild;
	}
	public void setFilePassbild(File filePassbild){
		this.filePassbild = filePassbild;

	}
	public void setAnzeigenPassbild(boolean anzeigenPassbild){
		panBild.setVisible(anzeigenPassbild);
	}

	/**
	 * Writes one grade, its date, the oral kind, the index and the weight into the form widget,
	 * reached as panNoten child index, then its child 0, then child 0 again, then child nummer.
	 */
	public void setNoteVonLNW(int index, int nummer, String notenwert, String datum, String artMdl, double gewichtung){ //index: LNW im Kurs, nummer: Komponente im Notenpanel
		// Any missing child, failed cast or null panNoten is swallowed here, so that grade just
		// stays as it was.
		try{
			PanelLeistungsnachweis lnw = (PanelLeistungsnachweis) panNoten.getComponent(index);
			lnw.setOpaque(true);
			JPanel panContent = (JPanel) lnw.getComponent(0);
			JPanel pan = (JPanel) panContent.getComponent(0);
			BeanNotenformular nf = (BeanNotenformular) pan.getComponent(nummer); //0: Label
			nf.setNoteWert(notenwert);
			nf.setNoteDatum(datum);
			nf.setNoteArtMdl(artMdl);
			nf.setNoteIndex(index);
			nf.setNoteGewichtung(gewichtung);
			pan.revalidate();
		}
		catch(Exception ex){
		}
	}


	public int getNummerSchueler(){
		return nummerSchueler;
	}
	public Image getPassbild(){
		return passbild;
	}
	public String getPfadPassbild(){
		return pfadPassbild;
	}
	public File getFilePassbild(){
		return filePassbild;
	}




	/**
	 * Turns off the average fields, spinner and note button together when no student is shown; the
	 * name box stays enabled.
	 */
	private void setSchuelerdatenEnabled(boolean status){
		txtGross.setEnabled(status);
		txtKlein.setEnabled(status);
		txtGesamt.setEnabled(status);
		txtZeugnis.setEnabled(status);
		spiSchuelernummer.setEnabled(status);
		butNotiz.setEnabled(status);
	}


	/**
	 * Must be called before any student is shown: it fills the names in course order, sets the
	 * spinner range and count, copies the weighting, and relabels or hides the grade fields by
	 * course kind.
	 */
	public void setKurs(Kurs k){
		kurs = k;
		// Adding the first item and setSelectedIndex both fire item events; anfang keeps them from
		// loading a student before the spinner and weighting are ready.
		anfang = true;
		cobName.removeAllItems();
		Vector schuelerliste = kurs.getSchuelerliste();
		for(int i = 0; i < schuelerliste.size(); i++){
			Schueler sch = (Schueler) schuelerliste.elementAt(i);
			cobName.addItem(sch.getName());
		}
		// An empty course leaves the box empty; selecting index 0 there would throw.
		if(schuelerliste.size() > 0)
			cobName.setSelectedIndex(0);
		setSpinnerMaximum(kurs.getAnzahlSchueler());
		anfang = false;
		Schueler s = new Schueler(); //damit wird über Methoden von Schueler auf Methoden von Kurs zugegriffen.
		s.setKurs(kurs);
		txtAnzahl.setText(kurs.getAnzahlSchueler() + "");
		// Kept for later calls to setSchuelerdaten, which uses it for the overall average.
		gewichtungSchrMdl = kurs.getGewichtungGrossKlein();
		lblZeugnis.setVisible(true);
		txtZeugnis.setVisible(true);
		// Kind 0 shows all four fields; kinds 1 to 3 hide the report grade; kind 4 relabels the
		// last two fields. Any other kind keeps the labels from the previous course but shows both
		// report widgets.
		if(kurs.getKursart() == 0)
		{
			lblGesamt.setText("gesamt");
			lblZeugnis.setText("Zeugnis");
		}
		else if(kurs.getKursart() == 1 | kurs.getKursart() == 2 | kurs.getKursart() == 3)
		{
			lblGesamt.setText("gesamt");
			lblZeugnis.setText("Zeugnis");
			lblZeugnis.setVisible(false);
			txtZeugnis.setVisible(false);
		}
		if(kurs.getKursart() == 4)
		{
			lblGesamt.setText("einfach");
			lblZeugnis.setText("doppelt");
		}
	}
	/**
	 * A count of 0 or below still yields the range 1..1, since the spinner needs a valid value; 25
	 * students give 1..25.
	 */
	public void setSpinnerMaximum(int max) //tritt auch auf, wenn der Kurs keinen Schülereintrag enthält
	{
		int maximum = 1;
		if(max > 0)
			maximum = max;
		// The new model always starts at 1, so the caller must set the spinner value again
		// afterwards to show another student.
		spinModel = new SpinnerNumberModel(1, 1, maximum, 1);
		spiSchuelernummer.setModel(spinModel);
	}
	
	/**
	 * Delegates to the photo view; null clears it.
	 */
	public void setImage(File file){
		panPassbild.setImage(file);
	}
	/**
	 * True only when "N" occurs after the first character: "3N" gives index 1 and returns true,
	 * "N3" gives index 0 and returns false.
	 */
	public boolean sucheNachschrift(String s){
		boolean antwort = false;
		int n = s.indexOf("N");
		if(n > 0)
			antwort = true;
		return antwort;
	}
	/**
	 * Decimal output is used for course kind 0, or kind 1 with small assessments, and only for
	 * values above 0. Rounding rule 0 or 1 uses DEZIMAL2, anything higher DEZIMAL1. Otherwise
	 * values above -1 keep the text before the decimal point, so 11.7 becomes "11". The fallback
	 * is an empty string.
	 */
	private String formatieren(double d, int artLnw){
		String s = "";
		if(kurs.getKursart() == 0 || (kurs.getKursart() == 1 && artLnw == 1))
		{
			if(d > 0)
			{
				if(kurs.getRundungsregel() < 2)
					s = DEZIMAL2.format(d);
				else
					s = DEZIMAL1.format(d);
			}
				
		}
		else{
			if(d > -1)
			{
				s = d + "";
				int n = s.indexOf('.');
				s = s.substring(0, n);
			}
		}	

		return s;
	}

	/**
	 * A grade of 0 or below yields an empty field, so 3 gives "3" and 0 gives "".
	 */
	private String formatierenZeugnis(int d){
		String s = "";
		if(d > 0){
			s = d + "";
		}
		return s;
	}
	/**
	 * Resets the colours first so a previous student's red does not carry over, then marks failing
	 * values red.
	 */
	private void formatierenTextfeld(double s, double m, double g){
		txtGross.setForeground(Color.BLACK); //erstmal alles schwarz
		txtKlein.setForeground(Color.BLACK);
		txtGesamt.setForeground(Color.BLACK);
		txtZeugnis.setForeground(Color.BLUE);
		if(kurs.getKursart() == 0)
		{
			// For kind 0 higher numbers are worse: an average of 4.3 turns red, 4.24 stays black,
			// and a red overall value also turns the report grade red.
			if(s > 4.24)
				txtGross.setForeground(Color.red);
			if(m > 4.24)
				txtKlein.setForeground(Color.red);
			if(g > 4.24)
			{
				txtGesamt.setForeground(Color.red);
				txtZeugnis.setForeground(Color.red);
			}
		}
		else
		{
			// For every other kind lower numbers are worse: 3.9 turns red, 4.0 stays black. An
			// empty value that came from a -1 result is also below 4.0, so its field turns red,
			// though it shows no text.
			if(s < 4.0)
				txtGross.setForeground(Color.red);
			if(m < 4.0)
				txtKlein.setForeground(Color.red);
			if(g < 4.0)
			{
				txtGesamt.setForeground(Color.red);
				txtZeugnis.setForeground(Color.red);
			}
		}
	}
	

}
