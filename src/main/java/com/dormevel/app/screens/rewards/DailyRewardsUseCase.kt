/*
 * Submits a daily-rewards request through the rewards repository and republishes its results as a
 * cold flow that runs on the injected IO dispatcher. Each repository result is mapped one to one:
 * a success carrying data stays a success, a success with null data becomes a generic failure, and
 * a failure keeps its error.
 */
package com.dormevel.app.screens.rewards

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.rewards.dto.DailyRewardsRequestDto
import com.dormevel.app.data.rewards.model.DailyRewards
import com.dormevel.app.data.rewards.remote.IRewardsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class DailyRewardsUseCase @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val rewardsRepository: IRewardsRepository
) {
    operator fun invoke(dailyRewardsRequestDto: DailyRewardsRequestDto): Flow<ApiResult<DailyRewards>> =
        channelFlow {
            // The request object is passed through unchanged; only the fetch type is fixed here,
            // so callers cannot choose it.
            rewardsRepository.submitAndEarnDailyRewards(
                FetchType.NETWORK_THEN_CACHE,
                dailyRewardsRequestDto
            ).collectLatest { dailyRewards ->
                when (dailyRewards) {
                    is ApiResult.Success -> {
                        trySend(dailyRewards.data?.let { ApiResult.Success(it) } ?: ApiResult.Failure(ErrorEntity.GenericError()))
                    }
                    is ApiResult.Failure -> trySend(ApiResult.Failure(dailyRewards.error))
                }
            }
        }.flowOn(dispatcher)
}
