/*
 * Orders events by their start date reduced to a local date, so events on the same day tie and
 * undated events sort first.
 */
package com.dormevel.app.screens.events

import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.data.events.model.Event
import java.util.Comparator
import kotlin.comparisons.compareValues

class EventStartDateComparator<T> : Comparator<Event> {
    override fun compare(a: Event, b: Event): Int = compareValues(
        a.eventStartDate?.let { DateUtils.run { it.toLocalDate() } },
        b.eventStartDate?.let { DateUtils.run { it.toLocalDate() } }
    )
}
