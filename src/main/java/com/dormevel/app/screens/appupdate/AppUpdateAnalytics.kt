/*
 * Sends analytics events for the force and nudge app-update prompts. Each public function passes
 * AdobeAnalyticsManager.track a reference to a private builder that fills an AdobeAnalyticsDsl.
 * Click builders add a CTA code, page name and rule type. Screen builders add a page name and
 * hierarchy levels instead. Every builder first adds the ECID from EcidManager, and only when it
 * is present; PageNames supplies the page name used by both the click and screen events of each
 * prompt.
 */
package com.dormevel.app.screens.appupdate

import com.dormevel.app.common.core.analytics.AdobeAnalytics
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.screens.benefits.EcidManager

import unnamed.AdobeAnalyticsManager

object AppUpdateAnalytics {
    fun forceUpdateButtonClick() {
        AdobeAnalyticsManager.track(::forceUpdateClickTrack)
    }

    fun forceUpdateScreen() {
        AdobeAnalyticsManager.track(::forceUpdateScreenTrack)
    }

    fun nudgeUpdateButtonClick() {
        AdobeAnalyticsManager.track(::nudgeUpdateClickTrack)
    }

    fun nudgeUpdateDeclineButtonClick() {
        AdobeAnalyticsManager.track(::nudgeUpdateDeclineTrack)
    }

    fun nudgeUpdateScreen() {
        AdobeAnalyticsManager.track(::nudgeUpdateScreenTrack)
    }

    private fun nudgeUpdateClickTrack(dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl) {
        // The ECID is added only when isNotNullOrEmpty passes. orEmpty turns the nullable value
        // into a non-null String for the DSL call.
        if (EcidManager.ecid.isNotNullOrEmpty()) {
            dsl.addEcid(EcidManager.ecid.orEmpty())
        }
        dsl.addCtaClick("NOW-LNK-CLK-NUDGE-UPDATE")
        dsl.addPageName(PageNames.nudgeUpdatePageName)
        dsl.addContextData(AdobeAnalytics.ContextKeys.APPUPDATE, "1")
        dsl.addRuleType("app_identity_click.track")
    }

    /**
     * Unlike the two accept clicks, the decline event sets no APPUPDATE context data, so only
     * accepting a prompt carries that flag.
     */
    private fun nudgeUpdateDeclineTrack(dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl) {
        if (EcidManager.ecid.isNotNullOrEmpty()) {
            dsl.addEcid(EcidManager.ecid.orEmpty())
        }
        dsl.addCtaClick("NOW-LNK-CLK-NUDGE-UPDATE-DECLINE")
        dsl.addPageName(PageNames.nudgeUpdatePageName)
        dsl.addRuleType("app_identity_click.track")
    }

    private fun forceUpdateClickTrack(dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl) {
        if (EcidManager.ecid.isNotNullOrEmpty()) {
            dsl.addEcid(EcidManager.ecid.orEmpty())
        }
        dsl.addCtaClick("NOW-LNK-CLK-FORCE-UPDATE")
        dsl.addPageName(PageNames.forceUpdatePageName)
        dsl.addContextData(AdobeAnalytics.ContextKeys.APPUPDATE, "1")
        dsl.addRuleType("app_identity_click.track")
    }

    /**
     * Screen events carry no CTA code or rule type; they set hierarchy levels instead, with level
     * three fixed to General.
     */
    private fun forceUpdateScreenTrack(dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl) {
        if (EcidManager.ecid.isNotNullOrEmpty()) {
            dsl.addEcid(EcidManager.ecid.orEmpty())
        }
        dsl.addPageName(PageNames.forceUpdatePageName)
        dsl.addHierarchy2AsNowMobileApp()
        dsl.addHierarchy3("General")
    }

    private fun nudgeUpdateScreenTrack(dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl) {
        if (EcidManager.ecid.isNotNullOrEmpty()) {
            dsl.addEcid(EcidManager.ecid.orEmpty())
        }
        dsl.addPageName(PageNames.nudgeUpdatePageName)
        dsl.addHierarchy2AsNowMobileApp()
        dsl.addHierarchy3("General")
    }

    /**
     * Shared by each prompt's click and screen builders, so the events of one prompt report the
     * same page name.
     */
    object PageNames {
        const val forceUpdatePageName = "NOW: Force_Update"
        const val nudgeUpdatePageName = "NOW: Nudge_Update"
    }
}
