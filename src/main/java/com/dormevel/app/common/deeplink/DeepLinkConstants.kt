package com.dormevel.app.common.deeplink

object DeepLinkConstants {

    /**
     * Deep link url scheme
     */
    object Scheme {
        /**
         * Custom scheme shared by every Uri constant below.
         */
        const val AARPNOW = "aarpnow"
        const val HTTP = "http"
        const val HTTPS = "https"
    }

    /**
     * Deep link url host
     */
    object Host {
        /**
         * Unlike the other hosts this one is upper-case, so case-sensitive comparisons must use it
         * exactly.
         */
        const val ATM = "ATM"
        const val BENEFITS = "benefits"
        const val BULLETIN = "bulletin"
        const val DEALS = "deals"
        const val EVENTS = "events"
        const val EXTERNAL = "external"
        const val FITNESSDEVICE = "fitnessdevice"
        const val FITNESSTRACKER = "fitnesstracker"
        const val INAPPBROWSER = "inappbrowser"
        const val INBOX = "inbox"
        const val JOIN = "join"
        const val LOGIN = "login"
        const val MEMBERSHIP = "membership"
        const val MORE = "more"
        const val MYAARP = "myaarp"
        const val MYACCOUNT = "myaccount"
        const val NEWS = "news"
        const val NOW = "now"
        const val PHONEVERIFICATION = "phoneverification"
        const val REGISTER = "register"
        const val RENEW = "renew"
        const val REWARDS = "rewards"
        const val SAVEDFORLATER = "savedforlater"
    }

    /**
     * Deep link urls
     */
    object Uri {
        const val BENEFITS = "${Scheme.AARPNOW}://${Host.BENEFITS}"
        const val EVENTS = "${Scheme.AARPNOW}://${Host.EVENTS}"
        const val FITNESS_TRACKER = "${Scheme.AARPNOW}://${Host.FITNESSTRACKER}"
        const val FREE_ONLINE_EVENT = EVENTS
        const val JOIN = "${Scheme.AARPNOW}://${Host.JOIN}"
        const val MY_ACCOUNT = "${Scheme.AARPNOW}://${Host.MYACCOUNT}"
        /**
         * Ends in "/deal/", so text appended to it becomes the next path segment.
         */
        const val NEARBY_DEAL_REMINDER = "${Scheme.AARPNOW}://${Host.DEALS}/deal/"
        const val NEWS = "${Scheme.AARPNOW}://${Host.NEWS}"
        const val PHONE_VERIFICATION = "${Scheme.AARPNOW}://${Host.PHONEVERIFICATION}"
        const val RENEW = "${Scheme.AARPNOW}://${Host.RENEW}"
    }

    enum class EventsSegmentType(val value: String) {
        CATEGORY("category"),
        EVENT("event");

        companion object {
            /**
             * Searches entries in order by exact, case-sensitive match; an unknown value such as
             * "Event" gives null.
             */
            fun fromValue(value: String): EventsSegmentType? = entries.firstOrNull { it.value == value }
        }
    }
}
