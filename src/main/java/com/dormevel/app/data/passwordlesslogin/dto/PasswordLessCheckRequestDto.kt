/*
 * Request body with JSON key "email"; its null default is dropped unless encodeDefaults is set.
 */
package com.dormevel.app.data.passwordlesslogin.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PasswordLessCheckRequestDto(
    @SerialName("email")
    val email: String? = null
)
