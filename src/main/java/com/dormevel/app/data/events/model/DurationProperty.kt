/*
 * Exposes EventDetailsRealm.duration as a mutable property reference, with one shared instance
 * held in the companion.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class DurationProperty : MutablePropertyReference1Impl(
    EventDetailsRealm::class.java,
    "duration",
    "getDuration()Ljava/lang/Double;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as EventDetailsRealm).duration

    /**
     * A receiver of another type or a non-null value that is not a Double throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EventDetailsRealm).duration = value as Double?
    }

    companion object {
        val instance: DurationProperty = DurationProperty()
    }
}
