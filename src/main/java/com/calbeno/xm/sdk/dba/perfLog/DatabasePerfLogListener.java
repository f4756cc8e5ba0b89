/*
 * Stores each timed operation in the given PerfLogStore. Every record call opens the store,
 * inserts one row, writes an info log line and then closes the store, so no connection is held
 * between calls.
 */
package com.calbeno.xm.sdk.dba.perfLog;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;

import java.sql.SQLException;

public class DatabasePerfLogListener implements PerfLogListener {
    private PerfLogStore store;

    public DatabasePerfLogListener(PerfLogStore store) {
        this.store = store;
    }

    @Override
    public void record(String session, String operation, long duration) {
        // An SQLException from open or insert goes straight to the catch, so the info line and the
        // close call after it are not reached in that case.
        try {
            this.store.open();
            this.store.insert(session, operation, duration);

            Logging.log(Logging.LogLevel.INFO, LogTags.PERF_LOG,
                    String.format("Operation (%s) logged at %d ms", operation, duration)
            );

            this.store.close();
        } catch (SQLException se) {
            Logging.log(Logging.LogLevel.ERROR, LogTags.PERF_LOG, se.getMessage(), se);
        }
    }
}
