/*
 * Mutates the caller's builder by appending string then c, and returns its full text, e.g. builder
 * "a", "b", ',' gives "ab,".
 */
package androidx.compose.runtime;

public final class StringBuilderAppender {
    public static String appendAndBuild(StringBuilder builder, String string, char c) {
        builder.append(string);
        builder.append(c);
        return builder.toString();
    }
}
