/*
 * Request body for a password-reset verification code, carrying a delivery channel and an email,
 * both defaulting to null.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

/**
 * Reset password Verification Code Dto
 */
@Serializable
data class ResetPasswordVerificationCodeRequestDto(
    val channelType: String? = null,
    val email: String? = null,
) {
    companion object ChannelType {
        /**
         * This companion defines only this lowercase value for channelType.
         */
        const val SMS = "sms"
    }
}
