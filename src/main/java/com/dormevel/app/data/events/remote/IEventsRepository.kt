/*
 * Defines the events operations offered to callers as flows of ApiResult, one flow per request, so
 * callers collect rather than await a plain value. The implementation shown runs each flow on an
 * injected dispatcher.
 */
package com.dormevel.app.data.events.remote

import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.events.dto.EventsSearchRequestDto
import com.dormevel.app.data.events.model.AllEventsRequest
import com.dormevel.app.data.events.model.EventDetails
import com.dormevel.app.data.events.model.Events
import com.dormevel.app.data.events.model.EventsCategories
import com.dormevel.app.data.events.model.EventsSearch
import kotlinx.coroutines.flow.Flow

interface IEventsRepository {
    suspend fun getAllEvents(allEventsRequest: AllEventsRequest): Flow<ApiResult<Events>>

    suspend fun getEventId(eventCode: String): Flow<ApiResult<String>>

    /**
     * The implementation runs id through EventUtils.removeEventPrefix before the remote call.
     */
    suspend fun getEventDetails(
        attendeeEmailId: String,
        id: String
    ): Flow<ApiResult<EventDetails>>

    //Events categories feed
    suspend fun getEventsCategoriesFeed(fetchType: FetchType): Flow<com.dormevel.app.common.core.network.ApiResult<EventsCategories>>


    /**
     * In the implementation shown, collecting this flow also reports successful searches to search
     * analytics.
     */
    suspend fun getEventsSearchResult(eventsSearchRequestDto: EventsSearchRequestDto): Flow<com.dormevel.app.common.core.network.ApiResult<EventsSearch>>

}
