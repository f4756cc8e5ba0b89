/*
 * Maps segment positions to tabs; fromValue throws for any index outside 0 to 2.
 */
package com.dormevel.app.screens.events

enum class EventsSegmentedButtonType(val value: Int) {
    TODAY(0),
    THIS_WEEK(1),
    UPCOMING(2);

    companion object {
        fun fromValue(value: Int) = entries[value]
    }
}
