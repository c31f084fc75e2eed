/*
 * Holds at most one loaded image and paints it stretched to the panel's current size; setImage
 * swaps the image and asks for a repaint.
 */
package pririmex;

import java.awt.Graphics;
import java.awt.Image;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

/**
 * Zeigt das Passbild eines Schülers, auf die Größe des Panels gebracht.
 */
public class PanelPassbild extends JPanel
{
  private Image image;

  public void setImage(File file)
  {
    // Cleared first, so a null, missing or unreadable file leaves the panel blank instead of still
    // showing the previous picture.
    image = null;
    try
    {
      if (file != null && file.isFile())
        image = ImageIO.read(file);
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
    }
    repaint();
  }

  @Override
  public void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    if (image != null)
      g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
  }
}
