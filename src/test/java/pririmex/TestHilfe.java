package pririmex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Hilfen für die Tests: Arbeitsordner (target/arbeit, das Arbeitsverzeichnis der Test-JVM),
 * Programmstart und das Beantworten modaler Dialoge über einen javax.swing.Timer.
 */
class TestHilfe
{
  /** Leert den Arbeitsordner und legt die Kalenderdatei aus dem Startordner hinein. */
  static void arbeitsordnerVorbereiten() throws Exception
  {
    // This relies on the working directory being the work folder. Only plain files are deleted and
    // subfolders stay.
    File ordner = new File(".").getAbsoluteFile();
    for (File f : ordner.listFiles())
      if (f.isFile()) f.delete();
    Files.copy(new File(System.getProperty("basedir"), "start/kalender.nbk").toPath(),
        new File(ordner, "kalender.nbk").toPath(), StandardCopyOption.REPLACE_EXISTING);
  }

  /**
   * Drückt in jedem sichtbaren Dialog, dessen Titel mit titel beginnt, den Knopf mit dem Text
   * knopf, solange der Timer läuft.
   */
  static Timer antworte(final String titel, final String knopf)
  {
    // The Timer fires on the EDT, so it can click while a modal dialog blocks the caller. It keeps
    // firing every 150 ms until stopped and also answers later matching dialogs.
    Timer t = new Timer(150, e -> {
      for (Window w : Window.getWindows())
        if (w instanceof Dialog && w.isShowing() && titelVon(w).startsWith(titel))
        {
          AbstractButton b = knopf(w, knopf);
          // Dialogs without that button are left open.
          if (b != null) b.doClick();
        }
    });
    t.start();
    return t;
  }

  /** Wählt im sichtbaren Dateidialog die Datei datei und bestätigt. */
  static Timer waehleDatei(final File datei)
  {
    Timer t = new Timer(150, null);
    t.addActionListener(e -> {
      for (Window w : Window.getWindows())
      {
        JFileChooser fc = w.isShowing() && w instanceof Dialog ? finde(w, JFileChooser.class) : null;
        if (fc != null)
        {
          // The timer stops itself first, so only the first chooser found is answered.
          t.stop();
          fc.setSelectedFile(datei);
          fc.approveSelection();
        }
      }
    });
    t.start();
    return t;
  }

  /**
   * Startet das Programm wie main und liefert das Hauptfenster, sobald dessen windowOpened
   * (Fragen, Kalender, Sitzpläne) durchgelaufen ist.
   */
  static Mainframe starte() throws Exception
  {
    Hauptprogramm.main(new String[0]);
    // The wait is 300 tries of 100 ms. A non-empty seating plan list marks that windowOpened has
    // finished.
    for (int i = 0; i < 300; i++)
    {
      for (Frame f : Frame.getFrames())
        if (f instanceof Mainframe && f.isShowing() && !((Mainframe) f).getListeSitzplaene().isEmpty())
          return (Mainframe) f;
      Thread.sleep(100);
    }
    throw new AssertionError("Hauptfenster erscheint nicht");
  }

  /**
   * Erster Start in leerem Arbeitsordner: die Frage nach dem Speichern wird mit Abbrechen, die
   * Meldung über die fehlende termine.nbt mit Ok beantwortet.
   */
  static Mainframe ersterStart() throws Exception
  {
    arbeitsordnerVorbereiten();
    Timer frage = antworte("Notenbuch speichern?", "Abbrechen");
    Timer fehler = antworte("Datei \u00f6ffnen", "Ok");
    Mainframe mf = starte();
    warteBisDialogeZu();
    frage.stop();
    fehler.stop();
    return mf;
  }

  /** Wartet, bis kein modaler Dialog mehr sichtbar ist und der EDT danach weitergearbeitet hat. */
  static void warteBisDialogeZu() throws Exception
  {
    for (int i = 0; i < 300; i++)
    {
      boolean offen = false;
      for (Window w : Window.getWindows())
        if (w instanceof Dialog && w.isShowing() && ((Dialog) w).isModal()) offen = true;
      if (!offen)
      {
        // was auf dem EDT nach dem Schließen noch folgt (Code hinter show()), erst abarbeiten
        aufEdt(() -> {});
        aufEdt(() -> {});
        return;
      }
      Thread.sleep(100);
    }
    throw new AssertionError("Dialog bleibt offen");
  }

  static void aufEdt(Runnable r) throws Exception
  {
    SwingUtilities.invokeAndWait(r);
  }

  static String titelVon(Window w)
  {
    String t = ((Dialog) w).getTitle();
    // An untitled dialog yields "", so startsWith cannot throw. Such a dialog matches only an
    // empty title.
    return t == null ? "" : t;
  }

  static AbstractButton knopf(Container c, String text)
  {
    for (Component k : c.getComponents())
    {
      // Hidden buttons are skipped. The first match in depth-first order wins.
      if (k instanceof AbstractButton && k.isShowing() && text.equals(((AbstractButton) k).getText()))
        return (AbstractButton) k;
      if (k instanceof Container)
      {
        AbstractButton b = knopf((Container) k, text);
        if (b != null) return b;
      }
    }
    return null;
  }

  static <T> T finde(Container c, Class<T> typ)
  {
    for (Component k : c.getComponents())
    {
      // The first match in depth-first order is returned. The container c itself is never tested.
      if (typ.isInstance(k)) return typ.cast(k);
      if (k instanceof Container)
      {
        T t = finde((Container) k, typ);
        if (t != null) return t;
      }
    }
    return null;
  }
}
