/*
 * Sends Adobe Analytics page views and click events for the saved-for-later screen. Each public
 * function opens one AdobeAnalyticsManager.track block and hands its receiver DSL to a private
 * helper, which adds the page name, CTA click name, rule type and context data. Every page view
 * gets the same hierarchy 2 and 3 values from trackPageName. The filter, failure-dialog and
 * save/unsave clicks all report SAVED_FOR_LATER as their page name, whichever view the user came
 * from.
 */
package com.dormevel.app.screens.savedforlater

import com.dormevel.app.common.core.analytics.AdobeAnalytics
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import unnamed.AdobeAnalyticsManager
import unnamed.AdobeAnalyticsManager.AdobeAnalyticsDsl

object SavedForLaterAnalytics {
    
    /**
     * These are the page names sent with page views; SAVED_FOR_LATER is also the page name on the
     * click events below.
     */
    object PageName {
        const val SAVED_FOR_LATER = "NOW: Saved_For_Later"
        const val SAVED_FOR_LATER_FILTER = "NOW: Saved_For_Later_Filter"
        const val SAVED_FOR_LATER_VIEW_ARTICLE = "NOW: Saved_For_Later_View_Article"
        const val SAVED_FOR_LATER_VIEW_BENEFIT = "NOW: Saved_For_Later_View_Benefit"
        const val SAVED_FOR_LATER_VIEW_EVENT = "NOW: Saved_For_Later_View_Event"
        const val SAVED_FOR_LATER_VIEW_PUBLICATION = "NOW: Saved_For_Later_View_Pubs"
        const val SAVED_FOR_LATER_VIEW_VIDEO = "NOW: Saved_For_Later_View_Video"
    }

    fun savedForLaterScreen() = trackPageView(pageName = PageName.SAVED_FOR_LATER)
    fun savedForLaterFilter() = trackPageView(pageName = PageName.SAVED_FOR_LATER_FILTER)
    fun savedForLaterViewArticle() = trackPageView(pageName = PageName.SAVED_FOR_LATER_VIEW_ARTICLE)
    fun savedForLaterViewPublication() = trackPageView(pageName = PageName.SAVED_FOR_LATER_VIEW_PUBLICATION)
    fun savedForLaterViewEvent() = trackPageView(pageName = PageName.SAVED_FOR_LATER_VIEW_EVENT)
    fun savedForLaterViewBenefit() = trackPageView(pageName = PageName.SAVED_FOR_LATER_VIEW_BENEFIT)
    fun savedForLaterWatchVideo() = trackPageView(pageName = PageName.SAVED_FOR_LATER_VIEW_VIDEO)

    /**
     * Groups every page view under "Saved For Later" by adding the same hierarchy values next to
     * the given page name.
     */
    private fun trackPageName(pageName: String, dsl: AdobeAnalyticsDsl) {
        dsl.addPageName(pageName)
        dsl.addHierarchy2AsNowMobileApp()
        dsl.addHierarchy3("Saved For Later")
    }

    /**
     * This is public, so a caller may pass any page name, not only those in PageName.
     */
    fun trackPageView(pageName: String) {
        AdobeAnalyticsManager.track {
            trackPageName(pageName, this)
        }
    }

    /**
     * Reports the dismissal of a save/unsave failure dialog; id and title reach the analytics only
     * for ARTICLES.
     */
    fun saveAndUnsaveFailureDialogDismiss(
        isSavedFailed: Boolean,
        savedForLaterCategoryType: SavedForLaterCategoryType,
        id: String = "",
        title: String = ""
    ) {
        // "UN" prefix marks a failed unsave in the CTA name
        val operation = if (isSavedFailed) "" else "UN"
        // Because of this check, no track block is opened for ALL; a type that matches no branch
        // in trackSaveFailure would still send its page name alone.
        if (savedForLaterCategoryType != SavedForLaterCategoryType.ALL) AdobeAnalyticsManager.track {
            trackSaveFailure(savedForLaterCategoryType, operation, id, title, this)
        }
    }

    /**
     * filterSelect is sent as the FILTERSELECT context value, and isMemberOnly stays a string that
     * is parsed later.
     */
    fun saveOrUnSaveClick(isSaved: Boolean, filterSelect: String, isMemberOnly: String = "") {
        AdobeAnalyticsManager.track {
            trackSaveOrUnSave(isSaved, isMemberOnly, filterSelect, this)
        }
    }
    fun applyFilterClick(selectedCategories: String) {
        AdobeAnalyticsManager.track {
            trackFilterApply(selectedCategories, this)
        }
    }

