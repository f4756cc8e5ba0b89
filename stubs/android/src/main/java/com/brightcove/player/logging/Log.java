// Stand-in for the Brightcove player SDK (no registry serves it): logging, passed to android.util.Log.
package com.brightcove.player.logging;

public final class Log {
    private Log() {
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
