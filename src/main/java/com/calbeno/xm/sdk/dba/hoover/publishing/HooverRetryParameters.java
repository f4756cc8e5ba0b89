/*
 * Hoover-specific retry state: every failure sets the next retry interval to one minute and
 * records the failure time, every success resets the interval, and isBackingOff is true while the
 * base class says it is not yet time to submit.
 */
package com.calbeno.xm.sdk.dba.hoover.publishing;

import com.calbeno.xm.sdk.common.eventLogging.publishing.RetryParameters;

public class HooverRetryParameters extends RetryParameters {

    public void markFailed()
    {
        updateForTransmitStatus(false);
    }

    public boolean isBackingOff()
    {
        return !isTimeToSubmit();
    }

    public void markSucceeded() {
        updateForTransmitStatus(true);
    }

    @Override
    public String getPrefsKey() {
        return "com.calbeno.xm.sdk.dba.hoover.publishing.HooverRetryParameters";
    }

    @Override
    public void updateForTransmitStatus(boolean success) {
        if (success) {
            resetRetryInterval();
        } else {
            // Hoover starts at one minute
            long retryInterval = 60 * 1000;

            setNextRetryInterval(retryInterval);
            updateLastFailureAttemptTime();
        }
    }
}
