package com.calbeno.xm.sdk.predictive.tracker.listeners;

import com.calbeno.xm.sdk.common.configuration.EligibleMeasureConfigurations;

/**
 * For in-session invites the app shows itself through showInvite.
 */
public interface CustomInSessionInviteListener extends BaseInviteListener {
    void showInvite(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onSurveyPresented();

    void onSurveyCompleted();

    void onSurveyCancelledByUser();

    void onSurveyCancelledWithNetworkError();
}
