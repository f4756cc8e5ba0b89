package tracking

import unnamed.AdobeAnalyticsManager.AdobeAnalyticsDsl

object ActionTrackingHelper {
    fun trackAction(dsl: AdobeAnalyticsDsl, paramName: String, ctaName: String, pageName: String) {
        dsl.addCtaClick(ctaName)
        dsl.addPageName(pageName)
    }

    fun addLinkClick(dsl: AdobeAnalyticsDsl, paramName: String, linkName: String, pageName: String) {
        dsl.addCtaClick(linkName)
        dsl.addPageName(pageName)
    }
}
