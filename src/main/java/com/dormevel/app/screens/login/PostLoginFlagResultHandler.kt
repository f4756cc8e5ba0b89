/*
 * Reports success under the key and then emits true for every flag value; the value is never read,
 * so true and false are handled alike.
 */
package com.dormevel.app.screens.login

import kotlinx.coroutines.channels.ProducerScope

class PostLoginFlagResultHandler(
    private val useCase: PostLoginUseCase,
    private val key: String,
    private val scope: ProducerScope<Boolean>,
) {
    operator fun invoke(value: Boolean) {
        useCase.onApiSuccess(key)
        useCase.emitTrue(scope)
    }
}
