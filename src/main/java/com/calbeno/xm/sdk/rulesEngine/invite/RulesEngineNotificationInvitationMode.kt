/*
 * Notification invite mode that, when the invite is closed, sends a local invite notification
 * unless the notification was already accepted. After sending, it records the time of exit and
 * clears the launched flag.
 */
package com.calbeno.xm.sdk.rulesEngine.invite

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.predictive.tracker.state.ITrackerStateContext
import com.calbeno.xm.sdk.rulesEngine.survey.StorySurveyConfiguration
import java.util.Date

internal class RulesEngineNotificationInvitationMode(measureConfigurationInternal: StorySurveyConfiguration) : BaseNotificationInviteMode(measureConfigurationInternal) {

    /**
     * Checks only the accepted flag; unlike canShowNotification, an already-fired notification
     * does not block sending.
     */
    private fun canSendLocalNotification(): Boolean {
        var canSend = true

        if (isLocalNotificationAccepted()) {
            Logging.log(Logging.LogLevel.INFO, LogTags.LOCAL_NOTIFICATION, "[RulesEngineNotificationInvitationMode] Could not send local notification. Reason: local notification accepted")
            canSend = false
        }

        return canSend
    }

    override fun onClose(tracker: ITrackerStateContext) {
        if (!canSendLocalNotification()) {
            return
        }

        tracker.sendLocalInviteNotification(surveyConfiguration)
        tracker.exitNotificationDate = Date()
        // Clearing launched lets a later refresh that passes its checks mark the invite launched
        // again.
        setLaunched(false)
    }
}
