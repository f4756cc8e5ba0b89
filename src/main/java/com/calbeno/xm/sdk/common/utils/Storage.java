/*
 * Reports free space on the data partition and raises a one-time low-disk event. Free megabytes
 * come from StatFs and are cached, and the cache is reused only while above 20 MB and within a run
 * of 100 checks, counted in a static shared by all instances. Each capacity check sets a persisted
 * flag and logs the event at 15 MB or less, and clears the flag at 50 MB or more, so values in
 * between leave it as is.
 */
package com.calbeno.xm.sdk.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.StatFs;

import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;

public class Storage {

    private static final String PREFS_NAME = "com.calbeno.xm.sdk.core.Storage";
    private static final String EVENT_LOGGED_KEY = "DiskSpaceApproachingLimitEventLogged";
    private static final int LOW_SPACE_MB = 15;
    private static final int SAFE_SPACE_MB = 50;
    private static final int REFRESH_THRESHOLD_MB = 20;
    private static final int ALMOST_FULL_MB = 10;
    private static final int MAX_CHECKS_BEFORE_REFRESH = 100;

    private Context context;
    private SharedPreferences preferences;
    /**
     * -1 means not yet measured; because it is below the refresh threshold, it forces a
     * measurement.
     */
    private float cachedFreeMB = -1;
    private static int checkCount = 0;

    public Storage(Context context) {
        this.context = context;
    }

    private void clearCache() {
        preferences = null;
        cachedFreeMB = -1;
    }

    private float measureFreeSpaceMB() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSizeLong();
        long availBlocks = stat.getAvailableBlocksLong();

        // Available blocks times block size gives bytes, divided twice by 1024; 5120 blocks of
        // 4096 bytes give 20 MB.
        return (availBlocks * blockSize) / 1024f / 1024f;
    }

    private void logLowSpaceEvent() {
        SharedPreferences prefs = getPreferences(true);
        if (isEventLogged(prefs)) return;

        EventLogger.logEvent(new Event(Event.EventType.APPROACHING_DISK_SPACE_LIMIT));
        setEventLogged(true);
    }

    private void clearLowSpaceEvent() {
        SharedPreferences prefs = getPreferences(true);
        if (!isEventLogged(prefs)) return;

        setEventLogged(false);

    }

    private SharedPreferences getPreferences(boolean useCached) {
        // Passing false forces a fresh lookup through the context; with no context the last stored
        // reference, possibly null, is returned.
        if (preferences != null && useCached) return preferences;
        if (context != null) {
            preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    private void setEventLogged(boolean logged) {
        SharedPreferences prefs = getPreferences(false);
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor.putBoolean(EVENT_LOGGED_KEY, logged).apply();
                // Dropping the cached preferences and free-space figure makes the next check
                // remeasure right after the flag changes.
                clearCache();
            }
        }
    }

    private boolean shouldUseCache() {
        boolean useCache = cachedFreeMB > REFRESH_THRESHOLD_MB && checkCount < MAX_CHECKS_BEFORE_REFRESH;
        // A refresh restarts the run at 1 after the increment, so while space stays ample a
        // measurement happens on every 100th call.
        if (!useCache) checkCount = 0;
        checkCount++;
        return useCache;
    }

    private boolean isEventLogged(SharedPreferences prefs) {
        return prefs.getBoolean(EVENT_LOGGED_KEY, false);
    }

    private void checkThresholds(float freeMB) {
        if (freeMB <= LOW_SPACE_MB) {
            logLowSpaceEvent();
        }
        if (freeMB >= SAFE_SPACE_MB) {
            clearLowSpaceEvent();
        }
    }

    public float getAvailableInternalMemoryInMB() {
        if (shouldUseCache()) {
            return cachedFreeMB;
        }

        cachedFreeMB = measureFreeSpaceMB();
        return cachedFreeMB;
    }

    public boolean isDiskCapacityAlmostFull() {
        float freeMB = getAvailableInternalMemoryInMB();
        checkThresholds(freeMB);

        return freeMB <= ALMOST_FULL_MB;
    }
}
