package com.dormevel.app.common.core.okta

import com.dormevel.app.data.account.dto.SessionIdDto
import com.dormevel.app.data.passwordlesslogin.dto.PasswordLessLoginTokenDto
import com.dormevel.app.protection.dto.AuthRequest
import com.dormevel.app.protection.dto.AuthResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface IOktaAuthService {

    @POST("api/v1/authn")
    suspend fun authenticate(@Body loginRequest: AuthRequest): Response<AuthResponseDto>

    /**
     * The session is identified only by the raw Cookie string passed in.
     */
    @GET("api/v1/sessions/me")
    suspend fun checkSessionIdExpiration(@Header("Cookie") cookie: String): Response<SessionIdDto>

    @POST("oauth2/default/v1/token")
    suspend fun getPasswordLessLoginToken(): Response<PasswordLessLoginTokenDto>
}
