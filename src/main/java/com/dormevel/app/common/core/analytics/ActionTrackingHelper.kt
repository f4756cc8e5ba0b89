package com.dormevel.app.common.core.analytics

import unnamed.AdobeAnalyticsManager.AdobeAnalyticsDsl

object ActionTrackingHelper {
    fun trackAction(trackAction: AdobeAnalyticsDsl, receiverName: String, ctaName: String, pageName: String) {
        trackAction.addCtaClick(ctaName)
        trackAction.addPageName(pageName)
    }

    fun addLinkClick(trackAction: AdobeAnalyticsDsl, receiverName: String, linkName: String, pageName: String) =
        trackAction(trackAction, receiverName, linkName, pageName)

    fun trackLink(trackAction: AdobeAnalyticsDsl, linkName: String, page: String) =
        trackAction(trackAction, "", linkName, page)
}

fun AdobeAnalyticsDsl.trackCta(
    ctaName: String,
    pageName: String,
    ruleService: String,
    block: AdobeAnalyticsDsl.() -> Unit = {}
) {
    addCtaClick(ctaName)
    addPageName(pageName)
    addRuleType(ruleService)
    block()
}

fun AdobeAnalyticsDsl.trackCta(spikeInteractionEvent: String, pageName: String, ruleType: String) =
    trackCta(ctaName = spikeInteractionEvent, pageName = pageName, ruleService = ruleType)

@JvmName("trackCtaFor")
fun trackCta(trackAction: AdobeAnalyticsDsl, ctaName: String, pageName: String, ruleType: String) =
    trackAction.trackCta(ctaName = ctaName, pageName = pageName, ruleService = ruleType)

fun trackCta(trackAction: AdobeAnalyticsDsl, receiverName: String, ctaName: String, pageName: String, ruleService: String) =
    trackAction.trackCta(ctaName = ctaName, pageName = pageName, ruleService = ruleService)
