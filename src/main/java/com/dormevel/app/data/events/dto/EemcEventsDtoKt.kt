package com.dormevel.app.data.events.dto

import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.events.model.Events

/**
 * Later items are ignored, and an empty string comes back when data is null or empty.
 */
internal fun EemcEventsDto.getEventId():String{
    return this.data?.firstOrNull()?.eventId.orEmpty()
}


/**
 * Null data becomes an empty result. Paging is dropped, and no registrant status is passed, so
 * every Event has a null userRegistrationStatus.
 */
internal fun EemcEventsDto.toDomainModel() = Events(result = this.data?.toEvents().orEmpty())

/**
 * Gives exactly one Event per item in input order, duplicates included, and returns a read-only
 * list.
 */
internal fun List<EemcEventItemDto>.toEvents() = buildList {
    // The label is needed because inside buildList a bare this refers to the mutable list under
    // construction, not the receiver.
    this@toEvents.forEach { eemcEventItemDto ->
        add(eemcEventItemDto.toEvent())
    }
}

/**
 * The title falls back from medium to short to long, skipping null or empty values.
 * consumerFacingOptions become the category tags and the state goes to stateCode.
 */
internal fun EemcEventItemDto.toEvent(registrantEventStatus: String? = null): Event =
    Event(
        id = eventId,
        categoryTags = consumerFacingOptions.orEmpty(),
        eventCode = eventCode,
        eventEndDate = DateUtils.convertIsoDateTimeToTimestamp(eventEndDate),
        eventRegistrationUrl = eventRegistrationLink,
        eventStartDate = DateUtils.convertIsoDateTimeToTimestamp(eventStartDate),
        eventStatus = eventStatus,
        eventTitle = mediumTitle.takeIf { it.isNotNullOrEmpty() } ?: shortTitle.takeIf { it.isNotNullOrEmpty() }
        ?: longTitle,
        eventUrl = eventSummaryLink,
        eventId = eventId,
        imageUrl = image,
        initiativeEventType = eventType,
        location = eventVenue,
        latitude = eventLatitude,
        longitude = eventLongitude,
        plannerEmail = plannerEmail,
        plannerFirstName = plannerFirstName,
        plannerLastName = plannerLastName,
        plannerStatus = eventPlanningStatus,
        eventDescription = eventDescription,
        publishToState = publishToState,
        registrationDeadline = DateUtils.convertIsoDateTimeToTimestamp(registrationDeadline),
        registrationStatus = eventRegistrationStatus,
        sourceId = eventSrcId,
        sourceName = eventSource,
        userRegistrationStatus = registrantEventStatus,
        timezone = eventTimezone,
        city = eventCity,
        postalCode = eventZipCode,
        stateCode = eventState,
        streetAddress1 = eventAddress1,
        imageAlt = imageAltText,
        aarpPostedDatetime = DateUtils.convertIsoDateTimeToTimestamp(aarpPostedDatetime),
    )
