/*
 * Carries the decoded reply of an SMS phone verification request.
 */
package com.dormevel.app.data.phoneverification.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so keys missing from the JSON decode as null.
 */
@Serializable
data class VerifyPhoneNumberWithSmsDto(
    val status: String? = null,
    val verificationStatus: String? = null,
    val skipRewardsCheck: Boolean? = null,
    @SerialName("deleteCachePhoneCnfrmPage") val deleteCachePhoneConfirmPage: Boolean? = null,
    val message: String? = null,
    val errorMessage: String? = null,
)
