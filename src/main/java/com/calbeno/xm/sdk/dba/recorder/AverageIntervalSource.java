/*
 * Supplies an average interval as a double; FrameIntervalAverager implements it.
 */
package com.calbeno.xm.sdk.dba.recorder;

public interface AverageIntervalSource {
    double getAverageInterval();
}
