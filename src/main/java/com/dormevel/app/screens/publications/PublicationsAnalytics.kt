/*
 * Sends analytics events for the publications screens through AdobeAnalyticsManager.track, with
 * each public method filling one tracking block. Page views go through trackPageName, which adds
 * the page name and two hierarchy levels. Clicks and search events use trackCta or the private DSL
 * extensions, which add the CTA name, page name, context data and rule type. SCREEN_NAME serves
 * both as hierarchy level 3 and as the search type, and PageName holds every page-name string
 * reported. The object keeps no mutable state, so its methods may be called in any order.
 */
package com.dormevel.app.screens.publications

import com.dormevel.app.common.core.analytics.AdobeAnalytics.ContextKeys
import unnamed.AdobeAnalyticsManager
import unnamed.AdobeAnalyticsManager.AdobeAnalyticsDsl
import com.dormevel.app.common.core.analytics.trackCta
import com.dormevel.app.common.core.extensions.getLastPathSegment

object PublicationsAnalytics {

    /**
     * Reused as hierarchy level 3 for page views and as the SEARCHTYPE value of each search event,
     * so changing it moves both reports together.
     */
    private const val SCREEN_NAME = "Publications"

    /**
     * Matches name against PublicationsType values, not enum names, so "ATM" tracks the magazine
     * page and "bulletin" the bulletin page; any other string makes fromValue return null and
     * nothing is tracked.
     */
    fun trackScreen(name: String) = when (PublicationsType.fromValue(name)) {
        PublicationsType.MAGAZINE -> magazinePage()
        PublicationsType.BULLETIN -> bulletinPage()
        else -> Unit
    }

    fun publicationPage() = trackPageName(
        pageName = PageName.VIEW_PUBLICATIONS
    )

    fun bulletinPage() = trackPageName(
        pageName = PageName.VIEW_BULLETIN
    )

    fun magazinePage() = trackPageName(
        pageName = PageName.VIEW_MAGAZINE
    )

    fun magazineTabSelected() = AdobeAnalyticsManager.track {
        trackCta(
            ctaName = "NOW-LNK-CLK-MAGAZINE-TAB",
            pageName = PageName.VIEW_MAGAZINE,
            ruleService = "app_pub_click.track"
        )
    }

    fun bulletinTabSelected() = AdobeAnalyticsManager.track {
        trackCta(
            ctaName = "NOW-LNK-CLK-BULLETIN-TAB",
            pageName = PageName.VIEW_BULLETIN,
            ruleService = "app_pub_click.track"
        )
    }

    /**
     * Builds the event field by field instead of calling trackCta, adding JOINSTART "1" so a join
     * start is counted; the bulletin variant below differs only in the CTA and page name.
     */
    fun magazineJoinNowClick() = AdobeAnalyticsManager.track {
        addCtaClick("NOW-LNK-CLK-MAGAZINE-JOIN_NOW")
        addContextData(
            key = ContextKeys.JOINSTART,
            value = "1"
        )
        addPageName(PageName.VIEW_MAGAZINE)
        addRuleType("app_pub_click.track")
    }

    fun bulletinJoinNowClick() = AdobeAnalyticsManager.track {
        addCtaClick("NOW-LNK-CLK-BULLETIN-JOIN_NOW")
        addContextData(
            key = ContextKeys.JOINSTART,
            value = "1"
        )
        addPageName(PageName.VIEW_BULLETIN)
        addRuleType("app_pub_click.track")
    }

    /**
     * The publication title is the URL's last path segment, so the full URL is never sent.
     */
    fun magazineDetailsClick(url: String) = AdobeAnalyticsManager.track {
        addCtaClick("NOW-LNK-CLK-MAGAZINE-COVER")
        addContextData(
            key = ContextKeys.CONTENTTYPE,
            value = "aarp magazine"
        )
        addContextData(
            key = ContextKeys.PUBLICATIONTITLE,
            value = url.getLastPathSegment()
        )
        addPageName(PageName.VIEW_MAGAZINE)
        addRuleType("app_pub_click.track")
    }

    /**
     * Same fields as magazineDetailsClick, but it passes the context data as a block to trackCta
     * and reports the segment under BULLETINTITLE rather than PUBLICATIONTITLE.
     */
    fun bulletinDetailsClick(url: String) = AdobeAnalyticsManager.track {
        trackCta(
            ctaName = "NOW-LNK-CLK-BULLETIN-COVER",
            pageName = PageName.VIEW_BULLETIN,
            ruleService = "app_pub_click.track"
        ) {

            addContextData(
                key = ContextKeys.CONTENTTYPE,
                value = "aarp bulletin"
            )
            addContextData(
                key = ContextKeys.BULLETINTITLE,
                value = url.getLastPathSegment()
            )
        }
    }

    /**
     * Only BULLETIN reports the bulletin page; every other tab value falls back to the magazine
     * page.
     */
    fun searchClick(tab: PublicationType) = AdobeAnalyticsManager.track {
        trackSearchPublicationsClick(
            pageName = if (tab == PublicationType.BULLETIN) PageName.VIEW_BULLETIN else PageName.VIEW_MAGAZINE
        )
    }

