/*
 * Domain result of checking an SMS code against a phone number; every field is nullable and
 * defaults to null.
 */
package com.dormevel.app.data.phoneverification.model

data class VerifyPhoneNumberWithSms(
    val isVerified: Boolean? = null,
    val verificationStatus: String? = null,
    val skipRewardsCheck: Boolean? = null,
    val deleteCachePhoneConfirmPage: Boolean? = null,
    val message: String? = null,
    val errorMessage: String? = null
)
