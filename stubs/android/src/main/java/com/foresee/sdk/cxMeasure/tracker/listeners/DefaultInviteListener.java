// Stand-in for the ForeSee survey SDK (no registry serves it): survey invite callbacks.
package com.foresee.sdk.cxMeasure.tracker.listeners;

import com.foresee.sdk.common.configuration.EligibleMeasureConfigurations;

public class DefaultInviteListener {
    public void onInvitePresented(EligibleMeasureConfigurations configurations) {
    }

    public void onSurveyPresented(EligibleMeasureConfigurations configurations) {
    }

    public void onSurveyCompleted(EligibleMeasureConfigurations configurations) {
    }

    public void onSurveyCancelledByUser(EligibleMeasureConfigurations configurations) {
    }

    public void onSurveyCancelledWithNetworkError(EligibleMeasureConfigurations configurations) {
    }

    public void onInviteCompleteWithAccept(EligibleMeasureConfigurations configurations) {
    }

    public void onInviteCompleteWithDecline(EligibleMeasureConfigurations configurations) {
    }

    public void onInviteCancelledWithNetworkError(EligibleMeasureConfigurations configurations) {
    }

    public void onInviteNotShownWithEligibilityFailed(EligibleMeasureConfigurations configurations) {
    }

    public void onInviteNotShownWithSamplingFailed(EligibleMeasureConfigurations configurations) {
    }

    public void onInviteNotShownWithNetworkError(EligibleMeasureConfigurations configurations) {
    }
}
