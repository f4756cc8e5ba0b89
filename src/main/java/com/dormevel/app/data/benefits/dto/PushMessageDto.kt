/*
 * Push response with results, status and message, each nullable and defaulting to null.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.Serializable

@Serializable
data class PushMessageDto(
    val results: String? = null,
    val status: String? = null,
    val message: String? = null
)
