/*
 * Holds fixed event values (status labels, event-type keywords, ad spacing and query keys) that
 * the event utilities compare against or count with.
 */
package com.dormevel.app.data.events

/**
 * Constants related to Events
 */
object EventConstants {

    const val UPCOMING = "Upcoming"
    const val ACTIVE = "Active"
    /**
     * Matched exactly and case-sensitively by isRegistrationClosed.
     */
    const val CLOSED = "Closed"
    const val DASH = "-"
    const val REGISTERED = "REGISTERED"
    /**
     * Compared ignoring case, so "accepted" also counts as registered.
     */
    const val ACCEPTED = "Accepted"
    const val ONGOING = "Ongoing"
    const val NO_REGISTRATION_REQUIRED = "No Registration Required"
    const val EVENT_SAVED = "EVENT SAVED"
    const val EVENT_UNSAVED = "EVENT UNSAVED"
    const val ALL_STATES = "ALL STATES"
    const val INDEX_ONE = 1
    /**
     * With at least five items, indices 5 and 10 get ads at positions 1 and 2; with fewer items,
     * one ad follows the last.
     */
    const val AD_INDEX = 5
    /**
     * The three type keywords are matched as case-insensitive substrings of an event's type.
     */
    const val VIRTUAL = "virtual"
    const val IN_PERSON_ONLY = "In-person"
    const val HYBRID = "hybrid"
    const val AMERICAN_TOWNS = "AMERICAN_TOWNS"

    /**
     * Constants related to parameter keys for events used in query
     */
    object QueryParam {
        const val EVENT_CODE = "eventCode"
        const val EVENT_ID = "eventId"
        const val ATTENDEE_EMAIL_ID = "attendeeEmailId"
        const val TAGS = "ALL_EVENT_TYPES"
        const val EVENT_TYPES = "'Virtual','In-person','Hybrid','On-Demand'"
    }
}
