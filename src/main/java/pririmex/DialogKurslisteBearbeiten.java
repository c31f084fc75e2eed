/*
 * A Swing dialog for editing the student list of one course (Kurs). When the window first opens it
 * copies the course's Schueler objects into listeSchueler. Names can be typed in, renamed, deleted
 * after a confirmation, pasted from the clipboard line by line, or taken over from another course,
 * optionally together with their email entries. Every change goes through aktualisiereAnzeige,
 * which re-sorts listeSchueler in place and rebuilds the numbered list model, so list index and
 * vector index always refer to the same student. The caller must pass kurs, notenbuch, kurse and
 * listeEmails through the setters before the window is shown, because windowOpened reads kurs at
 * that moment.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BoundedRangeModel;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;

/**
 * Konstanten is implemented so that LISTE_ABA can be used unqualified in getNamenAusKurs. The
 * small final classes after this class each forward one Swing event to the matching handler method
 * here.
 */
public class DialogKurslisteBearbeiten extends JDialog implements Konstanten
{
	/**
	 * Only setAnzahlSchueler writes this, and windowOpened calls it with the course's count at
	 * opening, so adds and deletes in the dialog do not change it.
	 */
	int anzahlSchueler =0;
	Notenbuch notenbuch = new Notenbuch();

	Kurs kurs = new Kurs();
	/**
	 * Each editing action sets this to true, and nothing in the dialog resets it; callers read it
	 * through getDirty after the dialog closes.
	 */
	boolean dirty = false;
	
	/**
	 * 0 selects the dialog's own compare, which expands umlauts; any other value selects a German
	 * Collator.
	 */
	private int sortiermodus = 0;
	
	/**
	 * Courses supplied through setKurseGemerkt; getNamenAusKurs lists them after the notebook's
	 * own courses and marks them as coming from an old notebook.
	 */
	private Vector kurse = new Vector<Kurs>(10);

	JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
	JLabel lblHinzufuegen = new JLabel();
	JTextField txtEingabe = new JTextField();

	JSeparator jSeparator1 = new JSeparator();
	JButton butHinzufuegen = new JButton();
	JButton butNamenAendern = new JButton();
	JPanel panListe = new JPanel();
	VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
	JButton butNamenLoeschen = new JButton();
	JPanel panBeenden = new JPanel();
	JButton butBeenden = new JButton();
	/**
	 * The working list of students; after aktualisiereAnzeige its order matches modelSchuelerliste
	 * row for row.
	 */
	Vector listeSchueler = new Vector<Schueler>(34, 5);
	JButton butEinfuegen = new JButton();
	private JScrollPane jScrollPane1 = new JScrollPane();
	private JList listSchuelerliste = new JList();
	private BorderLayout borderLayout1 = new BorderLayout();
	private JPanel panWest = new JPanel();
	private JPanel panEast = new JPanel();
	private JLabel jLabel1 = new JLabel();
	private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
	private VerticalFlowLayout verticalFlowLayout4 = new VerticalFlowLayout();
	
	/**
	 * Becomes the JList's model only in this_windowOpened; until then the JList keeps its own
	 * default model.
	 */
	DefaultListModel modelSchuelerliste = new DefaultListModel();
	private JButton butNamenAusKurs = new JButton();

	private Emailliste listeEmails = new Emailliste();
	
	/**
	 * Field initializers run top to bottom, so jScrollPane1 already exists when its scrollbar and
	 * that bar's model are fetched here.
	 */
	private JScrollBar bar = jScrollPane1.getVerticalScrollBar();
	private BoundedRangeModel rangemodel = bar.getModel();
	
	public void setListeEmails(Emailliste listeEmails)
	{
		this.listeEmails = listeEmails;
	}
	
