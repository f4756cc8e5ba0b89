/*
 * Writes an Android error log tagged with methodName, whose text is tag followed directly by
 * message.
 */
package unnamed;

import android.util.Log;

public final class LogUtil {
    public static void logError(String tag, String message, final String methodName) {
        Log.e(methodName, new StringBuilder(tag).append(message).toString());
    }
}
