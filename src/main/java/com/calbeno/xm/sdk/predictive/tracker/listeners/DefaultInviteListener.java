package com.calbeno.xm.sdk.predictive.tracker.listeners;

import com.calbeno.xm.sdk.common.configuration.EligibleMeasureConfigurations;

/**
 * For invites the SDK shows itself: also told when the invite and the survey are shown and how
 * the survey ends.
 */
public interface DefaultInviteListener extends BaseInviteListener {
    void onInvitePresented(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onInviteCancelledWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onSurveyPresented(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onSurveyCompleted(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onSurveyCancelledByUser(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onSurveyCancelledWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations);
}
