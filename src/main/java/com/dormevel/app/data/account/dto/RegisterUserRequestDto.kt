/*
 * Holds user registration input for kotlinx.serialization, with every field a nullable String
 * defaulting to null, so callers may omit any of them.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

@Serializable
data class RegisterUserRequestDto(
    val birthDate: String? = null,
    val countryCode: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val password: String? = null,
    val processId: String? = null,
    val postalCode: String? = null,
    val userAgent: String? = null,
)
