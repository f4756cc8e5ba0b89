/*
 * Boxes two ints and stores them under two keys. If the keys are equal, the second put replaces
 * the first.
 */
package app.util;

import java.util.HashMap;

public final class IntMapFiller {
  public static void putIntEntries(
      int firstValue, HashMap storage, String firstKey, int secondValue, String secondKey) {
    storage.put(firstKey, firstValue);
    storage.put(secondKey, secondValue);
  }
}
