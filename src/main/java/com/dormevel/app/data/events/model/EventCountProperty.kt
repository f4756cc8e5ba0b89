/*
 * Exposes EventDetailsRealm.eventCount as a mutable property reference, reused through the single
 * companion instance.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class EventCountProperty : MutablePropertyReference1Impl(
    EventDetailsRealm::class.java,
    "eventCount",
    "getEventCount()Ljava/lang/Integer;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as EventDetailsRealm).eventCount

    /**
     * The value is cast to Int?, so null is stored unchanged and any other type throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EventDetailsRealm).eventCount = value as Int?
    }

    companion object {
        val instance: EventCountProperty = EventCountProperty()
    }
}
