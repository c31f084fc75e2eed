/*
 * A modal Swing dialog for cropping a folder of JPEG passport photos to 90 by 120 pixels. After
 * the user picks a directory, the dialog steps through its pictures. Three sliders set a scale and
 * an offset for each picture, and a blue frame in the preview marks the area that will be kept.
 * Cropping first saves each original under a leading '_' and then overwrites the file. Cancel and
 * Reset later rebuild the originals from those copies, while Zuweisen deletes the copies and
 * passes the folder to Mainframe. setKurs and setMf must run before loading, because loading reads
 * the course and assigning calls the Mainframe.
 */
package pririmex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.DebugGraphics;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.filechooser.FileFilter;

public class DialogBildbearbeitung extends JDialog implements Konstanten
{
  /**
   * Course whose stored photo path opens the chooser; a successful load overwrites that path, and
   * Cancel writes pfadAlt back. oeffnenPassbilder uses it without a null check, so setKurs must
   * come first.
   */
  private Kurs kurs = null;
  private File filePassbild;
  /**
   * Preview size in percent, from 1 to 100 as the slider allows; 100 draws the picture at its
   * original size.
   */
  private int scale = 100;
  /**
   * Horizontal offset in preview pixels, from -100 to 100; paint adds it, so positive values move
   * the picture right.
   */
  private int deltaX = 0;
  /**
   * Vertical offset from -100 to 100; paint subtracts it, so positive values move the picture up.
   */
  private int deltaY = 0;
  /**
   * Top-left corner of the frame drawn in paint, recomputed from the panel size on every paint.
   */
  private int neuesBildX = 0;
  private int neuesBildY = 0;
  /**
   * Width and height of every cropped result; they match the 90 by 120 opening of the frame drawn
   * in paint.
   */
  private int neuesBildB = 90;
  private int neuesBildH = 120;
  /**
   * Position of the shown picture in the lists below; -1 until a folder is loaded.
   */
  private int indexDatei = -1;
  /**
   * Parallel per-picture settings indexed like listeDateinamen: scale, x offset and y offset.
   */
  private int[] listeScale;
  private int[] listeDeltaX;
  private int[] listeDeltaY;
  /**
   * Both come from separate listings of the same directory, and the code pairs them by index.
   */
  private String[] listeDateinamen;
  private File[] listeFiles;
  /**
   * Number of pictures, -1 before the first load; the slider handlers test it so they never write
   * into the arrays before these exist.
   */
  private int laengeListeDateinamen = -1;
  /**
   * True right after a load, reset or crop; while it holds, a slider move is copied to every
   * picture, so the first picture sets the default for all. butVor clears it.
   */
  private boolean ersterAufruf = true;
  /**
   * Set once cropping has overwritten files; Cancel then deletes the crops and renames the '_'
   * originals back. Reset clears it.
   */
  private boolean zuschneidenErfolgt = false;
  Graphics g;
  String pfadPassbild;
  ImageObserver imgObs;
  /**
   * Before approval this holds the course's stored path, used only as the chooser's start;
   * afterwards it is the chosen directory, from which every read and write builds its paths.
   */
  File datei = null;
  /**
   * Static, so the value set through setMf is shared by every instance of the dialog.
   */
  private static Mainframe mf;
  /**
   * Course photo path as it was before this dialog changed it; Cancel restores it if it is
   * non-null.
   */
  String pfadAlt;
  /**
   * Picture shown in the preview; it is null before loading or when the file cannot be read.
   */
  BufferedImage image = null;

  private JPanel panContent = new BackgroundPanel("images/hintergrund2a.png");
  private BorderLayout borderLayout1 = new BorderLayout();
  private JPanel panBedienung = new JPanel();
  private JButton butLaden = new JButton();
  private JButton butSchliessen = new JButton();
  private VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  private JPanel panBildPanel = new JPanel();
  /**
   * The minimum of 1 keeps the divisions by listeScale in getBildausAusschnitt from dividing by
   * zero.
   */
  private JSlider sliScale = new JSlider(1,100,scale);
  private BorderLayout borderLayout2 = new BorderLayout();
  private JPanel panBild = new JPanel();
  private JPanel panUnten = new JPanel();
  private JPanel panLinks = new JPanel();
  private JPanel panRechts = new JPanel();
  private JPanel panOben = new JPanel();
  private JSlider sliDeltaX = new JSlider(-100,100,deltaX);
  private JSlider sliDeltaY = new JSlider(-100,100,deltaY);
  private VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
  private VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
  private JButton butZuschneiden = new JButton();
  /**
   * Created on each Laden; delete, rename and reset later take the directory from it, so they
   * depend on a prior Laden.
   */
  JFileChooser fileDlg;
  private JLabel lab1 = new JLabel();
  private JLabel lab2 = new JLabel();
  private JLabel lab3a = new JLabel();
  private JPanel jPanel1 = new JPanel();
  private JButton butZurueck = new JButton();
  private JButton butVor = new JButton();
  private FlowLayout flowLayout1 = new FlowLayout();
  private JLabel lab4 = new JLabel();
  private JLabel labBildnummer = new JLabel();
  private JLabel lab3b = new JLabel();
  private JPanel jPanel2 = new JPanel();
  private JLabel jLabel6 = new JLabel();
  private FlowLayout flowLayout2 = new FlowLayout();
  private JLabel jLabel7 = new JLabel();
  private JLabel jLabel8 = new JLabel();
  private JPanel jPanel3 = new JPanel();
  private JLabel jLabel9 = new JLabel();

