/*
 * Sends analytics for the news and news-search screens through AdobeAnalyticsManager.track, whose
 * block gets a DSL receiver that a private builder fills. Every page-view method goes through
 * trackPage, which sets the page name plus fixed hierarchy values. Every action builder first
 * records a link click, then adds search context data, and ends with the rule type
 * app_search_click.track. The builders are top-level private functions that take the DSL
 * explicitly, so each public method passes `this` from inside the track lambda. No state is kept
 * between calls.
 */
package com.dormevel.app.screens.news

import com.dormevel.app.common.core.analytics.AdobeAnalytics.ContextKeys
import com.dormevel.app.common.core.analytics.ActionTrackingHelper
import unnamed.AdobeAnalyticsManager
import unnamed.AdobeAnalyticsManager.AdobeAnalyticsDsl

object NewsAnalytics {
    /**
     * Search type sent by most search builders. The result-card click sends "News" instead, and
     * apply-filter sends no search type.
     */
    const val ARTICLES_SEARCH_TYPE = "Articles"

    fun backToTopClick() {
        AdobeAnalyticsManager.track { trackBackToTopEvent(this) }
    }

    fun filterArticleSearch() {
        trackPage(PageName.FILTER_ARTICLE_SEARCH)
    }

    fun newsPage() {
        trackPage(PageName.NEWS)
    }

    fun trackPage(pageName: String) {
        AdobeAnalyticsManager.track { trackPageNameEvent(pageName, this) }
    }

    fun searchApplyFilterClick(categories: String, query: String) {
        AdobeAnalyticsManager.track { trackSearchApplyFilterEvent(categories, query, this) }
    }

    fun searchClick() {
        AdobeAnalyticsManager.track { trackSearchNewsEvent(this) }
    }

    fun searchLaunch(searchTerm: String) {
        AdobeAnalyticsManager.track { trackSearchLaunchEvent(searchTerm, this) }
    }

    fun searchNews() {
        trackPage(PageName.SEARCH_NEWS)
    }

    /**
     * The arguments arrive as (name, id) but are passed on in the builder's (id, name) order.
     */
    fun searchResultArticleCardClick(articleName: String?, articleId: String?) {
        AdobeAnalyticsManager.track { trackSearchResultClickEvent(articleId, articleName, this) }
    }

    fun searchResultNews(
        searchTerm: String,
        searchCategories: String,
        totalCount: Int
    ) {
        // A count of zero switches the builder to its no-result branch. For example, totalCount 0
        // sends only SEARCHNORESULT "true" and leaves out the count and the filter category.
        val noResults = (totalCount == 0)
        AdobeAnalyticsManager.track {
            trackSearchResultsEvent(searchTerm, noResults, searchCategories, totalCount, this)
        }
    }

    fun searchResults() {
        trackPage(PageName.NEWS_SEARCH_RESULTS)
    }

    fun searchSuggestions() {
        trackPage(PageName.SEARCH_SUGGESTIONS)
    }

    /**
     * Page names passed to trackPage. The link-click builders write some of the same names again
     * as string literals rather than using these constants.
     */
    object PageName {
        const val SEARCH_NEWS = "NOW: News_Search"
        const val NEWS = "NOW: News"
        const val NEWS_SEARCH_RESULTS = "NOW: News_Search_Results"
        const val FILTER_ARTICLE_SEARCH = "NOW: News_Search_Filter"
        const val SEARCH_SUGGESTIONS = "NOW: News_Search_Suggestions"
    }
}

private fun trackSearchResultsEvent(
    searchTerm: String,
    noResults: Boolean,
    searchFilterCategory: String,
    searchResultCount: Int,
    adobeAnalyticsDsl: AdobeAnalyticsDsl
) {
    // The link click is recorded first, from three string literals: the escaped text $this$track,
    // a label and a page name. Context data is added after it.
    ActionTrackingHelper.addLinkClick(
        adobeAnalyticsDsl,
        "\$this\$track",
        "NOW-LNK-CLK-SEARCH-RESULTS",
        "NOW: News_Search_Results"
    )
    adobeAnalyticsDsl.addContextData(ContextKeys.SEARCHTYPE, NewsAnalytics.ARTICLES_SEARCH_TYPE)
    adobeAnalyticsDsl.addContextData(ContextKeys.SEARCHTERM, searchTerm)
    adobeAnalyticsDsl.addRuleType("app_search_click.track")
    // When there are results, it sends the success flag, the filter category and the count. When
    // there are none, it sends only the no-result flag.
    if (noResults) {
        adobeAnalyticsDsl.addContextData(ContextKeys.SEARCHNORESULT, "true")
    } else {
        adobeAnalyticsDsl.addContextData(ContextKeys.SEARCHSUCCESS, "1")
        adobeAnalyticsDsl.addContextData(ContextKeys.SEARCHFILTERCATEGORY, searchFilterCategory)
        // The count is sent as text, so 12 becomes "12".
        adobeAnalyticsDsl.addContextData(
            ContextKeys.SEARCHRESULT,
            searchResultCount.toString()
        )
    }
}

