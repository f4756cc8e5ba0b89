/*
 * Retrofit interface for the two phone verification POST endpoints, which the data source calls
 * inside safeApiCall. Each call returns a Retrofit Response, so a non-2xx status comes back as a
 * value instead of being thrown.
 */
package com.dormevel.app.data.phoneverification.remote

import com.dormevel.app.common.core.network.constants.ApiHeader
import com.dormevel.app.data.phoneverification.dto.SendSmsVerificationCodeDto
import com.dormevel.app.data.phoneverification.dto.SendSmsVerificationCodeRequestDto
import com.dormevel.app.data.phoneverification.dto.VerifyPhoneNumberWithSmsDto
import com.dormevel.app.data.phoneverification.dto.VerifyPhoneNumberWithSmsRequestDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IPhoneVerificationService {

    /**
     * The token default reads ApiHeader.accessToken each time the method is called, so callers
     * that pass only the body get the current value. A null token leaves the Authorization header
     * out.
     */
    @POST("applications/CoreApi/phone/sendVerificationCode")
    suspend fun sendSmsVerificationCode(
        @Header("Authorization") token: String? = ApiHeader.accessToken,
        @Body sendSmsVerificationCodeRequestDto: SendSmsVerificationCodeRequestDto
    ): Response<SendSmsVerificationCodeDto>

    /**
     * Uses the same default token as the send call; the body carries the verification request.
     */
    @POST("applications/CoreApi/phone/verifyCode")
    suspend fun verifyPhoneNumberWithSms(
        @Header("Authorization") token: String? = ApiHeader.accessToken,
        @Body verifyPhoneNumberWithSmsRequestDto: VerifyPhoneNumberWithSmsRequestDto
    ): Response<VerifyPhoneNumberWithSmsDto>
}
