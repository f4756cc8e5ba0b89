/*
 * Defines the events default view A/B test preferences as a single shared instance built from a
 * Context.
 */
package com.dormevel.app.utility.events

import android.content.Context
import com.dormevel.app.utility.ABTestingPreferences
import com.dormevel.app.utility.SingletonHolder

/**
 * NAME is passed as the second ABTestingPreferences constructor argument.
 */
const val NAME = "EventsDefaultViewABTestingPreferences"

/**
 * Provides SharedPreferences functionality for the events default view A/B Test
 */
class EventsDefaultViewABTestingPreferences(val context: Context): ABTestingPreferences(context, NAME) {
    /**
     * Calling getInstance(context) returns one shared object; a Context passed after the first
     * call is ignored.
     */
    companion object: SingletonHolder<EventsDefaultViewABTestingPreferences, Context>(::EventsDefaultViewABTestingPreferences)
    override val boxName: String
        get() = "target-now-mbox-aarp-events-view"
}
