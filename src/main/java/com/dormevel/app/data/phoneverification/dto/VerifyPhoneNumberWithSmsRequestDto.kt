/*
 * Serializable request body carrying phone number, fedId and code; each field defaults to null.
 */
package com.dormevel.app.data.phoneverification.dto

import kotlinx.serialization.Serializable

@Serializable
data class VerifyPhoneNumberWithSmsRequestDto(
    val phoneNumber: String? = null,
    val fedId: String? = null,
    val code: String? = null
)
