/*
 * Mirrors the two session endpoints with a non-null sid cookie and federated id. getAuthToken
 * wraps its outcome in ApiResult, while validateUserProfileSession returns the raw Response.
 */
package com.dormevel.app.data.account.remote

import com.dormevel.app.common.core.network.ApiResult
import retrofit2.Response
import com.dormevel.app.data.account.dto.AuthToken

interface ISessionDataSource {
    suspend fun getAuthToken(
        sidCookie: String,
        federatedId: String
    ): ApiResult<AuthToken>

    suspend fun validateUserProfileSession(
        sidCookie: String,
        federatedId: String
    ): Response<Unit>
}
