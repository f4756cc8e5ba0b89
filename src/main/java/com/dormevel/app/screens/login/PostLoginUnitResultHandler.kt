/*
 * Handles a Unit-typed ApiResult for calls that return no payload: it emits true to the producer
 * scope, then reports success or failure under the key.
 */
package com.dormevel.app.screens.login

import com.dormevel.app.common.core.network.ApiResult
import kotlinx.coroutines.channels.ProducerScope

class PostLoginUnitResultHandler(
    private val useCase: PostLoginUseCase,
    private val scope: ProducerScope<Boolean>,
    private val key: String,
) {
    operator fun invoke(result: ApiResult<Unit>) {
        useCase.emitTrue(scope)
        // A result that is neither Success nor Failure only triggers the emit above.
        if (result is ApiResult.Success) {
            useCase.onApiSuccess(key)
        }
        if (result is ApiResult.Failure) {
            useCase.onApiFailure(key, result.error)
        }
    }
}
