/*
 * Lists the two venue kinds used by VenueFilter. associatedId and filterName both repeat the
 * constant's name, and fromFilterName maps a name back to its constant.
 */
package com.dormevel.app.fragment

enum class EventVenueType {
    InPerson, Online;

    val associatedId: String
        get() = when (this) {
            InPerson -> "InPerson"
            Online -> "Online"
        }

    val filterName: String
        get() = when (this) {
            InPerson -> "InPerson"
            Online -> "Online"
        }

    companion object {
        /**
         * Matching is exact and case-sensitive, so any other spelling, such as "online", gives
         * null.
         */
        fun fromFilterName(filterName: String): EventVenueType? {
            for (eventVenueType in EventVenueType.values()) {
                if (eventVenueType.filterName == filterName) {
                    return eventVenueType
                }
            }
            return null
        }
    }
}
