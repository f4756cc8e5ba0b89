/*
 * Turns a profile API result into one Boolean for the producer channel. Success initialises
 * OneTrust, records the success under eventKey and emits true, while failure records the error and
 * emits false.
 */
package com.dormevel.app.screens.login

import android.util.Log
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.ui.OneTrustSessionEvent
import com.dormevel.app.data.account.model.UserProfile
import kotlinx.coroutines.channels.ProducerScope

class OneTrustInitHandler(
    private val useCase: PostLoginUseCase,
    private val eventKey: String,
    private val scope: ProducerScope<Boolean>
) {

    suspend fun invoke(result: ApiResult<UserProfile>) {
        when (result) {
            is ApiResult.Success -> {
                val result = useCase.oneTrustManager.initOneTrust()
                // This local result shadows the parameter and holds the OneTrust init outcome, so
                // the session event is sent only when init succeeds.
                if (result.isSuccess) {
                    useCase.oneTrustSessionRepository.sendOneTrustSessionEvent(OneTrustSessionEvent.SdkInitializedAndLoginState)
                }
                // A OneTrust init failure is only logged, and the branch still reports the API
                // success and emits true.
                result.exceptionOrNull()?.let { Log.e("PostLoginUseCase", it.message.toString()) }
                useCase.onApiSuccess(key = eventKey)
                useCase.emitTrue(scope)
            }

            is ApiResult.Failure -> {
                useCase.onApiFailure(key = eventKey, error = result.error)
                useCase.emitFalse(scope)
            }
        }
    }
}
