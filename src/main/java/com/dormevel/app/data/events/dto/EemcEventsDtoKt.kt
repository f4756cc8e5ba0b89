package com.dormevel.app.data.events.dto

import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.events.model.Events

/**
 * Returns the first item's id only; empty string when data is null or empty, or that id is null.
 */
internal fun EemcEventsDto.getEventId():String{
    return this.data?.firstOrNull()?.eventId.orEmpty()
}


/**
 * Null data yields an Events holding an empty list.
 */
internal fun EemcEventsDto.toDomainModel() = Events(this.data?.toEvents().orEmpty())

/**
 * One Event per item, in the same order; registrantEventStatus stays null here.
 */
internal fun List<EemcEventItemDto>.toEvents() = buildList {
    this@toEvents.forEach { eemcEventItemDto ->
        add(eemcEventItemDto.toEvent())
    }
}

/**
 * The title falls back from medium to short to long, skipping null or empty values.
 * eventDescription reuses that title, while the DTO's eventDescription goes to
 * eventShortDescription.
 */
internal fun EemcEventItemDto.toEvent(registrantEventStatus: String? = null): Event =
    Event(
        id = eventId,
        consumerFacingOptions = consumerFacingOptions.orEmpty(),
        eventCode = eventCode,
        eventEndDate = DateUtils.convertIsoDateTimeToTimestamp(eventEndDate),
        eventRegistrationLink = eventRegistrationLink,
        eventStartDate = DateUtils.convertIsoDateTimeToTimestamp(eventStartDate),
        eventStatus = eventStatus,
        eventTitle = mediumTitle.takeIf { it.isNotNullOrEmpty() } ?: shortTitle.takeIf { it.isNotNullOrEmpty() }
        ?: longTitle,
        eventSummaryImage = eventId,
        eventSummaryLink = eventSummaryLink,
        eventId = eventId,
        image = image,
        eventType = eventType,
        eventVenue = eventVenue,
        eventLatitude = eventLatitude,
        eventLongitude = eventLongitude,
        plannerEmail = plannerEmail,
        plannerFirstName = plannerFirstName,
        plannerLastName = plannerLastName,
        eventPlanningStatus = eventPlanningStatus,
        eventDescription = mediumTitle.takeIf { it.isNotNullOrEmpty() } ?: shortTitle.takeIf { it.isNotNullOrEmpty() }
        ?: longTitle,
        publishToState = publishToState,
        registrationDeadline = DateUtils.convertIsoDateTimeToTimestamp(registrationDeadline),
        eventRegistrationStatus = eventRegistrationStatus,
        eventSrcId = eventSrcId,
        eventSource = eventSource,
        registrantEventStatus = registrantEventStatus,
        eventTimezone = eventTimezone,
        eventCity = eventCity,
        eventShortDescription = eventDescription,
        eventZipCode = eventZipCode,
        eventState = eventState,
        eventAddress1 = eventAddress1,
        imageAltText = imageAltText,
        aarpPostedDatetime = DateUtils.convertIsoDateTimeToTimestamp(aarpPostedDatetime),
    )