  private JLabel jLabel10 = new JLabel();
  private JLabel lab5a = new JLabel();
  private JButton butUebernehmen = new JButton();

  /**
   * Advanced once per picture during cropping and set back to 0 at the end.
   */
  private JProgressBar proZuschneiden = new JProgressBar(0,100);

  private JButton butReset = new JButton();

  /**
   * Builds and packs the UI; an exception from jbInit is only printed, so the dialog can still
   * open half built.
   */
  public DialogBildbearbeitung(Frame frame, String titel, boolean modal)
  {
    super(frame, titel, modal);
    try
    {
      setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }

  public DialogBildbearbeitung()
  {
    // Uses a new, invisible Frame as owner and opens modally.
    this(new Frame(), "Bildbearbeitung", true);
  }

  /**
   * Paints the child components first, then draws straight onto panBild: the scaled and shifted
   * picture, then a 10-pixel blue frame around a 90 by 120 opening. Example: panel 450x600,
   * picture 600x800, scale 50 gives 300x400 at x=75+deltaX and y=100-deltaY; the frame starts at
   * neuesBildX=225-45-10=170 and neuesBildY=300-45-10-5=240.
   */
  public void paint(Graphics g)
  {
    BufferedImage bi = new BufferedImage(200, 100, 2);
    bi.createGraphics();
    panBildPanel.getGraphics();
    // Children are painted first, so the picture and frame drawn afterwards land on top of the
    // white panel.
    super.paintComponents(g);

    // The parameter is replaced, so the drawing below goes to the preview panel rather than the
    // dialog.
    g = panBild.getGraphics();

    ImageObserver imgObs = this;

    int imageWidth;
    int imageHeight;
    int x;
    int y;
//Bild anzeigen
    if(image != null)
    {
      imageWidth = image.getWidth(this)*scale/100;
      imageHeight = image.getHeight(this)*scale/100;
      x = (panBild.getWidth()-imageWidth)/2+deltaX;
      y = (panBild.getHeight()-imageHeight)/2-deltaY;
      // Keeps a picture larger than the panel from drawing outside it.
      g.clipRect(0,0,panBild.getWidth(),panBild.getHeight());
      g.drawImage(image, x, y, imageWidth, imageHeight, imgObs);
    }
//neues Bild anzeigen
    g.setColor(new Color(120,120,240));
    int rahmenstaerke = 10;
    int breiteRahmen = 90;
    int hoeheRahmen = 120;
    neuesBildX = panBild.getWidth()/2-breiteRahmen/2-rahmenstaerke;
    neuesBildY = panBild.getHeight()/2-breiteRahmen/2-rahmenstaerke-5;
    // Four bars, top, bottom, left and right; the opening spans neuesBildX+10 to neuesBildX+100
    // across and neuesBildY to neuesBildY+120 down.
    g.fillRect(neuesBildX,neuesBildY-rahmenstaerke,breiteRahmen+rahmenstaerke*2,rahmenstaerke);
    g.fillRect(neuesBildX,neuesBildY+hoeheRahmen,breiteRahmen+rahmenstaerke*2,rahmenstaerke);
    g.fillRect(neuesBildX,neuesBildY-rahmenstaerke,rahmenstaerke,hoeheRahmen+rahmenstaerke*2);
    g.fillRect(neuesBildX+breiteRahmen+rahmenstaerke,neuesBildY-rahmenstaerke,rahmenstaerke,hoeheRahmen+rahmenstaerke*2);
}

  /**
   * Builds the component tree and registers one listener adapter per control. Every step button
   * except Laden and Abbrechen starts disabled, so the numbered steps are followed in order.
   */
  private void jbInit() throws Exception
  {
    panContent.setLayout(borderLayout1);
    butLaden.setOpaque(false);
    butLaden.setToolTipText("Laden der Bilder; erstes Bild der Liste ausw\u00e4hlen");
    butLaden.setText("Bilder laden");
    butLaden.addActionListener(new Dialog_Bildbearbeitung_butLaden_actionAdapter(this));
    butSchliessen.setOpaque(false);
    butSchliessen.setText("Abbrechen");
    butSchliessen.addActionListener(new Dialog_Bildbearbeitung_butSchliessen_actionAdapter(this));
    this.addWindowListener(new Dialog_Bildbearbeitung_this_windowAdapter(this));
    panBedienung.setLayout(verticalFlowLayout1);
    panBildPanel.setLayout(borderLayout2);
    sliScale.setOrientation(JSlider.VERTICAL);
    sliScale.setMajorTickSpacing(10);
    sliScale.setMinorTickSpacing(5);
    sliScale.setPaintLabels(true);
    sliScale.setPaintTicks(true);
    sliScale.setOpaque(false);
    sliScale.setPreferredSize(new Dimension(50, 250));
    sliScale.setToolTipText("Skalierung");
    sliScale.addChangeListener(new Dialog_Bildbearbeitung_sliScale_changeAdapter(this));
    panBild.setBackground(Color.white);
    panBild.setBorder(BorderFactory.createEtchedBorder());
    panBild.setDebugGraphicsOptions(DebugGraphics.BUFFERED_OPTION);
    panBild.setPreferredSize(new Dimension(450, 600));
    panBild.setToolTipText("Anzeige des Bilds");
    sliDeltaY.setOrientation(JSlider.VERTICAL);
    sliDeltaY.setOpaque(false);
    sliDeltaY.setToolTipText("Verschieben des Bildes nach oben und unten");
    sliDeltaY.addChangeListener(new Dialog_Bildbearbeitung_sliDeltaY_changeAdapter(this));
    panLinks.setLayout(verticalFlowLayout2);
    verticalFlowLayout2.setAlignment(FlowLayout.CENTER);
    verticalFlowLayout2.setVgap(0);
    panRechts.setLayout(verticalFlowLayout3);
    verticalFlowLayout3.setAlignment(FlowLayout.CENTER);
    sliDeltaX.addChangeListener(new Dialog_Bildbearbeitung_sliDeltaX_changeAdapter(this));
    butZuschneiden.setEnabled(false);
    butZuschneiden.setOpaque(false);
    butZuschneiden.setToolTipText("Die Bilder zuschneiden");
    butZuschneiden.setActionCommand("Zuschneiden");
    butZuschneiden.setText("Zuschneiden");
    butZuschneiden.addActionListener(new Dialog_Bildbearbeitung_butZuschneiden_actionAdapter(this));
    lab1.setText("1. Bilder laden");
    lab2.setText("2. Ausschnitt festlegen");
    lab3a.setText("3. Alle Bilder pr\u00fcfen");
    butZurueck.setEnabled(false);
    butZurueck.setOpaque(false);
    butZurueck.setToolTipText("Zum vorherigen Bild");
    butZurueck.setText("<");
    butZurueck.addActionListener(new Dialog_Bildbearbeitung_butZurueck_actionAdapter(this));
    butVor.setEnabled(false);
    butVor.setOpaque(false);
    butVor.setToolTipText("Zum n\u00e4chsten Bild");
    butVor.setText(">");
    butVor.addActionListener(new Dialog_Bildbearbeitung_butVor_actionAdapter(this));
    jPanel1.setLayout(flowLayout1);
    flowLayout1.setVgap(0);
    lab4.setText("4. Zuschneiden");
    labBildnummer.setFont(new Font("Dialog", 1, 11));
    labBildnummer.setForeground(Color.blue);
    labBildnummer.setHorizontalAlignment(SwingConstants.CENTER);
    labBildnummer.setText("Kein Bild geladen");
    lab3b.setText("    ggf. nachjustieren");
    panBildPanel.setBorder(BorderFactory.createEtchedBorder());
    panBildPanel.setOpaque(false);
    panBedienung.setBorder(BorderFactory.createEtchedBorder());
    panBedienung.setOpaque(false);
    jLabel6.setPreferredSize(new Dimension(50, 10));
    jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel6.setText("%");
    panUnten.setLayout(flowLayout2);
    jLabel7.setIcon(new ImageIcon(DialogBildbearbeitung.class.getResource("images/Pfeil4l.png")));
    jLabel7.setText("");
    jLabel8.setIcon(new ImageIcon(DialogBildbearbeitung.class.getResource("images/Pfeil4r.png")));
    jLabel8.setText("");
    jPanel3.setOpaque(false);
    jPanel3.setPreferredSize(new Dimension(30, 10));
    jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel9.setIcon(new ImageIcon(DialogBildbearbeitung.class.getResource("images/Pfeil4u.png")));
    jLabel9.setText("");
    jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel10.setIcon(new ImageIcon(DialogBildbearbeitung.class.getResource("images/Pfeil4o.png")));
    jLabel10.setText("");
    lab5a.setText("5. Bilder zuweisen");
    butUebernehmen.setEnabled(false);
    butUebernehmen.setOpaque(false);
    butUebernehmen.setToolTipText("Umbennen der Bilder und den Teilnehmern des Kurses zuweisen");
    butUebernehmen.setText("Zuweisen");
    butUebernehmen.addActionListener(new Dialog_Bildbearbeitung_butUebernehmen_actionAdapter(this));
    proZuschneiden.setEnabled(true);
    proZuschneiden.setToolTipText("Fortschrittsanzeige beim Zuschneiden");
    panContent.setBackground(Color.pink);
    jPanel1.setOpaque(false);
    panUnten.setOpaque(false);
    panOben.setOpaque(false);
    panLinks.setOpaque(false);
    panRechts.setOpaque(false);
    sliDeltaX.setOpaque(false);
    sliDeltaX.setToolTipText("Verschieben des Bildes nach links und rechts");
    jPanel2.setOpaque(false);
    butReset.setEnabled(false);
    butReset.setToolTipText("Zur\u00fccksetzen der Einstellungen und laden der Originalbilder");
    butReset.setText("Zur\u00fccksetzen");
    butReset.addActionListener(new Dialog_Bildbearbeitung_butReset_actionAdapter(this));

    // Controls sit on the west; the preview is in the centre, with the scale slider on its left,
    // the vertical slider on its right and the horizontal slider below.
    getContentPane().add(panContent);
    panContent.add(panBedienung, BorderLayout.WEST);
    panBedienung.add(lab1);
    panBedienung.add(butLaden);
    panBedienung.add(lab2);
    panBedienung.add(lab3a);
    panBedienung.add(lab3b);
    panBedienung.add(labBildnummer);
    panBedienung.add(jPanel1);
    jPanel1.add(butZurueck);
    jPanel1.add(butVor);
    panBedienung.add(lab4);
    panBedienung.add(butZuschneiden);
    panBedienung.add(proZuschneiden);
    panBedienung.add(butReset);
    panBedienung.add(lab5a);
    panBedienung.add(butUebernehmen);
    panBedienung.add(jPanel2);
    panBedienung.add(butSchliessen);
    panContent.add(panBildPanel, BorderLayout.CENTER);
    panBildPanel.add(panBild, BorderLayout.CENTER);
    panBildPanel.add(panUnten, BorderLayout.SOUTH);
    panUnten.add(jPanel3);
    panUnten.add(jLabel7);
    panUnten.add(sliDeltaX);
    panUnten.add(jLabel8);
    panBildPanel.add(panLinks, BorderLayout.WEST);
    panLinks.add(jLabel6);
    panLinks.add(sliScale);
    panBildPanel.add(panRechts, BorderLayout.EAST);
    panRechts.add(jLabel10);
    panRechts.add(sliDeltaY);
    panRechts.add(jLabel9);
    panBildPanel.add(panOben, BorderLayout.NORTH);
  }

  //Laden der Bilder
  public void butLaden_actionPerformed(ActionEvent e)
  {
    oeffnenPassbilder();
  }

  //Schließen
  public void butSchliessen_actionPerformed(ActionEvent e)
  {
    // Cropped files are deleted before the renaming, because renaming a '_' copy fails while a
    // file with the target name still exists.
    if(zuschneidenErfolgt)
    {
      deleteNeueBilder();
      renameAlteBilder();
    }
    if(pfadAlt != null)
    {
      kurs.setPfadPassbild(pfadAlt);
    }
    dispose();
  }

  //Schließen über das Fenster wie Abbrechen
  public void this_windowClosing(WindowEvent e)
  {
    butSchliessen_actionPerformed(null);
  }

  //Auswahl der Passbilder
  public void oeffnenPassbilder()
  {
    int erg;

    fileDlg=new JFileChooser(".");
    fileDlg.setDialogTitle("Passbild laden");

    String pfad = kurs.getPfadPassbild();
    // Saved before anything changes it, so Cancel can restore the old path even when the chooser
    // is dismissed.
    pfadAlt = kurs.getPfadPassbild();
     try
    {
      // new File(null) throws, and the exception is swallowed; datei then keeps its previous
      // value, and a null directory makes the chooser open in its default directory.
      datei=new File(pfad);
    }
    catch(Exception e)
    {;}
    fileDlg.setCurrentDirectory(datei);
    // The filter only narrows what the chooser shows; the directory check comes later.
    fileDlg.setFileFilter(new FileFilter()
    {
      @Override
      public boolean accept(File f)
      {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".jpg");
      }
      @Override
      public String getDescription()
      {
        return "Passbild (*.jpg)";
      }
    });

    erg=fileDlg.showOpenDialog(this);

    if (erg==JFileChooser.APPROVE_OPTION)
    {
      // The chooser's current directory is the folder of the selected file, so the whole folder is
      // taken.
      datei=fileDlg.getCurrentDirectory();
      if(istListeFilesOk(datei.listFiles()))
      {
        pfadPassbild = datei.getPath();
        kurs.setPfadPassbild(datei.getPath());
        listeDateinamen = datei.list();
        listeFiles = datei.listFiles();
        laengeListeDateinamen = listeFiles.length;
        indexDatei = 0;
        // The arrays must exist before setScaleDeltaX_Y, whose slider updates fire handlers that
        // write into them.
        setListenSkalierung();
        setScaleDeltaX_Y(indexDatei);
        // Set after the slider updates, so adjustments on the first picture again apply to all.
        ersterAufruf = true;

        image = ladenBild(indexDatei);
        repaint();
        butZuschneiden.setEnabled(true);
        butVor.setEnabled(true);
        // Nothing has been cropped yet, so there is nothing to reset.
        butReset.setEnabled(false);

      }
      else
      {
        String text = "Klassenliste";
        String titel = "Liste erstellen";
        String s1 = "Im Verzeichnis befinden sich";
        String s2 = "au\u00dfer Bilddateien weitere Dateien.";
        String s3 = "Bitte l\u00f6schen sie die weiteren Dateien";
        String s4 = "vor dem Bearbeiten der Bilder.";
        DialogMeldung dlg2 = new DialogMeldung(titel,s1,s2,s3,s4,1,1,34);
        dlg2.anzeigenMeldung(getLocation(), getSize());
      }
    }
  }
  /**
   * Liefert true nur, wenn jeder Name auf "jpg" endet, gleich in welcher Schreibweise (auch
   * "Jpg"). Ein leeres Verzeichnis ist in Ordnung.
   */
  public boolean istListeFilesOk(File[] dateien)
  {
    String name;
    boolean ok = true;
    for(int i=0; i<dateien.length;i++)
    {
      // Checks the whole path string. Example: "Foto.JPG" becomes "foto.jpg" and passes, while
      // "liste.txt" fails. The loop never stops early; one failure makes the result false.
      name = (dateien[i]+"").toLowerCase();
      if(!name.endsWith("jpg"))
      {
        ok = false;
      }
    }
    return ok;
  }
  /**
   * Returns, in their original order, the entries whose path ends in exactly "jpg" or "JPG", so
   * "Jpg" is dropped. The first pass counts the matches to size the array and the second fills it;
   * an empty input gives an empty array.
   */
  public File[] pruefeListeFiles(File[] dateien)
  {
    File[] liste;
    String name;
    int anz = 0;
    for(int i=0; i<dateien.length;i++)
    {
      name = dateien[i]+"";
      if(name.endsWith("jpg") || name.endsWith("JPG"))
      {
        anz ++;
      }
    }

    liste = new File[anz];
    int j = 0;
    for(int i=0; i<dateien.length;i++)
    {
      name = dateien[i]+"";
      if(name.endsWith("jpg") || name.endsWith("JPG"))
      {
        liste[j] = dateien[i];
        j ++;
      }
    }
    return liste;
  }
  /**
   * Same two-pass filter as pruefeListeFiles, applied to plain names.
   */
  public String[] pruefeListeDateinamen(String[] dateien)
  {
    String[] liste;
    String name;
    int anz = 0;
    for(int i=0; i<dateien.length;i++)
    {
      name = dateien[i]+"";
      if(name.endsWith("jpg") || name.endsWith("JPG"))
      {
        anz ++;
      }
    }

    liste = new String[anz];
    int j = 0;
    for(int i=0; i<dateien.length;i++)
    {
      name = dateien[i]+"";
      if(name.endsWith("jpg") || name.endsWith("JPG"))
      {
        liste[j] = dateien[i];
        j ++;
      }
    }
    return liste;
  }

