/*
 * Sends More AARP analytics through AdobeAnalyticsManager.track blocks. Screen views share one
 * builder that varies only the page name, while tile clicks add a CTA name and tile context data.
 */
package com.dormevel.app.screens.more

import com.dormevel.app.common.core.analytics.AdobeAnalytics
import unnamed.AdobeAnalyticsManager

object MoreAnalytics {

    const val MORE_AARP = "NOW: More_AARP"

    fun moreAarpAnalytics(name: String) {
        AdobeAnalyticsManager.track {
            addPageName(name)
            addHierarchy2AsNowMobileApp()
            addHierarchy3("More AARP")
        }
    }

    fun tileClick(title: String?) {
        // Null or empty titles send nothing, so no CTA name ends without a title.
        if (!title.isNullOrEmpty()) {
            AdobeAnalyticsManager.track {
                addCtaClick(
                    "NOW-LNK-CLK-TILE-MORE_AARP-${title}",
                )
                addPageName(MORE_AARP)
                addContextData(AdobeAnalytics.ContextKeys.TILENAME, title)
                addContextData(AdobeAnalytics.ContextKeys.TILECLICK, "1")
                addRuleType("app_navigation_click.track")
            }
        }
    }

    fun tileDetailScreenAnalytics() {
        // The page name becomes "NOW: More_AARP_View_Tile".
        moreAarpAnalytics("${MORE_AARP}_View_Tile")
    }

    fun trackScreen(){
        moreAarpAnalytics(MORE_AARP)
    }
}
