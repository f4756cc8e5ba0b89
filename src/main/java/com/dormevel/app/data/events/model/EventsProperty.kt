/*
 * Exposes EventDetailsRealm.events, a RealmList of EventRealm, as a mutable property reference
 * with one shared companion instance.
 */
package com.dormevel.app.data.events.model

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

class EventsProperty : MutablePropertyReference1Impl(
    EventDetailsRealm::class.java,
    "events",
    "getEvents()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as EventDetailsRealm).events

    /**
     * Only the RealmList type is checked at runtime, not its elements, and null throws because the
     * target type is non-null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EventDetailsRealm).events = value as RealmList<EventRealm>
    }

    companion object {
        val instance: EventsProperty = EventsProperty()
    }
}
