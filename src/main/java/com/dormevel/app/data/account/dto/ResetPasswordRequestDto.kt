/*
 * Serializable request body for a password reset, carrying only an optional email.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRequestDto(
    val email: String? = null,
)
