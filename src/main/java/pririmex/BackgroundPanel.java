/*
 * Stretches an image from the class path over the panel's full size on each paint, under its child
 * components; loadImage can swap the image at any time.
 */
package pririmex;

import java.awt.Graphics;
import java.awt.Image;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

/**
 * JPanel, das ein Bild aus dem Klassenpfad (z.B. "images/hintergrund2a.png") hinter seinen
 * Komponenten zeichnet.
 */
public class BackgroundPanel extends JPanel
{
  private Image image;

  public BackgroundPanel(String fileName)
  {
    try
    {
      loadImage(fileName);
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
    }
  }

  public void loadImage(String fileName) throws IOException
  {
    // A name without a leading slash resolves inside the pririmex package; the new image appears
    // only on the next paint, because no repaint is requested here.
    image = ImageIO.read(BackgroundPanel.class.getResource(fileName));
  }

  @Override
  public void paintComponent(Graphics g)
  {
    // Runs first so the image is drawn over the filled background, and Swing paints the children
    // after paintComponent returns.
    super.paintComponent(g);
    if (image != null)
      g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
  }
}
