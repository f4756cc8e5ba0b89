/*
 * Records analytics for the fitness tracker screens in two ways. Click events go through
 * AdobeAnalyticsManager.track, whose block receiver is handed to a matching build function that
 * adds a CTA id, a page name, optional context data and the shared rule type
 * app_fitness_device_click.track. Screen views instead pass a PageName constant to
 * AccountAnalytics.myAccountAnalytics. The build functions only write into the AdobeAnalyticsDsl
 * they are given, so they can fill any instance without tracking it themselves.
 */
package com.dormevel.app.screens.fitnesstracker

import com.dormevel.app.common.core.analytics.AdobeAnalytics
import com.dormevel.app.common.core.extensions.toUpperCaseWithUnderscores
import com.dormevel.app.screens.myaccount.AccountAnalytics
import unnamed.AdobeAnalyticsManager
import unnamed.AdobeAnalyticsManager.AdobeAnalyticsDsl

object FitnessTrackerAnalytics {

    /**
     * Screen names for page-view calls; the build functions below pass the same text as their own
     * literals rather than these constants, so these values and those literals change
     * independently.
     */
    object PageName {
        const val REMOVE_FITNESS_TRACKER = "NOW: My_Account_Sync_Fitness_Tracker_Remove"
        const val SYNC_YOUR_FITNESS_TRACKER = "NOW: My_Account_Sync_Fitness_Tracker"
        const val SYNC_YOUR_FITNESS_TRACKER_CONFIRMATION =
            "NOW: My_Account_Sync_Fitness_Tracker_Confirm"
        const val YOUR_FITNESS_TRACKER = "NOW: My_Account_Sync_Fitness_Tracker_User"
    }

    /**
     * Connect click: the tracker name goes into TRACKERDEVICE unchanged, and TRACKERCONNECT is set
     * to the string "1" as a flag marking this as a connect rather than a disconnect.
     */
    fun buildFitnessTrackerConnectEvent(trackerName: String, dsl: AdobeAnalyticsDsl) {
        dsl.apply {
            addCtaClick("NOW-LNK-CLK-SYNC-FITNESS_TRACKER-CONNECT")
            addPageName("NOW: My_Account_Sync_Fitness_Tracker")
            addContextData(AdobeAnalytics.ContextKeys.TRACKERDEVICE, trackerName)
            addContextData(AdobeAnalytics.ContextKeys.TRACKERCONNECT, "1")
            addRuleType("app_fitness_device_click.track")
        }
    }

    /**
     * Mirrors the connect event with its own CTA id and the user's tracker page name; the flag
     * goes in TRACKERDISCONNECT instead, so each event carries only one of the two flag keys.
     */
    fun buildFitnessTrackerDisconnectEvent(
        trackerName: String,
        dsl: AdobeAnalyticsDsl,
    ) {
        dsl.apply {
            addCtaClick("NOW-LNK-CLK-SYNC-FITNESS_TRACKER-DISCONNECT")
            addPageName("NOW: My_Account_Sync_Fitness_Tracker_User")
            addContextData(AdobeAnalytics.ContextKeys.TRACKERDEVICE, trackerName)
            addContextData(AdobeAnalytics.ContextKeys.TRACKERDISCONNECT, "1")
            addRuleType("app_fitness_device_click.track")
        }
    }

    fun buildLearnAndEarnRewardsEvent(dsl: AdobeAnalyticsDsl) {
        dsl.apply {
            addCtaClick("NOW-LNK-CLK-LEARN_EARN-REWARDS")
            addPageName("NOW: My_Account_Sync_Fitness_Tracker_Confirm")
            addRuleType("app_fitness_device_click.track")
        }
    }

    /**
     * Unlike connect and disconnect, the tracker name is not sent as context data; it is run
     * through toUpperCaseWithUnderscores and appended to the CTA id, so each tracker yields its
     * own CTA string.
     */
    fun buildLearnMoreFitnessTrackerEvent(trackerName: String, dsl: AdobeAnalyticsDsl) {
        dsl.apply {
            addCtaClick("NOW-LNK-CLK-LEARN_MORE-${trackerName.toUpperCaseWithUnderscores()}")
            addPageName("NOW: My_Account_Sync_Fitness_Tracker_User")
            addRuleType("app_fitness_device_click.track")
        }
    }

