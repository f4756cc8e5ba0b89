/*
 * Contract that exposes both phone verification calls as Flows of ApiResult, so callers collect
 * the result rather than awaiting it directly.
 */
package com.dormevel.app.data.phoneverification.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.phoneverification.dto.SendSmsVerificationCodeRequestDto
import com.dormevel.app.data.phoneverification.dto.VerifyPhoneNumberWithSmsRequestDto
import com.dormevel.app.data.phoneverification.model.SmsVerificationCode
import com.dormevel.app.data.phoneverification.model.VerifyPhoneNumberWithSms

import kotlinx.coroutines.flow.Flow

interface IPhoneVerificationRepository {

    /**
     * Marked suspend and returning a Flow. The shown implementation only builds the flow here, so
     * the request does not run until the flow is collected.
     */
    suspend fun sendSmsVerificationCode(
        sendSmsVerificationCodeRequestDto: SendSmsVerificationCodeRequestDto
    ): Flow<ApiResult<SmsVerificationCode>>

    suspend fun verifyPhoneNumberWithSms(
        verifyPhoneNumberWithSmsRequestDto: VerifyPhoneNumberWithSmsRequestDto
    ): Flow<ApiResult<VerifyPhoneNumberWithSms>>
}
