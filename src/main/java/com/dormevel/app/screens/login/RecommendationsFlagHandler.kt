/*
 * Reacts to each Boolean from the combined sections flow by emitting true into the shared producer
 * scope and reporting success for the tag, whatever the value.
 */
package com.dormevel.app.screens.login

import kotlinx.coroutines.channels.ProducerScope

class RecommendationsFlagHandler(
    private val useCase: PostLoginUseCase,
    private val scope: ProducerScope<Boolean>,
    private val tag: String
) : suspend (result: Boolean) -> Unit {

    override suspend fun invoke(result: Boolean) {
        useCase.emitTrue(scope)
        useCase.onApiSuccess(
            tag = tag,
        )
    }
}
