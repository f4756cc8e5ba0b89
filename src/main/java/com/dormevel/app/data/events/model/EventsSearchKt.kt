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
 * eventId becomes redemptionCode. Null category entries become empty strings.
 */
fun Raw.toEvent(): Event {
    // publishToStates splits on commas, trims, and drops blanks, so "CA, ,NY" gives [CA, NY]. An
    // absent, empty or all-blank value gives null, never an empty list.
    return Event(
        endTime = this.eventEndDate?.toLong(),
        eventId = this.trimmedEventSourceId ?: "",
        startTime = this.eventStartDate?.toLong(),
        eventName = this.title,
        redemptionCode = this.eventId,
        eventCode = this.eventCode,
        federatedId = this.eventFederatedId,
        eventType = this.eventType,
        plannerStatus = this.eventPlannerStatus,
        external = this.eventPublicTitle,
        longitude = this.longitude?.toDouble(),
        latitude = this.latitude?.toDouble(),
        location = this.eventLocation,
        eventUrl = this.eventUrl,
        source = this.eventSourceName,
        address = this.eventAddress,
        categories = this.categories?.map { it ?: "" },
        city = this.eventCity,
        state = this.eventState,
        zip = this.eventPostalCode,
        publishToStates = this.eventPublishToState?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() },
        ianaTimeZoneId = this.eventTimezone
    )
}
