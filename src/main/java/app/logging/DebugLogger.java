/*
 * Logs prefix immediately followed by message at debug level under tag, and returns Log.d's int
 * result boxed as an Integer.
 */
package app.logging;

import android.util.Log;

public final class DebugLogger {

    public static Integer logDebugMessage(String prefix, String message, String tag) {
    return Log.d(tag, new StringBuilder(prefix).append(message).toString());
  }
}
