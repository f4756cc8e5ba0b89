/*
 * Decodes a registration response with kotlinx.serialization; every field is nullable with a null
 * default, so missing keys decode as null.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

@Serializable
data class RegisterUserDto(
    val profile: ProfileDto? = null,
    val status: String? = null,
    val statusCode: String? = null,
    val message: String? = null,
    val errorMessage: String? = null,
    val auth: AuthDto? = null,
    val webAuth: WebAuthDto? = null,
    val registration: String? = null
)
