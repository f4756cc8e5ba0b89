/*
 * Both session endpoints send the token, federated id and sid cookie as headers. The federated id
 * and sid cookie default to null, and a null header value is left out of the request.
 */
package com.dormevel.app.data.account.remote

import com.dormevel.app.common.core.network.constants.ApiHeader
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import com.dormevel.app.data.account.dto.AuthTokenDto

interface ISessionService {

    @GET("applications/user/mAuthToken")
    suspend fun getAuthToken(
        @Header("Authorization") token: String? = ApiHeader.accessToken,
        @Header("federatedId") federatedId: String? = null,
        @Header("sid") sidCookie: String? = null
    ): Response<AuthTokenDto>

    /**
     * Response<Unit> discards any body, so success or failure is read from the status code alone.
     */
    @GET("applications/userprofile/generic/v1/validateUserProfileSession")
    suspend fun validateUserProfileSession(
        @Header("Authorization") token: String? = ApiHeader.accessToken,
        @Header("federatedId") federatedId: String? = null,
        @Header("sid") sidCookie: String? = null
    ): Response<Unit>
}
