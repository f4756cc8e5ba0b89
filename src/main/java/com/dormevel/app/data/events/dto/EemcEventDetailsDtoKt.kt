/*
 * Maps the event-details payload to the EventDetails domain model, keeping only its first
 * registrant event.
 */
@file:JvmName("EemcEventDetailsDtoKt")

package com.dormevel.app.data.events.dto

import com.dormevel.app.data.events.model.EventDetails

internal fun EemcEventDetailsDto.toDomainModel(): EventDetails {
    // Null or empty event data gives listOf(null), a list holding one null element.
    val eventDetails = EventDetails(
        events = listOf(
            this.registrantEventsData?.firstOrNull()
                ?.let {
                    it.toEvent(
                        this@toDomainModel.registrantDetails?.registrantEventStatus
                    )
                }
        ),
    )

    return eventDetails
}
