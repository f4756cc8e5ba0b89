/*
 * Collects the Boolean flow from the fitness profile use case and passes each value to a new
 * PostLoginFlagResultHandler; unlike the other fetchers, the constructor takes key before scope.
 */
package com.dormevel.app.screens.login

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

class PostLoginFlagFetcher(
    private val useCase: PostLoginUseCase,
    private val key: String,
    private val scope: ProducerScope<Boolean>,
) {
    suspend operator fun invoke() {
        useCase
            .fitnessProfileUseCase()
            .collectLatest {
                PostLoginFlagResultHandler(useCase, key, scope).invoke(it)
            }
    }
}
