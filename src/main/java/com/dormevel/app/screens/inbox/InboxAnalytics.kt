package com.dormevel.app.screens.inbox

import unnamed.AdobeAnalyticsManager

object InboxAnalytics {

    /**
     * Both events report under this one page name, so card clicks and dismissals group together in
     * analytics.
     */
    const val PAGENAME = "NOW: My_AARP_Inbox"

    fun inboxCardClick() {
        AdobeAnalyticsManager.track {
            track(
                action = "NOW-LNK-CLK-INBOX-CARD",
                pageName = PAGENAME,
                linkTrackEvents = "app_core_click.track"
            )
        }
    }

    /**
     * The "-REMOVE" suffix counts dismissals apart from card clicks, which share the same page and
     * link event.
     */
    fun inboxCardDismissed() {
        AdobeAnalyticsManager.track {
            track(
                action = "NOW-LNK-CLK-INBOX-CARD-REMOVE",
                pageName = PAGENAME,
                linkTrackEvents = "app_core_click.track"
            )
        }
    }
}
