package com.calbeno.xm.sdk.predictive.tracker;

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;

/**
 * Opens the invite and survey screens.
 */
public interface InviteLauncher {
    void startSurvey(MeasureConfigurationInternal measureConfigurationInternal);

    void showExitInvite(MeasureConfigurationInternal measureConfigurationInternal);

    void showInvite(MeasureConfigurationInternal measureConfigurationInternal);

    void showReContactInvite(MeasureConfigurationInternal measureConfigurationInternal);

    void showThankYou();
}
