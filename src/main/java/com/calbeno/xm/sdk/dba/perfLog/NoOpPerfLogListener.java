/*
 * Implements the listener with an empty body, so every measurement passed to it is discarded.
 */
package com.calbeno.xm.sdk.dba.perfLog;

public class NoOpPerfLogListener implements PerfLogListener {
    @Override
    public void record(String session, String operation, long duration) { }
}
