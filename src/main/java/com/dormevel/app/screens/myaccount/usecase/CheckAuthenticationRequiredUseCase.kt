/*
 * Decides whether the saved sign-in is still usable by chaining three checks and reporting through
 * one of two suspend callbacks. The session-expiration status must be active. Then the profile
 * session is validated with the stored session and federated ids. Finally, unless passwordless
 * login was used, a non-empty auth token must be returned. Each step starts the next only from its
 * success callback, so the first failure goes straight to onFailure. Results come from collected
 * flows, so a callback runs once for every emitted result.
 */
package com.dormevel.app.screens.myaccount.usecase

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.okta.IOktaRepository
import com.dormevel.app.common.core.utils.ForceLogoutCrashlytics
import com.dormevel.app.data.account.remote.secure.ISecureRepository
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import com.dormevel.app.data.splunk.util.SplunkLogger
import javax.inject.Inject

class CheckAuthenticationRequiredUseCase @Inject constructor(
    private val oktaRepository: IOktaRepository,
    private val secureRepository: ISecureRepository,
    private val securedPreferencesRepository: ISecuredPreferencesRepository,
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val forceLogoutCrashlytics: ForceLogoutCrashlytics,
    private val splunkLogger: SplunkLogger,
) {

    suspend operator fun invoke(onSuccess: suspend () -> Unit, onFailure: suspend () -> Unit) {
        // Read once before any network call; when true, a valid profile session alone counts as
        // success and no token is requested.
        val isPasswordLessLogin = sharedPreferencesRepository.isPasswordLessLoginUsed()

        checkSessionExpiration(
            onSuccess = {
                validateProfileSession(
                    onSuccess = {
                        if (isPasswordLessLogin) onSuccess()
                        else getAuthToken({ onSuccess() }, onFailure)
                    },
                    onFailure = { onFailure() },
                )
            },
            onFailure = { onFailure() },
        )
    }

    private suspend fun checkSessionExpiration(
        onSuccess: suspend () -> Unit,
        onFailure: suspend () -> Unit,
    ) {
        // collect suspends until the flow completes. An inactive status is handled the same as an
        // error result.
        oktaRepository.checkSessionIdExpiration().collect { result ->
            when (result) {
                is ApiResult.Success -> {
                    if (result.data.isStatusActive) {
                        onSuccess()
                    } else {
                        onFailure()
                    }
                }

                is ApiResult.Failure -> {
                    result.error
                    onFailure()
                }

            }
        }
    }

    private suspend fun validateProfileSession(
        onSuccess: suspend () -> Unit,
        onFailure: suspend () -> Unit,
    ) {
        // Missing ids become empty strings rather than null, so the validation request is still
        // sent.
        val sessionId = securedPreferencesRepository.getString("session_id") ?: ""
        val federatedId = securedPreferencesRepository.getString("federated_id") ?: ""

        secureRepository.validateUserProfileSession(sessionId, federatedId)
            .collect { result ->
                when (result) {
                    is ApiResult.Success -> onSuccess()

                    is ApiResult.Failure -> {
                        // The error is logged before onFailure runs, so it is recorded even if the
                        // failure handler throws.
                        splunkLogger.validateUserProfileApiFailure(result.error)
                        onFailure()
                    }

                }
            }
    }

    /**
     * Also callable on its own. invoke ignores the token it passes to onSuccess. Both ids are read
     * again here rather than reused from validateProfileSession.
     */
    suspend fun getAuthToken(
        onSuccess: suspend (String) -> Unit,
        onFailure: suspend () -> Unit,
    ) {
        val sessionId = securedPreferencesRepository.getString("session_id") ?: ""
        val federatedId = securedPreferencesRepository.getString("federated_id") ?: ""
        secureRepository.getAuthToken(sessionId, federatedId)
            .collect { result ->
                when (result) {
                    is ApiResult.Failure -> {
                        // onFailure runs first and the ids are logged afterwards, so the logging
                        // depends on the failure handler returning.
                        onFailure()
                        splunkLogger.mAuthTokenApiFailure(
                            errorEntity = result.error,
                            federatedId = federatedId,
                            sessionId = sessionId
                        )
                    }

                    is ApiResult.Success -> {
                        val token = result.data.token
                        // A successful response still fails when the token is null or "", and that
                        // case also triggers a forced-logout crash report.
                        if (token.isNullOrEmpty()) {
                            onFailure()
                            forceLogoutCrashlytics.secondLevelAuthenticationTokenFailure()
                            splunkLogger.mAuthTokenNullOrEmpty(token)
                        } else {
                            onSuccess(token)
                        }
                    }
                }
            }
    }
}
