/*
 * Writes each timed operation to the SDK info log under the perf-log tag, without storing it; the
 * session id is not part of the message.
 */
package com.calbeno.xm.sdk.dba.perfLog;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;

public class LogcatPerfLogListener implements PerfLogListener {
    @Override
    public void record(String session, String operation, long duration) {
        Logging.log(Logging.LogLevel.INFO, LogTags.PERF_LOG,
                String.format("Operation (%s) logged at %d ms", operation, duration)
        );
    }
}
