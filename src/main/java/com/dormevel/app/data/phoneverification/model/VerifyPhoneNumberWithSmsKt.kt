/*
 * Converts the verification response DTO into its domain model, passing all fields straight
 * through.
 */
package com.dormevel.app.data.phoneverification.model

import com.dormevel.app.data.phoneverification.dto.VerifyPhoneNumberWithSmsDto

/**
 * The first argument is true only when status is exactly the string "0"; any other value,
 * including null, gives false.
 */
fun VerifyPhoneNumberWithSmsDto.toDomainModel(): VerifyPhoneNumberWithSms =
    VerifyPhoneNumberWithSms(
        (this.status == "0"),
        this.verificationStatus,
        this.skipRewardsCheck,
        this.deleteCachePhoneConfirmPage,
        this.message,
        this.errorMessage
    )
