/*
 * Stretches one image, read from the class path once in the constructor, over the whole tool bar
 * on each paint, beneath its buttons.
 */
package pririmex;

import java.awt.Graphics;
import java.awt.Image;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JToolBar;

/**
 * JToolBar, die ein Bild aus dem Klassenpfad hinter ihren Schaltflächen zeichnet.
 */
public class BackgroundToolbar extends JToolBar
{
  private Image image;

  public BackgroundToolbar(String fileName)
  {
    try
    {
      image = ImageIO.read(BackgroundToolbar.class.getResource(fileName));
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
    }
  }

  @Override
  public void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    // The image stays null after an IOException, or when ImageIO finds no reader for the data, and
    // the tool bar then paints normally.
    if (image != null)
      g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
  }
}
