/*
 * Runnable that forwards run() to SurveyManagement.Companion.dispatchCheckIfEligibleForSurvey;
 * both constructors create the same stateless object.
 */
package com.calbeno.xm.sdk;

public final class SurveyManagementCheckIfEligibleForSurveyRunnable implements Runnable {
    public SurveyManagementCheckIfEligibleForSurveyRunnable() {}

    @Override
    public final void run() {
        SurveyManagement.Companion.dispatchCheckIfEligibleForSurvey();
    }

    public SurveyManagementCheckIfEligibleForSurveyRunnable(int i) {}
}
