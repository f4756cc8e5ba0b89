package com.dormevel.app.common.ui

import com.dormevel.app.common.core.extensions.replaceWhitespaceWithUnderscores
import com.dormevel.app.common.navigation.containsIgnoreCase
import unnamed.AdobeAnalyticsManager

/**
 * Adobe Analytics Integration for Bottom Navigation
 *
 * This file contains utility functions to properly track bottom tab interactions
 * with Adobe Analytics.
 */

/**
 * Object containing analytics functions for bottom tab navigation
 */
object BottomTabsAnalytics {

    /*
     * Maps a tab name to the page name used for Adobe Analytics tracking
     */
    private fun String.toAnalyticsLabel() = when (this) {
        "My Aarp" -> "NOW: My_AARP"
        "News" -> "NOW: News"
        "Benefits" -> "NOW: Benefits_View_All"
        "More Aarp" -> "NOW: More_AARP"
        "Events" -> "NOW: Events_View"
        else -> when {
            // Checked only after the exact names fail, in this order, so a name containing both
            // "Bulletin" and "Magazine" gets the Bulletin label.
            this.containsIgnoreCase("Bulletin") -> "NOW: View_Bulletin"
            this.containsIgnoreCase("Magazine") -> "NOW: View_Magazine"
            else -> "NOW: ${this.replaceWhitespaceWithUnderscores()}"
        }
    }

    /**
     * Tracks a bottom tab click with Adobe Analytics
     *
     * @param tabName The name of the tab clicked
     */
    fun trackBottomTabClick(tabName: String) {
        // Only spaces are replaced here, so "My Aarp" gives "NOW-LNK-CLK-NAV-MY_AARP".
        val tabLabel = tabName.uppercase().replace(" ", "_")
        // Uses the original name because the exact matches are case-sensitive; "my aarp" falls to
        // the fallback branch.
        val pageName = tabName.toAnalyticsLabel()

        AdobeAnalyticsManager.track {
            addCtaClick("NOW-LNK-CLK-NAV-$tabLabel")

            // Set the page name for tracking
            addPageName(pageName)

            // Set the rule type for navigation tracking
            addRuleType("app_navigation_click.track")
        }
    }
}
