/*
 * Notification-based invite: it refreshes pending notification intents, and show records
 * acceptance of the local notification instead of presenting an invite. Once show has run, or the
 * notification service reports a fired notification, refresh stops doing anything. accept here
 * skips the base tracker-state update, so the invite stays on the tracker. onPause cancels the
 * pending invite only while the notification has not been accepted.
 */
package com.calbeno.xm.sdk.rulesEngine.invite

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import com.calbeno.xm.sdk.predictive.tracker.network.SurveyEvent
import com.calbeno.xm.sdk.predictive.tracker.state.ITrackerStateContext
import com.calbeno.xm.sdk.rulesEngine.survey.StorySurveyConfiguration

internal abstract class BaseNotificationInviteMode(measureConfigurationInternal: StorySurveyConfiguration) : BaseInviteMode(measureConfigurationInternal) {
    private var localNotificationAccepted: Boolean = false

    /**
     * action only fills the log messages; an accepted notification is checked before the fired
     * check and takes priority.
     */
    private fun canShowNotification(action: String): Boolean {
        var canSend = true

        if (localNotificationAccepted) {
            Logging.log(Logging.LogLevel.INFO, LogTags.LOCAL_NOTIFICATION, "[BaseNotificationInviteMode] Could not $action local notification. Reason: local notification accepted")
            canSend = false
        } else if (TrackingContext.getInstance().notificationService.hasNotificationFired()) {
            Logging.log(Logging.LogLevel.INFO, LogTags.LOCAL_NOTIFICATION, "[BaseNotificationInviteMode] Could not $action local notification. Reason: notification has fired already")
            canSend = false
        }

        return canSend
    }

    override fun refresh(tracker: ITrackerStateContext) {
        if (!canShowNotification("refresh")) {
            return
        }
        tracker.refreshPendingIntents(TrackingContext.getInstance().trackerState)
        // launched becomes true only after a refresh has passed both checks.
        setLaunched(true)
    }

    /**
     * Unlike the base accept, this does not clear the tracker's invite state.
     */
    override fun accept(tracker: ITrackerStateContext) {
        if (!isAccepted()) {
            setAccepted(true)
            tracker.acceptInvitation(surveyConfiguration)
        }
    }

    override fun show(tracker: ITrackerStateContext) {
        // Set first so that later refresh and onPause calls treat the notification as accepted;
        // acceptInvitation here is not guarded by the accepted flag.
        this.localNotificationAccepted = true
        tracker.acceptInvitation(surveyConfiguration)

        val notificationType = TrackingContext.getInstance().currentConfiguration.notificationType.toString()


        // Logs three events in a fixed order: invite accepted (tagged with the configured
        // notification type), survey requested, notification survey shown.
        EventLogger.logEvent(SurveyEvent(Event.EventType.INVITE_ACCEPTED, surveyConfiguration).addProperty("fs_notificationType", notificationType))
        EventLogger.logEvent(SurveyEvent(Event.EventType.SURVEY_REQUESTED, surveyConfiguration))
        EventLogger.logEvent(SurveyEvent(Event.EventType.NOTIFICATION_SURVEY_SHOWN, surveyConfiguration))
    }

    override fun onPause(tracker: ITrackerStateContext) {
        if (!localNotificationAccepted) {
            // After show has run, pausing neither logs the cancellation nor clears the invite
            // state.
            EventLogger.logEvent(Event(Event.EventType.PENDING_INVITE_CANCELLED))
            updateTrackerState()
        }
    }

    fun isLocalNotificationAccepted(): Boolean {
        return localNotificationAccepted
    }
}
