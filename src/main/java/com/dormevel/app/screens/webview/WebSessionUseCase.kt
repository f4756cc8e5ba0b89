/*
 * Produces a flow that yields a web auth token only while the stored Okta session is still active,
 * and logs the user out otherwise. It reads the stored session and federated ids, watches the
 * session expiration check, and for each active result requests an auth token with those ids,
 * emitting its success or failure. An inactive status or a 404 from the check is recorded to crash
 * reporting and remote logs, then a logout event is sent without emitting anything. Other check
 * failures are emitted as failures, and all upstream work runs on the injected IO dispatcher.
 */
package com.dormevel.app.screens.webview

import android.util.Log
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.constants.ApiHeader
import com.dormevel.app.common.core.network.getGenericError
import com.dormevel.app.common.core.network.is404NotFound
import com.dormevel.app.common.core.okta.IOktaRepository
import com.dormevel.app.common.core.utils.ForceLogoutCrashlytics
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.account.dto.AuthToken
import com.dormevel.app.data.account.remote.secure.ISecureRepository
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import com.dormevel.app.data.splunk.util.SplunkLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class WebSessionUseCase @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val securedPreferencesRepository: ISecuredPreferencesRepository,
    private val secureRepository: ISecureRepository,
    private val oktaRepository: IOktaRepository,
    private val appSessionRepository: IAppSessionRepository,
    private val forceLogoutCrashlytics: ForceLogoutCrashlytics,
    private val splunkLogger: SplunkLogger
) {

    /**
     * Shared by the inactive-status and 404 branches so both ask for logout through the same app
     * session event.
     */
    private val logOutAction: suspend () -> Unit = {
        appSessionRepository.sendAppSessionEvent(AppSessionEvent.LogOut)
    }

    /**
     * Each collection rereads the stored ids and restarts the check; logout never reaches the
     * collector through this flow, only through app session events.
     */
    operator fun invoke(): Flow<ApiResult<AuthToken>> = channelFlow {

        // A missing stored value becomes an empty string, so both ids passed to the token request
        // are never null.
        val sessionId =
            securedPreferencesRepository.getString("session_id").orEmpty()
        val federateId =
            securedPreferencesRepository.getString("federated_id").orEmpty()
        // An empty federated id is only reported; the flow still goes on and requests a token with
        // the empty value.
        if (federateId.isEmpty()) {
            splunkLogger.oktaTokenStateNullOrEmpty(
                TAG, "invoke", federateId,
                accessToken = ApiHeader.token, sessionId
            )
        }

        // collectLatest cancels an unfinished token request when the session check emits again, so
        // only the newest session state drives emission.
        oktaRepository.checkSessionIdExpiration().collectLatest {
            when (it) {
                is ApiResult.Success -> {
                    val sessionData = it.data
                    if (sessionData.isStatusActive) {
                        secureRepository.getAuthToken(sessionId, federateId)
                            .collectLatest { authTokenResponse ->
                                when (authTokenResponse) {
                                    is ApiResult.Success -> {
                                        val authToken = authTokenResponse.data
                                        // A successful response with a null token emits nothing,
                                        // so the collector keeps waiting.
                                        authToken.token?.let { token ->

                                            Log.d(TAG, "Web auth token received")

                                            // Valid auth token from API
                                            trySend(ApiResult.Success(data = authToken))
                                        }
                                    }

                                    is ApiResult.Failure -> {
                                        val authTokenError = authTokenResponse.error

                                        // Logs the session data rather than the token error; the
                                        // error itself goes to the remote log below.
                                        Log.e(TAG, sessionData.toString())

                                        splunkLogger.mAuthTokenApiFailure(
                                            authTokenError,
                                            federateId, sessionId
                                        )

                                        // Failed to get auth token by error
                                        trySend(ApiResult.Failure(error = authTokenError))
                                    }
                                }
                            }
                    } else {
                        forceLogoutCrashlytics.sessionMeStatusInactive(sessionData.status)
                        splunkLogger.sessionMeApiStatusInActive(sessionData.status)
                        logOutAction()
                    }
                }

                is ApiResult.Failure -> when {
                    // Only a 404 is treated as a dead session; any other failure is forwarded so
                    // the caller can handle it.
                    it.error.is404NotFound() -> {
                        // getGenericError may return null, in which case a null status code is
                        // recorded.
                        forceLogoutCrashlytics.sessionMeStatusCode404(it.error.getGenericError()?.statusCode)
                        splunkLogger.sessionMeApiStatusCode404(it.error.getGenericError()?.statusCode)
                        logOutAction()
                    }

                    else -> trySend(ApiResult.Failure(error = it.error))
                }
            }

        }

    }.flowOn(dispatcher)
}
