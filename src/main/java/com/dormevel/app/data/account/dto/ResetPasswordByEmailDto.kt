/*
 * Serializable reset reply, where a missing status or message field decodes as null.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordByEmailDto(
    val status: String? = null,
    val message: String? = null,
)
