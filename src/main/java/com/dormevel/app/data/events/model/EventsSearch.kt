/*
 * Holds a nullable events search response; searchUid, duration and totalCount feed
 * getSearchAnalyticsRequestDto.
 */
package com.dormevel.app.data.events.model

data class EventsSearch(
    val eventsSearchItems: List<EventsSearchItem>? = null,
    val totalCount: Int? = null,
    val searchUid: String? = null,
    val duration: Int? = null
)
