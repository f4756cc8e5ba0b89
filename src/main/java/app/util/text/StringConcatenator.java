/*
 * Joins prefix, first, separator, second and suffix; e.g. ("a", 1, "-", 2, "b") gives "a1-2b".
 */
package app.util.text;

public final class StringConcatenator {
    public static String concat(String prefix, int first, String separator, int second, String suffix) {
        return prefix + first + separator + second + suffix;
    }
}
