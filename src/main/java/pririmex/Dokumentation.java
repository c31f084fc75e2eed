package pririmex;

/**
 * Leere Markierungsschnittstelle.
 */

public interface Dokumentation
{
}
