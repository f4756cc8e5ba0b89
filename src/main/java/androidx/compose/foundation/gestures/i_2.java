/*
 * Joins prefix, decimal index and suffix into one string, so ("item", 3, "!") gives "item3!".
 */
package androidx.compose.foundation.gestures;

public final class i_2 {
   public static String a(String onGivePrefix, int index, String onGiveSuffix) {
      return (new StringBuilder(onGivePrefix)).append(index).append(onGiveSuffix).toString();
   }
}
