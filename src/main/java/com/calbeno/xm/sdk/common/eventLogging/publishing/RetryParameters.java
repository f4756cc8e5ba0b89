package com.calbeno.xm.sdk.common.eventLogging.publishing;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;

/**
 * A subclass supplies the preferences file name, so each kind of retry state is stored separately.
 */
public abstract class RetryParameters {

    private static final String NEXT_RETRY_INTERVAL_PREF_KEY = "NEXT_RETRY_INTERVAL_KEY";
    private static final String LAST_FAILURE_TIME_PREF_KEY   = "LAST_FAILURE_ATTEMPT_TIME";

    private long nextRetryInterval      = 0; // in milli seconds
    private long lastFailureAttemptTime = 0;

    /**
     * @return the prefs key
     */
    public abstract String getPrefsKey();

    /**
     * @return The amount of time (in milli seconds) to wait for before submitting to server
     */
    public long getNextRetryInterval() {
        return nextRetryInterval;
    }

    /**
     * The time to start transmission of retry event. This may not be the next retry interval as server
     * may be able to hadle bursts
     *
     * @return boolean
     */
    public boolean isTimeToSubmit() {
        final long currentTime = System.currentTimeMillis();

        // Allows a submit when there has been no failure yet, or when strictly more than the
        // interval has passed since the last failure.
        return lastFailureAttemptTime == 0 || ((currentTime > lastFailureAttemptTime + nextRetryInterval) ||
                // If the last failure attempt time is greater than the current time, it means the device had it's clock changed.
                // We submit rather than wait
                lastFailureAttemptTime > currentTime);

    }

    /**
     * Load the retry parameter from persis store
     *
     * @param application - the app instance
     */
    public void loadFromPersistentStore(final Application application) {
        final SharedPreferences prefs = application.getSharedPreferences(getPrefsKey(), Context.MODE_PRIVATE);
        if (prefs != null) {
            // Missing keys load as 0, which lets isTimeToSubmit allow a submit at once.
            lastFailureAttemptTime = prefs.getLong(LAST_FAILURE_TIME_PREF_KEY, 0);
            nextRetryInterval = prefs.getLong(NEXT_RETRY_INTERVAL_PREF_KEY, 0);
        } else {
            Logging.log(Logging.LogLevel.WARN, LogTags.EVENTS, "Unable to load retry parameters");
        }
    }

    /**
     * reset the retry interval
     */
    public void resetRetryInterval() {
        this.nextRetryInterval = 0;
        // A zero failure time makes isTimeToSubmit true right away.
        this.lastFailureAttemptTime = 0;
    }

    /**
     * Save the retry parameter to persis store
     *
     * @param application - the app instance
     */
    public void saveToPersistentStore(final Application application) {
        final SharedPreferences prefs = application.getSharedPreferences(getPrefsKey(), Context.MODE_PRIVATE);
        if (prefs != null) {
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(NEXT_RETRY_INTERVAL_PREF_KEY, nextRetryInterval);
            editor.putLong(LAST_FAILURE_TIME_PREF_KEY, lastFailureAttemptTime);
            // apply() writes to disk in the background, so the values may not be stored yet when
            // this returns.
            editor.apply();
        } else {
            Logging.log(Logging.LogLevel.WARN, LogTags.EVENTS, "Unable to load retry parameters");
        }
    }

    /**
     * @param nextRetryInterval the amount of time (in milli seconds) to wait for before submitting to server
     */
    public void setNextRetryInterval(long nextRetryInterval) {
        this.nextRetryInterval = nextRetryInterval;
    }

    /**
     * @param successful whether the last transmission succeeded
     */
    public void updateForTransmitStatus(final boolean successful) {
        if (successful) {
            resetRetryInterval();
        } else {
            // If it's 0, we default to 30 secs
            if (nextRetryInterval == 0) {
                // wait for 30 seconds for the next retry
                setNextRetryInterval(30 * 1000);
            } else {
                // double wait time
                nextRetryInterval = nextRetryInterval * 2;

                // cap it to a day if we have to
                final long oneDayInMilli = 24L * 60 * 60 * 1000;
                // Gives 30 s, 60 s, 120 s and so on. 30 s × 2^11 = 61,440 s is the last uncapped
                // wait, and the next failure hits the 86,400 s cap and stays there.
                nextRetryInterval = nextRetryInterval > oneDayInMilli ? oneDayInMilli : nextRetryInterval;
            }
            // The wait is always measured from the most recent failure.
            updateLastFailureAttemptTime();
        }

        // The state is saved after both success and failure, so a reset also survives a restart.
        final Application application = CoreContext.getInstance().getApplication();
        saveToPersistentStore(application);
    }

    /**
     * Set the last failure attempt time
     */
    public void updateLastFailureAttemptTime() {
        this.lastFailureAttemptTime = System.currentTimeMillis();
    }
}
