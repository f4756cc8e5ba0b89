/*
 * Runnable that forwards run() to SurveyManagement.Companion.dispatchCustomInviteAccepted; both
 * constructors create the same stateless object.
 */
package com.calbeno.xm.sdk;

public final class SurveyManagementCustomInviteAcceptedRunnable implements Runnable {
    public SurveyManagementCustomInviteAcceptedRunnable() {}

    @Override
    public final void run() {
        SurveyManagement.Companion.dispatchCustomInviteAccepted();
    }

    public SurveyManagementCustomInviteAcceptedRunnable(int i) {}
}
