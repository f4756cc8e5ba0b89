/*
 * Holds the Android system services and SDK collaborators that a session needs, and passes that
 * same set to every SessionManager it creates. Successive sessions therefore share these
 * dependencies and differ only by their creation time. The factory keeps no per-session state of
 * its own.
 */
package com.calbeno.xm.sdk.dba.session;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;

import com.calbeno.xm.sdk.dba.data.DataStore2;
import com.calbeno.xm.sdk.dba.jobQueue.JobDispatcher;
import com.calbeno.xm.sdk.dba.network.BlacklistChecker;

public class SessionFactoryImpl implements SessionFactory {
    private Context context;
    private DataStore2 dataStore;
    private JobDispatcher jobQueue;
    private BlacklistChecker networkMonitor;
    private float displayScale;
    private DisplayManager displayManager;
    private SensorManager sensorManager;
    private ActivityManager activityManager;

    /**
     * Stores each reference as given, with no null checks, so a null argument reaches every
     * session created later.
     */
    public SessionFactoryImpl(Context context, DataStore2 dataStore, JobDispatcher jobQueue, BlacklistChecker networkMonitor, float displayScale, DisplayManager displayManager, SensorManager sensorManager, ActivityManager activityManager) {

        this.context = context;
        this.dataStore = dataStore;
        this.jobQueue = jobQueue;
        this.networkMonitor = networkMonitor;
        this.displayScale = displayScale;
        this.displayManager = displayManager;
        this.sensorManager = sensorManager;
        this.activityManager = activityManager;
    }

    @Override
    public SessionManager createSession(long creationTime) {
        // Arguments go in the order the SessionManager constructor expects, with the caller's
        // creation time last.
        return new SessionManager(context, dataStore, jobQueue, networkMonitor, displayScale, displayManager, sensorManager, activityManager, creationTime);
    }
}
