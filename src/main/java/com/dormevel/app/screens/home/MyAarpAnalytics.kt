/*
 * Builds the analytics events for the home screen and sends each one through
 * AdobeAnalyticsManager.track, whose block receives an AdobeAnalyticsManager.AdobeAnalyticsDsl
 * builder. Screen views go through trackPage, which adds the page name and two fixed hierarchy
 * values. Click events instead set a CTA string, a page name, optional context data and a rule
 * type directly in their own block. The three bottom-bar methods choose between a games event and
 * an advocacy event from a case-insensitive match on the title. No state is kept between calls, so
 * the methods can be called in any order.
 */
package com.dormevel.app.screens.home

import com.dormevel.app.common.core.analytics.AdobeAnalytics
import unnamed.AdobeAnalyticsManager

object MyAarpAnalytics {
    /**
     * Used as hierarchy3 on every page view and as the page name for the curated news and video
     * clicks.
     */
    private const val PAGE_MY_AARP = "My AARP"
    /**
     * Public so callers can pass it to contextualActionCardClick; the games branches of the
     * bottom-bar methods also send it as CONTENTTYPE.
     */
    const val CONTENT_TYPE_AARP_GAMES = "aarp games"
    const val CONTENT_TYPE_AARP_ADVOCACY = "aarp advocacy"
    /**
     * Both section keys are compared against an uppercased title, so they must stay uppercase or
     * they could never match.
     */
    private const val SECTION_GAMES = "GAMES"
    private const val SECTION_ADVOCACY ="ADVOCACY"


    /**
     * These are page names for trackPage, plus FORESEE_SURVEY for the survey clicks.
     * MY_AARP_SCREEN has the same value as the "NOW: My_AARP" literal that most click events use,
     * so changing only one would make screen views and clicks report different page names.
     */
    object PageName {
        const val MY_AARP_SCREEN = "NOW: My_AARP"
        const val MEMBERSHIP_VIEW_CARD = "NOW: Membership_View_Card"
        const val MEMBERSHIP_ADD_TO_WALLET = "NOW: Membership_Add_To_Wallet"
        const val REWARDS_NOTIFICATION = "NOW: Rewards_Notification"
        const val VIEW_ARTICLE_RECOMMENDATION = "NOW: My_AARP_Article_Recommendation"
        const val VIEW_BENEFIT_RECOMMENDATION = "NOW: My_AARP_Benefit_Recommendation"
        const val VIEW_EVENT_RECOMMENDATION = "NOW: My_AARP_Event_Recommendation"
        const val VIEW_ACTION_RECOMMENDATION = "NOW: My_AARP_Inbox_Recommendations"
        const val VIEW_INBOX = "NOW: My_AARP_Inbox"
        const val WATCH_VIDEO = "NOW: Video_Watch"
        const val FORESEE_SURVEY = "NOW: Survey_Overlay"
    }

    /**
     * Each page-view method below is a one-line call to trackPage with its PageName constant.
     */
    fun myAarpScreen() {
        trackPage(PageName.MY_AARP_SCREEN)
    }

    fun membershipCard() {
        trackPage(PageName.MEMBERSHIP_VIEW_CARD)
    }

    fun addToWallet() {
        trackPage(PageName.MEMBERSHIP_ADD_TO_WALLET)
    }

    fun rewardsNotification() {
        trackPage(PageName.REWARDS_NOTIFICATION)
    }

    fun viewArticleRecommendation() {
        trackPage(PageName.VIEW_ARTICLE_RECOMMENDATION)
    }

    fun viewBenefitRecommendation() {
        trackPage(PageName.VIEW_BENEFIT_RECOMMENDATION)
    }

    fun viewEventRecommendation() {
        trackPage(PageName.VIEW_EVENT_RECOMMENDATION)
    }

    fun viewActionRecommendation() {
        trackPage(PageName.VIEW_ACTION_RECOMMENDATION)
    }

    fun viewInbox() {
        trackPage(PageName.VIEW_INBOX)
    }

    fun watchVideo() {
        trackPage(PageName.WATCH_VIDEO)
    }

    /**
     * Search clicks carry a fixed SEARCHTYPE value rather than a search term, so every search
     * click from this screen reports the same context.
     */
    fun searchClick() {
        AdobeAnalyticsManager.track {
            addCtaClick("NOW-LNK-CLK-SEARCH-MY_AARP")
            addPageName("NOW: My_AARP")
            addContextData(
                AdobeAnalytics.ContextKeys.SEARCHTYPE,
                "My AARP"
            )
            addRuleType("app_search_click.track")
        }
    }

