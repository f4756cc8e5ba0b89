/*
 * Holds the decoded authentication reply; every field is nullable and defaults to null, so missing
 * JSON keys decode as null.
 */
package com.dormevel.app.protection.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthResponseDto(
    @SerialName("status") val status: String? = null,
    @SerialName("sessionToken") val sessionToken: String? = null,
    @SerialName("errorCode") val errorCode: String? = null,
    @SerialName("accessToken") val accessToken: String? = null,
)
