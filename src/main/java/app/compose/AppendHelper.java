/*
 * Appends value, then the decimal digits of extra, to the given builder and returns the builder's
 * full contents.
 */
package app.compose;

public final class AppendHelper {
    public static String appendToBuilder(StringBuilder stringBuilder, String value, long extra) {
        stringBuilder.append(value);
        stringBuilder.append(extra);
        return stringBuilder.toString();
    }
}
