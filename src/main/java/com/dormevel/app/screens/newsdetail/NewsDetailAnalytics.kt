/*
 * Sends analytics events for the article detail screen through AdobeAnalyticsManager.track, whose
 * block gets an AdobeAnalyticsDsl that the private helpers fill in. The public methods are the
 * entry points. Page views add the page name, and may also add the article id and name. Click
 * events pass an action code and this page name to ActionTrackingHelper. They then add article or
 * link context data, with a "1" flag, and the rule type app_news_click.track. The object keeps no
 * state, so calls may come in any order.
 */
package com.dormevel.app.screens.newsdetail

import com.dormevel.app.common.core.analytics.AdobeAnalytics.ContextKeys
import com.dormevel.app.common.core.analytics.ActionTrackingHelper
import unnamed.AdobeAnalyticsManager
import unnamed.AdobeAnalyticsManager.AdobeAnalyticsDsl

object NewsDetailAnalytics {
    const val ARTICLE_DETAIL_PAGE = "NOW: Article_View"

    /**
     * Sets only the page name, unlike addArticleDetailData, which also adds the article id and
     * name.
     */
    private fun addArticleDetailPageName(dsl: AdobeAnalyticsDsl) = dsl.run {
        addPageName(ARTICLE_DETAIL_PAGE)
    }

    /**
     * Internal rather than private, so code elsewhere in the module can add the same page name and
     * article fields to its own DSL block.
     */
    internal fun addArticleDetailData(articleId: String, articleName: String, dsl: AdobeAnalyticsDsl) = dsl.run {
        addPageName(ARTICLE_DETAIL_PAGE)
        addContextData(ContextKeys.ARTICLEID, articleId)
        addContextData(ContextKeys.ARTICLENAME, articleName)
    }

    private fun addInnerLinkClick(url: String, dsl: AdobeAnalyticsDsl) = dsl.run {
        // The same dsl is the receiver of run, so the action data and the context data below go
        // into one DSL instance.
        ActionTrackingHelper.trackAction(dsl, "\$this\$track", "NOW-LNK-CLK-INNER-LINK", ARTICLE_DETAIL_PAGE)
        addContextData(ContextKeys.INNERLINK, url)
        addRuleType("app_news_click.track")
    }

    private fun addArticleSaveClick(
        articleId: String,
        articleName: String,
        dsl: AdobeAnalyticsDsl
    ) = dsl.run {
        ActionTrackingHelper.trackAction(dsl, "\$this\$track", "NOW-LNK-CLK-ARTICLE-SAVE", ARTICLE_DETAIL_PAGE)
        addContextData(ContextKeys.ARTICLEID, articleId)
        addContextData(ContextKeys.ARTICLENAME, articleName)
        // The value "1" marks which action this event records. The share and unsave helpers use
        // their own keys in the same way.
        addContextData(ContextKeys.ARTICLESAVE, "1")
        addRuleType("app_news_click.track")
    }

    private fun addArticleShareClick(
        articleId: String,
        articleName: String,
        dsl: AdobeAnalyticsDsl
    ) = dsl.run {
        ActionTrackingHelper.trackAction(dsl, "\$this\$track", "NOW-LNK-CLK-ARTICLE-SHARE", ARTICLE_DETAIL_PAGE)
        addContextData(ContextKeys.ARTICLEID, articleId)
        addContextData(ContextKeys.ARTICLENAME, articleName)
        addContextData(ContextKeys.ARTICLESHARE, "1")
        addRuleType("app_news_click.track")
    }

    private fun addArticleUnsaveClick(
        articleId: String,
        articleName: String,
        dsl: AdobeAnalyticsDsl
    ) = dsl.run {
        ActionTrackingHelper.trackAction(dsl, "\$this\$track", "NOW-LNK-CLK-NEWS-ARTICLE-UNSAVE", ARTICLE_DETAIL_PAGE)
        addContextData(ContextKeys.ARTICLEID, articleId)
        addContextData(ContextKeys.ARTICLENAME, articleName)
        addContextData(ContextKeys.ARTICLEUNSAVE, "1")
        addRuleType("app_news_click.track")
    }

    fun articleDetailPage() {
        AdobeAnalyticsManager.track { addArticleDetailPageName(this) }
    }

    fun articleDetailPageWithSectionData(articleId: String, articleName: String) {
        AdobeAnalyticsManager.track { addArticleDetailData(articleId, articleName, this) }
    }

    fun innerArticleLinkClick(url: String) {
        // An empty URL sends no event. Any other string, such as a relative path, is tracked
        // unchanged.
        if (url.isNotEmpty()) {
            AdobeAnalyticsManager.track { addInnerLinkClick(url, this) }
        }
    }

    fun saveIconClick(articleId: String, articleName: String) {
        AdobeAnalyticsManager.track { addArticleSaveClick(articleId, articleName, this) }
    }

    fun shareIconClick(articleId: String, articleName: String) {
        AdobeAnalyticsManager.track { addArticleShareClick(articleId, articleName, this) }
    }

    fun unsaveIconClick(articleId: String, articleName: String) {
        AdobeAnalyticsManager.track { addArticleUnsaveClick(articleId, articleName, this) }
    }
}
