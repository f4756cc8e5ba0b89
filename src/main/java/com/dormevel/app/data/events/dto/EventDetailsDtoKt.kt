/*
 * Converts the decoded event response into the EventDetails domain model.
 */
@file:JvmName("EventDetailsDtoKt")

package com.dormevel.app.data.events.dto

import com.dormevel.app.data.events.model.EventDetails

fun EventDetailsDto.toDomainModel(): EventDetails {
    // Null entries are dropped before each event converts; a null events list stays null, not
    // empty.
    return EventDetails(
        duration = duration,
        errorMessage = errorMessage,
        eventCount = eventCount,
        events = events?.filterNotNull()?.map { it.toDomainModel() },
        limit = limit,
        message = message,
        offset = offset,
        status = status,
        statusCode = statusCode
    )
}
