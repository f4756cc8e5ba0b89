package com.calbeno.xm.sdk.common.storyEngine.listeners;

import com.calbeno.xm.sdk.common.configuration.EligibleMeasureConfigurations;

/**
 * Outcomes of an invite: accepted, declined, or not shown and why.
 */
public interface BaseInviteListener {
    void onInviteCompleteWithAccept(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onInviteCompleteWithDecline(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onInviteNotShownWithEligibilityFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onInviteNotShownWithSamplingFailed(EligibleMeasureConfigurations eligibleMeasureConfigurations);

    void onInviteNotShownWithNetworkError(EligibleMeasureConfigurations eligibleMeasureConfigurations);
}
