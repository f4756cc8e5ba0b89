/*
 * Logs prefix followed by value in decimal as a warning under tag. For example ("n=", 5) logs
 * "n=5".
 */
package app.util;

import androidx.media3.common.util.Log;

public final class IntWarningLogger {
  public static void logWarningInt(String prefix, int value, String tag) {
    Log.w(tag, new StringBuilder(prefix).append(value).toString());
  }
}
