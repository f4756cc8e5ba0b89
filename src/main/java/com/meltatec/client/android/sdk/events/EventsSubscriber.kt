/*
 * Records every handler it subscribes to the event bus, so unsubscribeAll can detach them all in
 * one call. subscribe adds a handler to the list before registering it on the bus. unsubscribe
 * removes it from the bus before removing it from the list.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService

class EventsSubscriber(
    private val eventBusService: EventBusService
) {
    private val eventHandlers: MutableList<Any> = mutableListOf()

    fun subscribe(eventHandler: Any) {
        eventHandlers.add(eventHandler)
        eventBusService.subscribe(eventHandler)
    }

    fun unsubscribe(eventHandler: Any) {
        eventBusService.unsubscribe(eventHandler)
        eventHandlers.remove(eventHandler)
    }

    fun unsubscribeAll() {
        eventHandlers.forEach {
            eventBusService.unsubscribe(it)
        }
        eventHandlers.clear()
    }
}
