/*
 * Wraps each data source call in a cold flow that emits once and runs on the injected dispatcher.
 * No request is sent until a collector subscribes, and each new collection repeats the network
 * call.
 */
package com.dormevel.app.data.phoneverification.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.phoneverification.dto.SendSmsVerificationCodeRequestDto
import com.dormevel.app.data.phoneverification.dto.VerifyPhoneNumberWithSmsRequestDto
import com.dormevel.app.data.phoneverification.model.SmsVerificationCode
import com.dormevel.app.data.phoneverification.model.VerifyPhoneNumberWithSms

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * flowOn moves the emitting block onto this dispatcher, while the collector keeps its own context.
 */
class PhoneVerificationRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: IPhoneVerificationDataSource
) : IPhoneVerificationRepository {

    override suspend fun sendSmsVerificationCode(
        sendSmsVerificationCodeRequestDto: SendSmsVerificationCodeRequestDto
    ): Flow<ApiResult<SmsVerificationCode>> = flow {
        // Emits exactly one ApiResult and then completes. Any exception thrown by the data source
        // call reaches the collector.
        emit(dataSource.sendSmsVerificationCode(sendSmsVerificationCodeRequestDto))
    }.flowOn(dispatcher)

    override suspend fun verifyPhoneNumberWithSms(
        verifyPhoneNumberWithSmsRequestDto: VerifyPhoneNumberWithSmsRequestDto
    ): Flow<ApiResult<VerifyPhoneNumberWithSms>> = flow {
        // Same single emission for the code check, also run on the dispatcher.
        emit(dataSource.verifyPhoneNumberWithSms(verifyPhoneNumberWithSmsRequestDto))
    }.flowOn(dispatcher)
}
