/*
 * Sends the fixed LOAD_APP event name to general analytics when the screen is tracked.
 */
package com.dormevel.app.screens.splash

import com.dormevel.app.common.core.analytics.AdobeAnalyticsUtils

object SplashAnalytics {
    const val LOAD_APP = "NOW: Load_App"
    fun trackScreen() {
        AdobeAnalyticsUtils.generalAnalytics(LOAD_APP)
    }
}