/**
 * Sends the filter categories and the search term but no search type, unlike the other search
 * builders.
 */
private fun trackSearchApplyFilterEvent(
    searchFilterCategories: String,
    searchTerm: String,
    adobeAnalyticsDsl: AdobeAnalyticsDsl
) {
    ActionTrackingHelper.addLinkClick(
        adobeAnalyticsDsl,
        "\$this\$track",
        "NOW-LNK-CLK-SEARCH-APPLY_FILTER",
        "NOW: News_Search_Filter"
    )
    adobeAnalyticsDsl.addContextData(ContextKeys.SEARCHFILTERCATEGORY, searchFilterCategories)
    adobeAnalyticsDsl.addContextData(ContextKeys.SEARCHTERM, searchTerm)
    adobeAnalyticsDsl.addRuleType("app_search_click.track")
}

/**
 * A page view sets the page name and fixed hierarchy levels 2 and 3. It records no link click and
 * no rule type.
 */
private fun trackPageNameEvent(pageName: String, adobeAnalyticsDsl: AdobeAnalyticsDsl) {
    adobeAnalyticsDsl.addPageName(pageName)
    adobeAnalyticsDsl.addHierarchy2AsNowMobileApp()
    adobeAnalyticsDsl.addHierarchy3("News")
}

/**
 * Tags the back-to-top action on the results page and sends only the Articles search type.
 */
private fun trackBackToTopEvent(adobeAnalyticsDsl: AdobeAnalyticsDsl) {
    ActionTrackingHelper.addLinkClick(
        adobeAnalyticsDsl,
        "\$this\$track",
        "NOW-LNK-CLK-SEARCH-BACK_TO_TOP",
        "NOW: News_Search_Results"
    )
    adobeAnalyticsDsl.addContextData(ContextKeys.SEARCHTYPE, NewsAnalytics.ARTICLES_SEARCH_TYPE)
    adobeAnalyticsDsl.addRuleType("app_search_click.track")
}

private fun trackSearchNewsEvent(adobeAnalyticsDsl: AdobeAnalyticsDsl) {
    ActionTrackingHelper.addLinkClick(
        adobeAnalyticsDsl,
        "\$this\$track",
        "NOW-LNK-CLK-SEARCH-NEWS",
        "NOW: News"
    )
    adobeAnalyticsDsl.addContextData(ContextKeys.SEARCHTYPE, NewsAnalytics.ARTICLES_SEARCH_TYPE)
    adobeAnalyticsDsl.addRuleType("app_search_click.track")
}

/**
 * This is the only builder that sets SEARCHEVENT. It sends it with the term and the Articles type.
 */
private fun trackSearchLaunchEvent(
    searchTerm: String,
    adobeAnalyticsDsl: AdobeAnalyticsDsl
) {
    ActionTrackingHelper.addLinkClick(
        adobeAnalyticsDsl,
        "\$this\$track",
        "NOW-LNK-CLK-SEARCH-LAUNCH",
        "NOW: News_Search"
    )
    adobeAnalyticsDsl.addContextData(
        ContextKeys.SEARCHTYPE,
        NewsAnalytics.ARTICLES_SEARCH_TYPE
    )
    adobeAnalyticsDsl.addContextData(ContextKeys.SEARCHTERM, searchTerm)
    adobeAnalyticsDsl.addContextData(ContextKeys.SEARCHEVENT, "1")
    adobeAnalyticsDsl.addRuleType("app_search_click.track")
}

/**
 * A null id or name becomes an empty string, so both keys are always sent.
 */
private fun trackSearchResultClickEvent(
    articleId: String?,
    articleName: String?,
    adobeAnalyticsDsl: AdobeAnalyticsDsl
) {
    ActionTrackingHelper.addLinkClick(
        adobeAnalyticsDsl,
        "\$this\$track",
        "NOW-LNK-CLK-SEARCH-RESULT-CLICKED",
        "NOW: News_Search_Results"
    )
    adobeAnalyticsDsl.addContextData(
        ContextKeys.SEARCHTYPE,
        "News"
    )
    adobeAnalyticsDsl.addContextData(
        ContextKeys.ARTICLEID,
        articleId.orEmpty()
    )
    adobeAnalyticsDsl.addContextData(
        ContextKeys.ARTICLENAME,
        articleName.orEmpty()
    )
    adobeAnalyticsDsl.addRuleType("app_search_click.track")
}