    /**
     * Both arguments are sent unchanged, for example sectionTitle "Games" with contentType
     * CONTENT_TYPE_AARP_GAMES.
     */
    fun contextualActionCardClick(sectionTitle: String, contentType: String) {
        AdobeAnalyticsManager.track {
            addCtaClick("NOW-LNK-CLK-CONTEXT-NAV")
            addPageName("NOW: My_AARP")
            addContextData(
                AdobeAnalytics.ContextKeys.SITESECTION,
                sectionTitle
            )
            addContextData(
                AdobeAnalytics.ContextKeys.CONTENTTYPE,
                contentType
            )
            addRuleType("app_myaarp_click.track")
        }
    }

    /**
     * Location and content type are fixed strings, and the page name is PAGE_MY_AARP rather than
     * the NOW-prefixed screen name.
     */
    fun curatedNewsCardClick() {
        AdobeAnalyticsManager.track {
            addCtaClick("NOW-LNK-CLK-NEWS-CURATED")
            addContextData(
                AdobeAnalytics.ContextKeys.CONTENTLOCATION,
                "headline news"
            )
            addContextData(
                AdobeAnalytics.ContextKeys.CONTENTTYPE,
                "curated news"
            )
            addPageName(PAGE_MY_AARP)
            addRuleType("app_news_click.track")
        }
    }
    /**
     * videoID and title are sent as given, under the same rule type as curated news clicks.
     */
    fun curatedVideoCardClick(videoID: String,title: String) {
        AdobeAnalyticsManager.track {
            addCtaClick("NOW-LNK-CLK-VIDEO-CURATED")
            addContextData(AdobeAnalytics.ContextKeys.VIDEOID, videoID)
            addContextData(AdobeAnalytics.ContextKeys.CONTENTTITLE, title)
            addPageName(PAGE_MY_AARP)
            addRuleType("app_news_click.track")
        }
    }
    /**
     * The title becomes part of the CTA: "Health" gives "NOW-LNK-CLK-CURATED-Health", and an empty
     * title leaves the string ending in a hyphen.
     */
    fun curatedMyAarpCardClick(title:String) {
        AdobeAnalyticsManager.track {
            addCtaClick("NOW-LNK-CLK-CURATED-$title")
            addPageName("NOW: My_AARP")
            addRuleType("app_news_click.track")
        }
    }

    /**
     * Uses the same CTA pattern as gamesCardClick but also adds content location and tile name.
     */
    fun curatedArticlesGamesCardClick(title: String,sectionTitle:String,contentLocation:String,tileName:String) {
        AdobeAnalyticsManager.track {
            addCtaClick("NOW-LNK-CLK-GAMES-TILE-$title")
            addPageName("NOW: My_AARP")
            addContextData(AdobeAnalytics.ContextKeys.SITESECTION,sectionTitle)
            addContextData(AdobeAnalytics.ContextKeys.CONTENTLOCATION,contentLocation)
            addContextData(AdobeAnalytics.ContextKeys.TILENAME,tileName)
            addRuleType("app_games_click.track")
        }
    }

    fun rewardsBannerClick() {
        AdobeAnalyticsManager.track {
            addCtaClick("NOW-LNK-CLK-REWARDS-BANNER")
            addPageName("NOW: My_AARP")
            addRuleType("app_rewards_click.track")
        }
    }

    /**
     * The accept and decline events differ only in their CTA string and share the survey page
     * name.
     */
    fun foreseeSurveyAcceptClick() {
        AdobeAnalyticsManager.track {
            addCtaClick("NOW-LNK-CLK-FORESEE-SURVEY-ACCEPT")
            addPageName(PageName.FORESEE_SURVEY)
            addRuleType("app_survey_click.track")
        }
    }

    fun foreseeSurveyDeclineClick() {
        AdobeAnalyticsManager.track {
            addCtaClick("NOW-LNK-CLK-FORESEE-SURVEY-DECLINE")
            addPageName(PageName.FORESEE_SURVEY)
            addRuleType("app_survey_click.track")
        }
    }

    /**
     * Advocacy events use the PageName constant, which has the same value as the literal used
     * elsewhere.
     */
    fun advocacyCenterItemClick() {
        AdobeAnalyticsManager.track {
            addCtaClick("NOW-LNK-CLK-ADVOCACY-BANNER")
            addPageName(PageName.MY_AARP_SCREEN)
            addRuleType("app_advocacy_click.track")
        }
    }
    fun advocacyNavMoreNews() {
        AdobeAnalyticsManager.track {
            addCtaClick("NOW-LNK-CLK-ADVOCACY-MORE_NEWS")
            addPageName(PageName.MY_AARP_SCREEN)
            addRuleType("app_advocacy_click.track")
        }
    }
    fun gamesCardClick(title: String,sectionTitle: String) {
        AdobeAnalyticsManager.track {
            addCtaClick("NOW-LNK-CLK-GAMES-TILE-$title")
            addPageName("NOW: My_AARP")
            addContextData(AdobeAnalytics.ContextKeys.SITESECTION,sectionTitle)
            addRuleType("app_games_click.track")
        }
    }

