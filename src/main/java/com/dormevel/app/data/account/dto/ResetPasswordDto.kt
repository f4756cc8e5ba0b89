/*
 * Carries the response to a password reset request as a serializable payload.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the input still decode.
 */
@Serializable
data class ResetPasswordDto(
    val status: String? = null,
    val message: String? = null,
    val mode: String? = null,
    val phoneNumber: String? = null,
    val carrierType: String? = null,
)
