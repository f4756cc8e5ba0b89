/*
 * Each getAverageInterval call ticks an ElapsedTimer and adds the gap since the previous call to a
 * 10-value DescriptiveStatistics window, then returns that window's mean. Gaps over 2000 ms come
 * back as NO_VALUE and are left out.
 */
package com.calbeno.xm.sdk.dba.recorder;

import com.calbeno.xm.sdk.common.utils.DescriptiveStatistics;

/**
 * Calculates the average elapsed time between calls.
 */
public class FrameIntervalAverager implements AverageIntervalSource {
    private static final int STATS_WINDOW = 10;
    private static final int MAX_INTERVAL_MS = 2000;

    private final ElapsedTimer intervalTimer;
    private final DescriptiveStatistics intervals;

    public FrameIntervalAverager() {
        this(new ElapsedTimer(MAX_INTERVAL_MS), new DescriptiveStatistics(STATS_WINDOW));
    }

    public FrameIntervalAverager(ElapsedTimer intervalTimer, DescriptiveStatistics intervals) {
        this.intervalTimer = intervalTimer;
        this.intervals = intervals;
    }

    @Override
    public double getAverageInterval() {
        // The first call measures from construction. Calls at 100 and 300 ms give intervals 100
        // and 200 and a mean of 150; a later 3000 ms gap is skipped and the mean stays 150.
        long interval = this.intervalTimer.tick();
        if (interval != ElapsedTimer.NO_VALUE) {
            this.intervals.addValue(interval);
        }
        return this.intervals.getMean();
    }
}