  /**
   * Must run after laengeListeDateinamen has been set; it allocates the three arrays and fills
   * them with 100, 0 and 0.
   */
  private void setListenSkalierung()
  {
    listeScale = new int[laengeListeDateinamen];
    listeDeltaX = new int[laengeListeDateinamen];
    listeDeltaY = new int[laengeListeDateinamen];
    setScaleAlle(100);
    setDeltaXAlle(0);
    setDeltaYAlle(0);
  }
  /**
   * Writes one value into every entry; the slider handlers use this while ersterAufruf holds.
   */
  private void setScaleAlle(int scale)
  {
    for(int i=0;i<laengeListeDateinamen;i++)
    {
      listeScale[i] = scale;
    }
  }
  private void setDeltaXAlle(int deltaX)
  {
    for(int i=0;i<laengeListeDateinamen;i++)
    {
      listeDeltaX[i] = deltaX;
    }
  }
  private void setDeltaYAlle(int deltaY)
  {
    for(int i=0;i<laengeListeDateinamen;i++)
    {
      listeDeltaY[i] = deltaY;
    }
  }
  /**
   * Updates the counter label and reads the picture. Example: index 0 of 12 shows "Bild 1 von 12".
   * A read error or an unsupported format yields null, and paint then draws only the frame.
   */
  private BufferedImage ladenBild(int index)
  {
    BufferedImage image = null;
    labBildnummer.setText("Bild " + (index+1) + " von " + laengeListeDateinamen);
    try
    {
       filePassbild= new File(datei.getPath()+File.separator+listeDateinamen[index]);
       image = ImageIO.read(filePassbild);
    }
    catch(Exception e)
    {;}
    return image;
  }
  /**
   * Same read as ladenBild without touching the label; used to get the original to back up.
   */
  private BufferedImage ladenBildAlt(int index)
  {
    BufferedImage altesBild = null;
    try
    {
       filePassbild= new File(datei.getPath()+File.separator+listeDateinamen[index]);
       altesBild = ImageIO.read(filePassbild);
    }
    catch(Exception e)
    {;}
    return altesBild;
  }

