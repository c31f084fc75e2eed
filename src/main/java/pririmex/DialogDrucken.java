/*
 * Lets the user pick a printer and prints a single page drawn by a DialogDruckenNotenbuch. On
 * construction the dialog builds its layout, then druckerSetzen fills the combo box with the
 * installed print services and preselects the default one. Drucken stores the chosen service and
 * sets the drucken flag, Abbrechen clears it, and both close the dialog, so a caller reads
 * isDrucken and getAusgewaehlterDrucker afterwards. drucken() sends an A4 job through the
 * Printable inner class, which hands the drawing to the notebook set by setDruckenNotenbuch.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DialogDrucken extends JDialog implements Konstanten {

    /**
     * Content panel that paints a background image; the other panels are non-opaque so it shows
     * through.
     */
    private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel panInhalt = new JPanel();
    private JPanel panButtons = new JPanel();
    private JButton butAbbrechen = new JButton();
    private JButton butDrucken = new JButton();
    private JComboBox cboDrucker = new JComboBox();
    private JLabel labAuswahl = new JLabel();
    private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    /**
     * false bedeutet Querformat
     */
    private boolean druckformatA4 = true;

    /**
     * Used only to find the default printer; printing itself goes through a javax.print
     * DocPrintJob.
     */
    private PrinterJob pjob;
    /**
     * Same order as the combo box entries, so a combo index picks the matching service.
     */
    private PrintService[] listeVorhandeneDrucker;
    private String druckauftrag = "";
    private DialogDruckenNotenbuch druckenNotenbuch;
    /**
     * true only after Drucken was clicked; Abbrechen sets it back to false.
     */
    private boolean drucken = false;
    private PrintService ausgewaehlterDrucker;

    /**
     * Exceptions from building or filling the dialog are printed and swallowed, so the dialog can
     * appear partly built.
     */
    public DialogDrucken(JDialog dlg, String title, boolean modal) {
        super(dlg, title, modal);
        try {
            this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            jbInit();
            pack();
            druckerSetzen(druckauftrag);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**Construct the dialog*/
    public DialogDrucken()
    {
        // Uses a new JDialog as owner and opens non-modal.
        this(new JDialog(), "Dialog Drucken", false);
    }
    private void jbInit() throws Exception
    {

        setResizable(false);
        panContent.setLayout(borderLayout1);
        butAbbrechen.setText("Abbrechen");
        butAbbrechen.addActionListener(new Dialog_Drucken_butAbbrechen_actionAdapter(this));
        butDrucken.setText("Drucken");
        butDrucken.addActionListener(new Dialog_Drucken_butDrucken_actionAdapter(this));
        labAuswahl.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
        labAuswahl.setForeground(Color.blue);
        labAuswahl.setText("Drucker auswählen");
        panInhalt.setLayout(verticalFlowLayout1);
        cboDrucker.setPreferredSize(new Dimension(220,20));
        cboDrucker.addItemListener(new Dialog_Drucken_cboDrucker_itemAdapter(this));
        borderLayout1.setHgap(20);
        borderLayout1.setVgap(20);
        verticalFlowLayout1.setVgap(10);
        panButtons.setOpaque(false);
        panButtons.setPreferredSize(new java.awt.Dimension(260, 40));
        panContent.setOpaque(false);
        panInhalt.setOpaque(false);
        getContentPane().add(panContent);
        panContent.add(panInhalt, BorderLayout.CENTER);
        panInhalt.add(labAuswahl);
        panInhalt.add(cboDrucker);
        panContent.add(panButtons, BorderLayout.SOUTH);
        panButtons.add(butDrucken);
        panButtons.add(butAbbrechen);
        butDrucken.requestFocus();
    }

    private void druckerSetzen(String druckauftrag) {
        // The default service of a new PrinterJob is taken as the default printer.
        this.pjob = PrinterJob.getPrinterJob();
        this.listeVorhandeneDrucker = PrinterJob.lookupPrintServices();
        PrintService standardDrucker = pjob.getPrintService();
        // Without a default printer no entry is matched by name and index 0 is selected.
        String nameStandardDrucker = standardDrucker != null ? standardDrucker.getName() : "";
        int auswahl = 0;
        // With several printers of the same name the last match is preselected, since the loop
        // does not stop at the first.
        for (int i=0; i<listeVorhandeneDrucker.length;i++)
        {
            cboDrucker.addItem(listeVorhandeneDrucker[i].getName());
            if (nameStandardDrucker.equals(listeVorhandeneDrucker[i].getName())) auswahl = i;
        }
        // When no printers are found the combo box stays empty and printing is disabled.
        if (listeVorhandeneDrucker.length > 0) cboDrucker.setSelectedIndex(auswahl);
        butDrucken.setEnabled(listeVorhandeneDrucker.length > 0);
    }

    public void butDrucken_actionPerformed(ActionEvent actionEvent)
    {
        // Drucken is enabled only when printers were found, and druckerSetzen then selects an
        // entry, so the index points into the array.
        this.ausgewaehlterDrucker = this.listeVorhandeneDrucker[cboDrucker.getSelectedIndex()];
        drucken = true;
        dispose();
    }

    public void butAbbrechen_actionPerformed(ActionEvent actionEvent) {
        drucken = false;
        dispose();
    }

    public void drucken()
    {
        // Reads the printer from the combo box, not from ausgewaehlterDrucker; it needs a selected
        // entry, and so at least one printer.
        PrintService drucker = listeVorhandeneDrucker[cboDrucker.getSelectedIndex()];
        MediaSize mediaSize = MediaSize.ISO.A4;
        float mediaWidth = mediaSize.getX(MediaSize.MM);
        float mediaHeight = mediaSize.getY(MediaSize.MM);
        float printableX = 10;
        float printableY = 10;
        // Margins of 10 mm on each side: A4 is 210 by 297 mm, so the area is 190 by 277 mm
        // starting at 10, 10.
        float printableWidth = mediaWidth - (20/1);
        float printableHeight = mediaHeight - (20/1);
        MediaPrintableArea printArea
	= new MediaPrintableArea(printableX, printableY, printableWidth, printableHeight,
                                 MediaPrintableArea.MM);
        // The document is a Printable object handed to the service, which calls its print method
        // page by page.
        final DocFlavor flavor = DocFlavor.SERVICE_FORMATTED.PRINTABLE;
        PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
        // true gives portrait, false landscape; the paper stays A4 either way.
        if (druckformatA4)
        {
            aset.add(OrientationRequested.PORTRAIT);
        }
        else
        {
            aset.add(OrientationRequested.LANDSCAPE);
        }
        aset.add(new JobName(druckauftrag, null));
        aset.add(printArea);
        DocPrintJob pj = drucker.createPrintJob();
        try {
            Doc doc = new SimpleDoc(new Print2DGraphics(), flavor, null);
            pj.print(doc, aset);
        } catch (PrintException e) {
            // Print failures are only written to standard error.
            System.err.println(e);
        }

    }

    public void setDruckformatA4(boolean druckformatA4)
    {
        this.druckformatA4 = druckformatA4;
    }
   

   
    public void setDruckenNotenbuch(DialogDruckenNotenbuch druckenNotenbuch)
    {
        this.druckenNotenbuch = druckenNotenbuch;
    }

    public void setDrucken(boolean drucken)
    {
        this.drucken = drucken;
    }

    public void setAusgewaehlterDrucker(PrintService ausgewaehlterDrucker)
    {
        this.ausgewaehlterDrucker = ausgewaehlterDrucker;
    }

    /**
     * Draws only page 0; any other index reports NO_SUCH_PAGE, so each job has exactly one page.
     */
    public class Print2DGraphics implements Printable {
        public int print(Graphics g, PageFormat pf, int pageIndex) {

            if (pageIndex == 0) {
                double skalierfaktor = 3.75;
                Graphics2D g2d = (Graphics2D) g;

                g2d.translate(pf.getImageableX(), pf.getImageableY());
                // Scaling by 1/3.75 makes each drawing unit 1/3.75 of a point: a length of 375
                // units prints as 100 points.
                g2d.scale(1.0/skalierfaktor,1.0/skalierfaktor);
                int xpos = (int)((pf.getImageableX()+3)*skalierfaktor);
                int ypos = (int)((pf.getImageableY()+3)*skalierfaktor);
                int yd =(int)(3.0*skalierfaktor);
                // zeichnen receives 10 as yd.
                yd = 10;
                // The notebook is drawn when one has been set; otherwise the page stays empty.
                if (druckenNotenbuch != null) 
                {
                    // druckenNotenbuch is set with setDruckenNotenbuch.
                    druckenNotenbuch.zeichnen(yd,g2d);
                }

                return PAGE_EXISTS;
            } else {
                return NO_SUCH_PAGE;
            }
        }
    }

    public boolean isDrucken() {
        return drucken;
    }

    public PrintService getAusgewaehlterDrucker() {
        return ausgewaehlterDrucker;
    }

    public void cboDrucker_itemStateChanged(ItemEvent itemEvent)
    {
        // Any change of printer moves the focus back to the Drucken button.
        butDrucken.requestFocus();
    }
}
