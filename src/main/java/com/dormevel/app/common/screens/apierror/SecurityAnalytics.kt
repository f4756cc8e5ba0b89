package com.dormevel.app.common.screens.apierror

import unnamed.AdobeAnalyticsManager

/**
 * Each function sends exactly one trackAction call built from fixed string values.
 */
object SecurityAnalytics {
    /**
     * Tracks the security connection error displayed to the user.
     * @param isBottomSheet Indicates whether the view source was a bottom sheet.
     */
    fun trackConnectionError(isBottomSheet: Boolean) {
        // The page name is sent on every call. The modal CTA value is added to that same action
        // only when the source is a bottom sheet.
        AdobeAnalyticsManager.trackAction {
            addActionPageName("NOW: Security-Launch.View")
            if (isBottomSheet) {
                addCtaClick("NOW-MODAL-SHOW-CONNECT-ERROR")
            }
        }
    }

    /**
     * Tracks the click action for the contact support button.
     */
    fun contactSupportClick() {
        AdobeAnalyticsManager.trackAction {
            addCtaClick("NOW-LNK-CLK-SECURITY-CONTACT_SUPPORT")
        }
    }

    /**
     * Tracks the click action for the refresh button.
     */
    fun refreshClick() {
        AdobeAnalyticsManager.trackAction {
            addCtaClick("NOW-LNK-CLK-SECURITY-REFRESH")
        }
    }

    /**
     * Tracks the click action for the network settings button.
     */
    fun networkSettingsClick() {
        AdobeAnalyticsManager.trackAction {
            addCtaClick("NOW-LNK-CLK-SECURITY-NETWORK_SETTINGS")
        }
    }
}
