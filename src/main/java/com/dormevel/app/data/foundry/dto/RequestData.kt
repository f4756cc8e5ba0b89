/*
 * Holds a serializable request with its bundle items; every field defaults to null, so absent keys
 * decode without error.
 */
package com.dormevel.app.data.foundry.dto

import kotlinx.serialization.Serializable

@Serializable
data class RequestData(
    val channel: String? = null,
    val requestId: String? = null,
    val transactionId: String? = null,
    val senderId: String? = null,
    val requestBundle: List<RequestBundle>? = null
)
