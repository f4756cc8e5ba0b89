/*
 * Stores a possibly null Integer under firstKey, then the boxed int under secondKey. Equal keys
 * keep only the second value.
 */
package app.util;

import java.util.HashMap;

public final class IntegerMapFiller {
  public static void putIntegerEntries(
      HashMap storage,
      String firstKey,
      Integer firstValue,
      int secondValue,
      String secondKey) {
    storage.put(firstKey, firstValue);
    storage.put(secondKey, secondValue);
  }
}
