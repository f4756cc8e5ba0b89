/*
 * Builds Adobe Analytics tracking calls for global search. Each DSL extension fills one call with
 * a CTA name, the shared page name, context data and a rule type, and a matching public function
 * passes that block to AdobeAnalyticsManager.track. Click builders use the rule type
 * app_search_click.track. The results-screen builder uses app_search_screen.track and adds
 * hierarchy values instead of a CTA. All four result-card builders share one CTA and differ only
 * in SEARCHTYPE and their content-specific keys, and nullable inputs are turned into empty strings
 * before they are added.
 */
package com.dormevel.app.data.globalsearch

import com.dormevel.app.common.core.analytics.AdobeAnalytics.ContextKeys
import com.dormevel.app.common.core.extensions.toUpperCaseWithUnderscores
import com.dormevel.app.screens.benefits.BenefitsAnalyticsParams
import com.dormevel.app.screens.events.components.EventType
import com.dormevel.app.screens.globalsearch.GlobalSearchConstants
import unnamed.AdobeAnalyticsManager

object GlobalSearchAnalytics {
    /**
     * Page name added by every builder in this object, whether it records a click or the results
     * screen.
     */
    const val PAGE_NAME = "NOW: Global_Search"

    /**
     * Shared by the article, benefits, event and publication card clicks, so the SEARCHTYPE value
     * is what tells these clicks apart.
     */
    const val RESULT_CLICKED_EVENT = "NOW-LNK-CLK-SEARCH-GLOBAL-RESULT-CLICKED"

    fun AdobeAnalyticsManager.AdobeAnalyticsDsl.buildBackToTop(searchType: String) {
        addCtaClick("NOW-LNK-CLK-SEARCH-GLOBAL-BACK_TO_TOP")
        addPageName(PAGE_NAME)
        addContextData(ContextKeys.SEARCHTYPE, searchType)
        addRuleType("app_search_click.track")
    }

    fun AdobeAnalyticsManager.AdobeAnalyticsDsl.buildSearchFilter(
        searchTerm: String,
        searchType: String,
        searchFilterCategory: String
    ) {
        addCtaClick("NOW-LNK-CLK-SEARCH-GLOBAL-APPLY-FILTER")
        addPageName(PAGE_NAME)
        addContextData(ContextKeys.SEARCHTERM, searchTerm)
        addContextData(ContextKeys.SEARCHTYPE, searchType)
        addContextData(ContextKeys.SEARCHFILTERCATEGORY, searchFilterCategory)
        addRuleType("app_search_click.track")
    }

    fun AdobeAnalyticsManager.AdobeAnalyticsDsl.buildLaunch(searchTerm: String) {
        addCtaClick("NOW-LNK-CLK-SEARCH-LAUNCH-GLOBAL")
        addPageName(PAGE_NAME)
        addContextData(ContextKeys.SEARCHTERM, searchTerm)
        addContextData(ContextKeys.SEARCHEVENT, "1")
        addRuleType("app_search_click.track")
    }

    fun AdobeAnalyticsManager.AdobeAnalyticsDsl.buildArticleResult(
        articleId: String?,
        articleName: String?
    ) {
        addCtaClick(RESULT_CLICKED_EVENT)
        addPageName(PAGE_NAME)
        addContextData(ContextKeys.SEARCHTYPE, "Articles")
        // orEmpty turns a null id or name into an empty string, so the non-null value this call
        // takes is always available.
        addContextData(ContextKeys.ARTICLEID, articleId.orEmpty())
        addContextData(ContextKeys.ARTICLENAME, articleName.orEmpty())
        addRuleType("app_search_click.track")
    }

    fun AdobeAnalyticsManager.AdobeAnalyticsDsl.buildBenefitsResult(params: BenefitsAnalyticsParams) {
        addCtaClick(RESULT_CLICKED_EVENT)
        addPageName(PAGE_NAME)
        addContextData(ContextKeys.SEARCHTYPE, "Benefits")
        addContextData(ContextKeys.DEALID, params.dealId)
        addContextData(ContextKeys.DEALNAME, params.dealName)
        addContextData(ContextKeys.CATEGORY, params.category)
        addContextData(ContextKeys.MERCHANTNAME, params.merchantName)
        addRuleType("app_search_click.track")
    }

    fun AdobeAnalyticsManager.AdobeAnalyticsDsl.buildEventResult(
        eventId: String,
        eventName: String,
        eventType: EventType
    ) {
        addCtaClick(RESULT_CLICKED_EVENT)
        addPageName(PAGE_NAME)
        addContextData(ContextKeys.EVENTID, eventId)
        addContextData(ContextKeys.EVENTNAME, eventName)
        addContextData(ContextKeys.SEARCHTYPE, "Events")
        addRuleType("app_search_click.track")
        // The event type picks the EVENTTYPE label and the location source, and EventType.None
        // adds neither key.
        when (eventType) {
            is EventType.InPerson -> {
                addContextData(ContextKeys.EVENTTYPE, "In Person")
                addContextData(ContextKeys.EVENTLOCATION, eventType.address)
            }

            is EventType.Hybrid -> {
                addContextData(ContextKeys.EVENTTYPE, "Hybrid")
                addContextData(ContextKeys.EVENTLOCATION, eventType.address)
            }

            is EventType.Online -> {
                addContextData(ContextKeys.EVENTTYPE, "Online")
                // Online events have no address, so the regional scope is used as the location, or
                // an empty string when it is null.
                addContextData(ContextKeys.EVENTLOCATION, eventType.regionalScope ?: "")
            }

            EventType.None -> Unit
        }
    }

