/*
 * Wraps each call on the events data source in a cold Flow that runs on the injected dispatcher.
 * Nothing is fetched until a collector subscribes, and each new collection calls the source again.
 * Four of the five methods emit exactly one ApiResult. The categories feed instead hands a remote
 * fetch, a local save and a local read to fetchData, which chooses among them by FetchType.
 * Successful search results are also passed to the search-analytics use case before they are
 * emitted.
 */
package com.dormevel.app.data.events.remote

import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.fetchData
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.events.EventUtils
import com.dormevel.app.data.events.dto.EventsSearchRequestDto
import com.dormevel.app.data.events.model.AllEventsRequest
import com.dormevel.app.data.events.model.EventDetails
import com.dormevel.app.data.events.model.Events
import com.dormevel.app.data.events.model.EventsCategories
import com.dormevel.app.data.events.model.EventsSearch
import com.dormevel.app.data.events.model.getSearchAnalyticsRequestDto
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class EventsRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: IEventsDataSource,
    private val localDataSource: ILocalDataSource,
    private val searchAnalyticsUseCase: SearchAnalyticsUseCase
) : IEventsRepository {

    override suspend fun getAllEvents(allEventsRequest: AllEventsRequest)
    : Flow<ApiResult<Events>> {
        return flow {
            emit(dataSource.getAllEvents(allEventsRequest))
        }.flowOn(dispatcher)
    }

    override suspend fun getEventId(eventCode: String): Flow<ApiResult<String>> {
        return flow {
            emit(dataSource.getEventId(eventCode))
        }.flowOn(dispatcher)
    }

    override suspend fun getEventDetails(
        attendeeEmailId: String,
        id: String
    ): Flow<ApiResult<EventDetails>> {
        return flow {
            // The id goes through EventUtils.removeEventPrefix before it reaches the data source,
            // while the attendee email is passed on unchanged.
            emit(dataSource.getEventDetails(attendeeEmailId, EventUtils.removeEventPrefix(id)))
        }.flowOn(dispatcher)
    }

    override suspend fun getEventsCategoriesFeed(fetchType: FetchType): Flow<com.dormevel.app.common.core.network.ApiResult<EventsCategories>> {
        // Unlike the other methods, this flow is built by fetchData: saveEventsCategories runs as
        // onSuccess, and getEventsCategories serves as the local source.
        return fetchData(
            fetchType = fetchType,
            fetchRemoteData = { dataSource.getEventsCategoriesFeed() },
            onSuccess = { localDataSource.saveEventsCategories(it) },
            fetchLocalData = { localDataSource.getEventsCategories() },
            dispatcher = dispatcher
        )
    }

    override suspend fun getEventsSearchResult(eventsSearchRequestDto: EventsSearchRequestDto): Flow<com.dormevel.app.common.core.network.ApiResult<EventsSearch>> {
        return flow {
            val response = dataSource.getEventsSearchResult(
                eventsSearchRequestDto
            )
            // Only a Success result is reported to analytics; any other result is emitted without
            // that call.
            if(response is com.dormevel.app.common.core.network.ApiResult.Success) {
                // A null query q is sent as an empty string, and the second argument is always an
                // empty string.
                searchAnalyticsUseCase(
                    response.data.getSearchAnalyticsRequestDto(eventsSearchRequestDto.q?:"", "")
                )
            }
            // Emission waits for the analytics call to return, so the collector gets the search
            // result only after analytics has run.
            emit(response)
        }.flowOn(dispatcher)
    }

}
