/*
 * Appends four values in order; booleans appear as true or false, so (true, "a", false, "b") adds
 * trueafalseb.
 */
package app.callbacks;

public final class PairFormatter {
    public static void appendAll(StringBuilder builder, boolean first, String second, boolean third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
