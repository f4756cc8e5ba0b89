/*
 * Fetches event data from two remote services and turns each response into a domain model wrapped
 * in ApiResult. Every method runs its network call inside safeApiCall, then maps only the Success
 * branch and passes a Failure through unchanged. Event search goes to coveoService, and every
 * other call goes to noTokenServicesShareService. Only search failures are also logged. The class
 * holds no state beyond the two injected services, so its methods can be called in any order.
 */
package com.dormevel.app.data.events.remote

import android.util.Log
import com.dormevel.app.common.core.extensions.toFormattedCoordinate
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.account.remote.coveo.ICoveoService
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService
import com.dormevel.app.data.events.dto.EventsSearchRequestDto
import com.dormevel.app.data.events.dto.getEventId
import com.dormevel.app.data.events.dto.toDomainModel
import com.dormevel.app.data.events.model.AllEventsRequest
import com.dormevel.app.data.events.model.EventDetails
import com.dormevel.app.data.events.model.Events
import com.dormevel.app.data.events.model.EventsCategories
import com.dormevel.app.data.events.model.EventsSearch
import com.dormevel.app.data.events.model.toDomainModel
import javax.inject.Inject

class EventsDataSource @Inject constructor(
    private val coveoService: ICoveoService,
    private val noTokenServicesShareService: INoTokenServicesShareService
) : IEventsDataSource {
    /**
     * The request variant picks the query parameter. A zip code is sent as address. A latitude and
     * longitude are each formatted, then joined with a comma and no space into coordinates, so
     * latitude 40.7 and longitude -74.0 become "<formatted 40.7>,<formatted -74.0>".
     */
    override suspend fun getAllEvents(allEventsRequest: AllEventsRequest): ApiResult<Events> {
        val result = safeApiCall {
            when (allEventsRequest) {
                is AllEventsRequest.ZipCode -> noTokenServicesShareService.getAllEvents(
                    startDate = allEventsRequest.startDate,
                    endDate = allEventsRequest.endDate,
                    address = allEventsRequest.zipCode
                )
                is AllEventsRequest.LatLong -> noTokenServicesShareService.getAllEvents(
                    startDate = allEventsRequest.startDate,
                    endDate = allEventsRequest.endDate,
                    coordinates = "${allEventsRequest.latitude.toFormattedCoordinate()},${allEventsRequest.longitude.toFormattedCoordinate()}"
                )
            }
        }
        // Only Success is converted to the domain model, so the error captured by safeApiCall
        // reaches the caller untouched.
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    /**
     * Sends both the attendee email id and the event id in one call and maps the single response
     * to EventDetails.
     */
    override suspend fun getEventDetails(attendeeEmailId: String, id: String): ApiResult<EventDetails> {
        val result = safeApiCall {
            noTokenServicesShareService.getEventDetails(
                attendeeEmailId = attendeeEmailId,
                eventId = id
            )
        }
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    /**
     * Resolves an event code to an event id string by reading it from the response with
     * getEventId.
     */
    override suspend fun getEventId(eventCode: String): ApiResult<String> {
        val result = safeApiCall {
            noTokenServicesShareService.getEventId(
                eventCode = eventCode
            )
        }
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(result.data.getEventId())
            is ApiResult.Failure -> result
        }
    }

    override suspend fun getEventsCategoriesFeed(): ApiResult<EventsCategories> {
        val result = safeApiCall {
            noTokenServicesShareService.getEventsCategoriesFeed()
        }
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    /**
     * The search request DTO is passed to coveoService unchanged, and only a successful response
     * is mapped to EventsSearch.
     */
    override suspend fun getEventsSearchResult(eventsSearchRequestDto: EventsSearchRequestDto): ApiResult<EventsSearch> {
        val result = safeApiCall {
            coveoService.getEventsSearchResult(eventsSearchRequestDto = eventsSearchRequestDto)
        }
        val mapped: ApiResult<EventsSearch> = when (result) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
        // also hands back the same mapped result, so the debug log under the "Error" tag never
        // changes what the caller receives.
        return mapped.also {
            if (it is ApiResult.Failure) Log.d("Error", "${it.error}")
        }
    }
}
