/*
 * Serializable request entry in which every field, including count, is sent as a string.
 */
package com.dormevel.app.data.events.dto

import kotlinx.serialization.Serializable

@Serializable
data class RequestData(
    val ecid: String,
    val dateRange: String,
    val count: String,
    val txid: String
)
