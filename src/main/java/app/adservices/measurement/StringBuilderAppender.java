/*
 * Appends the list's toString form, then the suffix, to the caller's builder, which stays changed,
 * and returns the builder's whole text.
 */
package app.adservices.measurement;

import java.util.List;

public final class StringBuilderAppender {
    public static String appendAndJoin(StringBuilder stringBuilder, List list, String suffix) {
        stringBuilder.append(list);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }
}
