/*
 * Turns one benefit-offers result into use-case calls: it emits true to the producer scope first,
 * then reports success or failure under the key.
 */
package com.dormevel.app.screens.login

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.benefits.model.BenefitsOffers
import kotlinx.coroutines.channels.ProducerScope

class PostLoginOffersResultHandler(
    private val useCase: PostLoginUseCase,
    private val scope: ProducerScope<Boolean>,
    private val key: String,
) {

    operator fun invoke(result: ApiResult<BenefitsOffers>) {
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
