/*
 * Holds the fixed channel, sub-channel and title strings used to label tracked pages, and turns
 * free-text titles into hyphenated sub-channel names.
 */
package com.dormevel.app.common.core.welredor

object WelredorConstants {
    object ChannelName {
        const val MORE_AARP = "more-aarp"
        const val MY_AARP = "my-aarp"
        const val NEWS = "news"
        const val BENEFITS = "benefits"
        const val EVENT = "event"
    }

    object SubChannelName {
        const val MY_AARP = "aarp-now"
        const val VIEW_ALL = "view-all"
        const val MORE_AARP = ""
        const val NEWS = ""
        const val NEARBY = "nearby"
        const val EVENTS_TODAY = "today"
        const val EVENTS_THIS_WEEK = "this-week"
        const val EVENTS_UPCOMING = "upcoming"
        const val CATEGORIES = "categories"
    }

    object Title {
        const val BENEFITS = "Benefits"
        const val BULLETIN = "Bulletin"
        const val NEWS = "News"
        const val MY_AARP = "My AARP"
        const val MORE_AARP = "More AARP"
        const val AARP_REWARDS = "AARP Rewards"
        const val GAMES = "Games"
        const val MAGAZINE = "Magazine"
        const val EVENTS = "Events"
    }

    /**
     * Trims and lowercases, then turns " & " into one hyphen before the remaining spaces become
     * hyphens. For example, " Food & Drink" becomes "food-drink", but with the two replace calls
     * swapped it would become "food-&-drink". Double spaces inside the title become double
     * hyphens.
     */
    fun formatSubchannelName(title: String): String {
        return title.trim().lowercase().replace(" & ", "-").replace(" ", "-")
    }
}
