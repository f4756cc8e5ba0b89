package com.dormevel.app.screens.events

import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.data.events.model.Event
import java.util.Comparator
import kotlin.comparisons.compareValues

class ThenByComparator<T>(private val comparator: Comparator<Event>) :
    Comparator<Event> {
    /**
     * Ties from the wrapped comparator fall back to start date: two online events by zoned date-time,
     * otherwise by local date. Missing dates sort first.
     */
    override fun compare(a: Event, b: Event): Int =
        comparator.compare(a, b)
            .takeIf { it != 0 } ?: compareValues(
            if (a.isOnlineEvent && b.isOnlineEvent) a.eventStartDate?.let { DateUtils.run { it.toZonedDateTime() } }
            else a.eventStartDate?.let { DateUtils.run { it.toLocalDate() } },
            if (a.isOnlineEvent && b.isOnlineEvent) b.eventStartDate?.let { DateUtils.run { it.toZonedDateTime() } }
            else b.eventStartDate?.let { DateUtils.run { it.toLocalDate() } }
        )
}
