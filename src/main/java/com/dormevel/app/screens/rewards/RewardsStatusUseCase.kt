/*
 * Turns the repository's rewards status stream, fetched network then cache, into results where a
 * success always holds non-null data. Mapping runs on the injected IO dispatcher, and
 * collectLatest drops work on an older emission once a newer one arrives.
 */
package com.dormevel.app.screens.rewards

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.rewards.model.RewardsStatus
import com.dormevel.app.data.rewards.remote.IRewardsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class RewardsStatusUseCase @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val rewardsRepository: IRewardsRepository
) {

    operator fun invoke(): Flow<ApiResult<RewardsStatus>> = channelFlow {
        rewardsRepository.getRewardsStatus(FetchType.NETWORK_THEN_CACHE).collectLatest {
            // A success with null data is sent as a failure with a generic error, so collectors
            // never see an empty success.
            if (it is ApiResult.Success) trySend(it.data?.let { data -> ApiResult.Success(data) } ?: ApiResult.Failure(ErrorEntity.GenericError()))
            // Failures pass on the same error; results that are neither success nor failure are
            // not sent.
            if (it is ApiResult.Failure) trySend(ApiResult.Failure(it.error))
        }
    }.flowOn(dispatcher)
}
