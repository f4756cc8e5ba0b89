package com.calbeno.xm.sdk.dba.recorder;

/**
 * Measures the elapsed time between calls to {@link #tick()}.
 */
public class ElapsedTimer {
    public static final long NO_VALUE = -1L;

    private final Clock clock;
    /**
     * Set at construction, so the first tick measures from construction time.
     */
    private long lastTime;
    private int maxInterval;

    /**
     * Creates an {@code ElapsedTimer} with the default {@code Clock}.
     *
     * @param maxIntervalMillis The maximum number of milliseconds to use for
     *                          a single interval. If the elapsed time between
     *                          ticks is greater than this value, {@link #tick()}
     *                          will return {@link #NO_VALUE}.
     */
    public ElapsedTimer(int maxIntervalMillis) {
        this(maxIntervalMillis, new Clock());
    }

    /**
     * Creates an {@code ElapsedTimer} with an injected {@code Clock}.
     *
     * @param maxIntervalMillis The maximum number of milliseconds to use for
     *                          a single interval. If the elapsed time between
     *                          ticks is greater than this value, {@link #tick()}
     *                          will return {@link #NO_VALUE}.
     * @param clock             A clock implementation.
     */
    public ElapsedTimer(int maxIntervalMillis, Clock clock) {
        this.maxInterval = maxIntervalMillis;
        this.clock = clock;
        this.lastTime = clock.currentTime();
    }

    /**
     * Returns the milliseconds since the previous tick, or NO_VALUE when that exceeds maxInterval;
     * a gap exactly equal to it is still returned. lastTime advances in both cases, so a long gap
     * discards only one interval.
     */
    public long tick() {
        long now = clock.currentTime();
        long interval = now - this.lastTime;
        this.lastTime = now;
        if (interval > this.maxInterval) {
            return NO_VALUE;
        } else {
            return interval;
        }
    }
}