    /**
     * Generic link click with a fixed CTA id; the caller supplies the page name, so any screen can
     * reuse it.
     */
    fun buildLearnMoreEvent(pageName: String, dsl: AdobeAnalyticsDsl) {
        dsl.apply {
            addCtaClick("NOW-LNK-CLK-LEARN_MORE")
            addPageName(pageName)
            addRuleType("app_fitness_device_click.track")
        }
    }

    /**
     * The No and Yes remove-sheet events differ only in the NO or YES segment of the CTA id; both
     * end with the transformed tracker name and use the remove page name.
     */
    fun buildRemoveSheetNoEvent(trackerName: String, dsl: AdobeAnalyticsDsl) {
        dsl.apply {
            addCtaClick("NOW-LNK-CLK-DISCONNECT-FITNESS-TRACKER-NO-${trackerName.toUpperCaseWithUnderscores()}")
            addPageName("NOW: My_Account_Sync_Fitness_Tracker_Remove")
            addRuleType("app_fitness_device_click.track")
        }
    }

    fun buildRemoveSheetYesEvent(trackerName: String, dsl: AdobeAnalyticsDsl) {
        dsl.apply {
            addCtaClick("NOW-LNK-CLK-DISCONNECT-FITNESS-TRACKER-YES-${trackerName.toUpperCaseWithUnderscores()}")
            addPageName("NOW: My_Account_Sync_Fitness_Tracker_Remove")
            addRuleType("app_fitness_device_click.track")
        }
    }

    /**
     * Each dispatch function passes the track block's receiver as the dsl, so the event is filled
     * inside the single track call it belongs to.
     */
    fun fitnessTrackerConnect(trackerName: String) {
        AdobeAnalyticsManager.track {
            buildFitnessTrackerConnectEvent(trackerName, this)
        }
    }

    fun fitnessTrackerDisconnect(trackerName: String) {
        AdobeAnalyticsManager.track {
            buildFitnessTrackerDisconnectEvent(trackerName, this)
        }
    }

    fun learnAndEarnAarpRewardsCtaClick() {
        AdobeAnalyticsManager.track {
            buildLearnAndEarnRewardsEvent(this)
        }
    }

    fun learnMoreAboutFitnessTrackerLinkClick(trackerName: String) {
        AdobeAnalyticsManager.track {
            buildLearnMoreFitnessTrackerEvent(trackerName, this)
        }
    }

    fun learnMoreLinkClick(pageName: String) {
        AdobeAnalyticsManager.track {
            buildLearnMoreEvent(pageName, this)
        }
    }

    /**
     * Page views add no CTA id or rule type here; they delegate to the account analytics helper
     * with a PageName constant.
     */
    fun removeFitnessTrackerPage() {
        AccountAnalytics.myAccountAnalytics(PageName.REMOVE_FITNESS_TRACKER)
    }

    fun removeFitnessTrackerSheetNoCtaClick(trackerName: String) {
        AdobeAnalyticsManager.track {
            buildRemoveSheetNoEvent(trackerName, this)
        }
    }

    fun removeFitnessTrackerSheetYesCtaClick(trackerName: String) {
        AdobeAnalyticsManager.track {
            buildRemoveSheetYesEvent(trackerName, this)
        }
    }

    fun syncYourFitnessTrackerConfirmationPage() {
        AccountAnalytics.myAccountAnalytics(PageName.SYNC_YOUR_FITNESS_TRACKER_CONFIRMATION)
    }

    fun syncYourFitnessTrackerPage() {
        AccountAnalytics.myAccountAnalytics(PageName.SYNC_YOUR_FITNESS_TRACKER)
    }

    fun yourFitnessTrackerPage() {
        AccountAnalytics.myAccountAnalytics(PageName.YOUR_FITNESS_TRACKER)
    }
}
