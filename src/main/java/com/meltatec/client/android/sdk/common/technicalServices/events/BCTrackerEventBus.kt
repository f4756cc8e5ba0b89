/*
 * Process-wide entry point to one shared EventBusService built with its defaults, so publish,
 * subscribe and unsubscribe all forward to that single instance.
 */
package com.meltatec.client.android.sdk.common.technicalServices.events

import com.meltatec.client.android.sdk.events.BcTrackerEvent

object BCTrackerEventBus {
    private var eventBusService = EventBusService()

    fun publish(event: BcTrackerEvent) {
        eventBusService.publish(event)
    }

    fun subscribe(subscriber: Any) {
        eventBusService.subscribe(subscriber)
    }

    fun unsubscribe(subscriber: Any) {
        eventBusService.unsubscribe(subscriber)
    }
}
