/*
 * Shows one week number to the left of a calendar row and keeps the Datum of that row's Monday
 * column, as set by PanelKalender. Clicking it switches the shared DialogTermine to its 7 view if
 * needed and passes that date to setTerminInKalender.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PanelKalenderWoche extends JPanel implements Konstanten {
    /**
     * Static, so one setDialog call on any instance serves every week cell; it must be set before
     * the first click.
     */
    private static DialogTermine dlg;
    private Datum datum;
    private BorderLayout borderLayout1 = new BorderLayout();
    private JLabel labElement = new JLabel();

    public PanelKalenderWoche() {
        try {
            jbInit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setBackground(farbeHintergrund);
        this.setLayout(borderLayout1);
        labElement.setHorizontalAlignment(SwingConstants.CENTER);
        labElement.setText("1");
        labElement.setOpaque(false);
        labElement.addMouseListener(new Panel_KalenderWoche_labElement_mouseAdapter(this));
        add(labElement, BorderLayout.CENTER);
    }

    public void setDialog(DialogTermine d) {
        dlg = d;
    }

    public void setText(String text) {
        labElement.setText(text);
    }

    public void setDatum(Datum d) {
        datum = d;
    }

    public Datum getDatum() {
        return datum;
    }

    public void labElement_mouseClicked(MouseEvent mouseEvent) {
        // The panel is switched only when needed, but the date is passed on every click.
        if (dlg.getAnzahlFelder() != 7) {
            dlg.setKalenderPanel(7);
        }
        dlg.setTerminInKalender(7, datum);
    }
}