    fun exploreMoreGamesClick(sectionTitle: String) {
        AdobeAnalyticsManager.track {
            addCtaClick("NOW-LNK-CLK-GAMES-EXPLORE_MORE")
            addPageName("NOW: My_AARP")
            addContextData(AdobeAnalytics.ContextKeys.SITESECTION, sectionTitle)
            addRuleType("app_games_click.track")
        }
    }

    /**
     * Picks the event type from the title. For example, "Daily Games" is uppercased to "DAILY
     * GAMES", which contains "GAMES", so the games CTA, section and content type are sent.
     */
    fun addToBottomBarCancelClick(title: String,sectionTitle: String) {
        AdobeAnalyticsManager.track {
            // Games is tested first, so a title containing both "GAMES" and "ADVOCACY" is reported
            // as games.
            if(title.uppercase().contains(SECTION_GAMES))
            {
                addCtaClick("NOW-LNK-CLK-GAMES-NAV-CANCEL")
                addContextData(AdobeAnalytics.ContextKeys.SITESECTION,sectionTitle)
                addContextData(AdobeAnalytics.ContextKeys.CONTENTTYPE,CONTENT_TYPE_AARP_GAMES)
                addRuleType("app_games_click.track")
            }
            else if(title.uppercase().contains(SECTION_ADVOCACY))
            {
                addCtaClick("NOW-LNK-CLK-ADVOCACY-NAV_CANCEL")
                addRuleType("app_advocacy_click.track")
            }
            // Added after the branch, so it is sent either way. A title matching neither key
            // produces an event with only this page name: no CTA and no rule type.
            addPageName("NOW: My_AARP")
        }
    }

    /**
     * Same branching as the cancel event. Only the CTA strings differ.
     */
    fun addToBottomBarDismissClick(title: String,sectionTitle: String) {
        AdobeAnalyticsManager.track {
            if(title.uppercase().contains(SECTION_GAMES))
            {
                addCtaClick("NOW-LNK-CLK-GAMES-NAV-EXIT")
                addContextData(AdobeAnalytics.ContextKeys.SITESECTION,sectionTitle)
                addContextData(AdobeAnalytics.ContextKeys.CONTENTTYPE,CONTENT_TYPE_AARP_GAMES)
                addRuleType("app_games_click.track")
            }
            else if(title.uppercase().contains(SECTION_ADVOCACY))
            {
                addCtaClick("NOW-LNK-CLK-ADVOCACY-NAV_ADD_CLOSE")
                addRuleType("app_advocacy_click.track")
            }
            addPageName("NOW: My_AARP")
        }
    }

    /**
     * Same branching again, with the CTA strings for the add action.
     */
    fun addToBottomBarDoneClick(title: String,sectionTitle: String) {
        AdobeAnalyticsManager.track {
            if(title.uppercase().contains(SECTION_GAMES))
            {
                addCtaClick("NOW-LNK-CLK-GAMES-NAV-ADD")
                addContextData(AdobeAnalytics.ContextKeys.SITESECTION,sectionTitle)
                addContextData(AdobeAnalytics.ContextKeys.CONTENTTYPE,CONTENT_TYPE_AARP_GAMES)
                addRuleType("app_games_click.track")
            }
            else if(title.uppercase().contains(SECTION_ADVOCACY))
            {
                addCtaClick("NOW-LNK-CLK-ADVOCACY-NAV_ADD")
                addRuleType("app_advocacy_click.track")
            }
            addPageName("NOW: My_AARP")
        }
    }

    /**
     * Shared by every page-view method, so the hierarchy values stay consistent across screens.
     */
    private fun trackPage(pageName: String) {
        AdobeAnalyticsManager.track { trackPageByName(pageName, this) }
    }

    /**
     * Takes the builder as a parameter because trackPage calls it inside the track block and
     * passes `this`. Hierarchy3 is always PAGE_MY_AARP, whatever pageName is.
     */
    private fun trackPageByName(pageName: String, adobe: AdobeAnalyticsManager.AdobeAnalyticsDsl) {
        adobe.addPageName(pageName)
        adobe.addHierarchy2AsNowMobileApp()
        adobe.addHierarchy3(PAGE_MY_AARP)
    }
}
