/*
 * Declares two Retrofit calls: authenticate posts AuthRequest credentials with an x-d-token
 * header, and checkSessionIdExpiration asks for the current session using only the Cookie header
 * it is given.
 */
package com.dormevel.app.data.account.remote

import com.dormevel.app.protection.AuthRequest
import com.dormevel.app.protection.AuthResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import unnamed.SessionIdResponseDto

interface IOktaAuthService {

    @POST("api/v1/authn")
    suspend fun authenticate(
        @Header("x-d-token") xdToken: String,
        @Body loginRequest: AuthRequest,
    ): Response<AuthResponseDto>

    @GET("api/v1/sessions/me")
    suspend fun checkSessionIdExpiration(
        @Header("Cookie") cookie: String,
    ): Response<SessionIdResponseDto>
}
