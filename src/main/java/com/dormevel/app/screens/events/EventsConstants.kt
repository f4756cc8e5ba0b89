/*
 * Groups fixed values for the events screen as compile-time constants.
 */
package com.dormevel.app.screens.events

object EventsConstants {
    const val TAB = "Events"
    const val NO_OF_RESULTS = 500
    const val RADIUS = 50
    const val LOCALE = "en"
}
