/*
 * Handles an auth token result. On success it reports the event key and passes each user profile
 * emission to UserProfileFlowCollector. On failure it reports the error and emits false.
 */
package com.dormevel.app.screens.login

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dto.AuthToken
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

private class WebSessionCall(
    private val useCase: PostLoginUseCase,
    private val eventKey: String,
    private val isFullLogin : Boolean,
    private val scope: ProducerScope<Boolean>
) {
    suspend operator fun invoke(result: ApiResult<AuthToken>) {
        when (result) {

            is ApiResult.Success -> {
                useCase.onApiSuccess(eventKey)

                // With collectLatest, a collector still running is cancelled when a newer profile
                // value arrives.
                useCase.userProfileFlow(isFullLogin).collectLatest(
                    UserProfileFlowCollector(useCase, scope)::invoke
                )
            }

            is ApiResult.Failure -> {
                useCase.onApiFailure(eventKey, result.error)
                useCase.emitFalse(scope)
            }

        }
    }
}
