/*
 * A unit of background work run against the Application and tagged with visitor and session IDs.
 */
package com.calbeno.xm.sdk.dba.jobQueue;

import android.app.Application;

public interface Job2 {
    void execute(Application application);
    String getVisitorId();
    String getSessionId();
}
