/*
 * A JMenu that paints one Image at its top-left corner, unscaled, after the normal menu painting,
 * so the picture covers the menu's own drawing.
 */
package pririmex;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JMenu;

public class BackgroundMenu extends JMenu implements Konstanten
{
    /**
     * Static, so setImage on any instance changes the picture for all; it must be set before the
     * first paint, because paintComponent reads its size.
     */
    static Image image;

    public BackgroundMenu()
    {
    }

    public BackgroundMenu(String fileName)
    {
setBackground(farbeMenueEintrag3);

        try
        {
jbInit();
        }
        catch(Exception ex)
        {
ex.printStackTrace();
        }
    }

    public void setImage(Image neuesImage)
    {

      image=neuesImage;
    }



    @Override
    public void paintComponent(Graphics g)

    {

        super.paintComponent(g);



        int windowWidth = getWidth();

        int windowHeight = getHeight();


        int imageWidth = image.getWidth(this);

        int imageHeight = image.getHeight(this);



    int x = 0;

    int y = 0;



    g.drawImage(image, x, y, this);


      }




    private void jbInit() throws Exception
    {
    }


}