	/**
	 * An exception from jbInit is only printed, so the dialog is still created, possibly with a
	 * partial layout.
	 */
	public DialogKurslisteBearbeiten(Frame owner, String title, boolean modal)
	{
		super(owner, title, modal);
		try
		{
			setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			jbInit();
			pack();
			
			// listeSchueler is still empty at this point, so this call leaves the list model
			// empty.
			aktualisiereAnzeige();
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
	}

	/**
	 * Uses a new, never-shown Frame as owner and opens the dialog as modal.
	 */
	public DialogKurslisteBearbeiten()
	{
		this(new Frame(), "Kursliste bearbeiten", true);
	}

	private void jbInit() throws Exception
	{
		setResizable(false);
		panContent.setLayout(borderLayout1);
		// Style 1 is Font.BOLD.
		lblHinzufuegen.setFont(new java.awt.Font("Dialog", 1, 12));
		lblHinzufuegen.setForeground(Color.blue);
		lblHinzufuegen.setText("Name:");
		// This sample text is overwritten with an empty string in this_windowOpened before the
		// user sees the dialog.
		txtEingabe.setText("Name, Vorname");
		txtEingabe.addKeyListener(
				new Dialog_KursBearbeiten_txtEingabe_keyAdapter(this));
		txtEingabe.addFocusListener(
				new Dialog_KursBearbeiten_txtEingabe_focusAdapter(this));
		butHinzufuegen.setText("Namen hinzufügen");
		butHinzufuegen.addActionListener(
				new Dialog_KursBearbeiten_butHinzufuegen_actionAdapter(this));
		butNamenAendern.setText("Namen ändern");
		butNamenAendern.addActionListener(
				new Dialog_KursBearbeiten_butNamenAendern_actionAdapter(this));
		panListe.setLayout(verticalFlowLayout2);
		butNamenLoeschen.setText("Namen löschen");
		butNamenLoeschen.addActionListener(
				new Dialog_KursBearbeiten_butNamenLoeschen_actionAdapter(this));
		butBeenden.
		setIcon(new ImageIcon(DialogKurslisteBearbeiten.class.getResource("images/beenden24.png")));
		butBeenden.setText("Schließen");
		butBeenden.addActionListener(
				new Dialog_KursBearbeiten_butBeenden_actionAdapter(this));
		butEinfuegen.setEnabled(true);
		butEinfuegen.setText("Namen aus Zwischenablage einfügen");
		butEinfuegen.addActionListener(
				new Dialog_KursBearbeiten_butEinfuegen_actionAdapter(this));
		addWindowListener(
				new Dialog_KursBearbeiten_this_windowAdapter(this));
		jLabel1.setFont(new java.awt.Font("Dialog", 1, 12));
		jLabel1.setForeground(Color.blue);
		jLabel1.setText("Kursliste");
		panWest.setLayout(verticalFlowLayout1);
		panEast.setLayout(verticalFlowLayout4);
		listSchuelerliste.addMouseListener(
				new Dialog_KursBearbeiten_listSchuelerliste_mouseAdapter(this));
		butNamenAusKurs.setText("Namen aus anderem Kurs übernehmen");
		butNamenAusKurs.addActionListener(
				new Dialog_KursBearbeiten_butNamenAusKurs_actionAdapter(this));
		
		// Non-opaque panels do not fill their own background, so panContent stays visible behind
		// them.
		panBeenden.setOpaque(false);
		panEast.setOpaque(false);
		panWest.setOpaque(false);
		panListe.setOpaque(false);
		
		getContentPane().add(panContent);
		panWest.add(jLabel1);
		panWest.add(panListe);
		panListe.add(jScrollPane1);
		jScrollPane1.getViewport().add(listSchuelerliste);
		panBeenden.add(butBeenden);
		panEast.add(lblHinzufuegen);
		panEast.add(txtEingabe);
		panEast.add(butHinzufuegen);
		panEast.add(butNamenAendern);
		panEast.add(butNamenLoeschen);
		panEast.add(jSeparator1);
		panEast.add(butEinfuegen);
		panEast.add(butNamenAusKurs);
		panContent.add(panBeenden, BorderLayout.SOUTH);
		panContent.add(panEast, BorderLayout.EAST);
		panContent.add(panWest, BorderLayout.WEST);
	}

	/**
	 * Selecting all text means the next key press replaces the content. Rename is enabled even
	 * with no list selection, because butNamenAendern_actionPerformed checks the index itself.
	 */
	public void txtEingabe_focusGained(FocusEvent e)
	{
		txtEingabe.selectAll();
		butHinzufuegen.setEnabled(true);
		butNamenLoeschen.setEnabled(false);
		butNamenAendern.setEnabled(true);
	}

	public void setAnzahlSchueler(int z)
	{
		anzahlSchueler = z;
	}

	public void setNotenbuch(Notenbuch n)
	{
		notenbuch = n;
	}

	public boolean getDirty()
	{
		return dirty;
	}

	public Notenbuch getNotenbuch()
	{
		return notenbuch;
	}

	public void setKurs(Kurs k)
	{
		kurs = k;
	}
	
	public void setKurseGemerkt(Vector v)
	{
		kurse = v;
	}

	public void setSortiermodus(int sortiermodus)
	{
		this.sortiermodus = sortiermodus;
	}

	public Kurs getKurs()
	{
		return kurs;
	}

	public int getAnzahlSchueler()
	{
		return anzahlSchueler;
	}

	/**
	 * Sorts v in place and returns that same Vector. For each i it compares neighbours from i-1
	 * down to 0 and swaps when the left name is not smaller, carrying the smaller name to the
	 * front without stopping early. Names that compare equal are swapped as well, so their
	 * relative order can change from one sort to the next.
	 */
	public Vector sortierenListeSchueler(Vector v)
	{
		
		Collator vergleicher = Collator.getInstance(Locale.GERMAN);
		
		for (int i = 1; i < v.size(); i++)
		{
			for (int j = i - 1; j >= 0; j--)
			{
				Schueler s1 = (Schueler) v.elementAt(j);
				Schueler s2 = (Schueler) v.elementAt(j + 1);
				int sort = 0;
				// Modus 0: eigener Vergleich mit ersetzten Umlauten, sonst Collator
				if (sortiermodus == 0)
				{
					sort = compare(s1.getName(), s2.getName());
				}
				else
				{
					sort = vergleicher.compare(s1.getName(), s2.getName());
				}

				// A swap happens when the left name compares greater than or equal to the right
				// one; both slots are written back in either case.
				if (sort >= 0)
				{
					Schueler s = s1;
					s1 = s2;
					s2 = s;
				}
				v.setElementAt(s1, j);
				v.setElementAt(s2, j + 1);
			}
		}
		return v;
	}
	
	/**
	 * Both names are upper-cased and have their umlauts expanded first, then compared one
	 * character at a time up to the shorter length. For example, Maier against Meier differs at
	 * the second character, A minus E gives -4, so Maier sorts first.
	 */
	private int compare(Object a, Object b)
	{
		String s1 = umlauteErsetzen((String) a);
		String s2 = umlauteErsetzen((String) b);
		int r = 0;
		int ml = Math.min(s1.length(), s2.length());
		
		for (int i = 0; i < ml; i++)
		{
			char c1 = s1.charAt(i);
			char c2 = s2.charAt(i);
			r = Character.toUpperCase(c1) - Character.toUpperCase(c2);
			
			if (r != 0)
			return r;
		}
		// When one name is a prefix of the other, r is 0 here, so Meier and Meiers compare as
		// equal.
		return r;
	}
	
	// Wandelt in Großbuchstaben und ersetzt Ä, Ö, Ü durch AE, OE, UE
	private String umlauteErsetzen(String s)
	{
		s = s.toUpperCase();
		// len is taken before any E is inserted, so the loop runs over the original length while
		// the string grows.
		int len = s.length();
		
		for (int i = 0; i < len; i++)
		{
			char c = s.charAt(i);
			if (c == '\u00C4')
			{
				// replace changes every occurrence of this letter, and then an E is inserted after
				// position i. For example, MÜLLER becomes MULLER and then MUELLER.
				s = s.replace(c, 'A');
				s = einfuegenE(s, i);
			}
			if (c == '\u00D6')
			{
				s = s.replace(c, 'O');
				s = einfuegenE(s, i);
			}
			if (c == '\u00DC')
			{
				s = s.replace(c, 'U');
				s = einfuegenE(s, i);
			}
		}
		return s;
	}
	
	/**
	 * Inserts the letter E right after index i; for example, MULLER with i = 1 becomes MU + E +
	 * LLER.
	 */
	private String einfuegenE(String s, int i)
	{
		String vorne = s.substring(0, i + 1);
		String hinten = s.substring(i + 1);
		s = vorne + "E" + hinten;
		return s;
	}
	
	/**
	 * Gives the new student a fresh set of Leistungsnachweise from the course, with each weight
	 * copied from the matching Klassenarbeit. Only the name is taken from the caller, and the name
	 * is not trimmed.
	 */
	public void namenHinzufuegen(String name)
	{
		// The result is nested: outer index i and inner index j address the same entry as
		// kurs.getKlassenarbeit(i, j).
		Vector listeLnwe = kurs.erzeugeListeLnwe();
		

		for (int i = 0; i < listeLnwe.size(); i++)
		{
			Vector unterliste = (Vector) listeLnwe.elementAt(i);
			for (int j = 0; j < unterliste.size(); j++)
			{
				Leistungsnachweis lnw = (Leistungsnachweis) unterliste
						.elementAt(j);
				Klassenarbeit ka = kurs.getKlassenarbeit(i, j);
				lnw.setGewichtung(ka.getGewichtung());
			}
		}
		// The picture file is cleared and the picture path is set to an empty string, so the new
		// student starts without a picture.
		Schueler s = new Schueler(name, listeLnwe);
		s.setFilePassbild(null);
		s.setPfadPassbild("");
		listeSchueler.addElement(s);

		aktualisiereAnzeige();

		butNamenLoeschen.setEnabled(false);
		butHinzufuegen.setEnabled(false);
		butNamenAendern.setEnabled(false);
		txtEingabe.setText("");
		dirty = true;
	}
	/**
	 * Blank or whitespace-only input is ignored, but a non-blank name is stored with its
	 * surrounding spaces.
	 */
	public void butHinzufuegen_actionPerformed(ActionEvent e)
	{
		if (!txtEingabe.getText().trim().equals(""))
		namenHinzufuegen(txtEingabe.getText());
	}

	/**
	 * The selected row index is used directly in listeSchueler, which works because
	 * aktualisiereAnzeige builds the list model in the same order. Only an empty field is rejected
	 * here; whitespace counts as a name.
	 */
	public void butNamenAendern_actionPerformed(ActionEvent e)
	{
		int index = listSchuelerliste.getSelectedIndex();
		if (index > -1 && !txtEingabe.getText().equals(""))
		{
			Schueler s = (Schueler) listeSchueler.elementAt(index);
			s.setName(txtEingabe.getText());
			// Removing the element and adding it back at the same index leaves the order
			// unchanged. The Schueler object itself was already renamed in place, and that object
			// may be shared with kurs.
			listeSchueler.remove(index);
			listeSchueler.add(index, s);
			listeSchueler = sortierenListeSchueler(listeSchueler);
			aktualisiereAnzeige();
			dirty = true;
		}
		txtEingabe.setText("");
		butNamenLoeschen.setEnabled(false);
		butHinzufuegen.setEnabled(false);
		butNamenAendern.setEnabled(false);
	}

	/**
	 * Sorts listeSchueler, then refills the model with 1-based numbered rows, for example "1
	 * Bauer, Anna", so a row's number is its index plus one.
	 */
	private void aktualisiereAnzeige()
	{
		listeSchueler = sortierenListeSchueler(listeSchueler);

		modelSchuelerliste.clear();

		int i = -1;
		for (i = 0; i < listeSchueler.size(); i++)
		{
			Schueler s = (Schueler) listeSchueler.elementAt(i);
			modelSchuelerliste.addElement((i + 1) + " " + s.getName());
		}
		
		// Liste ans Ende scrollen
		int faktor = 16;
		int extend = rangemodel.getExtent();
		int max = rangemodel.getMaximum();
		int value =  rangemodel.getValue();
		// The scroll model clamps its value to at most maximum minus extent, so the added 16
		// cannot move the bar past its end.
		bar.setValue(max-extend+faktor);
		System.out.println(value+"; "+max+", "+extend);
	}

	public void butBeenden_actionPerformed(ActionEvent e)
	{
		dispose();
	}

	/**
	 * Deletion happens only when the confirmation dialog returns answer 0.
	 */
	public void butNamenLoeschen_actionPerformed(ActionEvent e)
	{
        String titel = "Schülerdaten löschen";
        String s1 = "";
        String s2 = "Sollen die Schülerdaten";
        String s3 = "wirklich gelöscht werden?";
        String s4 = "";
        DialogMeldung dlg = new DialogMeldung(titel,s1,s2,s3,s4,0,2,5);
        dlg.anzeigenMeldung(getLocation(), getSize());

        if(dlg.getAntwort() == 0)
        {
			int index = listSchuelerliste.getSelectedIndex();
			// This needs a list selection. The button is disabled by this_windowOpened and by
			// every edit, and only listSchuelerliste_mouseClicked enables it, after checking that
			// the index is greater than -1.
			listeSchueler.removeElementAt(index);
			aktualisiereAnzeige();
			txtEingabe.setText("");
			butNamenLoeschen.setEnabled(false);
			butHinzufuegen.setEnabled(false);
			butNamenAendern.setEnabled(false);

			if (listeSchueler.size() == 0)
			butNamenLoeschen.setEnabled(false);
			dirty = true;
		}
	}

	/**
	 * Jede nicht leere Zeile der Zwischenablage wird ein Schüler. trim entfernt das "\r" von
	 * Windows-Zeilenenden; Zeilen, die danach leer sind, werden wie bei "Namen hinzufügen" übergangen.
	 * Die Anzeige wird nach jeder einzelnen Zeile neu aufgebaut.
	 */
	public void setInhaltAusZwischenablage(String s)
	{
		StringTokenizer st = new StringTokenizer(s, "\n");
		String token;

		while (st.hasMoreTokens())
		{

			token = st.nextToken();
			
			token = token.trim();
			if (token.equals(""))
				continue;
			
			// The records come straight from erzeugeListeLnwe, without the per-exam weighting and
			// picture reset that namenHinzufuegen performs.
			Vector listeLnwe = kurs.erzeugeListeLnwe();
			Schueler sch = new Schueler(token, listeLnwe);

			listeSchueler.addElement(sch);
			
			aktualisiereAnzeige();
			
			butNamenLoeschen.setEnabled(false);
			txtEingabe.setText("");
		}
	}

	/**
	 * Tries each offered data flavor in turn and stops at the first one whose content is a String.
	 * It then reads the stringFlavor data and passes it on. Any exception for a flavor is
	 * swallowed, and the next flavor is tried.
	 */
	public void ausZwischenablageEinfuegen()
	{
		Clipboard systemClipboard = Toolkit.getDefaultToolkit()
				.getSystemClipboard();
		Transferable transferData = systemClipboard.getContents(null);
		DataFlavor[] dataFlavorArray = transferData.getTransferDataFlavors();
		for (DataFlavor dataFlavor : dataFlavorArray)
		{
			try
			{
				Object content = transferData.getTransferData(dataFlavor);
				if (content instanceof String)
				{
					String s = (String) transferData
							.getTransferData(DataFlavor.stringFlavor);
					setInhaltAusZwischenablage(s);
					return;
				}
			} catch (Exception e)
			{
			}
		}
	}
	/**
	 * dirty is set even when the clipboard supplied no text and nothing was added.
	 */
	public void butEinfuegen_actionPerformed(ActionEvent e)
	{
		ausZwischenablageEinfuegen();
		dirty = true;
	}

	/**
	 * Adds the course's own Schueler objects, not copies, so renaming one here also changes it in
	 * kurs. Adds and deletes affect only listeSchueler.
	 */
	public void this_windowOpened(WindowEvent e)
	{
		int len = kurs.getAnzahlSchueler();


		for (int i = 0; i < len; i++)
		{
			String name=kurs.getSchueler(i).getName();
			listeSchueler.addElement(kurs.getSchueler(i));
			modelSchuelerliste.addElement(name);
		}
		setAnzahlSchueler(len);
		txtEingabe.setText("");
		butNamenLoeschen.setEnabled(false);
		butHinzufuegen.setEnabled(false);
		butNamenAendern.setEnabled(false);
		// The model filled in the loop above is cleared and refilled with numbered rows by
		// aktualisiereAnzeige right after this line.
		listSchuelerliste.setModel(modelSchuelerliste);
		aktualisiereAnzeige();
	}
	/**
	 * Enter behaves like the add button: blank input is ignored and the text is passed on
	 * untrimmed.
	 */
	public void txtEingabe_keyPressed(KeyEvent e)
	{
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
		{
			if (!txtEingabe.getText().trim().equals(""))
			{
				namenHinzufuegen(txtEingabe.getText());
			}
		}
	}

	public void listSchuelerliste_mouseClicked(MouseEvent e)
	{
		// The list index equals the position in listeSchueler, because the model is rebuilt from
		// that vector in the same order.
		int index = listSchuelerliste.getSelectedIndex();
		if (index > -1)
		{
			Schueler sch = (Schueler) listeSchueler.elementAt(index);
			txtEingabe.setText(sch.getName());
			butNamenLoeschen.setEnabled(true);
			butHinzufuegen.setEnabled(true);
			butNamenAendern.setEnabled(true);
		}
	}
	public void butNamenAusKurs_actionPerformed(ActionEvent e)
	{
		getNamenAusKurs();
	}

	/**
	 * Fills the choice box with the notebook's courses first and the remembered courses after
	 * them. The selected index is then mapped back through that same order. Only the names are
	 * taken over; each name becomes a new student with fresh records through namenHinzufuegen.
	 */
	public void getNamenAusKurs()
	{
		DialogKursLoeschen dlg = new DialogKursLoeschen();
		dlg.setTitle("Schülernamen aus Kurs übernehmen");
		dlg.setLabelText("Kurs auswählen von dem Schülernamen",
		                 "übernommen werden sollen");
		dlg.setButtontext("Übernehmen");
		
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        // Centres the chooser over this dialog; for example, a 600x400 dialog at (100,50) and a
        // 300x200 chooser give (250,150).
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
              	        (frmSize.height - dlgSize.height) / 2 + loc.y);
		
		Vector listeKurse = notenbuch.getListeKurse();
		Enumeration e = listeKurse.elements();
		while(e.hasMoreElements())
		{
			Kurs k = (Kurs) e.nextElement();
			String s = k.getKursname()+" "+k.getFachname()+" "+(LISTE_ABA)[k.getKursABA()];
			dlg.cboKurse.addItem(s);			
		}
		// The same Enumeration variable is reused for the second block of entries.
		e = kurse.elements();
		while(e.hasMoreElements())
		{
			Kurs k = (Kurs) e.nextElement();
			String s = k.getKursname()+" "+k.getFachname()+" "+(LISTE_ABA)[k.getKursABA()]+ " (altes Notenbuch)";
			dlg.cboKurse.addItem(s);			
		}
		dlg.show();
		if (dlg.kursLoeschen)
		{
			int index = dlg.cboKurse.getSelectedIndex();
			Kurs k = null;
			int anzKurse = notenbuch.getAnzahlKurse();
			// Example: with 3 notebook courses and 2 remembered ones, index 4 maps to kurse
			// element 1.
			if(index < anzKurse)
				k = notenbuch.getKurs(index);
			else
				k = (Kurs) kurse.elementAt(index-anzKurse);
			
			for(int i = 0; i < k.getAnzahlSchueler(); i++)
			{
				Schueler sch = k.getSchueler(i);
				String name = sch.getName();
				// Each call re-sorts and redraws the list, so a course with n students triggers n
				// sorts.
				namenHinzufuegen(name);
				
				// When selected, emailadressenKopieren runs for every student and copies the
				// entries of all students of k each time.
				if(dlg.isEmailadressenKopieren())
				{
					emailadressenKopieren(k,kurs);
				}
			}
			
			dirty = true;
		}		
	}

