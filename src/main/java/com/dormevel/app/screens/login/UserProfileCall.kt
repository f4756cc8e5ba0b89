/*
 * Collects the user profile flow for the given login mode and passes each value to a
 * OneTrustInitHandler built with the event key and scope.
 */
package com.dormevel.app.screens.login

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

private class UserProfileCall(
    private val useCase: PostLoginUseCase,
    private val isFullLogin: Boolean,
    private val eventKey: String,
    private val scope: ProducerScope<Boolean>
) {
    suspend operator fun invoke() {
        // With collectLatest, an unfinished handler is cancelled when a newer profile value
        // arrives.
        useCase.userProfileUseCase(isFullLogin).collectLatest(
            OneTrustInitHandler(useCase, eventKey, scope)::invoke
        )
    }
}
