/*
 * Submits a reward for an activity only while its limit is not reached, then refreshes the points
 * balance and records completion once the limit is hit. Control runs through nested flow
 * collections: a limit check gates a submission, whose success triggers a balance refresh, which
 * then triggers a second limit check. Every branch ends by sending an ApiResult, and upstream work
 * runs on the injected dispatcher.
 */
package com.dormevel.app.screens.rewards

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.rewards.dto.ActivityIdentifier
import com.dormevel.app.data.rewards.dto.RewardsLimitRequestDto
import com.dormevel.app.data.rewards.model.RewardsSubmissionStatus
import com.dormevel.app.data.rewards.remote.IRewardsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class ActivityRewardsUseCase @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val rewardsRepository: IRewardsRepository,
    private val rewardPointsBalanceUseCase: RewardPointsBalanceUseCase,
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val localDataSource: ILocalDataSource
) {
    /**
     * Callers get Success(null) when nothing was submitted, Success(status) after a submission, or
     * Failure from the first check or from the submission.
     */
    operator fun invoke(
        activityList: List<String>
    ): Flow<ApiResult<RewardsSubmissionStatus?>> = channelFlow {

        // A missing profile or uid yields an empty string, which is still sent to the repository
        // rather than stopping the flow.
        val userId: String = localDataSource.getUserProfile()?.user?.uid.orEmpty()
        // Every entry goes into the limit request, e.g. ["a","b"] becomes two identifiers, yet
        // only the first entry's result is read and only "a" is submitted.
        val rewardsLimitRequestDto =
            RewardsLimitRequestDto(activityList.map { ActivityIdentifier(it) })

        // collectLatest cancels the block still running for an earlier emission when a new one
        // arrives, so only the newest limit result drives the chain.
        rewardsRepository.checkIfRewardsReceived(userId, rewardsLimitRequestDto).collectLatest {
            when (it) {
                is ApiResult.Success -> {
                    // Comparing with false sends a null response, an empty list or limitHit of
                    // true to the else branch.
                    if (it.data?.activityList?.firstOrNull()?.limitHit == false) {
                        rewardsRepository.submitRewardsForActivity(userId, activityList.firstOrNull().orEmpty())
                            .collectLatest { rewardsSubmissionStatusApiResult ->
                                when (rewardsSubmissionStatusApiResult) {
                                    is ApiResult.Success -> {
                                        // Each balance emission starts a fresh limit check, so a
                                        // balance flow that emits twice can send the submission
                                        // status twice.
                                        rewardPointsBalanceUseCase().collectLatest {
                                            rewardsRepository.checkIfRewardsReceived(
                                                userId,
                                                rewardsLimitRequestDto
                                            ).collectLatest { limitStatusApiResult ->
                                                when (limitStatusApiResult) {
                                                    is ApiResult.Success -> {
                                                        // Only an explicit true marks the reward complete;
                                                        // false or missing data leaves the stored flag
                                                        // unchanged.
                                                        if (limitStatusApiResult.data?.activityList?.firstOrNull()?.limitHit == true) {
                                                            // Save completed status
                                                            sharedPreferencesRepository.setRewardStateComplete(
                                                                true
                                                            )
                                                        }

                                                        // trySend does not suspend and its result is
                                                        // ignored, so a value the channel cannot accept is
                                                        // dropped.
                                                        trySend(
                                                            ApiResult.Success(
                                                                rewardsSubmissionStatusApiResult.data
                                                            )
                                                        )
                                                    }

                                                    is ApiResult.Failure -> {
                                                        // The submission itself succeeded; only the
                                                        // follow-up limit check failed.
                                                        trySend(
                                                            ApiResult.Success(
                                                                rewardsSubmissionStatusApiResult.data
                                                            )
                                                        )
                                                    }
                                                }

                                            }
                                        }
                                    }

                                    is ApiResult.Failure -> {
                                        // The submission error is forwarded as is, with no balance
                                        // refresh or second check.
                                        trySend(ApiResult.Failure(rewardsSubmissionStatusApiResult.error))
                                    }
                                }
                            }
                    } else {
                        // Reports no submission as a success without data rather than as an error.
                        trySend(ApiResult.Success(null))
                    }
                }

                is ApiResult.Failure -> trySend(
                    ApiResult.Failure(it.error)
                )
            }
        }
    }.flowOn(dispatcher)
}
