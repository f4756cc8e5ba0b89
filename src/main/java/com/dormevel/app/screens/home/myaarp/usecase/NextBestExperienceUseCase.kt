/*
 * Builds the next best experience recommendation for local storage: it reads cached
 * recommendations, enriches their events with detail lookups and saves the result. invoke collects
 * the recommendation flow, filters the event list, hands it to attachEventDetails, writes the
 * returned events back into the same recommendation object and saves it. Each handled result emits
 * true, which signals that processing ended, not that it succeeded.
 */
package com.dormevel.app.screens.home.myaarp.usecase

import android.util.Log
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.foundry.FoundryUseCase
import com.dormevel.app.data.foundry.RecommendationType
import com.dormevel.app.data.foundry.model.Recommendations
import com.dormevel.app.data.foundry.model.getNextBestExperience
import com.dormevel.app.screens.eventdetails.usecase.EventDetailsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn

const val TAG = "NextBestExperienceUseCase"

class NextBestExperienceUseCase @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val eventDetailsUseCase: EventDetailsUseCase,
    private val foundryUseCase: FoundryUseCase,
    private val localDataSource: ILocalDataSource,
) {

    /**
     * Emits once per Success or Failure from the cached recommendation flow; other result types
     * emit nothing. collectLatest cancels work on an older result when a newer one arrives, so an
     * unfinished older result is abandoned.
     */
    operator fun invoke(): Flow<Boolean> = channelFlow {

        foundryUseCase(
            fetchType = FetchType.CACHE,
            recommendationTypes = listOf(RecommendationType.NextBestExperience())
        ).collectLatest { result ->

            if (result is ApiResult.Success) {
                val nextBestExperience = (result.data as Recommendations).getNextBestExperience()
                // Only the first responseData entry is read; null events and events with a null or
                // empty id are dropped, and an absent list becomes empty.
                val unfilteredEvents =
                    nextBestExperience.responseData?.firstOrNull()?.bestExperienceCategories?.event?.filterNotNull()
                val eventVisualIds: List<Event> = unfilteredEvents?.filter { it.id.isNotNullOrEmpty() } ?: emptyList()

                val nextBestExperienceWithTitles: List<Event?> = attachEventDetails(eventVisualIds)

                // The list is replaced on the object that is then saved; with no first entry the
                // safe calls skip this assignment, but saving still runs.
                nextBestExperience.responseData?.firstOrNull()?.bestExperienceCategories?.event =
                    nextBestExperienceWithTitles
                localDataSource.saveNextBestExperience(nextBestExperience)
                trySend(true)
            }

            if (result is ApiResult.Failure) {
                Log.d(TAG, "invoke:ERROR - ${result.error} ")
                // Failure also emits true, so collectors get a signal either way.
                trySend(true)
            }
        }
    }.flowOn(dispatcher)


    /**
     * Starts one details request per event at once; awaitAll keeps input order, and failed or
     * empty lookups are dropped, so three events with the second failing give two.
     */
    private suspend fun attachEventDetails(unfilteredEvents: List<Event>): List<Event> = coroutineScope {
        unfilteredEvents.map { event ->
            async {
                // firstOrNull takes only the first emission; an empty flow gives null and falls to
                // else.
                when (val result = eventDetailsUseCase(id = event.id ?: "").firstOrNull()) {
                    is ApiResult.Success -> {
                        // The detailed event keeps the recommendation's eventTitle and
                        // publicTitle.
                        result.data.events?.firstOrNull()
                            ?.copy(
                                eventTitle = event.eventTitle,
                                publicTitle = event.publicTitle,
                            )
                    }

                    else -> {
                        null
                    }
                }

            }
        }.awaitAll().filterNotNull()
    }
}
