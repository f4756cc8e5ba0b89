package com.dormevel.app.data.globalsearch.model

import com.dormevel.app.common.core.extensions.getFirstOrEmpty
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.searchanalytics.dto.OriginLevel2
import com.dormevel.app.data.searchanalytics.dto.SearchAnalyticsRequestDto
import com.dormevel.app.screens.globalsearch.GlobalSearchUtils

/**
 * Creates a [SearchAnalyticsRequestDto] for this global search.
 */
fun GlobalSearch.getSearchAnalyticsRequestDto(
    query: String,
    advancedQuery: String?
): SearchAnalyticsRequestDto {
    // The level is always GLOBAL_SEARCH. Categories and common type are both parsed from
    // advancedQuery, which may be null.
    return SearchAnalyticsRequestDto.create(
        searchQueryUid = searchUid,
        responseTime = duration,
        originLevel2 = OriginLevel2.GLOBAL_SEARCH,
        queryText = query,
        numberOfResults = totalCount,
        advancedQuery = GlobalSearchUtils.extractCategoryFiltersFromAdvancedQuery(advancedQuery),
        originLevel3 = GlobalSearchUtils.extractCommonTypeFromAdvancedQuery(advancedQuery)
    )
}

/**
 * Converts a [GlobalResult] to an [Event].
 */
fun GlobalResult.toEvent(): Event {
    // A null raw leaves most fields null, but eventTitle falls back to this result's title and
    // federatedId becomes "". Single quotes are stripped from the federated id, so "'abc'"
    // gives "abc". publishToState splits on commas, trims and drops blanks, so "CA, NY,," gives
    // ["CA", "NY"], and an input with nothing left gives null rather than an empty list.
    return Event(
        id = raw?.eventId,
        categoryTags = raw?.aarpCategories,
        eventCode = raw?.eventCode,
        eventEndDate = raw?.eventEndDate?.toLong(),
        eventRegistrationUrl = raw?.eventRegistrationUrl,
        eventStartDate = raw?.eventStartDate?.toLong(),
        eventTitle = raw?.title ?: raw?.headline ?: title,
        eventId = raw?.eventId,
        eventUrl = raw?.eventUrl,
        federatedId = raw?.eventFederatedId?.replace("\'", "") ?: "",
        imageUrl = raw?.ogImage.getFirstOrEmpty(),
        initiativeEventType = raw?.eventType,
        location = raw?.eventLocation,
        latitude = raw?.latitude,
        longitude = raw?.longitude,
        plannerStatus = raw?.eventPlannerStatus,
        publicTitle = raw?.eventPublicTitle,
        publishToState = raw?.eventPublishToState
            ?.split(",")
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?.ifEmpty { null },
        registrationDeadline = raw?.registrationDeadline,
        registrationStatus = raw?.registrationStatus,
        sourceId = raw?.eventSourceId?.trim(),
        sourceName = raw?.eventSourceName,
        userRegistrationStatus = raw?.userRegistrationStatus,
        timezone = raw?.eventTimezone,
        city = raw?.eventCity,
        eventDescription = raw?.description,
        postalCode = raw?.eventPostalCode,
        state = raw?.eventState,
        streetAddress1 = raw?.eventAddress
    )
}
