/*
 * Collects the post-login flow with collectLatest, so each new emission cancels the action still
 * handling the previous value.
 */
package com.dormevel.app.screens.login

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

class PostLoginRewardsCollector(
    private val useCase: PostLoginUseCase,
    private val scope: ProducerScope<Boolean>,
    private val eventKey: String
) {

    suspend fun invoke() {
        useCase.postLoginFlow().collectLatest(PostLoginRewardsCollectorAction(useCase, scope, eventKey))
    }
}
