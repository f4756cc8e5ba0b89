/*
 * Serializable record of optional identity, cognito and token strings, all defaulting to null.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

@Serializable
data class AuthDto(
    val identity: String? = null,
    val cognito: String? = null,
    val token: String? = null
)
