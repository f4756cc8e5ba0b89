/*
 * Runnable that forwards run() to SurveyManagement.Companion.dispatchIncrementPageViews; both
 * constructors create the same stateless object.
 */
package com.calbeno.xm.sdk;

public final class SurveyManagementIncrementPageViewsRunnable implements Runnable {
    public SurveyManagementIncrementPageViewsRunnable() {}

    @Override
    public final void run() {
        SurveyManagement.Companion.dispatchIncrementPageViews();
    }

    public SurveyManagementIncrementPageViewsRunnable(int i) {}
}
