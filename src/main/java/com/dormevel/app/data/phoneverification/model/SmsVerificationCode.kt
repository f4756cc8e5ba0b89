package com.dormevel.app.data.phoneverification.model

/**
 * Every field is nullable; null means no value was given, not false or empty.
 */
data class SmsVerificationCode(
    val isCodeSendSuccessful: Boolean? = null,
    val message: String? = null,
    val phoneNumber: String? = null,
    val verificationStatus: String? = null,
    val skipRewardsCheck: Boolean? = null,
    val deleteCachePhoneConfirmPage: Boolean? = null,
    val errorMessage: String? = null
)
