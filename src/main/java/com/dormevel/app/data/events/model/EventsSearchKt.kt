@file:JvmName("EventsSearchKt")

package com.dormevel.app.data.events.model

import com.dormevel.app.data.searchanalytics.dto.OriginLevel2
import com.dormevel.app.data.searchanalytics.dto.SearchAnalyticsRequestDto

/**
 * Arguments are positional, so their order must match the parameter list of create.
 */
fun EventsSearch.getSearchAnalyticsRequestDto(query: String, advancedQuery: String?) = 
    SearchAnalyticsRequestDto.create(
        this.searchUid,
        this.duration,
        OriginLevel2.EVENTS,
        query,
        this.totalCount,
        advancedQuery
    )

/**
 * Event.eventId comes from trimmedEventSourceId, falling back to an empty string, while Raw's own
 * eventId becomes id.
 */
fun Raw.toEvent(): Event {
    // publishToState splits on commas, trims, and drops blanks, so "CA, ,NY" gives [CA, NY]. An
    // absent, empty or all-blank value gives null, never an empty list.
    return Event(
        eventEndDate = this.eventEndDate?.toLong(),
        eventId = this.trimmedEventSourceId ?: "",
        eventStartDate = this.eventStartDate?.toLong(),
        eventTitle = this.title,
        id = this.eventId,
        eventCode = this.eventCode,
        federatedId = this.eventFederatedId,
        initiativeEventType = this.eventType,
        plannerStatus = this.eventPlannerStatus,
        publicTitle = this.eventPublicTitle,
        longitude = this.longitude?.toDouble(),
        latitude = this.latitude?.toDouble(),
        location = this.eventLocation,
        eventUrl = this.eventUrl,
        sourceName = this.eventSourceName,
        streetAddress1 = this.eventAddress,
        categoryTags = this.categories,
        city = this.eventCity,
        stateCode = this.eventState,
        postalCode = this.eventPostalCode,
        publishToState = this.eventPublishToState?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() },
        timezone = this.eventTimezone
    )
}
