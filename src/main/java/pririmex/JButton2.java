package pririmex;

import javax.swing.JButton;

/**
 *
 * Soll einen normalen Button darstellen, enthält sinnvolle Zusatzinformationen 
 * 
 */
public class JButton2 extends JButton
{
    /**
     * Keeps a reference to the test this button stands for, so a click handler can read it back
     * via getK.
     */
    private Klassenarbeit k;
    
    public JButton2(String bezeichnung,Klassenarbeit k)
    {
        this.k=k;
        setText(bezeichnung);
    }

    public Klassenarbeit getK() {
        return k;
    }
    
}
