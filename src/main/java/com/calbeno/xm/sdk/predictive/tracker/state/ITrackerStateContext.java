package com.calbeno.xm.sdk.predictive.tracker.state;

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;

import java.util.Date;

/**
 * What a tracker state or an invite asks of the tracking context.
 */
public interface ITrackerStateContext {
    void acceptInvitation(MeasureConfigurationInternal measureConfiguration);

    void declineInvitation(MeasureConfigurationInternal measureConfiguration);

    void abortSurvey(MeasureConfigurationInternal measureConfiguration);

    void completeSurvey(MeasureConfigurationInternal measureConfiguration);

    void sendLocalInviteNotification(MeasureConfigurationInternal measureConfiguration);

    void refreshPendingIntents(AbstractTrackerState trackerState);

    Date getDeclineDate();

    void setDeclineDate(Date date);

    Date getExitNotificationDate();

    void setExitNotificationDate(Date date);
}
