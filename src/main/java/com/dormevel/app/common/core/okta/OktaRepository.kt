package com.dormevel.app.common.core.okta

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.account.dto.SessionId
import com.dormevel.app.data.passwordlesslogin.model.PasswordLessLoginToken
import com.dormevel.app.protection.dto.AuthResponse
import com.okta.authfoundation.credential.Token
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each call returns a cold flow, so the utility runs only when the flow is collected, and then on
 * the injected dispatcher.
 */
class OktaRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val oktaUtility: OktaUtility
) : IOktaRepository {

    override suspend fun loginWithOkta(username: String, password: String): Flow<ApiResult<AuthResponse>> =
        flow { emit(oktaUtility.loginWithOkta(username, password)) }.flowOn(dispatcher)

    override suspend fun checkSessionIdExpiration(): Flow<ApiResult<SessionId>> =
        flow { emit(oktaUtility.checkSessionIdExpiration()) }.flowOn(dispatcher)

    override suspend fun authenticateWithSessionToken(sessionToken: String, email: String): Flow<ApiResult<Token>> =
        flow {
            // A thrown exception becomes one Failure emission, so a collector gets exactly one
            // result either way.
            try {
                emit(ApiResult.Success(oktaUtility.completeLoginWithSessionToken(sessionToken, email)))
            } catch (e: Exception) {
                emit(ApiResult.Failure(ErrorEntity.GenericError(e)))
            }
        }.flowOn(dispatcher)

    override suspend fun getPasswordLessLoginToken(): Flow<ApiResult<PasswordLessLoginToken>> =
        flow { emit(oktaUtility.getPasswordLessLoginToken()) }.flowOn(dispatcher)
}
