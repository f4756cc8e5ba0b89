/*
 * Runnable that forwards run() to SurveyManagement.Companion.dispatchCustomInviteDeclined; both
 * constructors create the same stateless object.
 */
package com.calbeno.xm.sdk;

public final class SurveyManagementCustomInviteDeclinedRunnable implements Runnable {
    public SurveyManagementCustomInviteDeclinedRunnable() {}

    @Override
    public final void run() {
        SurveyManagement.Companion.dispatchCustomInviteDeclined();
    }

    public SurveyManagementCustomInviteDeclinedRunnable(int i) {}
}
