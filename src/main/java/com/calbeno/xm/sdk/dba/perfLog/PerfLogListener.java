/*
 * Contract for receiving one timed operation, given as its session id, operation name and
 * duration.
 */
package com.calbeno.xm.sdk.dba.perfLog;

public interface PerfLogListener {
    void record(String session, String operation, long duration);
}
