/*
 * Declares the GET call that SecureDataSource makes to fetch an auth token.
 */
package com.dormevel.app.data.account.remote.secure

import com.dormevel.app.common.core.network.constants.ApiHeader
import com.dormevel.app.data.account.dto.AuthTokenDto

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface ISecureAuthTokenService {
    /**
     * Authorization defaults to ApiHeader.accessToken, read on each call; Retrofit leaves out any
     * header whose value is null.
     */
    @GET("applications/user/mAuthToken")
    suspend fun getAuthToken(@Header("Authorization") token: String? = ApiHeader.accessToken, @Header("federatedId") federatedId: String? = null, @Header("sid") sidCookie: String? = null): Response<AuthTokenDto>
}
