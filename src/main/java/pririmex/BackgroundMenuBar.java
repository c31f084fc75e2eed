/*
 * Stretches one image, read from the class path once in the constructor, over the whole menu bar
 * on each paint; the menus are painted over it.
 */
package pririmex;

import java.awt.Graphics;
import java.awt.Image;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JMenuBar;

/**
 * JMenuBar, die ein Bild aus dem Klassenpfad hinter ihren Menüs zeichnet.
 */
public class BackgroundMenuBar extends JMenuBar
{
  private Image image;

  public BackgroundMenuBar(String fileName)
  {
    try
    {
      image = ImageIO.read(BackgroundMenuBar.class.getResource(fileName));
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
    // then the bar paints as a plain JMenuBar.
    if (image != null)
      g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
  }
}
