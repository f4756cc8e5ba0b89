/*
 * Turns Foundry recommendations into event details for the events screen. fetchEvents reads the
 * cached recommendation for one type and stores its raw event locally. It then streams details for
 * that event's id, with titles replaced by the recommendation's title, and passes failures from
 * either stage on as Failure. getAllRecommendedEvents runs fetchEvents for today, this week and
 * upcoming in parallel and collects successful details into a locked shared list. Once all three
 * finish, it saves them together and emits true.
 */
package com.dormevel.app.screens.events.usecase

import android.util.Log
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.events.model.EventDetails
import com.dormevel.app.data.events.model.RecommendedEvent
import com.dormevel.app.data.events.model.RecommendedEventsDetails
import com.dormevel.app.data.foundry.FoundryUseCase
import com.dormevel.app.data.foundry.RecommendationType
import com.dormevel.app.data.foundry.model.Recommendations
import com.dormevel.app.data.foundry.model.recommendedEvent
import com.dormevel.app.screens.eventdetails.usecase.EventDetailsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class RecommendedEventsUseCase @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val eventDetailsUseCase: EventDetailsUseCase,
    private val localDataSource: ILocalDataSource,
    private val foundryUseCase: FoundryUseCase
) {

    //Fetch recommendations from Foundry and save the recommended event to local cache
    // Then we fetch event details for the event's ID and emit them with the recommended title
    fun fetchEvents(componentId : RecommendationType): Flow<ApiResult<EventDetails>> {
        // channelFlow lets the nested collectors send from inside their lambdas; trySend does not
        // suspend and drops the value if the channel cannot take it.
        return channelFlow {
            // collectLatest cancels the inner event-details collection when a newer recommendation
            // arrives, so only details for the latest recommendation keep flowing.
            foundryUseCase(FetchType.CACHE , listOf(componentId)).collectLatest { result : ApiResult<Recommendations> ->

                if (result is ApiResult.Success) {
                    val event : RecommendedEvent = result.data.recommendedEvent
                    localDataSource.saveRecommendedEventRawData(event)
                    eventDetailsUseCase(event.id ?: "").collectLatest {eventDetails ->
                        if (eventDetails is ApiResult.Success) {
                            // Both eventTitle and publicTitle of every event are overwritten with
                            // the recommendation title; null entries stay null through the safe
                            // call.
                            val updatedDetails = eventDetails.data.copy(
                                events = eventDetails.data.events?.map {
                                    it?.copy(
                                        eventTitle = event.title ,
                                        publicTitle = event.title
                                    )
                                }
                            )
                            trySend(ApiResult.Success(updatedDetails))
                        }
                        // Results that are neither Success nor Failure are not forwarded.
                        if (eventDetails is ApiResult.Failure ) {
                            trySend(ApiResult.Failure(eventDetails.error))
                        }
                    }
                } else if (result is ApiResult.Failure) {
                    trySend(ApiResult.Failure(result.error))
                }
            }
        }.flowOn(dispatcher)
    }

    // Fetch all recommended events and save them to local cache
    fun getAllRecommendedEvents(): Flow<Boolean> {
        return channelFlow {
            val dateRanges = listOf(
                RecommendationType.EventsToday(),
                RecommendationType.EventsThisWeek(),
                RecommendationType.EventsUpcoming()
            )
            // Shared by the three concurrent async blocks, which is why each add is synchronized.
            val allDetails = mutableListOf<EventDetails>()

            // map starts all three fetches at once, and awaitAll holds the save until every inner
            // flow has completed, so a flow that never completes blocks the save.
            dateRanges.map { dateRange ->
                async (dispatcher) {
                    fetchEvents(dateRange).collectLatest {
                        if (it is ApiResult.Success) {
                            synchronized(allDetails) {
                                allDetails.add(it.data)
                            }
                        }
                        if (it is ApiResult.Failure ) {
                            Log.e("PostLoginUseCase", "Failed to fetch events for date range ${dateRange.componentId}: ${it.error}")
                        }
                    }
                }
            }.awaitAll()
            // Ranges that failed are simply absent here; if all fail, an empty list is still
            // saved.
            localDataSource.saveRecommendedEventDetails(RecommendedEventsDetails(events = allDetails.toList()))
            // true only signals that the work finished, not that any range succeeded.
            trySend(true)
        }.flowOn(dispatcher)
    }
}