  /**
   * Moves the stored settings of one picture into the fields and sliders. Each setValue that
   * changes a slider fires its handler, which writes the same value back and, while ersterAufruf
   * holds, copies it to all pictures.
   */
  private void setScaleDeltaX_Y(int index)
  {
    scale = listeScale[index];
    deltaX = listeDeltaX[index];
    deltaY = listeDeltaY[index];
    sliScale.setValue(scale);
    sliDeltaX.setValue(deltaX);
    sliDeltaY.setValue(deltaY);
  }

  public void setKurs(Kurs kurs)
  {
    this.kurs = kurs;
  }

  /**
   * The field is static, so this sets the Mainframe for all instances.
   */
  public void setMf(Mainframe mf)
  {
    DialogBildbearbeitung.mf = mf;
  }

  /**
   * The field follows the slider even before loading; the arrays and the preview are touched only
   * once a folder is loaded.
   */
  public void sliScale_stateChanged(ChangeEvent e)
  {
    scale = sliScale.getValue();
    if(laengeListeDateinamen > -1)
    {
      listeScale[indexDatei] = scale;
      if(ersterAufruf)
      {
        setScaleAlle(scale);
      }
      repaint();
    }
  }
  /**
   * Maps the 90 by 120 opening back to source pixels: at scale s the opening covers 90*100/s by
   * 120*100/s. Example: a 600x800 source with s=50, deltaX=10 and deltaY=0 gives w=180, h=240,
   * x=210-20=190 and y=280; that region is then scaled smoothly to 90x120. Integer division
   * truncates, so s=33 gives w=272.
   */
  public BufferedImage getBildausAusschnitt(BufferedImage bild, int index)
  {
    BufferedImage neu=null;
    // deltaX is subtracted here because in paint a positive deltaX moves the picture right, which
    // moves the crop left in the source.
    int x = (bild.getWidth()-neuesBildB*100/listeScale[index])/2 + 0/listeScale[index] - listeDeltaX[index]*100/listeScale[index];
    int w = neuesBildB*100/listeScale[index];
    // deltaY is added, the opposite of deltaX, because paint subtracts it when placing the
    // picture.
    int y = (bild.getHeight()-neuesBildH*100/listeScale[index])/2 + 0/listeScale[index] + listeDeltaY[index]*100/listeScale[index];
    int h = neuesBildH*100/listeScale[index];
    // A region reaching outside the source is refused; for example, s=10 on a 600x800 source needs
    // w=900, which makes x negative.
    if(x<0 || y<0 || w<0 || h<0 || x+w > bild.getWidth() || y+h > bild.getHeight())
    {
      String titel = "Bildbearbeitung";
      String s1 = "Der gew\u00e4hlte Bildausschnitt";
      String s2 = "bei Bild Nr. "+(index+1);
      String s3 = "kann nicht verarbeitet werden.";
      String s4 = " ";
      DialogMeldung dlg = new DialogMeldung(titel,s1,s2,s3,s4,1,1,4);
      dlg.anzeigenMeldung(this.getLocation(), this.getSize());
      //Ausschnitt unzulaessig: Bild unveraendert zurueckgeben
      neu = bild;
    }
    else
    {
      BufferedImage puffer = bild.getSubimage(x,y,w,h);
      Image scaled = puffer.getScaledInstance(neuesBildB,neuesBildH,Image.SCALE_SMOOTH);
      neu = new BufferedImage(neuesBildB,neuesBildH,bild.getType());
      // The scaled Image is drawn into a new buffer of the target size, so the result is a
      // BufferedImage, as speichernBild's cast requires.
      neu.getGraphics().drawImage(scaled,0,0,neuesBildB,neuesBildH,imgObs);
    }
    return neu;
  }
  /**
   * Overwrites the picture's own file with the given image as JPEG. Only an IOException is caught,
   * and it is just printed.
   */
  public void speichernBild(Image img, int index)
  {
    try
    {
      String name = "_"+listeDateinamen[index];
      String neu = name.substring(0,name.length()-4)+"_klein.jpg";
      ImageIO.write((RenderedImage) img, "jpeg", new File(datei.getPath()+File.separator+listeDateinamen[index]));
    }
    catch (IOException e)
    {
      System.out.println(e.getMessage());
    }
  }
  //Sicherung des Originals mit vorangestelltem '_'; false, wenn sie nicht geschrieben werden kann
  public boolean speichernBildkopie(BufferedImage img, int index)
  {
    File kopie = new File(datei.getPath()+File.separator+"_"+listeDateinamen[index]);
    try
    {
      // ImageIO.write returns false when no JPEG writer fits, and that case shows no message. A
      // null image throws, which lands in the catch below.
      return ImageIO.write(img, "jpeg", kopie);
    }
    catch (Exception e)
    {
      System.out.println(e.getMessage());
      kopie.delete();
      DialogMeldung dlg = new DialogMeldung("Bildbearbeitung","Bild Nr. "+(index+1),"kann nicht gesichert werden","und bleibt unver\u00e4ndert."," ",1,1,4);
      dlg.anzeigenMeldung(this.getLocation(), this.getSize());
      return false;
    }
  }

