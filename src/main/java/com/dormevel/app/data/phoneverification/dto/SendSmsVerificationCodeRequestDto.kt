/*
 * Serializable request body with an optional phone number and fedId.
 */
package com.dormevel.app.data.phoneverification.dto

import kotlinx.serialization.Serializable

/**
 * Null defaults let either field be missing when decoding.
 */
@Serializable
data class SendSmsVerificationCodeRequestDto(
    val phoneNumber: String? = null,
    val fedId: String? = null
)
