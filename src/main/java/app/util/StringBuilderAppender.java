/*
 * Appends text and then number to the caller's builder, changing it in place. For example, a
 * builder holding "x" with ("n=", 5) returns "xn=5".
 */
package app.util;

public final class StringBuilderAppender {
  public static String appendToBuilder(StringBuilder builder, String text, int number) {
    builder.append(text);
    builder.append(number);
    return builder.toString();
  }
}
