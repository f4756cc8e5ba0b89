package linktracking

import unnamed.AdobeAnalyticsManager.AdobeAnalyticsDsl

object ActionTrackingHelper {
    fun trackLink(trackAction: AdobeAnalyticsDsl, linkName: String, page: String) {
        trackAction.addCtaClick(linkName)
        trackAction.addPageName(page)
    }
}