	/**
	 * Looks up each source student by the key course name followed by name, and stores a new Email
	 * under the target course's name. For example, course 10a and the name "Bauer, Anna" give the
	 * key "10aBauer, Anna". Students without an entry are skipped.
	 */
	private void emailadressenKopieren(Kurs von, Kurs nach)
	{
		for(int i = 0; i < von.getAnzahlSchueler(); i++)
		{
			Schueler sch = von.getSchueler(i);
			String name = sch.getName();
			String key = von.getKursname()+name;
			Email email = listeEmails.get(key);
			if(email != null)
			{
				String keyNeu = nach.getKursname()+name;
				Email neu = new Email(nach.getKursname(),name,email.getMail());
				listeEmails.add(keyNeu, neu);
			}
		}
	}
}


/**
 * Passes each mouse click on the student list to listSchuelerliste_mouseClicked.
 */
final class Dialog_KursBearbeiten_listSchuelerliste_mouseAdapter
        extends java.awt.event.MouseAdapter
{
	DialogKurslisteBearbeiten adaptee;
	Dialog_KursBearbeiten_listSchuelerliste_mouseAdapter(
	        DialogKurslisteBearbeiten adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.listSchuelerliste_mouseClicked(e);
	}
}

/**
 * Passes the close button's action to butBeenden_actionPerformed, which disposes the dialog.
 */
