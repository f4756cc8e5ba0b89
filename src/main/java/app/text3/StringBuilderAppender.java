/*
 * Appends code, start, middle and end to builder in that order; any null argument appends the text
 * null.
 */
package app.text3;

public final class StringBuilderAppender {

    public static void appendAll(StringBuilder builder, Integer code, String start, String middle, String end) {
    builder.append(code);
    builder.append(start);
    builder.append(middle);
    builder.append(end);
  }
}
