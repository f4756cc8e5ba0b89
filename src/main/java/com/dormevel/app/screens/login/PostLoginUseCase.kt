/*
 * Runs the data loading that follows sign-in and reports its outcome as a flow of Booleans. invoke
 * first collects the web session. On success it loads the user profile, and when the profile loads
 * it starts a batch of nine request flows in parallel; otherwise it sends false. Most per-request
 * flows wrap one use case or repository flow in channelFlow, map each Success to true and each
 * Failure to false, and log through onApiSuccess or onApiFailure. Those two helpers share the
 * apiCount field, which numbers the calls in arrival order and is reset at the start of each
 * invoke.
 */
package com.dormevel.app.screens.login

import android.util.Log
import com.dormevel.app.appsflyer.AppsFlyerEventManager
import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.data
import com.dormevel.app.data.foundry.RecommendationType
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.measureApiTime
import com.dormevel.app.common.core.onetrust.OneTrustManager
import com.dormevel.app.common.core.welredor.WelredorRepository
import com.dormevel.app.common.core.utils.CrashlyticsManager
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository
import com.dormevel.app.data.benefits.geofence.SyncGeoFenceUseCase
import com.dormevel.app.data.benefits.remote.IBenefitsRepository
import com.dormevel.app.data.events.remote.IEventsRepository
import com.dormevel.app.data.foundry.FoundryUseCase
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.rewards.dto.DailyRewardsRequestDto
import com.dormevel.app.screens.events.usecase.RecommendedEventsUseCase
import com.dormevel.app.screens.fitnesstracker.GetFitnessProfileUseCase
import com.dormevel.app.screens.home.myaarp.usecase.HomeSectionUseCase
import com.dormevel.app.screens.home.myaarp.usecase.NextBestExperienceUseCase
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.permission.LocationUseCase
import com.dormevel.app.screens.rewards.AppDownloadRewardsUseCase
import com.dormevel.app.screens.rewards.DailyRewardsUseCase
import com.dormevel.app.screens.rewards.RewardPointsBalanceUseCase
import com.dormevel.app.screens.rewards.RewardsConstants
import com.dormevel.app.screens.rewards.RewardsStatusUseCase
import com.dormevel.app.screens.webview.WebSessionUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.toList

/**
 * apiCount is the only mutable field, so invoke runs that overlap on one instance share a single
 * counter.
 */
class PostLoginUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val benefitsRepository: IBenefitsRepository,
    private val dailyRewardsUseCase: DailyRewardsUseCase,
    private val eventsRepository: IEventsRepository,
    private val getFitnessProfileUseCase: GetFitnessProfileUseCase,
    private val recommendedEventsUseCase: RecommendedEventsUseCase,
    private val rewardPointsBalanceUseCase: RewardPointsBalanceUseCase,
    private val rewardsStatusUseCase: RewardsStatusUseCase,
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val userProfileUseCase: UserProfileUseCase,
    private val webSessionUseCase: WebSessionUseCase,
    private val localDataSource: ILocalDataSource,
    private val accountRepository: IServicesShareRepository,
    private val appDownloadRewardsUseCase: AppDownloadRewardsUseCase,
    private val homeSectionUseCase: HomeSectionUseCase,
    private val oneTrustManager: OneTrustManager,
    private val foundryUseCase: FoundryUseCase,
    private val oneTrustSessionRepository: IOneTrustSessionRepository,
    private val welredorRepository: WelredorRepository,
    private val crashlyticsManager: CrashlyticsManager,
    private val nextBestExperienceUseCase: NextBestExperienceUseCase,
    private val locationUseCase: LocationUseCase,
    private val appsFlyerEventManager: AppsFlyerEventManager,
    private val syncGeoFenceUseCase: SyncGeoFenceUseCase
) {

    /**
     * Sequence number shown in each success or failure log and passed to the crash logger. It
     * starts at 1, and onApiSuccess and onApiFailure increment it under the instance lock after
     * logging.
     */
    var apiCount = 1

    /**
     * Sends false when the web session or the profile fails, and otherwise the single verdict of
     * each parallel batch. The refreshed flag is passed only to userProfileUseCase. Because
     * collectLatest is used at both levels, a new web-session emission cancels the profile and
     * batch work still running for the previous one, and a new profile emission cancels a running
     * batch, so a cancelled batch sends nothing.
     */
    operator fun invoke(refreshed: Boolean = false): Flow<Boolean> = channelFlow {
        val startTime = System.currentTimeMillis() // Track overall start time
        // The counter restarts per run. For example, the web session is logged as #1, the profile
        // as #2, and the parallel calls after it in arrival order.
        apiCount = 1  // Reset the counter for each new fetch operation
        // Start by fetching the first API
        val firstApi = "getWebSession"
        webSessionUseCase.invoke().collectLatest { result ->
            when (result) {
                is ApiResult.Success -> {
                    onApiSuccess(firstApi)
                    // Only a true from the profile starts the batch. For example, a profile
                    // Failure is logged inside userProfileFlow and arrives here as false, which is
                    // forwarded without running any of the parallel calls.
                    userProfileFlow(refreshed).collectLatest { isProfileLoaded ->
                        if (isProfileLoaded) {
                            // parallelPostLoginTasks sends one value per batch, and that value is
                            // passed straight through to this flow's collector.
                            parallelPostLoginTasks().collectLatest { trySend(it) }
                        } else {
                            emitFalse()
                        }
                    }
                }
                is ApiResult.Failure -> {
                    // Because the counter was just reset, a web-session failure is logged and
                    // reported as call #1.
                    result.error.let { errorEntity ->
                        onApiFailure(firstApi, errorEntity)
                    }
                    // After a web-session failure the profile and the batch are never requested
                    // for that emission.
                    emitFalse()
                }
            }
        }

        // Log when all API calls are finished
        val endTime = System.currentTimeMillis() // Track overall finish time
        // Measured only after the web-session flow completes. collectLatest also waits for the
        // last profile and batch work, so the duration spans the whole chain.
        val totalCallsDuration = endTime - startTime
        Log.d("PostLoginUseCase", "All API calls completed | Duration: ${totalCallsDuration}ms")
    }.flowOn(ioDispatcher)


    /**
     * Despite its label, this flow calls only rewardsStatusUseCase; the fitness profile has its
     * own flow in the batch. Each result becomes one Boolean, so a source that emits twice adds
     * two entries to the batch results.
     */
    private fun rewardsStatusAndFitnessProfileFlow() = channelFlow {
        measureApiTime("getRewardsStatusAndFitnessProfile") {
            rewardsStatusUseCase().collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        onApiSuccess("getRewardsStatusAndFitnessProfile")
                        // Emit true if successful
                        trySend(true)
                    }
                    is ApiResult.Failure -> {
                        result.error.let { errorEntity ->
                            onApiFailure("getRewardsStatusAndFitnessProfile", errorEntity) // Log failure
                        }
                        trySend(false)
                    }
                }
            }
        }
    }

    /**
     * Uses NETWORK_THEN_CACHE. If the repository emits more than once, each emission is sent, and
     * a single Failure among them is enough to make the whole batch false.
     */
    private fun benefitOffersFlow() = channelFlow {
        measureApiTime("getBenefitOffers") {
            benefitsRepository.getBenefitOffers(FetchType.NETWORK_THEN_CACHE).collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        onApiSuccess("getBenefitOffers")
                        trySend(true)
                    }
                    is ApiResult.Failure -> {
                        result.error.let { errorEntity ->
                            onApiFailure("getBenefitOffers", errorEntity) // Log failure to Crashlytics
                        }
                        trySend(false)
                    }
                }
            }
        }
    }

    /**
     * Maps the benefit categories result in the same way as benefitOffersFlow. This flow runs both
     * in the parallel batch and in combinedSectionsFlow.
     */
    private fun benefitsCategoriesFlow() = channelFlow {
        measureApiTime("getBenefitsCategories") {
            benefitsRepository.getBenefitsCategories(FetchType.NETWORK_THEN_CACHE).collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        onApiSuccess("getBenefitsCategories")
                        trySend(true)
                    }
                    is ApiResult.Failure -> {
                        result.error.let { errorEntity ->
                            onApiFailure("getBenefitsCategories", errorEntity) // Log failure
                        }
                        trySend(false)
                    }
                }
            }
        }
    }


    /**
     * The lambda parameter is named categories but holds the ApiResult itself; only whether it is
     * a Success or a Failure is checked.
     */
    private fun eventsCategoriesFeedFlow() = channelFlow {
        measureApiTime("getEventsCategoriesFeed") {
            eventsRepository.getEventsCategoriesFeed(FetchType.NETWORK_THEN_CACHE).collectLatest { categories ->
                when (categories) {
                    is ApiResult.Success -> {
                        onApiSuccess("getEventsCategoriesFeed")
                        trySend(true)
                    }

                    is ApiResult.Failure -> {
                        categories.error.let { errorEntity ->
                            onApiFailure("getEventsCategoriesFeed", errorEntity) // Log failure
                        }
                        trySend(false)
                    }
                }
            }
        }
    }

    /**
     * Each emission of getFitnessProfileUseCase counts as success whatever it carries, so this
     * flow never sends false and never calls onApiFailure.
     */
    private fun fitnessProfileFlow() = channelFlow {
        measureApiTime("getFitnessProfile") {
            getFitnessProfileUseCase().collectLatest {
                onApiSuccess("getFitnessProfile")
                trySend(true)
            }
        }
    }

    /**
     * Runs only after submitAndEarnDailyRewardsFlow has completed, because flattenConcat in the
     * batch collects the two flows one after the other.
     */
    private fun rewardPointsBalanceFlow() = channelFlow {
        measureApiTime("getRewardPointsBalance") {
            rewardPointsBalanceUseCase().collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        onApiSuccess("getRewardPointsBalance")
                        trySend(true)
                    }
                    is ApiResult.Failure -> {
                        result.error.let { errorEntity ->
                            onApiFailure("getRewardPointsBalance", errorEntity) // Log failure
                        }
                        trySend(false)
                    }
                }
            }
        }
    }

    /**
     * Not part of the batch: invoke collects it between the web session and the batch, and its
     * true or false decides whether the batch starts.
     */
    private fun userProfileFlow(refreshed: Boolean) = channelFlow {
        measureApiTime("getUserProfile") {
            userProfileUseCase(refreshed).collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        onApiSuccess("getUserProfile")
                        trySend(true)
                    }
                    is ApiResult.Failure -> {
                        result.error.let { errorEntity ->
                            onApiFailure("getUserProfile", errorEntity) // Log failure
                        }
                        trySend(false)
                    }
                }
            }
        }
    }

    /**
     * The uid comes from the locally stored profile and is null when no profile is stored or it
     * has no user; the request is still sent in that case.
     */
    private fun submitAndEarnDailyRewardsFlow() = channelFlow {
        measureApiTime("submitAndEarnDailyRewards") {
            dailyRewardsUseCase(
                DailyRewardsRequestDto(localDataSource.getUserProfile()?.user?.uid, RewardsConstants.DAILY_ACTIVITY_ID)
            ).collectLatest { result ->
                val didEarnReward = result is ApiResult.Success
                // A Failure sends false but skips onApiFailure, so it is neither reported to
                // Crashlytics nor counted. For example, after calls #1 and #2, a failed daily
                // reward leaves the next logged call still at #3.
                if (didEarnReward) {
                    onApiSuccess("submitAndEarnDailyRewards")
                }
                trySend(didEarnReward)
            }
        }
    }

    /**
     * Each emission counts as success, and the string argument is passed to
     * appDownloadRewardsUseCase as written. This flow is not in the parallel batch.
     */
    private fun submitAndEarnAppDownloadRewardsFlow() = channelFlow {
        measureApiTime("submitAndEarnRewardsForAppDownload") {
            appDownloadRewardsUseCase("NOW: Load_App").collectLatest {
                onApiSuccess("submitAndEarnRewardsForAppDownload")
                trySend(true)
            }
        }
    }

    /**
     * Maps the home news section result the same way; a Failure is reported to Crashlytics with
     * the current count.
     */
    private fun homeNewsSectionFlow() = channelFlow {
        measureApiTime("getHomeNewsSection") {
            homeSectionUseCase().collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        onApiSuccess("getHomeNewsSection")
                        trySend(true)
                    }
                    is ApiResult.Failure -> {
                        result.error.let { errorEntity ->
                            onApiFailure("getHomeNewsSection", errorEntity) // Log failure
                        }
                        trySend(false)
                    }
                }
            }
        }
    }

    /**
     * Always requests the terms for PurchaseType.JOIN, using NETWORK_THEN_CACHE.
     */
    private fun membershipTermsFlow() = channelFlow {
        measureApiTime("getJoinOrRenewMembershipTerms") {
            accountRepository.getJoinOrRenewMembershipTerms(FetchType.NETWORK_THEN_CACHE, PurchaseType.JOIN).collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        onApiSuccess("getJoinOrRenewMembershipTerms")
                        trySend(true)
                    }
                    is ApiResult.Failure -> {
                        result.error.let { errorEntity ->
                            onApiFailure("getJoinOrRenewMembershipTerms", errorEntity) // Log failure
                        }
                        trySend(false)
                    }
                }
            }
        }
    }

    /**
     * first() takes only the first location emission and the first foundry emission, so each of
     * those flows must emit at least once or first() throws NoSuchElementException. The foundry
     * result is not inspected; success is judged only by nextBestExperienceUseCase.
     */
    private fun recommendationsFlow() = channelFlow {
        measureApiTime("getRecommendations") {
            // The recommendations are fetched once for the session; the home and the tabs read them from the cache.
            val latLong = locationUseCase().first().data
            // The same latLong is used for all three event recommendation types.
            foundryUseCase(
                FetchType.NETWORK_THEN_CACHE,
                listOf(
                    RecommendationType.Actions(),
                    RecommendationType.Benefits(),
                    RecommendationType.EventsToday(latLong = latLong),
                    RecommendationType.EventsThisWeek(latLong = latLong),
                    RecommendationType.EventsUpcoming(latLong = latLong),
                    RecommendationType.NextBestExperience(),
                ),
            ).first()
            // Each emission counts as success, so this flow never sends false.
            nextBestExperienceUseCase.invoke().collectLatest {
                onApiSuccess("getRecommendations")
                trySend(true)
            }
        }
    }

    /**
     * Each geofence sync emission counts as success. This flow is not in the parallel batch.
     */
    private fun syncGeoFenceFlow() = channelFlow {
        measureApiTime("syncGeoFence") {
            syncGeoFenceUseCase.invoke().collectLatest {
                onApiSuccess("syncGeoFence")
                trySend(true)
            }
        }
    }

    private fun parallelPostLoginTasks() = channelFlow {
        // Each async only builds a cold flow, so no request runs inside it. The calls start when
        // flattenMerge collects the nine flows together, and toList waits until every one of them
        // completes. The results therefore hold one Boolean per Success or Failure emission, in
        // the order they arrive rather than the order listed.
        val deferredResults = listOf(
            // The balance is read once today's visit is awarded.
            async { flowOf(submitAndEarnDailyRewardsFlow(), rewardPointsBalanceFlow()).flattenConcat() },
            async { membershipTermsFlow() },
            async { fitnessProfileFlow() },
            async { eventsCategoriesFeedFlow() },
            async { recommendationsFlow() },
            async { benefitOffersFlow() },
            async { homeNewsSectionFlow() },
            async { benefitsCategoriesFlow() },
            async { rewardsStatusAndFitnessProfileFlow() }
        )
        // Await all parallel API calls and collect results
        val results = deferredResults.awaitAll().asFlow().flattenMerge().toList()
        // Example: if eight flows send true and benefitOffersFlow sends false, results holds nine
        // values with one false, so the batch sends false. If no flow emits at all, all() on the
        // empty list returns true and the batch sends true.
        Log.d("PostLoginUseCase", "Parallel result response: $results")
        // Check if all parallel calls were successful
        val allSuccessful = results.all { it }
        // One value is sent per batch: true when every result is true, otherwise false, so the
        // collector in invoke always receives a value for that batch.
        Log.d("PostLoginUseCase", "All Post Login Tasks parallel calls successful: $allSuccessful")
        // Emit success if all parallel calls were successful
        if (allSuccessful) emitTrue() else emitFalse()
    }.flowOn(ioDispatcher)

    /**
     * Collects the benefit and events category flows together and sends one value: true if any
     * emission of either was a Success. For example, [false, true] gives true, and an empty result
     * gives false, because any() on an empty list is false.
     */
    private fun combinedSectionsFlow() = channelFlow {
        val deferredResult = listOf(
            async { benefitsCategoriesFlow() },
            async { eventsCategoriesFeedFlow() }
        )
        val results = deferredResult.awaitAll().asFlow().flattenMerge().toList()
        // If any secondary call succeeds, emit true
        val successEmitted = results.any { it == true }
        trySend(successEmitted)
    }

    /**
     * trySend does not suspend, so if the channel cannot take the value it is dropped rather than
     * waited for.
     */
    private fun ProducerScope<Boolean>.emitFalse() {
        trySend(false)
    }

    /**
     * Sent only when every batch result is true; emitFalse covers the other case, so each batch
     * sends exactly one of the two.
     */
    private fun ProducerScope<Boolean>.emitTrue() {
        trySend(true)
    }

    // Increment the API call count
    @Synchronized
    private fun onApiSuccess(methodName: String) {
        // Logs the current number before incrementing, so the first success after a reset is
        // logged as #1.
        Log.d("PostLoginUseCase", "#$apiCount | $methodName | Status: Success")
        apiCount++
    }

    // Handle failure for the current API and move on to next one
    @Synchronized
    private fun onApiFailure(apiName: String, errorEntity: ErrorEntity) {
        Log.e("PostLoginUseCase", "#$apiCount | $apiName | Status: Failed")
        // The failing call's number is passed to Crashlytics before the increment, so the error
        // log and the crash report carry the same number.
        crashlyticsManager.logApiFailure(apiName, apiCount, errorEntity) // Log failure
        apiCount++
    }
}
