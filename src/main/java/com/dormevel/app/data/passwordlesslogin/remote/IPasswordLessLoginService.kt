/*
 * Retrofit endpoint that POSTs the check request body, sending the token unchanged as the
 * Authorization header. It returns the raw HTTP response so the data source can wrap it.
 */
package com.dormevel.app.data.passwordlesslogin.remote

import com.dormevel.app.data.passwordlesslogin.dto.PasswordLessCheckDto
import com.dormevel.app.data.passwordlesslogin.dto.PasswordLessCheckRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IPasswordLessLoginService {
    /**
     * This relative path is resolved against the Retrofit base URL.
     */
    @POST("applications/CoreApi/user/plesscheck")
    suspend fun passwordLessCheck(
        @Header("Authorization") token: String,
        @Body passwordLessCheckRequestDto: PasswordLessCheckRequestDto
    ): Response<PasswordLessCheckDto>
}
