package pririmex;

import java.util.EventObject;

import org.jdesktop.application.Application;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.SingleFrameApplication;

/**
 * Hauptansicht von NotenbuchApp: ihr Fenster ist das Hauptfenster des Programms (Mainframe),
 * eingerichtet wie in Hauptprogramm (Ini-Datei, Passwort, Einstellungen).
 */
public class NotenbuchView extends FrameView
{
  public NotenbuchView(SingleFrameApplication app)
  {
    super(app);
    // Hauptprogramm builds and configures the main frame; a null frame is its only signal that
    // startup was refused.
    Hauptprogramm hauptprogramm = new Hauptprogramm();
    if (hauptprogramm.frame == null)
    {
      // falsches Passwort: das Programm wird nicht gestartet
      System.exit(0);
    }
    setFrame(hauptprogramm.frame);
    // Beenden nur über Mainframe, das vorher nach dem Speichern fragt
    app.addExitListener(new Application.ExitListener()
    {
      public boolean canExit(EventObject event)
      {
        // Returning false vetoes every Application.exit request, so the framework never shuts down
        // the program on its own.
        return false;
      }

      public void willExit(EventObject event)
      {
      }
    });
  }
}
