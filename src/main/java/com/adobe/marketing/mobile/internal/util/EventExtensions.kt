/*
 * Turns an event into a history request from its flattened data, keeping only keys named in the
 * mask when one is set.
 */
package com.adobe.marketing.mobile.internal.util

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.EventHistoryRequest

fun Event.toEventHistoryRequest(from: Long = 0, to: Long = 0): EventHistoryRequest {
    val mask = this.mask
    val eventData = this.eventData?.flattening() ?: emptyMap()

    // A null mask keeps all flattened data.
    val data = mask?.let {
        val maskSet = mask.toSet()
        eventData.filterKeys { key -> maskSet.contains(key) }
    } ?: eventData

    return EventHistoryRequest(data, from, to)
}
