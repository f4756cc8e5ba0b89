/*
 * Reports through a flow of true values that the app-download reward is earned. It skips
 * submission once a stored flag says the reward was earned before. invoke reads that flag and, if
 * it is set, emits true at once. Otherwise submitRewards posts the user's uid with a fixed
 * activity id. On success it saves the flag, tracks analytics and waits for the points balance
 * flow before emitting, while on failure it emits straight away. The injected dispatcher is
 * applied through flowOn.
 */
package com.dormevel.app.screens.rewards

import com.dormevel.app.common.core.analytics.AdobeAnalytics
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.data.rewards.remote.IRewardsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import unnamed.AdobeAnalyticsManager

class AppDownloadRewardsUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val rewardsRepository: IRewardsRepository,
    private val rewardPointsBalanceUseCase: RewardPointsBalanceUseCase,
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val localDataSource: ILocalDataSource,
) {
    operator fun invoke(pageName: String): Flow<Boolean> =
        channelFlow {
            // Send only if it is not previously send before to prevent sending multiple times
            val isRewardEarned = sharedPreferencesRepository.getBoolean(SharedPrefKeys.isEarnedRewardsForAppDownloaded).orFalse()
            if (isRewardEarned) {
                emitRewardEarned()
            } else {
                submitRewards(pageName = pageName) {
                    emitRewardEarned()
                }
            }
        }.flowOn(ioDispatcher)

    /**
     * trySend does not suspend, so the plain completion lambdas can call it; its result is
     * ignored.
     */
    private fun ProducerScope<Boolean>.emitRewardEarned() {
        trySend(true)
    }

    private suspend fun markRewardsEarned() {
        sharedPreferencesRepository.saveBoolean(SharedPrefKeys.isEarnedRewardsForAppDownloaded, true)
    }

    private suspend fun submitRewards(pageName: String, completion: () -> Unit) {
        // let is called without a safe call, so the block runs even with no profile or uid, and
        // orEmpty turns a null uid into an empty one.
        localDataSource.getUserProfile()?.user?.uid.let {
            val response = rewardsRepository.submitRewardsForActivity(it.orEmpty(), ACTIVITY_ID)
            // collectLatest cancels unfinished handling of one result, such as a pending balance
            // collection, when the next result arrives.
            response.collectLatest {
                // The flag is saved only on success, so after a failure a later call submits again.
                if (it is ApiResult.Success) {
                    markRewardsEarned()
                    val data = it.data
                    // Null data is tracked as "0" points and "false" awarded.
                    trackActivity(pageName, data?.pointsEarned.orZero().toString(), data?.awarded.orFalse().toString())
                    // Emission waits for the balance flow; each balance value emits true again,
                    // and none means no emission.
                    collectBalance { completion() }
                }
                if (it is ApiResult.Failure) {
                    it.error
                    completion()
                }
            }
        }
    }

    /**
     * completion runs for each balance value, and the value itself is ignored.
     */
    private suspend fun collectBalance(completion: () -> Unit) {
        rewardPointsBalanceUseCase()
            .collectLatest {
                completion()
            }
    }

    /**
     * Null arguments are sent as empty strings.
     */
    private fun trackActivity(pageName: String?, activityPoints: String?, rewardsAwarded: String?) {
        AdobeAnalyticsManager.track {
            addContextData(
                AdobeAnalytics.ContextKeys.ACTIVITYPOINTS,
                activityPoints.orEmpty(),
            )
            addContextData(AdobeAnalytics.ContextKeys.REWARDSAWARDED, rewardsAwarded.orEmpty())
            addPageName(pageName.orEmpty())
        }
    }

    companion object {
        /**
         * Every submission sends this same activity id.
         */
        private const val ACTIVITY_ID = "64b710e6-933d-4722-b1e6-f0ca7814d08b"
    }
}
