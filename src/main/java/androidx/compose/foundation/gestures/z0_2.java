/*
 * Computes (Long.hashCode(value) + hash) * multiplier with wrapping int overflow, so (5, 2, 31)
 * gives 217.
 */
package androidx.compose.foundation.gestures;

public final class z0_2 {
   public static int a(long value, int hash, int multiplier) {
      return (Long.hashCode(value) + hash) * multiplier;
   }
}
