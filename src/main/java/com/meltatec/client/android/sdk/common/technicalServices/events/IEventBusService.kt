/*
 * Contract implemented by EventBusService for publishing events and adding or removing subscriber
 * objects.
 */
package com.meltatec.client.android.sdk.common.technicalServices.events

import com.meltatec.client.android.sdk.common.events.IEvent

internal interface IEventBusService {
    fun publish(event: IEvent)
    fun subscribe(subscriber: Any)
    fun unsubscribe(subscriber: Any)
}
