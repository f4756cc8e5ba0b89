/*
 * Serializable request body with one optional email field, defaulting to null.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordByEmailRequestDto(
    val email: String? = null,
)
