/*
 * Runnable that forwards run() to SurveyManagement.Companion.dispatchCancelPendingInvites; both
 * constructors create the same stateless object.
 */
package com.calbeno.xm.sdk;

public final class SurveyManagementCancelPendingInvitesRunnable implements Runnable {
    public SurveyManagementCancelPendingInvitesRunnable() {}

    @Override
    public final void run() {
        SurveyManagement.Companion.dispatchCancelPendingInvites();
    }

    public SurveyManagementCancelPendingInvitesRunnable(int i) {}
}
