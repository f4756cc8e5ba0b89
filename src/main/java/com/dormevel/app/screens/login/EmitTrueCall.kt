/*
 * Adapts the use case's emitTrue into a callable that sends true into the held producer scope.
 */
package com.dormevel.app.screens.login

import kotlinx.coroutines.channels.ProducerScope

private class EmitTrueCall(
    private val useCase: PostLoginUseCase,
    private val scope: ProducerScope<Boolean>
) {
    suspend operator fun invoke(value: Boolean) {
        useCase.emitTrue(scope)
    }
}
