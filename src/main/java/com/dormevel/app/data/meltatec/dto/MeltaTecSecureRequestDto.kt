/*
 * Serializable request with process id, user agent and email, each defaulting to null when not
 * supplied.
 */
package com.dormevel.app.data.meltatec.dto

import kotlinx.serialization.Serializable

@Serializable
data class MeltaTecSecureRequestDto(
    val processId: String? = null,
    val userAgent: String? = null,
    val email: String? = null
)
