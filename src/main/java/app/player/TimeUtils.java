/*
 * Gives the current wall-clock time as epoch milliseconds, read from a new Date.
 */
package app.player;

import java.util.Date;

public final class TimeUtils {
    public static long currentTimeMillis() {
        return new Date().getTime();
    }
}
