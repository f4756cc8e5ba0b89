/*
 * Handles one reward-points balance result by emitting true into the shared producer scope, then
 * reporting success or failure for the tag through the post-login use case.
 */
package com.dormevel.app.screens.login

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.rewards.model.RewardPointsBalance
import kotlinx.coroutines.channels.ProducerScope

class RewardPointsResultHandler(
    private val useCase: PostLoginUseCase,
    private val scope: ProducerScope<Boolean>,
    private val tag: String
) : suspend (result: ApiResult<RewardPointsBalance>) -> Unit {

    override suspend fun invoke(result: ApiResult<RewardPointsBalance>) {
        // Because this runs first, every result emits true, whether or not a report follows.
        useCase.emitTrue(scope)

        if (result is ApiResult.Success) {
            useCase.onApiSuccess(
                tag = tag,
            )
        }
        if (result is ApiResult.Failure) {
            useCase.onApiFailure(
                tag = tag,
                error = result.error
            )
        }
    }
}
