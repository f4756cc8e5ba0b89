/*
 * Joins string and obj's text; a null obj adds "null", while a null string throws
 * NullPointerException.
 */
package androidx.compose.runtime;

public final class StringAppendHelperAlt {
    public static String concat(String string, Object obj) {
        return new StringBuilder(string).append(obj).toString();
    }
}
