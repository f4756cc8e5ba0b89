/*
 * Runnable that forwards run() to SurveyManagement.Companion.dispatchResetSignificantEvents; both
 * constructors create the same stateless object.
 */
package com.calbeno.xm.sdk;

public final class SurveyManagementResetSignificantEventsRunnable implements Runnable {
    public SurveyManagementResetSignificantEventsRunnable() {}

    @Override
    public final void run() {
        SurveyManagement.Companion.dispatchResetSignificantEvents();
    }

    public SurveyManagementResetSignificantEventsRunnable(int i) {}
}