  public void sliDeltaX_stateChanged(ChangeEvent e)
  {
    deltaX = sliDeltaX.getValue();
    if(laengeListeDateinamen > -1)
    {
      listeDeltaX[indexDatei] = deltaX;
      if(ersterAufruf)
      {
        setDeltaXAlle(deltaX);
      }
      repaint();
    }
  }

  public void sliDeltaY_stateChanged(ChangeEvent e)
  {
    deltaY = sliDeltaY.getValue();
    if(laengeListeDateinamen > -1)
    {
      listeDeltaY[indexDatei] = deltaY;
      if(ersterAufruf)
      {
        setDeltaYAlle(deltaY);
      }
      repaint();
    }
  }

  /**
   * Order per file matters. The untouched original is first saved under a name with a leading '_',
   * and only then is the file under its own name overwritten with the crop. Reset and Cancel
   * depend on those '_' copies to restore the originals; a picture without one is not cropped.
   */
  public void butZuschneiden_actionPerformed(ActionEvent e)
  {
    // The whole loop runs on the event thread and blocks input until every picture is done.
    setCursor(new Cursor(Cursor.WAIT_CURSOR));
    for(int i=0; i<laengeListeDateinamen;i++)
    {
      // Percentage of pictures handled; with 4 pictures the bar shows 25, 50, 75 and 100.
      int value = 100*(i+1)/laengeListeDateinamen;
      proZuschneiden.setValue(value);
      // Paints the bar immediately, because normal repaints cannot run while this loop holds the
      // event thread.
      proZuschneiden.update(proZuschneiden.getGraphics());
      // Das Original wird nur einmal gesichert; ein Bild ohne Sicherung bleibt unverändert.
      if(new File(datei, "_"+listeDateinamen[i]).exists() || speichernBildkopie(ladenBildAlt(i),i))
      {
        image = ladenBild(i);
        speichernBild(getBildausAusschnitt(image ,i), i);
      }

      // The files now hold the final framing, so every setting returns to 100/0/0. Cropping again
      // at those values takes the whole 90x120 image at x=0, y=0.
      listeScale[i] = 100;
      listeDeltaX[i] = 0;
      listeDeltaY[i] = 0;
    }
    indexDatei = 0;
    image = ladenBild(indexDatei);
    setScaleDeltaX_Y(indexDatei);
    ersterAufruf = true;

    butZurueck.setEnabled(false);
    butVor.setEnabled(true);
    butUebernehmen.setEnabled(true);
    butReset.setEnabled(true);
    proZuschneiden.setValue(0);
    repaint();
    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    // Cancel now knows it must undo the crops.
    zuschneidenErfolgt = true;
  }

