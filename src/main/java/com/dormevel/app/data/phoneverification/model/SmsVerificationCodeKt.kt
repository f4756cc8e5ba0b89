/*
 * Maps the SMS-send response DTO onto the SmsVerificationCode domain model.
 */
@file:JvmName("SmsVerificationCodeKt")

package com.dormevel.app.data.phoneverification.model

import com.dormevel.app.data.phoneverification.dto.SendSmsVerificationCodeDto

fun SendSmsVerificationCodeDto.toDomainModel(): SmsVerificationCode {
    // Only isCodeSendSuccessful is derived: status "0" gives true, while any other value, null
    // included, gives false; the remaining fields are copied by name unchanged.
    return SmsVerificationCode(
        isCodeSendSuccessful = status == "0",
        message = message,
        phoneNumber = phoneNumber,
        verificationStatus = verificationStatus,
        skipRewardsCheck = skipRewardsCheck,
        deleteCachePhoneConfirmPage = deleteCachePhoneConfirmPage,
        errorMessage = errorMessage
    )
}
