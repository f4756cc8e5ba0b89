package ctatracking

import unnamed.AdobeAnalyticsManager.AdobeAnalyticsDsl

fun trackCta(
    trackAction: AdobeAnalyticsDsl,
    paramName: String = "",
    ctaName: String,
    pageName: String,
    ruleType: String
) {
    trackAction.addCtaClick(ctaName)
    trackAction.addPageName(pageName)
    trackAction.addRuleType(ruleType)
}
