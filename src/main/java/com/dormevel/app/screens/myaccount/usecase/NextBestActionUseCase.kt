/*
 * Turns cached "Actions" recommendations from FoundryUseCase into a flow of next-best-action
 * results. A success is mapped through getNextBestActions, and a failure is re-wrapped with the
 * same error. The collection runs on the injected IO dispatcher.
 */
package com.dormevel.app.screens.myaccount.usecase

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.foundry.FoundryUseCase
import com.dormevel.app.data.foundry.RecommendationType
import com.dormevel.app.data.foundry.model.getNextBestActions
import com.dormevel.app.data.myaarp.model.NextBestActionData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class NextBestActionUseCase @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val foundryUseCase: FoundryUseCase
) {

    operator fun invoke(): Flow<ApiResult<NextBestActionData?>> {
        // channelFlow is used because values are sent from inside the collectLatest block rather
        // than emitted directly.
        return channelFlow {
            foundryUseCase.invoke(
                FetchType.CACHE,
                listOf(
                    RecommendationType.Actions()
                )
            ).collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // trySend does not suspend; if the channel cannot accept the value, the
                        // value is dropped.
                        trySend(ApiResult.Success(getNextBestActions(result.data)))
                    }
                    is ApiResult.Failure -> trySend(ApiResult.Failure(result.error))
                }
            }
        }.flowOn(dispatcher)
    }
}
