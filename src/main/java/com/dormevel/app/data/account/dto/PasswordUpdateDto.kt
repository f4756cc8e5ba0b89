/*
 * Serializable password-update response, where status and message become null when they are absent
 * from the input.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

@Serializable
data class PasswordUpdateDto(
    val status: String? = null,
    val message: String? = null,
)
