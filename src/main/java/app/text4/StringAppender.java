/*
 * Returns a new string holding the text followed by one character.
 */
package app.text4;

public final class StringAppender {
   public static String appendChar(String text, char character) {
      StringBuilder builder = new StringBuilder(text);
      builder.append(character);
      return builder.toString();
   }
}
