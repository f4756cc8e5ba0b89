/*
 * Maps decoded search DTOs into domain models, top down: the response mapper calls the item mapper
 * for each entry, and the item mapper calls the event mapper only when raw is present.
 */
package com.dormevel.app.data.events.dto

import com.dormevel.app.data.events.model.EventsSearch
import com.dormevel.app.data.events.model.EventsSearchItem
import com.dormevel.app.data.events.model.Raw

/**
 * A null results list stays null, and null entries become items without raw, so positions match
 * the response.
 */
fun EventsSearchDto.toDomainModel(): EventsSearch {
    return EventsSearch(
        eventsSearchItems = resultData?.map { it?.toDomainModel() ?: EventsSearchItem() },
        totalCount = totalCount,
        searchUid = searchUid,
        duration = duration
    )
}

fun EventsSearchItemDto.toDomainModel(): EventsSearchItem {
    // A missing raw gives an item whose raw is null instead of failing.
    return EventsSearchItem(raw = raw?.toDomainModel())
}

fun EventData.toDomainModel(): Raw {
    // Values pass through unchanged except categories, and eventFederatedid and eventPostalcode
    // are renamed to camel case; categories [a, null, b] becomes [a, b], while a null categories
    // stays null.
    return Raw(
        title = title,
        eventFederatedId = eventFederatedid,
        eventStartDate = eventStartDate,
        eventEndDate = eventEndDate,
        eventSourceName = eventSourceName,
        eventPostalCode = eventPostalcode,
        categories =  categories?.filterNotNull(),
        eventPublicTitle = eventPublicTitle,
        eventType = eventType,
        eventUrl = eventUrl,
        eventCity = eventCity,
        eventState = eventState,
        eventLocation = eventLocation,
        eventAddress = eventAddress,
        eventPlannerStatus = eventPlannerStatus,
        eventPublishToState = eventPublishToState,
        eventTimezone = eventTimezone,
        eventSourceCategories = eventSourceCategories,
        date = date,
        latitude = latitude,
        longitude = longitude,
        eventSourceId = eventSourceId,
        eventCode = eventCode,
        eventId = eventId
    )
}
