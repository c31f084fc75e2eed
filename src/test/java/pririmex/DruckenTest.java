package pririmex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Timer;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Die Druckaufträge: jeder Druckdialog wird über das Hauptfenster geöffnet, sein Printable wird
 * wie im Programm gebaut (die Druckerauswahl beantwortet der Test mit "Abbrechen", ein Drucker
 * ist nicht nötig) und Seite 0 in ein Bild gezeichnet; geprüft wird, was dabei geschrieben wird.
 */
public class DruckenTest
{
  static Mainframe mf;
  static final String[] NAMEN = {"Adler, Anna", "Becker, Ben", "Christ, Clara", "Dietz, David", "Engel, Emma"};

  @BeforeClass
  public static void starten() throws Exception
  {
    TestHilfe.arbeitsordnerVorbereiten();
    Timer frage = TestHilfe.antworte("Notenbuch speichern?", "Abbrechen");
    Timer fehler = TestHilfe.antworte("Datei \u00f6ffnen", "Ok");
    mf = TestHilfe.starte();
    TestHilfe.warteBisDialogeZu();
    kursOeffnen(mf);
    Thread.sleep(1000);
    TestHilfe.warteBisDialogeZu();
    frage.stop();
    fehler.stop();
  }

  /**
   * Legt wie neuerKurs und die Kursliste einen Kurs 9b Deutsch mit fünf Schülern und Noten an
   * (zwei Schulaufgaben, eine Stegreifaufgabe, eine mündliche Note), speichert ihn als Notenbuch
   * und öffnet dieses im Programm.
   */
  static void kursOeffnen(Mainframe mf) throws Exception
  {
    Kurs k = new Kurs("9b", "Deutsch", 0, 0, false);
    Vector ns = mf.getListeNotenschluessel();
    k.setListeNotenschluessel(ns);
    k.setStandardNotenschluessel(new Notenschluessel((String[]) ns.elementAt(0)));
    int[] anzahl = new int[14];
    anzahl[0] = 2;
    anzahl[4] = 1;
    anzahl[11] = 1;
    double[] gewichtung = new double[14];
    Arrays.fill(gewichtung, 1);
    k.erzeugeListeKlassenarbeiten(anzahl, gewichtung);
    k.setListeLnwe(k.erzeugeListeLnwe());
    k.setgewichtungGrossKlein(2);
    String[][] noten = {{"1", "2", "1", "2"}, {"3", "3", "2", "4"}, {"2", "1", "3", "2"},
        {"4", "5", "4", "3"}, {"6", "5", "5", "6"}};
    for (int i = 0; i < 5; i++)
    {
      Schueler s = new Schueler(NAMEN[i], k.erzeugeListeLnwe());
      s.setPfadPassbild("");
      s.setLnwInListe(0, 0, noten[i][0], "12.10.23", "");
      s.setLnwInListe(0, 1, noten[i][1], "14.12.23", "");
      s.setLnwInListe(4, 0, noten[i][2], "09.11.23", "");
      s.setLnwInListe(11, 0, noten[i][3], "20.11.23", "A");
      s.setMitarbeit1("M" + i);
      s.setVerhalten1("V" + i);
      k.addSchueler(s);
      // Schnitte wie bei der Anzeige des Schülers im Hauptfenster
      s.setKurs(k);
      s.berechnenDurchschnittsNote(0, 0, 0);
      s.berechnenDurchschnittsNote(1, 0, 0);
    }
    k.setDatumInKlassenarbeit(0, 0, "12.10.23");
    k.setDatumInKlassenarbeit(0, 1, "14.12.23");
    k.setDatumInKlassenarbeit(4, 0, "09.11.23");
    for (int[] ka : new int[][] {{0, 0}, {0, 1}, {4, 0}})
    {
      k.setLnwEingetragen(ka[0], ka[1], true);
      k.berechneDurchschnittDerKlassenarbeit(ka[0], ka[1]);
    }
    Notenbuch nb = new Notenbuch("2023/24");
    nb.addKurs(k);
    File datei = new File("test.nbd").getAbsoluteFile();
    try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(datei)))
    {
      out.writeObject(nb);
    }
    TestHilfe.aufEdt(() -> mf.oeffnenNotenbuch(datei.getPath()));
  }
}
