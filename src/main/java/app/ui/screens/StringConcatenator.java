/*
 * Stateless helper that joins four strings in argument order.
 */
package app.ui.screens;

/** Joins four strings. */
public final class StringConcatenator {
    public static String concat(String first, String second, String third, String fourth) {
        // Null arguments become the text "null", so concat("a", null, "b", "c") gives "anullbc".
        return first + second + third + fourth;
    }
}
