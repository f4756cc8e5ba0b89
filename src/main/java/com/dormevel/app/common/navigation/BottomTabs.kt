/*
 * Builds the fixed set of tab destinations once, as properties of a singleton object. Each entry
 * pairs a destination's route and graph with a title from BottomTabsTitle. The five entries in
 * defaultTopLevelDestinations make up the standard bar. The magazine, bulletin and saved-for-later
 * tabs are defined here as well but are left out of that list.
 */
package com.dormevel.app.common.navigation

import com.dormevel.app.screens.benefits.BenefitsDestination
import com.dormevel.app.screens.events.EventsDestination
import com.dormevel.app.screens.home.HomeDestination
import com.dormevel.app.screens.more.MoreDestination
import com.dormevel.app.screens.news.NewsDestination
import com.dormevel.app.screens.publications.PublicationsDestination
import com.dormevel.app.screens.publications.PublicationsType
import com.dormevel.app.screens.savedforlater.SavedForLaterDestination

object BottomTabs {

    /**
     * Home and more take route and graph from object destinations directly, while the other tabs
     * build a new destination instance for each of the two values.
     */
    val home = TopLevelDestination(HomeDestination.route, HomeDestination.graph, BottomTabsTitle.MY_AARP)
    val news = TopLevelDestination(
        NewsDestination().route,
        NewsDestination().graph,
        BottomTabsTitle.NEWS
    )
    val benefits = TopLevelDestination(
        BenefitsDestination().route,
        BenefitsDestination().graph,
        BottomTabsTitle.BENEFITS
    )
    val events = TopLevelDestination(
        EventsDestination().route,
        EventsDestination().graph,
        BottomTabsTitle.EVENTS
    )
    /**
     * Publication tabs get their route from createNavigationRoute for the matching
     * PublicationsType instead of from route. Their graph still comes from a destination built
     * with that type's value.
     */
    val magazine = TopLevelDestination(
        PublicationsDestination(PublicationsType.MAGAZINE.value).createNavigationRoute(PublicationsType.MAGAZINE),
        PublicationsDestination(PublicationsType.MAGAZINE.value).graph,
        BottomTabsTitle.MoreAarp.AARP_MAGAZINE
    )
    val bulletin = TopLevelDestination(
        PublicationsDestination(PublicationsType.BULLETIN.value).createNavigationRoute(PublicationsType.BULLETIN),
        PublicationsDestination(PublicationsType.BULLETIN.value).graph,
        BottomTabsTitle.MoreAarp.AARP_BULLETIN,
    )
    val more = TopLevelDestination(MoreDestination.route, MoreDestination.graph, BottomTabsTitle.MORE_AARP)
    val savedForLater = TopLevelDestination(
        SavedForLaterDestination().route,
        SavedForLaterDestination().graph,
        BottomTabsTitle.SAVED_FOR_LATER,
    )

    /**
     * Callers receive the tabs in this order: home, news, benefits, events, more. Tabs not listed
     * here, such as savedForLater, are not part of this default list.
     */
    val defaultTopLevelDestinations = listOf(
        home,
        news,
        benefits,
        events,
        more,
    )
}