final class Dialog_KursBearbeiten_butBeenden_actionAdapter
        implements java.awt.event.ActionListener
{
	DialogKurslisteBearbeiten adaptee;
	Dialog_KursBearbeiten_butBeenden_actionAdapter(
	        DialogKurslisteBearbeiten adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.butBeenden_actionPerformed(e);
	}
}

final class Dialog_KursBearbeiten_butNamenLoeschen_actionAdapter
        implements java.awt.event.ActionListener
{
	DialogKurslisteBearbeiten adaptee;
	Dialog_KursBearbeiten_butNamenLoeschen_actionAdapter(
	        DialogKurslisteBearbeiten adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.butNamenLoeschen_actionPerformed(e);
	}
}

final class Dialog_KursBearbeiten_butNamenAendern_actionAdapter
        implements java.awt.event.ActionListener
{
	DialogKurslisteBearbeiten adaptee;
	Dialog_KursBearbeiten_butNamenAendern_actionAdapter(
	        DialogKurslisteBearbeiten adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.butNamenAendern_actionPerformed(e);
	}
}

final class Dialog_KursBearbeiten_butHinzufuegen_actionAdapter
        implements java.awt.event.ActionListener
{
	DialogKurslisteBearbeiten adaptee;
	Dialog_KursBearbeiten_butHinzufuegen_actionAdapter(
	        DialogKurslisteBearbeiten adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.butHinzufuegen_actionPerformed(e);
	}
}

