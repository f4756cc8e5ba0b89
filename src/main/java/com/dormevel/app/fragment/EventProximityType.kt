/*
 * Lists the proximity scopes used by LocationFilter. Both associatedId and filterName equal each
 * constant's name, and fromFilterName turns a filterName back into its constant.
 */
package com.dormevel.app.fragment

enum class EventProximityType {
    Local, State, Nationwide;

    val associatedId: String
        get() = when (this) {
            Local -> "Local"
            State -> "State"
            Nationwide -> "Nationwide"
        }

    val filterName: String
        get() = when (this) {
            Local -> "Local"
            State -> "State"
            Nationwide -> "Nationwide"
        }

    companion object {
        /**
         * Scans the constants in order and returns null for an unknown name. Matching is
         * case-sensitive, so "local" gives null.
         */
        fun fromFilterName(filterName: String): EventProximityType? {
            for (eventProximityType in EventProximityType.values()) {
                if (eventProximityType.filterName == filterName) {
                    return eventProximityType
                }
            }
            return null
        }
    }
}
