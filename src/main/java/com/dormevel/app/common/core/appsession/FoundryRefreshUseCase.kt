/*
 * Refreshes recommendation content for a logged-in user when the app resumes, at most once every
 * four hours. onResume checks the stored last-refresh time and login state, then runs a foundry
 * fetch for six recommendation types using the current location. Each fetch result becomes a
 * Boolean: false on failure, or on success whether the recommended-events and next-best-experience
 * sources hold any true value. Every Boolean saves a new refresh time, and each true emits a
 * Refresh event on a shared flow that observers read through getFoundryRefreshEventFlow.
 */
package com.dormevel.app.common.core.appsession

import android.os.SystemClock
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.data
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.okta.OktaUtility
import com.dormevel.app.common.ui.FoundryRefreshEvent
import com.dormevel.app.data.foundry.FoundryUseCase
import com.dormevel.app.data.foundry.RecommendationType
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.screens.events.usecase.RecommendedEventsUseCase
import com.dormevel.app.screens.home.myaarp.usecase.NextBestExperienceUseCase
import com.dormevel.app.screens.permission.LocationUseCase
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.toList

class FoundryRefreshUseCase @Inject constructor(
    val sharedPreferencesRepository: ISharedPreferencesRepository,
    val oktaUtility: OktaUtility,
    val recommendedEventsUseCase: RecommendedEventsUseCase,
    val foundryUseCase: FoundryUseCase,
    val nextBestExperienceUseCase: NextBestExperienceUseCase,
    val locationUseCase: LocationUseCase,
) {

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped, and emit
     * suspends until every current collector takes it.
     */
    private val foundryRefreshEvents: MutableSharedFlow<FoundryRefreshEvent> = MutableSharedFlow()

    /**
     * Starts both calls concurrently; toList waits until both returned flows complete, then a
     * single value is sent: true if any value from either flow is true.
     */
    fun hasRecommendedContent() = channelFlow {
        val calls = listOf(
            async { recommendedEventsUseCase.getAllRecommendedEvents() },
            async { nextBestExperienceUseCase.invoke() },
        ).awaitAll()
        trySend(
            calls.asFlow().flattenMerge().toList().any { it }
        )
    }

    private suspend fun shouldRefresh(): Boolean {

        val lastRefreshedTime: Long? = sharedPreferencesRepository.getLong(SharedPrefKeys.lastFoundryRefreshedTime)
        // refresh at most every four hours
        val shouldRefresh: Boolean = lastRefreshedTime == null ||
            SystemClock.elapsedRealtime() - lastRefreshedTime >= 14_400_000L
        val token = oktaUtility.getAccessToken().orEmpty()
        // Also requires a non-empty access token, not just the logged-in flag.
        val isLoggedIn = oktaUtility.isUserLoggedIn() && token.isNotNullOrEmpty()
        return shouldRefresh && isLoggedIn
    }

    private fun fetchRecommendations() = channelFlow {
        val location = locationUseCase().first()
        val latLong = location.data
        foundryUseCase(
            fetchType = FetchType.NETWORK_THEN_CACHE,
            recommendationTypes = listOf(
                RecommendationType.Actions(),
                RecommendationType.Benefits(),
                RecommendationType.EventsToday(
                    latLong = latLong
                ),
                RecommendationType.EventsThisWeek(
                    latLong = latLong
                ),
                RecommendationType.EventsUpcoming(
                    latLong = latLong
                ),
                RecommendationType.NextBestExperience(),
            ),
        ).collectLatest {
            // collectLatest cancels a content check still running when a newer foundry result
            // arrives.
            if (it is ApiResult.Success) {
                hasRecommendedContent().collectLatest { b -> trySend(b) }
            }

            // A result that is neither Success nor Failure sends nothing.
            if (it is ApiResult.Failure) {
                trySend(false)
            }
        }
    }

    fun getFoundryRefreshEventFlow(): Flow<FoundryRefreshEvent> = foundryRefreshEvents.asSharedFlow()

    /**
     * refresh events/actions for a logged-in user at most every four hours
     */
    suspend fun onResume() {
        if (!shouldRefresh()) return
        fetchRecommendations().collectLatest {
            //remember when recommendations were last refreshed
            sharedPreferencesRepository.saveLong(SharedPrefKeys.lastFoundryRefreshedTime, SystemClock.elapsedRealtime())
            if (it) {
                foundryRefreshEvents.emit(FoundryRefreshEvent.Refresh)
            }
        }
    }

}
