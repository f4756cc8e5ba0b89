/*
 * Creates a new builder holding prefix, then count's decimal digits, then suffix.
 */
package app.compose;

public final class StringBuilderFactory {
    public static StringBuilder createStringBuilder(String prefix, long count, String suffix) {
        return new StringBuilder(prefix).append(count).append(suffix);
    }
}
