/*
 * Reports screen views for the password assistance flow by passing a fixed screen name to the
 * identity analytics helper. Each public function sends one name and keeps no state, so callers
 * decide when a view is counted.
 */
package com.dormevel.app.screens.evlafen

import com.dormevel.app.common.core.analytics.AdobeAnalyticsUtils

object EvlaFenAnalytics {
    private const val screenName = "NOW: Password_Assistance"
    private const val emailSentScreenName = "NOW: Password_Assistance_Email"
    private const val setPasswordScreenName = "NOW: Password_Assistance_PW_Set"
    private const val passwordHelpScreenName = "NOW: Password_Assistance_PW_Help"
    fun trackScreen() {
        AdobeAnalyticsUtils.identityAnalytics(name = screenName)
    }

    fun trackEmailSentScreen() {
        AdobeAnalyticsUtils.identityAnalytics(name = emailSentScreenName)
    }

    fun trackSetPasswordScreen() {
        AdobeAnalyticsUtils.identityAnalytics(name = setPasswordScreenName)
    }

    fun trackPasswordHelpSheet() {
        AdobeAnalyticsUtils.identityAnalytics(name = passwordHelpScreenName)
    }
}
