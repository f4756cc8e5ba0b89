package com.dormevel.app.common.core.okta

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dto.SessionId
import com.dormevel.app.data.passwordlesslogin.model.PasswordLessLoginToken
import com.dormevel.app.protection.dto.AuthResponse
import com.okta.authfoundation.credential.Token
import kotlinx.coroutines.flow.Flow

/**
 * Each call hands back a Flow of ApiResult, so callers collect results rather than receive them
 * directly.
 */
interface IOktaRepository {
    suspend fun loginWithOkta(username: String, password: String): Flow<ApiResult<AuthResponse>>

    suspend fun checkSessionIdExpiration(): Flow<ApiResult<SessionId>>

    suspend fun authenticateWithSessionToken(sessionToken: String, email: String): Flow<ApiResult<Token>>

    suspend fun getPasswordLessLoginToken(): Flow<ApiResult<PasswordLessLoginToken>>
}
