package com.dormevel.app.data.phoneverification.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.phoneverification.model.SmsVerificationCode
import com.dormevel.app.data.phoneverification.model.VerifyPhoneNumberWithSms
import com.dormevel.app.data.phoneverification.dto.SendSmsVerificationCodeRequestDto
import com.dormevel.app.data.phoneverification.dto.VerifyPhoneNumberWithSmsRequestDto
import com.dormevel.app.data.phoneverification.model.toDomainModel

import javax.inject.Inject

/**
 * Constructor-injected, with no state besides the service, so calls do not depend on one another.
 */
class PhoneVerificationDataSource @Inject constructor(
    private val service: IPhoneVerificationService
) : IPhoneVerificationDataSource {

    override suspend fun sendSmsVerificationCode(
        sendSmsVerificationCodeRequestDto: SendSmsVerificationCodeRequestDto
    ): ApiResult<SmsVerificationCode> {
        // The when covers both Success and Failure, so the mapping runs only when safeApiCall
        // yields data. A Failure is returned as it is.
        return when (val result = safeApiCall {
            service.sendSmsVerificationCode(sendSmsVerificationCodeRequestDto = sendSmsVerificationCodeRequestDto)
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    override suspend fun verifyPhoneNumberWithSms(
        verifyPhoneNumberWithSmsRequestDto: VerifyPhoneNumberWithSmsRequestDto
    ): ApiResult<VerifyPhoneNumberWithSms> {
        // Same pattern as above; here the mapping sets the first domain field from whether status
        // is "0".
        return when (val result = safeApiCall {
            service.verifyPhoneNumberWithSms(verifyPhoneNumberWithSmsRequestDto = verifyPhoneNumberWithSmsRequestDto)
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }
}
