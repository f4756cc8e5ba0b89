package com.dormevel.app.data.events.dto

import com.dormevel.app.common.core.extensions.getFirstOrEmpty
import com.dormevel.app.data.events.model.EventsSearch
import com.dormevel.app.data.events.model.EventsSearchItem
import com.dormevel.app.data.events.model.Raw

/**
 * A null results list stays null, and null entries stay as null items, so positions match the
 * response.
 */
fun EventsSearchDto.toDomainModel(): EventsSearch {
    return EventsSearch(
        items = resultData?.map { it?.toDomainModel() },
        totalCount = totalCount,
        searchUid = searchUid,
        duration = duration
    )
}

fun EventsSearchItemDto.toDomainModel(): EventsSearchItem {
    // A null raw gives an item whose raw is null instead of failing.
    return EventsSearchItem(raw = raw?.toDomainModel())
}

/**
 * eventSourceCategory has no source field of its own; it is taken from eventSourceCategories
 * through getFirstOrEmpty.
 */
fun EventData.toDomainModel(): Raw {
    return Raw(
        title = title,
        eventFederatedid = eventFederatedid,
        eventStartDate = eventStartDate,
        eventEndDate = eventEndDate,
        eventSourceName = eventSourceName,
        eventPostalCode = eventPostalcode,
        categories =  categories,
        eventPublicTitle = eventPublicTitle,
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
        eventSourceCategory = eventSourceCategories.getFirstOrEmpty(),
        eventSourceId = eventSourceId,
        eventCode = eventCode,
        eventId = eventId
    )
}
