/*
 * Single-method contract for handing a Job2 off for execution.
 */
package com.calbeno.xm.sdk.dba.jobQueue;

public interface JobDispatcher {
    void dispatch(Job2 job);
}