  /**
   * Leaving the first picture ends the copying of settings to all pictures. The flag stays false
   * when going back, until the next load, reset or crop. The buttons then follow the position:
   * with 3 pictures, moving from index 1 to 2 enables back and disables forward.
   */
  public void butVor_actionPerformed(ActionEvent e)
  {
    ersterAufruf = false;
    if(indexDatei < laengeListeDateinamen-1)
    {
      indexDatei++;
    }
    if(indexDatei < laengeListeDateinamen)
    {
      setScaleDeltaX_Y(indexDatei);
      image = ladenBild(indexDatei);
    }
    if(indexDatei == 0)
    {
      butZurueck.setEnabled(false);
    }
    else
    {
      butZurueck.setEnabled(true);
    }
    if(indexDatei == laengeListeDateinamen-1)
    {
      butVor.setEnabled(false);
    }
    else
    {
      butVor.setEnabled(true);
    }
    repaint();
  }

  /**
   * Mirrors butVor but leaves ersterAufruf untouched.
   */
  public void butZurueck_actionPerformed(ActionEvent e)
  {
    if(indexDatei > 0)
    {
      indexDatei--;
    }
    if(indexDatei > -1)
    {
      setScaleDeltaX_Y(indexDatei);
      image = ladenBild(indexDatei);
    }
    if(indexDatei == 0)
    {
      butZurueck.setEnabled(false);
    }
    else
    {
      butZurueck.setEnabled(true);
    }
    if(indexDatei == laengeListeDateinamen-1)
    {
      butVor.setEnabled(false);
    }
    else
    {
      butVor.setEnabled(true);
    }
    repaint();
  }

