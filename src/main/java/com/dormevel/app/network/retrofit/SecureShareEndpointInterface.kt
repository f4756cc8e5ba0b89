/*
 * Declares two GET calls on the secure share host that take caller-built headers. Their paths lack
 * a leading slash, so they are appended to the base URL path.
 */
package com.dormevel.app.network.retrofit

import com.dormevel.app.model.auth.AuthTokenResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface SecureShareEndpointInterface {

    @GET("applications/user/mAuthToken")
    fun getAuthToken(@HeaderMap headers: MutableMap<String, String>): Call<AuthTokenResponse>

    @GET("applications/userprofile/generic/v1/validateUserProfileSession")
    fun checkUserProfileSession(@HeaderMap headers: MutableMap<String, String>): Call<ResponseBody>
}
