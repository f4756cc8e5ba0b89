/*
 * Models the reply to a request to send an SMS verification code. Every field defaults to null, so
 * a JSON key missing from the reply decodes as null.
 */
package com.dormevel.app.data.phoneverification.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendSmsVerificationCodeDto(
    val status: String? = null,
    val message: String? = null,
    val phoneNumber: String? = null,
    val verificationStatus: String? = null,
    val skipRewardsCheck: Boolean? = null,
    @SerialName("deleteCachePhoneCnfrmPage")
    val deleteCachePhoneConfirmPage: Boolean? = null,
    val errorMessage: String? = null
)
