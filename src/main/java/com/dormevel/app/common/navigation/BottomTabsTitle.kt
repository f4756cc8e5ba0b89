/*
 * Collects, as string constants, the titles that BottomTabs passes when building tabs, with a
 * nested object for the titles of entries in the More section.
 */
package com.dormevel.app.common.navigation

/**
 * Each top-level constant is passed as the title of one tab in BottomTabs, so changing a value
 * changes only that tab's title argument.
 */
object BottomTabsTitle {
    const val MY_AARP = "My Aarp"
    const val NEWS = "News"
    const val BENEFITS = "Benefits"
    const val EVENTS = "Events"
    const val MORE_AARP = "More Aarp"
    const val SAVED_FOR_LATER = "Saved for Later"

    /**
     * Of these titles, BottomTabs passes only the full magazine and bulletin ones. The others hold
     * separate values even where names overlap, for example MAGAZINE and the full magazine title.
     */
    object MoreAarp {
        const val AARP_MAGAZINE = "AARP The Magazine"
        const val AARP_BULLETIN = "AARP Bulletin"
        const val WORK_JOBS = "Work & Jobs"
        const val HEALTH = "Health"
        const val MONEY = "Money"
        const val STAYING_SHARP = "Staying Sharp"
        const val TRAVEL = "Travel"
        const val MEMBERS_EDITION = "Members Edition"
        const val MAGAZINE = "Magazine"
        const val BULLETIN = "Bulletin"
        const val GAMES = "Games"
        const val THE_ETHEL = "The Ethel"
        const val VIDEOS = "Videos"
        const val DRIVER_SAFETY = "Driver Safety"
        const val THE_GIRLFRIEND = "The Girlfriend"
        /**
         * The value includes a trademark sign, so any exact text match against it must include
         * that sign too.
         */
        const val SAFETRIP = "SafeTrip™"
        const val FRAUD = "Fraud"
        const val AARP_REWARDS = "AARP Rewards"
        const val WISH_OF_A_LIFETIME = "Wish of a Lifetime"
        const val SENIOR_PLANET = "Senior Planet"
        const val FOUNDATION = "AARP Foundation"
        const val CAREGIVING = "Caregiving"
        const val CAREERS = "Careers"
        const val SISTERS = "Sisters"
        const val AARP_IN_YOUR_STATE = "AARP In Your State"
        const val EXPERIENCE_COUNT = "Experience Count"
        const val TOOLS_CALC = "Tools"
        const val VOLUNTEERING = "Volunteer"
        const val HOW_TO_VOTE = "How to Vote"
        const val ADVOCACY = "Advocacy"
        const val SOCIAL_SECURITY = "Social Security"
        const val MEDICARE = "Medicare"
        const val LIVABLE_COMMUNITIES = "Livable Communities"
        const val VETERANS = "Veterans"
        const val TODAY = "Today's Tips Podcast"
    }
}
