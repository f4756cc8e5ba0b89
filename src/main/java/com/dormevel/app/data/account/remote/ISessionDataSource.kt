package com.dormevel.app.data.account.remote

import com.dormevel.app.common.core.network.ApiResult
import retrofit2.Response
import unnamed.AuthTokenResponse

/**
 * validateUserProfileSession returns the raw Retrofit Response, unlike getAuthToken, so callers
 * check its status themselves.
 */
interface ISessionDataSource {
    suspend fun getAuthToken(
        sidCookie: String,
        federatedId: String
    ): ApiResult<AuthTokenResponse>

    suspend fun validateUserProfileSession(
        sidCookie: String,
        federatedId: String
    ): Response<Unit>
}
