/*
 * Holds the fixed key strings used as Braze custom user attribute names and event property names,
 * so every caller writes the same spelling.
 */
package com.dormevel.app.common.core.braze

object BrazeConstants {
    /**
     * Keys for setCustomUserAttribute and related calls; the value is the exact name stored on the
     * Braze profile, so renaming one writes to a different attribute.
     */
    object Attributes {
        const val AUTO_RENEW = "autoRenew"
        const val BIRTH_YEAR: String = "birthYear"
        const val EXPIRES = "expires"
        const val LOCATION_SERVICES: String = "Location Services"
        const val MEMBERSHIP_STATUS = "membershipStatus"
        const val MEMBER_SINCE = "memberSince"
        const val PUSH_UNSUBSCRIBE: String = "push_unsubscribe"
        const val STATE = "state"
        const val SUGGESTIONS: String = "Suggestions"


    }

    /**
     * Property keys attached to reminder events; DEAL_REMINDER and EVENT_REMINDER are used as the
     * event names themselves.
     */
    object Properties {
        const val DEAL_CATEGORY: String = "Deal Category"
        const val DEAL_NAME: String = "Deal Name"
        const val DEAL_REMINDER: String = "Deal Reminder"
        const val DEAL_TOGGLE_STATE: String = "Deal Toggle State"

        const val EVENT_CATEGORY: String = "Event Category"
        const val EVENT_LOCATION: String = "Event Location"
        const val EVENT_REMINDER: String = "Event Reminder"
        const val EVENT_TOGGLE_STATE: String = "Event Toggle State"
    }
}
