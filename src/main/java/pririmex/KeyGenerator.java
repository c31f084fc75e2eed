/*
 * Holds the school name, the teacher's surname and first name, and a full-version flag as a
 * serializable data holder. The strings start empty and the flag starts false, and the setters
 * store values without any checks.
 */
package pririmex;

import java.io.Serializable;

/**
 *
 * <p>Enthält die für einen Key relevanten Daten</p>
 * 
 */
public class KeyGenerator implements Serializable 
{
    /**
     * These three strings have package access, so other classes in pririmex can read or overwrite
     * them without going through the setters.
     */
    String
        nameSchule="",
        nameLehrkraft ="",
        vornameLehrkraft="";
    private boolean vollversion=false;
    
    public KeyGenerator()
    {
    }
    
    public void setNameLehrkraft(String nameLehrkraft) 
    {
        this.nameLehrkraft = nameLehrkraft;
    }

    public String getNameLehrkraft() 
    {
        return nameLehrkraft;
        
    }

    public void setNameSchule(String nameSchule) {
        this.nameSchule = nameSchule;
    }
    
    public String getNameSchule() 
    {
        return nameSchule;
    }

    public void setVornameLehrkraft(String vornameLehrkraft) {
        this.vornameLehrkraft = vornameLehrkraft;
    }

    public void setVollversion(boolean vollversion) {
        this.vollversion = vollversion;
    }
    
    public String getVornameLehrkraft()
    {
        return vornameLehrkraft;
    }

    public boolean isVollversion() {
        return vollversion;
    }
}
