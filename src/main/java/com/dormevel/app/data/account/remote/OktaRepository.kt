/*
 * Runs the Okta login, session-token exchange and session-id expiry check through the injected
 * OktaUtility. Each call is wrapped in a cold Flow that emits a single ApiResult. The Flow runs on
 * the injected dispatcher. Both login paths turn a thrown exception into a GenericError Failure.
 */
package com.dormevel.app.data.account.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.common.core.utils.OktaUtility
import com.dormevel.app.protection.AuthResponse
import com.okta.authfoundation.credential.Token
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.SessionIdResponse

class OktaRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val oktaUtility: OktaUtility
) : IOktaRepository {
    override suspend fun authenticateWithSessionToken(
        sessionToken: String,
        email: String
    ): Flow<ApiResult<Token>> {
        // The flow is cold, so the utility call runs only when a collector starts it. flowOn moves
        // that work onto the injected dispatcher, while values still reach the collector in its
        // own context.
        return flow {
            try {
                val token = oktaUtility.completeLoginWithSessionToken(sessionToken, email)
                emit(ApiResult.Success(token))
            } catch (e: Exception) {
                // A thrown exception becomes one Failure value, so the flow completes normally
                // instead of throwing to the collector.
                emit(ApiResult.Failure(ErrorEntity.GenericError(e)))
            }
        }.flowOn(dispatcher)
    }

    override suspend fun checkSessionIdExpiration(): Flow<ApiResult<SessionIdResponse>> {
        return flow {
            // The utility already returns an ApiResult, so it is emitted unchanged. This flow has
            // no try/catch.
            val response = oktaUtility.checkSessionIdExpiration()
            emit(response)
        }.flowOn(dispatcher)
    }

    override suspend fun loginWithOkta(userName: String, password: String): Flow<ApiResult<AuthResponse>> {
        return flow {
            try {
                val response = oktaUtility.loginWithOkta(userName, password)
                emit(response)
            } catch (e: Exception) {
                emit(ApiResult.Failure(ErrorEntity.GenericError(e)))
            }
        }.flowOn(dispatcher)
    }
}
