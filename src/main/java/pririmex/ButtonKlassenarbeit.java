package pririmex;

import javax.swing.JButton;

/**
 *
 * Soll einen normalen Button darstellen, enthält sinnvolle Zusatzinformationen 
 * 
 */
public class ButtonKlassenarbeit extends JButton
{
    /**
     * Keeps a reference to the test this button stands for, so a click handler can read it back
     * via getKlassenarbeit.
     */
    private Klassenarbeit k;
    
    /**
     * Stores k as given, without a null check; the label text is set independently of it.
     */
    public ButtonKlassenarbeit(String bezeichnung,Klassenarbeit k)
    {
        this.k=k;
        setText(bezeichnung);
    }

    public Klassenarbeit getKlassenarbeit() {
        return k;
    }
    
}
