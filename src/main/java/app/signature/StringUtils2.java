/*
 * Concatenates two strings through a StringBuilder, returning s1 followed by s2.
 */
package app.signature;

public final class StringUtils2 {
    public static String concat(String s1, String s2) {
        return new StringBuilder(s1).append(s2).toString();
    }
}
