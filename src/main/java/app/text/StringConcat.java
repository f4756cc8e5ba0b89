/*
 * Appends suffix, then the separator character, to prefix. For example ("a", "b", '/') gives
 * "ab/".
 */
package app.text;

public final class StringConcat {
  public static String concat(String prefix, String suffix, char separator) {
    return new StringBuilder(prefix).append(suffix).append(separator).toString();
  }
}
