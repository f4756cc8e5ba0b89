/*
 * Declares the one-shot suspend calls that the events repository wraps into flows. Each call
 * returns a single ApiResult rather than a stream.
 */
package com.dormevel.app.data.events.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.events.dto.EventsSearchRequestDto
import com.dormevel.app.data.events.model.AllEventsRequest
import com.dormevel.app.data.events.model.EventDetails
import com.dormevel.app.data.events.model.Events
import com.dormevel.app.data.events.model.EventsCategories
import com.dormevel.app.data.events.model.EventsSearch

interface IEventsDataSource {
    suspend fun getAllEvents(allEventsRequest: AllEventsRequest): ApiResult<Events>

    suspend fun getEventId(eventCode: String): ApiResult<String>

    /**
     * The repository passes id here only after running it through EventUtils.removeEventPrefix.
     */
    suspend fun getEventDetails(
        attendeeEmailId: String,
        id: String
    ): ApiResult<EventDetails>

    suspend fun getEventsCategoriesFeed(): ApiResult<EventsCategories>

    /**
     * A Success result from this call is what triggers the repository's search-analytics report.
     */
    suspend fun getEventsSearchResult(eventsSearchRequestDto: EventsSearchRequestDto): ApiResult<EventsSearch>
}
