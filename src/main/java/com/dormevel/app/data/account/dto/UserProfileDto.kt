/*
 * Serializable user-profile response. Every field is nullable and defaults to null, so absent JSON
 * keys decode to null.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserProfileDto(
    @SerialName("status")
    val status: String? = null,
    @SerialName("sub")
    val sub: String? = null,
    @SerialName("user")
    val user: UserDto? = null
)
