/*
 * Declares the GET call that checks a user profile session through the sid and federatedId
 * headers; the body is typed as Unit, so only the HTTP status carries the result.
 */
package com.dormevel.app.data.account.remote.secure

import com.dormevel.app.common.core.network.constants.ApiHeader

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface ISecureNoTokenService {
    @GET("applications/userprofile/generic/v1/validateUserProfileSession")
    suspend fun validateUserProfileSession(@Header("Authorization") token: String? = ApiHeader.accessToken, @Header("federatedId") federatedId: String? = null, @Header("sid") sidCookie: String? = null): Response<Unit>
}
