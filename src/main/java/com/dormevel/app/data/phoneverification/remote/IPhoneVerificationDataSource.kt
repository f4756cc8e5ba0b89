/*
 * Declares the two suspend calls that send an SMS code and check a code, each returning an
 * ApiResult that wraps a domain model instead of a raw DTO or HTTP response.
 */
package com.dormevel.app.data.phoneverification.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.phoneverification.dto.SendSmsVerificationCodeRequestDto
import com.dormevel.app.data.phoneverification.dto.VerifyPhoneNumberWithSmsRequestDto
import com.dormevel.app.data.phoneverification.model.SmsVerificationCode
import com.dormevel.app.data.phoneverification.model.VerifyPhoneNumberWithSms

/**
 * PhoneVerificationDataSource implements this, and the repository wraps each call in a flow.
 */
interface IPhoneVerificationDataSource {

    suspend fun sendSmsVerificationCode(
        sendSmsVerificationCodeRequestDto: SendSmsVerificationCodeRequestDto
    ): ApiResult<SmsVerificationCode>

    suspend fun verifyPhoneNumberWithSms(
        verifyPhoneNumberWithSmsRequestDto: VerifyPhoneNumberWithSmsRequestDto
    ): ApiResult<VerifyPhoneNumberWithSms>
}
