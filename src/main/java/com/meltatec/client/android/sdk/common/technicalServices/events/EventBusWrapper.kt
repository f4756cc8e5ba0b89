/*
 * Process-wide singleton that forwards publish, subscribe and unsubscribe calls unchanged to one
 * shared EventBusService instance, so every caller uses the same bus.
 */
package com.meltatec.client.android.sdk.common.technicalServices.events

import com.meltatec.client.android.sdk.common.events.IEvent


object EventBusWrapper {

    private var eventBusService = EventBusService()

    fun publish(event: IEvent) {
        eventBusService.publish(event)
    }

    fun subscribe(subscriber: Any) {
        eventBusService.subscribe(subscriber)
    }

    fun unsubscribe(subscriber: Any) {
        eventBusService.unsubscribe(subscriber)
    }
}
