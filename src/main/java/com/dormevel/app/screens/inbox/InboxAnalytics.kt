/*
 * Sends inbox card events to Adobe Analytics. Each function makes one trackCta call, and both
 * calls share the page name and the click rule service, so they differ only in the CTA name.
 */
package com.dormevel.app.screens.inbox

import com.dormevel.app.common.core.analytics.trackCta
import unnamed.AdobeAnalyticsManager

object InboxAnalytics {

    /**
     * Page name sent with both the card click event and the card removal event.
     */
    const val PAGENAME = "NOW: My_AARP_Inbox"

    fun inboxCardClick() {
        AdobeAnalyticsManager.track {
            trackCta(
                ctaName = "NOW-LNK-CLK-INBOX-CARD",
                pageName = PAGENAME,
                ruleService = "app_core_click.track"
            )
        }
    }

    fun inboxCardDismissed() {
        AdobeAnalyticsManager.track {
            trackCta(
                ctaName = "NOW-LNK-CLK-INBOX-CARD-REMOVE",
                pageName = PAGENAME,
                ruleService = "app_core_click.track"
            )
        }
    }
}
