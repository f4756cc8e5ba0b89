package com.calbeno.xm.sdk.predictive.tracker.listeners;

import com.calbeno.xm.sdk.common.configuration.EligibleMeasureConfigurations;

/**
 * Each failure case has its own callback. showInvite receives the measure configuration to
 * present.
 */
public interface CustomContactInviteListener extends BaseInviteListener {
    void onContactClientError();

    void onContactFormatError();

    void onContactMissing();

    void onInviteCancelledWithNetworkError();

    void showInvite(EligibleMeasureConfigurations eligibleMeasureConfiguration);
}