    fun AdobeAnalyticsManager.AdobeAnalyticsDsl.buildPublicationResult(publicationTitle: String?) {
        addCtaClick(RESULT_CLICKED_EVENT)
        addPageName(PAGE_NAME)
        addContextData(ContextKeys.SEARCHTYPE, "Publications")
        addContextData(ContextKeys.PUBLICATIONTITLE, publicationTitle.orEmpty())
        addRuleType("app_search_click.track")
    }

    fun AdobeAnalyticsManager.AdobeAnalyticsDsl.buildSearchResults(
        searchTerm: String,
        searchType: String,
        noResults: Boolean,
        totalCount: Int
    ) {
        // A screen-view payload: it has no addCtaClick call and adds hierarchy values, unlike the
        // click builders above.
        addPageName(PAGE_NAME)
        addHierarchy2AsNowMobileApp()
        addHierarchy3("Search")
        addContextData(ContextKeys.SEARCHTERM, searchTerm)
        addContextData(ContextKeys.SEARCHTYPE, searchType)
        addRuleType("app_search_screen.track")
        // Exactly one branch runs. With no results only the SEARCHNORESULT flag is added;
        // otherwise, for example with totalCount 12, SEARCHRESULT is "12" and SEARCHSUCCESS is
        // "1".
        if (noResults) {
            addContextData(ContextKeys.SEARCHNORESULT, "true")
        } else {
            addContextData(ContextKeys.SEARCHRESULT, totalCount.toString())
            addContextData(ContextKeys.SEARCHSUCCESS, "1")
        }
    }

    fun AdobeAnalyticsManager.AdobeAnalyticsDsl.buildTabClick(upperName: String, searchType: String) {
        // upperName arrives already converted by tabClick, so this string is used as given.
        addCtaClick("NOW-LNK-CLK-SEARCH-GLOBAL-TAB-$upperName")
        addPageName(PAGE_NAME)
        addContextData(ContextKeys.SEARCHTYPE, searchType)
        addRuleType("app_search_click.track")
    }

    fun backToTopClick(searchType: String) =
        AdobeAnalyticsManager.track { buildBackToTop(searchType) }

    fun searchFilter(
        searchTerm: String,
        searchType: String,
        searchFilterCategory: String
    ) = AdobeAnalyticsManager.track { buildSearchFilter(searchTerm, searchType, searchFilterCategory) }

    fun searchLaunch(searchTerm: String) =
        AdobeAnalyticsManager.track { buildLaunch(searchTerm) }

    /**
     * The parameters are ordered name then id, while buildArticleResult takes id then name, so the
     * arguments are swapped here to match.
     */
    fun searchResultArticleCardClick(articleName: String?, articleId: String?) =
        AdobeAnalyticsManager.track { buildArticleResult(articleId, articleName) }

    fun searchResultBenefitsCardClick(benefitsAnalyticsParams: BenefitsAnalyticsParams) =
        AdobeAnalyticsManager.track { buildBenefitsResult(benefitsAnalyticsParams) }

    fun searchResultEventCardClick(
        eventId: String,
        eventName: String,
        eventType: EventType
    ) = AdobeAnalyticsManager.track { buildEventResult(eventId, eventName, eventType) }

    fun searchResultPublicationCardClick(publicationTitle: String?) =
        AdobeAnalyticsManager.track { buildPublicationResult(publicationTitle) }

    fun searchResults(searchTerm: String, searchType: String, totalCount: Int) {
        // Only a count of exactly zero selects the no-result branch; any other value, negative
        // included, is reported as a count.
        val noResults = totalCount == 0
        AdobeAnalyticsManager.track {
            buildSearchResults(searchTerm, searchType, noResults, totalCount)
        }
    }

    fun tabClick(tabName: String) {
        // The NEWS tab is reported with the search type "Articles", and every other tab reports
        // its own name as the search type.
        val searchType = when (tabName) {
            GlobalSearchConstants.ResultType.NEWS.value -> "Articles"
            else -> tabName
        }
        // The CTA is built from the original tabName, not the mapped searchType, so the NEWS tab's
        // CTA keeps its own name.
        val upperName = tabName.toUpperCaseWithUnderscores()
        AdobeAnalyticsManager.track { buildTabClick(upperName, searchType) }
    }
}