final class Dialog_KursBearbeiten_butEinfuegen_actionAdapter
        implements java.awt.event.ActionListener
{
	DialogKurslisteBearbeiten adaptee;
	Dialog_KursBearbeiten_butEinfuegen_actionAdapter(
	        DialogKurslisteBearbeiten adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.butEinfuegen_actionPerformed(e);
	}
}

final class Dialog_KursBearbeiten_butNamenAusKurs_actionAdapter
        implements java.awt.event.ActionListener
{
	DialogKurslisteBearbeiten adaptee;
	Dialog_KursBearbeiten_butNamenAusKurs_actionAdapter(
	        DialogKurslisteBearbeiten adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.butNamenAusKurs_actionPerformed(e);
	}
}

/**
 * Window-opened events arrive only the first time the window is made visible, so the course's
 * students are loaded into the list once per dialog.
 */
final class Dialog_KursBearbeiten_this_windowAdapter
        extends java.awt.event.WindowAdapter
{
	DialogKurslisteBearbeiten adaptee;

	Dialog_KursBearbeiten_this_windowAdapter(DialogKurslisteBearbeiten adaptee)
	{
		this.adaptee = adaptee;
	}
	public void windowOpened(WindowEvent e)
	{
		adaptee.this_windowOpened(e);
	}
}

/**
 * Only keyPressed is overridden, and it is used to react to the Enter key in the name field.
 */
final class Dialog_KursBearbeiten_txtEingabe_keyAdapter extends
        java.awt.event.KeyAdapter
{
	DialogKurslisteBearbeiten adaptee;

	Dialog_KursBearbeiten_txtEingabe_keyAdapter(
	        DialogKurslisteBearbeiten adaptee)
	{
		this.adaptee = adaptee;
	}

	public void keyPressed(KeyEvent e)
	{
		adaptee.txtEingabe_keyPressed(e);
	}
}

/**
 * Passes the name field's focus gain to the dialog, which selects the text and adjusts the enabled
 * buttons.
 */
final class Dialog_KursBearbeiten_txtEingabe_focusAdapter extends
        java.awt.event.FocusAdapter
{
	DialogKurslisteBearbeiten adaptee;

	Dialog_KursBearbeiten_txtEingabe_focusAdapter(
	        DialogKurslisteBearbeiten adaptee)
	{
		this.adaptee = adaptee;
	}

	public void focusGained(FocusEvent e)
	{
		adaptee.txtEingabe_focusGained(e);
	}
}
