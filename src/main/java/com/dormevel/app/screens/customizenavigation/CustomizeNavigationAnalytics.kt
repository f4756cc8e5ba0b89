/*
 * Sends customize-navigation screen activity to Adobe Analytics. Page views go through
 * MoreAnalytics.moreAarpAnalytics with their own page names. Clicks go through
 * AdobeAnalyticsManager.track, whose DSL block calls a private extension helper. Each helper
 * records a CTA against the shared pageName and may add context-data flags. Add and remove events
 * are dropped without tracking when the tile name is null or empty.
 */
package com.dormevel.app.screens.customizenavigation

import com.dormevel.app.common.core.analytics.AdobeAnalytics
import com.dormevel.app.screens.more.MoreAnalytics
import com.dormevel.app.common.core.analytics.trackCta
import unnamed.AdobeAnalyticsManager
import unnamed.AdobeAnalyticsManager.AdobeAnalyticsDsl

object CustomizeNavigationAnalytics {

    /**
     * Every click CTA in this object is reported under this page name, while the two page-view
     * functions pass their own names instead.
     */
    const val pageName = "NOW: Guided_Tour_Navigation_Customize"

    fun viewEditCustomizeNavigation() =
        MoreAnalytics.moreAarpAnalytics("NOW: Navigation_Edit")

    /**
     * The early return means no remove event is sent without a tile name, and the smart cast lets
     * the lambda pass tileName as a non-null String.
     */
    fun removeButtonClick(tileName: String?) {
        if (tileName.isNullOrEmpty()) return

        AdobeAnalyticsManager.track {
            trackRemoveTileClick(tileName)
        }
    }

    fun addButtonClick(tileName: String?) {
        if (tileName.isNullOrEmpty()) return

        AdobeAnalyticsManager.track {
            trackAddTileClick(tileName)
        }
    }

    fun editButtonClick() =
        AdobeAnalyticsManager.track { trackEditClick() }

    fun doneButtonClick() =
        AdobeAnalyticsManager.track { trackDoneClick() }

    fun limitExceededMessage() =
        AdobeAnalyticsManager.track { trackLimitExceededClick() }

    fun resetToDefault() =
        AdobeAnalyticsManager.track { trackResetDefaultClick() }

    fun resetToDefaultPrompt() =
        MoreAnalytics.moreAarpAnalytics("NOW: Reset_Default_Prompt")

    /**
     * An add is tagged with the tile name plus FAVORITE set to "1"; the remove helper mirrors this
     * with UNFAVORITE, so the two actions differ by flag key.
     */
    private fun AdobeAnalyticsDsl.trackAddTileClick(tileName: String) {
        trackCta(ctaName = "NOW-LNK-CLK-MY_NAV-ADD", pageName = pageName, ruleService = "app_navigation_click.track")

        addContextData(AdobeAnalytics.ContextKeys.TILENAME, tileName)
        addContextData(AdobeAnalytics.ContextKeys.FAVORITE, "1")
    }

    private fun AdobeAnalyticsDsl.trackDoneClick() {
        trackCta(ctaName = "NOW-LNK-CLK-MY_NAV-DONE", pageName = pageName, ruleService = "app_navigation_click.track")
    }

    private fun AdobeAnalyticsDsl.trackEditClick() {
        trackCta(ctaName = "NOW-LNK-CLK-MY_NAV-EDIT", pageName = pageName, ruleService = "app_navigation_click.track")
    }

    private fun AdobeAnalyticsDsl.trackLimitExceededClick() {
        trackCta(ctaName = "NOW-LNK-CLK-MY_NAV-LIMIT_EXCEEDED", pageName = pageName, ruleService = "app_navigation_click.track")

        addContextData(AdobeAnalytics.ContextKeys.LIMITFAVORITE, "1")
    }

    private fun AdobeAnalyticsDsl.trackRemoveTileClick(tileName: String) {
        trackCta(ctaName = "NOW-LNK-CLK-MY_NAV-REMOVE", pageName = pageName, ruleService = "app_navigation_click.track")

        addContextData(AdobeAnalytics.ContextKeys.TILENAME, tileName)
        addContextData(AdobeAnalytics.ContextKeys.UNFAVORITE, "1")
    }

    /**
     * Unlike the other click helpers, which use app_navigation_click.track, reset-to-default
     * reports under the app_core_click.track rule service.
     */
    private fun AdobeAnalyticsDsl.trackResetDefaultClick() {
        trackCta(ctaName = "NOW-LNK-CLK-MY_NAV-RESET_DEFAULT", pageName = pageName, ruleService = "app_core_click.track")
    }
}
