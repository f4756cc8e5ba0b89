/*
 * Reads the current location once, then asks the foundry use case for six recommendation types,
 * three of them event lists built from that location, and routes each result to a
 * RecommendationsResultHandler sharing this call's producer scope and tag.
 */
package com.dormevel.app.screens.login

import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.data
import com.dormevel.app.data.foundry.RecommendationType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

class RecommendationsCall(
    private val useCase: PostLoginUseCase,
    private val scope: ProducerScope<Boolean>,
    private val tag: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        // first() suspends until the location flow emits, keeps only that value and stops
        // collecting, so location.data is the same for all three event types.
        val location = useCase.locationUseCase.invoke().first()
        useCase.foundryUseCase.invoke(
            fetchType = FetchType.NETWORK_THEN_CACHE,
            recommendationTypes = listOf(
                RecommendationType.Actions(),
                RecommendationType.Benefits(),
                RecommendationType.EventsToday(latLong = location.data),
                RecommendationType.EventsThisWeek(latLong = location.data),
                RecommendationType.EventsUpcoming(latLong = location.data),
                RecommendationType.NextBestExperience(),
            ),
        ).collectLatest(
            RecommendationsResultHandler(useCase, scope, tag)
        )
    }
}
