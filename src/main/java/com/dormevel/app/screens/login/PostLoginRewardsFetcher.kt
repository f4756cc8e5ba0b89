/*
 * Collects rewards status results and decides what the login channel receives. On success the
 * opt-in flag goes to analytics and the Welredor repository. An opted-in user then waits on four
 * rewards flows, which are built with async on the producer scope and collected concurrently by
 * flattenMerge. A user who has not opted in, or a failed status call, still gets true.
 */
package com.dormevel.app.screens.login

import android.util.Log
import com.dormevel.app.common.core.network.ApiResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.toList
import unnamed.AdobeAnalyticsManager

class PostLoginRewardsFetcher(
    private val useCase: PostLoginUseCase,
    private val scope: ProducerScope<Boolean>,
    private val eventKey: String
) {

    suspend fun invoke() {
        useCase.rewardsStatusFlow().collectLatest { result ->
            when (result) {
                is ApiResult.Success -> {
                    val isOptedIn = result.data.isRewardsOpted
                    // Analytics and the Welredor repository get the status before the branch, so
                    // an opt-out is recorded too.
                    AdobeAnalyticsManager.setRewardsOptedInProperty(isOptedIn)
                    useCase.welredorRepository.updateRewardsStatus(isRewardsOpted = isOptedIn)
                    if (isOptedIn) {
                        // Run the rewards tasks in parallel and merge their results
                        val results = listOf(
                            scope.async { useCase.fitnessProfileFlow() },
                            scope.async { useCase.submitAndEarnAppDownloadRewardsFlow() },
                            scope.async { useCase.rewardPointsBalanceFlow() },
                            scope.async { useCase.submitAndEarnDailyRewardsFlow() }
                        ).awaitAll()
                            .asFlow()
                            .flattenMerge()
                            .toList()
                        Log.d("PostLoginUseCase", "Rewards result response: $results")
                        // all returns true on an empty list, so if the merged flows emit nothing,
                        // true is still emitted.
                        val allSuccess = results.all { it }
                        Log.d("PostLoginUseCase", "All Rewards Tasks parallel calls successful: $allSuccess")
                        // If any task yields false, this branch emits nothing to the channel.
                        if (allSuccess) {
                            useCase.emitTrue(scope)
                        }
                    } else {
                        useCase.onApiSuccess(key = "$eventKey RewardsNotOpted")
                        useCase.emitTrue(scope)
                    }
                }

                is ApiResult.Failure -> {
                    useCase.onApiFailure(key = eventKey, error = result.error)
                    // A failed status call is recorded but does not block login, because the
                    // channel still gets true.
                    useCase.emitTrue(scope)
                }
            }
        }
    }
}
