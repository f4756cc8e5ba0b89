/*
 * Sends analytics for the error screens. Each of the three public click methods opens an
 * AdobeAnalyticsManager.track block and calls a private inline builder on AdobeAnalyticsDsl, which
 * hands trackCta a CTA id, a page message and a fixed event name. Screen views are sent either as
 * a page name inside a track block or through AdobeAnalyticsUtils.generalAnalytics.
 */
package com.dormevel.app.common.screens.apierror

import com.dormevel.app.common.core.analytics.AdobeAnalyticsUtils
import com.dormevel.app.common.core.analytics.trackCta
import unnamed.AdobeAnalyticsManager
import unnamed.AdobeAnalyticsManager.AdobeAnalyticsDsl

object ErrorAnalytics {

    object ErrorAnalyticsMessages {
        const val CONNECTION_ERROR_MESSAGE = "NOW: Connection_Error"
        const val SYSTEM_ERROR_MESSAGE = "NOW: System Error"
    }

    // Common Traffic Builders
    private inline fun AdobeAnalyticsDsl.applyConnectionError(isBottomSheet: Boolean) {
        // When isBottomSheet is false, nothing is added and the track block stays empty.
        if (isBottomSheet) {
            addPageName(ErrorAnalyticsMessages.CONNECTION_ERROR_MESSAGE)
        }
    }

    private inline fun AdobeAnalyticsDsl.applyRefresh() {
        // The escaped dollar signs pass the literal text $this$track rather than a string
        // template.
        trackCta(
            this,
            "\$this\$track",
            "NOW-LNK-CLK-SECURITY-REFRESH",
            ErrorAnalyticsMessages.SYSTEM_ERROR_MESSAGE,
            "app_core_click.track"
        )
    }

    private inline fun AdobeAnalyticsDsl.applyContactSupport() {
        trackCta(
            this,
            "\$this\$track",
            "NOW-LNK-CLK-SECURITY-CONTACT_SUPPORT",
            ErrorAnalyticsMessages.SYSTEM_ERROR_MESSAGE,
            "app_core_click.track"
        )
    }

    private inline fun AdobeAnalyticsDsl.applyNetworkSettings() {
        // Unlike refresh and contact support, this CTA is tagged with the connection-error message
        // instead of the system-error one.
        trackCta(
            this,
            "\$this\$track",
            "NOW-LNK-CLK-SECURITY-NETWORK_SETTINGS",
            ErrorAnalyticsMessages.CONNECTION_ERROR_MESSAGE,
            "app_core_click.track"
        )
    }

    // Refresh button click
    fun refreshClick() {
        AdobeAnalyticsManager.track { applyRefresh() }
    }

    // Contact support button click
    fun contactSupportClick() {
        AdobeAnalyticsManager.track { applyContactSupport() }
    }

    // Network settings click
    fun networkSettingsClick() {
        AdobeAnalyticsManager.track { applyNetworkSettings() }
    }

    // General error analytics
    fun trackSomethingWentWrongError() {
        // The general error is sent through AdobeAnalyticsUtils, not through a track block.
        AdobeAnalyticsUtils.generalAnalytics(ErrorAnalyticsMessages.SYSTEM_ERROR_MESSAGE)
    }

    // Connection error screen analytics
    fun trackConnectionError(isBottomSheet: Boolean) {
        AdobeAnalyticsManager.track { applyConnectionError(isBottomSheet) }
    }
}
