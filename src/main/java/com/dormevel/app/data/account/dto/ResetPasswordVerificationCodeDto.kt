package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

/**
 * Reset password Verification Code response
 */
@Serializable
data class ResetPasswordVerificationCodeDto(
    val status: String? = null,
    val message: String? = null,
)