    private fun trackFilterApply(
        selectedCategories: String,
        dsl: AdobeAnalyticsDsl
    ) {
        dsl.addCtaClick("NOW-LNK-CLK-APP-FILTER-SFL-APPLY")
        dsl.addPageName(PageName.SAVED_FOR_LATER)
        dsl.addRuleType("app_core_click.track")
        // selectedCategories is passed through unchanged as one value under the category key.
        dsl.addContextData(AdobeAnalytics.ContextKeys.CATEGORY, selectedCategories)
    }

    private fun trackSaveFailure(
        savedForLaterCategoryType: SavedForLaterCategoryType,
        operation: String,
        id: String,
        title: String,
        dsl: AdobeAnalyticsDsl
    ) {
        dsl.addPageName(PageName.SAVED_FOR_LATER)
        // The CTA name is built by splicing in operation: a failed event unsave gives
        // NOW-LNK-CLK-EVENTS-UNABLE_TO_UNSAVE, and a failed save gives
        // NOW-LNK-CLK-EVENTS-UNABLE_TO_SAVE.
        when (savedForLaterCategoryType) {
            SavedForLaterCategoryType.EVENTS -> {
                dsl.addCtaClick("NOW-LNK-CLK-EVENTS-UNABLE_TO_" + operation + "SAVE")
                dsl.addContextData(AdobeAnalytics.ContextKeys.EVENTNOSAVE, "1")
                dsl.addRuleType("app_event_click.track")
            }
            // Only this branch sends id and title, and they are sent even when they are still
            // their empty defaults.
            SavedForLaterCategoryType.ARTICLES -> {
                dsl.addCtaClick("NOW-LNK-CLK-ARTICLE-UNABLE_TO_" + operation + "SAVE")
                dsl.addContextData(AdobeAnalytics.ContextKeys.ARTICLENOSAVE, "1")
                dsl.addContextData(AdobeAnalytics.ContextKeys.ARTICLEID, id)
                dsl.addContextData(AdobeAnalytics.ContextKeys.ARTICLENAME, title)
                dsl.addRuleType("app_news_click.track")
            }
            // Videos share the news rule type with articles but send no id or title.
            SavedForLaterCategoryType.VIDEOS -> {
                dsl.addCtaClick("NOW-LNK-CLK-VIDEO-UNABLE_TO_" + operation + "SAVE")
                dsl.addContextData(AdobeAnalytics.ContextKeys.VIDEONOSAVE, "1")
                dsl.addRuleType("app_news_click.track")
            }
            SavedForLaterCategoryType.PUBLICATIONS -> {
                dsl.addCtaClick("NOW-LNK-CLK-PUB-UNABLE_TO_" + operation + "SAVE")
                dsl.addContextData(AdobeAnalytics.ContextKeys.PUBLICATIONNOSAVE, "1")
                dsl.addRuleType("app_pub_click.track")
            }
            SavedForLaterCategoryType.BENEFITS -> {
                dsl.addCtaClick("NOW-LNK-CLK-BENEFITS-UNABLE_TO_" + operation + "SAVE")
                dsl.addContextData(AdobeAnalytics.ContextKeys.BENEFITNOSAVE, "1")
                dsl.addRuleType("app_benefit_click.track")
            }
            else -> {}
        }
    }

    private fun trackSaveOrUnSave(
        isSaved: Boolean,
        isMemberOnly: String,
        selectedCategories: String,
        dsl: AdobeAnalyticsDsl
    ) {
        if (isSaved) {
            dsl.addCtaClick("NOW-LNK-CLK-APP-TAP-SFL-SAVED")
        } else {
            dsl.addCtaClick("NOW-LNK-CLK-APP-TAP-SFL-UNSAVED")
        }
        // Only the string "true", in any letter case, adds the members-only content type; an empty
        // or any other value leaves it out.
        if (isMemberOnly.toBoolean()) {
            dsl.addContextData(AdobeAnalytics.ContextKeys.CONTENTTYPE, "members only")
        }
        dsl.addPageName(PageName.SAVED_FOR_LATER)
        dsl.addRuleType("app_core_click.track")
        // This is the filterSelect argument from saveOrUnSaveClick, despite the parameter name.
        dsl.addContextData(AdobeAnalytics.ContextKeys.FILTERSELECT, selectedCategories)
    }
}
