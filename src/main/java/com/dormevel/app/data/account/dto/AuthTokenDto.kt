/*
 * Serializable transport form of a token, whose field is mutable, unlike AuthToken's.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

@Serializable
data class AuthTokenDto(
    var token: String? = null
)
