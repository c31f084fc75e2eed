/*
 * Shows a column of six editable text fields under a title label, filled from six Bemerkung
 * entries and read back afterwards. The constructor's art string sets the title text and, for two
 * values, the title width. setListe stores the array and copies one chosen attribute of each entry
 * into the fields in order. getTexte returns the field contents in that same order, so index i of
 * the result pairs with liste[i].
 */
package pririmex;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class BeanEinstellungenMitarbeitVerhalten extends JPanel {

	private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
	private JTextField txtBemerkung1 = new JTextField();
	private JTextField txtBemerkung2 = new JTextField();
	private JTextField txtBemerkung3 = new JTextField();
	private JTextField txtBemerkung4 = new JTextField();
	private JTextField txtBemerkung5 = new JTextField();
	private JTextField txtBemerkung6 = new JTextField();
	private JLabel labTitel = new JLabel();
	/**
	 * Array last passed to setListe; null until then, and getListe returns it as is.
	 */
	private Bemerkung[] liste;
	private JPanel panContent = new JPanel();

	public BeanEinstellungenMitarbeitVerhalten(String art) {
		try {
			jbInit(art);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Vertical layout with horizontal fill stretches each field to the content panel's width; the
	 * title is added first so it sits above the six fields.
	 */
	private void jbInit(String art) throws Exception {

		panContent.setLayout(verticalFlowLayout1);
		verticalFlowLayout1.setHgap(1);
		verticalFlowLayout1.setVgap(1);
		verticalFlowLayout1.setHorizontalFill(true);

		if (art.equals("Wortlaut"))
			labTitel.setPreferredSize(new Dimension(180, 18));
		if (art.equals("Symbol"))
			labTitel.setPreferredSize(new Dimension(40, 18));
		if (art.equals("Erklärung"))
			;

		labTitel.setText(art);
		setBorder(null);
		setOpaque(false);
		panContent.setOpaque(false);

		this.add(panContent);

		panContent.add(labTitel);
		panContent.add(txtBemerkung1);
		panContent.add(txtBemerkung2);
		panContent.add(txtBemerkung3);
		panContent.add(txtBemerkung4);
		panContent.add(txtBemerkung5);
		panContent.add(txtBemerkung6);
	}

	/**
	 * Needs at least six entries or the indexing throws; art 0 copies getWortlaut, 1 getSymbol, 2
	 * getErklaerung, and any other value sets all six fields to empty text.
	 */
	public void setListe(Bemerkung[] liste, int art) {
		this.liste = liste;

		Bemerkung b0 = liste[0];
		Bemerkung b1 = liste[1];
		Bemerkung b2 = liste[2];
		Bemerkung b3 = liste[3];
		Bemerkung b4 = liste[4];
		Bemerkung b5 = liste[5];

		String t0 = "";
		String t1 = "";
		String t2 = "";
		String t3 = "";
		String t4 = "";
		String t5 = "";

		if (art == 0) {
			t0 = b0.getWortlaut();
			t1 = b1.getWortlaut();
			t2 = b2.getWortlaut();
			t3 = b3.getWortlaut();
			t4 = b4.getWortlaut();
			t5 = b5.getWortlaut();
		}
		if (art == 1) {
			t0 = b0.getSymbol();
			t1 = b1.getSymbol();
			t2 = b2.getSymbol();
			t3 = b3.getSymbol();
			t4 = b4.getSymbol();
			t5 = b5.getSymbol();
		}
		if (art == 2) {
			t0 = b0.getErklaerung();
			t1 = b1.getErklaerung();
			t2 = b2.getErklaerung();
			t3 = b3.getErklaerung();
			t4 = b4.getErklaerung();
			t5 = b5.getErklaerung();
		}

		txtBemerkung1.setText(t0);
		txtBemerkung2.setText(t1);
		txtBemerkung3.setText(t2);
		txtBemerkung4.setText(t3);
		txtBemerkung5.setText(t4);
		txtBemerkung6.setText(t5);
	}

	public Bemerkung[] getListe() {
		return liste;
	}

	public String[] getTexte() {
		String[] liste = { txtBemerkung1.getText(), txtBemerkung2.getText(),
				txtBemerkung3.getText(), txtBemerkung4.getText(),
				txtBemerkung5.getText(), txtBemerkung6.getText() };

		return liste;
	}

}
