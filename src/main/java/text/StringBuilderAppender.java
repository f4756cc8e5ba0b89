package text;

import java.util.List;

// Appends the given values to the builder in order.
public final class StringBuilderAppender {
    public static void appendAll(StringBuilder stringBuilder, String value, String prefix, List<?> items, String suffix) {
        stringBuilder.append(value);
        stringBuilder.append(prefix);
        // The list is appended as one String.valueOf text, not item by item.
        stringBuilder.append(items);
        stringBuilder.append(suffix);
    }
}
