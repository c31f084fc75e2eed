package pririmex;

import java.awt.Window;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application.
 */
public class NotenbuchApp extends SingleFrameApplication
{
	/**
	 * At startup create and show the main frame of the application.
	 */
	protected void startup()
	{
		// The framework calls startup when the application is launched and shows the main view.
		// show centres a frame standing at 0,0; Mainframe keeps the place Hauptprogramm gave it.
		NotenbuchView view = new NotenbuchView(this);
		java.awt.Point ort = view.getFrame().getLocation();
		show(view);
		view.getFrame().setLocation(ort);
	}
	
	/**
	 * This method is to initialize the specified window by injecting resources.
	 * No additional configuration is done here.
	 */
	protected void configureWindow(Window root)
	{
		
	}

	/**
	 * A convenient static getter for the application instance.
	 * @return the instance of NotenbuchApp
	 */
	public static NotenbuchApp getApplication()
	{
		// Returns the single application instance that is created by launch.
		return Application.getInstance(NotenbuchApp.class);
	}
	
	/**
	 * Main method launching the application.
	 */
	public static void main(String[] args)
	{
		launch(NotenbuchApp.class, args);
	}
}
