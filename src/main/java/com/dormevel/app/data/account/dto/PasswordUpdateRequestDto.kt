/*
 * Serializable payload carrying an email, verification code and password for a password update.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so any may be omitted when decoding.
 */
@Serializable
data class PasswordUpdateRequestDto(
    val email: String? = null,
    val verificationCode: String? = null,
    val password: String? = null,
)
