package actiontracking

import unnamed.AdobeAnalyticsManager.AdobeAnalyticsDsl

object ActionTrackingHelper {
    fun trackAction(dsl: AdobeAnalyticsDsl, paramName: String, ctaName: String, pageName: String) {
        dsl.addCtaClick(ctaName)
        dsl.addPageName(pageName)
    }
}
