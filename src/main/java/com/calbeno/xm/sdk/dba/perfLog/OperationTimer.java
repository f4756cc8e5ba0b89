/*
 * Measures the wall-clock time of one operation and sends it, with its session id and operation
 * type, to PerfLogService as intent extras. Calls must run in the order start, stop, then log;
 * calling log while either timestamp is unset throws NullPointerException.
 */
package com.calbeno.xm.sdk.dba.perfLog;

import android.content.Context;
import android.content.Intent;

import com.calbeno.xm.sdk.dba.services.PerfLogService;

import java.util.Date;

public class OperationTimer {
    private String operationType;
    private String sessionId;

    private Date startTime;
    private Date endTime;

    public OperationTimer(String operationType, String sessionId) {
        this.operationType = operationType;
        this.sessionId = sessionId;
    }

    public void start() {
        startTime = new Date();
    }

    public void stop() {
        endTime = new Date();
    }

    public void log(Context context) {
        // Date.getTime is in milliseconds, so a start at 1000 and a stop at 1250 give a duration
        // of 250.
        long time = endTime.getTime() - startTime.getTime();

        Intent serviceIntent = new Intent(context, PerfLogService.class);

        // These three extras carry the whole measurement to the service; the duration is put as a
        // long extra.
        serviceIntent.putExtra("SESSION_ID", sessionId);
        serviceIntent.putExtra("OPERATION_TYPE", operationType);
        serviceIntent.putExtra("OPERATION_DURATION", time);

        try {
            context.startService(serviceIntent);
        } catch (IllegalStateException ise) {
            // The service may not be startable at this point; the measurement is dropped.
        }
    }

}