  /**
   * Deletes the '_' originals first, so the later directory listing holds only cropped or
   * unchanged pictures. Mainframe then renames the files and assigns them to the course. dispose
   * fires no windowClosing, so the undo in butSchliessen_actionPerformed does not run.
   */
  public void butUebernehmen_actionPerformed(ActionEvent e)
  {
    deleteAlteBilder();
    mf.umbennenBilder(kurs, listeFiles);
    // The directory is listed again here, after the renaming, rather than reusing the stored list.
    mf.zuordnenBilder(kurs, datei, datei.list());
    mf.setDirty();
    butUebernehmen.setEnabled(false);
    butZuschneiden.setEnabled(false);
    dispose();
  }

  /**
   * Lists the directory again and deletes every file whose name starts with '_', meaning the
   * backed-up originals.
   */
  private void deleteAlteBilder()
  {
    datei=fileDlg.getCurrentDirectory();
    listeDateinamen = datei.list();
    listeFiles = datei.listFiles();
    for(int i=0;i<listeDateinamen.length;i++)
    {
      String name = listeDateinamen[i];
      if(name.charAt(0)=='_')
      {
        listeFiles[i].delete();
      }
    }
  }
  /**
   * Deletes every file without a leading '_' that has a '_' copy, meaning the cropped versions.
   * The '_' originals and the pictures left uncropped are all that remain.
   */
  private void deleteNeueBilder()
  {
    // datei is set only inside oeffnenPassbilder, after fileDlg has been created, so this check
    // also ensures fileDlg exists.
    if(datei != null)
    {
      datei=fileDlg.getCurrentDirectory();
      listeDateinamen = datei.list();
      listeFiles = datei.listFiles();
      for(int i=0;i<listeDateinamen.length;i++)
      {
        String name = listeDateinamen[i];
        if(name.charAt(0)!='_' && new File(datei, "_"+name).exists())
        {
          listeFiles[i].delete();
        }
      }
    }
  }

