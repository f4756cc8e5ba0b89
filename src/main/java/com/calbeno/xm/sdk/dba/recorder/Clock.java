package com.calbeno.xm.sdk.dba.recorder;

import app.player.TimeUtils;

/**
 * Provides the current time.
 */
public class Clock {
    /**
     * Non-final, so a subclass can supply other times to ElapsedTimer.
     */
    public long currentTime() {
        return TimeUtils.currentTimeMillis();
    }
}