    fun searchLaunch(searchTerm: String) = AdobeAnalyticsManager.track {
        trackSearchLaunchEvent(
            searchTerm = searchTerm
        )
    }

    /**
     * noResults is derived here: totalCount 0 sends SEARCHNORESULT "true", while 12 sends
     * SEARCHRESULT "12" and SEARCHSUCCESS "1"; a negative count also takes the results branch.
     */
    fun searchResultPublications(
        searchTerm: String,
        totalCount: Int
    ) = AdobeAnalyticsManager.track {
        trackSearchResultCounts(
            searchTerm = searchTerm,
            noResults = totalCount == 0,
            totalCount = totalCount
        )
    }

    fun backToTopClick() = AdobeAnalyticsManager.track {
        trackBackToTopClick()
    }

    /**
     * A null title is sent as an empty string, so the PUBLICATIONTITLE key is always present.
     */
    fun searchResultPublicationCardClick(publicationTitle: String?) = AdobeAnalyticsManager.track {
        trackSearchResultCardClickEvent(
            title = publicationTitle
        )
    }

    /**
     * Index 0 is the magazine tab; any other index, negative ones included, counts as the bulletin
     * tab.
     */
    fun tabClick(index: Int) = if (index == 0) {
        magazineTabSelected()
    } else {
        bulletinTabSelected()
    }

    /**
     * Shared by all page-view methods, so each reports the same hierarchy along with its own page
     * name.
     */
    private fun trackPageName(pageName: String) = AdobeAnalyticsManager.track {
        trackPageWithHierarchy(
            pageName = pageName
        )
    }

    private fun AdobeAnalyticsDsl.trackSearchPublicationsClick(
        pageName: String,
    ) = trackCta(
        ctaName = "NOW-LNK-CLK-SEARCH-PUBLICATIONS",
        pageName = pageName,
        ruleService = "app_search_click.track"
    )

    private fun AdobeAnalyticsDsl.trackSearchLaunchEvent(
        searchTerm: String
    ) {
        addCtaClick("NOW-LNK-CLK-SEARCH-LAUNCH-PUBLICATIONS")
        addPageName(PageName.PUBLICATIONS_SEARCH)
        addContextData(
            key = ContextKeys.SEARCHTYPE,
            value = SCREEN_NAME
        )
        addContextData(
            key = ContextKeys.SEARCHTERM,
            value = searchTerm
        )
        addContextData(
            key = ContextKeys.SEARCHEVENT,
            value = "1"
        )
        addRuleType("app_search_click.track")
    }

    private fun AdobeAnalyticsDsl.trackSearchResultCounts(
        searchTerm: String,
        noResults: Boolean,
        totalCount: Int
    ) {
        addCtaClick("NOW-LNK-CLK-SEARCH-RESULTS")
        addPageName(PageName.PUBLICATIONS_SEARCH_RESULTS)
        addContextData(
            key = ContextKeys.SEARCHTYPE,
            value = SCREEN_NAME
        )
        addContextData(
            key = ContextKeys.SEARCHTERM,
            value = searchTerm
        )
        addRuleType("app_search_click.track")
        // Exactly one branch adds its keys, so an event never carries both the no-result flag and
        // a result count.
        when (noResults) {
            true -> addContextData(
                key = ContextKeys.SEARCHNORESULT,
                value = "true"
            )

            false -> {
                addContextData(
                    key = ContextKeys.SEARCHRESULT,
                    value = totalCount.toString()
                )
                addContextData(
                    key = ContextKeys.SEARCHSUCCESS,
                    value = "1"
                )
            }
        }
    }

    private fun AdobeAnalyticsDsl.trackBackToTopClick() {
        addCtaClick("NOW-LNK-CLK-SEARCH-BACK_TO_TOP")
        addPageName(PageName.PUBLICATIONS_SEARCH_RESULTS)
        addContextData(
            key = ContextKeys.SEARCHTYPE,
            value = SCREEN_NAME
        )
        addRuleType("app_search_click.track")
    }

    private fun AdobeAnalyticsDsl.trackSearchResultCardClickEvent(
        title: String?
    ) {
        addCtaClick("NOW-LNK-CLK-SEARCH-RESULT-CLICKED")
        addPageName(PageName.PUBLICATIONS_SEARCH_RESULTS)
        addContextData(
            key = ContextKeys.SEARCHTYPE,
            value = SCREEN_NAME
        )
        addContextData(
            key = ContextKeys.PUBLICATIONTITLE,
            value = title.orEmpty()
        )
        addRuleType("app_search_click.track")
    }

    private fun AdobeAnalyticsDsl.trackPageWithHierarchy(pageName: String) {
        addPageName(pageName)
        addHierarchy2AsNowMobileApp()
        addHierarchy3(SCREEN_NAME)
    }

    /**
     * Page names that the events report; the search events use the two search pages regardless of
     * which tab started the search.
     */
    object PageName {
        const val PUBLICATIONS_SEARCH = "NOW: Publications_Search"
        const val PUBLICATIONS_SEARCH_RESULTS = "NOW: Publications_Search_Results"
        const val VIEW_PUBLICATIONS = "NOW: View_Publication"
        const val VIEW_MAGAZINE = "NOW: View_Magazine"
        const val VIEW_BULLETIN = "NOW: View_Bulletin"
    }
}
