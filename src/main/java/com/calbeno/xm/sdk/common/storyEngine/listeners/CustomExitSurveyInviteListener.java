package com.calbeno.xm.sdk.common.storyEngine.listeners;

import com.calbeno.xm.sdk.common.configuration.EligibleMeasureConfigurations;

/**
 * For exit-survey invites the app shows itself through showInvite.
 */
public interface CustomExitSurveyInviteListener extends BaseInviteListener {
    void showInvite(EligibleMeasureConfigurations eligibleMeasureConfigurations);
}
