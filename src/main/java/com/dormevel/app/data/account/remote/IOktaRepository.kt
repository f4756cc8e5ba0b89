/*
 * Defines the login contract above the raw service. Each suspend method returns a Flow of
 * ApiResult, so callers collect outcomes instead of reading HTTP responses.
 * authenticateWithSessionToken yields a Token rather than an auth response.
 */
package com.dormevel.app.data.account.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.protection.AuthResponse
import com.okta.authfoundation.credential.Token
import kotlinx.coroutines.flow.Flow
import unnamed.SessionIdResponse

interface IOktaRepository {
    suspend fun loginWithOkta(
        userName: String,
        password: String,
    ): Flow<ApiResult<AuthResponse>>

    suspend fun checkSessionIdExpiration(): Flow<ApiResult<SessionIdResponse>>

    suspend fun authenticateWithSessionToken(
        sessionToken: String,
        email: String
    ): Flow<ApiResult<Token>>
}
