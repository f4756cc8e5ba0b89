/*
 * Sorts online events before others by comparing negated flags, since false orders before true.
 */
package com.dormevel.app.screens.events

import com.dormevel.app.data.events.model.Event
import java.util.Comparator
import kotlin.comparisons.compareValues

class OnlineEventComparator<T> : Comparator<Event> {
    override fun compare(a: Event, b: Event): Int = compareValues(!a.isOnlineEvent, !b.isOnlineEvent)
}
