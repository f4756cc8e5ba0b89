/*
 * Serializable response body whose code becomes null when the field is absent.
 */
package com.dormevel.app.data.passwordlesslogin.dto

import kotlinx.serialization.Serializable

@Serializable
data class PasswordLessCheckDto(
    val code: String? = null
)
