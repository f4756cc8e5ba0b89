/*
 * Joins prefix and suffix and logs the result as a warning under tag through media3's Log.w.
 */
package app.util;

import androidx.media3.common.util.Log;

public final class WarningLogger {
  public static void logWarning(String prefix, String suffix, String tag) {
    Log.w(tag, new StringBuilder(prefix).append(suffix).toString());
  }
}
