/*
 * Offers the same two session calls as the data source, but delivers each result through a Flow.
 * Validation still exposes a Response whose status code is its only payload.
 */
package com.dormevel.app.data.account.remote

import com.dormevel.app.common.core.network.ApiResult
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import com.dormevel.app.data.account.dto.AuthToken

interface ISessionRepository {
    suspend fun getAuthToken(
        sidCookie: String,
        federatedId: String
    ): Flow<ApiResult<AuthToken>>

    suspend fun validateUserProfileSession(
        sidCookie: String,
        federatedId: String
    ): Flow<Response<Unit>>
}
