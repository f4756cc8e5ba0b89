/*
 * Records the landing screen's analytics. It sends one screen-view call and two button-click
 * events, and all of them use the same screen name.
 */
package com.dormevel.app.screens.landing

import com.dormevel.app.common.core.analytics.AdobeAnalyticsUtils
import com.dormevel.app.common.core.analytics.trackCta
import unnamed.AdobeAnalyticsManager

object LandingAnalytics {
    const val SCREEN_NAME = "NOW: Launch_App"

    /**
     * Both click events pass the same third argument and differ only in their first argument.
     */
    fun loginBtnClick() {
        AdobeAnalyticsManager.track {
            trackCta("NOW-LNK-CLK-LAUNCH-LOGIN", SCREEN_NAME, "app_identity_click.track")
        }
    }

    fun registerBtnClick() {
        AdobeAnalyticsManager.track {
            trackCta("NOW-LNK-CLK-LAUNCH-REGISTER", SCREEN_NAME, "app_identity_click.track")
        }
    }

    fun trackScreen() {
        AdobeAnalyticsUtils.generalAnalytics(SCREEN_NAME)
    }
}
