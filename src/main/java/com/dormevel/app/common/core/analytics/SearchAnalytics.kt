/*
 * Sends the analytics event for a search-field click on the change-location page. The link label
 * is chosen from the screen the user came from, and the search term, page name and rule type are
 * attached.
 */
package com.dormevel.app.common.core.analytics

import com.dormevel.app.screens.changelocation.PreviousDestinationType
import unnamed.AdobeAnalyticsManager

object SearchAnalytics {

    object PageName {
        const val CHANGE_LOCATION = "NOW: Change_My_Location_View"
    }

    fun changeMyLocationSearchFieldClick(
        searchTerm: String,
        previousDestinationType: PreviousDestinationType
    ) {
        // This `when` has no else branch, so a new PreviousDestinationType entry will not compile
        // until it is given a link here; NONE counts as benefits.
        val link = when(previousDestinationType) {
            PreviousDestinationType.BENEFITS,
            PreviousDestinationType.BENEFITS_CATEGORIES,
            PreviousDestinationType.NONE ->
                "NOW-LNK-CLK-BENEFITS-SEARCH_BY_LOCATION"
            PreviousDestinationType.EVENTS,
            PreviousDestinationType.EVENTS_SEARCH ->
                "NOW-LNK-CLK-EVENTS-SEARCH_BY_LOCATION"
        }
        AdobeAnalyticsManager.track {
            addCtaClick(link)
            addContextData(AdobeAnalytics.ContextKeys.SEARCHTERM, searchTerm)
            addPageName(PageName.CHANGE_LOCATION)
            addRuleType("app_search_click.track")
        }
    }
}