  /**
   * Undoes a crop: the crops are removed, the originals get their names back, and the list is read
   * again. Settings return to defaults on the first picture, and the buttons return to the state
   * before cropping.
   */
  public void butReset_actionPerformed(ActionEvent e)
  {
    deleteNeueBilder();
    renameAlteBilder();
    datei=fileDlg.getCurrentDirectory();
    // Listing after the renaming gives the original names in place of the '_' ones.
    listeDateinamen = datei.list();
    listeFiles = datei.listFiles();
    laengeListeDateinamen = listeDateinamen.length;
    setListenSkalierung();
    setScaleDeltaX_Y(0);
    ersterAufruf = true;

    butVor.setEnabled(true);
    butZurueck.setEnabled(false);
    butReset.setEnabled(false);
    butUebernehmen.setEnabled(false);
    butZuschneiden.setEnabled(true);

    indexDatei = 0;
    image = ladenBild(indexDatei);
    zuschneidenErfolgt = false;

  }
  /**
   * Strips the leading '_' from every '_' file in the directory, turning "_name.jpg" back into
   * "name.jpg". It must run only after deleteNeueBilder, which frees the names.
   */
  private void renameAlteBilder()
  {
    if(datei != null)
    {
      datei=fileDlg.getCurrentDirectory();
      listeDateinamen = datei.list();
      listeFiles = datei.listFiles();

      for(int i=0;i<listeDateinamen.length;i++)
      {
        String nameAlt = listeDateinamen[i];
        // The stripped name is computed for every entry but used only for names that start with
        // '_'. Example: "_anna.jpg" becomes "anna.jpg".
        String nameNeu = nameAlt.substring(1,nameAlt.length());
        File dateiAlt = listeFiles[i];
        // The target stays in the same directory as the '_' file.
        String dateiNeu = dateiAlt.getParent()+File.separator+nameNeu;
        if(nameAlt.charAt(0)=='_')
        {
          dateiAlt.renameTo(new File(dateiNeu));
        }
      }
    }
  }
}
