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
        searchUid = searchUid,
        duration = duration,
        level = OriginLevel2.GLOBAL_SEARCH,
        query = query,
        results = totalCount,
        categories = GlobalSearchUtils.extractCategoryFiltersFromAdvancedQuery(advancedQuery),
        commonType = GlobalSearchUtils.extractCommonTypeFromAdvancedQuery(advancedQuery)
    )
}

/**
 * Converts a [GlobalResult] to an [Event].
 */
fun GlobalResult.toEvent(): Event {
    // A null raw leaves most fields null, but description falls back to this result's title and
    // externalSystemId becomes "". Single quotes are stripped from the federated id, so "'abc'"
    // gives "abc". publishToState splits on commas, trims and drops blanks, so "CA, NY,," gives
    // ["CA", "NY"], and an input with nothing left gives null rather than an empty list.
    return Event(
        seamlessDocId = raw?.eventId,
        aarpCategories = raw?.aarpCategories,
        code = raw?.eventCode,
        endDate = raw?.eventEndDate?.toLong(),
        externalUrl = raw?.eventRegistrationUrl,
        dateStart = raw?.eventStartDate?.toLong(),
        description = raw?.title ?: raw?.headline ?: title,
        cmsId = raw?.eventId,
        externalId = raw?.eventUrl,
        externalSystemId = raw?.eventFederatedId?.replace("\'", "") ?: "",
        file = raw?.ogImage.getFirstOrEmpty(),
        eventType = raw?.eventType,
        location = raw?.eventLocation,
        latitude = raw?.latitude,
        longitude = raw?.longitude,
        status = raw?.eventPlannerStatus,
        publicTitle = raw?.eventPublicTitle,
        publishToState = raw?.eventPublishToState
            ?.split(",")
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?.ifEmpty { null },
        regEndDate = raw?.registrationDeadline,
        registrationStatus = raw?.registrationStatus,
        sourceId = raw?.eventSourceId?.trim(),
        sourceSystem = raw?.eventSourceName,
        userRegistrationStatus = raw?.userRegistrationStatus,
        timezone = raw?.eventTimezone,
        city = raw?.eventCity,
        topic = raw?.description,
        postalCode = raw?.eventPostalCode,
        address1 = raw?.eventState,
        address2 = raw?.eventAddress
    )
}
