/*
 * Each function sends one page-view tracking call through AdobeAnalyticsManager.track, setting the
 * given page name, the same second hierarchy level and a third hierarchy label fixed per function.
 */
package com.dormevel.app.common.core.analytics

import unnamed.AdobeAnalyticsManager

object AdobeAnalyticsUtils {

    const val ALLOW_LOCATION = "NOW: Allow_Location"
    const val ALLOW_LOCATION_APPROVE = "NOW: Allow_Location_Approve"

    /**
     * The name goes in unchanged and no prefix is added here, so callers pass the full page name.
     */
    fun aarpHelpAnalytics(name: String) {
        AdobeAnalyticsManager.track {
            addPageName(name)
            addHierarchy2AsNowMobileApp()
            addHierarchy3("AARP Help")
        }
    }

    fun benefitsAnalytics(name: String) {
        AdobeAnalyticsManager.track {
            addPageName(name)
            addHierarchy2AsNowMobileApp()
            addHierarchy3("Benefits")
        }
    }

    fun generalAnalytics(name: String) {
        AdobeAnalyticsManager.track {
            addPageName(name)
            addHierarchy2AsNowMobileApp()
            addHierarchy3("General")
        }
    }

    fun identityAnalytics(name: String) {
        AdobeAnalyticsManager.track {
            addPageName(name)
            addHierarchy2AsNowMobileApp()
            addHierarchy3("Identity")
        }
    }
}
