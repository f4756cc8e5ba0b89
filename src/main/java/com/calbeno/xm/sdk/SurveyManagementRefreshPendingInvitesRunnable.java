/*
 * Runnable that forwards run() to SurveyManagement.Companion.dispatchRefreshPendingInvites; both
 * constructors create the same stateless object.
 */
package com.calbeno.xm.sdk;

public final class SurveyManagementRefreshPendingInvitesRunnable implements Runnable {
    public SurveyManagementRefreshPendingInvitesRunnable() {}

    @Override
    public final void run() {
        SurveyManagement.Companion.dispatchRefreshPendingInvites();
    }

    public SurveyManagementRefreshPendingInvitesRunnable(int i) {}
}
