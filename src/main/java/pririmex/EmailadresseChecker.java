package pririmex;

import java.util.regex.Pattern;

/**
 * Checks whether a text is a well-formed e-mail address: a non-empty local part, exactly one @
 * and a domain of at least two non-empty labels joined by dots. No whitespace anywhere.
 */
public class EmailadresseChecker {
    private static final Pattern MUSTER =
            Pattern.compile("[^@\\s]+@[^@\\s.]+(\\.[^@\\s.]+)+");

    public boolean istEingabeAkzeptiert(String eingabe) {
        // Null is rejected rather than thrown on; matches() requires the whole text to fit, not a
        // substring.
        return eingabe != null && MUSTER.matcher(eingabe).matches();
    }
}
